/*
 * Root rodo element: one RNTRC string followed by zero or more occ entries. Each Occ records
 * serie, nOcc, dEmi and one EmiOcc, which in turn holds CNPJ, cInt, IE, a TUf value and fone.
 * Every scalar field has both a getter and a setter, so the same objects serve for marshalling and
 * for reading parsed XML back. The occ list is reached only through getOcc.
 */
package br.com.ixlera.dfe.cte4.schema.cteModalRodoviario;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rntrc",
    "occ"
})
@XmlRootElement(name = "rodo")
public class Rodo {

    @XmlElement(name = "RNTRC", required = true)
    protected String rntrc;
    // Optional and repeatable: an empty or never-touched list yields no occ elements.
    protected List<Rodo.Occ> occ;

    public String getRNTRC() {
        return rntrc;
    }

    public void setRNTRC(String value) {
        this.rntrc = value;
    }

    // Creates the list lazily, so this never returns null. Add Occ objects to the returned list,
    // since no setter replaces it.
    public List<Rodo.Occ> getOcc() {
        if (occ == null) {
            occ = new ArrayList<Rodo.Occ>();
        }
        return this.occ;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "serie",
        "nOcc",
        "dEmi",
        "emiOcc"
    })
    public static class Occ {

        // serie is optional, so getSerie returns null when the parsed element lacked it, whereas
        // nOcc, dEmi and emiOcc carry the required flag.
        protected String serie;
        @XmlElement(required = true)
        protected String nOcc;
        @XmlElement(required = true)
        protected String dEmi;
        @XmlElement(required = true)
        protected Rodo.Occ.EmiOcc emiOcc;

        public String getSerie() {
            return serie;
        }

        public void setSerie(String value) {
            this.serie = value;
        }

        public String getNOcc() {
            return nOcc;
        }

        public void setNOcc(String value) {
            this.nOcc = value;
        }

        public String getDEmi() {
            return dEmi;
        }

        public void setDEmi(String value) {
            this.dEmi = value;
        }

        public Rodo.Occ.EmiOcc getEmiOcc() {
            return emiOcc;
        }

        // Replaces the whole EmiOcc group; JAXB omits the emiOcc element when this is set to null.
        public void setEmiOcc(Rodo.Occ.EmiOcc value) {
            this.emiOcc = value;
        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "cnpj",
            "cInt",
            "ie",
            "uf",
            "fone"
        })
        public static class EmiOcc {

            @XmlElement(name = "CNPJ", required = true)
            protected String cnpj;
            // cInt and fone are optional and are omitted when null, while CNPJ, IE and UF are
            // flagged as required.
            protected String cInt;
            @XmlElement(name = "IE", required = true)
            protected String ie;
            @XmlElement(name = "UF", required = true)
            protected TUf uf;
            protected String fone;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getCInt() {
                return cInt;
            }

            public void setCInt(String value) {
                this.cInt = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public TUf getUF() {
                return uf;
            }

            public void setUF(TUf value) {
                this.uf = value;
            }

            public String getFone() {
                return fone;
            }

            public void setFone(String value) {
                this.fone = value;
            }

        }

    }

}
