/*
 * JAXB binding for tax totals: a nested value group, a nested percentage group, an integer
 * indicator and one decimal, written in that order. All four are optional, so any null member is
 * left out, and nothing here requires at least one of them to be set.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTotalTributos", propOrder = {
    "vTotTrib",
    "pTotTrib",
    "indTotTrib",
    "pTotTribSN"
})
public class TTotalTributos {

    // Each nested group has its own three required decimals, which appear only when this reference
    // is non-null.
    protected TValorTotalTributos vTotTrib;
    protected TPercentualTotalTributos pTotTrib;
    // Integer, so null omits the element.
    protected Integer indTotTrib;
    protected BigDecimal pTotTribSN;

    public TValorTotalTributos getVTotTrib() {
        return vTotTrib;
    }

    public void setVTotTrib(TValorTotalTributos value) {
        this.vTotTrib = value;
    }

    public TPercentualTotalTributos getPTotTrib() {
        return pTotTrib;
    }

    public void setPTotTrib(TPercentualTotalTributos value) {
        this.pTotTrib = value;
    }

    public Integer getIndTotTrib() {
        return indTotTrib;
    }

    public void setIndTotTrib(Integer value) {
        this.indTotTrib = value;
    }

    public BigDecimal getPTotTribSN() {
        return pTotTribSN;
    }

    public void setPTotTribSN(BigDecimal value) {
        this.pTotTribSN = value;
    }

}
