/*
 * Models the consReciNFe request for JAXB. It has required tpAmb and nRec elements, written in
 * that order, and a required versao attribute, and it has setters only because the caller builds
 * it and then marshals it.
 */
package br.com.ixlera.dfe.nfe4.schema.consReciNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TConsReciNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsReciNFe", propOrder = {
    "tpAmb",
    "nRec"
})
public class TConsReciNFe {

    // Stored as a String, so the value is written exactly as supplied, with no check against
    // allowed codes.
    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String nRec;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public void setNRec(String value) {
        this.nRec = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
