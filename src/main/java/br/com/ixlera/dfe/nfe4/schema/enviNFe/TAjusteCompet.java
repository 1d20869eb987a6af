/*
 * Holds three required strings, competApur, vIBS and vCBS, which the caller sets and JAXB writes
 * in that order.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TAjusteCompet complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAjusteCompet", propOrder = {
    "competApur",
    "vibs",
    "vcbs"
})
public class TAjusteCompet {

    @XmlElement(required = true)
    protected String competApur;
    // The fields vibs and vcbs are bound to vIBS and vCBS. Because propOrder names the fields, it
    // uses the lowercase forms.
    @XmlElement(name = "vIBS", required = true)
    protected String vibs;
    @XmlElement(name = "vCBS", required = true)
    protected String vcbs;

    public void setCompetApur(String value) {
        this.competApur = value;
    }

    public void setVIBS(String value) {
        this.vibs = value;
    }

    public void setVCBS(String value) {
        this.vcbs = value;
    }

}
