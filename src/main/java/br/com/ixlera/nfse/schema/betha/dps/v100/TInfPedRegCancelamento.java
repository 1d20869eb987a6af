/*
 * Body of a cancellation request: environment, application version, event time, author CNPJ, the
 * note key and the event detail, with an id attribute. JAXB writes the fields by name in propOrder
 * order, with cnpjAutor mapped to CNPJAutor.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TInfPedRegCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TInfPedRegCancelamento", propOrder = {
    "tpAmb",
    "verAplic",
    "dhEvento",
    "cnpjAutor",
    "chNFSe",
    "e101101"
})
public class TInfPedRegCancelamento {

    @XmlElement(required = true)
    protected Integer tpAmb;
    @XmlElement(required = true)
    protected String verAplic;
    @XmlElement(required = true)
    protected XMLGregorianCalendar dhEvento;
    // This is the only element here not marked required; a null value leaves it out of the output.
    @XmlElement(name = "CNPJAutor")
    protected String cnpjAutor;
    @XmlElement(required = true)
    protected String chNFSe;
    // The detail element takes the field name e101101 and nests a TE101101 holding the reason code
    // and text.
    @XmlElement(required = true)
    protected TE101101 e101101;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    public void setTpAmb(Integer value) {
        this.tpAmb = value;
    }

    public void setVerAplic(String value) {
        this.verAplic = value;
    }

    public void setDhEvento(XMLGregorianCalendar value) {
        this.dhEvento = value;
    }

    public void setCNPJAutor(String value) {
        this.cnpjAutor = value;
    }

    public void setChNFSe(String value) {
        this.chNFSe = value;
    }

    public void setE101101(TE101101 value) {
        this.e101101 = value;
    }

    public void setId(String value) {
        this.id = value;
    }

}
