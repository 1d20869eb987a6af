/*
 * Supplies SSL sockets for mutual TLS. One client certificate and private key are presented, and
 * servers are checked against a JKS store read from a stream. The SSLContext is built lazily on
 * the first socket request and cached; every createSocket variant goes through getSSLContext, and
 * the inner key manager reads the outer fields.
 */
package br.com.ixlera.dfe.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * Fábrica de sockets SSL que apresenta o certificado do cliente
 * e confia nos certificados do arquivo Cacerts
 */
public class SocketFactoryDinamico implements SecureProtocolSocketFactory {

    /**
     * Stays null until the first getSSLContext call succeeds, then is reused by every socket.
     * Later changes to fileCacerts have no effect after that.
     */
    private SSLContext ssl = null;
    private X509Certificate certificate;
    private PrivateKey privateKey;
    private String sslProtocol;
    private InputStream fileCacerts;

    public SocketFactoryDinamico(X509Certificate certificate, PrivateKey privateKey, String sslProtocol) {
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.sslProtocol = sslProtocol;
    }

    /**
     * Must be called before the first socket is created, because the stream is consumed and closed
     * when the context is built.
     */
    public void setFileCacerts(InputStream fileCacerts) {
        this.fileCacerts = fileCacerts;
    }

    private SSLContext getSSLContext() throws IOException {
        if (ssl == null) {
            try {
                KeyStore cacerts = KeyStore.getInstance("JKS");
                // try-with-resources closes the caller's stream after loading, so the same stream
                // cannot be read again.
                try (InputStream arquivo = fileCacerts) {
                    cacerts.load(arquivo, null);
                }
                // Trust comes only from the loaded store, not from the JVM's default trust store.
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(cacerts);
                SSLContext context = SSLContext.getInstance(sslProtocol);
                context.init(new KeyManager[] { new ClienteKeyManager() }, tmf.getTrustManagers(), null);
                // Assigned only after init succeeds, so a failed attempt leaves ssl null and the
                // next call runs this block again.
                ssl = context;
            } catch (IOException e) {
                // Other checked failures, such as an unknown protocol or store type, are wrapped
                // in an IOException to fit the socket-factory signatures.
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return ssl;
    }

    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        // When params is null, the timeout is 0, which Socket.connect treats as no limit.
        int timeout = params != null ? params.getConnectionTimeout() : 0;
        Socket socket = getSSLContext().getSocketFactory().createSocket();
        // The unconnected SSL socket is bound to the requested local address before it connects.
        socket.bind(new InetSocketAddress(localAddress, localPort));
        socket.connect(new InetSocketAddress(host, port), timeout);
        return socket;
    }

    public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort) throws IOException, UnknownHostException {
        return getSSLContext().getSocketFactory().createSocket(host, port, clientHost, clientPort);
    }

    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return getSSLContext().getSocketFactory().createSocket(host, port);
    }

    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        // Layers TLS over an existing socket. autoClose decides whether closing the TLS socket
        // also closes the underlying one.
        return getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    /**
     * Key manager over the enclosing factory's single certificate and key. The server-side methods
     * return null.
     */
    private class ClienteKeyManager implements X509KeyManager {

        public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
            // The alias is the issuer name. getCertificateChain and getPrivateKey ignore the
            // alias, so any alias yields the same certificate and key.
            return certificate.getIssuerDN().getName();
        }

        public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
            return null;
        }

        public X509Certificate[] getCertificateChain(String alias) {
            return new X509Certificate[] { certificate };
        }

        public String[] getClientAliases(String keyType, Principal[] issuers) {
            return null;
        }

        public PrivateKey getPrivateKey(String alias) {
            return privateKey;
        }

        public String[] getServerAliases(String keyType, Principal[] issuers) {
            return null;
        }
    }

}
