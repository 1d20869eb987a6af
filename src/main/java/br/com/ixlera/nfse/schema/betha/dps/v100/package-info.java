/**
 * Puts all elements of this package in one qualified namespace, declared as the default so output
 * uses no prefix.
 */
@XmlSchema(namespace = "http://www.betha.com.br/e-nota-dps", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {
    @XmlNs(prefix = "", namespaceURI = "http://www.betha.com.br/e-nota-dps")
})
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
