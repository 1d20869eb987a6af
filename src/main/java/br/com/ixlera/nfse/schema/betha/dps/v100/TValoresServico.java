package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TValoresServico complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="TValoresServico">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vReceb" type="{http://www.sped.fazenda.gov.br/nfse}TDec_2_Opc" minOccurs="0"/>
 *         &lt;element name="vServ" type="{http://www.sped.fazenda.gov.br/nfse}TDec_2"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TValoresServico", propOrder = {
    "vReceb",
    "vServ"
})
public class TValoresServico {

    // vReceb is optional (minOccurs 0) and has no required flag, so null means the element is
    // absent. propOrder writes it before vServ, as the schema sequence requires.
    protected BigDecimal vReceb;
    // vServ is required by the schema, but JAXB alone does not reject a null here; it is simply
    // omitted.
    @XmlElement(required = true)
    protected BigDecimal vServ;

    /**
     * Obt√©m o valor da propriedade vReceb.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVReceb() {
        return vReceb;
    }

    /**
     * Define o valor da propriedade vReceb.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVReceb(BigDecimal value) {
        this.vReceb = value;
    }

    /**
     * Obt√©m o valor da propriedade vServ.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVServ() {
        return vServ;
    }

    /**
     * Define o valor da propriedade vServ.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVServ(BigDecimal value) {
        // BigDecimal keeps the scale it was built with, so 10.5 and 10.50 are written as different
        // text. Set the scale before storing if a fixed number of decimal places is expected.
        this.vServ = value;
    }

}
