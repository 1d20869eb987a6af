/*
 * Read side of TTribCompraGov: six required string elements, filled by JAXB in propOrder sequence
 * and exposed by getters as raw text.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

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

    // All six are required strings kept as decimal text; no arithmetic happens here, so callers
    // parse before computing.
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

    public String getPAliqIBSUF() {
        return pAliqIBSUF;
    }

    public String getVTribIBSUF() {
        return vTribIBSUF;
    }

    public String getPAliqIBSMun() {
        return pAliqIBSMun;
    }

    public String getVTribIBSMun() {
        return vTribIBSMun;
    }

    public String getPAliqCBS() {
        return pAliqCBS;
    }

    public String getVTribCBS() {
        return vTribCBS;
    }

}
