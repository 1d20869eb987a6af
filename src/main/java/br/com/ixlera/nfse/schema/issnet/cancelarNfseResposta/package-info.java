/**
 * Makes the complex-types namespace the qualified default for elements in this package. When
 * marshalling, it declares the service namespace as the default prefix and the types namespace
 * under tc.
 */
@XmlSchema(namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {
    @XmlNs(prefix = "", namespaceURI = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_resposta.xsd"),
    @XmlNs(prefix = "tc", namespaceURI = "http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd")
})
package br.com.ixlera.nfse.schema.issnet.cancelarNfseResposta;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
