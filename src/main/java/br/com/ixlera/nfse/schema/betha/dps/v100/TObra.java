/*
 * Describes a construction work by property registration, work code and address, which JAXB writes
 * in that order from unannotated fields. Each field is optional and is left out when null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TObra complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TObra", propOrder = {
    "inscImobFisc",
    "cObra",
    "end"
})
public class TObra {

    protected String inscImobFisc;
    protected String cObra;
    protected TEnderecoObra end;

    public void setInscImobFisc(String value) {
        this.inscImobFisc = value;
    }

    public void setCObra(String value) {
        this.cObra = value;
    }

    public void setEnd(TEnderecoObra value) {
        this.end = value;
    }

}
