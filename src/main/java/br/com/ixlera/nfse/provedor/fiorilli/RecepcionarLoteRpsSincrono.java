/*
 * Builds a one-RPS ABRASF 2.01 synchronous batch, sends it to the Fiorilli web service over SOAP,
 * and copies the reply into a RespostaProvedor. enviar first calls gerarXml to build, optionally
 * sign, and validate the batch XML. It then wraps that XML and the provider credentials in a SOAP
 * envelope and posts it with SoapUtil.cliente1. removerEnvelopeSoap strips the reply down to an
 * EnviarLoteRpsSincronoResposta document, which is unmarshalled and mapped onto the caller's
 * RespostaProvedor. Debug logging and schema validation depend on Config, and validation failures
 * are only printed.
 */
package br.com.ixlera.nfse.provedor.fiorilli;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.abrasf.v201.EnviarLoteRpsSincronoEnvio;
import br.com.ixlera.nfse.schema.abrasf.v201.EnviarLoteRpsSincronoResposta;
import br.com.ixlera.nfse.schema.abrasf.v201.ObjectFactory;
import br.com.ixlera.nfse.schema.abrasf.v201.TcContato;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse;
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
 * Has no fields, so one instance keeps no state between calls to enviar.
 */
public class RecepcionarLoteRpsSincrono {

