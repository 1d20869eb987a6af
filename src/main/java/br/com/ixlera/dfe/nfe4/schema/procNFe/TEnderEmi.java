/*
 * Reads an address of six elements (xLgr, nro, xBairro, xMun, UF and fone) through getters only,
 * so JAXB fills it when parsing.
 */
package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TEnderEmi complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEnderEmi", propOrder = {
    "xLgr",
    "nro",
    "xBairro",
    "xMun",
    "uf",
    "fone"
})
public class TEnderEmi {

    @XmlElement(required = true)
    protected String xLgr;
    @XmlElement(required = true)
    protected String nro;
    @XmlElement(required = true)
    protected String xBairro;
    @XmlElement(required = true)
    protected String xMun;
    // Typed as TUfEmi, which has no EX constant, so an EX value here cannot map to any constant.
    @XmlElement(name = "UF", required = true)
    protected TUfEmi uf;
    // fone is the only optional field, so it may be null.
    protected String fone;

    public String getXLgr() {
        return xLgr;
    }

    public String getNro() {
        return nro;
    }

    public String getXBairro() {
        return xBairro;
    }

    public String getXMun() {
        return xMun;
    }

    public TUfEmi getUF() {
        return uf;
    }

    public String getFone() {
        return fone;
    }

}
