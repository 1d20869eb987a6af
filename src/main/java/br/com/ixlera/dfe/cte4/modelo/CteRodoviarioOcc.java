/*
 * Bean for one entry of a CteRodoviario list: serie, numero, dataEmissao, cnpj, codigoInterno, ie,
 * uf and telefone, plus a back-reference to the owning CteRodoviario. The accessors only store and
 * return values.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.util.Date;

public class CteRodoviarioOcc implements Serializable {

    private static final long serialVersionUID = 1L;

    private String serie;
    /**
     * An Integer here, unlike the String numero in the other beans, so it can be null and leading
     * zeros are not kept. For example, setting 42 reads back as 42, not "000042".
     */
    private Integer numero;
    /**
     * A mutable Date held by reference, so changes the caller makes to it show through here.
     */
    private Date dataEmissao;
    private String cnpj;
    private String codigoInterno;
    private String ie;
    private String uf;
    private String telefone;
    /**
     * Must be set explicitly to match the list that holds this entry; CteRodoviario never assigns
     * it.
     */
    private CteRodoviario cteRodoviario;

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCodigoInterno() {
        return codigoInterno;
    }

    public void setCodigoInterno(String codigoInterno) {
        this.codigoInterno = codigoInterno;
    }

    public String getIe() {
        return ie;
    }

    public void setIe(String ie) {
        this.ie = ie;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public CteRodoviario getCteRodoviario() {
        return cteRodoviario;
    }

    public void setCteRodoviario(CteRodoviario cteRodoviario) {
        this.cteRodoviario = cteRodoviario;
    }

}
