/*
 * Message with a code, a text and a correction, filled by JAXB from the fields in that order. Only
 * getters exist, and each returns null if its element was absent.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TMensagem complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TMensagem", propOrder = {
    "codigo",
    "mensagem",
    "correcao"
})
public class TMensagem {

    protected String codigo;
    protected String mensagem;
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
