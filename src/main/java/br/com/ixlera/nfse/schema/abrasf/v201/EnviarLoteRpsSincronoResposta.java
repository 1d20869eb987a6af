/*
 * Root object of the synchronous RPS batch reply, bound by JAXB to its fields. It can carry a
 * ListaNfse with the issued CompNfse entries and a ListaMensagemRetorno, read in that order.
 * Neither element is marked required, so either getter may return null.
 */
package br.com.ixlera.nfse.schema.abrasf.v201;

import java.util.ArrayList;
import java.util.List;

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
    "listaNfse",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "EnviarLoteRpsSincronoResposta")
public class EnviarLoteRpsSincronoResposta {

    // The XML element names are capitalized and the fields are not, so the name attribute is what
    // links each field to its element.
    @XmlElement(name = "ListaNfse")
    protected ListaNfse listaNfse;
    @XmlElement(name = "ListaMensagemRetorno")
    protected ListaMensagemRetorno listaMensagemRetorno;

    public ListaNfse getListaNfse() {
        return listaNfse;
    }

    public ListaMensagemRetorno getListaMensagemRetorno() {
        return listaMensagemRetorno;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "compNfse"
    })
    public static class ListaNfse {

        // Marked required, so a ListaNfse that is present is expected to hold at least one
        // CompNfse.
        @XmlElement(name = "CompNfse", required = true)
        protected List<TcCompNfse> compNfse;

        public List<TcCompNfse> getCompNfse() {
            // Created lazily, so the getter never returns null. An absent CompNfse shows up as an
            // empty list that callers can add to.
            if (compNfse == null) {
                compNfse = new ArrayList<TcCompNfse>();
            }
            return this.compNfse;
        }

    }

}
