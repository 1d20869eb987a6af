/*
 * Holds two required values, pRedAliq then pAliqEfet, written as child elements in that order.
 * With field access JAXB reads the fields directly, so the setters only serve to build the object
 * before marshalling.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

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

    @XmlElement(required = true)
    protected String pRedAliq;
    @XmlElement(required = true)
    protected String pAliqEfet;

    public void setPRedAliq(String value) {
        this.pRedAliq = value;
    }

    public void setPAliqEfet(String value) {
        this.pAliqEfet = value;
    }

}
