/*
 * Requests CT-e distribution documents for one CPF or CNPJ from the web service chosen by
 * environment and state, and stores the parsed reply in respostaSefaz, which is returned.
 * distribuicaoDfe builds a version 1.00 distDFeInt request, looks up the URL and sends the request
 * through the Axis2 stub with the optional timeout and proxy. It then parses the result into
 * RetDistDFeInt. Nothing here is caught, so a network or parse error reaches the caller.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.cte4.schema.distDFeInt.DistDFeInt;
import br.com.ixlera.dfe.cte4.schema.retDistDFeInt.RetDistDFeInt;
import br.com.ixlera.dfe.cte4.wsdl.CTeDistribuicaoDFe.CTeDistribuicaoDFeStub;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.CteUrlWebService4;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.text.DecimalFormat;
import java.util.Date;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;

public class DistribuicaoDfe {
	
	public static RespostaSefaz distribuicaoDfe(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
		
		// Fifteen zeros pad an NSU to fixed width, so "123" becomes "000000000000123".
		DecimalFormat formatoNsu = new DecimalFormat("000000000000000");
		
		DistDFeInt distDFeInt = new DistDFeInt();
		distDFeInt.setVersao("1.00");
		distDFeInt.setTpAmb(String.valueOf(config.getAmbiente()));
		distDFeInt.setCUFAutor( String.valueOf(config.getCodigoUf()));
		
		// An 11-character value is sent as CPF; any other length is sent as CNPJ.
		if (config.getCpfCnpj().length() == 11) {
			distDFeInt.setCPF(config.getCpfCnpj());
		}
		else {
			distDFeInt.setCNPJ(config.getCpfCnpj());
		}
		
		// The NSU is read from the chCte field of respostaSefaz. Type 1 sends it as ultNSU, type 2
		// as the NSU of a consNSU query, and any other type sets neither. Integer.parseInt limits
		// it to the int range, and a larger value throws NumberFormatException.
		if (config.getTipoConsulta() == 1) {
			String nsu = respostaSefaz.getChCte();
			DistDFeInt.DistNSU distNSU = new DistDFeInt.DistNSU();
			distNSU.setUltNSU(formatoNsu.format(Integer.parseInt(nsu)));
			distDFeInt.setDistNSU(distNSU);
		}
		else if (config.getTipoConsulta() == 2) {
			String nsu = respostaSefaz.getChCte();
			DistDFeInt.ConsNSU consNSU = new DistDFeInt.ConsNSU();
			consNSU.setNSU(formatoNsu.format(Integer.parseInt(nsu)));
			distDFeInt.setConsNSU(consNSU);
		}
		
		String xml = Cte4Util.objetoEmXml(distDFeInt);
		
		CteUrlWebService4 ws = new CteUrlWebService4();
		ws.setAmbiente(String.valueOf(config.getAmbiente()));
		ws.setUf(config.getSiglaUf());
		String url = ws.CTeDistribuicaoDFe();
		
		
		// An empty URL means no endpoint is known for this environment and state.
		if (url.equals("")) {
			throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
		}
		
		OMElement omElement = AXIOMUtil.stringToOM(xml);
		
		CTeDistribuicaoDFeStub.CteDadosMsg_type0 dadosMsgType0 = new CTeDistribuicaoDFeStub.CteDadosMsg_type0();
		dadosMsgType0.setExtraElement(omElement);
		
		CTeDistribuicaoDFeStub.CteDistDFeInteresse distDFeInteresse = new CTeDistribuicaoDFeStub.CteDistDFeInteresse();
		distDFeInteresse.setCteDadosMsg(dadosMsgType0);
		
		CTeDistribuicaoDFeStub stub = new CTeDistribuicaoDFeStub(url);
		
		if (config.getTimeoutConexao() > 0) {
 			// The setting is in seconds, so 30 becomes 30000 ms, used for both the read and the
 			// connect timeout.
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
		
		CTeDistribuicaoDFeStub.CteDistDFeInteresseResponse result = stub.cteDistDFeInteresse(distDFeInteresse);
		
		String xmlRetorno = result.getCteDistDFeInteresseResult().getExtraElement().toString();
		
		if (config.getDebug()) {
			// The timestamp in the log name gives each logged reply a distinct tag.
			Biblioteca.mostrarLogDfe(xmlRetorno, "retDistDFeInt" + new Date().getTime(), true);
		}
		
		RetDistDFeInt retorno = Cte4Util.xmlEmObjeto(xmlRetorno, RetDistDFeInt.class);
		respostaSefaz.setRetDistDFeInt(retorno);
		
		return respostaSefaz;
	}
}
