/*
 * Binds a TEnderecoExterior element through JAXB field access. TEndereco, TEnderecoEvento and
 * TEnderecoObra each use it as their endExt. All four String fields are marked required and are
 * written in the propOrder sequence.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEnderecoExterior", propOrder = {
    "cPais",
    "cEndPost",
    "xCidade",
    "xEstProvReg"
})
public class TEnderecoExterior {

    // cPais is a String, so a code keeps any leading zeros. None of the setters check for null or
    // format.
    @XmlElement(required = true)
    protected String cPais;
    @XmlElement(required = true)
    protected String cEndPost;
    @XmlElement(required = true)
    protected String xCidade;
    @XmlElement(required = true)
    protected String xEstProvReg;

    public String getCPais() {
        return cPais;
    }

    public void setCPais(String value) {
        cPais = value;
    }

    public String getCEndPost() {
        return cEndPost;
    }

    public void setCEndPost(String value) {
        cEndPost = value;
    }

    public String getXCidade() {
        return xCidade;
    }

    public void setXCidade(String value) {
        xCidade = value;
    }

    public String getXEstProvReg() {
        return xEstProvReg;
    }

    public void setXEstProvReg(String value) {
        xEstProvReg = value;
    }
}
