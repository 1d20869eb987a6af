/*
 * Subclass of CtePessoa that adds no fields or behaviour; all of its data comes from CtePessoa.
 */
package br.com.ixlera.dfe.cte4.modelo;

public class CteRecebedor extends CtePessoa {

    private static final long serialVersionUID = 1L;

}
