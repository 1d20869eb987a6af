/*
 * Holds sixty values as a mutable, serialisable record: a handful of Integer and String codes,
 * then a long run of BigDecimal rates, bases, reductions and amounts. It computes nothing. Each
 * value lives only in its own field and moves in and out through a plain accessor, so any link
 * between, say, a base, a rate and the matching amount exists only in whatever code fills the
 * object. No call order is required, and each setter simply overwrites its field.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Instances use default Java serialisation, so every field is written as it stands. When an object
 * is read back from a stream, the field initialisers below are not run. A field the stream does
 * not carry is left null rather than zero, so code reading a deserialised instance cannot count on
 * the zero defaults.
 */
public class CalculoImposto implements Serializable {

    /**
     * This value is held fixed, so adding or removing fields here does not by itself make older
     * streams unreadable. Changing it would make previously written instances fail to deserialise
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the BigDecimal fields below, the Integer and String fields have no initialiser and
     * stay null until their setter runs.
     */
    private Integer crtEmissor;
    private Integer ufEmissor;
    private String tipoCliente;
    private String ufCliente;
    private Integer ufClienteCod;
    /**
     * The code fields are kept as Strings exactly as supplied, with no trimming, padding or check
     * against a set of allowed values. So "060" and "60" are different values to any caller that
     * compares them with equals.
     */
    private String cstIcms;
    private String csosn;
    private String modalidadeBcIcms;
    private String modalidadeBcIcmsSt;
    private String cstIpi;
    private String cstPis;
    private String cstCofins;
    /**
     * Each BigDecimal starts at BigDecimal.ZERO, so a fresh instance can be summed or multiplied
     * without null checks. ZERO has scale 0, and BigDecimal.equals compares scale as well as
     * value: ZERO.equals(new BigDecimal("0.00")) is false while compareTo returns 0. Tests for "no
     * value" should therefore use compareTo or signum.
     */
    private BigDecimal aliquotaCofins = BigDecimal.ZERO;
    private BigDecimal aliquotaCofinsReais = BigDecimal.ZERO;
    private BigDecimal aliquotaCreditoIcmsSn = BigDecimal.ZERO;
    private BigDecimal aliquotaIcms = BigDecimal.ZERO;
    private BigDecimal aliquotaIcmsSt = BigDecimal.ZERO;
    private BigDecimal aliquotaIpi = BigDecimal.ZERO;
    private BigDecimal aliquotaPis = BigDecimal.ZERO;
    private BigDecimal aliquotaPisReais = BigDecimal.ZERO;
    private BigDecimal baseCalculoCofins = BigDecimal.ZERO;
    private BigDecimal baseCalculoIcms = BigDecimal.ZERO;
    private BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
    private BigDecimal baseCalculoIpi = BigDecimal.ZERO;
    private BigDecimal baseCalculoPis = BigDecimal.ZERO;
    /**
     * The percentual fields are stored in whatever unit the caller supplies. Nothing here divides
     * by 100 or limits the range, so 18 and 0.18 are both accepted and only the consuming code
     * decides which is meant.
     */
    private BigDecimal percentualDiferimento = BigDecimal.ZERO;
    private BigDecimal percentualFcp = BigDecimal.ZERO;
    private BigDecimal percentualFcpSt = BigDecimal.ZERO;
    private BigDecimal percentualFcpUfDestino = BigDecimal.ZERO;
    private BigDecimal percentualIcmsInterestadual = BigDecimal.ZERO;
    private BigDecimal percentualIcmsPartilha = BigDecimal.ZERO;
    private BigDecimal percentualIcmsUfDestino = BigDecimal.ZERO;
    private BigDecimal percentualMvaIcmsSt = BigDecimal.ZERO;
    private BigDecimal reducaoBcCofins = BigDecimal.ZERO;
    private BigDecimal reducaoBcIcmsSt = BigDecimal.ZERO;
    private BigDecimal reducaoBcIpi = BigDecimal.ZERO;
    private BigDecimal reducaoBcPis = BigDecimal.ZERO;
    private BigDecimal taxaReducaoBcIcms = BigDecimal.ZERO;
    private BigDecimal valorBcFcp = BigDecimal.ZERO;
    private BigDecimal valorBcFcpSt = BigDecimal.ZERO;
    private BigDecimal valorBcFcpUfDestino = BigDecimal.ZERO;
    private BigDecimal valorBcUfDestino = BigDecimal.ZERO;
    /**
     * valorBrutoProdutos and the other valor fields are independent of one another. Setting
     * valorDesconto or valorFrete adjusts no base or amount, and no total is kept in step with
     * them.
     */
    private BigDecimal valorBrutoProdutos = BigDecimal.ZERO;
    private BigDecimal valorCofins = BigDecimal.ZERO;
    private BigDecimal valorCreditoIcmsSn = BigDecimal.ZERO;
    private BigDecimal valorDesconto = BigDecimal.ZERO;
    private BigDecimal valorFcp = BigDecimal.ZERO;
    private BigDecimal valorFcpSt = BigDecimal.ZERO;
    private BigDecimal valorFcpUfDestino = BigDecimal.ZERO;
    private BigDecimal valorFrete = BigDecimal.ZERO;
    private BigDecimal valorIcms = BigDecimal.ZERO;
    private BigDecimal valorIcmsDiferido = BigDecimal.ZERO;
    private BigDecimal valorIcmsOperacao = BigDecimal.ZERO;
    private BigDecimal valorIcmsSt = BigDecimal.ZERO;
    private BigDecimal valorIcmsUfDestino = BigDecimal.ZERO;
    private BigDecimal valorIcmsUfRemetente = BigDecimal.ZERO;
    private BigDecimal valorIpi = BigDecimal.ZERO;
    private BigDecimal valorOutrasDespesas = BigDecimal.ZERO;
    private BigDecimal valorPis = BigDecimal.ZERO;
    private BigDecimal valorSeguro = BigDecimal.ZERO;

