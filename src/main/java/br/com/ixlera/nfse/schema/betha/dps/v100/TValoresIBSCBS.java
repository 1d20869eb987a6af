package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TValoresIBSCBS complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="TValoresIBSCBS">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="trib" type="{http://www.sped.fazenda.gov.br/nfse}TTributacaoIBSCBS"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TValoresIBSCBS", propOrder = {
    "trib"
})
public class TValoresIBSCBS {

    // trib is the only child and is marked required, but the annotation does not block a null
    // here. When marshalling without a schema set on the marshaller, a null trib is just left out
    // of the output.
    @XmlElement(required = true)
    protected TTributacaoIBSCBS trib;

    /**
     * Obt√©m o valor da propriedade trib.
     * 
     * @return
     *     possible object is
     *     {@link TTributacaoIBSCBS }
     *     
     */
    public TTributacaoIBSCBS getTrib() {
        // Returns null until set or unmarshalled. No default TTributacaoIBSCBS is created on
        // demand.
        return trib;
    }

    /**
     * Define o valor da propriedade trib.
     * 
     * @param value
     *     allowed object is
     *     {@link TTributacaoIBSCBS }
     *     
     */
    public void setTrib(TTributacaoIBSCBS value) {
        this.trib = value;
    }

}
