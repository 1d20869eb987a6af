/*
 * A mutable, serialisable header record holding numbering, dates and integer codes, references to
 * the issuer and party objects, two lists of line and payment objects, and flat transport, volume
 * and free-text fields. Nothing is computed or validated. Callers populate it through the setters
 * and read it back through the getters. Only the two lists start non-null, as empty ArrayLists;
 * every other field is null until set.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serialisation walks every reference held here, including the issuer, party, line and payment
 * objects. If any of them, or any element of either list, is not Serializable, writing the header
 * throws NotSerializableException.
 */
public class NfeCabecalho implements Serializable {

    private static final long serialVersionUID = 1L;

    private String codigoNumerico;
    private String naturezaOperacao;
    private String serie;
    /**
     * numero is a boxed Integer with no default, so reading it into an int before setNumero has
     * run throws NullPointerException. The same applies to each of the other Integer fields below.
     */
    private Integer numero;
    /**
     * Both dates are java.util.Date, which is mutable, and the accessors share the instance with
     * the caller. Calling setTime on a Date after passing it in, or on one obtained from a getter,
     * changes the header's stored value too.
     */
    private Date dataHoraEmissao;
    private Date dataHoraEntradaSaida;
    private Integer tipoOperacao;
    private Integer localDestino;
    private Integer formatoImpressaoDanfe;
    private Integer tipoEmissao;
    private Integer finalidadeEmissao;
    private Integer consumidorOperacao;
    private Integer consumidorPresenca;
    private NfeEmitente nfeEmitente;
    private NfeDestinatario nfeDestinatario;
    /**
     * localRetirada and localEntrega reuse the NfeDestinatario type, so the three fields can hold
     * distinct objects or the very same one. Nothing here copies them, and a change made through
     * one reference is seen by every field that holds that object.
     */
    private NfeDestinatario localRetirada;
    private NfeDestinatario localEntrega;
    /**
     * The two lists are the only fields created up front, so getListaNfeDetalhe().add(item) works
     * on a fresh header. Adding through the getter puts the item straight into the header with no
     * setter call needed.
     */
    private List<NfeDetalhe> listaNfeDetalhe = new ArrayList<>();
    private List<NfeFormaPagamento> listaNfeFormaPagamento = new ArrayList<>();
    /**
     * valorTroco and the two volume weights have no initialiser and stay null until set, unlike
     * the zero defaults used for amounts in CalculoImposto.
     */
    private BigDecimal valorTroco;
    private Integer modalidadeFrete;
    /**
     * The transport fields are flat strings on the header rather than a separate object. Each is
     * independent, and nothing checks the format of transportadoraCpfCnpj or compares
     * transportadoraUf with veiculoUf.
     */
    private String transportadoraCpfCnpj;
    private String transportadoraNome;
    private String transportadoraIe;
    private String transportadoraEndereco;
    private String transportadoraMunicipio;
    private String transportadoraUf;
    private String veiculoPlaca;
    private String veiculoUf;
    private String veiculoRntc;
    private Integer volumeQuantidade;
    private String volumeEspecie;
    private String volumeMarca;
    private String volumeNumeracao;
    private BigDecimal volumePesoLiquido;
    private BigDecimal volumePesoBruto;
    private String informacoesAddFisco;
    private String informacoesAddContribuinte;

    public String getCodigoNumerico() {
        return codigoNumerico;
    }

    public void setCodigoNumerico(String codigoNumerico) {
        this.codigoNumerico = codigoNumerico;
    }

