/*
 * Groups the tax blocks under trib: the required tribMun, the optional tribFed, and the required
 * totTrib, written in that order.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfoTributacao complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfoTributacao", propOrder = {
    "tribMun",
    "tribFed",
    "totTrib"
})
public class TCInfoTributacao {

    @XmlElement(required = true)
    protected TCTribMunicipal tribMun;
    // The only optional child. Leaving it null drops the whole tribFed element together with its
    // piscofins, vRetIRRF and vRetCSLL values.
    protected TCTribFederal tribFed;
    @XmlElement(required = true)
    protected TCTribTotal totTrib;

    public void setTribMun(TCTribMunicipal value) {
        this.tribMun = value;
    }

    public void setTribFed(TCTribFederal value) {
        this.tribFed = value;
    }

    public void setTotTrib(TCTribTotal value) {
        this.totTrib = value;
    }

}
