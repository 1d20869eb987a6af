/*
 * Binding for vServPrest with one required vServ value as text.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCVServPrest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCVServPrest", propOrder = {
    "vServ"
})
public class TCVServPrest {

    // Written verbatim, so the caller chooses the decimal format. A null writes an empty
    // vServPrest element.
    @XmlElement(required = true)
    protected String vServ;

    public void setVServ(String value) {
        this.vServ = value;
    }

}
