/*
 * Binding for regTrib with two required text codes: opSimpNac, then regEspTrib.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCRegTrib complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCRegTrib", propOrder = {
    "opSimpNac",
    "regEspTrib"
})
public class TCRegTrib {

    // Codes are Strings written verbatim, so no allowed-value check happens here. A null omits the
    // element despite required.
    @XmlElement(required = true)
    protected String opSimpNac;
    @XmlElement(required = true)
    protected String regEspTrib;

    public void setOpSimpNac(String value) {
        this.opSimpNac = value;
    }

    public void setRegEspTrib(String value) {
        this.regEspTrib = value;
    }

}
