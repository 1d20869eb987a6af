/*
 * Outer cancellation request element with one infPedReg child and a required versao attribute.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TPedRegEventoCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPedRegEventoCancelamento", propOrder = {
    "infPedReg"
})
public class TPedRegEventoCancelamento {

    // TEventoCancelamento holds TInfEventoCancelamento, which holds this type, which in turn holds
    // TInfPedRegCancelamento with its TE101101 detail. Each level is set separately.
    @XmlElement(required = true)
    protected TInfPedRegCancelamento infPedReg;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfPedReg(TInfPedRegCancelamento value) {
        this.infPedReg = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
