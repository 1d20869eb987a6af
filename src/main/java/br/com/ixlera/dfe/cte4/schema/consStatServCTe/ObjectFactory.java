/*
 * Registers the consStatServCTe root element for JAXB. TConsStatServ declares no root element, so
 * marshalling it needs the JAXBElement built here, which pairs the value with that qualified name.
 */
package br.com.ixlera.dfe.cte4.schema.consStatServCTe;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ConsStatServCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "consStatServCTe");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "consStatServCTe")
    public JAXBElement<TConsStatServ> createConsStatServCTe(TConsStatServ value) {
        // A null scope makes this a global element declaration.
        return new JAXBElement<TConsStatServ>(_ConsStatServCTe_QNAME, TConsStatServ.class, null, value);
    }

}
