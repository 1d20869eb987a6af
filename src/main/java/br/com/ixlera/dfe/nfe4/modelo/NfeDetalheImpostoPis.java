/*
 * Holds per-item settings for one tax, in the same shape as NfeDetalheImpostoCofins. These are a
 * cstPis code string, a percentage rate, a per-unit amount rate and a base reduction, all
 * defaulting to zero, plus a sold quantity left null until set.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class NfeDetalheImpostoPis implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cstPis;
    /**
     * Nothing links the percentage rate to the per-unit rate, so both can be set at once.
     */
    private BigDecimal aliquotaPisPercentual = BigDecimal.ZERO;
    private BigDecimal aliquotaPisReais = BigDecimal.ZERO;
    private BigDecimal porcentoReducaoBc = BigDecimal.ZERO;
    /**
     * The only numeric field without a zero default, so reading it on a fresh instance returns
     * null.
     */
    private BigDecimal quantidadeVendida;

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public BigDecimal getAliquotaPisPercentual() {
        return aliquotaPisPercentual;
    }

    public void setAliquotaPisPercentual(BigDecimal aliquotaPisPercentual) {
        this.aliquotaPisPercentual = aliquotaPisPercentual;
    }

    public BigDecimal getAliquotaPisReais() {
        return aliquotaPisReais;
    }

    public void setAliquotaPisReais(BigDecimal aliquotaPisReais) {
        this.aliquotaPisReais = aliquotaPisReais;
    }

    public BigDecimal getPorcentoReducaoBc() {
        return porcentoReducaoBc;
    }

    public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
        this.porcentoReducaoBc = porcentoReducaoBc;
    }

    public BigDecimal getQuantidadeVendida() {
        return quantidadeVendida;
    }

    public void setQuantidadeVendida(BigDecimal quantidadeVendida) {
        this.quantidadeVendida = quantidadeVendida;
    }

}
