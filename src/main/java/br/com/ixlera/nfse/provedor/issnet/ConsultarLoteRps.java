/*
 * Queries the ISSnet web service for the outcome of an RPS batch and copies that outcome into the
 * RespostaProvedor it was given. The batch is identified by the provider and the protocol already
 * stored in that object. enviar calls gerarXml for the unsigned request, wraps it in a SOAP 1.2
 * envelope, sends it through SoapUtil.cliente1, strips the envelope, prefixes the message tags and
 * unmarshals a ConsultarLoteRpsResposta. The caller reads autorizada, processando and enviada to
 * tell an authorized batch from one still processing or a failed call.
 */
package br.com.ixlera.nfse.provedor.issnet;

import br.com.ixlera.nfse.schema.issnet.consultarLoteRpsEnvio.ConsultarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.issnet.consultarLoteRpsEnvio.TcCpfCnpj;
import br.com.ixlera.nfse.schema.issnet.consultarLoteRpsEnvio.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.issnet.consultarLoteRpsResposta.ConsultarLoteRpsResposta;
import br.com.ixlera.nfse.schema.issnet.consultarLoteRpsResposta.TcCompNfse;
import br.com.ixlera.nfse.schema.issnet.consultarLoteRpsResposta.TcMensagemRetornoLote;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.IssnetUtil;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import javax.xml.namespace.QName;

public class ConsultarLoteRps {

	public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {

		// Only enviada is reset here; autorizada and processando are reset after parsing succeeds,
		// so after an exception they keep their earlier values.
		respostaProvedor.setEnviada(false);

		String xmlRetorno = "";

		try {

			String xmlEnvio = this.gerarXml(config, respostaProvedor);

			String nomeServico = "ConsultarLoteRps";

			StringBuilder pacoteSoap = new StringBuilder();
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:nfd=\"http://www.issnetonline.com.br/webservice/nfd\">");
			pacoteSoap.append("<soap:Header/>");
			pacoteSoap.append("<soap:Body>");
			pacoteSoap.append("<nfd:" + nomeServico + ">");
			pacoteSoap.append("<nfd:xml>");
			pacoteSoap.append("<![CDATA["+xmlEnvio+"]]>");
			pacoteSoap.append("</nfd:xml>");
			pacoteSoap.append("</nfd:" + nomeServico + ">");
			pacoteSoap.append("</soap:Body>");
			pacoteSoap.append("</soap:Envelope>");

			xmlRetorno = SoapUtil.cliente1(config, "http://www.issnetonline.com.br/webservice/nfd/" + nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarLoteRps());

			xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);

