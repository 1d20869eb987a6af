/*
 * JAXB binding for a protocol element whose single child, infProt, holds four text values. The
 * values are read as raw strings with no parsing or conversion. JAXB sets the fields directly
 * through field access, and the class exposes getters only.
 */
package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TProtNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProtNFe", propOrder = {
    "infProt"
})
public class TProtNFe {

    @XmlElement(required = true)
    protected InfProt infProt;

    public InfProt getInfProt() {
        return infProt;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dhRecbto",
        "nProt",
        "cMsg",
        "xMsg"
    })
    public static class InfProt {

        // Kept as a String, so any date and time text in the XML passes through unchanged and
        // unchecked.
        @XmlElement(required = true)
        protected String dhRecbto;
        // These three are not marked required, so each reads as null when its element is absent
        // from the XML.
        protected String nProt;
        protected String cMsg;
        protected String xMsg;

        public String getDhRecbto() {
            return dhRecbto;
        }

        public String getNProt() {
            return nProt;
        }

        public String getCMsg() {
            return cMsg;
        }

        public String getXMsg() {
            return xMsg;
        }

    }

}
