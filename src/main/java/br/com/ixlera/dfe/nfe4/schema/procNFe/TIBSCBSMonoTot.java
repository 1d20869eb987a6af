package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element order follows propOrder. vBCIBSCBS is the only child marked required; the four
 * groups are optional and are omitted when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIBSCBSMonoTot", propOrder = {
    "vbcibscbs",
    "gibs",
    "gcbs",
    "gMono",
    "gEstornoCred"
})
public class TIBSCBSMonoTot {

    // All amounts in this class are strings. They are written exactly as set, with no rounding,
    // summing or check against item values. TDec_1302 in the fragments below is not enforced when
    // marshalling without a schema.
    @XmlElement(name = "vBCIBSCBS", required = true)
    protected String vbcibscbs;
    // When gIBS is null, the whole group is left out, including its gIBSUF and gIBSMun children.
    @XmlElement(name = "gIBS")
    protected GIBS gibs;
    @XmlElement(name = "gCBS")
    protected GCBS gcbs;
    protected GMono gMono;
    // This is the nested GEstornoCred type, which is distinct from TEstornoCred in the nfe
    // package. The two cannot be assigned to each other.
    protected GEstornoCred gEstornoCred;

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVBCIBSCBS() {
        return vbcibscbs;
    }

    /**
     * Define o valor da propriedade vbcibscbs.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVBCIBSCBS(String value) {
        this.vbcibscbs = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link GIBS }
     *     
     */
    public GIBS getGIBS() {
        // This returns null if gIBS was absent in the parsed document, so check for null before
        // calling getGIBSUF or getGIBSMun.
        return gibs;
    }

    /**
     * Define o valor da propriedade gibs.
     * 
     * @param value
     *     allowed object is
     *     {@link GIBS }
     *     
     */
    public void setGIBS(GIBS value) {
        this.gibs = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link GCBS }
     *     
     */
    public GCBS getGCBS() {
        return gcbs;
    }

    /**
     * Define o valor da propriedade gcbs.
     * 
     * @param value
     *     allowed object is
     *     {@link GCBS }
     *     
     */
    public void setGCBS(GCBS value) {
        this.gcbs = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link GMono }
     *     
     */
    public GMono getGMono() {
        return gMono;
    }

    /**
     * Define o valor da propriedade gMono.
     * 
     * @param value
     *     allowed object is
     *     {@link GMono }
     *     
     */
    public void setGMono(GMono value) {
        this.gMono = value;
    }

    /**
     * @return
     *     possible object is
     *     {@link GEstornoCred }
     *     
     */
    public GEstornoCred getGEstornoCred() {
        return gEstornoCred;
    }

    /**
     * Define o valor da propriedade gEstornoCred.
     * 
     * @param value
     *     allowed object is
     *     {@link GEstornoCred }
     *     
     */
    public void setGEstornoCred(GEstornoCred value) {
        this.gEstornoCred = value;
    }


