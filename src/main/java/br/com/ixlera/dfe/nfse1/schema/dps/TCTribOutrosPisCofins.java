/*
 * Binding for the piscofins block, written in propOrder sequence: a required CST, then an optional
 * base value, two rates and two amounts.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCTribOutrosPisCofins complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTribOutrosPisCofins", propOrder = {
    "cst",
    "vbcPisCofins",
    "pAliqPis",
    "pAliqCofins",
    "vPis",
    "vCofins"
})
public class TCTribOutrosPisCofins {

    // The field cst maps to element CST, and propOrder lists the field name cst.
    @XmlElement(name = "CST", required = true)
    protected String cst;
    // The explicit name is needed because the field vbcPisCofins differs in case from the element
    // vBCPisCofins.
    @XmlElement(name = "vBCPisCofins")
    protected String vbcPisCofins;
    // Rates and amounts are independent Strings. Nothing here derives vPis or vCofins from the
    // base and rates, so the caller keeps them consistent.
    protected String pAliqPis;
    protected String pAliqCofins;
    protected String vPis;
    protected String vCofins;

    public void setCST(String value) {
        this.cst = value;
    }

    public void setVBCPisCofins(String value) {
        this.vbcPisCofins = value;
    }

    public void setPAliqPis(String value) {
        this.pAliqPis = value;
    }

    public void setPAliqCofins(String value) {
        this.pAliqCofins = value;
    }

    public void setVPis(String value) {
        this.vPis = value;
    }

    public void setVCofins(String value) {
        this.vCofins = value;
    }

}
