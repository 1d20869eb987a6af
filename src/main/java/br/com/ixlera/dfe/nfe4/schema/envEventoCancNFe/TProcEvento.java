/*
 * Pairs a sent TEvento with its TRetEvento under a versao attribute. The caller sets all three,
 * and JAXB writes evento before retEvento, as propOrder fixes.
 */
package br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe;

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
    "evento",
    "retEvento"
})
public class TProcEvento {

    // Both references are stored as given, so later changes to the passed objects show up when
    // this object is marshalled.
    @XmlElement(required = true)
    protected TEvento evento;
    @XmlElement(required = true)
    protected TRetEvento retEvento;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setEvento(TEvento value) {
        this.evento = value;
    }

    public void setRetEvento(TRetEvento value) {
        this.retEvento = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
