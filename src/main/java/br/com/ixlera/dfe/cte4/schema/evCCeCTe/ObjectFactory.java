/*
 * Supplies the global element names eventoCTe and procEventoCTe, in the namespace declared here,
 * for TEvento and TProcEvento, neither of which carries @XmlRootElement. Each factory method wraps
 * a value in a JAXBElement so it can be marshalled as a named element.
 */
package br.com.ixlera.dfe.cte4.schema.evCCeCTe;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EventoCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "eventoCTe");
    private final static QName _ProcEventoCTe_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "procEventoCTe");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "eventoCTe")
    public JAXBElement<TEvento> createEventoCTe(TEvento value) {
        // Passing a null scope marks the element as global, so the marshaller can emit a TEvento
        // as a document root named eventoCTe.
        return new JAXBElement<TEvento>(_EventoCTe_QNAME, TEvento.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "procEventoCTe")
    public JAXBElement<TProcEvento> createProcEventoCTe(TProcEvento value) {
        return new JAXBElement<TProcEvento>(_ProcEventoCTe_QNAME, TProcEvento.class, null, value);
    }

}
