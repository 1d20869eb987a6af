/*
 * Holds the data of one payment as a serializable bean, including its amount as a BigDecimal,
 * several CNPJ and card-related strings, a payment date, a terminal identifier and a reference to
 * an NfeCabecalho. Data moves in and out only through the getters and setters, and no call order
 * is required. Three setters filter their input instead of assigning it: they ignore null or empty
 * values, so an earlier value stays in place, and two of them also transform what they store.
 * Every other setter assigns as given, null included.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import br.com.ixlera.core.util.Biblioteca;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class NfeFormaPagamento implements Serializable {
    private Integer codigo;
    private String forma;
    private BigDecimal valor;
    private String cnpjOperadoraCartao;
    private String bandeira;
    private String numeroAutorizacao;
    private Integer tipoIntegracaoPagamento;
    private String descricaoForma;
    
    private Date dataPagamento;
    private String cnpjPagamento;  
    private String ufPagamento;
    private String cnpjBeneficiario;

    private String identificadorTerminal;
    
    /**
     * Held only by reference and returned by its getter; the class never reads it, but it is
     * written along with this object when serialized, so it must be serializable at that time.
     */
    private NfeCabecalho nfeCabecalho;

    public NfeFormaPagamento() {
    }

    public NfeFormaPagamento(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getForma() {
        return forma;
    }

    public void setForma(String forma) {
        this.forma = forma;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public String getCnpjOperadoraCartao() {
        return cnpjOperadoraCartao;
    }

    /**
     * Null or the exact empty string is ignored and the old value kept; anything else, even a
     * whitespace-only string, goes through Biblioteca.somenteNumeros and that result is stored, so
     * the getter returns the processed form rather than the raw argument.
     */
    public void setCnpjOperadoraCartao(String cnpjOperadoraCartao) {
        if (cnpjOperadoraCartao != null && !cnpjOperadoraCartao.equals("")) {
            this.cnpjOperadoraCartao = Biblioteca.somenteNumeros(cnpjOperadoraCartao);
        }
    }

    public String getBandeira() {
        return bandeira;
    }

    /**
     * Unlike the CNPJ setter, the emptiness test trims first, so whitespace-only input is ignored
     * too; accepted input is stored trimmed, e.g. "  ABC " becomes "ABC" while "   " leaves the
     * field unchanged.
     */
    public void setBandeira(String bandeira) {
        if (bandeira != null && !bandeira.trim().equals("")) {
            this.bandeira = bandeira.trim();
        }
    }

    public String getNumeroAutorizacao() {
        return numeroAutorizacao;
    }

    /**
     * Skips null and the empty string, keeping any earlier value, but stores other input
     * untouched, so surrounding or whitespace-only text is kept as given.
     */
    public void setNumeroAutorizacao(String numeroAutorizacao) {
        if (numeroAutorizacao != null && !numeroAutorizacao.equals("")) {
            this.numeroAutorizacao = numeroAutorizacao;
        }
    }

    public NfeCabecalho getNfeCabecalho() {
        return nfeCabecalho;
    }

    public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
        this.nfeCabecalho = nfeCabecalho;
    }

    public Integer getTipoIntegracaoPagamento() {
        return tipoIntegracaoPagamento;
    }

    public void setTipoIntegracaoPagamento(Integer tipoIntegracaoPagamento) {
        this.tipoIntegracaoPagamento = tipoIntegracaoPagamento;
    }

    public String getDescricaoForma() {
        return descricaoForma;
    }

    public void setDescricaoForma(String descricaoForma) {
        this.descricaoForma = descricaoForma;
    }
    
    public Date getDataPagamento() {
        return dataPagamento;
    }

    public void setDataPagamento(Date dataPagamento) {
        this.dataPagamento = dataPagamento;
    }

    public String getCnpjPagamento() {
        return cnpjPagamento;
    }

    /**
     * Stores the argument as given, null included, without the Biblioteca.somenteNumeros step that
     * setCnpjOperadoraCartao applies; setCnpjBeneficiario behaves the same way.
     */
    public void setCnpjPagamento(String cnpjPagamento) {
        this.cnpjPagamento = cnpjPagamento;
    }

    public String getUfPagamento() {
        return ufPagamento;
    }

    public void setUfPagamento(String ufPagamento) {
        this.ufPagamento = ufPagamento;
    }  

    public String getCnpjBeneficiario() {
        return cnpjBeneficiario;
    }

    public void setCnpjBeneficiario(String cnpjBeneficiario) {
        this.cnpjBeneficiario = cnpjBeneficiario;
    }

    public String getIdentificadorTerminal() {
        return identificadorTerminal;
    }

    public void setIdentificadorTerminal(String identificadorTerminal) {
        this.identificadorTerminal = identificadorTerminal;
    }
}
