/**
 * Puts all elements of this package in one qualified namespace, bound as the default so no prefix
 * appears.
 */
@XmlSchema(namespace = "nfse_betha_v01.xsd", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {
    @XmlNs(prefix = "", namespaceURI = "nfse_betha_v01.xsd")
})
package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
