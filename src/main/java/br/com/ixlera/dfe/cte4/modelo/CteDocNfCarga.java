/*
 * Serializable data holder for one cargo unit of a CteDocNf: its type code, identifier,
 * apportioned quantity and list of seals, with a back reference to the owning CteDocNf. All fields
 * are stored as given, with no checks.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CteDocNfCarga implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private Integer tipoUnidadeCarga;

    private String idUnidadeCarga;

    /**
     * Stored as given, with no rounding or range check.
     */
    private BigDecimal quantidadeRateada;

    // Relacionamento

    private CteDocNf cteDocNf;

    // Lista de lacres

    private List<CteDocNfCargaLacres> listaLacres;

    // Construtores

    public CteDocNfCarga() {
    }

    /**
     * Sets only the key. The parent, the seal list and all values stay null.
     */
    public CteDocNfCarga(Integer codigo) {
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

    public CteDocNf getCteDocNf() {
        return cteDocNf;
    }

    public void setCteDocNf(CteDocNf cteDocNf) {
        this.cteDocNf = cteDocNf;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<CteDocNfCargaLacres> getListaLacres() {
        return listaLacres;
    }

    public void setListaLacres(List<CteDocNfCargaLacres> listaLacres) {
        this.listaLacres = listaLacres;
    }

    public BigDecimal getQuantidadeRateada() {
        return quantidadeRateada;
    }

    public void setQuantidadeRateada(BigDecimal quantidadeRateada) {
        this.quantidadeRateada = quantidadeRateada;
    }

    // toString

    @Override
    public String toString() {
        // The parent is printed as its simple class name plus identity hash in hex, such as
        // CteDocNf@1b6d3586, instead of through its toString. CteDocNf.toString prints listaCarga,
        // so a full print of the parent here would recurse back and forth until the stack
        // overflows.
        return "CteDocNfCarga{" + "codigo=" + codigo + ", tipoUnidadeCarga=" + tipoUnidadeCarga + ", idUnidadeCarga=" + idUnidadeCarga + ", quantidadeRateada=" + quantidadeRateada + ", cteDocNf=" + (cteDocNf == null ? null : cteDocNf.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNf))) + ", listaLacres=" + listaLacres + '}';
    }

}
