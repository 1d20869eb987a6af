/*
 * Bean for one service line: a descricao and a BigDecimal valor, linked back to a CteCabecalho.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteServicos implements Serializable {

    private static final long serialVersionUID = 1L;

    private String descricao;
    /**
     * No scale, rounding or sign rule is applied, and the value is null until set.
     */
    private BigDecimal valor;
    /**
     * Back-reference only; the setter changes just this object.
     */
    private CteCabecalho cteCabecalho;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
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
