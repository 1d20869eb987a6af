/*
 * Write-only JAXB binding for a TTribCTe element, whose children CST, cClassTrib, indDoacao and
 * gIBSCBS are emitted in that order from the values set here.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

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
    "gibscbs"
})
public class TTribCTe {

    @XmlElement(name = "CST", required = true)
    protected String cst;
    @XmlElement(required = true)
    protected String cClassTrib;
    // Optional: a null value leaves the indDoacao element out of the marshalled XML.
    protected String indDoacao;
    // Nested TCIBS group, written under the name gIBSCBS; like indDoacao it is dropped from the
    // output when null.
    @XmlElement(name = "gIBSCBS")
    protected TCIBS gibscbs;

    public void setCST(String value) {
        this.cst = value;
    }

    public void setCClassTrib(String value) {
        this.cClassTrib = value;
    }

    public void setIndDoacao(String value) {
        this.indDoacao = value;
    }

    public void setGIBSCBS(TCIBS value) {
        this.gibscbs = value;
    }

}
