/*
 * Builds a signed lot holding one RPS for a municipal NFS-e web service, sends it synchronously
 * inside a SOAP envelope and copies the reply onto a RespostaProvedor. The enviar method first
 * calls gerarXml, which marshals the lot under the standard nfse.xsd namespace, validates it,
 * swaps in the provider's namespace and then signs each RPS and the lot. enviar wraps the signed
 * XML in CDATA, posts it, and unwraps the reply with removerEnvelopeSoap. It then swaps the
 * provider namespace back to the standard one so the reply can be validated and bound with
 * Abrasf202Util. The two namespace swaps mirror each other, so a change to one needs the matching
 * change to the other.
 */
package br.com.ixlera.nfse.provedor.betha202;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.betha.v202.EnviarLoteRpsSincronoEnvio;
import br.com.ixlera.nfse.schema.betha.v202.EnviarLoteRpsSincronoResposta;
import br.com.ixlera.nfse.schema.betha.v202.ObjectFactory;
import br.com.ixlera.nfse.schema.betha.v202.TcContato;
import br.com.ixlera.nfse.schema.betha.v202.TcCompNfse;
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
import br.com.ixlera.nfse.schema.betha.v202.TcLoteRps;
import br.com.ixlera.nfse.schema.betha.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.betha.v202.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Abrasf202Util;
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
 * Has no fields, so all state for a call lives in the Config, RespostaProvedor and NfseCabecalho
 * passed to enviar, and each call sends a new lot.
 */
public class RecepcionarLoteRpsSincrono {

