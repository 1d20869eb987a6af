/*
 * Binds the reply to a CT-e situation query: a status code and reason as required text, plus an
 * optional protocol element kept unparsed. The nested ProtCTe holds that protocol as a raw DOM
 * Element together with its versao attribute, so callers parse or copy it themselves.
 */
package br.com.ixlera.dfe.cte4.schema.retConsSitCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>Java class for TRetConsSitCTe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRetConsSitCTe", propOrder = {
    "cStat",
    "xMotivo",
    "protCTe"
})
public class TRetConsSitCTe {

    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String xMotivo;
    // protCTe has no required flag and is null when the reply carries no protocol.
    protected TRetConsSitCTe.ProtCTe protCTe;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public TRetConsSitCTe.ProtCTe getProtCTe() {
        return protCTe;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class ProtCTe {

        // @XmlAnyElement without lax keeps the child as a DOM Element instead of binding it to a
        // class. Only one element is held.
        @XmlAnyElement
        protected Element any;
        @XmlAttribute(name = "versao", required = true)
        protected String versao;

        public Element getAny() {
            return any;
        }

        public String getVersao() {
            return versao;
        }

    }

}
