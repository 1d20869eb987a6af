/*
 * Binds tcIdentificacaoTomador, which identifies the taker by a nested CpfCnpj element plus
 * municipal and state registration numbers as text. TcDadosTomador holds it as
 * IdentificacaoTomador.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoTomador", propOrder = {
})
public class TcIdentificacaoTomador {

	// The document number is delegated to TcCpfCnpjTomador, and a null reference drops the whole
	// CpfCnpj element.
	@XmlElement(name = "CpfCnpj")
	protected TcCpfCnpjTomador cpfCnpj;

	@XmlElement(name = "InscricaoMunicipal")
	protected String inscricaoMunicipal;

	// All three fields are optional, and if every one is null a non-null instance still marshals
	// as an empty IdentificacaoTomador element.
	@XmlElement(name = "InscricaoEstadual")
	protected String inscricaoEstadual;


	public TcCpfCnpjTomador getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(TcCpfCnpjTomador value) {
		this.cpfCnpj = value;
	}

	public String getInscricaoMunicipal() {
		return inscricaoMunicipal;
	}

	public void setInscricaoMunicipal(String value) {
		this.inscricaoMunicipal = value;
	}

	public String getInscricaoEstadual() {
		return inscricaoEstadual;
	}

	public void setInscricaoEstadual(String inscricaoEstadual) {
		this.inscricaoEstadual = inscricaoEstadual;
	}
}
