/*
 * Values block set through TCInfDPS.setValores: the required vServPrest, the optional
 * vDescCondIncond, and the required trib, in that order.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfoValores complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfoValores", propOrder = {
    "vServPrest",
    "vDescCondIncond",
    "trib"
})
public class TCInfoValores {

    @XmlElement(required = true)
    protected TCVServPrest vServPrest;
    // A null omits vDescCondIncond entirely, along with both of its child values.
    protected TCVDescCondIncond vDescCondIncond;
    // Holds a TCInfoTributacao, which in turn holds tribMun, tribFed and totTrib.
    @XmlElement(required = true)
    protected TCInfoTributacao trib;

    public void setVServPrest(TCVServPrest value) {
        this.vServPrest = value;
    }

    public void setVDescCondIncond(TCVDescCondIncond value) {
        this.vDescCondIncond = value;
    }

    public void setTrib(TCInfoTributacao value) {
        this.trib = value;
    }

}
