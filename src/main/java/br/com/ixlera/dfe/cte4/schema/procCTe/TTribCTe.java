/*
 * Read side of TTribCTe: two required codes, an optional indDoacao and optional nested gIBSCBS and
 * gEstornoCred groups, all filled by JAXB and returned by getters without conversion.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TTribCTe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribCTe", propOrder = {
    "cst",
    "cClassTrib",
    "indDoacao",
    "gibscbs",
    "gEstornoCred"
})
public class TTribCTe {

    // Field cst is written and read as element CST; propOrder uses the field name.
    @XmlElement(name = "CST", required = true)
    protected String cst;
    @XmlElement(required = true)
    protected String cClassTrib;
    // Optional; getIndDoacao returns null when absent.
    protected String indDoacao;
    // Renamed to gIBSCBS; null when absent, so callers check before reading the TCIBS.
    @XmlElement(name = "gIBSCBS")
    protected TCIBS gibscbs;
    // No annotation: the element name gEstornoCred comes from the field, and the field is null
    // when absent.
    protected TEstornoCred gEstornoCred;

    public String getCST() {
        return cst;
    }

    public String getCClassTrib() {
        return cClassTrib;
    }

    public String getIndDoacao() {
        return indDoacao;
    }

    public TCIBS getGIBSCBS() {
        return gibscbs;
    }

    public TEstornoCred getGEstornoCred() {
        return gEstornoCred;
    }

}
