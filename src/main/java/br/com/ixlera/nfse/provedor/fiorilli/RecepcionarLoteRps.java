/*
 * Sends one RPS to a municipal NFS-e provider as a one-RPS batch over SOAP and, when the provider
 * answers with a protocol, waits and hands off to ConsultarLoteRps to fetch the result. enviar
 * calls gerarXml to build, sign and optionally validate the EnviarLoteRpsEnvio XML. It wraps that
 * XML in a SOAP envelope with the provider username and password, posts it through SoapUtil,
 * strips the reply with removerEnvelopeSoap and unmarshals EnviarLoteRpsResposta. The outcome is
 * written onto the caller's RespostaProvedor: the enviada flag, motivo1 with the returned
 * messages, and protocoloEnvio.
 */
package br.com.ixlera.nfse.provedor.fiorilli;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.abrasf.v201.EnviarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v201.EnviarLoteRpsResposta;
import br.com.ixlera.nfse.schema.abrasf.v201.ObjectFactory;
import br.com.ixlera.nfse.schema.abrasf.v201.TcContato;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v201.TcDadosServico;
import br.com.ixlera.nfse.schema.abrasf.v201.TcDadosTomador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v201.TcEndereco;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcInfDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v201.TcInfRps;
import br.com.ixlera.nfse.schema.abrasf.v201.TcLoteRps;
import br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.abrasf.v201.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Holds no fields, so every call works only from its arguments and one instance can be reused.
 */
public class RecepcionarLoteRps {

