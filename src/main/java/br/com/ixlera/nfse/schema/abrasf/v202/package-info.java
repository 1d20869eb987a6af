/**
 * Makes every element in this package qualified in the declared schema namespace and binds that
 * namespace to the empty prefix. As a result, marshalled XML carries it as the default namespace,
 * with no prefix on element names.
 */
@XmlSchema(namespace = "http://www.abrasf.org.br/nfse.xsd", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {
    @XmlNs(prefix = "", namespaceURI = "http://www.abrasf.org.br/nfse.xsd")
})
package br.com.ixlera.nfse.schema.abrasf.v202;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
