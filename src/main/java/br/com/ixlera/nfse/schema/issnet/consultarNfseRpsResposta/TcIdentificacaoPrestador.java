package br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de tcIdentificacaoPrestador complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoPrestador", propOrder = {})
public class TcIdentificacaoPrestador {

	// An empty propOrder binds the children as unordered, so CpfCnpj and InscricaoMunicipal may
	// arrive in either order. Only CpfCnpj is required; inscricaoMunicipal may be null.
	@XmlElement(name = "CpfCnpj", required = true)
	protected TcCpfCnpj cpfCnpj;
	@XmlElement(name = "InscricaoMunicipal")
	protected String inscricaoMunicipal;

	/**
	 * Obtém o valor da propriedade cpfCnpj.
	 * 
	 * @return possible object is {@link TcCpfCnpj }
	 */
	public TcCpfCnpj getCpfCnpj() {
		return cpfCnpj;
	}

	/**
	 * Define o valor da propriedade cpfCnpj.
	 * 
	 * @param value
	 *            allowed object is {@link TcCpfCnpj }
	 */
	public void setCpfCnpj(TcCpfCnpj value) {
		this.cpfCnpj = value;
	}

	/**
	 * Obtém o valor da propriedade inscricaoMunicipal.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getInscricaoMunicipal() {
		return inscricaoMunicipal;
	}

	/**
	 * Define o valor da propriedade inscricaoMunicipal.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setInscricaoMunicipal(String value) {
		this.inscricaoMunicipal = value;
	}

}
