/*
 * Binds the root request element for a query by RPS identification, with a required
 * IdentificacaoRps and a required Prestador in the request namespace. With an empty propOrder the
 * two children may come in any order. JAXB reads the fields directly, so a request built in code
 * must set both through the setters before marshalling; a null field is simply left out of the
 * output.
 */
package br.com.ixlera.nfse.schema.issnet.consultarNfseRpsEnvio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ConsultarNfseRpsEnvio", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_envio.xsd")
public class ConsultarNfseRpsEnvio {

    @XmlElement(name = "IdentificacaoRps", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_envio.xsd", required = true)
    protected TcIdentificacaoRps identificacaoRps;
    @XmlElement(name = "Prestador", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_envio.xsd", required = true)
    protected TcIdentificacaoPrestador prestador;

    public TcIdentificacaoRps getIdentificacaoRps() {
        return identificacaoRps;
    }

    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    public TcIdentificacaoPrestador getPrestador() {
        return prestador;
    }

    public void setPrestador(TcIdentificacaoPrestador value) {
        this.prestador = value;
    }
}
