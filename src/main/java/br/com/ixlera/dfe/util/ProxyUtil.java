/*
 * Holds proxy connection settings and turns them into the Axis2 proxy properties that StubSefaz
 * puts on its client options.
 */
package br.com.ixlera.dfe.util;

import org.apache.axis2.transport.http.HttpTransportProperties;

/**
 * Dados do proxy usado nas conexões com os webservices
 */
public class ProxyUtil {

    private String servidor;
    private Integer porta;
    private String usuario;
    private String senha;

    public ProxyUtil(String servidor, Integer porta, String usuario, String senha) {
        this.servidor = servidor;
        this.porta = porta;
        this.usuario = usuario;
        this.senha = senha;
    }

    public HttpTransportProperties.ProxyProperties getProxyProperties() {
        HttpTransportProperties.ProxyProperties proxyProperties = new HttpTransportProperties.ProxyProperties();
        proxyProperties.setProxyName(servidor);
        proxyProperties.setProxyPort(porta);
        // Credentials are set only when a non-empty user name is given, and the password is passed
        // as it is.
        if (usuario != null && !usuario.equals("")) {
            proxyProperties.setUserName(usuario);
            proxyProperties.setPassWord(senha);
        }
        return proxyProperties;
    }

}
