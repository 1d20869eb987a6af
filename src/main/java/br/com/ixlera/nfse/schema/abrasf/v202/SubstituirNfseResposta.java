/*
 * JAXB root for the substitution reply, read after unmarshalling. The new document sits three
 * levels down: getRetSubstituicao().getNfseSubstituidora().getCompNfse(). Any step in that chain
 * can return null. Messages arrive separately in ListaMensagemRetorno.
 */
package br.com.ixlera.nfse.schema.abrasf.v202;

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
    "retSubstituicao",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "SubstituirNfseResposta")
public class SubstituirNfseResposta {

    @XmlElement(name = "RetSubstituicao")
    protected RetSubstituicao retSubstituicao;
    @XmlElement(name = "ListaMensagemRetorno")
    protected ListaMensagemRetorno listaMensagemRetorno;

    // Null when no RetSubstituicao element was parsed, so check it before walking down to
    // NfseSubstituidora.
    public RetSubstituicao getRetSubstituicao() {
        return retSubstituicao;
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
        "nfseSubstituidora"
    })
    public static class RetSubstituicao {

        @XmlElement(name = "NfseSubstituidora", required = true)
        protected NfseSubstituidora nfseSubstituidora;

        // Returns null if the element was absent, even though the schema marks it required.
        // Unmarshalling without a schema does not enforce that flag.
        public NfseSubstituidora getNfseSubstituidora() {
            return nfseSubstituidora;
        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "compNfse"
        })
        public static class NfseSubstituidora {

            @XmlElement(name = "CompNfse", required = true)
            protected TcCompNfse compNfse;

            // Null if no CompNfse element was parsed.
            public TcCompNfse getCompNfse() {
                return compNfse;
            }

        }

    }

}
