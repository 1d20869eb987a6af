/*
 * Fetches an issued NFS-e by its access key with one HTTP GET to the national service, and fills
 * the RespostaSefaz passed in with the result. The base URL is a non-empty configured override, or
 * a fixed address for environment code 1 or 2, followed by /nfse/{key}. When the reply is a 200
 * that carries a key, the note counts as authorized. If the reply also carries nfseXmlGZipB64,
 * that value is Base64-decoded, gunzipped to XML, stored, and unmarshalled with JAXB into TCNFSe,
 * and cStat, dhProc and the note number are copied from its infNFSe. Parsed error replies become
 * maps of codigo, descricao, complemento and mensagem, with a count.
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

public class ConsultarNfsePorChaveAcesso {
    
    /**
     * Changes the given object in place and returns it; unlike the DPS lookup, it does not set
     * chNfse, because the key being asked about is already there.
     */
    public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {
        
        String url = "";
        
        if (config.getUrlRecepcionaDps()!=null && !config.getUrlRecepcionaDps().equals("")) {
            url+=config.getUrlRecepcionaDps();
        }else{
            if (config.getAmbiente()==1) {
                url+="https://sefin.nfse.gov.br/SefinNacional";
            }else if (config.getAmbiente()==2) {
                url+="https://sefin.producaorestrita.nfse.gov.br/SefinNacional";
            }
        }
        
        // With no override and an ambiente other than 1 or 2, this is only the relative path
        // /nfse/{key}.
        url+="/nfse/"+respostaSefaz.getChNfse();

        respostaSefaz.setEnviada(false);

        String retorno = "";
        
        int statusCode = 0;
        
        try {
            
            retorno = HttpUtil.clienteGet1(config, url);
            
            // The status is taken from HttpUtil right after the GET returns, before enviada is
            // set, so a failure here leaves enviada false.
            statusCode = HttpUtil.getStatusCode();
                
            respostaSefaz.setEnviada(true);
            respostaSefaz.setRespostaServidor(retorno);
            
            if (config.getDebug()) {
                Biblioteca.mostrarLogDfe(retorno, "respostaConsultarNfse", true);
            }
            
        } catch (Exception e) {

            // Connection, status or logging failures land here, and the result block is skipped,
            // so the error list and count keep their earlier values.
            respostaSefaz.setEnviada(false);
            respostaSefaz.setxMotivo1("Erro ao realizar a consulta, possível erro de conexão...");
        }
      
        if (respostaSefaz.isEnviada()) {
            
            // Starts out false for any reply that arrived; only a 200 with a non-empty chaveAcesso
            // sets it to true.
            respostaSefaz.setAutorizada(false);
            
            int erros = 0;
            
            List<Map> listaErros = new ArrayList<>();
                           
            // These statuses have their bodies parsed outside any try, so a body that is not JSON
            // makes enviar throw.
            if (statusCode==200 || statusCode==400 || statusCode==401 || statusCode==403 || statusCode==404) {
               
                JSONObject json = new JSONObject(retorno);
                
                String chaveAcesso = "";
                
                try {
                    chaveAcesso = json.getString("chaveAcesso");
                } catch (Exception e) {
                }
                
                String nfseXmlGZipB64 = "";
                
                try {
                    // Missing XML leaves this empty; the note is still marked authorized, but
                    // xmlNfse, cStat, dhProc and the number are not set.
                    nfseXmlGZipB64 = json.getString("nfseXmlGZipB64");
                } catch (Exception e) {
                }
   
                // Authorization depends only on the key being present, not on the cStat value read
                // from the XML.
                if (statusCode==200 && chaveAcesso!=null && !chaveAcesso.equals("")) {
                    
                    respostaSefaz.setAutorizada(true);
                    
                    if (nfseXmlGZipB64!=null && !nfseXmlGZipB64.equals("")) {
                        
                        // Decoding, gunzip and unmarshalling are not guarded, so a corrupt payload
                        // throws out of enviar after autorizada has already been set to true.
                        String xmlNfse = ObjetoUtil.gZipToXml(Base64.getDecoder().decode(nfseXmlGZipB64));
                        
                        respostaSefaz.setXmlNfse(xmlNfse);
                        
                        if (config.getDebug()) {
                            Biblioteca.mostrarLogDfe(xmlNfse, "NFSe", true);
                        }
                        
                        //obter dados do XML
                        TCNFSe tcNfse = ObjetoUtil.xmlEmObjeto(xmlNfse, TCNFSe.class);
                        
                        // These calls assume that infNFSe is present in the unmarshalled note.
                        respostaSefaz.setcStat(tcNfse.getInfNFSe().getCStat());
                        respostaSefaz.setDhProc(tcNfse.getInfNFSe().getDhProc());
                        respostaSefaz.setNumeroNfse(tcNfse.getInfNFSe().getNNFSe());
                    }
                    
                }else if (statusCode!=400 && statusCode!=401 && statusCode!=403 && statusCode!=404) {               
                    
                    // Reached only for a 200 without a key: erro is read as an array and its
                    // length becomes the count. For example, three entries give three maps and
                    // totalErros 3, while a missing array leaves 0.
                    try {
                        
                        JSONArray jArray = json.getJSONArray("erro");
                        
                        erros = jArray.length();
                                    
                        for (int i=0; i<jArray.length(); i++) {

                            JSONObject obj = jArray.getJSONObject(i);

                            // Each absent field becomes an empty string, so every map always has
                            // all four keys.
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

                        // For 400, 401, 403 and 404, erro is a single object, and counting before
                        // the lookup makes totalErros 1 even if erro is absent.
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
                                          
                        Map mapErro = new HashMap<>();
                        mapErro.put("codigo", codigo);                   
                        mapErro.put("descricao", descricao);
                        mapErro.put("complemento", complemento);
                        mapErro.put("mensagem", mensagem);

                        listaErros.add(mapErro);                    

                    } catch (Exception e) {
                    }
                }
                
            }else{
                
                // A 500 is reported as the NFS-e not being found; any other status, such as 502,
                // gets the generic message with no errors listed.
                if (statusCode==500) {
                    respostaSefaz.setxMotivo1("NFS-e não localizada.");
                }else{
                    respostaSefaz.setxMotivo1("Erro na consulta.");
                }
            }
            
            // Set only when a reply arrived, replacing any earlier list and count on the object.
            respostaSefaz.setListaErros(listaErros);
            respostaSefaz.setTotalErros(erros);
        }
        
        return respostaSefaz;
    }
}
