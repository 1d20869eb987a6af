/*
 * Builds a single-RPS batch request for the Betha v1.0 NFS-e web service, signs it, sends it
 * inside a SOAP envelope and reads back the reply. gerarXml turns the NfseCabecalho into a JAXB
 * object tree, marshals it and signs it. enviar wraps that XML in CDATA, posts it, cleans the
 * reply with removerEnvelopeSoap, unmarshals it and records any returned messages on the shared
 * RespostaProvedor. When the service returns a protocol, enviar waits and hands the same
 * RespostaProvedor to ConsultarLoteRps, whose result becomes the return value.
 */
package br.com.ixlera.nfse.provedor.betha100;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.betha.v100.EnviarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.betha.v100.EnviarLoteRpsResposta;
import br.com.ixlera.nfse.schema.betha.v100.ObjectFactory;
import br.com.ixlera.nfse.schema.betha.v100.TcContatoTomador;
import br.com.ixlera.nfse.schema.betha.v100.TcCpfCnpjTomador;
import br.com.ixlera.nfse.schema.betha.v100.TcDadosServico;
import br.com.ixlera.nfse.schema.betha.v100.TcDadosTomador;
import br.com.ixlera.nfse.schema.betha.v100.TcEnderecoTomador;
import br.com.ixlera.nfse.schema.betha.v100.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.betha.v100.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.betha.v100.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.betha.v100.TcInfRps;
import br.com.ixlera.nfse.schema.betha.v100.TcLoteRps;
import br.com.ixlera.nfse.schema.betha.v100.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.betha.v100.TcRps;
import br.com.ixlera.nfse.schema.betha.v100.TcValores;
import br.com.ixlera.nfse.util.Betha100Util;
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
 * Holds no fields, so each call works only on its arguments and a new instance can be used per
 * request.
 */
public class RecepcionarLoteRps {

	/**
	 * Returns the same RespostaProvedor it receives, updated in place, or whatever
	 * ConsultarLoteRps returns once a protocol was obtained; it starts as not sent so an early
	 * failure leaves that state.
	 */
	public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
		respostaProvedor.setEnviada(false);
		String xmlRetorno = "";
		try {
			String versaoDados = "1.0";
			String nomeServico = "RecepcionarLoteRps";
			// The data XML is signed before the XML declaration is stripped, because a declaration
			// cannot sit inside the CDATA section below.
			String xmlEnvio = this.gerarXml(config, rps);
			xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);
			
