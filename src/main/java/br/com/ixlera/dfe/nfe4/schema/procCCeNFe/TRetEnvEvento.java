/*
 * Reply that CartaCorrecao.enviar unmarshals: batch-level cStat and xMotivo, then zero or more
 * TRetEvento entries. enviar uses the batch fields alone when the list is empty and otherwise
 * reads only the first entry.
 */
package br.com.ixlera.dfe.nfe4.schema.procCCeNFe;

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
@XmlType(name = "TRetEnvEvento", namespace = "http://www.portalfiscal.inf.br/nfe", propOrder = {
    "cStat",
    "xMotivo",
    "retEvento"
})
public class TRetEnvEvento {

    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected String cStat;
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected String xMotivo;
    // Optional, unlike cStat and xMotivo, so a reply may carry batch status without any event
    // result.
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe")
    protected List<TRetEvento> retEvento;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    // Returns an empty list rather than null when no retEvento was read, which is why enviar can
    // test isEmpty directly.
    public List<TRetEvento> getRetEvento() {
        if (retEvento == null) {
            retEvento = new ArrayList<TRetEvento>();
        }
        return this.retEvento;
    }

}