    /**
     * <p>Classe Java de anonymous complex type.
     * 
     * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
     * 
     * <pre>{@code
     * <complexType>
     *   <complexContent>
     *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       <sequence>
     *         <element name="vDif" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vDevTrib" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vCBS" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vCredPres" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vCredPresCondSus" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * }</pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "vDif",
        "vDevTrib",
        "vcbs",
        "vCredPres",
        "vCredPresCondSus"
    })
    public static class GCBS {

        // All five children are required by the schema. The setters accept null and the marshaller
        // omits the element, which yields output that fails schema validation.
        @XmlElement(required = true)
        protected String vDif;
        @XmlElement(required = true)
        protected String vDevTrib;
        // This field is written as vCBS, while propOrder lists the field name vcbs.
        @XmlElement(name = "vCBS", required = true)
        protected String vcbs;
        @XmlElement(required = true)
        protected String vCredPres;
        @XmlElement(required = true)
        protected String vCredPresCondSus;

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVDif() {
            return vDif;
        }

        /**
         * Define o valor da propriedade vDif.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVDif(String value) {
            this.vDif = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVDevTrib() {
            return vDevTrib;
        }

        /**
         * Define o valor da propriedade vDevTrib.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVDevTrib(String value) {
            this.vDevTrib = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBS() {
            // This returns the text as read, or null if vCBS was absent and no schema validation
            // ran.
            return vcbs;
        }

        /**
         * Define o valor da propriedade vcbs.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCBS(String value) {
            this.vcbs = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPres() {
            return vCredPres;
        }

        /**
         * Define o valor da propriedade vCredPres.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCredPres(String value) {
            this.vCredPres = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPresCondSus() {
            return vCredPresCondSus;
        }

        /**
         * Define o valor da propriedade vCredPresCondSus.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCredPresCondSus(String value) {
            this.vCredPresCondSus = value;
        }

    }


    /**
     * <p>Classe Java de anonymous complex type.
     * 
     * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
     * 
     * <pre>{@code
     * <complexType>
     *   <complexContent>
     *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       <sequence>
     *         <element name="vIBSEstCred" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vCBSEstCred" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * }</pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "vibsEstCred",
        "vcbsEstCred"
    })
    public static class GEstornoCred {

        // Both amounts are required and written in the order vIBSEstCred, then vCBSEstCred. A null
        // field is dropped rather than rejected.
        @XmlElement(name = "vIBSEstCred", required = true)
        protected String vibsEstCred;
        @XmlElement(name = "vCBSEstCred", required = true)
        protected String vcbsEstCred;

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSEstCred() {
            return vibsEstCred;
        }

        /**
         * Define o valor da propriedade vibsEstCred.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVIBSEstCred(String value) {
            this.vibsEstCred = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSEstCred() {
            return vcbsEstCred;
        }

        /**
         * Define o valor da propriedade vcbsEstCred.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCBSEstCred(String value) {
            this.vcbsEstCred = value;
        }
    }


    /**
     * <p>Classe Java de anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "gibsuf",
        "gibsMun",
        "vibs",
        "vCredPres",
        "vCredPresCondSus"
    })
    public static class GIBS {

        // gIBSUF is written before gIBSMun as propOrder states. The nested classes are declared in
        // the reverse order, and declaration order has no effect.
        @XmlElement(name = "gIBSUF", required = true)
        protected GIBSUF gibsuf;
        @XmlElement(name = "gIBSMun", required = true)
        protected GIBSMun gibsMun;
        // vIBS is stored separately from vIBSUF and vIBSMun. Nothing here derives it from them or
        // checks them against each other.
        @XmlElement(name = "vIBS", required = true)
        protected String vibs;
        // vCredPres and vCredPresCondSus also appear in GCBS under the same element names. Which
        // tax a value belongs to is set only by the enclosing group.
        @XmlElement(required = true)
        protected String vCredPres;
        @XmlElement(required = true)
        protected String vCredPresCondSus;

        /**
         * @return
         *     possible object is
         *     {@link GIBSUF }
         *     
         */
        public GIBSUF getGIBSUF() {
            // This is null when gIBSUF was missing in the input, even though the element is marked
            // required.
            return gibsuf;
        }

        /**
         * Define o valor da propriedade gibsuf.
         * 
         * @param value
         *     allowed object is
         *     {@link GIBSUF }
         *     
         */
        public void setGIBSUF(GIBSUF value) {
            this.gibsuf = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link GIBSMun }
         *     
         */
        public GIBSMun getGIBSMun() {
            return gibsMun;
        }

