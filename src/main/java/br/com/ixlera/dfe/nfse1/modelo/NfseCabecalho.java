/*
 * Holds the header data of one note as a mutable, serializable bean: string identifiers, integer
 * codes, BigDecimal amounts, two Date values and references to prestador, tomador and servicos
 * objects. Each field is written and read only through its own setter and getter, with no
 * validation, defaulting or derivation, so every value is exactly what the last caller stored and
 * starts as null. Nothing ties fields together: setting baseCalculo and aliquota leaves valorIss
 * unchanged, so a caller must set each amount itself.
 */
package br.com.ixlera.dfe.nfse1.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NfseCabecalho implements Serializable {
    
    /**
     * Identifiers are kept as Strings, so leading zeros survive; "00012" and "12" are different
     * values, and no format or length is checked.
     */
    private String numeroNfse;
    private String codigoVerificacao;
    /**
     * Codes use boxed Integer so an unset value stays null; unboxing a null one into an int throws
     * NullPointerException, and no range of allowed codes is enforced here.
     */
    private Integer statusRps;
    private Integer statusNfse;
    private String numeroProcesso;
    private String numeroLote;
    private String numeroRps;
    private String serieRps;
    private Integer tipoRps;
    private String outrasInformacoes;
    private Integer situacaoLoteRps;
    private String codigoMensagemAlerta;
    private String descricaoMensagemAlerta;
    private Integer codigoCancelamentoNfse;
    private String descricaoCancelamentoNfse;   // Descrição do motivo do cancelamento da nota.
    /**
     * Amounts are independent BigDecimal values with no scale or rounding imposed;
     * BigDecimal.equals treats 2.0 and 2.00 as different, so compare stored amounts with
     * compareTo.
     */
    private BigDecimal baseCalculo;
    private BigDecimal aliquota;
    private BigDecimal valorIss;
    private BigDecimal valorLiquidoNfse;
    private Integer provedorServico;
    private Integer ambiente;
    private String codigoObra;
    private String codigoArt;
    private Integer naturezaOperacao;
    private String numeroProtocolo;
    /**
     * Date is mutable and stored by reference, so changing the Date passed to the setter, or the
     * one returned by the getter, also changes this field.
     */
    private Date dataEmissaoRps;
    private Integer situacaoNfse;
    /**
     * Kept as plain text; no date parsing or format check happens here.
     */
    private String competencia;
    private Integer nfseSubstituida;
    private Date dataEmissaoNfse;
    /**
     * Both keys are unchecked Strings, and neither is derived from the other fields.
     */
    private String chaveAcesso;
    private String versaoAplicativo;
    private String chaveAcessoDps;
    
    /**
     * Nested objects start null and are shared by reference; Java serialization of this bean
     * succeeds only if each non-null one is itself serializable.
     */
    private NfsePrestador prestador;
    private NfseTomador tomador;
    private NfseServicos servicos;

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

    public Integer getStatusRps() {
        return statusRps;
    }

    public void setStatusRps(Integer statusRps) {
        this.statusRps = statusRps;
    }

    public Integer getStatusNfse() {
        return statusNfse;
    }

    public void setStatusNfse(Integer statusNfse) {
        this.statusNfse = statusNfse;
    }

    public String getNumeroProcesso() {
        return numeroProcesso;
    }

    public void setNumeroProcesso(String numeroProcesso) {
        this.numeroProcesso = numeroProcesso;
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

    public String getOutrasInformacoes() {
        return outrasInformacoes;
    }

    public void setOutrasInformacoes(String outrasInformacoes) {
        this.outrasInformacoes = outrasInformacoes;
    }

    public Integer getSituacaoLoteRps() {
        return situacaoLoteRps;
    }

    public void setSituacaoLoteRps(Integer situacaoLoteRps) {
        this.situacaoLoteRps = situacaoLoteRps;
    }

    public String getCodigoMensagemAlerta() {
        return codigoMensagemAlerta;
    }

    public void setCodigoMensagemAlerta(String codigoMensagemAlerta) {
        this.codigoMensagemAlerta = codigoMensagemAlerta;
    }

    public String getDescricaoMensagemAlerta() {
        return descricaoMensagemAlerta;
    }

    public void setDescricaoMensagemAlerta(String descricaoMensagemAlerta) {
        this.descricaoMensagemAlerta = descricaoMensagemAlerta;
    }

    public Integer getCodigoCancelamentoNfse() {
        return codigoCancelamentoNfse;
    }

    public void setCodigoCancelamentoNfse(Integer codigoCancelamentoNfse) {
        this.codigoCancelamentoNfse = codigoCancelamentoNfse;
    }

    /**
     * Returns the stored base only; it is not recomputed from the services or from any other
     * amount.
     */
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

    /**
     * Not derived from baseCalculo and aliquota; with baseCalculo 1000.00 and aliquota 0.05 set,
     * this still returns null until setValorIss stores a value.
     */
    public BigDecimal getValorIss() {
        return valorIss;
    }

    public void setValorIss(BigDecimal valorIss) {
        this.valorIss = valorIss;
    }


    public Integer getProvedorServico() {
        return provedorServico;
    }

    public void setProvedorServico(Integer provedorServico) {
        this.provedorServico = provedorServico;
    }

    /**
     * Returns the live object, so edits made to the returned prestador change what this header
     * holds.
     */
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

    /**
     * Stored as a bare Integer; this class attaches no meaning to any value and accepts null.
     */
    public Integer getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(Integer ambiente) {
        this.ambiente = ambiente;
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

    public Integer getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(Integer naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public String getNumeroProtocolo() {
        return numeroProtocolo;
    }

    public void setNumeroProtocolo(String numeroProtocolo) {
        this.numeroProtocolo = numeroProtocolo;
    }

    public Date getDataEmissaoRps() {
        return dataEmissaoRps;
    }

    public void setDataEmissaoRps(Date dataEmissaoRps) {
        this.dataEmissaoRps = dataEmissaoRps;
    }

    public Integer getSituacaoNfse() {
        return situacaoNfse;
    }

    public void setSituacaoNfse(Integer situacaoNfse) {
        this.situacaoNfse = situacaoNfse;
    }

    public String getCompetencia() {
        return competencia;
    }

    public void setCompetencia(String competencia) {
        this.competencia = competencia;
    }

    public Integer getNfseSubstituida() {
        return nfseSubstituida;
    }

    public void setNfseSubstituida(Integer nfseSubstituida) {
        this.nfseSubstituida = nfseSubstituida;
    }

    /**
     * Returns the stored Date itself, so a caller that needs to alter it should copy it first to
     * keep this bean unchanged.
     */
    public Date getDataEmissaoNfse() {
        return dataEmissaoNfse;
    }

    public void setDataEmissaoNfse(Date dataEmissaoNfse) {
        this.dataEmissaoNfse = dataEmissaoNfse;
    }

    public NfseServicos getServicos() {
        return servicos;
    }

    public void setServicos(NfseServicos servicos) {
        this.servicos = servicos;
    }

    /**
     * Returns the stored net value; no deduction of valorIss or any other amount is done here.
     */
    public BigDecimal getValorLiquidoNfse() {
        return valorLiquidoNfse;
    }

    public void setValorLiquidoNfse(BigDecimal valorLiquidoNfse) {
        this.valorLiquidoNfse = valorLiquidoNfse;
    }

    public String getDescricaoCancelamentoNfse() {
        return descricaoCancelamentoNfse;
    }

    public void setDescricaoCancelamentoNfse(String descricaoCancelamentoNfse) {
        this.descricaoCancelamentoNfse = descricaoCancelamentoNfse;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }

    public String getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(String numeroLote) {
        this.numeroLote = numeroLote;
    }

    public String getVersaoAplicativo() {
        return versaoAplicativo;
    }

    public void setVersaoAplicativo(String versaoAplicativo) {
        this.versaoAplicativo = versaoAplicativo;
    }

    public String getChaveAcessoDps() {
        return chaveAcessoDps;
    }

    /**
     * Like every setter here, this overwrites without checks; passing null clears the key.
     */
    public void setChaveAcessoDps(String chaveAcessoDps) {
        this.chaveAcessoDps = chaveAcessoDps;
    }
    
}
