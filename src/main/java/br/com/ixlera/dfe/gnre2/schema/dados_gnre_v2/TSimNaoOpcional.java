/*
 * Enum for the XML type TSimNaoOpcional, mapping the strings S, N and O to constants by name;
 * fromValue throws IllegalArgumentException for any other string.
 */
package br.com.ixlera.dfe.gnre2.schema.dados_gnre_v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TSimNaoOpcional")
@XmlEnum
public enum TSimNaoOpcional {

	S, N, O;

	public String value() {
		return name();
	}

	public static TSimNaoOpcional fromValue(String v) {
		return valueOf(v);
	}
}
