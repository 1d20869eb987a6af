package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Classe CteDocOutrosTransCargaLac
 */
public class CteDocOutrosTransCargaLac implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Leaf two levels below CteDocOutrosTransporte, under CteDocOutrosTransCarga. Linking it to
     * its parent and adding it to that parent's listaLacres are separate steps for the caller.
     */
    private Integer codigo;
    private String numeroLacre;
    private BigDecimal quantidadeRateada;

    private CteDocOutrosTransCarga cteDocOutrosTransCarga;

    /**
     * Construtor padrão
     */
    public CteDocOutrosTransCargaLac() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocOutrosTransCargaLac(final Integer codigo) {
        super();
        // Only codigo is set; the other fields stay null.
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
     * @return the cteDocOutrosTransCarga
     */
    public CteDocOutrosTransCarga getCteDocOutrosTransCarga() {
        return cteDocOutrosTransCarga;
    }

    /**
     * @param cteDocOutrosTransCarga the cteDocOutrosTransCarga to set
     */
    public void setCteDocOutrosTransCarga(CteDocOutrosTransCarga cteDocOutrosTransCarga) {
        this.cteDocOutrosTransCarga = cteDocOutrosTransCarga;
    }

    @Override
    public String toString() {
        // The parent is shown only by simple class name and identity hash. Its toString prints
        // listaLacres, so a full print would recurse until the stack overflows.
        return "CteDocOutrosTransCargaLac{"
                + "codigo=" + codigo
                + ", numeroLacre=" + numeroLacre
                + ", quantidadeRateada=" + quantidadeRateada
                + ", cteDocOutrosTransCarga=" + (cteDocOutrosTransCarga == null ? null : cteDocOutrosTransCarga.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocOutrosTransCarga))) + '}';
    }

}
