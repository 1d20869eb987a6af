package br.com.ixlera.dfe.nfe4.schema.leiauteNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly and ignores the getters and
 * setters. Logic added to an accessor is bypassed on marshal and unmarshal. propOrder lists Java
 * field names, not XML tag names, and sets the order elements are written in. Renaming a field
 * without updating propOrder makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TMonofasia", propOrder = {"gMonoPadrao", "gMonoReten", "gMonoRet", "gMonoDif", "vTotIBSMonoItem", "vTotCBSMonoItem"})
public class TMonofasia {

    // None of the four groups is marked required, so each is optional and a null group is left out
    // of the output. Nothing here stops several being set at once. Every non-null group is
    // written, in propOrder order.
    protected TMonofasia.GMonoPadrao gMonoPadrao;
    protected TMonofasia.GMonoReten gMonoReten;
    protected TMonofasia.GMonoRet gMonoRet;
    protected TMonofasia.GMonoDif gMonoDif;
    // required=true shapes a generated schema, but without a Schema on the marshaller a null value
    // is not rejected. The element is simply omitted.
    @XmlElement(required = true)
    protected String vTotIBSMonoItem;
    // Amounts are kept as plain text and written exactly as set. Decimal places and separator are
    // up to the caller, and no parsing or rounding happens here.
    @XmlElement(required = true)
    protected String vTotCBSMonoItem;

    /**
     * Obtém o valor da propriedade gMonoPadrao.
     *
     * @return possible object is
     * {@link TMonofasia.GMonoPadrao }
     */
    public TMonofasia.GMonoPadrao getGMonoPadrao() {
        return gMonoPadrao;
    }

    /**
     * Define o valor da propriedade gMonoPadrao.
     *
     * @param value allowed object is
     *              {@link TMonofasia.GMonoPadrao }
     */
    public void setGMonoPadrao(TMonofasia.GMonoPadrao value) {
        this.gMonoPadrao = value;
    }

    /**
     * Obtém o valor da propriedade gMonoReten.
     *
     * @return possible object is
     * {@link TMonofasia.GMonoReten }
     */
    public TMonofasia.GMonoReten getGMonoReten() {
        return gMonoReten;
    }

    /**
     * Define o valor da propriedade gMonoReten.
     *
     * @param value allowed object is
     *              {@link TMonofasia.GMonoReten }
     */
    public void setGMonoReten(TMonofasia.GMonoReten value) {
        this.gMonoReten = value;
    }

    /**
     * Obtém o valor da propriedade gMonoRet.
     *
     * @return possible object is
     * {@link TMonofasia.GMonoRet }
     */
    public TMonofasia.GMonoRet getGMonoRet() {
        return gMonoRet;
    }

    /**
     * Define o valor da propriedade gMonoRet.
     *
     * @param value allowed object is
     *              {@link TMonofasia.GMonoRet }
     */
    public void setGMonoRet(TMonofasia.GMonoRet value) {
        this.gMonoRet = value;
    }

    /**
     * Obtém o valor da propriedade gMonoDif.
     *
     * @return possible object is
     * {@link TMonofasia.GMonoDif }
     */
    public TMonofasia.GMonoDif getGMonoDif() {
        return gMonoDif;
    }

    /**
     * Define o valor da propriedade gMonoDif.
     *
     * @param value allowed object is
     *              {@link TMonofasia.GMonoDif }
     */
    public void setGMonoDif(TMonofasia.GMonoDif value) {
        this.gMonoDif = value;
    }

    /**
     * Obtém o valor da propriedade vTotIBSMonoItem.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVTotIBSMonoItem() {
        return vTotIBSMonoItem;
    }

    /**
     * Define o valor da propriedade vTotIBSMonoItem.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVTotIBSMonoItem(String value) {
        this.vTotIBSMonoItem = value;
    }

    /**
     * Obtém o valor da propriedade vTotCBSMonoItem.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVTotCBSMonoItem() {
        return vTotCBSMonoItem;
    }

    /**
     * Define o valor da propriedade vTotCBSMonoItem.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVTotCBSMonoItem(String value) {
        this.vTotCBSMonoItem = value;
    }

    // An empty type name makes this an anonymous type. It describes only the inline content of
    // gMonoDif and gets no named type in a generated schema.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"pDifIBS", "vibsMonoDif", "pDifCBS", "vcbsMonoDif"})
    public static class GMonoDif {

        // All four elements are required. propOrder interleaves them as IBS rate, IBS amount, CBS
        // rate, CBS amount, which differs from the field-name pairs in the accessors.
        @XmlElement(required = true)
        protected String pDifIBS;
        // Without this explicit name JAXB would derive the tag from the field and write
        // vibsMonoDif instead of vIBSMonoDif. The same applies to vCBSMonoDif below.
        @XmlElement(name = "vIBSMonoDif", required = true)
        protected String vibsMonoDif;
        @XmlElement(required = true)
        protected String pDifCBS;
        @XmlElement(name = "vCBSMonoDif", required = true)
        protected String vcbsMonoDif;

        /**
         * Obtém o valor da propriedade pDifIBS.
         *
         * @return possible object is
         * {@link String }
         */
        public String getPDifIBS() {
            return pDifIBS;
        }

