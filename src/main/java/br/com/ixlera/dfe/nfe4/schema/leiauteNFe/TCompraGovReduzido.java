package br.com.ixlera.dfe.nfe4.schema.leiauteNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TCompraGovReduzido complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)@XmlType(name = "TCompraGovReduzido", propOrder = {
"tpEnteGov",
"pRedutor"
})
public class TCompraGovReduzido {

// Both elements are required and are always written in the order tpEnteGov, then pRedutor.
@XmlElement(required = true)
protected String tpEnteGov;
// Held as a String, so the value is written exactly as set. No numeric formatting or range check
// is applied here.
@XmlElement(required = true)
protected String pRedutor;

/**
 * Obtém o valor da propriedade tpEnteGov.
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
 * Define o valor da propriedade tpEnteGov.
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
 * Obtém o valor da propriedade pRedutor.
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
 * Define o valor da propriedade pRedutor.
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
