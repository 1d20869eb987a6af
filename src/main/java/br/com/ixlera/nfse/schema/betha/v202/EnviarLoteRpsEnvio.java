/*
 * Root element for sending a batch of RPS, holding one LoteRps child. JAXB writes it from the
 * field under the name EnviarLoteRpsEnvio, and a null batch leaves the element out.
 */
package br.com.ixlera.nfse.schema.betha.v202;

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
    "loteRps"
})
@XmlRootElement(name = "EnviarLoteRpsEnvio")
public class EnviarLoteRpsEnvio {

    @XmlElement(name = "LoteRps", required = true)
    protected TcLoteRps loteRps;

    public void setLoteRps(TcLoteRps value) {
        this.loteRps = value;
    }

}
