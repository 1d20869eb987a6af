/*
 * Holds a required placa, an optional UF code and an optional RNTC. It has getters and setters, so
 * it can be built for output or read after parsing.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TVeiculo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TVeiculo", propOrder = {
    "placa",
    "uf",
    "rntc"
})
public class TVeiculo {

    @XmlElement(required = true)
    protected String placa;
    // Optional, and the UF element is left out when this is null. The field is typed as TUf, so EX
    // is allowed here.
    @XmlElement(name = "UF")
    protected TUf uf;
    @XmlElement(name = "RNTC")
    protected String rntc;

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String value) {
        this.placa = value;
    }

    public TUf getUF() {
        return uf;
    }

    public void setUF(TUf value) {
        this.uf = value;
    }

    public String getRNTC() {
        return rntc;
    }

    // RNTC is optional as well, and a null value simply means the element is absent.
    public void setRNTC(String value) {
        this.rntc = value;
    }

}
