/*
 * Address block of the ISSNet submission, written as street, number, complement, district, city,
 * state and CEP in that order. Every element except Cep is omitted when null.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio;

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
    "cidade",
    "estado",
    "cep"
})
public class TcEndereco {

    @XmlElement(name = "Endereco")
    protected String endereco;
    @XmlElement(name = "Numero")
    protected String numero;
    @XmlElement(name = "Complemento")
    protected String complemento;
    @XmlElement(name = "Bairro")
    protected String bairro;
    // An Integer, so only a numeric value fits here; null leaves the element out.
    @XmlElement(name = "Cidade")
    protected Integer cidade;
    @XmlElement(name = "Estado")
    protected String estado;
    // Primitive int, so this element is never omitted: unset, it is written as 0, and it is
    // printed without leading zeros.
    @XmlElement(name = "Cep")
    protected int cep;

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

    public void setCidade(Integer value) {
        this.cidade = value;
    }

    public void setEstado(String value) {
        this.estado = value;
    }

    public void setCep(int value) {
        this.cep = value;
    }

}
