/*
 * Sends a DPS to the national reception service and records the outcome in the same RespostaSefaz.
 * The DPS is built and signed by GerarXmlEnvio, compressed into a JSON body and posted. The JSON
 * reply is then read: a non-empty chaveAcesso marks the note as authorized and may carry the NFS-e
 * XML. Otherwise, the "erros" array is copied into a list of maps.
 */
package br.com.ixlera.dfe.nfse1;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfse1.schema.dps.TCNFSe;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.HttpUtil;
import br.com.ixlera.dfe.util.ObjetoUtil;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecepcionaDps {
	public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {		
		String url = "";
		// A configured URL takes priority. Otherwise ambiente 1 or 2 selects the base. With
		// neither, the URL becomes just "/nfse".
		if (config.getUrlRecepcionaDps() != null && ! config.getUrlRecepcionaDps().equals("")) {
			url += config.getUrlRecepcionaDps();
		} else if (config.getAmbiente() == 1) {
			url += "https://sefin.nfse.gov.br/SefinNacional";
		} else if (config.getAmbiente() == 2) {
			url += "https://sefin.producaorestrita.nfse.gov.br/SefinNacional";
		}
		url += "/nfse";
		// Gerar o XML da DPS
		String xmlDps = new GerarXmlEnvio().gerarXmlDps(config, respostaSefaz.getNfseCabecalho());						
		if (config.getDebug()) {
			Biblioteca.mostrarLogDfe(xmlDps, "DPS", true);
		}	
		// The gzip output of ObjetoUtil.xmlToGZip is placed, by string concatenation, in the
		// dpsXmlGZipB64 field.
		String jsonEnvio = "{\"dpsXmlGZipB64\": \"" + ObjetoUtil.xmlToGZip(xmlDps) + "\"}"; 
		respostaSefaz.setEnviada(false);
		String retorno = "";		
		int statusCode = 0;
		try {
			retorno = HttpUtil.clientePost(config, jsonEnvio, url);	
			statusCode = HttpUtil.getStatusCode();
			respostaSefaz.setEnviada(true);
			respostaSefaz.setRespostaServidor(retorno);
			if (config.getDebug()) {
				Biblioteca.mostrarLogDfe(retorno, "respostaRecepcionaDps", true);
			}
		} catch (Exception e) {
			respostaSefaz.setEnviada(false);
			respostaSefaz.setxMotivo1("Erro ao enviar a NFS-e, possível erro de conexão...");
		}
		// Verifica se foi autorizada
		if (respostaSefaz.isEnviada()) {
			respostaSefaz.setAutorizada(false);
			JSONObject json = new JSONObject();
			try {
				json = new JSONObject(retorno);
			} catch(Exception e) {}
			String chaveAcesso = "";
			try {
				chaveAcesso = json.getString("chaveAcesso");
			} catch(Exception e) {}
			String nfseXmlGZipB64 = "";
			try {
				nfseXmlGZipB64 = json.getString("nfseXmlGZipB64");
			} catch(Exception e) {}			
			// Authorization depends only on a non-empty chaveAcesso in the reply.
			if (chaveAcesso != null && ! chaveAcesso.equals("")) {
				respostaSefaz.setAutorizada(true);
				respostaSefaz.setChNfse(chaveAcesso);
				// Retornou o XML da NFSe?
				if (nfseXmlGZipB64 != null && ! nfseXmlGZipB64.equals("")) {
					// The NFS-e arrives as Base64 of gzip. It is decoded and decompressed, then
					// unmarshalled into TCNFSe to copy the status, processing time and number.
					// Without this field, those values stay unset.
					String xmlNfse = ObjetoUtil.gZipToXml(java.util.Base64.getDecoder().decode(nfseXmlGZipB64));
					respostaSefaz.setXmlNfse(xmlNfse);
					// Mostrar log de debug
					if (config.getDebug()) {
						Biblioteca.mostrarLogDfe(xmlNfse, "NFSe", true);
					}
					// Recupera alguns dados do XML da nota fiscal
					TCNFSe tcNfse = ObjetoUtil.xmlEmObjeto(xmlNfse, TCNFSe.class);
					respostaSefaz.setcStat(tcNfse.getInfNFSe().getCStat());
					respostaSefaz.setDhProc(tcNfse.getInfNFSe().getDhProc());
					respostaSefaz.setNumeroNfse(tcNfse.getInfNFSe().getNNFSe());
				}				
			} else {
				// Pode ter retornado erro
				int erros = 0;
				List<Map> listaErros = new ArrayList<Map>();
				try {
					JSONArray jArray = json.getJSONArray("erros");
					erros = jArray.length();					
					for (int i = 0; i < jArray.length(); i++) {
						JSONObject obj = jArray.getJSONObject(i);
						String codigo = "";
						try {
							codigo = obj.getString("Codigo");
						} catch(Exception e) {}
						String descricao = "";
						try {
							descricao = obj.getString("Descricao");
						} catch(Exception e) {}
						String complemento = "";
						try {
							complemento = obj.getString("Complemento");
						} catch(Exception e) {}
						Map erro = new HashMap<>();
						erro.put("codigo", codigo);
						erro.put("descricao", descricao);
						erro.put("complemento", complemento);
						listaErros.add(erro);
					}					
				} catch(Exception e) {}				
				respostaSefaz.setTotalErros(erros);
				respostaSefaz.setListaErros(listaErros);
			}			
		}		
		return respostaSefaz;
	}
}
