/*
 * Cancels one issued NFS-e through the provider's SOAP service and records the outcome on the
 * RespostaProvedor it is given. enviar asks gerarXml for a signed cancellation request, wraps it
 * in CDATA inside a SOAP envelope, sends it, strips the envelope with removerEnvelopeSoap and
 * unmarshals the reply. Returned messages become the motivo text. A confirmation block marks the
 * note cancelled, and gerarXmlCancelamento then merges the confirmation into the previously
 * authorized XML. Network, parsing or unmarshalling failures are caught in enviar and reported as
 * a connection error instead of being thrown.
 */
package br.com.ixlera.nfse.provedor.betha202;

import br.com.ixlera.nfse.schema.betha.v202.CancelarNfseEnvio;
import br.com.ixlera.nfse.schema.betha.v202.CancelarNfseResposta;
import br.com.ixlera.nfse.schema.betha.v202.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.betha.v202.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.betha.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.betha.v202.TcPedidoCancelamento;
import br.com.ixlera.nfse.schema.betha.v202.TcRetCancelamento;
import br.com.ixlera.nfse.util.Betha202Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

public class CancelarNfse {

	public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
		// Both flags are cleared first, so an early failure can never leave a stale cancelled
		// state from an earlier call on the same object.
		respostaProvedor.setCancelada(false);
		respostaProvedor.setCanceladaProcessando(false);
		String xmlRetorno = "";