    /**
     * Returns the same RespostaProvedor it was given, or whatever ConsultarLoteRps returns once a
     * protocol arrives. Config must supply the service URL, credentials, debug and validation
     * flags and the wait time used before the query.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
        // Cleared first so that a reused RespostaProvedor cannot carry a true from an earlier call
        // into the check that decides whether the reply is read.
        respostaProvedor.setEnviada(false);

        String xmlRetorno = "";
        try {
            String nomeServico = "recepcionarLoteRps";

            //Gerar Xml
            String xmlEnvio = this.gerarXml(config, rps);
            // The payload is embedded inside the SOAP body after the envelope's own declaration,
            // and a second XML declaration in the middle of a document is not well-formed.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            //Montar Envelope
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
            pacoteSoap.append("xmlns:ws=\"http://ws.issweb.fiorilli.com.br/\" xmlns:nfse=\"http://www.abrasf.org.br/nfse.xsd\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            // The operation element name is the same string passed to cliente1 as the service
            // name, so the two stay in step through nomeServico.
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append(xmlEnvio);
            // Credentials are escaped so characters such as & or < in a password cannot break the
            // envelope markup.
            pacoteSoap.append("<username>" + Biblioteca.escaparXml(config.getUsuarioProvedor()) + "</username>");
            pacoteSoap.append("<password>" + Biblioteca.escaparXml(config.getSenhaProvedor()) + "</password>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            //Enviar
            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsRecepcionarLoteRps());

            //Remover tags SOAP e deixar apenas o XML Original
            xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);
            // Reached only when building, sending and stripping all finished without an exception.
            respostaProvedor.setEnviada(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            respostaProvedor.setEnviada(false);
            // Every exception from the try block, including XML building errors that gerarXml
            // rethrows as RuntimeException, ends here and is reported with this same message.
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        //Verificar se lote foi enviado para retornar Protocolo
        if (respostaProvedor.isEnviada()) {

            //Mostrar arquivo Retorno. MODO DEBUG
            if (config.getDebug() == Boolean.TRUE) {
                // Debug output logs the stripped reply XML under this prefix.
                String prefixo = "EnviarLoteRpsResposta";
                Biblioteca.mostrarLogDfe(xmlRetorno, prefixo, Boolean.TRUE);
            }

            //Validar XML de acordo com o Schema do Provedor
            if (config.getValidarSchema()) {
                try {
                    // A schema failure is only printed; the reply is still unmarshalled and read
                    // below.
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            //Transformar String do XML em Objeto
            EnviarLoteRpsResposta enviarLoteRpsResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, EnviarLoteRpsResposta.class);

            // Messages are concatenated in order. For example, one message with code E1, text X
            // and an empty correction gives "Código: E1\nMensagem: X\n", and the correction line
            // appears only when it is non-empty.
            String msgRetorno = "";

            //Ler retorno
            if (enviarLoteRpsResposta.getListaMensagemRetorno() != null
                    && enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (TcMensagemRetorno m : enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                    }
                }
            }
            // Overwrites motivo1, possibly with an empty string when the reply has no message
            // list.
            respostaProvedor.setMotivo1(msgRetorno);

            if (enviarLoteRpsResposta.getProtocolo() != null) {
                // With a protocol the thread sleeps getTimeoutConsultarRps seconds (5 gives 5000
                // ms) before ConsultarLoteRps queries the batch, and its result replaces this one.
                // Without a protocol the messages in motivo1 are the whole outcome.
                respostaProvedor.setProtocoloEnvio(enviarLoteRpsResposta.getProtocolo());

                //Dormir alguns segundos para aguardar processamento.
                Thread.sleep(config.getTimeoutConsultarRps() * 1000);

                //Chamar metodo para consultar.
                return new ConsultarLoteRps().enviar(config, respostaProvedor);
            } else {
                return respostaProvedor;
            }
        } else {
            return respostaProvedor;
        }
    }

    /**
     * Unwraps the reply by plain text replacement rather than XML parsing, so each literal must
     * match the provider's output exactly. Null or empty input is returned unchanged.
     */
    private String removerEnvelopeSoap(String xml) {
        if (xml != null && !xml.equals("")) {
            // Prefix removal runs first. For example, "<ns2:Protocolo>" becomes "<Protocolo>" and
            // "xmlns:ns2=" becomes "xmlns=". The wrapper literal further down, with its three bare
            // xmlns attributes, can only match text that has already passed through these steps.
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
            xml = xml.replaceAll("<recepcionarLoteRpsResponse xmlns=\"http://www.abrasf.org.br/nfse.xsd\" xmlns=\"http://ws.issweb.fiorilli.com.br/\" xmlns=\"http://www.w3.org/2000/09/xmldsig#\">", "");
            xml = xml.replaceAll("</recepcionarLoteRpsResponse>", "");
            // With the prefixes gone the root element has no namespace, so the ABRASF namespace is
            // put back as the default. This matches the namespace used when marshalling the
            // request.
            xml = xml.replaceAll("<EnviarLoteRpsResposta>", "<EnviarLoteRpsResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
        }
        return xml;
    }

    /**
     * Builds a batch holding exactly one RPS from the NfseCabecalho and returns it as a string,
     * accent-free and optionally signed. Any failure is rethrown as RuntimeException. Prestador,
     * tomador and servicos must be non-null, and so must the boxed codes that are unboxed with
     * byteValue.
     */
    private String gerarXml(Config config, NfseCabecalho nfse) {
        try {
            //Se for Homologaçao, cadasta CPF/CNPJ e Inscricao Mun gerais
            if (config.getAmbiente() == 2) {
                // Changes the caller's object: in homologation the emitter's configured CPF/CNPJ
                // and municipal registration replace the provider's own.
                nfse.getPrestador().setCpfCnpj(config.getCpfCnpjEmitente());
                nfse.getPrestador().setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
            }

            //Variaveis internas
            String versaoDados = "2.01";
            // The lot number is always 1, so every call sends the lot with Id "lote1".
            BigInteger lote = BigInteger.valueOf(new Long(1));
            // Digits only, and the length picks the element. For example, "123.456.789-01" leaves
            // 11 digits and goes to Cpf, while "12.345.678/0001-90" leaves 14 and goes to Cnpj;
            // any length other than 11 is treated as a CNPJ.
            String cpfCnpjPrestador = Biblioteca.somenteNumeros(nfse.getPrestador().getCpfCnpj());
            String cpfCnpjTomador = Biblioteca.somenteNumeros(nfse.getTomador().getCpfCnpj());
            NfseServicos nfseServico;

            ObjectFactory factory = new ObjectFactory();

            // Collects the Id of each element to sign; here it holds the single RPS Id.
            List<String> listaRpsAssinar = new ArrayList<>();

            //Informacoes do Lote
            EnviarLoteRpsEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsEnvio();
            TcLoteRps tcLoteRps = factory.createTcLoteRps();
            enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
            tcLoteRps.setNumeroLote(lote);
            tcLoteRps.setId("lote" + tcLoteRps.getNumeroLote());
            tcLoteRps.setVersao(versaoDados);

            //CPF/CNPJ
            TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
            if (cpfCnpjPrestador.length() == 11) {
                tcCpfCnpjLote.setCpf(cpfCnpjPrestador);
            } else {
                tcCpfCnpjLote.setCnpj(cpfCnpjPrestador);
            }
            tcLoteRps.setCpfCnpj(tcCpfCnpjLote);

            //Inscricao Municipal
            tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
            // Matches the single RPS added to ListaRps below.
            tcLoteRps.setQuantidadeRps(1);

            //Lista de Rps
            TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
            tcLoteRps.setListaRps(listaRps);

            nfseServico = nfse.getServicos();

            //Informacoes do Rps
            TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
            listaRps.getRps().add(tcDeclaracaoPrestacaoServico);
            TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
            // The Id is "rps" plus the service code, so code 42 gives "rps42". The signing step
            // later references it as "#rps42".
            tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
            listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
            tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
            // Competence is set from the same RPS emission date used for DataEmissao.
            tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
            //DADOS DO PRESTADOR
            tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
            tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
            // An absent special tax regime stays null instead of being unboxed; the two fields
            // above it must be non-null.
            tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);
            //DADOS DO PRESTADOR
            TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
            TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
            if (cpfCnpjPrestador.length() == 11) {
                tcCpfCnpjPrestador.setCpf(cpfCnpjPrestador);
            } else {
                tcCpfCnpjPrestador.setCnpj(cpfCnpjPrestador);
            }
            tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
            // Reuses the digits-only municipal registration already set on the lot.
            tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());
            //DADOS DO PRESTADOR
            tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);

