package br.com.ixlera.nfse.util;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Fábrica de sockets SSL do SoapUtil: a mesma do dfe.util
 */
public class SocketFactoryDinamico extends br.com.ixlera.dfe.util.SocketFactoryDinamico {

    public SocketFactoryDinamico(X509Certificate certificate, PrivateKey privateKey, String sslProtocol) {
        super(certificate, privateKey, sslProtocol);
    }

}
