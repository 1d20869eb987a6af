/*
 * Read-only JAXB view of a TRetCTe element: the unmarshaller fills cStat, xMotivo and an optional
 * protCTe through field access, and the getters hand them back.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetCTe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetCTe", propOrder = {
    "cStat",
    "xMotivo",
    "protCTe"
})
public class TRetCTe {

    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String xMotivo;
    // Not marked required, so getProtCTe returns null when the element is absent from the parsed
    // XML.
    protected TProtCTe protCTe;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public TProtCTe getProtCTe() {
        return protCTe;
    }

}
