package br.com.ixlera.nfse.schema.issnet.consultarLoteRpsEnvio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ConsultarLoteRpsEnvio", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_lote_rps_envio.xsd")
public class ConsultarLoteRpsEnvio {

    // The empty propOrder lets Prestador and Protocolo appear in either order. Both are required,
    // yet the setters accept null, and a null field is simply left out of the marshalled XML.
    @XmlElement(name = "Prestador", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_lote_rps_envio.xsd", required = true)
    protected TcIdentificacaoPrestador prestador;
    @XmlElement(name = "Protocolo", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_lote_rps_envio.xsd", required = true)
    protected String protocolo;

    /**
     * Gets the value of the prestador property.
     *
     * @return possible object is
     * {@link TcIdentificacaoPrestador }
     */
    public TcIdentificacaoPrestador getPrestador() {
        return prestador;
    }

    /**
     * Sets the value of the prestador property.
     *
     * @param value allowed object is
     *              {@link TcIdentificacaoPrestador }
     */
    public void setPrestador(TcIdentificacaoPrestador value) {
        // This takes this package's own TcIdentificacaoPrestador. The class of the same name in
        // cancelarNfseResposta is a different type.
        this.prestador = value;
    }

    /**
     * Gets the value of the protocolo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProtocolo() {
        // This is null until set or until a document containing Protocolo is unmarshalled.
        return protocolo;
    }

    /**
     * Sets the value of the protocolo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProtocolo(String value) {
        this.protocolo = value;
    }

}