        /**
         * Define o valor da propriedade gibsMun.
         * 
         * @param value
         *     allowed object is
         *     {@link GIBSMun }
         *     
         */
        public void setGIBSMun(GIBSMun value) {
            this.gibsMun = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBS() {
            return vibs;
        }

        /**
         * Define o valor da propriedade vibs.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVIBS(String value) {
            this.vibs = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPres() {
            return vCredPres;
        }

        /**
         * Define o valor da propriedade vCredPres.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCredPres(String value) {
            this.vCredPres = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPresCondSus() {
            return vCredPresCondSus;
        }

        /**
         * Define o valor da propriedade vCredPresCondSus.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCredPresCondSus(String value) {
            this.vCredPresCondSus = value;
        }


        /**
         * <p>Classe Java de anonymous complex type.
         * 
         * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
         * 
         * <pre>{@code
         * <complexType>
         *   <complexContent>
         *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       <sequence>
         *         <element name="vDif" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
         *         <element name="vDevTrib" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
         *         <element name="vIBSMun" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
         *       </sequence>
         *     </restriction>
         *   </complexContent>
         * </complexType>
         * }</pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "vDif",
            "vDevTrib",
            "vibsMun"
        })
        public static class GIBSMun {

            // vDif and vDevTrib repeat in GIBSUF, GIBSMun and GCBS. The values are independent per
            // group, and no total across them is kept here.
            @XmlElement(required = true)
            protected String vDif;
            @XmlElement(required = true)
            protected String vDevTrib;
            // This field is written as vIBSMun, while propOrder lists the field name vibsMun.
            @XmlElement(name = "vIBSMun", required = true)
            protected String vibsMun;

            /**
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDif() {
                return vDif;
            }

            /**
             * Define o valor da propriedade vDif.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVDif(String value) {
                this.vDif = value;
            }

            /**
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDevTrib() {
                return vDevTrib;
            }

            /**
             * Define o valor da propriedade vDevTrib.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVDevTrib(String value) {
                this.vDevTrib = value;
            }

            /**
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVIBSMun() {
                return vibsMun;
            }

            /**
             * Define o valor da propriedade vibsMun.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVIBSMun(String value) {
                this.vibsMun = value;
            }

        }


        /**
         * <p>Classe Java de anonymous complex type.
         * 
         * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
         * 
         * <pre>{@code
         * <complexType>
         *   <complexContent>
         *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       <sequence>
         *         <element name="vDif" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
         *         <element name="vDevTrib" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
         *         <element name="vIBSUF" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
         *       </sequence>
         *     </restriction>
         *   </complexContent>
         * </complexType>
         * }</pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "vDif",
            "vDevTrib",
            "vibsuf"
        })
        public static class GIBSUF {

            // The order is vDif, vDevTrib, vIBSUF. All three are required by the schema, but null
            // values are omitted on output.
            @XmlElement(required = true)
            protected String vDif;
            @XmlElement(required = true)
            protected String vDevTrib;
            // This field is written as vIBSUF, while propOrder lists the field name vibsuf.
            @XmlElement(name = "vIBSUF", required = true)
            protected String vibsuf;

            /**
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDif() {
                return vDif;
            }

            /**
             * Define o valor da propriedade vDif.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVDif(String value) {
                this.vDif = value;
            }

            /**
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDevTrib() {
                return vDevTrib;
            }

            /**
             * Define o valor da propriedade vDevTrib.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVDevTrib(String value) {
                this.vDevTrib = value;
            }

            /**
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVIBSUF() {
                return vibsuf;
            }

            /**
             * Define o valor da propriedade vibsuf.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setVIBSUF(String value) {
                this.vibsuf = value;
            }

        }

    }


    /**
     * <p>Classe Java de anonymous complex type.
     * 
     * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
     * 
     * <pre>{@code
     * <complexType>
     *   <complexContent>
     *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       <sequence>
     *         <element name="vIBSMono" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vCBSMono" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vIBSMonoReten" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vCBSMonoReten" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vIBSMonoRet" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *         <element name="vCBSMonoRet" type="{http://www.portalfiscal.inf.br/nfe}TDec_1302"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * }</pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "vibsMono",
        "vcbsMono",
        "vibsMonoReten",
        "vcbsMonoReten",
        "vibsMonoRet",
        "vcbsMonoRet"
    })
    public static class GMono {

        // Six required amounts are written in propOrder order. The Reten and Ret pairs are
        // distinct elements with similar names, so a mix-up between their setters is not caught
        // here.
        @XmlElement(name = "vIBSMono", required = true)
        protected String vibsMono;
        @XmlElement(name = "vCBSMono", required = true)
        protected String vcbsMono;
        @XmlElement(name = "vIBSMonoReten", required = true)
        protected String vibsMonoReten;
        @XmlElement(name = "vCBSMonoReten", required = true)
        protected String vcbsMonoReten;
        // This field is written as vIBSMonoRet, which differs from vIBSMonoReten above only by the
        // suffix.
        @XmlElement(name = "vIBSMonoRet", required = true)
        protected String vibsMonoRet;
        @XmlElement(name = "vCBSMonoRet", required = true)
        protected String vcbsMonoRet;

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSMono() {
            return vibsMono;
        }

        /**
         * Define o valor da propriedade vibsMono.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVIBSMono(String value) {
            this.vibsMono = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSMono() {
            return vcbsMono;
        }

        /**
         * Define o valor da propriedade vcbsMono.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCBSMono(String value) {
            this.vcbsMono = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSMonoReten() {
            return vibsMonoReten;
        }

        /**
         * Define o valor da propriedade vibsMonoReten.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVIBSMonoReten(String value) {
            this.vibsMonoReten = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSMonoReten() {
            return vcbsMonoReten;
        }

        /**
         * Define o valor da propriedade vcbsMonoReten.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCBSMonoReten(String value) {
            this.vcbsMonoReten = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSMonoRet() {
            return vibsMonoRet;
        }

        /**
         * Define o valor da propriedade vibsMonoRet.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVIBSMonoRet(String value) {
            this.vibsMonoRet = value;
        }

        /**
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSMonoRet() {
            return vcbsMonoRet;
        }

        /**
         * Define o valor da propriedade vcbsMonoRet.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVCBSMonoRet(String value) {
            this.vcbsMonoRet = value;
        }

    }

}
