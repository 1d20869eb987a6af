/*
 * Carries the content of a service declaration: optional RPS data, the competence date, service,
 * provider and optional taker, plus three coded flags. JAXB writes these in the propOrder
 * sequence, with an optional Id attribute on the element. The nested types are built separately
 * and handed in through setters, and of all the fields only the Id can be read back.
 */
package br.com.ixlera.nfse.schema.abrasf.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for tcInfDeclaracaoPrestacaoServico complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfDeclaracaoPrestacaoServico", propOrder = {
    "rps",
    "competencia",
    "servico",
    "prestador",
    "tomador",
    "regimeEspecialTributacao",
    "optanteSimplesNacional",
    "incentivoFiscal"
})
public class TcInfDeclaracaoPrestacaoServico {

    @XmlElement(name = "Rps")
    protected TcInfRps rps;
    // The text JAXB writes for an XMLGregorianCalendar follows whichever of its fields are set, so
    // the calendar must be built with exactly the date parts the receiver expects.
    @XmlElement(name = "Competencia", required = true)
    protected XMLGregorianCalendar competencia;
    @XmlElement(name = "Servico", required = true)
    protected TcDadosServico servico;
    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPrestador prestador;
    @XmlElement(name = "Tomador")
    protected TcDadosTomador tomador;
    // Boxed Byte, unlike the two flags below. A null value leaves RegimeEspecialTributacao out of
    // the XML, while the primitive flags are always written and default to 0 when never set.
    @XmlElement(name = "RegimeEspecialTributacao")
    protected Byte regimeEspecialTributacao;
    @XmlElement(name = "OptanteSimplesNacional", required = true)
    protected byte optanteSimplesNacional;
    @XmlElement(name = "IncentivoFiscal", required = true)
    protected byte incentivoFiscal;
    // Mapped as an XML attribute of this element rather than as a child; a null Id means no
    // attribute is written.
    @XmlAttribute(name = "Id")
    protected String id;

    public void setRps(TcInfRps value) {
        this.rps = value;
    }

    public void setCompetencia(XMLGregorianCalendar value) {
        this.competencia = value;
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

    public void setRegimeEspecialTributacao(Byte value) {
        this.regimeEspecialTributacao = value;
    }

    public void setOptanteSimplesNacional(byte value) {
        this.optanteSimplesNacional = value;
    }

    public void setIncentivoFiscal(byte value) {
        this.incentivoFiscal = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
