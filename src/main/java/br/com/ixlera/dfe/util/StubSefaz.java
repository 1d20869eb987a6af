/*
 * Base for Axis2 SOAP 1.2 clients. The constructor fixes the endpoint and SOAP version; subclasses
 * wrap payloads with elemento and call enviar with an operation name, and configurar applies
 * timeout and proxy settings. The constructor's namespace serves both wrapper elements and SOAP
 * actions.
 */
package br.com.ixlera.dfe.util;

import java.rmi.RemoteException;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.client.Stub;
import org.apache.axiom.soap.SOAP12Constants;

/**
 * Base dos clientes SOAP 1.2 dos webservices da sefaz
 */
public abstract class StubSefaz extends Stub {

    private final String namespace;

    protected StubSefaz(String targetEndpoint, String namespace) throws AxisFault {
        this.namespace = namespace;
        _serviceClient = new ServiceClient();
        _serviceClient.getOptions().setTo(new EndpointReference(targetEndpoint));
        _serviceClient.getOptions().setSoapVersionURI(SOAP12Constants.SOAP_ENVELOPE_NAMESPACE_URI);
    }

    protected OMElement elemento(String nome, OMElement conteudo) {
        // An empty prefix makes the namespace the default one on the wrapper element.
        OMElement elemento = OMAbstractFactory.getOMFactory().createOMElement(nome, namespace, "");
        elemento.addChild(conteudo);
        return elemento;
    }

    protected OMElement enviar(String operacao, OMElement corpo) throws RemoteException {
        // The action is namespace, slash, operation; for namespace N and operation op it is N/op.
        _serviceClient.getOptions().setAction(namespace + "/" + operacao);
        OMElement resposta = _serviceClient.sendReceive(corpo);
        // build reads the whole response before cleanupTransport releases the connection, so the
        // tree stays readable afterwards.
        resposta.build();
        _serviceClient.cleanupTransport();
        return resposta;
    }

    /** Tempo limite e proxy da configuração da NF-e */
    public void configurar(Config config) {
        if (config.getTimeoutConexao() > 0) {
            // Seconds become milliseconds, for example 30 becomes 30000. Zero or a negative value
            // keeps the client's defaults.
            int timeout = config.getTimeoutConexao() * 1000;
            _serviceClient.getOptions().setProperty("SO_TIMEOUT", timeout);
            _serviceClient.getOptions().setProperty("CONNECTION_TIMEOUT", timeout);
        }
        // A proxy is set only when a non-empty server and a positive port are both configured.
        if (config.getProxyServidor() != null && !config.getProxyServidor().equals("") && config.getProxyPorta() != null && config.getProxyPorta() > 0) {
            ProxyUtil proxy = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            _serviceClient.getOptions().setProperty("PROXY", proxy.getProxyProperties());
        }
    }

    public static class Mensagem {

        protected OMElement extraElement;

        public OMElement getExtraElement() {
            return extraElement;
        }

        public void setExtraElement(OMElement extraElement) {
            this.extraElement = extraElement;
        }
    }

}
