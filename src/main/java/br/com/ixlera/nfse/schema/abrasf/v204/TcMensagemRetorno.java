/*
 * Return message with a code, a text and a suggested correction, read from a response by JAXB.
 * Only getters exist, so values come from unmarshalling.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcMensagemRetorno complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcMensagemRetorno", propOrder = {
    "codigo",
    "mensagem",
    "correcao"
})
public class TcMensagemRetorno {

    // All three elements are optional, and each getter returns null when its element was absent.
    @XmlElement(name = "Codigo")
    protected String codigo;
    @XmlElement(name = "Mensagem")
    protected String mensagem;
    @XmlElement(name = "Correcao")
    protected String correcao;

    public String getCodigo() {
        return codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public String getCorrecao() {
        return correcao;
    }

}
