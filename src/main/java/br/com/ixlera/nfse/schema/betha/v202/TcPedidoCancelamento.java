/*
 * Wraps the cancellation request data in a single required InfPedidoCancelamento element for Betha
 * 2.02. The caller fills that inner object and sets it here before marshalling.
 */
package br.com.ixlera.nfse.schema.betha.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcPedidoCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcPedidoCancelamento", propOrder = {
    "infPedidoCancelamento"
})
public class TcPedidoCancelamento {

    // If left null, the element is simply omitted from the output.
    @XmlElement(name = "InfPedidoCancelamento", required = true)
    protected TcInfPedidoCancelamento infPedidoCancelamento;

    public void setInfPedidoCancelamento(TcInfPedidoCancelamento value) {
        this.infPedidoCancelamento = value;
    }

}
