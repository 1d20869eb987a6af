/*
 * Holds three strings that the caller sets and JAXB marshals as competApur, tpCredPresIBSZFM and
 * vCredPresIBSZFM, in that order.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCredPresIBSZFM complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCredPresIBSZFM", propOrder = {
    "competApur",
    "tpCredPresIBSZFM",
    "vCredPresIBSZFM"
})
public class TCredPresIBSZFM {

    // All three are required by the schema, but a null value is only dropped on marshal, not
    // rejected. Each string is stored exactly as given.
    @XmlElement(required = true)
    protected String competApur;
    @XmlElement(required = true)
    protected String tpCredPresIBSZFM;
    @XmlElement(required = true)
    protected String vCredPresIBSZFM;

    public void setCompetApur(String value) {
        this.competApur = value;
    }

    public void setTpCredPresIBSZFM(String value) {
        this.tpCredPresIBSZFM = value;
    }

    public void setVCredPresIBSZFM(String value) {
        this.vCredPresIBSZFM = value;
    }

}
