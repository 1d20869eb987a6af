/*
 * Leaf entry holding one numeroLacre and its quantidadeRateada for a CteDocNfeCarga. It has no
 * child collections, and its only link is the back reference to the owning cargo entry.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteDocNfeCargaLacres implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private String numeroLacre;

    private BigDecimal quantidadeRateada;

    /**
     * This reference is set only through setCteDocNfeCarga. The owning entry's listaLacres is a
     * separate list that the caller must fill.
     */
    private CteDocNfeCarga cteDocNfeCarga;

    public CteDocNfeCargaLacres() {
    }

    public CteDocNfeCargaLacres(Integer codigo) {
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

    public CteDocNfeCarga getCteDocNfeCarga() {
        return cteDocNfeCarga;
    }

    public void setCteDocNfeCarga(CteDocNfeCarga cteDocNfeCarga) {
        this.cteDocNfeCarga = cteDocNfeCarga;
    }

    @Override
    public String toString(){
        // The parent appears only as class name and identity hash. Printing it in full would print
        // its listaLacres, which contains this object, and loop.
        return "CteDocNfeCargaLacres{" +
                "codigo=" + codigo +
                ", numeroLacre=" + numeroLacre +
                ", quantidadeRateada=" + quantidadeRateada +
                ", cteDocNfeCarga=" + (cteDocNfeCarga == null ? null
                        : cteDocNfeCarga.getClass().getSimpleName() + "@"
                        + Integer.toHexString(System.identityHashCode(cteDocNfeCarga))) +
                '}';
    }
}
