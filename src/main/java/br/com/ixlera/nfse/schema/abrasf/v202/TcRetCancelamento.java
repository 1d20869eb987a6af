/*
 * Wraps a single TcCancelamentoNfse as the XML type tcRetCancelamento, giving JAXB one element,
 * NfseCancelamento, to read or write.
 */
package br.com.ixlera.nfse.schema.abrasf.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcRetCancelamento", propOrder = {
    "nfseCancelamento"
})
public class TcRetCancelamento
{
    // Required only in the mapping. The setter accepts null, and the element then goes missing
    // from the output.
    @XmlElement(name = "NfseCancelamento", required = true)
    protected TcCancelamentoNfse nfseCancelamento;

    public TcRetCancelamento()
    {
    }

    public TcCancelamentoNfse getNfseCancelamento()
    {
        return nfseCancelamento;
    }

    public void setNfseCancelamento(TcCancelamentoNfse value)
    {
        nfseCancelamento = value;
    }
}
