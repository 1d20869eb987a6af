/*
 * Sends a query for an NFS-e by its RPS over SOAP and turns the reply into a RespostaProvedor.
 * enviar builds the request body through gerarXml, wraps and posts it, then strips the envelope
 * and rewrites namespaces. It can also validate the reply before handing it to
 * ConsultarNfsePorRpsResposta.retorno. The request XML comes from a layout-specific generator
 * chosen by the same layout string.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

public class ConsultarNfsePorRps {

    /**
     * enviada starts false. Any exception inside the try, whether from layout choice, building,
     * transport or parsing, leaves it false and sets Motivo1 to "Erro: Sem conexão!".
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        respostaProvedor.setEnviada(false);
        String xmlRetorno = "";

        try {

            String nomeServico = config.getSoapActionConsultarNfsePorRps();

            String xmlEnvio = gerarXml(config, respostaProvedor);
            String envelopeSoap = SoapUtil.envelopeDinamico(config, nomeServico, xmlEnvio);
            // The SOAP action is the configured action URL followed directly by the service name,
            // with no separator added.
            xmlRetorno = SoapUtil.cliente1(config, config.getSoapActionUrl() + nomeServico, envelopeSoap, config.getUrlWsConsultarNfsePorRps());
            xmlRetorno = SoapUtil.removerEnvelopeSoap(config, xmlRetorno);

            //Se estiver habilitado o debug irá imprimir o xml de retorno.
            if (config.getDebug() == Boolean.TRUE){
                Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarNfseRpsResposta", Boolean.TRUE);
            }

            //Substitui o xmlNameSpace configurado pelo namespace da abrasf
            xmlRetorno = xmlRetorno.replace("<ConsultarNfseRpsResposta>", "<ConsultarNfseRpsResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
            xmlRetorno = xmlRetorno.replaceAll(" xmlns=\"" + config.getXmlNameSpace() + "\"", " xmlns=\"http://www.abrasf.org.br/nfse.xsd\"");

            //Valida o xml se for true
            if (config.getValidarSchema()){
                // A validation failure is only printed, and processing continues with the same
                // XML.
                try {
                    ValidarXml validacao = new ValidarXml();
                    validacao.validar(xmlRetorno, config.getUrlSchema() + config.getSchemaConsultarNfsePorRps());
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            respostaProvedor = ConsultarNfsePorRpsResposta.retorno(config, respostaProvedor, xmlRetorno);

        } catch (Exception ex) {
            ex.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
        //Gerando o xml conforme o leiaute configurado
        String xml = "";

        switch (config.getXmlLayout()){
            case "abrasf200":
                xml = new GerarXmlAbrasf200().consultarNfseRpsEnvio(config, respostaProvedor);
                break;
            case "abrasf201":
                xml = new GerarXmlAbrasf201().consultarNfseRpsEnvio(config, respostaProvedor);
                break;
            case "abrasf202":
                xml = new GerarXmlAbrasf202().consultarNfseRpsEnvio(config, respostaProvedor);
                break;
            case "abrasf203":
                xml = new GerarXmlAbrasf203().consultarNfseRpsEnvio(config, respostaProvedor);
                break;
            case "abrasf204":
                xml = new GerarXmlAbrasf204().consultarNfseRpsEnvio(config, respostaProvedor);
                break;
            default:
                throw new Exception("Objeto não mapeado em: gerarXml");
        }

        //Configurando o cabeçalho do xml
        if (config.getXmlCabecalhoXml() == 0 ){
            xml = Biblioteca.removerHeaderXml(xml);
        }

        //Retorna o xml gerado
        return xml;
    }
}
