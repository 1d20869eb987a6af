/*
 * JAXB binding for one optional nested group plus three decimal amounts, written in propOrder
 * order. Every field is optional, so nulls are omitted and an absent element unmarshals to null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTributacaoFederal", propOrder = {
    "piscofins",
    "vRetCP",
    "vRetIRRF",
    "vRetCSLL"
})
public class TTributacaoFederal {

    // The element name is piscofins, taken from the field name because no XmlElement renames it.
    protected TPisCofins piscofins;
    // BigDecimal values are stored as given, so any rounding or scale has to be applied before the
    // setter is called.
    protected BigDecimal vRetCP;
    protected BigDecimal vRetIRRF;
    protected BigDecimal vRetCSLL;

    public TPisCofins getPiscofins() {
        return piscofins;
    }

    public void setPiscofins(TPisCofins value) {
        this.piscofins = value;
    }

    public BigDecimal getVRetCP() {
        return vRetCP;
    }

    public void setVRetCP(BigDecimal value) {
        this.vRetCP = value;
    }

    public BigDecimal getVRetIRRF() {
        return vRetIRRF;
    }

    public void setVRetIRRF(BigDecimal value) {
        this.vRetIRRF = value;
    }

    public BigDecimal getVRetCSLL() {
        return vRetCSLL;
    }

    public void setVRetCSLL(BigDecimal value) {
        this.vRetCSLL = value;
    }

}
