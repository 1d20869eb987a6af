/*
 * Receives a send response of cStat, xMotivo and dhRecbto, followed by an infRec block carrying
 * nRec and a single protNFe. JAXB fills the fields when parsing, and callers read them through
 * getters only.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetEnviNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetEnviNFe", propOrder = {
    "cStat",
    "xMotivo",
    "dhRecbto",
    "infRec",
    "protNFe"
})
public class TRetEnviNFe {

    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String xMotivo;
    @XmlElement(required = true)
    protected String dhRecbto;
    // Optional, and null when the response has no infRec element, so check it before calling
    // getNRec.
    protected InfRec infRec;
    // A single optional element here, unlike the protNFe list in TRetConsReciNFe; it is null when
    // absent.
    protected TProtNFe protNFe;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public String getDhRecbto() {
        return dhRecbto;
    }

    public InfRec getInfRec() {
        return infRec;
    }

    public TProtNFe getProtNFe() {
        return protNFe;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "nRec"
    })
    public static class InfRec {

        @XmlElement(required = true)
        protected String nRec;

        public String getNRec() {
            return nRec;
        }

    }

}
