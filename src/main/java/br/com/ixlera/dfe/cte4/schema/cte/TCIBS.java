/*
 * Maps a tax group made of a vBC value, three subgroups, a vIBS value and an optional
 * gTribCompraGov group of type TTribCompraGov. Each subgroup holds a required p-prefixed element,
 * an optional gRed of type TRed and a required v-prefixed element. Callers build each subgroup,
 * fill it through its setters and attach it with the matching setter here. JAXB then writes the
 * fields through field access in propOrder and skips any that are null.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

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
    "gTribCompraGov"
})
public class TCIBS {

    // Field names are lower case, so explicit names restore the XML element names, here vBC; the
    // other renamed fields below follow the same rule, for example gibsuf becomes gIBSUF.
    @XmlElement(name = "vBC", required = true)
    protected String vbc;
    @XmlElement(name = "gIBSUF", required = true)
    protected TCIBS.GIBSUF gibsuf;
    @XmlElement(name = "gIBSMun", required = true)
    protected TCIBS.GIBSMun gibsMun;
    @XmlElement(name = "vIBS", required = true)
    protected String vibs;
    @XmlElement(name = "gCBS", required = true)
    protected TCIBS.GCBS gcbs;
    // Without an XmlElement annotation this optional element takes its XML name from the field
    // name gTribCompraGov, so renaming the field changes the output.
    protected TTribCompraGov gTribCompraGov;

    public void setVBC(String value) {
        this.vbc = value;
    }

    public void setGIBSUF(TCIBS.GIBSUF value) {
        this.gibsuf = value;
    }

    public void setGIBSMun(TCIBS.GIBSMun value) {
        this.gibsMun = value;
    }

    public void setVIBS(String value) {
        this.vibs = value;
    }

    public void setGCBS(TCIBS.GCBS value) {
        this.gcbs = value;
    }

    // All values here are strings that are written exactly as given, so any number formatting is
    // left to the caller.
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
        "gRed",
        "vibsuf"
    })
    public static class GIBSUF {

        // GIBSUF, GIBSMun and GCBS share one shape, written in this order: a required p element,
        // an optional gRed, then a required v element.
        @XmlElement(name = "pIBSUF", required = true)
        protected String pibsuf;
        // When set, gRed is written between the two values; when null, it is left out.
        protected TRed gRed;
        @XmlElement(name = "vIBSUF", required = true)
        protected String vibsuf;

        public void setPIBSUF(String value) {
            this.pibsuf = value;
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
        "gRed",
        "vibsMun"
    })
    public static class GIBSMun {

        @XmlElement(name = "pIBSMun", required = true)
        protected String pibsMun;
        protected TRed gRed;
        @XmlElement(name = "vIBSMun", required = true)
        protected String vibsMun;

        public void setPIBSMun(String value) {
            this.pibsMun = value;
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
        "gRed",
        "vcbs"
    })
    public static class GCBS {

        // Same pattern as GIBSUF, with the elements named pCBS and vCBS.
        @XmlElement(name = "pCBS", required = true)
        protected String pcbs;
        protected TRed gRed;
        @XmlElement(name = "vCBS", required = true)
        protected String vcbs;

        public void setPCBS(String value) {
            this.pcbs = value;
        }

        public void setGRed(TRed value) {
            this.gRed = value;
        }

        public void setVCBS(String value) {
            this.vcbs = value;
        }

    }

}
