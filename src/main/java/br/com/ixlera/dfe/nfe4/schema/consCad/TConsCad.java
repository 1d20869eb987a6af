/*
 * Models a query request for JAXB with field access. It has a required infCons child and a
 * required versao attribute, and its setters only assign values, which are marshalled in propOrder
 * order.
 */
package br.com.ixlera.dfe.nfe4.schema.consCad;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TConsCad complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsCad", propOrder = {
    "infCons"
})
public class TConsCad {

    @XmlElement(required = true)
    protected TConsCad.InfCons infCons;
    // No default is set, so the caller must assign versao before marshalling.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfCons(TConsCad.InfCons value) {
        this.infCons = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    // Anonymous nested type, so it is written inline inside infCons. propOrder fixes the child
    // order as xServ, UF, CNPJ, CPF.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "xServ",
        "uf",
        "cnpj",
        "cpf"
    })
    public static class InfCons {

        @XmlElement(required = true)
        protected String xServ;
        @XmlElement(name = "UF", required = true)
        protected String uf;
        // CNPJ and CPF are both optional, and nothing here stops both from being set. A field left
        // null is omitted from the output.
        @XmlElement(name = "CNPJ")
        protected String cnpj;
        @XmlElement(name = "CPF")
        protected String cpf;

        public void setXServ(String value) {
            this.xServ = value;
        }

        public void setUF(String value) {
            this.uf = value;
        }

        public void setCNPJ(String value) {
            this.cnpj = value;
        }

        public void setCPF(String value) {
            this.cpf = value;
        }

    }

}
