/*
 * Queries the provider's NFS-e web service for the invoice generated from one RPS and copies the
 * outcome into the caller's RespostaProvedor. enviar calls gerarXml, which builds a
 * ConsultarNfseRpsEnvio from the issuer data in Config and the RPS number, series and type in
 * RespostaProvedor, then serializes it. enviar wraps that XML and a version header in a SOAP
 * envelope, posts it through SoapUtil and strips the envelope with removerEnvelopeSoap. It then
 * unmarshals the reply and sets status flags, return messages and invoice fields on the same
 * object it returns. Schema validation and debug logging are optional, and a failure in either
 * only prints a stack trace.
 */
package br.com.ixlera.nfse.provedor.betha202;

import br.com.ixlera.nfse.schema.betha.v202.ConsultarNfseRpsEnvio;
import br.com.ixlera.nfse.schema.betha.v202.ConsultarNfseRpsResposta;
import br.com.ixlera.nfse.schema.betha.v202.TcCompNfse;
import br.com.ixlera.nfse.schema.betha.v202.TcCpfCnpj;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.betha.v202.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.betha.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Betha202Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.namespace.QName;

/**
 * Has no fields, so all state for a call lives in the Config and RespostaProvedor passed in.
 */
public class ConsultarNfsePorRps {

    /**
     * Every exception caught by the outer try ends with enviada false and the same "Erro: Sem
     * conexão!" message, whatever the cause, including a parse failure or a non-numeric RPS
     * number.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {

        // Cleared first so the flag stays false unless execution reaches the end of the try block.
        respostaProvedor.setEnviada(false);

        try {

            // Used twice in the header: once as the versao attribute and once as the versaoDados
            // element.
            String versaoDados = "2.02";
            String nomeServico = "ConsultarNfsePorRps";

            /*
             * Gerando XmlEnvio
             */
            String xmlEnvio = gerarXml(config, respostaProvedor);
            // The declaration is removed because this XML is embedded inside an envelope that
            // starts with its own declaration.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            /*
             * Montando Cabeçalho
             */
            StringBuilder cabecalhoSoap = new StringBuilder();
            cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
            cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
            cabecalhoSoap.append("</cabecalho>");

