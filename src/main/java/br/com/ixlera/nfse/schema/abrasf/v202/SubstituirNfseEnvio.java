/*
 * JAXB root for a substitution request: one SubstituicaoNfse block pairing a cancellation request
 * with the replacing declaration. The caller builds a SubstituicaoNfse, sets its Pedido, Rps and
 * optional Id, and sets it here before marshalling. Pedido is always written before Rps because of
 * propOrder, whatever order the setters were called in.
 */
package br.com.ixlera.nfse.schema.abrasf.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "substituicaoNfse"
})
@XmlRootElement(name = "SubstituirNfseEnvio")
public class SubstituirNfseEnvio {

    @XmlElement(name = "SubstituicaoNfse", required = true)
    protected SubstituicaoNfse substituicaoNfse;

    public void setSubstituicaoNfse(SubstituicaoNfse value) {
        this.substituicaoNfse = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pedido",
        "rps"
    })
    public static class SubstituicaoNfse {

        @XmlElement(name = "Pedido", required = true)
        protected TcPedidoCancelamento pedido;
        @XmlElement(name = "Rps", required = true)
        protected TcDeclaracaoPrestacaoServico rps;
        // Becomes an attribute on the SubstituicaoNfse element, and is omitted when null.
        @XmlAttribute(name = "Id")
        protected String id;

        public void setPedido(TcPedidoCancelamento value) {
            this.pedido = value;
        }

        public void setRps(TcDeclaracaoPrestacaoServico value) {
            this.rps = value;
        }

        public void setId(String value) {
            this.id = value;
        }

    }

}
