/*
 * Issues a service invoice through one synchronous SOAP call. enviar asks gerarXml to build the
 * request from the NfseCabecalho, wraps it with the configured username and password in a SOAP
 * envelope and posts it. It then strips the envelope and namespace prefixes with
 * removerEnvelopeSoap and unmarshals the reply into GerarNfseResposta. The outcome is written into
 * the caller's RespostaProvedor, whose flags are reset on each call and then set from the reply's
 * message list or its returned CompNfse. gerarXml also modifies the passed NfseCabecalho before
 * serialising it, so callers see those changes afterwards.
 */
package br.com.ixlera.nfse.provedor.fiorilli;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.abrasf.v201.GerarNfseResposta;
import br.com.ixlera.nfse.schema.abrasf.v201.ObjectFactory;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse;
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
import br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.abrasf.v201.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Abrasf201Util;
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

import org.apache.commons.lang3.StringUtils;

/**
 * Declares no fields; all state lives in the Config, NfseCabecalho and RespostaProvedor handed to
 * each call.
 */
public class GerarNfseEnvio {

    /**
     * Returns the same RespostaProvedor it was given. Any exception, including one rethrown by
     * gerarXml while building the request, ends in the outer catch, which leaves enviada false and
     * sets motivo1 to the fixed connection message.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho nfse) throws Exception {
        // Cleared first so an early failure leaves the flag false; it becomes true only after the
        // reply has been fully processed.
        respostaProvedor.setEnviada(false);
        String xmlRetorno = "";

        try {
            String nomeServico = "gerarNfse";
            String xmlEnvio = gerarXml(config, nfse);
            // The request is embedded inside the envelope body, so its own XML declaration has to
            // go; a second declaration mid-document is not well-formed XML.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
            pacoteSoap.append("xmlns:ws=\"http://ws.issweb.fiorilli.com.br/\" xmlns:nfse=\"http://www.abrasf.org.br/nfse.xsd\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            // The operation element wraps the request document plus sibling username and password
            // elements; the credentials are escaped so characters such as & or < cannot break the
            // envelope.
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append(xmlEnvio);
            pacoteSoap.append("<username>" + Biblioteca.escaparXml(config.getUsuarioProvedor()) + "</username>");
            pacoteSoap.append("<password>" + Biblioteca.escaparXml(config.getSenhaProvedor()) + "</password>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            // The raw reply from cliente1 still carries the SOAP wrapper and prefixed names.
            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsGerarNfseEnvio());

            // After this step the text is expected to start with a GerarNfseResposta root in the
            // default nfse namespace, which is what the unmarshal below needs.
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            // Drops a RegimeEspecialTributacao element holding 0 before parsing, so that value
            // never reaches the unmarshalled object; only this exact textual form is matched.
            xmlRetorno = xmlRetorno.replaceAll("<RegimeEspecialTributacao>0</RegimeEspecialTributacao>", "");

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "GerarNfseResposta", Boolean.TRUE);
            }

            // Validation here is advisory: a failure is only printed and processing continues with
            // the same text.
            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            GerarNfseResposta gerarNfseResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, GerarNfseResposta.class);

            // Outcome flags are reset before the reply is inspected, so values left from an
            // earlier use of the same RespostaProvedor do not carry over; duplicidade is never set
            // true in this method.
            respostaProvedor.setAutorizada(false);
            respostaProvedor.setProcessando(false);
            respostaProvedor.setDuplicidade(false);

            String msgRetorno = "";
            // Each returned message adds a Código line and a Mensagem line, plus a Correção line
            // only when that field is non-empty; two messages without corrections give four lines.
            if (gerarNfseResposta.getListaMensagemRetorno() != null
                    && gerarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                respostaProvedor.setAutorizada(false);
                for (TcMensagemRetorno m : gerarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                    }
                }

                // The check runs on the concatenated text, so E178 or the waiting phrase anywhere
                // in any message marks the request as still processing rather than plainly
                // rejected.
                if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                    respostaProvedor.setProcessando(true);
                }
            }

            // A returned CompNfse counts as authorised even when messages came back too; those
            // messages still end up in motivo1.
            if (gerarNfseResposta.getListaNfse() != null && gerarNfseResposta.getListaNfse().getCompNfse() != null) {
                TcCompNfse tcCompNfse = gerarNfseResposta.getListaNfse().getCompNfse();
                // The CompNfse is marshalled again on its own under the nfse namespace, so the
                // stored XML is a standalone document; the xmldsig ns2 declaration is then removed
                // as text.
                String compNfseXml = Abrasf201Util.objetoEmXml(
                        tcCompNfse,
                        new QName("http://www.abrasf.org.br/nfse.xsd", "CompNfse"));
                compNfseXml = compNfseXml.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");

                // These reads assume Nfse, InfNfse and CodigoVerificacao are present; a missing
                // one throws into the outer handler, which reports the call as not sent.
                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                // Optional fields fall back to an empty string rather than null, so callers can
                // use them without null checks.
                respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null
                        ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida())
                        : "");
                respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null
                        ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim()
                        : "");
                respostaProvedor.setChaveAcessoNfse(
                        tcCompNfse.getNfse().getInfNfse().getId() != null ? tcCompNfse.getNfse().getInfNfse().getId() : "");

                // If ValoresNfse or one of its links is missing, the exception resets all three
                // amounts to zero instead of failing the whole response.
                try {
                    respostaProvedor.setAliquota(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getAliquota());
                    respostaProvedor.setValorIss(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorIss());
                    respostaProvedor.setValorLiquidoNfse(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorLiquidoNfse());
                } catch (Exception e) {
                    respostaProvedor.setAliquota(BigDecimal.ZERO);
                    respostaProvedor.setValorIss(BigDecimal.ZERO);
                    respostaProvedor.setValorLiquidoNfse(BigDecimal.ZERO);
                }

                // Same fallback for the municipal tax code, reached through the declaration nested
                // in the returned note; any missing link yields an empty string.
                try {
                    respostaProvedor.setCodigoTributacaoMunicipio(
                            tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico().getInfDeclaracaoPrestacaoServico()
                                    .getServico().getCodigoTributacaoMunicipio());
                } catch (Exception e) {
                    respostaProvedor.setCodigoTributacaoMunicipio("");
                }

                // Set only after every required field was read, so autorizada is true only when
                // extraction succeeded.
                respostaProvedor.setAutorizada(true);
                respostaProvedor.setXml(compNfseXml);
            }

            // Written even when empty, which overwrites any earlier text in motivo1.
            respostaProvedor.setMotivo1(msgRetorno);

            // enviada means the exchange completed and the reply was parsed, not that the note was
            // authorised.
            respostaProvedor.setEnviada(true);
        } catch (Exception e) {
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    /**
     * Works purely by text replacement on the exact strings the service returns. Removing :ns1
     * through :ns4 first turns attributes such as xmlns:ns2="..." into plain xmlns="...", which is
     * why the wrapper pattern below lists three bare xmlns attributes. Null or empty input is
     * returned unchanged.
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
            // Matches the envelope opening only in this exact form, with no whitespace between the
            // elements.
            xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>", "");
            xml = xml.replaceAll("</soap:Body></soap:Envelope>", "");
            // The operation wrapper as it looks after prefix stripping; a reply with a different
            // attribute order would leave it in place and fail to unmarshal.
            xml = xml.replaceAll(
                    "<gerarNfseResponse xmlns=\"http://www.abrasf.org.br/nfse.xsd\" xmlns=\"http://ws.issweb.fiorilli.com.br/\" xmlns=\"http://www.w3.org/2000/09/xmldsig#\">",
                    "");
            xml = xml.replaceAll("</gerarNfseResponse>", "");
            // Removing the prefixes left the response root unqualified, so the default nfse
            // namespace is put back for the unmarshaller.
            xml = xml.replaceAll("<GerarNfseResposta>", "<GerarNfseResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
        }

        return xml;
    }

    /**
     * Builds the single-RPS request, marshals it, strips accents and optionally signs it before
     * returning the text; any failure is rethrown as a RuntimeException that wraps the cause.
     */
    private String gerarXml(Config config, NfseCabecalho nfse) {
        try {
            // When ambiente is 2, the prestador identity is replaced by the emitter from Config
            // and the service gets fixed codes; these writes change the caller's NfseCabecalho.
            if (config.getAmbiente() == 2) {
                nfse.getPrestador().setCpfCnpj(config.getCpfCnpjEmitente());
                nfse.getPrestador().setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
                nfse.getServicos().setCodigoTributacaoMunicipio("0000010000005");
                nfse.getServicos().setItemLc("0105");
            }

            // Cnae is cleared on every call, so the CodigoCnae expression further down always
            // sends null.
            nfse.getServicos().setCnae(null);

            // Digits only; an 11-digit result is sent as CPF, any other length as CNPJ.
            String cpfCnpjPrestador = Biblioteca.somenteNumeros(nfse.getPrestador().getCpfCnpj());
            String cpfCnpjTomador = Biblioteca.somenteNumeros(nfse.getTomador().getCpfCnpj());

            ObjectFactory factory = new ObjectFactory();
            // Collects the Id values to be signed; this request holds one RPS, so the list gets
            // exactly one entry.
            List<String> listaRpsAssinar = new ArrayList<>();

            br.com.ixlera.nfse.schema.abrasf.v201.GerarNfseEnvio gerarNfseEnvio = factory.createGerarNfseEnvio();

            NfseServicos nfseServico = nfse.getServicos();

            TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
            gerarNfseEnvio.setRps(tcDeclaracaoPrestacaoServico);

            TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
            // The Id is rps followed by the service codigo, so codigo 15 gives rps15, which the
            // signature later references as #rps15.
            tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
            listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
            tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
            // Competencia and the RPS DataEmissao both come from the RPS issue date, formatted
            // with mode 2.
            tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.formatoDataXml(nfse.getDataEmissaoRps(), 2));
            // byteValue unboxing makes the incentive and Simples flags mandatory, since a null
            // value throws; RegimeEspecialTributacao is allowed to be null.
            tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());

            tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
            tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(
                    nfse.getPrestador().getRegimeEspecialTributacao() != null
                            ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue()
                            : null);

            TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
            TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();

            if (cpfCnpjPrestador.length() == 11) {
                tcCpfCnpjPrestador.setCpf(cpfCnpjPrestador);

            } else {
                tcCpfCnpjPrestador.setCnpj(cpfCnpjPrestador);
            }

            tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
            tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());

            tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);

            TcInfRps tcInfRps = factory.createTcInfRps();
            TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
            // numeroRps must be a decimal digit string, otherwise the BigInteger constructor
            // throws.
            tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
            tcIdentificacaoRps.setSerie(nfse.getSerieRps());
            tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
            tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
            tcInfRps.setDataEmissao(Biblioteca.formatoDataXml(nfse.getDataEmissaoRps(), 2));
            tcInfRps.setStatus(nfse.getStatusRps().byteValue());
            tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);

            TcDadosServico tcDadosServico = factory.createTcDadosServico();

            TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
            tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
            tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
            tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
            tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
            tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
            tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
            tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));

            // With issRetido equal to 1, ValorIss carries the retained amount; null or any other
            // value sends the regular ISS value.
            if (nfseServico.getIssRetido() != null && nfseServico.getIssRetido() == 1) {
                tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIssRetido()));
            } else {
                tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
            }

            tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
            // The rate goes through formatarValor4, a separate formatter from the money fields.
            tcValores.setAliquota(Biblioteca.formatarValor4(nfseServico.getAliquota()));
            tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
            tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
            tcDadosServico.setValores(tcValores);

            // Unlike the null-guarded check above, this unboxing requires issRetido to be
            // non-null.
            tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
            tcDadosServico.setResponsavelRetencao(
                    nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
            tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
            tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
            // ItemLc is left-padded to four digits before the ##.## mask is applied, so 105
            // becomes 0105 first.
            tcDadosServico
                    .setItemListaServico(nfseServico.getItemLc() != null
                            ? Biblioteca.formatarString(StringUtils.leftPad(nfseServico.getItemLc(), 4, "0"), "##.##")
                            : null);
            // An empty code becomes null so that optional element is left out.
            tcDadosServico.setCodigoTributacaoMunicipio(nfseServico.getCodigoTributacaoMunicipio() != null && !nfseServico.getCodigoTributacaoMunicipio().equals("") ? nfseServico.getCodigoTributacaoMunicipio() : null);
            tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
            tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
            // MunicipioIncidencia and CodigoMunicipio both receive the incidence municipality, and
            // the country code is fixed.
            tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
            tcDadosServico.setCodigoPais("1058");

            tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

            TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();

            TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
            TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
            if (cpfCnpjTomador.length() == 11) {
                tcCpfCnpj.setCpf(cpfCnpjTomador);

            } else {
                tcCpfCnpj.setCnpj(cpfCnpjTomador);
            }
            tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
            // As with the tax code, an empty inscription becomes null.
            tcIdentificacaoTomador.setInscricaoMunicipal(nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null);
            tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
            tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

            TcEndereco tcEndereco = null;
            // The address block is built only when the street is set; the other fields are then
            // copied as they are, nulls included.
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
            // A contact block is created when either phone or email exists, and each is filled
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

            // Marshals with GerarNfseEnvio as the root in the nfse namespace, then removes the
            // xmldsig ns2 declaration as text.
            String xmlNfse = Abrasf201Util.objetoEmXml(
                    gerarNfseEnvio,
                    new QName("http://www.abrasf.org.br/nfse.xsd", "GerarNfseEnvio"));
            xmlNfse = xmlNfse.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");

            // Accents are removed before signing, so the signed content matches the text that is
            // actually sent.
            xmlNfse = Biblioteca.removerAcentos(xmlNfse);

            if (config.getAssinarXml()) {
                for (String s : listaRpsAssinar) {
                    // Each pass signs the element whose Id matches the reference, naming Rps as
                    // the parent and InfDeclaracaoPrestacaoServico with its Id attribute as the
                    // signed node; each result feeds the next pass.
                    xmlNfse = Biblioteca.assinaXML(
                            xmlNfse,
                            config.getCertificadoAlias(),
                            config.getCertificado(),
                            config.getCertificadoSenha(),
                            "#" + s,
                            "Rps",
                            "InfDeclaracaoPrestacaoServico",
                            "Id");
                }
            }

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlNfse, "GerarNfseEnvio", Boolean.TRUE);
            }

            // As in enviar, validation errors are only printed and the request is still returned.
            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlNfse, config.getUrlSchema());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            System.out.println(xmlNfse);

            return xmlNfse;
        } catch (Exception e) {
            e.printStackTrace();
            // The wrapped cause reaches enviar's outer catch, which turns it into the
            // connection-failure reply.
            throw new RuntimeException(e);
        }
    }
}
