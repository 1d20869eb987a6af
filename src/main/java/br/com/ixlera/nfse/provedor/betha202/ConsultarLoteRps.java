/*
 * Queries the processing result of a previously sent RPS batch by its protocol and copies the
 * outcome onto the RespostaProvedor it is given. gerarXml builds the query from the issuer's
 * CPF/CNPJ, municipal registration and stored protocol. enviar wraps that query in a SOAP
 * envelope, sends it, unwraps the reply with removerEnvelopeSoap and unmarshals it. Returned
 * messages set the processing flag and the motivo text, and a returned NFS-e list sets the
 * authorized flag and fills the note's number, verification code, dates and values. The enviada
 * flag becomes true only when that whole path finishes without an exception.
 */
package br.com.ixlera.nfse.provedor.betha202;

import br.com.ixlera.nfse.schema.betha.v202.ConsultarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.betha.v202.ConsultarLoteRpsResposta;
import br.com.ixlera.nfse.schema.betha.v202.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.betha.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Betha202Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

public class ConsultarLoteRps {

	public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
		// This flag is cleared up front and set again only at the end of the try block, so any
		// failure leaves it false.
		respostaProvedor.setEnviada(false);

		try {
			String versaoDados = "2.02";
			String nomeServico = "ConsultarLoteRps";
			
			//Gerar o XML
			String xmlEnvio = this.gerarXml(config, respostaProvedor);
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
			String xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarLoteRps());
			xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);

			//Mostrar Response do XML
			if(config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarLoteRpsResposta", Boolean.TRUE);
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
			ConsultarLoteRpsResposta consultarLoteRpsResposta = Betha202Util.xmlEmObjeto(xmlRetorno, ConsultarLoteRpsResposta.class);

			//Verificar o Retorno da NFS-e
			respostaProvedor.setAutorizada(false);
			respostaProvedor.setProcessando(false);
			respostaProvedor.setDuplicidade(false);

			String msgRetorno = "";
			if(consultarLoteRpsResposta.getListaMensagemRetorno() != null && consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null ) {
				respostaProvedor.setAutorizada(false);
				for (TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
					msgRetorno += "Código: " + m.getCodigo() + "\n";
					msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
					if(m.getCorrecao() != null && !m.getCorrecao().equals("")) {
						msgRetorno += "Correção: " + m.getCorrecao() + "\n";
					}
				}
				// Here the assembled message text is searched, not the raw XML. Either marker
				// means the batch is still queued and should be queried again later.
				if(msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
					respostaProvedor.setProcessando(true);
				}
			} 
			// Messages and an NFS-e list are checked independently, so a reply with both yields an
			// authorized note plus non-empty motivo text.
			if(consultarLoteRpsResposta.getListaNfse() != null && consultarLoteRpsResposta.getListaNfse().getCompNfse() != null ) {
				respostaProvedor.setAutorizada(true);
				respostaProvedor.setXml(xmlRetorno);
				// Only the first CompNfse in the list is read, even when several are returned.
				TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
	            String competenciaNfse = "";
	            // If the competence date is missing or fails to format, competenciaNfse stays an
	            // empty string.
	            try {
	                competenciaNfse = Biblioteca.formatoDataCompetencia.format(tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico().getInfDeclaracaoPrestacaoServico().getCompetencia().toGregorianCalendar().getTime());
	            } catch (Exception e) {

	            }
	        	respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
	        	respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
	        	// The emission date is stored in the string form of whatever date object the
	        	// schema class returns, not through a formatter.
	        	respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
	        	respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
	        	respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
	        	respostaProvedor.setCompetenciaNfse(competenciaNfse);
				// If any link in the values chain is missing, all three amounts fall back to zero
				// together, including any that were present.
				try {
					respostaProvedor.setAliquota(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getAliquota());
		        	respostaProvedor.setValorIss(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorIss());
		        	respostaProvedor.setValorLiquidoNfse(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorLiquidoNfse());
				} catch (Exception e) {
					respostaProvedor.setAliquota(BigDecimal.ZERO);
		        	respostaProvedor.setValorIss(BigDecimal.ZERO);
		        	respostaProvedor.setValorLiquidoNfse(BigDecimal.ZERO);
				}
				try {
					respostaProvedor.setCodigoTributacaoMunicipio(tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico().getInfDeclaracaoPrestacaoServico().getServico().getCodigoTributacaoMunicipio());
				} catch (Exception e) {
					respostaProvedor.setCodigoTributacaoMunicipio("");
				}
			}
			respostaProvedor.setMotivo1(msgRetorno);
			respostaProvedor.setEnviada(true);
		} catch (Exception e) {
			e.printStackTrace();
			respostaProvedor.setEnviada(false);
			respostaProvedor.setMotivo1("Erro: Sem conexão!");
		}

		return respostaProvedor;
	}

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
			// Unlike the cancel flow, line breaks are not removed here. This wrapper must match
			// exactly, with single-quoted xmlns and an open/close Header, or it stays in the
			// output.
			xml = xml.replaceAll("<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'><env:Header></env:Header><env:Body><ConsultarLoteRpsResponse xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"><return>", "");
			xml = xml.replaceAll("</return></ConsultarLoteRpsResponse></env:Body></env:Envelope>", "");
		}

		return xml;
	}

	private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
		//Criar o Objeto
		ConsultarLoteRpsEnvio consultarLoteRpsEnvio = new ConsultarLoteRpsEnvio();

		//Enviar/Definir infos
		TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
		    TcCpfCnpj cpfCnpj = new TcCpfCnpj();
		    // Any length other than 11 is sent as CNPJ, including malformed values.
		    if(config.getCpfCnpjEmitente().length() == 11) {
		    	cpfCnpj.setCpf(config.getCpfCnpjEmitente());
		    } else {
		    	cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		    }
		identificacaoPrestador.setCpfCnpj(cpfCnpj);
		// An empty registration is passed as null rather than as an empty string.
		identificacaoPrestador.setInscricaoMunicipal((!config.getInscricaoMunicipalEmitente().equals(""))?config.getInscricaoMunicipalEmitente():null);
		consultarLoteRpsEnvio.setPrestador(identificacaoPrestador);
		// The protocol must come from an earlier batch submission stored on the same
		// RespostaProvedor.
		consultarLoteRpsEnvio.setProtocolo(respostaProvedor.getProtocoloEnvio());

		//Gerar o XML
		String xml = Betha202Util.objetoEmXml(consultarLoteRpsEnvio, new QName("http://www.betha.com.br/e-nota-contribuinte-ws", "ConsultarLoteRpsEnvio"));

		//Validar o Schema
		if(config.getValidarSchema()) {
			try {
				// The request is validated against nfse.xsd, while the response is checked against
				// nfse_v202.xsd. Failures are only printed.
				new ValidarXml().validar(xml, config.getUrlSchema() + "nfse.xsd");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if(config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "ConsultarLoteRpsEnvio", Boolean.TRUE);
		}

		return xml;
	}

}
