package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Informações de Monofasia
 *
 *
 * <p>
 * Java class for TMonofasia complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TMonofasia", propOrder = {"gMonoPadrao", "gMonoReten", "gMonoRet", "gMonoDif", "vTotIBSMonoItem", "vTotCBSMonoItem"})
public class TMonofasia {

    /**
     * Grupo de Tributação Monofásica padrão
     *
     */
    protected GMonoPadrao gMonoPadrao;
    /**
     * Grupo de Tributação Monofásica sujeita a retenção
     *
     */
    protected GMonoReten gMonoReten;
    /**
     * Grupo de Tributação Monofásica retida anteriormente
     *
     */
    protected GMonoRet gMonoRet;
    /**
     * Grupo de diferimento da Tributação Monofásica
     *
     */
    protected GMonoDif gMonoDif;
    /**
     * Valor total do IBS Monofasico sobre Bens
     *
     */
    @XmlElement(required = true)
    protected String vTotIBSMonoItem;
    /**
     * Valor total do CBS Monofasico sobre Bens
     *
     */
    @XmlElement(required = true)
    protected String vTotCBSMonoItem;

    /**
     * Grupo de Tributação Monofásica padrão
     *
     * @return possible object is {@link GMonoPadrao }
     *
     */
    public GMonoPadrao getGMonoPadrao() {
        // The four group fields are independent and optional. Nothing in this class stops more
        // than one from being set, and every non-null group is written in propOrder order, with
        // gMonoPadrao first.
        return gMonoPadrao;
    }

    /**
     * Sets the value of the gMonoPadrao property.
     *
     * @param value allowed object is {@link GMonoPadrao }
     *
     */
    public void setGMonoPadrao(GMonoPadrao value) {
        // Passing null removes the whole group from the marshalled XML, because JAXB omits a null
        // element field that is not nillable.
        this.gMonoPadrao = value;
    }

    /**
     * Grupo de Tributação Monofásica sujeita a retenção
     *
     * @return possible object is {@link GMonoReten }
     *
     */
    public GMonoReten getGMonoReten() {
        return gMonoReten;
    }

    /**
     * Sets the value of the gMonoReten property.
     *
     * @param value allowed object is {@link GMonoReten }
     *
     */
    public void setGMonoReten(GMonoReten value) {
        // The group is stored by reference, not copied, so later changes made through the caller's
        // handle appear in the marshalled output.
        this.gMonoReten = value;
    }

    /**
     * Grupo de Tributação Monofásica retida anteriormente
     *
     * @return possible object is {@link GMonoRet }
     *
     */
    public GMonoRet getGMonoRet() {
        return gMonoRet;
    }

    /**
     * Sets the value of the gMonoRet property.
     *
     * @param value allowed object is {@link GMonoRet }
     *
     */
    public void setGMonoRet(GMonoRet value) {
        this.gMonoRet = value;
    }

    /**
     * Grupo de diferimento da Tributação Monofásica
     *
     * @return possible object is {@link GMonoDif }
     *
     */
    public GMonoDif getGMonoDif() {
        return gMonoDif;
    }

    /**
     * Sets the value of the gMonoDif property.
     *
     * @param value allowed object is {@link GMonoDif }
     *
     */
    public void setGMonoDif(GMonoDif value) {
        // Access is by field, so JAXB reads and writes gMonoDif directly, and any check added to
        // this setter is skipped when a document is unmarshalled.
        this.gMonoDif = value;
    }

    /**
     * Valor total do IBS Monofasico sobre Bens
     *
     * @return possible object is {@link String }
     *
     */
    public String getVTotIBSMonoItem() {
        // The value is kept as text and marshalled exactly as given. No rounding, decimal
        // separator or digit count is applied here, so the caller owns the formatting.
        return vTotIBSMonoItem;
    }

    /**
     * Sets the value of the vTotIBSMonoItem property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVTotIBSMonoItem(String value) {
        // required only shapes a generated schema. Unless the marshaller has a schema set, a null
        // here silently drops vTotIBSMonoItem instead of failing.
        this.vTotIBSMonoItem = value;
    }

    /**
     * Valor total do CBS Monofasico sobre Bens
     *
     * @return possible object is {@link String }
     *
     */
    public String getVTotCBSMonoItem() {
        return vTotCBSMonoItem;
    }

