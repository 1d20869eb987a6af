/*
 * Holds a cstIpi code string and two numeric settings, a rate and a base reduction, for one
 * per-item tax. Both numbers default to zero, so a fresh instance contributes zero to any product
 * it is used in.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class NfeDetalheImpostoIpi implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cstIpi;
    private BigDecimal aliquotaIpi = BigDecimal.ZERO;
    private BigDecimal porcentoReducaoBc = BigDecimal.ZERO;

    public String getCstIpi() {
        return cstIpi;
    }

    public void setCstIpi(String cstIpi) {
        this.cstIpi = cstIpi;
    }

    public BigDecimal getAliquotaIpi() {
        return aliquotaIpi;
    }

    public void setAliquotaIpi(BigDecimal aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    public BigDecimal getPorcentoReducaoBc() {
        return porcentoReducaoBc;
    }

    /**
     * Accepts null, which replaces the zero default.
     */
    public void setPorcentoReducaoBc(BigDecimal porcentoReducaoBc) {
        this.porcentoReducaoBc = porcentoReducaoBc;
    }

}
