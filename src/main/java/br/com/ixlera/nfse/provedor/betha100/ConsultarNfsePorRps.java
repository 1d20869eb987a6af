/*
 * Looks up the NFS-e made for a single RPS through the Betha v1.0 service
 * "ConsultarNEPorRpsService". The RPS number, series and type are read from RespostaProvedor, and
 * the results are written back into that same object. The flow matches the batch query: gerarXml
 * builds the body, a hand-written SOAP envelope carries it, SoapUtil.cliente1 posts it,
 * removerEnvelopeSoap strips the reply and the result is unmarshalled into flags and fields. The
 * reply holds at most one CompNfse, and the XML stored is the whole normalized response document.
 */
package br.com.ixlera.nfse.provedor.betha100;

import br.com.ixlera.nfse.schema.betha.v100.ConsultarNfseRpsEnvio;
import br.com.ixlera.nfse.schema.betha.v100.ConsultarNfseRpsResposta;
import br.com.ixlera.nfse.schema.betha.v100.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v100.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.betha.v100.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.betha.v100.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Betha100Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

public class ConsultarNfsePorRps {

    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        respostaProvedor.setEnviada(Boolean.FALSE);

        try {

            // The service name is used both as the operation element in the envelope and as the
            // argument passed to cliente1.
            String versaoDados = "1.0", nomeServico = "ConsultarNEPorRpsService";

            String xmlEnvio = gerarXml(config, respostaProvedor);
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            StringBuilder cabecalhoSoap = new StringBuilder();
            cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
            cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
            cabecalhoSoap.append("</cabecalho>");

            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            // The full envelope and the URL are printed to standard output on every call, whatever
            // the debug setting.
            System.out.println(pacoteSoap.toString());
            System.out.println(config.getUrlWsConsultarNfsePorRps());

            String xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarNfsePorRps());
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);
            // The same pair of replacements as in the batch query leaves exactly one
            // nfse_betha_v01.xsd namespace declaration on the response root before unmarshalling.
            xmlRetorno = xmlRetorno.replaceAll("<ConsultarNfseRpsResposta xmlns=\"nfse_betha_v01.xsd\"", "<ConsultarNfseRpsResposta");
            xmlRetorno = xmlRetorno.replaceAll("<ConsultarNfseRpsResposta", "<ConsultarNfseRpsResposta xmlns=\"nfse_betha_v01.xsd\"");

            if(config.getDebug() == Boolean.TRUE)
                Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarNfseRpsResposta", Boolean.TRUE);

            // A schema failure is only printed and does not stop parsing.
            if(config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "nfse_betha_v01.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ConsultarNfseRpsResposta consultarNfseRpsResposta = Betha100Util.xmlEmObjeto(xmlRetorno, ConsultarNfseRpsResposta.class);
            respostaProvedor.setAutorizada(Boolean.FALSE);
            respostaProvedor.setProcessando(Boolean.FALSE);
            respostaProvedor.setDuplicidade(Boolean.FALSE);
            String msgRetorno = "";

            if (consultarNfseRpsResposta.getListaMensagemRetorno() != null &&
                    consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                respostaProvedor.setAutorizada(Boolean.FALSE);

                // Each message adds its code, its text and any non-empty correction as separate
                // lines of msgRetorno.
                for (TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";

                    if (m.getCorrecao() != null && !m.getCorrecao().equals(""))
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                }

                // A match anywhere in the joined text, including E178 or the waiting text, sets
                // processando to true.
                if(msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento"))
                    respostaProvedor.setProcessando(Boolean.TRUE);
            }

            // The stored XML is the whole normalized response, not just the CompNfse element,
            // unlike the batch query.
            if (consultarNfseRpsResposta.getCompNfse() != null){
                respostaProvedor.setAutorizada(Boolean.TRUE);
                respostaProvedor.setXml(xmlRetorno);

                TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();

                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                // The competence is stored as the value's string form rather than through the
                // batch query's date format, and becomes the text "null" when absent.
                respostaProvedor.setCompetenciaNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getCompetencia()));
                // When there are no other notes, the earlier value in respostaProvedor is kept
                // instead of being cleared.
                if (tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null)
                    respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim());
            }


            respostaProvedor.setEnviada(Boolean.TRUE);
            respostaProvedor.setMotivo1(msgRetorno);

        }catch (Exception e){
            // Every failure is reported with the same fixed text and enviada set to false.
            e.printStackTrace();
            respostaProvedor.setEnviada(Boolean.FALSE);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    /**
     * Beyond the prefix and entity clean-up, this also cuts the ConsultarNfseRpsResponse and
     * return wrapper. This works because unescaping runs first, so an escaped payload inside
     * return is already markup when the exact wrapper strings are matched.
     */
    private String removerEnvelopeSoap(String xml) {
        if (xml != null && !xml.equals("")) {
            xml = xml.replaceAll("ns1:", "");
            xml = xml.replaceAll(":ns1", "");
            xml = xml.replaceAll("ns2:", "");
            xml = xml.replaceAll(":ns2", "");
            xml = xml.replaceAll("ns3:", "");
            xml = xml.replaceAll(":ns3", "");
            xml = xml.replaceAll("ns4:", "");
            xml = xml.replaceAll(":ns4", "");

            xml = xml.replaceAll("&lt;", "<");
            xml = xml.replaceAll("&gt;", ">");
            xml = xml.replaceAll("&quot;", "\"");

            xml = xml.replaceAll("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body><ConsultarNfseRpsResponse><return>", "");
            xml = xml.replaceAll("</return></ConsultarNfseRpsResponse></env:Body></env:Envelope>", "");

        }
        return xml;
    }

    /**
     * The prestador and the RPS identification are both filled before marshalling under the Betha
     * namespace QName.
     */
    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
        String xml;
        ConsultarNfseRpsEnvio consultarNfseRpsEnvio = new ConsultarNfseRpsEnvio();
        TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
        identificacaoPrestador.setCnpj(config.getCpfCnpjEmitente());
        identificacaoPrestador.setInscricaoMunicipal((!config.getInscricaoMunicipalEmitente().equals("")) ?
                config.getInscricaoMunicipalEmitente() : null);

        TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
        // The number goes through its text form into a BigInteger, so 123 becomes 123. A value
        // that is not numeric throws, and that exception reaches enviar's catch.
        identificacaoRps.setNumero(new BigInteger(String.valueOf(respostaProvedor.getNumeroRps())));
        identificacaoRps.setSerie(respostaProvedor.getSerieRps());
        identificacaoRps.setTipo(String.valueOf(respostaProvedor.getTipoRps()));
        consultarNfseRpsEnvio.setIdentificacaoRps(identificacaoRps);

        consultarNfseRpsEnvio.setPrestador(identificacaoPrestador);

        xml = Betha100Util.objetoEmXml(consultarNfseRpsEnvio,
                new QName("http://www.betha.com.br/e-nota-contribuinte-ws",
                        "ConsultarNfseRpsEnvio"));

        // Any default-namespace declaration in the marshalled text is removed before validation
        // and sending.
        xml = xml.replaceAll(" xmlns=\"nfse_betha_v01.xsd\"", "");

        if(config.getValidarSchema()) {
            try {
                new ValidarXml().validar(xml, config.getUrlSchema() + "nfse_betha_v01.xsd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(config.getDebug() == Boolean.TRUE)
            Biblioteca.mostrarLogDfe(xml, "ConsultarNfseRpsEnvio", Boolean.TRUE);

        return xml;
    }
}
