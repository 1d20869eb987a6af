/*
 * Models a query response for JAXB unmarshalling. infCons carries a cStat code, an xMotivo text
 * and a list of infCad records, each with IE, optional CNPJ and CPF, UF, cSit and xNome. Only
 * getters exist, because JAXB fills the fields directly through field access.
 */
package br.com.ixlera.dfe.nfe4.schema.consCad;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetConsCad complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsCad", propOrder = {
    "infCons"
})
public class TRetConsCad {

    @XmlElement(required = true)
    protected TRetConsCad.InfCons infCons;

    public TRetConsCad.InfCons getInfCons() {
        return infCons;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cStat",
        "xMotivo",
        "infCad"
    })
    public static class InfCons {

        @XmlElement(required = true)
        protected String cStat;
        @XmlElement(required = true)
        protected String xMotivo;
        // Has no XmlElement annotation, so JAXB maps it by field name as a repeated, optional
        // element.
        protected List<TRetConsCad.InfCons.InfCad> infCad;

        public String getCStat() {
            return cStat;
        }

        public String getXMotivo() {
            return xMotivo;
        }

        // Creates the list on the first call instead of returning null, so a response with no
        // infCad elements yields an empty list. The returned list is the live field, so adding to
        // it changes this object.
        public List<TRetConsCad.InfCons.InfCad> getInfCad() {
            if (infCad == null) {
                infCad = new ArrayList<TRetConsCad.InfCons.InfCad>();
            }
            return this.infCad;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "ie",
            "cnpj",
            "cpf",
            "uf",
            "cSit",
            "xNome"
        })
        public static class InfCad {

            @XmlElement(name = "IE", required = true)
            protected String ie;
            // CNPJ and CPF are optional, so either getter can return null for a given record.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "UF", required = true)
            protected String uf;
            @XmlElement(required = true)
            protected String cSit;
            @XmlElement(required = true)
            protected String xNome;

            public String getIE() {
                return ie;
            }

            public String getCNPJ() {
                return cnpj;
            }

            public String getCPF() {
                return cpf;
            }

            public String getUF() {
                return uf;
            }

            public String getCSit() {
                return cSit;
            }

            public String getXNome() {
                return xNome;
            }

        }

    }

}
