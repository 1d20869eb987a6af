/*
 * Serializable value holder for one correction entry: the group, field and item being changed and
 * the new value, each kept as given with no validation. Unlike the other model classes here, it
 * holds no reference to a CTe header.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;

public class CteCceCorrecao implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer codigo;

    private String grupoAlterado;

    private String campoAlterado;

    private String valorAlterado;

    /**
     * Index of the repeated item being corrected. The four-argument constructor leaves it null.
     */
    private Integer itemAlterado;

    // Construtores

    public CteCceCorrecao() {
    }

    public CteCceCorrecao(Integer codigo) {
        this.codigo = codigo;
    }

    /**
     * Fills everything except itemAlterado, which must be set through its setter when needed.
     */
    public CteCceCorrecao(Integer codigo, String grupoAlterado, String campoAlterado, String valorAlterado) {
        this.codigo = codigo;
        this.grupoAlterado = grupoAlterado;
        this.campoAlterado = campoAlterado;
        this.valorAlterado = valorAlterado;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getGrupoAlterado() {
        return grupoAlterado;
    }

    public void setGrupoAlterado(String grupoAlterado) {
        this.grupoAlterado = grupoAlterado;
    }

    public String getCampoAlterado() {
        return campoAlterado;
    }

    public void setCampoAlterado(String campoAlterado) {
        this.campoAlterado = campoAlterado;
    }

    public String getValorAlterado() {
        return valorAlterado;
    }

    public void setValorAlterado(String valorAlterado) {
        this.valorAlterado = valorAlterado;
    }

    public Integer getItemAlterado() {
        return itemAlterado;
    }

    public void setItemAlterado(Integer itemAlterado) {
        this.itemAlterado = itemAlterado;
    }

    // toString

    @Override
    public String toString() {
        // Prints all five fields, with null values shown as null.
        return "CteCceCorrecao{" + "codigo=" + codigo + ", grupoAlterado=" + grupoAlterado + ", campoAlterado=" + campoAlterado + ", valorAlterado=" + valorAlterado + ", itemAlterado=" + itemAlterado + '}';
    }

}
