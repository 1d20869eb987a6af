/*
 * JAXB registry for the event request types. createPedRegEvento wraps a TCPedRegEvt as the
 * pedRegEvento root element in the same namespace string the DPS types use, which marshalling
 * needs because TCPedRegEvt has no XmlRootElement annotation.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _PedRegEvento_QNAME = new QName("http://www.sped.fazenda.gov.br/nfse", "pedRegEvento");

    public ObjectFactory() {
    }

    public TCPedRegEvt createTCPedRegEvt() {
        return new TCPedRegEvt();
    }

    @XmlElementDecl(namespace = "http://www.sped.fazenda.gov.br/nfse", name = "pedRegEvento")
    public JAXBElement<TCPedRegEvt> createPedRegEvento(TCPedRegEvt value) {
        return new JAXBElement<TCPedRegEvt>(_PedRegEvento_QNAME, TCPedRegEvt.class, null, value);
    }

}