    /**
     * Returns the same RespostaProvedor it received, after changing it. gerarXml runs before the
     * try, so a build or signing failure leaves this method as a RuntimeException instead of being
     * reported as a connection error. When sending fails, autorizada and the NFS-e fields are left
     * as they were.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
        // Cleared first so that a reused response object does not keep true from an earlier call.
        respostaProvedor.setEnviada(false);

        // Read only after the try when enviada is true, and by then it holds the unwrapped reply.
        String xmlRetorno = "";
        String xmlEnvio = gerarXml(config, rps);

        try {
            String versaoDados = "2.02";
            String nomeServico = "RecepcionarLoteRpsSincrono";

            // Remover o cabecalho do xml
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            // Cabecalho
            StringBuilder cabecalhoSoap = new StringBuilder();
            // The version "2.02" appears here as both attribute and element, and gerarXml uses the
            // same value for the lot's versao, so change them together.
            cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
            cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
            cabecalhoSoap.append("</cabecalho>");

            // Soap
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append(
                    "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            // Header and data travel as CDATA text rather than child elements, so the signed
            // payload goes out as it is, with no escaping applied to its characters.
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            // Enviar o soap
            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsRecepcionarLoteRpsSincrono());
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "EnviarLoteRpsSincronoResposta", Boolean.TRUE);
            }

            // Substituir o namespace
            xmlRetorno = xmlRetorno.replaceAll(" xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"", " xmlns=\"http://www.abrasf.org.br/nfse.xsd\"");

            // Validar XML
            if (config.getValidarSchema()) {
                try {
                    // A validation failure is only printed, and the reply is still processed.
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "nfse.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Set only after the whole exchange and unwrap have run without throwing.
            respostaProvedor.setEnviada(true);
        } catch (Exception e) {
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            // Any exception in the try, including one from building the envelope, unwrapping or
            // debug logging, is reported with this connection message.
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        if (respostaProvedor.isEnviada()) {
            // Runs outside the try, so a reply that cannot be bound throws out of enviar with
            // enviada already true.
            EnviarLoteRpsSincronoResposta enviarLoteRpsSincronoResposta = Abrasf202Util.xmlEmObjeto(xmlRetorno, EnviarLoteRpsSincronoResposta.class);
            // Cleared before the reply is examined, and this path never sets processando or
            // duplicidade back to true.
            respostaProvedor.setAutorizada(false);

            respostaProvedor.setProcessando(false);
            respostaProvedor.setDuplicidade(false);
            String msgRetorno = "";
            // Each returned message adds a "Código" line and a "Mensagem" line, plus a "Correção"
            // line only when the correction is non-empty. For example, one message with code 123
            // and an empty correction gives exactly two lines.
            if (enviarLoteRpsSincronoResposta.getListaMensagemRetorno() != null && enviarLoteRpsSincronoResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (TcMensagemRetorno m : enviarLoteRpsSincronoResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                    }
                }
            }
            // Authorization depends only on a CompNfse list being present, whatever messages came
            // back, so a response can be authorized and still carry messages in motivo1.
            if (enviarLoteRpsSincronoResposta.getListaNfse() != null && enviarLoteRpsSincronoResposta.getListaNfse().getCompNfse() != null) {
                respostaProvedor.setAutorizada(true);
                respostaProvedor.setXml(xmlRetorno);
                // Only the first CompNfse is read, which fits a lot built with a single RPS.
                TcCompNfse tcCompNfse = enviarLoteRpsSincronoResposta.getListaNfse().getCompNfse().get(0);
                // The number and emission date are stored in their String.valueOf text form.
                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                // Optional fields become an empty string rather than null when the reply omits
                // them.
                respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
                respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
            }
            // Set on both paths, and it is empty when the reply carried no messages.
            respostaProvedor.setMotivo1(msgRetorno);
        } else {
            return respostaProvedor;
        }
        return respostaProvedor;
    }

    /**
     * String.replaceAll treats each pattern as a regular expression. Namespace prefixes ns1 to ns4
     * are stripped before the wrapper is removed, so a reply like
     * <ns2:RecepcionarLoteRpsSincronoResponse xmlns:ns2="..."> first becomes
     * <RecepcionarLoteRpsSincronoResponse xmlns="...">. &lt;, &gt; and &quot; are unescaped next,
     * because the inner document comes escaped inside <return>. Only then can the exact wrapper
     * text below match. A null or empty input comes back unchanged.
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
            xml = xml.replaceAll("&lt;", "<");
            xml = xml.replaceAll("&gt;", ">");
            xml = xml.replaceAll("&quot;", "\"");
            // Matches only this exact text, including single quotes on the env namespace. A reply
            // written any other way keeps its wrapper.
            xml = xml.replaceAll("<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'><env:Header></env:Header><env:Body><RecepcionarLoteRpsSincronoResponse xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"><return>", "");
            xml = xml.replaceAll("</return></RecepcionarLoteRpsSincronoResponse></env:Body></env:Envelope>", "");
        }
        return xml;
    }

    /**
     * Builds one lot with one RPS, marshals it, validates it, changes its namespace and signs it.
     * Every checked exception is wrapped in a RuntimeException.
     */
    private String gerarXml(Config config, NfseCabecalho nfse) {
        try {
            String versaoDados = "2.02";

            // Numero do lote
            BigInteger lote = BigInteger.valueOf(new Long(1));

            // Fabrica do objeto
            ObjectFactory factory = new ObjectFactory();

            // guardar a lista de rps para poder assinar
            List<String> listaRpsAssinar = new ArrayList<String>();

            /*
             * EnviarLoteRps
             */
            EnviarLoteRpsSincronoEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsSincronoEnvio();

            TcLoteRps tcLoteRps = factory.createTcLoteRps();
            enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
            tcLoteRps.setNumeroLote(lote);
            // Gives "lote1", which later becomes the signature reference "#lote1".
            tcLoteRps.setId("lote" + tcLoteRps.getNumeroLote());
            tcLoteRps.setVersao(versaoDados);

            TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
            // Chooses by length as given, without removing punctuation: exactly 11 characters
            // becomes Cpf, and any other length becomes Cnpj. The same rule is applied to the
            // prestador and the tomador below.
            if (nfse.getPrestador().getCpfCnpj().length() == 11) {
                tcCpfCnpjLote.setCpf(nfse.getPrestador().getCpfCnpj());
            } else {
                tcCpfCnpjLote.setCnpj(nfse.getPrestador().getCpfCnpj());
            }

            tcLoteRps.setCpfCnpj(tcCpfCnpjLote);
            tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
            // Matches the single Rps added to ListaRps below.
            tcLoteRps.setQuantidadeRps(1);

            // Lista de Rps
            TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
            tcLoteRps.setListaRps(listaRps);

            // Rps
            NfseServicos nfseServico = nfse.getServicos();

            TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();

            listaRps.getRps().add(tcDeclaracaoPrestacaoServico);

            TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
            // A service codigo of 42 gives "rps42". It is used as a signature reference, so it has
            // to be unique within the document.
            tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());

            // guardar a lista das ID da rps para assinar
            listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());

            tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
            tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
            // byteValue requires incentivoFiscal and optanteSimplesNacional to be non-null, while
            // a null regimeEspecialTributacao is allowed and passes null.
            tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
            tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
            tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);

            // Prestador
            TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
            TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();

            if (nfse.getPrestador().getCpfCnpj().length() == 11) {
                tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
            } else {
                tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
            }

            tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
            // Reuses the digits-only inscrição already set on the lot, so the lot and the
            // prestador carry the same value.
            tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());
            tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);

            TcInfRps tcInfRps = factory.createTcInfRps();

            TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
            // numeroRps must parse as an integer. Otherwise the NumberFormatException ends up
            // wrapped by the catch at the end.
            tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
            tcIdentificacaoRps.setSerie(nfse.getSerieRps());
            tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
            tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);

            // DataEmissao and Competencia are both taken from dataEmissaoRps.
            tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
            tcInfRps.setStatus(nfse.getStatusRps().byteValue());
            tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);

            // Servicos
            TcDadosServico tcDadosServico = factory.createTcDadosServico();

            TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
            // Every amount, including the aliquota, passes through formatarValor before it is
            // stored.
            tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
            tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
            tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
            tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
            tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
            tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
            tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
            tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
            tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
            tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
            tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
            tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
            tcDadosServico.setValores(tcValores);

            // issRetido and exigibilidadeIss must be non-null, while responsavelRetencao and the
            // CNAE may be null. A CNAE that is present must parse as an int.
            tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
            tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
            tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
            tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
            tcDadosServico.setItemListaServico(nfseServico.getItemLc());
            tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
            // MunicipioIncidencia and CodigoMunicipio both receive codigoMunicipioIncidencia.
            tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
            tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());

            tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

            TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
            TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();

            TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();

            if (nfse.getTomador().getCpfCnpj().length() == 11) {
                tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
            } else {
                tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
            }

            tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
            // An empty inscrição is turned into null, the same as a missing one.
            tcIdentificacaoTomador.setInscricaoMunicipal(nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null);
            tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);

            tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

            TcEndereco tcEndereco = null;
            // The whole address block is built only when endereco is non-null, and codigoPais is
            // always "1058".
            if (nfse.getTomador().getEndereco() != null) {
                tcEndereco = factory.createTcEndereco();
                tcEndereco.setEndereco(nfse.getTomador().getEndereco());;
                tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
                tcEndereco.setComplemento(nfse.getTomador().getComplemento());
                tcEndereco.setBairro(nfse.getTomador().getBairro());
                tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
                tcEndereco.setUf(nfse.getTomador().getUf());
                tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
                tcEndereco.setCodigoPais("1058");
            }
            tcDadosTomador.setEndereco(tcEndereco);

            TcContato tcContato = null;
            // Contato is created when at least one of telefone or email is non-null, and the
            // telefone is reduced to digits.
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

            // jogar o valor do objeto para um xml
            String xmlNfse = Abrasf202Util.objetoEmXml(enviarLoteRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsSincronoEnvio"));

            if (config.getValidarSchema()) {
                try {
                    // Validates before the namespace swap and signing. Failures are only printed
                    // and do not stop the send.
                    new ValidarXml().validar(xmlNfse, config.getUrlSchema() + "nfse.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Trocar o namespace abrasf pelo da Betha antes de assinar
            xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"");

            // Ler cada rps e assinar
            for (String s : listaRpsAssinar) {
                // Assinar
                xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps", "InfDeclaracaoPrestacaoServico", "Id");
            }

            // Assinar o lote
            xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsSincronoEnvio", "LoteRps", "Id");

            // Logs the final signed payload, exactly as it will be embedded in the envelope.
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsSincronoEnvio", Boolean.TRUE);
            }

            return xmlNfse;
        } catch (Exception e) {
            e.printStackTrace();
            // Because enviar calls this method outside its try, the exception reaches enviar's
            // caller and respostaProvedor keeps enviada false.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