            /*
             * Montando Pacote SOAP
             */
            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");//nome método do provedor
            // CDATA makes the header and the request travel as text rather than as envelope
            // markup. The reply carries its payload escaped, which removerEnvelopeSoap turns back
            // into markup.
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            String xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsConsultarNfsePorRps());//url

            //Removendo Pacote Soap
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "ConsultarNfseRpsResposta", Boolean.TRUE);
            }

            //Validar Schema
            if (config.getValidarSchema() == true) {
                try {
                    // A reply that fails validation is still parsed below, because the exception
                    // is only printed.
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "nfse_v202.xsd");//url
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only the bare tag is matched. It gets the namespace the unmarshaller expects, since
            // the prefix stripping can leave the root without one.
            xmlRetorno = xmlRetorno.replaceAll("<ConsultarNfseRpsResposta>",
                    "<ConsultarNfseRpsResposta xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");

            ConsultarNfseRpsResposta consultarNfseRpsResposta = Betha202Util.xmlEmObjeto(xmlRetorno, ConsultarNfseRpsResposta.class);

            // Reset before the reply is read, so flags left over from an earlier call on the same
            // object do not carry over.
            respostaProvedor.setAutorizada(false);
            respostaProvedor.setProcessando(false);
            respostaProvedor.setDuplicidade(false);

            // Accumulates every returned message. For example, one message with code E178 gives
            // "Código: E178\nMensagem: ...\n", and the check below then marks the RPS as still
            // processing.
            String msgRetorno = "";
            if (consultarNfseRpsResposta.getListaMensagemRetorno() != null && consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                respostaProvedor.setAutorizada(false);
                for (TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno += "Código: " + m.getCodigo() + "\n";
                    msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                        msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                    }
                }

                if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                    respostaProvedor.setProcessando(true);
                }
            }

            // A reply can carry both messages and an invoice. In that case autorizada becomes true
            // even though the message loop set it to false.
            if (consultarNfseRpsResposta.getCompNfse() != null) {

                respostaProvedor.setAutorizada(true);
                respostaProvedor.setXml(xmlRetorno);

                TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();

                // An absent substituted invoice number becomes "", but absent extra information
                // becomes null, so callers must handle both.
                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
                respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : null);

                // Any exception while reading the amounts, such as missing ValoresNfse, sets all
                // three amounts to zero, not just the failing one.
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

            // True means the exchange finished, even when the reply held only error messages and
            // no invoice.
            respostaProvedor.setEnviada(true);
            respostaProvedor.setMotivo1(msgRetorno);

        } catch (Exception e) {
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        return respostaProvedor;

    }

    /**
     * Returns null or "" unchanged. The steps run in order: remove ns1 to ns4 prefixes, unescape
     * the embedded XML, remove line breaks and whitespace before tags, and finally cut the wrapper
     * by exact text.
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
            // Only &lt;, &gt; and &quot; are converted.
            xml = xml.replaceAll("&lt;", "<");
            xml = xml.replaceAll("&gt;", ">");
            xml = xml.replaceAll("&quot;", "\"");
            xml = xml.replaceAll("\r\n", "").replaceAll("\n", "").replaceAll(System.lineSeparator(), "");
            // Also removes trailing whitespace from text content that ends right before a tag, not
            // only whitespace between elements.
            xml = xml.replaceAll("\\s+<", "<");
            xml = xml.replaceAll("&#13;", "");
            // The wrapper is removed only if it matches this literal exactly after the earlier
            // steps. Any other prefix or attribute leaves it in place for the unmarshaller.
            xml = xml.replaceAll("<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\"><env:Header/><env:Body><ConsultarNfseRpsResponse><return>", "");
            xml = xml.replaceAll("</return></ConsultarNfseRpsResponse></env:Body></env:Envelope>", "");
        }

        return xml;

    }

    /**
     * Throws on serialization errors or a bad RPS number, and enviar catches these.
     */
    private String gerarXml(Config config, RespostaProvedor respostaProvedor) throws Exception {

        ConsultarNfseRpsEnvio consultarNfseRpsEnvio = new ConsultarNfseRpsEnvio();
        TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
        TcCpfCnpj cpfCnpj = new TcCpfCnpj();

        // Exactly 11 characters, as in "12345678901", is treated as a CPF. Any other length,
        // including 14, is sent as a CNPJ.
        if (config.getCpfCnpjEmitente().length() == 11) {
            cpfCnpj.setCpf(config.getCpfCnpjEmitente());
        } else {
            cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
        }

        identificacaoPrestador.setCpfCnpj(cpfCnpj);

        // An empty municipal registration is set to null rather than to "".
        identificacaoPrestador.setInscricaoMunicipal((!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null));

        TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
        // Goes through String.valueOf into BigInteger, so a non-numeric value throws
        // NumberFormatException.
        identificacaoRps.setNumero(new BigInteger(String.valueOf(respostaProvedor.getNumeroRps())));
        // Formatted by Biblioteca.formataNumero with width 5 and fill "0".
        identificacaoRps.setSerie(Biblioteca.formataNumero(respostaProvedor.getSerieRps(),5,"0"));
        // Narrowed to a byte by byteValue.
        identificacaoRps.setTipo(respostaProvedor.getTipoRps().byteValue());
        consultarNfseRpsEnvio.setIdentificacaoRps(identificacaoRps);

        consultarNfseRpsEnvio.setPrestador(identificacaoPrestador);

        // The QName supplies the root element name and namespace used for serialization.
        String xml = Betha202Util.objetoEmXml(consultarNfseRpsEnvio,
                new QName("http://www.betha.com.br/e-nota-contribuinte-ws", "ConsultarNfseRpsEnvio"));

        //Validar Schema
        if (config.getValidarSchema() == true) {
            try {
                // As with the reply, a validation failure is only printed and the request is still
                // sent.
                new ValidarXml().validar(xml, config.getUrlSchema() + "nfse_v202.xsd");//url
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (config.getDebug() == Boolean.TRUE) {
            Biblioteca.mostrarLogDfe(xml, "ConsultarNfseRpsEnvio", Boolean.TRUE);
        }

        return xml;

    }

}
