/*
 * Sends a cancellation event for an NF-e (model 55) or NFC-e (model 65) to the state
 * event-reception web service and records the outcome in a RespostaSefaz. The single static method
 * works in order: it picks the URL, builds the event with JAXB types, signs infEvento, posts it
 * through the Axis2 stub with an optional timeout and proxy, then unmarshals the reply. On status
 * 135 or 155 it wraps the sent event and the returned event record into a procEventoNFe document
 * and signs that document. The caller must fill in the access key, protocol number and
 * justification beforehand.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe.ObjectFactory;
import br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe.TEnvEvento;
import br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe.TEvento;
import br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe.TProcEvento;
import br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe.TRetEnvEvento;
import br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe.TRetEvento;
import br.com.ixlera.dfe.nfe4.wsdl.NFeRecepcaoEvento4.NFeRecepcaoEvento4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;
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
import org.apache.axis2.transport.http.HTTPConstants;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class Cancelamento {

    /**
     * Fills in and returns the same respostaSefaz it receives, reading getChNfe, getnProt and
     * getJustificativa from it as inputs. Any model other than "55" or "65" leaves url empty,
     * which leads to the exception below.
     */
    public static RespostaSefaz enviar(final Config config, RespostaSefaz respostaSefaz) throws Exception {

        String url = "";

        if (config.getModelo().equals("55")) {
            NfeUrlWebService ws = new NfeUrlWebService();
            ws.setAmbiente(String.valueOf(config.getAmbiente()));
            ws.setUf(config.getSiglaUf());
            url = ws.RecepcaoEvento();
        } else if(config.getModelo().equals("65")) {
            
            NfceUrlWebService ws = new NfceUrlWebService();
            ws.setAmbiente(String.valueOf(config.getAmbiente()));
            ws.setUf(config.getSiglaUf());
            url = ws.RecepcaoEvento();
        }

        // Also reached when the URL helper returns an empty string for the state and environment;
        // the message shows the numeric UF code even though the lookup used the state
        // abbreviation.
        if (url.equals("")) {
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }

        // Gives the current local time with its zone offset, to the second and without
        // milliseconds.
        DateTimeFormatter formatoIso = ISODateTimeFormat.dateTimeNoMillis();
        String dataHoraEvento = formatoIso.print(new DateTime());
        String versaoDados = "1.00";
        // Built as "ID" + event type + access key + "01"; the trailing "01" has to match the
        // nSeqEvento "1" set below. The same id is used as the signature reference both times the
        // XML is signed.
        String tagId = "ID" + "110111" + respostaSefaz.getChNfe() + "01";

        ObjectFactory factory = new ObjectFactory();
        //Envio do Evento
        TEnvEvento envEvento = new TEnvEvento();
        // The lot id and sequence are fixed, so each call sends exactly one event in a lot of its
        // own.
        envEvento.setIdLote("1");
        envEvento.setVersao(versaoDados);
        //Evento
        TEvento evento = new TEvento();
        evento.setVersao(versaoDados);
        //InfEvento
        TEvento.InfEvento infEvento = new TEvento.InfEvento();
        infEvento.setId(tagId);

        infEvento.setCOrgao(String.valueOf(config.getCodigoUf()));

        infEvento.setTpAmb(String.valueOf(config.getAmbiente()));
        infEvento.setCNPJ(config.getCpfCnpj());

        infEvento.setChNFe(respostaSefaz.getChNfe());
        infEvento.setDhEvento(dataHoraEvento);
        infEvento.setTpEvento("110111");
        infEvento.setNSeqEvento("1");
        infEvento.setVerEvento(versaoDados);
        //DetEvento
        TEvento.InfEvento.DetEvento detEvento = new TEvento.InfEvento.DetEvento();
        detEvento.setVersao(versaoDados);
        detEvento.setDescEvento("Cancelamento");
        detEvento.setNProt(respostaSefaz.getnProt());
        detEvento.setXJust(respostaSefaz.getJustificativa());
        infEvento.setDetEvento(detEvento);
        //Montando
        evento.setInfEvento(infEvento);
        envEvento.getEvento().add(evento);

        String xmlEnvio = NfeUtil.objetoEmXml(envEvento);

        // Signs the infEvento element by its Id attribute and places the signature inside evento;
        // only the string is signed, and the JAXB evento object stays unsigned.
        xmlEnvio = Biblioteca.assinaXML(xmlEnvio, config.getCertificadoUtil(), "#" + tagId, "evento", "infEvento", "Id");

        if(config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlEnvio, "envEventoCancelamento", true);
        }
        
        // Parsing the signed text into an OMElement lets the stub send it as the message body
        // without rebuilding it.
        final OMElement ome = AXIOMUtil.stringToOM(xmlEnvio);
        NFeRecepcaoEvento4Stub.NfeDadosMsg dadosMsg = new NFeRecepcaoEvento4Stub.NfeDadosMsg();
        dadosMsg.setExtraElement(ome);

        NFeRecepcaoEvento4Stub stub = new NFeRecepcaoEvento4Stub(url);

        if (config.getTimeoutConexao() > 0) {
            // Converts the configured seconds to milliseconds, e.g. 30 becomes 30000, and uses
            // that for both the read and connect timeouts. A value of zero or less keeps the stub
            // defaults.
            int timeOutMilissegundo = config.getTimeoutConexao() * 1000;
            stub._getServiceClient().getOptions().setProperty(HTTPConstants.SO_TIMEOUT, timeOutMilissegundo);
            stub._getServiceClient().getOptions().setProperty(HTTPConstants.CONNECTION_TIMEOUT, timeOutMilissegundo);
        }

        // Se tiver dados de proxy
        if (config.getProxyServidor() != null && !config.getProxyServidor()
                .equals("") && config.getProxyPorta() != null && config.getProxyPorta() > 0) {
            ProxyUtil pu = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(),
                    config.getProxySenha());
            stub._getServiceClient().getOptions().setProperty(HTTPConstants.PROXY, pu.getProxyProperties());
        }

        // This is a blocking call; transport and SOAP faults propagate to the caller as
        // exceptions.
        final NFeRecepcaoEvento4Stub.NfeResultMsg result = stub.nfeRecepcaoEvento(dadosMsg);
        final String xmlRet = result.getExtraElement().toString();

        
        if(config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlRet, "retEnvEventoCancelamento", true);
        }
        
        //Convertendo o retorno para objeto
        JAXBContext context = JAXBContext.newInstance(TRetEnvEvento.class);
        Unmarshaller unmarshaller = context.createUnmarshaller();
        JAXBElement<TRetEnvEvento> retEvento = unmarshaller.unmarshal(new StreamSource(new StringReader(xmlRet)), TRetEnvEvento.class);

        // An empty retEvento list means the lot was answered without an event result. Status and
        // reason are then taken from the lot-level fields, and xMotivo2, xml and nProt are left
        // untouched.
        if (retEvento.getValue().getRetEvento().isEmpty()) {
            respostaSefaz.setCancelada(false);
            respostaSefaz.setcStat(retEvento.getValue().getCStat());
            respostaSefaz.setxMotivo1(retEvento.getValue().getXMotivo());
            return respostaSefaz;
        }
        // Only the first result is read, because exactly one event was sent.
        String cstatRetorno = retEvento.getValue().getRetEvento().get(0).getInfEvento().getCStat();

        if (cstatRetorno.equals("135") || cstatRetorno.equals("155")) {
            //Gerando o evento preenchido
            TProcEvento procEvento = new TProcEvento();
            procEvento.setVersao(versaoDados);
            // Reuses the unsigned evento object, so the assembled document has to be signed again
            // further down with the same tagId reference.
            procEvento.setEvento(evento);
            procEvento.setRetEvento(retEvento.getValue().getRetEvento().get(0));

            JAXBContext jc3 = JAXBContext.newInstance(TProcEvento.class);
            Marshaller marshaller3 = jc3.createMarshaller();
            // False keeps the marshalled XML compact, with no added whitespace, before it is
            // adjusted and signed.
            marshaller3.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
            JAXBElement<TProcEvento> element3 = factory.createProcEventoNFe(procEvento);

            StringWriter sw3 = new StringWriter();
            marshaller3.marshal(element3, sw3);
            String xmlProcEvento = sw3.toString();

            // The replacesNfe adjustments run before re-signing, so the signature covers the
            // adjusted text.
            xmlProcEvento = Biblioteca.replacesNfe(xmlProcEvento);
            
            //Assinando xml do evento cancelado
            xmlProcEvento = Biblioteca.assinaXML(xmlProcEvento, config.getCertificadoUtil(), "#" + tagId, "evento", "infEvento", "Id");

            // Overwrites the authorisation protocol that was read as input with the cancellation
            // event's own protocol.
            respostaSefaz.setnProt(retEvento.getValue().getRetEvento().get(0).getInfEvento().getNProt());
            respostaSefaz.setDhRecbto(retEvento.getValue().getRetEvento().get(0).getInfEvento().getDhRegEvento());
            respostaSefaz.setCancelada(true);
            respostaSefaz.setXml(xmlProcEvento);
        } else {
            // On rejection, nProt and xml keep their earlier values.
            respostaSefaz.setCancelada(false);
        }

        // Applies to both outcomes: cStat comes from the event, xMotivo1 is the lot-level reason
        // and xMotivo2 is the event-level reason.
        respostaSefaz.setcStat(cstatRetorno);
        respostaSefaz.setxMotivo1(retEvento.getValue().getXMotivo());
        respostaSefaz.setxMotivo2(retEvento.getValue().getRetEvento().get(0).getInfEvento().getXMotivo());

        return respostaSefaz;
    }
}
