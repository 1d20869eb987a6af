/*
 * Binds a TUnidadeTransp element, written in this order: type and id strings, any number of
 * lacUnidTransp entries, any number of TUnidCarga groups under infUnidCarga, and an optional
 * qtdRat. Both lists are reached only through getters that create them lazily, and the setters
 * cover the scalar fields.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TUnidadeTransp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TUnidadeTransp", propOrder = {
    "tpUnidTransp",
    "idUnidTransp",
    "lacUnidTransp",
    "infUnidCarga",
    "qtdRat"
})
public class TUnidadeTransp {

    @XmlElement(required = true)
    protected String tpUnidTransp;
    @XmlElement(required = true)
    protected String idUnidTransp;
    // Unlike the TUnidCarga list below, items here are this class's own nested LacUnidTransp type,
    // which has the same single-nLacre shape as TUnidCarga.LacUnidCarga.
    protected List<TUnidadeTransp.LacUnidTransp> lacUnidTransp;
    protected List<TUnidCarga> infUnidCarga;
    protected String qtdRat;

    public void setTpUnidTransp(String value) {
        this.tpUnidTransp = value;
    }

    public void setIdUnidTransp(String value) {
        this.idUnidTransp = value;
    }

    // Same lazy pattern as getInfUnidCarga: the first call replaces null with an empty ArrayList,
    // and later calls return that same instance so it can be edited in place.
    public List<TUnidadeTransp.LacUnidTransp> getLacUnidTransp() {
        if (lacUnidTransp == null) {
            lacUnidTransp = new ArrayList<TUnidadeTransp.LacUnidTransp>();
        }
        return this.lacUnidTransp;
    }

    public List<TUnidCarga> getInfUnidCarga() {
        if (infUnidCarga == null) {
            infUnidCarga = new ArrayList<TUnidCarga>();
        }
        return this.infUnidCarga;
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
    public static class LacUnidTransp {

        @XmlElement(required = true)
        protected String nLacre;

        public void setNLacre(String value) {
            this.nLacre = value;
        }

    }

}
