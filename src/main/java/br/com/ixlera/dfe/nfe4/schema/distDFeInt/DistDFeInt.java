/*
 * Holds the request that JAXB marshals as the distDFeInt root element. Callers fill it through
 * setters, and JAXB reads the fields directly. Marshalling writes the elements in propOrder
 * sequence and adds versao as an attribute. Any field left null is left out of the output. Each
 * nested class wraps one string and is written only when it is set on the parent.
 */
package br.com.ixlera.dfe.nfe4.schema.distDFeInt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tpAmb",
    "cufAutor",
    "cnpj",
    "cpf",
    "distNSU",
    "consChNFe"
})
@XmlRootElement(name = "distDFeInt")
public class DistDFeInt {

    // propOrder lists Java field names, not XML names. Renaming a field such as cufAutor therefore
    // means updating propOrder too, or building the JAXB context fails.
    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(name = "cUFAutor")
    protected String cufAutor;
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    // These two fields have no annotation, so under field access they are bound by field name and
    // appear in the XML as distNSU and consChNFe.
    protected DistDFeInt.DistNSU distNSU;
    protected DistDFeInt.ConsChNFe consChNFe;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public void setCUFAutor(String value) {
        this.cufAutor = value;
    }

    public void setCNPJ(String value) {
        this.cnpj = value;
    }

    public void setCPF(String value) {
        this.cpf = value;
    }

    public void setDistNSU(DistDFeInt.DistNSU value) {
        this.distNSU = value;
    }

    public void setConsChNFe(DistDFeInt.ConsChNFe value) {
        this.consChNFe = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "chNFe"
    })
    public static class ConsChNFe {

        @XmlElement(required = true)
        protected String chNFe;

        public void setChNFe(String value) {
            this.chNFe = value;
        }

    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "ultNSU"
    })
    public static class DistNSU {

        @XmlElement(required = true)
        protected String ultNSU;

        public void setUltNSU(String value) {
            this.ultNSU = value;
        }

    }

}
