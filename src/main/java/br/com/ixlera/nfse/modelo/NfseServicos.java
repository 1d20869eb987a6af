/*
 * Carries the service and tax figures of one note as a mutable bean: service codes and
 * description, the incidence municipality, retention flags, and BigDecimal amounts. The amounts
 * cover the service value, deductions, discounts, base, rate and each tax with its percentage and
 * value. Every getter returns the field as stored and every setter overwrites it, with no checks,
 * rounding or totals. Any arithmetic between the amounts must therefore be done by the caller
 * before setting them.
 */
package br.com.ixlera.nfse.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Only identity equality applies, because equals and hashCode are not overridden. An instance
 * serializes without trouble, since every field type used here (String, Integer and BigDecimal) is
 * itself Serializable.
 */
public class NfseServicos implements Serializable {

    /**
     * Integer fields start as null, so code that unboxes them throws NullPointerException while
     * they are unset. For example, comparing issRetido with an int literal using == unboxes it and
     * fails.
     */
    private Integer codigo;
    /**
     * Codes are kept as String, so leading zeros survive exactly as given, and no format or length
     * is checked here.
     */
    private String itemLc;
    private String cnae;
    private String codigoTributacaoMunicipio;
    private String codigoNbs;
    private String nbsNacional;
    private String discriminacao;
    /**
     * These are two separate municipality codes: nothing ties codigoMunicipioIbge to
     * codigoMunicipioIncidencia or to the name and uf fields, and each may be set independently.
     */
    private Integer codigoMunicipioIbge;
    private Integer codigoMunicipioIncidencia;
    private String nomeMunicipioIncidencia;
    private String ufMunicipioIncidencia;
    /**
     * Flag-like values are stored as raw Integer with no range enforced, so the setters accept any
     * int, including negatives.
     */
    private Integer exigibilidadeIss;
    private Integer issRetido;
    private Integer responsavelRetencao;
    /**
     * Amounts use BigDecimal to avoid binary rounding. Its equals method also compares scale, so
     * 10.0 and 10.00 are unequal under equals but equal under compareTo, which matters when
     * comparing these values.
     */
    private BigDecimal valorServicos;
    private BigDecimal valorDeducoes;
    private BigDecimal descontoIncondicionado;
    private BigDecimal descontoCondicionado;
    /**
     * baseCalculo, aliquota and valorIss are independent fields. After setBaseCalculo(1000) or
     * setAliquota, getValorIss still returns its earlier value or null, so whatever derives the
     * tax must call setValorIss itself.
     */
    private BigDecimal baseCalculo;
    private BigDecimal aliquota;
    private BigDecimal valorIss;
    private BigDecimal valorIssRetido;
    /**
     * Each tax has a percentual field and a valor field, set separately. The class never checks
     * that one matches the other, so a percentualPis of 0 can coexist with a nonzero valorPis.
     */
    private BigDecimal percentualPis;
    private BigDecimal valorPis;
    private BigDecimal percentualCofins;
    private BigDecimal valorCofins;
    private BigDecimal percentualInss;
    private BigDecimal valorInss;
    private BigDecimal percentualIr;
    private BigDecimal valorIr;
    private BigDecimal percentualCsll;
    private BigDecimal valorCsll;
    private BigDecimal valorOutrasRetencoes;
    /**
     * This net value is a stored input like the rest, not computed as valorServicos minus
     * retentions. It is also separate from NfseCabecalho.valorLiquidoNfse, and nothing here keeps
     * the two in step.
     */
    private BigDecimal valorLiquidoNfse;

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getItemLc() {
        return itemLc;
    }

    public void setItemLc(String itemLc) {
        this.itemLc = itemLc;
    }

    public String getCnae() {
        return cnae;
    }

    public void setCnae(String cnae) {
        this.cnae = cnae;
    }

    public String getCodigoTributacaoMunicipio() {
        return codigoTributacaoMunicipio;
    }

    public void setCodigoTributacaoMunicipio(String codigoTributacaoMunicipio) {
        this.codigoTributacaoMunicipio = codigoTributacaoMunicipio;
    }

    public String getCodigoNbs() {
        return codigoNbs;
    }

    public void setCodigoNbs(String codigoNbs) {
        this.codigoNbs = codigoNbs;
    }

