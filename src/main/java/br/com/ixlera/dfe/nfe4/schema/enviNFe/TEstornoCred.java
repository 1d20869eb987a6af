/*
 * Holds two required strings written as vIBSEstCred and then vCBSEstCred. The fields use lowercase
 * prefixes, so propOrder lists vibsEstCred and vcbsEstCred.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TEstornoCred complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEstornoCred", propOrder = {
    "vibsEstCred",
    "vcbsEstCred"
})
public class TEstornoCred {

    // The strings are stored as given with no parsing, so formatting them is the caller's task.
    @XmlElement(name = "vIBSEstCred", required = true)
    protected String vibsEstCred;
    @XmlElement(name = "vCBSEstCred", required = true)
    protected String vcbsEstCred;

    public void setVIBSEstCred(String value) {
        this.vibsEstCred = value;
    }

    public void setVCBSEstCred(String value) {
        this.vcbsEstCred = value;
    }

}
