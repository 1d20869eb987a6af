/*
 * Wrapper of an event request: one required infPedReg child plus the versao attribute. It is
 * marshalled by wrapping it through ObjectFactory.createPedRegEvento.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCPedRegEvt complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCPedRegEvt", propOrder = {
    "infPedReg"
})
public class TCPedRegEvt {

    @XmlElement(required = true)
    protected TCInfPedReg infPedReg;
    // versao is set separately from verAplic inside infPedReg, and neither is filled from the
    // other.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfPedReg(TCInfPedReg value) {
        this.infPedReg = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
