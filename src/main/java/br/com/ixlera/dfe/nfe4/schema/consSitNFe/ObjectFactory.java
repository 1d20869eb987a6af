/*
 * Registers the root element consSitNFe with JAXB, under the namespace in its QName.
 * createConsSitNFe wraps a TConsSitNFe in a JAXBElement with a null scope, which JAXBElement
 * treats as global.
 */
package br.com.ixlera.dfe.nfe4.schema.consSitNFe;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ConsSitNFe_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "consSitNFe");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "consSitNFe")
    public JAXBElement<TConsSitNFe> createConsSitNFe(TConsSitNFe value) {
        return new JAXBElement<TConsSitNFe>(_ConsSitNFe_QNAME, TConsSitNFe.class, null, value);
    }

}
