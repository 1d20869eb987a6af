/*
 * Builds, signs and posts an event request for an NFS-e that has already been issued, then records
 * the outcome on the same RespostaSefaz it was given. enviar chooses the endpoint and calls
 * gerarXml, which turns the event type and justification fields of RespostaSefaz into a signed
 * pedRegEvento document. enviar then gzips that document into a JSON body and posts it through
 * HttpUtil. The reply's status code and JSON body decide whether the returned event XML, an error
 * list or a short reason text is stored. The caller must fill in the key, the event type and the
 * fields that type needs before calling, and reads every result back from the returned object.
 */
package br.com.ixlera.dfe.nfse1;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.HttpUtil;
import br.com.ixlera.dfe.util.Nfse1Util;
import br.com.ixlera.dfe.util.ObjetoUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.json.JSONArray;
import org.json.JSONObject;

public class EnviarEvento {

    /**
     * Returns the same RespostaSefaz it received, after setting enviada, respostaServidor,
     * xmlNfse, the cancel and duplicate flags, xMotivo1 and the error totals as the reply
     * requires. Exceptions from building or signing the XML happen before the try block and
     * propagate to the caller; only failures of the HTTP call are caught here.
     */
    public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {
        
        //cria url
        String url = "";
        // A configured URL, when it is non-null and non-empty, replaces both environment defaults.
        // Otherwise ambiente 1 selects production and 2 the restricted test base. Any other
        // ambiente leaves the base empty, so url becomes just the path appended below.
        if( config.getUrlRecepcionaDps() != null && !config.getUrlRecepcionaDps().equals("") ){
            url += config.getUrlRecepcionaDps();
        } else {
            //define o webservice a ser usado
            if (config.getAmbiente() == 1) {
                //url de produção
                url += "https://sefin.nfse.gov.br/SefinNacional";

            } else if (config.getAmbiente() == 2) {
                //url de homologacao
                url += "https://sefin.producaorestrita.nfse.gov.br/SefinNacional";
            }
        }
        
        // The event path is appended to whichever base was chosen, so a configured URL must be the
        // base without this suffix; for example, base B and key K yield B/nfse/K/eventos.
        url += "/nfse/"+respostaSefaz.getChNfse()+"/eventos";
        
        // Reset first so that a caller reusing the object never sees a previous send's success if
        // this one fails.
        respostaSefaz.setEnviada(false);
        String retorno = "";
        int statusCode = 0;

        // The signed XML is gzipped by ObjetoUtil and placed as a string under a single JSON
        // field. It is built outside the try, so a signing failure aborts enviar instead of being
        // reported as a connection error.
        String jsonEnvio = "{\"pedidoRegistroEventoXmlGZipB64\": \""+ObjetoUtil.xmlToGZip(gerarXml(config, respostaSefaz))+"\"}";
        
        try{

            retorno = HttpUtil.clientePost(config, jsonEnvio, url);
            // HttpUtil returns only the body, and the status comes from a separate no-argument
            // static call, so it has to be read right after the post it belongs to.
            statusCode = HttpUtil.getStatusCode();
            
            // enviada means a reply arrived, whatever its status; the status is judged below.
            respostaSefaz.setEnviada(true);
            respostaSefaz.setRespostaServidor(retorno);
            if (config.getDebug()) {
                Biblioteca.mostrarLogDfe(retorno, "respostaEnviarEvento", true);
            }

        } catch (Exception e) {
            // On failure the error totals and list are left untouched and every status check below
            // is skipped.
            respostaSefaz.setEnviada(false);
            respostaSefaz.setxMotivo1("Erro ao realizar a consulta, possível erro de conexão...");
        }
        
        if( respostaSefaz.isEnviada() ){
            int erros = 0;
            List<Map> listaErros = new ArrayList<>();
            JSONObject json = new JSONObject();
            // A body that isn't JSON leaves json as an empty object, so each lookup below fails
            // quietly and the status code alone picks the branch.
            try {
                json = new JSONObject(retorno);
            } catch (Exception e) {
            }

            String eventoXmlGZipB64 = "";
            try {
                eventoXmlGZipB64 = json.getString("eventoXmlGZipB64");
            } catch (Exception e) {
            }
            
            // Success needs both a 200 or 201 status and a non-empty event field. For example, a
            // 200 with no eventoXmlGZipB64 matches none of the first three branches and ends in
            // the generic "Erro na consulta." message.
            if( (statusCode == 200 || statusCode == 201) && (eventoXmlGZipB64 != null && !eventoXmlGZipB64.equals("")) ){

                // Reverses the sending steps: Base64 decode, then gunzip back to the registered
                // event XML, which is stored in xmlNfse.
                String xmlEvento = ObjetoUtil.gZipToXml(Base64.getDecoder().decode(eventoXmlGZipB64));
                respostaSefaz.setXmlNfse(xmlEvento);
                
                // Only type 101101 marks the note as cancelled here; other cancellation types
                // built in gerarXml, such as 105102, leave the flag as it was.
                if( respostaSefaz.getTipoEvento().equals("101101") ){
                    respostaSefaz.setCancelada(true);
                }
                
                if (config.getDebug()) {
                    Biblioteca.mostrarLogDfe(xmlEvento, "evento", true);
                }

            } else if( statusCode == 400 || statusCode == 401 ){

                // Duplicate detection matches raw text in the body, so it works even when the JSON
                // could not be parsed, and it doesn't stop the error list from being filled.
                if( retorno.contains("já está vinculado à NFS-e") ){
                    respostaSefaz.setDuplicidadeEvento(true);
                }
                
                try {
                    // If the erro array is missing, the outer catch leaves erros at 0 and the list
                    // empty. An entry missing a field gets an empty string for it, so each map
                    // holds all four keys.
                    JSONArray jArray = json.getJSONArray("erro");
                    erros = jArray.length();
                    for(int i=0; i < jArray.length(); i++){
                        JSONObject obj = jArray.getJSONObject(i);
                        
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
                        
                        Map erro = new HashMap();
                        erro.put("codigo", codigo);
                        erro.put("descricao", descricao);
                        erro.put("complemento", complemento);
                        erro.put("mensagem", mensagem);
                        
                        listaErros.add(erro);
                        
                    }
                } catch (Exception e) {
                }
                
            } else if( statusCode == 500 ) {
                
                // A 500 is reported as an event that was not found, with no error list.
                respostaSefaz.setxMotivo1("Evento não localizado.");
                
            } else {
                respostaSefaz.setxMotivo1("Erro na consulta.");
            }
            
            // Runs for every reply that arrived, so totals from an earlier call are replaced, with
            // 0 and an empty list outside the 400/401 branch.
            respostaSefaz.setTotalErros(erros);
            respostaSefaz.setListaErros(listaErros);
        }

        return respostaSefaz;
    }

