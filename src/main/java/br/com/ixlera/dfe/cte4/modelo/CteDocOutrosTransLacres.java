package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

/**
 * Classe CteDocOutrosTransLacres
 */
public class CteDocOutrosTransLacres implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Leaf under CteDocOutrosTransporte, held in its listaLacres. Unlike the cargo lacre classes,
     * it has no quantidadeRateada.
     */
    private Integer codigo;
    private String numeroLacre;

    private CteDocOutrosTransporte cteDocOutrosTransporte;

    /**
     * Construtor padrão
     */
    public CteDocOutrosTransLacres() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocOutrosTransLacres(final Integer codigo) {
        super();
        // Only codigo is set.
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
     * @return the cteDocOutrosTransporte
     */
    public CteDocOutrosTransporte getCteDocOutrosTransporte() {
        return cteDocOutrosTransporte;
    }

    /**
     * @param cteDocOutrosTransporte the cteDocOutrosTransporte to set
     */
    public void setCteDocOutrosTransporte(CteDocOutrosTransporte cteDocOutrosTransporte) {
        this.cteDocOutrosTransporte = cteDocOutrosTransporte;
    }

    @Override
    public String toString() {
        // Uses the string "null" where sibling classes use a null reference. Concatenation prints
        // both the same way, so the output format matches. The parent is not printed in full
        // because its toString prints listaLacres.
        return "CteDocOutrosTransLacres{"
                + "codigo=" + codigo
                + ", numeroLacre=" + numeroLacre
                + ", cteDocOutrosTransporte=" + (cteDocOutrosTransporte == null ? "null"
                        : cteDocOutrosTransporte.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocOutrosTransporte))) + '}';
    }

}
