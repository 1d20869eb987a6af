/*
 * Plain mutable holder for one party's identification, contact and address data. Every field
 * starts as null and no setter checks or trims its input. Its fields are all Strings plus one
 * Integer, which are all Serializable, so a whole instance can be serialized.
 */
package br.com.ixlera.dfe.nfse1.modelo;

import java.io.Serializable;

public class NfseTomador implements Serializable {
    
    /**
     * One field holds either a CPF or a CNPJ, while TCInfoPessoa keeps CNPJ and CPF as separate
     * elements, so copying it there means choosing setCNPJ or setCPF from the value's content.
     */
    private String cpfCnpj;
    private String caepf;
    private String inscricaoMunicipal;
    private String razaoSocial;
    private String telefone;
    private String email;
    private String endereco;
    private String numeroEndereco;
    private String complemento;
    private String bairro;
    /**
     * Kept as text, so any formatting in the given value, such as a dash, stays as given.
     */
    private String cep;
    /**
     * Boxed so it can be null. As an Integer it cannot keep leading zeros, and TCEnderNac.setCMun
     * takes a String, so the value has to be turned into text before it goes into the schema
     * types.
     */
    private Integer codigoMunicipioIbge;

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getCaepf() {
        return caepf;
    }

    public void setCaepf(String caepf) {
        this.caepf = caepf;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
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

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public Integer getCodigoMunicipioIbge() {
        return codigoMunicipioIbge;
    }

    public void setCodigoMunicipioIbge(Integer codigoMunicipioIbge) {
        this.codigoMunicipioIbge = codigoMunicipioIbge;
    }
    
}
