package br.com.ixlera.dfe.gnre2.schema.lote_gnre_result_v2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Tipos não relacionados as Guias
 * <p/>
 * Java class for anonymous complex type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"ambiente", "numeroRecibo", "situacaoProcess", "resultado"})
@XmlRootElement(name = "TResultLote_GNRE")
public class TResultLoteGNRE {

    // Access is by field, so JAXB reads and writes these fields directly and never calls the
    // accessors during unmarshal or marshal. Logic added to a getter or setter is bypassed on
    // those paths. required = true only shapes a generated schema. Unless a Schema is set on the
    // Unmarshaller, a document without an ambiente element still unmarshals and leaves this null.
    @XmlElement(required = true)
    protected String ambiente;
    // Optional element: absent in the input means null here. A null value is left out entirely on
    // marshal rather than written as an empty element.
    protected String numeroRecibo;
    // Each field name must match its propOrder entry exactly. Renaming a field without updating
    // propOrder makes JAXBContext creation fail. Output element order follows propOrder, not the
    // order of the field declarations.
    @XmlElement(required = true)
    protected TResultLoteGNRE.SituacaoProcess situacaoProcess;
    // Optional element. When it is absent this field is null, so callers must null-check it before
    // calling getGuia(). The lazy creation inside Resultado does not cover this level.
    protected TResultLoteGNRE.Resultado resultado;

    /**
     * Gets the value of the ambiente property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAmbiente() {
        return ambiente;
    }

    /**
     * Sets the value of the ambiente property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAmbiente(String value) {
        // Passing null drops the required ambiente element from the marshalled XML. The marshaller
        // does not refuse it unless a Schema is set on it.
        this.ambiente = value;
    }

    /**
     * Gets the value of the numeroRecibo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNumeroRecibo() {
        return numeroRecibo;
    }

    /**
     * Sets the value of the numeroRecibo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumeroRecibo(String value) {
        this.numeroRecibo = value;
    }

    /**
     * Situação do processo de geração do lote
     *
     * @return possible object is
     * {@link TResultLoteGNRE.SituacaoProcess }
     */
    public TResultLoteGNRE.SituacaoProcess getSituacaoProcess() {
        return situacaoProcess;
    }

    /**
     * Sets the value of the situacaoProcess property.
     *
     * @param value allowed object is
     *              {@link TResultLoteGNRE.SituacaoProcess }
     */
    public void setSituacaoProcess(TResultLoteGNRE.SituacaoProcess value) {
        // A null here omits the required situacaoProcess element on output. Nothing in this class
        // rejects it.
        this.situacaoProcess = value;
    }

    /**
     * Gets the value of the resultado property.
     *
     * @return possible object is
     * {@link TResultLoteGNRE.Resultado }
     */
    public TResultLoteGNRE.Resultado getResultado() {
        // Returns null when the response carried no resultado element. Check it before reaching
        // for the guia list.
        return resultado;
    }

    /**
     * Sets the value of the resultado property.
     *
     * @param value allowed object is
     *              {@link TResultLoteGNRE.Resultado }
     */
    public void setResultado(TResultLoteGNRE.Resultado value) {
        this.resultado = value;
    }

    /**
     * Resultado das guias enviadas
     * <p/>
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"guia"})
    public static class Resultado {

        // Each list entry is written as one repeated guia element, in list order, with no wrapper
        // element. required = true does not stop an empty list from marshalling as no guia
        // elements at all.
        @XmlElement(required = true)
        protected List<TResultLoteGNRE.Resultado.Guia> guia;

        /**
         * Gets the value of the guia property.
         *
         * <p/>
         *
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any
         * modification you make to the returned list will be present inside the JAXB object. This
         * is why there is not a <CODE>set</CODE> method for the guia property.
         *
         * <p/>
         *
         * For example, to add a new item, do as follows:
         *
         * <pre>
         * getGuia().add(newItem);
         * </pre>
         *
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link TResultLoteGNRE.Resultado.Guia }
         */
        public List<TResultLoteGNRE.Resultado.Guia> getGuia() {
            // The field is still null after unmarshalling a resultado with no guia children, and
            // on a freshly built object. Creating the list here means this getter never returns
            // null, only an empty list.
            if (guia == null) {
                // ArrayList keeps insertion order, and that order is the order the guia elements
                // are written in.
                guia = new ArrayList<TResultLoteGNRE.Resultado.Guia>();
            }
            return this.guia;
        }

