/*
 * Root request to look up an NFS-e by its RPS: an RPS identification followed by the provider,
 * which JAXB writes under the root name ConsultarNfseRpsEnvio.
 */
package br.com.ixlera.nfse.schema.betha.v100;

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
    "identificacaoRps",
    "prestador"
})
@XmlRootElement(name = "ConsultarNfseRpsEnvio")
public class ConsultarNfseRpsEnvio {

    // Both children are marked required, but nothing here enforces it; a null field is simply
    // omitted on marshalling.
    @XmlElement(name = "IdentificacaoRps", required = true)
    protected TcIdentificacaoRps identificacaoRps;
    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPrestador prestador;

    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    public void setPrestador(TcIdentificacaoPrestador value) {
        this.prestador = value;
    }

}
