/*
 * Binds the tcIdentificacaoRpsSubstituicao type: the Numero, Serie and Tipo of an RPS, each
 * carried as plain text and each marked required.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access and an empty propOrder, JAXB maps the three fields directly and imposes no
 * element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoRpsSubstituicao", propOrder = {
})
public class TcIdentificacaoRpsSubstituicao {

	@XmlElement(name = "Numero", required = true)
	protected String numero;
	@XmlElement(name = "Serie", required = true)
	protected String serie;
	// Tipo is a String, so its value is written exactly as set, with no numeric conversion or
	// range check.
	@XmlElement(name = "Tipo", required = true)
	protected String tipo;

	public String getNumero() {
		return numero;
	}

	public void setNumero(String value) {
		this.numero = value;
	}

	public String getSerie() {
		return serie;
	}

	public void setSerie(String value) {
		this.serie = value;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String value) {
		this.tipo = value;
	}

}
