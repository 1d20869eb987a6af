/*
 * Write-only JAXB binding that identifies a document by number, series and type, emitted in that
 * order.
 */
package br.com.ixlera.nfse.schema.abrasf.v201;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcIdentificacaoRps complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoRps", propOrder = {
    "numero",
    "serie",
    "tipo"
})
public class TcIdentificacaoRps {

    // If numero is left null, the Numero element is simply omitted.
    @XmlElement(name = "Numero", required = true)
    protected BigInteger numero;
    @XmlElement(name = "Serie", required = true)
    protected String serie;
    // Primitive byte, so it is always emitted, as 0 if setTipo is never called. It can only hold
    // values from -128 to 127.
    @XmlElement(name = "Tipo", required = true)
    protected byte tipo;

    public void setNumero(BigInteger value) {
        this.numero = value;
    }

    public void setSerie(String value) {
        this.serie = value;
    }

    public void setTipo(byte value) {
        this.tipo = value;
    }

}
