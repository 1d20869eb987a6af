/*
 * JAXB root element for the ConsultarLoteRpsEnvio request, carrying a provider identification and
 * a protocol string in that fixed element order. From Java it is write-only: the caller fills it
 * through setters, and JAXB then marshals it.
 */
package br.com.ixlera.nfse.schema.abrasf.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "prestador",
    "protocolo"
})
@XmlRootElement(name = "ConsultarLoteRpsEnvio")
public class ConsultarLoteRpsEnvio {

    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPrestador prestador;
    // The required flag only shapes schema generation. The JAXB marshaller does not reject a null
    // value; it simply omits the element.
    @XmlElement(name = "Protocolo", required = true)
    protected String protocolo;

    public void setPrestador(TcIdentificacaoPrestador value) {
        this.prestador = value;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

}
