/*
 * Binds a TDescontos element through JAXB field access, holding two optional BigDecimal amounts in
 * the propOrder sequence.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDescontos", propOrder = {
    "vDescIncond",
    "vDescCond"
})
public class TDescontos {

    // The setters store each BigDecimal as given, with no rounding or sign check. A null value
    // leaves that element out.
    protected BigDecimal vDescIncond;
    protected BigDecimal vDescCond;

    public BigDecimal getVDescIncond() {
        return vDescIncond;
    }

    public void setVDescIncond(BigDecimal value) {
        vDescIncond = value;
    }

    public BigDecimal getVDescCond() {
        return vDescCond;
    }

    public void setVDescCond(BigDecimal value) {
        vDescCond = value;
    }
}
