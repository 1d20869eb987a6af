/*
 * Shared party bean: cnpj or cpf, ie, nome and fantasia, contact and address fields, municipality
 * and country data, plus a link to a CteCabecalho. CteExpedidor and CteRecebedor inherit all of
 * these fields and accessors without adding any. Every getter returns its field and every setter
 * assigns it, with no trimming, formatting or validation.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

/**
 * Dados comuns ao remetente, destinatário, expedidor, recebedor e tomador do CT-e
 */
public class CtePessoa implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * cnpj and cpf are independent fields. Nothing here requires exactly one of them, so both or
     * neither may be set, and callers must decide which one to use.
     */
    private String cnpj;
    private String cpf;
    private String ie;
    private String nome;
    private String fantasia;
    private String telefone;
    private String email;
    private String logradouro;
    /**
     * A String rather than a number, so values with letters or leading zeros are kept as entered.
     */
    private String numero;
    private String complemento;
    private String bairro;
    private String nomeMunicipio;
    private String uf;
    /**
     * Stored as a String, so any hyphen or leading zero is whatever the caller supplied.
     */
    private String cep;
    private String nomePais;
    /**
     * The numeric codes are Integer, so they stay null until set, and unboxing a null into an int
     * throws NullPointerException. Nothing keeps them consistent with nomeMunicipio or nomePais.
     */
    private Integer codigoMunicipio;
    private Integer codigoPais;
    /**
     * Serializing a person also serializes this referenced CteCabecalho, so that type must be
     * serializable whenever the link is non-null. The setter does not update the other side.
     */
    private CteCabecalho cteCabecalho;

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getIe() {
        return ie;
    }

    public void setIe(String ie) {
        this.ie = ie;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getFantasia() {
        return fantasia;
    }

    public void setFantasia(String fantasia) {
        this.fantasia = fantasia;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getNomeMunicipio() {
        return nomeMunicipio;
    }

    public void setNomeMunicipio(String nomeMunicipio) {
        this.nomeMunicipio = nomeMunicipio;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getNomePais() {
        return nomePais;
    }

    public void setNomePais(String nomePais) {
        this.nomePais = nomePais;
    }

    public Integer getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(Integer codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
    }

    public Integer getCodigoPais() {
        return codigoPais;
    }

    public void setCodigoPais(Integer codigoPais) {
        this.codigoPais = codigoPais;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
