/*
 * Binds an element carrying a required NfseSubstituidora number and an optional id attribute, with
 * JAXB working directly on the fields.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfSubstituicaoNfse", propOrder = {

})
public class TcInfSubstituicaoNfse {

	// No check rejects a negative BigInteger here, so the nonNegativeInteger rule rests with the
	// caller.
	@XmlElement(name = "NfseSubstituidora", required = true)
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger nfseSubstituidora;

	// Bound as an attribute, not a child element, and null when absent.
	@XmlAttribute(name = "id")
	protected String id;

	public BigInteger getNfseSubstituidora() {
		return nfseSubstituidora;
	}

	public void setNfseSubstituidora(BigInteger value) {
		this.nfseSubstituidora = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

}
