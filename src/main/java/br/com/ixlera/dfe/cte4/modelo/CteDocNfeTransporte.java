/*
 * Models one transport-unit entry under a CteDocNfe: tipoUnidadeTransporte, idUnidadeTransporte
 * and quantidadeRateada. It also holds a list of CteDocNfeTransporteCarga and a list of
 * CteDocNfeTransporteLacres. Cargo entries point back here and carry their own
 * CteDocNfeTransCargaLac lists, forming a chain from CteDocNfe through this class down to the
 * cargo-level lacres. The setters only assign references, so building that chain means setting
 * each parent list and each child's back link.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CteDocNfeTransporte implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private Integer tipoUnidadeTransporte;
    private String idUnidadeTransporte;
    /** <qtdRat/>*/
    private BigDecimal quantidadeRateada;

    /**
     * Both lists are held by reference and returned as the same object, so mutations through the
     * getters change this entity. Each is null until its setter is called.
     */
    private List<CteDocNfeTransporteCarga> listaCarga;
    private List<CteDocNfeTransporteLacres> listaLacres;

    /**
     * This is the back reference to the owning NF-e entry. It is not added to that entry's
     * listaTransporte by setCteDocNfe.
     */
    private CteDocNfe cteDocNfe;

    public CteDocNfeTransporte() {
    }

    public CteDocNfeTransporte(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getTipoUnidadeTransporte() {
        return tipoUnidadeTransporte;
    }

    public void setTipoUnidadeTransporte(Integer tipoUnidadeTransporte) {
        this.tipoUnidadeTransporte = tipoUnidadeTransporte;
    }

    public String getIdUnidadeTransporte() {
        return idUnidadeTransporte;
    }

    public void setIdUnidadeTransporte(String idUnidadeTransporte) {
        this.idUnidadeTransporte = idUnidadeTransporte;
    }

    public CteDocNfe getCteDocNfe() {
        return cteDocNfe;
    }

    public void setCteDocNfe(CteDocNfe cteDocNfe) {
        this.cteDocNfe = cteDocNfe;
    }

    public List<CteDocNfeTransporteCarga> getListaCarga() {
        return listaCarga;
    }

    public void setListaCarga(List<CteDocNfeTransporteCarga> listaCarga) {
        this.listaCarga = listaCarga;
    }

    public List<CteDocNfeTransporteLacres> getListaLacres() {
        return listaLacres;
    }

    public void setListaLacres(List<CteDocNfeTransporteLacres> listaLacres) {
        this.listaLacres = listaLacres;
    }

    public BigDecimal getQuantidadeRateada() {
        return quantidadeRateada;
    }

    public void setQuantidadeRateada(BigDecimal quantidadeRateada) {
        this.quantidadeRateada = quantidadeRateada;
    }

    @Override
    public String toString() {
        // The child lists are printed in full, and the parent only as name@hexhash.
        // CteDocNfe.toString prints this object inside listaTransporte, so the short form keeps
        // the output finite.
        return "CteDocNfeTransporte{" +
                "codigo=" + codigo +
                ", tipoUnidadeTransporte=" + tipoUnidadeTransporte +
                ", idUnidadeTransporte=" + idUnidadeTransporte +
                ", quantidadeRateada=" + quantidadeRateada +
                ", listaCarga=" + listaCarga +
                ", listaLacres=" + listaLacres +
                ", cteDocNfe=" + (cteDocNfe == null ? null
                        : cteDocNfe.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNfe))) +
                '}';
    }
}
