/*
 * JAXB root element ConsultarDpsResposta. It holds the required protocolo, dhRecebimento and
 * status, plus an optional listaMensagens and an optional idDps. Unmarshalling fills the fields
 * directly through field access, and callers then read them through the getters. The class has no
 * logic of its own, so each value is exactly what was parsed or set.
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
 * propOrder fixes the order in which child elements are written and must name every bound field.
 * Adding a field therefore means adding its name here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "protocolo",
    "dhRecebimento",
    "status",
    "listaMensagens",
    "idDps"
})
@XmlRootElement(name = "ConsultarDpsResposta")
public class ConsultarDpsResposta {

    @XmlElement(required = true)
    protected String protocolo;
    // XmlSchemaType dateTime makes the calendar marshal in xs:dateTime form, carrying both date
    // and time.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dhRecebimento;
    @XmlElement(required = true)
    protected String status;
    // Neither this field nor idDps has XmlElement, so both are optional. A null value is left out
    // of the XML, and a missing element leaves the field null after unmarshalling.
    protected TListaMensagens listaMensagens;
    protected String idDps;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

    public XMLGregorianCalendar getDhRecebimento() {
        return dhRecebimento;
    }

    public void setDhRecebimento(XMLGregorianCalendar value) {
        this.dhRecebimento = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public TListaMensagens getListaMensagens() {
        return listaMensagens;
    }

    public void setListaMensagens(TListaMensagens value) {
        this.listaMensagens = value;
    }

    public String getIdDps() {
        return idDps;
    }

    public void setIdDps(String value) {
        this.idDps = value;
    }

}
