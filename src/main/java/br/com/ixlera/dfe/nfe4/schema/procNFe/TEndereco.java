/*
 * Reads an address with the same parts as TEnderEmi plus xCpl and CEP, but without fone. It has
 * getters only, so JAXB fills it when parsing.
 */
package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TEndereco complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEndereco", propOrder = {
    "xLgr",
    "nro",
    "xCpl",
    "xBairro",
    "xMun",
    "uf",
    "cep"
})
public class TEndereco {

    @XmlElement(required = true)
    protected String xLgr;
    @XmlElement(required = true)
    protected String nro;
    // Optional, as is CEP, so both may be null when their elements are absent.
    protected String xCpl;
    @XmlElement(required = true)
    protected String xBairro;
    @XmlElement(required = true)
    protected String xMun;
    // Typed as TUf, so unlike the UF field in TEnderEmi it also accepts EX.
    @XmlElement(name = "UF", required = true)
    protected TUf uf;
    @XmlElement(name = "CEP")
    protected String cep;

    public String getXLgr() {
        return xLgr;
    }

    public String getNro() {
        return nro;
    }

    public String getXCpl() {
        return xCpl;
    }

    public String getXBairro() {
        return xBairro;
    }

    public String getXMun() {
        return xMun;
    }

    public TUf getUF() {
        return uf;
    }

    public String getCEP() {
        return cep;
    }

}
