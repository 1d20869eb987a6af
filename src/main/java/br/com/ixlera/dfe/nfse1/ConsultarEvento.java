/*
 * Fetches one registered event of an NFS-e from the national service with an HTTP GET, using the
 * NFS-e key, the event type and the event number held on the RespostaSefaz passed in. The base URL
 * is resolved in the same way as the other lookups here: a non-empty override first, otherwise a
 * fixed address for environment code 1 or 2. The reply is parsed leniently: a body that is not
 * JSON becomes an empty object rather than an exception. Each event's arquivoXml is Base64-decoded
 * and gunzipped to XML, and the last event in the array supplies the values used afterwards. On
 * success that event XML is stored in xmlNfse, and a 101101 event type marks the note as
 * cancelled.
 */
package br.com.ixlera.dfe.nfse1;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;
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

public class ConsultarEvento {
    
    /**
     * Changes the given object in place and returns it; autorizada is never touched here, and only
     * cancelada is set, and only to true.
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
        
        // For example, the key K, type 101101 and number 1 give {base}/nfse/K/eventos/101101/1.
        url+="/nfse/"+respostaSefaz.getChNfse()+"/eventos/"+respostaSefaz.getTipoEvento()+"/"+respostaSefaz.getNumeroEvento();

        respostaSefaz.setEnviada(false);

        String retorno = "";
        
        int statusCode = 0;
        
        try {
                            
            retorno = HttpUtil.clienteGet1(config, url);
            
            // Here the status is read before enviada is set, so a failure while reading it leaves
            // enviada false and respostaServidor empty.
            statusCode = HttpUtil.getStatusCode();
                
            respostaSefaz.setEnviada(true);
            respostaSefaz.setRespostaServidor(retorno);
            
            if (config.getDebug()) {
                Biblioteca.mostrarLogDfe(retorno, "respostaConsultarEvento", true);
            }
            
        } catch (Exception e) {

            // Network, status or logging failures all lead here, and the result block below is
            // skipped, leaving the error list and count as they were.
            respostaSefaz.setEnviada(false);
            respostaSefaz.setxMotivo1("Erro ao realizar a consulta, possível erro de conexão...");
        }
      
        if (respostaSefaz.isEnviada()) {
            
            int erros = 0;
            
            List<Map> listaErros = new ArrayList<>();
            
            //ERROS (http status)
            //200 - Sucesso
            //401 - erro
            //404 - erro
            //422 - erro
            //500 - erro
            
            int eventosCnt = 0;
            // These are declared outside the loop, so for several events the last one wins, and a
            // field missing from a later event keeps an earlier event's value.
            String chaveAcesso = "";
            String tipoEvento = "";
            String numeroPedidoRegistroEvento = "";
            String dataHoraRecebimento = "";
            String arquivoXml = "";
            String xmlEvento = "";
            
            JSONObject json = new JSONObject();
            try {
                // A body that is not JSON is swallowed here, leaving an empty object, so the
                // lookups below fail quietly and eventosCnt stays 0.
                json = new JSONObject(retorno);
            } catch (Exception e) {
            }
                
            try {
                
                JSONArray jArray = json.getJSONArray("eventos");

                // Set before the loop runs, so a decode failure in any element still leaves the
                // full count in place.
                eventosCnt = jArray.length();

                for (int i=0; i<jArray.length(); i++) {

                    JSONObject obj = jArray.getJSONObject(i);

                    try {
                        chaveAcesso = obj.getString("chaveAcesso");
                    } catch (Exception e) {
                    }

                    try {
                        tipoEvento = String.valueOf(obj.getInt("tipoEvento"));
                    } catch (Exception e) {
                    }
                    
                    try {
                        numeroPedidoRegistroEvento = String.valueOf(obj.getInt("numeroPedidoRegistroEvento"));
                    } catch (Exception e) {
                    }
                    
                    try {
                        dataHoraRecebimento = obj.getString("dataHoraRecebimento");
                    } catch (Exception e) {
                    }
                    
                    try {
                        arquivoXml = obj.getString("arquivoXml");
                    } catch (Exception e) {
                    }
                    
                    // An arquivoXml that cannot be decoded or gunzipped throws to the outer catch,
                    // which ends the loop early with xmlEvento still holding the previous
                    // element's XML, or empty.
                    xmlEvento = ObjetoUtil.gZipToXml(Base64.getDecoder().decode(arquivoXml));
                }

            } catch (Exception e) {
            }                
                           
            // A 200 with an empty or missing events array falls through to the final else and is
            // reported as "Erro na consulta."
            if (statusCode==200 && eventosCnt>0) {

                if (tipoEvento.equals("101101")) {
                    respostaSefaz.setCancelada(true);
                }
                
                // The event's XML, not the note's own XML, is what gets stored in xmlNfse.
                respostaSefaz.setXmlNfse(xmlEvento);
                
                if (config.getDebug()) {
                    Biblioteca.mostrarLogDfe(xmlEvento, "evento", true);
                }
                                    
            }else if (statusCode==401 || statusCode==404 || statusCode==422) {
                           
                try {

                    // For these statuses erro is a single object; the count is raised first, so
                    // totalErros is 1 even when erro is absent.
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
                
            }else{
                
                // A 500 is reported as event not found; any other status that is not handled,
                // including a 200 with no events, gives the generic message with no errors listed.
                if (statusCode==500) {
                    respostaSefaz.setxMotivo1("Evento não localizado.");
                }else{
                     respostaSefaz.setxMotivo1("Erro na consulta.");
                }
            }
                               
            // Runs only after a reply arrived, replacing any earlier count and list.
            respostaSefaz.setTotalErros(erros);
            respostaSefaz.setListaErros(listaErros);
        }
        
        return respostaSefaz;
    }
}
