package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the br.com.ixlera.nfse.schema.betha.v100 package. 
 * <p>An ObjectFactory allows you to programmatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Signature_QNAME = new QName("http://www.w3.org/2000/09/xmldsig#", "Signature");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.ixlera.nfse.schema.betha.v100
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ConsultarNfseEnvio }
     * 
     */
    public ConsultarNfseEnvio createConsultarNfseEnvio() {
        // Each factory method returns a new, unshared instance with every field null and every
        // list not yet created. Nothing here fills in defaults or required children.
        return new ConsultarNfseEnvio();
    }

    /**
     * Create an instance of {@link ConsultarNfseResposta }
     * 
     */
    public ConsultarNfseResposta createConsultarNfseResposta() {
        return new ConsultarNfseResposta();
    }

    /**
     * Create an instance of {@link ConsultarLoteRpsResposta }
     * 
     */
    public ConsultarLoteRpsResposta createConsultarLoteRpsResposta() {
        return new ConsultarLoteRpsResposta();
    }

    /**
     * 
     *                 Tipo dos id
     *             
     * 
     * Create an instance of {@link ReferenceType }
     * 
     */
    public ReferenceType createReferenceType() {
        // ReferenceType and the other signature types map the xmldsig namespace but live in this
        // package. They are bound together with the NFS-e types when a JAXBContext is built from
        // this package.
        return new ReferenceType();
    }

    /**
     * Create an instance of {@link SignedInfoType }
     * 
     */
    public SignedInfoType createSignedInfoType() {
        return new SignedInfoType();
    }

    /**
     * Create an instance of {@link KeyValueType }
     * 
     */
    public KeyValueType createKeyValueType() {
        return new KeyValueType();
    }

    /**
     * Tipo do lote rps
     * 
     * Create an instance of {@link TcLoteRps }
     * 
     */
    public TcLoteRps createTcLoteRps() {
        return new TcLoteRps();
    }

    /**
     * Create an instance of {@link CancelarNfseEnvio }
     * 
     */
    public CancelarNfseEnvio createCancelarNfseEnvio() {
        return new CancelarNfseEnvio();
    }

    /**
     * Tipo do pedido de cancelamento (inclui assinatura)
     * 
     * Create an instance of {@link TcPedidoCancelamento }
     * 
     */
    public TcPedidoCancelamento createTcPedidoCancelamento() {
        return new TcPedidoCancelamento();
    }

    /**
     * Create an instance of {@link ConsultarSituacaoLoteRpsEnvio }
     * 
     */
    public ConsultarSituacaoLoteRpsEnvio createConsultarSituacaoLoteRpsEnvio() {
        return new ConsultarSituacaoLoteRpsEnvio();
    }

    /**
     * Create an instance of {@link TcIdentificacaoPrestador }
     * 
     */
    public TcIdentificacaoPrestador createTcIdentificacaoPrestador() {
        // TcIdentificacaoPrestador fills the required Prestador of both
        // ConsultarSituacaoLoteRpsEnvio and ConsultarTaxasDiversasEnvio.
        return new TcIdentificacaoPrestador();
    }

    /**
     * Create an instance of {@link ConsultarSituacaoLoteRpsResposta }
     * 
     */
    public ConsultarSituacaoLoteRpsResposta createConsultarSituacaoLoteRpsResposta() {
        return new ConsultarSituacaoLoteRpsResposta();
    }

    /**
     * Create an instance of {@link ListaMensagemRetorno }
     * 
     */
    public ListaMensagemRetorno createListaMensagemRetorno() {
        // ListaMensagemRetorno is the message type shared by CancelarNfseResposta,
        // ConsultarLoteRpsResposta, ConsultarNfseResposta and ConsultarSituacaoLoteRpsResposta.
        return new ListaMensagemRetorno();
    }

    /**
     * Create an instance of {@link TcMensagemRetorno }
     * 
     */
    public TcMensagemRetorno createTcMensagemRetorno() {
        return new TcMensagemRetorno();
    }

    /**
     * Create an instance of {@link ConsultarNfseEnvio.PeriodoEmissao }
     * 
     */
    public ConsultarNfseEnvio.PeriodoEmissao createConsultarNfseEnvioPeriodoEmissao() {
        // A nested class gets a factory name built from its outer and inner names, so
        // PeriodoEmissao is reached through ConsultarNfseEnvio.
        return new ConsultarNfseEnvio.PeriodoEmissao();
    }

    /**
     * Create an instance of {@link TcIdentificacaoTomador }
     * 
     */
    public TcIdentificacaoTomador createTcIdentificacaoTomador() {
        return new TcIdentificacaoTomador();
    }

    /**
     * Create an instance of {@link TcIdentificacaoIntermediarioServico }
     * 
     */
    public TcIdentificacaoIntermediarioServico createTcIdentificacaoIntermediarioServico() {
        return new TcIdentificacaoIntermediarioServico();
    }

    /**
     * Create an instance of {@link ConsultarNfseRpsEnvio }
     * 
     */
    public ConsultarNfseRpsEnvio createConsultarNfseRpsEnvio() {
        return new ConsultarNfseRpsEnvio();
    }

    /**
     * Create an instance of {@link TcIdentificacaoRps }
     * 
     */
    public TcIdentificacaoRps createTcIdentificacaoRps() {
        return new TcIdentificacaoRps();
    }

    /**
     * Create an instance of {@link ConsultarTaxasDiversasEnvio }
     * 
     */
    public ConsultarTaxasDiversasEnvio createConsultarTaxasDiversasEnvio() {
        return new ConsultarTaxasDiversasEnvio();
    }

    /**
     * Create an instance of {@link EnviarLoteRpsEnvio }
     * 
     */
    public EnviarLoteRpsEnvio createEnviarLoteRpsEnvio() {
        return new EnviarLoteRpsEnvio();
    }

    /**
     * 
     *                 Tipo da assinatura
     *             
     * 
     * Create an instance of {@link SignatureType }
     * 
     */
    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    /**
     * Create an instance of {@link CancelarNfseResposta }
     * 
     */
    public CancelarNfseResposta createCancelarNfseResposta() {
        return new CancelarNfseResposta();
    }

    /**
     * Tipo da confirmação do cancelamento
     * 
     * Create an instance of {@link TcCancelamentoNfse }
     * 
     */
    public TcCancelamentoNfse createTcCancelamentoNfse() {
        return new TcCancelamentoNfse();
    }

    /**
     * Create an instance of {@link ConsultarNfseResposta.ListaNfse }
     * 
     */
    public ConsultarNfseResposta.ListaNfse createConsultarNfseRespostaListaNfse() {
        // ConsultarNfseResposta and ConsultarLoteRpsResposta each nest a class named ListaNfse.
        // The outer name in the method keeps them apart. They are not interchangeable: only the
        // lot-query version marks CompNfse as required.
        return new ConsultarNfseResposta.ListaNfse();
    }

    /**
     * Create an instance of {@link ConsultarLoteRpsResposta.ListaNfse }
     * 
     */
    public ConsultarLoteRpsResposta.ListaNfse createConsultarLoteRpsRespostaListaNfse() {
        // Builds the lot-query variant of ListaNfse, whose schema expects at least one CompNfse.
        return new ConsultarLoteRpsResposta.ListaNfse();
    }

    /**
     * Create an instance of {@link ConsultarNfseRpsResposta }
     * 
     */
    public ConsultarNfseRpsResposta createConsultarNfseRpsResposta() {
        return new ConsultarNfseRpsResposta();
    }

    /**
     * Create an instance of {@link TcCompNfse }
     * 
     */
    public TcCompNfse createTcCompNfse() {
        // A new TcCompNfse is added to a reply through ListaNfse.getCompNfse().add, since that
        // list has no setter.
        return new TcCompNfse();
    }

    /**
     * Create an instance of {@link ConsultarLoteRpsEnvio }
     * 
     */
    public ConsultarLoteRpsEnvio createConsultarLoteRpsEnvio() {
        return new ConsultarLoteRpsEnvio();
    }

    /**
     * Create an instance of {@link EnviarLoteRpsResposta }
     * 
     */
    public EnviarLoteRpsResposta createEnviarLoteRpsResposta() {
        return new EnviarLoteRpsResposta();
    }

    /**
     * Tipo de contato do tomador
     * 
     * Create an instance of {@link TcContatoTomador }
     * 
     */
    public TcContatoTomador createTcContatoTomador() {
        return new TcContatoTomador();
    }

    /**
     * Tipo do endereço do tomador
     * 
     * Create an instance of {@link TcEnderecoTomador }
     * 
     */
    public TcEnderecoTomador createTcEnderecoTomador() {
        return new TcEnderecoTomador();
    }

    /**
     * Create an instance of {@link TcParcelas }
     * 
     */
    public TcParcelas createTcParcelas() {
        // Create each TcParcelas entry here and add it through TcCondicaoPagamento.getParcelas().
        return new TcParcelas();
    }

    /**
     * Tipo da nota fiscal de serviço eletrônica
     * 
     * Create an instance of {@link TcNfse }
     * 
     */
    public TcNfse createTcNfse() {
        return new TcNfse();
    }

    /**
     * Create an instance of {@link TcRps }
     * 
     */
    public TcRps createTcRps() {
        return new TcRps();
    }

    /**
     * Tipo da condição de pagamento
     * 
     * Create an instance of {@link TcCondicaoPagamento }
     * 
     */
    public TcCondicaoPagamento createTcCondicaoPagamento() {
        return new TcCondicaoPagamento();
    }

    /**
     * Tipo dos valores do serviço
     * 
     * Create an instance of {@link TcValores }
     * 
     */
    public TcValores createTcValores() {
        // TcValores fills the required Valores child of TcDadosServico.
        return new TcValores();
    }

    /**
     * Create an instance of {@link TcInfPedidoCancelamento }
     * 
     */
    public TcInfPedidoCancelamento createTcInfPedidoCancelamento() {
        return new TcInfPedidoCancelamento();
    }

    /**
     * Tipo do endereço do tomador
     * 
     * Create an instance of {@link TcEndereco }
     * 
     */
    public TcEndereco createTcEndereco() {
        return new TcEndereco();
    }

    /**
     * Tipo do Iten da lista de serviço
     * 
     * Create an instance of {@link TcDadosServico }
     * 
     */
    public TcDadosServico createTcDadosServico() {
        return new TcDadosServico();
    }

    /**
     * 
     *                 Tipo da nota fiscal de servi!o eletronica
     *             
     * 
     * Create an instance of {@link TcInfNfse }
     * 
     */
    public TcInfNfse createTcInfNfse() {
        return new TcInfNfse();
    }

    /**
     * Tipo dos dados para construção civil
     * 
     * Create an instance of {@link TcDadosConstrucaoCivil }
     * 
     */
    public TcDadosConstrucaoCivil createTcDadosConstrucaoCivil() {
        return new TcDadosConstrucaoCivil();
    }

    /**
     * 
     *                 Tipo da identificacao do prestador
     *             
     * 
     * Create an instance of {@link TcDadosPrestador }
     * 
     */
    public TcDadosPrestador createTcDadosPrestador() {
        return new TcDadosPrestador();
    }

    /**
     * Tipo do contado do prestador
     * 
     * Create an instance of {@link TcContato }
     * 
     */
    public TcContato createTcContato() {
        return new TcContato();
    }

    /**
     * Create an instance of {@link TcInfRps }
     * 
     */
    public TcInfRps createTcInfRps() {
        return new TcInfRps();
    }

    /**
     * Tipo da identificação da nota foscal que será substituida
     * 
     * Create an instance of {@link TcIdentificacaoNfse }
     * 
     */
    public TcIdentificacaoNfse createTcIdentificacaoNfse() {
        return new TcIdentificacaoNfse();
    }

    /**
     * Tipo da identificação do rps substituido
     * 
     * Create an instance of {@link TcIdentificacaoRpsSubstituicao }
     * 
     */
    public TcIdentificacaoRpsSubstituicao createTcIdentificacaoRpsSubstituicao() {
        return new TcIdentificacaoRpsSubstituicao();
    }

    /**
     * Tipo da substituição de nota
     * 
     * Create an instance of {@link TcSubstituicaoNfse }
     * 
     */
    public TcSubstituicaoNfse createTcSubstituicaoNfse() {
        return new TcSubstituicaoNfse();
    }

    /**
     * Tipo da identificação do tomador
     * 
     * Create an instance of {@link TcDadosTomador }
     * 
     */
    public TcDadosTomador createTcDadosTomador() {
        return new TcDadosTomador();
    }

    /**
     * 
     *                 Tipo da substituição de nota fiscal de serviço eletronica
     *             
     * 
     * Create an instance of {@link TcInfSubstituicaoNfse }
     * 
     */
    public TcInfSubstituicaoNfse createTcInfSubstituicaoNfse() {
        return new TcInfSubstituicaoNfse();
    }

    /**
     * Tipo do CPF do CNPJ
     * 
     * Create an instance of {@link TcCpfCnpj }
     * 
     */
    public TcCpfCnpj createTcCpfCnpj() {
        return new TcCpfCnpj();
    }

    /**
     * Tipo do orgao gerador
     * 
     * Create an instance of {@link TcIdentificacaoOrgaoGerador }
     * 
     */
    public TcIdentificacaoOrgaoGerador createTcIdentificacaoOrgaoGerador() {
        return new TcIdentificacaoOrgaoGerador();
    }

    /**
     * Tipo da confirmação do cancelamento
     * 
     * Create an instance of {@link TcConfirmacaoCancelamento }
     * 
     */
    public TcConfirmacaoCancelamento createTcConfirmacaoCancelamento() {
        return new TcConfirmacaoCancelamento();
    }

    /**
     * Create an instance of {@link TcMensagemRetornoLote }
     * 
     */
    public TcMensagemRetornoLote createTcMensagemRetornoLote() {
        return new TcMensagemRetornoLote();
    }

    /**
     * Tipo dados do cpf ou cnpj do tomador
     * 
     * Create an instance of {@link TcCpfCnpjTomador }
     * 
     */
    public TcCpfCnpjTomador createTcCpfCnpjTomador() {
        // TcCpfCnpjTomador maps a schema choice, so only one of Cpf or Cnpj should be set on the
        // returned object.
        return new TcCpfCnpjTomador();
    }

    /**
     * Create an instance of {@link X509DataType }
     * 
     */
    public X509DataType createX509DataType() {
        return new X509DataType();
    }

    /**
     * Create an instance of {@link SignatureValueType }
     * 
     */
    public SignatureValueType createSignatureValueType() {
        return new SignatureValueType();
    }

    /**
     * Create an instance of {@link TransformsType }
     * 
     */
    public TransformsType createTransformsType() {
        return new TransformsType();
    }

    /**
     * Create an instance of {@link TransformType }
     * 
     */
    public TransformType createTransformType() {
        return new TransformType();
    }

    /**
     * Create an instance of {@link KeyInfoType }
     * 
     */
    public KeyInfoType createKeyInfoType() {
        return new KeyInfoType();
    }

    /**
     * Create an instance of {@link ReferenceType.DigestMethod }
     * 
     */
    public ReferenceType.DigestMethod createReferenceTypeDigestMethod() {
        return new ReferenceType.DigestMethod();
    }

    /**
     * Create an instance of {@link SignedInfoType.CanonicalizationMethod }
     * 
     */
    public SignedInfoType.CanonicalizationMethod createSignedInfoTypeCanonicalizationMethod() {
        return new SignedInfoType.CanonicalizationMethod();
    }

    /**
     * Create an instance of {@link SignedInfoType.SignatureMethod }
     * 
     */
    public SignedInfoType.SignatureMethod createSignedInfoTypeSignatureMethod() {
        return new SignedInfoType.SignatureMethod();
    }

    /**
     * Create an instance of {@link KeyValueType.RSAKeyValue }
     * 
     */
    public KeyValueType.RSAKeyValue createKeyValueTypeRSAKeyValue() {
        // RSAKeyValue is nested inside KeyValueType, hence the combined method name.
        return new KeyValueType.RSAKeyValue();
    }

    /**
     * Create an instance of {@link TcLoteRps.ListaRps }
     * 
     */
    public TcLoteRps.ListaRps createTcLoteRpsListaRps() {
        // ListaRps is nested inside TcLoteRps and is created separately from its outer object.
        return new TcLoteRps.ListaRps();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SignatureType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2000/09/xmldsig#", name = "Signature")
    public JAXBElement<SignatureType> createSignature(SignatureType value) {
        // The null scope marks Signature as a global element declaration. Wrapping the
        // SignatureType in a JAXBElement gives the value its element name, so it can be marshalled
        // as a Signature element on its own.
        return new JAXBElement<SignatureType>(_Signature_QNAME, SignatureType.class, null, value);
    }

}
