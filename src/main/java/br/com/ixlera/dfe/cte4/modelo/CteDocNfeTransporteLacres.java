package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

/**
 * Classe CteDocNfeTransporteLacres
 */
public class CteDocNfeTransporteLacres implements Serializable {

    /* Serial version */
    private static final long serialVersionUID = 1L;

    /**
     * Child of a CteDocNfeTransporte, reached through cteDocNfeTransporte. Setting that reference
     * does not add this object to any list on the parent, so callers must keep both sides in step.
     */
    private Integer codigo;
    private String numeroLacre;

    private CteDocNfeTransporte cteDocNfeTransporte;

    /**
     * Construtor padrão
     */
    public CteDocNfeTransporteLacres() {
        super();
    }

    /**
     * Construtor para códigos
     *
     * @param codigo
     */
    public CteDocNfeTransporteLacres(final Integer codigo) {
        super();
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
     * @return the cteDocNfeTransporte
     */
    public CteDocNfeTransporte getCteDocNfeTransporte() {
        return cteDocNfeTransporte;
    }

    /**
     * @param cteDocNfeTransporte the cteDocNfeTransporte to set
     */
    public void setCteDocNfeTransporte(CteDocNfeTransporte cteDocNfeTransporte) {
        this.cteDocNfeTransporte = cteDocNfeTransporte;
    }

    @Override
    public String toString() {
        // The parent is printed only as its class name and identity hash, so toString never walks
        // back up into the parent's own output.
        return "CteDocNfeTransporteLacres{"
                + "codigo=" + codigo
                + ", numeroLacre=" + numeroLacre
                + ", cteDocNfeTransporte=" + (cteDocNfeTransporte == null ? null : cteDocNfeTransporte.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNfeTransporte))) + '}';
    }

}
