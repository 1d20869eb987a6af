/*
 * Holds a CT-e tax group's deferral percentage and deferral value as XML text. JAXB fills the
 * fields directly when unmarshalling, both elements are required, and the class exposes only
 * getters.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TDif complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDif", propOrder = {
    "pDif",
    "vDif"
})
public class TDif {

    @XmlElement(required = true)
    protected String pDif;
    @XmlElement(required = true)
    protected String vDif;

    public String getPDif() {
        return pDif;
    }

    public String getVDif() {
        return vDif;
    }

}
