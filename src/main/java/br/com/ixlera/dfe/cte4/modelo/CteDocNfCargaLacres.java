/*
 * Holds one numeroLacre entry and its quantidadeRateada under a CteDocNfCarga. The class has plain
 * getters and setters and a toString for logging. setCteDocNfCarga only stores the reference and
 * does nothing on the parent's side, so code that builds the tree links both ends itself.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteDocNfCargaLacres implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;
    private String numeroLacre;

    private BigDecimal quantidadeRateada;

    private CteDocNfCarga cteDocNfCarga;

    public CteDocNfCargaLacres() {
    }

    /**
     * Sets only codigo; numeroLacre, quantidadeRateada and the parent stay null until their
     * setters run.
     */
    public CteDocNfCargaLacres(Integer codigo) {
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

    public BigDecimal getQuantidadeRateada() {
        return quantidadeRateada;
    }

    public void setQuantidadeRateada(BigDecimal quantidadeRateada) {
        this.quantidadeRateada = quantidadeRateada;
    }

    public CteDocNfCarga getCteDocNfCarga() {
        return cteDocNfCarga;
    }

    public void setCteDocNfCarga(CteDocNfCarga cteDocNfCarga) {
        this.cteDocNfCarga = cteDocNfCarga;
    }

    @Override
    public String toString(){
        // The parent is printed as its simple class name, "@" and the hex identity hash, for
        // example "CteDocNfCarga@" plus hex digits, and not through its own toString. Logging this
        // object therefore never climbs back into the parent. A null parent renders as the text
        // "null".
        return "CteDocNfCargaLacres{" +
                "codigo=" + codigo +
                ", numeroLacre=" + numeroLacre +
                ", quantidadeRateada=" + quantidadeRateada +
                ", cteDocNfCarga=" + (cteDocNfCarga == null ? null : cteDocNfCarga.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNfCarga))) +
                '}';
    }
}
