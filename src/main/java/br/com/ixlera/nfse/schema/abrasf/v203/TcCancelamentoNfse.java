/*
 * Read-side JAXB binding that holds one Confirmacao element, filled by unmarshalling.
 */
package br.com.ixlera.nfse.schema.abrasf.v203;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcCancelamentoNfse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcCancelamentoNfse", propOrder = {
    "confirmacao"
})
public class TcCancelamentoNfse {

    @XmlElement(name = "Confirmacao", required = true)
    protected TcConfirmacaoCancelamento confirmacao;

    // Returns null if Confirmacao was absent from the parsed XML.
    public TcConfirmacaoCancelamento getConfirmacao() {
        return confirmacao;
    }

}
