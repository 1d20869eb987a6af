/*
 * Outer DPS element with one infDPS child and a versao attribute, written by JAXB from the fields.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TDPS complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDPS", propOrder = {
    "infDPS"
})
public class TDPS {

    @XmlElement(required = true)
    protected TInfDPS infDPS;
    // The version attribute is marked required, yet it is left out of the output when null.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfDPS(TInfDPS value) {
        this.infDPS = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
