/*
 * Typed subclass of CtePessoa with no added fields or behaviour, so all of its data lives in
 * CtePessoa.
 */
package br.com.ixlera.dfe.cte4.modelo;

public class CteExpedidor extends CtePessoa {

    private static final long serialVersionUID = 1L;

}