    /**
     * Sets the value of the vTotCBSMonoItem property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVTotCBSMonoItem(String value) {
        // Like vTotIBSMonoItem, this required total is not checked on set, and a null is only
        // caught if schema validation is switched on.
        this.vTotCBSMonoItem = value;
    }

    /**
     * Grupo de diferimento da Tributação Monofásica
     *
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"pDifIBS", "vibsMonoDif", "pDifCBS", "vcbsMonoDif"})
    public static class GMonoDif {

        /**
         * Percentual do diferimento da alíquota específica do IBS
         *
         */
        @XmlElement(required = true)
        protected String pDifIBS;
        /**
         * Valor do IBS Monofásico diferido Monofasico por Combustíveis
         *
         */
        @XmlElement(name = "vIBSMonoDif", required = true)
        protected String vibsMonoDif;
        /**
         * Percentual do diferimento da alíquota específica da CBS Monofásica
         *
         */
        @XmlElement(required = true)
        protected String pDifCBS;
        /**
         * Valor do CBS Monofásico diferido Monofasico por Combustíveis
         *
         */
        @XmlElement(name = "vCBSMonoDif", required = true)
        protected String vcbsMonoDif;

        /**
         * Percentual do diferimento da alíquota específica do IBS
         *
         * @return possible object is {@link String }
         *
         */
        public String getPDifIBS() {
            // GMonoDif is an anonymous type (name ""), so it exists only inside gMonoDif and
            // cannot be referenced as a global type.
            return pDifIBS;
        }

        /**
         * Sets the value of the pDifIBS property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setPDifIBS(String value) {
            this.pDifIBS = value;
        }

        /**
         * Valor do IBS Monofásico diferido Monofasico por Combustíveis
         *
         * @return possible object is {@link String }
         *
         */
        public String getVIBSMonoDif() {
            // The field is vibsMonoDif but the element is vIBSMonoDif. The explicit name in
            // @XmlElement keeps the XML casing, and without it JAXB would emit the field name
            // instead.
            return vibsMonoDif;
        }

        /**
         * Sets the value of the vIBSMonoDif property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVIBSMonoDif(String value) {
            // propOrder lists field names, not element names. Renaming this field without editing
            // propOrder makes JAXBContext creation fail.
            this.vibsMonoDif = value;
        }

        /**
         * Percentual do diferimento da alíquota específica da CBS Monofásica
         *
         * @return possible object is {@link String }
         *
         */
        public String getPDifCBS() {
            return pDifCBS;
        }

        /**
         * Sets the value of the pDifCBS property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setPDifCBS(String value) {
            this.pDifCBS = value;
        }

        /**
         * Valor do CBS Monofásico diferido Monofasico por Combustíveis
         *
         * @return possible object is {@link String }
         *
         */
        public String getVCBSMonoDif() {
            return vcbsMonoDif;
        }

        /**
         * Sets the value of the vCBSMonoDif property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVCBSMonoDif(String value) {
            // Element order is pDifIBS, vIBSMonoDif, pDifCBS, vCBSMonoDif: each percentage is
            // followed by its value, with IBS before CBS.
            this.vcbsMonoDif = value;
        }

    }

    /**
     * Grupo de Tributação Monofásica padrão
     *
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qbcMono", "adRemIBS", "adRemCBS", "vibsMono", "vcbsMono"})
    public static class GMonoPadrao {

        /**
         * Quantidade tributada na monofasia
         *
         */
        @XmlElement(name = "qBCMono", required = true)
        protected String qbcMono;
        /**
         * Alíquota ad rem (por unidade) do IBS
         *
         */
        @XmlElement(required = true)
        protected String adRemIBS;
        /**
         * Alíquota ad rem (por unidade) da CBS
         *
         */
        @XmlElement(required = true)
        protected String adRemCBS;
        /**
         * Valor do IBS Monofásico sobre Combustíveis
         *
         */
        @XmlElement(name = "vIBSMono", required = true)
        protected String vibsMono;
        /**
         * Valor do CBS Monofásico sobre Combustíveis
         *
         */
        @XmlElement(name = "vCBSMono", required = true)
        protected String vcbsMono;

