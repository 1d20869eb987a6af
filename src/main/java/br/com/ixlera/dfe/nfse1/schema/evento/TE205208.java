/*
 * JAXB-bound event detail whose four required elements are written in propOrder sequence:
 * description, agent CPF, idEvManifRej and reason. Access is by field, so JAXB reads the protected
 * fields directly, and the class offers setters only.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE205208 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE205208", propOrder = {
    "xDesc",
    "cpfAgTrib",
    "idEvManifRej",
    "xMotivo"
})
public class TE205208 {

    @XmlElement(required = true)
    protected String xDesc;
    // The field is cpfAgTrib but the element is CPFAgTrib. propOrder lists the Java field name,
    // not the element name.
    @XmlElement(name = "CPFAgTrib", required = true)
    protected String cpfAgTrib;
    @XmlElement(required = true)
    protected String idEvManifRej;
    @XmlElement(required = true)
    protected String xMotivo;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

    public void setCPFAgTrib(String value) {
        this.cpfAgTrib = value;
    }

    public void setIdEvManifRej(String value) {
        this.idEvManifRej = value;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

}
