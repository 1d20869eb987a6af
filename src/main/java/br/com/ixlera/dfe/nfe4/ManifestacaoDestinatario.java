/*
 * Sends two kinds of requests to the SEFAZ web services for the recipient of an NF-e: a
 * distribution query that fetches documents by last NSU or by access key, and a signed
 * manifestation event. Both methods take the same path. They fill a JAXB schema object from Config
 * and the key held in RespostaSefaz, serialize it to XML and wrap it as an Axiom element in the
 * Axis2 stub message. They then apply the optional timeout and proxy, call the service, and
 * unmarshal the reply into the same RespostaSefaz, which is returned.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.distDFeInt.DistDFeInt;
import br.com.ixlera.dfe.nfe4.schema.envConfRecebto.TEnvEvento;
import br.com.ixlera.dfe.nfe4.schema.envConfRecebto.TEvento;
import br.com.ixlera.dfe.nfe4.schema.envConfRecebto.TRetEnvEvento;
import br.com.ixlera.dfe.nfe4.schema.retDistDFeInt.RetDistDFeInt;
import br.com.ixlera.dfe.nfe4.wsdl.NFeRecepcaoEvento4.NFeRecepcaoEvento4Stub;
import br.com.ixlera.dfe.nfe4.wsdl.dfe.NFeDistribuicaoDFe.NFeDistribuicaoDFeStub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;

/**
 * Funcoes para efetuar distribuicao de documentos fiscais eletronicos
 */
public class ManifestacaoDestinatario {

    /**
     * Metodo para consulta (download) de nota fiscal eletronica
     *
     * @param config       Objeto com as configuracoes
     * @param respostaSefaz Objeto com a chave da nota para consulta
     *
     * @return RespostaSefaz
     */
    public static RespostaSefaz distribuicaoDfe(Config config, RespostaSefaz respostaSefaz) throws Exception {

        // The request is always version 1.01 and carries the environment and UF code of the
        // configuration.
        DistDFeInt distDFeInt = new DistDFeInt();
        distDFeInt.setVersao("1.01");
        distDFeInt.setTpAmb(String.valueOf(config.getAmbiente()));
        distDFeInt.setCUFAutor(String.valueOf(config.getCodigoUf()));

        // A CPF/CNPJ of exactly 11 characters is sent as CPF; any other length goes in the CNPJ
        // field.
        if (config.getCpfCnpj().length() == 11) {
            distDFeInt.setCPF(config.getCpfCnpj());
        } else {
            distDFeInt.setCNPJ(config.getCpfCnpj());
        }

        // Only tipoConsulta 1 and 2 fill a query group; any other value sends the request with
        // neither distNSU nor consChNFe. Both cases read their value from the chNfe field of
        // respostaSefaz.
        if (config.getTipoConsulta() == 1) { // ultimo nsu
            DecimalFormat formatoNsu = new DecimalFormat("000000000000000");
            String consuNsu = respostaSefaz.getChNfe();
            DistDFeInt.DistNSU distNSU = new DistDFeInt.DistNSU();
            // The last NSU is left-padded to 15 digits, e.g. "123" becomes "000000000000123";
            // parseInt throws NumberFormatException for non-digits or values above 2147483647.
            distNSU.setUltNSU(formatoNsu.format(Integer.parseInt(consuNsu)));
            distDFeInt.setDistNSU(distNSU);
        } else  if (config.getTipoConsulta() == 2) { // pela chave
            DistDFeInt.ConsChNFe chNfe = new DistDFeInt.ConsChNFe();
            chNfe.setChNFe(respostaSefaz.getChNfe());
            distDFeInt.setConsChNFe(chNfe);
        }

        String xml = NfeUtil.objetoEmXml(distDFeInt);

        String urlEvento;
        NfeUrlWebService urls = new NfeUrlWebService();
        urls.setAmbiente(String.valueOf(config.getAmbiente()));
        urls.setUf(config.getSiglaUf());
        urlEvento = urls.NFeDistribuicaoDFe();
        // An empty URL means no endpoint is mapped for this environment and UF acronym, so the
        // call stops before any network work.
        if (urlEvento.equals("")) {
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }

        // The serialized XML is reparsed into an Axiom element because the stub message carries
        // the request as an extra element.
        OMElement ome = AXIOMUtil.stringToOM(xml);
        NFeDistribuicaoDFeStub.NfeDadosMsg_type0 ndmsg = new NFeDistribuicaoDFeStub.NfeDadosMsg_type0();
        ndmsg.setExtraElement(ome);
        NFeDistribuicaoDFeStub.NfeDistDFeInteresse req = new NFeDistribuicaoDFeStub.NfeDistDFeInteresse();
        req.setNfeDadosMsg(ndmsg);
        NFeDistribuicaoDFeStub stub = new NFeDistribuicaoDFeStub(urlEvento);

        // The timeout is configured in seconds and converted to milliseconds, e.g. 30 becomes
        // 30000, for both socket read and connection; zero or negative keeps the stub defaults.
        if (config.getTimeoutConexao() > 0) {
            int timeout = config.getTimeoutConexao() * 1000;

            stub._getServiceClient().getOptions().setProperty("SO_TIMEOUT", timeout);
            stub._getServiceClient().getOptions().setProperty("CONNECTION_TIMEOUT", timeout);
        }
        // The proxy is applied only when both a non-empty host and a positive port are set; user
        // and password are passed as given.
        if ((config.getProxyServidor() != null && !config.getProxyServidor().equals("")) && (config.getProxyPorta() != null && config.getProxyPorta() > 0)) {
            ProxyUtil proxy = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            stub._getServiceClient().getOptions().setProperty("PROXY", proxy.getProxyProperties());
        }

        NFeDistribuicaoDFeStub.NfeDistDFeInteresseResponse response = stub.nfeDistDFeInteresse(req);
        String xmlRet = response.getNfeDistDFeInteresseResult().getExtraElement().toString();
        if (config.getDebug()) {
            // The timestamp suffix gives each logged distribution return its own name.
            Biblioteca.mostrarLogDfe(xmlRet, "retDistDFeInt" + new Date().getTime(), true);
        }

        // The parsed return is stored on the caller's object, which is also returned, so either
        // reference sees it.
        RetDistDFeInt retorno = NfeUtil.xmlEmObjeto(xmlRet, RetDistDFeInt.class);
        respostaSefaz.setRetDistDFeInt(retorno);

        return respostaSefaz;
    }

