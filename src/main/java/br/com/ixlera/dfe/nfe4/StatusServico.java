/*
 * Asks the SEFAZ status service whether it is in operation for model 55 or model 65 notes. enviar
 * picks the endpoint by model, environment and UF, and marshals a consStatServ request with JAXB.
 * It sends the request through the Axis2 stub with the optional timeout and proxy. It then
 * unmarshals the reply and writes a boolean status and message texts onto the given RespostaSefaz,
 * which it returns.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.consStatServ.ObjectFactory;
import br.com.ixlera.dfe.nfe4.schema.consStatServ.TConsStatServ;
import br.com.ixlera.dfe.nfe4.schema.consStatServ.TRetConsStatServ;
import br.com.ixlera.dfe.nfe4.wsdl.NFeStatusServico4.NFeStatusServico4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;

/**
 * Funcoes para verificar o status do servico da sefaz
 */
public class StatusServico {

    /**
     * Metodo utilizado para verificar se o webservice da sefaz
     * esta em operação para nota modelo 55 ou 65.
     *
     * @param config       Objeto com as configuracoes
     * @param respostaSefaz Objeto com os dados de retorno
     *
     * @return RespostaSefaz
     */
    public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {

        String versaoDados = "4.00";
        String urlEnvio = "";

        // Model "55" uses the NF-e URL table and "65" the NFC-e table; any other model leaves the
        // URL empty and ends in the exception below.
        if (config.getModelo().equals("55")) {
            NfeUrlWebService uw = new NfeUrlWebService();
            uw.setAmbiente(String.valueOf(config.getAmbiente()));
            uw.setUf(config.getSiglaUf());
            urlEnvio = uw.NfeStatusServico();
        } else if (config.getModelo().equals("65")) {
            NfceUrlWebService uw = new NfceUrlWebService();
            uw.setAmbiente(String.valueOf(config.getAmbiente()));
            uw.setUf(config.getSiglaUf());
            urlEnvio = uw.NfeStatusServico();
        }

        if (urlEnvio.equals("")) {
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }

        ObjectFactory factory  = new ObjectFactory();
        TConsStatServ consStatServ = new TConsStatServ();
        consStatServ.setVersao(versaoDados);
        consStatServ.setCUF(String.valueOf(config.getCodigoUf()));
        consStatServ.setTpAmb(String.valueOf(config.getAmbiente()));
        // xServ is always STATUS, the only service this request asks about.
        consStatServ.setXServ("STATUS");

        // The JAXB context is built on every call; formatted output is off, so the XML carries no
        // added whitespace.
        JAXBContext jc = JAXBContext.newInstance(TConsStatServ.class);
        Marshaller marshaller = jc.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);

        // The factory wraps the object in a JAXBElement, which supplies the root element name for
        // marshalling.
        JAXBElement<TConsStatServ> element = factory.createConsStatServ(consStatServ);
        StringWriter sw = new StringWriter();

        marshaller.marshal(element, sw);
        String xml = sw.toString();
        // The XML is reparsed into an Axiom element so it can be embedded as the stub message's
        // extra element.
        OMElement omeElement = AXIOMUtil.stringToOM(xml);
        NFeStatusServico4Stub.NfeDadosMsg nfeDadosMsg = new NFeStatusServico4Stub.NfeDadosMsg();
        nfeDadosMsg.setExtraElement(omeElement);

        NFeStatusServico4Stub stub = new NFeStatusServico4Stub(urlEnvio);
        // The timeout is configured in seconds and converted to milliseconds for socket read and
        // connection, e.g. 30 becomes 30000; zero or negative keeps the stub defaults.
        if (config.getTimeoutConexao() > 0) {
            int timeout = config.getTimeoutConexao() * 1000;
            stub._getServiceClient().getOptions().setProperty("SO_TIMEOUT", timeout);
            stub._getServiceClient().getOptions().setProperty("CONNECTION_TIMEOUT", timeout);
        }
        // The proxy is applied only when both a non-empty host and a positive port are set.
        if ((config.getProxyServidor() != null && !config.getProxyServidor().equals("")) && (config.getProxyPorta() != null && config.getProxyPorta() > 0)) {
            ProxyUtil proxy = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            stub._getServiceClient().getOptions().setProperty("PROXY", proxy.getProxyProperties());
        }

        NFeStatusServico4Stub.NfeResultMsg result = stub.nfeStatusServicoNF(nfeDadosMsg);
        String xmlRet = result.getExtraElement().toString();

        JAXBContext context = JAXBContext.newInstance(TRetConsStatServ.class);
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // Unmarshalling with an explicit declared type returns a JAXBElement, so the reply is read
        // even without a root-element mapping.
        JAXBElement<TRetConsStatServ> retEvento = unmarshaller.unmarshal(new StreamSource(new StringReader(xmlRet)), TRetConsStatServ.class);
        // The status is reset to false first, so a reused RespostaSefaz cannot keep an earlier
        // true.
        respostaSefaz.setStatusServico(false);
        // Only cStat "107" counts as in operation; then xMotivo2 gets the observation text, or an
        // empty string when it is absent.
        if (retEvento.getValue().getCStat().equals("107")) {
            respostaSefaz.setStatusServico(true);
            respostaSefaz.setxMotivo1("Serviço em Operação");
            respostaSefaz.setxMotivo2(retEvento.getValue().getXObs() != null ? retEvento.getValue().getXObs() : "");
        } else {
            // Any other code sets only xMotivo1 and leaves xMotivo2 as it was on the passed
            // object.
            respostaSefaz.setxMotivo1("Sem comunicação!");
        }

        return respostaSefaz;
    }

}
