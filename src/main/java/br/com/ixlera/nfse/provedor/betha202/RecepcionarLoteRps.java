/*
 * Sends one RPS to the Betha ABRASF 2.02 web service as a one-item lote and, when the reply
 * carries a protocol, waits and then queries the lote's status. enviar gets a signed
 * EnviarLoteRpsEnvio from gerarXml, wraps it with a version header inside a SOAP envelope, and
 * posts it through SoapUtil.cliente1. It then cleans the reply with removerEnvelopeSoap and turns
 * it into an EnviarLoteRpsResposta. The XML is marshalled and validated under the ABRASF namespace
 * but travels under the Betha namespace, so the namespace is rewritten in both directions. All
 * results go into the caller's RespostaProvedor, which is returned or handed on to
 * ConsultarLoteRps.
 */
package br.com.ixlera.nfse.provedor.betha202;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.betha.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Abrasf202Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class RecepcionarLoteRps {

	/**
	 * enviada is reset to false first, so any failure before the post leaves it false. Exceptions
	 * inside the try, including the RuntimeException from gerarXml, are caught and reported as a
	 * connection error. The unmarshal and status query come after the try, so their exceptions
	 * propagate to the caller.
	 */
	public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
		respostaProvedor.setEnviada(false);
		String xmlRetorno = "";
		try{
			String versaoDados = "2.02";
			String nomeServico = "RecepcionarLoteRps";
			//Preparar XML
			String xmlEnvio = gerarXml(config, rps);

			// Strips the XML declaration so only the EnviarLoteRpsEnvio element is placed inside
			// nfseDadosMsg.
			xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);
			StringBuilder cabecalhoSoap = new StringBuilder();
			// The same versaoDados string fills both the versao attribute and the versaoDados
			// element, so the two always agree.
			cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
			cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
			cabecalhoSoap.append("</cabecalho>");
			StringBuilder pacoteSoap = new StringBuilder();
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
			pacoteSoap.append("<soapenv:Header/>");
			pacoteSoap.append("<soapenv:Body>");
			pacoteSoap.append("<ws:" + nomeServico + ">");
			// CDATA carries the header and payload as text rather than as child elements of the
			// SOAP operation; the payload must not contain the sequence that ends a CDATA section.
			pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
			pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
			pacoteSoap.append("</ws:" + nomeServico + ">");
			pacoteSoap.append("</soapenv:Body>");
			pacoteSoap.append("</soapenv:Envelope>");

			//Preparar para enviar
			xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsRecepcionarLoteRps());
			// The reply comes back escaped and wrapped in an envelope; this leaves plain response
			// XML for the namespace rewrite and unmarshal below.
			xmlRetorno = removerEnvelopeSoap(xmlRetorno);
			// This is a reference comparison with Boolean.TRUE, so a null debug flag simply skips
			// the log.
			if (config.getDebug() == Boolean.TRUE){
				Biblioteca.mostrarLogDfe(xmlRetorno, "EnviarLoteRpsResposta", Boolean.TRUE);
			}
			
			//Tratando NameSpaces
			xmlRetorno = xmlRetorno.replaceAll(" xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"", " xmlns=\"http://www.abrasf.org.br/nfse.xsd\"");
			// Validation failures are only printed; the reply is still processed.
			if (config.getValidarSchema()){
				try{
					new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "nfse.xsd");
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			
		
			// true means a reply was received and prepared, not that the provider accepted the
			// RPS; acceptance is shown by the protocol and messages parsed below.
			respostaProvedor.setEnviada(true);
			
		}catch(Exception ex){
			ex.printStackTrace();
			respostaProvedor.setEnviada(false);
			// Every failure inside the try, including XML building or signing errors, ends with
			// this same message.
			respostaProvedor.setMotivo1("Erro: Sem conexão!");
		}
		
		if (respostaProvedor.isEnviada()){
			br.com.ixlera.nfse.schema.betha.v202.EnviarLoteRpsResposta enviarLoteRpsResposta = Abrasf202Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.betha.v202.EnviarLoteRpsResposta.class);
			String msgRetorno = "";
			if (enviarLoteRpsResposta.getListaMensagemRetorno() != null){
				if (enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null){
					// Each message adds lines such as "Código: X\nMensagem: Y\n". A "Correção"
					// line is added only when the correction is neither null nor empty.
					for (TcMensagemRetorno mensagem : enviarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()){
						msgRetorno += "Código: " + mensagem.getCodigo() + "\n";
						msgRetorno += "Mensagem: " + mensagem.getMensagem() + "\n";
						if (mensagem.getCorrecao() != null){
							if (!mensagem.getCorrecao().equals("")){
								msgRetorno += "Correção: " + mensagem.getCorrecao() + "\n";								
							}
						}
					}
				}
			}
			// Overwrites any earlier motivo1, even with an empty string when the reply has no
			// messages.
			respostaProvedor.setMotivo1(msgRetorno);
			
			if (enviarLoteRpsResposta.getProtocolo() != null){
				respostaProvedor.setProtocoloEnvio(enviarLoteRpsResposta.getProtocolo());
				
				//Aguarda para o processamento e consulta a situação do lote
				Thread.sleep(config.getTimeoutConsultarRps() * 1000);
				ConsultarLoteRps consultarLoteRps = new ConsultarLoteRps();
				// The object returned by the query replaces the caller's response, so the status
				// result is what enviar returns.
				respostaProvedor = consultarLoteRps.enviar(config, respostaProvedor);
				return respostaProvedor;
			}else{
				return respostaProvedor;
			}
		}else{
			return respostaProvedor;
			
		}
		
	}
	/**
	 * Removes the ns1 to ns4 prefixes both as element prefixes ("ns1:") and in their xmlns
	 * declarations (":ns1"). It then unescapes &lt;, &gt; and &quot;, and cuts away the envelope
	 * around the return element. Null or empty input is returned unchanged.
	 */
	private String removerEnvelopeSoap(String xml){
		if (xml != null && !xml.equals("")){
			xml = xml.replaceAll("ns1:", "");
			xml = xml.replaceAll(":ns1", "");
			xml = xml.replaceAll("ns2:", "");
			xml = xml.replaceAll(":ns2", "");
			xml = xml.replaceAll("ns3:", "");
			xml = xml.replaceAll(":ns3", "");
			xml = xml.replaceAll("ns4:", "");
			xml = xml.replaceAll(":ns4", "");
			// The envelope is removed only after unescaping, when the whole string is plain XML.
			// The wrapper text must match the provider's formatting exactly (quote style, empty
			// Header, namespace), or it stays in place.
			xml = xml.replaceAll("&lt;", "<");
			xml = xml.replaceAll("&gt;", ">");
			xml = xml.replaceAll("&quot;", "\"");
			xml = xml.replaceAll("<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'><env:Header></env:Header><env:Body><RecepcionarLoteRpsResponse xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"><return>", "");
			xml = xml.replaceAll("</return></RecepcionarLoteRpsResponse></env:Body></env:Envelope>", "");
		}
		return xml;
	}

	/**
	 * Builds the object tree for one lote holding one RPS and marshals it. It optionally validates
	 * the XML, rewrites it to the Betha namespace and signs it, returning the signed string. Any
	 * exception is printed and rethrown as a RuntimeException.
	 */
	private String gerarXml(Config config, NfseCabecalho nfse){
		try{
			String versaoDados = "2.02";
			// The lote number is fixed at 1, so the lote Id is always "lote1".
			BigInteger lote = BigInteger.valueOf(Long.valueOf(1));
			br.com.ixlera.nfse.schema.betha.v202.ObjectFactory factory = new br.com.ixlera.nfse.schema.betha.v202.ObjectFactory();
			
			List<String> listaRpsAssinar = new ArrayList<String>();
			br.com.ixlera.nfse.schema.betha.v202.EnviarLoteRpsEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsEnvio();
			br.com.ixlera.nfse.schema.betha.v202.TcLoteRps tcLoteRps = factory.createTcLoteRps();
			enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
			tcLoteRps.setNumeroLote(lote);
			tcLoteRps.setId("lote" + tcLoteRps.getNumeroLote());
			tcLoteRps.setVersao(versaoDados);
			br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
			// A document exactly 11 characters long is sent as CPF. Any other length, including a
			// formatted 11-digit number, is sent as CNPJ.
			if (nfse.getPrestador().getCpfCnpj().length() == 11){
				tcCpfCnpjLote.setCpf(nfse.getPrestador().getCpfCnpj());
			}else{
				tcCpfCnpjLote.setCnpj(nfse.getPrestador().getCpfCnpj());
			}
			tcLoteRps.setCpfCnpj(tcCpfCnpjLote);
			tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
			// Matches the single Rps added to listaRps below.
			tcLoteRps.setQuantidadeRps(1);
			br.com.ixlera.nfse.schema.betha.v202.TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
			tcLoteRps.setListaRps(listaRps);
			NfseServicos nfseServico = nfse.getServicos();
			br.com.ixlera.nfse.schema.betha.v202.TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			listaRps.getRps().add(tcDeclaracaoPrestacaoServico);
			br.com.ixlera.nfse.schema.betha.v202.TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new br.com.ixlera.nfse.schema.betha.v202.TcInfDeclaracaoPrestacaoServico();
			// With codigo 42 the Id is "rps42"; it is stored in listaRpsAssinar and later signed
			// by the reference "#rps42".
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
			tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
			tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
			
			// A null regime leaves the field null instead of failing on byteValue().
			tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? Byte.valueOf(nfse.getPrestador().getRegimeEspecialTributacao().byteValue()) : null);												
			br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
			br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
			if (nfse.getPrestador().getCpfCnpj().length() == 11){
				tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());					
			}else{
				tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
			}
			tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
			// Reuses the digits-only inscrição already set on the lote, so the prestador and the
			// lote carry the same value.
			tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
			br.com.ixlera.nfse.schema.betha.v202.TcInfRps tcInfRps = factory.createTcInfRps();
			br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			// A numeroRps that is not a plain integer string throws NumberFormatException here,
			// which ends up in gerarXml's catch.
			tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);
			
			br.com.ixlera.nfse.schema.betha.v202.TcDadosServico tcDadosServico = factory.createTcDadosServico();
			br.com.ixlera.nfse.schema.betha.v202.TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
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
			tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());										
			tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? Byte.valueOf(nfseServico.getResponsavelRetencao().byteValue()) : null);
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			// A null CNAE leaves the code unset; a non-numeric one throws NumberFormatException.
			tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.valueOf(Integer.parseInt(nfseServico.getCnae())) : null);
			tcDadosServico.setItemListaServico(nfseServico.getItemLc());
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			// Both municipality fields take the incidence municipality code.
			tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());										
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
			
			br.com.ixlera.nfse.schema.betha.v202.TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
			br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
			br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
			if (nfse.getTomador().getCpfCnpj().length() == 11){
				tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());					
			}else{
				tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
			}
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
			// An empty inscrição is turned into null, the same as a missing one.
			tcIdentificacaoTomador.setInscricaoMunicipal(nfse.getTomador().getInscricaoMunicipal() != null ? (nfse.getTomador().getInscricaoMunicipal().equals("") ? null : nfse.getTomador().getInscricaoMunicipal()) : null);
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			br.com.ixlera.nfse.schema.betha.v202.TcEndereco tcEndereco = null;
			// The address block is built only when the street is present; its other fields are
			// copied as they are, even if null.
			if (nfse.getTomador().getEndereco() != null){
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
			br.com.ixlera.nfse.schema.betha.v202.TcContato tcContato = null;
			// A contact block is created when either the phone or the email is present, and only
			// the present ones are set.
			if (nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null){
				tcContato = factory.createTcContato();
				if (nfse.getTomador().getTelefone() != null){
					tcContato.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
				}
				if (nfse.getTomador().getEmail() != null){
					tcContato.setEmail(nfse.getTomador().getEmail());
				}
			}
			tcDadosTomador.setContato(tcContato);
			tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);
			
			
			// Marshalled under the ABRASF namespace that the generated classes and nfse.xsd use.
			String xmlNfse = Abrasf202Util.objetoEmXml(enviarLoteRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsEnvio"));
			
			// Validation runs before the namespace rewrite because the schema targets the ABRASF
			// namespace; failures are only printed.
			if (config.getValidarSchema()){
				try{
					new ValidarXml().validar(xmlNfse, config.getUrlSchema() + "nfse.xsd");
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			// The rewrite happens before signing so the signed content is exactly what is sent;
			// changing the namespace afterwards would alter the signed content.
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"");
			
			// Each RPS is signed first and the lote last, so the lote signature covers the
			// finished RPS signatures; reversing the order would change content already covered by
			// the lote signature.
			for (String idRps : listaRpsAssinar){
				xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + idRps, "Rps", "InfDeclaracaoPrestacaoServico", "Id");
			}
			xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsEnvio", "LoteRps", "Id");
			
			if (config.getDebug() == Boolean.TRUE){
				Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsEnvio", true);
			}
			return xmlNfse;
			
		}catch(Exception ex){
			ex.printStackTrace();
			// enviar's catch turns this into the "Sem conexão" message, so build and signing
			// errors are reported the same way as network errors.
			throw new RuntimeException(ex);
		}
	}
}
