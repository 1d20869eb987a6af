package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Classe CteDocOutrosCarga
 */
public class CteDocOutrosCarga implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Cargo item under CteDocOutros, with its own listaLacres whose items point back here. The
     * cteDocOutros link and the parent's listaCarga are separate references, and setting one does
     * not update the other.
     */
    private Integer codigo;
    private Integer tipoUnidadeCarga;
    private String idUnidadeCarga;
    private BigDecimal quantidadeRateada;

    private CteDocOutros cteDocOutros;
    private List<CteDocOutrosCargaLacres> listaLacres;

    /**
     * Construtor padrão
     */
    public CteDocOutrosCarga() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocOutrosCarga(final Integer codigo) {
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
     * @return the listaLacres
     */
    public List<CteDocOutrosCargaLacres> getListaLacres() {
        return listaLacres;
    }

    /**
     * @param listaLacres the listaLacres to set
     */
    public void setListaLacres(List<CteDocOutrosCargaLacres> listaLacres) {
        // Stored by reference, not copied.
        this.listaLacres = listaLacres;
    }

    @Override
    public String toString() {
        // The parent appears as a fixed "CteDocOutros@" plus its identity hash, not its getClass
        // name, so a subclass instance still prints as CteDocOutros. Printing the parent in full
        // would recurse, since its toString prints listaCarga.
        return "CteDocOutrosCarga{"
                + "codigo=" + codigo
                + ", tipoUnidadeCarga=" + tipoUnidadeCarga
                + ", idUnidadeCarga=" + idUnidadeCarga
                + ", quantidadeRateada=" + quantidadeRateada
                + ", cteDocOutros=" + (cteDocOutros == null ? null
                        : "CteDocOutros@" + Integer.toHexString(System.identityHashCode(cteDocOutros)))
                + ", listaLacres=" + listaLacres + '}';
    }

}
