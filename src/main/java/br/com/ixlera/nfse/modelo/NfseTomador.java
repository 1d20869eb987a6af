/*
 * Mutable, serializable bean holding one party's identification, registration, contact and address
 * data as plain values. Each field has a getter and a setter, and nothing in between validates,
 * formats or derives a value. Callers fill it field by field and read it back. Checks on lengths,
 * digits or masks therefore have to happen outside this class.
 */
package br.com.ixlera.nfse.modelo;

import java.io.Serializable;

/**
 * It implements Serializable with no custom hooks, so default Java serialization writes every
 * field. Each field here is a String or an Integer, and both of those types are serializable.
 */
public class NfseTomador implements Serializable {

    /**
     * Kept as a String, so leading zeros and any punctuation survive exactly as given. One field
     * holds either kind of identifier, and nothing here tells them apart.
     */
    private String cpfCnpj;
    private String inscricaoMunicipal;
    private String inscricaoEstadual;
    private String razaoSocial;
    private String nomeFantasia;
    private String endereco;
    private String numeroEndereco;
    private String complemento;
    private String bairro;
    /**
     * Boxed Integer rather than int, so null can mean "not provided". Unboxing it without a null
     * check throws NullPointerException.
     */
    private Integer codigoMunicipioIbge;
    private String nomeMunicipio;
    /**
     * Stored as free text; nothing here restricts it to a fixed set of codes.
     */
    private String uf;
    private String cep;
    private String telefone;
    private String email;

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumeroEndereco() {
        return numeroEndereco;
    }

    public void setNumeroEndereco(String numeroEndereco) {
        this.numeroEndereco = numeroEndereco;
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

    public Integer getCodigoMunicipioIbge() {
        return codigoMunicipioIbge;
    }

    public void setCodigoMunicipioIbge(Integer codigoMunicipioIbge) {
        this.codigoMunicipioIbge = codigoMunicipioIbge;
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

}
