/*
 * Maps the event-submission response to Java through JAXB field access. The status code and reason
 * are required elements, followed by any number of per-event results in the propOrder sequence.
 */
package br.com.ixlera.dfe.nfe4.schema.envEventoCancNFe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetEnvEvento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetEnvEvento", propOrder = {
    "cStat",
    "xMotivo",
    "retEvento"
})
public class TRetEnvEvento {

    // The status code and reason are marked required; the list of event results below has no such
    // mark.
    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String xMotivo;
    protected List<TRetEvento> retEvento;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public List<TRetEvento> getRetEvento() {
        // The list is created on first access, so callers never get null. There is no setter, so
        // callers fill it by adding to the returned instance.
        if (retEvento == null) {
            retEvento = new ArrayList<TRetEvento>();
        }
        return this.retEvento;
    }

}
