/*
 * Carries six text values for a TTribCompraGov element, emitted as three pairs in propOrder. Each
 * pAliq value is followed by its vTrib value, first for IBSUF, then IBSMun, then CBS.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TTribCompraGov complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribCompraGov", propOrder = {
    "pAliqIBSUF",
    "vTribIBSUF",
    "pAliqIBSMun",
    "vTribIBSMun",
    "pAliqCBS",
    "vTribCBS"
})
public class TTribCompraGov {

    // All six fields are strings, so numbers are written exactly as set, with no rounding or range
    // check. JAXB omits the element of any null field, and none of the setters check for null.
    @XmlElement(required = true)
    protected String pAliqIBSUF;
    @XmlElement(required = true)
    protected String vTribIBSUF;
    @XmlElement(required = true)
    protected String pAliqIBSMun;
    @XmlElement(required = true)
    protected String vTribIBSMun;
    @XmlElement(required = true)
    protected String pAliqCBS;
    @XmlElement(required = true)
    protected String vTribCBS;

    public void setPAliqIBSUF(String value) {
        this.pAliqIBSUF = value;
    }

    public void setVTribIBSUF(String value) {
        this.vTribIBSUF = value;
    }

    public void setPAliqIBSMun(String value) {
        this.pAliqIBSMun = value;
    }

    public void setVTribIBSMun(String value) {
        this.vTribIBSMun = value;
    }

    public void setPAliqCBS(String value) {
        this.pAliqCBS = value;
    }

    public void setVTribCBS(String value) {
        this.vTribCBS = value;
    }

}
