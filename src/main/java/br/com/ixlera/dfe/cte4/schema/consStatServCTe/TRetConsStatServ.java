/*
 * Holds a service-status reply that JAXB builds when unmarshalling. JAXB fills cStat and xObs
 * directly through the fields, and the getters only return them, so either one is null when the
 * reply lacked that element.
 */
package br.com.ixlera.dfe.cte4.schema.consStatServCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetConsStatServ complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsStatServ", propOrder = {
    "cStat",
    "xObs"
})
public class TRetConsStatServ {

    @XmlElement(required = true)
    protected String cStat;
    protected String xObs;

    public String getCStat() {
        return cStat;
    }

    public String getXObs() {
        return xObs;
    }

}
