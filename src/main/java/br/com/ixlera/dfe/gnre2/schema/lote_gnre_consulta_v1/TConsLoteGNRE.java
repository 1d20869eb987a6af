/*
 * Request bound to the root element TConsLote_GNRE with two text children, ambiente then
 * numeroRecibo, both stored as plain strings with no format checks.
 */
package br.com.ixlera.dfe.gnre2.schema.lote_gnre_consulta_v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ambiente", "numeroRecibo" })
@XmlRootElement(name = "TConsLote_GNRE")
public class TConsLoteGNRE {

	// Required only in the schema sense, so marshalling an object with a null ambiente or
	// numeroRecibo omits that element without raising an error.
	@XmlElement(required = true)
	protected String ambiente;
	@XmlElement(required = true)
	protected String numeroRecibo;

	public TConsLoteGNRE() {
	}

	public String getAmbiente() {
		return ambiente;
	}

	public void setAmbiente(String value) {
		ambiente = value;
	}

	public String getNumeroRecibo() {
		return numeroRecibo;
	}

	public void setNumeroRecibo(String value) {
		numeroRecibo = value;
	}
}
