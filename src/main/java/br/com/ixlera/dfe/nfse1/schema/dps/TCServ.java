/*
 * Service block: the required locPrest and cServ, then the optional obra, written in that order.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCServ complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCServ", propOrder = {
    "locPrest",
    "cServ",
    "obra"
})
public class TCServ {

    @XmlElement(required = true)
    protected TCLocPrest locPrest;
    @XmlElement(required = true)
    protected TCCServ cServ;
    // A null leaves no obra element. TCInfoObra's own children are all optional, so an empty
    // TCInfoObra writes an empty obra element.
    protected TCInfoObra obra;

    public void setLocPrest(TCLocPrest value) {
        this.locPrest = value;
    }

    public void setCServ(TCCServ value) {
        this.cServ = value;
    }

    public void setObra(TCInfoObra value) {
        this.obra = value;
    }

}
