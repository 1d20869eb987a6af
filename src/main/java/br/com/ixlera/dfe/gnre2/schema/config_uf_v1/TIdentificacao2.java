/*
 * JAXB type for an identification made of optional CNPJ, CPF and IE strings, each exposed through
 * a getter and setter.
 */
package br.com.ixlera.dfe.gnre2.schema.config_uf_v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order CNPJ, CPF, IE; none is required, so null fields produce no
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentificacao2", propOrder = { "cnpj", "cpf", "ie" })
public class TIdentificacao2 {

	// The XML names come from these annotations, not from the getter names, because access is by
	// field.
	@XmlElement(name = "CNPJ")
	protected String cnpj;

	@XmlElement(name = "CPF")
	protected String cpf;

	@XmlElement(name = "IE")
	protected String ie;

	public String getCNPJ() {
		return cnpj;
	}

	public void setCNPJ(String value) {
		this.cnpj = value;
	}

	public String getCPF() {
		return cpf;
	}
  
	public void setCPF(String value) {
		this.cpf = value;
	}

	public String getIE() {
		return ie;
	}
  
	public void setIE(String value) {
		this.ie = value;
	}
}
