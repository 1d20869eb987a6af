package br.com.ixlera.dfe.nfe4.schema.nfe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The layout is field for field the same as TTribNFAg, but under its own type name. A change made
 * there does not carry over here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribNFCom", propOrder = {
    "cst",
    "cClassTrib",
    "indDoacao",
    "gibscbs",
    "gEstornoCred"
})
public class TTribNFCom {

    // This field is written as CST. required affects only the schema; a null value is simply not
    // written.
    @XmlElement(name = "CST", required = true)
    protected String cst;
    @XmlElement(required = true)
    protected String cClassTrib;
    protected String indDoacao;
    @XmlElement(name = "gIBSCBS")
    protected TCIBS gibscbs;
    // The element name defaults to gEstornoCred. A null value omits the group.
    protected TEstornoCred gEstornoCred;

    /**
     * Código da Tributacao do IBS e da CBS
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCST() {
        // This returns null when CST was missing in the input, because nothing here enforces
        // required.
        return cst;
    }

    /**
     * Define o valor da propriedade cst.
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCClassTrib() {
        return cClassTrib;
    }

    /**
     * Define o valor da propriedade cClassTrib.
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndDoacao() {
        return indDoacao;
    }

    /**
     * Define o valor da propriedade indDoacao.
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
     * @return
     *     possible object is
     *     {@link TCIBS }
     *     
     */
    public TCIBS getGIBSCBS() {
        return gibscbs;
    }

    /**
     * Define o valor da propriedade gibscbs.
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
     * @return
     *     possible object is
     *     {@link TEstornoCred }
     *     
     */
    public TEstornoCred getGEstornoCred() {
        return gEstornoCred;
    }

    /**
     * Define o valor da propriedade gEstornoCred.
     * 
     * @param value
     *     allowed object is
     *     {@link TEstornoCred }
     *     
     */
    public void setGEstornoCred(TEstornoCred value) {
        this.gEstornoCred = value;
    }

}
