/*
 * Declares an empty public class that holds no state and no behavior.
 */
package br.com.ixlera.nfse.provedor;

public class RecepcionarLoteRps {
}
