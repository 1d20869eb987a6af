/*
 * Static helpers for fiscal-document XML: GZip plus Base64 packing, JAXB unmarshalling by declared
 * type, a blank-aware Optional check, and a DOM round trip that marshals an object into an element
 * in the CT-e namespace. Cte4Util chains objectToElement into elementToString to build the
 * protocol part of cteProc.
 */
package br.com.ixlera.dfe.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Optional;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Conversões de objetos e XML usadas pelos documentos fiscais
 */
public class ObjetoUtil {

    /**
     * Every element built by objectToElement gets this namespace, whatever class is marshalled.
     */
    private static final String NAMESPACE_CTE = "http://www.portalfiscal.inf.br/cte";

    public static String xmlToGZip(String xml) throws Exception {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // The GZip stream is closed before toByteArray so its trailer is written. Reading the
        // buffer inside the block would give incomplete data.
        try (GZIPOutputStream gzip = new GZIPOutputStream(saida)) {
            gzip.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(saida.toByteArray());
    }

    /**
     * Expects raw GZip bytes, so Base64 text from xmlToGZip must be decoded first. The content is
     * read fully and decoded as UTF-8.
     */
    public static String gZipToXml(byte[] conteudo) throws Exception {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(conteudo))) {
            return new String(gzip.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        JAXBContext context = JAXBContext.newInstance(classe);
        // The declared type drives unmarshalling, so the root element name is not checked.
        return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), classe).getValue();
    }

    public static <T> Optional<T> verificar(T valor) {
        // Null and whitespace-only strings count as absent: null, "" and "  " give empty, while "
        // a " or the number 0 give a present value. Non-string values are tested only for null.
        if (valor == null || (valor instanceof String && ((String) valor).trim().isEmpty())) {
            return Optional.empty();
        }
        return Optional.of(valor);
    }

    public static String elementToString(Element element) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // The declaration is omitted so the string can be spliced into a larger document.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter sw = new StringWriter();
        transformer.transform(new DOMSource(element), new StreamResult(sw));
        return sw.toString();
    }

    public static <T> Element objectToElement(Object objeto, Class<T> classe, String nome) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document document = dbf.newDocumentBuilder().newDocument();
        Marshaller marshaller = JAXBContext.newInstance(classe).createMarshaller();
        // classe.cast throws ClassCastException if objeto is not an instance of classe. The
        // JAXBElement supplies the root name, so classe needs no root annotation.
        marshaller.marshal(new JAXBElement<T>(new QName(NAMESPACE_CTE, nome), classe, classe.cast(objeto)), document);
        return document.getDocumentElement();
    }

    public static <T> T elementToObject(Element element, Class<T> classe) throws Exception {
        // A null element yields null rather than an exception.
        if (element == null) {
            return null;
        }
        return JAXBContext.newInstance(classe).createUnmarshaller().unmarshal(element, classe).getValue();
    }

}
