/*
 * Holds a cancellation request for JAXB to write as XML. It carries the NFS-e identification, a
 * cancellation code and an optional Id attribute. Fields are bound directly, so the setters only
 * fill state, and elements are written in propOrder order.
 */
package br.com.ixlera.nfse.schema.abrasf.v203;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcInfPedidoCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfPedidoCancelamento", propOrder = {
    "identificacaoNfse",
    "codigoCancelamento"
})
public class TcInfPedidoCancelamento {

    @XmlElement(name = "IdentificacaoNfse", required = true)
    protected TcIdentificacaoNfse identificacaoNfse;
    // Being a primitive byte, the code is always written, as 0 when never set.
    @XmlElement(name = "CodigoCancelamento")
    protected byte codigoCancelamento;
    @XmlAttribute(name = "Id")
    protected String id;

    public void setIdentificacaoNfse(TcIdentificacaoNfse value) {
        this.identificacaoNfse = value;
    }

    public void setCodigoCancelamento(byte value) {
        this.codigoCancelamento = value;
    }

    public void setId(String value) {
        this.id = value;
    }

}
