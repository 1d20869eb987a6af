/**
 * Places these JAXB-bound types in the cte portal namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://www.portalfiscal.inf.br/cte", elementFormDefault = XmlNsForm.QUALIFIED)
package br.com.ixlera.dfe.cte4.schema.consSitCTeTiposBasico;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