            //DADOS DO RPS
            TcInfRps tcInfRps = factory.createTcInfRps();
            TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
            // The RPS number string must be all digits, otherwise BigInteger throws and the whole
            // build fails.
            tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
            tcIdentificacaoRps.setSerie(nfse.getSerieRps());
            tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
            tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);

            tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
            tcInfRps.setStatus(nfse.getStatusRps().byteValue());
            tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);
            //DADOS DO SERVICO
            TcDadosServico tcDadosServico = factory.createTcDadosServico();
            //VALORES DO SERVICO
            TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
            tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
            tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
            tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
            tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
            tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
            tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
            tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
            // When ISS is withheld (code 1), the withheld amount is sent as ValorIss; a null or
            // any other code sends the ordinary ISS value.
            if (nfseServico.getIssRetido() != null && nfseServico.getIssRetido() == 1) {
                tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIssRetido()));
            } else {
                tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
            }
            tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
            // The rate uses a separate formatter from the monetary values around it.
            tcValores.setAliquota(Biblioteca.formatarValor4(nfseServico.getAliquota()));
            tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
            tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
            tcDadosServico.setValores(tcValores);
            //VALORES DO SERVICO
            tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
            tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
            tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
            // The CNAE must be a numeric string when present.
            tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
            // Parsing and printing drops leading zeros, so "0105" is sent as "105".
            tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? Integer.valueOf(nfseServico.getItemLc()).toString() : null);
            tcDadosServico.setCodigoTributacaoMunicipio(String.valueOf(nfseServico.getCodigoTributacaoMunicipio()));
            tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
            // The incidence municipality code fills both the incidence field and the service
            // municipality field.
            tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
            tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
            tcDadosServico.setCodigoPais("1058"); //1058 BRASIL
            //DADOS DO SERVICO
            tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

            //DADOS DO TOMADOR
            TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
            TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
            TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
            if (cpfCnpjTomador.length() == 11) {
                tcCpfCnpj.setCpf(cpfCnpjTomador);
            } else {
                tcCpfCnpj.setCnpj(cpfCnpjTomador);
            }
            tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
            // An empty municipal registration is sent as null, the same as a missing one.
            tcIdentificacaoTomador.setInscricaoMunicipal(
                    (nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals(""))
                    ? nfse.getTomador().getInscricaoMunicipal() : null);
            tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
            tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

            //ENDERECO TOMADOR
            TcEndereco tcEndereco = null;
            // The address is built only when a street is present. The other fields are copied as
            // they are, except the CEP, which keeps only digits.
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
            //ENDERECO TOMADOR

            //CONTATO TOMADOR
            TcContato tcContato = null;
            // A contact is built when either phone or email is present; the phone keeps only
            // digits and a missing value stays unset.
            if ((nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null)) {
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

            // The root is marshalled as EnviarLoteRpsEnvio in the ABRASF namespace.
            String xmlNfse = Abrasf201Util.objetoEmXml(
                    enviarLoteRpsEnvio,
                    new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsEnvio"));
            //Ajustes
            xmlNfse = xmlNfse.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");

            // Accents are removed from the whole document before signing, because changing signed
            // text afterwards would invalidate the signature.
            xmlNfse = Biblioteca.removerAcentos(xmlNfse);

            //Assinar o XML
            if (config.getAssinarXml()) {
                // Signs each collected Id, passing the reference "#" + Id with the Rps,
                // InfDeclaracaoPrestacaoServico and Id names. With one RPS this yields one
                // signature.
                for (String s : listaRpsAssinar) {
                    xmlNfse = Biblioteca.assinaXML(
                        xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps", "InfDeclaracaoPrestacaoServico", "Id");
                }
            }

            //Mostrar arquivo Envio. MODO DEBUG
            if (config.getDebug() == Boolean.TRUE) {
                // Debug output logs the final outgoing XML, signed when signing is on.
                String prefixo = "EnviarLoteRpsEnvio";
                Biblioteca.mostrarLogDfe(xmlNfse, prefixo, Boolean.TRUE);
            }

            //Validar XML de acordo com o Schema do Provedor
            if (config.getValidarSchema()) {
                try {
                    // Validation runs after signing, and a failure is only printed; the XML is
                    // returned and sent anyway.
                    new ValidarXml().validar(xmlNfse, config.getUrlSchema());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return xmlNfse;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Wrapped so that enviar's catch block handles it and marks the response as not sent.
            throw new RuntimeException(ex);
        }
    }
}