    /**
     * Metodo para manifestar operação
     *
     * @param config       Objeto com as configuracoes
     * @param respostaSefaz Objeto com a chave de acesso da nota e motivo da manifestação
     *
     * @return RespostaSefaz
     */
    public static RespostaSefaz manifestacaoNfe(Config config, RespostaSefaz respostaSefaz) throws Exception {

        // Pattern XXX writes the time zone offset as ±hh:mm, the form placed in dhEvento.
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");

        String urlEvento = "";
        NfeUrlWebService urls = new NfeUrlWebService();
        urls.setAmbiente(String.valueOf(config.getAmbiente()));
        urls.setUf(config.getSiglaUf());
        urlEvento = urls.RecepcaoEvento4Dfe();
        if (urlEvento.equals("")) {
            throw new Exception("URL da sefaz não definida");
        }

        String idEvento = "";
        String descricaoEvento = "";
        // tipoEvento 1 to 4 select the event code and its description; any other value leaves both
        // empty, so Id and tpEvento carry no code.
        if (config.getTipoEvento() == 1) {
            idEvento = "210200";
            descricaoEvento = "Confirmacao da Operacao";
        } else if (config.getTipoEvento() == 2) {
            idEvento = "210210";
            descricaoEvento = "Ciencia da Operacao";
        } else if (config.getTipoEvento() == 3) {
            idEvento = "210220";
            descricaoEvento = "Desconhecimento da Operacao";
        } else if (config.getTipoEvento() == 4) {
            idEvento = "210240";
            descricaoEvento = "Operacao nao Realizada";
        }


        String versaoDados = "1.00";
        // The Id joins "ID", the event code, the access key and "01"; e.g. tipoEvento 2 gives
        // "ID210210" + key + "01". The same string is the signature reference below, so both must
        // change together.
        String id = "ID" + idEvento + respostaSefaz.getChNfe() + "01";
        TEnvEvento enviEvento = new TEnvEvento();
        enviEvento.setVersao(versaoDados);
        // Each call sends lot 1 holding exactly one event, with sequence number 1.
        enviEvento.setIdLote("1");
        TEvento evento = new TEvento();
        evento.setVersao(versaoDados);
        TEvento.InfEvento infEvento = new TEvento.InfEvento();
        infEvento.setId(id);
        infEvento.setCOrgao("91");
        infEvento.setTpAmb(String.valueOf(config.getAmbiente()));
        // Same rule as the distribution query: 11 characters mean CPF, anything else CNPJ.
        if (config.getCpfCnpj().length() == 11) {
            infEvento.setCPF(config.getCpfCnpj());
        } else {
            infEvento.setCNPJ(config.getCpfCnpj());
        }
        infEvento.setChNFe(respostaSefaz.getChNfe());
        infEvento.setDhEvento(dt.format(new Date()));
        infEvento.setTpEvento(idEvento);
        infEvento.setNSeqEvento("1");
        infEvento.setVerEvento(versaoDados);
        TEvento.InfEvento.DetEvento detEvento = new TEvento.InfEvento.DetEvento();
        detEvento.setVersao(versaoDados);
        detEvento.setDescEvento(descricaoEvento);
        // Only tipoEvento 4 sends xJust, taken from the justification in respostaSefaz; other
        // types ignore it.
        if (config.getTipoEvento() == 4) { // obriga a passar justificativa se for operaçao não realizada
            detEvento.setXJust(respostaSefaz.getJustificativa());
        }
        infEvento.setDetEvento(detEvento);
        evento.setInfEvento(infEvento);
        enviEvento.getEvento().add(evento);

        /**
         *  MANIFESTAÇÃO DO DESTINATÁRIO
         */
        String xml = NfeUtil.objetoEmXml(enviEvento);

        // Assinar XML
        xml = Biblioteca.assinaXML(
                xml,
                config.getCertificadoUtil(),
                "#" + id,
                "evento",
                "infEvento",
                "Id"
        );

        // The logged XML is the signed form, since signing above replaced xml.
        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xml, "infEvento", true);
        }

        // Envia manifestação XML
        OMElement ome = AXIOMUtil.stringToOM(xml);
        NFeRecepcaoEvento4Stub.NfeDadosMsg dadosMsg = new NFeRecepcaoEvento4Stub.NfeDadosMsg();
        dadosMsg.setExtraElement(ome);
        NFeRecepcaoEvento4Stub stub = new NFeRecepcaoEvento4Stub(urlEvento);
        // Same timeout and proxy rules as the distribution query.
        if (config.getTimeoutConexao() > 0) {
            int timeout = config.getTimeoutConexao() * 1000;
            stub._getServiceClient().getOptions().setProperty("SO_TIMEOUT", timeout);
            stub._getServiceClient().getOptions().setProperty("CONNECTION_TIMEOUT", timeout);

        }
        if ((config.getProxyServidor() != null && !config.getProxyServidor().equals("")) && (config.getProxyPorta() != null && config.getProxyPorta() > 0)) {
            ProxyUtil proxy = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            stub._getServiceClient().getOptions().setProperty("PROXY", proxy.getProxyProperties());
        }
        NFeRecepcaoEvento4Stub.NfeResultMsg envEve = stub.nfeRecepcaoEvento(dadosMsg);
        String xmlRetorno = envEve.getExtraElement().toString();


        // The return is parsed before the debug log, so a reply that fails to unmarshal throws
        // without being logged.
        TRetEnvEvento retorno = NfeUtil.xmlEmObjeto(xmlRetorno, TRetEnvEvento.class);
        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlRetorno, "retEnvEvento", true);
        }

        // The event return goes to retEnvEventoMan, kept apart from the distribution result.
        respostaSefaz.setRetEnvEventoMan(retorno);

        return respostaSefaz;
    }

}
