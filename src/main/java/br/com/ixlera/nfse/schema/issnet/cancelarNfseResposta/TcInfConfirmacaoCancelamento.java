package br.com.ixlera.nfse.schema.issnet.cancelarNfseResposta;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for tcInfConfirmacaoCancelamento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfConfirmacaoCancelamento", propOrder = {"sucesso", "dataHora", "listaMensagemRetorno"})
public class TcInfConfirmacaoCancelamento {

    // Sucesso is optional, so isSucesso can return null. Unboxing it straight into a boolean
    // throws NullPointerException.
    @XmlElement(name = "Sucesso")
    protected Boolean sucesso;
    // This maps to xs:dateTime. The value keeps whatever timezone the text carried, and its
    // timezone field is undefined when none was given.
    @XmlElement(name = "DataHora")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataHora;
    // This element is optional. Its nested list type is separate from
    // CancelarNfseResposta.ListaMensagemRetorno and declares MensagemRetorno without a namespace
    // of its own.
    @XmlElement(name = "ListaMensagemRetorno")
    protected ListaMensagemRetorno listaMensagemRetorno;

    /**
     * Gets the value of the sucesso property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isSucesso() {
        // With a Boolean return type, JavaBeans introspection does not treat an is-prefixed method
        // as a getter. JAXB reads the field directly, so this does not affect binding.
        return sucesso;
    }

    /**
     * Sets the value of the sucesso property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSucesso(Boolean value) {
        this.sucesso = value;
    }

    /**
     * Gets the value of the dataHora property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDataHora() {
        return dataHora;
    }

    /**
     * Sets the value of the dataHora property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDataHora(XMLGregorianCalendar value) {
        this.dataHora = value;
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

        // required is not enforced at runtime, so an empty list marshals with no MensagemRetorno
        // elements.
        @XmlElement(name = "MensagemRetorno", required = true)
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
            // The list is created on first access; from then on the field is never null.
            if (mensagemRetorno == null) {
                mensagemRetorno = new ArrayList<TcMensagemRetorno>();
            }
            return this.mensagemRetorno;
        }

    }

}
