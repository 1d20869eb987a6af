/*
 * Request object bound by JAXB to the root element TConsultaConfigUf, with child elements
 * ambiente, uf and receita written in that order. Fields are bound directly, so the getters and
 * setters only store and return values and do no checking.
 */
package br.com.ixlera.dfe.gnre2.schema.consulta_config_uf_v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ambiente", "uf", "receita" })
@XmlRootElement(name = "TConsultaConfigUf")
public class TConsultaConfigUf {

	// The required flag shapes a generated schema, but plain marshalling does not enforce it, so a
	// null ambiente or uf is just left out of the output.
	@XmlElement(required = true)
	protected String ambiente;
	@XmlElement(required = true)
	@XmlSchemaType(name = "string")
	protected TUf uf;
	// Has no required flag, so if the receita element is missing on read this stays null.
	protected Receita receita;

	public TConsultaConfigUf() {
	}

	public String getAmbiente() {
		return ambiente;
	}

	public void setAmbiente(String value) {
		ambiente = value;
	}

	public TUf getUf() {
		return uf;
	}

	public void setUf(TUf value) {
		uf = value;
	}

	public Receita getReceita() {
		return receita;
	}

	public void setReceita(Receita value) {
		receita = value;
	}

	// Maps one element whose text goes into value and whose courier attribute goes into courier,
	// as in <receita courier="...">text</receita>.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "value" })
	public static class Receita {

		// @XmlValue makes this the element's text content rather than a child element.
		@XmlValue
		protected String value;
		@XmlAttribute(name = "courier")
		protected TSimNao courier;

		public Receita() {
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public TSimNao getCourier() {
			return courier;
		}

		public void setCourier(TSimNao value) {
			courier = value;
		}
	}
}
