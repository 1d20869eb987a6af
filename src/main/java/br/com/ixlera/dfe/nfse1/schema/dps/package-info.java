/**
 * Places every element of the dps package in one namespace and makes child elements qualified.
 */
@XmlSchema(namespace = "http://www.sped.fazenda.gov.br/nfse", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
