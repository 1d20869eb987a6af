/*
 * Models the eventoCTe structure: a root carrying a versao attribute and one InfEvento. InfEvento
 * holds cOrgao, tpAmb, an optional CNPJ, chCTe, dhEvento, tpEvento, nSeqEvento, an Id attribute
 * and a DetEvento. DetEvento carries a versaoEvento attribute and a single DOM Element, so any
 * payload can be embedded without this class knowing its type. Objects are built through setters
 * only and written in propOrder.
 */
package br.com.ixlera.dfe.cte4.schema.evCCeCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>Java class for TEvento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEvento", propOrder = {
    "infEvento"
})
public class TEvento {

    @XmlElement(required = true)
    protected TEvento.InfEvento infEvento;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfEvento(TEvento.InfEvento value) {
        this.infEvento = value;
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
        "cOrgao",
        "tpAmb",
        "cnpj",
        "chCTe",
        "dhEvento",
        "tpEvento",
        "nSeqEvento",
        "detEvento"
    })
    public static class InfEvento {

        @XmlElement(required = true)
        protected String cOrgao;
        @XmlElement(required = true)
        protected String tpAmb;
        // Optional: when null, the CNPJ element is left out.
        @XmlElement(name = "CNPJ")
        protected String cnpj;
        @XmlElement(required = true)
        protected String chCTe;
        // dhEvento is kept as a string, so the text set here is written verbatim, with no date
        // parsing or formatting.
        @XmlElement(required = true)
        protected String dhEvento;
        @XmlElement(required = true)
        protected String tpEvento;
        @XmlElement(required = true)
        protected String nSeqEvento;
        @XmlElement(required = true)
        protected TEvento.InfEvento.DetEvento detEvento;
        // Id becomes an attribute on the infEvento element rather than a child, written with its
        // capital I.
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        public void setCOrgao(String value) {
            this.cOrgao = value;
        }

        public void setTpAmb(String value) {
            this.tpAmb = value;
        }

        public void setCNPJ(String value) {
            this.cnpj = value;
        }

        public void setChCTe(String value) {
            this.chCTe = value;
        }

        public void setDhEvento(String value) {
            this.dhEvento = value;
        }

        public void setTpEvento(String value) {
            this.tpEvento = value;
        }

        public void setNSeqEvento(String value) {
            this.nSeqEvento = value;
        }

        public void setDetEvento(TEvento.InfEvento.DetEvento value) {
            this.detEvento = value;
        }

        public void setId(String value) {
            this.id = value;
        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "any"
        })
        public static class DetEvento {

            // With lax left false, JAXB stores the child here as a DOM Element on unmarshal
            // instead of binding it to a class, and writes it back as that Element on marshal.
            @XmlAnyElement
            protected Element any;
            @XmlAttribute(name = "versaoEvento", required = true)
            protected String versaoEvento;

            // The caller must build the Element, for example with a DOM document or by marshalling
            // another object into a DOM node; its own namespace and name are what appear in the
            // output.
            public void setAny(Element value) {
                this.any = value;
            }

            public void setVersaoEvento(String value) {
                this.versaoEvento = value;
            }

        }

    }

}
