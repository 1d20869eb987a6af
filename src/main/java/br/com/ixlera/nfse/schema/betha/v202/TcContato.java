/*
 * Contact block of the Betha 2.02 types, with Telefone then Email. Callers fill it through the
 * setters, JAXB writes it from the fields, and a field left null leaves its element out.
 */
package br.com.ixlera.nfse.schema.betha.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcContato complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcContato", propOrder = {
    "telefone",
    "email"
})
public class TcContato {

    @XmlElement(name = "Telefone")
    protected String telefone;
    @XmlElement(name = "Email")
    protected String email;

    public void setTelefone(String value) {
        this.telefone = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
