/*
 * Registers the root element ConsCad with JAXB, under the namespace given in its QName. It lets a
 * TConsCad, which has no root element annotation, be wrapped in a JAXBElement for marshalling.
 */
package br.com.ixlera.dfe.nfe4.schema.consCad;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ConsCad_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "ConsCad");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "ConsCad")
    public JAXBElement<TConsCad> createConsCad(TConsCad value) {
        return new JAXBElement<TConsCad>(_ConsCad_QNAME, TConsCad.class, null, value);
    }

}
