/*
 * JAXB binding for the cabecMsg header element: a versaoDados child and a versao attribute, both
 * plain strings.
 */
package br.com.ixlera.dfe.gnre2.schema.cabecMsg_v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly; the empty type name makes the type
 * anonymous, bound only through the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "versaoDados" })
@XmlRootElement(name = "cabecMsg")
public class CabecMsg {

	// Required only in the schema sense; the setter still accepts null.
	@XmlElement(required = true)
	protected String versaoDados;

	@XmlAttribute(name = "versao")
	protected String versao;

	public String getVersaoDados() {
		return versaoDados;
	}

	public void setVersaoDados(String value) {
		this.versaoDados = value;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String value) {
		this.versao = value;
	}  
}
