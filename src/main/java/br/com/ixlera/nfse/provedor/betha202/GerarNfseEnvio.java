/*
 * Builds a Betha 2.02 GerarNfse request from an NfseCabecalho, sends it over SOAP and copies the
 * provider's answer into a RespostaProvedor. enviar calls gerarXml, which fills the JAXB tree
 * through ObjectFactory, marshals it, optionally validates it and signs each Id gathered in
 * listaRpsAssinar. enviar then wraps that XML in CDATA inside a hand-built SOAP envelope and posts
 * it with SoapUtil.cliente1. It unwraps the reply with removerEnvelopeSoap, unmarshals it into
 * GerarNfseResposta and sets the respostaProvedor flags, messages and note fields. The only state
 * shared between steps is the respostaProvedor passed in, which is changed in place and returned.
 */
package br.com.ixlera.nfse.provedor.betha202;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.betha.v202.GerarNfseResposta;
import br.com.ixlera.nfse.schema.betha.v202.ObjectFactory;
import br.com.ixlera.nfse.schema.betha.v202.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v202.TcContato;
import br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj;
import br.com.ixlera.nfse.schema.betha.v202.TcDadosServico;
import br.com.ixlera.nfse.schema.betha.v202.TcDadosTomador;
import br.com.ixlera.nfse.schema.betha.v202.TcDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.betha.v202.TcEndereco;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.betha.v202.TcInfDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.betha.v202.TcInfRps;
import br.com.ixlera.nfse.schema.betha.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.betha.v202.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Betha202Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Has no fields, so each call works only from its parameters and locals, and separate calls do not
 * affect each other.
 */
public class GerarNfseEnvio {

