/*
 * Queries the result of a previously submitted RPS batch by its protocol and copies the outcome
 * into RespostaProvedor. enviar builds the request with gerarXml, sends it in a SOAP envelope with
 * the provider credentials, strips the reply with removerEnvelopeSoap and unmarshals it into
 * ConsultarLoteRpsResposta. Returned messages fill motivo1 and can flag the batch as still
 * processing. A returned NFS-e list marks the batch authorized and fills the number, verification
 * code, dates and amounts from the first note. enviada reports whether the round trip completed,
 * not whether the note was issued.
 */
package br.com.ixlera.nfse.provedor.fiorilli;

import br.com.ixlera.nfse.schema.abrasf.v201.ConsultarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v201.ConsultarLoteRpsResposta;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

public class ConsultarLoteRps {
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        // enviada stays false until the reply has been parsed and mapped; any exception on the way
        // leaves it false.
        respostaProvedor.setEnviada(false);

        try {
            String xmlEnvio = this.gerarXml(config, respostaProvedor);
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            String nomeServico = "consultarLoteRps";
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
            pacoteSoap.append("xmlns:ws=\"http://ws.issweb.fiorilli.com.br/\" xmlns:nfse=\"http://www.abrasf.org.br/nfse.xsd\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append(xmlEnvio);
            pacoteSoap.append("<username>" + Biblioteca.escaparXml(config.getUsuarioProvedor()) + "</username>");
            pacoteSoap.append("<password>" + Biblioteca.escaparXml(config.getSenhaProvedor()) + "</password>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            String xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarLoteRps());
            xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarLoteRpsResposta", Boolean.TRUE);
            }

            // Problems found in the reply are only printed; parsing continues regardless.
            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ConsultarLoteRpsResposta consultarLoteRpsResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, ConsultarLoteRpsResposta.class);

            // These flags are reset only after a reply has parsed, so a failed call leaves their
            // previous values untouched. Duplicidade is cleared here and not set again in this
            // method.
            respostaProvedor.setAutorizada(false);
            respostaProvedor.setProcessando(false);
            respostaProvedor.setDuplicidade(false);
            String msgRetorno = "";
            if (consultarLoteRpsResposta.getListaMensagemRetorno() != null && consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                respostaProvedor.setAutorizada(false);

                for (TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }

                // The pending check looks at the composed message text, not the raw reply, so only
                // a returned code or message text can match.
                if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                    respostaProvedor.setProcessando(true);
                }
            }

            // Messages and a note list can arrive together. autorizada then ends true while
            // motivo1 still carries the messages.
            if (consultarLoteRpsResposta.getListaNfse() != null && consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
                respostaProvedor.setAutorizada(true);
                // The whole flattened reply is kept as the note's XML, not just the CompNfse.
                respostaProvedor.setXml(xmlRetorno);
                // Only the first CompNfse is read; any others in the list are ignored.
                TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                // The verification code is trimmed without a null check. A missing code throws and
                // sends the whole call to the failure branch.
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
                respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
                // The Id attribute of InfNfse is stored as the access key, or "" when absent.
                respostaProvedor.setChaveAcessoNfse(tcCompNfse.getNfse().getInfNfse().getId() != null ? tcCompNfse.getNfse().getInfNfse().getId() : "");

                // If ValoresNfse is missing, the resulting exception sets all three amounts to
                // zero instead of failing the query. A read that stopped partway through is also
                // overwritten with zeros.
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

            respostaProvedor.setMotivo1(msgRetorno);

            // Set even when the service returned only messages, since it marks a completed round
            // trip.
            respostaProvedor.setEnviada(true);

        } catch (Exception e) {
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            // Every exception, including a parsing or mapping error, gets the same connection
            // message.
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    private String removerEnvelopeSoap(String xml) {
        if (xml != null && !xml.equals("")) {
            // Literal removal of namespace prefixes anywhere in the text. For example,
            // xmlns:ns1="..." becomes xmlns="...", which gives the triple-xmlns wrapper matched
            // below.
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
            xml = xml.replaceAll("<consultarLoteRpsResponse xmlns=\"http://www.abrasf.org.br/nfse.xsd\" xmlns=\"http://ws.issweb.fiorilli.com.br/\" xmlns=\"http://www.w3.org/2000/09/xmldsig#\">", "");
            xml = xml.replaceAll("</consultarLoteRpsResponse>", "");
            // Restores the ABRASF default namespace on the root so the reply unmarshals into
            // ConsultarLoteRpsResposta.
            xml = xml.replaceAll("<ConsultarLoteRpsResposta>", "<ConsultarLoteRpsResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
        }

        return xml;
    }

    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
        ConsultarLoteRpsEnvio consultarLoteRpsEnvio = new ConsultarLoteRpsEnvio();
        TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
        TcCpfCnpj cpfCnpj = new TcCpfCnpj();
        // Any length other than 11 is sent as CNPJ, unlike cancellation, which requires exactly
        // 14.
        if (config.getCpfCnpjEmitente().length() == 11) {
            cpfCnpj.setCpf(config.getCpfCnpjEmitente());
        } else {
            cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
        }

        identificacaoPrestador.setCpfCnpj(cpfCnpj);
        // An empty inscrição municipal becomes null, so the field is left unset rather than sent
        // as empty text. A null value from config would throw here.
        identificacaoPrestador.setInscricaoMunicipal(!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null);

        consultarLoteRpsEnvio.setPrestador(identificacaoPrestador);
        // The protocol must already be stored on respostaProvedor from the earlier batch
        // submission.
        consultarLoteRpsEnvio.setProtocolo(respostaProvedor.getProtocoloEnvio());

        // Unlike the cancellation request, this request is never signed.
        String xml = Abrasf201Util.objetoEmXml(consultarLoteRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "ConsultarLoteRpsEnvio"));

        if (config.getDebug() == Boolean.TRUE) {
            Biblioteca.mostrarLogDfe(xml, "ConsultarLoteRpsEnvio", Boolean.TRUE);
        }

        if (config.getValidarSchema()) {
            try {
                // Schema errors in the request are only printed; it is still sent.
                new ValidarXml().validar(xml, config.getUrlSchema());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return xml;
    }
}
