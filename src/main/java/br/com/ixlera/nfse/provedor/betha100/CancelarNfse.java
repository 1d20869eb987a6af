/*
 * Asks the provider's web service to cancel an issued service invoice and records the outcome on
 * the shared RespostaProvedor. enviar clears both cancellation flags, gets a signed request from
 * gerarXml, sends it as CDATA next to a version header and normalizes the reply before
 * unmarshalling it. Returned messages become text in motivo1. A confirmation marks the invoice
 * cancelled, stores the reply and, through gerarXmlCancelamento, merges the cancellation into the
 * authorized invoice XML. Any exception ends with cancelada false and a fixed error text.
 */
package br.com.ixlera.nfse.provedor.betha100;

import br.com.ixlera.nfse.schema.betha.v100.CancelarNfseEnvio;
import br.com.ixlera.nfse.schema.betha.v100.CancelarNfseResposta;
import br.com.ixlera.nfse.schema.betha.v100.TcCancelamentoNfse;
import br.com.ixlera.nfse.schema.betha.v100.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v100.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.betha.v100.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.betha.v100.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.betha.v100.TcPedidoCancelamento;
import br.com.ixlera.nfse.util.Betha100Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;

import javax.xml.namespace.QName;

public class CancelarNfse {

    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        respostaProvedor.setCancelada(false);
        respostaProvedor.setCanceladaProcessando(false);
        String xmlRetorno = "";
        try {
            // Informar a versão dos dados que serão enviados
            String versaoDados = "2.02";

            // Informar o nome do serviço que iremos consumir
            String nomeServico = "CancelarNfse";

            String xmlEnvio = gerarXml(config, respostaProvedor);

            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            // Aqui demonstria a forma de montar o cabeçalho do xml enviado por SOAP
            StringBuilder cabecalhoSoap = new StringBuilder();
            // The same version value goes both in the versao attribute and in the versaoDados
            // element.
            cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
            cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
            cabecalhoSoap.append("</cabecalho>");

            // Aqui demonstra a forma de montar o pacote a ser enviado via SOAP para o WebService
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            // Inside CDATA the header and the request travel as text inside these elements rather
            // than as child elements of the envelope.
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsCancelarNfse());

            // Retirar o pacote SOAP do xml de retorno do WebService
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            // Corrige o nome do elemento de retorno e garante um único namespace nele
            xmlRetorno = xmlRetorno.replaceAll("CancelarNfseReposta", "CancelarNfseResposta");
            xmlRetorno = xmlRetorno.replaceAll("<CancelarNfseResposta xmlns=\"nfse_betha_v01.xsd\"", "<CancelarNfseResposta");
            // Stripping and then re-adding leaves exactly one declaration: a root sent with the
            // attribute loses it at 224 and gets it back here, and a root sent without it just
            // gains it.
            xmlRetorno = xmlRetorno.replaceAll("<CancelarNfseResposta", "<CancelarNfseResposta xmlns=\"nfse_betha_v01.xsd\"");

            if (config.getDebug() == Boolean.TRUE)
                Biblioteca.mostrarLogDfe(xmlRetorno, "CancelarNfseResposta", true);

