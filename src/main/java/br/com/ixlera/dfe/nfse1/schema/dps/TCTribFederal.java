/*
 * Binding for tribFed: an optional piscofins block, then the optional vRetIRRF and vRetCSLL
 * values, in that order.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCTribFederal complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTribFederal", propOrder = {
    "piscofins",
    "vRetIRRF",
    "vRetCSLL"
})
public class TCTribFederal {

    // With no name override, this field is written as an element named exactly piscofins.
    protected TCTribOutrosPisCofins piscofins;
    // Amounts are text: whatever String is set, for example "12.50", appears unchanged as the
    // element text.
    protected String vRetIRRF;
    protected String vRetCSLL;

    public void setPiscofins(TCTribOutrosPisCofins value) {
        this.piscofins = value;
    }

    public void setVRetIRRF(String value) {
        this.vRetIRRF = value;
    }

    public void setVRetCSLL(String value) {
        this.vRetCSLL = value;
    }

}