        /**
         * Tipos das informações dentro de uma guia
         * <p/>
         * Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"situacaoGuia", "c01UfFavorecida", "c02Receita", "c25DetalhamentoReceita",
                "c26Produto", "c27TipoIdentificacaoEmitente", "c03IdContribuinteEmitente", "c28TipoDocOrigem",
                "c04DocOrigem", "c06ValorPrincipal", "c07AtualizacaoMonetaria", "c08Juros", "c09Multa", "c10ValorTotal",
                "c14DataVencimento", "c29DataLimitePagamento", "c15Convenio", "c16RazaoSocialEmitente",
                "c17InscricaoEstadualEmitente", "c18EnderecoEmitente", "c19MunicipioEmitente", "c20UfEnderecoEmitente",
                "c21CepEmitente", "c22TelefoneEmitente", "c34TipoIdentificacaoDestinatario",
                "c35IdContribuinteDestinatario", "c36InscricaoEstadualDestinatario", "c37RazaoSocialDestinatario",
                "c38MunicipioDestinatario", "c23Informacoes", "c30NossoNumero", "c33DataPagamento", "c05Referencia",
                "c39CamposExtras", "c42IdentificadorGuia", "ufFavorecida", "tipoGnre", "contribuinteEmitente",
                "itensGNRE", "valorGNRE", "dataPagamento", "identificadorGuia", "dataLimitePagamento",
                "informacoesComplementares", "nossoNumero", "linhaDigitavel", "codigoBarras", "motivosRejeicao"})
        public static class Guia {

            // Guia maps two parallel sets of fields: the c01_ to c42_ prefixed elements and the
            // unprefixed ones further down, such as ufFavorecida and valorGNRE. Only situacaoGuia
            // and the versao attribute are marked required, so a reader must check which set an
            // incoming guia actually filled.
            @XmlElement(required = true)
            protected String situacaoGuia;
            // The XML element name comes from this annotation, not from the Java field or getter
            // name. Renaming the Java member leaves the wire format alone, but changing the name
            // string changes which element binds here.
            @XmlElement(name = "c01_UfFavorecida")
            @XmlSchemaType(name = "string")
            protected TUf c01UfFavorecida;
            @XmlElement(name = "c02_receita")
            protected String c02Receita;
            @XmlElement(name = "c25_detalhamentoReceita")
            protected String c25DetalhamentoReceita;
            @XmlElement(name = "c26_produto")
            protected String c26Produto;
            @XmlElement(name = "c27_tipoIdentificacaoEmitente")
            protected String c27TipoIdentificacaoEmitente;
            @XmlElement(name = "c03_idContribuinteEmitente")
            protected TResultLoteGNRE.Resultado.Guia.C03IdContribuinteEmitente c03IdContribuinteEmitente;
            @XmlElement(name = "c28_tipoDocOrigem")
            protected String c28TipoDocOrigem;
            @XmlElement(name = "c04_docOrigem")
            protected String c04DocOrigem;
            // Amounts are kept as the raw element text with no numeric parsing, so a value such as
            // "150.00" round-trips unchanged. Any conversion, rounding or format check is left to
            // the caller.
            @XmlElement(name = "c06_valorPrincipal")
            protected String c06ValorPrincipal;
            @XmlElement(name = "c07_atualizacaoMonetaria")
            protected String c07AtualizacaoMonetaria;
            @XmlElement(name = "c08_juros")
            protected String c08Juros;
            @XmlElement(name = "c09_multa")
            protected String c09Multa;
            // Text only, and no code here relates it to the principal, update, interest and fine
            // fields. Principal "100.00" plus fine "2.00" with a total of "99.00" unmarshals
            // without any error.
            @XmlElement(name = "c10_valorTotal")
            protected String c10ValorTotal;
            // Dates are kept as text with no date type or time zone applied. The value is passed
            // through exactly as received, and any parsing happens in the caller.
            @XmlElement(name = "c14_dataVencimento")
            protected String c14DataVencimento;
            @XmlElement(name = "c29_dataLimitePagamento")
            protected String c29DataLimitePagamento;
            @XmlElement(name = "c15_convenio")
            protected String c15Convenio;
            @XmlElement(name = "c16_razaoSocialEmitente")
            protected String c16RazaoSocialEmitente;
            @XmlElement(name = "c17_inscricaoEstadualEmitente")
            protected String c17InscricaoEstadualEmitente;
            @XmlElement(name = "c18_enderecoEmitente")
            protected String c18EnderecoEmitente;
            @XmlElement(name = "c19_municipioEmitente")
            protected String c19MunicipioEmitente;
            // @XmlSchemaType declares this value as xs:string in a generated schema. The Java side
            // still holds it as TUf.
            @XmlElement(name = "c20_ufEnderecoEmitente")
            @XmlSchemaType(name = "string")
            protected TUf c20UfEnderecoEmitente;
            @XmlElement(name = "c21_cepEmitente")
            protected String c21CepEmitente;
            @XmlElement(name = "c22_telefoneEmitente")
            protected String c22TelefoneEmitente;
            @XmlElement(name = "c34_tipoIdentificacaoDestinatario")
            protected String c34TipoIdentificacaoDestinatario;
            // Guia-level recipient identification. It is separate from the recipient held on each
            // item in itensGNRE, and setting one leaves the other unchanged.
            @XmlElement(name = "c35_idContribuinteDestinatario")
            protected TResultLoteGNRE.Resultado.Guia.C35IdContribuinteDestinatario c35IdContribuinteDestinatario;
            @XmlElement(name = "c36_inscricaoEstadualDestinatario")
            protected String c36InscricaoEstadualDestinatario;
            @XmlElement(name = "c37_razaoSocialDestinatario")
            protected String c37RazaoSocialDestinatario;
            @XmlElement(name = "c38_municipioDestinatario")
            protected String c38MunicipioDestinatario;
            @XmlElement(name = "c23_informacoes")
            protected String c23Informacoes;
            @XmlElement(name = "c30_nossoNumero")
            protected String c30NossoNumero;
            @XmlElement(name = "c33_dataPagamento")
            protected String c33DataPagamento;
            @XmlElement(name = "c05_referencia")
            protected TResultLoteGNRE.Resultado.Guia.C05Referencia c05Referencia;
            @XmlElement(name = "c39_camposExtras")
            protected TResultLoteGNRE.Resultado.Guia.C39CamposExtras c39CamposExtras;
            @XmlElement(name = "c42_identificadorGuia")
            protected String c42IdentificadorGuia;
            // Unprefixed counterpart of c01UfFavorecida. With no @XmlElement name the element name
            // is the field name itself, ufFavorecida. The two fields are independent and neither
            // is copied into the other.
            @XmlSchemaType(name = "string")
            protected TUf ufFavorecida;
            // No annotation is needed. Field access maps every non-static, non-transient field,
            // using its name as the element name and treating it as optional.
            protected String tipoGnre;
            // Structured counterpart of the flat c16_ to c22_ emitente fields. The two are never
            // kept in step, so setting one leaves the other as it was.
            protected TResultLoteGNRE.Resultado.Guia.ContribuinteEmitente contribuinteEmitente;
            // Container for the item list. It is null when the itensGNRE element is absent, so
            // check it before calling getItem().
            protected TResultLoteGNRE.Resultado.Guia.ItensGNRE itensGNRE;
            // Kept as text like the c-prefixed amounts. It is independent of c10ValorTotal, and a
            // guia may fill either one.
            protected String valorGNRE;
            protected String dataPagamento;
            protected String identificadorGuia;
            protected String dataLimitePagamento;
            protected TResultLoteGNRE.Resultado.Guia.InformacoesComplementares informacoesComplementares;
            protected String nossoNumero;
            protected String linhaDigitavel;
            protected String codigoBarras;
            // Optional container, null when the guia has no motivosRejeicao element. Even when
            // present, its motivo list can be empty, because motivo is not marked required.
            protected TResultLoteGNRE.Resultado.Guia.MotivosRejeicao motivosRejeicao;
            // Mapped as an attribute of the guia element rather than a child element, which is why
            // it is absent from propOrder. A null value simply omits the attribute on output,
            // despite required = true.
            @XmlAttribute(name = "versao", required = true)
            protected String versao;

            /**
             * Situação de cada GNRE processada
             *
             */
            public String getSituacaoGuia() {
                return situacaoGuia;
            }

