/*
 * Result bound to the root element TResultLote_GNRE, read or written in the order ambiente,
 * numeroRecibo, situacaoProcess, resultado. Status sits in the nested SituacaoProcess as a codigo
 * and descricao pair, while resultado is kept as plain text. Fields are bound directly, so the
 * accessors do no checks.
 */
package br.com.ixlera.dfe.gnre2.schema.lote_gnre_result_v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ambiente", "numeroRecibo", "situacaoProcess", "resultado" })
@XmlRootElement(name = "TResultLote_GNRE")
public class TResultLoteGNRE {

	@XmlElement(required = true)
	protected String ambiente;
	// No required flag, so this is null whenever the element is absent.
	protected String numeroRecibo;
	// Required only in the schema sense; an input lacking this element still unmarshals, with the
	// field left null.
	@XmlElement(required = true)
	protected TResultLoteGNRE.SituacaoProcess situacaoProcess;
	// Plain string with no inner structure, so any markup inside it is not mapped to objects here.
	protected String resultado;

	public TResultLoteGNRE() {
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

	public SituacaoProcess getSituacaoProcess() {
		return situacaoProcess;
	}

	public void setSituacaoProcess(SituacaoProcess value) {
		situacaoProcess = value;
	}

	public String getResultado() {
		return resultado;
	}

	public void setResultado(String value) {
		resultado = value;
	}

	// Both codigo and descricao are kept as text, so a numeric code must be parsed by the caller.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "codigo", "descricao" })
	public static class SituacaoProcess {

		@XmlElement(required = true)
		protected String codigo;
		@XmlElement(required = true)
		protected String descricao;

		public SituacaoProcess() {
		}

		public String getCodigo() {
			return codigo;
		}

		public void setCodigo(String value) {
			codigo = value;
		}

		public String getDescricao() {
			return descricao;
		}

		public void setDescricao(String value) {
			descricao = value;
		}
	}
}
