/*
 * Models an event that the caller builds from the inside out: a DetEvento goes into an InfEvento,
 * which goes into a TEvento together with the versao attribute. Every class here has setters only,
 * and JAXB reads the fields directly, so the values set are exactly what gets marshalled. TEvento
 * has no root element annotation, so it must be written inside an enclosing element or wrapped in
 * a JAXBElement. Elements follow each class's propOrder, and null fields are omitted.
 */
package br.com.ixlera.dfe.nfe4.schema.envConfRecebto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TEvento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEvento", propOrder = {
    "infEvento"
})
public class TEvento {

    // The required flag matters only to schema validation. If infEvento is left null, marshalling
    // drops the element rather than failing.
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

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cOrgao",
        "tpAmb",
        "cnpj",
        "cpf",
        "chNFe",
        "dhEvento",
        "tpEvento",
        "nSeqEvento",
        "verEvento",
        "detEvento"
    })
    public static class InfEvento {

        @XmlElement(required = true)
        protected String cOrgao;
        @XmlElement(required = true)
        protected String tpAmb;
        // CNPJ and CPF are both optional here. Whichever is non-null is written between tpAmb and
        // chNFe, the position propOrder fixes.
        @XmlElement(name = "CNPJ")
        protected String cnpj;
        @XmlElement(name = "CPF")
        protected String cpf;
        @XmlElement(required = true)
        protected String chNFe;
        @XmlElement(required = true)
        protected String dhEvento;
        @XmlElement(required = true)
        protected String tpEvento;
        @XmlElement(required = true)
        protected String nSeqEvento;
        @XmlElement(required = true)
        protected String verEvento;
        @XmlElement(required = true)
        protected TEvento.InfEvento.DetEvento detEvento;
        // id is written as the Id attribute of infEvento rather than as a child element, which is
        // why it is absent from propOrder.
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

        public void setCPF(String value) {
            this.cpf = value;
        }

        public void setChNFe(String value) {
            this.chNFe = value;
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

        public void setVerEvento(String value) {
            this.verEvento = value;
        }

        public void setDetEvento(TEvento.InfEvento.DetEvento value) {
            this.detEvento = value;
        }

        public void setId(String value) {
            this.id = value;
        }

        // xJust has no annotation and is optional, so leaving it null omits it while descEvento
        // stays first. DetEvento also carries its own required versao attribute, separate from the
        // one on TEvento, so each must be set on its own object.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "descEvento",
            "xJust"
        })
        public static class DetEvento {

            @XmlElement(required = true)
            protected String descEvento;
            protected String xJust;
            @XmlAttribute(name = "versao", required = true)
            protected String versao;

            public void setDescEvento(String value) {
                this.descEvento = value;
            }

            public void setXJust(String value) {
                this.xJust = value;
            }

            public void setVersao(String value) {
                this.versao = value;
            }

        }

    }

}
