/*
 * Bean linking a siglaPassagem string to its CteCabecalho. The setters store values unchanged and
 * accept empty strings.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

public class CtePassagem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String siglaPassagem;
    /**
     * Back-reference only; the setter leaves the CteCabecalho object untouched.
     */
    private CteCabecalho cteCabecalho;

    public String getSiglaPassagem() {
        return siglaPassagem;
    }

    public void setSiglaPassagem(String siglaPassagem) {
        this.siglaPassagem = siglaPassagem;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
