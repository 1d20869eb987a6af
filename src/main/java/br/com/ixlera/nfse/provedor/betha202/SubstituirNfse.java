/*
 * Sends an NFS-e substitution request to the provider's web service and turns the reply into a
 * RespostaProvedor. enviar asks gerarXml for the signed request, wraps it in a SOAP envelope and
 * posts it. It then cleans the reply with removerEnvelopeSoap, renames the reply's namespace and
 * unmarshals it. gerarXml builds one JAXB tree holding a cancellation request for the replaced
 * note and a replacement RPS, validates it against nfse.xsd in the standard namespace, then
 * switches to the provider namespace and signs it. The caller's RespostaProvedor is both an input
 * (the replaced note's number) and the object that receives the results.
 */
package br.com.ixlera.nfse.provedor.betha202;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.betha.v202.ObjectFactory;
import br.com.ixlera.nfse.schema.betha.v202.SubstituirNfseEnvio;
import br.com.ixlera.nfse.schema.betha.v202.SubstituirNfseResposta;
import br.com.ixlera.nfse.schema.betha.v202.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v202.TcContato;
import br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj;
import br.com.ixlera.nfse.schema.betha.v202.TcDadosServico;
import br.com.ixlera.nfse.schema.betha.v202.TcDadosTomador;
import br.com.ixlera.nfse.schema.betha.v202.TcDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.betha.v202.TcEndereco;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.betha.v202.TcInfDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.betha.v202.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.betha.v202.TcInfRps;
import br.com.ixlera.nfse.schema.betha.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.betha.v202.TcPedidoCancelamento;
import br.com.ixlera.nfse.schema.betha.v202.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Abrasf202Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

/**
 * Holds no fields, so one instance can serve any number of calls; the only entry point is enviar.
 */
