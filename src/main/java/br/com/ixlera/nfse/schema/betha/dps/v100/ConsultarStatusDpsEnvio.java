/*
 * JAXB root element ConsultarStatusDpsEnvio with tpAmb, codigoIbge, cpfCnpjPrestador, protocolo
 * and tipoIntegracao, written in that order. Callers set the values through the setters before
 * marshalling. The class applies no checks or defaults beyond the int default of 0 for tpAmb.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "tpAmb",
    "codigoIbge",
    "cpfCnpjPrestador",
    "protocolo",
    "tipoIntegracao"
})
@XmlRootElement(name = "ConsultarStatusDpsEnvio")
public class ConsultarStatusDpsEnvio {

    // A primitive int is always written, even when never set, and then appears as 0. A missing
    // element on unmarshal also leaves 0, so an explicit 0 cannot be told apart from an absent
    // one.
    protected int tpAmb;
    @XmlElement(required = true)
    protected String codigoIbge;
    @XmlElement(required = true)
    protected String cpfCnpjPrestador;
    @XmlElement(required = true)
    protected String protocolo;
    // XmlSchemaType string records xs:string as the schema type for this TTipoIntegracao value.
    // Nothing in this class checks which value is set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected TTipoIntegracao tipoIntegracao;

    public int getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(int value) {
        this.tpAmb = value;
    }

    public String getCodigoIbge() {
        return codigoIbge;
    }

    public void setCodigoIbge(String value) {
        this.codigoIbge = value;
    }

    public String getCpfCnpjPrestador() {
        return cpfCnpjPrestador;
    }

    public void setCpfCnpjPrestador(String value) {
        this.cpfCnpjPrestador = value;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

    public TTipoIntegracao getTipoIntegracao() {
        return tipoIntegracao;
    }

    public void setTipoIntegracao(TTipoIntegracao value) {
        this.tipoIntegracao = value;
    }

}
