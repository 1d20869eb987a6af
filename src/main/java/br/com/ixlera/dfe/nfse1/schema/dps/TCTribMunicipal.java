/*
 * Binding for tribMun: the required tribISSQN and tpRetISSQN codes, then an optional pAliq, all as
 * text.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCTribMunicipal complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTribMunicipal", propOrder = {
    "tribISSQN",
    "tpRetISSQN",
    "pAliq"
})
public class TCTribMunicipal {

    @XmlElement(required = true)
    protected String tribISSQN;
    @XmlElement(required = true)
    protected String tpRetISSQN;
    // A null omits pAliq. The value is stored as text, so "2.00" is written exactly as given, with
    // no rounding or range check.
    protected String pAliq;

    public void setTribISSQN(String value) {
        this.tribISSQN = value;
    }

    public void setTpRetISSQN(String value) {
        this.tpRetISSQN = value;
    }

    public void setPAliq(String value) {
        this.pAliq = value;
    }

}
