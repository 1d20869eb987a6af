/*
 * Root evCancCTe payload of three strings, written as descEvento, nProt and xJust in that order.
 * Each setter stores its value unchecked, and a null value leaves that element out.
 */
package br.com.ixlera.dfe.cte4.schema.evCancCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "descEvento",
    "nProt",
    "xJust"
})
@XmlRootElement(name = "evCancCTe")
public class EvCancCTe {

    @XmlElement(required = true)
    protected String descEvento;
    // nProt is held as text, so any leading zeros survive unchanged.
    @XmlElement(required = true)
    protected String nProt;
    @XmlElement(required = true)
    protected String xJust;

    public void setDescEvento(String value) {
        this.descEvento = value;
    }

    public void setNProt(String value) {
        this.nProt = value;
    }

    public void setXJust(String value) {
        this.xJust = value;
    }

}
