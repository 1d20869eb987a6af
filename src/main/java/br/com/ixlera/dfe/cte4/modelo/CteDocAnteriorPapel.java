/*
 * Bean holding tipo, serie, subserie, numero and dataEmissao for one document, linked to a
 * CteDocumentoAnterior. No accessor validates or formats its value.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.util.Date;

public class CteDocAnteriorPapel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tipo;
    private String serie;
    private String subserie;
    /**
     * Kept as a String, so leading zeros or non-digit characters survive as entered, and no
     * numeric check is made.
     */
    private String numero;
    /**
     * java.util.Date is mutable and is stored by reference, so changing the Date that was passed
     * in, or the one returned later, also changes this object.
     */
    private Date dataEmissao;
    private CteDocumentoAnterior cteDocumentoAnterior;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getSubserie() {
        return subserie;
    }

    public void setSubserie(String subserie) {
        this.subserie = subserie;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public CteDocumentoAnterior getCteDocumentoAnterior() {
        return cteDocumentoAnterior;
    }

    public void setCteDocumentoAnterior(CteDocumentoAnterior cteDocumentoAnterior) {
        this.cteDocumentoAnterior = cteDocumentoAnterior;
    }

}
