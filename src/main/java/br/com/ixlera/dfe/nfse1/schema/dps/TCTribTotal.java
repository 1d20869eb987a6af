/*
 * Binding for totTrib with one optional indTotTrib text child.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCTribTotal complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTribTotal", propOrder = {
    "indTotTrib"
})
public class TCTribTotal {

    // TCInfoTributacao requires totTrib but this child is optional, so an instance with a null
    // value writes an empty totTrib element.
    protected String indTotTrib;

    public void setIndTotTrib(String value) {
        this.indTotTrib = value;
    }

}
