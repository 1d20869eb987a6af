/**
 * Puts every element of this package in the given namespace and qualifies local elements as well.
 */
@XmlSchema(namespace = "http://www.portalfiscal.inf.br/nfe", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
