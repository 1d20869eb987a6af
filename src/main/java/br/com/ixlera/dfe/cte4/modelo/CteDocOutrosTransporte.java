/*
 * Holds one transport unit of a CteDocOutros document: its key, a type code, an identifier, a
 * BigDecimal quantity, a link back to the owning CteDocOutros, and two child lists of
 * CteDocOutrosTransCarga and CteDocOutrosTransLacres entries. Every setter stores its argument as
 * given, with no trimming or null checks. Neither this class nor the parent sets the other side of
 * the link, so callers must both call setCteDocOutros here and add the object to the parent's
 * listaTransporte.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Classe CteDocOutrosTransporte
 */
public class CteDocOutrosTransporte implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    private Integer codigo;
    private Integer tipoUnidadeTransporte;
    private String idUnidadeTransporte;
    private BigDecimal quantidadeRateada;

    /**
     * toString prints this parent only as class name and identity hash, because
     * CteDocOutros.toString prints its listaTransporte, and printing the parent in full here would
     * loop back and forth without end.
     */
    private CteDocOutros cteDocOutros;
    /**
     * Both lists stay null until a setter is called, so code that iterates them must check for
     * null first.
     */
    private List<CteDocOutrosTransCarga> listaCarga;
    private List<CteDocOutrosTransLacres> listaLacres;

    /**
     * Construtor padrão
     */
    public CteDocOutrosTransporte() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocOutrosTransporte(final Integer codigo) {
        super();
        // Only the key is set; every other field stays null until its setter is called.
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
     * @return the tipoUnidadeTransporte
     */
    public Integer getTipoUnidadeTransporte() {
        return tipoUnidadeTransporte;
    }

    /**
     * @param tipoUnidadeTransporte the tipoUnidadeTransporte to set
     */
    public void setTipoUnidadeTransporte(Integer tipoUnidadeTransporte) {
        this.tipoUnidadeTransporte = tipoUnidadeTransporte;
    }

    /**
     * @return the idUnidadeTransporte
     */
    public String getIdUnidadeTransporte() {
        return idUnidadeTransporte;
    }

    /**
     * @param idUnidadeTransporte the idUnidadeTransporte to set
     */
    public void setIdUnidadeTransporte(String idUnidadeTransporte) {
        this.idUnidadeTransporte = idUnidadeTransporte;
    }

    /**
     * @return the quantidadeRateada
     */
    public BigDecimal getQuantidadeRateada() {
        return quantidadeRateada;
    }

    /**
     * @param quantidadeRateada the quantidadeRateada to set
     */
    public void setQuantidadeRateada(BigDecimal quantidadeRateada) {
        this.quantidadeRateada = quantidadeRateada;
    }

    /**
     * @return the cteDocOutros
     */
    public CteDocOutros getCteDocOutros() {
        return cteDocOutros;
    }

    /**
     * @param cteDocOutros the cteDocOutros to set
     */
    public void setCteDocOutros(CteDocOutros cteDocOutros) {
        this.cteDocOutros = cteDocOutros;
    }

    /**
     * @return the listaCarga
     */
    public List<CteDocOutrosTransCarga> getListaCarga() {
        return listaCarga;
    }

    /**
     * @param listaCarga the listaCarga to set
     */
    public void setListaCarga(List<CteDocOutrosTransCarga> listaCarga) {
        this.listaCarga = listaCarga;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public List<CteDocOutrosTransLacres> getListaLacres() {
        return listaLacres;
    }

    public void setListaLacres(List<CteDocOutrosTransLacres> listaLacres) {
        this.listaLacres = listaLacres;
    }

    @Override
    public String toString() {
        // Child entries print this object only by identity hash, so listing them here does not
        // recurse; with codigo 3 and no parent the output includes "codigo=3" and
        // "cteDocOutros=null".
        return "CteDocOutrosTransporte{"
                + "codigo=" + codigo
                + ", tipoUnidadeTransporte=" + tipoUnidadeTransporte
                + ", idUnidadeTransporte=" + idUnidadeTransporte
                + ", quantidadeRateada=" + quantidadeRateada
                + ", cteDocOutros=" + (cteDocOutros == null ? null : cteDocOutros.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocOutros)))
                + ", listaCarga=" + listaCarga
                + ", listaLacres=" + listaLacres + '}';
    }

}
