/*
 * Binds tcValores, the amounts block of a service: service value, deductions, federal
 * withholdings, ISS figures, calculation base, rate, net value and discounts. Every field is a
 * String, so JAXB writes each text exactly as given and does no numeric parsing, rounding or
 * formatting, which leaves decimal separator and scale to the caller. Only ValorServicos and
 * IssRetido are marked required.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds all sixteen elements straight from the fields, and the empty propOrder sets
 * no required order among them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcValores", propOrder = {
})
public class TcValores {

    // As text, the value passes through unchanged: setting "1500.5" writes 1500.5 and "1500.50"
    // writes 1500.50, because nothing here normalizes them.
    @XmlElement(name = "ValorServicos", required = true)
    protected String valorServicos;
    @XmlElement(name = "ValorDeducoes")
    protected String valorDeducoes;
    @XmlElement(name = "ValorPis")
    protected String valorPis;
    @XmlElement(name = "ValorCofins")
    protected String valorCofins;
    @XmlElement(name = "ValorInss")
    protected String valorInss;
    @XmlElement(name = "ValorIr")
    protected String valorIr;
    @XmlElement(name = "ValorCsll")
    protected String valorCsll;
    // IssRetido is required yet typed as a String, so whatever text the caller sets is emitted
    // verbatim, and a null leaves the element out.
    @XmlElement(name = "IssRetido", required = true)
    protected String issRetido;
    @XmlElement(name = "ValorIss")
    protected String valorIss;
    @XmlElement(name = "ValorIssRetido")
    protected String valorIssRetido;
    @XmlElement(name = "OutrasRetencoes")
    protected String outrasRetencoes;
    // BaseCalculo, Aliquota, ValorIss and ValorLiquidoNfse are independent strings. No code here
    // derives one from another, so keeping them consistent falls to whoever sets them.
    @XmlElement(name = "BaseCalculo")
    protected String baseCalculo;
    // The rate is stored as given, so whether it is expressed as a fraction or as a percentage
    // depends entirely on the caller.
    @XmlElement(name = "Aliquota")
    protected String aliquota;
    @XmlElement(name = "ValorLiquidoNfse")
    protected String valorLiquidoNfse;
    // Both discount fields are optional. An empty string still produces an empty element, while
    // null omits it.
    @XmlElement(name = "DescontoIncondicionado")
    protected String descontoIncondicionado;
    @XmlElement(name = "DescontoCondicionado")
    protected String descontoCondicionado;


    // Each getter returns the stored String as is, including null for any element absent from an
    // unmarshalled document.
    public String getValorServicos() {
        return valorServicos;
    }

    public void setValorServicos(String value) {
        this.valorServicos = value;
    }

    public String getValorDeducoes() {
        return valorDeducoes;
    }

    public void setValorDeducoes(String value) {
        this.valorDeducoes = value;
    }

    public String getValorPis() {
        return valorPis;
    }

    public void setValorPis(String value) {
        this.valorPis = value;
    }

    public String getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(String value) {
        this.valorCofins = value;
    }

    public String getValorInss() {
        return valorInss;
    }

    public void setValorInss(String value) {
        this.valorInss = value;
    }

    public String getValorIr() {
        return valorIr;
    }

    public void setValorIr(String value) {
        this.valorIr = value;
    }

    public String getValorCsll() {
        return valorCsll;
    }

    public void setValorCsll(String value) {
        this.valorCsll = value;
    }

    public String getIssRetido() {
        return issRetido;
    }

    public void setIssRetido(String value) {
        this.issRetido = value;
    }

    public String getValorIss() {
        return valorIss;
    }

    public void setValorIss(String value) {
        this.valorIss = value;
    }

    public String getValorIssRetido() {
        return valorIssRetido;
    }

    public void setValorIssRetido(String value) {
        this.valorIssRetido = value;
    }

    public String getOutrasRetencoes() {
        return outrasRetencoes;
    }

    public void setOutrasRetencoes(String value) {
        this.outrasRetencoes = value;
    }

    public String getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(String value) {
        this.baseCalculo = value;
    }

    public String getAliquota() {
        return aliquota;
    }

    public void setAliquota(String value) {
        this.aliquota = value;
    }

    public String getValorLiquidoNfse() {
        return valorLiquidoNfse;
    }

    public void setValorLiquidoNfse(String value) {
        this.valorLiquidoNfse = value;
    }

    public String getDescontoIncondicionado() {
        return descontoIncondicionado;
    }

    public void setDescontoIncondicionado(String value) {
        this.descontoIncondicionado = value;
    }

    public String getDescontoCondicionado() {
        return descontoCondicionado;
    }

    public void setDescontoCondicionado(String value) {
        this.descontoCondicionado = value;
    }

}
