/*
 * Binds a TUnidCarga element, written in this order: type and id strings, zero or more
 * lacUnidCarga entries each holding one nLacre, then an optional qtdRat. Scalars go through
 * setters, while entries are added to the live list returned by getLacUnidCarga.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TUnidCarga complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TUnidCarga", propOrder = {
    "tpUnidCarga",
    "idUnidCarga",
    "lacUnidCarga",
    "qtdRat"
})
public class TUnidCarga {

    @XmlElement(required = true)
    protected String tpUnidCarga;
    @XmlElement(required = true)
    protected String idUnidCarga;
    protected List<TUnidCarga.LacUnidCarga> lacUnidCarga;
    // Optional: when left null, no qtdRat element is written.
    protected String qtdRat;

    public void setTpUnidCarga(String value) {
        this.tpUnidCarga = value;
    }

    public void setIdUnidCarga(String value) {
        this.idUnidCarga = value;
    }

    // Creates the list on the first call and returns that same list afterwards, so callers add
    // items to it directly. There is no setter, and an empty list produces no lacUnidCarga
    // elements.
    public List<TUnidCarga.LacUnidCarga> getLacUnidCarga() {
        if (lacUnidCarga == null) {
            lacUnidCarga = new ArrayList<TUnidCarga.LacUnidCarga>();
        }
        return this.lacUnidCarga;
    }

    public void setQtdRat(String value) {
        this.qtdRat = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "nLacre"
    })
    public static class LacUnidCarga {

        // Each LacUnidCarga entry wraps a single nLacre string, written as its only child.
        @XmlElement(required = true)
        protected String nLacre;

        public void setNLacre(String value) {
            this.nLacre = value;
        }

    }

}
