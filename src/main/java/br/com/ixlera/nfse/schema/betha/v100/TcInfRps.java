/*
 * Content of one RPS: identification, issue date, nature of operation, Simples Nacional and
 * cultural-incentive flags, status, service, provider and taker, plus an optional Id attribute.
 * JAXB writes the fields in propOrder order under their capitalised element names. Setters only
 * store values, and only the Id can also be read back.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for tcInfRps complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfRps", propOrder = {
    "identificacaoRps",
    "dataEmissao",
    "naturezaOperacao",
    "optanteSimplesNacional",
    "incentivadorCultural",
    "status",
    "servico",
    "prestador",
    "tomador"
})
public class TcInfRps {

    @XmlElement(name = "IdentificacaoRps", required = true)
    protected TcIdentificacaoRps identificacaoRps;
    @XmlElement(name = "DataEmissao", required = true)
    protected XMLGregorianCalendar dataEmissao;
    // These boxed Integers are marked required, yet a null value is omitted on output rather than
    // rejected.
    @XmlElement(name = "NaturezaOperacao", required = true)
    protected Integer naturezaOperacao;
    @XmlElement(name = "OptanteSimplesNacional", required = true)
    protected Integer optanteSimplesNacional;
    // IncentivadorCultural and Status are plain Strings, so any text is accepted; nothing here
    // limits them to a set of codes.
    @XmlElement(name = "IncentivadorCultural", required = true)
    protected String incentivadorCultural;
    @XmlElement(name = "Status", required = true)
    protected String status;
    @XmlElement(name = "Servico", required = true)
    protected TcDadosServico servico;
    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPrestador prestador;
    @XmlElement(name = "Tomador", required = true)
    protected TcDadosTomador tomador;
    // Not marked required, so a null Id writes no attribute.
    @XmlAttribute(name = "Id")
    protected String id;

    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    public void setDataEmissao(XMLGregorianCalendar value) {
        this.dataEmissao = value;
    }

    public void setNaturezaOperacao(Integer value) {
        this.naturezaOperacao = value;
    }

    public void setOptanteSimplesNacional(Integer value) {
        this.optanteSimplesNacional = value;
    }

    public void setIncentivadorCultural(String value) {
        this.incentivadorCultural = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setServico(TcDadosServico value) {
        this.servico = value;
    }

    public void setPrestador(TcIdentificacaoPrestador value) {
        this.prestador = value;
    }

    public void setTomador(TcDadosTomador value) {
        this.tomador = value;
    }

    // The only getter, letting callers read the Id back after setting it.
    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
