/*
 * JAXB-bound event detail with four required elements, emitted in propOrder sequence: description,
 * agent CPF, nProcAdm and xProcAdm. Because access is by field, JAXB reads and writes the
 * protected fields directly, and callers fill them through the setters before marshalling.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE305101 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE305101", propOrder = {
    "xDesc",
    "cpfAgTrib",
    "nProcAdm",
    "xProcAdm"
})
public class TE305101 {

    @XmlElement(required = true)
    protected String xDesc;
    // Element name CPFAgTrib differs from the field name, which is what propOrder uses.
    @XmlElement(name = "CPFAgTrib", required = true)
    protected String cpfAgTrib;
    @XmlElement(required = true)
    protected String nProcAdm;
    @XmlElement(required = true)
    protected String xProcAdm;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

    public void setCPFAgTrib(String value) {
        this.cpfAgTrib = value;
    }

    public void setNProcAdm(String value) {
        this.nProcAdm = value;
    }

    public void setXProcAdm(String value) {
        this.xProcAdm = value;
    }

}
