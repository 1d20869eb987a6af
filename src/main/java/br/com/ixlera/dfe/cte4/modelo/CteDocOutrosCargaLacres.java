package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Classe CteDocOutrosCargaLacres
 */
public class CteDocOutrosCargaLacres implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Leaf under CteDocOutrosCarga that holds no list of its own. The back reference is set
     * separately from the parent's listaLacres.
     */
    private Integer codigo;
    private String numeroLacre;
    private BigDecimal quantidadeRateada;

    private CteDocOutrosCarga cteDocOutrosCarga;

    /**
     * Construtor padrão
     */
    public CteDocOutrosCargaLacres() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocOutrosCargaLacres(final Integer codigo) {
        super();
        // Only codigo is set; numeroLacre, quantidadeRateada and the parent stay null.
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
     * @return the numeroLacre
     */
    public String getNumeroLacre() {
        return numeroLacre;
    }

    /**
     * @param numeroLacre the numeroLacre to set
     */
    public void setNumeroLacre(String numeroLacre) {
        this.numeroLacre = numeroLacre;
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
     * @return the cteDocOutrosCarga
     */
    public CteDocOutrosCarga getCteDocOutrosCarga() {
        return cteDocOutrosCarga;
    }

    /**
     * @param cteDocOutrosCarga the cteDocOutrosCarga to set
     */
    public void setCteDocOutrosCarga(CteDocOutrosCarga cteDocOutrosCarga) {
        this.cteDocOutrosCarga = cteDocOutrosCarga;
    }

    @Override
    public String toString() {
        // Prints the parent by simple class name and identity hash. The parent's toString prints
        // listaLacres, so printing it in full would loop back here without end.
        return "CteDocOutrosCargaLacres{"
                + "codigo=" + codigo
                + ", numeroLacre=" + numeroLacre
                + ", quantidadeRateada=" + quantidadeRateada
                + ", cteDocOutrosCarga=" + (cteDocOutrosCarga == null ? null
                        : cteDocOutrosCarga.getClass().getSimpleName() + "@"
                        + Integer.toHexString(System.identityHashCode(cteDocOutrosCarga))) + '}';
    }

}
