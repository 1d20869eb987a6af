/*
 * Sends HTTPS requests authenticated with a client certificate taken from Config and returns the
 * response as text or as a stream. Each call builds a new HttpClient and loads the certificate and
 * private key by alias and password. It wraps them, together with the trust store file Cacerts, in
 * a SocketFactoryDinamico, registers that as the library-wide https protocol on port 443, applies
 * the timeout and executes. The status code goes into a static field read by getStatusCode, so
 * read it on the same thread right after the call: the three request methods are synchronized on
 * the class, but getStatusCode is not, and any later call overwrites the value.
 */
package br.com.ixlera.dfe.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;

public class HttpUtil {

    /**
     * Shared by all threads and callers. It is reset to 0 at the start of each request, so it
     * stays 0 if the request throws before a response arrives.
     */
    private static int statusCode = 0;

    public HttpUtil() {
    }

    public static int getStatusCode() {
        return statusCode;
    }

    /**
     * POSTs dadosEnvio as a UTF-8 JSON body to url and returns the whole response body. HTTP error
     * statuses do not throw, so callers check getStatusCode.
     */
    public static synchronized String clientePost(Config config, String dadosEnvio, String url) throws Exception {

        statusCode = 0;

        HttpClient httpClient = new HttpClient();

        PostMethod method = new PostMethod(url);

        method.setRequestHeader("Content-Type", "application/json");

        // Content length must be the byte count, not the character count
        byte[] bytesEnvio = dadosEnvio.getBytes("UTF-8");
        method.setRequestEntity(new InputStreamRequestEntity(new ByteArrayInputStream(bytesEnvio), bytesEnvio.length));

        X509Certificate certificate = (X509Certificate) config.getCertificadoUtil().getCertificado().getCertificate(config.getCertificadoUtil().getAlias());
        PrivateKey privatekey = (PrivateKey) config.getCertificadoUtil().getCertificado().getKey(config.getCertificadoUtil().getAlias(), config.getCertificadoUtil().getSenha());
        

        SocketFactoryDinamico socketFactory = new SocketFactoryDinamico(certificate, privatekey, config.getCertificadoUtil().getSslProtocol());        

        // The relative name is resolved against the process working directory, and a missing file
        // throws FileNotFoundException before any request is made.
        socketFactory.setFileCacerts(new FileInputStream(new File("Cacerts")));

        Protocol protocol = new Protocol("https", socketFactory, 443);
        // registerProtocol replaces the https handler for the whole library in this JVM, so later
        // https requests made through it use this certificate. The class-level lock keeps these
        // three methods from swapping it during one another's requests.
        Protocol.registerProtocol("https", protocol);

        httpClient.getHostConfiguration().setHost(url, 443, protocol);

        // Config holds seconds: a value of 30 gives 30000 ms, used for both the connect and the
        // read timeout.
        int timeOutMilissegundo = config.getTimeoutConexao().intValue() * 1000;

        httpClient.getParams().setParameter("http.connection.timeout", timeOutMilissegundo);
        httpClient.getParams().setParameter("http.socket.timeout", timeOutMilissegundo);

        httpClient.executeMethod(method);

        String retorno = method.getResponseBodyAsString();

        statusCode = method.getStatusCode();

        // The body is read into a String first because the response can no longer be read after
        // releaseConnection.
        method.releaseConnection();

        return retorno;
    }

    /**
     * Same setup as clientePost, but sends a GET with no body and returns the response as text.
     */
    public static synchronized String clienteGet1(Config config, String url) throws Exception {

        statusCode = 0;

        HttpClient httpClient = new HttpClient();

        GetMethod method = new GetMethod(url);

        method.setRequestHeader("Content-Type", "application/json");

        X509Certificate certificate = (X509Certificate) config.getCertificadoUtil().getCertificado().getCertificate(config.getCertificadoUtil().getAlias());
        PrivateKey privatekey = (PrivateKey) config.getCertificadoUtil().getCertificado().getKey(config.getCertificadoUtil().getAlias(), config.getCertificadoUtil().getSenha());

        SocketFactoryDinamico socketFactory = new SocketFactoryDinamico(certificate, privatekey,config.getCertificadoUtil().getSslProtocol());        

        socketFactory.setFileCacerts(new FileInputStream(new File("Cacerts")));        

        Protocol protocol = new Protocol("https", socketFactory, 443);
        Protocol.registerProtocol("https", protocol);

        httpClient.getHostConfiguration().setHost(url, 443, protocol);

        int timeOutMilissegundo = config.getTimeoutConexao().intValue() * 1000;

        httpClient.getParams().setParameter("http.connection.timeout", timeOutMilissegundo);
        httpClient.getParams().setParameter("http.socket.timeout", timeOutMilissegundo);

        httpClient.executeMethod(method);

        String retorno = method.getResponseBodyAsString();

        statusCode = method.getStatusCode();

        method.releaseConnection();

        return retorno;
    }

    /**
     * Same request as clienteGet1, but the caller receives the body stream and takes ownership of
     * it; releaseConnection is never called here.
     */
    public static synchronized InputStream clienteGet2(Config config, String url) throws Exception {

        statusCode = 0;

        HttpClient httpClient = new HttpClient();

        GetMethod method = new GetMethod(url);

        method.setRequestHeader("Content-Type", "application/json");

        X509Certificate certificate = (X509Certificate) config.getCertificadoUtil().getCertificado().getCertificate(config.getCertificadoUtil().getAlias());
        PrivateKey privatekey = (PrivateKey) config.getCertificadoUtil().getCertificado().getKey(config.getCertificadoUtil().getAlias(), config.getCertificadoUtil().getSenha());

        SocketFactoryDinamico socketFactory = new SocketFactoryDinamico(certificate, privatekey,config.getCertificadoUtil().getSslProtocol());        

        socketFactory.setFileCacerts(new FileInputStream(new File("Cacerts")));        

        Protocol protocol = new Protocol("https", socketFactory, 443);
        Protocol.registerProtocol("https", protocol);

        httpClient.getHostConfiguration().setHost(url, 443, protocol);

        int timeOutMilissegundo = config.getTimeoutConexao().intValue() * 1000;

        httpClient.getParams().setParameter("http.connection.timeout", timeOutMilissegundo);
        httpClient.getParams().setParameter("http.socket.timeout", timeOutMilissegundo);

        httpClient.executeMethod(method);
        
        // The connection stays open so the caller can read the returned stream
        InputStream retorno = method.getResponseBodyAsStream();

        // Recorded after the stream is obtained. As in the other methods, a later call from any
        // thread replaces it.
        statusCode = method.getStatusCode();

        return retorno;
    }

}
