/*
 * Read-side JAXB wrapper around a single Nfse element, exposed through a getter only.
 */
package br.com.ixlera.nfse.schema.abrasf.v203;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcCompNfse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcCompNfse", propOrder = {
    "nfse"
})
public class TcCompNfse {

    @XmlElement(name = "Nfse", required = true)
    protected TcNfse nfse;

    // Null if no Nfse element was parsed.
    public TcNfse getNfse() {
        return nfse;
    }

}
