/*
 * JAXB-bound event detail with three required elements in a fixed propOrder sequence: description,
 * agent CPF and idBloqOfic. JAXB reads the fields directly, and the setters are the only way to
 * fill them from code.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE305103 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE305103", propOrder = {
    "xDesc",
    "cpfAgTrib",
    "idBloqOfic"
})
public class TE305103 {

    @XmlElement(required = true)
    protected String xDesc;
    // Serialized as CPFAgTrib, while propOrder lists the field name cpfAgTrib.
    @XmlElement(name = "CPFAgTrib", required = true)
    protected String cpfAgTrib;
    @XmlElement(required = true)
    protected String idBloqOfic;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

    public void setCPFAgTrib(String value) {
        this.cpfAgTrib = value;
    }

    public void setIdBloqOfic(String value) {
        this.idBloqOfic = value;
    }

}