    /**
     * Any exception inside the try, including the RuntimeException that gerarXml wraps around its
     * own failures, is caught here. It is not thrown on; instead enviada becomes false and motivo1
     * gets the fixed text "Erro: Sem conexão!". enviada ends true only when the whole try
     * completes.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho nfse) throws Exception {
        respostaProvedor.setEnviada(false);
        String xmlRetorno = "";
        try {
            // versaoDados is written twice into the cabecalho, as the versao attribute and as the
            // versaoDados element. nomeServico names both the SOAP operation element and the
            // service handed to SoapUtil.cliente1.
            String versaoDados = "2.02";
            String nomeServico = "GerarNfse";

            String xmlEnvio = gerarXml(config, nfse);
            // The request is placed inside an envelope that already starts with its own XML
            // declaration, and a declaration may only appear at the very start of a document, so
            // the inner one is removed first.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            // Cria o Cabeçalho SOAP
            StringBuilder cabecalhoSoap = new StringBuilder();
            // The cabecalho is a separate small XML document in the service namespace; it travels
            // as text inside nfseCabecMsg, not as SOAP header elements.
            cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
            cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
            cabecalhoSoap.append("</cabecalho>");

            // Cria o Pacote SOAP
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            // Because of CDATA, both inner documents are sent as character content rather than
            // child elements, so neither string may contain the sequence "]]>".
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            // Gravar Log
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(pacoteSoap.toString(), "EnvelopeGerarNfse", Boolean.TRUE);
            }
            // The endpoint comes from config.getUrlWsGerarNfseEnvio; the whole envelope is passed
            // as a single string.
            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsGerarNfseEnvio());

            // The reply carries its payload escaped inside a return element; removerEnvelopeSoap
            // unescapes it and strips the wrapper, leaving only the GerarNfseResposta document.
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);
            // Runs before logging, validation and parsing, so every later step, and the messages
            // copied into motivo1, see the result of Biblioteca.removerAcentos.
            xmlRetorno = Biblioteca.removerAcentos(xmlRetorno);

            // Gravar Log
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "GerarNfseResposta", Boolean.TRUE);
            }

            // Validar XML
            if (config.getValidarSchema()) {
                try {
                    ValidarXml validarXml = new ValidarXml();
                    validarXml.validar(xmlRetorno, config.getUrlSchema() + "nfse_v202.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Adiciona o targetNamespace do serviço para poder transformar o XML em objeto
            xmlRetorno = xmlRetorno.replaceAll("<GerarNfseResposta>", "<GerarNfseResposta xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");

            GerarNfseResposta gerarNfseResposta = Betha202Util.xmlEmObjeto(xmlRetorno, GerarNfseResposta.class);

            // Inicializar variaveis
            respostaProvedor.setAutorizada(false);
            respostaProvedor.setProcessando(false);
            respostaProvedor.setDuplicidade(false);

            // Monta a mensagem se tiver
            String msgRetorno = "";
            // Each message adds a Código line and a Mensagem line, plus a Correção line only when
            // the correction is non-empty. Example: codigo E160, mensagem "X", correcao "" gives
            // "Código: E160\nMensagem: X\n".
            if (gerarNfseResposta.getListaMensagemRetorno() != null) {
                if (gerarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                    respostaProvedor.setAutorizada(false);
                    for (TcMensagemRetorno m : gerarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                        msgRetorno += "Código: " + m.getCodigo() + "\n";
                        msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                        if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                            msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                        }
                    }
                    // The test runs on the joined text of all messages, so E178 appearing in any
                    // code or message text marks the call as still processing.
                    if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                        respostaProvedor.setProcessando(true);
                    }
                }
            }

            // Esta código só passa pelo if se ocorreu tudo certo com o processamento da
            // nfse
            if (gerarNfseResposta.getListaNfse() != null) {
                if (gerarNfseResposta.getListaNfse().getCompNfse() != null) {
                    TcCompNfse tcCompNfse = gerarNfseResposta.getListaNfse().getCompNfse();
                    String competenciaNfse = "";

                    // Formatar a competência
                    try {
                        competenciaNfse = Biblioteca.formatoDataCompetencia
                                .format(tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico()
                                        .getInfDeclaracaoPrestacaoServico().getCompetencia().toGregorianCalendar().getTime());
                    } catch (Exception e) {
                        // passar sem fazer nada
                    }

                    // These calls are not guarded. A missing Nfse or InfNfse, or a null
                    // CodigoVerificacao on trim, sends control to the outer catch and the call is
                    // reported as not sent. Numero and DataEmissao go through String.valueOf, so a
                    // null there becomes the text "null".
                    respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                    respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                    respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                    respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null
                            ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
                    respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null
                            ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
                    respostaProvedor.setChaveAcessoNfse(tcCompNfse.getNfse().getInfNfse().getId() != null
                            ? tcCompNfse.getNfse().getInfNfse().getId() : "");
                    respostaProvedor.setCompetenciaNfse(competenciaNfse);

                    // Essas propriedade podem dar exception de null pointer pois é de caráter
                    // opcionais
                    try {
                        respostaProvedor.setAliquota(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getAliquota());
                        respostaProvedor.setValorIss(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorIss());
                        respostaProvedor
                                .setValorLiquidoNfse(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorLiquidoNfse());
                    } catch (Exception e) {
                        respostaProvedor.setAliquota(BigDecimal.ZERO);
                        respostaProvedor.setValorIss(BigDecimal.ZERO);
                        respostaProvedor.setValorLiquidoNfse(BigDecimal.ZERO);
                    }

                    // Essas propriedade podem dar exception de null pointer pois é de caráter
                    // opcionais
                    try {
                        respostaProvedor.setCodigoTributacaoMunicipio(tcCompNfse.getNfse().getInfNfse()
                                .getDeclaracaoPrestacaoServico().getInfDeclaracaoPrestacaoServico().getServico()
                                .getCodigoTributacaoMunicipio());
                    } catch (Exception e) {
                        respostaProvedor.setCodigoTributacaoMunicipio("");
                    }

                    // Set only after the required fields above have been copied without an
                    // exception.
                    respostaProvedor.setAutorizada(true);

                    // Only CompNfse is marshalled again under its own element name, so the stored
                    // XML is the authorized note alone, without ListaNfse or the response wrapper.
                    String xmlCompNfse = Betha202Util.objetoEmXml(tcCompNfse,
                            new QName("http://www.betha.com.br/e-nota-contribuinte-ws", "CompNfse"));

                    respostaProvedor.setXml(xmlCompNfse);
                }
            }

            // Always written, even for an authorized note; it is "" when the response had no
            // messages.
            respostaProvedor.setMotivo1(msgRetorno);
            respostaProvedor.setEnviada(true);

        } catch (Exception e) {
            // Gerar log do erro
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    // Remover Envelope SOAP
    private String removerEnvelopeSoap(String xml) {
        if (xml != null && !xml.equals("")) {
            xml = xml.replaceAll("ns1:", "");
            xml = xml.replaceAll(":ns1", "");
            xml = xml.replaceAll("ns2:", "");
            xml = xml.replaceAll(":ns2", "");
            xml = xml.replaceAll("ns3:", "");
            xml = xml.replaceAll(":ns3", "");
            xml = xml.replaceAll("ns4:", "");
            xml = xml.replaceAll(":ns4", "");
            // Unescaping turns the escaped payload inside return into real markup. This must
            // happen before the wrapper literals are removed, so the result is one XML document.
            xml = xml.replaceAll("&lt;", "<");
            xml = xml.replaceAll("&gt;", ">");
            xml = xml.replaceAll("&quot;", "\"");
            xml = xml.replaceAll("\r\n", "").replaceAll("\n", "").replaceAll(System.lineSeparator(), "");
            // Whitespace is removed before every "<", so indented replies become one line like the
            // literals below. Text that ends in spaces just before a tag loses those spaces too.
            xml = xml.replaceAll("\\s+<", "<");
            xml = xml.replaceAll("&#13;", "");
            // These are regex replacements, but the dots in the namespace URIs also match
            // themselves, so each literal works as a plain string. A reply with a different
            // prefix, attribute order or namespace keeps its envelope and later fails to
            // unmarshal.
            xml = xml.replaceAll(
                    "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body><GerarNfseResponse xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"><return>",
                    "");
            xml = xml.replaceAll("</return></GerarNfseResponse></env:Body></env:Envelope>", "");

            // After the wrapper is gone, the payload may begin with its own declaration, which is
            // removed so the string starts at the root element.
            xml = Biblioteca.removerHeaderXml(xml);
        }
        return xml;
    }

    // Gerar XML
    private String gerarXml(Config config, NfseCabecalho nfse) {
        try {
            ObjectFactory factory = new ObjectFactory();

            // Variavel utilizada para lista os Ids dos RPS que deve ser assinado
            List<String> listaRpsAssinar = new ArrayList<>();

            // Criar objetos
            br.com.ixlera.nfse.schema.betha.v202.GerarNfseEnvio gerarNfseEnvio = factory.createGerarNfseEnvio();
            NfseServicos nfseServico = nfse.getServicos();

            TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
            gerarNfseEnvio.setRps(tcDeclaracaoPrestacaoServico);

            TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
            // Id referenciado na assinatura do RPS
            tcInfDeclaracaoPrestacaoServico.setId("lote1");
            listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
            tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);

            // Competencia and the RPS DataEmissao at the Dados do RPS step both come from
            // getDataEmissaoRps through the same call.
            tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.formatoDataXml(nfse.getDataEmissaoRps(), 2));
            // IncentivoFiscal and OptanteSimplesNacional must be non-null because byteValue is
            // called on them directly. RegimeEspecialTributacao is optional and stays null when
            // absent.
            tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
            tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
            tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null
                    ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);

            // Identificação Prestador

            TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
            TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
            // Verifica se é cnpj ou cpf sem mascara(somente números)
            if (nfse.getPrestador().getCpfCnpj().length() == 11) {
                tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
            } else {
                tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
            }
            tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
            tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());

            tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);

            // Dados do RPS
            TcInfRps tcInfRps = factory.createTcInfRps();

            TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
            // getNumeroRps must be a plain decimal integer string, otherwise new BigInteger throws
            // and the whole build fails.
            tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
            tcIdentificacaoRps.setSerie(Biblioteca.formataNumero(nfse.getSerieRps(), 5, "0"));
            tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());

            tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
            tcInfRps.setDataEmissao(Biblioteca.formatoDataXml(nfse.getDataEmissaoRps(), 2));
            tcInfRps.setStatus(nfse.getStatusRps().byteValue());

            tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);

            // Dados do Servico
            TcDadosServico tcDadosServico = factory.createTcDadosServico();
            TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
            // Aliquota and ValorIss are set only when present, so when they are null the elements
            // stay unset. The other values are always passed through formatarValor.
            tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
            tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
            tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
            tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
            tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
            tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
            tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
            if (nfseServico.getAliquota() != null) {
                tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
            }
            if (nfseServico.getValorIss() != null) {
                tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
            }
            tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
            tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
            tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
            tcDadosServico.setValores(tcValores);

            // IssRetido and ExigibilidadeIss must be non-null; ResponsavelRetencao is optional and
            // stays null when absent.
            tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());

            tcDadosServico
                    .setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
            tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
            // A non-null CNAE must be all digits that fit an int; an empty string makes
            // Integer.parseInt throw.
            tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);

            tcDadosServico.setItemListaServico(nfseServico.getItemLc());
            tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
            // MunicipioIncidencia and CodigoMunicipio are both filled from the same incidence
            // code.
            tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
            tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());

            tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

            // Dados do Tomador
            TcDadosTomador tcDadosTomador = null;

            // O tomador só é informado quando houver CPF/CNPJ
            if (nfse.getTomador().getCpfCnpj() != null && !nfse.getTomador().getCpfCnpj().equals("")) {
                tcDadosTomador = factory.createTcDadosTomador();
                TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
                TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
                // Verifica se é cnpj ou cpf sem mascara(somente números)
                if (nfse.getTomador().getCpfCnpj().length() == 11) {
                    tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
                } else {
                    tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
                }
                tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
                // Inscrição municipal vazia não é enviada
                tcIdentificacaoTomador.setInscricaoMunicipal(nfse.getTomador().getInscricaoMunicipal() != null
                        && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null);

                tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
                tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

                // Endereco do Tomador
                TcEndereco tcEndereco = null;

                // The address is built only when the street is non-null. Its other fields are
                // copied as they are and may be null, while CEP is first reduced with
                // somenteNumeros.
                if (nfse.getTomador().getEndereco() != null) {
                    tcEndereco = factory.createTcEndereco();
                    tcEndereco.setEndereco(nfse.getTomador().getEndereco());
                    tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
                    tcEndereco.setComplemento(nfse.getTomador().getComplemento());
                    tcEndereco.setBairro(nfse.getTomador().getBairro());
                    tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
                    tcEndereco.setUf(nfse.getTomador().getUf());
                    tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
                }

                tcDadosTomador.setEndereco(tcEndereco);

                // Contato do Tomador
                TcContato tcContato = null;

                // A contact is created when either phone or email exists, and only the present
                // ones are set, so one may be left null.
                if (nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
                    tcContato = factory.createTcContato();
                    if (nfse.getTomador().getTelefone() != null) {
                        tcContato.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
                    }
                    if (nfse.getTomador().getEmail() != null) {
                        tcContato.setEmail(nfse.getTomador().getEmail());
                    }
                }

                tcDadosTomador.setContato(tcContato);

            }

            tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);

            // Gerar XML
            String xmlNfse = Betha202Util.objetoEmXml(gerarNfseEnvio,
                    new QName("http://www.betha.com.br/e-nota-contribuinte-ws", "GerarNfseEnvio"));

            // Validar XML
            if (config.getValidarSchema()) {
                try {
                    ValidarXml validarXml = new ValidarXml();
                    validarXml.validar(xmlNfse, config.getUrlSchema() + "nfse_v202.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Assinar RPS - Nesse XML só tem 1 RPS a ser assinado, mas se fosse mais de 1
            // deve ser feito fazer todos eles aqui antes de continuar.
            for (String s : listaRpsAssinar) {
                xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + s,
                        "Rps", "InfDeclaracaoPrestacaoServico", "Id");
            }

            // Gravar log
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlNfse, "GerarNfseEnvio", Boolean.TRUE);
            }
            return xmlNfse;
        } catch (Exception e) {
            // The cause is kept inside the RuntimeException, but enviar only prints it and reports
            // the fixed connection message.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

}
