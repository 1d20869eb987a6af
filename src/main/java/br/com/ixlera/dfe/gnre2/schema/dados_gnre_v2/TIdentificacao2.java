/*
 * Holds the named XML type TIdentificacao2 with optional CNPJ, CPF and IE child elements, written
 * in that order. Any element missing on read leaves its field null.
 */
package br.com.ixlera.dfe.gnre2.schema.dados_gnre_v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentificacao2", propOrder = { "cnpj", "cpf", "ie" })
public class TIdentificacao2 {

	// The explicit names keep the upper-case element names even though the Java fields are lower
	// case.
	@XmlElement(name = "CNPJ")
	protected String cnpj;
	@XmlElement(name = "CPF")
	protected String cpf;
	@XmlElement(name = "IE")
	protected String ie;

	public TIdentificacao2() {
	}

	public String getCNPJ() {
		return cnpj;
	}

	public void setCNPJ(String value) {
		cnpj = value;
	}

	public String getCPF() {
		return cpf;
	}

	public void setCPF(String value) {
		cpf = value;
	}

	public String getIE() {
		return ie;
	}

	public void setIE(String value) {
		ie = value;
	}
}