            if (config.getValidarSchema()) {
                try {
                    // A validation failure is only printed; processing continues with the same
                    // reply.
                    new ValidarXml().validar(xmlRetorno, (config.getUrlSchema() + "nfse.xsd"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            CancelarNfseResposta cancelarNfseResposta = Betha100Util.xmlEmObjeto(xmlRetorno, CancelarNfseResposta.class);
            String msgRetorno = "";

            if (cancelarNfseResposta.getListaMensagemRetorno() != null && cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                    }
                }
                // This check looks at the raw reply text and runs only when a message list is
                // present; a match marks the invoice cancelled even when no confirmation element
                // comes back.
                if (xmlRetorno.contains("E79") || xmlRetorno.contains("NFS-e já está cancelada")) {
                    respostaProvedor.setCancelada(true);
                }
            }

            if (cancelarNfseResposta.getCancelamento() != null) {
                TcCancelamentoNfse tcCancelamentoNfse = cancelarNfseResposta.getCancelamento();
                // Only a confirmation fills the cancellation XML and the merged invoice XML;
                // without one, both keep their previous values.
                if (tcCancelamentoNfse.getConfirmacao() != null) {
                    respostaProvedor.setCancelada(true);
                    respostaProvedor.setXmlCancelamento("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xmlRetorno);

                    // gerar o xml da NFS-e com os dados do cancelamento
                    respostaProvedor.setXml(gerarXmlCancelamento(config, respostaProvedor, xmlRetorno));
                }
            }
            // The messages are stored in every successful path, including one where the invoice
            // was just marked cancelled.
            respostaProvedor.setMotivo1(msgRetorno);

        } catch (Exception e) {
            // Network, parse and signing failures all end here with the same fixed text.
            e.printStackTrace();
            respostaProvedor.setCancelada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }
        return respostaProvedor;
    }

    /**
     * Unlike the line-break handling in other reply cleanups, whitespace is kept here, so the
     * envelope texts are removed only when the server sends those tags with nothing between them.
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

    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {

        CancelarNfseEnvio cancelarNfseEnvio = new CancelarNfseEnvio();
        TcPedidoCancelamento pedidoCancelamento = new TcPedidoCancelamento();
        TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
        // The Id is fixed at "1", and the signature reference "#1" at 325 depends on it.
        infPedidoCancelamento.setId("1");
        Integer codigoCancelamento = 1;

        infPedidoCancelamento.setCodigoCancelamento(String.valueOf(codigoCancelamento));

        TcIdentificacaoNfse identificacaoNfse = new TcIdentificacaoNfse();
        identificacaoNfse.setCnpj(config.getCpfCnpjEmitente());
        identificacaoNfse.setCodigoMunicipio(String.valueOf(config.getCodigoMunicipioEmitente()));
        identificacaoNfse.setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
        // A number that is not a plain integer throws NumberFormatException, which enviar catches.
        identificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNumeroNfse()));
        infPedidoCancelamento.setIdentificacaoNfse(identificacaoNfse);

        pedidoCancelamento.setInfPedidoCancelamento(infPedidoCancelamento);

        cancelarNfseEnvio.setPedido(pedidoCancelamento);

        // The root is written with no namespace.
        String xml = Betha100Util.objetoEmXml(cancelarNfseEnvio, new QName(null, "CancelarNfseEnvio"));

        if (config.getValidarSchema()) {
            try {
                // Validation runs before signing and, as in enviar, failures are only printed.
                new ValidarXml().validar(xml, config.getUrlSchema() + "nfse_betha_v01.xsd");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#1", "Pedido", "InfPedidoCancelamento", "Id");

        if (config.getDebug() == Boolean.TRUE)
            Biblioteca.mostrarLogDfe(xml, "CancelarNfseEnvio", true);

        return xml;
    }

    /**
     * The reply is parsed again, its cancellation block is set on the authorized invoice parsed as
     * CompNfse, and the result is written back out. Any failure, such as a missing authorized XML,
     * returns an empty string, which enviar then stores as the invoice XML.
     */
    private String gerarXmlCancelamento(Config config, RespostaProvedor respostaProvedor, String xmlCancelado) {
        try {
            String xmlAutorizado = respostaProvedor.getXmlAutorizado();
            CancelarNfseResposta cancelarNfseResposta = Betha100Util.xmlEmObjeto(xmlCancelado, CancelarNfseResposta.class);
            TcCompNfse tcCompNfse = Betha100Util.xmlEmObjeto(xmlAutorizado, TcCompNfse.class);
            tcCompNfse.setNfseCancelamento(cancelarNfseResposta.getCancelamento());
            String xmlCancelamento = Betha100Util.objetoEmXml(tcCompNfse, new QName(null, "CompNfse"));
            return xmlCancelamento;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
