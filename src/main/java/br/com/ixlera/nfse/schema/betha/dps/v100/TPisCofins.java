/*
 * JAXB binding for seven optional values, written in propOrder order. Every field is a reference
 * type, so an unset field is null and its element is left out, and an absent element unmarshals
 * back to null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPisCofins", propOrder = {
    "cst",
    "vbcPisCofins",
    "pAliqPis",
    "pAliqCofins",
    "vPis",
    "vCofins",
    "tpRetPisCofins"
})
public class TPisCofins {

    // propOrder names the Java field cst, while the element written is CST. Renaming the field
    // means updating propOrder as well, or JAXB fails when it builds its context.
    @XmlElement(name = "CST")
    protected String cst;
    // The explicit name keeps the element as vBCPisCofins; without it the element would take the
    // field name, vbcPisCofins.
    @XmlElement(name = "vBCPisCofins")
    protected BigDecimal vbcPisCofins;
    protected BigDecimal pAliqPis;
    protected BigDecimal pAliqCofins;
    protected BigDecimal vPis;
    protected BigDecimal vCofins;
    // Integer rather than int, so the element can be omitted; a primitive would always be written,
    // as 0 when unset.
    protected Integer tpRetPisCofins;

    public String getCST() {
        return cst;
    }

    public void setCST(String value) {
        this.cst = value;
    }

    public BigDecimal getVBCPisCofins() {
        return vbcPisCofins;
    }

    public void setVBCPisCofins(BigDecimal value) {
        this.vbcPisCofins = value;
    }

    public BigDecimal getPAliqPis() {
        return pAliqPis;
    }

    public void setPAliqPis(BigDecimal value) {
        this.pAliqPis = value;
    }

    public BigDecimal getPAliqCofins() {
        return pAliqCofins;
    }

    public void setPAliqCofins(BigDecimal value) {
        this.pAliqCofins = value;
    }

    public BigDecimal getVPis() {
        return vPis;
    }

    public void setVPis(BigDecimal value) {
        this.vPis = value;
    }

    public BigDecimal getVCofins() {
        return vCofins;
    }

    public void setVCofins(BigDecimal value) {
        this.vCofins = value;
    }

    public Integer getTpRetPisCofins() {
        return tpRetPisCofins;
    }

    public void setTpRetPisCofins(Integer value) {
        this.tpRetPisCofins = value;
    }

}
