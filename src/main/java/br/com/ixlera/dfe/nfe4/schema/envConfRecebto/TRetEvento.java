/*
 * Read-only view of one event result. JAXB fills infEvento and its three strings during
 * unmarshalling, and callers reach them through getInfEvento and then the nested getters.
 */
package br.com.ixlera.dfe.nfe4.schema.envConfRecebto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRetEvento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetEvento", propOrder = {
    "infEvento"
})
public class TRetEvento {

    @XmlElement(required = true)
    protected TRetEvento.InfEvento infEvento;

    // Returns null if the parsed XML had no infEvento, so callers should check the result before
    // calling its getters.
    public TRetEvento.InfEvento getInfEvento() {
        return infEvento;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cStat",
        "xMotivo",
        "nProt"
    })
    public static class InfEvento {

        @XmlElement(required = true)
        protected String cStat;
        @XmlElement(required = true)
        protected String xMotivo;
        // Unlike cStat and xMotivo, nProt is not marked required and may be null after parsing.
        protected String nProt;

        public String getCStat() {
            return cStat;
        }

        public String getXMotivo() {
            return xMotivo;
        }

        public String getNProt() {
            return nProt;
        }

    }

}
