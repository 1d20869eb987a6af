/*
 * Asks the tax authority's receipt-query web service for the result of an NF-e (model "55") or
 * NFC-e (model "65") batch, and turns that reply, or the reply to a synchronous send, into fields
 * on a RespostaSefaz. consultaRecibo chooses the endpoint, sends a TConsReciNFe carrying the
 * stored receipt number, parses the reply into a TRetConsReciNFe and passes it to
 * tratarRetornoConsultaRecibo. Both handler methods classify the first protocol, fill a result map
 * and set the status flags. The RespostaSefaz passed in is changed in place and returned.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.consReciNFe.TConsReciNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRetConsReciNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRetEnviNFe;
import br.com.ixlera.dfe.nfe4.wsdl.NFeRetAutorizacao4.NFeRetAutorizacao4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;

public class ConsultaRecibo {

	/**
	 * Needs respostaSefaz.getnRec() to hold the receipt returned when the batch was sent; the
	 * receipt is copied into the query unchanged.
	 */
	public static RespostaSefaz consultaRecibo(Config config, RespostaSefaz respostaSefaz) throws Exception {

		String versaoDados = "4.00";
		String url = "";

		// Any model other than "55" or "65" leaves url empty, so the check below throws.
		if (config.getModelo().equals("55")) {
			NfeUrlWebService ws = new NfeUrlWebService();
			ws.setAmbiente(String.valueOf(config.getAmbiente()));
			ws.setUf(config.getSiglaUf());
			url = ws.NFeRetAutorizacao();
		} else if (config.getModelo().equals("65")) {
			NfceUrlWebService ws = new NfceUrlWebService();
			ws.setAmbiente(String.valueOf(config.getAmbiente()));
			ws.setUf(config.getSiglaUf());
			url = ws.NFeRetAutorizacao();
		}

		// Also reached when the URL service returns an empty string for this UF and environment.
		if (url.equals("")) {
			throw new Exception("URL de retorno da sefaz não definida para o código de UF = " + config.getCodigoUf());
		}

		TConsReciNFe consReciNFe = new TConsReciNFe();
		consReciNFe.setVersao(versaoDados);

		consReciNFe.setTpAmb(String.valueOf(config.getAmbiente()));
		consReciNFe.setNRec(respostaSefaz.getnRec());

		String xmlConsulta = NfeUtil.objetoEmXml(consReciNFe);

		// Parses the serialized query into an AXIOM element so the stub can embed it as the
		// request body.
		OMElement omeElement = AXIOMUtil.stringToOM(xmlConsulta);
		NFeRetAutorizacao4Stub.NfeDadosMsg dadosMsg = new NFeRetAutorizacao4Stub.NfeDadosMsg();
		dadosMsg.setExtraElement(omeElement);

		NFeRetAutorizacao4Stub stub = new NFeRetAutorizacao4Stub(url);
		
		// The timeout is set in seconds; for example, 30 becomes 30000 ms for both the socket read
		// and the connection. Zero or a negative value keeps the client defaults.
		if ( config.getTimeoutConexao() > 0 ) {
			int timeOutMilissegundo = config.getTimeoutConexao() * 1000;
			stub._getServiceClient().getOptions().setProperty("SO_TIMEOUT", timeOutMilissegundo);
			stub._getServiceClient().getOptions().setProperty("CONNECTION_TIMEOUT", timeOutMilissegundo);
		}
				
		// A proxy is used only when the host is non-empty and the port is positive; user and
		// password are passed as they are.
		if (config.getProxyServidor()!=null && !config.getProxyServidor().equals("") 
				&& config.getProxyPorta()!=null && config.getProxyPorta() > 0) {
			ProxyUtil proxyUtil = new ProxyUtil(config.getProxyServidor(),
											    config.getProxyPorta(),
											    config.getProxyUsuario(),
											    config.getProxySenha());
			
			stub._getServiceClient().getOptions().setProperty("PROXY", proxyUtil.getProxyProperties());
		}
		
		
		// This is a blocking call, and network or SOAP faults propagate to the caller.
		NFeRetAutorizacao4Stub.NfeResultMsg result = stub.nfeRetAutorizacaoLote(dadosMsg);

		String xmlRetConsReciNFe = result.getExtraElement().toString();

		if (config.getDebug()) {
			Biblioteca.mostrarLogDfe(xmlRetConsReciNFe, "retConsReciNFe", true);
		}

		// The parsed reply is stored on respostaSefaz because the handler reads it from there and
		// not from a parameter.
		TRetConsReciNFe retornoNfe = NfeUtil.xmlEmObjeto(xmlRetConsReciNFe, TRetConsReciNFe.class);
		respostaSefaz.setRetConsReciNFe(retornoNfe);

		return tratarRetornoConsultaRecibo(config, respostaSefaz);
	}

	/**
	 * Reads the batch status and only the first protNFe entry. Other protocols in the list are
	 * ignored.
	 */
	public static RespostaSefaz tratarRetornoConsultaRecibo(Config config, RespostaSefaz respostaSefaz) throws Exception {

		String versaoDados = "4.00";

		boolean processando = false;
		boolean autorizado = false;
		boolean duplicidade = false;

		TRetConsReciNFe retornoNfe = respostaSefaz.getRetConsReciNFe();

		// Example: batch "104" with protocol "204" sets duplicidade. Batch "105" sets processando.
		// Any other batch status leaves all three flags false. When the status is "104", an empty
		// protocol list makes get(0) throw.
		if (retornoNfe.getCStat().equals("104")){
			if (retornoNfe.getProtNFe().get(0).getInfProt().getCStat().equals("100"))
				autorizado = true;
			
			if (retornoNfe.getProtNFe().get(0).getInfProt().getCStat().equals("150"))
				autorizado = true;
			else
				if (retornoNfe.getProtNFe().get(0).getInfProt().getCStat().equals("204"))
				duplicidade = true;				
		}else 
			if (retornoNfe.getCStat().equals("105"))
			processando = true;

		Map mapaAutorizado = new HashMap();

		// This covers rejections, processing and other statuses. Each read is wrapped so that a
		// missing protocol or digest stores "" instead of throwing. The map gets no nProt or
		// xmlProcNfe.
		if (autorizado==false && duplicidade==false) {

			try {
				mapaAutorizado.put("chNFe", retornoNfe.getProtNFe().get(0).getInfProt().getChNFe());
			} catch (Exception ex) {
				mapaAutorizado.put("chNFe", "");
			}

			try {
				mapaAutorizado.put("dhRecbto", retornoNfe.getProtNFe().get(0).getInfProt().getDhRecbto());
			} catch (Exception ex) {
				mapaAutorizado.put("dhRecbto", "");
			}

			// The digest bytes are Base64-encoded for the map.
			try {
				mapaAutorizado.put("digVal", 
						 			  Base64.getEncoder()
										.encodeToString(retornoNfe.getProtNFe().get(0).getInfProt().getDigVal()));
				
			} catch (Exception ex) {
				mapaAutorizado.put("digVal", "");
			}

			try {
				mapaAutorizado.put("cStat", retornoNfe.getProtNFe().get(0).getInfProt().getCStat());
			} catch (Exception ex) {
				mapaAutorizado.put("cStat", "");
			}

			try {
				mapaAutorizado.put("xMotivo", retornoNfe.getProtNFe().get(0).getInfProt().getXMotivo());
			} catch (Exception ex) {
				mapaAutorizado.put("xMotivo", "");
			}

		} else {

			// Duplicidade: o número do protocolo vem no texto de xMotivo e a nota é tratada como autorizada
			if (duplicidade) {
				retornoNfe.getProtNFe().get(0).getInfProt().setNProt(
						Biblioteca.somenteNumeros(retornoNfe.getProtNFe().get(0).getInfProt().getXMotivo()));

				// Rewriting infProt makes the nfeProc built next, and the map, report status 100.
				// The batch-level cStat copied later stays "104".
				retornoNfe.getProtNFe().get(0).getInfProt().setCStat("100");
				retornoNfe.getProtNFe().get(0).getInfProt().setXMotivo("Autorizado o uso da NF-e");
			}

			// Uses respostaSefaz.getEnviNFe(), which must be set before this runs.
			String xmlProcNfe = NfeUtil.criaNfeProc(respostaSefaz.getEnviNFe(), retornoNfe.getProtNFe().get(0));
			
			
			mapaAutorizado.put("xmlProcNfe", xmlProcNfe);
			mapaAutorizado.put("chNFe", retornoNfe.getProtNFe().get(0).getInfProt().getChNFe());
			mapaAutorizado.put("dhRecbto", retornoNfe.getProtNFe().get(0).getInfProt().getDhRecbto());
			mapaAutorizado.put("nProt", retornoNfe.getProtNFe().get(0).getInfProt().getNProt());
			// There is no try here, so on this path a missing digest raises instead of storing "".
			mapaAutorizado.put("digVal", 
									   Base64.getEncoder()
											 .encodeToString(retornoNfe.getProtNFe().get(0).getInfProt().getDigVal()));
			mapaAutorizado.put("cStat", retornoNfe.getProtNFe().get(0).getInfProt().getCStat());
			mapaAutorizado.put("xMotivo", retornoNfe.getProtNFe().get(0).getInfProt().getXMotivo());
			
			// nProt on the response is set only for authorized or duplicate results.
			respostaSefaz.setnProt(retornoNfe.getProtNFe().get(0).getInfProt().getNProt());
		}

		// These are the batch-level values. For a rejected note cStat stays "104", and the
		// protocol's own status is only in the map.
		respostaSefaz.setcStat(retornoNfe.getCStat());
		respostaSefaz.setxMotivo1(retornoNfe.getXMotivo());
		respostaSefaz.setDhRecbto(retornoNfe.getDhRecbto());
		respostaSefaz.setAutorizada(autorizado);
		respostaSefaz.setDuplicidade(duplicidade);
		respostaSefaz.setProcessando(processando);
		respostaSefaz.setMap(mapaAutorizado);

		return respostaSefaz;
	}

	/**
	 * Same classification as tratarRetornoConsultaRecibo, but for a synchronous send reply, where
	 * protNFe is a single object rather than a list. respostaSefaz.getRetEnviNFe() must already be
	 * set.
	 */
	public static RespostaSefaz tratarRetornoEnvioSincrono(Config config, RespostaSefaz respostaSefaz) throws Exception {

		String versaoDados = "4.00";

		boolean processando = false;
		boolean autorizado = false;
		boolean duplicidade = false;

		TRetEnviNFe retornoNfe = respostaSefaz.getRetEnviNFe();

		// With batch "104" and no protNFe, this dereference throws a NullPointerException.
		if (retornoNfe.getCStat().equals("104")){
			if (retornoNfe.getProtNFe().getInfProt().getCStat().equals("100"))
				autorizado = true;
		
			if (retornoNfe.getProtNFe().getInfProt().getCStat().equals("150"))
				autorizado = true;
			else
				if (retornoNfe.getProtNFe().getInfProt().getCStat().equals("204"))
				duplicidade = true;				
		}else 
			if (retornoNfe.getCStat().equals("105"))
			processando = true;

		Map mapaAutorizado = new HashMap();

		// The try blocks let a reply without a protocol, such as processing status "105", fill the
		// map with empty strings.
		if (autorizado==false && duplicidade==false) {

			try {
				mapaAutorizado.put("chNFe", retornoNfe.getProtNFe().getInfProt().getChNFe());
			} catch (Exception ex) {
				mapaAutorizado.put("chNFe", "");
			}

			try {
				mapaAutorizado.put("dhRecbto", retornoNfe.getProtNFe().getInfProt().getDhRecbto());
			} catch (Exception ex) {
				mapaAutorizado.put("dhRecbto", "");
			}

			try {
				mapaAutorizado.put("digVal", Base64.getEncoder().encodeToString(retornoNfe.getProtNFe().getInfProt().getDigVal()));
			} catch (Exception ex) {
				mapaAutorizado.put("digVal", "");
			}

			try {
				mapaAutorizado.put("cStat", retornoNfe.getProtNFe().getInfProt().getCStat());
			} catch (Exception ex) {
				mapaAutorizado.put("cStat", "");
			}

			try {
				mapaAutorizado.put("xMotivo", retornoNfe.getProtNFe().getInfProt().getXMotivo());
			} catch (Exception ex) {
				mapaAutorizado.put("xMotivo", "");
			}

		} else {

			// Duplicidade: o número do protocolo vem no texto de xMotivo e a nota é tratada como autorizada
			if (duplicidade) {
				// The protocol number is rebuilt from xMotivo before the status is overwritten
				// with "100", so the reason text is read while it still holds it.
				retornoNfe.getProtNFe().getInfProt().setNProt(
						Biblioteca.somenteNumeros(retornoNfe.getProtNFe().getInfProt().getXMotivo()));

				retornoNfe.getProtNFe().getInfProt().setCStat("100");
				retornoNfe.getProtNFe().getInfProt().setXMotivo("Autorizado o uso da NF-e");
			}

			// The single protocol goes straight into the nfeProc built with the sent NF-e.
			String xmlProcNfe = NfeUtil.criaNfeProc(respostaSefaz.getEnviNFe(), retornoNfe.getProtNFe());
			
			mapaAutorizado.put("xmlProcNfe", xmlProcNfe);
			mapaAutorizado.put("chNFe", retornoNfe.getProtNFe().getInfProt().getChNFe());
			mapaAutorizado.put("dhRecbto", retornoNfe.getProtNFe().getInfProt().getDhRecbto());
			mapaAutorizado.put("nProt", retornoNfe.getProtNFe().getInfProt().getNProt());
			mapaAutorizado.put("digVal", 
								Base64.getEncoder().encodeToString(retornoNfe.getProtNFe().getInfProt().getDigVal()));
			mapaAutorizado.put("cStat", retornoNfe.getProtNFe().getInfProt().getCStat());
			mapaAutorizado.put("xMotivo", retornoNfe.getProtNFe().getInfProt().getXMotivo());
			
			respostaSefaz.setnProt(retornoNfe.getProtNFe().getInfProt().getNProt());
		}

		// The flags are written last, so a caller sees a consistent state only after the method
		// returns without an exception.
		respostaSefaz.setcStat(retornoNfe.getCStat());
		respostaSefaz.setxMotivo1(retornoNfe.getXMotivo());
		respostaSefaz.setDhRecbto(retornoNfe.getDhRecbto());
		respostaSefaz.setAutorizada(autorizado);
		respostaSefaz.setDuplicidade(duplicidade);
		respostaSefaz.setProcessando(processando);
		respostaSefaz.setMap(mapaAutorizado);

		return respostaSefaz;
	}
	
	
}
