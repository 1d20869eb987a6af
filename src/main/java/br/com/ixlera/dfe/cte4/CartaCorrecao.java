/*
 * Builds, signs and sends a CT-e correction letter event to the state's event reception web
 * service and records the result in the caller's RespostaSefaz. Each CteCceCorrecao in the list
 * becomes one correction entry inside a single event, and the event number comes from config's
 * sequence number. The flow matches cancellation: assemble and marshal the details, sign
 * infEvento, post through the Axis2 stub, and on an accepted reply wrap event and reply into a
 * signed procEvento XML.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.cte4.modelo.CteCceCorrecao;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.cte4.schema.evCCeCTe.EvCCeCTe;
import br.com.ixlera.dfe.cte4.schema.evCCeCTe.TEvento;
import br.com.ixlera.dfe.cte4.schema.evCCeCTe.TProcEvento;
import br.com.ixlera.dfe.cte4.schema.evCCeCTe.TRetEvento;
import br.com.ixlera.dfe.cte4.wsdl.CTeRecepcaoEventoV4.CTeRecepcaoEventoV4Stub;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.CteUrlWebService4;
import br.com.ixlera.dfe.util.ObjetoUtil;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.text.DecimalFormat;
import java.util.List;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;
import org.apache.axis2.transport.http.HttpTransportProperties;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class CartaCorrecao {

    /**
     * Needs config with environment, UF, CNPJ, certificate and sequence number, respostaSefaz with
     * the access key, and a non-null list. A null list throws NullPointerException in the loop; an
     * empty list sends an event with no correction entries.
     */
    public static RespostaSefaz enviar(CteConfig config, RespostaSefaz respostaSefaz, List<CteCceCorrecao> listaCorrecao) throws Exception {
        // The three-digit pattern pads the sequence number for the Id, for example 2 becomes 002.
        DecimalFormat formatoSequencia      = new DecimalFormat("000");
        CteUrlWebService4 ws = new CteUrlWebService4();
        ws.setAmbiente(String.valueOf(config.getAmbiente()));
        ws.setUf(config.getSiglaUf());
        // Environment plus UF abbreviation select the endpoint. An empty URL aborts the call
        // before the event is built.
        String url = ws.CteRecepcaoEvento();
        if (url.equals(""))
            throw new Exception("URL da sefaz não definida para o código de UF = "+config.getCodigoUf());

        // Parametros
        String versaoDados = "4.00";
        String tpEvento    = "110110";
        // With sequence 2 the Id is ID110110 + access key + 002. The same value is later
        // referenced by the signature.
        String tagId       = "ID"+tpEvento+respostaSefaz.getChCte()+formatoSequencia.format(config.getNumeroSequencial());

        // Data e hora do evento no formato ISO 8601
        DateTimeFormatter formatoIso = ISODateTimeFormat.dateTimeNoMillis();
        // The event time comes from the local clock at call time, in ISO 8601 without
        // milliseconds.
        String dataHoraEvento        = formatoIso.print(new DateTime());

        // Instanciando o objeto
        TEvento                                                    enviEvento     = new TEvento();
        TEvento.InfEvento                                          infoEvento = new TEvento.InfEvento();
        EvCCeCTe                                                   eventoCCe  = new EvCCeCTe();
        TEvento.InfEvento.DetEvento                                detEvento  = new TEvento.InfEvento.DetEvento();

        // Passando valores
	    // versao do evento
        enviEvento.setVersao(versaoDados);
            // Informacao do evento
            infoEvento.setId(tagId);
            // The organ is the numeric UF code, while the URL above used the abbreviation, so
            // config must supply both.
            infoEvento.setCOrgao(String.valueOf(config.getCodigoUf()));
            infoEvento.setTpAmb(String.valueOf(config.getAmbiente()));
            infoEvento.setCNPJ(config.getCpfCnpj());
            infoEvento.setChCTe(respostaSefaz.getChCte());
            infoEvento.setDhEvento(dataHoraEvento);
            infoEvento.setTpEvento(tpEvento);
            // nSeqEvento uses the unpadded number, so sequence 2 is sent as 2 here and as 002
            // inside the Id; both come from the same config value.
            infoEvento.setNSeqEvento(String.valueOf(config.getNumeroSequencial()));

                // Informacoes da carta de correcao
                eventoCCe.setDescEvento("Carta de Correcao");
                // The conditions-of-use text is a fixed literal sent unchanged on every correction
                // letter.
                eventoCCe.setXCondUso("A Carta de Correcao e disciplinada pelo Art. 58-B do CONVENIO/SINIEF 06/89: Fica permitida a " +
        			"utilizacao de carta de correcao, para regularizacao de erro ocorrido na emissao de " +
        			"documentos fiscais relativos a prestacao de servico de transporte, desde que o erro " +
        			"nao esteja relacionado com: " +
        			"I - as variaveis que determinam o valor do imposto tais como: base de calculo, aliquota, " +
        			"diferenca de preco, quantidade, valor da prestacao;" +
        			"II - a correcao de dados cadastrais que implique mudanca do emitente, tomador, remetente " +
        			"ou do destinatario;" +
        			"III - a data de emissao ou de saida.");

                // Entries are appended in list order, and duplicate entries are sent as separate
                // corrections because nothing filters them.
                for(CteCceCorrecao lista: listaCorrecao){
                    // objeto que representa uma correcao
                    EvCCeCTe.InfCorrecao infCorrecao = new EvCCeCTe.InfCorrecao();
                    // setando valores em infCorrecao
                    infCorrecao.setGrupoAlterado(lista.getGrupoAlterado());
                    infCorrecao.setCampoAlterado(lista.getCampoAlterado());
                    infCorrecao.setValorAlterado(lista.getValorAlterado());
                    // A null item number leaves nroItemAlterado unset; otherwise its toString form
                    // is used, for example 3 becomes "3".
                    infCorrecao.setNroItemAlterado(lista.getItemAlterado() != null ? lista.getItemAlterado().toString() : null);
                    // Adicionando objeto CCeCTeInfCorrecao a lista
                    eventoCCe.getInfCorrecao().add(infCorrecao);
                }

                // Setando variavel EvCCeCTe para o Objeto detEvento
                detEvento.setVersaoEvento(versaoDados);
                // All collected corrections are marshalled together into one DOM element named
                // evCCeCTe, which detEvento carries as its generic content.
                detEvento.setAny(ObjetoUtil.objectToElement(eventoCCe,EvCCeCTe.class,"evCCeCTe"));
            // Setando configuracoes de detEvento para variável infEvento
            infoEvento.setDetEvento(detEvento);

        // setando variavel infEvento para enviEvento
        enviEvento.setInfEvento(infoEvento);

        // Convertendo objeto enviEvento para xml
        String xmlEnvio = Cte4Util.objetoEmXml(enviEvento);

        // Assinando Xml
        xmlEnvio = Biblioteca.assinaXML(xmlEnvio,config.getCertificadoUtil(),"#"+tagId,"eventoCTe", "infEvento", "Id");
        // The signature covers infEvento through "#"+tagId, so the Id and this reference must stay
        // in step. Debug output shows the signed request.
        if(config.getDebug())
            Biblioteca.mostrarLogDfe(xmlEnvio,"evCCeCTe",true);

        // Transformando a String em OMElement para enviar através do webService
        OMElement ombElement = AXIOMUtil.stringToOM(xmlEnvio);

        // Webservice
        CTeRecepcaoEventoV4Stub.CteDadosMsg dadosMsg = new CTeRecepcaoEventoV4Stub.CteDadosMsg();
        // The signed XML string was parsed into an Axiom element because the stub sends its
        // payload in that form.
        dadosMsg.setExtraElement(ombElement);

        // Url wsdl
        CTeRecepcaoEventoV4Stub                          stub   = new CTeRecepcaoEventoV4Stub(url);
        CTeRecepcaoEventoV4Stub.CteRecepcaoEventoResult  result = null;

        // TimeOut
        if(config.getTimeoutConexao() > 0){
            // Seconds are converted to milliseconds, for example 15 becomes 15000, and applied as
            // both read and connect timeout. Zero or less keeps the Axis2 defaults.
            int timeOutMilissegundo = config.getTimeoutConexao() * 1000;
            stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.SO_TIMEOUT, timeOutMilissegundo);
            stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.CONNECTION_TIMEOUT, timeOutMilissegundo);
        }

        // Proxy
        if( config.getProxyServidor() != null && !config.getProxyServidor().equals("") &&
            config.getProxyPorta()    != null && config.getProxyPorta() > 0 ) {
            // A proxy is configured only when both a non-empty server and a positive port exist.
            ProxyUtil          proxyUtil          = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            HttpTransportProperties.ProxyProperties proxyProperties = proxyUtil.getProxyProperties();
            stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.PROXY, proxyProperties);
        }

        // Enviando wenService
        result         = stub.cteRecepcaoEvento(dadosMsg);
        // The reply element is turned back into XML text so it can be logged and unmarshalled into
        // TRetEvento.
        String xmlRet  = result.getExtraElement().toString();
        if(config.getDebug())
            Biblioteca.mostrarLogDfe(xmlRet,"retEvCCeCTe ",true);

        // Convertendo retEvento para Objeto
        TRetEvento retEvento = Cte4Util.xmlEmObjeto(xmlRet, TRetEvento.class);

        // Status 135 is the only status treated as an accepted correction; any other status falls
        // to the else branch.
        if(retEvento.getInfEvento().getCStat().equals("135")){
            // criando objeto procEventoCTe
            TProcEvento procEvento = new TProcEvento();
            // setando variavel
            procEvento.setVersao(versaoDados);
            // The event object, not the signed string, is wrapped, so procEvento is serialised and
            // signed again with the same tagId.
            procEvento.setEventoCTe(enviEvento);
            procEvento.setRetEventoCTe(retEvento);
            // convert procEventoCTe para xml
            String xmlProcEvento = Cte4Util.objetoEmXml(procEvento);
            // assinando procEventoCTe
            xmlProcEvento = Biblioteca.assinaXML(xmlProcEvento,config.getCertificadoUtil(),"#"+tagId,"eventoCTe", "infEvento", "Id") ;
            // Respsota
            respostaSefaz.setcStat(retEvento.getInfEvento().getCStat());
            // Unlike cancellation, the accepted path also copies cStat into the response, along
            // with the protocol number, registration time and signed procEvento XML.
            respostaSefaz.setnProt(retEvento.getInfEvento().getNProt());
            respostaSefaz.setDhRecbto(retEvento.getInfEvento().getDhRegEvento());
            respostaSefaz.setCorrigida(true);
            respostaSefaz.setXml(xmlProcEvento);
        }else{
            // On rejection only the corrected flag is set; cStat, nProt and xml keep the values
            // the caller supplied.
            respostaSefaz.setCorrigida(false);
        }
        // The service's reason text is recorded whether the event was accepted or not.
        respostaSefaz.setxMotivo1(retEvento.getInfEvento().getXMotivo());

	    // The same RespostaSefaz instance passed in is returned, updated in place.
	    return respostaSefaz;
    }

}
