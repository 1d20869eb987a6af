/*
 * JAXB binding for municipal tax data: an integer code, a string, two nested groups, two integer
 * codes and a decimal rate, written in propOrder order. tribISSQN is the one primitive, so it is
 * always written; every other member is left out when null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTributacaoMunicipal", propOrder = {
    "tribISSQN",
    "cPaisResult",
    "bm",
    "exigSusp",
    "tpImunidade",
    "pAliq",
    "tpRetISSQN"
})
public class TTributacaoMunicipal {

    // Defaults to 0 and is written even if never set; unmarshalling without the element also
    // leaves 0.
    protected int tribISSQN;
    protected String cPaisResult;
    // The element name BM comes from the annotation, while propOrder lists the field name bm.
    @XmlElement(name = "BM")
    protected TBeneficioMunicipal bm;
    protected TExigibilidadeSuspensa exigSusp;
    // Integer rather than int, so the element can be absent.
    protected Integer tpImunidade;
    // Stored unchanged, and a null rate omits the element.
    protected BigDecimal pAliq;
    protected Integer tpRetISSQN;

    public int getTribISSQN() {
        return tribISSQN;
    }

    public void setTribISSQN(int value) {
        this.tribISSQN = value;
    }

    public String getCPaisResult() {
        return cPaisResult;
    }

    public void setCPaisResult(String value) {
        this.cPaisResult = value;
    }

    public TBeneficioMunicipal getBM() {
        return bm;
    }

    public void setBM(TBeneficioMunicipal value) {
        this.bm = value;
    }

    public TExigibilidadeSuspensa getExigSusp() {
        return exigSusp;
    }

    public void setExigSusp(TExigibilidadeSuspensa value) {
        this.exigSusp = value;
    }

    public Integer getTpImunidade() {
        return tpImunidade;
    }

    public void setTpImunidade(Integer value) {
        this.tpImunidade = value;
    }

    public BigDecimal getPAliq() {
        return pAliq;
    }

    public void setPAliq(BigDecimal value) {
        this.pAliq = value;
    }

    public Integer getTpRetISSQN() {
        return tpRetISSQN;
    }

    public void setTpRetISSQN(Integer value) {
        this.tpRetISSQN = value;
    }

}