    public String getNbsNacional() {
        return nbsNacional;
    }

    public void setNbsNacional(String nbsNacional) {
        this.nbsNacional = nbsNacional;
    }

    public String getDiscriminacao() {
        return discriminacao;
    }

    public void setDiscriminacao(String discriminacao) {
        this.discriminacao = discriminacao;
    }

    public Integer getCodigoMunicipioIbge() {
        return codigoMunicipioIbge;
    }

    public void setCodigoMunicipioIbge(Integer codigoMunicipioIbge) {
        this.codigoMunicipioIbge = codigoMunicipioIbge;
    }

    public Integer getCodigoMunicipioIncidencia() {
        return codigoMunicipioIncidencia;
    }

    public void setCodigoMunicipioIncidencia(Integer codigoMunicipioIncidencia) {
        this.codigoMunicipioIncidencia = codigoMunicipioIncidencia;
    }

    public String getNomeMunicipioIncidencia() {
        return nomeMunicipioIncidencia;
    }

    public void setNomeMunicipioIncidencia(String nomeMunicipioIncidencia) {
        this.nomeMunicipioIncidencia = nomeMunicipioIncidencia;
    }

    public String getUfMunicipioIncidencia() {
        return ufMunicipioIncidencia;
    }

    public void setUfMunicipioIncidencia(String ufMunicipioIncidencia) {
        this.ufMunicipioIncidencia = ufMunicipioIncidencia;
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

    /**
     * Accepts null and negative amounts alike. No scale is applied, so the value keeps whatever
     * scale the caller built it with.
     */
    public void setValorServicos(BigDecimal valorServicos) {
        this.valorServicos = valorServicos;
    }

    public BigDecimal getValorDeducoes() {
        return valorDeducoes;
    }

    public void setValorDeducoes(BigDecimal valorDeducoes) {
        this.valorDeducoes = valorDeducoes;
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

    public BigDecimal getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(BigDecimal baseCalculo) {
        this.baseCalculo = baseCalculo;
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

    public BigDecimal getValorIssRetido() {
        return valorIssRetido;
    }

    public void setValorIssRetido(BigDecimal valorIssRetido) {
        this.valorIssRetido = valorIssRetido;
    }

    public BigDecimal getPercentualPis() {
        return percentualPis;
    }

    public void setPercentualPis(BigDecimal percentualPis) {
        this.percentualPis = percentualPis;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public BigDecimal getPercentualCofins() {
        return percentualCofins;
    }

    public void setPercentualCofins(BigDecimal percentualCofins) {
        this.percentualCofins = percentualCofins;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public BigDecimal getPercentualInss() {
        return percentualInss;
    }

    public void setPercentualInss(BigDecimal percentualInss) {
        this.percentualInss = percentualInss;
    }

    public BigDecimal getValorInss() {
        return valorInss;
    }

    public void setValorInss(BigDecimal valorInss) {
        this.valorInss = valorInss;
    }

    public BigDecimal getPercentualIr() {
        return percentualIr;
    }

    public void setPercentualIr(BigDecimal percentualIr) {
        this.percentualIr = percentualIr;
    }

    public BigDecimal getValorIr() {
        return valorIr;
    }

    public void setValorIr(BigDecimal valorIr) {
        this.valorIr = valorIr;
    }

    public BigDecimal getPercentualCsll() {
        return percentualCsll;
    }

    public void setPercentualCsll(BigDecimal percentualCsll) {
        this.percentualCsll = percentualCsll;
    }

    public BigDecimal getValorCsll() {
        return valorCsll;
    }

    public void setValorCsll(BigDecimal valorCsll) {
        this.valorCsll = valorCsll;
    }

    public BigDecimal getValorOutrasRetencoes() {
        return valorOutrasRetencoes;
    }

    public void setValorOutrasRetencoes(BigDecimal valorOutrasRetencoes) {
        this.valorOutrasRetencoes = valorOutrasRetencoes;
    }

    public BigDecimal getValorLiquidoNfse() {
        return valorLiquidoNfse;
    }

    public void setValorLiquidoNfse(BigDecimal valorLiquidoNfse) {
        this.valorLiquidoNfse = valorLiquidoNfse;
    }

}
