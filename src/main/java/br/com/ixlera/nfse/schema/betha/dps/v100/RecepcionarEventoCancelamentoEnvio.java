/*
 * JAXB root element RecepcionarEventoCancelamentoEnvio wrapping one TEventoCancelamento under the
 * element name evento.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "evento"
})
@XmlRootElement(name = "RecepcionarEventoCancelamentoEnvio")
public class RecepcionarEventoCancelamentoEnvio {

    // The child element takes its name, evento, from the field. RecepcionarEventoSubstituicaoEnvio
    // uses the same name for another type, so only the root element tells the two apart.
    @XmlElement(required = true)
    protected TEventoCancelamento evento;

    public TEventoCancelamento getEvento() {
        return evento;
    }

    public void setEvento(TEventoCancelamento value) {
        this.evento = value;
    }

}
