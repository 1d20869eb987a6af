/*
 * JAXB registry for the DPS schema types. createDPS wraps a TCDPS as the DPS root element in the
 * package namespace, which marshalling needs because TCDPS has no XmlRootElement annotation.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _DPS_QNAME = new QName("http://www.sped.fazenda.gov.br/nfse", "DPS");

    public ObjectFactory() {
    }

    public TCDPS createTCDPS() {
        return new TCDPS();
    }

    @XmlElementDecl(namespace = "http://www.sped.fazenda.gov.br/nfse", name = "DPS")
    public JAXBElement<TCDPS> createDPS(TCDPS value) {
        return new JAXBElement<TCDPS>(_DPS_QNAME, TCDPS.class, null, value);
    }

}
