/*
 * Serializable data holder for one CTe's values under these names, linked back to its
 * CteCabecalho. It has only accessors and toString and applies no checks, so the null state, scale
 * and sign of the BigDecimal values are whatever callers set.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteAquaviario implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay readable after recompilation as
     * long as the fields remain compatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private BigDecimal valorPrestacao;

    private BigDecimal afrmm;

    private String numeroBooking;

    private String numeroControle;

    private String idNavio;

    // Relacionamento

    private CteCabecalho cteCabecalho;

    // Construtores

    public CteAquaviario() {
    }

    /**
     * Sets only the key. Every other field, including the header link, stays null.
     */
    public CteAquaviario(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public BigDecimal getValorPrestacao() {
        return valorPrestacao;
    }

    public void setValorPrestacao(BigDecimal valorPrestacao) {
        this.valorPrestacao = valorPrestacao;
    }

    public BigDecimal getAfrmm() {
        return afrmm;
    }

    public void setAfrmm(BigDecimal afrmm) {
        this.afrmm = afrmm;
    }

    public String getNumeroBooking() {
        return numeroBooking;
    }

    public void setNumeroBooking(String numeroBooking) {
        this.numeroBooking = numeroBooking;
    }

    public String getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(String numeroControle) {
        this.numeroControle = numeroControle;
    }

    public String getIdNavio() {
        return idNavio;
    }

    public void setIdNavio(String idNavio) {
        this.idNavio = idNavio;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

    // toString

    @Override
    public String toString() {
        // Includes cteCabecalho, so the output also contains whatever CteCabecalho.toString
        // produces.
        return "CteAquaviario{" + "codigo=" + codigo + ", valorPrestacao=" + valorPrestacao + ", afrmm=" + afrmm + ", numeroBooking=" + numeroBooking + ", numeroControle=" + numeroControle + ", idNavio=" + idNavio + ", cteCabecalho=" + cteCabecalho + '}';
    }

}
