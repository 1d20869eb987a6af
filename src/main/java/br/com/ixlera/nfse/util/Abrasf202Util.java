package br.com.ixlera.nfse.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Conversões entre XML e os objetos dos schemas ABRASF 2.02; serve também aos demais schemas de um só namespace
 */
public class Abrasf202Util {

    /**
     * Lê o XML no namespace do pacote da classe, venha ele com outro namespace (Betha) ou sem nenhum; a assinatura fica no xmldsig
     */
    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        String namespace = classe.getPackage().getAnnotation(XmlSchema.class).namespace();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document documento = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim())));
        NodeList lista = documento.getElementsByTagName("*");
        List<Element> elementos = new ArrayList<>();
        for (int i = 0; i < lista.getLength(); i++) {
            elementos.add((Element) lista.item(i));
        }
        for (Element elemento : elementos) {
            if (!"http://www.w3.org/2000/09/xmldsig#".equals(elemento.getNamespaceURI())) {
                documento.renameNode(elemento, namespace, elemento.getLocalName());
            }
        }
        return JAXBContext.newInstance(classe).createUnmarshaller().unmarshal(documento, classe).getValue();
    }

    /**
     * Grava o objeto com a raiz qName; o namespace do pacote sai como padrão e é trocado pelo do qName (ou retirado, se vazio)
     */
    public static String objetoEmXml(Object objeto, QName qName) throws Exception {
        String namespace = objeto.getClass().getPackage().getAnnotation(XmlSchema.class).namespace();
        String xml = marshal(objeto, new QName(namespace, qName.getLocalPart()));
        if (qName.getNamespaceURI().equals(namespace)) {
            return xml;
        }
        return xml.replace(" xmlns=\"" + namespace + "\"", qName.getNamespaceURI().isEmpty() ? "" : " xmlns=\"" + qName.getNamespaceURI() + "\"");
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    static String marshal(Object objeto, QName qName) throws Exception {
        Marshaller marshaller = JAXBContext.newInstance(objeto.getClass()).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        StringWriter sw = new StringWriter();
        marshaller.marshal(new JAXBElement(qName, objeto.getClass(), objeto), sw);
        return sw.toString().replace(" standalone=\"yes\"", "");
    }

}
