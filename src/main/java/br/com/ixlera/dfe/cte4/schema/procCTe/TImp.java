/*
 * Maps the ICMS part of a CT-e's taxes. The outer class holds one field per ICMS situation group,
 * and each static nested class binds that group's elements as text, in schema order. JAXB fills
 * the fields directly during unmarshalling and the classes expose only getters. A reader finds the
 * group that was present by checking which getter returns non-null. Numeric values stay as strings
 * exactly as they appear in the XML, with no parsing or rounding.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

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

    // Every group field is optional. A group missing from the XML leaves its field null, so
    // callers must null-check before use.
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
    // ICMSSN is the last entry in propOrder, so when marshalled it is written after any of the
    // other groups.
    @XmlElement(name = "ICMSSN")
    protected TImp.ICMSSN icmssn;

    // The getters return the bound field as is, with no defaulting. Null means the group was
    // absent.
    public TImp.ICMS00 getICMS00() {
        return icms00;
    }

    public TImp.ICMS20 getICMS20() {
        return icms20;
    }

    public TImp.ICMS45 getICMS45() {
        return icms45;
    }

    public TImp.ICMS60 getICMS60() {
        return icms60;
    }

    public TImp.ICMS90 getICMS90() {
        return icms90;
    }

    public TImp.ICMSOutraUF getICMSOutraUF() {
        return icmsOutraUF;
    }

    public TImp.ICMSSN getICMSSN() {
        return icmssn;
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

        // The Java field names are lowercase, so the name attribute restores the XML spelling.
        // Without it JAXB would look for an element literally named cst.
        @XmlElement(name = "CST", required = true)
        protected String cst;
        @XmlElement(name = "vBC", required = true)
        protected String vbc;
        @XmlElement(name = "pICMS", required = true)
        protected String picms;
        @XmlElement(name = "vICMS", required = true)
        protected String vicms;

        public String getCST() {
            return cst;
        }

        // vBC, pICMS and vICMS are decimals kept as text. Any arithmetic needs a conversion by the
        // caller, for example new BigDecimal(getVBC()).
        public String getVBC() {
            return vbc;
        }

        public String getPICMS() {
            return picms;
        }

        public String getVICMS() {
            return vicms;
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
        // pRedBC keeps its field name as the element name, so no name attribute is needed. In this
        // group it is required, unlike in ICMS90.
        @XmlElement(required = true)
        protected String pRedBC;
        @XmlElement(name = "vBC", required = true)
        protected String vbc;
        @XmlElement(name = "pICMS", required = true)
        protected String picms;
        @XmlElement(name = "vICMS", required = true)
        protected String vicms;

        public String getCST() {
            return cst;
        }

        public String getPRedBC() {
            return pRedBC;
        }

        public String getVBC() {
            return vbc;
        }

        public String getPICMS() {
            return picms;
        }

        public String getVICMS() {
            return vicms;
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

        // This group carries only the situation code; no base or value elements are bound.
        @XmlElement(name = "CST", required = true)
        protected String cst;

        public String getCST() {
            return cst;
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
        // These three retained-ST elements are required. vCred, below, is the group's only
        // optional field and stays null when absent.
        @XmlElement(name = "vBCSTRet", required = true)
        protected String vbcstRet;
        @XmlElement(name = "vICMSSTRet", required = true)
        protected String vicmsstRet;
        @XmlElement(name = "pICMSSTRet", required = true)
        protected String picmsstRet;
        protected String vCred;

        public String getCST() {
            return cst;
        }

        public String getVBCSTRet() {
            return vbcstRet;
        }

        public String getVICMSSTRet() {
            return vicmsstRet;
        }

        public String getPICMSSTRet() {
            return picmsstRet;
        }

        public String getVCred() {
            return vCred;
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
        // pRedBC has no required flag in this group, so it may be null even when vBC, pICMS and
        // vICMS are present.
        protected String pRedBC;
        @XmlElement(name = "vBC", required = true)
        protected String vbc;
        @XmlElement(name = "pICMS", required = true)
        protected String picms;
        @XmlElement(name = "vICMS", required = true)
        protected String vicms;
        // vCred is optional and is null when the XML carries no such element.
        protected String vCred;

        public String getCST() {
            return cst;
        }

        public String getPRedBC() {
            return pRedBC;
        }

        public String getVBC() {
            return vbc;
        }

        public String getPICMS() {
            return picms;
        }

        public String getVICMS() {
            return vicms;
        }

        public String getVCred() {
            return vCred;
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
        // The base-reduction element is the only optional one in this group; the other OutraUF
        // values are required.
        protected String pRedBCOutraUF;
        @XmlElement(name = "vBCOutraUF", required = true)
        protected String vbcOutraUF;
        @XmlElement(name = "pICMSOutraUF", required = true)
        protected String picmsOutraUF;
        @XmlElement(name = "vICMSOutraUF", required = true)
        protected String vicmsOutraUF;

        public String getCST() {
            return cst;
        }

        public String getPRedBCOutraUF() {
            return pRedBCOutraUF;
        }

        public String getVBCOutraUF() {
            return vbcOutraUF;
        }

        public String getPICMSOutraUF() {
            return picmsOutraUF;
        }

        public String getVICMSOutraUF() {
            return vicmsOutraUF;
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

        // Both CST and indSN are required. indSN keeps its field name as its XML element name.
        @XmlElement(name = "CST", required = true)
        protected String cst;
        @XmlElement(required = true)
        protected String indSN;

        public String getCST() {
            return cst;
        }

        public String getIndSN() {
            return indSN;
        }

    }

}
