/*
 * Queries a web service for the NFS-e tied to an RPS and records the outcome on the
 * RespostaProvedor it is given. enviar calls gerarXml to build and marshal the request from Config
 * (issuer CPF/CNPJ and municipal registration) and from the RPS number, series and type already on
 * respostaProvedor. It then wraps that XML in a SOAP 1.2 envelope and posts it. The reply goes
 * through removerEnvelopeSoap before being unmarshalled. The same respostaProvedor object is
 * mutated and returned, so callers read the flags, messages and invoice data from it.
 */
package br.com.ixlera.nfse.provedor.issnet;

import br.com.ixlera.nfse.schema.issnet.consultarNfseRpsEnvio.ConsultarNfseRpsEnvio;
import br.com.ixlera.nfse.schema.issnet.consultarNfseRpsEnvio.TcCpfCnpj;
import br.com.ixlera.nfse.schema.issnet.consultarNfseRpsEnvio.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.issnet.consultarNfseRpsEnvio.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta.ConsultarNfseRpsResposta;
import br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta.TcCompNfse;
import br.com.ixlera.nfse.schema.issnet.consultarNfseRpsResposta.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.IssnetUtil;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

public class ConsultarNfsePorRps {

	public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
		// Cleared up front so that a failure anywhere before the final line of the try leaves the
		// response marked as not sent.
		respostaProvedor.setEnviada(false);
		try {
			String xmlEnvio = gerarXml(config, respostaProvedor);
			String nomeServico = "ConsultarNFSePorRPS";
			
			StringBuilder pacoteSoap = new StringBuilder();
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:nfd=\"http://www.issnetonline.com.br/webservice/nfd\">");
			pacoteSoap.append("<soap:Header/>");
			pacoteSoap.append("<soap:Body>");
			pacoteSoap.append("<nfd:" + nomeServico + ">");
			pacoteSoap.append("<nfd:xml>");
			// The request XML travels as character data inside nfd:xml, so its own tags are not
			// parsed as part of the SOAP body.
			pacoteSoap.append("<![CDATA[" + xmlEnvio + "]]>");
			pacoteSoap.append("</nfd:xml>");
			pacoteSoap.append("</nfd:" + nomeServico + ">");
			pacoteSoap.append("</soap:Body>");
			pacoteSoap.append("</soap:Envelope>");
			
			// The SOAP action is the service namespace followed by the service name, here ending
			// in ConsultarNFSePorRPS.
			String xmlRetorno = SoapUtil.cliente1(config, "http://www.issnetonline.com.br/webservice/nfd/" + nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarNfsePorRps());
			
			xmlRetorno = removerEnvelopeSoap(xmlRetorno);
			// Codigo, Mensagem and Correcao are passed through substituirTag with the tc prefix
			// before the reply is unmarshalled.
			xmlRetorno = IssnetUtil.substituirTag(xmlRetorno, "Codigo", "tc");
			xmlRetorno = IssnetUtil.substituirTag(xmlRetorno, "Mensagem", "tc");
			xmlRetorno = IssnetUtil.substituirTag(xmlRetorno, "Correcao", "tc");
			
			if (config.getDebug() == Boolean.TRUE)
				Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarNfseRpsResposta", Boolean.TRUE);
			
			// Validar xml de retorno
			if (config.getValidarSchema())
				try {
					// A schema failure is only printed, and the reply is still parsed and used.
					ValidarXml validar = new ValidarXml();
					validar.validar(xmlRetorno, config.getUrlSchema() + "servico_consultar_nfse_rps_resposta.xsd");
				} catch (Exception e) {
					e.printStackTrace();
				}
			
			ConsultarNfseRpsResposta consultarNfseRpsResposta = IssnetUtil.xmlEmObjeto(xmlRetorno, ConsultarNfseRpsResposta.class);
			
			// Both flags are reset so values left from an earlier call on the same object cannot
			// leak into this result.
			respostaProvedor.setAutorizada(false);
			respostaProvedor.setProcessando(false);
			String msgRetorno = "";
			// Mensagem de retornos
			if (consultarNfseRpsResposta.getListaMensagemRetorno() != null)
	 			if (consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
	 				respostaProvedor.setAutorizada(false);
	 				
					// Each message adds lines to msgRetorno. For example, code E178 with text X
					// gives "Código: E178\nMensagem: X\n", and a Correção line is added only when
					// the correction is non-empty.
					for (TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
						msgRetorno += "Código: " + m.getCodigo() + "\n";
						msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
						if (m.getCorrecao() != null && !m.getCorrecao().equals(""))
							msgRetorno += "Correção: " + m.getCorrecao() + "\n";
					}
					// Either marker means the request is still pending, so processando is set
					// while autorizada stays false.
					if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento"))
						respostaProvedor.setProcessando(true);
	 			}
			
			// XML da nota
			if (consultarNfseRpsResposta.getCompNfse() != null) {
				// A returned invoice sets autorizada to true even when messages were also
				// returned.
				TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();
				
	 			respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
	 			respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
	 			respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
	 			// When there is no replaced invoice, an empty string is stored instead of the text
	 			// "null".
	 			respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
	 			respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
	 			respostaProvedor.setAutorizada(true);
	 			
	 			// The whole unwrapped reply is kept as the invoice XML.
	 			respostaProvedor.setXml(xmlRetorno);
	 		}
			
