/*
 * Models the consSitNFe response for JAXB unmarshalling. It holds cStat and xMotivo as strings and
 * an optional protNFe that reuses the TProtNFe type from the enviNFe schema package.
 */
package br.com.ixlera.dfe.nfe4.schema.consSitNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import br.com.ixlera.dfe.nfe4.schema.enviNFe.TProtNFe;

/**
 * <p>Java class for TRetConsSitNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsSitNFe", propOrder = {
    "cStat",
    "xMotivo",
    "protNFe"
})
public class TRetConsSitNFe {

    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String xMotivo;
    // Not marked required, so getProtNFe returns null when the response has no protNFe element.
    protected TProtNFe protNFe;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public TProtNFe getProtNFe() {
        return protNFe;
    }

}
