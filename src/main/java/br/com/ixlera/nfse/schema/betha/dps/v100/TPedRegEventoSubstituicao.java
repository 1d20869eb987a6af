/*
 * JAXB binding for a request element with one required infPedReg child, held as a
 * TInfPedRegSubstituicao, and a required versao attribute. Fields are bound directly, so JAXB
 * never calls the getters and setters.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPedRegEventoSubstituicao", propOrder = {
    "infPedReg"
})
public class TPedRegEventoSubstituicao {

    @XmlElement(required = true)
    protected TInfPedRegSubstituicao infPedReg;
    // versao is written as an attribute on this element, not as a child element, and a null value
    // leaves the attribute out.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public TInfPedRegSubstituicao getInfPedReg() {
        return infPedReg;
    }

    public void setInfPedReg(TInfPedRegSubstituicao value) {
        this.infPedReg = value;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
