/*
 * Cancels an issued NFS-e through a SOAP service and records the outcome on the RespostaProvedor
 * passed in. enviar builds an ABRASF 2.01 cancellation request with gerarXml, which signs it when
 * configured. It wraps the request with the provider credentials in a SOAP envelope, posts it,
 * flattens the reply with removerEnvelopeSoap and unmarshals it. Returned messages are gathered
 * into motivo1. A confirmation in the reply marks the note cancelled, and gerarXmlCancelamento
 * then rebuilds the previously authorized CompNfse with the cancellation attached. The caller must
 * set the NFS-e number beforehand, and must also set the authorized XML for the rebuild to produce
 * anything.
 */
package br.com.ixlera.nfse.provedor.fiorilli;

import br.com.ixlera.nfse.schema.abrasf.v201.CancelarNfseEnvio;
import br.com.ixlera.nfse.schema.abrasf.v201.CancelarNfseResposta;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse;
import br.com.ixlera.nfse.schema.abrasf.v201.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v201.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.abrasf.v201.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.abrasf.v201.TcPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v201.TcRetCancelamento;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

public class CancelarNfse {
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        // Both flags start false. Only an already-cancelled reply or a confirmation below sets
        // cancelada back to true; canceladaProcessando is not changed again in this method.
        respostaProvedor.setCancelada(false);
        respostaProvedor.setCanceladaProcessando(false);
        String xmlRetorno = "";
        try {
            String nomeServico = "cancelarNfse";

            String xmlEnvio = this.gerarXml(config, respostaProvedor);
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" ");
            pacoteSoap.append("xmlns:ws=\"http://ws.issweb.fiorilli.com.br/\" xmlns:nfse=\"http://www.abrasf.org.br/nfse.xsd\" xmlns:xd=\"http://www.w3.org/2000/09/xmldsig#\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append(xmlEnvio);
            // Credentials go as unqualified username and password elements placed after the
            // request, inside the operation element.
            pacoteSoap.append("<username>" + Biblioteca.escaparXml(config.getUsuarioProvedor()) + "</username>");
            pacoteSoap.append("<password>" + Biblioteca.escaparXml(config.getSenhaProvedor()) + "</password>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsCancelarNfse());
            // The parsing and the string checks below rely on the reply having been reduced to a
            // bare CancelarNfseResposta document.
            xmlRetorno = this.removerEnvelopeSoap(xmlRetorno);

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "CancelarNfseResposta", Boolean.TRUE);
            }

            if (config.getValidarSchema()) {
            }

