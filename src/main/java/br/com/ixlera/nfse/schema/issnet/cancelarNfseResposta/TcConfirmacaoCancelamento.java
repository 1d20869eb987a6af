/*
 * Read side of the ISSNet cancellation response. On unmarshalling, JAXB fills the single
 * InfConfirmacaoCancelamento field and callers read it through the getter.
 */
package br.com.ixlera.nfse.schema.issnet.cancelarNfseResposta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcConfirmacaoCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcConfirmacaoCancelamento", propOrder = {
    "infConfirmacaoCancelamento"
})
public class TcConfirmacaoCancelamento {

    @XmlElement(name = "InfConfirmacaoCancelamento", required = true)
    protected TcInfConfirmacaoCancelamento infConfirmacaoCancelamento;

    // Returns null if the response lacked the element, since required is not enforced when
    // reading.
    public TcInfConfirmacaoCancelamento getInfConfirmacaoCancelamento() {
        return infConfirmacaoCancelamento;
    }

}
