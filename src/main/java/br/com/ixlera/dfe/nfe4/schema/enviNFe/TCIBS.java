/*
 * Assembles a grouped structure. The caller builds GIBSUF, GIBSMun and GCBS, each holding a
 * leading string, optional TDif, TDevTrib and TRed parts and a closing string, then sets them on
 * TCIBS together with vBC and vIBS. The three nested classes share one shape and differ only in
 * the names of their first and last elements. JAXB writes each class in its propOrder and omits
 * any null field, so an unset optional group simply does not appear. All values are strings, so no
 * arithmetic happens here.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import br.com.ixlera.dfe.nfe4.schema.leiauteNFe.TDevTrib;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCIBS complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCIBS", propOrder = {
    "vbc",
    "gibsuf",
    "gibsMun",
    "vibs",
    "gcbs",
    "gTribRegular",
    "gTribCompraGov"
})
public class TCIBS {

    @XmlElement(name = "vBC", required = true)
    protected String vbc;
    // Required groups are not checked when marshalling. A TCIBS missing gIBSUF, gIBSMun or gCBS
    // still marshals, just without those elements.
    @XmlElement(name = "gIBSUF", required = true)
    protected GIBSUF gibsuf;
    @XmlElement(name = "gIBSMun", required = true)
    protected GIBSMun gibsMun;
    @XmlElement(name = "vIBS", required = true)
    protected String vibs;
    @XmlElement(name = "gCBS", required = true)
    protected GCBS gcbs;
    // gTribRegular and gTribCompraGov have no annotation and are optional. When set, they are
    // written under their field names after gCBS.
    protected TTribRegular gTribRegular;
    protected TTribCompraGov gTribCompraGov;

    public void setVBC(String value) {
        this.vbc = value;
    }

    public void setGIBSUF(GIBSUF value) {
        this.gibsuf = value;
    }

    public void setGIBSMun(GIBSMun value) {
        this.gibsMun = value;
    }

    public void setVIBS(String value) {
        this.vibs = value;
    }

    public void setGCBS(GCBS value) {
        this.gcbs = value;
    }

    public void setGTribRegular(TTribRegular value) {
        this.gTribRegular = value;
    }

    public void setGTribCompraGov(TTribCompraGov value) {
        this.gTribCompraGov = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pibsuf",
        "gDif",
        "gDevTrib",
        "gRed",
        "vibsuf"
    })
    public static class GIBSUF {

        // For example, with pIBSUF and vIBSUF set and gDif, gDevTrib and gRed left null, the
        // output holds just pIBSUF followed by vIBSUF.
        @XmlElement(name = "pIBSUF", required = true)
        protected String pibsuf;
        // The three optional groups sit between the first and last elements in propOrder, so any
        // that are set appear in the order gDif, gDevTrib, gRed.
        protected TDif gDif;
        protected TDevTrib gDevTrib;
        protected TRed gRed;
        @XmlElement(name = "vIBSUF", required = true)
        protected String vibsuf;

        public void setPIBSUF(String value) {
            this.pibsuf = value;
        }

        public void setGDif(TDif value) {
            this.gDif = value;
        }

        public void setGDevTrib(TDevTrib value) {
            this.gDevTrib = value;
        }

        public void setGRed(TRed value) {
            this.gRed = value;
        }

        public void setVIBSUF(String value) {
            this.vibsuf = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pibsMun",
        "gDif",
        "gDevTrib",
        "gRed",
        "vibsMun"
    })
    public static class GIBSMun {

        // Same layout as GIBSUF, with pIBSMun and vIBSMun at the two ends.
        @XmlElement(name = "pIBSMun", required = true)
        protected String pibsMun;
        protected TDif gDif;
        protected TDevTrib gDevTrib;
        protected TRed gRed;
        @XmlElement(name = "vIBSMun", required = true)
        protected String vibsMun;

        public void setPIBSMun(String value) {
            this.pibsMun = value;
        }

        public void setGDif(TDif value) {
            this.gDif = value;
        }

        public void setGDevTrib(TDevTrib value) {
            this.gDevTrib = value;
        }

        public void setGRed(TRed value) {
            this.gRed = value;
        }

        public void setVIBSMun(String value) {
            this.vibsMun = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pcbs",
        "gDif",
        "gDevTrib",
        "gRed",
        "vcbs"
    })
    public static class GCBS {

        // Same layout again, with pCBS and vCBS at the two ends.
        @XmlElement(name = "pCBS", required = true)
        protected String pcbs;
        protected TDif gDif;
        protected TDevTrib gDevTrib;
        protected TRed gRed;
        @XmlElement(name = "vCBS", required = true)
        protected String vcbs;

        public void setPCBS(String value) {
            this.pcbs = value;
        }

        public void setGDif(TDif value) {
            this.gDif = value;
        }

        public void setGDevTrib(TDevTrib value) {
            this.gDevTrib = value;
        }

        public void setGRed(TRed value) {
            this.gRed = value;
        }

        public void setVCBS(String value) {
            this.vcbs = value;
        }

    }

}
