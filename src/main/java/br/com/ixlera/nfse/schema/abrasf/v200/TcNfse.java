/*
 * Read-side JAXB binding for tcNfse that wraps a single InfNfse element, exposed through a getter
 * only.
 */
package br.com.ixlera.nfse.schema.abrasf.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcNfse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcNfse", propOrder = {
    "infNfse"
})
public class TcNfse {

    @XmlElement(name = "InfNfse", required = true)
    protected TcInfNfse infNfse;

    // Returns null when the unmarshalled XML had no InfNfse element.
    public TcInfNfse getInfNfse() {
        return infNfse;
    }

}
