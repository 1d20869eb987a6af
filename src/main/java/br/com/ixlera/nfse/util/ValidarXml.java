/*
 * Validates an XML string against an XSD file with the standard W3C schema factory. A normal
 * return means the XML is valid, and any violation throws.
 */
package br.com.ixlera.nfse.util;

import java.io.File;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

/**
 * Valida o XML contra o schema (XSD) do provedor
 */
public class ValidarXml {

    public void validar(String xml, String xsd) throws Exception {
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new File(xsd)).newValidator()
                .validate(new StreamSource(new StringReader(xml)));
    }

}
