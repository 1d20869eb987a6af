/*
 * Sends a cancellation request for one NFS-e to the ISSnet web service and records the reply in a
 * RespostaProvedor. enviar calls gerarXml to build, prefix and sign the request, wraps it in CDATA
 * inside a SOAP 1.2 envelope, posts it through SoapUtil.cliente1, strips the envelope with
 * removerEnvelopeSoap and unmarshals a CancelarNfseResposta. The same RespostaProvedor supplies
 * the NFS-e number and receives the status flags, the joined return messages and, on confirmed
 * success, the reply XML.
 */
package br.com.ixlera.nfse.provedor.issnet;

import br.com.ixlera.nfse.schema.issnet.cancelarNfseEnvio.CancelarNfseEnvio;
import br.com.ixlera.nfse.schema.issnet.cancelarNfseEnvio.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.issnet.cancelarNfseEnvio.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.issnet.cancelarNfseEnvio.TcPedidoCancelamento;
import br.com.ixlera.nfse.schema.issnet.cancelarNfseResposta.CancelarNfseResposta;
import br.com.ixlera.nfse.schema.issnet.cancelarNfseResposta.TcCancelamentoNfse;
import br.com.ixlera.nfse.schema.issnet.cancelarNfseResposta.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.IssnetUtil;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

public class CancelarNfse {

