package br.com.ixlera.nfse.schema.issnet.consultarSituacaoLoteRpsEnvio;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de tcInfSubstituicaoNfse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfSubstituicaoNfse", propOrder = {})
public class TcInfSubstituicaoNfse {

	// BigInteger holds a number of any size. The schema type is not enforced by the setter, so
	// negatives and null pass.
	@XmlElement(name = "NfseSubstituidora", required = true)
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger nfseSubstituidora;
	// Mapped to an attribute, not an element. It stays null when the attribute is missing.
	@XmlAttribute(name = "id")
	protected String id;

	/**
	 * Obtém o valor da propriedade nfseSubstituidora.
	 * 
	 * @return possible object is {@link BigInteger }
	 */
	public BigInteger getNfseSubstituidora() {
		return nfseSubstituidora;
	}

	/**
	 * Define o valor da propriedade nfseSubstituidora.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 */
	public void setNfseSubstituidora(BigInteger value) {
		this.nfseSubstituidora = value;
	}

	/**
	 * Obtém o valor da propriedade id.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getId() {
		return id;
	}

	/**
	 * Define o valor da propriedade id.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setId(String value) {
		this.id = value;
	}

}
