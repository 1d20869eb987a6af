/*
 * JAXB root element that wraps zero or more NfseCancelamento entries. The entries are exposed only
 * through a lazily created live list.
 */
package br.com.ixlera.nfse.schema.abrasf.v200;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "nfseCancelamento"
})
@XmlRootElement(name = "RetCancelamento")
public class RetCancelamento {

    @XmlElement(name = "NfseCancelamento", required = true)
    protected List<TcCancelamentoNfse> nfseCancelamento;

    // Creates the list on first call, so this never returns null, even when the parsed XML had no
    // entries. Changes made to the returned list are what gets marshalled.
    public List<TcCancelamentoNfse> getNfseCancelamento() {
        if (nfseCancelamento == null) {
            nfseCancelamento = new ArrayList<TcCancelamentoNfse>();
        }
        return this.nfseCancelamento;
    }

}