            public void setSituacaoGuia(String value) {
                // A null here omits the required situacaoGuia element on marshal. No check in this
                // class prevents that.
                this.situacaoGuia = value;
            }

            /**
             * UF que receberá o valor do tributo.
             *
             */
            public TUf getC01UfFavorecida() {
                return c01UfFavorecida;
            }

            public void setC01UfFavorecida(TUf value) {
                this.c01UfFavorecida = value;
            }

            public String getC02Receita() {
                return c02Receita;
            }

            public void setC02Receita(String value) {
                this.c02Receita = value;
            }

            /**
             * Descrição da receita utilizada
             *
             */
            public String getC25DetalhamentoReceita() {
                return c25DetalhamentoReceita;
            }

            public void setC25DetalhamentoReceita(String value) {
                this.c25DetalhamentoReceita = value;
            }

            public String getC26Produto() {
                return c26Produto;
            }

            public void setC26Produto(String value) {
                this.c26Produto = value;
            }

            public String getC27TipoIdentificacaoEmitente() {
                return c27TipoIdentificacaoEmitente;
            }

            public void setC27TipoIdentificacaoEmitente(String value) {
                this.c27TipoIdentificacaoEmitente = value;
            }

            /**
             * Preencher o campo de acordo com o tipo de identificação selecionada
             */
            public TResultLoteGNRE.Resultado.Guia.C03IdContribuinteEmitente getC03IdContribuinteEmitente() {
                return c03IdContribuinteEmitente;
            }

            public void setC03IdContribuinteEmitente(
                    TResultLoteGNRE.Resultado.Guia.C03IdContribuinteEmitente value) {
                this.c03IdContribuinteEmitente = value;
            }

            public String getC28TipoDocOrigem() {
                return c28TipoDocOrigem;
            }

            public void setC28TipoDocOrigem(String value) {
                this.c28TipoDocOrigem = value;
            }

            public String getC04DocOrigem() {
                return c04DocOrigem;
            }

            public void setC04DocOrigem(String value) {
                this.c04DocOrigem = value;
            }

            public String getC06ValorPrincipal() {
                return c06ValorPrincipal;
            }

            public void setC06ValorPrincipal(String value) {
                this.c06ValorPrincipal = value;
            }

            public String getC07AtualizacaoMonetaria() {
                return c07AtualizacaoMonetaria;
            }

            public void setC07AtualizacaoMonetaria(String value) {
                this.c07AtualizacaoMonetaria = value;
            }

            public String getC08Juros() {
                return c08Juros;
            }

            public void setC08Juros(String value) {
                this.c08Juros = value;
            }

            public String getC09Multa() {
                return c09Multa;
            }

            public void setC09Multa(String value) {
                this.c09Multa = value;
            }

            public String getC10ValorTotal() {
                return c10ValorTotal;
            }

            public void setC10ValorTotal(String value) {
                this.c10ValorTotal = value;
            }

            public String getC14DataVencimento() {
                return c14DataVencimento;
            }

            public void setC14DataVencimento(String value) {
                this.c14DataVencimento = value;
            }

            public String getC29DataLimitePagamento() {
                return c29DataLimitePagamento;
            }

            public void setC29DataLimitePagamento(String value) {
                this.c29DataLimitePagamento = value;
            }

            /**
             * Utilizado para identificar o convênio gerado pela UF
             *
             */
            public String getC15Convenio() {
                return c15Convenio;
            }

            public void setC15Convenio(String value) {
                this.c15Convenio = value;
            }

            public String getC16RazaoSocialEmitente() {
                return c16RazaoSocialEmitente;
            }

            public void setC16RazaoSocialEmitente(String value) {
                this.c16RazaoSocialEmitente = value;
            }

            public String getC17InscricaoEstadualEmitente() {
                return c17InscricaoEstadualEmitente;
            }

            public void setC17InscricaoEstadualEmitente(String value) {
                this.c17InscricaoEstadualEmitente = value;
            }

            public String getC18EnderecoEmitente() {
                return c18EnderecoEmitente;
            }

            public void setC18EnderecoEmitente(String value) {
                this.c18EnderecoEmitente = value;
            }

            public String getC19MunicipioEmitente() {
                return c19MunicipioEmitente;
            }

            public void setC19MunicipioEmitente(String value) {
                this.c19MunicipioEmitente = value;
            }

            public TUf getC20UfEnderecoEmitente() {
                return c20UfEnderecoEmitente;
            }

            public void setC20UfEnderecoEmitente(TUf value) {
                this.c20UfEnderecoEmitente = value;
            }

            public String getC21CepEmitente() {
                return c21CepEmitente;
            }

            public void setC21CepEmitente(String value) {
                this.c21CepEmitente = value;
            }

            public String getC22TelefoneEmitente() {
                return c22TelefoneEmitente;
            }

            public void setC22TelefoneEmitente(String value) {
                this.c22TelefoneEmitente = value;
            }

            public String getC34TipoIdentificacaoDestinatario() {
                return c34TipoIdentificacaoDestinatario;
            }

            public void setC34TipoIdentificacaoDestinatario(String value) {
                this.c34TipoIdentificacaoDestinatario = value;
            }

            /**
             * Preencher o campo de acordo com o tipo de identificação selecionada
             */
            public TResultLoteGNRE.Resultado.Guia.C35IdContribuinteDestinatario getC35IdContribuinteDestinatario() {
                return c35IdContribuinteDestinatario;
            }

            public void setC35IdContribuinteDestinatario(
                    TResultLoteGNRE.Resultado.Guia.C35IdContribuinteDestinatario value) {
                this.c35IdContribuinteDestinatario = value;
            }

            public String getC36InscricaoEstadualDestinatario() {
                return c36InscricaoEstadualDestinatario;
            }

