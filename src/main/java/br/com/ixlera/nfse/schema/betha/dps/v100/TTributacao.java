/*
 * JAXB binding that nests the municipal, federal and total tax blocks in that order. tribMun and
 * totTrib are marked required, and tribFed is optional. Each field references a separately bound
 * type, so the XML tree follows these object links.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTributacao", propOrder = {
    "tribMun",
    "tribFed",
    "totTrib"
})
public class TTributacao {

    @XmlElement(required = true)
    protected TTributacaoMunicipal tribMun;
    // Optional, so a null leaves the whole federal block out.
    protected TTributacaoFederal tribFed;
    @XmlElement(required = true)
    protected TTotalTributos totTrib;

    public TTributacaoMunicipal getTribMun() {
        return tribMun;
    }

    public void setTribMun(TTributacaoMunicipal value) {
        this.tribMun = value;
    }

    public TTributacaoFederal getTribFed() {
        return tribFed;
    }

    public void setTribFed(TTributacaoFederal value) {
        this.tribFed = value;
    }

    public TTotalTributos getTotTrib() {
        return totTrib;
    }

    public void setTotTrib(TTotalTributos value) {
        this.totTrib = value;
    }

}
