/*
 * Groups eight required text values written in propOrder sequence: CSTReg, cClassTribReg, then a
 * rate and an amount each for IBSUF, IBSMun and CBS. The object is filled only through setters,
 * and JAXB reads its fields directly when marshalling.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TTribRegular complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribRegular", propOrder = {
    "cstReg",
    "cClassTribReg",
    "pAliqEfetRegIBSUF",
    "vTribRegIBSUF",
    "pAliqEfetRegIBSMun",
    "vTribRegIBSMun",
    "pAliqEfetRegCBS",
    "vTribRegCBS"
})
public class TTribRegular {

    // The XML tag is CSTReg, while propOrder refers to the field name cstReg, so a rename must
    // change both together.
    @XmlElement(name = "CSTReg", required = true)
    protected String cstReg;
    @XmlElement(required = true)
    protected String cClassTribReg;
    // Rates and amounts are plain strings, so no rounding or decimal formatting happens here. The
    // caller must pass them already formatted, and nothing in this class relates an amount to its
    // rate.
    @XmlElement(required = true)
    protected String pAliqEfetRegIBSUF;
    @XmlElement(required = true)
    protected String vTribRegIBSUF;
    @XmlElement(required = true)
    protected String pAliqEfetRegIBSMun;
    @XmlElement(required = true)
    protected String vTribRegIBSMun;
    @XmlElement(required = true)
    protected String pAliqEfetRegCBS;
    @XmlElement(required = true)
    protected String vTribRegCBS;

    public void setCSTReg(String value) {
        this.cstReg = value;
    }

    public void setCClassTribReg(String value) {
        this.cClassTribReg = value;
    }

    public void setPAliqEfetRegIBSUF(String value) {
        this.pAliqEfetRegIBSUF = value;
    }

    public void setVTribRegIBSUF(String value) {
        this.vTribRegIBSUF = value;
    }

    public void setPAliqEfetRegIBSMun(String value) {
        this.pAliqEfetRegIBSMun = value;
    }

    public void setVTribRegIBSMun(String value) {
        this.vTribRegIBSMun = value;
    }

    public void setPAliqEfetRegCBS(String value) {
        this.pAliqEfetRegCBS = value;
    }

    public void setVTribRegCBS(String value) {
        this.vTribRegCBS = value;
    }

}
