/*
 * Maps tcDadosPrestador to a holder of four elements. RazaoSocial and Endereco are marked
 * required; NomeFantasia and Contato are optional. JAXB writes them straight from the fields in
 * that order.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosPrestador", propOrder = {
    "razaoSocial",
    "nomeFantasia",
    "endereco",
    "contato"
})
public class TcDadosPrestador
{
    // required only shapes the mapping. A null here is omitted on marshal rather than rejected, so
    // callers must set it to produce a complete element.
    @XmlElement(name = "RazaoSocial", required = true)
    protected String razaoSocial;
    @XmlElement(name = "NomeFantasia")
    protected String nomeFantasia;
    // Also required in the mapping; a null TcEndereco leaves the Endereco element out.
    @XmlElement(name = "Endereco", required = true)
    protected TcEndereco endereco;
    // Any non-null TcContato writes a Contato element, even one whose content list is empty.
    @XmlElement(name = "Contato")
    protected TcContato contato;

    public TcDadosPrestador()
    {
    }

    public String getRazaoSocial()
    {
        return razaoSocial;
    }

    public void setRazaoSocial(String value)
    {
        razaoSocial = value;
    }

    public String getNomeFantasia()
    {
        return nomeFantasia;
    }

    public void setNomeFantasia(String value)
    {
        nomeFantasia = value;
    }

    public TcEndereco getEndereco()
    {
        return endereco;
    }

    public void setEndereco(TcEndereco value)
    {
        endereco = value;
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
