/*
 * Sends an NF-e (model 55) or NFC-e (model 65) to the authorization web service and records the
 * outcome. The XML envelope is built, or for NFC-e reused, and then marshalled. It is posted
 * through an Axis2 stub that takes timeout and proxy settings from the config. The reply is
 * unmarshalled into the shared RespostaSefaz. On success, control moves to ConsultaRecibo: it
 * handles the synchronous reply directly, or polls by receipt after a pause.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEnviNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRetEnviNFe;
import br.com.ixlera.dfe.nfe4.wsdl.NFeAutorizacao4.NFeAutorizacao4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;
import br.com.ixlera.dfe.util.ProxyUtil;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;
import org.apache.axis2.transport.http.HTTPConstants;

public class Autorizacao {

    /**
     * Mutates and returns the given respostaSefaz, whose nfeCabecalho feeds XML generation. A
     * model other than "55" or "65" leaves the URL empty and ends in an exception.
     */
    public static RespostaSefaz enviar(final Config config, RespostaSefaz respostaSefaz) throws Exception {

        final String versaoDados = "4.00";
        String url = "";

        TEnviNFe enviNFe = null;
        if (config.getModelo().equals("55")) {
            final NfeUrlWebService ws = new NfeUrlWebService();
            ws.setAmbiente(String.valueOf(config.getAmbiente()));
            ws.setUf(config.getSiglaUf());
            url = ws.NFeAutorizacao();

            enviNFe = new GerarXmlEnvio().gerarXmlNfe(config, respostaSefaz.getNfeCabecalho());
            respostaSefaz.setEnviNFe(enviNFe);
        } else if (config.getModelo().equals("65")) {
            NfceUrlWebService ws = new NfceUrlWebService();
            ws.setAmbiente(String.valueOf(config.getAmbiente()));
            ws.setUf(config.getSiglaUf());
            url = ws.NFeAutorizacao();

            // With model 65, an envelope already stored on the response is sent unchanged rather
            // than regenerated.
            if (respostaSefaz.getEnviNFe() != null) {
                enviNFe = respostaSefaz.getEnviNFe();
            } else {
                enviNFe = new GerarXmlEnvio().gerarXmlNfce(config, respostaSefaz.getNfeCabecalho());
                respostaSefaz.setEnviNFe(enviNFe);
            }

        }

        // Empty when no model branch matched or the lookup returned no address for this UF and
        // environment.
        if (url.equals("")) {
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }
        
        final String xml = NfeUtil.objetoEmXml(enviNFe);

        // Cleared before the call, so any exception in the try block leaves the response marked as
        // not sent.
        respostaSefaz.setEnviada(false);
        
        String xmlRetEnviNFe = "";
        try {
            boolean teste = false;
            if(!teste) {
            
            // The marshalled XML is parsed into an AXIOM element and attached as the body of the
            // request message.
            final OMElement ome = AXIOMUtil.stringToOM(xml);
            NFeAutorizacao4Stub.NfeDadosMsg dadosMsg = new NFeAutorizacao4Stub.NfeDadosMsg();
            dadosMsg.setExtraElement(ome);

            NFeAutorizacao4Stub stub = new NFeAutorizacao4Stub(url);
            
            // The timeout is configured in seconds. For example, 30 becomes 30000 ms, applied to
            // both socket read and connect. Zero or less keeps the stub defaults.
            if (config.getTimeoutConexao() > 0) {
                int timeOutMilissegundo = config.getTimeoutConexao() * 1000;
                stub._getServiceClient().getOptions().setProperty(HTTPConstants.SO_TIMEOUT, timeOutMilissegundo);
                stub._getServiceClient().getOptions().setProperty(HTTPConstants.CONNECTION_TIMEOUT, timeOutMilissegundo);
            }

            // Se tiver dados de proxy
            if (config.getProxyServidor() != null && !config.getProxyServidor()
                    .equals("") && config.getProxyPorta() != null && config.getProxyPorta() > 0) {
                // The proxy is applied only with a non-empty host and a positive port; user and
                // password are passed as given.
                ProxyUtil pu = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(),
                        config.getProxySenha());
                stub._getServiceClient().getOptions().setProperty(HTTPConstants.PROXY, pu.getProxyProperties());
            }
            

            NFeAutorizacao4Stub.NfeResultMsg result = stub.nfeAutorizacaoLote(dadosMsg);

            xmlRetEnviNFe = result.getExtraElement().toString();
            
            TRetEnviNFe retorno = NfeUtil.xmlEmObjeto(xmlRetEnviNFe, TRetEnviNFe.class);

            respostaSefaz.setcStat(retorno.getCStat());
            respostaSefaz.setxMotivo1(retorno.getXMotivo());
            respostaSefaz.setDhRecbto(retorno.getDhRecbto());
            // nRec falls back to an empty string when the reply carries no infRec.
            respostaSefaz.setnRec(retorno.getInfRec() != null ? retorno.getInfRec().getNRec() : "");
            // Stores the XML that was sent, not the service reply.
            respostaSefaz.setXml(xml);
            respostaSefaz.setRetEnviNFe(retorno);

            
            if(config.getDebug()) {
                Biblioteca.mostrarLogDfe(xmlRetEnviNFe, "retEnviNFe", true);
            }
            
            // Reached only after both the call and the unmarshalling succeeded.
            respostaSefaz.setEnviada(true);
            
            }else{
                respostaSefaz.setEnviada(false);
            }
        } catch (Exception e) {
            // Any failure, from transport to parsing, is swallowed. The response keeps whatever
            // fields were already set, gets a generic timeout message, and skips the follow-up
            // below.
            respostaSefaz.setEnviada(false);
            respostaSefaz.setxMotivo1("Erro ao enviar a NF-e, possível timeout de conexão...");
            e.printStackTrace();
        }

        //Tratar retorno do envio 
        if(respostaSefaz.isEnviada()) {
            //Se o envio foi síncrono, o retorno já traz o resultado do processamento
            if(config.getIndSinc().equals("1")) {
                // Any indSinc value other than "1" takes the receipt-polling branch instead.
                return ConsultaRecibo.tratarRetornoEnvioSincrono(config, respostaSefaz);
            } else {
                //Se o envio não foi síncrono, aguarda e consulta o protocolo de autorização usando o recibo recebido
                Thread.sleep(2000);
                // The single fixed 2000 ms pause precedes the receipt query. ConsultaRecibo
                // receives the response with nRec set above, and its result becomes the return
                // value.
                return  ConsultaRecibo.consultaRecibo(config, respostaSefaz);
            }
        }
        
        // Reached only when sending failed, so the caller sees enviada false.
        return respostaSefaz;
        
    }
    
}
