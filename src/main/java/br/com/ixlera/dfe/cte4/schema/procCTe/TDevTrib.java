/*
 * JAXB binds this type's single required XML element, vDevTrib, directly to its field. Only a
 * getter is exposed, so the value arrives through unmarshalling.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TDevTrib complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDevTrib", propOrder = {
    "vDevTrib"
})
public class TDevTrib {

    // Field access lets JAXB fill this field without a setter. The getter returns null when the
    // element was never read.
    @XmlElement(required = true)
    protected String vDevTrib;

    public String getVDevTrib() {
        return vDevTrib;
    }

}
