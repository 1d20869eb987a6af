/*
 * Read-only JAXB binding for three monetary values of an issued document. There are no setters, so
 * the values come only from unmarshalling.
 */
package br.com.ixlera.nfse.schema.abrasf.v201;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcValoresNfse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcValoresNfse", propOrder = {
    "aliquota",
    "valorIss",
    "valorLiquidoNfse"
})
public class TcValoresNfse {

    @XmlElement(name = "Aliquota")
    protected BigDecimal aliquota;
    @XmlElement(name = "ValorIss")
    protected BigDecimal valorIss;
    @XmlElement(name = "ValorLiquidoNfse", required = true)
    protected BigDecimal valorLiquidoNfse;

    // BigDecimal keeps the scale from the XML text, so 2.50 and 2.5 are not equal under equals().
    // Compare such values with compareTo instead.
    public BigDecimal getAliquota() {
        return aliquota;
    }

    // Null when the element was absent from the parsed XML.
    public BigDecimal getValorIss() {
        return valorIss;
    }

    public BigDecimal getValorLiquidoNfse() {
        return valorLiquidoNfse;
    }

}