        /**
         * Define o valor da propriedade pDifIBS.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setPDifIBS(String value) {
            this.pDifIBS = value;
        }

        /**
         * Obtém o valor da propriedade vibsMonoDif.
         *
         * @return possible object is
         * {@link String }
         */
        public String getVIBSMonoDif() {
            return vibsMonoDif;
        }

        /**
         * Define o valor da propriedade vibsMonoDif.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setVIBSMonoDif(String value) {
            this.vibsMonoDif = value;
        }

        /**
         * Obtém o valor da propriedade pDifCBS.
         *
         * @return possible object is
         * {@link String }
         */
        public String getPDifCBS() {
            return pDifCBS;
        }

        /**
         * Define o valor da propriedade pDifCBS.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setPDifCBS(String value) {
            this.pDifCBS = value;
        }

        /**
         * Obtém o valor da propriedade vcbsMonoDif.
         *
         * @return possible object is
         * {@link String }
         */
        public String getVCBSMonoDif() {
            return vcbsMonoDif;
        }

        /**
         * Define o valor da propriedade vcbsMonoDif.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setVCBSMonoDif(String value) {
            this.vcbsMonoDif = value;
        }

    }


    // This group writes both rates before both amounts: qBCMono, adRemIBS, adRemCBS, vIBSMono,
    // vCBSMono. GMonoRet and GMonoReten instead alternate rate and amount per tax, so their orders
    // must not be copied across.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qbcMono", "adRemIBS", "adRemCBS", "vibsMono", "vcbsMono"})
    public static class GMonoPadrao {

        // The explicit names keep the mixed-case tags qBCMono, vIBSMono and vCBSMono. The
        // lower-case field names would otherwise become the tags.
        @XmlElement(name = "qBCMono", required = true)
        protected String qbcMono;
        @XmlElement(required = true)
        protected String adRemIBS;
        @XmlElement(required = true)
        protected String adRemCBS;
        @XmlElement(name = "vIBSMono", required = true)
        protected String vibsMono;
        @XmlElement(name = "vCBSMono", required = true)
        protected String vcbsMono;

        /**
         * Obtém o valor da propriedade qbcMono.
         *
         * @return possible object is
         * {@link String }
         */
        public String getQBCMono() {
            return qbcMono;
        }

        /**
         * Define o valor da propriedade qbcMono.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setQBCMono(String value) {
            this.qbcMono = value;
        }

        /**
         * Obtém o valor da propriedade adRemIBS.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAdRemIBS() {
            return adRemIBS;
        }

        /**
         * Define o valor da propriedade adRemIBS.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setAdRemIBS(String value) {
            this.adRemIBS = value;
        }

        /**
         * Obtém o valor da propriedade adRemCBS.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAdRemCBS() {
            return adRemCBS;
        }

        /**
         * Define o valor da propriedade adRemCBS.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setAdRemCBS(String value) {
            this.adRemCBS = value;
        }

        /**
         * Obtém o valor da propriedade vibsMono.
         *
         * @return possible object is
         * {@link String }
         */
        public String getVIBSMono() {
            return vibsMono;
        }

        /**
         * Define o valor da propriedade vibsMono.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setVIBSMono(String value) {
            this.vibsMono = value;
        }

        /**
         * Obtém o valor da propriedade vcbsMono.
         *
         * @return possible object is
         * {@link String }
         */
        public String getVCBSMono() {
            return vcbsMono;
        }

        /**
         * Define o valor da propriedade vcbsMono.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setVCBSMono(String value) {
            this.vcbsMono = value;
        }

    }


    // Order here is the quantity, then the IBS rate and amount, then the CBS rate and amount.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qbcMonoRet", "adRemIBSRet", "vibsMonoRet", "adRemCBSRet", "vcbsMonoRet"})
    public static class GMonoRet {

        // As in the other groups, the explicit names restore the mixed-case tags that the field
        // names lack.
        @XmlElement(name = "qBCMonoRet", required = true)
        protected String qbcMonoRet;
        @XmlElement(required = true)
        protected String adRemIBSRet;
        @XmlElement(name = "vIBSMonoRet", required = true)
        protected String vibsMonoRet;
        @XmlElement(required = true)
        protected String adRemCBSRet;
        @XmlElement(name = "vCBSMonoRet", required = true)
        protected String vcbsMonoRet;

        /**
         * Obtém o valor da propriedade qbcMonoRet.
         *
         * @return possible object is
         * {@link String }
         */
        public String getQBCMonoRet() {
            return qbcMonoRet;
        }

