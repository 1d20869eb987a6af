/*
 * Bean holding an rntrc string and a list of CteRodoviarioOcc entries for one CteCabecalho.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CteRodoviario implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rntrc;
    /**
     * Starts as an empty ArrayList. The getter returns this live list, so callers can add to it
     * directly, and the setter swaps the reference without copying, accepting null too. Adding an
     * entry does not set that entry's cteRodoviario.
     */
    private List<CteRodoviarioOcc> listaCteRodoviarioOcc = new ArrayList<>();
    private CteCabecalho cteCabecalho;

    public String getRntrc() {
        return rntrc;
    }

    public void setRntrc(String rntrc) {
        this.rntrc = rntrc;
    }

    public List<CteRodoviarioOcc> getListaCteRodoviarioOcc() {
        return listaCteRodoviarioOcc;
    }

    public void setListaCteRodoviarioOcc(List<CteRodoviarioOcc> listaCteRodoviarioOcc) {
        this.listaCteRodoviarioOcc = listaCteRodoviarioOcc;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
