/*
 * Root element EnviarLoteRpsEnvio of the ISSNet batch submission: callers set the TcLoteRps and
 * marshal this object.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio;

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
@XmlRootElement(name = "EnviarLoteRpsEnvio", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_envio.xsd")
public class EnviarLoteRpsEnvio {

    // Pinned explicitly to the service namespace, like the root, while elements without an
    // explicit namespace take the package default.
    @XmlElement(name = "LoteRps", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_envio.xsd", required = true)
    protected TcLoteRps loteRps;

    public void setLoteRps(TcLoteRps value) {
        this.loteRps = value;
    }

}
