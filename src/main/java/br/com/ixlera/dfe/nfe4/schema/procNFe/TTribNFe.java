package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Tags de Tributos do NFe
 *
 *
 * <p>
 * Java class for TTribNFe complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribNFe", propOrder = {"cst", "cClassTrib", "indDoacao", "gibscbs", "gibscbsMono", "gTransfCred", "gAjusteCompet", "gEstornoCred", "gCredPresOper", "gCredPresIBSZFM"})
public class TTribNFe {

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
     * Tributação Monofásica
     *
     */
    @XmlElement(name = "gIBSCBSMono")
    protected TMonofasia gibscbsMono;
    /**
     * Grupo de Transferência de Crédito
     *
     */
    protected TTransfCred gTransfCred;
    /**
     * Grupo de Ajuste de Competência
     *
     */
    protected TAjusteCompet gAjusteCompet;
    /**
     * Grupo de Estorno de Crédito
     *
     */
    protected TEstornoCred gEstornoCred;
    /**
     * Grupo de Crédito Presumido
     *
     */
    protected TCredPresOper gCredPresOper;
    /**
     * Grupo de Crédito Presumido de IBS na ZFM
     *
     */
    protected TCredPresIBSZFM gCredPresIBSZFM;

    /**
     * Código de Situação Tributária
     *
     * @return possible object is {@link String }
     *
     */
    public String getCST() {
        // CST and cClassTrib are required by annotation only. Nothing here rejects null, and a
        // null value omits the element unless the marshaller validates against a schema.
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
        // indDoacao is optional and unvalidated: any string, not only 0 or 1, is written as given,
        // and null leaves it out.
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
        // gibscbs maps to gIBSCBS by explicit name. The group is stored by reference, not copied.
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
     * Tributação Monofásica
     *
     * @return possible object is {@link TMonofasia }
     *
     */
    public TMonofasia getGIBSCBSMono() {
        // gibscbsMono maps to gIBSCBSMono and follows gIBSCBS in propOrder. Nothing here prevents
        // both from being set.
        return gibscbsMono;
    }

    /**
     * Sets the value of the gibscbsMono property.
     *
     * @param value allowed object is {@link TMonofasia }
     *
     */
    public void setGIBSCBSMono(TMonofasia value) {
        this.gibscbsMono = value;
    }

    /**
     * Grupo de Transferência de Crédito
     *
     * @return possible object is {@link TTransfCred }
     *
     */
    public TTransfCred getGTransfCred() {
        // The five groups after gIBSCBSMono are all optional and independent in this class.
        // Several may be set at once, and each non-null one is written in propOrder order.
        return gTransfCred;
    }

    /**
     * Sets the value of the gTransfCred property.
     *
     * @param value allowed object is {@link TTransfCred }
     *
     */
    public void setGTransfCred(TTransfCred value) {
        this.gTransfCred = value;
    }

    /**
     * Grupo de Ajuste de Competência
     *
     * @return possible object is {@link TAjusteCompet }
     *
     */
    public TAjusteCompet getGAjusteCompet() {
        return gAjusteCompet;
    }

    /**
     * Sets the value of the gAjusteCompet property.
     *
     * @param value allowed object is {@link TAjusteCompet }
     *
     */
    public void setGAjusteCompet(TAjusteCompet value) {
        this.gAjusteCompet = value;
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
        // Access is by field, so JAXB reads and writes gEstornoCred directly, and logic added to
        // this setter is skipped during unmarshalling.
        this.gEstornoCred = value;
    }

    /**
     * Grupo de Crédito Presumido
     *
     * @return possible object is {@link TCredPresOper }
     *
     */
    public TCredPresOper getGCredPresOper() {
        return gCredPresOper;
    }

    /**
     * Sets the value of the gCredPresOper property.
     *
     * @param value allowed object is {@link TCredPresOper }
     *
     */
    public void setGCredPresOper(TCredPresOper value) {
        this.gCredPresOper = value;
    }

    /**
     * Grupo de Crédito Presumido de IBS na ZFM
     *
     * @return possible object is {@link TCredPresIBSZFM }
     *
     */
    public TCredPresIBSZFM getGCredPresIBSZFM() {
        return gCredPresIBSZFM;
    }

    /**
     * Sets the value of the gCredPresIBSZFM property.
     *
     * @param value allowed object is {@link TCredPresIBSZFM }
     *
     */
    public void setGCredPresIBSZFM(TCredPresIBSZFM value) {
        // propOrder lists all ten field names. Renaming any field without updating it makes
        // JAXBContext creation fail, and reordering it changes the element order in the output.
        this.gCredPresIBSZFM = value;
    }

}
