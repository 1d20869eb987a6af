package br.com.ixlera.dfe.nfe4.schema.leiauteNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TDevTrib complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)@XmlType(name = "TDevTrib", propOrder = {
"vDevTrib"
})
public class TDevTrib {

    // This is the only element of the type. The String is written verbatim, so the caller must
    // supply it already formatted.
    @XmlElement(required = true)
    protected String vDevTrib;

    /**
     * Obtém o valor da propriedade vDevTrib.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVDevTrib() {
        return vDevTrib;
    }

    /**
     * Define o valor da propriedade vDevTrib.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVDevTrib(String value) {
    this.vDevTrib = value;
    }

}