	public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {

		// All three flags are cleared first, so no value left from an earlier call on the same
		// object reaches this result.
		respostaProvedor.setEnviada(false);
		respostaProvedor.setCancelada(false);
		respostaProvedor.setCanceladaProcessando(false);

		String xmlRetorno = "";

		try {

			String xmlEnvio = this.gerarXml(config, respostaProvedor);

			String nomeServico = "CancelarNfse";

			StringBuilder pacoteSoap = new StringBuilder();
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:nfd=\"http://www.issnetonline.com.br/webservice/nfd\">");
			pacoteSoap.append("<soap:Header/>");
			pacoteSoap.append("<soap:Body>");
			pacoteSoap.append("<nfd:" + nomeServico + ">");
			pacoteSoap.append("<nfd:xml>");
			// The request travels as text inside CDATA; removerEnvelopeSoap later unescapes &lt;
			// and &gt; in the reply so its inner XML becomes markup again.
			pacoteSoap.append("<![CDATA[" + xmlEnvio + "]]>");
			pacoteSoap.append("</nfd:xml>");
			pacoteSoap.append("</nfd:" + nomeServico + ">");
			pacoteSoap.append("</soap:Body>");
			pacoteSoap.append("</soap:Envelope>");

			xmlRetorno = SoapUtil.cliente1(config, "http://www.issnetonline.com.br/webservice/nfd/" + nomeServico, pacoteSoap.toString(), config.getUrlWsCancelarNfse());

			xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);

			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlRetorno, "CancelarNfseResposta", Boolean.TRUE);
			}

			// A schema mismatch is only printed, and the reply is still unmarshalled and
			// evaluated.
			if (config.getValidarSchema()) {
				try {
					new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "servico_cancelar_nfse_resposta.xsd");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			CancelarNfseResposta cancelarNfseResposta = IssnetUtil.xmlEmObjeto(xmlRetorno, CancelarNfseResposta.class);

			String msgRetorno = "";

			// For one message with code A1, message B and an empty correction, msgRetorno becomes
			// "Código: A1\nMensagem: B\n"; a Correção line is added only for a non-empty
			// correction.
			if (cancelarNfseResposta.getListaMensagemRetorno() != null) {
				if (cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
					for (TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
						msgRetorno += "Código: " + m.getCodigo() + "\n";
						msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
						if (m.getCorrecao() != null) {
							if (!m.getCorrecao().equals("")) {
								msgRetorno += "Correção: " + m.getCorrecao() + "\n";
							}
						}
					}
					// These flags come from substring searches over the whole reply text, and they
					// run only when a message list is present. E079 or the already-cancelled
					// sentence sets cancelada, and either processing phrase sets
					// canceladaProcessando, so both flags can end up true.
					if (xmlRetorno.contains("E079")) {
						respostaProvedor.setCancelada(true);
					} else if (xmlRetorno.contains("Essa NFS-e já está cancelada")) {
						respostaProvedor.setCancelada(true);
					}
					if (xmlRetorno.contains("em processo de cancelamento")) {
						respostaProvedor.setCanceladaProcessando(true);
					}
					if (xmlRetorno.contains("solicitação de cancelamento")) {
						respostaProvedor.setCanceladaProcessando(true);
					}
				}
			}

			if (cancelarNfseResposta.getCancelamento() != null) {
				TcCancelamentoNfse tcCancelamentoNfse = cancelarNfseResposta.getCancelamento();
				// A Cancelamento is expected to carry Confirmacao and InfConfirmacaoCancelamento.
				// If either is missing, the NullPointerException lands in the catch below.
				if (tcCancelamentoNfse.getConfirmacao().getInfConfirmacaoCancelamento().getListaMensagemRetorno() != null) {
					for (TcMensagemRetorno m : tcCancelamentoNfse.getConfirmacao().getInfConfirmacaoCancelamento().getListaMensagemRetorno().getMensagemRetorno()) {
						msgRetorno += "Código: " + m.getCodigo() + "\n";
						msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
						if (m.getCorrecao() != null) {
							if (!m.getCorrecao().equals("")) {
								msgRetorno += "Correção: " + m.getCorrecao() + "\n";
							}
						}
					}
				}
				// Only a confirmation flagged as success stores the reply XML. A cancellation
				// inferred from the message text leaves xml unset.
				if (tcCancelamentoNfse.getConfirmacao().getInfConfirmacaoCancelamento().isSucesso()) {
					respostaProvedor.setCancelada(true);
					respostaProvedor.setXml(xmlRetorno);
				}

			}

			respostaProvedor.setMotivo1(msgRetorno);

			// Reached only after the reply was parsed and evaluated, so enviada means an answer
			// came back, not that the service cancelled the note.
			respostaProvedor.setEnviada(true);

		} catch (Exception e) {
			e.printStackTrace();
			// Every exception gets this same text, including signing and parsing errors, and any
			// messages gathered so far are dropped.
			respostaProvedor.setEnviada(false);
			respostaProvedor.setCancelada(false);
			respostaProvedor.setMotivo1("Erro: Sem conexão!");
		}

		return respostaProvedor;
	}

	/**
	 * Works by plain text replacement. It removes the ns1 to ns4 prefixes in both element form
	 * (ns1:) and declaration form (:ns1), unescapes the inner XML and calls
	 * Biblioteca.removerHeaderXml. It then deletes the exact envelope opening and closing strings,
	 * so any other attribute order or spacing leaves the envelope in place. Null or empty input
	 * comes back unchanged.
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
				xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><CancelarNfseResponse xmlns=\"http://www.issnetonline.com.br/webservice/nfd\"><CancelarNfseResult>", "");
				xml = xml.replaceAll("</CancelarNfseResult></CancelarNfseResponse></soap:Body></soap:Envelope>", "");
			}
		}
		return xml;
	}

	/**
	 * The order is fixed: marshal, move the root and complex-type default namespaces to the p1 and
	 * tc prefixes, sign, then give the inner elements the tc prefix.
	 */
	private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {

		CancelarNfseEnvio cancelarNfseEnvio = new CancelarNfseEnvio();

		TcPedidoCancelamento pedidoCancelamento = new TcPedidoCancelamento();

		TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
		// The Id "1" is the target of the "#1" reference passed to assinaXML, so the two must
		// change together.
		infPedidoCancelamento.setId("1");
		infPedidoCancelamento.setCodigoCancelamento("1");

		TcIdentificacaoNfse identificacaoNfse = new TcIdentificacaoNfse();
		identificacaoNfse.setCnpj(config.getCpfCnpjEmitente());
		// When ambiente is 2, the municipality code is fixed at 999 instead of the emitter's
		// configured code.
		if (config.getAmbiente() == 2) {
			identificacaoNfse.setCodigoMunicipio(999);
		} else {
			identificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
		}
		identificacaoNfse.setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
		// A null or non-numeric NFS-e number makes BigInteger throw here, and enviar reports that
		// through its catch.
		identificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNumeroNfse()));

		infPedidoCancelamento.setIdentificacaoNfse(identificacaoNfse);

		pedidoCancelamento.setInfPedidoCancelamento(infPedidoCancelamento);

		cancelarNfseEnvio.setPedido(pedidoCancelamento);

		String xml = IssnetUtil.objetoEmXml(cancelarNfseEnvio, new QName("http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_envio.xsd", "CancelarNfseEnvio"));
		// Both the opening and the closing root tags contain this text, so both become
		// p1:CancelarNfseEnvio and match the p1 declaration created two statements later.
		xml = xml.replaceAll("CancelarNfseEnvio", "p1:CancelarNfseEnvio");
		xml = xml.replaceAll("xmlns=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"", "xmlns:tc=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"");
		xml = xml.replaceAll("xmlns=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_envio.xsd\"", "xmlns:p1=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_cancelar_nfse_envio.xsd\"");

		xml = (Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#1", "Pedido", "InfPedidoCancelamento", "id"));

		xml = xml.replaceAll("<InfPedidoCancelamento", "<tc:InfPedidoCancelamento");

		xml = IssnetUtil.substituirTag(xml, "InfPedidoCancelamento", "tc");
		xml = IssnetUtil.substituirTag(xml, "IdentificacaoNfse", "tc");
		xml = IssnetUtil.substituirTag(xml, "Numero", "tc");
		xml = IssnetUtil.substituirTag(xml, "Cnpj", "tc");
		xml = IssnetUtil.substituirTag(xml, "InscricaoMunicipal", "tc");
		xml = IssnetUtil.substituirTag(xml, "CodigoMunicipio", "tc");
		xml = IssnetUtil.substituirTag(xml, "CodigoCancelamento", "tc");

		if (config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "CancelarNfseEnvio", Boolean.TRUE);
		}

		// A validation failure is only printed, and the XML is still returned and sent.
		if (config.getValidarSchema()) {
			try {
				new ValidarXml().validar(xml, config.getUrlSchema() + "servico_cancelar_nfse_envio.xsd");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return xml;
	}

}
