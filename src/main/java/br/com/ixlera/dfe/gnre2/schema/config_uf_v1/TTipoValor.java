/*
 * JAXB enum of four one-letter codes, mapped by constant name.
 */
package br.com.ixlera.dfe.gnre2.schema.config_uf_v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TTipoValor")
@XmlEnum
public enum TTipoValor {

	P, T, A, N;

	public String value() {
		return name();
	}

	/**
	 * Unknown or lowercase strings make valueOf throw; null throws NullPointerException.
	 */
	public static TTipoValor fromValue(String v) {
		return valueOf(v);
	}
}
