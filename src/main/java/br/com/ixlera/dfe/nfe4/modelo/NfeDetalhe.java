/*
 * Describes one item line of a document: product identification, commercial quantity and prices,
 * item-level charges, and a reference to each per-tax detail object. The class only stores values
 * and computes nothing, so callers must keep related amounts consistent themselves. The four
 * charge amounts default to zero, while the other amounts and all tax detail references start as
 * null. Serializing an item also serializes whichever nested tax objects are set, each of which
 * implements Serializable.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class NfeDetalhe implements Serializable {

    /**
     * Fixed serialization version shared by no other class. Changing it breaks reading of
     * instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;

    private String codigoProduto;
    /**
     * Text rather than a number, so leading zeros survive. No format or length is enforced.
     */
    private String gtin;
    private String nomeProduto;
    private String ncm;
    private String cest;
    /**
     * Boxed Integer, so an unset code reads as null rather than 0.
     */
    private Integer cfop;
    private String unidadeComercial;
    /**
     * BigDecimal keeps whatever scale the caller gives. For example, a quantity of 2.500 and a
     * unit value of 10.00 keep three and two decimals, and no rounding is applied here.
     */
    private BigDecimal quantidadeComercial;
    private BigDecimal valorUnitarioComercial;
    /**
     * Not derived from quantity and unit value. With quantity 3 and unit value 4.50 this stays
     * null until a caller sets it, for example to 13.50.
     */
    private BigDecimal valorBrutoProduto;
    /**
     * The four charge amounts start at BigDecimal.ZERO, so summing them on a fresh instance works
     * without null checks. Passing null to one of their setters removes that guarantee.
     */
    private BigDecimal valorFrete = BigDecimal.ZERO;
    private BigDecimal valorSeguro = BigDecimal.ZERO;
    private BigDecimal valorDesconto = BigDecimal.ZERO;
    private BigDecimal valorOutrasDespesas = BigDecimal.ZERO;
    /**
     * Unlike the charge amounts just above, this starts as null.
     */
    private BigDecimal valorTotalTributos;
    private String informacoesAdicionais;
    /**
     * Each tax detail reference starts as null. An item can carry any subset of them, so readers
     * must handle each one being absent.
     */
    private NfeDetalheImpostoIcms nfeDetalheImpostoIcms;
    private NfeDetalheImpostoIpi nfeDetalheImpostoIpi;
    private NfeDetalheImpostoPis nfeDetalheImpostoPis;
    private NfeDetalheImpostoCofins nfeDetalheImpostoCofins;
    private NfeDetalheImpostoIbsCbs nfeDetalheImpostoIbsCbs;

    public String getCodigoProduto() {
        return codigoProduto;
    }

    public void setCodigoProduto(String codigoProduto) {
        this.codigoProduto = codigoProduto;
    }

    public String getGtin() {
        return gtin;
    }

    public void setGtin(String gtin) {
        this.gtin = gtin;
    }

    public String getNomeProduto() {
        return nomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        this.nomeProduto = nomeProduto;
    }

    public String getNcm() {
        return ncm;
    }

    public void setNcm(String ncm) {
        this.ncm = ncm;
    }

    public String getCest() {
        return cest;
    }

    public void setCest(String cest) {
        this.cest = cest;
    }

    public Integer getCfop() {
        return cfop;
    }

    public void setCfop(Integer cfop) {
        this.cfop = cfop;
    }

    public String getUnidadeComercial() {
        return unidadeComercial;
    }

    public void setUnidadeComercial(String unidadeComercial) {
        this.unidadeComercial = unidadeComercial;
    }

    public BigDecimal getQuantidadeComercial() {
        return quantidadeComercial;
    }

    public void setQuantidadeComercial(BigDecimal quantidadeComercial) {
        this.quantidadeComercial = quantidadeComercial;
    }

    public BigDecimal getValorUnitarioComercial() {
        return valorUnitarioComercial;
    }

    public void setValorUnitarioComercial(BigDecimal valorUnitarioComercial) {
        this.valorUnitarioComercial = valorUnitarioComercial;
    }

    public BigDecimal getValorBrutoProduto() {
        return valorBrutoProduto;
    }

    public void setValorBrutoProduto(BigDecimal valorBrutoProduto) {
        this.valorBrutoProduto = valorBrutoProduto;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    /**
     * Accepts null, which replaces the zero default. The same holds for the setters of seguro,
     * desconto and outras despesas.
     */
    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(BigDecimal valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorOutrasDespesas() {
        return valorOutrasDespesas;
    }

    public void setValorOutrasDespesas(BigDecimal valorOutrasDespesas) {
        this.valorOutrasDespesas = valorOutrasDespesas;
    }

    public BigDecimal getValorTotalTributos() {
        return valorTotalTributos;
    }

    public void setValorTotalTributos(BigDecimal valorTotalTributos) {
        this.valorTotalTributos = valorTotalTributos;
    }

    public String getInformacoesAdicionais() {
        return informacoesAdicionais;
    }

    public void setInformacoesAdicionais(String informacoesAdicionais) {
        this.informacoesAdicionais = informacoesAdicionais;
    }

    public NfeDetalheImpostoIcms getNfeDetalheImpostoIcms() {
        return nfeDetalheImpostoIcms;
    }

    /**
     * Stores the given object itself, not a copy, so later changes made through another reference
     * to it show up here too. The same applies to the other tax detail setters.
     */
    public void setNfeDetalheImpostoIcms(NfeDetalheImpostoIcms nfeDetalheImpostoIcms) {
        this.nfeDetalheImpostoIcms = nfeDetalheImpostoIcms;
    }

    public NfeDetalheImpostoIpi getNfeDetalheImpostoIpi() {
        return nfeDetalheImpostoIpi;
    }

    public void setNfeDetalheImpostoIpi(NfeDetalheImpostoIpi nfeDetalheImpostoIpi) {
        this.nfeDetalheImpostoIpi = nfeDetalheImpostoIpi;
    }

    public NfeDetalheImpostoPis getNfeDetalheImpostoPis() {
        return nfeDetalheImpostoPis;
    }

    public void setNfeDetalheImpostoPis(NfeDetalheImpostoPis nfeDetalheImpostoPis) {
        this.nfeDetalheImpostoPis = nfeDetalheImpostoPis;
    }

    public NfeDetalheImpostoCofins getNfeDetalheImpostoCofins() {
        return nfeDetalheImpostoCofins;
    }

    public void setNfeDetalheImpostoCofins(NfeDetalheImpostoCofins nfeDetalheImpostoCofins) {
        this.nfeDetalheImpostoCofins = nfeDetalheImpostoCofins;
    }

    public NfeDetalheImpostoIbsCbs getNfeDetalheImpostoIbsCbs() {
        return nfeDetalheImpostoIbsCbs;
    }

    public void setNfeDetalheImpostoIbsCbs(NfeDetalheImpostoIbsCbs nfeDetalheImpostoIbsCbs) {
        this.nfeDetalheImpostoIbsCbs = nfeDetalheImpostoIbsCbs;
    }

}
