package br.com.ixlera.dfe.nfe4.schema.retEnviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Grupo Compra Governamental Tipo de Alíquota Reduzida para as operações com compra governamental
 *             
 * 
 * <p>Java class for TCompraGovReduzido complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCompraGovReduzido", propOrder = {
    "tpEnteGov",
    "pRedutor"
})
public class TCompraGovReduzido {

    // Both elements are required and held as text. pRedutor is never parsed, so a value such as
    // "10.50" is written back exactly as set, and getting its format right is the caller's job.
    // tpEnteGov is written first because propOrder puts it there.
    @XmlElement(required = true)
    protected String tpEnteGov;
    @XmlElement(required = true)
    protected String pRedutor;

    /**
     * Gets the value of the tpEnteGov property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTpEnteGov() {
        return tpEnteGov;
    }

    /**
     * Sets the value of the tpEnteGov property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTpEnteGov(String value) {
        this.tpEnteGov = value;
    }

    /**
     * Gets the value of the pRedutor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPRedutor() {
        return pRedutor;
    }

    /**
     * Sets the value of the pRedutor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPRedutor(String value) {
        this.pRedutor = value;
    }

}
