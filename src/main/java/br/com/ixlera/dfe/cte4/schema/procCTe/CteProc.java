/*
 * Read-only root cteProc binding: JAXB fills CTe and protCTe from parsed XML, and the getters
 * return them, or null if an element was missing.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cTe",
    "protCTe"
})
@XmlRootElement(name = "cteProc")
public class CteProc {

    // The Java field cTe maps to the upper-case CTe element.
    @XmlElement(name = "CTe", required = true)
    protected TCTe cTe;
    @XmlElement(required = true)
    protected TProtCTe protCTe;

    public TCTe getCTe() {
        return cTe;
    }

    public TProtCTe getProtCTe() {
        return protCTe;
    }

}