			StringBuilder cabecalhoSoap = new StringBuilder();
			// The header uses the same version string as versaoDados, so both places change
			// together.
			cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\""+versaoDados+"\">");
			cabecalhoSoap.append("<versaoDados>"+versaoDados+"</versaoDados>");
			cabecalhoSoap.append("</cabecalho>"); 
			
			StringBuilder pacoteSoap = new StringBuilder();
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
				pacoteSoap.append("<soapenv:Header/>");
				pacoteSoap.append("<soapenv:Body>");
					pacoteSoap.append("<ws:"+nomeServico+">");
						// Header and data go as CDATA text rather than child elements, so the
						// service receives them as escaped strings and the reply comes back
						// escaped too.
						pacoteSoap.append("<nfseCabecMsg><![CDATA["+cabecalhoSoap.toString()+"]]></nfseCabecMsg>");
						pacoteSoap.append("<nfseDadosMsg><![CDATA["+xmlEnvio+"]]></nfseDadosMsg>");
					pacoteSoap.append("</ws:"+nomeServico+">");
				pacoteSoap.append("</soapenv:Body>");
			pacoteSoap.append("</soapenv:Envelope>");
			
			// Posts to the URL configured for this service; any connection or HTTP failure throws
			// into the catch below.
			xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsRecepcionarLoteRps());
			
			xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);
			// Removing the namespace and then adding it to every opening tag leaves exactly one
			// xmlns on EnviarLoteRpsResposta whether or not the reply had it, which the schema
			// validation and unmarshalling rely on.
			xmlRetorno = xmlRetorno.replaceAll("<EnviarLoteRpsResposta xmlns=\"nfse_betha_v01.xsd\"", "<EnviarLoteRpsResposta");
			xmlRetorno = xmlRetorno.replaceAll("<EnviarLoteRpsResposta", "<EnviarLoteRpsResposta xmlns=\"nfse_betha_v01.xsd\"");
			
			// Logs the cleaned reply when debug is switched on in the configuration.
			if(config.getDebug() == Boolean.TRUE)
				Biblioteca.mostrarLogDfe(xmlRetorno, "EnviarLoteRpsResposta", true);
			
			if(config.getValidarSchema()) {
				try {
					// A schema failure on the reply is only printed; the method still marks the
					// batch as sent and goes on to parse it.
					new ValidarXml().validar(xmlRetorno, config.getUrlSchema()+"nfse_betha_v01.xsd");
				}catch (Exception e) {e.printStackTrace();}
			}
			
			respostaProvedor.setEnviada(true);
			
		}catch (Exception e){e.printStackTrace();
			// Any exception in the block, including one from gerarXml, ends up reported with this
			// no-connection reason.
			respostaProvedor.setEnviada(false);
			respostaProvedor.setMotivo1("Erro: Sem conexão!");
		}
		
		
		if(respostaProvedor.isEnviada()) {
			/*----- Obtendo resposta ----*/
			EnviarLoteRpsResposta enviarLoteRpsResposta = Betha100Util.xmlEmObjeto(xmlRetorno, EnviarLoteRpsResposta.class);
			String msgRetorno = "";
			
			// Either level of the message list may be missing, so both are checked before
			// iterating.
			if(enviarLoteRpsResposta.getListaMensagemRetorno() != null && enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
				for (TcMensagemRetorno m : enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
					msgRetorno += "Código: "+m.getCodigo()+ "\n";
					msgRetorno += "Mensagem: "+m.getMensagem()+ "\n";
					// The correction line is added only when the service sent non-empty text.
					if(m.getCorrecao() != null && !m.getCorrecao().equals(""))
						msgRetorno += "Correção: "+m.getCorrecao()+ "\n";
				}
			}
			
			// Set even when empty, so a successful reply overwrites any earlier reason with an
			// empty string.
			respostaProvedor.setMotivo1(msgRetorno);
			
			if(enviarLoteRpsResposta.getProtocolo() != null) {
				// A protocol means the batch was accepted for processing; its result must then be
				// fetched by a separate query.
				respostaProvedor.setProtocoloEnvio(enviarLoteRpsResposta.getProtocolo());
				// The configured timeout is in seconds; for example 5 becomes a 5000 ms pause
				// before the query is made.
				Thread.sleep(config.getTimeoutConsultarRps() * 1000);
				// The query receives the protocol through respostaProvedor, which is why it is set
				// just before.
				return new ConsultarLoteRps().enviar(config, respostaProvedor);
			}else {
				return respostaProvedor;
			}
		}else {
			return respostaProvedor;
		}
	}
	
	/**
	 * Returns null or empty input unchanged; otherwise it flattens the reply into plain markup
	 * that the JAXB classes can read.
	 */
	private String removerEnvelopeSoap(String xml) {
		if(xml != null && !xml.equals("")) {
			// Dropping both "nsN:" and ":nsN" removes element prefixes and also turns xmlns:nsN
			// declarations into plain xmlns, for prefixes ns1 to ns4 only.
			xml = xml.replaceAll("ns1:", "");
			xml = xml.replaceAll(":ns1", "");
			xml = xml.replaceAll("ns2:", "");
			xml = xml.replaceAll(":ns2", "");
			xml = xml.replaceAll("ns3:", "");
			xml = xml.replaceAll(":ns3", "");
			xml = xml.replaceAll("ns4:", "");
			xml = xml.replaceAll(":ns4", "");
			// Unescapes the payload that the service returns as text, so it becomes real elements.
			xml = xml.replaceAll("&lt;", "<");
			xml = xml.replaceAll("&gt;", ">");
			xml = xml.replaceAll("&quot;", "\"");
			// Removes only this exact envelope text; an envelope written with other spacing or
			// attributes stays in the string.
			xml = xml.replaceAll("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body>", "");
			xml = xml.replaceAll("</env:Body></env:Envelope>", "");
		}
		return xml;
		
	}
	
	/**
	 * Needed for the Long constructor used to build the batch number.
	 */
	@SuppressWarnings("deprecation")
	private String gerarXml(Config config, NfseCabecalho nfse) {
	
		try {
			String versaoDados = "1.0";
			// The batch number goes through a Long, so it must fit in a long before becoming the
			// BigInteger.
			BigInteger lote = BigInteger.valueOf(new Long(nfse.getNumeroLote()));
			ObjectFactory factory = new ObjectFactory();
	
			List<String> listaRpsAssinar = new ArrayList<>();
			EnviarLoteRpsEnvio enviarLoteRpsEnvio =  factory.createEnviarLoteRpsEnvio();
			
			TcLoteRps tcLoteRps = factory.createTcLoteRps();
			enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
			tcLoteRps.setNumeroLote(lote);
			// The Id is what the batch signature points to; batch number 42 gives "lote42" and the
			// reference "#lote42".
			tcLoteRps.setId("lote"+tcLoteRps.getNumeroLote());
			tcLoteRps.setVersao(versaoDados);
			tcLoteRps.setCnpj(nfse.getPrestador().getCpfCnpj());
			tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
			// Always one, matching the single Rps added to the list below.
			tcLoteRps.setQuantidadeRps(String.valueOf(1));
			
			
			TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
			tcLoteRps.setListaRps(listaRps);
			
			NfseServicos nfseServico = nfse.getServicos();
			TcRps tcRps = factory.createTcRps();
			
			listaRps.getRps().add(tcRps);
			TcInfRps tcInfRps = factory.createTcInfRps();
			tcRps.setInfRps(tcInfRps);
			// Taken from the service code; every Id collected here gets its own signature later.
			tcInfRps.setId("rps"+nfseServico.getCodigo());
			listaRpsAssinar.add(tcInfRps.getId());
			
			TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			// The RPS number must be a numeric string, or BigInteger throws and the whole build
			// fails.
			tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(String.valueOf(nfse.getTipoRps()));
			
			
			tcInfRps.setDataEmissao(Biblioteca.formatoDataXml(nfse.getDataEmissaoRps(), 1));
			tcInfRps.setNaturezaOperacao(nfse.getNaturezaOperacao());
			tcInfRps.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional());
			tcInfRps.setIncentivadorCultural(String.valueOf(nfse.getPrestador().getIncentivoFiscal()));
			tcInfRps.setStatus(String.valueOf(nfse.getStatusRps()));
			
			TcDadosServico tcDadosServico = new TcDadosServico();
			tcInfRps.setServico(tcDadosServico);
			tcDadosServico.setItemListaServico(nfseServico.getItemLc());
			tcDadosServico.setCodigoCnae(nfseServico.getCnae());
			// The conditional yields the same value either way, so null is passed through
			// unchanged.
			tcDadosServico.setCodigoTributacaoMunicipio((nfseServico.getCodigoTributacaoMunicipio() != null) ? nfseServico.getCodigoTributacaoMunicipio() : null );
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			tcDadosServico.setCodigoMunicipio(String.valueOf(nfseServico.getCodigoMunicipioIncidencia()));
			
			TcValores tcValores = new TcValores();
			tcDadosServico.setValores(tcValores);
			tcValores.setValorServicos(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorServicos())));
			tcValores.setValorDeducoes(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorDeducoes())));
			tcValores.setValorPis(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorPis())));
			tcValores.setValorCofins(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorCofins())));
			tcValores.setValorInss(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorInss())));
			tcValores.setValorIr(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorIr())));
			tcValores.setValorCsll(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorCsll())));
			tcValores.setIssRetido(String.valueOf(nfseServico.getIssRetido()));
			
			if(nfseServico.getAliquota() != null)
				tcValores.setAliquota(String.valueOf(Biblioteca.formatarValor(nfseServico.getAliquota())));
			
			// An ISS flag of exactly 1 fills the withheld ISS value; 0, any other value or null
			// fills the normal ISS value instead.
			if(nfseServico.getIssRetido() != null && nfseServico.getIssRetido() == 1) {
				tcValores.setValorIssRetido(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorIssRetido())));
			}else {
				tcValores.setValorIss(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorIss())));
			}
			
			tcValores.setOutrasRetencoes(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes())));
			tcValores.setBaseCalculo(String.valueOf(Biblioteca.formatarValor(nfseServico.getBaseCalculo())));
			tcValores.setValorLiquidoNfse(String.valueOf(Biblioteca.formatarValor(nfseServico.getValorLiquidoNfse())));
			tcValores.setDescontoCondicionado(String.valueOf(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado())));
			tcValores.setDescontoIncondicionado(String.valueOf(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado())));
			
			TcIdentificacaoPrestador tcIdentificacaoPrestador = new TcIdentificacaoPrestador();
			tcInfRps.setPrestador(tcIdentificacaoPrestador);
			tcIdentificacaoPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
			// Unlike the batch header, the inscription here is sent as given, without keeping only
			// digits.
			tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
			
			TcDadosTomador tcDadosTomador = new TcDadosTomador();
			tcInfRps.setTomador(tcDadosTomador);
			
			TcIdentificacaoTomador tcIdentificacaoTomador = new TcIdentificacaoTomador();
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			
			TcCpfCnpjTomador tcCpfCnpjTomador = new TcCpfCnpjTomador();
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpjTomador);
			
			// An 11-character document is treated as a CPF, such as "12345678901", and any other
			// length, such as a 14-digit CNPJ, as a CNPJ; a null document throws and is wrapped
			// below.
			if(nfse.getTomador().getCpfCnpj().length() == 11) {
				tcCpfCnpjTomador.setCpf(nfse.getTomador().getCpfCnpj());
			}else {
				tcCpfCnpjTomador.setCnpj(nfse.getTomador().getCpfCnpj());
			}
  
			// Empty inscriptions become null so the marshalled XML leaves the element out instead
			// of writing an empty one.
			tcIdentificacaoTomador.setInscricaoMunicipal((nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("")) ? nfse.getTomador().getInscricaoMunicipal() : null);
			tcIdentificacaoTomador.setInscricaoEstadual((nfse.getTomador().getInscricaoEstadual() != null && !nfse.getTomador().getInscricaoEstadual().equals("")) ? nfse.getTomador().getInscricaoEstadual() : null);
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			
			TcEnderecoTomador tcEnderecoTomador = new TcEnderecoTomador();
			tcDadosTomador.setEndereco(tcEnderecoTomador);
			tcEnderecoTomador.setEndereco(nfse.getTomador().getEndereco());
			tcEnderecoTomador.setNumero(nfse.getTomador().getNumeroEndereco());
			tcEnderecoTomador.setComplemento(nfse.getTomador().getComplemento());
			tcEnderecoTomador.setBairro(nfse.getTomador().getBairro());
			tcEnderecoTomador.setCodigoMunicipio(String.valueOf(nfse.getTomador().getCodigoMunicipioIbge()));
			tcEnderecoTomador.setUf(nfse.getTomador().getUf());
			tcEnderecoTomador.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
			
			TcContatoTomador tcContatoTomador =  null;
			
			// The contact block is created only when a phone or an email exists; otherwise null
			// leaves Contato out.
			if(nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
				tcContatoTomador = new TcContatoTomador();
				if(nfse.getTomador().getTelefone() != null){
					tcContatoTomador.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
				}
				if(nfse.getTomador().getEmail() != null)
					tcContatoTomador.setEmail(nfse.getTomador().getEmail());
			}
			
			tcDadosTomador.setContato(tcContatoTomador);
				
				
			// The root gets the Betha contributor namespace, matching the ws namespace used by the
			// SOAP body.
			String xmlNfse = Betha100Util.objetoEmXml(enviarLoteRpsEnvio, new QName("http://www.betha.com.br/e-nota-contribuinte-ws","EnviarLoteRpsEnvio"));
			
			/* Validando Schema */
			if(config.getValidarSchema()) {
				try {
					// Validation runs before the namespace attribute is removed and before
					// signing, and a failure is only printed.
					new ValidarXml().validar(xmlNfse, config.getUrlSchema()+"nfse_betha_v01.xsd");
				}catch (Exception e) {e.printStackTrace();}
			}
			
			// Namespace removal happens before signing so the signed text is the same text that
			// gets sent.
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"nfse_betha_v01.xsd\"", "");
			/*------- Assinando Rps ------*/
			for (String s : listaRpsAssinar) {
				// Each InfRps is signed first so the batch signature below also covers these
				// signatures.
				xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(),"#"+s,"Rps", "InfRps", "Id");
			}
			/*------- Assinando LoteRps ------*/
			xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(),"#"+tcLoteRps.getId(),"EnviarLoteRpsEnvio", "LoteRps" , "Id");
			
			if(config.getDebug() == Boolean.TRUE)
				Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsEnvio", true);
			
			return xmlNfse;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure in building, validating or signing becomes an unchecked exception, which
			// enviar catches as a send failure.
			throw new RuntimeException(e);
		}
	}
}
