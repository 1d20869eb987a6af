/*
 * Binds the authorization protocol of a CT-e: a required versao attribute plus one infProt
 * element. The nested class holds the response details as text. JAXB fills the fields directly.
 * The few setters let calling code build or patch a protocol before marshalling, for example
 * replacing its status and reason.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TProtCTe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProtCTe", propOrder = {
    "infProt"
})
public class TProtCTe {

    @XmlElement(required = true)
    protected TProtCTe.InfProt infProt;
    // versao is an attribute, not a child element, so it does not appear in propOrder. Here it has
    // a setter but no getter.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public TProtCTe.InfProt getInfProt() {
        return infProt;
    }

    public void setInfProt(TProtCTe.InfProt value) {
        this.infProt = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tpAmb",
        "verAplic",
        "chCTe",
        "dhRecbto",
        "nProt",
        "digVal",
        "cStat",
        "xMotivo"
    })
    public static class InfProt {

        @XmlElement(required = true)
        protected String tpAmb;
        @XmlElement(required = true)
        protected String verAplic;
        @XmlElement(required = true)
        protected String chCTe;
        @XmlElement(required = true)
        protected String dhRecbto;
        // nProt carries no required flag, so it may be null after unmarshalling; setNProt lets a
        // caller supply it.
        protected String nProt;
        // JAXB binds byte[] to base64Binary, so digVal holds the decoded digest bytes, not the
        // base64 text. The element is optional and the field may be null.
        protected byte[] digVal;
        @XmlElement(required = true)
        protected String cStat;
        @XmlElement(required = true)
        protected String xMotivo;

        public String getTpAmb() {
            return tpAmb;
        }

        public String getVerAplic() {
            return verAplic;
        }

        public String getChCTe() {
            return chCTe;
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

    }

}
