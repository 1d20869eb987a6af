package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Classe CteDocOutrosTransCarga
 */
public class CteDocOutrosTransCarga implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Cargo item under a CteDocOutrosTransporte rather than directly under CteDocOutros, with its
     * own listaLacres of CteDocOutrosTransCargaLac. It has the same fields as CteDocOutrosCarga
     * but a different parent and child type, so the two cannot be swapped.
     */
    private Integer codigo;
    private Integer tipoUnidadeCarga;
    private String idUnidadeCarga;
    private BigDecimal quantidadeRateada;

    private CteDocOutrosTransporte cteDocOutrosTransporte;
    private List<CteDocOutrosTransCargaLac> listaLacres;

    /**
     * Construtor padrão
     */
    public CteDocOutrosTransCarga() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocOutrosTransCarga(final Integer codigo) {
        super();
        // Only codigo is set; the rest stays null.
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
     * @return the tipoUnidadeCarga
     */
    public Integer getTipoUnidadeCarga() {
        return tipoUnidadeCarga;
    }

    /**
     * @param tipoUnidadeCarga the tipoUnidadeCarga to set
     */
    public void setTipoUnidadeCarga(Integer tipoUnidadeCarga) {
        this.tipoUnidadeCarga = tipoUnidadeCarga;
    }

    /**
     * @return the idUnidadeCarga
     */
    public String getIdUnidadeCarga() {
        return idUnidadeCarga;
    }

    /**
     * @param idUnidadeCarga the idUnidadeCarga to set
     */
    public void setIdUnidadeCarga(String idUnidadeCarga) {
        this.idUnidadeCarga = idUnidadeCarga;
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
     * @return the cteDocOutrosTransporte
     */
    public CteDocOutrosTransporte getCteDocOutrosTransporte() {
        return cteDocOutrosTransporte;
    }

    /**
     * @param cteDocOutrosTransporte the cteDocOutrosTransporte to set
     */
    public void setCteDocOutrosTransporte(CteDocOutrosTransporte cteDocOutrosTransporte) {
        // Sets only this side of the link; the parent's listaCarga is not touched.
        this.cteDocOutrosTransporte = cteDocOutrosTransporte;
    }

    /**
     * @return the listaLacres
     */
    public List<CteDocOutrosTransCargaLac> getListaLacres() {
        return listaLacres;
    }

    /**
     * @param listaLacres the listaLacres to set
     */
    public void setListaLacres(List<CteDocOutrosTransCargaLac> listaLacres) {
        // Stored by reference, not copied.
        this.listaLacres = listaLacres;
    }

    @Override
    public String toString() {
        // The parent is reduced to class name and identity hash because
        // CteDocOutrosTransporte.toString prints listaCarga, which would print this object again.
        // Items of listaLacres do the same toward this object.
        return "CteDocOutrosTransCarga{"
                + "codigo=" + codigo
                + ", tipoUnidadeCarga=" + tipoUnidadeCarga
                + ", idUnidadeCarga=" + idUnidadeCarga
                + ", quantidadeRateada=" + quantidadeRateada
                + ", cteDocOutrosTransporte=" + (cteDocOutrosTransporte == null ? null : cteDocOutrosTransporte.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocOutrosTransporte)))
                + ", listaLacres=" + listaLacres + '}';
    }

}
