/*
 * Carries the per-item settings for one tax family. These include origin and code strings, two
 * calculation-base mode strings, and rate, reduction, margin, deferral and credit percentages,
 * with a parallel set of St fields and a group of destination, interstate, partilha and Fcp
 * percentages. It is a passive holder: nothing is calculated, checked or rounded, and every setter
 * accepts any value, including null. Seven numeric fields default to zero, while the remaining six
 * start as null, so readers must treat the two groups differently when doing arithmetic.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class NfeDetalheImpostoIcms implements Serializable {

    /**
     * Fixed serialization version. Changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String origemMercadoria;
    /**
     * cstIcms and csosn exist side by side, and nothing here requires exactly one of them to be
     * set. The reading code decides which one applies.
     */
    private String cstIcms;
    private String csosn;
    /**
     * Mode codes are kept as strings and stored without any check against an allowed list.
     */
    private String modalidadeBcIcms;
    private String modalidadeBcIcmsSt;
    /**
     * These seven values default to zero, so arithmetic on a fresh instance yields zero instead of
     * failing. For example, a base of 100.00 times a default rate of 0 gives 0.
     */
    private BigDecimal taxaReducaoBcIcms = BigDecimal.ZERO;
    private BigDecimal aliquotaIcms = BigDecimal.ZERO;
    private BigDecimal percentualDiferimento = BigDecimal.ZERO;
    private BigDecimal percentualMvaIcmsSt = BigDecimal.ZERO;
    private BigDecimal percentualReducaoBcIcmsSt = BigDecimal.ZERO;
    private BigDecimal aliquotaIcmsSt = BigDecimal.ZERO;
    private BigDecimal aliquotaCreditoIcmsSn = BigDecimal.ZERO;
    /**
     * From here on, the six percentages have no default and stay null until set. Code multiplying
     * by them must check for null first, and the null also lets an unset value be told apart from
     * an explicit zero.
     */
    private BigDecimal percentualFcpUfDestino;
    private BigDecimal percentualIcmsUfDestino;
    private BigDecimal percentualIcmsInterestadual;
    private BigDecimal percentualIcmsPartilha;
    private BigDecimal percentualFcp;
    private BigDecimal percentualFcpSt;

    public String getOrigemMercadoria() {
        return origemMercadoria;
    }

    public void setOrigemMercadoria(String origemMercadoria) {
        this.origemMercadoria = origemMercadoria;
    }

    public String getCstIcms() {
        return cstIcms;
    }

    public void setCstIcms(String cstIcms) {
        this.cstIcms = cstIcms;
    }

    public String getCsosn() {
        return csosn;
    }

    public void setCsosn(String csosn) {
        this.csosn = csosn;
    }

    public String getModalidadeBcIcms() {
        return modalidadeBcIcms;
    }

    public void setModalidadeBcIcms(String modalidadeBcIcms) {
        this.modalidadeBcIcms = modalidadeBcIcms;
    }

    public String getModalidadeBcIcmsSt() {
        return modalidadeBcIcmsSt;
    }

    public void setModalidadeBcIcmsSt(String modalidadeBcIcmsSt) {
        this.modalidadeBcIcmsSt = modalidadeBcIcmsSt;
    }

    public BigDecimal getTaxaReducaoBcIcms() {
        return taxaReducaoBcIcms;
    }

    /**
     * Like every setter in this class, stores the value exactly as given. Passing null overrides
     * the zero default, after which the getter returns null.
     */
    public void setTaxaReducaoBcIcms(BigDecimal taxaReducaoBcIcms) {
        this.taxaReducaoBcIcms = taxaReducaoBcIcms;
    }

    public BigDecimal getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(BigDecimal aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public BigDecimal getPercentualDiferimento() {
        return percentualDiferimento;
    }

    public void setPercentualDiferimento(BigDecimal percentualDiferimento) {
        this.percentualDiferimento = percentualDiferimento;
    }

    public BigDecimal getPercentualMvaIcmsSt() {
        return percentualMvaIcmsSt;
    }

    public void setPercentualMvaIcmsSt(BigDecimal percentualMvaIcmsSt) {
        this.percentualMvaIcmsSt = percentualMvaIcmsSt;
    }

    public BigDecimal getPercentualReducaoBcIcmsSt() {
        return percentualReducaoBcIcmsSt;
    }

    public void setPercentualReducaoBcIcmsSt(BigDecimal percentualReducaoBcIcmsSt) {
        this.percentualReducaoBcIcmsSt = percentualReducaoBcIcmsSt;
    }

    public BigDecimal getAliquotaIcmsSt() {
        return aliquotaIcmsSt;
    }

    public void setAliquotaIcmsSt(BigDecimal aliquotaIcmsSt) {
        this.aliquotaIcmsSt = aliquotaIcmsSt;
    }

    public BigDecimal getAliquotaCreditoIcmsSn() {
        return aliquotaCreditoIcmsSn;
    }

    public void setAliquotaCreditoIcmsSn(BigDecimal aliquotaCreditoIcmsSn) {
        this.aliquotaCreditoIcmsSn = aliquotaCreditoIcmsSn;
    }

    public BigDecimal getPercentualFcpUfDestino() {
        return percentualFcpUfDestino;
    }

    public void setPercentualFcpUfDestino(BigDecimal percentualFcpUfDestino) {
        this.percentualFcpUfDestino = percentualFcpUfDestino;
    }

    public BigDecimal getPercentualIcmsUfDestino() {
        return percentualIcmsUfDestino;
    }

    public void setPercentualIcmsUfDestino(BigDecimal percentualIcmsUfDestino) {
        this.percentualIcmsUfDestino = percentualIcmsUfDestino;
    }

    public BigDecimal getPercentualIcmsInterestadual() {
        return percentualIcmsInterestadual;
    }

    public void setPercentualIcmsInterestadual(BigDecimal percentualIcmsInterestadual) {
        this.percentualIcmsInterestadual = percentualIcmsInterestadual;
    }

    public BigDecimal getPercentualIcmsPartilha() {
        return percentualIcmsPartilha;
    }

    public void setPercentualIcmsPartilha(BigDecimal percentualIcmsPartilha) {
        this.percentualIcmsPartilha = percentualIcmsPartilha;
    }

    public BigDecimal getPercentualFcp() {
        return percentualFcp;
    }

    public void setPercentualFcp(BigDecimal percentualFcp) {
        this.percentualFcp = percentualFcp;
    }

    public BigDecimal getPercentualFcpSt() {
        return percentualFcpSt;
    }

    public void setPercentualFcpSt(BigDecimal percentualFcpSt) {
        this.percentualFcpSt = percentualFcpSt;
    }

}