            CancelarNfseResposta cancelarNfseResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, CancelarNfseResposta.class);
            String msgRetorno = "";

            // Each message adds a Código line and a Mensagem line, plus a Correção line when the
            // correction is non-empty. For example, one message with code X1, text "abc" and no
            // correction yields "Código: X1\nMensagem: abc\n".
            if (cancelarNfseResposta.getListaMensagemRetorno() != null  && cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {

                for (TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem()  + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }

                // The already-cancelled case is found by searching the whole reply text rather
                // than the parsed codes, so a match anywhere counts. The note is then treated as
                // cancelled, but no cancellation XML is stored.
                if (xmlRetorno.contains("E79") || xmlRetorno.contains("NFS-e já está cancelada")) {
                    respostaProvedor.setCancelada(true);
                }
            }

            if (cancelarNfseResposta.getRetCancelamento() != null) {
                TcRetCancelamento tcRetCancelamento = cancelarNfseResposta.getRetCancelamento();

                // getNfseCancelamento is dereferenced without a null check. If it is absent, the
                // exception reaches the catch below and cancelada ends false.
                if (tcRetCancelamento.getNfseCancelamento().getConfirmacao() != null) {
                    respostaProvedor.setCancelada(true);
                    // xmlCancelamento keeps the provider's reply. The response XML becomes the
                    // rebuilt CompNfse, which is empty text if rebuilding fails.
                    respostaProvedor.setXmlCancelamento("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xmlRetorno);
                    respostaProvedor.setXml(this.gerarXmlCancelamento(config, respostaProvedor, xmlRetorno));

                }
            }

            // Set on success as well, to an empty string when no messages came back.
            respostaProvedor.setMotivo1(msgRetorno);

        } catch (Exception e) {
            // Failures in building, signing, sending or parsing all end here, and all of them
            // report the same connection message.
            e.printStackTrace();
            respostaProvedor.setCancelada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;
    }

    private String removerEnvelopeSoap(String xml) {
        if (xml != null && !xml.equals("")) {
            // These regexes contain no special characters, so they remove literal text anywhere in
            // the reply: elements, attributes and content alike. Dropping ":ns1" turns
            // xmlns:ns1="..." into xmlns="...".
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
            // After prefix removal the wrapper carries three plain xmlns attributes, which is the
            // exact text matched here. Any other attribute order or spacing leaves the wrapper in
            // place.
            xml = xml.replaceAll("<cancelarNfseResponse xmlns=\"http://www.abrasf.org.br/nfse.xsd\" xmlns=\"http://ws.issweb.fiorilli.com.br/\" xmlns=\"http://www.w3.org/2000/09/xmldsig#\">", "");
            xml = xml.replaceAll("</cancelarNfseResponse>", "");
            // Stripping the prefixes removed the namespace, so the ABRASF default namespace is put
            // back on the root for unmarshalling.
            xml = xml.replaceAll("<CancelarNfseResposta>", "<CancelarNfseResposta xmlns=\"http://www.abrasf.org.br/nfse.xsd\">");
        }

        return xml;
    }

    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {
        CancelarNfseEnvio cancelarNfseEnvio = new CancelarNfseEnvio();

        TcPedidoCancelamento pedidoCancelamento = new TcPedidoCancelamento();
        TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
        // The signer below is given the reference "#1", which points at this Id, so the two must
        // change together.
        infPedidoCancelamento.setId("1");
        Integer codigoCancelamento = 2;
        infPedidoCancelamento.setCodigoCancelamento(codigoCancelamento.byteValue());

        TcIdentificacaoNfse identificacaoNfse = new TcIdentificacaoNfse();

        TcCpfCnpj tcCpfCnpj = new TcCpfCnpj();
        // A length of 11 is sent as CPF and 14 as CNPJ. Any other length leaves both fields unset.
        if (config.getCpfCnpjEmitente().length() == 11) {
            tcCpfCnpj.setCpf(config.getCpfCnpjEmitente());
        } else if (config.getCpfCnpjEmitente().length() == 14) {
            tcCpfCnpj.setCnpj(config.getCpfCnpjEmitente());
        }

        identificacaoNfse.setCpfCnpj(tcCpfCnpj);

        // In ambiente 2 a fixed municipality code replaces the configured one.
        if (config.getAmbiente() == 2) {
            identificacaoNfse.setCodigoMunicipio(3504800);
        } else {
            identificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
        }

        identificacaoNfse.setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
        // The number stored on respostaProvedor must be all digits. Otherwise BigInteger throws
        // and enviar reports its failure message.
        identificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNumeroNfse()));

        infPedidoCancelamento.setIdentificacaoNfse(identificacaoNfse);
        pedidoCancelamento.setInfPedidoCancelamento(infPedidoCancelamento);
        cancelarNfseEnvio.setPedido(pedidoCancelamento);

        String xml = Abrasf201Util.objetoEmXml(cancelarNfseEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "CancelarNfseEnvio"));
        // Removes the xmldsig namespace declaration that marshalling places on the root, before
        // accents are stripped and the request is signed.
        xml = xml.replaceAll(" xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"", "");
        xml = Biblioteca.removerAcentos(xml);

        if (config.getAssinarXml()) {
            // Signs the InfPedidoCancelamento element inside Pedido, using its Id attribute as the
            // reference.
            xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#1", "Pedido", "InfPedidoCancelamento", "Id");
        }

        if (config.getDebug() == Boolean.TRUE) {
            Biblioteca.mostrarLogDfe(xml, "CancelarNfseEnvio", Boolean.TRUE);
        }

        // Schema problems are only printed; the request is still returned and sent.
        if (config.getValidarSchema()) {
            try {
                new ValidarXml().validar(xml, config.getUrlSchema());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return xml;
    }

    private String gerarXmlCancelamento(Config config, RespostaProvedor respostaProvedor, String xmlCancelado) {
        try {
            // Takes the authorized XML from an earlier GerarNfse or ConsultarNfse reply.
            // Unwrapping those responses and their ListaNfse leaves CompNfse as the root so it can
            // be unmarshalled directly. If no authorized XML is set, the resulting exception makes
            // the method return "".
            String xmlAutorizado = respostaProvedor.getXmlAutorizado();

            xmlAutorizado = xmlAutorizado.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", "");
            xmlAutorizado = xmlAutorizado.replaceAll("<ConsultarNfseResposta>", "");
            xmlAutorizado = xmlAutorizado.replaceAll("<GerarNfseResposta>", "");
            xmlAutorizado = xmlAutorizado.replaceAll("</ConsultarNfseResposta>", "");
            xmlAutorizado = xmlAutorizado.replaceAll("</GerarNfseResposta>", "");
            xmlAutorizado = xmlAutorizado.replaceAll("<ListaNfse>", "");
            xmlAutorizado = xmlAutorizado.replaceAll("</ListaNfse>", "");

            CancelarNfseResposta cancelarNfseResposta = Abrasf201Util.xmlEmObjeto(xmlCancelado, CancelarNfseResposta.class);

            TcCompNfse tcCompNfse = Abrasf201Util.xmlEmObjeto(xmlAutorizado, TcCompNfse.class);
            // Sets the RPS status to 2 and attaches the NfseCancelamento from the provider's
            // reply, then the whole is marshalled back as a CompNfse element.
            tcCompNfse.getNfse().getInfNfse().getDeclaracaoPrestacaoServico().getInfDeclaracaoPrestacaoServico().getRps().setStatus(Byte.valueOf("2"));
            tcCompNfse.setNfseCancelamento(cancelarNfseResposta.getRetCancelamento().getNfseCancelamento());

            String xmlCancelamento = Abrasf201Util.objetoEmXml(tcCompNfse, new QName("http://www.abrasf.org.br/nfse.xsd", "CompNfse"));

            return xmlCancelamento;
        } catch (Exception e) {
            // Any failure is printed and yields an empty string, which becomes the response XML.
            e.printStackTrace();
        }

        return "";
    }
}
