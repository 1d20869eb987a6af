/*
 * Builds, signs and sends a CT-e cancellation event to the state's event reception web service,
 * then stores the outcome in the caller's RespostaSefaz. The event object is assembled bottom-up:
 * cancellation details are marshalled into detEvento, which goes into infEvento, which goes into
 * the event. The result is serialised, signed on infEvento, and posted through the Axis2 stub.
 * When the reply is accepted, the event and the reply are wrapped together in a procEvento XML
 * that becomes the stored document.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.cte4.schema.evCancCTe.EvCancCTe;
import br.com.ixlera.dfe.cte4.schema.evCancCTe.ObjectFactory;
import br.com.ixlera.dfe.cte4.schema.evCancCTe.TEvento;
import br.com.ixlera.dfe.cte4.schema.evCancCTe.TProcEvento;
import br.com.ixlera.dfe.cte4.schema.evCancCTe.TRetEvento;
import br.com.ixlera.dfe.cte4.wsdl.CTeRecepcaoEventoV4.CTeRecepcaoEventoV4Stub;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.CteUrlWebService4;
import br.com.ixlera.dfe.util.ObjetoUtil;
import br.com.ixlera.dfe.util.ProxyUtil;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;
import org.apache.axis2.transport.http.HttpTransportProperties;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class Cancelamento {

    /**
     * Needs config with environment, UF, CNPJ and certificate, and respostaSefaz with access key,
     * authorisation protocol and justification. The same respostaSefaz instance is returned after
     * it has been updated.
     */
    public static RespostaSefaz enviar(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        CteUrlWebService4 ws = new CteUrlWebService4();
        ws.setAmbiente(String.valueOf(config.getAmbiente()));
        ws.setUf(config.getSiglaUf());
        // The endpoint is chosen from environment plus UF abbreviation. An empty result stops the
        // call before anything is built or sent.
        String url = ws.CteRecepcaoEvento();
        if (url.equals(""))
            throw new Exception("URL da sefaz não definida para o código de UF = "+config.getCodigoUf());

        // Paremetros
        DateTimeFormatter formatoIso = ISODateTimeFormat.dateTimeNoMillis();
        // The event time is the local clock at the moment of the call, formatted as ISO 8601
        // without milliseconds, for example 2000-01-01T10:00:00-03:00.
        String dataHoraEvento        = formatoIso.print(new DateTime());
        String versaoDados           = "4.00";
        // The Id is the literal prefix, event type 110111, the access key, and a fixed three-digit
        // sequence, for example ID110111 + key + 001. The signature later points at this exact
        // value.
        String tagId                 = "ID110111"+respostaSefaz.getChCte()+"001";


        // Objetos
        ObjectFactory of = new ObjectFactory();

        TEvento                                    evento     = new TEvento();
        TEvento.InfEvento                          infoEvento = new TEvento.InfEvento();
        EvCancCTe                                  evCancCTe  = new EvCancCTe();
        TEvento.InfEvento.DetEvento                detEvento  = new TEvento.InfEvento.DetEvento();

        // Passando valores
        evento.setVersao(versaoDados);
        // informação do evento
        infoEvento.setId(tagId);
        // The organ code uses the numeric UF code, while the URL lookup above used the UF
        // abbreviation, so config needs both.
        infoEvento.setCOrgao(String.valueOf(config.getCodigoUf()));
        infoEvento.setTpAmb(String.valueOf(config.getAmbiente()));
        infoEvento.setCNPJ(config.getCpfCnpj());
        infoEvento.setChCTe(respostaSefaz.getChCte());
        infoEvento.setDhEvento(dataHoraEvento);
        infoEvento.setTpEvento("110111");
        // The sequence is fixed at 1 to match the 001 suffix in tagId. Changing one without the
        // other makes the Id inconsistent with nSeqEvento.
        infoEvento.setNSeqEvento("1");
            // Passando informações do cancelamento
            evCancCTe.setDescEvento("Cancelamento");
            evCancCTe.setNProt(respostaSefaz.getnProt());
            evCancCTe.setXJust(respostaSefaz.getJustificativa());
            // Passando evento para informaçãoes do evento
            detEvento.setVersaoEvento(versaoDados);
            // The cancellation details are marshalled to a DOM element under the name evCancCTe,
            // because detEvento holds them as a generic any element.
            detEvento.setAny(ObjetoUtil.objectToElement(evCancCTe, EvCancCTe.class, "evCancCTe"));
            // assocoando informacoes do evento para informação do evento
            infoEvento.setDetEvento(detEvento);

        // Associando informação do evento para evento
        evento.setInfEvento(infoEvento);

        // convertendo evento para xml
        String xmlEnvio = Cte4Util.objetoEmXml(evento);
        // assinando xml
        xmlEnvio = Biblioteca.assinaXML(xmlEnvio, config.getCertificadoUtil(),"#"+tagId,"eventoCTe", "infEvento", "Id");
        // The signature covers infEvento, located through "#"+tagId, so the Id set above and this
        // reference must stay identical. Debug output shows the signed XML.
        if(config.getDebug())
            Biblioteca.mostrarLogDfe(xmlEnvio,"evCancCTe",true);


        // xml de envio deve estar no formato ombElement
        OMElement ombElement = AXIOMUtil.stringToOM(xmlEnvio);

        // Webservice
        CTeRecepcaoEventoV4Stub.CteDadosMsg dadosMsg = new CTeRecepcaoEventoV4Stub.CteDadosMsg();
        // The stub expects the payload as an Axiom element, so the signed string was parsed into
        // ombElement first.
        dadosMsg.setExtraElement(ombElement);

        // url WSDL
        CTeRecepcaoEventoV4Stub                           stub    = new CTeRecepcaoEventoV4Stub(url);
        // The stub is bound directly to the URL resolved above rather than to any address held in
        // the stub itself.
        CTeRecepcaoEventoV4Stub.CteRecepcaoEventoResult   result  = null;

        // TimeOut
        if(config.getTimeoutConexao() > 0){
            // The configured value is in seconds and is converted to milliseconds, for example 30
            // becomes 30000. The same value serves as both read timeout and connect timeout; zero
            // or less leaves the Axis2 defaults.
            int timeOutMilissegundo = config.getTimeoutConexao() * 1000;
            stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.SO_TIMEOUT, timeOutMilissegundo);
            stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.CONNECTION_TIMEOUT, timeOutMilissegundo);
        }

        // Proxy
        if( config.getProxyServidor() != null && !config.getProxyServidor().equals("") &&
                config.getProxyPorta()    != null && config.getProxyPorta() > 0 ) {
            // A proxy is applied only when both a non-empty server and a positive port are set;
            // user and password are passed as they are.
            ProxyUtil          proxyUtil          = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            HttpTransportProperties.ProxyProperties proxyProperties = proxyUtil.getProxyProperties();
            stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.PROXY, proxyProperties);
        }

        //Chamada ao WebService e recebimento do objeto
        result = stub.cteRecepcaoEvento(dadosMsg);

        // Obtendo retorno do webService Om para xml
        String xmlRetorno = result.getExtraElement().toString();
        // The reply is taken as the raw XML text of the returned element and logged before being
        // unmarshalled.
        if(config.getDebug())
            Biblioteca.mostrarLogDfe(xmlRetorno,"retEvCancCTe",true);

        // convertendo retorno para objeto
        TRetEvento retEvento = Cte4Util.xmlEmObjeto(xmlRetorno, TRetEvento.class);

        // Evento cadastrado e enviado com sucesso
        if(retEvento.getInfEvento().getCStat().equals("135")){
            // Objeto procEventoCte
            TProcEvento procEvento = new TProcEvento();
            // Only an accepted event, with status 135, produces procEvento; any other status skips
            // the protocol wrapping entirely.
            procEvento.setVersao(versaoDados);
            // The unsigned event object is wrapped here, so the whole procEvento is signed again
            // below with the same tagId reference.
            procEvento.setEventoCTe(evento);
            procEvento.setRetEventoCTe(retEvento);

            // convertendo o objeto procEventoCte para xml
            String xmlProcEvento = Cte4Util.objetoEmXml(procEvento);
            // Assinando xml de procEventoCte
            xmlProcEvento = Biblioteca.assinaXML(xmlProcEvento,config.getCertificadoUtil(), "#"+tagId, "eventoCTe", "infEvento", "Id");

            // Respsota
            respostaSefaz.setnProt(retEvento.getInfEvento().getNProt());
            respostaSefaz.setDhRecbto(retEvento.getInfEvento().getDhRegEvento());
            // On success the response receives the event protocol number, the registration time
            // and the signed procEvento XML.
            respostaSefaz.setCancelada(true); 
            respostaSefaz.setXml(xmlProcEvento);
        }else {
            // On rejection only the flag changes, so nProt and xml keep whatever values the caller
            // passed in.
            respostaSefaz.setCancelada(false);
        }

        // The reason text is copied for both accepted and rejected events, so callers can always
        // read the service's message.
        respostaSefaz.setxMotivo1(retEvento.getInfEvento().getXMotivo());

        // The returned object is the same instance that was received, now updated in place.
        return  respostaSefaz;
    }

}
