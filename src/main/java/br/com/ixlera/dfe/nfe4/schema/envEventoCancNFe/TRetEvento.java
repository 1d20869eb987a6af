/*
 * Receives one event result from unmarshalling: JAXB fills infEvento and the versao attribute, and
 * callers read the result through getInfEvento and the four getters on InfEvento. Only cStat,
 * xMotivo, dhRegEvento and nProt have getters. The other fields are parsed and kept, but they
 * cannot be read from outside the package or a subclass.
 */
package br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe;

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
@XmlType(name = "TRetEvento", propOrder = {
    "infEvento"
})
public class TRetEvento {

    @XmlElement(required = true)
    protected TRetEvento.InfEvento infEvento;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public TRetEvento.InfEvento getInfEvento() {
        return infEvento;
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

        // Only the first five fields are marked required. The rest, from chNFe to nProt, may be
        // null after parsing, so check dhRegEvento and nProt before using them.
        @XmlElement(required = true)
        protected String tpAmb;
        @XmlElement(required = true)
        protected String verAplic;
        @XmlElement(required = true)
        protected String cOrgao;
        @XmlElement(required = true)
        protected String cStat;
        @XmlElement(required = true)
        protected String xMotivo;
        protected String chNFe;
        protected String tpEvento;
        protected String xEvento;
        protected String nSeqEvento;
        // The annotations bind these fields to the CNPJDest and CPFDest elements, following the
        // uppercase names used in the XML rather than the field names.
        @XmlElement(name = "CNPJDest")
        protected String cnpjDest;
        @XmlElement(name = "CPFDest")
        protected String cpfDest;
        protected String emailDest;
        protected String dhRegEvento;
        protected String nProt;
        @XmlAttribute(name = "Id")
        protected String id;

        public String getCStat() {
            return cStat;
        }

        public String getXMotivo() {
            return xMotivo;
        }

        public String getDhRegEvento() {
            return dhRegEvento;
        }

        public String getNProt() {
            return nProt;
        }

    }

}
