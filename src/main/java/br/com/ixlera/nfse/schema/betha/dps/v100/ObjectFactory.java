/*
 * JAXB registry for the DPS schema. createTDPS builds the content object, and createDPS wraps it
 * in a JAXBElement named DPS in the betha namespace for marshalling as the root.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _DPS_QNAME = new QName("http://www.betha.com.br/e-nota-dps", "DPS");

    public TDPS createTDPS() {
        return new TDPS();
    }

    @XmlElementDecl(namespace = "http://www.betha.com.br/e-nota-dps", name = "DPS")
    public JAXBElement<TDPS> createDPS(TDPS value) {
        // The null scope makes this the global DPS element.
        return new JAXBElement<TDPS>(_DPS_QNAME, TDPS.class, null, value);
    }

}
