/*
 * Write-side JAXB binding for the service value block: a required ValorServicos plus eleven
 * optional amounts and rates, emitted in propOrder sequence. Nothing here computes or cross-checks
 * values, so the caller supplies each amount already worked out. Any field left null is omitted
 * from the output.
 */
package br.com.ixlera.nfse.schema.abrasf.v202;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcValoresDeclaracaoServico complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcValoresDeclaracaoServico", propOrder = {
    "valorServicos",
    "valorDeducoes",
    "valorPis",
    "valorCofins",
    "valorInss",
    "valorIr",
    "valorCsll",
    "outrasRetencoes",
    "valorIss",
    "aliquota",
    "descontoIncondicionado",
    "descontoCondicionado"
})
public class TcValoresDeclaracaoServico {

    // BigDecimal is written with its own scale. For example, new BigDecimal("100.5") produces
    // 100.5, while calling setScale(2) first produces 100.50. Round before setting if a fixed
    // number of decimals is wanted.
    @XmlElement(name = "ValorServicos", required = true)
    protected BigDecimal valorServicos;
    @XmlElement(name = "ValorDeducoes")
    protected BigDecimal valorDeducoes;
    @XmlElement(name = "ValorPis")
    protected BigDecimal valorPis;
    @XmlElement(name = "ValorCofins")
    protected BigDecimal valorCofins;
    @XmlElement(name = "ValorInss")
    protected BigDecimal valorInss;
    @XmlElement(name = "ValorIr")
    protected BigDecimal valorIr;
    @XmlElement(name = "ValorCsll")
    protected BigDecimal valorCsll;
    @XmlElement(name = "OutrasRetencoes")
    protected BigDecimal outrasRetencoes;
    // valorIss and aliquota are independent fields, and setting one does not derive the other. For
    // example, aliquota 2 with valorServicos 1000 leaves valorIss null until it is set explicitly.
    @XmlElement(name = "ValorIss")
    protected BigDecimal valorIss;
    @XmlElement(name = "Aliquota")
    protected BigDecimal aliquota;
    @XmlElement(name = "DescontoIncondicionado")
    protected BigDecimal descontoIncondicionado;
    @XmlElement(name = "DescontoCondicionado")
    protected BigDecimal descontoCondicionado;

    // Stores the value as given; no rounding or sign check happens here.
    public void setValorServicos(BigDecimal value) {
        this.valorServicos = value;
    }

    public void setValorDeducoes(BigDecimal value) {
        this.valorDeducoes = value;
    }

    public void setValorPis(BigDecimal value) {
        this.valorPis = value;
    }

    public void setValorCofins(BigDecimal value) {
        this.valorCofins = value;
    }

    public void setValorInss(BigDecimal value) {
        this.valorInss = value;
    }

    public void setValorIr(BigDecimal value) {
        this.valorIr = value;
    }

    public void setValorCsll(BigDecimal value) {
        this.valorCsll = value;
    }

    public void setOutrasRetencoes(BigDecimal value) {
        this.outrasRetencoes = value;
    }

    public void setValorIss(BigDecimal value) {
        this.valorIss = value;
    }

    public void setAliquota(BigDecimal value) {
        this.aliquota = value;
    }

    public void setDescontoIncondicionado(BigDecimal value) {
        this.descontoIncondicionado = value;
    }

    public void setDescontoCondicionado(BigDecimal value) {
        this.descontoCondicionado = value;
    }

}
