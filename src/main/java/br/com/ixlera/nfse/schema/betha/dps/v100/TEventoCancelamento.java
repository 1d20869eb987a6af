/*
 * Outer cancellation event element with one infEvento child and a versao attribute. JAXB marshals
 * the fields directly, and the setters only store values.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TEventoCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEventoCancelamento", propOrder = {
    "infEvento"
})
public class TEventoCancelamento {

    // No element name is given, so the child element takes the field name, infEvento.
    @XmlElement(required = true)
    protected TInfEventoCancelamento infEvento;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfEvento(TInfEventoCancelamento value) {
        this.infEvento = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
