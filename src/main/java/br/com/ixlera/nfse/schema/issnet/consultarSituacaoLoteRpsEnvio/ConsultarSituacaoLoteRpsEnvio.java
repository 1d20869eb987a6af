package br.com.ixlera.nfse.schema.issnet.consultarSituacaoLoteRpsEnvio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder makes Prestador and Protocolo unordered. Both are required by the schema, but
 * nothing here checks that. Set both before marshalling, or the request will not match its schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ConsultarSituacaoLoteRpsEnvio", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_envio.xsd")
public class ConsultarSituacaoLoteRpsEnvio {

	@XmlElement(name = "Prestador", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_envio.xsd", required = true)
	protected TcIdentificacaoPrestador prestador;

	// Kept as String, so the value is sent exactly as given, with no numeric conversion.
	@XmlElement(name = "Protocolo", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_situacao_lote_rps_envio.xsd", required = true)
	protected String protocolo;

	/**
	 * Obtém o valor da propriedade prestador.
	 * 
	 * @return possible object is {@link TcIdentificacaoPrestador }
	 */
	public TcIdentificacaoPrestador getPrestador() {
		return prestador;
	}

	/**
	 * Define o valor da propriedade prestador.
	 * 
	 * @param value
	 *            allowed object is {@link TcIdentificacaoPrestador }
	 */
	public void setPrestador(TcIdentificacaoPrestador value) {
		this.prestador = value;
	}

	/**
	 * Obtém o valor da propriedade protocolo.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getProtocolo() {
		return protocolo;
	}

	/**
	 * Define o valor da propriedade protocolo.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setProtocolo(String value) {
		this.protocolo = value;
	}

}
