/*
 * JAXB binding for the values block: service values, optional discounts and deductions, and tax
 * data, written in that order. vServPrest and trib are marked required, while vDescCondIncond and
 * vDedRed appear only when non-null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TValores", propOrder = {
    "vServPrest",
    "vDescCondIncond",
    "vDedRed",
    "trib"
})
public class TValores {

    // The getters hand back the stored nested object itself, so edits to it change what is later
    // marshalled.
    @XmlElement(required = true)
    protected TValoresServico vServPrest;
    // TDescontos and TDeducoes are separate bound types, and a null in either omits its whole
    // subtree.
    protected TDescontos vDescCondIncond;
    protected TDeducoes vDedRed;
    @XmlElement(required = true)
    protected TTributacao trib;

    public TValoresServico getVServPrest() {
        return vServPrest;
    }

    public void setVServPrest(TValoresServico value) {
        this.vServPrest = value;
    }

    public TDescontos getVDescCondIncond() {
        return vDescCondIncond;
    }

    public void setVDescCondIncond(TDescontos value) {
        this.vDescCondIncond = value;
    }

    public TDeducoes getVDedRed() {
        return vDedRed;
    }

    public void setVDedRed(TDeducoes value) {
        this.vDedRed = value;
    }

    public TTributacao getTrib() {
        return trib;
    }

    public void setTrib(TTributacao value) {
        this.trib = value;
    }

}
