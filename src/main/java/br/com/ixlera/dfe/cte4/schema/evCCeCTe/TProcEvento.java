/*
 * Pairs a TEvento with a TRetEvento under a versao attribute, writing eventoCTe before
 * retEventoCTe. ObjectFactory.createProcEventoCTe wraps it as the procEventoCTe root.
 */
package br.com.ixlera.dfe.cte4.schema.evCCeCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TProcEvento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProcEvento", propOrder = {
    "eventoCTe",
    "retEventoCTe"
})
public class TProcEvento {

    @XmlElement(required = true)
    protected TEvento eventoCTe;
    @XmlElement(required = true)
    protected TRetEvento retEventoCTe;
    // This is separate from the versao of the nested TEvento, so each must be set on its own
    // object.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setEventoCTe(TEvento value) {
        this.eventoCTe = value;
    }

    public void setRetEventoCTe(TRetEvento value) {
        this.retEventoCTe = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
