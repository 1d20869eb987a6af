/*
 * Minimal RPS information for Betha 2.02: RPS identification, issue date and status, in that
 * order. Callers set the fields and JAXB marshals them directly.
 */
package br.com.ixlera.nfse.schema.betha.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for tcInfRps complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfRps", propOrder = {
    "identificacaoRps",
    "dataEmissao",
    "status"
})
public class TcInfRps {

    @XmlElement(name = "IdentificacaoRps", required = true)
    protected TcIdentificacaoRps identificacaoRps;
    @XmlElement(name = "DataEmissao", required = true)
    protected XMLGregorianCalendar dataEmissao;
    // Primitive byte, so an unset status is written as 0 rather than omitted.
    @XmlElement(name = "Status", required = true)
    protected byte status;

    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    // Keeps the reference passed in, so the calendar must not be changed before marshalling.
    public void setDataEmissao(XMLGregorianCalendar value) {
        this.dataEmissao = value;
    }

    public void setStatus(byte value) {
        this.status = value;
    }

}
