/*
 * Funções de XML, SOAP 1.2 e assinatura XML-DSig usadas pelos serviços do stand-in.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.zip.GZIPOutputStream;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

/**
 * Gathers the helpers the service classes share: namespace-aware parsing, finding the first
 * descendant by local name in any namespace, output without an XML declaration, SOAP 1.2 wrapping,
 * and reading the first element of the Body. It also makes UTC-4 timestamps to the second and gzip
 * text in Base64. The signature check marks every attribute named Id as an ID so references
 * resolve. It then verifies the first Signature with the embedded certificate's key, secure
 * validation off, and answers false on any failure instead of throwing.
 */
class Xml {

    static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";
    static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

    static Document ler(InputStream entrada) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(entrada);
    }

    static Document ler(String xml) throws Exception {
        return ler(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /** Primeiro elemento descendente com o nome local informado */
    static Element elemento(Element pai, String nome) {
        NodeList lista = pai.getElementsByTagNameNS("*", nome);
        return lista.getLength() == 0 ? null : (Element) lista.item(0);
    }

    static String texto(Element pai, String nome) {
        Element elemento = pai == null ? null : elemento(pai, nome);
        return elemento == null ? null : elemento.getTextContent().trim();
    }

    static String escrever(Node no) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter sw = new StringWriter();
        transformer.transform(new DOMSource(no), new StreamResult(sw));
        return sw.toString();
    }

    /** Confere a assinatura contida no elemento, com o certificado do KeyInfo */
    static boolean assinaturaValida(Element elemento) {
        try {
            NodeList assinaturas = elemento.getElementsByTagNameNS(DSIG, "Signature");
            if (assinaturas.getLength() == 0) {
                return false;
            }
            marcarIds(elemento.getOwnerDocument().getDocumentElement());
            Element assinatura = (Element) assinaturas.item(0);
            String base64 = texto(assinatura, "X509Certificate").replaceAll("\\s", "");
            X509Certificate certificado = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(java.util.Base64.getDecoder().decode(base64)));
            DOMValidateContext contexto = new DOMValidateContext(certificado.getPublicKey(), assinatura);
            contexto.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
            XMLSignature xmlSignature = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(contexto);
            return xmlSignature.validate(contexto);
        } catch (Exception e) {
            return false;
        }
    }

    private static void marcarIds(Element elemento) {
        NamedNodeMap atributos = elemento.getAttributes();
        for (int i = 0; i < atributos.getLength(); i++) {
            if (atributos.item(i).getLocalName() != null && atributos.item(i).getLocalName().equals("Id")) {
                elemento.setIdAttributeNode((org.w3c.dom.Attr) atributos.item(i), true);
            }
        }
        for (Node filho = elemento.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
            if (filho instanceof Element) {
                marcarIds((Element) filho);
            }
        }
    }

    /** Elemento dentro do Body do envelope SOAP recebido */
    static Element corpoSoap(HttpExchange troca) throws Exception {
        Element body = elemento(ler(troca.getRequestBody()).getDocumentElement(), "Body");
        for (Node filho = body.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
            if (filho instanceof Element) {
                return (Element) filho;
            }
        }
        return null;
    }

    static void responderSoap(HttpExchange troca, String conteudo) throws Exception {
        String envelope = "<soap:Envelope xmlns:soap=\"" + SOAP12 + "\"><soap:Body>" + conteudo + "</soap:Body></soap:Envelope>";
        Servidor.responder(troca, 200, "application/soap+xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    static String agora() {
        return OffsetDateTime.now(ZoneOffset.ofHours(-4)).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** Texto compactado com gzip, em base64 */
    static String gzip(String xml) throws Exception {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(saida)) {
            gzip.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        return java.util.Base64.getEncoder().encodeToString(saida.toByteArray());
    }

}
