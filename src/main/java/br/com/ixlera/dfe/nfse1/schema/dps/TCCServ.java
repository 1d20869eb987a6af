/*
 * JAXB binding for a cServ block, written in propOrder sequence: the required cTribNac and
 * xDescServ, then the optional cNBS.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCCServ complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCCServ", propOrder = {
    "cTribNac",
    "xDescServ",
    "cnbs"
})
public class TCCServ {

    // With field access JAXB reads these fields directly, so the setters only serve callers.
    // required is schema metadata, so a null is still just left out when no validating schema is
    // set.
    @XmlElement(required = true)
    protected String cTribNac;
    @XmlElement(required = true)
    protected String xDescServ;
    // propOrder names the field cnbs, not the element cNBS, so renaming this field without
    // updating propOrder makes JAXBContext creation fail.
    @XmlElement(name = "cNBS")
    protected String cnbs;

    public void setCTribNac(String value) {
        this.cTribNac = value;
    }

    public void setXDescServ(String value) {
        this.xDescServ = value;
    }

    public void setCNBS(String value) {
        this.cnbs = value;
    }

}
