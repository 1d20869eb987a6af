/*
 * Holds the issuer data of a document as a serializable bean. This covers identification, legal
 * and fantasia names, address, telephone, registration strings and a crt code, each exposed
 * through a plain getter and setter. Nothing is validated or defaulted, so every property is null
 * until a caller sets it.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;

/**
 * Shares the address fields with NfeDestinatario but has no common parent with it, so a change to
 * one address layout must be repeated in the other.
 */
public class NfeEmitente implements Serializable {

    /**
     * Fixed serialization version. Changing it breaks reading of instances serialized with the
     * current value.
     */
    private static final long serialVersionUID = 1L;

    private String cpfCnpj;
    private String nome;
    /**
     * Stored separately from nome. Neither falls back to the other when unset.
     */
    private String fantasia;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    /**
     * Boxed Integer, null when unset. Unboxing it without a check throws NullPointerException.
     */
    private Integer codigoMunicipio;
    private String nomeMunicipio;
    private String uf;
    /**
     * String keeps leading zeros and any formatting exactly as supplied.
     */
    private String cep;
    private String telefone;
    /**
     * The ie, ieSt and im values are plain strings stored as given, with no format checks.
     */
    private String ie;
    private String ieSt;
    private String im;
    private String cnae;
    /**
     * Kept as a String code rather than a number or enum, so any value is accepted.
     */
    private String crt;

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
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

    public Integer getCodigoMunicipio() {
        return codigoMunicipio;
    }

    public void setCodigoMunicipio(Integer codigoMunicipio) {
        this.codigoMunicipio = codigoMunicipio;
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

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getIe() {
        return ie;
    }

    public void setIe(String ie) {
        this.ie = ie;
    }

    public String getIeSt() {
        return ieSt;
    }

    public void setIeSt(String ieSt) {
        this.ieSt = ieSt;
    }

    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public String getCnae() {
        return cnae;
    }

    public void setCnae(String cnae) {
        this.cnae = cnae;
    }

    public String getCrt() {
        return crt;
    }

    public void setCrt(String crt) {
        this.crt = crt;
    }

}
