/*
 * Read side of TRed in this package: JAXB fills pRedAliq and pAliqEfet from XML and the getters
 * return them as unparsed text.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRed complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRed", propOrder = {
    "pRedAliq",
    "pAliqEfet"
})
public class TRed {

    // Both fields are required strings; a missing element still leaves null, since nothing
    // validates here.
    @XmlElement(required = true)
    protected String pRedAliq;
    @XmlElement(required = true)
    protected String pAliqEfet;

    public String getPRedAliq() {
        return pRedAliq;
    }

    public String getPAliqEfet() {
        return pAliqEfet;
    }

}
