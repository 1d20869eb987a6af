/*
 * Holds a required pCredPres string and two optional strings, vCredPres and vCredPresCondSus,
 * written in that order. TCredPresOper uses this type for both its gIBSCredPres and gCBSCredPres
 * groups.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCredPres complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCredPres", propOrder = {
    "pCredPres",
    "vCredPres",
    "vCredPresCondSus"
})
public class TCredPres {

    @XmlElement(required = true)
    protected String pCredPres;
    // If vCredPres and vCredPresCondSus are left null they are omitted, so pCredPres may appear on
    // its own.
    protected String vCredPres;
    protected String vCredPresCondSus;

    public void setPCredPres(String value) {
        this.pCredPres = value;
    }

    public void setVCredPres(String value) {
        this.vCredPres = value;
    }

    public void setVCredPresCondSus(String value) {
        this.vCredPresCondSus = value;
    }

}
