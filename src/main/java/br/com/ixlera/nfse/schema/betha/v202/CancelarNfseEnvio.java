/*
 * Root element for a cancellation request, holding one Pedido child. JAXB writes it under the name
 * CancelarNfseEnvio, and the Pedido element is left out if the setter was never called.
 */
package br.com.ixlera.nfse.schema.betha.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pedido"
})
@XmlRootElement(name = "CancelarNfseEnvio")
public class CancelarNfseEnvio {

    @XmlElement(name = "Pedido", required = true)
    protected TcPedidoCancelamento pedido;

    public void setPedido(TcPedidoCancelamento value) {
        this.pedido = value;
    }

}
