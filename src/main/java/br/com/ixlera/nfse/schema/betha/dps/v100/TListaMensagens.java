/*
 * List of messages read from a response.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TListaMensagens complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TListaMensagens", propOrder = {
    "mensagem"
})
public class TListaMensagens {

    @XmlElement(required = true)
    protected List<TMensagem> mensagem;

    // Creates the list on the first call, so this never returns null. It returns the live list, so
    // adding to it changes what gets marshalled.
    public List<TMensagem> getMensagem() {
        if (mensagem == null) {
            mensagem = new ArrayList<TMensagem>();
        }
        return this.mensagem;
    }

}
