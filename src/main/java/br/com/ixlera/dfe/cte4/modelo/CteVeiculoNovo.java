/*
 * Bean for a vehicle item: chassi, a cor code and its description, codigoMarcaModelo, unit value
 * and freight value, linked to a CteCabecalho. All accessors are plain field reads and writes.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

public class CteVeiculoNovo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String chassi;
    /**
     * cor and descricaoCor are separate fields. Nothing ties the code to the text, so either may
     * be set without the other.
     */
    private String cor;
    private String descricaoCor;
    private String codigoMarcaModelo;
    private BigDecimal valorUnitario;
    /**
     * Independent of valorUnitario: no total or ratio is computed here, and both stay null until
     * set.
     */
    private BigDecimal valorFrete;
    /**
     * Setting this link does not modify the CteCabecalho object.
     */
    private CteCabecalho cteCabecalho;

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getDescricaoCor() {
        return descricaoCor;
    }

    public void setDescricaoCor(String descricaoCor) {
        this.descricaoCor = descricaoCor;
    }

    public String getCodigoMarcaModelo() {
        return codigoMarcaModelo;
    }

    public void setCodigoMarcaModelo(String codigoMarcaModelo) {
        this.codigoMarcaModelo = codigoMarcaModelo;
    }

    public BigDecimal getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(BigDecimal valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
