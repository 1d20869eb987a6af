/*
 * Builds the TInutNFe request for marshalling: a versao attribute on the root and one infInut
 * child whose ten elements and Id attribute are each set through their own setter. Only setters
 * exist, and JAXB reads the fields directly. Every value, including ano, serie and the nNFIni to
 * nNFFin range, is a plain string, so padding and formatting are the caller's job before
 * marshalling.
 */
package br.com.ixlera.dfe.nfe4.schema.inutNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TInutNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TInutNFe", namespace = "http://www.portalfiscal.inf.br/nfe", propOrder = {
    "infInut"
})
public class TInutNFe {

    // Required child element, but nothing in this class rejects a null value, so setInfInut must
    // be called before marshalling.
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TInutNFe.InfInut infInut;
    // Attribute of the root element rather than a child, which is why it is not listed in
    // propOrder.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfInut(TInutNFe.InfInut value) {
        this.infInut = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tpAmb",
        "xServ",
        "cuf",
        "ano",
        "cnpj",
        "mod",
        "serie",
        "nnfIni",
        "nnfFin",
        "xJust"
    })
    public static class InfInut {

        // Every element carries the namespace explicitly on its own annotation, so each child is
        // qualified the same way as the root.
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String tpAmb;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String xServ;
        // The field names cuf, cnpj, nnfIni and nnfFin differ from the XML tags cUF, CNPJ, nNFIni
        // and nNFFin. propOrder uses the field names, so a rename must change both places.
        @XmlElement(name = "cUF", namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String cuf;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String ano;
        @XmlElement(name = "CNPJ", namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String cnpj;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String mod;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String serie;
        @XmlElement(name = "nNFIni", namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String nnfIni;
        @XmlElement(name = "nNFFin", namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String nnfFin;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String xJust;
        // Required Id attribute of infInut, set separately from the elements through setId.
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        public void setTpAmb(String value) {
            this.tpAmb = value;
        }

        public void setXServ(String value) {
            this.xServ = value;
        }

        public void setCUF(String value) {
            this.cuf = value;
        }

        public void setAno(String value) {
            this.ano = value;
        }

        public void setCNPJ(String value) {
            this.cnpj = value;
        }

        public void setMod(String value) {
            this.mod = value;
        }

        public void setSerie(String value) {
            this.serie = value;
        }

        public void setNNFIni(String value) {
            this.nnfIni = value;
        }

        public void setNNFFin(String value) {
            this.nnfFin = value;
        }

        public void setXJust(String value) {
            this.xJust = value;
        }

        public void setId(String value) {
            this.id = value;
        }

    }

}
