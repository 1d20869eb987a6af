/*
 * Stand-in dos webservices municipais da NFS-e: ISSNet (ABRASF 1.00, SOAP 1.2), Betha 1.00 e 2.02,
 * Fiorilli/ISSWeb (ABRASF 2.01), QualitySistemas (registraRps) e o provedor ABRASF genérico do arquivo INI
 * (ABRASF 2.02 em https://localhost/abrasf/, que responde também no envelope da Betha 2.02), em https://localhost/<provedor>/...
 * Emite a NFS-e de cada RPS recebido (número, código de verificação), guarda o lote pelo protocolo,
 * responde às consultas do lote e por RPS, ao cancelamento e à substituição com o que emitiu, confere
 * as assinaturas recebidas e rejeita RPS repetido, protocolo ou NFS-e desconhecidos e NFS-e já cancelada.
 * Cada resposta vai dentro do envelope exato que o cliente do provedor retira.
 */
package stubs;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

/**
 * Answers the municipal NFS-e SOAP endpoints on localhost from in-memory maps kept for the life of
 * the process and shared by every handler, with each operation method synchronized on the class
 * and emitir reached only through them. Unlike a real municipal service, each RPS of an accepted
 * lot becomes an NFS-e at once, note and protocol numbers are counted from 1 across all providers
 * together, and the verification code is the upper-case hex of a string hash of prestador, number
 * and emission time. A lot query can therefore follow its submission immediately and always find
 * the lot processed.
 */
class NfseMunicipal {

    static final String ABRASF = "http://www.abrasf.org.br/nfse.xsd";
    static final String BETHA = "http://www.betha.com.br/e-nota-contribuinte-ws";
    static final String ISSNET = "http://www.issnetonline.com.br/webserviceabrasf/vsd/";
    static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";

    /** Como cada provedor escreve os documentos: leiaute ABRASF 2 ou 1, namespace da resposta e prefixo dos tipos */
    static class Leiaute {
        final String provedor;
        final boolean abrasf2;
        final String tc;

        Leiaute(String provedor, boolean abrasf2, String tc) {
            this.provedor = provedor;
            this.abrasf2 = abrasf2;
            this.tc = tc;
        }

        /** Raiz da resposta com o namespace do provedor (ISSNet: o do serviço, com o prefixo tc dos tipos) */
        String raiz(String nome, String namespace) {
            return "<" + nome + (namespace == null ? "" : " xmlns=\"" + namespace + "\"") + (tc.isEmpty() ? "" : " xmlns:tc=\"" + ISSNET + "tipos_complexos.xsd\"") + ">";
        }
    }

    static final Leiaute LEIAUTE_ISSNET = new Leiaute("issnet", false, "tc:");
    static final Leiaute LEIAUTE_BETHA1 = new Leiaute("betha100", false, "");
    static final Leiaute LEIAUTE_BETHA2 = new Leiaute("betha202", true, "");
    static final Leiaute LEIAUTE_FIORILLI = new Leiaute("fiorilli", true, "");
    static final Leiaute LEIAUTE_ABRASF = new Leiaute("abrasf", true, "");

    /** Operações do provedor ABRASF genérico e o documento que cada uma recebe */
    static final Map<String, String> OPERACOES_ABRASF = Map.of("RecepcionarLoteRps", "EnviarLoteRpsEnvio", "RecepcionarLoteRpsSincrono",
            "EnviarLoteRpsSincronoEnvio", "GerarNfse", "GerarNfseEnvio", "ConsultarLoteRps", "ConsultarLoteRpsEnvio", "ConsultarNfsePorRps",
            "ConsultarNfseRpsEnvio", "CancelarNfse", "CancelarNfseEnvio", "SubstituirNfse", "SubstituirNfseEnvio");

    /** NFS-e emitida a partir de um RPS */
    static class Nota {
        String prestador, emissao, competencia, declaracao, dataCancelamento;
        int numero;
        Integer substituida;
        BigDecimal base, aliquota, iss, liquido;
    }