            public void setC36InscricaoEstadualDestinatario(String value) {
                this.c36InscricaoEstadualDestinatario = value;
            }

            public String getC37RazaoSocialDestinatario() {
                return c37RazaoSocialDestinatario;
            }

            public void setC37RazaoSocialDestinatario(String value) {
                this.c37RazaoSocialDestinatario = value;
            }

            public String getC38MunicipioDestinatario() {
                return c38MunicipioDestinatario;
            }

            public void setC38MunicipioDestinatario(String value) {
                this.c38MunicipioDestinatario = value;
            }

            public String getC23Informacoes() {
                return c23Informacoes;
            }

            public void setC23Informacoes(String value) {
                this.c23Informacoes = value;
            }

            /**
             * Utilizado para depositar o nosso número, modalidade, código do cliente e digito.
             *
             */
            public String getC30NossoNumero() {
                return c30NossoNumero;
            }

            public void setC30NossoNumero(String value) {
                this.c30NossoNumero = value;
            }

            public String getC33DataPagamento() {
                return c33DataPagamento;
            }

            public void setC33DataPagamento(String value) {
                this.c33DataPagamento = value;
            }

            public TResultLoteGNRE.Resultado.Guia.C05Referencia getC05Referencia() {
                return c05Referencia;
            }

            public void setC05Referencia(TResultLoteGNRE.Resultado.Guia.C05Referencia value) {
                this.c05Referencia = value;
            }

            /**
             * Campos extras - se campo não for necessário, não precisa ser preenchido.
             */
            public TResultLoteGNRE.Resultado.Guia.C39CamposExtras getC39CamposExtras() {
                return c39CamposExtras;
            }

            public void setC39CamposExtras(TResultLoteGNRE.Resultado.Guia.C39CamposExtras value) {
                this.c39CamposExtras = value;
            }

            public String getC42IdentificadorGuia() {
                return c42IdentificadorGuia;
            }

            public void setC42IdentificadorGuia(String value) {
                this.c42IdentificadorGuia = value;
            }

            /**
             * UF que receberá o valor do tributo.
             *
             */
            public TUf getUfFavorecida() {
                // Reads only the unprefixed element. A guia that carries only c01_UfFavorecida
                // returns null here, and the reverse holds for getC01UfFavorecida().
                return ufFavorecida;
            }

            public void setUfFavorecida(TUf value) {
                this.ufFavorecida = value;
            }

            /**
             * Tipo da GNRE
             *
             */
            public String getTipoGnre() {
                return tipoGnre;
            }

            public void setTipoGnre(String value) {
                this.tipoGnre = value;
            }

            public TResultLoteGNRE.Resultado.Guia.ContribuinteEmitente getContribuinteEmitente() {
                return contribuinteEmitente;
            }

            public void setContribuinteEmitente(TResultLoteGNRE.Resultado.Guia.ContribuinteEmitente value) {
                this.contribuinteEmitente = value;
            }

            public TResultLoteGNRE.Resultado.Guia.ItensGNRE getItensGNRE() {
                return itensGNRE;
            }

            public void setItensGNRE(TResultLoteGNRE.Resultado.Guia.ItensGNRE value) {
                this.itensGNRE = value;
            }

            // Returns only the unprefixed valorGNRE text. It falls back to nothing, so a guia that
            // filled c10_valorTotal instead returns null here.
            public String getValorGNRE() {
                return valorGNRE;
            }

            public void setValorGNRE(String value) {
                this.valorGNRE = value;
            }

            // Independent of getC33DataPagamento(). Each getter sees only its own element.
            public String getDataPagamento() {
                return dataPagamento;
            }

            public void setDataPagamento(String value) {
                this.dataPagamento = value;
            }

            // Independent of getC42IdentificadorGuia(). Each getter returns null when its own
            // element was absent, whatever the other holds.
            public String getIdentificadorGuia() {
                return identificadorGuia;
            }

            public void setIdentificadorGuia(String value) {
                this.identificadorGuia = value;
            }

            // Independent of getC29DataLimitePagamento(). The two are never merged.
            public String getDataLimitePagamento() {
                return dataLimitePagamento;
            }

            public void setDataLimitePagamento(String value) {
                this.dataLimitePagamento = value;
            }

            public TResultLoteGNRE.Resultado.Guia.InformacoesComplementares getInformacoesComplementares() {
                return informacoesComplementares;
            }

            public void setInformacoesComplementares(
                    TResultLoteGNRE.Resultado.Guia.InformacoesComplementares value) {
                this.informacoesComplementares = value;
            }

            // Independent of getC30NossoNumero(). Only the unprefixed nossoNumero element binds
            // here.
            public String getNossoNumero() {
                return nossoNumero;
            }

            public void setNossoNumero(String value) {
                this.nossoNumero = value;
            }

            public String getLinhaDigitavel() {
                return linhaDigitavel;
            }

            public void setLinhaDigitavel(String value) {
                this.linhaDigitavel = value;
            }

            public String getCodigoBarras() {
                return codigoBarras;
            }

            public void setCodigoBarras(String value) {
                this.codigoBarras = value;
            }

            public TResultLoteGNRE.Resultado.Guia.MotivosRejeicao getMotivosRejeicao() {
                return motivosRejeicao;
            }

            public void setMotivosRejeicao(TResultLoteGNRE.Resultado.Guia.MotivosRejeicao value) {
                this.motivosRejeicao = value;
            }

            /**
             * Gets the value of the versao property.
             *
             * @return possible object is
             * {@link String }
             */
            public String getVersao() {
                return versao;
            }

            /**
             * Sets the value of the versao property.
             *
             * @param value allowed object is
             *              {@link String }
             */
            public void setVersao(String value) {
                // A null versao leaves the required attribute off the guia element on output.
                this.versao = value;
            }

