/*
 * Binds an XML type with an optional Sucesso flag, a DataHora dateTime and an optional message
 * holder, marshalled in that order. The elements name no namespace, so the package-level setting
 * decides it. The nested holder creates its list on first read.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfConfirmacaoCancelamento", propOrder = { "sucesso", "dataHora", "listaMensagemRetorno" })
public class TcInfConfirmacaoCancelamento {

	@XmlElement(name = "Sucesso")
	protected Boolean sucesso;

	// The timezone stays undefined when the parsed value has none.
	@XmlElement(name = "DataHora")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataHora;

	@XmlElement(name = "ListaMensagemRetorno")
	protected ListaMensagemRetorno listaMensagemRetorno;

	// Null when the element is absent, so unboxing it throws NullPointerException.
	public Boolean isSucesso() {
		return sucesso;
	}

	public void setSucesso(Boolean value) {
		this.sucesso = value;
	}

	public XMLGregorianCalendar getDataHora() {
		return dataHora;
	}

	public void setDataHora(XMLGregorianCalendar value) {
		this.dataHora = value;
	}

	public ListaMensagemRetorno getListaMensagemRetorno() {
		return listaMensagemRetorno;
	}

	public void setListaMensagemRetorno(ListaMensagemRetorno value) {
		this.listaMensagemRetorno = value;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "mensagemRetorno" })
	public static class ListaMensagemRetorno {

		@XmlElement(name = "MensagemRetorno", required = true)
		protected List<TcMensagemRetorno> mensagemRetorno;

		// Returns the list itself, created empty on first call. Items are added through it, since
		// there is no setter. An empty list writes no MensagemRetorno elements.
		public List<TcMensagemRetorno> getMensagemRetorno() {
			if (mensagemRetorno == null) {
				mensagemRetorno = new ArrayList<TcMensagemRetorno>();
			}
			return this.mensagemRetorno;
		}

	}

}