    /**
     * Returns null when no value was set, so a caller that unboxes it, as in int crt =
     * getCrtEmissor(), gets a NullPointerException on a fresh instance.
     */
    public Integer getCrtEmissor() {
        return crtEmissor;
    }

    public void setCrtEmissor(Integer crtEmissor) {
        this.crtEmissor = crtEmissor;
    }

    /**
     * ufEmissor and ufClienteCod are Integers while ufCliente is a String. Each setter stores its
     * value as given, and nothing keeps ufCliente and ufClienteCod consistent with each other.
     */
    public void setUfEmissor(Integer ufEmissor) {
        this.ufEmissor = ufEmissor;
    }

    public void setTipoCliente(String tipoCliente) {
        this.tipoCliente = tipoCliente;
    }

    public void setUfCliente(String ufCliente) {
        this.ufCliente = ufCliente;
    }

    public void setUfClienteCod(Integer ufClienteCod) {
        this.ufClienteCod = ufClienteCod;
    }

    public String getCstIcms() {
        return cstIcms;
    }

    public void setCstIcms(String cstIcms) {
        this.cstIcms = cstIcms;
    }

    public String getCsosn() {
        return csosn;
    }

    public void setCsosn(String csosn) {
        this.csosn = csosn;
    }

    public void setModalidadeBcIcms(String modalidadeBcIcms) {
        this.modalidadeBcIcms = modalidadeBcIcms;
    }

    /**
     * Setting this leaves modalidadeBcIcms untouched, and neither modalidade field is checked
     * against the other or against the CST fields.
     */
    public void setModalidadeBcIcmsSt(String modalidadeBcIcmsSt) {
        this.modalidadeBcIcmsSt = modalidadeBcIcmsSt;
    }

    public String getCstIpi() {
        return cstIpi;
    }

    public void setCstIpi(String cstIpi) {
        this.cstIpi = cstIpi;
    }

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public BigDecimal getAliquotaCofins() {
        return aliquotaCofins;
    }

