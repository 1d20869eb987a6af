/*
 * JAXB binding for a required key string, an integer code and an optional free-text field, written
 * in that order.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSubstituicao", propOrder = {
    "chSubstda",
    "cMotivo",
    "xMotivo"
})
public class TSubstituicao {

    @XmlElement(required = true)
    protected String chSubstda;
    // Primitive int, so the element is always written and is 0 when never set; unmarshalling a
    // document without it also gives 0.
    protected int cMotivo;
    protected String xMotivo;

    public String getChSubstda() {
        return chSubstda;
    }

    public void setChSubstda(String value) {
        this.chSubstda = value;
    }

    public int getCMotivo() {
        return cMotivo;
    }

    public void setCMotivo(int value) {
        this.cMotivo = value;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public void setXMotivo(String value) {
        this.xMotivo = value;
    }

}
