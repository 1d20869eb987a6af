package br.com.ixlera.nfse.schema.issnet.cancelarNfseResposta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"cancelamento", "listaMensagemRetorno"})
@XmlRootElement(name = "CancelarNfseResposta", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_resposta.xsd")
public class CancelarNfseResposta {

    // Cancelamento and ListaMensagemRetorno are both optional here. Either field stays null when
    // its element is absent from the response, so callers must check both before use.
    @XmlElement(name = "Cancelamento", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_resposta.xsd")
    protected TcCancelamentoNfse cancelamento;
    // This nested type differs from TcInfConfirmacaoCancelamento.ListaMensagemRetorno. The two are
    // not interchangeable, even though their XML looks alike.
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_resposta.xsd")
    protected ListaMensagemRetorno listaMensagemRetorno;

    /**
     * Gets the value of the cancelamento property.
     *
     * @return possible object is
     * {@link TcCancelamentoNfse }
     */
    public TcCancelamentoNfse getCancelamento() {
        return cancelamento;
    }

    /**
     * Sets the value of the cancelamento property.
     *
     * @param value allowed object is
     *              {@link TcCancelamentoNfse }
     */
    public void setCancelamento(TcCancelamentoNfse value) {
        this.cancelamento = value;
    }

    /**
     * Gets the value of the listaMensagemRetorno property.
     *
     * @return possible object is
     * {@link ListaMensagemRetorno }
     */
    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    /**
     * Sets the value of the listaMensagemRetorno property.
     *
     * @param value allowed object is
     *              {@link ListaMensagemRetorno }
     */
    public void setListaMensagemRetorno(ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"mensagemRetorno"})
    public static class ListaMensagemRetorno {

        // required only shapes a generated schema and is not checked at runtime. An empty list
        // marshals with no MensagemRetorno elements at all.
        @XmlElement(name = "MensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_resposta.xsd", required = true)
        protected List<TcMensagemRetorno> mensagemRetorno;

        /**
         * Gets the value of the mensagemRetorno property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the mensagemRetorno property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         * getMensagemRetorno().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link TcMensagemRetorno }
         */
        public List<TcMensagemRetorno> getMensagemRetorno() {
            // The list is created on first access, so callers get an empty list instead of null.
            // After this call the field is never null.
            if (mensagemRetorno == null) {
                mensagemRetorno = new ArrayList<TcMensagemRetorno>();
            }
            return this.mensagemRetorno;
        }

    }

}
