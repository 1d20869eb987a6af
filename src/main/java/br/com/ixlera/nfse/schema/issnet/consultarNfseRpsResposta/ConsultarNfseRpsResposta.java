package br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly (no getters involved), and propOrder writes CompNfse before
 * ListaMensagemRetorno. Neither field is marked required, so after unmarshalling either, both or
 * neither may be null. Callers must check both before choosing between the note and the error
 * messages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "compNfse",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "ConsultarNfseRpsResposta", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_resposta.xsd")
public class ConsultarNfseRpsResposta {

    // The namespace must match the response exactly. An element in another namespace is ignored by
    // default when unmarshalling, which leaves this field null with no error.
    @XmlElement(name = "CompNfse", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_resposta.xsd")
    protected TcCompNfse compNfse;
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_resposta.xsd")
    protected ListaMensagemRetorno listaMensagemRetorno;

    /**
     * Obtém o valor da propriedade compNfse.
     * 
     * @return possible object is {@link TcCompNfse }
     */
    public TcCompNfse getCompNfse() {
        return compNfse;
    }

    /**
     * Define o valor da propriedade compNfse.
     * 
     * @param value allowed object is {@link TcCompNfse }
     */
    public void setCompNfse(TcCompNfse value) {
        this.compNfse = value;
    }

    /**
     * Obtém o valor da propriedade listaMensagemRetorno.
     * 
     * @return possible object is {@link ListaMensagemRetorno }
     */
    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    /**
     * Define o valor da propriedade listaMensagemRetorno.
     * 
     * @param value allowed object is {@link ListaMensagemRetorno }
     */
    public void setListaMensagemRetorno(ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "mensagemRetorno"
    })
    public static class ListaMensagemRetorno {

        // required only shapes the schema. It is not checked when unmarshalling, so the list below
        // can still be empty.
        @XmlElement(name = "MensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_resposta.xsd", required = true)
        protected List<TcMensagemRetorno> mensagemRetorno;

        /**
         * Gets the value of the mensagemRetorno property. This accessor method returns a reference to the live
         * list, not a snapshot. Therefore any modification you make to the returned list will be present inside
         * the JAXB object. This is why there is not a <CODE>set</CODE> method for the mensagemRetorno property.
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMensagemRetorno().add(newItem);
         * </pre>
         * Objects of the following type(s) are allowed in the list {@link TcMensagemRetorno }
         */
        public List<TcMensagemRetorno> getMensagemRetorno() {
            // Created lazily, so this never returns null. An absent element gives an empty list.
            // Items added to the returned list are marshalled.
            if (this.mensagemRetorno == null) {
                this.mensagemRetorno = new ArrayList<TcMensagemRetorno>();
            }
            return this.mensagemRetorno;
        }
    }

}
