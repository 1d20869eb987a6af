/*
 * Sends one RPS to the provider's registraRps SOAP operation and records the outcome in the given
 * RespostaProvedor. enviar gets the inner XML from gerarXml and places it as CDATA inside a
 * hand-built envelope with the provider user as chave. It posts the envelope through
 * SoapUtil.cliente1, strips the response envelope with removerEnvelopeSoap, and reads a protocol
 * number from the remaining text. gerarXml fills a JAXB Enviorps tree from the NfseCabecalho,
 * using tratarCampo to turn blank text into the literal "NULL", and marshals it as a fragment.
 */
package br.com.ixlera.nfse.provedor.qualitysistemas;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.qualitysistemas.Enviorps;
import br.com.ixlera.nfse.schema.qualitysistemas.ObjectFactory;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;

import java.io.StringWriter;
import java.text.SimpleDateFormat;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class RecepcionarLoteRps {
	/**
	 * Mutates and returns the same rp. enviada starts false, so any exception in the try leaves it
	 * false and skips response parsing.
	 */
	public RespostaProvedor enviar(Config configuracao, RespostaProvedor rp, NfseCabecalho nfse) throws Exception {
		rp.setEnviada(false);

		// Declared outside the try so the parsing block after it can read the stripped response.
		String xmlRetorno = "";
		
		try {
			
			// Matches the urn:registraRps operation element written into the body below.
			String nomeServico = "registraRps";

			// Gerar XML enviado para o provedor
			String xmlEnvio = gerarXml(configuracao, nfse);
			
			// Criar pacote SOAP para envio
			
			StringBuilder pacoteSoap = new StringBuilder();
			
			pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pacoteSoap.append("<soapenv:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:urn=\"urn:server.registraRps\">");
			pacoteSoap.append("<soapenv:Header/>");

			pacoteSoap.append("<soapenv:Body>");
			pacoteSoap.append("<urn:registraRps soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">");

			// Pacote XML enviado para a prefeitura
			pacoteSoap.append("<rpse xsi:type=\"xsd:string\"><![CDATA[" + xmlEnvio + "]]></rpse>");
			
			// chave is written only when a provider user is set, and it is escaped because, unlike
			// rpse, it is plain element text.
			if (configuracao.getUsuarioProvedor() != null) {
				pacoteSoap.append("<chave xsi:type=\"xsd:string\">" + Biblioteca.escaparXml(configuracao.getUsuarioProvedor()) + "</chave>");
			}

			if (configuracao.getSenhaProvedor() != null) {
			}

			pacoteSoap.append("</urn:registraRps>");
			pacoteSoap.append("</soapenv:Body>");
			pacoteSoap.append("</soapenv:Envelope>");
			
			// A null debug flag simply skips logging, since the comparison never unboxes.
			if(configuracao.getDebug()==Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(pacoteSoap.toString(), "EnvelopeRegistraRps", Boolean.TRUE);
			}

			// Enviar XML para a prefeitura

			xmlRetorno = SoapUtil.cliente1(configuracao, nomeServico, pacoteSoap.toString(), configuracao.getUrlWsRecepcionarLoteRps());
			
			// Stripping happens before logging and parsing, so both see the bare response text.
			xmlRetorno = removerEnvelopeSoap(xmlRetorno);
			
			if(configuracao.getDebug()==Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlRetorno, "registraRps", Boolean.TRUE);
			}
			if (configuracao.getValidarSchema()) {

			} else {

			}
			
			// Reached only when gerarXml, the SOAP call and stripping all finished without
			// throwing.
			rp.setEnviada(true);
		} catch (Exception ex) {
			// gerarXml wraps its own failures, such as a non-numeric RPS number, in
			// RuntimeException, so input errors also end here and get the connection message.
			ex.printStackTrace();
			rp.setEnviada(false);
			rp.setMotivo1("Erro: Sem conexão!");
		}
		
		if (rp.isEnviada()) {
			String msgRetorno = "";
			// Ler o xml de retorno do webservice

			if (xmlRetorno.contains("Protocolo de recebimento:")) {

				// The whole response passes through somenteNumeros before parsing. This line is
				// outside the try, so a result that is empty or above Integer.MAX_VALUE throws
				// NumberFormatException out of enviar.
				Integer protocolo = Integer.parseInt(Biblioteca.somenteNumeros(xmlRetorno));

				msgRetorno += "RPS Autorizado. Protocolo de recebimento: " + protocolo;

				rp.setProtocoloEnvio(protocolo.toString());
				rp.setRpsAutorizado(true);
			} else {
				// Any other response, such as a provider error text, is passed back verbatim as
				// the message.
				msgRetorno = xmlRetorno;
			}
			rp.setMotivo1(msgRetorno);
		}
		return rp;
	}

	/**
	 * replaceAll takes regular expressions. Removing both "nsN:" and ":nsN" turns "<ns1:x
	 * xmlns:ns1=...>" into "<x xmlns=...>". The envelope strings afterwards match only if the
	 * server's wrapper equals them exactly once prefixes are gone. Null or empty input is returned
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
			
			xml = xml.replaceAll("<SOAP-ENV:Envelope SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:SOAP-ENC=\"http://schemas.xmlsoap.org/soap/encoding/\"><SOAP-ENV:Body><registraRpsResponse xmlns=\"urn:server.registraRps\"><return xsi:type=\"xsd:string\">", "");
			xml = xml.replaceAll("</return></registraRpsResponse></SOAP-ENV:Body></SOAP-ENV:Envelope>", "");
			// Upper-cases every "iso" in the whole text, not just the declaration, so the encoding
			// declaration below matches in either case.
			xml = xml.replaceAll("iso", "ISO");
			xml = xml.replaceAll(" standalone=\"no\"", "");
			// The question marks are escaped because an unescaped ? is a regex quantifier.
			xml = xml.replaceAll("<\\?xml version=\"1.0\" encoding=\"ISO-8859-1\"\\?>", "");
		}
		return xml;
	}

	/**
	 * Null or whitespace-only input becomes the literal "NULL"; other text is returned untrimmed,
	 * so " abc " stays " abc ".
	 */
	private String tratarCampo(String s) {
		if (s == null || s.trim().equals("")) {
			s = "NULL";
		}
		return s;
	}

	private String gerarXml(Config config, NfseCabecalho nfse) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			NfseServicos nfseServico = nfse.getServicos();
			// 1 - Criando objetos para o Marshaller

			// a) ObjectFactory
			ObjectFactory objFactory = new ObjectFactory();
			// b) Classe que contera o XML (Classe raiz)
			Enviorps envioRps = objFactory.createEnviorps();
			// c) Criando entidades do Objeto como Cabecalho e Rps
			Enviorps.Cabecalho cab = objFactory.createEnviorpsCabecalho();
			cab.setCnpjprestador(nfse.getPrestador().getCpfCnpj());
			// The same RPS number fills both the lot number and the receipt number, and it must
			// parse as an int.
			cab.setLotexml(Integer.parseInt(nfse.getNumeroRps()));
			// d)Seta Cabecalho no Objeto Raiz
			envioRps.setCabecalho(cab);

			Enviorps.Rps rps = objFactory.createEnviorpsRps();
			envioRps.setRps(rps);

			Enviorps.Rps.Recibo recibo = objFactory.createEnviorpsRpsRecibo();
			rps.setRecibo(recibo);
			recibo.setNumerorps(Integer.parseInt(nfse.getNumeroRps()));
			recibo.setCanceladorps(0);
			recibo.setMotivocancelado("NULL");
			recibo.setDataemissaorps(sdf.format(nfse.getDataEmissaoRps()));
			recibo.setCpfcnpjtomador(nfse.getTomador().getCpfCnpj());
			recibo.setInscricaomunicipaltomador(tratarCampo(nfse.getTomador().getInscricaoMunicipal()));
			recibo.setInscricaoestadualtomador("NULL");
			recibo.setEstadotomadordescricao(tratarCampo(nfse.getTomador().getUf()));
			recibo.setRazaosocialtomador(tratarCampo(nfse.getTomador().getRazaoSocial()));
			recibo.setEstrangeirotomador(0);
			// Uses the first space-separated word of the address, so "Rua das Flores" gives "Rua".
			// An empty address splits to [""] and becomes "NULL", while a null address throws.
			recibo.setTipologradourotomador(tratarCampo(nfse.getTomador().getEndereco().split(" ")[0]));
			recibo.setLogradourotomador(tratarCampo(nfse.getTomador().getEndereco()));
			recibo.setNumeroenderecotomador(tratarCampo(nfse.getTomador().getNumeroEndereco()));
			recibo.setBairrotomador(tratarCampo(nfse.getTomador().getBairro()));
			recibo.setComplementotomador(tratarCampo(nfse.getTomador().getComplemento()));
			recibo.setCidadetomadordescricao(tratarCampo(nfse.getTomador().getNomeMunicipio()));
			// Sets the same UF value already set a few lines above.
			recibo.setEstadotomadordescricao(tratarCampo(nfse.getTomador().getUf()));
			recibo.setFonetomador(tratarCampo(nfse.getTomador().getTelefone())); 
			recibo.setCeptomador(tratarCampo(nfse.getTomador().getCep()));

			recibo.setEmailtomador(tratarCampo(nfse.getTomador().getEmail()));
			recibo.setTomadorpais("BR");
			recibo.setTomadorresptribut(0);
			// The CNAE must be all digits within long range, or parsing throws.
			recibo.setCodigoatividade(Long.parseLong(nfseServico.getCnae()));
			recibo.setAliquotaatividade(Biblioteca.formatarValor(nfseServico.getAliquota()));
			// Only an issRetido value of exactly 1 gives 1; every other value gives 0.
			recibo.setTiporecolhimento(nfseServico.getIssRetido() == 1 ? Integer.parseInt("1") : Integer.parseInt("0"));
			recibo.setValortotalrps(Biblioteca.formatarValor(nfse.getValorLiquidoNfse()));
			recibo.setValorservicosrps(Biblioteca.formatarValor(nfseServico.getValorServicos()));
			recibo.setValoriss(Biblioteca.formatarValor(nfseServico.getValorIss()));
			recibo.setValorpis(Biblioteca.formatarValor(nfseServico.getValorPis()));
			recibo.setValorcofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
			recibo.setValorinss(Biblioteca.formatarValor(nfseServico.getValorInss()));
			recibo.setValorir(Biblioteca.formatarValor(nfseServico.getValorIr()));
			recibo.setValorcsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
			recibo.setAliquotapis(Biblioteca.formatarValor(nfseServico.getPercentualPis()));
			recibo.setAliquotacofins(Biblioteca.formatarValor(nfseServico.getPercentualCofins()));
			recibo.setAliquotainss(Biblioteca.formatarValor(nfseServico.getPercentualInss()));
			recibo.setAliquotair(Biblioteca.formatarValor(nfseServico.getPercentualIr()));
			recibo.setAliquotacsll(Biblioteca.formatarValor(nfseServico.getPercentualCsll()));
			recibo.setDescricaorps(tratarCampo(nfseServico.getDiscriminacao()));

			// Operation nature 3 maps to 1, 4 to 2, and 5 or 6 to 3. Every other value, including
			// 1 and 2, keeps the default of 4.
			int tributacaoRps = 4;
			if (nfse.getNaturezaOperacao() == 3) {
				tributacaoRps = 1;
			} else if (nfse.getNaturezaOperacao() == 4) {
				tributacaoRps = 2;
			} else if (nfse.getNaturezaOperacao() == 5 || nfse.getNaturezaOperacao() == 6) {
				tributacaoRps = 3;
			}

			String itemServico = "";

			// The mask is chosen by code length: 3 characters use "#.##", 4 use "##.##", and any
			// other length is sent as is.
			if (nfseServico.getItemLc().length() == 3) {
				itemServico = Biblioteca.formatarString(nfseServico.getItemLc(), "#.##");
			} else if (nfseServico.getItemLc().length() == 4) {
				itemServico = Biblioteca.formatarString(nfseServico.getItemLc(), "##.##");
			} else {
				itemServico = nfseServico.getItemLc();
			}

			recibo.setTributacaorps(Integer.parseInt(String.valueOf(tributacaoRps)));
			recibo.setLocalservico(nfseServico.getNomeMunicipioIncidencia() + " - " + nfseServico.getUfMunicipioIncidencia());
			recibo.setItemservico(itemServico);

			Enviorps.Rps.Recibo.Itens itens = objFactory.createEnviorpsRpsReciboItens();
			recibo.setItens(itens);

			// A single item carries the whole service value with quantity 1, so its unit and total
			// values are equal.
			Enviorps.Rps.Recibo.Itens.Item item = objFactory.createEnviorpsRpsReciboItensItem();
			item.setDiscriminacaoservico(nfseServico.getDiscriminacao());
			item.setQuantidade(Integer.parseInt("1"));
			item.setValorunitario(Biblioteca.formatarValor(nfseServico.getValorServicos()));
			item.setValortotal(Biblioteca.formatarValor(nfseServico.getValorServicos()));
			item.setRecolheiss(Integer.parseInt("1"));
			
			itens.getItem().add(item);

			// 2 - Criar o contexto JAXB e o Marshaller
			JAXBContext c = JAXBContext.newInstance(Enviorps.class);
			// The explicit QName names the root element enviorps, with no namespace.
			JAXBElement<?> enviorps = new JAXBElement<Enviorps>(new QName("enviorps"), Enviorps.class, envioRps);

			Marshaller marshaller = c.createMarshaller();

			// With jaxb.fragment true, the marshaller writes no XML declaration, so a UTF-8
			// declaration is prepended by hand below.
			marshaller.setProperty("jaxb.encoding", "Unicode");
			marshaller.setProperty("jaxb.formatted.output", false);
			marshaller.setProperty("jaxb.fragment", true);

			// 3 - Gerar o XML correspondente ao objeto
			StringWriter sw = new StringWriter();
			marshaller.marshal(enviorps, sw);

			StringBuilder xml = new StringBuilder();

			xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>").append(sw.toString());

			if(config.getDebug()==Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(Biblioteca.removerAcentos(xml.toString()), "EnvioRps", Boolean.TRUE);
			}
			
			// Accents are removed from the returned XML, the same as in the logged copy.
			return Biblioteca.removerAcentos(xml.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	 }
}
