/*
 * Models a cargo-unit entry inside a CteDocNfeTransporte: tipoUnidadeCarga, idUnidadeCarga and
 * quantidadeRateada, plus a list of CteDocNfeTransCargaLac children. It sits between the transport
 * entry above and the lacre entries below, holding a back reference up and a list down. Neither
 * setter touches the other side of the link, so the caller must add this object to the transport
 * entry's listaCarga and set each lacre's back reference.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CteDocNfeTransporteCarga implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private Integer tipoUnidadeCarga;

    private String idUnidadeCarga;

    private BigDecimal quantidadeRateada;

    /**
     * This reference is set only by setCteDocNfeTransporte, with no matching entry made in the
     * parent's listaCarga.
     */
    private CteDocNfeTransporte cteDocNfeTransporte;

    /**
     * Held and returned by reference without copying. It stays null until setListaLacres is
     * called.
     */
    private List<CteDocNfeTransCargaLac> listaLacres;

    public CteDocNfeTransporteCarga() {
    }

    public CteDocNfeTransporteCarga(Integer codigo) {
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

    public CteDocNfeTransporte getCteDocNfeTransporte() {
        return cteDocNfeTransporte;
    }

    public void setCteDocNfeTransporte(CteDocNfeTransporte cteDocNfeTransporte) {
        this.cteDocNfeTransporte = cteDocNfeTransporte;
    }

    public List<CteDocNfeTransCargaLac> getListaLacres() {
        return listaLacres;
    }

    public void setListaLacres(List<CteDocNfeTransCargaLac> listaLacres) {
        this.listaLacres = listaLacres;
    }

    @Override
    public String toString(){
        return "CteDocNfeTransporteCarga{" +
                "codigo=" + codigo +
                ", tipoUnidadeCarga=" + tipoUnidadeCarga +
                ", idUnidadeCarga=" + idUnidadeCarga +
                ", quantidadeRateada=" + quantidadeRateada +
                ", cteDocNfeTransporte=" + (cteDocNfeTransporte == null ? null
                        : cteDocNfeTransporte.getClass().getSimpleName() + "@"
                        + Integer.toHexString(System.identityHashCode(cteDocNfeTransporte))) +
                ", listaLacres=" + listaLacres +
                '}';
    }

}
