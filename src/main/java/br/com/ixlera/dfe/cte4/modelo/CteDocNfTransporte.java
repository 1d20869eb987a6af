/*
 * Models one transport-unit entry under a CteDocNf: tipoUnidadeTransporte, idUnidadeTransporte and
 * quantidadeRateada, plus two child lists of CteDocNfTransporteCarga and CteDocNfTransporteLacres.
 * Each child holds a cteDocNfTransporte back reference, but the setters here only assign fields
 * and never set that link, so callers must wire both directions. toString descends into both child
 * lists while the children print this object only by identity, which stops the output from
 * looping.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CteDocNfTransporte implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private Integer tipoUnidadeTransporte;
    private String idUnidadeTransporte;
    private BigDecimal quantidadeRateada;

    private CteDocNf cteDocNf;
    /**
     * Both lists are kept and returned by reference with no copy. Adding to the list returned by a
     * getter changes this entity directly. A list left unset stays null and prints as "null".
     */
    private List<CteDocNfTransporteCarga> listaCarga;
    private List<CteDocNfTransporteLacres> listaLacres;

    public CteDocNfTransporte() {
    }

    public CteDocNfTransporte(Integer codigo) {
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

    public CteDocNf getCteDocNf() {
        return cteDocNf;
    }

    public void setCteDocNf(CteDocNf cteDocNf) {
        this.cteDocNf = cteDocNf;
    }

    public List<CteDocNfTransporteCarga> getListaCarga() {
        return listaCarga;
    }

    /**
     * Stores the caller's list as is and does not point its items back here through
     * setCteDocNfTransporte.
     */
    public void setListaCarga(List<CteDocNfTransporteCarga> listaCarga) {
        this.listaCarga = listaCarga;
    }

    public List<CteDocNfTransporteLacres> getListaLacres() {
        return listaLacres;
    }

    public void setListaLacres(List<CteDocNfTransporteLacres> listaLacres) {
        this.listaLacres = listaLacres;
    }

    public BigDecimal getQuantidadeRateada() {
        return quantidadeRateada;
    }

    public void setQuantidadeRateada(BigDecimal quantidadeRateada) {
        this.quantidadeRateada = quantidadeRateada;
    }

    @Override
    public String toString(){
        // The parent CteDocNf is printed only as class name and identity hash. Each child in the
        // two lists uses its own toString, and that toString prints this object the same short
        // way, so the text is bounded to this node and its children.
        return "CteDocNfTransporte{" +
                "codigo=" + codigo +
                ", tipoUnidadeTransporte=" + tipoUnidadeTransporte +
                ", idUnidadeTransporte=" + idUnidadeTransporte +
                ", quantidadeRateada=" + quantidadeRateada +
                ", cteDocNf=" + (cteDocNf == null ? null : cteDocNf.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNf))) +
                ", listaCarga=" + listaCarga +
                ", listaLacres=" + listaLacres +
                '}';
    }

}
