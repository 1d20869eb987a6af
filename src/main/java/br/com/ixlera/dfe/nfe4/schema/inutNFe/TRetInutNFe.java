/*
 * Reads the response to a TInutNFe request. JAXB fills a versao attribute and an infInut block,
 * and callers read cStat, xMotivo and nProt through the getters. The infInut repeats fields named
 * as in the request, but here ano, CNPJ, mod, serie, the number range, nProt and Id are all
 * optional, so any of them may be null after parsing.
 */
package br.com.ixlera.dfe.nfe4.schema.inutNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetInutNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetInutNFe", namespace = "http://www.portalfiscal.inf.br/nfe", propOrder = {
    "infInut"
})
public class TRetInutNFe {

    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TRetInutNFe.InfInut infInut;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    // Null if the response had no infInut element, so callers should check it before reading the
    // status.
    public TRetInutNFe.InfInut getInfInut() {
        return infInut;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tpAmb",
        "verAplic",
        "cStat",
        "xMotivo",
        "cuf",
        "ano",
        "cnpj",
        "mod",
        "serie",
        "nnfIni",
        "nnfFin",
        "dhRecbto",
        "nProt"
    })
    public static class InfInut {

        // Only cStat, xMotivo and nProt have getters. The other fields are parsed but can be
        // reached only from this package or from subclasses.
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String tpAmb;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String verAplic;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String cStat;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String xMotivo;
        @XmlElement(name = "cUF", namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String cuf;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String ano;
        @XmlElement(name = "CNPJ", namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String cnpj;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String mod;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String serie;
        @XmlElement(name = "nNFIni", namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String nnfIni;
        @XmlElement(name = "nNFFin", namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String nnfFin;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String dhRecbto;
        // Optional, so getNProt returns null when the response carries no nProt element.
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String nProt;
        @XmlAttribute(name = "Id")
        protected String id;

        public String getCStat() {
            return cStat;
        }

        public String getXMotivo() {
            return xMotivo;
        }

        public String getNProt() {
            return nProt;
        }

    }

}
