/*
 * Binds a namespaced XML root element to Java objects through JAXB: a lot number, a status code
 * and an optional holder of return messages. JAXB fills the fields directly on unmarshalling, and
 * the nested holder creates its message list only when first read.
 */
package br.com.ixlera.nfse.schema.issnet.consultarSituacaoLoteRpsResposta;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the fields and not the accessors. propOrder fixes the order in
 * which the three children are marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "numeroLote", "situacao", "listaMensagemRetorno" })
@XmlRootElement(name = "ConsultarSituacaoLoteRpsResposta", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_resposta.xsd")
public class ConsultarSituacaoLoteRpsResposta {

	// BigInteger cannot overflow for long lot numbers. The setter stores any value, so keeping it
	// non-negative is up to the caller.
	@XmlElement(name = "NumeroLote", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_resposta.xsd")
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger numeroLote;

	// Boxed so an absent element stays null, and Byte limits the value to -128 through 127.
	@XmlElement(name = "Situacao", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_resposta.xsd")
	protected Byte situacao;

	@XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_resposta.xsd")
	protected ListaMensagemRetorno listaMensagemRetorno;

	public BigInteger getNumeroLote() {
		return numeroLote;
	}

	public void setNumeroLote(BigInteger value) {
		this.numeroLote = value;
	}

	public Byte getSituacao() {
		return situacao;
	}

	public void setSituacao(Byte value) {
		this.situacao = value;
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

		@XmlElement(name = "MensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_resposta.xsd", required = true)
		protected List<TcMensagemRetorno> mensagemRetorno;

		// Creates the list on first call and returns that list itself, not a copy, so messages are
		// added through it. An empty list marshals with no MensagemRetorno elements despite
		// required.
		public List<TcMensagemRetorno> getMensagemRetorno() {
			if (mensagemRetorno == null) {
				mensagemRetorno = new ArrayList<TcMensagemRetorno>();
			}
			return this.mensagemRetorno;
		}

	}

}
