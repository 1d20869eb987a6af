/*
 * Asks the Betha v1.0 NFS-e web service for the result of an RPS batch that was sent earlier,
 * using the batch's protocol, and writes the outcome into the caller's RespostaProvedor. enviar
 * builds the request body with gerarXml, wraps it with a header message inside a SOAP envelope it
 * writes by hand, and posts it through SoapUtil.cliente1. It then strips the reply with
 * removerEnvelopeSoap, unmarshals it and sets the status flags, the message text and the data of
 * the first returned NFS-e. The same RespostaProvedor object carries the protocol in and the
 * results out. Failures inside the exchange are caught and reported on that object rather than
 * rethrown.
 */
package br.com.ixlera.nfse.provedor.betha100;

import br.com.ixlera.nfse.schema.betha.v100.ConsultarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.betha.v100.ConsultarLoteRpsResposta;
import br.com.ixlera.nfse.schema.betha.v100.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v100.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.betha.v100.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Betha100Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import javax.xml.namespace.QName;

public class ConsultarLoteRps {

    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        respostaProvedor.setEnviada(Boolean.FALSE);

        try {

            String versaoDados = "1.0", nomeServico = "ConsultarLoteRps";

            String xmlEnvio = gerarXml(config, respostaProvedor);
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            // The header message is a separate small document that states version "1.0" twice,
            // once as the versao attribute and once as the versaoDados element.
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
            // Both the header and the body travel as CDATA text, so their markup needs no
            // escaping; neither may contain the sequence "]]>".
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            String xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarLoteRps());
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);
            // These two replacements leave exactly one xmlns="nfse_betha_v01.xsd" on the root,
            // whether or not the server sent it. For example, "<ConsultarLoteRpsResposta>" becomes
            // "<ConsultarLoteRpsResposta xmlns="nfse_betha_v01.xsd">", and a root that already
            // declares it is first stripped and then restored.
            xmlRetorno = xmlRetorno.replaceAll("<ConsultarLoteRpsResposta xmlns=\"nfse_betha_v01.xsd\"", "<ConsultarLoteRpsResposta");
            xmlRetorno = xmlRetorno.replaceAll("<ConsultarLoteRpsResposta", "<ConsultarLoteRpsResposta xmlns=\"nfse_betha_v01.xsd\"");

            if(config.getDebug() == Boolean.TRUE)
                Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarLoteRpsResposta", Boolean.TRUE);

            // A schema failure is only printed; parsing goes on with the same XML.
            if(config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "nfse_betha_v01.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ConsultarLoteRpsResposta consultarLoteRpsResposta = Betha100Util.xmlEmObjeto(xmlRetorno, ConsultarLoteRpsResposta.class);
            // The flags are reset before the reply is read, and duplicidade is never set to true
            // in this query.
            respostaProvedor.setAutorizada(Boolean.FALSE);
            respostaProvedor.setProcessando(Boolean.FALSE);
            respostaProvedor.setDuplicidade(Boolean.FALSE);
            String msgRetorno = "";

            if (consultarLoteRpsResposta.getListaMensagemRetorno() != null &&
                    consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                respostaProvedor.setAutorizada(Boolean.FALSE);

                // Each message adds a "Código" line and a "Mensagem" line, plus a "Correção" line
                // when that text is not empty. Code E178 with text X yields "Código:
                // E178\nMensagem: X\n".
                for (TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";

                    if (m.getCorrecao() != null && !m.getCorrecao().equals(""))
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                }

                // The check runs over the whole joined text, so E178 in any message, whether in
                // its code or its wording, marks the batch as still processing.
                if(msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento"))
                    respostaProvedor.setProcessando(Boolean.TRUE);
            }

            // Authorization follows from the NFS-e list alone, so it is set to true even when
            // messages were also returned. Only the first CompNfse is read; an empty list throws,
            // and the outer catch reports that throw like any other failure.
            if (consultarLoteRpsResposta.getListaNfse() != null &&
                    consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
                respostaProvedor.setAutorizada(Boolean.TRUE);
                TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
                String competenciaNfse = "";

                // Any failure while reading or formatting the competence leaves it as an empty
                // string instead of stopping the parse.
                try{
                    competenciaNfse = Biblioteca.formatoDataCompetencia.format(tcCompNfse
                            .getNfse()
                            .getInfNfse()
                            .getCompetencia()
                            .toGregorianCalendar().getTime());
                } catch(Exception e){
                }

                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ?
                        tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : null);
                respostaProvedor.setCompetenciaNfse(competenciaNfse);

                // The first CompNfse is marshalled again on its own, and its root's default
                // namespace declaration is removed. "<CompNfse xmlns="nfse_betha_v01.xsd">"
                // becomes "<CompNfse>".
                String xmlCompNfse = Betha100Util.objetoEmXml(tcCompNfse, new QName("nfse_betha_v01.xsd", "CompNfse"));
                xmlCompNfse = xmlCompNfse.replaceAll("<CompNfse xmlns=\"nfse_betha_v01.xsd\"", "<CompNfse");

                respostaProvedor.setXml(xmlCompNfse);
            }

            // This holds the joined message text, or an empty string when the reply had no
            // messages.
            respostaProvedor.setMotivo1(msgRetorno);
            respostaProvedor.setEnviada(Boolean.TRUE);

        }catch (Exception e){
            // Network, parsing and missing-field errors all end here and are reported with the
            // same fixed text.
            e.printStackTrace();
            respostaProvedor.setEnviada(Boolean.FALSE);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    /**
     * Takes out the nsN prefixes for N from 1 to 4 in both "nsN:" and ":nsN" forms, so "<ns2:X"
     * becomes "<X" and "xmlns:ns2=" becomes "xmlns=". It then turns &lt;, &gt; and &quot; back
     * into characters, so an escaped payload becomes markup. Last, it cuts the exact envelope
     * opening and closing strings, which match only when the tags have no whitespace between them.
     * A null or empty input is returned unchanged.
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

            xml = xml.replaceAll("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body>", "");
            xml = xml.replaceAll("</env:Body></env:Envelope>", "");

        }
        return xml;
    }

    /**
     * The request body is built from the provider's CNPJ and municipal registration in config plus
     * the protocol held in respostaProvedor, so that protocol must already be set.
     */
    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
        String xml;
        ConsultarLoteRpsEnvio consultarLoteRpsEnvio = new ConsultarLoteRpsEnvio();
        TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();

        identificacaoPrestador.setCnpj(config.getCpfCnpjEmitente());
        // An empty municipal registration is sent as null instead of as an empty string.
        identificacaoPrestador.setInscricaoMunicipal((!config.getInscricaoMunicipalEmitente().equals("")) ?
                config.getInscricaoMunicipalEmitente() : null);

        consultarLoteRpsEnvio.setPrestador(identificacaoPrestador);
        consultarLoteRpsEnvio.setProtocolo(respostaProvedor.getProtocoloEnvio());

        xml = Betha100Util.objetoEmXml(consultarLoteRpsEnvio,
                new QName("http://www.betha.com.br/e-nota-contribuinte-ws",
                        "ConsultarLoteRpsEnvio"));

        // Any declaration of that default namespace in the marshalled text is removed before
        // validation, logging and sending.
        xml = xml.replaceAll(" xmlns=\"nfse_betha_v01.xsd\"", "");

        // Validation runs on the stripped text, and a failure is only printed.
        if(config.getValidarSchema()) {
            try {
                new ValidarXml().validar(xml, config.getUrlSchema() + "nfse_betha_v01.xsd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(config.getDebug() == Boolean.TRUE)
            Biblioteca.mostrarLogDfe(xml, "ConsultarLoteRpsEnvio", Boolean.TRUE);

        return xml;
    }
}
