package br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Classe Java de tcInfConfirmacaoCancelamento complex type.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="tcInfConfirmacaoCancelamento">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Sucesso" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="DataHora" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ListaMensagemRetorno" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{}MensagemRetorno" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfConfirmacaoCancelamento", propOrder = { "sucesso", "dataHora", "listaMensagemRetorno" })
public class TcInfConfirmacaoCancelamento {

	// Boxed Boolean, so an absent Sucesso stays null rather than false. Unboxing the result of
	// isSucesso into a boolean throws NullPointerException in that case.
	@XmlElement(name = "Sucesso")
	protected Boolean sucesso;
	// Kept as XMLGregorianCalendar, so a timestamp without an offset keeps an undefined timezone
	// instead of taking the local one. Null when DataHora is absent.
	@XmlElement(name = "DataHora")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataHora;
	// Optional wrapper: null when absent. When present, it holds one or more messages by the
	// schema above.
	@XmlElement(name = "ListaMensagemRetorno")
	protected ListaMensagemRetorno listaMensagemRetorno;

	/**
	 * Obtém o valor da propriedade sucesso.
	 * 
	 * @return possible object is {@link Boolean }
	 */
	public Boolean isSucesso() {
		// May return null. Boolean.TRUE.equals(isSucesso()) treats absence as not successful.
		return sucesso;
	}

	/**
	 * Define o valor da propriedade sucesso.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 */
	public void setSucesso(Boolean value) {
		this.sucesso = value;
	}

	/**
	 * Obtém o valor da propriedade dataHora.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getDataHora() {
		return dataHora;
	}

	/**
	 * Define o valor da propriedade dataHora.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 */
	public void setDataHora(XMLGregorianCalendar value) {
		this.dataHora = value;
	}

	/**
	 * Obtém o valor da propriedade listaMensagemRetorno.
	 * 
	 * @return possible object is
	 *         {@link br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta.TcInfConfirmacaoCancelamento.ListaMensagemRetorno }
	 */
	public ListaMensagemRetorno getListaMensagemRetorno() {
		// Null when the wrapper element is absent. Check it before calling getMensagemRetorno on
		// it.
		return listaMensagemRetorno;
	}

	/**
	 * Define o valor da propriedade listaMensagemRetorno.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta.TcInfConfirmacaoCancelamento.ListaMensagemRetorno }
	 */
	public void setListaMensagemRetorno(ListaMensagemRetorno value) {
		this.listaMensagemRetorno = value;
	}

	/**
	 * <p>
	 * Classe Java de anonymous complex type.
	 * 
	 * <p>
	 * O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{}MensagemRetorno" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "mensagemRetorno" })
	public static class ListaMensagemRetorno {

		// required affects only schema generation. An empty wrapper unmarshals to an empty list,
		// not an error.
		@XmlElement(name = "MensagemRetorno", required = true)
		protected List<TcMensagemRetorno> mensagemRetorno;

		/**
		 * Gets the value of the mensagemRetorno property. This accessor method returns a reference to the live
		 * list, not a snapshot. Therefore any modification you make to the returned list will be present inside
		 * the JAXB object. This is why there is not a <CODE>set</CODE> method for the mensagemRetorno property.
		 * For example, to add a new item, do as follows:
		 * <pre>
		 *    getMensagemRetorno().add(newItem);
		 * </pre>
		 * Objects of the following type(s) are allowed in the list {@link TcMensagemRetorno }
		 */
		public List<TcMensagemRetorno> getMensagemRetorno() {
			// Lazy creation means this never returns null. The caller gets the live list, and
			// changes to it are marshalled.
			if (this.mensagemRetorno == null) {
				this.mensagemRetorno = new ArrayList<TcMensagemRetorno>();
			}
			return this.mensagemRetorno;
		}

	}

}
