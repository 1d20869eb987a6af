/*
 * Carries one code-and-message pair from the ISSNet batch query response. When reading, JAXB fills
 * both optional fields and callers get them back through the getters, as null when absent.
 */
package br.com.ixlera.nfse.schema.issnet.consultarLoteRpsResposta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcMensagemRetornoLote complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcMensagemRetornoLote", propOrder = {
    "codigo",
    "mensagem"
})
public class TcMensagemRetornoLote {

    @XmlElement(name = "Codigo")
    protected String codigo;
    @XmlElement(name = "Mensagem")
    protected String mensagem;

    public String getCodigo() {
        return codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

}
