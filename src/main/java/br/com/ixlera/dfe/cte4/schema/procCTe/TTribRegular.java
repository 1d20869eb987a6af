/*
 * Read side of TTribRegular: a code, a classification and three rate and value pairs, all required
 * strings that JAXB fills by field access and the getters return unchanged.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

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

    // Field cstReg maps to element CSTReg; propOrder refers to the field name.
    @XmlElement(name = "CSTReg", required = true)
    protected String cstReg;
    @XmlElement(required = true)
    protected String cClassTribReg;
    // Rate and value for each group are separate strings, so nothing checks that a value matches
    // its rate.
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

    public String getCSTReg() {
        return cstReg;
    }

    public String getCClassTribReg() {
        return cClassTribReg;
    }

    public String getPAliqEfetRegIBSUF() {
        return pAliqEfetRegIBSUF;
    }

    public String getVTribRegIBSUF() {
        return vTribRegIBSUF;
    }

    public String getPAliqEfetRegIBSMun() {
        return pAliqEfetRegIBSMun;
    }

    public String getVTribRegIBSMun() {
        return vTribRegIBSMun;
    }

    public String getPAliqEfetRegCBS() {
        return pAliqEfetRegCBS;
    }

    public String getVTribRegCBS() {
        return vTribRegCBS;
    }

}