            /**
             * Preencher o campo de acordo com o tipo de identificação selecionada
             * <p/>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"cnpj", "cpf"})
            public static class C03IdContribuinteEmitente {

                // CNPJ and CPF are independent optional elements. Whichever is non-null is
                // written, CNPJ before CPF as propOrder says, and both are written if both are
                // set. Element names are case-sensitive, so a lower-case cnpj element in the input
                // does not bind here.
                @XmlElement(name = "CNPJ")
                protected String cnpj;
                @XmlElement(name = "CPF")
                protected String cpf;

                /**
                 * Gets the value of the cnpj property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getCNPJ() {
                    // The getter name differs from the field's Java name. That is harmless because
                    // JAXB binds the field, but renaming the field also means updating propOrder.
                    return cnpj;
                }

                /**
                 * Sets the value of the cnpj property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setCNPJ(String value) {
                    this.cnpj = value;
                }

                /**
                 * Gets the value of the cpf property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getCPF() {
                    return cpf;
                }

                /**
                 * Sets the value of the cpf property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setCPF(String value) {
                    this.cpf = value;
                }

            }

            /**
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"periodo", "mes", "ano", "parcela"})
            public static class C05Referencia {

                // All four parts are optional text that this class never validates or combines.
                // mes "3" and mes "03" are distinct strings here.
                protected String periodo;
                protected String mes;
                protected String ano;
                protected String parcela;

                /**
                 * Gets the value of the periodo property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getPeriodo() {
                    return periodo;
                }

                /**
                 * Sets the value of the periodo property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setPeriodo(String value) {
                    this.periodo = value;
                }

                /**
                 * Gets the value of the mes property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getMes() {
                    return mes;
                }

                /**
                 * Sets the value of the mes property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setMes(String value) {
                    this.mes = value;
                }

                /**
                 * Gets the value of the ano property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getAno() {
                    return ano;
                }

                /**
                 * Sets the value of the ano property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setAno(String value) {
                    this.ano = value;
                }

                /**
                 * Gets the value of the parcela property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getParcela() {
                    return parcela;
                }

                /**
                 * Sets the value of the parcela property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setParcela(String value) {
                    this.parcela = value;
                }

            }

            /**
             * Preencher o campo de acordo com o tipo de identificação selecionada
             * <p/>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"cnpj", "cpf"})
            public static class C35IdContribuinteDestinatario {

                // Same layout as C03IdContribuinteEmitente but a separate class. A change to one
                // does not carry over to the other, and values must be copied field by field
                // between them.
                @XmlElement(name = "CNPJ")
                protected String cnpj;
                @XmlElement(name = "CPF")
                protected String cpf;

                /**
                 * Gets the value of the cnpj property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getCNPJ() {
                    return cnpj;
                }

                /**
                 * Sets the value of the cnpj property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setCNPJ(String value) {
                    this.cnpj = value;
                }

                /**
                 * Gets the value of the cpf property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getCPF() {
                    return cpf;
                }

                /**
                 * Sets the value of the cpf property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setCPF(String value) {
                    this.cpf = value;
                }

            }

            /**
             * Campos extras - se campo não for necessário, não precisa ser preenchido.
             * <p/>
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"campoExtra"})
            public static class C39CamposExtras {

                // required = true affects only schema generation. An unmarshalled c39_camposExtras
                // with no campoExtra children leaves this null until getCampoExtra() creates the
                // list.
                @XmlElement(required = true)
                protected List<TResultLoteGNRE.Resultado.Guia.C39CamposExtras.CampoExtra> campoExtra;

                /**
                 * Gets the value of the campoExtra property.
                 *
                 * <p/>
                 *
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
                 * modification you make to the returned list will be present inside the JAXB object. This is
                 * why there is not a <CODE>set</CODE> method for the campoExtra property.
                 *
                 * <p/>
                 *
                 * For example, to add a new item, do as follows:
                 *
                 * <pre>
                 * getCampoExtra().add(newItem);
                 * </pre>
                 *
                 * <p/>
                 * Objects of the following type(s) are allowed in the list
                 * {@link TResultLoteGNRE.Resultado.Guia.C39CamposExtras.CampoExtra }
                 */
                public List<TResultLoteGNRE.Resultado.Guia.C39CamposExtras.CampoExtra> getCampoExtra() {
                    // Lazy creation means this getter never returns null. The field itself can
                    // still be null, so code inside the class should go through the getter too.
                    if (campoExtra == null) {
                        campoExtra = new ArrayList<TResultLoteGNRE.Resultado.Guia.C39CamposExtras.CampoExtra>();
                    }
                    return this.campoExtra;
                }

                /**
                 * Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"codigo", "tipo", "valor"})
                public static class CampoExtra {

                    // Primitive int: a missing codigo element unmarshals to 0, which cannot be
                    // told apart from an explicit 0. The element is always written on marshal
                    // because an int cannot be null.
                    protected int codigo;
                    // Declared as xs:string in a generated schema. The Java side holds it as
                    // TTipoCampoExtra.
                    @XmlElement(required = true)
                    @XmlSchemaType(name = "string")
                    protected TTipoCampoExtra tipo;
                    // Kept as plain text whatever tipo says. Interpreting the value according to
                    // tipo is left to the caller.
                    @XmlElement(required = true)
                    protected String valor;

                    /**
                     * Gets the value of the codigo property.
                     *
                     */
                    public int getCodigo() {
                        return codigo;
                    }

                    /**
                     * Sets the value of the codigo property.
                     *
                     */
                    public void setCodigo(int value) {
                        this.codigo = value;
                    }

                    /**
                     * Tipo do campo extra
                     *
                     */
                    public TTipoCampoExtra getTipo() {
                        return tipo;
                    }

                    /**
                     * Sets the value of the tipo property.
                     *
                     * @param value allowed object is
                     *              {@link TTipoCampoExtra }
                     */
                    public void setTipo(TTipoCampoExtra value) {
                        this.tipo = value;
                    }

                    /**
                     * Valor do campo extra
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getValor() {
                        return valor;
                    }

                    /**
                     * Sets the value of the valor property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setValor(String value) {
                        this.valor = value;
                    }

                }

            }

            /**
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"identificacao", "razaoSocial", "endereco", "municipio", "uf", "cep",
                    "telefone"})
            public static class ContribuinteEmitente {

                // Required identification of the emitente. A null value omits the element on
                // marshal, and no check here stops that. The remaining fields are all optional.
                @XmlElement(required = true)
                protected TIdentificacao2 identificacao;
                protected String razaoSocial;
                protected String endereco;
                protected String municipio;
                // Written as xs:string in a generated schema, like the other TUf fields in this
                // file.
                @XmlSchemaType(name = "string")
                protected TUf uf;
                protected String cep;
                protected String telefone;

                /**
                 * Gets the value of the identificacao property.
                 *
                 * @return possible object is
                 * {@link TIdentificacao2 }
                 */
                public TIdentificacao2 getIdentificacao() {
                    return identificacao;
                }

