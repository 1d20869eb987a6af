/*
 * Bean pairing a chaveAcesso string with the CteDocumentoAnterior it belongs to; the accessors
 * store and return values unchanged.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

public class CteDocAnteriorEletronico implements Serializable {

    private static final long serialVersionUID = 1L;

    private String chaveAcesso;
    /**
     * Back-reference only; setting it does not register this object on the CteDocumentoAnterior
     * side.
     */
    private CteDocumentoAnterior cteDocumentoAnterior;

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }

    public CteDocumentoAnterior getCteDocumentoAnterior() {
        return cteDocumentoAnterior;
    }

    public void setCteDocumentoAnterior(CteDocumentoAnterior cteDocumentoAnterior) {
        this.cteDocumentoAnterior = cteDocumentoAnterior;
    }

}
