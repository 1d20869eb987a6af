/*
 * Builds, signs and sends an ABRASF 2.01 NFS-e substitution request to the Fiorilli SOAP service,
 * then reads the reply into a RespostaProvedor. enviar drives the flow: gerarXml turns the
 * NfseCabecalho plus the replaced note number into a SubstituirNfseEnvio with a cancellation
 * request and a new RPS declaration, signs three elements and returns the text. enviar wraps that
 * text and the provider credentials in a SOAP envelope and posts it, and removerEnvelopeSoap
 * strips the reply down to a bare SubstituirNfseResposta for unmarshalling. The caller must set
 * the replaced note number on respostaProvedor before calling enviar, because gerarXml reads it
 * from there.
 */
package br.com.ixlera.nfse.provedor.fiorilli;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.abrasf.v201.ObjectFactory;
import br.com.ixlera.nfse.schema.abrasf.v201.SubstituirNfseEnvio;
import br.com.ixlera.nfse.schema.abrasf.v201.SubstituirNfseResposta;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse;
import br.com.ixlera.nfse.schema.abrasf.v201.TcContato;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v201.TcDadosServico;
import br.com.ixlera.nfse.schema.abrasf.v201.TcDadosTomador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v201.TcEndereco;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcInfDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v201.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v201.TcInfRps;
import br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.abrasf.v201.TcPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v201.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.commons.lang3.StringUtils;

public class SubstituirNfse {

