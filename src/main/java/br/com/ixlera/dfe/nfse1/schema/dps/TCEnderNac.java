/*
 * Binding for a national address: cMun, then CEP, both required text.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCEnderNac complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCEnderNac", propOrder = {
    "cMun",
    "cep"
})
public class TCEnderNac {

    @XmlElement(required = true)
    protected String cMun;
    // The field is named cep but maps to element CEP. Without the name override JAXB would emit a
    // lowercase cep element.
    @XmlElement(name = "CEP", required = true)
    protected String cep;

    public void setCMun(String value) {
        this.cMun = value;
    }

    public void setCEP(String value) {
        this.cep = value;
    }

}