                /**
                 * Sets the value of the identificacao property.
                 *
                 * @param value allowed object is
                 *              {@link TIdentificacao2 }
                 */
                public void setIdentificacao(TIdentificacao2 value) {
                    // Passing null leaves the required identificacao element out of the output.
                    this.identificacao = value;
                }

                /**
                 * Gets the value of the razaoSocial property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getRazaoSocial() {
                    return razaoSocial;
                }

                /**
                 * Sets the value of the razaoSocial property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setRazaoSocial(String value) {
                    this.razaoSocial = value;
                }

                /**
                 * Gets the value of the endereco property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getEndereco() {
                    return endereco;
                }

                /**
                 * Sets the value of the endereco property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setEndereco(String value) {
                    this.endereco = value;
                }

                /**
                 * Código IBGE
                 *
                 */
                public String getMunicipio() {
                    return municipio;
                }

                /**
                 * Sets the value of the municipio property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setMunicipio(String value) {
                    this.municipio = value;
                }

                /**
                 * UF do emitente
                 *
                 */
                public TUf getUf() {
                    return uf;
                }

                /**
                 * Sets the value of the uf property.
                 *
                 * @param value allowed object is
                 *              {@link TUf }
                 */
                public void setUf(TUf value) {
                    this.uf = value;
                }

                /**
                 * Gets the value of the cep property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getCep() {
                    return cep;
                }

                /**
                 * Sets the value of the cep property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setCep(String value) {
                    this.cep = value;
                }

                /**
                 * Gets the value of the telefone property.
                 *
                 * @return possible object is
                 * {@link String }
                 */
                public String getTelefone() {
                    return telefone;
                }

