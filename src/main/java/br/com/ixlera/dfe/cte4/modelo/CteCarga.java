/*
 * Mutable bean holding one cargo measurement: a unit code, a measure type and a quantity, plus a
 * link back to its CteCabecalho. Every accessor only reads or writes its field, with no validation
 * or conversion.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteCarga implements Serializable {

    private static final long serialVersionUID = 1L;

    private String codigoUnidadeMedida;
    private String tipoMedida;
    /**
     * Stored exactly as given, with no scale or rounding applied, and null until set.
     */
    private BigDecimal quantidade;
    private CteCabecalho cteCabecalho;

    public String getCodigoUnidadeMedida() {
        return codigoUnidadeMedida;
    }

    public void setCodigoUnidadeMedida(String codigoUnidadeMedida) {
        this.codigoUnidadeMedida = codigoUnidadeMedida;
    }

    public String getTipoMedida() {
        return tipoMedida;
    }

    public void setTipoMedida(String tipoMedida) {
        this.tipoMedida = tipoMedida;
    }

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
