/*
 * Maps tcDadosTomador to a holder of six elements written by JAXB in propOrder sequence. Only
 * RazaoSocial is marked required. Nothing here keeps IdentificacaoTomador and NifTomador, or
 * Endereco and EnderecoExterior, from both being set, so callers decide which to fill.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosTomador", propOrder = {
    "identificacaoTomador",
    "nifTomador",
    "razaoSocial",
    "endereco",
    "enderecoExterior",
    "contato"
})
public class TcDadosTomador
{
    // Precedes NifTomador in propOrder, so when both are set they appear in that sequence.
    @XmlElement(name = "IdentificacaoTomador")
    protected TcIdentificacaoPessoaEmpresa identificacaoTomador;
    @XmlElement(name = "NifTomador")
    protected String nifTomador;
    // The one field marked required. The setter still accepts null, and the element is then left
    // out.
    @XmlElement(name = "RazaoSocial", required = true)
    protected String razaoSocial;
    // Endereco and EnderecoExterior are separate fields with separate elements, both written, in
    // that order, if both are non-null.
    @XmlElement(name = "Endereco")
    protected TcEndereco endereco;
    @XmlElement(name = "EnderecoExterior")
    protected TcEnderecoExterior enderecoExterior;
    // The same TcContato type is used by TcDadosPrestador. Passing one instance to both holders
    // shares it, so edits to its content list show up in both.
    @XmlElement(name = "Contato")
    protected TcContato contato;

    public TcDadosTomador()
    {
    }

    public TcIdentificacaoPessoaEmpresa getIdentificacaoTomador()
    {
        return identificacaoTomador;
    }

    public void setIdentificacaoTomador(TcIdentificacaoPessoaEmpresa value)
    {
        identificacaoTomador = value;
    }

    public String getNifTomador()
    {
        return nifTomador;
    }

    public void setNifTomador(String value)
    {
        nifTomador = value;
    }

    public String getRazaoSocial()
    {
        return razaoSocial;
    }

    public void setRazaoSocial(String value)
    {
        razaoSocial = value;
    }

    public TcEndereco getEndereco()
    {
        return endereco;
    }

    public void setEndereco(TcEndereco value)
    {
        endereco = value;
    }

    public TcEnderecoExterior getEnderecoExterior()
    {
        return enderecoExterior;
    }

    public void setEnderecoExterior(TcEnderecoExterior value)
    {
        enderecoExterior = value;
    }

    public TcContato getContato()
    {
        return contato;
    }

    public void setContato(TcContato value)
    {
        contato = value;
    }
}
