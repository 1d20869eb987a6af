/*
 * JAXB root element ConsultarDpsEnvio with a single protocolo string. JAXB reads and writes the
 * field directly through field access, so the getter and setter serve only Java callers.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "protocolo"
})
@XmlRootElement(name = "ConsultarDpsEnvio")
public class ConsultarDpsEnvio {

    // required = true only shapes a generated schema. Nothing in this class rejects a null
    // protocolo, which is then left out when marshalled.
    @XmlElement(required = true)
    protected String protocolo;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

}
