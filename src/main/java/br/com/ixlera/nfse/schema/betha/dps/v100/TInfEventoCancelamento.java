/*
 * Body of a cancellation event: application version, generating environment, event sequence
 * number, processing time, the note number and the original request, with an id attribute. JAXB
 * writes the fields in propOrder order by field name, except ndFe, which maps to nDFe.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TInfEventoCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TInfEventoCancelamento", propOrder = {
    "verAplic",
    "ambGer",
    "nSeqEvento",
    "dhProc",
    "ndFe",
    "pedRegEvento"
})
public class TInfEventoCancelamento {

    @XmlElement(required = true)
    protected String verAplic;
    @XmlElement(required = true)
    protected Integer ambGer;
    // nSeqEvento is a primitive int, so it is always written and is 0 unless set; ambGer is boxed
    // and is dropped when null.
    @XmlElement(required = true)
    protected int nSeqEvento;
    @XmlElement(required = true)
    protected XMLGregorianCalendar dhProc;
    @XmlElement(name = "nDFe", required = true)
    protected String ndFe;
    // Nests the full request registration, so building an event means first building a
    // TPedRegEventoCancelamento.
    @XmlElement(required = true)
    protected TPedRegEventoCancelamento pedRegEvento;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    public void setVerAplic(String value) {
        this.verAplic = value;
    }

    public void setAmbGer(Integer value) {
        this.ambGer = value;
    }

    public void setNSeqEvento(int value) {
        this.nSeqEvento = value;
    }

    public void setDhProc(XMLGregorianCalendar value) {
        this.dhProc = value;
    }

    public void setNDFe(String value) {
        this.ndFe = value;
    }

    public void setPedRegEvento(TPedRegEventoCancelamento value) {
        this.pedRegEvento = value;
    }

    public void setId(String value) {
        this.id = value;
    }

}
