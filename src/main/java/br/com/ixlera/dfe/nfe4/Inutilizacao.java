/*
 * Asks Sefaz to void a range of document numbers and records the outcome in a RespostaSefaz.
 * enviar picks the service URL from the model, environment and UF, then builds and signs the
 * request XML. It sends the request through the Axis2 stub with an optional timeout and proxy, and
 * parses the reply with JAXB. Only when the reply status is 102 does it wrap request and reply
 * together, sign the result and store it with the protocol number. The reply's reason text is
 * stored for every reply.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.inutNFe.ObjectFactory;
import br.com.ixlera.dfe.nfe4.schema.inutNFe.TInutNFe;
import br.com.ixlera.dfe.nfe4.schema.inutNFe.TProcInutNFe;
import br.com.ixlera.dfe.nfe4.schema.inutNFe.TRetInutNFe;
import br.com.ixlera.dfe.nfe4.wsdl.NFeInutilizacao4.NFeInutilizacao4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.Nfe4XsdUtil;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;
import org.apache.axis2.transport.http.HTTPConstants;

public class Inutilizacao {

    /**
     * Envia uma solicitação de inutilização de numeração.
     */
    public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {

        // The year is the current system year in two digits; the same value goes into the id and
        // the ano field.
        SimpleDateFormat formatoAno = new SimpleDateFormat("yy");
        DecimalFormat formatoNumero = new DecimalFormat("000000000");

        String versaoDados = "4.00";
        String ano = formatoAno.format(new Date());
        String url = "";

        // Models 55 and 65 each use their own URL helper. Any other model leaves url empty, and
        // the exception below is thrown.
        if (config.getModelo().equals("55")) {
            NfeUrlWebService nfeUrlWebService = new NfeUrlWebService();
            nfeUrlWebService.setAmbiente(String.valueOf(config.getAmbiente()));
            nfeUrlWebService.setUf(config.getSiglaUf());

            url = nfeUrlWebService.NfeInutilizacao();
        } else if (config.getModelo().equals("65")) {
            NfceUrlWebService nfceUrlWebService = new NfceUrlWebService();
            nfceUrlWebService.setAmbiente(String.valueOf(config.getAmbiente()));
            nfceUrlWebService.setUf(config.getSiglaUf());

            url = nfceUrlWebService.NfeInutilizacao();
        }

        if (url.equals("")) {
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }

        /**
         * ID+UF(2)+Ano(2)+CNPJ(14)+Mod(2)+Serie+numNF.ini(9)+numNF.fin(9)
         */
        String id = "ID" + config.getCodigoUf() + ano + config.getCpfCnpj() + config.getModelo() + String.format("%03d", Integer.valueOf(config.getSerie())) + formatoNumero.format(Integer.valueOf(config.getNumeroInicial().intValue())) + formatoNumero.format(Integer.valueOf(config.getNumeroFinal().intValue()));

        ObjectFactory objectFactory = new ObjectFactory();

        TInutNFe inutNFe = new TInutNFe();
        inutNFe.setVersao(versaoDados);

        TInutNFe.InfInut infInut = new TInutNFe.InfInut();

        // The id pads the series to three digits and each number to nine, so series 1 with range
        // 15 to 20 ends in 001000000015000000020. The fields below carry the same values unpadded,
        // as 1, 15 and 20.
        infInut.setId(id);
        infInut.setTpAmb(String.valueOf(config.getAmbiente()));
        infInut.setXServ("INUTILIZAR");
        infInut.setCUF(String.valueOf(config.getCodigoUf()));
        infInut.setAno(ano);
        infInut.setCNPJ(config.getCpfCnpj());
        infInut.setMod(config.getModelo());
        infInut.setSerie(Integer.valueOf(config.getSerie()).toString());
        infInut.setNNFIni(Integer.valueOf(config.getNumeroInicial().intValue()).toString());
        infInut.setNNFFin(Integer.valueOf(config.getNumeroFinal().intValue()).toString());
        // The justification comes from the caller's respostaSefaz, so it must be set before the
        // call.
        infInut.setXJust(respostaSefaz.getJustificativa());

        inutNFe.setInfInut(infInut);

        //Converte o objeto em XML
        String xmlInutNfe = NfeUtil.objetoEmXml(inutNFe);

        //Assina o XML
        xmlInutNfe = Biblioteca.assinaXML(xmlInutNfe, config.getCertificadoUtil(), "#" + id, "inutNFe", "infInut", "Id");

        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlInutNfe, "inutNFe", true);
        }

        // The signed XML is parsed into an Axiom element and sent as the message body.
        OMElement omElement = AXIOMUtil.stringToOM(xmlInutNfe);
        NFeInutilizacao4Stub.NfeDadosMsg nfeDadosMsg = new NFeInutilizacao4Stub.NfeDadosMsg();
        nfeDadosMsg.setExtraElement(omElement);

        /**
         * Uso do Stub
         */
        NFeInutilizacao4Stub stub = new NFeInutilizacao4Stub(url);

        if (config.getTimeoutConexao() > 0) {
            // The timeout is given in seconds, so 30 becomes 30000 ms for both socket read and
            // connect. A value of zero or less keeps the stub's defaults.
            int timeOutMilissegundo = (config.getTimeoutConexao() * 1000);
            stub._getServiceClient().getOptions().setProperty(HTTPConstants.SO_TIMEOUT, timeOutMilissegundo);
            stub._getServiceClient().getOptions().setProperty(HTTPConstants.CONNECTION_TIMEOUT, timeOutMilissegundo);
        }

        /**
         * Proxy
         */
        if (config.getProxyServidor() != null && !config.getProxyServidor().equals("") && config.getProxyPorta() != null && config.getProxyPorta() > 0) {
            // A proxy is used only when the server is non-empty and the port is positive; user and
            // password are passed as given.
            ProxyUtil proxyUtil = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            stub._getServiceClient().getOptions().setProperty(HTTPConstants.PROXY, proxyUtil.getProxyProperties());
        }

        //Chamada do serviço
        NFeInutilizacao4Stub.NfeResultMsg result = stub.nfeInutilizacaoNF(nfeDadosMsg);

        String xmlRet = result.getExtraElement().toString();

        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlRet, "retInutNFe", true);
        }

        //Converte o retorno da sefaz em objeto
        JAXBContext jaxbContext = JAXBContext.newInstance(TRetInutNFe.class);
        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();

        // Unmarshalling to the declared type binds the reply without needing the root element name
        // to be mapped.
        JAXBElement<TRetInutNFe> retInut = jaxbUnmarshaller.unmarshal(new StreamSource(new StringReader(xmlRet)), TRetInutNFe.class);

        // Reset first, so a reused respostaSefaz cannot keep a true value from an earlier call.
        respostaSefaz.setInutilizada(false);
        // Only status 102 counts as success. Any other status leaves inutilizada false and xml and
        // nProt untouched.
        if (retInut.getValue().getInfInut().getCStat().equals("102")) {

            TProcInutNFe procInut = new TProcInutNFe();
            procInut.setVersao(versaoDados);
            procInut.setInutNFe(inutNFe);
            procInut.setRetInutNFe(retInut.getValue());

            JAXBContext contexto = JAXBContext.newInstance(TProcInutNFe.class);
            Marshaller marshaller = contexto.createMarshaller();
            // Compact output, with no added whitespace inside the XML that is signed next.
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);

            JAXBElement<TProcInutNFe> elemento = Nfe4XsdUtil.procInutNFe.createProcInutNFe(procInut);

            StringWriter escritorXml = new StringWriter();

            marshaller.marshal(elemento, escritorXml);

            String xmlProcInut = escritorXml.toString();

            xmlProcInut = Biblioteca.replacesNfe(xmlProcInut);

            // Signed again with the same Id reference and element names before being stored in
            // respostaSefaz.
            xmlProcInut = Biblioteca.assinaXML(xmlProcInut, config.getCertificadoUtil(), "#" + id, "inutNFe", "infInut", "Id");

            respostaSefaz.setInutilizada(true);
            respostaSefaz.setXml(xmlProcInut);
            respostaSefaz.setnProt(retInut.getValue().getInfInut().getNProt());
        }
        // Set for every reply, success or not, so callers can read the reason from xMotivo1.
        respostaSefaz.setxMotivo1(retInut.getValue().getInfInut().getXMotivo());

        return respostaSefaz;

    }

}
