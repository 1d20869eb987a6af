/*
 * Combines a base value and a code with two optional TCredPres groups, one bound to gIBSCredPres
 * and one to gCBSCredPres, both of the same type.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCredPresOper complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCredPresOper", propOrder = {
    "vbcCredPres",
    "cCredPres",
    "gibsCredPres",
    "gcbsCredPres"
})
public class TCredPresOper {

    // The field vbcCredPres is written as vBCCredPres and comes first in the element.
    @XmlElement(name = "vBCCredPres", required = true)
    protected String vbcCredPres;
    @XmlElement(required = true)
    protected String cCredPres;
    // The field names use lowercase gibs and gcbs, while the annotations keep the XML names
    // gIBSCredPres and gCBSCredPres. propOrder must use the field names.
    @XmlElement(name = "gIBSCredPres")
    protected TCredPres gibsCredPres;
    @XmlElement(name = "gCBSCredPres")
    protected TCredPres gcbsCredPres;

    public void setVBCCredPres(String value) {
        this.vbcCredPres = value;
    }

    public void setCCredPres(String value) {
        this.cCredPres = value;
    }

    public void setGIBSCredPres(TCredPres value) {
        this.gibsCredPres = value;
    }

    public void setGCBSCredPres(TCredPres value) {
        this.gcbsCredPres = value;
    }

}
