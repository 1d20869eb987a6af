/*
 * Binds tcInfNfse, the information block of an Nfse, as a JAXB value object. It holds scalar data
 * and nested objects: the scalar data is the number, verification code, emission and competence
 * timestamps, operation and regime codes, and flags, and the nested objects cover service,
 * provider, taker, intermediary, issuing body, construction work and payment terms. JAXB fills and
 * reads the fields directly. Marshalling this object writes the whole tree below it, including
 * TcDadosTomador and TcIdentificacaoOrgaoGerador, while Id becomes an attribute of the element
 * itself.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The empty propOrder leaves the child elements unordered, matching an xs:all content model.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfNfse", propOrder = {
})
public class TcInfNfse {

	// nonNegativeInteger only names the schema type: a BigInteger holds any sign and size, and
	// nothing in this class checks the range.
	@XmlElement(name = "Numero", required = true)
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger numero;
	@XmlElement(name = "CodigoVerificacao", required = true)
	protected String codigoVerificacao;
	// XMLGregorianCalendar values are written in xs:dateTime lexical form, and a timezone offset
	// appears only when one is set on the calendar.
	@XmlElement(name = "DataEmissao", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataEmissao;
	@XmlElement(name = "IdentificacaoRps")
	protected TcIdentificacaoRps identificacaoRps;
	@XmlElement(name = "DataEmissaoRps")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataEmissaoRps;
	// A primitive int can't be null, so NaturezaOperacao is always written. A fresh instance
	// writes 0, and unmarshalling a document without the element also leaves 0.
	@XmlElement(name = "NaturezaOperacao")
	protected int naturezaOperacao;
	@XmlElement(name = "RegimeEspecialTributacao")
	protected String regimeEspecialTributacao;
	// As with NaturezaOperacao, after unmarshalling a missing OptanteSimplesNacional and an
	// explicit 0 can't be told apart.
	@XmlElement(name = "OptanteSimplesNacional")
	protected int optanteSimplesNacional;
	// Unlike the two int fields, this Integer can stay null, which omits the element.
	@XmlElement(name = "IncentivadorCultural")
	protected Integer incentivadorCultural;
	// Competencia is required like Numero, CodigoVerificacao, DataEmissao, Servico,
	// PrestadorServico and OrgaoGerador. The setters do not enforce it, so a null here means the
	// element is missing from the output.
	@XmlElement(name = "Competencia", required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar competencia;
	@XmlElement(name = "NfseSubstituta")
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger nfseSubstituta;
	@XmlElement(name = "OutrasInformacoes")
	protected String outrasInformacoes;
	@XmlElement(name = "Servico", required = true)
	protected TcDadosServico servico;
	// The BigDecimal keeps its scale when printed, so 12.50 is written as 12.50, not 12.5.
	@XmlElement(name = "ValorCredito")
	protected BigDecimal valorCredito;
	@XmlElement(name = "PrestadorServico", required = true)
	protected TcDadosPrestador prestadorServico;
	// TomadorServico is optional, and a null drops the whole TcDadosTomador subtree.
	@XmlElement(name = "TomadorServico")
	protected TcDadosTomador tomadorServico;
	@XmlElement(name = "IntermediarioServico")
	protected TcIdentificacaoIntermediarioServico intermediarioServico;
	@XmlElement(name = "OrgaoGerador", required = true)
	protected TcIdentificacaoOrgaoGerador orgaoGerador;
	@XmlElement(name = "ConstrucaoCivil")
	protected TcDadosConstrucaoCivil construcaoCivil;
	@XmlElement(name = "CondicaoPagamento")
	protected TcCondicaoPagamento condicaoPagamento;
	// Id maps to an XML attribute of this element rather than a child element, and a null omits
	// the attribute.
	@XmlAttribute(name = "Id")
	protected String id;

	public BigInteger getNumero() {
		return numero;
	}

	public void setNumero(BigInteger value) {
		this.numero = value;
	}

	public String getCodigoVerificacao() {
		return codigoVerificacao;
	}

	public void setCodigoVerificacao(String value) {
		this.codigoVerificacao = value;
	}

	public XMLGregorianCalendar getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(XMLGregorianCalendar value) {
		this.dataEmissao = value;
	}

	public TcIdentificacaoRps getIdentificacaoRps() {
		return identificacaoRps;
	}

	public void setIdentificacaoRps(TcIdentificacaoRps value) {
		this.identificacaoRps = value;
	}

	public XMLGregorianCalendar getDataEmissaoRps() {
		return dataEmissaoRps;
	}

	public void setDataEmissaoRps(XMLGregorianCalendar value) {
		this.dataEmissaoRps = value;
	}

	public int getNaturezaOperacao() {
		return naturezaOperacao;
	}

	public void setNaturezaOperacao(int value) {
		this.naturezaOperacao = value;
	}

	public String getRegimeEspecialTributacao() {
		return regimeEspecialTributacao;
	}

	public void setRegimeEspecialTributacao(String value) {
		this.regimeEspecialTributacao = value;
	}

	public int getOptanteSimplesNacional() {
		return optanteSimplesNacional;
	}

	public void setOptanteSimplesNacional(int value) {
		this.optanteSimplesNacional = value;
	}

	public Integer getIncentivadorCultural() {
		return incentivadorCultural;
	}

	public void setIncentivadorCultural(Integer value) {
		this.incentivadorCultural = value;
	}

	public XMLGregorianCalendar getCompetencia() {
		return competencia;
	}

	public void setCompetencia(XMLGregorianCalendar value) {
		this.competencia = value;
	}

	public BigInteger getNfseSubstituta() {
		return nfseSubstituta;
	}

	public void setNfseSubstituta(BigInteger value) {
		this.nfseSubstituta = value;
	}

	public String getOutrasInformacoes() {
		return outrasInformacoes;
	}

	public void setOutrasInformacoes(String value) {
		this.outrasInformacoes = value;
	}

	public TcDadosServico getServico() {
		return servico;
	}

	public void setServico(TcDadosServico value) {
		this.servico = value;
	}

	public BigDecimal getValorCredito() {
		return valorCredito;
	}

	public void setValorCredito(BigDecimal value) {
		this.valorCredito = value;
	}

	public TcDadosPrestador getPrestadorServico() {
		return prestadorServico;
	}

	public void setPrestadorServico(TcDadosPrestador value) {
		this.prestadorServico = value;
	}

	public TcDadosTomador getTomadorServico() {
		return tomadorServico;
	}

	public void setTomadorServico(TcDadosTomador value) {
		this.tomadorServico = value;
	}

	public TcIdentificacaoIntermediarioServico getIntermediarioServico() {
		return intermediarioServico;
	}

	public void setIntermediarioServico(TcIdentificacaoIntermediarioServico value) {
		this.intermediarioServico = value;
	}

	public TcIdentificacaoOrgaoGerador getOrgaoGerador() {
		return orgaoGerador;
	}

	public void setOrgaoGerador(TcIdentificacaoOrgaoGerador value) {
		this.orgaoGerador = value;
	}

	public TcDadosConstrucaoCivil getConstrucaoCivil() {
		return construcaoCivil;
	}

	public void setConstrucaoCivil(TcDadosConstrucaoCivil value) {
		this.construcaoCivil = value;
	}

	public TcCondicaoPagamento getCondicaoPagamento() {
		return condicaoPagamento;
	}

	public void setCondicaoPagamento(TcCondicaoPagamento value) {
		this.condicaoPagamento = value;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

}
