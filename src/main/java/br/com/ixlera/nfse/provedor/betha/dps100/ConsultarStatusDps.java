/*
 * Asks the Betha DPS web service for the processing status of an earlier emission or cancellation,
 * and writes the result onto the RespostaSefaz passed in. enviar builds the request body with
 * gerarXmlDps and wraps it in a SOAP envelope. It posts it, cleans the reply with
 * removerEnvelopeSoap, then unmarshals it into status flags and NFS-e data. gerarXmlDps reads the
 * integration type and protocol from that same RespostaSefaz, so they must be filled before enviar
 * runs.
 */
package br.com.ixlera.nfse.provedor.betha.dps100;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.RespostaSefaz;
import br.com.ixlera.nfse.schema.betha.dps.v100.ConsultarStatusDpsEnvio;
import br.com.ixlera.nfse.schema.betha.dps.v100.ConsultarStatusDpsResposta;
import br.com.ixlera.nfse.schema.betha.dps.v100.ObjectFactory;
import br.com.ixlera.nfse.schema.betha.dps.v100.TMensagem;
import br.com.ixlera.nfse.schema.betha.dps.v100.TTipoIntegracao;
import br.com.ixlera.nfse.util.BethaDps100Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.SoapUtil;

public class ConsultarStatusDps {

	/**
	 * All six flags start false so a reused response carries no old state; each is raised only by
	 * a branch further down.
	 */
	public RespostaSefaz enviar(Config config, RespostaSefaz respostaProvedor) throws Exception {
		respostaProvedor.setEnviada(false);
		respostaProvedor.setProcessando(false);
		respostaProvedor.setAutorizada(false);
		respostaProvedor.setCancelada(false);
		respostaProvedor.setRejeitada(false);
		respostaProvedor.setSubstituida(false);

		// Starts empty so it is definitely assigned when parsed after the try block.
		String xmlRetorno = "";
		try {
			// -- gera XML de envio
			String nomeServico = "ConsultarStatusDpsEnvio";
			String xmlEnvio = gerarXmlDps(config, respostaProvedor.getNfseCabecalho(), respostaProvedor);
			// The body's own XML declaration is dropped because the envelope built below opens
			// with one, and two declarations in one document are invalid.
			xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlEnvio, nomeServico, true);
			}

