package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Tags de Tributos do NFAg
 *
 *
 * <p>
 * Java class for TTribNFAg complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribNFAg", propOrder = {"cst", "cClassTrib", "indDoacao", "gibscbs", "gEstornoCred"})
public class TTribNFAg {

    /**
     * Código de Situação Tributária
     *
     */
    @XmlElement(name = "CST", required = true)
    protected String cst;
    /**
     * Código de Classificação Tributária do IBS e CBS
     *
     */
    @XmlElement(required = true)
    protected String cClassTrib;
    /**
     * Identificador de item doado, ou seja, que não integra a operação comercial
     * (teste de doação): 0 - Item não é doação; 1 - Item é doação.
     *
     *
     */
    protected String indDoacao;
    /**
     * Informações de Tributos de IBS, CBS
     *
     */
    @XmlElement(name = "gIBSCBS")
    protected TCIBS gibscbs;
    /**
     * Grupo de Estorno de Crédito
     *
     */
    protected TEstornoCred gEstornoCred;

    /**
     * Código de Situação Tributária
     *
     * @return possible object is {@link String }
     *
     */
    public String getCST() {
        // CST and cClassTrib are marked required, but nothing here rejects null. The element is
        // simply omitted unless a schema is used for validation.
        return cst;
    }

    /**
     * Sets the value of the cst property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCST(String value) {
        this.cst = value;
    }

    /**
     * Código de Classificação Tributária do IBS e CBS
     *
     * @return possible object is {@link String }
     *
     */
    public String getCClassTrib() {
        return cClassTrib;
    }

    /**
     * Sets the value of the cClassTrib property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCClassTrib(String value) {
        this.cClassTrib = value;
    }

    /**
     * Identificador de item doado, ou seja, que não integra a operação comercial
     * (teste de doação): 0 - Item não é doação; 1 - Item é doação.
     *
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndDoacao() {
        // indDoacao carries no required flag or value check, so values other than 0 or 1 pass
        // through, and null omits the element.
        return indDoacao;
    }

    /**
     * Sets the value of the indDoacao property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndDoacao(String value) {
        this.indDoacao = value;
    }

    /**
     * Informações de Tributos de IBS, CBS
     *
     * @return possible object is {@link TCIBS }
     *
     */
    public TCIBS getGIBSCBS() {
        // gibscbs maps to gIBSCBS by explicit name. The group is held by reference, so changes
        // made after setting it appear on output.
        return gibscbs;
    }

    /**
     * Sets the value of the gibscbs property.
     *
     * @param value allowed object is {@link TCIBS }
     *
     */
    public void setGIBSCBS(TCIBS value) {
        this.gibscbs = value;
    }

    /**
     * Grupo de Estorno de Crédito
     *
     * @return possible object is {@link TEstornoCred }
     *
     */
    public TEstornoCred getGEstornoCred() {
        return gEstornoCred;
    }

    /**
     * Sets the value of the gEstornoCred property.
     *
     * @param value allowed object is {@link TEstornoCred }
     *
     */
    public void setGEstornoCred(TEstornoCred value) {
        // Both groups are optional and independent. propOrder writes them as gIBSCBS then
        // gEstornoCred, after the three scalar elements.
        this.gEstornoCred = value;
    }

}
