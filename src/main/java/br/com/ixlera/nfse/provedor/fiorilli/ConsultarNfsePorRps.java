/*
 * Queries an issued NFS-e by its RPS identification through a SOAP web service and copies the
 * outcome into a RespostaProvedor. enviar drives the flow: gerarXml builds the request from the
 * issuer data in Config and the RPS number, series and type already held in the RespostaProvedor,
 * and may validate it. enviar then wraps it in a SOAP envelope with escaped credentials and posts
 * it through SoapUtil.cliente1, and removerEnvelopeSoap strips the reply down so it can be
 * unmarshalled. The RespostaProvedor passed in is updated and returned, so callers must fill its
 * RPS fields before calling.
 */
package br.com.ixlera.nfse.provedor.fiorilli;

import br.com.ixlera.nfse.schema.abrasf.v201.ConsultarNfseRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v201.ConsultarNfseRpsResposta;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.namespace.QName;

public class ConsultarNfsePorRps {

    /**
     * No exception from building, sending or parsing leaves this method. Any such failure lands in
     * the outer catch, which leaves enviada false and sets motivo1 to a fixed no-connection text,
     * even when the cause was a parse or data error. enviada is reset first so that an earlier
     * true value cannot survive a failed call.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        respostaProvedor.setEnviada(false);
        try {
            String xmlEnvio = gerarXml(config, respostaProvedor);
            // The request becomes a child element inside the SOAP body, where a second XML
            // declaration would make the envelope malformed.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);
            String nomeServico = "consultarNfsePorRps";
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
            pacoteSoap.append("xmlns:ws=\"http://ws.issweb.fiorilli.com.br/\" xmlns:nfse=\"http://www.abrasf.org.br/nfse.xsd\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            // The same service name opens and closes the operation element and is also passed to
            // the SOAP client, so the three must stay in step.
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append(xmlEnvio);
            pacoteSoap.append("<username>" + escaparXml(config.getUsuarioProvedor()) + "</username>");
            pacoteSoap.append("<password>" + escaparXml(config.getSenhaProvedor()) + "</password>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");
            String xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarNfsePorRps());
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);
            // A special-regime element holding 0 is dropped before validation and unmarshalling,
            // and this stripped text is also what setXml stores.
            xmlRetorno = xmlRetorno.replaceAll("<RegimeEspecialTributacao>0</RegimeEspecialTributacao>", "");
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarNfseRpsResposta", true);
            }
            // A validation failure on the reply is only printed, and processing continues with the
            // unvalidated XML.
            if (config.getValidarSchema() == true) {
                try {
                    ValidarXml vx = new ValidarXml();
                    vx.validar(xmlRetorno, config.getUrlSchema());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ConsultarNfseRpsResposta consultarNfseRpsResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, ConsultarNfseRpsResposta.class);
            // The status flags are cleared only after a reply has parsed, so each call reports on
            // this reply alone.
            respostaProvedor.setAutorizada(false);
            respostaProvedor.setProcessando(false);
            respostaProvedor.setDuplicidade(false);
            // Stays empty when the reply has no message list, so motivo1 ends up empty on a clean
            // success.
            String msgRetorno = "";
            if (consultarNfseRpsResposta.getListaMensagemRetorno() != null && consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                respostaProvedor.setAutorizada(false);
                for (TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    // Each message adds a Código and a Mensagem line, plus a Correção line only
                    // when the correction is non-empty; for example, two messages where one has a
                    // correction give five lines.
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                    if (!(m.getCorrecao() == null || m.getCorrecao().equals(""))) {
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                    }
                }
                // The match runs on the assembled text, so the code can be found in the code,
                // message or correction lines alike.
                if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                    respostaProvedor.setProcessando(true);
                }
            }
            // A returned CompNfse sets autorizada to true even when messages were also present, so
            // motivo1 and the NFS-e fields can both be filled on the same call.
            if (consultarNfseRpsResposta.getCompNfse() != null) {
                respostaProvedor.setAutorizada(true);
                respostaProvedor.setXml(xmlRetorno);
                TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();
                // String.valueOf turns a null number or issue date into the text null rather than
                // an empty string, while the optional fields below fall back to an empty string.
                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
                respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
                respostaProvedor.setChaveAcessoNfse(tcCompNfse.getNfse().getInfNfse().getId() != null ? tcCompNfse.getNfse().getInfNfse().getId() : "");
                // Any exception while reading the value block, such as a missing ValoresNfse, sets
                // all three amounts to zero rather than leaving some of them set.
                try {
                    respostaProvedor.setAliquota(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getAliquota());
                    respostaProvedor.setValorIss(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorIss());
                    respostaProvedor.setValorLiquidoNfse(tcCompNfse.getNfse().getInfNfse().getValoresNfse().getValorLiquidoNfse());
                } catch (Exception e) {
                    respostaProvedor.setAliquota(BigDecimal.ZERO);
                    respostaProvedor.setValorIss(BigDecimal.ZERO);
                    respostaProvedor.setValorLiquidoNfse(BigDecimal.ZERO);
                }
            }
            // Reached only when the reply parsed, whether or not an NFS-e was found.
            respostaProvedor.setEnviada(true);
            respostaProvedor.setMotivo1(msgRetorno);
        } catch (Exception e) {
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }
        return respostaProvedor;
    }

    // Escapes XML special characters so credentials cannot break or alter the SOAP envelope
    private String escaparXml(String valor) {
        if (valor == null) {
            return null;
        }
        return valor.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * The reply is normalised by text replacement. First the ns1 to ns4 prefixes are removed in
     * both prefix: and :prefix forms, then the exact envelope and response wrapper strings, and
     * finally the default namespace is put back on the root element for unmarshalling. Order
     * matters: prefixes must go first, because the wrapper pattern expects the resulting plain
     * xmlns attributes. Any difference in whitespace or attribute order leaves the wrapper in
     * place. Null or empty input is returned unchanged.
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
            xml = xml.replaceAll("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>", "");
            xml = xml.replaceAll("</soap:Body></soap:Envelope>", "");
            xml = xml.replaceAll("<consultarNfsePorRpsResponse xmlns=\"http://www.abrasf.org.br/nfse.xsd\" xmlns=\"http://ws.issweb.fiorilli.com.br/\" xmlns=\"http://www.w3.org/2000/09/xmldsig#\">", "");
            xml = xml.replaceAll("</consultarNfsePorRpsResponse>", "");
            xml = xml.replaceAll("<ConsultarNfseRpsResposta>", "<ConsultarNfseRpsResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
        }
        return xml;
    }

    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
        ConsultarNfseRpsEnvio consultarNfseRpsEnvio = new ConsultarNfseRpsEnvio();
        TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
        TcCpfCnpj cpfCnpj = new TcCpfCnpj();
        // An 11-character value is sent as a CPF; any other length, including a formatted number,
        // is sent as a CNPJ.
        if (config.getCpfCnpjEmitente().length() == 11) {
            cpfCnpj.setCpf(config.getCpfCnpjEmitente());
        } else {
            cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
        }
        identificacaoPrestador.setCpfCnpj(cpfCnpj);
        // An empty municipal registration becomes null so that the optional element is left out of
        // the request.
        identificacaoPrestador.setInscricaoMunicipal(config.getInscricaoMunicipalEmitente().equals("") ? null : config.getInscricaoMunicipalEmitente());
        TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
        // The RPS number is converted through its text form, so a non-numeric value throws
        // NumberFormatException, which enviar reports with its no-connection message.
        identificacaoRps.setNumero(new BigInteger(String.valueOf(respostaProvedor.getNumeroRps())));
        identificacaoRps.setSerie(respostaProvedor.getSerieRps());
        // byteValue keeps only the low byte, so small type codes such as 1 pass through unchanged.
        identificacaoRps.setTipo(respostaProvedor.getTipoRps().byteValue());
        consultarNfseRpsEnvio.setIdentificacaoRps(identificacaoRps);
        consultarNfseRpsEnvio.setPrestador(identificacaoPrestador);
        // The root element name and namespace are set here by the explicit QName rather than taken
        // from the object.
        String xml = Abrasf201Util.objetoEmXml(consultarNfseRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "ConsultarNfseRpsEnvio"));
        if (config.getDebug() == Boolean.TRUE) {
            Biblioteca.mostrarLogDfe(xml, "ConsultarNfseRpsEnvio", true);
        }
        // As with the reply, a validation failure is only printed, and the request is still
        // returned and sent.
        if (config.getValidarSchema() == true) {
            try {
                ValidarXml vx = new ValidarXml();
                vx.validar(xml, config.getUrlSchema());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return xml;
    }

}