			// msgRetorno is empty when the reply carried no messages.
			respostaProvedor.setMotivo1(msgRetorno);
			respostaProvedor.setEnviada(true);
		} catch (Exception e) {
			e.printStackTrace();
			respostaProvedor.setEnviada(false);
			// Every exception in the try lands here, including unmarshalling errors and nulls
			// inside CompNfse, so all of them are reported with the same connection message.
			respostaProvedor.setMotivo1("Erro: Sem conexão!");
		}
		
		return respostaProvedor;
	}

	/**
	 * A null or empty input is returned unchanged. Otherwise the ns1 to ns4 prefixes are removed
	 * and the escaped result is unescaped into real tags. The fixed wrapper is stripped last, and
	 * only when the server's text matches it exactly.
	 */
	private String removerEnvelopeSoap(String xml) {
		if (xml != null && !xml.equals("")) {
			xml = xml.trim();
			xml = xml.replaceAll("ns1:", "");
			xml = xml.replaceAll(":ns1", "");
			xml = xml.replaceAll("ns2:", "");
			xml = xml.replaceAll(":ns2", "");
			xml = xml.replaceAll("ns3:", "");
			xml = xml.replaceAll(":ns3", "");
			xml = xml.replaceAll("ns4:", "");
			xml = xml.replaceAll(":ns4", "");
			
			// The result arrives escaped inside ConsultarNFSePorRPSResult, so it must be turned
			// back into markup before it can be unmarshalled.
			xml = xml.replaceAll("&lt;", "<");
			xml = xml.replaceAll("&gt;", ">");
			
			xml = Biblioteca.removerHeaderXml(xml);
			
			xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body><ConsultarNFSePorRPSResponse xmlns=\"http://www.issnetonline.com.br/webservice/nfd\"><ConsultarNFSePorRPSResult>", "");
			xml = xml.replaceAll("</ConsultarNFSePorRPSResult></ConsultarNFSePorRPSResponse></soap:Body></soap:Envelope>", "");
		}
		
		return xml;
	}

	private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
		ConsultarNfseRpsEnvio consultarNfseRpsEnvio = new ConsultarNfseRpsEnvio();
		
		TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
		TcCpfCnpj cpfCnpj = new TcCpfCnpj();
		
		// A length of exactly 11 is treated as a CPF, and every other length as a CNPJ.
		if (config.getCpfCnpjEmitente().length() == 11)
			cpfCnpj.setCpf(config.getCpfCnpjEmitente());
		else 
			cpfCnpj.setCnpj(config.getCpfCnpjEmitente());

		identificacaoPrestador.setCpfCnpj(cpfCnpj);
		// An empty registration becomes null, so JAXB leaves the element out.
		identificacaoPrestador.setInscricaoMunicipal(!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null);
		
		TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
		// The RPS number goes through its string form into a BigInteger, and the type is narrowed
		// to a byte.
		identificacaoRps.setNumero(new BigInteger(String.valueOf(respostaProvedor.getNumeroRps())));
		identificacaoRps.setSerie(respostaProvedor.getSerieRps());
		identificacaoRps.setTipo(respostaProvedor.getTipoRps().byteValue());

		consultarNfseRpsEnvio.setIdentificacaoRps(identificacaoRps);
		consultarNfseRpsEnvio.setPrestador(identificacaoPrestador);
		
		String xml = IssnetUtil.objetoEmXml(consultarNfseRpsEnvio, new QName("http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_rps_envio.xsd", "ConsultarNfseRpsEnvio"));
		// The complex-types namespace is rebound from default to the tc prefix, and the listed
		// child tags are then passed through substituirTag with tc to match.
		xml = xml.replaceAll("xmlns=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"", "xmlns:tc=\"http://www.issnetonline.com.br/webserviceabrasf/vsd/tipos_complexos.xsd\"");
		xml = IssnetUtil.substituirTag(xml, "Numero", "tc");
		xml = IssnetUtil.substituirTag(xml, "Serie", "tc");
		xml = IssnetUtil.substituirTag(xml, "Tipo", "tc");
		xml = IssnetUtil.substituirTag(xml, "CpfCnpj", "tc");
		xml = IssnetUtil.substituirTag(xml, "Cnpj", "tc");
		xml = IssnetUtil.substituirTag(xml, "Cpf", "tc");
		xml = IssnetUtil.substituirTag(xml, "InscricaoMunicipal", "tc");
		
		if (config.getDebug() == Boolean.TRUE)
			Biblioteca.mostrarLogDfe(xml, "ConsultarNfseRpsEnvio", Boolean.TRUE);
		
		// Validar xml de envio
		if (config.getValidarSchema())
			try {
				// As with the reply, a validation error is only printed and the XML is still
				// returned and sent.
				ValidarXml validar = new ValidarXml();
				validar.validar(xml, config.getUrlSchema() + "servico_consultar_nfse_rps_envio.xsd");
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		return xml;
	}

}