        /**
         * Quantidade tributada na monofasia
         *
         * @return possible object is {@link String }
         *
         */
        public String getQBCMono() {
            // qbcMono maps to the element qBCMono, and the getter follows the XML casing while the
            // field does not.
            return qbcMono;
        }

        /**
         * Sets the value of the qbcMono property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setQBCMono(String value) {
            this.qbcMono = value;
        }

        /**
         * Alíquota ad rem (por unidade) do IBS
         *
         * @return possible object is {@link String }
         *
         */
        public String getAdRemIBS() {
            return adRemIBS;
        }

        /**
         * Sets the value of the adRemIBS property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setAdRemIBS(String value) {
            this.adRemIBS = value;
        }

        /**
         * Alíquota ad rem (por unidade) da CBS
         *
         * @return possible object is {@link String }
         *
         */
        public String getAdRemCBS() {
            return adRemCBS;
        }

        /**
         * Sets the value of the adRemCBS property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setAdRemCBS(String value) {
            this.adRemCBS = value;
        }

        /**
         * Valor do IBS Monofásico sobre Combustíveis
         *
         * @return possible object is {@link String }
         *
         */
        public String getVIBSMono() {
            // This class does not derive vIBSMono from qBCMono and adRemIBS. All three are stored
            // exactly as given.
            return vibsMono;
        }

        /**
         * Sets the value of the vIBSMono property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVIBSMono(String value) {
            this.vibsMono = value;
        }

        /**
         * Valor do CBS Monofásico sobre Combustíveis
         *
         * @return possible object is {@link String }
         *
         */
        public String getVCBSMono() {
            return vcbsMono;
        }

        /**
         * Sets the value of the vCBSMono property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVCBSMono(String value) {
            // In GMonoPadrao both ad rem rates come before both values (qBCMono, adRemIBS,
            // adRemCBS, vIBSMono, vCBSMono). GMonoRet and GMonoReten instead pair each rate with
            // its value.
            this.vcbsMono = value;
        }

    }

    /**
     * Grupo de Tributação Monofásica retida anteriormente
     *
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qbcMonoRet", "adRemIBSRet", "vibsMonoRet", "adRemCBSRet", "vcbsMonoRet"})
    public static class GMonoRet {

        /**
         * Quantidade de Combustíveis recolhida anteriormente
         *
         */
        @XmlElement(name = "qBCMonoRet", required = true)
        protected String qbcMonoRet;
        /**
         * Alíquota ad rem (por unidade) incidente na operação da respectiva mercadoria
         *
         */
        @XmlElement(required = true)
        protected String adRemIBSRet;
        /**
         * Valor do IBS já cobrado por ST Monofasico por Combustíveis
         *
         */
        @XmlElement(name = "vIBSMonoRet", required = true)
        protected String vibsMonoRet;
        /**
         * Alíquota ad rem (por unidade) incidente na operação da respectiva mercadoria
         *
         */
        @XmlElement(required = true)
        protected String adRemCBSRet;
        /**
         * Valor do CBS já cobrado por ST Monofasico por Combustíveis
         *
         */
        @XmlElement(name = "vCBSMonoRet", required = true)
        protected String vcbsMonoRet;

        /**
         * Quantidade de Combustíveis recolhida anteriormente
         *
         * @return possible object is {@link String }
         *
         */
        public String getQBCMonoRet() {
            // Element order here is qBCMonoRet, adRemIBSRet, vIBSMonoRet, adRemCBSRet,
            // vCBSMonoRet. Reordering propOrder changes the element order in the output.
            return qbcMonoRet;
        }

        /**
         * Sets the value of the qbcMonoRet property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setQBCMonoRet(String value) {
            this.qbcMonoRet = value;
        }

        /**
         * Alíquota ad rem (por unidade) incidente na operação da respectiva mercadoria
         *
         * @return possible object is {@link String }
         *
         */
        public String getAdRemIBSRet() {
            return adRemIBSRet;
        }

        /**
         * Sets the value of the adRemIBSRet property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setAdRemIBSRet(String value) {
            this.adRemIBSRet = value;
        }

        /**
         * Valor do IBS já cobrado por ST Monofasico por Combustíveis
         *
         * @return possible object is {@link String }
         *
         */
        public String getVIBSMonoRet() {
            return vibsMonoRet;
        }

