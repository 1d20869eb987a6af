/*
 * Models a cargo-unit entry inside a CteDocNfTransporte: tipoUnidadeCarga, idUnidadeCarga,
 * quantidadeRateada and a list of CteDocNfTransporteCargaLac children. It is the middle level of a
 * three-level chain, with a back reference up to its transport entry and a list down to its lacre
 * entries. The setters only assign, so the parent's listaCarga and this object's
 * cteDocNfTransporte must each be set by the caller.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CteDocNfTransporteCarga implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private Integer tipoUnidadeCarga;
    private String idUnidadeCarga;
    private BigDecimal quantidadeRateada;

    private CteDocNfTransporte cteDocNfTransporte;
    /**
     * Held by reference: the getter returns the same list, so edits through it reach this entity.
     * It is null until setListaLacres is called.
     */
    private List<CteDocNfTransporteCargaLac> listaLacres;

    public CteDocNfTransporteCarga() {
    }

    public CteDocNfTransporteCarga(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getTipoUnidadeCarga() {
        return tipoUnidadeCarga;
    }

    public void setTipoUnidadeCarga(Integer tipoUnidadeCarga) {
        this.tipoUnidadeCarga = tipoUnidadeCarga;
    }

    public String getIdUnidadeCarga() {
        return idUnidadeCarga;
    }

    public void setIdUnidadeCarga(String idUnidadeCarga) {
        this.idUnidadeCarga = idUnidadeCarga;
    }

    public BigDecimal getQuantidadeRateada() {
        return quantidadeRateada;
    }

    public void setQuantidadeRateada(BigDecimal quantidadeRateada) {
        this.quantidadeRateada = quantidadeRateada;
    }

    public CteDocNfTransporte getCteDocNfTransporte() {
        return cteDocNfTransporte;
    }

    public void setCteDocNfTransporte(CteDocNfTransporte cteDocNfTransporte) {
        this.cteDocNfTransporte = cteDocNfTransporte;
    }

    public List<CteDocNfTransporteCargaLac> getListaLacres() {
        return listaLacres;
    }

    public void setListaLacres(List<CteDocNfTransporteCargaLac> listaLacres) {
        this.listaLacres = listaLacres;
    }

    @Override
    public String toString(){
        return "CteDocNfTransporteCarga{" +
                "codigo=" + codigo +
                ", tipoUnidadeCarga=" + tipoUnidadeCarga +
                ", idUnidadeCarga=" + idUnidadeCarga +
                ", quantidadeRateada=" + quantidadeRateada +
                ", cteDocNfTransporte=" + (cteDocNfTransporte == null ? "null"
                        : cteDocNfTransporte.getClass().getSimpleName() + "@"
                        + Integer.toHexString(System.identityHashCode(cteDocNfTransporte))) +
                ", listaLacres=" + listaLacres +
                '}';
    }
}
