/*
 * JAXB root binding for a retDistDFeInt element: four required text values in fixed order, then an
 * optional lot of docZip entries. Each DocZip carries its element content as base64-decoded bytes,
 * plus NSU and schema attributes. The getters return whatever JAXB unmarshalled. ultNSU and maxNSU
 * stay strings, with no numeric parsing or comparison here.
 */
package br.com.ixlera.dfe.nfe4.schema.retDistDFeInt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cStat",
    "xMotivo",
    "ultNSU",
    "maxNSU",
    "loteDistDFeInt"
})
@XmlRootElement(name = "retDistDFeInt")
public class RetDistDFeInt {

    @XmlElement(required = true)
    protected String cStat;
    @XmlElement(required = true)
    protected String xMotivo;
    @XmlElement(required = true)
    protected String ultNSU;
    @XmlElement(required = true)
    protected String maxNSU;
    // Not required, so this is null when the response carries no lot; check it before calling
    // getDocZip.
    protected RetDistDFeInt.LoteDistDFeInt loteDistDFeInt;

    public String getCStat() {
        return cStat;
    }

    public String getXMotivo() {
        return xMotivo;
    }

    public String getUltNSU() {
        return ultNSU;
    }

    public String getMaxNSU() {
        return maxNSU;
    }

    public RetDistDFeInt.LoteDistDFeInt getLoteDistDFeInt() {
        return loteDistDFeInt;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "docZip"
    })
    public static class LoteDistDFeInt {

        @XmlElement(required = true)
        protected List<RetDistDFeInt.LoteDistDFeInt.DocZip> docZip;

        // Creates the list on first access, so it never returns null. It returns the live list
        // itself, so adding or removing entries through it changes this object.
        public List<RetDistDFeInt.LoteDistDFeInt.DocZip> getDocZip() {
            if (docZip == null) {
                docZip = new ArrayList<RetDistDFeInt.LoteDistDFeInt.DocZip>();
            }
            return this.docZip;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "value"
        })
        public static class DocZip {

            // JAXB decodes the element text as base64 into these bytes; any further decoding of
            // the content is left to the caller.
            @XmlValue
            protected byte[] value;
            @XmlAttribute(name = "NSU", required = true)
            protected String nsu;
            @XmlAttribute(name = "schema", required = true)
            protected String schema;

            public byte[] getValue() {
                return value;
            }

            public String getNSU() {
                return nsu;
            }

            public String getSchema() {
                return schema;
            }

        }

    }

}
