/*
 * Queries the state web service for the current status of one CT-e, identified by the key in
 * respostaSefaz, and writes the outcome back into that same object, which is also returned.
 * consultar builds a version 4.00 consSitCTe request and can check it against the XSD. It sends
 * the request through the Axis2 stub with the configured timeout and proxy, then parses the reply
 * and its embedded protocol into status flags and a map of protocol fields. For an authorized CT-e
 * with tCTe present, it calls montaCteProc, which reads the retConsSitCTe stored just before, so
 * that store must come first.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.cte4.schema.consSitCTe.TConsSitCTe;
import br.com.ixlera.dfe.cte4.schema.procCTe.TProtCTe;
import br.com.ixlera.dfe.cte4.schema.retConsSitCTe.TRetConsSitCTe;
import br.com.ixlera.dfe.cte4.wsdl.CTeConsultaV4.CTeConsultaV4Stub;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.CteUrlWebService4;
import br.com.ixlera.dfe.util.ObjetoUtil;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;

public class ConsultaSituacao {
	
	public static RespostaSefaz consultar(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
		
		// The same version goes into the request and into the cteProc wrapper built by
		// montaCteProc.
		String versaoDados = "4.00";
		
		CteUrlWebService4 ws = new CteUrlWebService4();
		
		ws.setAmbiente(String.valueOf(config.getAmbiente()));
		ws.setUf(config.getSiglaUf());
		String url = ws.CteConsulta();
		
		// An empty URL means no endpoint is known for this environment and state, so the method
		// stops before any request is built.
		if (url.equals("")) {
			throw new Exception("URL de retorno da sefaz não definida para o código de UF = " + config.getCodigoUf());
		}
		
		//Criando TConsSitCTe
		TConsSitCTe consSitCTe = new TConsSitCTe();
		consSitCTe.setVersao(versaoDados);
		consSitCTe.setTpAmb(String.valueOf(config.getAmbiente()));
		consSitCTe.setXServ("CONSULTAR");
		consSitCTe.setChCTe(respostaSefaz.getChCte());
		
		String xmlConsSitCTe = Cte4Util.objetoEmXml(consSitCTe);
		
		if (config.getDebug()) {
			Biblioteca.mostrarLogDfe(xmlConsSitCTe, "consSitCTe", true);
		}
		
		// Schema errors are only printed; the request is still sent either way.
		if (config.getValidarSchema()) {
			try {
				ValidarXml validarXml = new ValidarXml();
				validarXml.validar(xmlConsSitCTe, config.getSchema() + "consSitCTe_v4.00.xsd");
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		String xmlRetConsSitCTe = "";
		
		try {
			// The serialized request is parsed back into an AXIOM element because the stub carries
			// the message body as an extra element.
			OMElement omeElement = AXIOMUtil.stringToOM(xmlConsSitCTe);
			
			CTeConsultaV4Stub.CteDadosMsg dadosMsg = new CTeConsultaV4Stub.CteDadosMsg();
			dadosMsg.setExtraElement(omeElement);
			
			CTeConsultaV4Stub stub = new CTeConsultaV4Stub(url);
			
			if (config.getTimeoutConexao() > 0) {
	 			// The setting is in seconds, so 30 becomes 30000 ms, used for both the read and
	 			// the connect timeout; at zero or below the stub keeps its defaults.
	 			int timeOutMilissegundo = (config.getTimeoutConexao() * 1000);
	 			stub._getServiceClient().getOptions().setProperty("SO_TIMEOUT", timeOutMilissegundo);
	 			stub._getServiceClient().getOptions().setProperty("CONNECTION_TIMEOUT", timeOutMilissegundo);
			}
			
			// A proxy is applied only when a non-empty host and a positive port are both set.
			if (config.getProxyServidor()!= null && 
				!config.getProxyServidor().equals("") && 
				config.getProxyPorta() != null && 
				config.getProxyPorta() > 0) {
				
				ProxyUtil proxyUtil = new ProxyUtil(config.getProxyServidor(), 
						config.getProxyPorta(), 
						config.getProxyUsuario(),
						config.getProxySenha());
					
				stub._getServiceClient().getOptions().setProperty("PROXY", proxyUtil.getProxyProperties());
			}
			
			CTeConsultaV4Stub.CteConsultaCTResult result = stub.cteConsultaCT(dadosMsg);
			
			xmlRetConsSitCTe =  result.getExtraElement().toString();
			
			if (config.getDebug()) {
				Biblioteca.mostrarLogDfe(xmlRetConsSitCTe, "retConsSitCTe", true);
			}
		}
		catch (Exception e) {
			
			// A failed call is not rethrown: xMotivo1 records it and the still-empty reply string
			// goes on to the parsing below.
			respostaSefaz.setxMotivo1("Sem conexão...");
			e.printStackTrace();
		}
		
		boolean processando = false;
		boolean autorizado = false;
		boolean duplicidade = false;
		
		TProtCTe protCTe = null;
		TRetConsSitCTe retorno = null;
		
		try {
			retorno = Cte4Util.xmlEmObjeto(xmlRetConsSitCTe, TRetConsSitCTe.class);
				
			// The protocol is optional in the reply; when it is missing or cannot be read, protCTe
			// stays null and the protocol-derived fields below receive empty strings.
			try {
				String infProt = ObjetoUtil.elementToString(retorno.getProtCTe().getAny());
				protCTe = new TProtCTe();
				protCTe.setVersao(retorno.getProtCTe().getVersao());
				protCTe.setInfProt(Cte4Util.xmlEmObjeto(infProt, TProtCTe.InfProt.class));
			}
			catch (Exception e) {}
				
			respostaSefaz.setRetConsSitCTe(retorno);
			respostaSefaz.setcStat(retorno.getCStat());
			respostaSefaz.setxMotivo1(retorno.getXMotivo());
			// The key passed in is replaced by the one from the protocol, or by an empty string
			// when there is no protocol.
			respostaSefaz.setChCte(protCTe != null ? protCTe.getInfProt().getChCTe() : "");
			respostaSefaz.setDhRecbto(protCTe != null ? protCTe.getInfProt().getDhRecbto().toString() : "");
			respostaSefaz.setnProt(protCTe != null ? protCTe.getInfProt().getNProt() : "");
			respostaSefaz.setxMotivo2(protCTe != null ? protCTe.getInfProt().getXMotivo() : "");
			respostaSefaz.setXml(xmlRetConsSitCTe);
				
			// The protocol's own cStat is read only when the reply's cStat is 100: 100 or 150 sets
			// autorizado and 204 sets duplicidade. A reply cStat of 101 marks the CT-e as canceled
			// and 110 as denied.
			if (retorno.getCStat().equals("100")) {
				if (protCTe.getInfProt().getCStat().equals("100")) {
					autorizado = true;
				}
				if (protCTe.getInfProt().getCStat().equals("150")) {
					autorizado = true;
				}
				else if (protCTe.getInfProt().getCStat().equals("204")) {
					duplicidade = true;
				}
			}
			else if (retorno.getCStat().equals("101")) {
				respostaSefaz.setCancelada(true);
			}
			else if (retorno.getCStat().equals("110")) {
				respostaSefaz.setDenegada(true);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		Map mapaAutorizado = new HashMap();
		
		if (autorizado || duplicidade) {
			// A 204 protocol is rewritten to look authorized: nProt comes from
			// Biblioteca.somenteNumeros over its xMotivo, cStat becomes 100 and xMotivo a fixed
			// text. This changes only the local copy, and montaCteProc repeats the rewrite on its
			// own parse.
			if (duplicidade) {
				protCTe.getInfProt().setNProt(Biblioteca.somenteNumeros(protCTe.getInfProt().getXMotivo()));
				protCTe.getInfProt().setCStat("100");
				protCTe.getInfProt().setXMotivo("Autorizado o uso do CT-e");
			}
				
			// The key is put with an empty value first, so it is present in this branch even when
			// tCTe is absent.
			mapaAutorizado.put("xmlProcCte", "");
			if (respostaSefaz.gettCTe() != null) {
				String xmlProcCte = ConsultaSituacao.montaCteProc(respostaSefaz, versaoDados);
				mapaAutorizado.put("xmlProcCte", xmlProcCte);
			}
				
			mapaAutorizado.put("chCTe", protCTe.getInfProt().getChCTe());
			mapaAutorizado.put("dhRecbto", protCTe.getInfProt().getDhRecbto());
			mapaAutorizado.put("nProt", protCTe.getInfProt().getNProt());
			// The digVal bytes are stored as Base64 text.
			mapaAutorizado.put("digVal",  Base64.getEncoder().encodeToString(protCTe.getInfProt().getDigVal()));
	 		mapaAutorizado.put("cStat", protCTe.getInfProt().getCStat());
	 		mapaAutorizado.put("xMotivo", protCTe.getInfProt().getXMotivo());
			
	 		// After a 204 rewrite this writes the extracted number over the nProt copied earlier.
	 		respostaSefaz.setnProt(protCTe.getInfProt().getNProt());
		}
		else if (processando) {
			mapaAutorizado.put("chCTe", "");
			mapaAutorizado.put("dhRecbto", "");
			mapaAutorizado.put("digVal", "");
	 		mapaAutorizado.put("cStat", "");
	 		mapaAutorizado.put("xMotivo", "");
		}
		else {
			// Protocol fields are copied when available; any exception, such as a missing
			// protocol, is swallowed and leaves whatever entries were put before it.
			try {
				mapaAutorizado.put("chCTe", protCTe.getInfProt().getChCTe());
				mapaAutorizado.put("dhRecbto", protCTe.getInfProt().getDhRecbto());
				mapaAutorizado.put("digVal",  Base64.getEncoder().encodeToString(protCTe.getInfProt().getDigVal()));
		 		mapaAutorizado.put("cStat", protCTe.getInfProt().getCStat());
		 		mapaAutorizado.put("xMotivo", protCTe.getInfProt().getXMotivo());
			}
			catch (Exception e) {}
		}
		
		respostaSefaz.setAutorizada(autorizado);
		respostaSefaz.setDuplicidade(duplicidade);
		respostaSefaz.setProcessando(processando);
		respostaSefaz.setMap(mapaAutorizado);
		
		return respostaSefaz;
	}
	
	/**
	 * Builds a cteProc document by joining the serialized tCTe with the protocol from the stored
	 * retConsSitCTe, so setRetConsSitCTe must already have been called, as consultar does. The
	 * enviCTe wrapper, its idLote and the XML declaration are removed by exact text match, so only
	 * those literal forms are stripped, and the rest is embedded as is.
	 */
	public static String montaCteProc(RespostaSefaz respostaSefaz, String versaoDados) throws Exception {
		
		String xmlEnviCTe = Cte4Util.objetoEmXml(respostaSefaz.gettCTe());
		
		TRetConsSitCTe retornoCte = respostaSefaz.getRetConsSitCTe();
		
		String infProt = ObjetoUtil.elementToString(retornoCte.getProtCTe().getAny());
		TProtCTe protCTe = new TProtCTe();
		protCTe.setVersao(retornoCte.getProtCTe().getVersao());
		protCTe.setInfProt(Cte4Util.xmlEmObjeto(infProt, TProtCTe.InfProt.class));
		// Same 204 rewrite as in consultar, needed here because this method parses the protocol
		// afresh.
		if ("204".equals(protCTe.getInfProt().getCStat())) {
			protCTe.getInfProt().setNProt(Biblioteca.somenteNumeros(protCTe.getInfProt().getXMotivo()));
			protCTe.getInfProt().setCStat("100");
			protCTe.getInfProt().setXMotivo("Autorizado o uso do CT-e");
		}
	 	
		// Both declaration spellings, with and without a space before ?>, are removed so that only
		// the declaration added below remains.
		xmlEnviCTe = xmlEnviCTe.replaceAll("<\\?xml version=\"1.0\" encoding=\"UTF-8\"\\?>", "");
		xmlEnviCTe = xmlEnviCTe.replaceAll("<\\?xml version=\"1.0\" encoding=\"UTF-8\" \\?>", "");
		xmlEnviCTe = xmlEnviCTe.replaceAll("<enviCTe versao=\"" + versaoDados + "\" xmlns=\"http://www.portalfiscal.inf.br/cte\">", "");
		xmlEnviCTe = xmlEnviCTe.replaceAll("<idLote>1</idLote>", "");
		xmlEnviCTe = xmlEnviCTe.replaceAll("</enviCTe>", "");
		
		String xmlProcCte = "";
		
		xmlProcCte += "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
		xmlProcCte += "<cteProc versao=\"" + versaoDados + "\" xmlns=\"http://www.portalfiscal.inf.br/cte\">";
		xmlProcCte += xmlEnviCTe;
		xmlProcCte += "<protCTe xmlns=\"http://www.portalfiscal.inf.br/cte\" versao=\"" + versaoDados + "\">";
		xmlProcCte += "<infProt>";
		xmlProcCte += "<tpAmb>" + (retornoCte != null ? protCTe.getInfProt().getTpAmb() : "") + "</tpAmb>";
		xmlProcCte += "<verAplic>" + (retornoCte != null ? protCTe.getInfProt().getVerAplic() : "") + "</verAplic>";
		xmlProcCte += "<chCTe>" + (retornoCte != null ? protCTe.getInfProt().getChCTe() : "") + "</chCTe>";
		xmlProcCte += "<dhRecbto>" + (retornoCte != null ? protCTe.getInfProt().getDhRecbto() : "") + "</dhRecbto>";
		xmlProcCte += "<nProt>" + (retornoCte != null ? protCTe.getInfProt().getNProt() : "") + "</nProt>";
		// digVal is Base64-encoded here just as in the response map.
		xmlProcCte += "<digVal>" + (retornoCte != null ? Base64.getEncoder().encodeToString(protCTe.getInfProt().getDigVal()) : "") +"</digVal>";
		xmlProcCte += "<cStat>" + (retornoCte != null ? protCTe.getInfProt().getCStat() : "") + "</cStat>";
		xmlProcCte += "<xMotivo>" + (retornoCte != null ? protCTe.getInfProt().getXMotivo() : "") + "</xMotivo>";
		xmlProcCte += "</infProt>";
		xmlProcCte += "</protCTe>";
		xmlProcCte += "</cteProc>";
		
		return xmlProcCte;
	}
}
