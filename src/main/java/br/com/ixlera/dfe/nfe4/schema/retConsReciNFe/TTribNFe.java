package br.com.ixlera.dfe.nfe4.schema.retConsReciNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tipo referente ao grupo de tributação específico do NFe
 * 
 * <p>Java class for TTribNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribNFe", propOrder = {
    "cst",
    "cClassTrib",
    "indDoacao",
    "gibscbs",
    "gibscbsMono",
    "gTransfCred",
    "gAjusteCompet",
    "gEstornoCred",
    "gCredPresOper",
    "gCredPresIBSZFM"
})
public class TTribNFe {

    // Fields bind directly under FIELD access, so setters are skipped during unmarshal. The CST
    // element reaches cst only through the name attribute. The ten propOrder entries are field
    // names and fix the output order, so adding or renaming a field means editing that list too.
    @XmlElement(name = "CST", required = true)
    protected String cst;
    @XmlElement(required = true)
    protected String cClassTrib;
    protected String indDoacao;
    // The two g-prefixed groups are renamed to keep their capital letters. Nothing here stops both
    // from being set at once, and each non-null one is written in turn.
    @XmlElement(name = "gIBSCBS")
    protected TCIBS gibscbs;
    @XmlElement(name = "gIBSCBSMono")
    protected TMonofasia gibscbsMono;
    // These five groups have no name attribute, so each element name is the field name exactly, g
    // prefix included. A null group is omitted. Non-null groups follow gIBSCBSMono in the order
    // propOrder lists, whatever order the setters were called in.
    protected TTransfCred gTransfCred;
    protected TAjusteCompet gAjusteCompet;
    protected TEstornoCred gEstornoCred;
    protected TCredPresOper gCredPresOper;
    protected TCredPresIBSZFM gCredPresIBSZFM;

    /**
     * Gets the value of the cst property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCST() {
        return cst;
    }

    /**
     * Sets the value of the cst property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCST(String value) {
        this.cst = value;
    }

    /**
     * Gets the value of the cClassTrib property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCClassTrib() {
        return cClassTrib;
    }

    /**
     * Sets the value of the cClassTrib property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCClassTrib(String value) {
        this.cClassTrib = value;
    }

    /**
     * Gets the value of the indDoacao property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndDoacao() {
        return indDoacao;
    }

    /**
     * Sets the value of the indDoacao property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndDoacao(String value) {
        this.indDoacao = value;
    }

    /**
     * Gets the value of the gibscbs property.
     * 
     * @return
     *     possible object is
     *     {@link TCIBS }
     *     
     */
    public TCIBS getGIBSCBS() {
        return gibscbs;
    }

    /**
     * Sets the value of the gibscbs property.
     * 
     * @param value
     *     allowed object is
     *     {@link TCIBS }
     *     
     */
    public void setGIBSCBS(TCIBS value) {
        this.gibscbs = value;
    }

    /**
     * Gets the value of the gibscbsMono property.
     * 
     * @return
     *     possible object is
     *     {@link TMonofasia }
     *     
     */
    public TMonofasia getGIBSCBSMono() {
        return gibscbsMono;
    }

    /**
     * Sets the value of the gibscbsMono property.
     * 
     * @param value
     *     allowed object is
     *     {@link TMonofasia }
     *     
     */
    public void setGIBSCBSMono(TMonofasia value) {
        this.gibscbsMono = value;
    }

    /**
     * Gets the value of the gTransfCred property.
     * 
     * @return
     *     possible object is
     *     {@link TTransfCred }
     *     
     */
    public TTransfCred getGTransfCred() {
        return gTransfCred;
    }

    /**
     * Sets the value of the gTransfCred property.
     * 
     * @param value
     *     allowed object is
     *     {@link TTransfCred }
     *     
     */
    public void setGTransfCred(TTransfCred value) {
        this.gTransfCred = value;
    }

    /**
     * Gets the value of the gAjusteCompet property.
     * 
     * @return
     *     possible object is
     *     {@link TAjusteCompet }
     *     
     */
    public TAjusteCompet getGAjusteCompet() {
        return gAjusteCompet;
    }

    /**
     * Sets the value of the gAjusteCompet property.
     * 
     * @param value
     *     allowed object is
     *     {@link TAjusteCompet }
     *     
     */
    public void setGAjusteCompet(TAjusteCompet value) {
        this.gAjusteCompet = value;
    }

    /**
     * Gets the value of the gEstornoCred property.
     * 
     * @return
     *     possible object is
     *     {@link TEstornoCred }
     *     
     */
    public TEstornoCred getGEstornoCred() {
        return gEstornoCred;
    }

    /**
     * Sets the value of the gEstornoCred property.
     * 
     * @param value
     *     allowed object is
     *     {@link TEstornoCred }
     *     
     */
    public void setGEstornoCred(TEstornoCred value) {
        this.gEstornoCred = value;
    }

    /**
     * Gets the value of the gCredPresOper property.
     * 
     * @return
     *     possible object is
     *     {@link TCredPresOper }
     *     
     */
    public TCredPresOper getGCredPresOper() {
        return gCredPresOper;
    }

    /**
     * Sets the value of the gCredPresOper property.
     * 
     * @param value
     *     allowed object is
     *     {@link TCredPresOper }
     *     
     */
    public void setGCredPresOper(TCredPresOper value) {
        this.gCredPresOper = value;
    }

    /**
     * Gets the value of the gCredPresIBSZFM property.
     * 
     * @return
     *     possible object is
     *     {@link TCredPresIBSZFM }
     *     
     */
    public TCredPresIBSZFM getGCredPresIBSZFM() {
        return gCredPresIBSZFM;
    }

    /**
     * Sets the value of the gCredPresIBSZFM property.
     * 
     * @param value
     *     allowed object is
     *     {@link TCredPresIBSZFM }
     *     
     */
    public void setGCredPresIBSZFM(TCredPresIBSZFM value) {
        this.gCredPresIBSZFM = value;
    }

}
