/*
 * Serializable holder for service description, codes, amounts and rates, with one getter and
 * setter per field. It computes nothing: valorPis, valorCofins and the other amounts are stored
 * apart from the percentages and valorServicos, so keeping them consistent is left to the caller.
 * Only the two discount fields start at zero; every other field starts null.
 */
package br.com.ixlera.dfe.nfse1.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class NfseServicos implements Serializable {
    
    /**
     * nbsNacional and codigoNbs are independent strings; the class neither checks nor derives one
     * from the other.
     */
    private String nbsNacional;
    private String codigoNbs;
    private String discriminacao;
    private Integer codigoMunicipioIncidencia;
    /**
     * These three codes are boxed Integers with no range check. Unset values read as null, and
     * unboxing them then throws NullPointerException.
     */
    private Integer exigibilidadeIss;
    private Integer issRetido;
    private Integer responsavelRetencao;
    /**
     * BigDecimal keeps the scale it was given, so 10.0 and 10.00 stored here are unequal under
     * equals but equal under compareTo.
     */
    private BigDecimal valorServicos;
    /**
     * Defaults to BigDecimal.ZERO, so arithmetic on a fresh instance needs no null check for
     * either discount. Calling the setter with null removes that guarantee.
     */
    private BigDecimal descontoIncondicionado = BigDecimal.ZERO;
    private BigDecimal descontoCondicionado = BigDecimal.ZERO;
    /**
     * The rates are stored with whatever scale and range the caller uses, so the class does not
     * fix whether five percent is held as 5 or 0.05.
     */
    private BigDecimal aliquota;
    private BigDecimal percentualPis;
    private BigDecimal percentualCofins;
    /**
     * Not computed from percentualPis: changing the percentage later leaves valorPis as it was.
     */
    private BigDecimal valorPis;
    private BigDecimal valorCofins;
    private BigDecimal valorIr;
    private BigDecimal valorCsll;

    public String getNbsNacional() {
        return nbsNacional;
    }

    public void setNbsNacional(String nbsNacional) {
        this.nbsNacional = nbsNacional;
    }

    public String getCodigoNbs() {
        return codigoNbs;
    }

    public void setCodigoNbs(String codigoNbs) {
        this.codigoNbs = codigoNbs;
    }

    public String getDiscriminacao() {
        return discriminacao;
    }

    public void setDiscriminacao(String discriminacao) {
        this.discriminacao = discriminacao;
    }

    public Integer getCodigoMunicipioIncidencia() {
        return codigoMunicipioIncidencia;
    }

    public void setCodigoMunicipioIncidencia(Integer codigoMunicipioIncidencia) {
        this.codigoMunicipioIncidencia = codigoMunicipioIncidencia;
    }

    public Integer getExigibilidadeIss() {
        return exigibilidadeIss;
    }

    public void setExigibilidadeIss(Integer exigibilidadeIss) {
        this.exigibilidadeIss = exigibilidadeIss;
    }

    public Integer getIssRetido() {
        return issRetido;
    }

    public void setIssRetido(Integer issRetido) {
        this.issRetido = issRetido;
    }

    public Integer getResponsavelRetencao() {
        return responsavelRetencao;
    }

    public void setResponsavelRetencao(Integer responsavelRetencao) {
        this.responsavelRetencao = responsavelRetencao;
    }

    public BigDecimal getValorServicos() {
        return valorServicos;
    }

    public void setValorServicos(BigDecimal valorServicos) {
        this.valorServicos = valorServicos;
    }

    public BigDecimal getDescontoIncondicionado() {
        return descontoIncondicionado;
    }

    public void setDescontoIncondicionado(BigDecimal descontoIncondicionado) {
        this.descontoIncondicionado = descontoIncondicionado;
    }

    public BigDecimal getDescontoCondicionado() {
        return descontoCondicionado;
    }

    public void setDescontoCondicionado(BigDecimal descontoCondicionado) {
        this.descontoCondicionado = descontoCondicionado;
    }

    public BigDecimal getAliquota() {
        return aliquota;
    }

    public void setAliquota(BigDecimal aliquota) {
        this.aliquota = aliquota;
    }

    public BigDecimal getPercentualPis() {
        return percentualPis;
    }

    public void setPercentualPis(BigDecimal percentualPis) {
        this.percentualPis = percentualPis;
    }

    public BigDecimal getPercentualCofins() {
        return percentualCofins;
    }

    public void setPercentualCofins(BigDecimal percentualCofins) {
        this.percentualCofins = percentualCofins;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public BigDecimal getValorIr() {
        return valorIr;
    }

    public void setValorIr(BigDecimal valorIr) {
        this.valorIr = valorIr;
    }

    public BigDecimal getValorCsll() {
        return valorCsll;
    }

    public void setValorCsll(BigDecimal valorCsll) {
        this.valorCsll = valorCsll;
    }
    
}
