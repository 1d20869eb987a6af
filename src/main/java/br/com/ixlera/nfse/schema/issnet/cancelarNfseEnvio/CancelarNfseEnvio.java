/*
 * Root element of a cancellation request, holding one required Pedido. The empty propOrder leaves
 * element order unspecified.
 */
package br.com.ixlera.nfse.schema.issnet.cancelarNfseEnvio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "CancelarNfseEnvio", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_envio.xsd")
public class CancelarNfseEnvio {

    // The empty namespace makes Pedido an unqualified child, even though the root element is
    // namespaced.
    @XmlElement(name = "Pedido", namespace = "", required = true)
    protected TcPedidoCancelamento pedido;

    public TcPedidoCancelamento getPedido() {
        return pedido;
    }

    public void setPedido(TcPedidoCancelamento value) {
        this.pedido = value;
    }

}
