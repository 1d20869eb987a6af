/*
 * Named complex type TAtividadeEvento with required xNome, dtIni and dtFim and optional idAtvEvt
 * and end. It is not a root element and is marshalled only inside another bound type. dtIni and
 * dtFim are independent fields, and nothing here checks that dtIni is not after dtFim.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAtividadeEvento", propOrder = {
    "xNome",
    "dtIni",
    "dtFim",
    "idAtvEvt",
    "end"
})
public class TAtividadeEvento {

    @XmlElement(required = true)
    protected String xNome;
    // XmlSchemaType date binds dtIni and dtFim as xs:date, so they are written as a date with no
    // time of day.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dtIni;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dtFim;
    // Optional. It is null when absent and omitted from the XML while null.
    protected String idAtvEvt;
    // This end is a TEnderecoEvento, not the TEndereco used by TAdquirente, though both elements
    // are named end.
    protected TEnderecoEvento end;

    public String getXNome() {
        return xNome;
    }

    public void setXNome(String value) {
        this.xNome = value;
    }

    public XMLGregorianCalendar getDtIni() {
        return dtIni;
    }

    public void setDtIni(XMLGregorianCalendar value) {
        this.dtIni = value;
    }

    public XMLGregorianCalendar getDtFim() {
        return dtFim;
    }

    public void setDtFim(XMLGregorianCalendar value) {
        this.dtFim = value;
    }

    public String getIdAtvEvt() {
        return idAtvEvt;
    }

    public void setIdAtvEvt(String value) {
        this.idAtvEvt = value;
    }

    public TEnderecoEvento getEnd() {
        return end;
    }

    public void setEnd(TEnderecoEvento value) {
        this.end = value;
    }

}