    private static final Map<String, Nota> porRps = new HashMap<>();
    private static final Map<String, Nota> porNumero = new HashMap<>();
    private static final Map<String, List<Nota>> porProtocolo = new HashMap<>();
    private static int ultimaNota = 0;
    private static int ultimoProtocolo = 0;

    static void registrar() {
        Servidor.registrar("localhost/issnet/", NfseMunicipal::issnet);
        Servidor.registrar("localhost/betha100/", troca -> betha(troca, LEIAUTE_BETHA1));
        Servidor.registrar("localhost/betha202/", troca -> betha(troca, LEIAUTE_BETHA2));
        Servidor.registrar("localhost/fiorilli/", NfseMunicipal::fiorilli);
        Servidor.registrar("localhost/quality/", NfseMunicipal::quality);
        Servidor.registrar("localhost/abrasf/", troca -> betha(troca, LEIAUTE_ABRASF));
    }

    // ---------------------------------------------------------------- provedores

    /** ISSNet: o XML vem em CDATA no elemento xml da operação; a resposta volta escapada no OpResult */
    static void issnet(HttpExchange troca) throws Exception {
        Element operacao = Xml.corpoSoap(troca);
        String op = operacao.getLocalName();
        Element envio = Xml.ler(Xml.texto(operacao, "xml")).getDocumentElement();
        Leiaute l = LEIAUTE_ISSNET;
        String resposta;
        switch (op) {
        case "RecepcionarLoteRps":
            resposta = enviarLote(l, envio, "EnviarLoteRpsResposta", ISSNET + "servico_enviar_lote_rps_resposta.xsd", false);
            break;
        case "ConsultarLoteRps":
            resposta = consultarLote(l, envio, ISSNET + "servico_consultar_lote_rps_resposta.xsd");
            break;
        case "ConsultarNFSePorRPS":
            resposta = consultarRps(l, envio, ISSNET + "servico_consultar_nfse_rps_resposta.xsd");
            break;
        case "CancelarNfse":
            resposta = cancelar(l, envio, ISSNET + "servico_cancelar_nfse_resposta.xsd");
            break;
        default:
            Servidor.responder(troca, 404, "text/plain", ("Operação desconhecida: " + op).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String envelope = "<soap:Envelope xmlns:soap=\"" + Xml.SOAP12 + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body><" + op + "Response xmlns=\"http://www.issnetonline.com.br/webservice/nfd\"><" + op + "Result>" + escapar(resposta, false)
                + "</" + op + "Result></" + op + "Response></soap:Body></soap:Envelope>";
        Servidor.responder(troca, 200, "application/soap+xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Betha 1.00 e 2.02 e ABRASF genérico: o XML vem em CDATA no nfseDadosMsg; cada operação tem o seu envelope de resposta.
     * O genérico recusa o documento que não é o da operação e, fora do envelope da Betha, responde escapado no outputXML
     */
    static void betha(HttpExchange troca, Leiaute l) throws Exception {
        Element operacao = Xml.corpoSoap(troca);
        Element envio = Xml.ler(Xml.texto(operacao, "nfseDadosMsg")).getDocumentElement();
        String ns = l == LEIAUTE_ABRASF ? ABRASF : l.abrasf2 ? BETHA : "nfse_betha_v01.xsd";
        String op = operacao.getLocalName();
        if (l == LEIAUTE_ABRASF && !envio.getLocalName().equals(OPERACOES_ABRASF.get(op))) {
            Servidor.responder(troca, 500, "text/plain", ("A operação " + op + " não recebe " + envio.getLocalName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String resposta;
        switch (envio.getLocalName()) {
        case "EnviarLoteRpsEnvio":
            resposta = enviarLote(l, envio, "EnviarLoteRpsResposta", ns, false);
            break;
        case "EnviarLoteRpsSincronoEnvio":
            resposta = enviarLote(l, envio, "EnviarLoteRpsSincronoResposta", ns, true);
            break;
        case "GerarNfseEnvio":
            resposta = gerar(l, envio, null);
            break;
        case "ConsultarLoteRpsEnvio":
            resposta = consultarLote(l, envio, ns);
            break;
        case "ConsultarNfseRpsEnvio":
            resposta = consultarRps(l, envio, l.abrasf2 ? null : ns);
            break;
        case "CancelarNfseEnvio":
            resposta = cancelar(l, envio, l.abrasf2 ? null : ns);
            break;
        case "SubstituirNfseEnvio":
            resposta = substituir(l, envio, ns);
            break;
        default:
            Servidor.responder(troca, 404, "text/plain", ("Documento desconhecido: " + envio.getLocalName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String envelope;
        if (l == LEIAUTE_ABRASF && !BETHA.equals(operacao.getNamespaceURI())) {
            envelope = "<s:Envelope xmlns:s=\"" + SOAP11 + "\"><s:Body><outputXML>" + escapar(resposta, true) + "</outputXML></s:Body></s:Envelope>";
        } else if (op.equals("ConsultarNfsePorRps") || op.equals("ConsultarNEPorRpsService")) {
            envelope = "<env:Envelope xmlns:env=\"" + SOAP11 + "\"><env:Header/><env:Body><ConsultarNfseRpsResponse><return>" + escapar(resposta, true)
                    + "</return></ConsultarNfseRpsResponse></env:Body></env:Envelope>";
        } else if (!l.abrasf2) {
            envelope = "<env:Envelope xmlns:env=\"" + SOAP11 + "\"><env:Header/><env:Body>" + resposta + "</env:Body></env:Envelope>";
        } else if (l == LEIAUTE_BETHA2 && (op.equals("CancelarNfse") || op.equals("GerarNfse"))) {
            envelope = "<env:Envelope xmlns:env=\"" + SOAP11 + "\"><env:Header/><env:Body><" + op + "Response xmlns=\"" + BETHA + "\"><return>"
                    + escapar(resposta, true) + "</return></" + op + "Response></env:Body></env:Envelope>";
        } else {
            envelope = "<env:Envelope xmlns:env='" + SOAP11 + "'><env:Header></env:Header><env:Body><" + op + "Response xmlns=\"" + BETHA + "\"><return>"
                    + escapar(resposta, true) + "</return></" + op + "Response></env:Body></env:Envelope>";
        }
        Servidor.responder(troca, 200, "text/xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    /** Fiorilli: o XML vem na operação, com usuário e senha; a resposta volta em XML no envelope da operação */
    static void fiorilli(HttpExchange troca) throws Exception {
        Element operacao = Xml.corpoSoap(troca);
        Element envio = Xml.ler(Xml.escrever(filhos(operacao, null).get(0))).getDocumentElement();
        Leiaute l = LEIAUTE_FIORILLI;
        String op = operacao.getLocalName();
        String resposta;
        switch (envio.getLocalName()) {
        case "EnviarLoteRpsEnvio":
            resposta = enviarLote(l, envio, "EnviarLoteRpsResposta", null, false);
            break;
        case "EnviarLoteRpsSincronoEnvio":
            resposta = enviarLote(l, envio, "EnviarLoteRpsSincronoResposta", null, true);
            break;
        case "GerarNfseEnvio":
            resposta = gerar(l, envio, null);
            break;
        case "ConsultarLoteRpsEnvio":
            resposta = consultarLote(l, envio, null);
            break;
        case "ConsultarNfseRpsEnvio":
            resposta = consultarRps(l, envio, null);
            break;
        case "CancelarNfseEnvio":
            resposta = cancelar(l, envio, null);
            break;
        case "SubstituirNfseEnvio":
            resposta = substituir(l, envio, null);
            break;
        default:
            Servidor.responder(troca, 404, "text/plain", ("Documento desconhecido: " + envio.getLocalName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String envelope = "<soap:Envelope xmlns:soap=\"" + SOAP11 + "\"><soap:Body><ns2:" + op + "Response xmlns=\"" + ABRASF
                + "\" xmlns:ns2=\"http://ws.issweb.fiorilli.com.br/\" xmlns:ns3=\"" + Xml.DSIG + "\">" + resposta + "</ns2:" + op
                + "Response></soap:Body></soap:Envelope>";
        Servidor.responder(troca, 200, "text/xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    /** QualitySistemas: o enviorps vem em CDATA no rpse; a resposta é um texto com o protocolo de recebimento */
    static void quality(HttpExchange troca) throws Exception {
        Element operacao = Xml.corpoSoap(troca);
        Element enviorps = Xml.ler(Xml.texto(operacao, "rpse").replaceAll("<\\?xml[^>]*\\?>", "")).getDocumentElement();
        String chave = "quality|" + Xml.texto(enviorps, "cnpjprestador") + "|" + Xml.texto(enviorps, "numerorps");
        String texto;
        synchronized (NfseMunicipal.class) {
            if (Xml.texto(operacao, "chave") == null) {
                texto = "Erro: chave de acesso não informada";
            } else if (porRps.containsKey(chave)) {
                texto = "Erro: o RPS já foi recebido";
            } else {
                porRps.put(chave, new Nota());
                texto = "Protocolo de recebimento: " + (++ultimoProtocolo);
            }
        }
        String envelope = "<SOAP-ENV:Envelope SOAP-ENV:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:SOAP-ENV=\"" + SOAP11
                + "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:SOAP-ENC=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<SOAP-ENV:Body><ns1:registraRpsResponse xmlns:ns1=\"urn:server.registraRps\"><return xsi:type=\"xsd:string\">" + texto
                + "</return></ns1:registraRpsResponse></SOAP-ENV:Body></SOAP-ENV:Envelope>";
        Servidor.responder(troca, 200, "text/xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- operações ABRASF

    static synchronized String enviarLote(Leiaute l, Element envio, String raiz, String ns, boolean sincrono) throws Exception {
        Element lote = Xml.elemento(envio, "LoteRps");
        String prestador = cpfCnpj(lote);
        List<Element> rps = filhos(Xml.elemento(lote, "ListaRps"), "Rps");
        String erro = assinaturasValidas(envio) ? null : mensagens(l, "E515", "Assinatura inválida");
        for (Element r : rps) {
            if (erro == null && porRps.containsKey(chaveRps(l, prestador, r))) {
                erro = mensagens(l, "E10", "RPS já informado");
            }
        }
        if (erro != null) {
            return l.raiz(raiz, ns) + erro + "</" + raiz + ">";
        }
        List<Nota> notas = new ArrayList<>();
        for (Element r : rps) {
            notas.add(emitir(l, prestador, r, null));
        }
        // The protocol counter is shared by every provider, and the Quality handler uses it too,
        // so protocols from different endpoints interleave; the map key is prefixed with the
        // provider to keep lookups apart.
        String protocolo = String.valueOf(++ultimoProtocolo);
        porProtocolo.put(l.provedor + "|" + protocolo, notas);
        String resposta = l.raiz(raiz, ns) + "<NumeroLote>" + Xml.texto(lote, "NumeroLote") + "</NumeroLote><DataRecebimento>" + agora()
                + "</DataRecebimento><Protocolo>" + protocolo + "</Protocolo>";
        if (sincrono) {
            resposta += listaNfse(l, notas);
        }
        return resposta + "</" + raiz + ">";
    }

    static synchronized String gerar(Leiaute l, Element envio, String ns) throws Exception {
        Element rps = Xml.elemento(envio, "Rps");
        String prestador = cpfCnpj(Xml.elemento(rps, "Prestador"));
        String erro = !assinaturasValidas(envio) ? mensagens(l, "E515", "Assinatura inválida")
                : porRps.containsKey(chaveRps(l, prestador, rps)) ? mensagens(l, "E10", "RPS já informado") : null;
        if (erro != null) {
            return "<GerarNfseResposta>" + erro + "</GerarNfseResposta>";
        }
        Nota nota = emitir(l, prestador, rps, null);
        return "<GerarNfseResposta><ListaNfse>" + compNfse(l, nota) + "</ListaNfse></GerarNfseResposta>";
    }

    static synchronized String consultarLote(Leiaute l, Element envio, String ns) throws Exception {
        List<Nota> notas = porProtocolo.get(l.provedor + "|" + Xml.texto(envio, "Protocolo"));
        String prestador = cpfCnpj(Xml.elemento(envio, "Prestador"));
        String resposta = l.raiz("ConsultarLoteRpsResposta", ns);
        if (notas == null || !notas.get(0).prestador.equals(prestador)) {
            resposta += mensagens(l, "E86", "Número do protocolo inexistente para o prestador");
        } else {
            // The lot is always reported with the same Situacao and its full note list, because
            // enviarLote already emitted every note; a real asynchronous ABRASF provider can first
            // answer that the lot is still waiting to be processed.
            resposta += (l.abrasf2 ? "<Situacao>4</Situacao>" : "") + listaNfse(l, notas);
        }
        return resposta + "</ConsultarLoteRpsResposta>";
    }

    static synchronized String consultarRps(Leiaute l, Element envio, String ns) throws Exception {
        String prestador = cpfCnpj(Xml.elemento(envio, "Prestador"));
        Nota nota = porRps.get(chaveRps(l, prestador, envio));
        String resposta = l.raiz("ConsultarNfseRpsResposta", ns);
        resposta += nota == null ? mensagens(l, "E92", "RPS não encontrado") : compNfse(l, nota);
        return resposta + "</ConsultarNfseRpsResposta>";
    }

    static synchronized String cancelar(Leiaute l, Element envio, String ns) throws Exception {
        Element pedido = Xml.elemento(envio, "Pedido");
        Element identificacao = Xml.elemento(pedido, "IdentificacaoNfse");
        Nota nota = porNumero.get(l.provedor + "|" + cpfCnpj(identificacao) + "|" + Xml.texto(identificacao, "Numero"));
        String resposta = l.raiz("CancelarNfseResposta", ns);
        if (!assinaturasValidas(pedido)) {
            resposta += mensagens(l, "E515", "Assinatura inválida");
        } else if (nota == null) {
            resposta += mensagens(l, "E78", "NFS-e não encontrada");
        } else if (nota.dataCancelamento != null) {
            resposta += l == LEIAUTE_ISSNET ? mensagens(l, "E079", "Essa NFS-e já está cancelada") : mensagens(l, "E79", "NFS-e já está cancelada");
        } else {
            nota.dataCancelamento = agora();
            resposta += l.abrasf2 ? "<RetCancelamento><NfseCancelamento>" + confirmacao(l, nota) + "</NfseCancelamento></RetCancelamento>"
                    : "<Cancelamento>" + confirmacao(l, nota) + "</Cancelamento>";
        }
        return resposta + "</CancelarNfseResposta>";
    }

    static synchronized String substituir(Leiaute l, Element envio, String ns) throws Exception {
        Element substituicao = Xml.elemento(envio, "SubstituicaoNfse");
        Element identificacao = Xml.elemento(substituicao, "IdentificacaoNfse");
        Element rps = filhos(substituicao, "Rps").get(0);
        String prestador = cpfCnpj(identificacao);
        Nota antiga = porNumero.get(l.provedor + "|" + prestador + "|" + Xml.texto(identificacao, "Numero"));
        String resposta = l.raiz("SubstituirNfseResposta", ns);
        if (!assinaturasValidas(envio)) {
            resposta += mensagens(l, "E515", "Assinatura inválida");
        } else if (antiga == null || antiga.dataCancelamento != null) {
            resposta += mensagens(l, "E78", "NFS-e a substituir não encontrada ou já cancelada");
        } else if (porRps.containsKey(chaveRps(l, prestador, rps))) {
            resposta += mensagens(l, "E10", "RPS já informado");
        } else {
            antiga.dataCancelamento = agora();
            Nota nova = emitir(l, prestador, rps, antiga.numero);
            resposta += "<RetSubstituicao><NfseSubstituida>" + compNfse(l, antiga) + "</NfseSubstituida><NfseSubstituidora>" + compNfse(l, nova)
                    + "</NfseSubstituidora></RetSubstituicao>";
        }
        return resposta + "</SubstituirNfseResposta>";
    }

    // ---------------------------------------------------------------- NFS-e

    /** Emite a NFS-e do RPS com os valores dele */
    static Nota emitir(Leiaute l, String prestador, Element rps, Integer substituida) throws Exception {
        Element inf = Xml.elemento(rps, l.abrasf2 ? "InfDeclaracaoPrestacaoServico" : "InfRps");
        Nota nota = new Nota();
        nota.prestador = prestador;
        nota.numero = ++ultimaNota;
        nota.emissao = agora();
        nota.competencia = l.abrasf2 ? Xml.texto(inf, "Competencia") : Xml.texto(inf, "DataEmissao").substring(0, 10);
        nota.substituida = substituida;
        BigDecimal servicos = valor(inf, "ValorServicos");
        nota.base = servicos.subtract(valor(inf, "ValorDeducoes")).subtract(valor(inf, "DescontoIncondicionado"));
        nota.aliquota = valor(inf, "Aliquota");
        nota.iss = Xml.texto(inf, "ValorIss") != null ? valor(inf, "ValorIss") : nota.base.multiply(nota.aliquota).movePointLeft(2);
        BigDecimal retido = "1".equals(Xml.texto(inf, "IssRetido")) ? nota.iss : BigDecimal.ZERO;
        nota.liquido = servicos.subtract(retido).subtract(valor(inf, "DescontoIncondicionado")).subtract(valor(inf, "DescontoCondicionado"));
        for (String retencao : new String[] { "ValorPis", "ValorCofins", "ValorInss", "ValorIr", "ValorCsll", "OutrasRetencoes" }) {
            nota.liquido = nota.liquido.subtract(valor(inf, retencao));
        }
        StringBuilder declaracao = new StringBuilder();
        for (Element filho : filhos(rps, null)) {
            declaracao.append(Xml.escrever(filho));
        }
        nota.declaracao = declaracao.toString();
        porRps.put(chaveRps(l, prestador, rps), nota);
        porNumero.put(l.provedor + "|" + prestador + "|" + nota.numero, nota);
        return nota;
    }

    static String compNfse(Leiaute l, Nota nota) {
        String t = l.tc;
        StringBuilder xml = new StringBuilder("<CompNfse><" + t + "Nfse" + (l.abrasf2 ? " versao=\"2.02\"" : "") + "><" + t + "InfNfse " + (l == LEIAUTE_ISSNET ? "id" : "Id") + "=\"nfse" + nota.numero + "\">");
        xml.append(el(t + "Numero", nota.numero)).append(el(t + "CodigoVerificacao", codigoVerificacao(nota))).append(el(t + "DataEmissao", nota.emissao));
        if (!l.abrasf2) {
            xml.append(el(t + "Competencia", nota.competencia));
        }
        xml.append(el(t + "NfseSubstituida", nota.substituida));
        if (l.abrasf2) {
            xml.append("<ValoresNfse>").append(el("BaseCalculo", nota.base)).append(el("Aliquota", nota.aliquota)).append(el("ValorIss", nota.iss))
                    .append(el("ValorLiquidoNfse", nota.liquido)).append("</ValoresNfse><DeclaracaoPrestacaoServico>").append(nota.declaracao)
                    .append("</DeclaracaoPrestacaoServico>");
        }
        xml.append("</" + t + "InfNfse></" + t + "Nfse>");
        if (nota.dataCancelamento != null && nota.substituida == null) {
            xml.append("<" + t + "NfseCancelamento>" + confirmacao(l, nota) + "</" + t + "NfseCancelamento>");
        }
        return xml.append("</CompNfse>").toString();
    }

    static String confirmacao(Leiaute l, Nota nota) {
        String t = l.tc;
        if (l.abrasf2) {
            return "<Confirmacao><DataHora>" + nota.dataCancelamento + "</DataHora></Confirmacao>";
        }
        return "<" + t + "Confirmacao><" + t + "InfConfirmacaoCancelamento><" + t + "Sucesso>true</" + t + "Sucesso><" + t + "DataHora>"
                + nota.dataCancelamento + "</" + t + "DataHora></" + t + "InfConfirmacaoCancelamento></" + t + "Confirmacao>";
    }

    static String listaNfse(Leiaute l, List<Nota> notas) {
        StringBuilder xml = new StringBuilder("<ListaNfse>");
        for (Nota nota : notas) {
            xml.append(compNfse(l, nota));
        }
        return xml.append("</ListaNfse>").toString();
    }

    static String codigoVerificacao(Nota nota) {
        return Integer.toHexString((nota.prestador + nota.numero + nota.emissao).hashCode()).toUpperCase();
    }

    // ---------------------------------------------------------------- apoio

    static String mensagens(Leiaute l, String codigo, String mensagem) {
        String t = l.tc;
        return "<ListaMensagemRetorno><MensagemRetorno>" + el(t + "Codigo", codigo) + el(t + "Mensagem", mensagem) + "</MensagemRetorno></ListaMensagemRetorno>";
    }

    /** Chave do RPS: provedor, prestador e IdentificacaoRps (número, série e tipo) */
    static String chaveRps(Leiaute l, String prestador, Element pai) {
        Element id = Xml.elemento(pai, "IdentificacaoRps");
        return l.provedor + "|" + prestador + "|" + Xml.texto(id, "Numero") + "|" + Xml.texto(id, "Serie") + "|" + Xml.texto(id, "Tipo");
    }

    static String cpfCnpj(Element pai) {
        String cnpj = Xml.texto(pai, "Cnpj");
        return cnpj != null ? cnpj : Xml.texto(pai, "Cpf");
    }

    static BigDecimal valor(Element pai, String nome) {
        String texto = Xml.texto(pai, nome);
        return texto == null ? BigDecimal.ZERO : new BigDecimal(texto);
    }

    /** Confere todas as assinaturas do documento (ao menos uma), cada uma pelo elemento que a contém */
    static boolean assinaturasValidas(Element raiz) {
        marcarId(raiz.getOwnerDocument().getDocumentElement());
        NodeList lista = raiz.getElementsByTagNameNS(Xml.DSIG, "Signature");
        List<Element> assinaturas = new ArrayList<>();
        for (int i = 0; i < lista.getLength(); i++) {
            assinaturas.add((Element) lista.item(i));
        }
        for (Element assinatura : assinaturas) {
            Node pai = assinatura.getParentNode();
            Node seguinte = assinatura.getNextSibling();
            pai.insertBefore(assinatura, pai.getFirstChild());
            boolean valida = Xml.assinaturaValida((Element) pai);
            pai.insertBefore(assinatura, seguinte);
            if (!valida) {
                return false;
            }
        }
        return !assinaturas.isEmpty();
    }

    /** Os atributos id (minúsculo) também identificam o elemento assinado */
    static void marcarId(Element elemento) {
        if (elemento.hasAttribute("id")) {
            elemento.setIdAttribute("id", true);
        }
        for (Element filho : filhos(elemento, null)) {
            marcarId(filho);
        }
    }

    static List<Element> filhos(Element pai, String nome) {
        List<Element> filhos = new ArrayList<>();
        for (Node filho = pai.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
            if (filho instanceof Element && (nome == null || nome.equals(filho.getLocalName()))) {
                filhos.add((Element) filho);
            }
        }
        return filhos;
    }

    static String el(String nome, Object valor) {
        return valor == null ? "" : "<" + nome + ">" + valor + "</" + nome + ">";
    }

    static String agora() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String escapar(String xml, boolean aspas) {
        String escapado = xml.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return aspas ? escapado.replace("\"", "&quot;") : escapado;
    }

}
