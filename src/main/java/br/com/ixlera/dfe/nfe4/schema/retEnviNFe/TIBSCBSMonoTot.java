package br.com.ixlera.dfe.nfe4.schema.retEnviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tipo referente ao grupo de totais do IBS / CBS e Monofásico.
 * 
 * <p>Java class for TIBSCBSMonoTot complex type.
 * 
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

    // vBCIBSCBS is the only required member at this level. The four groups are optional and are
    // left out when null. Field names are lowercased while element names keep their capitals
    // through the name attribute, so matching depends on those attributes, not on how the fields
    // are spelled.
    @XmlElement(name = "vBCIBSCBS", required = true)
    protected String vbcibscbs;
    // The group fields use the static nested classes below, which need no enclosing
    // TIBSCBSMonoTot. JAXB can therefore build them on their own during unmarshal.
    @XmlElement(name = "gIBS")
    protected GIBS gibs;
    @XmlElement(name = "gCBS")
    protected GCBS gcbs;
    // gMono and gEstornoCred have no name attribute, so their element names are the field names
    // exactly. Renaming either field changes the XML it reads and writes.
    protected GMono gMono;
    protected GEstornoCred gEstornoCred;

    /**
     * Gets the value of the vbcibscbs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVBCIBSCBS() {
        // Returns the text as read, with no trimming or number check. The result is null only if
        // the element was missing.
        return vbcibscbs;
    }

    /**
     * Sets the value of the vbcibscbs property.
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
     * Gets the value of the gibs property.
     * 
     * @return
     *     possible object is
     *     {@link GIBS }
     *     
     */
    public GIBS getGIBS() {
        return gibs;
    }

    /**
     * Sets the value of the gibs property.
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
     * Gets the value of the gcbs property.
     * 
     * @return
     *     possible object is
     *     {@link GCBS }
     *     
     */
    public GCBS getGCBS() {
        return gcbs;
    }

    /**
     * Sets the value of the gcbs property.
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
     * Gets the value of the gMono property.
     * 
     * @return
     *     possible object is
     *     {@link GMono }
     *     
     */
    public GMono getGMono() {
        // Null means the element was absent from the document, not that an empty group was
        // present.
        return gMono;
    }

    /**
     * Sets the value of the gMono property.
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
     * Gets the value of the gEstornoCred property.
     * 
     * @return
     *     possible object is
     *     {@link GEstornoCred }
     *     
     */
    public GEstornoCred getGEstornoCred() {
        return gEstornoCred;
    }

    /**
     * Sets the value of the gEstornoCred property.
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
     * <p>Java class for anonymous complex type.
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

        // The type is anonymous (name ""), so it has no schema type name and is reached only
        // through gCBS. All five amounts are required and kept as text, so "0.00" keeps its two
        // decimals rather than becoming a number.
        @XmlElement(required = true)
        protected String vDif;
        @XmlElement(required = true)
        protected String vDevTrib;
        // vCBS sits third, between vDevTrib and vCredPres. propOrder sets that position, not where
        // the field is declared.
        @XmlElement(name = "vCBS", required = true)
        protected String vcbs;
        @XmlElement(required = true)
        protected String vCredPres;
        @XmlElement(required = true)
        protected String vCredPresCondSus;

        /**
         * Gets the value of the vDif property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVDif() {
            return vDif;
        }

        /**
         * Sets the value of the vDif property.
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
         * Gets the value of the vDevTrib property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVDevTrib() {
            // vDevTrib also appears in GIBSUF and GIBSMun. Each is a separate element and field,
            // so setting one does not set the others.
            return vDevTrib;
        }

        /**
         * Sets the value of the vDevTrib property.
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
         * Gets the value of the vcbs property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBS() {
            return vcbs;
        }

        /**
         * Sets the value of the vcbs property.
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
         * Gets the value of the vCredPres property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPres() {
            // vCredPres and vCredPresCondSus exist in both GCBS and GIBS as separate fields.
            // Filling one group leaves the other untouched.
            return vCredPres;
        }

        /**
         * Sets the value of the vCredPres property.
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
         * Gets the value of the vCredPresCondSus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPresCondSus() {
            return vCredPresCondSus;
        }

        /**
         * Sets the value of the vCredPresCondSus property.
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
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "vibsEstCred",
        "vcbsEstCred"
    })
    public static class GEstornoCred {

        // Both amounts are required. The name attributes restore the capitals of vIBSEstCred and
        // vCBSEstCred, which the lowercased fields lack. IBS is written before CBS.
        @XmlElement(name = "vIBSEstCred", required = true)
        protected String vibsEstCred;
        @XmlElement(name = "vCBSEstCred", required = true)
        protected String vcbsEstCred;

        /**
         * Gets the value of the vibsEstCred property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSEstCred() {
            return vibsEstCred;
        }

        /**
         * Sets the value of the vibsEstCred property.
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
         * Gets the value of the vcbsEstCred property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSEstCred() {
            return vcbsEstCred;
        }

        /**
         * Sets the value of the vcbsEstCred property.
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
     * <p>Java class for anonymous complex type.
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

        // The two subgroups come before the amounts and are both required. Still, JAXB marshals a
        // GIBS with either one null, simply leaving that element out.
        @XmlElement(name = "gIBSUF", required = true)
        protected GIBSUF gibsuf;
        @XmlElement(name = "gIBSMun", required = true)
        protected GIBSMun gibsMun;
        // vIBS is set on its own, and nothing in this class derives it from gIBSUF or gIBSMun.
        @XmlElement(name = "vIBS", required = true)
        protected String vibs;
        @XmlElement(required = true)
        protected String vCredPres;
        @XmlElement(required = true)
        protected String vCredPresCondSus;

        /**
         * Gets the value of the gibsuf property.
         * 
         * @return
         *     possible object is
         *     {@link GIBSUF }
         *     
         */
        public GIBSUF getGIBSUF() {
            // Null if gIBSUF was absent on unmarshal. Required does not make JAXB reject the
            // document unless a schema is set.
            return gibsuf;
        }

        /**
         * Sets the value of the gibsuf property.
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
         * Gets the value of the gibsMun property.
         * 
         * @return
         *     possible object is
         *     {@link GIBSMun }
         *     
         */
        public GIBSMun getGIBSMun() {
            return gibsMun;
        }

        /**
         * Sets the value of the gibsMun property.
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
         * Gets the value of the vibs property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBS() {
            return vibs;
        }

        /**
         * Sets the value of the vibs property.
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
         * Gets the value of the vCredPres property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPres() {
            return vCredPres;
        }

        /**
         * Sets the value of the vCredPres property.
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
         * Gets the value of the vCredPresCondSus property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCredPresCondSus() {
            return vCredPresCondSus;
        }

        /**
         * Sets the value of the vCredPresCondSus property.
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
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "vDif",
            "vDevTrib",
            "vibsMun"
        })
        public static class GIBSMun {

            // This class has the same three-field shape as GIBSUF but is a separate class, so a
            // change to one is not carried to the other. The last element here is vIBSMun, where
            // GIBSUF has vIBSUF.
            @XmlElement(required = true)
            protected String vDif;
            @XmlElement(required = true)
            protected String vDevTrib;
            @XmlElement(name = "vIBSMun", required = true)
            protected String vibsMun;

            /**
             * Gets the value of the vDif property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDif() {
                return vDif;
            }

            /**
             * Sets the value of the vDif property.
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
             * Gets the value of the vDevTrib property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDevTrib() {
                return vDevTrib;
            }

            /**
             * Sets the value of the vDevTrib property.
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
             * Gets the value of the vibsMun property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVIBSMun() {
                return vibsMun;
            }

            /**
             * Sets the value of the vibsMun property.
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
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "vDif",
            "vDevTrib",
            "vibsuf"
        })
        public static class GIBSUF {

            // Written as vDif, vDevTrib, then vIBSUF, whatever order the setters were called in.
            @XmlElement(required = true)
            protected String vDif;
            @XmlElement(required = true)
            protected String vDevTrib;
            @XmlElement(name = "vIBSUF", required = true)
            protected String vibsuf;

            /**
             * Gets the value of the vDif property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDif() {
                return vDif;
            }

            /**
             * Sets the value of the vDif property.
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
             * Gets the value of the vDevTrib property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVDevTrib() {
                return vDevTrib;
            }

            /**
             * Sets the value of the vDevTrib property.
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
             * Gets the value of the vibsuf property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getVIBSUF() {
                return vibsuf;
            }

            /**
             * Sets the value of the vibsuf property.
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
     * Grupo de informações da Monofasia do IBS / CBS
     * 
     * <p>Java class for anonymous complex type.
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

        // All six amounts are required and written as set, with IBS before CBS in each pair.
        // vIBSMonoReten and vIBSMonoRet are different elements that differ only by suffix, so
        // swapping their name attributes would silently bind each value to the other element.
        @XmlElement(name = "vIBSMono", required = true)
        protected String vibsMono;
        @XmlElement(name = "vCBSMono", required = true)
        protected String vcbsMono;
        @XmlElement(name = "vIBSMonoReten", required = true)
        protected String vibsMonoReten;
        @XmlElement(name = "vCBSMonoReten", required = true)
        protected String vcbsMonoReten;
        // The mapping rests only on the name attribute. The fields vibsMonoRet and vibsMonoReten
        // differ just as little, so check both when editing.
        @XmlElement(name = "vIBSMonoRet", required = true)
        protected String vibsMonoRet;
        @XmlElement(name = "vCBSMonoRet", required = true)
        protected String vcbsMonoRet;

        /**
         * Gets the value of the vibsMono property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSMono() {
            return vibsMono;
        }

        /**
         * Sets the value of the vibsMono property.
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
         * Gets the value of the vcbsMono property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSMono() {
            return vcbsMono;
        }

        /**
         * Sets the value of the vcbsMono property.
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
         * Gets the value of the vibsMonoReten property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSMonoReten() {
            return vibsMonoReten;
        }

        /**
         * Sets the value of the vibsMonoReten property.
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
         * Gets the value of the vcbsMonoReten property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSMonoReten() {
            return vcbsMonoReten;
        }

        /**
         * Sets the value of the vcbsMonoReten property.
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
         * Gets the value of the vibsMonoRet property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVIBSMonoRet() {
            return vibsMonoRet;
        }

        /**
         * Sets the value of the vibsMonoRet property.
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
         * Gets the value of the vcbsMonoRet property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVCBSMonoRet() {
            return vcbsMonoRet;
        }

        /**
         * Sets the value of the vcbsMonoRet property.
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
