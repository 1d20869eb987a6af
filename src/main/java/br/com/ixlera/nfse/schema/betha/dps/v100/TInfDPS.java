/*
 * Body of a DPS: environment, issue and competence dates, application version, series and number,
 * issuer type and place, then provider, taker, service and values, plus an id attribute. JAXB
 * writes the fields in propOrder order under their field names, except ndps, which maps to nDPS.
 * Setters only store values, and nothing here checks that the required parts were set before
 * marshalling.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TInfDPS complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TInfDPS", propOrder = {
    "tpAmb",
    "dhEmi",
    "verAplic",
    "serie",
    "ndps",
    "dCompet",
    "tpEmit",
    "cLocEmi",
    "prest",
    "toma",
    "serv",
    "valores"
})
public class TInfDPS {

    // tpAmb is boxed and left out when null, while tpEmit below is a primitive int and is always
    // written, as 0 if unset.
    @XmlElement(required = true)
    protected Integer tpAmb;
    @XmlElement(required = true)
    protected XMLGregorianCalendar dhEmi;
    @XmlElement(required = true)
    protected String verAplic;
    @XmlElement(required = true)
    protected String serie;
    @XmlElement(name = "nDPS", required = true)
    protected String ndps;
    @XmlElement(required = true)
    protected XMLGregorianCalendar dCompet;
    @XmlElement(required = true)
    protected int tpEmit;
    @XmlElement(required = true)
    protected String cLocEmi;
    @XmlElement(required = true)
    protected TPrestador prest;
    // toma has no XmlElement annotation, so it is optional and uses its field name as the element
    // name; it is omitted when null.
    protected TTomador toma;
    @XmlElement(required = true)
    protected TServico serv;
    @XmlElement(required = true)
    protected TValores valores;
    // The attribute is the lowercase id, unlike the capitalised Id on the ABRASF and Betha v100
    // types.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    public void setTpAmb(Integer value) {
        this.tpAmb = value;
    }

    public void setDhEmi(XMLGregorianCalendar value) {
        this.dhEmi = value;
    }

    public void setVerAplic(String value) {
        this.verAplic = value;
    }

    public void setSerie(String value) {
        this.serie = value;
    }

    public void setNDPS(String value) {
        this.ndps = value;
    }

    public void setDCompet(XMLGregorianCalendar value) {
        this.dCompet = value;
    }

    public void setTpEmit(int value) {
        this.tpEmit = value;
    }

    public void setCLocEmi(String value) {
        this.cLocEmi = value;
    }

    public void setPrest(TPrestador value) {
        this.prest = value;
    }

    public void setToma(TTomador value) {
        this.toma = value;
    }

    public void setServ(TServico value) {
        this.serv = value;
    }

    public void setValores(TValores value) {
        this.valores = value;
    }

    public void setId(String value) {
        this.id = value;
    }

}
