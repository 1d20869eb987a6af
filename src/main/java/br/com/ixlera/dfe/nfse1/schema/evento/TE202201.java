/*
 * JAXB-bound event detail with one required description element, xDesc. Access is by field, so
 * marshalling reads the field directly, and code can only fill it through the setter.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TE202201 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TE202201", propOrder = {
    "xDesc"
})
public class TE202201 {

    @XmlElement(required = true)
    protected String xDesc;

    public void setXDesc(String value) {
        this.xDesc = value;
    }

}
