/*
 * Leaf of the NF-e transport chain: one numeroLacre and its quantidadeRateada under a
 * CteDocNfeTransporteCarga. It is the element type of that class's listaLacres, and it points back
 * to it through cteDocNfeTransporteCarga.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteDocNfeTransCargaLac implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private String numeroLacre;

    private BigDecimal quantidadeRateada;

    /**
     * Stored only by the setter. The parent's listaLacres does not gain this object automatically,
     * so both ends are set separately.
     */
    private CteDocNfeTransporteCarga cteDocNfeTransporteCarga;

    public CteDocNfeTransCargaLac() {
    }

    public CteDocNfeTransCargaLac(Integer codigo) {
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

    public CteDocNfeTransporteCarga getCteDocNfeTransporteCarga() {
        return cteDocNfeTransporteCarga;
    }

    public void setCteDocNfeTransporteCarga(CteDocNfeTransporteCarga cteDocNfeTransporteCarga) {
        this.cteDocNfeTransporteCarga = cteDocNfeTransporteCarga;
    }

    @Override
    public String toString(){
        // The literal "null" produces the same text that concatenating a null reference would. A
        // non-null parent prints as name@hexhash, because the parent's toString already includes
        // this object.
        return "CteDocNfeTransCargaLac{" +
                "codigo=" + codigo +
                ", numeroLacre=" + numeroLacre +
                ", quantidadeRateada=" + quantidadeRateada +
                ", cteDocNfeTransporteCarga=" + (cteDocNfeTransporteCarga == null ? "null" : cteDocNfeTransporteCarga.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(cteDocNfeTransporteCarga))) +
                '}';
    }

}
