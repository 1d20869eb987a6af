/*
 * Holds the data of a service taker as a JAXB-bound value object: identification, company name,
 * address and contact, each mapped to a child element of tcDadosTomador. Because of field access,
 * JAXB reads and writes the fields directly, and the accessors serve only application code.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder puts no ordering constraint on the four child elements, as in an xs:all
 * group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosTomador", propOrder = {
})
public class TcDadosTomador {

	// None of the four elements is marked required, so any field may stay null, and JAXB then
	// leaves that element out of the output.
	@XmlElement(name = "IdentificacaoTomador")
	protected TcIdentificacaoTomador identificacaoTomador;
	@XmlElement(name = "RazaoSocial")
	protected String razaoSocial;
	@XmlElement(name = "Endereco")
	protected TcEnderecoTomador endereco;
	@XmlElement(name = "Contato")
	protected TcContatoTomador contato;

	public TcIdentificacaoTomador getIdentificacaoTomador() {
		return identificacaoTomador;
	}

	public void setIdentificacaoTomador(TcIdentificacaoTomador value) {
		this.identificacaoTomador = value;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public void setRazaoSocial(String value) {
		this.razaoSocial = value;
	}

	public TcEnderecoTomador getEndereco() {
		return endereco;
	}

	public void setEndereco(TcEnderecoTomador value) {
		this.endereco = value;
	}

	public TcContatoTomador getContato() {
		return contato;
	}

	public void setContato(TcContatoTomador value) {
		this.contato = value;
	}

}
