/*
 * Holds four text values that JAXB writes as child elements of a TRespTec element, in the fixed
 * order CNPJ, xContato, email, fone. Each field is filled only through its setter and is bound
 * directly by field access.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRespTec complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRespTec", propOrder = {
    "cnpj",
    "xContato",
    "email",
    "fone"
})
public class TRespTec {

    // The Java name cnpj maps to the upper-case CNPJ element, and the setter stores any string,
    // null included, without checking its format.
    @XmlElement(name = "CNPJ", required = true)
    protected String cnpj;
    @XmlElement(required = true)
    protected String xContato;
    @XmlElement(required = true)
    protected String email;
    @XmlElement(required = true)
    protected String fone;

    public void setCNPJ(String value) {
        this.cnpj = value;
    }

    public void setXContato(String value) {
        this.xContato = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setFone(String value) {
        this.fone = value;
    }

}
