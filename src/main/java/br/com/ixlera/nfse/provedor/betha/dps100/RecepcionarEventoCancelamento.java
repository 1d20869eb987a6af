/*
 * Sends a cancellation event for an issued service invoice to the provider's web service and fills
 * the shared RespostaSefaz with the outcome. enviar clears both cancellation flags, has gerarXml
 * build and sign the event, wraps it in a SOAP envelope, posts it and cleans the reply with
 * removerEnvelopeSoap before unmarshalling it. When the reply carries a protocol, enviar waits the
 * configured consult timeout and returns whatever ConsultarStatusDps gives back for the same
 * response object. Any exception ends with cancelada false and a fixed error text in xMotivo1.
 */
package br.com.ixlera.nfse.provedor.betha.dps100;

import br.com.ixlera.nfse.modelo.RespostaSefaz;
import br.com.ixlera.nfse.schema.betha.dps.v100.RecepcionarEventoCancelamentoEnvio;
import br.com.ixlera.nfse.schema.betha.dps.v100.RecepcionarEventoCancelamentoResposta;
import br.com.ixlera.nfse.schema.betha.dps.v100.TE101101;
import br.com.ixlera.nfse.schema.betha.dps.v100.TEventoCancelamento;
import br.com.ixlera.nfse.schema.betha.dps.v100.TInfEventoCancelamento;
import br.com.ixlera.nfse.schema.betha.dps.v100.TInfPedRegCancelamento;
import br.com.ixlera.nfse.schema.betha.dps.v100.TMensagem;
import br.com.ixlera.nfse.schema.betha.dps.v100.TPedRegEventoCancelamento;
import br.com.ixlera.nfse.util.BethaDps100Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.SoapUtil;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

public class RecepcionarEventoCancelamento {

