/*
 * Root content of a DPS document: one required infDPS child plus a versao attribute. It is
 * marshalled by wrapping it through ObjectFactory.createDPS.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCDPS complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCDPS", propOrder = {
    "infDPS"
})
public class TCDPS {

    @XmlElement(required = true)
    protected TCInfDPS infDPS;
    // Attributes stay out of propOrder, which lists only elements. Under the package's qualified
    // element form this attribute remains unqualified.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInfDPS(TCInfDPS value) {
        this.infDPS = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
