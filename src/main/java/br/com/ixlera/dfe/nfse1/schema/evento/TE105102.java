/*
 * Detail type for the e105102 slot: the required xDesc and cMotivo, the optional xMotivo, then the
 * required chSubstituta, in that order.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE105102 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE105102", propOrder = {
    "xDesc",
    "cMotivo",
    "xMotivo",
    "chSubstituta"
})
public class TE105102 {

    @XmlElement(required = true)
    protected String xDesc;
    @XmlElement(required = true)
    protected String cMotivo;
    // Unlike in TE101103, this element is optional here, so a null leaves it out between cMotivo
    // and chSubstituta.
    protected String xMotivo;
    // Comes last in propOrder and is a plain String, with no length or format check here.
    @XmlElement(required = true)
    protected String chSubstituta;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

    public void setCMotivo(String value) {
        this.cMotivo = value;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

    public void setChSubstituta(String value) {
        this.chSubstituta = value;
    }

}
