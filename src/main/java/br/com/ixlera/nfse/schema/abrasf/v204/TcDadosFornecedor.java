/*
 * Binds tcDadosFornecedor to a holder with two optional parts, a TcIdentificacaoFornecedor and a
 * TcFornecedorExterior, each written by JAXB only when non-null. Nothing here stops both or
 * neither from being set, so any rule about which one to fill is left to callers.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosFornecedor", propOrder = {
    "identificacaoFornecedor",
    "fornecedorExterior"
})
public class TcDadosFornecedor
{
    // Written first when present, as propOrder requires.
    @XmlElement(name = "IdentificacaoFornecedor")
    protected TcIdentificacaoFornecedor identificacaoFornecedor;
    // Written after IdentificacaoFornecedor if both are set; null omits it.
    @XmlElement(name = "FornecedorExterior")
    protected TcFornecedorExterior fornecedorExterior;

    public TcDadosFornecedor()
    {
    }

    public TcIdentificacaoFornecedor getIdentificacaoFornecedor()
    {
        return identificacaoFornecedor;
    }

    public void setIdentificacaoFornecedor(TcIdentificacaoFornecedor value)
    {
        identificacaoFornecedor = value;
    }

    public TcFornecedorExterior getFornecedorExterior()
    {
        return fornecedorExterior;
    }

    public void setFornecedorExterior(TcFornecedorExterior value)
    {
        fornecedorExterior = value;
    }
}
