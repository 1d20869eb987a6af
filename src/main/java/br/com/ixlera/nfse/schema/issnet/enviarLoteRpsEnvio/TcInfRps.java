/*
 * Core information of one ISSNet RPS, written in a fixed order: identification, issue date,
 * operation nature, optional special tax regime, Simples Nacional and cultural incentive flags,
 * status, then the service, provider and taker blocks. An id attribute sits on the element itself.
 * Callers fill everything through the setters, and id is the only field that also has a getter.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio;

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
    "regimeEspecialTributacao",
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
    // The primitive byte fields here are always written, as 0 when never set; only
    // RegimeEspecialTributacao is a boxed Byte that can be omitted.
    @XmlElement(name = "NaturezaOperacao", required = true)
    protected byte naturezaOperacao;
    @XmlElement(name = "RegimeEspecialTributacao")
    protected Byte regimeEspecialTributacao;
    @XmlElement(name = "OptanteSimplesNacional", required = true)
    protected byte optanteSimplesNacional;
    @XmlElement(name = "IncentivadorCultural", required = true)
    protected byte incentivadorCultural;
    @XmlElement(name = "Status", required = true)
    protected byte status;
    // Service, provider and taker are nested objects held by reference and marshalled as child
    // elements.
    @XmlElement(name = "Servico", required = true)
    protected TcDadosServico servico;
    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPrestador prestador;
    @XmlElement(name = "Tomador", required = true)
    protected TcDadosTomador tomador;
    // Marshalled as an attribute named id on this element, not as a child element; null leaves it
    // out.
    @XmlAttribute(name = "id")
    protected String id;

    public void setIdentificacaoRps(TcIdentificacaoRps value) {
        this.identificacaoRps = value;
    }

    public void setDataEmissao(XMLGregorianCalendar value) {
        this.dataEmissao = value;
    }

    public void setNaturezaOperacao(byte value) {
        this.naturezaOperacao = value;
    }

    public void setRegimeEspecialTributacao(Byte value) {
        this.regimeEspecialTributacao = value;
    }

    public void setOptanteSimplesNacional(byte value) {
        this.optanteSimplesNacional = value;
    }

    public void setIncentivadorCultural(byte value) {
        this.incentivadorCultural = value;
    }

    public void setStatus(byte value) {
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

    // The only getter in the class, so id can be read back after it has been set.
    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
