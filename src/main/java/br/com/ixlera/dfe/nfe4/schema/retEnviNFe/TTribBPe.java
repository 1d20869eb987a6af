package br.com.ixlera.dfe.nfe4.schema.retEnviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TTribBPe complex type.
 *
 * <p>O seguinte fragmento do schema especifica o conteúdo esperado contido dentro desta classe.
 *
 * <pre>
 * &lt;complexType name="TTribBPe"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.portalfiscal.inf.br/nfe}CST"/&gt;
 *         &lt;element ref="{http://www.portalfiscal.inf.br/nfe}cClassTrib"/&gt;
 *         &lt;element ref="{http://www.portalfiscal.inf.br/nfe}indDoacao" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.portalfiscal.inf.br/nfe}gIBSCBS" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.portalfiscal.inf.br/nfe}gEstornoCred" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribBPe", propOrder = {"cst", "cClassTrib", "indDoacao", "gibscbs", "gEstornoCred"})
public class TTribBPe {

    // Access is by field, so the element name comes from the field. Without this name, it would be
    // written as cst rather than CST. propOrder still refers to the field name cst. Required only
    // in the schema sense: a null field is simply omitted on marshalling.
    @XmlElement(name = "CST", required = true)
    protected String cst;
    @XmlElement(required = true)
    protected String cClassTrib;
    // Optional element. A null leaves it out, and any value is written exactly as given.
    protected String indDoacao;
    // Explicit name, since the field gibscbs would otherwise produce an element named gibscbs.
    @XmlElement(name = "gIBSCBS")
    protected TCIBS gibscbs;
    // No annotation, so the element name is the field name gEstornoCred. Renaming the field
    // renames the element. A null leaves it out.
    protected TEstornoCred gEstornoCred;

    /**
     * Obtém o valor da propriedade cst.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCST() {
        return cst;
    }

    /**
     * Define o valor da propriedade cst.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCST(String value) {
        this.cst = value;
    }

    /**
     * Obtém o valor da propriedade cClassTrib.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getCClassTrib() {
        return cClassTrib;
    }

    /**
     * Define o valor da propriedade cClassTrib.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setCClassTrib(String value) {
        this.cClassTrib = value;
    }

    /**
     * Obtém o valor da propriedade indDoacao.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getIndDoacao() {
        return indDoacao;
    }

    /**
     * Define o valor da propriedade indDoacao.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setIndDoacao(String value) {
        this.indDoacao = value;
    }

    /**
     * Obtém o valor da propriedade gibscbs.
     *
     * @return possible object is
     * {@link TCIBS }
     *
     */
    public TCIBS getGIBSCBS() {
        return gibscbs;
    }

    /**
     * Define o valor da propriedade gibscbs.
     *
     * @param value allowed object is
     * {@link TCIBS }
     *
     */
    public void setGIBSCBS(TCIBS value) {
        this.gibscbs = value;
    }

    /**
     * Obtém o valor da propriedade gEstornoCred.
     *
     * @return possible object is
     * {@link TEstornoCred }
     *
     */
    public TEstornoCred getGEstornoCred() {
        return gEstornoCred;
    }

    /**
     * Define o valor da propriedade gEstornoCred.
     *
     * @param value allowed object is
     * {@link TEstornoCred }
     *
     */
    public void setGEstornoCred(TEstornoCred value) {
        this.gEstornoCred = value;
    }

}
