package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

/**
 * Holds only a link to its CteCabecalho and carries no data of its own beyond that reference.
 */
public class CteDutoviario implements Serializable {

    private static final long serialVersionUID = 1L;

    private CteCabecalho cteCabecalho;

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
