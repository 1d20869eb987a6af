/*
 * Holds an identification made of a required CpfCnpj child and an optional InscricaoMunicipal
 * string, which JAXB reads and writes through the fields.
 */
package br.com.ixlera.nfse.schema.issnet.consultarSituacaoLoteRpsResposta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty propOrder leaves child order free, so the two elements may appear in either order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoPrestador", propOrder = {

})
public class TcIdentificacaoPrestador {

	@XmlElement(name = "CpfCnpj", required = true)
	protected TcCpfCnpj cpfCnpj;

	@XmlElement(name = "InscricaoMunicipal")
	protected String inscricaoMunicipal;

	public TcCpfCnpj getCpfCnpj() {
		return cpfCnpj;
	}

	public void setCpfCnpj(TcCpfCnpj value) {
		this.cpfCnpj = value;
	}

	public String getInscricaoMunicipal() {
		return inscricaoMunicipal;
	}

	public void setInscricaoMunicipal(String value) {
		this.inscricaoMunicipal = value;
	}

}
