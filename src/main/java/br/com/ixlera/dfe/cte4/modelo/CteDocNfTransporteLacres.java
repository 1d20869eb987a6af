/*
 * Leaf entry that attaches a numeroLacre directly to a CteDocNfTransporte. Unlike the cargo-level
 * lacre classes, it carries no quantidadeRateada.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

public class CteDocNfTransporteLacres implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;
    private String numeroLacre;

    private CteDocNfTransporte cteDocNfTransporte;

    public CteDocNfTransporteLacres() {
    }

    public CteDocNfTransporteLacres(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getNumeroLacre() {
        return numeroLacre;
    }

    public void setNumeroLacre(String numeroLacre) {
        this.numeroLacre = numeroLacre;
    }

    public CteDocNfTransporte getCteDocNfTransporte() {
        return cteDocNfTransporte;
    }

    public void setCteDocNfTransporte(CteDocNfTransporte cteDocNfTransporte) {
        this.cteDocNfTransporte = cteDocNfTransporte;
    }

    @Override
    public String toString(){
        // The parent shows only as name@hexhash, because CteDocNfTransporte.toString already
        // prints this object inside its listaLacres.
        return "CteDocNfTransporteLacres{" +
                "codigo=" + codigo +
                ", numeroLacre=" + numeroLacre +
                ", cteDocNfTransporte=" + (cteDocNfTransporte == null ? null : cteDocNfTransporte.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNfTransporte))) +
                '}';
    }
}
