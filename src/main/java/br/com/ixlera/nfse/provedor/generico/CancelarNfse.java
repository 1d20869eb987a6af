/*
 * Sends an NFS-e cancellation request to the configured web service and turns the reply into the
 * shared RespostaProvedor. enviar builds the request XML through gerarXml for the configured
 * abrasf layout and wraps it in a SOAP envelope. It then posts it, strips the envelope, rewrites
 * the namespace to the abrasf one and optionally validates it. Finally it hands the reply to
 * CancelarNfseResposta.retorno, which sets the cancellation flag and messages. The same
 * RespostaProvedor object carries the request data in and the result out.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

public class CancelarNfse {

    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception
    {
        // Starts as not cancelled so that any failure below leaves the flag false; only retorno
        // can set it to true.
        respostaProvedor.setCancelada(false);
        String xmlRetorno = "";

        try {

            String nomeServico = config.getSoapActionCancelarNfse();

            String xmlEnvio = gerarXml(config, respostaProvedor);
            String envelopeSoap = SoapUtil.envelopeDinamico(config, nomeServico, xmlEnvio);
            // The SOAP action is the configured action URL with the service name appended, and the
            // post goes to the cancellation endpoint rather than a shared one.
            xmlRetorno = SoapUtil.cliente1(config, config.getSoapActionUrl() + nomeServico, envelopeSoap, config.getUrlWsCancelarNfse());
            xmlRetorno = SoapUtil.removerEnvelopeSoap(config, xmlRetorno);

            //Se estiver habilitado o debug irá imprimir o xml de retorno.
            if (config.getDebug() == Boolean.TRUE){
                Biblioteca.mostrarLogDfe(xmlRetorno, "CancelarNfseResposta", Boolean.TRUE);
            }

            //Substitui o xmlNameSpace configurado pelo namespace da abrasf
            xmlRetorno = xmlRetorno.replace("<CancelarNfseResposta>", "<CancelarNfseResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
            // The replacement above covers a root element that arrived with no namespace; this one
            // swaps the provider's configured namespace for the abrasf one wherever it appears, so
            // validation and parsing in retorno see the abrasf namespace.
            xmlRetorno = xmlRetorno.replaceAll(" xmlns=\"" + config.getXmlNameSpace() + "\"", " xmlns=\"http://www.abrasf.org.br/nfse.xsd\"");

            //Valida o xml se for true
            if (config.getValidarSchema()){
                // Validation failures are only printed; the reply is still parsed and used as if
                // it had passed.
                try {
                    ValidarXml validacao = new ValidarXml();
                    validacao.validar(xmlRetorno, config.getUrlSchema() + config.getSchemaCancelarNfse());
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            respostaProvedor = CancelarNfseResposta.retorno(config, respostaProvedor, xmlRetorno);

        } catch (Exception ex) {
            // Any exception in the steps above ends here, including an unknown layout or an
            // unparsable reply. The result is cancelada false and the same connection error text
            // in motivo1, overwriting whatever retorno may already have set.
            ex.printStackTrace();
            respostaProvedor.setCancelada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {

        //Gerando o xml conforme o leiaute configurado
        String xml = "";
        // Each layout name selects its own generator; any other value throws, which enviar reports
        // as the connection error.
        switch (config.getXmlLayout()){
            case "abrasf200":
                xml = GerarXmlAbrasf200.cancelarNfseEnvio(config, respostaProvedor);
                break;
            case "abrasf201":
                xml = GerarXmlAbrasf201.cancelarNfseEnvio(config, respostaProvedor);
                break;
            case "abrasf202":
                xml = GerarXmlAbrasf202.cancelarNfseEnvio(config, respostaProvedor);
                break;
            case "abrasf203":
                xml = GerarXmlAbrasf203.cancelarNfseEnvio(config, respostaProvedor);
                break;
            case "abrasf204":
                xml = GerarXmlAbrasf204.cancelarNfseEnvio(config, respostaProvedor);
                break;
            default:
                throw new Exception("Objeto não mapeado em: gerarXml");
        }


        //Configurando o cabeçalho do xml
        if (config.getXmlCabecalhoXml() == 0 ){
            // A value of 0 removes the XML declaration header; any other value keeps it as
            // generated.
            xml = Biblioteca.removerHeaderXml(xml);
        }

        //Retorna o xml gerado
        return xml;
    }
}
