/*
 * Wraps the cancellation record returned in a single NfseCancelamento element. JAXB reads it
 * through the field, and the one getter returns null if the element was missing.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcRetCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcRetCancelamento", propOrder = {
    "nfseCancelamento"
})
public class TcRetCancelamento {

    @XmlElement(name = "NfseCancelamento", required = true)
    protected TcCancelamentoNfse nfseCancelamento;

    public TcCancelamentoNfse getNfseCancelamento() {
        return nfseCancelamento;
    }

}
