/*
 * Read-only binding of the TCIBS group: a vBC string, the sub-groups GIBSUF and GIBSMun, a vIBS
 * string, the sub-group GCBS, and two optional TTribRegular and TTribCompraGov groups. The three
 * nested classes share one shape: a leading p-prefixed string, optional TDif, TDevTrib and TRed
 * groups, then a trailing v-prefixed string. Code that reads one of them can therefore be reused
 * for the others by swapping the getters. All values are strings, so callers must parse them, for
 * example with BigDecimal, before doing any arithmetic.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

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

    // The field names are lower-cased, but @XmlElement restores the mixed-case names vBC, gIBSUF,
    // gIBSMun, vIBS and gCBS in the XML.
    @XmlElement(name = "vBC", required = true)
    protected String vbc;
    @XmlElement(name = "gIBSUF", required = true)
    protected TCIBS.GIBSUF gibsuf;
    @XmlElement(name = "gIBSMun", required = true)
    protected TCIBS.GIBSMun gibsMun;
    // vIBS sits between gIBSMun and gCBS in propOrder, so it is read after the two IBS groups
    // rather than at the end.
    @XmlElement(name = "vIBS", required = true)
    protected String vibs;
    @XmlElement(name = "gCBS", required = true)
    protected TCIBS.GCBS gcbs;
    // Both are optional and have no name override, so the fields map to elements of the same
    // names. getGTribRegular and getGTribCompraGov return null when their element is absent.
    protected TTribRegular gTribRegular;
    protected TTribCompraGov gTribCompraGov;

    public String getVBC() {
        return vbc;
    }

    public TCIBS.GIBSUF getGIBSUF() {
        return gibsuf;
    }

    public TCIBS.GIBSMun getGIBSMun() {
        return gibsMun;
    }

    public String getVIBS() {
        return vibs;
    }

    public TCIBS.GCBS getGCBS() {
        return gcbs;
    }

    public TTribRegular getGTribRegular() {
        return gTribRegular;
    }

    public TTribCompraGov getGTribCompraGov() {
        return gTribCompraGov;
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

        @XmlElement(name = "pIBSUF", required = true)
        protected String pibsuf;
        // Each of gDif, gDevTrib and gRed is optional here, and each getter returns null when its
        // element was absent from the parsed XML.
        protected TDif gDif;
        protected TDevTrib gDevTrib;
        protected TRed gRed;
        // Although declared after the optional groups, vIBSUF carries the required flag and is the
        // last child of gIBSUF.
        @XmlElement(name = "vIBSUF", required = true)
        protected String vibsuf;

        public String getPIBSUF() {
            return pibsuf;
        }

        public TDif getGDif() {
            return gDif;
        }

        public TDevTrib getGDevTrib() {
            return gDevTrib;
        }

        public TRed getGRed() {
            return gRed;
        }

        public String getVIBSUF() {
            return vibsuf;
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

        @XmlElement(name = "pIBSMun", required = true)
        protected String pibsMun;
        // The same optional trio as in GIBSUF, reusing the TDif, TDevTrib and TRed types, each
        // null when absent.
        protected TDif gDif;
        protected TDevTrib gDevTrib;
        protected TRed gRed;
        @XmlElement(name = "vIBSMun", required = true)
        protected String vibsMun;

        public String getPIBSMun() {
            return pibsMun;
        }

        public TDif getGDif() {
            return gDif;
        }

        public TDevTrib getGDevTrib() {
            return gDevTrib;
        }

        public TRed getGRed() {
            return gRed;
        }

        public String getVIBSMun() {
            return vibsMun;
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

        @XmlElement(name = "pCBS", required = true)
        protected String pcbs;
        protected TDif gDif;
        protected TDevTrib gDevTrib;
        protected TRed gRed;
        // vCBS is the last child of gCBS, coming after any of the optional groups that are
        // present.
        @XmlElement(name = "vCBS", required = true)
        protected String vcbs;

        public String getPCBS() {
            return pcbs;
        }

        public TDif getGDif() {
            return gDif;
        }

        public TDevTrib getGDevTrib() {
            return gDevTrib;
        }

        public TRed getGRed() {
            return gRed;
        }

        public String getVCBS() {
            return vcbs;
        }

    }

}
