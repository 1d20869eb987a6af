package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This holds a single required amount stored as text and written as vIS. A null value produces an
 * empty group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TISTot", propOrder = {
    "vis"
})
public class TISTot {

    @XmlElement(name = "vIS", required = true)
    protected String vis;

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVIS() {
        return vis;
    }

    /**
     * Define o valor da propriedade vis.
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
