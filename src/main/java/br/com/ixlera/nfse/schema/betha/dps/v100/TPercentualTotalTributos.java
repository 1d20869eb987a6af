/*
 * JAXB binding for three decimal values, written in the fixed federal, state, municipal order that
 * propOrder sets. Each value is stored and returned unchanged, so any rounding or scale must be
 * applied by the caller before marshalling.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPercentualTotalTributos", propOrder = {
    "pTotTribFed",
    "pTotTribEst",
    "pTotTribMun"
})
public class TPercentualTotalTributos {

    // required=true marks the element as mandatory in the generated schema. JAXB does not reject a
    // null when marshalling unless a schema is set on the Marshaller; the element is just left
    // out.
    @XmlElement(required = true)
    protected BigDecimal pTotTribFed;
    @XmlElement(required = true)
    protected BigDecimal pTotTribEst;
    @XmlElement(required = true)
    protected BigDecimal pTotTribMun;

    public BigDecimal getPTotTribFed() {
        return pTotTribFed;
    }

    public void setPTotTribFed(BigDecimal value) {
        this.pTotTribFed = value;
    }

    public BigDecimal getPTotTribEst() {
        return pTotTribEst;
    }

    public void setPTotTribEst(BigDecimal value) {
        this.pTotTribEst = value;
    }

    public BigDecimal getPTotTribMun() {
        return pTotTribMun;
    }

    public void setPTotTribMun(BigDecimal value) {
        this.pTotTribMun = value;
    }

}
