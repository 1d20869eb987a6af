/*
 * Holds the header data of one note as a mutable bean: the lot and Rps identifiers, the Nfse
 * number, dates, status codes and net value, plus references to the prestador, tomador and
 * servicos objects. Callers fill it through setters and read it through getters in any order. No
 * method validates, converts or derives a value, so every field stays null until it is set.
 */
package br.com.ixlera.nfse.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializing an instance also writes the three referenced objects, so each of their classes must
 * be Serializable or writeObject throws NotSerializableException. Since equals and hashCode are
 * not overridden, two instances are equal only when they are the same object.
 */
public class NfseCabecalho implements Serializable {

    /**
     * Integer wrappers, not int, let each code field hold null to mean not set; unboxing one of
     * them into an int while it is still null throws NullPointerException.
     */
    private Integer ambiente;
    private String numeroLote;
    private String numeroRps;
    private String serieRps;
    private Integer tipoRps;
    private Integer statusRps;
    /**
     * The setter stores the caller's Date and the getter hands back that same object, so calling
     * setTime on either reference also changes this header's date.
     */
    private Date dataEmissaoRps;
    private Integer naturezaOperacao;
    private String numeroNfse;
    private String codigoVerificacao;
    private Date dataEmissaoNfse;
    private Integer situacaoNfse;
    /**
     * Kept apart from NfseServicos.valorLiquidoNfse: nothing here copies one into the other, so a
     * caller that sets only one leaves the other null or stale.
     */
    private BigDecimal valorLiquidoNfse;
    private String outrasInformacoes;
    private String codigoObra;
    private String codigoArt;
    private String chaveAcessoDps;
    private String versaoAplicativo;
    /**
     * These three fields hold references, not copies: a change made to the object returned by
     * getServicos() is seen by every holder of that object.
     */
    private NfsePrestador prestador;
    private NfseTomador tomador;
    private NfseServicos servicos;

    public Integer getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(Integer ambiente) {
        this.ambiente = ambiente;
    }

    public String getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(String numeroLote) {
        this.numeroLote = numeroLote;
    }

    public String getNumeroRps() {
        return numeroRps;
    }

    public void setNumeroRps(String numeroRps) {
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

    public Integer getStatusRps() {
        return statusRps;
    }

    public void setStatusRps(Integer statusRps) {
        this.statusRps = statusRps;
    }

    public Date getDataEmissaoRps() {
        return dataEmissaoRps;
    }

    public void setDataEmissaoRps(Date dataEmissaoRps) {
        this.dataEmissaoRps = dataEmissaoRps;
    }

    public Integer getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(Integer naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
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

    public Date getDataEmissaoNfse() {
        return dataEmissaoNfse;
    }

    public void setDataEmissaoNfse(Date dataEmissaoNfse) {
        this.dataEmissaoNfse = dataEmissaoNfse;
    }

    public Integer getSituacaoNfse() {
        return situacaoNfse;
    }

    public void setSituacaoNfse(Integer situacaoNfse) {
        this.situacaoNfse = situacaoNfse;
    }

    public BigDecimal getValorLiquidoNfse() {
        return valorLiquidoNfse;
    }

    public void setValorLiquidoNfse(BigDecimal valorLiquidoNfse) {
        this.valorLiquidoNfse = valorLiquidoNfse;
    }

    public String getOutrasInformacoes() {
        return outrasInformacoes;
    }

    public void setOutrasInformacoes(String outrasInformacoes) {
        this.outrasInformacoes = outrasInformacoes;
    }

    public String getCodigoObra() {
        return codigoObra;
    }

    public void setCodigoObra(String codigoObra) {
        this.codigoObra = codigoObra;
    }

    public String getCodigoArt() {
        return codigoArt;
    }

    public void setCodigoArt(String codigoArt) {
        this.codigoArt = codigoArt;
    }

    public String getChaveAcessoDps() {
        return chaveAcessoDps;
    }

    public void setChaveAcessoDps(String chaveAcessoDps) {
        this.chaveAcessoDps = chaveAcessoDps;
    }

    public String getVersaoAplicativo() {
        return versaoAplicativo;
    }

    public void setVersaoAplicativo(String versaoAplicativo) {
        this.versaoAplicativo = versaoAplicativo;
    }

    public NfsePrestador getPrestador() {
        return prestador;
    }

    public void setPrestador(NfsePrestador prestador) {
        this.prestador = prestador;
    }

    public NfseTomador getTomador() {
        return tomador;
    }

    public void setTomador(NfseTomador tomador) {
        this.tomador = tomador;
    }

    public NfseServicos getServicos() {
        return servicos;
    }

    public void setServicos(NfseServicos servicos) {
        this.servicos = servicos;
    }

}