    /**
     * Returns the same respostaProvedor it receives, after changing it. Enviada is cleared first
     * and set true only after the reply has been parsed. Any exception in the try block ends in
     * the outer catch, which clears Enviada and sets the fixed "Sem conexão" message. That
     * includes building, signing, sending, parsing, or a null in the reply chain.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
        respostaProvedor.setEnviada(false);
        String xmlRetorno = "";
        try {
            String nomeServico = "substituirNfse";
            // gerarXml also changes rps: it may overwrite the prestador document and inscrição,
            // and it clears the service CNAE. The XML declaration is removed because the request
            // is pasted inside the ws element. A second declaration there would make the envelope
            // ill-formed.
            String xmlEnvio = gerarXml(config, respostaProvedor, rps);
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
            pacoteSoap.append("xmlns:ws=\"http://ws.issweb.fiorilli.com.br/\" xmlns:nfse=\"http://www.abrasf.org.br/nfse.xsd\" xmlns:xd=\"http://www.w3.org/2000/09/xmldsig#\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append(xmlEnvio);

            // Credentials are escaped so that characters such as & or < in the user or password
            // cannot break the envelope. They follow the signed request inside the operation
            // element, so they are not covered by any of its signatures.
            pacoteSoap.append( "<username>" + Biblioteca.escaparXml(config.getUsuarioProvedor()) + "</username>");
            pacoteSoap.append( "<password>" + Biblioteca.escaparXml(config.getSenhaProvedor()) + "</password>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            // The operation name and the substitution URL from config select the endpoint.
            xmlRetorno = SoapUtil.cliente1(config,nomeServico,pacoteSoap.toString(), config.getUrlWsSubstituirNfse());
            // The reply is cleaned as text before validation, logging and unmarshalling, so all
            // three see the stripped form.
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            // Every RegimeEspecialTributacao element holding 0 is deleted from the reply text.
            // Later steps then treat that field as absent.
            xmlRetorno = xmlRetorno.replaceAll("<RegimeEspecialTributacao>0</RegimeEspecialTributacao>", "");
            // A reply that fails schema validation is only printed; processing continues with the
            // same text.
            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (config.getDebug() == TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "SubstituirNfseResposta", TRUE);
            }
            SubstituirNfseResposta substituirNfseResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, SubstituirNfseResposta.class);

            // Each returned message adds a "Código" line and a "Mensagem" line, plus a "Correção"
            // line when the correction is non-empty. Two messages, one with a correction, give
            // five lines. With no list the result stays the empty string.
            String msgRetorno = "";
            if (substituirNfseResposta.getListaMensagemRetorno() != null) {
                if (substituirNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                    for (TcMensagemRetorno m:substituirNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                        msgRetorno += "Código: " + m.getCodigo() + "\n";
                        msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                        if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                            msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                        }
                    }
                }
            }


            // A RetSubstituicao element marks success. The chain down to CompNfse and InfNfse is
            // read without null checks, so a missing level throws into the outer catch and the
            // call is reported as not sent.
            if (substituirNfseResposta.getRetSubstituicao() != null) {
                TcCompNfse tcCompNfse = substituirNfseResposta.getRetSubstituicao().getNfseSubstituidora().getCompNfse();
                // The replacement note is marshalled again under the ABRASF namespace. The stray
                // xmldsig ns2 declaration is dropped before the text is stored as the returned
                // XML.
                String compNfseXml = Abrasf201Util.objetoEmXml(tcCompNfse, new QName("http://www.abrasf.org.br/nfse.xsd", "CompNfse"));
                compNfseXml = compNfseXml.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");

                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                respostaProvedor.setOutrasInformacoesNfse(StringUtils.trimToEmpty(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes()));
                // A note without an Id gives an empty access key rather than null.
                respostaProvedor.setChaveAcessoNfse(tcCompNfse.getNfse().getInfNfse().getId() != null ? tcCompNfse.getNfse().getInfNfse().getId() : "");
                // Any null along this long path is caught here, so a missing municipal tax code
                // gives an empty string instead of failing the whole reply.
                try {
                    respostaProvedor.setCodigoTributacaoMunicipio(tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico().
                            getInfDeclaracaoPrestacaoServico().getServico().getCodigoTributacaoMunicipio());
                } catch (Exception ex) {
                    respostaProvedor.setCodigoTributacaoMunicipio("");
                }

                respostaProvedor.setAutorizada(TRUE);
                respostaProvedor.setXml(compNfseXml);
            }

            // The accumulated messages are stored whether or not a replacement note came back, so
            // a success can still carry warnings.
            respostaProvedor.setMotivo1(msgRetorno);
            respostaProvedor.setEnviada(TRUE);

        } catch (Exception e) {
            e.printStackTrace();
            respostaProvedor.setEnviada(FALSE);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    /**
     * Works purely on text, with regex replaceAll, and returns null or empty input unchanged.
     * Prefixes are removed first: "<ns2:X xmlns:ns2=" becomes "<X xmlns=". That leaves the
     * operation element with three default-namespace declarations, which the later pattern matches
     * exactly and removes together with its closing tag. Finally the root gets the ABRASF default
     * namespace so the unmarshaller binds it to SubstituirNfseResposta. Replies with different
     * attribute order or whitespace keep their wrappers.
     */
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
            xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>", "");
            xml = xml.replaceAll("</soap:Body></soap:Envelope>", "");
            xml = xml.replaceAll("<substituirNfseResponse xmlns=\"http://www.abrasf.org.br/nfse.xsd\" xmlns=\"http://ws.issweb.fiorilli.com.br/\" xmlns=\"http://www.w3.org/2000/09/xmldsig#\">", "");
            xml = xml.replaceAll("</substituirNfseResponse>", "");
            xml = xml.replaceAll("<SubstituirNfseResposta>", "<SubstituirNfseResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
        }
        return xml;
    }
    

    /**
     * Fills a JAXB SubstituirNfseEnvio and returns its signed text.
     * respostaProvedor.getNfseSubstituida() and nfse.getNumeroRps() must hold decimal digit
     * strings, because both go through the BigInteger constructor, which throws on anything else.
     * Several Integer getters are unboxed with byteValue, so they must not be null. Only
     * RegimeEspecialTributacao and ResponsavelRetencao are checked for null first.
     */
    private String gerarXml(Config config, RespostaProvedor respostaProvedor, NfseCabecalho nfse) throws Exception {
        NfseServicos nfseServico = nfse.getServicos();

        // Atribuir manualmente cpf cnpj e inscricao municipal do prestador
        if (config.getAmbiente() == 2) {
            nfse.getPrestador().setCpfCnpj(config.getCpfCnpjEmitente());
            nfse.getPrestador().setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
        }

        //Na Fiorilli retira o cnae do serviço
        nfse.getServicos().setCnae(null);

        // Punctuation is stripped from both documents. Exactly 11 digits is treated as a CPF; any
        // other length, including empty, goes to the CNPJ field. For example, "123.456.789-09"
        // becomes 11 digits and is stored as a CPF.
        String cpfCnpjPrestador = Biblioteca.somenteNumeros(nfse.getPrestador().getCpfCnpj());
        String cpfCnpjTomador = Biblioteca.somenteNumeros(nfse.getTomador().getCpfCnpj());

        ObjectFactory factory = new ObjectFactory();
        TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
        if (cpfCnpjPrestador.length() == 11) {
            tcCpfCnpjPrestador.setCpf(cpfCnpjPrestador);
        } else {
            tcCpfCnpjPrestador.setCnpj(cpfCnpjPrestador);
        }


        SubstituirNfseEnvio substituirNfseEnvio = new SubstituirNfseEnvio();

        // SubstituirNfse
        SubstituirNfseEnvio.SubstituicaoNfse substituicaoNfse = new SubstituirNfseEnvio.SubstituicaoNfse();
        // The three Ids "substituicao1", "cancelamento1" and "rps1" are the signature references
        // used at the end of this method, so renaming one means changing the matching assinaXML
        // call.
        substituicaoNfse.setId("substituicao1");


        //adicionando Pedido cancelamento na tag Signature ID Pedido
        TcPedidoCancelamento tcPedidoCancelamento = new TcPedidoCancelamento();
        TcInfPedidoCancelamento tcInfPedidoCancelamento = new TcInfPedidoCancelamento();
        tcInfPedidoCancelamento.setId("cancelamento1");
        // The cancellation code is fixed at 1 for every substitution.
        tcInfPedidoCancelamento.setCodigoCancelamento(Integer.valueOf(1).byteValue());

        TcIdentificacaoNfse tcIdentificacaoNfse = new TcIdentificacaoNfse();
        tcIdentificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
        tcIdentificacaoNfse.setCpfCnpj(tcCpfCnpjPrestador);
        tcIdentificacaoNfse.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
        // The replaced note is identified by the emitter's municipality code, the prestador
        // document and inscrição, and the number the caller placed on respostaProvedor.
        tcIdentificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNfseSubstituida()));

        tcInfPedidoCancelamento.setIdentificacaoNfse(tcIdentificacaoNfse);
        tcPedidoCancelamento.setInfPedidoCancelamento(tcInfPedidoCancelamento);
        substituicaoNfse.setPedido(tcPedidoCancelamento);

        //adicionando Rps na tag Signature ID Rps
        TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
        TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
        tcInfDeclaracaoPrestacaoServico.setId("rps1");
        tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);

        // Competência and the RPS emission date, set below, both come from getDataEmissaoRps.
        tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));

        tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
        tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
        tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);

        TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
        tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
        tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
        tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);

        TcInfRps tcInfRps = factory.createTcInfRps();
        TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
        tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
        tcIdentificacaoRps.setSerie(nfse.getSerieRps());
        tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
        tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
        tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
        tcInfRps.setStatus(nfse.getStatusRps().byteValue());
        tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);

        TcDadosServico tcDadosServico = factory.createTcDadosServico();

        TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
        // Every monetary field goes through formatarValor. Only the rate uses formatarValor4.
        tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
        tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));

        tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
        tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));

        tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
        tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
        tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
        tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
        tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
        tcValores.setAliquota(Biblioteca.formatarValor4(nfseServico.getAliquota()));

        tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
        tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
        tcDadosServico.setValores(tcValores);

        tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
        tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
        tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());

        // The CNAE was set to null on nfse.getServicos() above. When that getter returns the
        // object held in nfseServico, this yields null and the CNAE element is left out.
        tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
        // The list item is left-padded with zeros to four characters before the "##.##" mask is
        // applied, so "105" becomes "0105" first.
        tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? Biblioteca.formatarString(StringUtils.leftPad(nfseServico.getItemLc(), 4, "0"), "##.##") : null);
        // An empty municipal tax code is sent as null so that the element is left out.
        tcDadosServico.setCodigoTributacaoMunicipio(nfseServico.getCodigoTributacaoMunicipio() != null && !nfseServico.getCodigoTributacaoMunicipio().equals("") ? nfseServico.getCodigoTributacaoMunicipio() : null);

        tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
        // The incidence municipality also fills CodigoMunicipio, and the country code is fixed at
        // "1058".
        tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
        tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
        tcDadosServico.setCodigoPais("1058");
        tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

        TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
        TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
        TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
        // The tomador follows the same 11-digit CPF rule as the prestador.
        if (cpfCnpjTomador.length() == 11) {
            tcCpfCnpj.setCpf(cpfCnpjTomador);
        } else {
            tcCpfCnpj.setCnpj(cpfCnpjTomador);
        }

        tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
        // An empty inscrição is turned into null so that no empty element is written.
        tcIdentificacaoTomador.setInscricaoMunicipal(nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null);
        tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
        tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

        //Endereço
        TcEndereco tcEndereco = null;
        // The address block is created only when a street is present; its other fields are copied
        // even if null. The CEP keeps digits only.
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

        TcContato tcContato = null;
        // A contact block exists when either phone or email is non-null, and each field is set
        // only when present.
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
        tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);

        substituicaoNfse.setRps(tcDeclaracaoPrestacaoServico);
        substituirNfseEnvio.setSubstituicaoNfse(substituicaoNfse);

        // Accents are removed before any signing, because changing the text after a signature
        // would break its digest.
        String xml = Abrasf201Util.objetoEmXml(substituirNfseEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "SubstituirNfseEnvio"));
        xml = xml.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");
        xml = Biblioteca.removerAcentos(xml);
        // Signatures are applied from the inside out: first the cancellation info, then the RPS
        // declaration, then SubstituicaoNfse. The last digest covers the two inner signatures
        // nested inside it. Signing the outer element earlier would leave a digest that no longer
        // matches once the inner signatures are added.
        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#cancelamento1", "Pedido", "InfPedidoCancelamento", "Id");
        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#rps1", "Rps", "InfDeclaracaoPrestacaoServico", "Id");
        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(),
                "#substituicao1", "SubstituirNfseEnvio", "SubstituicaoNfse", "Id");

        // A validation error is only printed, and the unvalidated request is still returned and
        // sent.
        if (config.getValidarSchema()) {
            try {
                new ValidarXml().validar(xml, config.getUrlSchema());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (config.getDebug() == TRUE) {
            Biblioteca.mostrarLogDfe(xml, "SubstituirNfseEnvio", TRUE);
        }
        return xml;
    }
}
