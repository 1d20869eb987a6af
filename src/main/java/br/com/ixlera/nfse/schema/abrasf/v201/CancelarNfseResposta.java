/*
 * JAXB root for the cancellation reply, holding an optional RetCancelamento block and an optional
 * message list. Either field may be absent, so a reader checks each one for null.
 */
package br.com.ixlera.nfse.schema.abrasf.v201;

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
    "retCancelamento",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "CancelarNfseResposta")
public class CancelarNfseResposta {

    @XmlElement(name = "RetCancelamento")
    protected TcRetCancelamento retCancelamento;
    @XmlElement(name = "ListaMensagemRetorno")
    protected ListaMensagemRetorno listaMensagemRetorno;

    public TcRetCancelamento getRetCancelamento() {
        return retCancelamento;
    }

    // Unlike the lazy list getters, this returns null when the reply carried no
    // ListaMensagemRetorno element.
    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

}
