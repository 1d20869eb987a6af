/*
 * Detail type for the e105105 slot: the required xDesc and CPFAgTrib, the optional nProcAdm, then
 * the required cMotivo and xMotivo.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE105105 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE105105", propOrder = {
    "xDesc",
    "cpfAgTrib",
    "nProcAdm",
    "cMotivo",
    "xMotivo"
})
public class TE105105 {

    @XmlElement(required = true)
    protected String xDesc;
    // The field cpfAgTrib maps to element CPFAgTrib, and propOrder uses the lowercase field name.
    @XmlElement(name = "CPFAgTrib", required = true)
    protected String cpfAgTrib;
    // The only optional child. A null writes nothing between CPFAgTrib and cMotivo.
    protected String nProcAdm;
    @XmlElement(required = true)
    protected String cMotivo;
    @XmlElement(required = true)
    protected String xMotivo;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

    public void setCPFAgTrib(String value) {
        this.cpfAgTrib = value;
    }

    public void setNProcAdm(String value) {
        this.nProcAdm = value;
    }

    public void setCMotivo(String value) {
        this.cMotivo = value;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

}
