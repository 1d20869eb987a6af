/*
 * Holds per-item settings for one tax: a cstCofins code string, a percentage rate, a per-unit
 * amount rate, a base reduction percentage and a sold quantity. No amount is computed here.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class NfeDetalheImpostoCofins implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cstCofins;
    /**
     * The three rate-like values default to zero, so a fresh instance multiplies to zero instead
     * of failing on null. Nothing enforces that only one of the two rates is used.
     */
    private BigDecimal aliquotaCofinsPercentual = BigDecimal.ZERO;
    private BigDecimal aliquotaCofinsReais = BigDecimal.ZERO;
    private BigDecimal porcentoReducaoBc = BigDecimal.ZERO;
    /**
     * Starts as null, unlike the rates. A caller multiplying the per-unit rate by it must set it
     * first.
     */
    private BigDecimal quantidadeVendida;

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public BigDecimal getAliquotaCofinsPercentual() {
        return aliquotaCofinsPercentual;
    }

    public void setAliquotaCofinsPercentual(BigDecimal aliquotaCofinsPercentual) {
        this.aliquotaCofinsPercentual = aliquotaCofinsPercentual;
    }

    public BigDecimal getAliquotaCofinsReais() {
        return aliquotaCofinsReais;
    }

    public void setAliquotaCofinsReais(BigDecimal aliquotaCofinsReais) {
        this.aliquotaCofinsReais = aliquotaCofinsReais;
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
