/*
 * Read-side wrapper holding one infNFSe child, which JAXB fills when unmarshalling.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCNFSe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCNFSe", propOrder = {
    "infNFSe"
})
public class TCNFSe {

    @XmlElement(required = true)
    protected TCInfNFSe infNFSe;

    // Returns null if the input lacked infNFSe, so check it before calling getNNFSe and the other
    // getters through it.
    public TCInfNFSe getInfNFSe() {
        return infNFSe;
    }

}
