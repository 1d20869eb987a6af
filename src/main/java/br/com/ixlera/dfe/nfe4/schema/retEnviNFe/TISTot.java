package br.com.ixlera.dfe.nfe4.schema.retEnviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Informações do Imposto Seletivo.
 * 
 * <p>Java class for TISTot complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TISTot", propOrder = {
    "vis"
})
public class TISTot {

    // This is a single required amount, element vIS, kept as text and written unchanged. If it is
    // left null, marshal still succeeds and the element is simply absent.
    @XmlElement(name = "vIS", required = true)
    protected String vis;

    /**
     * Gets the value of the vis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVIS() {
        return vis;
    }

    /**
     * Sets the value of the vis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVIS(String value) {
        this.vis = value;
    }

}
