/*
 * Bean for a fatura carrying numero, original, discount and net values and a link to its
 * CteCabecalho.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteFatura implements Serializable {

    private static final long serialVersionUID = 1L;

    private String numero;
    private BigDecimal valorOriginal;
    private BigDecimal valorDesconto;
    /**
     * Set independently: nothing here computes it from valorOriginal minus valorDesconto or checks
     * that the three values agree. For example, setting 100.00 and 10.00 does not yield 90.00 on
     * its own.
     */
    private BigDecimal valorLiquido;
    /**
     * Back-reference only; the setter leaves the CteCabecalho object unchanged.
     */
    private CteCabecalho cteCabecalho;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public BigDecimal getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal(BigDecimal valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public BigDecimal getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(BigDecimal valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public BigDecimal getValorLiquido() {
        return valorLiquido;
    }

    public void setValorLiquido(BigDecimal valorLiquido) {
        this.valorLiquido = valorLiquido;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
