/*
 * Carries two required amounts as text, bound to the elements vIBS and vCBS even though the fields
 * are lower case. The XmlElement names, not the field names, decide the XML tags, so renaming a
 * field leaves the output unchanged as long as propOrder is renamed with it.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TTransfCred complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTransfCred", propOrder = {
    "vibs",
    "vcbs"
})
public class TTransfCred {

    @XmlElement(name = "vIBS", required = true)
    protected String vibs;
    @XmlElement(name = "vCBS", required = true)
    protected String vcbs;

    public void setVIBS(String value) {
        this.vibs = value;
    }

    public void setVCBS(String value) {
        this.vcbs = value;
    }

}
