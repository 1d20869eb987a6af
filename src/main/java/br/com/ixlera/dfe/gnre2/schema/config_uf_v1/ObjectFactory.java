/*
 * Supplies factory methods for the UF configuration binding: the root TConfigUf, its static nested
 * element classes under Receitas and at root level, and TIdentificacao2. Every method calls a
 * no-argument constructor and returns a fresh object, so the factory keeps no state and links no
 * object to another. The @XmlRegistry annotation lets a JAXB context built for this package find
 * the bound types through these methods.
 */
package br.com.ixlera.dfe.gnre2.schema.config_uf_v1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Marks the class as a registry, so JAXB scans its create methods to learn the package's bound
 * types.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Public no-argument constructor so JAXB and callers can create the factory; there are no
	 * fields to set up.
	 */
	public ObjectFactory() {
	}

  
	/**
	 * Returns an empty root object; its nested parts must be created and attached by the caller.
	 */
	public TConfigUf createTConfigUf() {
		return new TConfigUf();
	}

	/**
	 * Receitas is a static nested class, since it is built here without any TConfigUf instance,
	 * and must be set on the root afterwards.
	 */
	public TConfigUf.Receitas createTConfigUfReceitas() {
		return new TConfigUf.Receitas();
	}

	/**
	 * The Receita returned is not added to any Receitas holder; the caller does that.
	 */
	public TConfigUf.Receitas.Receita createTConfigUfReceitasReceita() {
		return new TConfigUf.Receitas.Receita();
	}

	/**
	 * Container for a receita's additional fields; its CampoAdicional entries come from the next
	 * method.
	 */
	public TConfigUf.Receitas.Receita.CamposAdicionais createTConfigUfReceitasReceitaCamposAdicionais() {
		return new TConfigUf.Receitas.Receita.CamposAdicionais();
	}

	public TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional createTConfigUfReceitasReceitaCamposAdicionaisCampoAdicional() {
		return new TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional();
	}

	/**
	 * Holder for origin document types; its TipoDocumentoOrigem entries are created further down
	 * in this factory.
	 */
	public TConfigUf.Receitas.Receita.TiposDocumentosOrigem createTConfigUfReceitasReceitaTiposDocumentosOrigem() {
		return new TConfigUf.Receitas.Receita.TiposDocumentosOrigem();
	}

	/**
	 * Holder whose PeriodoApuracao entries are created by a separate method below.
	 */
	public TConfigUf.Receitas.Receita.PeriodosApuracao createTConfigUfReceitasReceitaPeriodosApuracao() {
		return new TConfigUf.Receitas.Receita.PeriodosApuracao();
	}

	/**
	 * Holder whose Produto entries are created by a separate method below.
	 */
	public TConfigUf.Receitas.Receita.Produtos createTConfigUfReceitasReceitaProdutos() {
		return new TConfigUf.Receitas.Receita.Produtos();
	}

	/**
	 * Holder whose DetalhamentoReceita entries are created by a separate method below.
	 */
	public TConfigUf.Receitas.Receita.DetalhamentosReceita createTConfigUfReceitasReceitaDetalhamentosReceita() {
		return new TConfigUf.Receitas.Receita.DetalhamentosReceita();
	}

	/**
	 * SituacaoConsulta sits directly under TConfigUf, beside Receitas, not inside a receita.
	 */
	public TConfigUf.SituacaoConsulta createTConfigUfSituacaoConsulta() {
		return new TConfigUf.SituacaoConsulta();
	}

	/**
	 * Also a direct child type of TConfigUf, like the next two.
	 */
	public TConfigUf.ExigeUfFavorecida createTConfigUfExigeUfFavorecida() {
		return new TConfigUf.ExigeUfFavorecida();
	}

	public TConfigUf.ExigeReceita createTConfigUfExigeReceita() {
		return new TConfigUf.ExigeReceita();
	}

	/**
	 * VersoesXml belongs to the root; the receita and additional-field levels have their own
	 * version classes further down.
	 */
	public TConfigUf.VersoesXml createTConfigUfVersoesXml() {
		return new TConfigUf.VersoesXml();
	}

	/**
	 * Unlike the other types here, TIdentificacao2 is a top-level class in this package, not
	 * nested in TConfigUf.
	 */
	public TIdentificacao2 createTIdentificacao2() {
		return new TIdentificacao2();
	}

	/**
	 * First of the Exige classes nested in Receita; each returns an empty object with nothing set.
	 */
	public TConfigUf.Receitas.Receita.ExigeDetalhamentoReceita createTConfigUfReceitasReceitaExigeDetalhamentoReceita() {
		return new TConfigUf.Receitas.Receita.ExigeDetalhamentoReceita();
	}

	/**
	 * Create an instance of {@link ExigeProduto }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeProduto createTConfigUfReceitasReceitaExigeProduto() {
		// Same pattern as the other Exige factories: a plain constructor call with no defaults
		// applied.
		return new TConfigUf.Receitas.Receita.ExigeProduto();
	}

	/**
	 * Create an instance of {@link ExigePeriodoReferencia }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigePeriodoReferencia createTConfigUfReceitasReceitaExigePeriodoReferencia() {
		return new TConfigUf.Receitas.Receita.ExigePeriodoReferencia();
	}

	/**
	 * Create an instance of {@link ExigePeriodoApuracao }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigePeriodoApuracao createTConfigUfReceitasReceitaExigePeriodoApuracao() {
		return new TConfigUf.Receitas.Receita.ExigePeriodoApuracao();
	}

	/**
	 * Create an instance of {@link ExigeParcela }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeParcela createTConfigUfReceitasReceitaExigeParcela() {
		return new TConfigUf.Receitas.Receita.ExigeParcela();
	}

	/**
	 * Create an instance of {@link ValorExigido }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ValorExigido createTConfigUfReceitasReceitaValorExigido() {
		// ValorExigido sits beside the Exige classes under Receita and is built the same way.
		return new TConfigUf.Receitas.Receita.ValorExigido();
	}

	/**
	 * Create an instance of {@link ExigeDocumentoOrigem }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeDocumentoOrigem createTConfigUfReceitasReceitaExigeDocumentoOrigem() {
		return new TConfigUf.Receitas.Receita.ExigeDocumentoOrigem();
	}

	/**
	 * Create an instance of {@link VersoesXmlDocOrigem }
	 * 
	 */
	public TConfigUf.Receitas.Receita.VersoesXmlDocOrigem createTConfigUfReceitasReceitaVersoesXmlDocOrigem() {
		return new TConfigUf.Receitas.Receita.VersoesXmlDocOrigem();
	}

	/**
	 * Create an instance of {@link ExigeDataVencimento }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeDataVencimento createTConfigUfReceitasReceitaExigeDataVencimento() {
		return new TConfigUf.Receitas.Receita.ExigeDataVencimento();
	}

	/**
	 * Create an instance of {@link ExigeDataPagamento }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeDataPagamento createTConfigUfReceitasReceitaExigeDataPagamento() {
		return new TConfigUf.Receitas.Receita.ExigeDataPagamento();
	}

	/**
	 * Create an instance of {@link ExigeConvenio }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeConvenio createTConfigUfReceitasReceitaExigeConvenio() {
		return new TConfigUf.Receitas.Receita.ExigeConvenio();
	}

	/**
	 * Create an instance of {@link ExigeValorFecp }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeValorFecp createTConfigUfReceitasReceitaExigeValorFecp() {
		return new TConfigUf.Receitas.Receita.ExigeValorFecp();
	}

	/**
	 * Create an instance of {@link ExigeCamposAdicionais }
	 * 
	 */
	public TConfigUf.Receitas.Receita.ExigeCamposAdicionais createTConfigUfReceitasReceitaExigeCamposAdicionais() {
		return new TConfigUf.Receitas.Receita.ExigeCamposAdicionais();
	}

	/**
	 * Create an instance of {@link Codigo }
	 * 
	 */
	public TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional.Codigo createTConfigUfReceitasReceitaCamposAdicionaisCampoAdicionalCodigo() {
		// Codigo, Tipo and VersoesXmlCampoAdicional are the deepest types here, nested inside
		// CampoAdicional.
		return new TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional.Codigo();
	}

	/**
	 * Create an instance of {@link Tipo }
	 * 
	 */
	public TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional.Tipo createTConfigUfReceitasReceitaCamposAdicionaisCampoAdicionalTipo() {
		return new TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional.Tipo();
	}

	/**
	 * Create an instance of {@link VersoesXmlCampoAdicional }
	 * 
	 */
	public TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional.VersoesXmlCampoAdicional createTConfigUfReceitasReceitaCamposAdicionaisCampoAdicionalVersoesXmlCampoAdicional() {
		return new TConfigUf.Receitas.Receita.CamposAdicionais.CampoAdicional.VersoesXmlCampoAdicional();
	}

	/**
	 * Create an instance of {@link TipoDocumentoOrigem }
	 * 
	 */
	public TConfigUf.Receitas.Receita.TiposDocumentosOrigem.TipoDocumentoOrigem createTConfigUfReceitasReceitaTiposDocumentosOrigemTipoDocumentoOrigem() {
		// From here on, the factories build the entry objects that go into the list holders
		// created above.
		return new TConfigUf.Receitas.Receita.TiposDocumentosOrigem.TipoDocumentoOrigem();
	}

	/**
	 * Create an instance of {@link PeriodoApuracao }
	 * 
	 */
	public TConfigUf.Receitas.Receita.PeriodosApuracao.PeriodoApuracao createTConfigUfReceitasReceitaPeriodosApuracaoPeriodoApuracao() {
		return new TConfigUf.Receitas.Receita.PeriodosApuracao.PeriodoApuracao();
	}

	/**
	 * Create an instance of {@link Produto }
	 * 
	 */
	public TConfigUf.Receitas.Receita.Produtos.Produto createTConfigUfReceitasReceitaProdutosProduto() {
		return new TConfigUf.Receitas.Receita.Produtos.Produto();
	}

	/**
	 * Create an instance of {@link DetalhamentoReceita }
	 * 
	 */
	public TConfigUf.Receitas.Receita.DetalhamentosReceita.DetalhamentoReceita createTConfigUfReceitasReceitaDetalhamentosReceitaDetalhamentoReceita() {
		return new TConfigUf.Receitas.Receita.DetalhamentosReceita.DetalhamentoReceita();
	}
}
