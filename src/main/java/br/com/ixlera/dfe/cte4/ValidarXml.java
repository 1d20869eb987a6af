/*
 * Compiles the XSD file on every call and validates the XML string against it. With no error
 * handler set, the first schema error is thrown as an exception; otherwise the method returns
 * normally.
 */
package br.com.ixlera.dfe.cte4;

import java.io.File;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

/**
 * Valida o XML com o schema (XSD) informado
 */
public class ValidarXml {

    public void validar(String xml, String arquivoXsd) throws Exception {
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new File(arquivoXsd)).newValidator()
                .validate(new StreamSource(new StringReader(xml)));
    }

}
