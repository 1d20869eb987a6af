/*
 * Write-side JAXB binding for an address, set field by field and emitted in propOrder sequence.
 * Each field left null is omitted.
 */
package br.com.ixlera.nfse.schema.abrasf.v203;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcEndereco complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcEndereco", propOrder = {
    "endereco",
    "numero",
    "complemento",
    "bairro",
    "codigoMunicipio",
    "uf",
    "cep"
})
public class TcEndereco {

    @XmlElement(name = "Endereco")
    protected String endereco;
    // A String, so values with letters or leading zeros pass through unchanged.
    @XmlElement(name = "Numero")
    protected String numero;
    @XmlElement(name = "Complemento")
    protected String complemento;
    @XmlElement(name = "Bairro")
    protected String bairro;
    // Boxed Integer, so an unset code is omitted rather than written as 0.
    @XmlElement(name = "CodigoMunicipio")
    protected Integer codigoMunicipio;
    // Typed as TsUf rather than String, so the caller converts a plain text value before calling
    // setUf.
    @XmlElement(name = "Uf")
    protected TsUf uf;
    @XmlElement(name = "Cep")
    protected String cep;

    public void setEndereco(String value) {
        this.endereco = value;
    }

    public void setNumero(String value) {
        this.numero = value;
    }

    public void setComplemento(String value) {
        this.complemento = value;
    }

    public void setBairro(String value) {
        this.bairro = value;
    }

    public void setCodigoMunicipio(Integer value) {
        this.codigoMunicipio = value;
    }

    public void setUf(TsUf value) {
        this.uf = value;
    }

    public void setCep(String value) {
        this.cep = value;
    }

}
