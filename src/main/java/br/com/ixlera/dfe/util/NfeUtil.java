/*
 * Converts NF-e schema objects to and from XML with JAXB. objetoEmXml wraps an object in a
 * JAXBElement taken from its package's ObjectFactory and passes it to xml, the marshaller shared
 * with criaNfeProc. xmlEmObjeto unmarshals by declared type.
 */
package br.com.ixlera.dfe.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.transform.stream.StreamSource;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEnviNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNfeProc;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TProtNFe;

/**
 * Conversões entre os objetos do schema da NF-e e XML
 */
public class NfeUtil {

    public static String objetoEmXml(Object objeto) throws Exception {
        Object elemento = objeto;
        // For a class in package a.b this loads a.b.ObjectFactory. The first factory method that
        // returns JAXBElement and takes one parameter of exactly the object's class wraps it; with
        // no match, the bare object is marshalled.
        Class<?> classeFactory = Class.forName(objeto.getClass().getPackage().getName() + ".ObjectFactory");
        for (Method metodo : classeFactory.getMethods()) {
            if (metodo.getReturnType().equals(JAXBElement.class) && metodo.getParameterCount() == 1
                    && metodo.getParameterTypes()[0].equals(objeto.getClass())) {
                elemento = metodo.invoke(classeFactory.getDeclaredConstructor().newInstance(), objeto);
                break;
            }
        }
        return xml(elemento, objeto.getClass());
    }

    /** nfeProc com a NF-e assinada do lote e o protocolo de autorização */
    public static String criaNfeProc(TEnviNFe enviNFe, TProtNFe protNFe) throws Exception {
        TNfeProc nfeProc = new TNfeProc();
        nfeProc.setVersao("4.00");
        if (enviNFe != null) {
            // Only the first NF-e of the batch is used, and a null batch leaves just the protocol.
            nfeProc.setNFe(enviNFe.getNFe().get(0));
        }
        nfeProc.setProtNFe(protNFe);
        return xml(Nfe4XsdUtil.nfeProc.createNfeProc(nfeProc), TNfeProc.class);
    }

    private static String xml(Object elemento, Class<?> classe) throws Exception {
        JAXBContext context = JAXBContext.newInstance(classe);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
        // Output is unindented, and fragment mode omits the XML declaration, so the text can be
        // embedded in larger documents.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        StringWriter sw = new StringWriter();
        marshaller.marshal(elemento, sw);
        return Biblioteca.replacesNfe(sw.toString());
    }

    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        JAXBContext context = JAXBContext.newInstance(classe);
        // The declared type sets the result, so the root element name is not checked. getValue
        // unwraps the JAXBElement.
        return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), classe).getValue();
    }

}
