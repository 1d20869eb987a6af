/*
 * JAXB binding for three decimal amounts in fixed federal, state, municipal order. All three are
 * marked required, and the setters store each value unchanged.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TValorTotalTributos", propOrder = {
    "vTotTribFed",
    "vTotTribEst",
    "vTotTribMun"
})
public class TValorTotalTributos {

    // required only marks the element as mandatory in the generated schema. Without schema
    // validation on the Marshaller a null is omitted, so each of the three appears only when set.
    @XmlElement(required = true)
    protected BigDecimal vTotTribFed;
    @XmlElement(required = true)
    protected BigDecimal vTotTribEst;
    @XmlElement(required = true)
    protected BigDecimal vTotTribMun;

    public BigDecimal getVTotTribFed() {
        return vTotTribFed;
    }

    public void setVTotTribFed(BigDecimal value) {
        this.vTotTribFed = value;
    }

    public BigDecimal getVTotTribEst() {
        return vTotTribEst;
    }

    public void setVTotTribEst(BigDecimal value) {
        this.vTotTribEst = value;
    }

    public BigDecimal getVTotTribMun() {
        return vTotTribMun;
    }

    public void setVTotTribMun(BigDecimal value) {
        this.vTotTribMun = value;
    }

}
