/*
 * Cancellation event detail with a description, a numeric reason code and a reason text. JAXB
 * writes them in that order from the fields, and the setters only store values.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE101101 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE101101", propOrder = {
    "xDesc",
    "cMotivo",
    "xMotivo"
})
public class TE101101 {

    @XmlElement(required = true)
    protected String xDesc;
    // As a primitive int, the reason code is always written and reads 0 if never set.
    @XmlElement(required = true)
    protected int cMotivo;
    @XmlElement(required = true)
    protected String xMotivo;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

    public void setCMotivo(int value) {
        this.cMotivo = value;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

}
