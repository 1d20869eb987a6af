/*
 * Receives a response carrying cStat, xMotivo, dhRecbto and a list of protNFe entries. JAXB fills
 * the fields when unmarshalling, and callers read them only through the getters.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetConsReciNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsReciNFe", propOrder = {
    "cStat",
    "xMotivo",
    "dhRecbto",
    "protNFe"
})
public class TRetConsReciNFe {

    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String xMotivo;
    @XmlElement(required = true)
    protected String dhRecbto;
    protected List<TProtNFe> protNFe;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public String getDhRecbto() {
        return dhRecbto;
    }

    // Creates an empty list on first call when the response had no protNFe elements, so callers
    // never get null. Items added to the returned list are kept in this object.
    public List<TProtNFe> getProtNFe() {
        if (protNFe == null) {
            protNFe = new ArrayList<TProtNFe>();
        }
        return this.protNFe;
    }

}
