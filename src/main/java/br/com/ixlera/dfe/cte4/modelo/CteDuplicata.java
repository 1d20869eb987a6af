/*
 * Bean for one duplicata: numero, due date and valor, linked back to a CteCabecalho. The accessors
 * hold values with no checks.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CteDuplicata implements Serializable {

    private static final long serialVersionUID = 1L;

    private String numero;
    /**
     * Stored by reference, so a caller that mutates this Date alters the duplicata as well.
     */
    private Date dataVencimento;
    /**
     * Used as given, with no scale or sign check.
     */
    private BigDecimal valor;
    private CteCabecalho cteCabecalho;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