    /**
     * Accepts null and stores it over the zero default, after which arithmetic on the returned
     * value throws NullPointerException. The same holds for every BigDecimal setter in the class.
     */
    public void setAliquotaCofins(BigDecimal aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public BigDecimal getAliquotaCofinsReais() {
        return aliquotaCofinsReais;
    }

    public void setAliquotaCofinsReais(BigDecimal aliquotaCofinsReais) {
        this.aliquotaCofinsReais = aliquotaCofinsReais;
    }

    public BigDecimal getAliquotaCreditoIcmsSn() {
        return aliquotaCreditoIcmsSn;
    }

    public void setAliquotaCreditoIcmsSn(BigDecimal aliquotaCreditoIcmsSn) {
        this.aliquotaCreditoIcmsSn = aliquotaCreditoIcmsSn;
    }

    public BigDecimal getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(BigDecimal aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public BigDecimal getAliquotaIcmsSt() {
        return aliquotaIcmsSt;
    }

    public void setAliquotaIcmsSt(BigDecimal aliquotaIcmsSt) {
        this.aliquotaIcmsSt = aliquotaIcmsSt;
    }

    public BigDecimal getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(BigDecimal aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public BigDecimal getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(BigDecimal aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public BigDecimal getAliquotaPisReais() {
        return aliquotaPisReais;
    }

    public void setAliquotaPisReais(BigDecimal aliquotaPisReais) {
        this.aliquotaPisReais = aliquotaPisReais;
    }

    public BigDecimal getBaseCalculoCofins() {
        return baseCalculoCofins;
    }

    public void setBaseCalculoCofins(BigDecimal baseCalculoCofins) {
        this.baseCalculoCofins = baseCalculoCofins;
    }

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    /**
     * Stored exactly as given. Nothing here applies taxaReducaoBcIcms or any other field to it, so
     * a base passed as 1000 comes back as 1000 whatever the reduction fields hold.
     */
    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getBaseCalculoIcmsSt() {
        return baseCalculoIcmsSt;
    }

    public void setBaseCalculoIcmsSt(BigDecimal baseCalculoIcmsSt) {
        this.baseCalculoIcmsSt = baseCalculoIcmsSt;
    }

    public BigDecimal getBaseCalculoIpi() {
        return baseCalculoIpi;
    }

    public void setBaseCalculoIpi(BigDecimal baseCalculoIpi) {
        this.baseCalculoIpi = baseCalculoIpi;
    }

    public BigDecimal getBaseCalculoPis() {
        return baseCalculoPis;
    }

    public void setBaseCalculoPis(BigDecimal baseCalculoPis) {
        this.baseCalculoPis = baseCalculoPis;
    }

    public BigDecimal getPercentualDiferimento() {
        return percentualDiferimento;
    }

    public void setPercentualDiferimento(BigDecimal percentualDiferimento) {
        this.percentualDiferimento = percentualDiferimento;
    }

    public BigDecimal getPercentualFcp() {
        return percentualFcp;
    }

    public void setPercentualFcp(BigDecimal percentualFcp) {
        this.percentualFcp = percentualFcp;
    }

    public BigDecimal getPercentualFcpSt() {
        return percentualFcpSt;
    }

    public void setPercentualFcpSt(BigDecimal percentualFcpSt) {
        this.percentualFcpSt = percentualFcpSt;
    }

    public BigDecimal getPercentualFcpUfDestino() {
        return percentualFcpUfDestino;
    }

    public void setPercentualFcpUfDestino(BigDecimal percentualFcpUfDestino) {
        this.percentualFcpUfDestino = percentualFcpUfDestino;
    }

    public BigDecimal getPercentualIcmsInterestadual() {
        return percentualIcmsInterestadual;
    }

    public void setPercentualIcmsInterestadual(BigDecimal percentualIcmsInterestadual) {
        this.percentualIcmsInterestadual = percentualIcmsInterestadual;
    }

    public BigDecimal getPercentualIcmsPartilha() {
        return percentualIcmsPartilha;
    }

    public void setPercentualIcmsPartilha(BigDecimal percentualIcmsPartilha) {
        this.percentualIcmsPartilha = percentualIcmsPartilha;
    }

    public BigDecimal getPercentualIcmsUfDestino() {
        return percentualIcmsUfDestino;
    }

    public void setPercentualIcmsUfDestino(BigDecimal percentualIcmsUfDestino) {
        this.percentualIcmsUfDestino = percentualIcmsUfDestino;
    }

    /**
     * Not applied to baseCalculoIcmsSt or anything else. Changing it after the base was set leaves
     * the base as it was, so the two stay consistent only if the caller recomputes and sets both.
     */
    public BigDecimal getPercentualMvaIcmsSt() {
        return percentualMvaIcmsSt;
    }

    public void setPercentualMvaIcmsSt(BigDecimal percentualMvaIcmsSt) {
        this.percentualMvaIcmsSt = percentualMvaIcmsSt;
    }

    public BigDecimal getReducaoBcCofins() {
        return reducaoBcCofins;
    }

    public void setReducaoBcCofins(BigDecimal reducaoBcCofins) {
        this.reducaoBcCofins = reducaoBcCofins;
    }

    public BigDecimal getReducaoBcIcmsSt() {
        return reducaoBcIcmsSt;
    }

    public void setReducaoBcIcmsSt(BigDecimal reducaoBcIcmsSt) {
        this.reducaoBcIcmsSt = reducaoBcIcmsSt;
    }

    public BigDecimal getReducaoBcIpi() {
        return reducaoBcIpi;
    }

    public void setReducaoBcIpi(BigDecimal reducaoBcIpi) {
        this.reducaoBcIpi = reducaoBcIpi;
    }

    public BigDecimal getReducaoBcPis() {
        return reducaoBcPis;
    }

    public void setReducaoBcPis(BigDecimal reducaoBcPis) {
        this.reducaoBcPis = reducaoBcPis;
    }

    public BigDecimal getTaxaReducaoBcIcms() {
        return taxaReducaoBcIcms;
    }

    public void setTaxaReducaoBcIcms(BigDecimal taxaReducaoBcIcms) {
        this.taxaReducaoBcIcms = taxaReducaoBcIcms;
    }

    public BigDecimal getValorBcFcp() {
        return valorBcFcp;
    }

    public void setValorBcFcp(BigDecimal valorBcFcp) {
        this.valorBcFcp = valorBcFcp;
    }

    public BigDecimal getValorBcFcpSt() {
        return valorBcFcpSt;
    }

    public void setValorBcFcpSt(BigDecimal valorBcFcpSt) {
        this.valorBcFcpSt = valorBcFcpSt;
    }

    public BigDecimal getValorBcFcpUfDestino() {
        return valorBcFcpUfDestino;
    }

    public void setValorBcFcpUfDestino(BigDecimal valorBcFcpUfDestino) {
        this.valorBcFcpUfDestino = valorBcFcpUfDestino;
    }

    public BigDecimal getValorBcUfDestino() {
        return valorBcUfDestino;
    }

    public void setValorBcUfDestino(BigDecimal valorBcUfDestino) {
        this.valorBcUfDestino = valorBcUfDestino;
    }

    public BigDecimal getValorBrutoProdutos() {
        return valorBrutoProdutos;
    }

    public void setValorBrutoProdutos(BigDecimal valorBrutoProdutos) {
        this.valorBrutoProdutos = valorBrutoProdutos;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public BigDecimal getValorCreditoIcmsSn() {
        return valorCreditoIcmsSn;
    }

    /**
     * Has no link to aliquotaCreditoIcmsSn. Setting that rate leaves this amount at its previous
     * value, which is zero on a fresh object.
     */
    public void setValorCreditoIcmsSn(BigDecimal valorCreditoIcmsSn) {
        this.valorCreditoIcmsSn = valorCreditoIcmsSn;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorFcp() {
        return valorFcp;
    }

    public void setValorFcp(BigDecimal valorFcp) {
        this.valorFcp = valorFcp;
    }

    public BigDecimal getValorFcpSt() {
        return valorFcpSt;
    }

    public void setValorFcpSt(BigDecimal valorFcpSt) {
        this.valorFcpSt = valorFcpSt;
    }

    public BigDecimal getValorFcpUfDestino() {
        return valorFcpUfDestino;
    }

    public void setValorFcpUfDestino(BigDecimal valorFcpUfDestino) {
        this.valorFcpUfDestino = valorFcpUfDestino;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    /**
     * The amount keeps the scale it arrives with: setValorIcms(new BigDecimal("18.0000")) returns
     * 18.0000, not 18.00. Any rounding to currency places has to happen before the call or when
     * the value is read.
     */
    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getValorIcmsDiferido() {
        return valorIcmsDiferido;
    }

    public void setValorIcmsDiferido(BigDecimal valorIcmsDiferido) {
        this.valorIcmsDiferido = valorIcmsDiferido;
    }

    public BigDecimal getValorIcmsOperacao() {
        return valorIcmsOperacao;
    }

    public void setValorIcmsOperacao(BigDecimal valorIcmsOperacao) {
        this.valorIcmsOperacao = valorIcmsOperacao;
    }

    public BigDecimal getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(BigDecimal valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public BigDecimal getValorIcmsUfDestino() {
        return valorIcmsUfDestino;
    }

    public void setValorIcmsUfDestino(BigDecimal valorIcmsUfDestino) {
        this.valorIcmsUfDestino = valorIcmsUfDestino;
    }

    public BigDecimal getValorIcmsUfRemetente() {
        return valorIcmsUfRemetente;
    }

    public void setValorIcmsUfRemetente(BigDecimal valorIcmsUfRemetente) {
        this.valorIcmsUfRemetente = valorIcmsUfRemetente;
    }

    public BigDecimal getValorIpi() {
        return valorIpi;
    }

    public void setValorIpi(BigDecimal valorIpi) {
        this.valorIpi = valorIpi;
    }

    public BigDecimal getValorOutrasDespesas() {
        return valorOutrasDespesas;
    }

    public void setValorOutrasDespesas(BigDecimal valorOutrasDespesas) {
        this.valorOutrasDespesas = valorOutrasDespesas;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public BigDecimal getValorSeguro() {
        return valorSeguro;
    }

    /**
     * As with every setter here, the argument is kept by reference. BigDecimal is immutable, so
     * sharing the instance with the caller cannot change the stored value later.
     */
    public void setValorSeguro(BigDecimal valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

}
