/*
 * Models a cargo-unit entry attached directly to a CteDocNfe, outside any transport entry. It
 * holds tipoUnidadeCarga, idUnidadeCarga and quantidadeRateada, plus a list of
 * CteDocNfeCargaLacres. It is linked upward by cteDocNfe and downward by listaLacres; neither
 * setter updates the other side, so the caller adds this object to the parent's listaCarga and
 * sets each lacre's cteDocNfeCarga.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CteDocNfeCarga implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private Integer tipoUnidadeCarga;
    private String idUnidadeCarga;
    /** <qtdRat/>*/
    private BigDecimal quantidadeRateada;

    /** <lacUnidCarga></lacUnidCarga> */
    private List<CteDocNfeCargaLacres> listaLacres;

    /**
     * This is the back reference to the root NF-e entry. It is not registered in that entry's
     * listaCarga by setCteDocNfe.
     */
    private CteDocNfe cteDocNfe;

    public CteDocNfeCarga() {
    }

    public CteDocNfeCarga(Integer codigo) {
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

    public CteDocNfe getCteDocNfe() {
        return cteDocNfe;
    }

    public void setCteDocNfe(CteDocNfe cteDocNfe) {
        this.cteDocNfe = cteDocNfe;
    }

    public List<CteDocNfeCargaLacres> getListaLacres() {
        return listaLacres;
    }

    public void setListaLacres(List<CteDocNfeCargaLacres> listaLacres) {
        this.listaLacres = listaLacres;
    }

    @Override
    public String toString(){
        return "CteDocNfeCarga{" +
                "codigo=" + codigo +
                ", tipoUnidadeCarga=" + tipoUnidadeCarga +
                ", idUnidadeCarga=" + idUnidadeCarga +
                ", quantidadeRateada=" + quantidadeRateada +
                ", listaLacres=" + listaLacres +
                ", cteDocNfe=" + (cteDocNfe != null ? cteDocNfe.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNfe)) : null) +
                '}';
    }
}
