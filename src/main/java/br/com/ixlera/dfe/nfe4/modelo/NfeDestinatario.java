/*
 * Holds the recipient data of a document as a plain serializable bean. Each property is a private
 * field exposed through a getter and setter pair with no validation, conversion or defaults, so
 * every property reads as null until a caller sets it.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;

public class NfeDestinatario implements Serializable {

    /**
     * Fixed serialization version. Changing it makes streams written with the current value fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Kept as text, so any leading zeros or punctuation are stored exactly as the caller supplied
     * them. Nothing here checks length or digits.
     */
    private String cpfCnpj;
    private String nome;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    /**
     * Boxed Integer rather than int, so an unset value reads back as null. Callers that unbox it
     * must check for null first or get a NullPointerException.
     */
    private Integer codigoMunicipio;
    private String nomeMunicipio;
    private String uf;
    /**
     * Stored as a String, which keeps leading zeros that a numeric type would drop.
     */
    private String cep;
    private String telefone;
    private String email;
    /**
     * Also boxed, so null means not set. The class does not link this value to ie, and setting one
     * neither clears nor checks the other.
     */
    private Integer indicadorIe;
    private String ie;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getIndicadorIe() {
        return indicadorIe;
    }

    public void setIndicadorIe(Integer indicadorIe) {
        this.indicadorIe = indicadorIe;
    }

    public String getIe() {
        return ie;
    }

    public void setIe(String ie) {
        this.ie = ie;
    }

}