    /**
     * Mutates and returns the same retornoWebservice it receives. enviada becomes true only when
     * the SOAP call and envelope stripping finish without an exception. autorizada becomes true
     * only when the reply carries a ListaNfse with CompNfse. motivo1 receives either the
     * concatenated provider messages or a fixed connection-error text.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor retornoWebservice, NfseCabecalho rps) throws Exception {
        // Reset first so an object reused from an earlier call cannot keep a stale true.
        retornoWebservice.setEnviada(false);
        String xmlRetorno = "";
        // Runs outside the try below, so a RuntimeException from gerarXml reaches the caller
        // instead of being reported as a connection error.
        String xmlEnvio  = gerarXml(config, rps);
        try {
            String nomeServico = "recepcionarLoteRpsSincrono";
            // The batch is embedded inside the SOAP body, and a second XML declaration in
            // mid-document would make the envelope ill-formed.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
            pacoteSoap.append("xmlns:ws=\"http://ws.issweb.fiorilli.com.br/\" xmlns:xd=\"http://www.w3.org/2000/09/xmldsig#\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append(xmlEnvio);
            // Escaping keeps characters such as < or & in the credentials from breaking the
            // envelope markup.
            pacoteSoap.append("<username>" + Biblioteca.escaparXml(config.getUsuarioProvedor()) + "</username>");
            pacoteSoap.append("<password>" + Biblioteca.escaparXml(config.getSenhaProvedor()) + "</password>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");
			xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsRecepcionarLoteRpsSincrono());
			xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);
			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlRetorno, "EnviarLoteRpsSincronoResposta", true);
			}
			// A validation exception is printed and swallowed, so enviada still becomes true at
			// the next step.
			if (config.getValidarSchema()) {
				try {
					ValidarXml validarXml = new ValidarXml();
					validarXml.validar(xmlRetorno, config.getUrlSchema());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Reached only after the call, envelope stripping and optional validation all
            // complete; any exception before it goes to the catch instead.
            retornoWebservice.setEnviada(true);
        } catch (Exception ex) {
            ex.printStackTrace();
            retornoWebservice.setEnviada(false);
            // The same text is set for every exception type, including failures that happen after
            // the connection succeeded.
            retornoWebservice.setMotivo1("Erro: Sem conexão!");
        }
        if (retornoWebservice.isEnviada()) {
            // Unmarshalling runs outside the try, so a reply that does not parse propagates to the
            // caller. The three flags are reset before the reply is evaluated.
            EnviarLoteRpsSincronoResposta objetoResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, EnviarLoteRpsSincronoResposta.class);
            retornoWebservice.setAutorizada(false);
            retornoWebservice.setProcessando(false);
            retornoWebservice.setDuplicidade(false);
			String msgRetorno = "";
            if (objetoResposta.getListaMensagemRetorno() != null) {
                if (objetoResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                    // Each message adds two lines, or three when Correcao is non-empty. For
                    // example, two messages with one correction give five lines.
                    for (TcMensagemRetorno m : objetoResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                        msgRetorno += "Código: " + m.getCodigo() + "\n";
                        msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                        if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                            msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                        }
                    }
                }
            }
            // Authorization is decided only by the presence of CompNfse, whatever messages came
            // with it. Only the first element is read, matching the single RPS sent.
            if (objetoResposta.getListaNfse() != null && objetoResposta.getListaNfse().getCompNfse() != null) {
                retornoWebservice.setAutorizada(true);
                // Stores the stripped reply, not the raw SOAP text.
                retornoWebservice.setXml(xmlRetorno);
                TcCompNfse tcCompNfse = objetoResposta.getListaNfse().getCompNfse().get(0);
                retornoWebservice.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                retornoWebservice.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                retornoWebservice.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                // A missing NfseSubstituida becomes an empty string rather than null.
                retornoWebservice.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
                retornoWebservice.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
            }
			// Set on both outcomes, so warnings returned alongside an authorized NFS-e are kept.
			// It is an empty string when there were no messages.
			retornoWebservice.setMotivo1(msgRetorno);
        } else {
            return retornoWebservice;
        }
        return retornoWebservice;
    }
	
	/**
	 * Text-based stripping with no XML parsing. It only works while the reply matches these exact
	 * strings, and any difference in whitespace or attribute order leaves the envelope in place.
	 */
	private String removerEnvelopeSoap(String xml) {
		if (xml == null || xml.equals("")) {
			return xml;
		}
		// Order matters. For example, "<ns2:X xmlns:ns2=...>" loses "ns2:" on the element first,
		// then ":ns2" turns the declaration into "xmlns=".
		xml = xml.replaceAll("ns1:", "");
		xml = xml.replaceAll(":ns1", "");
		xml = xml.replaceAll("ns2:", "");
		xml = xml.replaceAll(":ns2", "");
		xml = xml.replaceAll("ns3:", "");
		xml = xml.replaceAll(":ns3", "");
		xml = xml.replaceAll("ns4:", "");
		xml = xml.replaceAll(":ns4", "");
		// replaceAll treats these strings as regular expressions, but they contain no
		// metacharacters beyond "." in the URLs, which still matches itself.
		xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>", "");
		xml = xml.replaceAll("</soap:Body></soap:Envelope>", "");
		// This matches the wrapper after the prefix passes above have collapsed its declarations,
		// which is why it lists three plain xmlns attributes. Moving it before those passes would
		// stop it from matching.
		xml = xml.replaceAll("<recepcionarLoteRpsSincronoResponse xmlns=\"http://www.abrasf.org.br/nfse.xsd\" xmlns=\"http://ws.issweb.fiorilli.com.br/\" xmlns=\"http://www.w3.org/2000/09/xmldsig#\">", "");
		xml = xml.replaceAll("</recepcionarLoteRpsSincronoResponse>", "");
		// Gives the unwrapped root the ABRASF namespace so it binds to
		// EnviarLoteRpsSincronoResposta when unmarshalled.
		xml = xml.replaceAll("<EnviarLoteRpsSincronoResposta>", "<EnviarLoteRpsSincronoResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
		return xml;
	}
	
    /**
     * Builds the JAXB tree for exactly one RPS, marshals it, removes accents, and optionally signs
     * and validates the result. Any exception is wrapped in a RuntimeException.
     */
    private String gerarXml(Config config, NfseCabecalho nfse) {
        try {
            // When ambiente is 2, the provider's CPF/CNPJ and municipal registration in the
            // caller's nfse object are overwritten with the configured emitter values. The change
            // persists after the call.
            if (config.getAmbiente() == 2) {
                nfse.getPrestador().setCpfCnpj(config.getCpfCnpjEmitente());
                nfse.getPrestador().setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
            }
            String versaoDados = "2.01";
            
            //Lote
			BigInteger lote = BigInteger.valueOf(new Long(1));
			// Only digits are kept. Exactly 11 digits is treated as a CPF, and any other length as
			// a CNPJ; for example, "111.222.333-44" becomes "11122233344" and goes to setCpf.
			String cpfCnpjPrestador = Biblioteca.somenteNumeros(nfse.getPrestador().getCpfCnpj());
			String cpfCnpjTomador = Biblioteca.somenteNumeros(nfse.getTomador().getCpfCnpj());
			ObjectFactory factory = new ObjectFactory();
			// Collects the Ids to sign after marshalling, because signing works on the final XML
			// text rather than on the object tree.
			List<String> listaRpsAssinar = new ArrayList<>();
			EnviarLoteRpsSincronoEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsSincronoEnvio();
			TcLoteRps tcLoteRps = factory.createTcLoteRps();
			enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
			tcLoteRps.setNumeroLote(lote);
			tcLoteRps.setId("lote" + tcLoteRps.getNumeroLote());
			tcLoteRps.setVersao(versaoDados);
			// CpfCnpj
			TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
			if (cpfCnpjPrestador.length() == 11) {
				tcCpfCnpjLote.setCpf(cpfCnpjPrestador);
			} else {
				tcCpfCnpjLote.setCnpj(cpfCnpjPrestador);
			}
			tcLoteRps.setCpfCnpj(tcCpfCnpjLote);

			tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
			// Fixed at 1 to match the single RPS added to listaRps below.
			tcLoteRps.setQuantidadeRps(1);
			TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
			tcLoteRps.setListaRps(listaRps);
            
            NfseServicos nfseServico = nfse.getServicos();

            //RPS
			TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			listaRps.getRps().add(tcDeclaracaoPrestacaoServico);
            //inf decl prest servico
			TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
			// For example, codigo 57 gives Id "rps57" and signature reference "#rps57". The Id
			// must be unique within the document.
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
				// Competência reuses the RPS emission date, the same value later written to
				// DataEmissao.
				tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
				tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
				tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(
						nfse.getPrestador().getOptanteSimplesNacional().byteValue());
				tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(
						(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null));
                //Identificacao prestador
				TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
					//CpfCnpj prestador na inf decl prest servico
					TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
					if (cpfCnpjPrestador.length() == 11) {
						tcCpfCnpjPrestador.setCpf(cpfCnpjPrestador);
					} else {
						tcCpfCnpjPrestador.setCnpj(cpfCnpjPrestador);
					}
				tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
				// Reuses the batch's digits-only registration, so the batch and the provider
				// identification carry the same value.
				tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
            //Rps na inf decl prestacao servico
			TcInfRps tcInfRps = factory.createTcInfRps();
				//Identificacao rps na inf rps
				TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
				// numeroRps must be a decimal integer string; otherwise a NumberFormatException
				// ends up as the RuntimeException thrown below.
				tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
				tcIdentificacaoRps.setSerie(nfse.getSerieRps());
				tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);
            //Servico do inf decl prest servico
			//Dados Servico
			TcDadosServico tcDadosServico = factory.createTcDadosServico();
			//Valores do dados servico
			TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
			tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
			tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
			tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
			tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
			tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
			tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
			tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
			// With issRetido equal to 1, ValorIss carries the withheld ISS amount; any other
			// value, or null, uses the regular ISS amount.
			if (nfseServico.getIssRetido() != null && nfseServico.getIssRetido() == 1) {
				tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIssRetido()));
			} else {
				tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
			}
			tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
			// The rate uses formatarValor4, while the monetary fields above use formatarValor.
			tcValores.setAliquota(Biblioteca.formatarValor4(nfseServico.getAliquota()));
			tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
			tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
			tcDadosServico.setValores(tcValores);
			tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
			tcDadosServico.setResponsavelRetencao((nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null));
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			// CNAE is stored as a string but parsed here as an integer, so a value that is not
			// purely digits throws.
			tcDadosServico.setCodigoCnae((nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null));
			tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? nfseServico.getItemLc() : null);

			tcDadosServico.setCodigoTributacaoMunicipio((nfseServico.getCodigoTributacaoMunicipio() != null ? String.valueOf(nfseServico.getCodigoTributacaoMunicipio()) : null));
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIbge());
			tcDadosServico.setCodigoPais("1058");
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
            //Tomador do inf decl prestacao servico
			TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
				//Identificacao do tomador
				TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
					//Cpf Cnpj do tomador
					TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
					if (cpfCnpjTomador.length() == 11) {
						tcCpfCnpj.setCpf(cpfCnpjTomador);
					} else {
						tcCpfCnpj.setCnpj(cpfCnpjTomador);
					}
				tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
				// An empty registration is turned into null, so it is treated the same as a
				// missing one.
				tcIdentificacaoTomador.setInscricaoMunicipal(nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null);
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
            tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
            //Endereco do tomador
            TcEndereco tcEndereco = null;
            // The address is built only when the street is present; the other address fields are
            // then copied even if they are null.
            if (nfse.getTomador().getEndereco() != null) {
				tcEndereco = factory.createTcEndereco();
				tcEndereco.setEndereco(nfse.getTomador().getEndereco());
				tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
				tcEndereco.setComplemento(nfse.getTomador().getComplemento());
				tcEndereco.setBairro(nfse.getTomador().getBairro());
				tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
				tcEndereco.setUf(nfse.getTomador().getUf());
				tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
				tcEndereco.setCodigoPais("1058");
            }
            tcDadosTomador.setEndereco(tcEndereco);
            //Contato do tomador
			TcContato tcContato = null;
			// A contact block is created when either phone or email is present; the phone keeps
			// digits only.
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

			//Marshal
			String xmlNfse = Abrasf201Util.objetoEmXml(enviarLoteRpsEnvio,
					new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsSincronoEnvio"));
			// Removes the xmldsig namespace declaration under prefix ns2 from the marshalled text.
			xmlNfse = xmlNfse.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");

            // Accents are removed before signing, because changing the text after signing would
            // make it differ from the signed digest.
            xmlNfse = Biblioteca.removerAcentos(xmlNfse);
            
            if (config.getAssinarXml() == true) {
				for(String s : listaRpsAssinar) {
					// Each pass signs the XML produced by the previous one, referencing the
					// InfDeclaracaoPrestacaoServico whose Id attribute equals the collected value.
					xmlNfse = Biblioteca.assinaXML(
							xmlNfse,
							config.getCertificadoAlias(), config.getCertificado(),
							config.getCertificadoSenha(), "#" + s, "Rps",
							"InfDeclaracaoPrestacaoServico", "Id");
				}
            }
            if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsSincronoEnvio", true);
            }
            // As in enviar, a validation failure is only printed, and the unvalidated XML is still
            // returned.
            if (config.getValidarSchema()) {
                try {
                    ValidarXml validarXml = new ValidarXml();
                    validarXml.validar(xmlNfse, config.getUrlSchema());
                } catch (Exception e) {
                    e.printStackTrace();
				}
			}
            return xmlNfse;
        } catch (Exception ex) {
			ex.printStackTrace();
			// Wrapping keeps the signature free of checked exceptions. Because enviar calls this
			// method outside its try, the failure reaches enviar's caller.
			throw new RuntimeException(ex);
        }
    }
}