        /**
         * Sets the value of the vIBSMonoRet property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVIBSMonoRet(String value) {
            this.vibsMonoRet = value;
        }

        /**
         * Alíquota ad rem (por unidade) incidente na operação da respectiva mercadoria
         *
         * @return possible object is {@link String }
         *
         */
        public String getAdRemCBSRet() {
            // adRemIBSRet and adRemCBSRet carry the same description. They differ only in sitting
            // before the IBS value or before the CBS value.
            return adRemCBSRet;
        }

        /**
         * Sets the value of the adRemCBSRet property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setAdRemCBSRet(String value) {
            this.adRemCBSRet = value;
        }

        /**
         * Valor do CBS já cobrado por ST Monofasico por Combustíveis
         *
         * @return possible object is {@link String }
         *
         */
        public String getVCBSMonoRet() {
            return vcbsMonoRet;
        }

        /**
         * Sets the value of the vCBSMonoRet property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVCBSMonoRet(String value) {
            this.vcbsMonoRet = value;
        }

    }

    /**
     * Grupo de Tributação Monofásica sujeita a retenção
     *
     * <p>
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"qbcMonoReten", "adRemIBSReten", "vibsMonoReten", "adRemCBSReten", "vcbsMonoReten"})
    public static class GMonoReten {

        /**
         * Quantidade sujeita a retenção
         *
         */
        @XmlElement(name = "qBCMonoReten", required = true)
        protected String qbcMonoReten;
        /**
         * Alíquota ad rem (por unidade) do IBS sujeito a retenção
         *
         */
        @XmlElement(required = true)
        protected String adRemIBSReten;
        /**
         * Valor do IBS Monofásico sujeito a retenção
         *
         */
        @XmlElement(name = "vIBSMonoReten", required = true)
        protected String vibsMonoReten;
        /**
         * Alíquota ad rem (por unidade) da CBS sujeita a retenção
         *
         */
        @XmlElement(required = true)
        protected String adRemCBSReten;
        /**
         * Valor do CBS Monofásico sujeito a retenção
         *
         */
        @XmlElement(name = "vCBSMonoReten", required = true)
        protected String vcbsMonoReten;

        /**
         * Quantidade sujeita a retenção
         *
         * @return possible object is {@link String }
         *
         */
        public String getQBCMonoReten() {
            // Same layout as GMonoRet: the quantity comes first, then each rate followed by its
            // value, with IBS before CBS.
            return qbcMonoReten;
        }

        /**
         * Sets the value of the qbcMonoReten property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setQBCMonoReten(String value) {
            this.qbcMonoReten = value;
        }

        /**
         * Alíquota ad rem (por unidade) do IBS sujeito a retenção
         *
         * @return possible object is {@link String }
         *
         */
        public String getAdRemIBSReten() {
            return adRemIBSReten;
        }

        /**
         * Sets the value of the adRemIBSReten property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setAdRemIBSReten(String value) {
            // Values are plain strings, so a comma decimal separator or thousands grouping would
            // pass through unchanged.
            this.adRemIBSReten = value;
        }

        /**
         * Valor do IBS Monofásico sujeito a retenção
         *
         * @return possible object is {@link String }
         *
         */
        public String getVIBSMonoReten() {
            return vibsMonoReten;
        }

        /**
         * Sets the value of the vIBSMonoReten property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVIBSMonoReten(String value) {
            this.vibsMonoReten = value;
        }

        /**
         * Alíquota ad rem (por unidade) da CBS sujeita a retenção
         *
         * @return possible object is {@link String }
         *
         */
        public String getAdRemCBSReten() {
            return adRemCBSReten;
        }

        /**
         * Sets the value of the adRemCBSReten property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setAdRemCBSReten(String value) {
            this.adRemCBSReten = value;
        }

        /**
         * Valor do CBS Monofásico sujeito a retenção
         *
         * @return possible object is {@link String }
         *
         */
        public String getVCBSMonoReten() {
            return vcbsMonoReten;
        }

        /**
         * Sets the value of the vCBSMonoReten property.
         *
         * @param value allowed object is {@link String }
         *
         */
        public void setVCBSMonoReten(String value) {
            // Every GMonoReten element is required, yet a partly filled group marshals without
            // error, with elements missing, unless a schema is set for validation.
            this.vcbsMonoReten = value;
        }

    }

}
