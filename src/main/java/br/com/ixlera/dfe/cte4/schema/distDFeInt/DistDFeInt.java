/*
 * Builds the distDFeInt request root: a versao attribute, tpAmb, then optional cUFAutor, CNPJ,
 * CPF, distNSU and consNSU children, in that order. Each field left null is omitted from the XML,
 * and no check here limits which of the optional children are set together.
 */
package br.com.ixlera.dfe.cte4.schema.distDFeInt;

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
    "consNSU"
})
@XmlRootElement(name = "distDFeInt")
public class DistDFeInt {

    @XmlElement(required = true)
    protected String tpAmb;
    // The Java name cufAutor maps to the mixed-case cUFAutor element.
    @XmlElement(name = "cUFAutor")
    protected String cufAutor;
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    // Nested groups: DistNSU carries one ultNSU and ConsNSU carries one NSU. A null group is not
    // written at all.
    protected DistDFeInt.DistNSU distNSU;
    protected DistDFeInt.ConsNSU consNSU;
    // versao is an XML attribute on the root rather than a child element, and it is the only
    // attribute in this class.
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

    public void setConsNSU(DistDFeInt.ConsNSU value) {
        this.consNSU = value;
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
        "ultNSU"
    })
    public static class DistNSU {

        @XmlElement(required = true)
        protected String ultNSU;

        public void setUltNSU(String value) {
            this.ultNSU = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "nsu"
    })
    public static class ConsNSU {

        // The Java field nsu maps to the upper-case NSU element.
        @XmlElement(name = "NSU", required = true)
        protected String nsu;

        public void setNSU(String value) {
            this.nsu = value;
        }

    }

}
