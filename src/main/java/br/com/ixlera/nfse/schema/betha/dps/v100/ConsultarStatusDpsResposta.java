/*
 * JAXB root element ConsultarStatusDpsResposta with three required items (statusProcessamento,
 * dataHoraRecebimento and protocolo) and four optional ones: listaMensagens, emissao, cancelamento
 * and cancelamentoSubstituicao. The class sets no rule on which optional parts appear together, so
 * any mix, including none, can be set or parsed. Callers read the parsed reply through the getters
 * and have to null-check each optional part.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Child elements are written in this order whatever the order of the fields in the class, and
 * every bound field must be named here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "statusProcessamento",
    "dataHoraRecebimento",
    "protocolo",
    "listaMensagens",
    "emissao",
    "cancelamento",
    "cancelamentoSubstituicao"
})
@XmlRootElement(name = "ConsultarStatusDpsResposta")
public class ConsultarStatusDpsResposta {

    @XmlElement(required = true)
    protected String statusProcessamento;
    // Bound as xs:dateTime, so the calendar is written with both a date and a time part.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataHoraRecebimento;
    @XmlElement(required = true)
    protected String protocolo;
    // These four fields have no XmlElement and are optional. Each stays null when its element is
    // absent from the reply and is skipped on marshalling while null.
    protected TListaMensagens listaMensagens;
    // emissao, cancelamento and cancelamentoSubstituicao are separate fields rather than a single
    // choice, so more than one may be non-null at the same time.
    protected TDadosEmissao emissao;
    protected TDadosCancelamento cancelamento;
    protected TDadosCancelamentoSubstituicao cancelamentoSubstituicao;

    public String getStatusProcessamento() {
        return statusProcessamento;
    }

    public void setStatusProcessamento(String value) {
        this.statusProcessamento = value;
    }

    public XMLGregorianCalendar getDataHoraRecebimento() {
        return dataHoraRecebimento;
    }

    public void setDataHoraRecebimento(XMLGregorianCalendar value) {
        this.dataHoraRecebimento = value;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

    public TListaMensagens getListaMensagens() {
        return listaMensagens;
    }

    public void setListaMensagens(TListaMensagens value) {
        this.listaMensagens = value;
    }

    public TDadosEmissao getEmissao() {
        return emissao;
    }

    public void setEmissao(TDadosEmissao value) {
        this.emissao = value;
    }

    public TDadosCancelamento getCancelamento() {
        return cancelamento;
    }

    public void setCancelamento(TDadosCancelamento value) {
        this.cancelamento = value;
    }

    public TDadosCancelamentoSubstituicao getCancelamentoSubstituicao() {
        return cancelamentoSubstituicao;
    }

    public void setCancelamentoSubstituicao(TDadosCancelamentoSubstituicao value) {
        this.cancelamentoSubstituicao = value;
    }

}
