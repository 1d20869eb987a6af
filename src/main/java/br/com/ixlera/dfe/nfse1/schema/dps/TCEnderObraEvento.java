/*
 * Binding for a street address, written in propOrder sequence: optional CEP, then the required
 * xLgr and nro, optional xCpl, and the required xBairro.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCEnderObraEvento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCEnderObraEvento", propOrder = {
    "cep",
    "xLgr",
    "nro",
    "xCpl",
    "xBairro"
})
public class TCEnderObraEvento {

    // Optional here, unlike TCEnderNac where CEP is required, so a null value writes no CEP
    // element.
    @XmlElement(name = "CEP")
    protected String cep;
    @XmlElement(required = true)
    protected String xLgr;
    @XmlElement(required = true)
    protected String nro;
    // With no XmlElement annotation, the element name defaults to the field name xCpl and the
    // element is optional.
    protected String xCpl;
    @XmlElement(required = true)
    protected String xBairro;

    public void setCEP(String value) {
        this.cep = value;
    }

    public void setXLgr(String value) {
        this.xLgr = value;
    }

    public void setNro(String value) {
        this.nro = value;
    }

    public void setXCpl(String value) {
        this.xCpl = value;
    }

    public void setXBairro(String value) {
        this.xBairro = value;
    }

}