                /**
                 * Sets the value of the telefone property.
                 *
                 * @param value allowed object is
                 *              {@link String }
                 */
                public void setTelefone(String value) {
                    this.telefone = value;
                }

            }

            /**
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"informacao"})
            public static class InformacoesComplementares {

                // Each string becomes one informacao element, in list order. The marshaller
                // escapes XML special characters in the text, so callers pass plain text.
                @XmlElement(required = true)
                protected List<String> informacao;

                /**
                 * Gets the value of the informacao property.
                 *
                 * <p/>
                 *
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
                 * modification you make to the returned list will be present inside the JAXB object. This is
                 * why there is not a <CODE>set</CODE> method for the informacao property.
                 *
                 * <p/>
                 *
                 * For example, to add a new item, do as follows:
                 *
                 * <pre>
                 * getInformacao().add(newItem);
                 * </pre>
                 *
                 * <p/>
                 * Objects of the following type(s) are allowed in the list {@link String }
                 */
                public List<String> getInformacao() {
                    // Lazily created so the getter never returns null. An
                    // informacoesComplementares element with no informacao children leaves the
                    // field null until this runs.
                    if (informacao == null) {
                        informacao = new ArrayList<String>();
                    }
                    return this.informacao;
                }

            }

            /**
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"item"})
            public static class ItensGNRE {

                // One item element is written per entry, in list order. Empty and absent both
                // result in no item elements.
                @XmlElement(required = true)
                protected List<TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item> item;

                /**
                 * Gets the value of the item property.
                 *
                 * <p/>
                 *
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
                 * modification you make to the returned list will be present inside the JAXB object. This is
                 * why there is not a <CODE>set</CODE> method for the item property.
                 *
                 * <p/>
                 *
                 * For example, to add a new item, do as follows:
                 *
                 * <pre>
                 * getItem().add(newItem);
                 * </pre>
                 *
                 * <p/>
                 * Objects of the following type(s) are allowed in the list
                 * {@link TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item }
                 */
                public List<TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item> getItem() {
                    // The field is null after unmarshalling an itensGNRE with no item children.
                    // Creating it here lets callers iterate without a null check.
                    if (item == null) {
                        item = new ArrayList<TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item>();
                    }
                    return this.item;
                }

                /**
                 * Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"receita", "detalhamentoReceita", "documentoOrigem", "produto",
                        "referencia", "dataVencimento", "valor", "convenio", "contribuinteDestinatario",
                        "camposExtras", "numeroControle", "numeroControleFecp"})
                public static class Item {

                    // Item fields carry no annotations. Each maps to an optional element named
                    // after the field, in the order set by propOrder.
                    protected String receita;
                    protected String detalhamentoReceita;
                    // Holds both the element text and its tipo attribute. It is null when the
                    // documentoOrigem element is absent.
                    protected TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.DocumentoOrigem documentoOrigem;
                    protected String produto;
                    protected TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.Referencia referencia;
                    protected String dataVencimento;
                    // A list, not a single value: an item may carry several valor elements, each
                    // told apart by its tipo attribute. There is no setter, so fill it through
                    // getValor().
                    protected List<TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.Valor> valor;
                    protected String convenio;
                    // Item-level recipient, distinct from the guia-level c34_ to c38_ fields. A
                    // reader must check both places.
                    protected TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.ContribuinteDestinatario contribuinteDestinatario;
                    protected TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras camposExtras;
                    protected String numeroControle;
                    protected String numeroControleFecp;

                    /**
                     * Gets the value of the receita property.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getReceita() {
                        return receita;
                    }

                    /**
                     * Sets the value of the receita property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setReceita(String value) {
                        this.receita = value;
                    }

                    /**
                     * Gets the value of the detalhamentoReceita property.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getDetalhamentoReceita() {
                        return detalhamentoReceita;
                    }

                    /**
                     * Sets the value of the detalhamentoReceita property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setDetalhamentoReceita(String value) {
                        this.detalhamentoReceita = value;
                    }

                    public DocumentoOrigem getDocumentoOrigem() {
                        return documentoOrigem;
                    }

                    public void setDocumentoOrigem(DocumentoOrigem value) {
                        this.documentoOrigem = value;
                    }

                    public String getProduto() {
                        return produto;
                    }

                    public void setProduto(String value) {
                        this.produto = value;
                    }

                    public Referencia getReferencia() {
                        return referencia;
                    }

                    public void setReferencia(Referencia value) {
                        this.referencia = value;
                    }

                    public String getDataVencimento() {
                        return dataVencimento;
                    }

                    public void setDataVencimento(String value) {
                        this.dataVencimento = value;
                    }

                    /**
                     * Gets the value of the valor property as a live list; no setter is provided.
                     */
                    public List<Valor> getValor() {
                        // An item unmarshalled without valor elements has a null field until this
                        // runs. Reading the field directly instead of through the getter risks a
                        // NullPointerException.
                        if (valor == null) {
                            valor = new ArrayList<Valor>();
                        }
                        return this.valor;
                    }

                    public String getConvenio() {
                        return convenio;
                    }

                    public void setConvenio(String value) {
                        this.convenio = value;
                    }

                    public ContribuinteDestinatario getContribuinteDestinatario() {
                        return contribuinteDestinatario;
                    }

                    public void setContribuinteDestinatario(ContribuinteDestinatario value) {
                        this.contribuinteDestinatario = value;
                    }

                    public CamposExtras getCamposExtras() {
                        return camposExtras;
                    }

                    public void setCamposExtras(CamposExtras value) {
                        this.camposExtras = value;
                    }

                    public String getNumeroControle() {
                        return numeroControle;
                    }

                    public void setNumeroControle(String value) {
                        this.numeroControle = value;
                    }

                    public String getNumeroControleFecp() {
                        return numeroControleFecp;
                    }

                    public void setNumeroControleFecp(String value) {
                        this.numeroControleFecp = value;
                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"value"})
                    public static class DocumentoOrigem {

                        // The element's text content maps here and tipo maps to an attribute. A
                        // class with an @XmlValue property cannot also map child elements, so
                        // adding an element field makes JAXBContext creation fail.
                        @XmlValue
                        protected String value;
                        // Attributes are unordered, which is why only value appears in propOrder.
                        // A null tipo omits the attribute on output.
                        @XmlAttribute(name = "tipo", required = true)
                        protected String tipo;

                        /**
                         * Gets the value of the value property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getValue() {
                            return value;
                        }

                        /**
                         * Sets the value of the value property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setValue(String value) {
                            this.value = value;
                        }

                        public String getTipo() {
                            return tipo;
                        }

                        /**
                         * Sets the value of the tipo property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setTipo(String value) {
                            this.tipo = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"periodo", "mes", "ano", "parcela"})
                    public static class Referencia {

                        // Same shape as Guia.C05Referencia but a separate type. Code handling both
                        // must copy the four strings across by hand.
                        protected String periodo;
                        protected String mes;
                        protected String ano;
                        protected String parcela;

                        /**
                         * Gets the value of the periodo property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getPeriodo() {
                            return periodo;
                        }

                        /**
                         * Sets the value of the periodo property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setPeriodo(String value) {
                            this.periodo = value;
                        }

                        /**
                         * Gets the value of the mes property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getMes() {
                            return mes;
                        }

                        /**
                         * Sets the value of the mes property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setMes(String value) {
                            this.mes = value;
                        }

                        /**
                         * Gets the value of the ano property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getAno() {
                            return ano;
                        }

                        /**
                         * Sets the value of the ano property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setAno(String value) {
                            this.ano = value;
                        }

                        /**
                         * Gets the value of the parcela property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getParcela() {
                            return parcela;
                        }

                        /**
                         * Sets the value of the parcela property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setParcela(String value) {
                            this.parcela = value;
                        }

                    }

                    /**
                     * Campos extras - se campo não for necessário, não precisa ser preenchido.
                     * <p/>
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"campoExtra"})
                    public static class CamposExtras {

                        // Not created on unmarshal when there are no campoExtra children.
                        // getCampoExtra() fills the gap with an empty list.
                        @XmlElement(required = true)
                        protected List<TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras.CampoExtra> campoExtra;

                        /**
                         * Gets the value of the campoExtra property.
                         *
                         * <p/>
                         *
                         * This accessor method returns a reference to the live list, not a snapshot. Therefore any
                         * modification you make to the returned list will be present inside the JAXB object. This is
                         * why there is not a <CODE>set</CODE> method for the campoExtra property.
                         *
                         * <p/>
                         *
                         * For example, to add a new item, do as follows:
                         *
                         * <pre>
                         * getCampoExtra().add(newItem);
                         * </pre>
                         *
                         * <p/>
                         * Objects of the following type(s) are allowed in the list
                         * {@link TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras.CampoExtra }
                         */
                        public List<TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras.CampoExtra> getCampoExtra() {
                            // Lazy creation keeps getCampoExtra() free of null returns. Additions
                            // made through it are marshalled.
                            if (campoExtra == null) {
                                campoExtra = new ArrayList<TResultLoteGNRE.Resultado.Guia.ItensGNRE.Item.CamposExtras.CampoExtra>();
                            }
                            return this.campoExtra;
                        }

                        /**
                         * Java class for anonymous complex type.
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {"codigo", "valor"})
                        public static class CampoExtra {

                            // Unlike the guia-level CampoExtra, this type has no tipo. codigo is
                            // again a primitive int that reads as 0 when the element is absent,
                            // and it is always written on output.
                            protected int codigo;
                            @XmlElement(required = true)
                            protected String valor;

                            /**
                             * Gets the value of the codigo property.
                             *
                             */
                            public int getCodigo() {
                                return codigo;
                            }

                            /**
                             * Sets the value of the codigo property.
                             *
                             */
                            public void setCodigo(int value) {
                                this.codigo = value;
                            }

                            /**
                             * Valor do campo extra
                             *
                             * @return possible object is
                             * {@link String }
                             */
                            public String getValor() {
                                return valor;
                            }

                            /**
                             * Sets the value of the valor property.
                             *
                             * @param value allowed object is
                             *              {@link String }
                             */
                            public void setValor(String value) {
                                this.valor = value;
                            }

                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"identificacao", "razaoSocial", "municipio"})
                    public static class ContribuinteDestinatario {

                        // Required only in the schema sense. A null identificacao omits the
                        // element when marshalling. razaoSocial and municipio are optional.
                        @XmlElement(required = true)
                        protected TIdentificacao2 identificacao;
                        protected String razaoSocial;
                        protected String municipio;

                        /**
                         * Preencher o campo de acordo com o tipo de identificação selecionada
                         *
                         * @return possible object is
                         * {@link TIdentificacao2 }
                         */
                        public TIdentificacao2 getIdentificacao() {
                            return identificacao;
                        }

                        /**
                         * Sets the value of the identificacao property.
                         *
                         * @param value allowed object is
                         *              {@link TIdentificacao2 }
                         */
                        public void setIdentificacao(TIdentificacao2 value) {
                            // Passing null removes the required identificacao element from the
                            // marshalled output.
                            this.identificacao = value;
                        }

                        /**
                         * Gets the value of the razaoSocial property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getRazaoSocial() {
                            return razaoSocial;
                        }

                        /**
                         * Sets the value of the razaoSocial property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setRazaoSocial(String value) {
                            this.razaoSocial = value;
                        }

                        /**
                         * Gets the value of the municipio property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getMunicipio() {
                            return municipio;
                        }

                        /**
                         * Sets the value of the municipio property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setMunicipio(String value) {
                            this.municipio = value;
                        }

                    }

                    /**
                     * Java class for anonymous complex type.
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {"value"})
                    public static class Valor {

                        // Text content of the valor element, kept as a string with no numeric
                        // parsing. An amount such as "35.10" comes back unchanged.
                        @XmlValue
                        protected String value;
                        // Distinguishes the entries in Item.getValor(). Nothing here prevents two
                        // entries with the same tipo, and the list keeps both in input order.
                        @XmlAttribute(name = "tipo", required = true)
                        protected String tipo;

                        /**
                         * Gets the value of the value property.
                         *
                         * @return possible object is
                         * {@link String }
                         */
                        public String getValue() {
                            return value;
                        }

                        /**
                         * Sets the value of the value property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setValue(String value) {
                            this.value = value;
                        }

                        /**
                         * Tipo do valor
                         *
                         */
                        public String getTipo() {
                            return tipo;
                        }

                        /**
                         * Sets the value of the tipo property.
                         *
                         * @param value allowed object is
                         *              {@link String }
                         */
                        public void setTipo(String value) {
                            this.tipo = value;
                        }

                    }

                }

            }

            /**
             * Java class for anonymous complex type.
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {"motivo"})
            public static class MotivosRejeicao {

                // The only list in this file not marked required. An empty list marshals as a
                // motivosRejeicao element with no motivo children.
                protected List<TResultLoteGNRE.Resultado.Guia.MotivosRejeicao.Motivo> motivo;

                /**
                 * Gets the value of the motivo property.
                 *
                 * <p/>
                 *
                 * This accessor method returns a reference to the live list, not a snapshot. Therefore any
                 * modification you make to the returned list will be present inside the JAXB object. This is
                 * why there is not a <CODE>set</CODE> method for the motivo property.
                 *
                 * <p/>
                 *
                 * For example, to add a new item, do as follows:
                 *
                 * <pre>
                 * getMotivo().add(newItem);
                 * </pre>
                 *
                 * <p/>
                 * Objects of the following type(s) are allowed in the list
                 * {@link TResultLoteGNRE.Resultado.Guia.MotivosRejeicao.Motivo }
                 */
                public List<TResultLoteGNRE.Resultado.Guia.MotivosRejeicao.Motivo> getMotivo() {
                    // Lazily created, so an empty rejection list and an absent one both read as an
                    // empty list through this getter.
                    if (motivo == null) {
                        motivo = new ArrayList<TResultLoteGNRE.Resultado.Guia.MotivosRejeicao.Motivo>();
                    }
                    return this.motivo;
                }

                /**
                 * Java class for anonymous complex type.
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {"codigo", "descricao", "campo"})
                public static class Motivo {

                    // Rejection codes are kept as text, so "01" and "1" are unequal under
                    // equals(). Parse both sides if a numeric comparison is wanted.
                    @XmlElement(required = true)
                    protected String codigo;
                    @XmlElement(required = true)
                    protected String descricao;
                    // Optional, and null when the motivo element carried no campo child.
                    protected String campo;

                    /**
                     * Gets the value of the codigo property.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getCodigo() {
                        return codigo;
                    }

                    /**
                     * Sets the value of the codigo property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setCodigo(String value) {
                        // A null codigo omits the required element on marshal. No check here
                        // rejects it.
                        this.codigo = value;
                    }

                    /**
                     * Gets the value of the descricao property.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getDescricao() {
                        return descricao;
                    }

                    /**
                     * Sets the value of the descricao property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setDescricao(String value) {
                        // A null descricao omits the required element on output.
                        this.descricao = value;
                    }

                    /**
                     * Gets the value of the campo property.
                     *
                     * @return possible object is
                     * {@link String }
                     */
                    public String getCampo() {
                        return campo;
                    }

                    /**
                     * Sets the value of the campo property.
                     *
                     * @param value allowed object is
                     *              {@link String }
                     */
                    public void setCampo(String value) {
                        this.campo = value;
                    }

                }

            }

        }

    }

    /**
     * Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"codigo", "descricao"})
    public static class SituacaoProcess {

        // Kept as a String even though it is to be handled as an integer. Integer.parseInt turns
        // "001" into 1 and throws NumberFormatException on empty or non-numeric text, so callers
        // parsing it must handle that.
        @XmlElement(required = true)
        protected String codigo;
        @XmlElement(required = true)
        protected String descricao;

        /**
         * Tratar como inteiro.
         *
         * @return possible object is
         * {@link String }
         */
        public String getCodigo() {
            return codigo;
        }

        /**
         * Sets the value of the codigo property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setCodigo(String value) {
            // Stored as given with no numeric check, so a value like "abc" is accepted here and
            // only fails when a caller parses it.
            this.codigo = value;
        }

        /**
         * Gets the value of the descricao property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getDescricao() {
            return descricao;
        }

        /**
         * Sets the value of the descricao property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setDescricao(String value) {
            // A null descricao omits the required element on marshal.
            this.descricao = value;
        }

    }

}
