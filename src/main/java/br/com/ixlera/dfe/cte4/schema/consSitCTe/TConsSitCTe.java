/*
 * Maps a request element with three child elements, tpAmb, xServ and chCTe, written in that order
 * in the portalfiscal cte namespace, plus a required versao attribute. Callers fill it through the
 * setters. JAXB then reads the fields directly, because access is by field, and writes nothing for
 * a field left null.
 */
package br.com.ixlera.dfe.cte4.schema.consSitCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TConsSitCTe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TConsSitCTe", namespace = "http://www.portalfiscal.inf.br/cte", propOrder = {
    "tpAmb",
    "xServ",
    "chCTe"
})
public class TConsSitCTe {

    @XmlElement(namespace = "http://www.portalfiscal.inf.br/cte", required = true)
    protected String tpAmb;
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/cte", required = true)
    protected String xServ;
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/cte", required = true)
    protected String chCTe;
    // versao is written as an attribute of the element rather than as a child, so it takes no part
    // in propOrder.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public void setXServ(String value) {
        this.xServ = value;
    }

    public void setChCTe(String value) {
        this.chCTe = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
