/*
 * Reads an event response: a versao attribute and one infEvento whose fields JAXB fills when
 * unmarshalling. tpAmb, verAplic, cOrgao, cStat and xMotivo are required, while every later
 * element and the Id attribute are optional and stay null when absent. Callers read the values
 * through getters, but verAplic, chNFe, CNPJDest, CPFDest, emailDest and Id have no getter.
 */
package br.com.ixlera.dfe.nfe4.schema.procCCeNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetEvento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetEvento", namespace = "http://www.portalfiscal.inf.br/nfe", propOrder = {
    "infEvento"
})
public class TRetEvento {

    // Null when the response has no infEvento element, so check it before reading cStat.
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TRetEvento.InfEvento infEvento;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public TRetEvento.InfEvento getInfEvento() {
        return infEvento;
    }

    // Returns the root versao, unlike TEvento, whose versao can only be set.
    public String getVersao() {
        return versao;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tpAmb",
        "verAplic",
        "cOrgao",
        "cStat",
        "xMotivo",
        "chNFe",
        "tpEvento",
        "xEvento",
        "nSeqEvento",
        "cnpjDest",
        "cpfDest",
        "emailDest",
        "dhRegEvento",
        "nProt"
    })
    public static class InfEvento {

        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String tpAmb;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String verAplic;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String cOrgao;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String cStat;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String xMotivo;
        // From chNFe onward every element is optional. A response carrying only the required part
        // yields null from getTpEvento, getXEvento, getNSeqEvento, getDhRegEvento and getNProt.
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String chNFe;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String tpEvento;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String xEvento;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String nSeqEvento;
        // CNPJDest and CPFDest map to the fields cnpjDest and cpfDest, and propOrder names the
        // fields, not the tags.
        @XmlElement(name = "CNPJDest", namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String cnpjDest;
        @XmlElement(name = "CPFDest", namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String cpfDest;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String emailDest;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String dhRegEvento;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String nProt;
        @XmlAttribute(name = "Id")
        protected String id;

        public String getTpAmb() {
            return tpAmb;
        }

        public String getCOrgao() {
            return cOrgao;
        }

        public String getCStat() {
            return cStat;
        }

        public String getXMotivo() {
            return xMotivo;
        }

        public String getTpEvento() {
            return tpEvento;
        }

        public String getXEvento() {
            return xEvento;
        }

        public String getNSeqEvento() {
            return nSeqEvento;
        }

        public String getDhRegEvento() {
            return dhRegEvento;
        }

        public String getNProt() {
            return nProt;
        }

    }

}