    public RespostaSefaz enviar(Config config, RespostaSefaz respostaProvedor) throws Exception {
        // Both flags start false so that an early return or the exception path never reports a
        // cancellation left over from an earlier use of the same object.
        respostaProvedor.setCancelada(false);
        respostaProvedor.setCanceladaProcessando(false);
        String xmlRetorno = "";
        try {
            String nomeServico = "RecepcionarEventoCancelamentoEnvio";
            String xmlEnvio = gerarXml(config, respostaProvedor);
            // The declaration must go because the document is embedded inside the SOAP Body, where
            // an XML declaration is not allowed.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlEnvio, "RecepcionarEventoCancelamentoEnvio", true);
            }

            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            // The service namespace is declared as the default, so unprefixed body elements that
            // declare no namespace of their own fall into it.
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns=\"http://www.betha.com.br/e-nota-dps\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append(xmlEnvio);
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsCancelarNfse());
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            // The root element is put into the service namespace before parsing at 57. Only the
            // exact bare tag is matched, so a root that already carries attributes is left as
            // received.
            xmlRetorno = xmlRetorno.replaceAll("<RecepcionarEventoCancelamentoResposta>", "<RecepcionarEventoCancelamentoResposta xmlns=\"http://www.betha.com.br/e-nota-dps\">");
            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "RecepcionarEventoCancelamentoResposta", true);
            }

            if (config.getValidarSchema()) {
                //validar RecepcionarEventoCancelamentoResposta
            }

            RecepcionarEventoCancelamentoResposta cancelamentoResposta = BethaDps100Util.xmlEmObjeto(xmlRetorno, RecepcionarEventoCancelamentoResposta.class);
            String msgRetorno = "";

            // With no message list the text stays empty. Each message adds a code line and a text
            // line, plus a correction line only when non-empty; two messages, one with a
            // correction, give five lines.
            if (cancelamentoResposta.getListaMensagens() != null && cancelamentoResposta.getListaMensagens().getMensagem() != null) {
                for (TMensagem m : cancelamentoResposta.getListaMensagens().getMensagem()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                    }
                }
            }

            // These two status texts mark a request accepted but not finished. Any other status,
            // or none, leaves the processing flag false.
            if (cancelamentoResposta.getStatus() != null && (cancelamentoResposta.getStatus().equals("Não processado") || cancelamentoResposta.getStatus().equals("Aguardando validação do ambiente nacional"))) {
                respostaProvedor.setCanceladaProcessando(true);
            }

            respostaProvedor.setxMotivo1(msgRetorno);
            respostaProvedor.setxMotivo2(cancelamentoResposta.getStatus());
            // With no protocol there is nothing to consult, so only the messages and status are
            // returned and cancelada stays false.
            if (cancelamentoResposta.getProtocolo() == null) return respostaProvedor;
            respostaProvedor.setnProtCancelamento(cancelamentoResposta.getProtocolo());

            // The timeout is read as seconds: a value of 5 sleeps 5000 ms before the status query.
            Thread.sleep(config.getTimeoutConsultarRps().intValue() * 1000);
            respostaProvedor.setBethaTipoIntegracao("CANCELAMENTO");
            return new ConsultarStatusDps().enviar(config, respostaProvedor);
        } catch (Exception e) {
            // Every exception, whatever its cause, is reported with the same fixed text; the stack
            // trace goes to standard error.
            e.printStackTrace();
            respostaProvedor.setCancelada(false);
            respostaProvedor.setxMotivo1("Erro: Sem conexão!");
        }
        return respostaProvedor;
    }

    /**
     * Null or empty input is returned as is. Removing both forms of each prefix turns
     * `<ns2:Resposta xmlns:ns2="u">` into `<Resposta xmlns="u">`. Line breaks and whitespace
     * before tags are removed first because the envelope texts below match only when the tags are
     * contiguous.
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
            xml = xml.replaceAll("\r\n", "").replaceAll("\n", "").replaceAll(System.lineSeparator(), "");
            xml = xml.replaceAll("\\s+<", "<");
            xml = xml.replaceAll("&#13;", "");
            xml = xml.replaceAll("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body>", "");
            xml = xml.replaceAll("</env:Body></env:Envelope>", "");
        }
        return xml;
    }

    /**
     * The event Id is "EVT" plus the invoice number, so number 123 gives EVT123, and the signature
     * must reference that same Id.
     */
    private String gerarXml(Config config, RespostaSefaz respostaProvedor) throws Exception {

        String versao = "1.0";

        String idInfEventoCancelamento = "EVT" + respostaProvedor.getNumeroNfse();
        String idInfPedRegCancelamento = "PRE" + respostaProvedor.getChNfse() + "101101";
        // One timestamp serves as both dhProc and dhEvento, so the two always agree.
        XMLGregorianCalendar dhProc = Biblioteca.formatoDataXml(new Date(), 3);

        RecepcionarEventoCancelamentoEnvio recepcionarEventoCancelamento = new RecepcionarEventoCancelamentoEnvio();
        TEventoCancelamento eventoCancelamento = new TEventoCancelamento();
        recepcionarEventoCancelamento.setEvento(eventoCancelamento);
        eventoCancelamento.setVersao(versao);

        TInfEventoCancelamento infEventoCancelamento = new TInfEventoCancelamento();
        eventoCancelamento.setInfEvento(infEventoCancelamento);
        infEventoCancelamento.setId(idInfEventoCancelamento);
        infEventoCancelamento.setVerAplic(config.getVersaoAplicativo());
        infEventoCancelamento.setAmbGer(config.getAmbiente());
        infEventoCancelamento.setNSeqEvento(respostaProvedor.getNumeroEvento());
        infEventoCancelamento.setDhProc(dhProc);
        infEventoCancelamento.setNDFe(respostaProvedor.getNumeroNfse());

        TPedRegEventoCancelamento pedRegEventoCancelamento = new TPedRegEventoCancelamento();
        infEventoCancelamento.setPedRegEvento(pedRegEventoCancelamento);
        pedRegEventoCancelamento.setVersao(versao);

        TInfPedRegCancelamento infPedRegCancelamento = new TInfPedRegCancelamento();
        pedRegEventoCancelamento.setInfPedReg(infPedRegCancelamento);
        infPedRegCancelamento.setId(idInfPedRegCancelamento);
        infPedRegCancelamento.setChNFSe(respostaProvedor.getChNfse());
        infPedRegCancelamento.setCNPJAutor(config.getCpfCnpjEmitente());
        infPedRegCancelamento.setDhEvento(dhProc);
        infPedRegCancelamento.setTpAmb(config.getAmbiente());
        infPedRegCancelamento.setVerAplic(config.getVersaoAplicativo());

        TE101101 tE101101 = new TE101101();
        infPedRegCancelamento.setE101101(tE101101);
        tE101101.setXDesc("Cancelamento de NFS-e");
        // A null or non-numeric justification code throws NumberFormatException here, which enviar
        // reports through its catch block.
        tE101101.setCMotivo(Integer.parseInt(respostaProvedor.getCodigoJustificativa()));
        tE101101.setXMotivo(respostaProvedor.getJustificativa());

        String xml = BethaDps100Util.objetoEmXml(recepcionarEventoCancelamento);
        // The reference "#"+idInfEventoCancelamento must match the Id set at 127; changing one
        // without the other leaves the signature pointing at no element.
        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + idInfEventoCancelamento, "evento", "infEvento", "id");
        return xml;
    }

}
