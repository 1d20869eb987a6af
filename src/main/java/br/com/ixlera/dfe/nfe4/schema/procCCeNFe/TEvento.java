/*
 * Models an event with a versao attribute and one infEvento, whose elements are written in
 * propOrder sequence. That order is cOrgao, tpAmb, CNPJ or CPF, chNFe, dhEvento, tpEvento,
 * nSeqEvento, verEvento and then a detEvento block. The object is built through setters, and the
 * getters on infEvento, chNFe, dhEvento, detEvento and xCorrecao also let it be read when JAXB
 * fills it from XML. DetEvento holds descEvento, xCorrecao and xCondUso plus a versao attribute of
 * its own.
 */
package br.com.ixlera.dfe.nfe4.schema.procCCeNFe;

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
@XmlType(name = "TEvento", namespace = "http://www.portalfiscal.inf.br/nfe", propOrder = {
    "infEvento"
})
public class TEvento {

    // Required, but a null value is not rejected here, so setInfEvento must be called before
    // marshalling.
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TEvento.InfEvento infEvento;
    // This is the versao of the root element. DetEvento has a separate versao attribute that must
    // be set on its own.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public TEvento.InfEvento getInfEvento() {
        return infEvento;
    }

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

        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String cOrgao;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String tpAmb;
        // CNPJ and CPF are both optional, and nothing here makes exactly one of them present. The
        // caller fills one and leaves the other null so that it is not written.
        @XmlElement(name = "CNPJ", namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String cnpj;
        @XmlElement(name = "CPF", namespace = "http://www.portalfiscal.inf.br/nfe")
        protected String cpf;
        // chNFe and dhEvento have getters as well as setters, so their values can be read back
        // after parsing.
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String chNFe;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String dhEvento;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String tpEvento;
        // nSeqEvento is text, so any numbering or zero padding is up to the caller.
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String nSeqEvento;
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected String verEvento;
        // Required nested block of type DetEvento, which is declared below inside InfEvento.
        @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
        protected TEvento.InfEvento.DetEvento detEvento;
        // Required Id attribute of infEvento, set through setId. It is independent of the element
        // fields, and nothing here derives it from chNFe or any other value.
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

        public String getChNFe() {
            return chNFe;
        }

        public void setChNFe(String value) {
            this.chNFe = value;
        }

        public String getDhEvento() {
            return dhEvento;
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

        public TEvento.InfEvento.DetEvento getDetEvento() {
            return detEvento;
        }

        public void setDetEvento(TEvento.InfEvento.DetEvento value) {
            this.detEvento = value;
        }

        public void setId(String value) {
            this.id = value;
        }

        // Content of detEvento: three required text elements written in the order descEvento,
        // xCorrecao, xCondUso, plus a required versao attribute.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "descEvento",
            "xCorrecao",
            "xCondUso"
        })
        public static class DetEvento {

            @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
            protected String descEvento;
            @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
            protected String xCorrecao;
            @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
            protected String xCondUso;
            @XmlAttribute(name = "versao", required = true)
            protected String versao;

            public void setDescEvento(String value) {
                this.descEvento = value;
            }

            // This is the only getter in DetEvento. The other values can be set from outside this
            // package but not read.
            public String getXCorrecao() {
                return xCorrecao;
            }

            public void setXCorrecao(String value) {
                this.xCorrecao = value;
            }

            public void setXCondUso(String value) {
                this.xCondUso = value;
            }

            public void setVersao(String value) {
                this.versao = value;
            }

        }

    }

}
