/*
 * Queries the SEFAZ service-status web service for the configured environment and UF, and records
 * on RespostaSefaz whether the service is operating. enviar builds a TConsStatServ request and
 * serializes it, then wraps the XML as an AXIOM element for the stub. It applies timeout and proxy
 * settings the same way Recepcao does and parses the reply into TRetConsStatServ. No exception is
 * caught here, so connection and parsing failures reach the caller.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.cte4.schema.consStatServCTe.TConsStatServ;
import br.com.ixlera.dfe.cte4.schema.consStatServCTe.TRetConsStatServ;
import br.com.ixlera.dfe.cte4.wsdl.CTeStatusServicoV4.CTeStatusServicoV4Stub;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.CteUrlWebService4;
import br.com.ixlera.dfe.util.ProxyUtil;

import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.util.AXIOMUtil;

public class StatusServico {

    public static RespostaSefaz enviar(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {

        // Layout version sent in the request's versao field.
        String versaoDados = "4.00";

        CteUrlWebService4 ws = new CteUrlWebService4();
        ws.setAmbiente(String.valueOf(config.getAmbiente()));
        ws.setUf(config.getSiglaUf());
        String url = ws.CteStatusServico();

        // Verifica se existe URL
        if (url.equals("")) {
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }

        TConsStatServ statusServico = new TConsStatServ();
        statusServico.setVersao(versaoDados);
        statusServico.setTpAmb(String.valueOf(config.getAmbiente()));
        // The request carries the numeric UF code, while the URL lookup above uses the UF
        // abbreviation.
        statusServico.setCUF(String.valueOf(config.getCodigoUf()));
        statusServico.setXServ("STATUS");

        // Gera o XML
        String xmlEnvio = Cte4Util.objetoEmXml(statusServico);

        // The XML is sent as a plain element and does not go through Cte4Util.xmlToGZip, as it
        // does in Recepcao.
        OMElement omeElement = AXIOMUtil.stringToOM(xmlEnvio);

        CTeStatusServicoV4Stub.CteDadosMsg dadosMsg = new CTeStatusServicoV4Stub.CteDadosMsg();
        dadosMsg.setExtraElement(omeElement);

        CTeStatusServicoV4Stub stub = new CTeStatusServicoV4Stub(url);
        if (config.getTimeoutConexao() > 0) {
            // Converts seconds to milliseconds, so 15 becomes 15000. Zero or a negative value
            // keeps the stub defaults.
            int timeOutMilissegundo = config.getTimeoutConexao() * 1000;
            stub._getServiceClient().getOptions().setProperty("SO_TIMEOUT", timeOutMilissegundo);
            stub._getServiceClient().getOptions().setProperty("CONNECTION_TIMEOUT", timeOutMilissegundo);
        }

        // Verifica se tem proxy para ir para a sefaz
        if (config.getProxyServidor() != null && !config.getProxyServidor().equals("") && config.getProxyPorta() != null && config.getProxyPorta() > 0) {
            ProxyUtil proxyUtil = new ProxyUtil(config.getProxyServidor(), config.getProxyPorta(), config.getProxyUsuario(), config.getProxySenha());
            stub._getServiceClient().getOptions().setProperty("PROXY", proxyUtil.getProxyProperties());
        }

        CTeStatusServicoV4Stub.CteStatusServicoCTResult result = stub.cteStatusServicoCT(dadosMsg);
        String xmlRetorno = result.getExtraElement().toString();
        TRetConsStatServ retConsStatServ = Cte4Util.xmlEmObjeto(xmlRetorno, TRetConsStatServ.class);

        // Starts as false, so any cStat other than 107 reports the service as not operating.
        respostaSefaz.setStatusServico(false);

        if (retConsStatServ.getCStat().equals("107")) {
            respostaSefaz.setStatusServico(true);
            respostaSefaz.setxMotivo1("Serviço em Operação");
            // xObs may be absent from the reply. A null xObs becomes an empty string, so xMotivo2
            // is never null on this path.
            respostaSefaz.setxMotivo2(retConsStatServ.getXObs() != null ? retConsStatServ.getXObs() : "");
        } else {
            // xMotivo2 is left unchanged on this path and may still hold a value from an earlier
            // call.
            respostaSefaz.setxMotivo1("Sem comunicação!");
        }

        return respostaSefaz;
    }

}
