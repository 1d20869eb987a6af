/*
 * Carries the outcome of one call to an NFS-e provider as a plain serializable bean: raw and
 * processed XML, receipt and protocol text, RPS and NFS-e identifiers, tax amounts, status flags
 * and a free-form map. It has no logic of its own, and every field is set and read through its own
 * accessor pair, so the calling code decides which fields a given response fills. Nothing ties the
 * flags together, so any combination, such as autorizada and cancelada both true, can be stored.
 */
package br.com.ixlera.nfse.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

public class RespostaProvedor implements Serializable{
	
	/**
	 * Kept at 1 because the JVM compares it on deserialization; changing it makes instances
	 * serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Two free-text reason slots with no fixed meaning in this class, so which message goes in
	 * which slot is up to the code that fills them.
	 */
	private String motivo1;
	private String motivo2;
	/**
	 * Held as the received string, with no parsing or format check; the same holds for
	 * dataEmissaoNfse and competenciaNfse.
	 */
	private String dhRecbto;
	private String protocoloEnvio;
	/**
	 * Three separate XML strings, so the general response, the authorized document and the
	 * cancellation document can be kept side by side; setting one leaves the others untouched.
	 */
	private String xml;
	private String xmlAutorizado;		
	private String xmlCancelamento;		
	
	/**
	 * Boxed Integer rather than int, so an absent RPS number or type stays null instead of reading
	 * as 0.
	 */
	private Integer numeroRps;
	private String serieRps;
	private Integer tipoRps;
	/**
	 * Unlike numeroRps, the NFS-e number is a String, so leading zeros or non-digit characters
	 * survive as given.
	 */
	private String numeroNfse;
	private String codigoVerificacao;
	private String dataEmissaoNfse;
	private String competenciaNfse;
	private String nfseSubstituida;
	private String outrasInformacoesNfse;
	private String chaveAcessoNfse;
	private String codigoTributacaoMunicipio;
	/**
	 * Rates and amounts use BigDecimal to avoid binary rounding; they start as null, so callers
	 * must check before doing arithmetic.
	 */
	private BigDecimal aliquota;
	private BigDecimal valorIss;
	private BigDecimal valorLiquidoNfse;	
	
	/**
	 * Every flag defaults to false, so a fresh instance reports nothing sent, processing,
	 * authorized or cancelled until a setter says otherwise.
	 */
	private boolean enviada;
	private boolean processando;
	private boolean autorizada;
	/**
	 * Kept apart from autorizada, so a response can mark the RPS as authorized without marking the
	 * NFS-e, or the reverse.
	 */
	private boolean rpsAutorizado;
	private boolean duplicidade;
	private boolean cancelada;
	/**
	 * Separate from both cancelada and processando; setting it changes neither of them.
	 */
	private boolean canceladaProcessando;
	private boolean inutilizada;
	private boolean corrigida;
	
	/**
	 * Raw Map with no type parameters, so entries are unchecked and any key or value type can be
	 * stored; getMap returns the same reference that was set, so later changes by the caller show
	 * up here.
	 */
	private Map map;

	public String getMotivo1() {
		return motivo1;
	}

	public void setMotivo1(String motivo1) {
		this.motivo1 = motivo1;
	}

	public String getMotivo2() {
		return motivo2;
	}

	public void setMotivo2(String motivo2) {
		this.motivo2 = motivo2;
	}

	public String getDhRecbto() {
		return dhRecbto;
	}

	public void setDhRecbto(String dhRecbto) {
		this.dhRecbto = dhRecbto;
	}

	public String getProtocoloEnvio() {
		return protocoloEnvio;
	}

