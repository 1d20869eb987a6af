/*
 * Looks up a DPS by its key with one HTTP GET to the national NFS-e service and records the
 * outcome on the RespostaSefaz passed in, which is also the return value. The base URL is the
 * configured override when it is non-empty, otherwise a fixed address chosen by the environment
 * code (1 or 2), and /dps/{key} is appended to it. The HTTP status is not taken from the request's
 * return value but from a separate static HttpUtil.getStatusCode() call made right after it. A 200
 * reply with a non-empty chaveAcesso marks the DPS authorized and stores that key as the NFS-e
 * key. Other parsed replies become a list of maps holding codigo, descricao, complemento and
 * mensagem.
 */
package br.com.ixlera.dfe.nfse1;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsultarDpsPorChaveAcesso {
    
    /**
     * Changes the given object in place and returns it; the key comes from getChDps(), and a body
     * for status 200, 400 or 404 that is not JSON makes this method throw.
     */
    public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {
        
        String url = "";
        
        // An override with text takes priority; with no override and an ambiente other than 1 or
        // 2, the URL is only the relative path /dps/{key}.
        if (config.getUrlRecepcionaDps()!=null && !config.getUrlRecepcionaDps().equals("")) {
            url+=config.getUrlRecepcionaDps();
        }else{
            if (config.getAmbiente()==1) {
                url+="https://sefin.nfse.gov.br/SefinNacional";
            }else if (config.getAmbiente()==2) {
                url+="https://sefin.producaorestrita.nfse.gov.br/SefinNacional";
            }
        }
        
        url+="/dps/"+respostaSefaz.getChDps();

        // Cleared before the request so that only a GET that completes leaves it true.
        respostaSefaz.setEnviada(false);

        String retorno = "";
        int statusCode = 0;
        
        try {
            
            retorno = HttpUtil.clienteGet1(config, url);
                
            respostaSefaz.setEnviada(true);
            respostaSefaz.setRespostaServidor(retorno);
            
            // The status is read only after the body has been stored, so a failure here still
            // leaves respostaServidor filled in.
            statusCode = HttpUtil.getStatusCode();

            if (config.getDebug()) {
                Biblioteca.mostrarLogDfe(retorno, "respostaConsultarDps", true);
            }
            
        } catch (Exception e) {

            // Any failure in the GET, the status read or the debug log ends up here, and the block
            // below is then skipped, so listaErros and totalErros keep whatever values the object
            // already held.
            respostaSefaz.setEnviada(false);
            respostaSefaz.setxMotivo1("Erro ao realizar a consulta, possível erro de conexão...");
        }
      
        if (respostaSefaz.isEnviada()) {
            
            // Starts out false for every reply that arrived; only the 200-with-key branch sets it
            // to true.
            respostaSefaz.setAutorizada(false);
            
            int erros = 0;
            
            List<Map> listaErros = new ArrayList<>();
                           
            // Only these statuses have their bodies parsed, and the JSONObject constructor is not
            // inside a try, so a body here that is not JSON propagates out of enviar.
            if (statusCode==200 || statusCode==400 || statusCode==404) {
               
                JSONObject json = new JSONObject(retorno);
                
                String chaveAcesso = "";
                
                try {
                    // If the key is missing, chaveAcesso stays empty instead of the method
                    // failing, and the checks below use that.
                    chaveAcesso = json.getString("chaveAcesso");
                } catch (Exception e) {
                }
   
                // For example, a 200 with chaveAcesso "X" gives autorizada true, chNfse "X", an
                // empty list and totalErros 0.
                if (statusCode==200 && chaveAcesso!=null && !chaveAcesso.equals("")) {
                    
                    respostaSefaz.setAutorizada(true);
                    respostaSefaz.setChNfse(chaveAcesso);
                    
                }else if (statusCode!=400 && statusCode!=404) {               
                    
                    // Reached only for a 200 without a key: erro is read as an array and
                    // totalErros becomes its length. For example, two entries give two maps and a
                    // count of 2, while a missing array leaves zero errors.
                    try {
                        
                        JSONArray jArray = json.getJSONArray("erro");
                        
                        erros = jArray.length();
                                    
                        for (int i=0; i<jArray.length(); i++) {

                            JSONObject obj = jArray.getJSONObject(i);

                            // Each field defaults to an empty string when it is absent, so every
                            // map always has all four keys.
                            String codigo = "";
                            try {
                                codigo = obj.getString("codigo");
                            } catch (Exception e) {
                            }

                            String descricao = "";
                            try {
                                descricao = obj.getString("descricao");
                            } catch (Exception e) {
                            }
                            
                            String complemento = "";
                            try {
                                complemento = obj.getString("complemento");
                            } catch (Exception e) {
                            }

                            String mensagem = "";
                            try {
                                mensagem = obj.getString("mensagem");
                            } catch (Exception e) {
                            }

                            Map erro = new HashMap<>();
                            erro.put("codigo", codigo);                   
                            erro.put("descricao", descricao);
                            erro.put("complemento", complemento);
                            erro.put("mensagem", mensagem);
                    
                            listaErros.add(erro);                    
                        }
                        
                    } catch (Exception e) {
                    }                    
                                    
                }else{
                    
                    try {

                        // For 400 and 404, erro is a single object, and the count goes up before
                        // the lookup, so totalErros is 1 even when erro is missing and listaErros
                        // stays empty.
                        erros++;

                        JSONObject objErro = json.getJSONObject("erro");

                        String codigo = "";
                        try {
                            codigo = objErro.getString("codigo");
                        } catch (Exception e) {
                        }

                        String descricao = "";
                        try {
                            descricao = objErro.getString("descricao");
                        } catch (Exception e) {
                        }
                        
                        String complemento = "";
                        try {
                            complemento = objErro.getString("complemento");
                        } catch (Exception e) {
                        }

                        String mensagem = "";
                        try {
                            mensagem = objErro.getString("mensagem");
                        } catch (Exception e) {
                        }
                                          
                        Map erro = new HashMap<>();
                        erro.put("codigo", codigo);                   
                        erro.put("descricao", descricao);
                        erro.put("complemento", complemento);
                        erro.put("mensagem", mensagem);

                        listaErros.add(erro);                    

                    } catch (Exception e) {
                    }
                }
                
            }else{
                
                // Any other status, such as 500 or 503, only sets xMotivo1 and leaves an empty
                // list with a count of zero; a 500 is reported as DPS not found.
                if (statusCode==500) {
                    respostaSefaz.setxMotivo1("DPS não localizado.");
                }else{
                    respostaSefaz.setxMotivo1("Erro na consulta.");
                }
            }
            
            // Runs only when the request went through, replacing any earlier list and count.
            respostaSefaz.setListaErros(listaErros);
            respostaSefaz.setTotalErros(erros);
        }
        
        return respostaSefaz;
    }
}
