/*
 * Serializable data holder for one document referenced by a CTe: its identification, ICMS and
 * product totals, weight and dates. It also holds lists of transport units and cargo units, plus a
 * link back to the CteCabecalho. Most setters store the value as given. The romaneio number, order
 * number and PIN setters pass the value through ObjetoUtil.verificar and store null when that
 * yields nothing. Cargo children point back here through CteDocNfCarga.cteDocNf, and toString
 * prints those children, which is why the child side prints only an identity for this parent.
 */
package br.com.ixlera.dfe.cte4.modelo;

import br.com.ixlera.dfe.util.ObjetoUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CteDocNf implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Key of the record. Only the Integer constructor and setCodigo set it.
     */
    private Integer codigo;

    private String numeroRomaneio;

    private String numeroPedido;

    private String modelo;

    private String serie;

    private String numero;

    private Date dataEmissao;

    /**
     * Tax and product amounts are stored without rounding or scale changes. Any consistency
     * between base, tax and total is left to callers.
     */
    private BigDecimal valorBcIcms;

    private BigDecimal valorTotalIcms;

    private BigDecimal valorBcIcmsSt;

    private BigDecimal valorTotalIcmsSt;

    private BigDecimal valorTotalProdutos;

    private BigDecimal valorTotalNf;

    private Integer cfopPredominante;

    private BigDecimal pesoTotalKg;

    private Integer pinSuframa;

    private Date dataPrevistaEntrega;

    private Integer tipoUnidade;

    // Relacionamento

    private List<CteDocNfTransporte> listaTransporte;

    /**
     * Like listaTransporte, this list starts null with either constructor, so callers must set it
     * before iterating.
     */
    private List<CteDocNfCarga> listaCarga;

    private CteCabecalho cteCabecalho;

    // Construtores

    public CteDocNf() {
    }

    public CteDocNf(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNumeroRomaneio() {
        return numeroRomaneio;
    }

    public void setNumeroRomaneio(String numeroRomaneio) {
        // ObjetoUtil.verificar decides whether the value is kept. When it yields nothing, the
        // field becomes null rather than the argument, so a value the check rejects is dropped.
        this.numeroRomaneio = ObjetoUtil.verificar(numeroRomaneio).orElse(null);
    }

    public String getNumeroPedido() {
        return numeroPedido;
    }

    public void setNumeroPedido(String numeroPedido) {
        this.numeroPedido = ObjetoUtil.verificar(numeroPedido).orElse(null);
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public BigDecimal getValorBcIcms() {
        return valorBcIcms;
    }

    public void setValorBcIcms(BigDecimal valorBcIcms) {
        this.valorBcIcms = valorBcIcms;
    }

    public BigDecimal getValorTotalIcms() {
        return valorTotalIcms;
    }

    public void setValorTotalIcms(BigDecimal valorTotalIcms) {
        this.valorTotalIcms = valorTotalIcms;
    }

    public BigDecimal getValorBcIcmsSt() {
        return valorBcIcmsSt;
    }

    public void setValorBcIcmsSt(BigDecimal valorBcIcmsSt) {
        this.valorBcIcmsSt = valorBcIcmsSt;
    }

    public BigDecimal getValorTotalIcmsSt() {
        return valorTotalIcmsSt;
    }

    public void setValorTotalIcmsSt(BigDecimal valorTotalIcmsSt) {
        this.valorTotalIcmsSt = valorTotalIcmsSt;
    }

    public BigDecimal getValorTotalProdutos() {
        return valorTotalProdutos;
    }

    public void setValorTotalProdutos(BigDecimal valorTotalProdutos) {
        this.valorTotalProdutos = valorTotalProdutos;
    }

    public BigDecimal getValorTotalNf() {
        return valorTotalNf;
    }

    public void setValorTotalNf(BigDecimal valorTotalNf) {
        this.valorTotalNf = valorTotalNf;
    }

    public Integer getCfopPredominante() {
        return cfopPredominante;
    }

    public void setCfopPredominante(Integer cfopPredominante) {
        this.cfopPredominante = cfopPredominante;
    }

    public BigDecimal getPesoTotalKg() {
        return pesoTotalKg;
    }

    public void setPesoTotalKg(BigDecimal pesoTotalKg) {
        this.pesoTotalKg = pesoTotalKg;
    }

    public Integer getPinSuframa() {
        return pinSuframa;
    }

    public void setPinSuframa(Integer pinSuframa) {
        // Applies the same filtering as the romaneio and order setters, here to the Integer PIN.
        this.pinSuframa = ObjetoUtil.verificar(pinSuframa).orElse(null);
    }

    public Date getDataPrevistaEntrega() {
        return dataPrevistaEntrega;
    }

    public void setDataPrevistaEntrega(Date dataPrevistaEntrega) {
        this.dataPrevistaEntrega = dataPrevistaEntrega;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

    public List<CteDocNfTransporte> getListaTransporte() {
        // Returns the stored list itself, so changes made through it affect this object directly.
        // The setter likewise keeps the caller's list rather than copying it.
        return listaTransporte;
    }

    public void setListaTransporte(List<CteDocNfTransporte> listaTransporte) {
        this.listaTransporte = listaTransporte;
    }

    public List<CteDocNfCarga> getListaCarga() {
        return listaCarga;
    }

    public void setListaCarga(List<CteDocNfCarga> listaCarga) {
        this.listaCarga = listaCarga;
    }

    /**
     * tipoUnidade is not included in the toString output.
     */
    public Integer getTipoUnidade() {
        return tipoUnidade;
    }

    public void setTipoUnidade(Integer tipoUnidade) {
        this.tipoUnidade = tipoUnidade;
    }

    // toString

    @Override
    public String toString() {
        // Prints both child lists in full, and the header through its own toString. Each
        // CteDocNfCarga prints its parent only as class name and identity hash, which keeps this
        // call from recursing back into this object.
        return "CteDocNf{" + "codigo=" + codigo + ", numeroRomaneio=" + numeroRomaneio + ", numeroPedido=" + numeroPedido + ", modelo=" + modelo + ", serie=" + serie + ", numero=" + numero + ", dataEmissao=" + dataEmissao + ", valorBcIcms=" + valorBcIcms + ", valorTotalIcms=" + valorTotalIcms + ", valorBcIcmsSt=" + valorBcIcmsSt + ", valorTotalIcmsSt=" + valorTotalIcmsSt + ", valorTotalProdutos=" + valorTotalProdutos + ", valorTotalNf=" + valorTotalNf + ", cfopPredominante=" + cfopPredominante + ", pesoTotalKg=" + pesoTotalKg + ", pinSuframa=" + pinSuframa + ", dataPrevistaEntrega=" + dataPrevistaEntrega + ", listaTransporte=" + listaTransporte + ", listaCarga=" + listaCarga + ", cteCabecalho=" + cteCabecalho + '}';
    }

}
