/*
 * JAXB registry for the result tree rooted at TResultLoteGNRE, with one method per nested class
 * from Resultado down to the CampoExtra entries. JAXB calls these methods when it builds objects
 * on unmarshal, so every nested class that can appear in the XML needs a matching method here.
 * Each method only returns a new empty instance.
 */
package br.com.ixlera.dfe.gnre2.schema.lote_gnre_result_v2;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TResultLoteGNRE createTResultLoteGNRE() {
		return new TResultLoteGNRE();
	}

	public TResultLoteGNRE.Resultado createTResultLoteGNREResultado() {
		return new TResultLoteGNRE.Resultado();
	}

	/**
	 * Guia sits under Resultado and is the parent of the rejection reasons, the item list, the C39
	 * extra fields and the contributor and reference blocks listed below.
	 */
	public TResultLoteGNRE.Resultado.Guia createTResultLoteGNREResultadoGuia() {
		return new TResultLoteGNRE.Resultado.Guia();
	}

	public TResultLoteGNRE.Resultado.Guia.MotivosRejeicao createTResultLoteGNREResultadoGuiaMotivosRejeicao() {
		return new TResultLoteGNRE.Resultado.Guia.MotivosRejeicao();
	}

	public TResultLoteGNRE.Resultado.Guia.ItensGNRE createTResultLoteGNREResultadoGuiaItensGNRE() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE();
	}

	/**
	 * Item is reached through Guia then ItensGNRE, and in turn holds CamposExtras,
	 * DocumentoOrigem, Referencia, Valor and ContribuinteDestinatario.
	 */
	public TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item createTResultLoteGNREResultadoGuiaItensGNREItem() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item();
	}

	public TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras createTResultLoteGNREResultadoGuiaItensGNREItemCamposExtras() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras();
	}

	public TResultLoteGNRE.Resultado.Guia.C39CamposExtras createTResultLoteGNREResultadoGuiaC39CamposExtras() {
		return new TResultLoteGNRE.Resultado.Guia.C39CamposExtras();
	}

	public TResultLoteGNRE.SituacaoProcess createTResultLoteGNRESituacaoProcess() {
		return new TResultLoteGNRE.SituacaoProcess();
	}

	/**
	 * Returns this package's own TIdentificacao2, which is a separate class from any other
	 * package's type of the same name.
	 */
	public TIdentificacao2 createTIdentificacao2() {
		return new TIdentificacao2();
	}

	/**
	 * The C03, C35 and C05 classes are nested directly under Guia, beside ContribuinteEmitente and
	 * InformacoesComplementares.
	 */
	public TResultLoteGNRE.Resultado.Guia.C03IdContribuinteEmitente createTResultLoteGNREResultadoGuiaC03IdContribuinteEmitente() {
		return new TResultLoteGNRE.Resultado.Guia.C03IdContribuinteEmitente();
	}

	public TResultLoteGNRE.Resultado.Guia.C35IdContribuinteDestinatario createTResultLoteGNREResultadoGuiaC35IdContribuinteDestinatario() {
		return new TResultLoteGNRE.Resultado.Guia.C35IdContribuinteDestinatario();
	}

	public TResultLoteGNRE.Resultado.Guia.C05Referencia createTResultLoteGNREResultadoGuiaC05Referencia() {
		return new TResultLoteGNRE.Resultado.Guia.C05Referencia();
	}

	public TResultLoteGNRE.Resultado.Guia.ContribuinteEmitente createTResultLoteGNREResultadoGuiaContribuinteEmitente() {
		return new TResultLoteGNRE.Resultado.Guia.ContribuinteEmitente();
	}

	public TResultLoteGNRE.Resultado.Guia.InformacoesComplementares createTResultLoteGNREResultadoGuiaInformacoesComplementares() {
		return new TResultLoteGNRE.Resultado.Guia.InformacoesComplementares();
	}

	/**
	 * Motivo is the entry type held inside MotivosRejeicao.
	 */
	public TResultLoteGNRE.Resultado.Guia.MotivosRejeicao.Motivo createTResultLoteGNREResultadoGuiaMotivosRejeicaoMotivo() {
		return new TResultLoteGNRE.Resultado.Guia.MotivosRejeicao.Motivo();
	}

	public TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.DocumentoOrigem createTResultLoteGNREResultadoGuiaItensGNREItemDocumentoOrigem() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.DocumentoOrigem();
	}

	public TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.Referencia createTResultLoteGNREResultadoGuiaItensGNREItemReferencia() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.Referencia();
	}

	public TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.Valor createTResultLoteGNREResultadoGuiaItensGNREItemValor() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.Valor();
	}

	public TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.ContribuinteDestinatario createTResultLoteGNREResultadoGuiaItensGNREItemContribuinteDestinatario() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.ContribuinteDestinatario();
	}

	/**
	 * Two different CampoExtra classes exist: this one under an item's CamposExtras, and the next
	 * one under Guia's C39CamposExtras, so each must be created through its own method.
	 */
	public TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras.CampoExtra createTResultLoteGNREResultadoGuiaItensGNREItemCamposExtrasCampoExtra() {
		return new TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras.CampoExtra();
	}

	public TResultLoteGNRE.Resultado.Guia.C39CamposExtras.CampoExtra createTResultLoteGNREResultadoGuiaC39CamposExtrasCampoExtra() {
		return new TResultLoteGNRE.Resultado.Guia.C39CamposExtras.CampoExtra();
	}
}
