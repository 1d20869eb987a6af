/*
 * Joins an event with its returned TRetEvento under a versao attribute. Both elements are required
 * and written in that order. Getters and setters on both parts let the object be assembled for
 * output or read after parsing.
 */
package br.com.ixlera.dfe.nfe4.schema.procCCeNFe;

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
@XmlType(name = "TProcEvento", namespace = "http://www.portalfiscal.inf.br/nfe", propOrder = {
    "evento",
    "retEvento"
})
public class TProcEvento {

    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TEvento evento;
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TRetEvento retEvento;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public TEvento getEvento() {
        return evento;
    }

    public void setEvento(TEvento value) {
        this.evento = value;
    }

    public TRetEvento getRetEvento() {
        return retEvento;
    }

    public void setRetEvento(TRetEvento value) {
        this.retEvento = value;
    }

    // versao has only a setter, so once it has been parsed its value can be reached only from this
    // package.
    public void setVersao(String value) {
        this.versao = value;
    }

}
