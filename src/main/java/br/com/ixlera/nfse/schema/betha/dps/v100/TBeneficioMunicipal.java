/*
 * Named complex type TBeneficioMunicipal with a required nBM string and two optional BigDecimal
 * values, vRedBCBM and pRedBCBM.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TBeneficioMunicipal", propOrder = {
    "nbm",
    "vRedBCBM",
    "pRedBCBM"
})
public class TBeneficioMunicipal {

    // The element is nBM while the field is nbm, and the getter and setter spell it NBM.
    @XmlElement(name = "nBM", required = true)
    protected String nbm;
    // BigDecimal keeps the exact decimal digits parsed. Both values are optional and independent,
    // so either, both or neither may be set.
    protected BigDecimal vRedBCBM;
    protected BigDecimal pRedBCBM;

    public String getNBM() {
        return nbm;
    }

    public void setNBM(String value) {
        this.nbm = value;
    }

    public BigDecimal getVRedBCBM() {
        return vRedBCBM;
    }

    public void setVRedBCBM(BigDecimal value) {
        this.vRedBCBM = value;
    }

    public BigDecimal getPRedBCBM() {
        return pRedBCBM;
    }

    public void setPRedBCBM(BigDecimal value) {
        this.pRedBCBM = value;
    }

}
