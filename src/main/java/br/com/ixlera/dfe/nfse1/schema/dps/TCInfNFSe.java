/*
 * Read-side values of an NFSe result: nNFSe, cStat and dhProc. JAXB fills these fields through
 * field access when unmarshalling, and they are exposed only through getters.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfNFSe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfNFSe", propOrder = {
    "nnfSe",
    "cStat",
    "dhProc"
})
public class TCInfNFSe {

    @XmlElement(name = "nNFSe", required = true)
    protected String nnfSe;
    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String dhProc;

    // Returns null when the input had no nNFSe element, since JAXB does not check required on
    // input without a schema.
    public String getNNFSe() {
        return nnfSe;
    }

    public String getCStat() {
        return cStat;
    }

    public String getDhProc() {
        return dhProc;
    }

}