			// -- gera xml soap
			StringBuilder pacoteSoap = new StringBuilder();
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"http://www.betha.com.br/e-nota-dps\">");
			pacoteSoap.append("<soapenv:Header/>");
			pacoteSoap.append("<soapenv:Body>");
			pacoteSoap.append(xmlEnvio);
			pacoteSoap.append("</soapenv:Body>");
			pacoteSoap.append("</soapenv:Envelope>");

			// -- enviar para o provedor
			xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarLoteRps());
			// Prefixes and the envelope are stripped before unmarshalling so the body matches the
			// unprefixed schema classes.
			xmlRetorno = removerEnvelopeSoap(xmlRetorno);

			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarStatusDpsResposta", true);
			}

			if (config.getValidarSchema()) {
			}

			// Means only that the round trip finished without an exception, not that the DPS was
			// accepted; it gates all parsing below.
			respostaProvedor.setEnviada(true);

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure while building, sending or cleaning is reported with the same connection
			// message, whatever its cause.
			respostaProvedor.setEnviada(false);
			respostaProvedor.setxMotivo1("Erro: Sem conexão!");
		}

		// ------------------------------------------------------//
		// -- se enviou, então trata a resposta da consulta de DPS
		// ------------------------------------------------------//
		if (respostaProvedor.isEnviada()) {
			// Runs outside the try, so a parse failure propagates to the caller instead of being
			// turned into a message.
			ConsultarStatusDpsResposta consultarStatusDpsResposta = BethaDps100Util.xmlEmObjeto(xmlRetorno, ConsultarStatusDpsResposta.class);

			// Each message adds a code line and a message line, plus a correction line when one is
			// non-empty; two messages without corrections give four lines.
			String msgRetorno = "";
			if (consultarStatusDpsResposta.getListaMensagens() != null) {
				if (consultarStatusDpsResposta.getListaMensagens().getMensagem() != null) {
					for (TMensagem m : consultarStatusDpsResposta.getListaMensagens().getMensagem()) {
						msgRetorno += "Código: " + m.getCodigo() + "\n";
						msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
						if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
							msgRetorno += "Correção: " + m.getCorrecao() + "\n";
						}
					}
				}
			}

			respostaProvedor.setxMotivo1(msgRetorno);
			// The raw status text is kept for display, whether or not it matches any value tested
			// below.
			respostaProvedor.setxMotivo2(consultarStatusDpsResposta.getStatusProcessamento());

			// -- Status
			if (consultarStatusDpsResposta.getStatusProcessamento() != null) {
				// These three texts mean not finished yet; any other text leaves processando
				// false.
				if (consultarStatusDpsResposta.getStatusProcessamento().equals("Não processado") ||
						consultarStatusDpsResposta.getStatusProcessamento().equals("Em processamento") ||
						consultarStatusDpsResposta.getStatusProcessamento().equals("Aguardando validação do ambiente nacional")) {
					respostaProvedor.setProcessando(true);
				}
			}
			if (consultarStatusDpsResposta.getStatusProcessamento() != null) {
				if (consultarStatusDpsResposta.getStatusProcessamento().equals("Processado com erro")) {
					respostaProvedor.setRejeitada(true);
				}
			}

			// -- dados da nfse
			if (consultarStatusDpsResposta.getEmissao() != null) {
				// Authorization is inferred from a note number being present, independently of the
				// status text above.
				if (consultarStatusDpsResposta.getEmissao().getNumeroNotaFiscal() != null) {
					respostaProvedor.setAutorizada(true);
					respostaProvedor.setDhProc(String.valueOf(consultarStatusDpsResposta.getDataHoraRecebimento()));
					respostaProvedor.setChDps(consultarStatusDpsResposta.getEmissao().getIdDps());
					respostaProvedor.setChNfse(consultarStatusDpsResposta.getEmissao().getChaveAcesso());
					respostaProvedor.setNumeroNfse(consultarStatusDpsResposta.getEmissao().getNumeroNotaFiscal());
					respostaProvedor.setLinkPdf(consultarStatusDpsResposta.getEmissao().getLinkPdf());
				}
			}
			// -- dados do cancelamento
			if (consultarStatusDpsResposta.getCancelamento() != null) {
				// Checked after emission, so when both blocks are present the key and number come
				// from the cancellation, and both autorizada and cancelada end true; the PDF link
				// is replaced only when the cancellation supplies one.
				if (consultarStatusDpsResposta.getCancelamento().getIdCancelamento() != null) {
					respostaProvedor.setCancelada(true);
					respostaProvedor.setChNfse(consultarStatusDpsResposta.getCancelamento().getChaveAcesso());
					respostaProvedor.setNumeroNfse(consultarStatusDpsResposta.getCancelamento().getNumeroNotaFiscal());
					if (consultarStatusDpsResposta.getCancelamento().getLinkPdf() != null) {
						respostaProvedor.setLinkPdf(consultarStatusDpsResposta.getCancelamento().getLinkPdf());
					}
				}
			}

			if (consultarStatusDpsResposta.getCancelamentoSubstituicao() != null) {
			}
		}

		return respostaProvedor;
	}

	/**
	 * Removes prefixes ns1 to ns4, both in tags and in declarations, so <ns2:R xmlns:ns2="u">
	 * becomes <R xmlns="u">. It then unescapes the three entities so an escaped payload turns into
	 * markup, and removes the exact env envelope text. A null or empty reply is returned
	 * unchanged.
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
			xml = xml.replaceAll("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body>", "");
			xml = xml.replaceAll("</env:Body></env:Envelope>", "");
		}
		return xml;
	}

	/**
	 * Any exception is printed and yields null instead of XML.
	 */
	public String gerarXmlDps(Config config, NfseCabecalho dps, RespostaSefaz respostaProvedor) {
		try {
			String protocolo = "";
			// EMISSAO uses nProt and both cancellation types use nProtCancelamento; any other type
			// leaves the protocol empty and the integration type unset.
			if (respostaProvedor.getBethaTipoIntegracao().equals("EMISSAO")) {
				protocolo = respostaProvedor.getnProt();
			} else if (respostaProvedor.getBethaTipoIntegracao().equals("CANCELAMENTO") || respostaProvedor.getBethaTipoIntegracao().equals("CANCELAMENTO_POR_SUBSTITUICAO")) {
				protocolo = respostaProvedor.getnProtCancelamento();
			}
			new ObjectFactory();
			ConsultarStatusDpsEnvio consultarStatusDps = new ConsultarStatusDpsEnvio();
			consultarStatusDps.setTpAmb(dps.getAmbiente());
			consultarStatusDps.setCodigoIbge(dps.getPrestador().getCodigoMunicipioIbge().toString());
			// Only digits are sent, so formatted and unformatted CPF/CNPJ give the same value.
			consultarStatusDps.setCpfCnpjPrestador(Biblioteca.somenteNumeros(dps.getPrestador().getCpfCnpj()));
			consultarStatusDps.setProtocolo(protocolo);
			if (respostaProvedor.getBethaTipoIntegracao().equals("EMISSAO")) {
				consultarStatusDps.setTipoIntegracao(TTipoIntegracao.EMISSAO);
			} else if (respostaProvedor.getBethaTipoIntegracao().equals("CANCELAMENTO")) {
				consultarStatusDps.setTipoIntegracao(TTipoIntegracao.CANCELAMENTO);
			} else if (respostaProvedor.getBethaTipoIntegracao().equals("CANCELAMENTO_POR_SUBSTITUICAO")) {
				consultarStatusDps.setTipoIntegracao(TTipoIntegracao.CANCELAMENTO_POR_SUBSTITUICAO);
			}

			String xml = BethaDps100Util.objetoEmXml(consultarStatusDps);
			return xml;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