public class SubstituirNfse {
    /**
     * Returns the same RespostaProvedor it was given, changed in place. On return, enviada means a
     * reply was parsed, and autorizada means the provider returned a replacement note. Any
     * exception, whether from building, signing, sending or parsing, is caught here and not
     * thrown.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
        // Reset first, so that an early failure cannot leave a true value from an earlier call;
        // the flag is set true again only after the reply is fully processed.
        respostaProvedor.setEnviada(false);
        String xmlRetorno = "";
        try {
            // The version appears twice in the header, as an attribute and as the versaoDados
            // element. nomeServico names both the SOAP operation element and the service passed to
            // the HTTP client.
            String versaoDados = "2.02";
            String nomeServico = "SubstituirNfse";
            String xmlEnvio = this.gerarXml(config, respostaProvedor, rps);
            // The payload is embedded as text inside another XML document, where a second XML
            // declaration would not be allowed.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            StringBuilder cabecalhoSoap = new StringBuilder();
            cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
            cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
            cabecalhoSoap.append("</cabecalho>");

            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            // Header and data go in CDATA sections, so they travel as text instead of as child
            // elements. A CDATA section ends at its first "]]>", so the embedded XML must not
            // contain that sequence.
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            // Posts to the substitution URL from config. The raw reply still has its SOAP envelope
            // and carries the payload escaped inside it.
            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsSubstituirNfse());
            xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);

            // A betha retorna SubstutuirNfseResposta(com erro de digitação)
            xmlRetorno = xmlRetorno.replaceAll("<SubstutuirNfseResposta", "<SubstituirNfseResposta");
            // A separate replacement is needed for the closing tag, because the opening pattern
            // has no ">" and so does not match "</". Leaving ">" off the opening pattern also
            // keeps any attributes on the opening tag.
            xmlRetorno = xmlRetorno.replaceAll("</SubstutuirNfseResposta>", "</SubstituirNfseResposta>");
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "SubstituirNfseResposta", true);
            }

            // Moves the reply back into the standard nfse.xsd namespace, which the schema
            // validation and the JAXB classes expect. Without this step, unmarshalling would not
            // match the root element.
            xmlRetorno = xmlRetorno.replaceAll(" xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"", " xmlns=\"http://www.abrasf.org.br/nfse.xsd\"");

            // Schema errors are only printed, so an invalid reply still goes on to unmarshalling.
            if (config.getValidarSchema()) {
                try {
                    ValidarXml vx = new ValidarXml();
                    vx.validar(xmlRetorno, config.getUrlSchema() + "nfse.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            SubstituirNfseResposta substituirNfseResposta = Abrasf202Util.xmlEmObjeto(xmlRetorno, SubstituirNfseResposta.class);
            // Builds one text block from every returned message. For example, one message with
            // code A and text B and no correction gives "Código: A\nMensagem: B\n". The block is
            // empty when there are no messages.
            String msgRetorno = "";
            if (substituirNfseResposta.getListaMensagemRetorno() != null) {
                if (substituirNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                    for (TcMensagemRetorno m : substituirNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                        msgRetorno += "Código: " + m.getCodigo() + "\n";
                        msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                        if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                            msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                        }
                    }
                }
            }
            // Se a substituição foi realizada, pega os dados da nota substituta
            if (substituirNfseResposta.getRetSubstituicao() != null) {
                // Assumes NfseSubstituidora is present whenever RetSubstituicao is. A null there
                // throws, and the outer catch then reports the call as not sent.
                TcCompNfse tcCompNfse = substituirNfseResposta.getRetSubstituicao().getNfseSubstituidora().getCompNfse();
                // Marshals again with the root CompNfse in the standard namespace, so the stored
                // XML has its own root and can stand alone.
                String compNfseXml = Abrasf202Util.objetoEmXml(tcCompNfse, new QName("http://www.abrasf.org.br/nfse.xsd", "CompNfse"));
                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                // Optional fields become an empty string, never null, so callers can use them
                // directly.
                respostaProvedor.setOutrasInformacoesNfse((tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null) ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
                respostaProvedor.setChaveAcessoNfse((tcCompNfse.getNfse().getInfNfse().getId() != null) ? tcCompNfse.getNfse().getInfNfse().getId() : "");
                // Any null along this long chain of getters is absorbed here, and the field falls
                // back to an empty string instead of aborting the whole reply.
                try {
                    respostaProvedor.setCodigoTributacaoMunicipio(tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico().getInfDeclaracaoPrestacaoServico().getServico().getCodigoTributacaoMunicipio());
                } catch (Exception e) {
                    respostaProvedor.setCodigoTributacaoMunicipio("");
                }
                // Set only on this branch, so a reply with only error messages leaves autorizada
                // as it was when the call began.
                respostaProvedor.setAutorizada(true);
                respostaProvedor.setXml(compNfseXml);
            }
            // Set whether or not the substitution succeeded, and may be empty.
            respostaProvedor.setMotivo1(msgRetorno);
            respostaProvedor.setEnviada(true);
        } catch (Exception e) {
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }
        return respostaProvedor;
    }

    /**
     * Turns the raw SOAP reply into the bare response XML. Removing "ns2:" and ":ns2" changes
     * <ns2:X xmlns:ns2="u"> into <X xmlns="u">. The same is done for the prefixes ns1 to ns4. Null
     * or empty input is returned unchanged.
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
            // The response payload arrives escaped as text inside <return>, so these three
            // entities are turned back into markup. Prefixes are removed first, so prefixes inside
            // the escaped payload are removed as well.
            xml = xml.replaceAll("&lt;", "<");
            xml = xml.replaceAll("&gt;", ">");
            xml = xml.replaceAll("&quot;", "\"");
            // Removes the envelope only when it matches this text exactly, after the prefixes
            // above have been removed. Any difference in quoting, attribute order or whitespace
            // leaves the envelope in place, and unmarshalling then fails. replaceAll reads the
            // pattern as a regex, so each "." in it matches any character.
            xml = xml.replaceAll("<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'><env:Header></env:Header><env:Body><SubstituirNfseResponse xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"><return>", "");
            xml = xml.replaceAll("</return></SubstituirNfseResponse></env:Body></env:Envelope>", "");
        }
        return xml;
    }

    /**
     * Monta o XML de substituição: o pedido de cancelamento da NFS-e
     * substituída e o RPS substituto, cada parte assinada.
     */
    private String gerarXml(Config config, RespostaProvedor respostaProvedor, NfseCabecalho nfse) throws Exception {
        NfseServicos nfseServico = nfse.getServicos();
        // CNAE is cleared on the services object before the service block is built.
        nfse.getServicos().setCnae(null);
        ObjectFactory factory = new ObjectFactory();
        TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
        // An 11-character value goes into Cpf. Every other length, including 14, goes into Cnpj. A
        // null value throws, and enviar reports the call as failed.
        if (nfse.getPrestador().getCpfCnpj().length() == 11) {
            tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
        } else {
            tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
        }
        SubstituirNfseEnvio substituirNfseEnvio = new SubstituirNfseEnvio();
        SubstituirNfseEnvio.SubstituicaoNfse substituicaoNfse = new SubstituirNfseEnvio.SubstituicaoNfse();
        // These Id values, substituicao1, cancelamento1 and rps1, are the targets of the "#..."
        // references passed to assinaXML below. Renaming one without the other breaks the matching
        // signature.
        substituicaoNfse.setId("substituicao1");
        // Cancelamento
        TcPedidoCancelamento tcPedidoCancelamento = new TcPedidoCancelamento();
        TcInfPedidoCancelamento tcInfPedidoCancelamento = new TcInfPedidoCancelamento();
        tcInfPedidoCancelamento.setId("cancelamento1");
        // The cancellation code is fixed and does not depend on the input.
        tcInfPedidoCancelamento.setCodigoCancelamento(Integer.valueOf(1).byteValue());
        // Dados da NFS-e substituída
        TcIdentificacaoNfse tcIdentificacaoNfse = new TcIdentificacaoNfse();
        tcIdentificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
        tcIdentificacaoNfse.setCpfCnpj(tcCpfCnpjPrestador);
        tcIdentificacaoNfse.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
        // The replaced note's number comes from the RespostaProvedor, not from the NfseCabecalho.
        // A null or non-numeric value throws before anything is sent.
        tcIdentificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNfseSubstituida()));
        tcInfPedidoCancelamento.setIdentificacaoNfse(tcIdentificacaoNfse);
        tcPedidoCancelamento.setInfPedidoCancelamento(tcInfPedidoCancelamento);
        substituicaoNfse.setPedido(tcPedidoCancelamento);
        // Dados do RPS Substituto(Novo)
        TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
        TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
        tcInfDeclaracaoPrestacaoServico.setId("rps1");
        tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
        // The competence date is the same RPS emission date used for DataEmissao below.
        tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
        // Incentive and Simples Nacional flags are required here, since byteValue on a null
        // throws. Regime is optional and is passed as null.
        tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
        tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
        tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao((nfse.getPrestador().getRegimeEspecialTributacao() != null) ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);
        // Prestador
        TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
        tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
        tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
        tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
        // RPS
        TcInfRps tcInfRps = factory.createTcInfRps();
        TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
        // The RPS number must be a numeric string, or BigInteger throws.
        tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
        tcIdentificacaoRps.setSerie(nfse.getSerieRps());
        tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
        tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
        tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
        tcInfRps.setStatus(nfse.getStatusRps().byteValue());
        tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);
        // Dados Serviço
        TcDadosServico tcDadosServico = factory.createTcDadosServico();
        TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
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
        // ISS withholding and exigibility are required, while the withholding party may be null.
        tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
        tcDadosServico.setResponsavelRetencao((nfseServico.getResponsavelRetencao() != null) ? nfseServico.getResponsavelRetencao().byteValue() : null);
        tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
        // Parsed to an integer only when present, so a non-numeric CNAE would throw.
        tcDadosServico.setCodigoCnae((nfseServico.getCnae() != null) ? Integer.parseInt(nfseServico.getCnae()) : null);
        tcDadosServico.setItemListaServico(nfseServico.getItemLc());
        tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
        // The same incidence municipality code fills both MunicipioIncidencia and CodigoMunicipio.
        tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
        tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
        tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
        // Dados Tomador
        TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
        TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
        TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
        if (nfse.getTomador().getCpfCnpj().length() == 11) {
            tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
        } else {
            tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
        }
        tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
        // A blank municipal registration is sent as null rather than as an empty string.
        tcIdentificacaoTomador.setInscricaoMunicipal((nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("")) ? nfse.getTomador().getInscricaoMunicipal() : null);
        tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
        tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
        TcEndereco tcEndereco = null;
        // The address block is built only when the street is non-null. Its other fields are copied
        // as they are, nulls included.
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
        // The contact block exists if either phone or email is non-null. Each field is then set
        // only when its own value is non-null; empty strings still count as present.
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

        // Marshals with the root element in the standard nfse.xsd namespace, which matches the
        // schema used for validation just below.
        String xml = Abrasf202Util.objetoEmXml(substituirNfseEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "SubstituirNfseEnvio"));
        // As with the reply, schema errors are only printed, and the request is still renamed,
        // signed and sent.
        if (config.getValidarSchema()) {
            try {
                ValidarXml vx = new ValidarXml();
                vx.validar(xml, config.getUrlSchema() + "nfse.xsd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The namespace is switched before signing, because changing the text after signing would
        // make the digests no longer match.
        xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"");
        // Signs the cancellation request and the RPS first, then the enclosing substitution
        // element. Each call names the element to sign, its Id attribute and a reference matching
        // an Id set above.
        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#cancelamento1", "Pedido", "InfPedidoCancelamento", "Id");
        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#rps1", "Rps", "InfDeclaracaoPrestacaoServico", "Id");
        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#substituicao1", "SubstituirNfseEnvio", "SubstituicaoNfse", "Id");

        if (config.getDebug() == Boolean.TRUE) {
            Biblioteca.mostrarLogDfe(xml, "SubstituirNfseEnvio", true);
        }
        return xml;
    }
}
