/*
 * Carries the service part of a declaration for JAXB to write as XML: values, ISS retention,
 * service list item, codes, description and municipality. Fields are bound directly and emitted in
 * propOrder order, so reordering that list changes the output element order. Setters only store
 * values; nothing is checked or derived.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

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
    "issRetido",
    "responsavelRetencao",
    "itemListaServico",
    "codigoCnae",
    "codigoTributacaoMunicipio",
    "discriminacao",
    "codigoMunicipio",
    "exigibilidadeISS",
    "municipioIncidencia"
})
public class TcDadosServico {

    @XmlElement(name = "Valores", required = true)
    protected TcValoresDeclaracaoServico valores;
    // issRetido and exigibilidadeISS are primitive bytes, so both are always written, as 0 if
    // never set; the boxed Byte and Integer fields are left out when null.
    @XmlElement(name = "IssRetido", required = true)
    protected byte issRetido;
    @XmlElement(name = "ResponsavelRetencao")
    protected Byte responsavelRetencao;
    @XmlElement(name = "ItemListaServico", required = true)
    protected String itemListaServico;
    @XmlElement(name = "CodigoCnae")
    protected Integer codigoCnae;
    @XmlElement(name = "CodigoTributacaoMunicipio")
    protected String codigoTributacaoMunicipio;
    @XmlElement(name = "Discriminacao", required = true)
    protected String discriminacao;
    // Marked required, yet as an Integer it can still be null; JAXB then omits the element instead
    // of failing, unless the marshaller validates against a schema.
    @XmlElement(name = "CodigoMunicipio", required = true)
    protected Integer codigoMunicipio;
    @XmlElement(name = "ExigibilidadeISS", required = true)
    protected byte exigibilidadeISS;
    @XmlElement(name = "MunicipioIncidencia")
    protected Integer municipioIncidencia;

    public void setValores(TcValoresDeclaracaoServico value) {
        this.valores = value;
    }

    public void setIssRetido(byte value) {
        this.issRetido = value;
    }

    public void setResponsavelRetencao(Byte value) {
        this.responsavelRetencao = value;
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

    public void setCodigoMunicipio(Integer value) {
        this.codigoMunicipio = value;
    }

    public void setExigibilidadeISS(byte value) {
        this.exigibilidadeISS = value;
    }

    public void setMunicipioIncidencia(Integer value) {
        this.municipioIncidencia = value;
    }

}
