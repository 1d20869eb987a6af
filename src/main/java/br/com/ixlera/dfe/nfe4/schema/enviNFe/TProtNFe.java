/*
 * Maps a protocol element for JAXB: TProtNFe holds one InfProt child and a required versao
 * attribute, and InfProt's children follow the fixed order its propOrder lists. Field access lets
 * JAXB fill the fields directly, so the getters and the few setters serve callers, not the
 * binding.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public InfProt getInfProt() {
        return infProt;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tpAmb",
        "verAplic",
        "chNFe",
        "dhRecbto",
        "nProt",
        "digVal",
        "cStat",
        "xMotivo",
        "cMsg",
        "xMsg"
    })
    public static class InfProt {

        // These fields are marked required = true in the binding. nProt, digVal, cMsg and xMsg
        // carry no such flag and may be null after reading.
        @XmlElement(required = true)
        protected String tpAmb;
        @XmlElement(required = true)
        protected String verAplic;
        @XmlElement(required = true)
        protected String chNFe;
        @XmlElement(required = true)
        protected String dhRecbto;
        protected String nProt;
        // JAXB maps a byte array to xs:base64Binary by default, so this field holds the decoded
        // bytes rather than the base64 text.
        protected byte[] digVal;
        @XmlElement(required = true)
        protected String cStat;
        @XmlElement(required = true)
        protected String xMotivo;
        protected String cMsg;
        protected String xMsg;
        // Id is an optional attribute of the infProt element, not a child element.
        @XmlAttribute(name = "Id")
        protected String id;

        public String getChNFe() {
            return chNFe;
        }

        public String getDhRecbto() {
            return dhRecbto;
        }

        public String getNProt() {
            return nProt;
        }

        public void setNProt(String value) {
            this.nProt = value;
        }

        public byte[] getDigVal() {
            return digVal;
        }

        public String getCStat() {
            return cStat;
        }

        public void setCStat(String value) {
            this.cStat = value;
        }

        public String getXMotivo() {
            return xMotivo;
        }

        public void setXMotivo(String value) {
            this.xMotivo = value;
        }

        public String getCMsg() {
            return cMsg;
        }

        public String getXMsg() {
            return xMsg;
        }

    }

}
