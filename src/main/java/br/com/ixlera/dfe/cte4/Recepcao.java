/*
 * Sends one CTe to the SEFAZ synchronous reception web service and writes the answer into the
 * caller's RespostaSefaz, which serves as both input and output. enviar finds the URL from the
 * environment and UF, builds the TCTe from respostaSefaz.getCteCabecalho() through GerarXmlEnvio,
 * serializes it and sends it through the web-service stub with optional timeout and proxy
 * settings. It then parses the reply into TRetCTe. A failure during the exchange leaves enviada
 * false instead of throwing, and only a CTe that was sent gets autorizada, duplicidade and the
 * result map filled.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.cte4.schema.cte.TCTe;
import br.com.ixlera.dfe.cte4.schema.cte.TRetCTe;
import br.com.ixlera.dfe.cte4.wsdl.CTeRecepcaoSincV4.CTeRecepcaoSincV4Stub;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.CteUrlWebService4;
import br.com.ixlera.dfe.util.ProxyUtil;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class Recepcao {

    /**
     * Exceptions raised before the try block, such as a missing URL or a failure while building or
     * serializing the XML, reach the caller. Exceptions inside the try block are turned into a
     * failed send.
     */
    public static RespostaSefaz enviar(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {

        CteUrlWebService4 ws = new CteUrlWebService4();
        ws.setAmbiente(String.valueOf(config.getAmbiente()));
        ws.setUf(config.getSiglaUf());
        String url = ws.CteRecepcao();

        // Verifica se existe URL
        if (url.equals("")) {
            // An empty URL means no endpoint is known for this environment and UF pair. The
            // message reports the numeric UF code, although the lookup used the UF abbreviation.
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }

        // Gera o CTe
        TCTe tCTe = new GerarXmlEnvio().gerarXmlCte(config, respostaSefaz.getCteCabecalho());

        // Gera o XML do CTe
        String xmlEnvio = Cte4Util.objetoEmXml(tCTe);
        // Reset before the attempt so that a RespostaSefaz reused from an earlier call does not
        // keep a stale true if this send fails.
        respostaSefaz.setEnviada(false);

        // Stays null unless the reply is parsed. Later code reads it only when enviada is true,
        // and enviada is set to true only after parsing succeeds.
        TRetCTe retCTe = null;

        try {

            boolean teste = false;

            if (!teste) {

                CTeRecepcaoSincV4Stub.CteDadosMsg dadosMsg = new CTeRecepcaoSincV4Stub.CteDadosMsg();
                // The serialized CTe goes through Cte4Util.xmlToGZip before it is placed in the
                // message body.
                dadosMsg.setCteDadosMsg(Cte4Util.xmlToGZip(xmlEnvio));

                CTeRecepcaoSincV4Stub stub = new CTeRecepcaoSincV4Stub(url);
                if (config.getTimeoutConexao() > 0) {
                    // The configured value is in seconds, so 30 becomes 30000 ms, applied to both
                    // the socket read and the connect timeout. Zero or a negative value keeps the
                    // stub defaults.
                    int timeOutMilissegundo = config.getTimeoutConexao() * 1000;
                    stub._getServiceClient().getOptions().setProperty("SO_TIMEOUT", timeOutMilissegundo);
                    stub._getServiceClient().getOptions().setProperty("CONNECTION_TIMEOUT", timeOutMilissegundo);
                }

                // Verifica se tem proxy para ir para a sefaz
                if (config.getProxyServidor() != null && !config.getProxyServidor().equals("") && config.getProxyPorta() != null && config.getProxyPorta() > 0) {
                    // The proxy is applied only when the host is non-empty and the port is
                    // positive. User and password are passed as given and may be null.
                    ProxyUtil proxyUtil = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
                    stub._getServiceClient().getOptions().setProperty("PROXY", proxyUtil.getProxyProperties());
                }

                CTeRecepcaoSincV4Stub.CteRecepcaoResult result = stub.cteRecepcao(dadosMsg);
                String xmlRetorno = result.getExtraElement().toString();
                // Because parsing happens inside the try, a malformed reply also lands in the
                // catch and is reported as not sent.
                retCTe = Cte4Util.xmlEmObjeto(xmlRetorno, TRetCTe.class);

                respostaSefaz.setcStat(retCTe.getCStat());
                respostaSefaz.setxMotivo1(retCTe.getXMotivo());
                // Stores the XML that was sent, not the reply. The reply is only logged, and only
                // when debug is on.
                respostaSefaz.setXml(xmlEnvio);

                if (config.getDebug()) {
                    Biblioteca.mostrarLogDfe(xmlRetorno, "retCTe", true);
                }

                // Set last, so enviada true guarantees that retCTe, cStat and xMotivo1 are all
                // filled.
                respostaSefaz.setEnviada(true);
            } else {
                respostaSefaz.setEnviada(false);
            }

        } catch (Exception e) {
            respostaSefaz.setEnviada(false);
            // Network errors, timeouts and parsing errors all end up with this single message. The
            // exception itself is only printed.
            respostaSefaz.setxMotivo1("Sem conexão...");
            e.printStackTrace();
        }

        boolean autorizado = false;
        boolean duplicidade = false;

        if (respostaSefaz.isEnviada()) {

            // cStat 100 and 150 both count as authorized, and 204 is treated as duplicity. Any
            // other code leaves both flags false.
            if (retCTe.getCStat().equals("100")) {
                autorizado = true;
            }

            if (retCTe.getCStat().equals("150")) {
                autorizado = true;
            }

            if (retCTe.getCStat().equals("204")) {
                duplicidade = true;
            }

            Map mapaAutorizado = new HashMap();

            if (autorizado || duplicidade) {

                String nProt = "";
                if (duplicidade) {
                    // For duplicity, the protocol number is cut out of xMotivo as the text between
                    // "nProt:" and the following "dhAut:", so "nProt:123 dhAut:x" yields "123 ",
                    // which then goes through Biblioteca.somenteNumeros. The protocol is rewritten
                    // with cStat 100 so the stored result has the same shape as a normal
                    // authorization.
                    nProt = retCTe.getXMotivo().split("nProt:")[1].split("dhAut:")[0];
                    retCTe.getProtCTe().getInfProt().setNProt(Biblioteca.somenteNumeros(nProt));
                    retCTe.getProtCTe().getInfProt().setCStat("100");
                    retCTe.getProtCTe().getInfProt().setXMotivo("Autorizado o uso do CTe");
                }

                // Joins the generated CTe and the returned protocol into the processed XML.
                String xmlProcCte = Cte4Util.criaCteProc(tCTe, retCTe.getProtCTe());

                mapaAutorizado.put("xmlProcCte", xmlProcCte);
                mapaAutorizado.put("chCTe", retCTe.getProtCTe().getInfProt().getChCTe());
                mapaAutorizado.put("dhRecbto", retCTe.getProtCTe().getInfProt().getDhRecbto());
                mapaAutorizado.put("nProt", retCTe.getProtCTe().getInfProt().getNProt());
                // digVal arrives as bytes and is stored in the map as a Base64 string.
                String digval = Base64.getEncoder().encodeToString(retCTe.getProtCTe().getInfProt().getDigVal());
                mapaAutorizado.put("digVal", digval);
                mapaAutorizado.put("cStat", retCTe.getProtCTe().getInfProt().getCStat());
                mapaAutorizado.put("xMotivo", retCTe.getProtCTe().getInfProt().getXMotivo());
                respostaSefaz.setnProt(retCTe.getProtCTe().getInfProt().getNProt());

            } else {
                // A rejected CTe still gets all seven keys with empty strings, so callers can read
                // the same keys in every case.
                mapaAutorizado.put("xmlProcCte", "");
                mapaAutorizado.put("chCTe", "");
                mapaAutorizado.put("dhRecbto", "");
                mapaAutorizado.put("nProt", "");
                mapaAutorizado.put("digVal", "");
                mapaAutorizado.put("cStat", "");
                mapaAutorizado.put("xMotivo", "");
            }

            respostaSefaz.setAutorizada(autorizado);
            respostaSefaz.setDuplicidade(duplicidade);
            respostaSefaz.setMap(mapaAutorizado);

            return respostaSefaz;

        }

        // Reached only when the CTe was not sent. In that case autorizada, duplicidade and map
        // keep whatever values the incoming object had.
        return respostaSefaz;
    }

}
