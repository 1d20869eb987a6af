package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;

public class NfeCabecalho implements Serializable {

    private static final long serialVersionUID = 1L;

}
