/*
 * Builds a one-RPS lot for the ISSNet web service, signs it, posts it inside a SOAP 1.2 envelope
 * and, when the reply carries a protocol, waits and hands off to ConsultarLoteRps to query the
 * lot. enviar drives the flow. gerarXml fills the schema types made by ObjectFactory, serializes
 * them, signs the lot and prefixes the tags with "tc" through replaces. removerEnvelopeSoap strips
 * the SOAP wrapper and namespace prefixes from the reply so it can be read as an
 * EnviarLoteRpsResposta. The RespostaProvedor passed in is the shared state: its enviada flag,
 * motivo1 text and protocol are set here and returned, or passed on to the lot query.
 */
package br.com.ixlera.nfse.provedor.issnet;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.EnviarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.ObjectFactory;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcContato;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcCpfCnpj;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcDadosServico;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcDadosTomador;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcEndereco;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcInfRps;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcLoteRps;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcRps;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio.TcValores;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsResposta.EnviarLoteRpsResposta;
import br.com.ixlera.nfse.schema.issnet.enviarLoteRpsResposta.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.IssnetUtil;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class RecepcionarLoteRps {

    /**
     * Returns either the same respostaProvedor filled with the reply's messages, or the result of
     * ConsultarLoteRps when a protocol came back. gerarXml runs before the try block, so a failure
     * while building or signing reaches the caller as a RuntimeException instead of being reported
     * as a connection error.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
        // Cleared first so that a reused response object never keeps a true flag from an earlier
        // call when this send fails.
        respostaProvedor.setEnviada(false);

        // Stays empty if the SOAP call throws; it is only parsed later when enviada is true, which
        // implies the call returned.
        String xmlRetorno = "";
        String xmlEnvio = gerarXml(config, rps);
        try {

            String nomeServico = "RecepcionarLoteRps";

            StringBuilder pacoteSoap = new StringBuilder();

            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            // The soap namespace is the SOAP 1.2 envelope; the nfd prefix declared here must match
            // the operation and xml elements that follow.
            pacoteSoap.append("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:nfd=\"http://www.issnetonline.com.br/webservice/nfd\">");
            pacoteSoap.append("<soap:Header/>");
            pacoteSoap.append("<soap:Body>");
            pacoteSoap.append("<nfd:" + nomeServico + ">");
            pacoteSoap.append("<nfd:xml>");
            // The generated XML is placed inside CDATA so the signed document travels as raw text
            // inside the nfd:xml element.
            pacoteSoap.append("<![CDATA[" + xmlEnvio + "]]>");
            pacoteSoap.append("</nfd:xml>");
            pacoteSoap.append("</nfd:" + nomeServico + ">");
            pacoteSoap.append("</soap:Body>");
            pacoteSoap.append("</soap:Envelope>");

            // The SOAPAction is the service namespace plus the operation name, here
            // ".../nfd/RecepcionarLoteRps"; the endpoint comes from config.
            xmlRetorno = SoapUtil.cliente1(config, "http://www.issnetonline.com.br/webservice/nfd/" + nomeServico, pacoteSoap.toString(), config.getUrlWsRecepcionarLoteRps());
            // The wrapper must be removed before parsing, because xmlEmObjeto is given the reply
            // as a bare EnviarLoteRpsResposta document.
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "EnviarLoteRpsResposta", Boolean.TRUE);
            }

            // A schema error in the reply is only printed; it does not clear enviada or stop the
            // reply from being parsed.
            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "servico_enviar_lote_rps_resposta.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached only when the call, the envelope stripping and the optional logging all
            // finished without throwing.
            respostaProvedor.setEnviada(true);

        } catch (Exception e) {
            // Any exception from the SOAP exchange lands here and is reported in motivo1 as a
            // connection error, whatever its real cause.
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        // Se foi enviada vamos consultar.
        if (respostaProvedor.isEnviada()) {

            // Parsing happens outside the try block, so a reply that cannot be read as
            // EnviarLoteRpsResposta propagates to the caller.
            EnviarLoteRpsResposta enviarLoteRpsResposta = IssnetUtil.xmlEmObjeto(xmlRetorno, EnviarLoteRpsResposta.class);

            String msgRetorno = "";
            // Each returned message adds its own lines; for example code "E10" with text "Invalid"
            // gives "Código: E10\nMensagem: Invalid\n", plus a "Correção:" line only when the
            // correction is non-empty.
            if (enviarLoteRpsResposta.getListaMensagemRetorno() != null
                    && enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (TcMensagemRetorno m : enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }

                }
            }
            // Always overwrites motivo1, with an empty string when the reply had no messages, so
            // the "Sem conexão" text from a previous call cannot remain.
            respostaProvedor.setMotivo1(msgRetorno);

            // Protocolo recebido: consultar o lote.
            if (enviarLoteRpsResposta.getProtocolo() != null) {
                // A protocol means the lot was accepted for processing; it is stored before the
                // wait so the lot query can use it.
                respostaProvedor.setProtocoloEnvio(enviarLoteRpsResposta.getProtocolo());

                // The configured timeout is in seconds and converted to milliseconds, e.g. a value
                // of 5 sleeps 5000 ms before the lot is queried.
                Thread.sleep((config.getTimeoutConsultarRps().intValue() * 1000));

                // consultar lote
                return new ConsultarLoteRps().enviar(config, respostaProvedor);
            } else {
                // Without a protocol there is nothing to query; the caller gets only the messages
                // gathered above.
                return respostaProvedor;
            }
        } else {
            return respostaProvedor;
        }
    }

    /**
     * Returns null or empty input unchanged; otherwise turns the raw SOAP reply into the bare
     * response XML by plain text replacements, so it depends on the exact shape of the server's
     * reply.
     */
    private String removerEnvelopeSoap(String xml) {
        if (xml == null || xml.equals("")) {
            return xml;
        }
        xml = xml.trim();

        // Remover namespaces.
        xml = xml.replaceAll("ns1:", "");
        // Removing both "ns1:" and ":ns1" strips element prefixes and also turns a declaration
        // such as xmlns:ns1="x" into xmlns="x", leaving unprefixed elements in a default
        // namespace.
        xml = xml.replaceAll(":ns1", "");
        xml = xml.replaceAll("ns2:", "");
        xml = xml.replaceAll(":ns2", "");
        xml = xml.replaceAll("ns3:", "");
        xml = xml.replaceAll(":ns3", "");
        xml = xml.replaceAll("ns4:", "");
        xml = xml.replaceAll(":ns4", "");

        // Desfazer o escape das tags.
        xml = xml.replaceAll("&lt;", "<");
        // The result arrives escaped inside RecepcionarLoteRpsResult; unescaping turns it into
        // real markup, so the inner elements become part of the document text handled below.
        xml = xml.replaceAll("&gt;", ">");

        // Remover header do xml
        xml = Biblioteca.removerHeaderXml(xml);

        // Remover body soap
        xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body>"
                + "<RecepcionarLoteRpsResponse xmlns=\"http://www.issnetonline.com.br/webservice/nfd\">"
                + "<RecepcionarLoteRpsResult>", "");

        // Both the opening and the closing wrapper strings must match the server's text character
        // for character, attributes and their order included; if they differ, the wrapper stays
        // and the later parse is handed the full envelope.
        xml = xml.replaceAll("</RecepcionarLoteRpsResult>"
                + "</RecepcionarLoteRpsResponse>"
                + "</soap:Body>"
                + "</soap:Envelope>", "");
        // What remains is the inner EnviarLoteRpsResposta document.
        return xml;
    }

    /**
     * Produces the signed, "tc"-prefixed request XML for a single RPS; any failure along the way,
     * from a number that does not parse to a signing error, is rethrown as a RuntimeException.
     */
    private String gerarXml(Config config, NfseCabecalho nfse) {

        try {

            String versaoDados = "1.00";
            BigInteger lote = BigInteger.valueOf(new Long(1));
            NfseServicos nfseServico = nfse.getServicos();

            ObjectFactory factory = new ObjectFactory();

            List<String> listaRpsAssinar = new ArrayList<String>();

            EnviarLoteRpsEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsEnvio();

            // lote
            TcLoteRps tcLoteRps = factory.createTcLoteRps();
            enviarLoteRpsEnvio.setLoteRps(tcLoteRps);

            tcLoteRps.setNumeroLote(lote);
            // The lot number is fixed at 1, so this Id is always "LoteRps1"; the same Id is
            // referenced as "#LoteRps1" when the lot is signed.
            tcLoteRps.setId("LoteRps" + tcLoteRps.getNumeroLote());

            // Dados do prestador.
            TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
            // A document of exactly 11 characters goes to Cpf, anything else to Cnpj; the length
            // counts the raw string, so a formatted "123.456.789-01" (14 characters) would be sent
            // as a Cnpj.
            if (nfse.getPrestador().getCpfCnpj().length() == 11) {
                tcCpfCnpjLote.setCpf(nfse.getPrestador().getCpfCnpj());
            } else {
                tcCpfCnpjLote.setCnpj(nfse.getPrestador().getCpfCnpj());
            }
            tcLoteRps.setCpfCnpj(tcCpfCnpjLote);
            // Only the digits of the municipal registration are kept, and this cleaned value is
            // reused for the prestador identification further down.
            tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
            // The count is fixed at 1, matching the single Rps added to ListaRps below.
            tcLoteRps.setQuantidadeRps(1);

            TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
            tcLoteRps.setListaRps(listaRps);

            TcRps tcRps = factory.createTcRps();
            listaRps.getRps().add(tcRps);

            //Tag InfRps
            TcInfRps tcInfRps = factory.createTcInfRps();
            tcRps.setInfRps(tcInfRps);
            // The InfRps Id is built from the service code, e.g. code 42 gives "InfRPS42".
            tcInfRps.setId("InfRPS" + nfseServico.getCodigo());
            listaRpsAssinar.add(tcInfRps.getId());

            //IdentificacaoRps
            TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
            // The RPS number must be a numeric string; anything else makes BigInteger throw, which
            // ends up as the RuntimeException of this method.
            tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
            tcIdentificacaoRps.setSerie(nfse.getSerieRps());
            // byteValue narrows these codes, so each must fit in a byte.
            tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
            tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);

            tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
            tcInfRps.setNaturezaOperacao(nfse.getNaturezaOperacao().byteValue());
            tcInfRps.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
            // A missing special tax regime is passed as null rather than converted, since calling
            // byteValue on it would throw.
            tcInfRps.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);
            tcInfRps.setIncentivadorCultural(nfse.getPrestador().getIncentivoFiscal().byteValue());
            tcInfRps.setStatus(nfse.getStatusRps().byteValue());

            // Dados do servico
            TcDadosServico tcDadosServico = factory.createTcDadosServico();

            TcValores tcValores = factory.createTcValores();
            tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
            tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
            tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
            tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
            tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
            tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
            tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
            tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
            tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
            tcValores.setBaseCalculo(Biblioteca.formatarValor(nfseServico.getBaseCalculo()));
            tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
            tcValores.setValorLiquidoNfse(Biblioteca.formatarValor(nfse.getValorLiquidoNfse()));
            tcValores.setValorIssRetido(Biblioteca.formatarValor(nfseServico.getValorIssRetido()));
            tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
            tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
            tcValores.setIssRetido(nfseServico.getIssRetido().byteValue());
            tcDadosServico.setValores(tcValores);
            // A present CNAE must be plain digits or parseInt throws; a null CNAE is passed on as
            // null.
            tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
            // The service item is passed through Integer before being set as text, so a present
            // value must be numeric.
            tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? Integer.valueOf(nfseServico.getItemLc()).toString() : null);

            tcDadosServico.setCodigoTributacaoMunicipio(String.valueOf(nfseServico.getCodigoTributacaoMunicipio()));
            tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());

            // When ambiente is 2 the municipality is fixed at 999; otherwise the incidence
            // municipality of the service is used.
            if (nfse.getAmbiente() == 2) {
                tcDadosServico.setMunicipioPrestacaoServico(999);
            } else {
                tcDadosServico.setMunicipioPrestacaoServico(nfseServico.getCodigoMunicipioIncidencia());
            }
            tcInfRps.setServico(tcDadosServico);

            // Dados dos prestadores
            TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
            TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
            // Same 11-character rule as for the lot, built as a separate object so the lot and the
            // InfRps do not share one TcCpfCnpj instance.
            if (nfse.getPrestador().getCpfCnpj().length() == 11) {
                tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
            } else {
                tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
            }
            tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
            tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());
            tcInfRps.setPrestador(tcIdentificacaoPrestador);

            // Dados dos tomador
            TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
            TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
            TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
            // The tomador document follows the same 11-character CPF/CNPJ rule; a null document
            // throws here.
            if (nfse.getTomador().getCpfCnpj().length() == 11) {
                tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
            } else {
                tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
            }
            tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
            // An empty registration is treated like a missing one and set to null.
            tcIdentificacaoTomador.setInscricaoMunicipal(nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null);
            tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
            tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

            // The address is built only when a street is present; otherwise the endereco is set to
            // null.
            TcEndereco tcEndereco = null;
            if (nfse.getTomador().getEndereco() != null) {
                tcEndereco = factory.createTcEndereco();
                tcEndereco.setEndereco(nfse.getTomador().getEndereco());
                tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
                tcEndereco.setComplemento(nfse.getTomador().getComplemento());
                tcEndereco.setBairro(nfse.getTomador().getBairro());
                // The CEP keeps only its digits and is stored as an int, so "01310-100" becomes
                // 1310100 and its leading zero is lost.
                tcEndereco.setCep(Integer.parseInt(Biblioteca.somenteNumeros(nfse.getTomador().getCep())));
                tcEndereco.setEstado(nfse.getTomador().getUf());
                tcEndereco.setCidade(nfse.getTomador().getCodigoMunicipioIbge());
            }
            tcDadosTomador.setEndereco(tcEndereco);

            TcContato tcContato = null;
            // A contact is created if either the phone or the e-mail is present; the phone keeps
            // only its digits.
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

            tcInfRps.setTomador(tcDadosTomador);

            // Serializes with the root element in the namespace of the lot-sending schema.
            String xmlNfse = IssnetUtil.objetoEmXml(enviarLoteRpsEnvio, new QName("http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_enviar_lote_rps_envio.xsd", "EnviarLoteRpsEnvio"));
            // The default namespace of the complex types is turned into the "tc" prefix, which the
            // tag prefixing below relies on.
            xmlNfse = xmlNfse.replaceAll("xmlns=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"", "xmlns:tc=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"");

            // Assinar o xml conforme id do lote
            for (String s : listaRpsAssinar) {
            }
            // Signs the element whose Id is the lot Id, so it runs after that Id is set; the
            // signature is computed on the document as it is at this point, before the "tc"
            // prefixes are added.
            xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsEnvio", "LoteRps", "id");

            xmlNfse = replaces(xmlNfse);
            // InfRps is not in the replaces list, so it is prefixed here; "<InfRps" also matches
            // the opening tag that carries the Id attribute.
            xmlNfse = xmlNfse.replaceAll("<InfRps", "<tc:InfRps");
            xmlNfse = xmlNfse.replaceAll("</InfRps>", "</tc:InfRps>");

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsEnvio", Boolean.TRUE);
            }

            // As with the reply, a schema error in the request is only printed and the XML is
            // still returned and sent.
            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlNfse, config.getUrlSchema() + "servico_enviar_lote_rps_envio.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return xmlNfse;
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping in RuntimeException lets the failure escape enviar without passing through
            // its connection-error handling.
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the "tc" prefix to each listed element name through IssnetUtil.substituirTag, one name
     * per call; an element that the request emits but that is left out of this list keeps no
     * prefix.
     */
    private String replaces(String xml) {
        String prefixo = "tc";

        xml = IssnetUtil.substituirTag(xml, "NumeroLote", prefixo);
        xml = IssnetUtil.substituirTag(xml, "CpfCnpj", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Cnpj", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Cpf", prefixo);
        xml = IssnetUtil.substituirTag(xml, "InscricaoMunicipal", prefixo);
        xml = IssnetUtil.substituirTag(xml, "QuantidadeRps", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ListaRps", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Rps", prefixo);
        xml = IssnetUtil.substituirTag(xml, "IdentificacaoRps", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Numero", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Serie", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Tipo", prefixo);
        xml = IssnetUtil.substituirTag(xml, "DataEmissao", prefixo);
        xml = IssnetUtil.substituirTag(xml, "NaturezaOperacao", prefixo);
        xml = IssnetUtil.substituirTag(xml, "OptanteSimplesNacional", prefixo);
        xml = IssnetUtil.substituirTag(xml, "IncentivadorCultural", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Status", prefixo);
        xml = IssnetUtil.substituirTag(xml, "RegimeEspecialTributacao", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Servico", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Valores", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorServicos", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorDeducoes", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorPis", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorCofins", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorInss", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorIr", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorCsll", prefixo);
        xml = IssnetUtil.substituirTag(xml, "IssRetido", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorIss", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorIssRetido", prefixo);
        xml = IssnetUtil.substituirTag(xml, "OutrasRetencoes", prefixo);
        xml = IssnetUtil.substituirTag(xml, "BaseCalculo", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Aliquota", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ValorLiquidoNfse", prefixo);
        xml = IssnetUtil.substituirTag(xml, "DescontoIncondicionado", prefixo);
        xml = IssnetUtil.substituirTag(xml, "DescontoCondicionado", prefixo);
        xml = IssnetUtil.substituirTag(xml, "ItemListaServico", prefixo);
        xml = IssnetUtil.substituirTag(xml, "CodigoCnae", prefixo);
        xml = IssnetUtil.substituirTag(xml, "CodigoTributacaoMunicipio", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Discriminacao", prefixo);
        xml = IssnetUtil.substituirTag(xml, "MunicipioPrestacaoServico", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Prestador", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Tomador", prefixo);
        xml = IssnetUtil.substituirTag(xml, "IdentificacaoTomador", prefixo);
        xml = IssnetUtil.substituirTag(xml, "RazaoSocial", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Endereco", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Complemento", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Bairro", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Cidade", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Estado", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Cep", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Contato", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Telefone", prefixo);
        xml = IssnetUtil.substituirTag(xml, "Email", prefixo);

        return xml;
    }
}
