/*
 * Holds the service taker's data for Betha 2.02 XML: identification, name, address and contact,
 * each optional and written in that order. Callers build the nested identification, address and
 * contact objects and attach them with the setters. JAXB marshals the fields directly and skips
 * any left null.
 */
package br.com.ixlera.nfse.schema.betha.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcDadosTomador complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosTomador", propOrder = {
    "identificacaoTomador",
    "razaoSocial",
    "endereco",
    "contato"
})
public class TcDadosTomador {

    @XmlElement(name = "IdentificacaoTomador")
    protected TcIdentificacaoTomador identificacaoTomador;
    @XmlElement(name = "RazaoSocial")
    protected String razaoSocial;
    @XmlElement(name = "Endereco")
    protected TcEndereco endereco;
    @XmlElement(name = "Contato")
    protected TcContato contato;

    public void setIdentificacaoTomador(TcIdentificacaoTomador value) {
        this.identificacaoTomador = value;
    }

    public void setRazaoSocial(String value) {
        this.razaoSocial = value;
    }

    public void setEndereco(TcEndereco value) {
        this.endereco = value;
    }

    // Keeps the reference, not a copy, so later changes to the contact object still reach the
    // marshalled XML.
    public void setContato(TcContato value) {
        this.contato = value;
    }

}
