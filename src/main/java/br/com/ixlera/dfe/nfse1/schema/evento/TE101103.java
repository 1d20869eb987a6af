/*
 * Detail type for the e101103 slot of TCInfPedReg, with three required text children: xDesc,
 * cMotivo, then xMotivo.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE101103 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE101103", propOrder = {
    "xDesc",
    "cMotivo",
    "xMotivo"
})
public class TE101103 {

    @XmlElement(required = true)
    protected String xDesc;
    // cMotivo and xMotivo are set by separate calls, so nothing ties one to the other, and both
    // are written as given.
    @XmlElement(required = true)
    protected String cMotivo;
    @XmlElement(required = true)
    protected String xMotivo;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

    public void setCMotivo(String value) {
        this.cMotivo = value;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

}
