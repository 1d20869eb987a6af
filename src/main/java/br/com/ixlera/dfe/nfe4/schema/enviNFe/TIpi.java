/*
 * Binds an XML complex type to Java through JAXB field access. The marshaller reads and writes the
 * protected fields directly, in the order fixed by propOrder, and the accessors only let callers
 * fill them. The two nested static classes are optional child blocks, and each is written under
 * its own element name when its field is non-null.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TIpi complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIpi", propOrder = {
    "cEnq",
    "ipiTrib",
    "ipint"
})
public class TIpi {

    // JAXB records this as required, but a null value is simply left out when marshalling unless
    // the Marshaller is given a schema to validate against.
    @XmlElement(required = true)
    protected String cEnq;
    // If both blocks are set, both are written, IPITrib first, as propOrder lists it.
    @XmlElement(name = "IPITrib")
    protected IPITrib ipiTrib;
    @XmlElement(name = "IPINT")
    protected IPINT ipint;

    public void setCEnq(String value) {
        this.cEnq = value;
    }

    public IPITrib getIPITrib() {
        return ipiTrib;
    }

    public void setIPITrib(IPITrib value) {
        this.ipiTrib = value;
    }

    public void setIPINT(IPINT value) {
        this.ipint = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst",
        "vbc",
        "pipi",
        "vipi"
    })
    public static class IPITrib {

        @XmlElement(name = "CST", required = true)
        protected String cst;
        // vBC and pIPI may be null and are then omitted, leaving CST followed by vIPI.
        @XmlElement(name = "vBC")
        protected String vbc;
        @XmlElement(name = "pIPI")
        protected String pipi;
        @XmlElement(name = "vIPI", required = true)
        protected String vipi;

        public void setCST(String value) {
            this.cst = value;
        }

        public void setVBC(String value) {
            this.vbc = value;
        }

        public String getPIPI() {
            return pipi;
        }

        public void setPIPI(String value) {
            this.pipi = value;
        }

        public String getVIPI() {
            return vipi;
        }

        public void setVIPI(String value) {
            this.vipi = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst"
    })
    public static class IPINT {

        @XmlElement(name = "CST", required = true)
        protected String cst;

        public void setCST(String value) {
            this.cst = value;
        }

    }

}