		    // The reply's Codigo, Mensagem and Correcao tags get the tc prefix before validation
		    // and unmarshalling read them.
		    xmlRetorno = IssnetUtil.substituirTag(xmlRetorno, "Codigo", "tc");
		    xmlRetorno = IssnetUtil.substituirTag(xmlRetorno, "Mensagem", "tc");
		    xmlRetorno = IssnetUtil.substituirTag(xmlRetorno, "Correcao", "tc");

			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarLoteRpsResposta", Boolean.TRUE);
			}

			// A schema mismatch is only printed; parsing goes on.
			if (config.getValidarSchema()) {
				try {
					new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "servico_consultar_lote_rps_resposta.xsd");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			ConsultarLoteRpsResposta consultarLoteRpsResposta = IssnetUtil.xmlEmObjeto(xmlRetorno, ConsultarLoteRpsResposta.class);

			respostaProvedor.setAutorizada(false);
			respostaProvedor.setProcessando(false);

			String msgRetorno = "";

			if (consultarLoteRpsResposta.getListaMensagemRetorno() != null) {
				if (consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
					// Each message adds a Código and a Mensagem line, and corrections are left
					// out. Processando is set when the joined text contains "Nota Não processada",
					// and autorizada stays false unless a CompNfse list follows.
					for (TcMensagemRetornoLote m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
						msgRetorno += "Código: " + m.getCodigo() + "\n";
						msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
					}
					if (msgRetorno.contains("Nota Não processada")) {
						respostaProvedor.setProcessando(true);
					}
				}
			}

			if (consultarLoteRpsResposta.getListaNfse() != null) {
				if (consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
					respostaProvedor.setAutorizada(true);
					respostaProvedor.setXml(xmlRetorno);

					// Only the first CompNfse is read, and an empty list makes get(0) throw into
					// the catch. String.valueOf turns a null value into the text "null", while
					// NfseSubstituida and OutrasInformacoes fall back to an empty string.
					TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);

					respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
					// CodigoVerificacao has no fallback, so a missing value throws into the catch.
					respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
					respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
					respostaProvedor.setCompetenciaNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getCompetencia()));
					respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
					respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");

				}
			}

			respostaProvedor.setMotivo1(msgRetorno);

			respostaProvedor.setEnviada(true);

		} catch (Exception e) {
			// Every exception, including a parse error, is reported with this fixed text.
			e.printStackTrace();
			respostaProvedor.setEnviada(false);
			respostaProvedor.setMotivo1("Erro: Sem conexão!");
		}

		return respostaProvedor;
	}

	/**
	 * Does the same text-replacement stripping as the cancellation class, but for the
	 * ConsultarLoteRps envelope strings. It works only when the envelope matches them exactly, and
	 * null or empty input is returned unchanged.
	 */
	private String removerEnvelopeSoap(String xml) {
		if (xml != null) {
			if (!xml.equals("")) {
				xml = xml.trim();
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
				xml = Biblioteca.removerHeaderXml(xml);
				xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><ConsultarLoteRpsResponse xmlns=\"http://www.issnetonline.com.br/webservice/nfd\"><ConsultarLoteRpsResult>", "");
				xml = xml.replaceAll("</ConsultarLoteRpsResult></ConsultarLoteRpsResponse></soap:Body></soap:Envelope>", "");
			}
		}
		return xml;
	}

	private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {

		ConsultarLoteRpsEnvio consultarLoteRpsEnvio = new ConsultarLoteRpsEnvio();

		TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();

		TcCpfCnpj cpfCnpj = new TcCpfCnpj();

		// An 11-character value is sent as Cpf and any other length as Cnpj; for example
		// "12345678901" becomes Cpf and a 14-digit value becomes Cnpj.
		if (config.getCpfCnpjEmitente().length() == 11) {
			cpfCnpj.setCpf(config.getCpfCnpjEmitente());
		} else {
			cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		}

		identificacaoPrestador.setCpfCnpj(cpfCnpj);
		// An empty registration is passed as null rather than an empty string; a null registration
		// throws on equals.
		identificacaoPrestador.setInscricaoMunicipal(!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null);

		consultarLoteRpsEnvio.setPrestador(identificacaoPrestador);

		// The protocol must already be stored in respostaProvedor before enviar is called.
		consultarLoteRpsEnvio.setProtocolo(respostaProvedor.getProtocoloEnvio());

		String xml = IssnetUtil.objetoEmXml(consultarLoteRpsEnvio, new QName("http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_lote_rps_envio.xsd", "ConsultarLoteRpsEnvio"));
		// Only the complex-type namespace moves to the tc prefix; the root keeps its default
		// namespace and the request is not signed.
		xml = xml.replaceAll("xmlns=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"", "xmlns:tc=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"");

		xml = IssnetUtil.substituirTag(xml, "CpfCnpj", "tc");
		xml = IssnetUtil.substituirTag(xml, "Cnpj", "tc");
		xml = IssnetUtil.substituirTag(xml, "Cpf", "tc");
		xml = IssnetUtil.substituirTag(xml, "InscricaoMunicipal", "tc");

		if (config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "ConsultarLoteRpsEnvio", Boolean.TRUE);
		}

		if (config.getValidarSchema()) {
			try {
				new ValidarXml().validar(xml, config.getUrlSchema() + "servico_consultar_lote_rps_envio.xsd");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return xml;
	}

}