		try {
			String versaoDados = "2.02";
			String nomeServico = "CancelarNfse";

			//Gerar o XML
			String xmlEnvio = this.gerarXml(config, respostaProvedor);
			// The declaration is removed because the payload is embedded inside CDATA in the
			// envelope, where a second XML declaration would be misplaced.
			xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

			//Montar o cabecalho do SOAP
			StringBuilder cabecalhoSoap = new StringBuilder();
			cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
			cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
			cabecalhoSoap.append("</cabecalho>");

			//Montar o pacote de envio do SOAP
			StringBuilder pacoteSoap = new StringBuilder();
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
			pacoteSoap.append("<soapenv:Header/>");
			pacoteSoap.append("<soapenv:Body>");
			pacoteSoap.append("<ws:" + nomeServico + ">");
			pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
			pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
			pacoteSoap.append("</ws:" + nomeServico + ">");
			pacoteSoap.append("</soapenv:Body>");
			pacoteSoap.append("</soapenv:Envelope>");
	
			//Enviar o XML via SOAP
			xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsCancelarNfse());
			xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);

			//Mostrar Response do XML
			if(config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlRetorno, "CancelarNfseResposta", Boolean.TRUE);
			}

			//Validar o Schema do XML da Resposta
			if(config.getValidarSchema()) {
				try {
					new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "nfse_v202.xsd");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			//Converter o XML para Objeto
			xmlRetorno = xmlRetorno.replaceAll("<CancelarNfseResposta>", "<CancelarNfseResposta xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
			CancelarNfseResposta cancelarNfseResposta = Betha202Util.xmlEmObjeto(xmlRetorno, CancelarNfseResposta.class);

			//Resposta do Provedor
			String msgRetorno = "";
			if(cancelarNfseResposta.getListaMensagemRetorno() != null && cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null ) {
				for (TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
					msgRetorno += "Código: " + m.getCodigo() + "\n";
					msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
					if(m.getCorrecao() != null && !m.getCorrecao().equals("")) {
						msgRetorno += "Correção: " + m.getCorrecao() + "\n";
					}
				}
				// The raw response text is searched, not the assembled message text. An error
				// reply carrying either marker is still treated as a successful cancellation, but
				// no cancellation XML is stored in that case.
				if(xmlRetorno.contains("E79") || xmlRetorno.contains("NFS-e já está cancelada")) {
					respostaProvedor.setCancelada(true);
				}
			}
			if(cancelarNfseResposta.getRetCancelamento() != null) {
				TcRetCancelamento tcRetCancelamento = cancelarNfseResposta.getRetCancelamento();
				if(tcRetCancelamento.getNfseCancelamento().getConfirmacao() != null) {
					respostaProvedor.setCancelada(true);
					// The unwrapped response has no declaration of its own, so one is prepended
					// before it is stored.
					respostaProvedor.setXmlCancelamento("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xmlRetorno);
					// gerarXmlCancelamento returns an empty string on any failure, so the note can
					// be flagged cancelled while the merged XML is empty.
					respostaProvedor.setXml(this.gerarXmlCancelamento(config, respostaProvedor, xmlRetorno));
				}
			}
			// The message text is set even on success and is empty when the reply had no messages.
			respostaProvedor.setMotivo1(msgRetorno);
		} catch (Exception e) {
			e.printStackTrace();
			respostaProvedor.setCancelada(false);
			// Any exception ends up here, including a non-numeric NFS-e number or a parse error,
			// and every one of them is reported with the same connection-error text.
			respostaProvedor.setMotivo1("Erro: Sem conexão!");
		}

		return respostaProvedor;
	}

	private String removerEnvelopeSoap(String xml) {
		// The steps run in order. Prefixes ns1 to ns4 are dropped, the escaped inner payload is
		// unescaped into markup, and line breaks and whitespace before tags are removed. Only
		// after that can the wrapper strings below match, because they contain no whitespace
		// between tags. A wrapper that differs by any character is left in place.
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
			xml = xml.replaceAll("\r\n", "").replaceAll("\n", "").replaceAll(System.lineSeparator(), "");
			xml = xml.replaceAll("\\s+<", "<"); //Remove os espaços em branco entre as tags
			xml = xml.replaceAll("&#13;", "");
			xml = xml.replaceAll("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body><CancelarNfseResponse xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"><return>", "");
			xml = xml.replaceAll("</return></CancelarNfseResponse></env:Body></env:Envelope>", "");
		}

		return xml;
	}

	private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
		//Criar o Objeto
		CancelarNfseEnvio cancelarNfseEnvio = new CancelarNfseEnvio();

		//Enviar/Definir infos
		TcPedidoCancelamento pedidoCancelamento = new TcPedidoCancelamento();
			TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
			// This Id must match the "#1" reference passed to assinaXML below, or the signature
			// would not point at InfPedidoCancelamento.
			infPedidoCancelamento.setId("1");
			Integer codigoCancelamento = 1;
			infPedidoCancelamento.setCodigoCancelamento(codigoCancelamento.byteValue());
			  TcIdentificacaoNfse identificacaoNfse = new TcIdentificacaoNfse();
			    TcCpfCnpj tcCpfCnpj = new TcCpfCnpj();
			    // An 11-character document is sent as CPF and a 14-character one as CNPJ; any
			    // other length leaves both fields unset.
			    if(config.getCpfCnpjEmitente().length() == 11) {
			    	tcCpfCnpj.setCpf(config.getCpfCnpjEmitente());
			    } else if(config.getCpfCnpjEmitente().length() == 14) {
			    	tcCpfCnpj.setCnpj(config.getCpfCnpjEmitente());
			    }
			  identificacaoNfse.setCpfCnpj(tcCpfCnpj);
			  identificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
			  identificacaoNfse.setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
			  // Throws NumberFormatException if the stored NFS-e number is not numeric. The
			  // exception propagates to enviar's catch.
			  identificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNumeroNfse()));
			infPedidoCancelamento.setIdentificacaoNfse(identificacaoNfse);
		pedidoCancelamento.setInfPedidoCancelamento(infPedidoCancelamento);
		cancelarNfseEnvio.setPedido(pedidoCancelamento);

		//Gerar o XML
		String xml = Betha202Util.objetoEmXml(cancelarNfseEnvio, new QName("http://www.betha.com.br/e-nota-contribuinte-ws", "CancelarNfseEnvio"));

		//Validar o Schema
		if(config.getValidarSchema()) {
			try {
				new ValidarXml().validar(xml, config.getUrlSchema() + "nfse_v202.xsd");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		//Assinar o XML
		xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#1", "Pedido", "InfPedidoCancelamento", "Id");
		if(config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "CancelarNfseEnvio", Boolean.TRUE);
		}

		return xml;
	}

	private String gerarXmlCancelamento(Config config, RespostaProvedor respostaProvedor, String xmlCancelado) {
		try {
			String xmlAutorizado = respostaProvedor.getXmlAutorizado(); //Xml Autorizado
			// The namespace declarations and the ConsultarNfseResposta, GerarNfseResposta and
			// ListaNfse wrappers are stripped. Either kind of stored authorization response is
			// thereby reduced to its CompNfse content, which can be unmarshalled as TcCompNfse.
			xmlAutorizado = xmlAutorizado.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", "");
			xmlAutorizado = xmlAutorizado.replaceAll(" xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"", "");
			xmlAutorizado = xmlAutorizado.replaceAll("<ConsultarNfseResposta>", "");
			xmlAutorizado = xmlAutorizado.replaceAll("<GerarNfseResposta>", "");
			xmlAutorizado = xmlAutorizado.replaceAll("</ConsultarNfseResposta>", "");
			xmlAutorizado = xmlAutorizado.replaceAll("</GerarNfseResposta>", "");
			xmlAutorizado = xmlAutorizado.replaceAll("<ListaNfse>", "");
			xmlAutorizado = xmlAutorizado.replaceAll("</ListaNfse>", "");

			// The namespaced response from enviar is parsed again to obtain the cancellation
			// block.
			CancelarNfseResposta cancelarNfseResposta = Betha202Util.xmlEmObjeto(xmlCancelado, CancelarNfseResposta.class);
			TcCompNfse tcCompNfse = Betha202Util.xmlEmObjeto(xmlAutorizado, TcCompNfse.class);
			tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico().getInfDeclaracaoPrestacaoServico().getRps().setStatus(Byte.valueOf("2")); //Status 2 = Cancelado
			tcCompNfse.setNfseCancelamento(cancelarNfseResposta.getRetCancelamento().getNfseCancelamento());
			// The authorized note is re-marshalled with its changed RPS status and attached
			// cancellation under a CompNfse root, which gives a single document holding both.
			String xmlCancelamento = Betha202Util.objetoEmXml(tcCompNfse, new QName("http://www.betha.com.br/e-nota-contribuinte-ws", "CompNfse"));
			return xmlCancelamento;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
