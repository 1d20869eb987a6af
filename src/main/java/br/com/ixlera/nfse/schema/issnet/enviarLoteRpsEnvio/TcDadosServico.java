/*
 * Service data of an ISSNet RPS: values, service list item, optional CNAE and municipal tax code,
 * description and service municipality, written in that fixed order. Callers set each part, and
 * JAXB marshals straight from the fields and leaves out any that are null.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcDadosServico complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosServico", propOrder = {
    "valores",
    "itemListaServico",
    "codigoCnae",
    "codigoTributacaoMunicipio",
    "discriminacao",
    "municipioPrestacaoServico"
})
public class TcDadosServico {

    // Holds the caller's TcValores by reference, not a copy.
    @XmlElement(name = "Valores", required = true)
    protected TcValores valores;
    @XmlElement(name = "ItemListaServico", required = true)
    protected String itemListaServico;
    // Boxed Integer, so the optional CNAE is omitted when left null.
    @XmlElement(name = "CodigoCnae")
    protected Integer codigoCnae;
    @XmlElement(name = "CodigoTributacaoMunicipio")
    protected String codigoTributacaoMunicipio;
    @XmlElement(name = "Discriminacao", required = true)
    protected String discriminacao;
    // Also boxed, so although marked required, a null here drops the element from the output.
    @XmlElement(name = "MunicipioPrestacaoServico", required = true)
    protected Integer municipioPrestacaoServico;

    public void setValores(TcValores value) {
        this.valores = value;
    }

    public void setItemListaServico(String value) {
        this.itemListaServico = value;
    }

    public void setCodigoCnae(Integer value) {
        this.codigoCnae = value;
    }

    public void setCodigoTributacaoMunicipio(String value) {
        this.codigoTributacaoMunicipio = value;
    }

    public void setDiscriminacao(String value) {
        this.discriminacao = value;
    }

    public void setMunicipioPrestacaoServico(Integer value) {
        this.municipioPrestacaoServico = value;
    }

}