	public void setProtocoloEnvio(String protocoloEnvio) {
		this.protocoloEnvio = protocoloEnvio;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public boolean isEnviada() {
		return enviada;
	}

	public void setEnviada(boolean enviada) {
		this.enviada = enviada;
	}

	public boolean isProcessando() {
		return processando;
	}

	public void setProcessando(boolean processando) {
		this.processando = processando;
	}

	public boolean isAutorizada() {
		return autorizada;
	}

	public void setAutorizada(boolean autorizada) {
		this.autorizada = autorizada;
	}

	public boolean isDuplicidade() {
		return duplicidade;
	}

	public void setDuplicidade(boolean duplicidade) {
		this.duplicidade = duplicidade;
	}

	public boolean isCancelada() {
		return cancelada;
	}

	public void setCancelada(boolean cancelada) {
		this.cancelada = cancelada;
	}

	public boolean isInutilizada() {
		return inutilizada;
	}

	public void setInutilizada(boolean inutilizada) {
		this.inutilizada = inutilizada;
	}

	public boolean isCorrigida() {
		return corrigida;
	}

	public void setCorrigida(boolean corrigida) {
		this.corrigida = corrigida;
	}

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	public String getNumeroNfse() {
		return numeroNfse;
	}

	public void setNumeroNfse(String numeroNfse) {
		this.numeroNfse = numeroNfse;
	}

	public String getCodigoVerificacao() {
		return codigoVerificacao;
	}

	public void setCodigoVerificacao(String codigoVerificacao) {
		this.codigoVerificacao = codigoVerificacao;
	}

	public String getDataEmissaoNfse() {
		return dataEmissaoNfse;
	}

	public void setDataEmissaoNfse(String dataEmissaoNfse) {
		this.dataEmissaoNfse = dataEmissaoNfse;
	}

	public String getCompetenciaNfse() {
		return competenciaNfse;
	}

	public void setCompetenciaNfse(String competenciaNfse) {
		this.competenciaNfse = competenciaNfse;
	}

	public String getNfseSubstituida() {
		return nfseSubstituida;
	}

	public void setNfseSubstituida(String nfseSubstituida) {
		this.nfseSubstituida = nfseSubstituida;
	}

	public String getOutrasInformacoesNfse() {
		return outrasInformacoesNfse;
	}

	public void setOutrasInformacoesNfse(String outrasInformacoesNfse) {
		this.outrasInformacoesNfse = outrasInformacoesNfse;
	}

	public Integer getNumeroRps() {
		return numeroRps;
	}

	public void setNumeroRps(Integer numeroRps) {
		this.numeroRps = numeroRps;
	}

	public String getSerieRps() {
		return serieRps;
	}

	public void setSerieRps(String serieRps) {
		this.serieRps = serieRps;
	}

	public Integer getTipoRps() {
		return tipoRps;
	}

	public void setTipoRps(Integer tipoRps) {
		this.tipoRps = tipoRps;
	}

	public boolean isCanceladaProcessando() {
		return canceladaProcessando;
	}

	public void setCanceladaProcessando(boolean canceladaProcessando) {
		this.canceladaProcessando = canceladaProcessando;
	}
	
	public String getChaveAcessoNfse() {
		return chaveAcessoNfse;
	}

	public void setChaveAcessoNfse(String chaveAcessoNfse) {
		this.chaveAcessoNfse = chaveAcessoNfse;
	}

	public String getCodigoTributacaoMunicipio() {
		return codigoTributacaoMunicipio;
	}

	public void setCodigoTributacaoMunicipio(String codigoTributacaoMunicipio) {
		this.codigoTributacaoMunicipio = codigoTributacaoMunicipio;
	}
	
	public boolean isRpsAutorizado() {
		return rpsAutorizado;
	}

	public void setRpsAutorizado(boolean rpsAutorizado) {
		this.rpsAutorizado = rpsAutorizado;
	}
	
	public String getXmlAutorizado() {
		return xmlAutorizado;
	}

	public void setXmlAutorizado(String xmlAutorizado) {
		this.xmlAutorizado = xmlAutorizado;
	}

	public BigDecimal getAliquota() {
		return aliquota;
	}

	public void setAliquota(BigDecimal aliquota) {
		this.aliquota = aliquota;
	}

	public BigDecimal getValorIss() {
		return valorIss;
	}

	public void setValorIss(BigDecimal valorIss) {
		this.valorIss = valorIss;
	}

	public BigDecimal getValorLiquidoNfse() {
		return valorLiquidoNfse;
	}

	public void setValorLiquidoNfse(BigDecimal valorLiquidoNfse) {
		this.valorLiquidoNfse = valorLiquidoNfse;
	}

	public String getXmlCancelamento() {
		return xmlCancelamento;
	}

	public void setXmlCancelamento(String xmlCancelamento) {
		this.xmlCancelamento = xmlCancelamento;
	}
	 
}