    /**
     * Builds the pedRegEvento object tree for the event type in RespostaSefaz, marshals it to XML
     * and signs the infPedReg element; enviar gzips and sends the result.
     */
    private static String gerarXml(Config config, RespostaSefaz respostaSefaz) throws Exception {

        DecimalFormat decimal = new DecimalFormat("000");
        
        DateTimeFormatter formatoIso = ISODateTimeFormat.dateTimeNoMillis();
        // The event time is the local clock at build time, printed as an ISO date-time with offset
        // and no milliseconds.
        String dataHoraEvento = formatoIso.print(new DateTime());

        String versaoDados = "1.01";
        // The Id is "PRE" + key + type; for example, key K and type 101101 give PREK101101. The
        // same value, prefixed with "#", is the reference the signature points to, so both uses
        // must stay in step.
        String tagId = "PRE" + respostaSefaz.getChNfse() + respostaSefaz.getTipoEvento();

        br.com.ixlera.dfe.nfse1.schema.evento.ObjectFactory objectFactory = new br.com.ixlera.dfe.nfse1.schema.evento.ObjectFactory();
        br.com.ixlera.dfe.nfse1.schema.evento.TCPedRegEvt tcPedRegEvt = objectFactory.createTCPedRegEvt();
        tcPedRegEvt.setVersao(versaoDados);
        
        br.com.ixlera.dfe.nfse1.schema.evento.TCInfPedReg tcInfPedReg = new br.com.ixlera.dfe.nfse1.schema.evento.TCInfPedReg();
        tcPedRegEvt.setInfPedReg(tcInfPedReg);
        tcInfPedReg.setId(tagId);
        // ambiente is sent as its numeric text, the same value that chose the URL in enviar.
        tcInfPedReg.setTpAmb(String.valueOf(config.getAmbiente()));
        tcInfPedReg.setVerAplic(config.getVersaoAplicativo());
        tcInfPedReg.setDhEvento(dataHoraEvento);
        // An 11-character document is sent as CPF and any other length as CNPJ; the value is not
        // checked further here.
        if( config.getCpfCnpj().length() == 11 ){
            tcInfPedReg.setCPFAutor(config.getCpfCnpj());
        } else {
            tcInfPedReg.setCNPJAutor(config.getCpfCnpj());
        }
        tcInfPedReg.setChNFSe(respostaSefaz.getChNfse());
        
        // At most one branch attaches the matching event group. An unmatched type, or 205204,
        // leaves infPedReg with no event group, and the request is still signed and sent.
        if( respostaSefaz.getTipoEvento().equals("101101") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE101101 te101101 = new br.com.ixlera.dfe.nfse1.schema.evento.TE101101();
            tcInfPedReg.setE101101(te101101);
            
            te101101.setXDesc("Cancelamento de NFS-e");
            te101101.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te101101.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("105102") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE105102 te105102 = new br.com.ixlera.dfe.nfse1.schema.evento.TE105102();
            tcInfPedReg.setE105102(te105102);
            
            te105102.setXDesc("Cancelamento de NFS-e por Substituição");
            te105102.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te105102.setXMotivo(respostaSefaz.getJustificativa());
            // Substitution also needs the key of the replacing note, read from chNfseSubstituta.
            te105102.setChSubstituta(respostaSefaz.getChNfseSubstituta());
            
        } else if( respostaSefaz.getTipoEvento().equals("101103") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE101103 te101103 = new br.com.ixlera.dfe.nfse1.schema.evento.TE101103();
            tcInfPedReg.setE101103(te101103);
            
            te101103.setXDesc("Solicitação de Análise Fiscal para Cancelamento de NFS-e");
            te101103.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te101103.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("105104") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE105104 te105104 = new br.com.ixlera.dfe.nfse1.schema.evento.TE105104();
            tcInfPedReg.setE105104(te105104);
            
            te105104.setXDesc("Cancelamento de NFS-e Deferido por Análise Fiscal");
            // The fiscal-analysis outcomes 105104 and 105105 carry the tax agent's CPF and the
            // administrative process number in addition to the code and reason.
            te105104.setCPFAgTrib(respostaSefaz.getCpfAgenteAdm());
            te105104.setNProcAdm(respostaSefaz.getNumeroProcessoAdm());
            te105104.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te105104.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("105105") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE105105 te105105 = new br.com.ixlera.dfe.nfse1.schema.evento.TE105105();
            tcInfPedReg.setE105105(te105105);
            
            te105105.setXDesc("Cancelamento de NFS-e Indeferido por Análise Fiscal");
            te105105.setCPFAgTrib(respostaSefaz.getCpfAgenteAdm());
            te105105.setNProcAdm(respostaSefaz.getNumeroProcessoAdm());
            te105105.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te105105.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("202201") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE202201 te202201 = new br.com.ixlera.dfe.nfse1.schema.evento.TE202201();
            tcInfPedReg.setE202201(te202201);
            
            // The three confirmation events carry only a description; no reason or code is read
            // from RespostaSefaz.
            te202201.setXDesc("Manifestação de NFS-e - Confirmação do Prestador");
            
        } else if( respostaSefaz.getTipoEvento().equals("203202") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE203202 te203202 = new br.com.ixlera.dfe.nfse1.schema.evento.TE203202();
            tcInfPedReg.setE203202(te203202);
            
            te203202.setXDesc("Manifestação de NFS-e - Confirmação do Tomador");
            
        } else if( respostaSefaz.getTipoEvento().equals("204203") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE204203 te204203 = new br.com.ixlera.dfe.nfse1.schema.evento.TE204203();
            tcInfPedReg.setE204203(te204203);
            
            te204203.setXDesc("Manifestação de NFS-e - Confirmação do Intermediário");
            
        } else if( respostaSefaz.getTipoEvento().equals("205204") ){

            //evento 205204 não é montado
            
        } else if( respostaSefaz.getTipoEvento().equals("202205") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE202205 te202205 = new br.com.ixlera.dfe.nfse1.schema.evento.TE202205();
            tcInfPedReg.setE202205(te202205);
            
            te202205.setXDesc("Manifestação de NFS-e - Rejeição do Prestador");
            te202205.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te202205.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("203206") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE203206 te203206 = new br.com.ixlera.dfe.nfse1.schema.evento.TE203206();
            tcInfPedReg.setE203206(te203206);
            
            te203206.setXDesc("Manifestação de NFS-e - Rejeição do Tomador");
            te203206.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te203206.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("204207") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE204207 te204207 = new br.com.ixlera.dfe.nfse1.schema.evento.TE204207();
            tcInfPedReg.setE204207(te204207);
            
            te204207.setXDesc("Manifestação de NFS-e - Rejeição do Intermediário");
            te204207.setCMotivo(String.valueOf(respostaSefaz.getCodigoJustificativa()));
            te204207.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("205208") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE205208 te205208 = new br.com.ixlera.dfe.nfse1.schema.evento.TE205208();
            tcInfPedReg.setE205208(te205208);
            
            te205208.setXDesc(null);
            te205208.setCPFAgTrib(respostaSefaz.getCpfAgenteAdm());
            // Here the idEvento field names the manifestation being rejected; for 305103 the same
            // field holds the block identifier instead.
            te205208.setIdEvManifRej(respostaSefaz.getIdEvento());
            te205208.setXMotivo(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("305101") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE305101 te305101 = new br.com.ixlera.dfe.nfse1.schema.evento.TE305101();
            tcInfPedReg.setE305101(te305101);
            
            te305101.setXDesc("Cancelamento de NFS-e por Ofício");
            te305101.setCPFAgTrib(respostaSefaz.getCpfAgenteAdm());
            te305101.setNProcAdm(respostaSefaz.getNumeroProcessoAdm());
            // For this type the justification text goes into xProcAdm, not xMotivo, and no reason
            // code is sent.
            te305101.setXProcAdm(respostaSefaz.getJustificativa());
            
        } else if( respostaSefaz.getTipoEvento().equals("305102") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE305102 te305102 = new br.com.ixlera.dfe.nfse1.schema.evento.TE305102();
            tcInfPedReg.setE305102(te305102);
            
            te305102.setXDesc("Bloqueio de NFS-e por Ofício");
            te305102.setCPFAgTrib(respostaSefaz.getCpfAgenteAdm());
            te305102.setXMotivo(respostaSefaz.getJustificativa());
            
            // The blocked event code is picked from tipoEventoRejeitado, and a value outside these
            // five leaves codEvento unset. getTipoEventoRejeitado must be non-null here, since
            // equals is called on it.
            if( respostaSefaz.getTipoEventoRejeitado().equals("101101") ){
                te305102.setCodEvento(br.com.ixlera.dfe.nfse1.schema.evento.TSCodigoEventoNFSe.E_101101);
            } else if( respostaSefaz.getTipoEventoRejeitado().equals("105102") ){
                te305102.setCodEvento(br.com.ixlera.dfe.nfse1.schema.evento.TSCodigoEventoNFSe.E_105102);
            } else if( respostaSefaz.getTipoEventoRejeitado().equals("105104") ){
                te305102.setCodEvento(br.com.ixlera.dfe.nfse1.schema.evento.TSCodigoEventoNFSe.E_105104);
            } else if( respostaSefaz.getTipoEventoRejeitado().equals("105105") ){
                te305102.setCodEvento(br.com.ixlera.dfe.nfse1.schema.evento.TSCodigoEventoNFSe.E_105105);
            } else if( respostaSefaz.getTipoEventoRejeitado().equals("305101") ){
                te305102.setCodEvento(br.com.ixlera.dfe.nfse1.schema.evento.TSCodigoEventoNFSe.E_305101);
            }
            
        } else if( respostaSefaz.getTipoEvento().equals("305103") ){

            br.com.ixlera.dfe.nfse1.schema.evento.TE305103 te305103 = new br.com.ixlera.dfe.nfse1.schema.evento.TE305103();
            tcInfPedReg.setE305103(te305103);
            
            te305103.setXDesc("Desbloqueio de NFS-e por Ofício");
            te305103.setCPFAgTrib(respostaSefaz.getCpfAgenteAdm());
            te305103.setIdBloqOfic(respostaSefaz.getIdEvento());
            
        }

        // Marshalling happens after every field is set, since the signature below covers the text
        // produced here.
        String xmlEvento = Nfse1Util.objetoEmXml(tcPedRegEvt);

        // Signs the infPedReg element inside pedRegEvento whose Id attribute equals tagId, using
        // the certificate from Config. Renaming tagId or these element names breaks the reference.
        xmlEvento = Biblioteca.assinaXML(xmlEvento, config.getCertificadoUtil(), "#"+tagId, "pedRegEvento", "infPedReg", "Id");

        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlEvento, "pedRegEvento", true);
        }

        return xmlEvento;
    }

}
