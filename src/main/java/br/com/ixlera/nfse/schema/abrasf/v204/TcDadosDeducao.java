/*
 * Maps tcDadosDeducao to a holder for one deduction: a byte type code, an optional description, a
 * TcIdentificacaoDocumentoDeducao, a TcDadosFornecedor, an issue date and two BigDecimal amounts.
 * JAXB fills and writes the fields directly in propOrder sequence. No value is computed or checked
 * here, so callers only get and set them.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosDeducao", propOrder = {
    "tipoDeducao",
    "descricaoDeducao",
    "identificacaoDocumentoDeducao",
    "dadosFornecedor",
    "dataEmissao",
    "valorDedutivel",
    "valorUtilizadoDeducao"
})
public class TcDadosDeducao
{
    // A primitive byte, so it holds -128 to 127, is always written, and defaults to 0 when never
    // set.
    @XmlElement(name = "TipoDeducao")
    protected byte tipoDeducao;
    // The only reference field not marked required; null omits the element.
    @XmlElement(name = "DescricaoDeducao")
    protected String descricaoDeducao;
    @XmlElement(name = "IdentificacaoDocumentoDeducao", required = true)
    protected TcIdentificacaoDocumentoDeducao identificacaoDocumentoDeducao;
    @XmlElement(name = "DadosFornecedor", required = true)
    protected TcDadosFornecedor dadosFornecedor;
    // The date schema type makes JAXB write only the calendar's date fields, plus a timezone if
    // one is set, rather than a full dateTime.
    @XmlElement(name = "DataEmissao", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataEmissao;
    // BigDecimal keeps the scale it was given, so 100.5 and 100.50 marshal as different text. Set
    // the scale before assigning if the output form matters.
    @XmlElement(name = "ValorDedutivel", required = true)
    protected BigDecimal valorDedutivel;
    // Written exactly as the BigDecimal stands, like ValorDedutivel. No relation between the two
    // amounts is enforced here.
    @XmlElement(name = "ValorUtilizadoDeducao", required = true)
    protected BigDecimal valorUtilizadoDeducao;

    public TcDadosDeducao()
    {
    }

    public byte getTipoDeducao()
    {
        return tipoDeducao;
    }

    public void setTipoDeducao(byte value)
    {
        tipoDeducao = value;
    }

    public String getDescricaoDeducao()
    {
        return descricaoDeducao;
    }

    public void setDescricaoDeducao(String value)
    {
        descricaoDeducao = value;
    }

    public TcIdentificacaoDocumentoDeducao getIdentificacaoDocumentoDeducao()
    {
        return identificacaoDocumentoDeducao;
    }

    public void setIdentificacaoDocumentoDeducao(TcIdentificacaoDocumentoDeducao value)
    {
        identificacaoDocumentoDeducao = value;
    }

    public TcDadosFornecedor getDadosFornecedor()
    {
        return dadosFornecedor;
    }

    public void setDadosFornecedor(TcDadosFornecedor value)
    {
        dadosFornecedor = value;
    }

    public XMLGregorianCalendar getDataEmissao()
    {
        return dataEmissao;
    }

    public void setDataEmissao(XMLGregorianCalendar value)
    {
        dataEmissao = value;
    }

    public BigDecimal getValorDedutivel()
    {
        return valorDedutivel;
    }

    public void setValorDedutivel(BigDecimal value)
    {
        valorDedutivel = value;
    }

    public BigDecimal getValorUtilizadoDeducao()
    {
        return valorUtilizadoDeducao;
    }

    public void setValorUtilizadoDeducao(BigDecimal value)
    {
        valorUtilizadoDeducao = value;
    }
}
