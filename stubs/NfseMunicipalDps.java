/*
 * Stand-in do webservice Betha "e-nota-dps" (DPS 1.01) em https://localhost/bethadps/...: recebe a DPS
 * assinada e devolve o protocolo; a consulta do status pelo protocolo dá a NFS-e emitida (número e chave
 * de acesso); o evento de cancelamento assinado (101101) da NFS-e recebe protocolo e a consulta dá o
 * cancelamento. Rejeita assinatura inválida, DPS repetida, NFS-e desconhecida ou já cancelada.
 */
package stubs;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

class NfseMunicipalDps {

    static final String DPS = "http://www.betha.com.br/e-nota-dps";

    /** NFS-e emitida de uma DPS e o seu cancelamento */
    static class Nota {
        String idDps, chave, numero, serie, nDps, protocoloCancelamento;
    }

    private static final Map<String, Nota> porProtocolo = new HashMap<>();
    private static final Map<String, Nota> porChave = new HashMap<>();
    private static final Map<String, Nota> porIdDps = new HashMap<>();
    private static int ultimoProtocolo = 0;
    private static int ultimaNota = 0;

    static void registrar() {
        Servidor.registrar("localhost/bethadps/", NfseMunicipalDps::atender);
    }

    static synchronized void atender(HttpExchange troca) throws Exception {
        Element pedido = Xml.ler(Xml.escrever(Xml.corpoSoap(troca))).getDocumentElement();
        String resposta;
        switch (pedido.getLocalName()) {
        case "RecepcionarDpsEnvio":
            resposta = recepcionar(Xml.elemento(pedido, "DPS"));
            break;
        case "ConsultarStatusDpsEnvio":
            resposta = consultarStatus(pedido);
            break;
        case "RecepcionarEventoCancelamentoEnvio":
            resposta = cancelar(Xml.elemento(pedido, "evento"));
            break;
        default:
            Servidor.responder(troca, 404, "text/plain", ("Documento desconhecido: " + pedido.getLocalName()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String envelope = "<env:Envelope xmlns:env=\"" + NfseMunicipal.SOAP11 + "\"><env:Header/><env:Body>" + resposta + "</env:Body></env:Envelope>";
        Servidor.responder(troca, 200, "text/xml; charset=utf-8", envelope.getBytes(StandardCharsets.UTF_8));
    }

    /** Recebe a DPS assinada: protocolo, com a NFS-e emitida para a consulta do status */
    static String recepcionar(Element dps) throws Exception {
        Element inf = Xml.elemento(dps, "infDPS");
        String erro = !NfseMunicipal.assinaturasValidas(dps) ? mensagem("E0714", "Assinatura inválida")
                : porIdDps.containsKey(inf.getAttribute("id")) ? mensagem("E0014", "DPS já recebida") : null;
        if (erro != null) {
            return "<RecepcionarDpsResposta><status>Processado com erro</status>" + erro + "</RecepcionarDpsResposta>";
        }
        Nota nota = new Nota();
        nota.idDps = inf.getAttribute("id");
        nota.numero = String.valueOf(++ultimaNota);
        nota.serie = Xml.texto(inf, "serie");
        nota.nDps = Xml.texto(inf, "nDPS");
        String prestador = Xml.texto(inf, "CNPJ") != null ? Xml.texto(inf, "CNPJ") : Xml.texto(inf, "CPF");
        // Unlike the national NFS-e access key, whose last ten digits are a nine-digit numeric
        // code and a check digit, this key ends with the absolute hash code of the DPS id,
        // zero-padded to ten digits, and has no check digit.
        nota.chave = Xml.texto(inf, "cLocEmi") + Xml.texto(inf, "tpAmb") + (prestador.length() == 14 ? "2" : "1") + String.format("%014d%013d", Long.parseLong(prestador), ultimaNota)
                + LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM")) + String.format("%010d", Math.abs(nota.idDps.hashCode()));
        String protocolo = String.valueOf(++ultimoProtocolo);
        porProtocolo.put(protocolo, nota);
        porChave.put(nota.chave, nota);
        porIdDps.put(nota.idDps, nota);
        return "<RecepcionarDpsResposta><protocolo>" + protocolo + "</protocolo><dhRecebimento>" + Xml.agora() + "</dhRecebimento><status>Não processado</status></RecepcionarDpsResposta>";
    }

    /** Status da emissão ou do cancelamento pelo protocolo */
    static String consultarStatus(Element pedido) {
        String protocolo = Xml.texto(pedido, "protocolo");
        Nota nota = porProtocolo.get(protocolo);
        String resposta = "<ConsultarStatusDpsResposta xmlns=\"" + DPS + "\">";
        if (nota == null) {
            return resposta + "<statusProcessamento>Processado com erro</statusProcessamento><dataHoraRecebimento>" + Xml.agora() + "</dataHoraRecebimento><protocolo>"
                    + protocolo + "</protocolo>" + mensagem("E0100", "Protocolo não encontrado") + "</ConsultarStatusDpsResposta>";
        }
        resposta += "<statusProcessamento>Processado com sucesso</statusProcessamento><dataHoraRecebimento>" + Xml.agora() + "</dataHoraRecebimento><protocolo>" + protocolo + "</protocolo>";
        String link = "<linkPdf>https://localhost/bethadps/danfse/" + nota.chave + "</linkPdf>";
        if ("CANCELAMENTO".equals(Xml.texto(pedido, "tipoIntegracao"))) {
            resposta += "<cancelamento><idCancelamento>PRE" + nota.chave + "101101</idCancelamento><chaveAcesso>" + nota.chave + "</chaveAcesso><numeroNotaFiscal>" + nota.numero
                    + "</numeroNotaFiscal>" + link + "</cancelamento>";
        } else {
            resposta += "<emissao><idDps>" + nota.idDps + "</idDps><chaveAcesso>" + nota.chave + "</chaveAcesso><numeroDps>" + nota.nDps + "</numeroDps><serieDps>" + nota.serie
                    + "</serieDps><numeroNotaFiscal>" + nota.numero + "</numeroNotaFiscal>" + link + "</emissao>";
        }
        return resposta + "</ConsultarStatusDpsResposta>";
    }

    /** Evento de cancelamento assinado: protocolo do cancelamento, que a consulta do status confirma */
    static String cancelar(Element evento) throws Exception {
        Element infEvento = Xml.elemento(evento, "infEvento");
        Nota nota = porChave.get(Xml.texto(evento, "chNFSe"));
        String erro = !NfseMunicipal.assinaturasValidas(evento) ? mensagem("E0714", "Assinatura inválida")
                : nota == null ? mensagem("E0840", "NFS-e não encontrada")
                : nota.protocoloCancelamento != null ? mensagem("E0841", "NFS-e já cancelada") : null;
        if (erro != null) {
            return "<RecepcionarEventoCancelamentoResposta><status>Processado com erro</status>" + erro + "</RecepcionarEventoCancelamentoResposta>";
        }
        nota.protocoloCancelamento = String.valueOf(++ultimoProtocolo);
        porProtocolo.put(nota.protocoloCancelamento, nota);
        return "<RecepcionarEventoCancelamentoResposta><protocolo>" + nota.protocoloCancelamento + "</protocolo><dhRecebimento>" + Xml.agora()
                + "</dhRecebimento><status>Não processado</status><idEvento>" + infEvento.getAttribute("id") + "</idEvento></RecepcionarEventoCancelamentoResposta>";
    }

    static String mensagem(String codigo, String texto) {
        return "<listaMensagens><mensagem><codigo>" + codigo + "</codigo><mensagem>" + texto + "</mensagem></mensagem></listaMensagens>";
    }

}
