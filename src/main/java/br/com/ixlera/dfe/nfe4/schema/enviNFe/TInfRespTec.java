/*
 * Holds four required strings, written as CNPJ, xContato, email and fone, all set by the caller;
 * the class has no getters.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TInfRespTec complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TInfRespTec", propOrder = {
    "cnpj",
    "xContato",
    "email",
    "fone"
})
public class TInfRespTec {

    // The field cnpj is bound to the element CNPJ, and propOrder refers to it as cnpj. Like every
    // field here, a null value is omitted on marshal rather than rejected.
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
