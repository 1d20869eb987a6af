/*
 * Maps a service-status request: tpAmb, cUF and xServ in that order, then a required versao
 * attribute. It is filled through the setters and read by JAXB through the fields. It is
 * marshalled as the consStatServCTe element by wrapping it with this package's ObjectFactory.
 */
package br.com.ixlera.dfe.cte4.schema.consStatServCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TConsStatServ complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsStatServ", propOrder = {
    "tpAmb",
    "cuf",
    "xServ"
})
public class TConsStatServ {

    @XmlElement(required = true)
    protected String tpAmb;
    // The Java field is cuf, but the XML element is named cUF, and setCUF writes this field.
    @XmlElement(name = "cUF", required = true)
    protected String cuf;
    @XmlElement(required = true)
    protected String xServ;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public void setCUF(String value) {
        this.cuf = value;
    }

    public void setXServ(String value) {
        this.xServ = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