        /**
         * Define o valor da propriedade qbcMonoRet.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setQBCMonoRet(String value) {
            this.qbcMonoRet = value;
        }

        /**
         * Obtém o valor da propriedade adRemIBSRet.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAdRemIBSRet() {
            return adRemIBSRet;
        }

        /**
         * Define o valor da propriedade adRemIBSRet.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setAdRemIBSRet(String value) {
            this.adRemIBSRet = value;
        }

        /**
         * Obtém o valor da propriedade vibsMonoRet.
         *
         * @return possible object is
         * {@link String }
         */
        public String getVIBSMonoRet() {
            return vibsMonoRet;
        }

        /**
         * Define o valor da propriedade vibsMonoRet.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setVIBSMonoRet(String value) {
            this.vibsMonoRet = value;
        }

        /**
         * Obtém o valor da propriedade adRemCBSRet.
         *
         * @return possible object is
         * {@link String }
         */
        public String getAdRemCBSRet() {
            return adRemCBSRet;
        }

        /**
         * Define o valor da propriedade adRemCBSRet.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setAdRemCBSRet(String value) {
            this.adRemCBSRet = value;
        }

        /**
         * Obtém o valor da propriedade vcbsMonoRet.
         *
         * @return possible object is
         * {@link String }
         */
        public String getVCBSMonoRet() {
            return vcbsMonoRet;
        }

        /**
         * Define o valor da propriedade vcbsMonoRet.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setVCBSMonoRet(String value) {
            this.vcbsMonoRet = value;
        }

    }


    // Same layout as GMonoRet with the Reten suffix. The two are separate classes, so a change to
    // one is not reflected in the other.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qbcMonoReten", "adRemIBSReten", "vibsMonoReten", "adRemCBSReten", "vcbsMonoReten"})
    public static class GMonoReten {

        // The explicit names give qBCMonoReten, vIBSMonoReten and vCBSMonoReten. adRemIBSReten and
        // adRemCBSReten already match their field names.
        @XmlElement(name = "qBCMonoReten", required = true)
        protected String qbcMonoReten;
        @XmlElement(required = true)
        protected String adRemIBSReten;
        @XmlElement(name = "vIBSMonoReten", required = true)
        protected String vibsMonoReten;
        @XmlElement(required = true)
        protected String adRemCBSReten;
        @XmlElement(name = "vCBSMonoReten", required = true)
        protected String vcbsMonoReten;

        /**
         * Obtém o valor da propriedade qbcMonoReten.
         *
         * @return possible object is {@link String }
         */
        public String getQBCMonoReten() {
            return qbcMonoReten;
        }

        /**
         * Define o valor da propriedade qbcMonoReten.
         *
         * @param value allowed object is {@link String }
         */
        public void setQBCMonoReten(String value) {
            this.qbcMonoReten = value;
        }

        /**
         * Obtém o valor da propriedade adRemIBSReten.
         *
         * @return possible object is {@link String }
         */
        public String getAdRemIBSReten() {
            return adRemIBSReten;
        }

        /**
         * Define o valor da propriedade adRemIBSReten.
         *
         * @param value allowed object is {@link String }
         */
        public void setAdRemIBSReten(String value) {
            this.adRemIBSReten = value;
        }

        /**
         * Obtém o valor da propriedade vibsMonoReten.
         *
         * @return possible object is {@link String }
         */
        public String getVIBSMonoReten() {
            return vibsMonoReten;
        }

        /**
         * Define o valor da propriedade vibsMonoReten.
         *
         * @param value allowed object is {@link String }
         */
        public void setVIBSMonoReten(String value) {
            this.vibsMonoReten = value;
        }

        /**
         * Obtém o valor da propriedade adRemCBSReten.
         *
         * @return possible object is {@link String }
         */
        public String getAdRemCBSReten() {
            return adRemCBSReten;
        }

        /**
         * Define o valor da propriedade adRemCBSReten.
         *
         * @param value allowed object is {@link String }
         */
        public void setAdRemCBSReten(String value) {
            this.adRemCBSReten = value;
        }

        /**
         * Obtém o valor da propriedade vcbsMonoReten.
         *
         * @return possible object is {@link String }
         */
        public String getVCBSMonoReten() {
            return vcbsMonoReten;
        }

        /**
         * Define o valor da propriedade vcbsMonoReten.
         *
         * @param value allowed object is {@link String }
         */
        public void setVCBSMonoReten(String value) {
            this.vcbsMonoReten = value;
        }

    }

}
