/*
 * Binds an address element of a processed CT-e. JAXB reads and writes the fields directly, in
 * propOrder sequence. Only getters exist, so instances are filled by unmarshalling.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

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
    "cMun",
    "xMun",
    "cep",
    "uf",
    "cPais",
    "xPais"
})
public class TEndereco {

    @XmlElement(required = true)
    protected String xLgr;
    @XmlElement(required = true)
    protected String nro;
    protected String xCpl;
    @XmlElement(required = true)
    protected String xBairro;
    @XmlElement(required = true)
    protected String cMun;
    @XmlElement(required = true)
    protected String xMun;
    // The Java field cep maps to the XML element CEP. Unlike most fields here it is optional, so
    // it is null when the element is absent.
    @XmlElement(name = "CEP")
    protected String cep;
    // UF is bound to the TUf type, so this field can only hold one of that type's constants.
    @XmlElement(name = "UF", required = true)
    protected TUf uf;
    // cPais and xPais, like xCpl, carry no required flag and stay null when the element is
    // missing.
    protected String cPais;
    protected String xPais;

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

    public String getCMun() {
        return cMun;
    }

    public String getXMun() {
        return xMun;
    }

    public String getCEP() {
        return cep;
    }

    public TUf getUF() {
        return uf;
    }

    public String getCPais() {
        return cPais;
    }

    public String getXPais() {
        return xPais;
    }

}
