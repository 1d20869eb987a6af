/*
 * Leaf of the NF transport chain: one numeroLacre with its quantidadeRateada, attached to a
 * CteDocNfTransporteCarga. It has no child collections, so its toString is the end point when a
 * parent prints its listaLacres.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteDocNfTransporteCargaLac implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;
    private String numeroLacre;

    private BigDecimal quantidadeRateada;

    /**
     * This is the back reference to the owning cargo entry. It is set only through
     * setCteDocNfTransporteCarga and is not added to that entry's listaLacres automatically.
     */
    private CteDocNfTransporteCarga cteDocNfTransporteCarga;

    public CteDocNfTransporteCargaLac() {
    }

    public CteDocNfTransporteCargaLac(Integer codigo) {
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

    public CteDocNfTransporteCarga getCteDocNfTransporteCarga() {
        return cteDocNfTransporteCarga;
    }

    public void setCteDocNfTransporteCarga(CteDocNfTransporteCarga cteDocNfTransporteCarga) {
        this.cteDocNfTransporteCarga = cteDocNfTransporteCarga;
    }

    @Override
    public String toString(){
        // The owning entry is shown only as class name and identity hash. That entry's own
        // toString prints this object's list, so printing the owner in full here would recurse
        // without end.
        return "CteDocNfTransporteCargaLac{" +
                "codigo=" + codigo +
                ", numeroLacre=" + numeroLacre +
                ", quantidadeRateada=" + quantidadeRateada +
                ", cteDocNfTransporteCarga=" + (cteDocNfTransporteCarga == null ? null : cteDocNfTransporteCarga.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNfTransporteCarga))) +
                '}';
    }

}