    public String getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(String naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Date getDataHoraEmissao() {
        return dataHoraEmissao;
    }

    public void setDataHoraEmissao(Date dataHoraEmissao) {
        this.dataHoraEmissao = dataHoraEmissao;
    }

    public Date getDataHoraEntradaSaida() {
        return dataHoraEntradaSaida;
    }

    public void setDataHoraEntradaSaida(Date dataHoraEntradaSaida) {
        this.dataHoraEntradaSaida = dataHoraEntradaSaida;
    }

    public Integer getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(Integer tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public Integer getLocalDestino() {
        return localDestino;
    }

    public void setLocalDestino(Integer localDestino) {
        this.localDestino = localDestino;
    }

    public Integer getFormatoImpressaoDanfe() {
        return formatoImpressaoDanfe;
    }

    public void setFormatoImpressaoDanfe(Integer formatoImpressaoDanfe) {
        this.formatoImpressaoDanfe = formatoImpressaoDanfe;
    }

    public Integer getTipoEmissao() {
        return tipoEmissao;
    }

    public void setTipoEmissao(Integer tipoEmissao) {
        this.tipoEmissao = tipoEmissao;
    }

    public Integer getFinalidadeEmissao() {
        return finalidadeEmissao;
    }

    public void setFinalidadeEmissao(Integer finalidadeEmissao) {
        this.finalidadeEmissao = finalidadeEmissao;
    }

    public Integer getConsumidorOperacao() {
        return consumidorOperacao;
    }

    public void setConsumidorOperacao(Integer consumidorOperacao) {
        this.consumidorOperacao = consumidorOperacao;
    }

    public Integer getConsumidorPresenca() {
        return consumidorPresenca;
    }

    public void setConsumidorPresenca(Integer consumidorPresenca) {
        this.consumidorPresenca = consumidorPresenca;
    }

    public NfeEmitente getNfeEmitente() {
        return nfeEmitente;
    }

    public void setNfeEmitente(NfeEmitente nfeEmitente) {
        this.nfeEmitente = nfeEmitente;
    }

    public NfeDestinatario getNfeDestinatario() {
        return nfeDestinatario;
    }

    public void setNfeDestinatario(NfeDestinatario nfeDestinatario) {
        this.nfeDestinatario = nfeDestinatario;
    }

    public NfeDestinatario getLocalRetirada() {
        return localRetirada;
    }

    public void setLocalRetirada(NfeDestinatario localRetirada) {
        this.localRetirada = localRetirada;
    }

    public NfeDestinatario getLocalEntrega() {
        return localEntrega;
    }

    public void setLocalEntrega(NfeDestinatario localEntrega) {
        this.localEntrega = localEntrega;
    }

    /**
     * The initial ArrayList keeps items in insertion order. Nothing here sorts, numbers or
     * deduplicates them, so adding the same NfeDetalhe twice leaves two entries.
     */
    public List<NfeDetalhe> getListaNfeDetalhe() {
        return listaNfeDetalhe;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later changes to that list show up
     * here. Passing null replaces the empty default, and the getter then returns null.
     */
    public void setListaNfeDetalhe(List<NfeDetalhe> listaNfeDetalhe) {
        this.listaNfeDetalhe = listaNfeDetalhe;
    }

    public List<NfeFormaPagamento> getListaNfeFormaPagamento() {
        return listaNfeFormaPagamento;
    }

    public void setListaNfeFormaPagamento(List<NfeFormaPagamento> listaNfeFormaPagamento) {
        this.listaNfeFormaPagamento = listaNfeFormaPagamento;
    }

    public BigDecimal getValorTroco() {
        return valorTroco;
    }

    /**
     * Stored without reference to the payment list; nothing here derives change from the payment
     * entries.
     */
    public void setValorTroco(BigDecimal valorTroco) {
        this.valorTroco = valorTroco;
    }

    public Integer getModalidadeFrete() {
        return modalidadeFrete;
    }

    public void setModalidadeFrete(Integer modalidadeFrete) {
        this.modalidadeFrete = modalidadeFrete;
    }

    public String getTransportadoraCpfCnpj() {
        return transportadoraCpfCnpj;
    }

    public void setTransportadoraCpfCnpj(String transportadoraCpfCnpj) {
        this.transportadoraCpfCnpj = transportadoraCpfCnpj;
    }

    public String getTransportadoraNome() {
        return transportadoraNome;
    }

    public void setTransportadoraNome(String transportadoraNome) {
        this.transportadoraNome = transportadoraNome;
    }

    public String getTransportadoraIe() {
        return transportadoraIe;
    }

    public void setTransportadoraIe(String transportadoraIe) {
        this.transportadoraIe = transportadoraIe;
    }

    public String getTransportadoraEndereco() {
        return transportadoraEndereco;
    }

    public void setTransportadoraEndereco(String transportadoraEndereco) {
        this.transportadoraEndereco = transportadoraEndereco;
    }

    public String getTransportadoraMunicipio() {
        return transportadoraMunicipio;
    }

    public void setTransportadoraMunicipio(String transportadoraMunicipio) {
        this.transportadoraMunicipio = transportadoraMunicipio;
    }

    public String getTransportadoraUf() {
        return transportadoraUf;
    }

    public void setTransportadoraUf(String transportadoraUf) {
        this.transportadoraUf = transportadoraUf;
    }

    public String getVeiculoPlaca() {
        return veiculoPlaca;
    }

    public void setVeiculoPlaca(String veiculoPlaca) {
        this.veiculoPlaca = veiculoPlaca;
    }

    public String getVeiculoUf() {
        return veiculoUf;
    }

    public void setVeiculoUf(String veiculoUf) {
        this.veiculoUf = veiculoUf;
    }

    public String getVeiculoRntc() {
        return veiculoRntc;
    }

    public void setVeiculoRntc(String veiculoRntc) {
        this.veiculoRntc = veiculoRntc;
    }

    public Integer getVolumeQuantidade() {
        return volumeQuantidade;
    }

    /**
     * This count is separate from the volume weights and is not derived from listaNfeDetalhe.
     */
    public void setVolumeQuantidade(Integer volumeQuantidade) {
        this.volumeQuantidade = volumeQuantidade;
    }

    public String getVolumeEspecie() {
        return volumeEspecie;
    }

    public void setVolumeEspecie(String volumeEspecie) {
        this.volumeEspecie = volumeEspecie;
    }

    public String getVolumeMarca() {
        return volumeMarca;
    }

    public void setVolumeMarca(String volumeMarca) {
        this.volumeMarca = volumeMarca;
    }

    public String getVolumeNumeracao() {
        return volumeNumeracao;
    }

    public void setVolumeNumeracao(String volumeNumeracao) {
        this.volumeNumeracao = volumeNumeracao;
    }

    public BigDecimal getVolumePesoLiquido() {
        return volumePesoLiquido;
    }

    public void setVolumePesoLiquido(BigDecimal volumePesoLiquido) {
        this.volumePesoLiquido = volumePesoLiquido;
    }

    public BigDecimal getVolumePesoBruto() {
        return volumePesoBruto;
    }

    public void setVolumePesoBruto(BigDecimal volumePesoBruto) {
        this.volumePesoBruto = volumePesoBruto;
    }

    public String getInformacoesAddFisco() {
        return informacoesAddFisco;
    }

    public void setInformacoesAddFisco(String informacoesAddFisco) {
        this.informacoesAddFisco = informacoesAddFisco;
    }

    public String getInformacoesAddContribuinte() {
        return informacoesAddContribuinte;
    }

    /**
     * Both informacoesAdd fields are free text stored as given, with no length limit or trimming
     * applied here.
     */
    public void setInformacoesAddContribuinte(String informacoesAddContribuinte) {
        this.informacoesAddContribuinte = informacoesAddContribuinte;
    }

}
