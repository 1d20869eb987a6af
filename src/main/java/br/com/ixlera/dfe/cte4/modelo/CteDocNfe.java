/*
 * Root of the NF-e branch of the model, linked up to a CteCabecalho. It holds chaveAcesso,
 * pinSuframa, dataPrevistaEntrega and tipoUnidade, plus two child lists: CteDocNfeTransporte
 * entries and CteDocNfeCarga entries. Each of those keeps a cteDocNfe back reference, and each
 * transport entry nests further cargo and lacre lists. Every setter except setPinSuframa stores
 * its argument unchanged and by reference, so the caller links the children to this object and
 * keeps both sides consistent.
 */
package br.com.ixlera.dfe.cte4.modelo;

import br.com.ixlera.dfe.util.ObjetoUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CteDocNfe implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    /**
     * Chave de acesso da NF-e.
     */
    private String chaveAcesso;

    /**
     * PIN SUFRAMA - Código de controle do pedido de emissão da Declaração de ingresso na
     * SUFRAMA da NFe.
     */
    private Integer pinSuframa;

    /**
     *  Data prevista de entrega.
     */
    private Date dataPrevistaEntrega;
    /**
     * Plain Integer with a plain setter and no conversion; null until set.
     */
    private Integer tipoUnidade;

    private CteCabecalho cteCabecalho;
    private List<CteDocNfeTransporte> listaTransporte;
    private List<CteDocNfeCarga> listaCarga;

    public CteDocNfe() {
    }

    public CteDocNfe(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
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

    public List<CteDocNfeTransporte> getListaTransporte() {
        return listaTransporte;
    }

    public void setListaTransporte(List<CteDocNfeTransporte> listaTransporte) {
        this.listaTransporte = listaTransporte;
    }

    public List<CteDocNfeCarga> getListaCarga() {
        return listaCarga;
    }

    public void setListaCarga(List<CteDocNfeCarga> listaCarga) {
        this.listaCarga = listaCarga;
    }

    public Integer getPinSuframa() {
        return pinSuframa;
    }

    public void setPinSuframa(Integer pinSuframa) {
        // Unlike the other setters, the value passes through ObjetoUtil.verificar, and the result
        // is unwrapped with orElse(null). Whenever verificar yields an empty result, null is
        // stored rather than the argument.
        this.pinSuframa = ObjetoUtil.verificar(pinSuframa).orElse(null);
    }

    public Integer getTipoUnidade() {
        return tipoUnidade;
    }

    public void setTipoUnidade(Integer tipoUnidade) {
        this.tipoUnidade = tipoUnidade;
    }

    @Override
    public String toString(){
        // cteCabecalho is printed through its full toString, while both child lists are printed
        // item by item. Every child prints this object back only as name@hexhash, so the recursion
        // stops one level down.
        return "CteDocNfe{" +
                "codigo=" + codigo +
                ", chaveAcesso=" + chaveAcesso +
                ", dataPrevistaEntrega=" + dataPrevistaEntrega +
                ", pinSuframa=" + pinSuframa +
                ", cteCabecalho=" + cteCabecalho +
                ", listaTransporte=" + listaTransporte +
                ", listaCarga=" + listaCarga +
                '}';
    }
}
