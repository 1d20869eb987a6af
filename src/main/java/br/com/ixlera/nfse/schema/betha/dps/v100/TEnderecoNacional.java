/*
 * Binds a TEnderecoNacional element through JAXB field access, holding two required Strings, cMun
 * then CEP. TEndereco nests it as endNac.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEnderecoNacional", propOrder = {
    "cMun",
    "cep"
})
public class TEnderecoNacional {

    @XmlElement(required = true)
    protected String cMun;
    // The explicit name CEP maps to the field cep. getCEP and setCEP handle it as a String, which
    // keeps leading zeros.
    @XmlElement(name = "CEP", required = true)
    protected String cep;

    public String getCMun() {
        return cMun;
    }

    public void setCMun(String value) {
        cMun = value;
    }

    public String getCEP() {
        return cep;
    }

    public void setCEP(String value) {
        cep = value;
    }
}
