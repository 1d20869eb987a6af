/*
 * Binds the EnviarLoteRpsResposta XML root element for JAXB, which reads and writes the fields
 * directly rather than through the accessors. The four child elements are written in the order
 * fixed by propOrder. Each of them, and the MensagemRetorno children of the nested wrapper, is
 * qualified with the same namespace as the root. None of the four top-level fields is marked
 * required, so any may be null after unmarshalling and is then left out when marshalling.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsResposta;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * With field access, changing a getter does not change the XML. Every bound field must appear in
 * propOrder under its exact name, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numeroLote",
    "dataRecebimento",
    "protocolo",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "EnviarLoteRpsResposta", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_resposta.xsd")
public class EnviarLoteRpsResposta {

    // Declared as nonNegativeInteger for the schema, but BigInteger admits negatives and the
    // setter passes any value through unchanged.
    @XmlElement(name = "NumeroLote", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_resposta.xsd")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numeroLote;
    @XmlElement(name = "DataRecebimento", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_resposta.xsd")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataRecebimento;
    @XmlElement(name = "Protocolo", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_resposta.xsd")
    protected String protocolo;
    @XmlElement(name = "ListaMensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_resposta.xsd")
    protected EnviarLoteRpsResposta.ListaMensagemRetorno listaMensagemRetorno;

    public BigInteger getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(BigInteger value) {
        this.numeroLote = value;
    }

    public XMLGregorianCalendar getDataRecebimento() {
        return dataRecebimento;
    }

    public void setDataRecebimento(XMLGregorianCalendar value) {
        this.dataRecebimento = value;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

    public EnviarLoteRpsResposta.ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    public void setListaMensagemRetorno(EnviarLoteRpsResposta.ListaMensagemRetorno value) {
        this.listaMensagemRetorno = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "mensagemRetorno"
    })
    public static class ListaMensagemRetorno {

        @XmlElement(name = "MensagemRetorno", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_resposta.xsd", required = true)
        protected List<TcMensagemRetorno> mensagemRetorno;

        // Never returns null: the first call creates an empty list and stores it. There is no
        // setter, so callers add messages to this returned live list, and those additions are what
        // gets marshalled.
        public List<TcMensagemRetorno> getMensagemRetorno() {
            if (mensagemRetorno == null) {
                mensagemRetorno = new ArrayList<TcMensagemRetorno>();
            }
            return this.mensagemRetorno;
        }

    }

}
