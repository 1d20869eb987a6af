package br.com.ixlera.dfe.cte4.modelo;

import br.com.ixlera.dfe.util.ObjetoUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Classe CteDocOutros
 */
public class CteDocOutros implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Root of this document graph. It holds listaTransporte and listaCarga, whose items point back
     * here, and it points to its own cteCabecalho. No setter links the other side of any of these
     * references.
     */
    private Integer codigo;
    private String tipoDocumentoOriginario;
    private Date dataPrevistaEntrega;
    private String descricao;
    private String numero;
    private Date dataEmissao;
    private BigDecimal valorDocumento;
    private Integer tipoUnidade;

    private List<CteDocOutrosTransporte> listaTransporte;
    private List<CteDocOutrosCarga> listaCarga;

    private CteCabecalho cteCabecalho;

    /**
     * Construtor padrão
     */
    public CteDocOutros() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocOutros(final Integer codigo) {
        super();
        // Only the key is set. Every other field, the lists included, stays null until it is set.
        this.codigo = codigo;
    }

    /**
     * @return the codigo
     */
    public Integer getCodigo() {
        return codigo;
    }

    /**
     * @param codigo the codigo to set
     */
    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * @return the tipoDocumentoOriginario
     */
    public String getTipoDocumentoOriginario() {
        return tipoDocumentoOriginario;
    }

    /**
     * @param tipoDocumentoOriginario the tipoDocumentoOriginario to set
     */
    public void setTipoDocumentoOriginario(String tipoDocumentoOriginario) {
        this.tipoDocumentoOriginario = tipoDocumentoOriginario;
    }

    /**
     * @return the dataPrevistaEntrega
     */
    public Date getDataPrevistaEntrega() {
        return dataPrevistaEntrega;
    }

    /**
     * @param dataPrevistaEntrega the dataPrevistaEntrega to set
     */
    public void setDataPrevistaEntrega(Date dataPrevistaEntrega) {
        this.dataPrevistaEntrega = dataPrevistaEntrega;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * @param descricao the descricao to set
     */
    public void setDescricao(String descricao) {
        // The value passes through ObjetoUtil.verificar, and whatever that does not yield is
        // stored as null, so getDescricao may return null rather than the argument.
        this.descricao = ObjetoUtil.<String>verificar(descricao).orElse(null);
    }

    /**
     * @return the numero
     */
    public String getNumero() {
        return numero;
    }

    /**
     * @param numero the numero to set
     */
    public void setNumero(String numero) {
        // Same rule as setDescricao: the stored numero is what verificar yields, or null.
        this.numero = ObjetoUtil.<String>verificar(numero).orElse(null);
    }

    /**
     * @return the dataEmissao
     */
    public Date getDataEmissao() {
        return dataEmissao;
    }

    /**
     * @param dataEmissao the dataEmissao to set
     */
    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    /**
     * @return the valorDocumento
     */
    public BigDecimal getValorDocumento() {
        return valorDocumento;
    }

    /**
     * @param valorDocumento the valorDocumento to set
     */
    public void setValorDocumento(BigDecimal valorDocumento) {
        this.valorDocumento = valorDocumento;
    }

    /**
     * @return the cteCabecalho
     */
    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    /**
     * @param cteCabecalho the cteCabecalho to set
     */
    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

    /**
     * @return the listaTransporte
     */
    public List<CteDocOutrosTransporte> getListaTransporte() {
        return listaTransporte;
    }

    /**
     * @param listaTransporte the listaTransporte to set
     */
    public void setListaTransporte(List<CteDocOutrosTransporte> listaTransporte) {
        // The list is kept by reference, not copied, so later changes made by the caller show
        // through getListaTransporte.
        this.listaTransporte = listaTransporte;
    }

    /**
     * @return the listaCarga
     */
    public List<CteDocOutrosCarga> getListaCarga() {
        return listaCarga;
    }

    /**
     * @param listaCarga the listaCarga to set
     */
    public void setListaCarga(List<CteDocOutrosCarga> listaCarga) {
        // Kept by reference, as with listaTransporte.
        this.listaCarga = listaCarga;
    }

    /**
     * @return the tipoUnidade
     */
    public Integer getTipoUnidade() {
        return tipoUnidade;
    }

    /**
     * @param tipoUnidade the tipoUnidade to set
     */
    public void setTipoUnidade(Integer tipoUnidade) {
        this.tipoUnidade = tipoUnidade;
    }

    @Override
    public String toString() {
        // Child lists are printed in full. Their items print this object only by class name and
        // identity hash, which is what stops the output from looping. cteCabecalho is printed
        // through its own toString.
        return "CteDocOutros{"
                + "codigo=" + codigo
                + ", tipoDocumentoOriginario=" + tipoDocumentoOriginario
                + ", dataPrevistaEntrega=" + dataPrevistaEntrega
                + ", descricao=" + descricao
                + ", numero=" + numero
                + ", dataEmissao=" + dataEmissao
                + ", valorDocumento=" + valorDocumento
                + ", listaTransporte=" + listaTransporte
                + ", listaCarga=" + listaCarga
                + ", cteCabecalho=" + cteCabecalho + '}';
    }

}
