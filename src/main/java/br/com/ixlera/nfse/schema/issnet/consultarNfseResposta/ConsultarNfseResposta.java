/*
 * Maps the root element of a query response onto Java objects through JAXB field binding. It holds
 * a ListaNfse wrapper with the returned CompNfse entries and a ListaMensagemRetorno wrapper with
 * MensagemRetorno entries, all in the root's namespace. The propOrder writes ListaNfse before
 * ListaMensagemRetorno when marshalling. Either wrapper is null after unmarshalling when its
 * element is absent, so callers check the getter before reaching into the lists.
 */
package br.com.ixlera.nfse.schema.issnet.consultarNfseResposta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listaNfse",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "ConsultarNfseResposta", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_resposta.xsd")
public class ConsultarNfseResposta {

    // Stays null when the response has no ListaNfse element. FIELD access means JAXB writes this
    // field directly and bypasses the setter.
    @XmlElement(name = "ListaNfse", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_resposta.xsd")
    protected ListaNfse listaNfse;
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_resposta.xsd")
    protected ListaMensagemRetorno listaMensagemRetorno;

    public ListaNfse getListaNfse() {
        return listaNfse;
    }

    public void setListaNfse(ListaNfse value) {
        this.listaNfse = value;
    }

    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    public void setListaMensagemRetorno(ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "mensagemRetorno"
    })
    public static class ListaMensagemRetorno {

        // There is no setter for this list. JAXB fills the field directly, and code that builds a
        // response adds entries to the list the getter returns.
        @XmlElement(name = "MensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_resposta.xsd", required = true)
        protected List<TcMensagemRetorno> mensagemRetorno;

        // Creates an empty list on the first call, so this never returns null. The list returned
        // is the live field, so anything added to it is marshalled.
        public List<TcMensagemRetorno> getMensagemRetorno() {
            if (mensagemRetorno == null) {
                mensagemRetorno = new ArrayList<TcMensagemRetorno>();
            }
            return this.mensagemRetorno;
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "compNfse"
    })
    public static class ListaNfse {

        @XmlElement(name = "CompNfse", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_resposta.xsd")
        protected List<TcCompNfse> compNfse;

        // Like the message list, this is created lazily and returned live. An empty ListaNfse
        // element yields an empty list, not null.
        public List<TcCompNfse> getCompNfse() {
            if (compNfse == null) {
                compNfse = new ArrayList<TcCompNfse>();
            }
            return this.compNfse;
        }
    }
}
