package br.com.ixlera.nfse.schema.betha.v100;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Tipo da condicao de pagamento
 *             
 * 
 * <p>Classe Java de tcCondicaoPagamento complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="tcCondicaoPagamento">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Condicao" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="QtdParcela" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" minOccurs="0"/>
 *         &lt;element name="Parcelas" type="{http://ws.bhiss.pbh.gov.br}tcParcelas" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcCondicaoPagamento", propOrder = {
    "condicao",
    "qtdParcela",
    "parcelas"
})
public class TcCondicaoPagamento {

    // All three children are optional. A condition with nothing set marshals to an element with no
    // children.
    @XmlElement(name = "Condicao")
    protected String condicao;
    // QtdParcela is stored apart from the parcelas list and is not derived from it. Nothing here
    // keeps the two in step: QtdParcela 3 with two Parcelas entries is written as is.
    @XmlElement(name = "QtdParcela")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger qtdParcela;
    // A repeated element with no wrapper: each list entry becomes its own Parcelas element,
    // written after QtdParcela.
    @XmlElement(name = "Parcelas")
    protected List<TcParcelas> parcelas;

    /**
     * Obtém o valor da propriedade condicao.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCondicao() {
        return condicao;
    }

    /**
     * Define o valor da propriedade condicao.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCondicao(String value) {
        this.condicao = value;
    }

    /**
     * Obtém o valor da propriedade qtdParcela.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getQtdParcela() {
        return qtdParcela;
    }

    /**
     * Define o valor da propriedade qtdParcela.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setQtdParcela(BigInteger value) {
        this.qtdParcela = value;
    }

    /**
     * Gets the value of the parcelas property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parcelas property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParcelas().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TcParcelas }
     * 
     * 
     */
    public List<TcParcelas> getParcelas() {
        // Lazy creation means this getter never returns null. An empty list writes no Parcelas
        // elements.
        if (parcelas == null) {
            parcelas = new ArrayList<TcParcelas>();
        }
        // The live field is returned, so changes through it are what get marshalled. There is no
        // setter for this list.
        return this.parcelas;
    }

}
