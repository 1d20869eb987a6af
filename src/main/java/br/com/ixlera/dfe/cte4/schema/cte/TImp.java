/*
 * Maps a tax block to XML through JAXB: a TImp holds up to seven nested groups, and each group is
 * a static class whose String fields become child elements. Callers build a group, fill it through
 * its setters and attach it with the matching TImp setter. The JAXB runtime then reads the fields
 * directly, because access is set to FIELD, and writes them in the propOrder sequence. A null
 * field or group is left out of the output. Nothing here validates or formats values, so each
 * string is written exactly as set.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TImp complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TImp", propOrder = {
    "icms00",
    "icms20",
    "icms45",
    "icms60",
    "icms90",
    "icmsOutraUF",
    "icmssn"
})
public class TImp {

    // Each group field is independent. Nothing in this class stops more than one from being set,
    // and every non-null group is written in the order given by propOrder above, from ICMS00 first
    // to ICMSSN last.
    @XmlElement(name = "ICMS00")
    protected TImp.ICMS00 icms00;
    @XmlElement(name = "ICMS20")
    protected TImp.ICMS20 icms20;
    @XmlElement(name = "ICMS45")
    protected TImp.ICMS45 icms45;
    @XmlElement(name = "ICMS60")
    protected TImp.ICMS60 icms60;
    @XmlElement(name = "ICMS90")
    protected TImp.ICMS90 icms90;
    @XmlElement(name = "ICMSOutraUF")
    protected TImp.ICMSOutraUF icmsOutraUF;
    @XmlElement(name = "ICMSSN")
    protected TImp.ICMSSN icmssn;

    // Stores the reference as given, so passing null removes the group from later output. The same
    // holds for every setter in this class and in its nested classes.
    public void setICMS00(TImp.ICMS00 value) {
        this.icms00 = value;
    }

    public void setICMS20(TImp.ICMS20 value) {
        this.icms20 = value;
    }

    public void setICMS45(TImp.ICMS45 value) {
        this.icms45 = value;
    }

    public void setICMS60(TImp.ICMS60 value) {
        this.icms60 = value;
    }

    public void setICMS90(TImp.ICMS90 value) {
        this.icms90 = value;
    }

    public void setICMSOutraUF(TImp.ICMSOutraUF value) {
        this.icmsOutraUF = value;
    }

    public void setICMSSN(TImp.ICMSSN value) {
        this.icmssn = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst",
        "vbc",
        "picms",
        "vicms"
    })
    public static class ICMS00 {

        // propOrder names these Java fields, not the XML names, so the CST element is listed as
        // cst. Renaming a field without updating propOrder makes the JAXB context fail to build,
        // because propOrder would then list a property that does not exist.
        @XmlElement(name = "CST", required = true)
        protected String cst;
        @XmlElement(name = "vBC", required = true)
        protected String vbc;
        @XmlElement(name = "pICMS", required = true)
        protected String picms;
        // required=true marks the element as mandatory in a schema derived from this class. A null
        // value is still just omitted when marshalling, so all four values have to be set by the
        // caller for a complete element.
        @XmlElement(name = "vICMS", required = true)
        protected String vicms;

        public void setCST(String value) {
            this.cst = value;
        }

        public void setVBC(String value) {
            this.vbc = value;
        }

        public void setPICMS(String value) {
            this.picms = value;
        }

        public void setVICMS(String value) {
            this.vicms = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst",
        "pRedBC",
        "vbc",
        "picms",
        "vicms"
    })
    public static class ICMS20 {

        @XmlElement(name = "CST", required = true)
        protected String cst;
        // With no name given, the element takes the field name, pRedBC, which already matches the
        // XML spelling. It is required here, unlike the same field in ICMS90.
        @XmlElement(required = true)
        protected String pRedBC;
        @XmlElement(name = "vBC", required = true)
        protected String vbc;
        @XmlElement(name = "pICMS", required = true)
        protected String picms;
        @XmlElement(name = "vICMS", required = true)
        protected String vicms;

        public void setCST(String value) {
            this.cst = value;
        }

        public void setPRedBC(String value) {
            this.pRedBC = value;
        }

        public void setVBC(String value) {
            this.vbc = value;
        }

        public void setPICMS(String value) {
            this.picms = value;
        }

        public void setVICMS(String value) {
            this.vicms = value;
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
    public static class ICMS45 {

        // ICMS45 carries only the CST element, so an instance with cst set marshals to an element
        // with a single child.
        @XmlElement(name = "CST", required = true)
        protected String cst;

        public void setCST(String value) {
            this.cst = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst",
        "vbcstRet",
        "vicmsstRet",
        "picmsstRet",
        "vCred"
    })
    public static class ICMS60 {

        @XmlElement(name = "CST", required = true)
        protected String cst;
        // The output follows propOrder, not the order in which setters are called. Calling
        // setPICMSSTRet before setVICMSSTRet still writes vICMSSTRet first.
        @XmlElement(name = "vBCSTRet", required = true)
        protected String vbcstRet;
        @XmlElement(name = "vICMSSTRet", required = true)
        protected String vicmsstRet;
        @XmlElement(name = "pICMSSTRet", required = true)
        protected String picmsstRet;
        // vCred has no annotation, so it maps to an optional element named vCred. When it is
        // non-null, it is written last, after pICMSSTRet.
        protected String vCred;

        public void setCST(String value) {
            this.cst = value;
        }

        public void setVBCSTRet(String value) {
            this.vbcstRet = value;
        }

        public void setVICMSSTRet(String value) {
            this.vicmsstRet = value;
        }

        public void setPICMSSTRet(String value) {
            this.picmsstRet = value;
        }

        public void setVCred(String value) {
            this.vCred = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst",
        "pRedBC",
        "vbc",
        "picms",
        "vicms",
        "vCred"
    })
    public static class ICMS90 {

        @XmlElement(name = "CST", required = true)
        protected String cst;
        // Unlike in ICMS20, pRedBC here is unannotated and therefore optional. With it unset, the
        // output goes from CST directly to vBC.
        protected String pRedBC;
        @XmlElement(name = "vBC", required = true)
        protected String vbc;
        @XmlElement(name = "pICMS", required = true)
        protected String picms;
        @XmlElement(name = "vICMS", required = true)
        protected String vicms;
        // An optional trailing element, as in ICMS60. It follows vICMS when present.
        protected String vCred;

        public void setCST(String value) {
            this.cst = value;
        }

        public void setPRedBC(String value) {
            this.pRedBC = value;
        }

        public void setVBC(String value) {
            this.vbc = value;
        }

        public void setPICMS(String value) {
            this.picms = value;
        }

        public void setVICMS(String value) {
            this.vicms = value;
        }

        public void setVCred(String value) {
            this.vCred = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst",
        "pRedBCOutraUF",
        "vbcOutraUF",
        "picmsOutraUF",
        "vicmsOutraUF"
    })
    public static class ICMSOutraUF {

        @XmlElement(name = "CST", required = true)
        protected String cst;
        // An optional reduction element. With it null, the output goes from CST straight to
        // vBCOutraUF.
        protected String pRedBCOutraUF;
        @XmlElement(name = "vBCOutraUF", required = true)
        protected String vbcOutraUF;
        @XmlElement(name = "pICMSOutraUF", required = true)
        protected String picmsOutraUF;
        @XmlElement(name = "vICMSOutraUF", required = true)
        protected String vicmsOutraUF;

        public void setCST(String value) {
            this.cst = value;
        }

        public void setPRedBCOutraUF(String value) {
            this.pRedBCOutraUF = value;
        }

        public void setVBCOutraUF(String value) {
            this.vbcOutraUF = value;
        }

        public void setPICMSOutraUF(String value) {
            this.picmsOutraUF = value;
        }

        public void setVICMSOutraUF(String value) {
            this.vicmsOutraUF = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cst",
        "indSN"
    })
    public static class ICMSSN {

        @XmlElement(name = "CST", required = true)
        protected String cst;
        // indSN uses its field name as the element name and, like CST, is marked required.
        @XmlElement(required = true)
        protected String indSN;

        public void setCST(String value) {
            this.cst = value;
        }

        public void setIndSN(String value) {
            this.indSN = value;
        }

    }

}
