/*
 * Holds two required strings, pDif then vDif, set by the caller. The same TDif type fills the gDif
 * slot in each TCIBS group.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TDif complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDif", propOrder = {
    "pDif",
    "vDif"
})
public class TDif {

    // Neither value is parsed or checked; both are written exactly as given.
    @XmlElement(required = true)
    protected String pDif;
    @XmlElement(required = true)
    protected String vDif;

    public void setPDif(String value) {
        this.pDif = value;
    }

    public void setVDif(String value) {
        this.vDif = value;
    }

}
