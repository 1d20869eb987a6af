/*
 * Serializable data holder for a provider's identification, contact and tax-regime fields, with a
 * getter and setter per field. There is no validation, trimming or formatting: each setter stores
 * its argument as given, including null.
 */
package br.com.ixlera.dfe.nfse1.modelo;

import java.io.Serializable;

public class NfsePrestador implements Serializable {
    
    private String cpfCnpj;
    private String caePf;
    private String inscricaoMunicipal;
    private String telefone;
    private String email;
    /**
     * A boxed Integer, so an unset code reads as null rather than 0. Unboxing it without a null
     * check throws NullPointerException.
     */
    private Integer codigoMunicipioIbge;
    /**
     * crt is text while regimeEspecialTributacao is a boxed Integer. Neither is range-checked, so
     * any value a caller sets is kept as is.
     */
    private String crt;
    private Integer regimeEspecialTributacao;

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getCaePf() {
        return caePf;
    }

    public void setCaePf(String caePf) {
        this.caePf = caePf;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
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

    public Integer getCodigoMunicipioIbge() {
        return codigoMunicipioIbge;
    }

    public void setCodigoMunicipioIbge(Integer codigoMunicipioIbge) {
        this.codigoMunicipioIbge = codigoMunicipioIbge;
    }

    public String getCrt() {
        return crt;
    }

    public void setCrt(String crt) {
        this.crt = crt;
    }

    public Integer getRegimeEspecialTributacao() {
        return regimeEspecialTributacao;
    }

    public void setRegimeEspecialTributacao(Integer regimeEspecialTributacao) {
        this.regimeEspecialTributacao = regimeEspecialTributacao;
    }
    
}
