/*
 * Models the consSitNFe request for JAXB with field access: three required child elements, tpAmb,
 * xServ and chNFe, marshalled in that order, plus a required versao attribute. It has setters only
 * and applies no defaults, so each value must be set before marshalling.
 */
package br.com.ixlera.dfe.nfe4.schema.consSitNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TConsSitNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsSitNFe", propOrder = {
    "tpAmb",
    "xServ",
    "chNFe"
})
public class TConsSitNFe {

    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String xServ;
    // Stored as a String with no length or digit check.
    @XmlElement(required = true)
    protected String chNFe;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public void setXServ(String value) {
        this.xServ = value;
    }

    public void setChNFe(String value) {
        this.chNFe = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
