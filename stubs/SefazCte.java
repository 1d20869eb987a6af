/*
 * Stand-in dos webservices do CT-e 4.00 da SEFAZ MS (status do serviço, recepção síncrona do CT-e
 * compactado, consulta da situação e eventos de cancelamento e carta de correção) e da distribuição
 * de DF-e do CT-e do Ambiente Nacional. Guarda em memória os CT-e autorizados, os eventos e os
 * documentos distribuídos (por NSU), respondendo pelo namespace do elemento recebido no Body.
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;

class SefazCte {

    static final String CTE = "http://www.portalfiscal.inf.br/cte";
    static final String WSDL = "http://www.portalfiscal.inf.br/cte/wsdl/";

    /** CT-e autorizado: protocolo, recebimento, digest, o protCTe devolvido e se foi cancelado */
    static class Autorizado {
        String nProt, dhRecbto, digVal, protCTe;
        boolean cancelado;
    }

    /**
     * Authorized CT-e are keyed by access key alone and shared by every host and environment,
     * unlike SEFAZ, which keeps the homologation and production bases apart.
     */
    private static final Map<String, Autorizado> autorizados = new HashMap<>();
    private static final Set<String> eventos = new HashSet<>();
    /** Documentos da distribuição, na ordem do NSU: interessados (CNPJ/CPF), schema e XML */
    private static final List<String[]> documentos = new ArrayList<>();
    private static long protocolos;

    static void registrar() {
        for (String host : new String[] { "homologacao.cte.ms.gov.br", "producao.cte.ms.gov.br", "hom1.cte.fazenda.gov.br", "www1.cte.fazenda.gov.br", "homologacao.nfe.fazenda.sp.gov.br" }) {
            Servidor.registrar(host + "/", SefazCte::atender);
        }
    }

    static synchronized void atender(HttpExchange troca) throws Exception {
        Element corpo = Xml.corpoSoap(troca);
        String servico = corpo.getNamespaceURI().substring(WSDL.length());
        String ambiente = Servidor.ambiente(troca);
        String resultado;
        String resposta;
        switch (servico) {
        case "CTeStatusServicoV4":
            resultado = "cteStatusServicoCTResult";
            resposta = statusServico(corpo, ambiente);
            break;
        case "CTeRecepcaoSincV4":
            resultado = "cteRecepcaoResult";
            resposta = recepcao(Xml.ler(descompactar(corpo.getTextContent().trim())).getDocumentElement(), ambiente);
            break;
        case "CTeConsultaV4":
            resultado = "cteConsultaCTResult";
            resposta = consulta(corpo, ambiente);
            break;
        case "CTeRecepcaoEventoV4":
            resultado = "cteRecepcaoEventoResult";
            resposta = evento(Xml.ler(Xml.escrever(Xml.elemento(corpo, "eventoCTe"))).getDocumentElement(), ambiente);
            break;
        case "CTeDistribuicaoDFe":
            resultado = "cteDistDFeInteresseResult";
            resposta = distribuicao(Xml.elemento(corpo, "distDFeInt"), ambiente);
            break;
        default:
            Servidor.responder(troca, 404, "text/plain", ("Serviço desconhecido: " + servico).getBytes());
            return;
        }
        resposta = "<" + resultado + ">" + resposta + "</" + resultado + ">";
        if (servico.equals("CTeDistribuicaoDFe")) {
            resposta = "<cteDistDFeInteresseResponse xmlns=\"" + corpo.getNamespaceURI() + "\">" + resposta + "</cteDistDFeInteresseResponse>";
        } else {
            resposta = resposta.replaceFirst(">", " xmlns=\"" + corpo.getNamespaceURI() + "\">");
        }
        Xml.responderSoap(troca, resposta);
    }

    private static String statusServico(Element consulta, String ambiente) {
        String cStat = ambiente.equals(Xml.texto(consulta, "tpAmb")) ? "107" : "252";
        return "<retConsStatServCTe versao=\"4.00\" xmlns=\"" + CTE + "\">" + aplicacao(ambiente) + situacao(cStat.equals("107") ? "107 Servico em Operacao" : "252 Rejeicao: Ambiente informado diverge do Ambiente de recebimento")
                + "<cUF>" + Xml.texto(consulta, "cUF") + "</cUF><dhRecbto>" + Xml.agora() + "</dhRecbto><tMed>1</tMed></retConsStatServCTe>";
    }

    private static String recepcao(Element cte, String ambiente) throws Exception {
        Element infCte = Xml.elemento(cte, "infCte");
        String chave = infCte.getAttribute("Id").replaceFirst("^CTe", "");
        String cUF = Xml.texto(infCte, "cUF");
        String situacao = "100 Autorizado o uso do CT-e";
        Autorizado autorizado = autorizados.get(chave);
        // Only the signature, environment, check digit and duplicity are checked here, whereas
        // SEFAZ also validates the schema and many business rules before authorizing a CT-e.
        if (!Xml.assinaturaValida(cte)) {
            situacao = "297 Rejeicao: Assinatura difere do calculado";
        } else if (!ambiente.equals(Xml.texto(infCte, "tpAmb"))) {
            situacao = "252 Rejeicao: Ambiente informado diverge do Ambiente de recebimento";
        } else if (!chave.matches("\\d{44}") || digito(chave.substring(0, 43)) != chave.charAt(43) - '0') {
            situacao = "253 Rejeicao: Digito Verificador da chave de acesso composta invalida";
        } else if (autorizado != null) {
            situacao = "204 Rejeicao: Duplicidade de CT-e [nProt:" + autorizado.nProt + "][dhAut:" + autorizado.dhRecbto + "]";
        } else {
            autorizado = new Autorizado();
            autorizado.nProt = protocolo(cUF);
            autorizado.dhRecbto = Xml.agora();
            autorizado.digVal = Xml.texto(cte, "DigestValue");
            autorizado.protCTe = protocolo(ambiente, chave, autorizado, situacao, true);
            autorizados.put(chave, autorizado);
            distribuir(cte, "procCTe_v4.00.xsd", "<cteProc versao=\"4.00\" xmlns=\"" + CTE + "\">" + Xml.escrever(cte) + autorizado.protCTe + "</cteProc>");
        }
        String protCTe = situacao.startsWith("100") ? autorizado.protCTe : protocolo(ambiente, chave, autorizado, situacao, false);
        return "<retCTe versao=\"4.00\" xmlns=\"" + CTE + "\"><tpAmb>" + ambiente + "</tpAmb><cUF>" + cUF + "</cUF><verAplic>STANDIN</verAplic>" + situacao(situacao) + protCTe + "</retCTe>";
    }

    /** protCTe do CT-e; nas rejeições leva o digest e a data do CT-e já autorizado, quando houver */
    private static String protocolo(String ambiente, String chave, Autorizado autorizado, String situacao, boolean comProtocolo) {
        return "<protCTe versao=\"4.00\" xmlns=\"" + CTE + "\"><infProt>" + aplicacao(ambiente) + "<chCTe>" + chave + "</chCTe><dhRecbto>"
                + (autorizado != null ? autorizado.dhRecbto : Xml.agora()) + "</dhRecbto>" + (comProtocolo ? "<nProt>" + autorizado.nProt + "</nProt>" : "")
                + (autorizado != null ? "<digVal>" + autorizado.digVal + "</digVal>" : "") + situacao(situacao) + "</infProt></protCTe>";
    }

    private static String consulta(Element consulta, String ambiente) {
        String chave = Xml.texto(consulta, "chCTe");
        Autorizado autorizado = autorizados.get(chave);
        String situacao = autorizado == null ? "217 Rejeicao: CT-e nao consta na base de dados da SEFAZ"
                : autorizado.cancelado ? "101 Cancelamento de CT-e homologado" : "100 Autorizado o uso do CT-e";
        return "<retConsSitCTe versao=\"4.00\" xmlns=\"" + CTE + "\">" + aplicacao(ambiente) + situacao(situacao) + "<cUF>" + chave.substring(0, 2) + "</cUF>"
                + (autorizado != null ? autorizado.protCTe : "") + "</retConsSitCTe>";
    }

    private static String evento(Element evento, String ambiente) throws Exception {
        Element infEvento = Xml.elemento(evento, "infEvento");
        String chave = Xml.texto(infEvento, "chCTe");
        String tpEvento = Xml.texto(infEvento, "tpEvento");
        String nSeqEvento = Xml.texto(infEvento, "nSeqEvento");
        String id = infEvento.getAttribute("Id");
        Autorizado autorizado = autorizados.get(chave);
        String situacao = "135 Evento registrado e vinculado a CT-e";
        if (!Xml.assinaturaValida(evento)) {
            situacao = "297 Rejeicao: Assinatura difere do calculado";
        } else if (!id.equals("ID" + tpEvento + chave + String.format("%03d", Integer.parseInt(nSeqEvento)))) {
            situacao = "215 Rejeicao: Falha no schema XML";
        } else if (autorizado == null) {
            situacao = "217 Rejeicao: CT-e nao consta na base de dados da SEFAZ";
        } else if (autorizado.cancelado) {
            situacao = "218 Rejeicao: CT-e ja esta cancelado na base de dados da SEFAZ";
        } else if (eventos.contains(id)) {
            situacao = "631 Rejeicao: Duplicidade de evento";
        } else if (tpEvento.equals("110111") && !autorizado.nProt.equals(Xml.texto(infEvento, "nProt"))) {
            situacao = "222 Rejeicao: Protocolo de Autorizacao de Uso difere do cadastrado";
        } else if (!tpEvento.equals("110111") && !tpEvento.equals("110110")) {
            situacao = "491 Rejeicao: O tpEvento informado invalido";
        }
        boolean registrado = situacao.startsWith("135");
        String nProt = registrado ? protocolo(Xml.texto(infEvento, "cOrgao")) : null;
        String retEvento = "<retEventoCTe versao=\"4.00\" xmlns=\"" + CTE + "\"><infEvento>" + aplicacao(ambiente) + "<cOrgao>" + Xml.texto(infEvento, "cOrgao")
                + "</cOrgao>" + situacao(situacao) + "<chCTe>" + chave + "</chCTe><tpEvento>" + tpEvento + "</tpEvento><xEvento>"
                + Xml.texto(infEvento, "descEvento") + "</xEvento><nSeqEvento>" + nSeqEvento + "</nSeqEvento><dhRegEvento>" + Xml.agora() + "</dhRegEvento>"
                + (registrado ? "<nProt>" + nProt + "</nProt>" : "") + "</infEvento></retEventoCTe>";
        if (registrado) {
            eventos.add(id);
            autorizado.cancelado = tpEvento.equals("110111");
            distribuir(evento, "procEventoCTe_v4.00.xsd", "<procEventoCTe versao=\"4.00\" xmlns=\"" + CTE + "\">" + Xml.escrever(evento) + retEvento + "</procEventoCTe>");
        }
        return retEvento;
    }

    private static String distribuicao(Element pedido, String ambiente) throws Exception {
        String interessado = Xml.texto(pedido, "CNPJ") != null ? Xml.texto(pedido, "CNPJ") : Xml.texto(pedido, "CPF");
        String ultNSU = Xml.texto(pedido, "ultNSU");
        long inicio = ultNSU != null ? Long.parseLong(ultNSU) + 1 : Long.parseLong(Xml.texto(pedido, "NSU"));
        long fim = ultNSU != null ? documentos.size() : inicio;
        StringBuilder lote = new StringBuilder();
        long ultimo = ultNSU != null ? Long.parseLong(ultNSU) : inicio;
        for (long nsu = inicio; nsu <= fim && nsu <= documentos.size() && nsu < inicio + 50; nsu++) {
            String[] documento = documentos.get((int) nsu - 1);
            if (documento[0].contains("|" + interessado + "|")) {
                lote.append("<docZip NSU=\"" + String.format("%015d", nsu) + "\" schema=\"" + documento[1] + "\">" + Xml.gzip(documento[2]) + "</docZip>");
                ultimo = nsu;
            }
        }
        String situacao = lote.length() > 0 ? "138 Documento localizado" : "137 Nenhum documento localizado";
        return "<retDistDFeInt versao=\"1.00\" xmlns=\"" + CTE + "\">" + aplicacao(ambiente) + situacao(situacao) + "<dhResp>" + Xml.agora() + "</dhResp><ultNSU>"
                + String.format("%015d", ultimo) + "</ultNSU><maxNSU>" + String.format("%015d", documentos.size()) + "</maxNSU>"
                + (lote.length() > 0 ? "<loteDistDFeInt>" + lote + "</loteDistDFeInt>" : "") + "</retDistDFeInt>";
    }

    private static String aplicacao(String ambiente) {
        return "<tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic>";
    }

    /** cStat e xMotivo da situação "código motivo" */
    private static String situacao(String situacao) {
        return "<cStat>" + situacao.substring(0, 3) + "</cStat><xMotivo>" + situacao.substring(4) + "</xMotivo>";
    }

    /** Guarda o documento para a distribuição, tendo como interessados os CNPJ/CPF que ele contém */
    private static void distribuir(Element documento, String schema, String xml) {
        StringBuilder interessados = new StringBuilder("|");
        for (String nome : new String[] { "CNPJ", "CPF" }) {
            NodeList lista = documento.getElementsByTagNameNS("*", nome);
            for (int i = 0; i < lista.getLength(); i++) {
                interessados.append(lista.item(i).getTextContent().trim()).append("|");
            }
        }
        documentos.add(new String[] { interessados.toString(), schema, xml });
    }

    /** Dígito verificador (módulo 11) dos 43 primeiros dígitos da chave de acesso */
    static int digito(String chave) {
        int soma = 0;
        for (int i = chave.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
            soma += (chave.charAt(i) - '0') * peso;
        }
        int digito = 11 - soma % 11;
        return digito >= 10 ? 0 : digito;
    }

    private static String protocolo(String cUF) {
        return String.format("1%s%s%010d", cUF, Xml.agora().substring(2, 4), ++protocolos);
    }

    private static String descompactar(String base64) throws Exception {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)))) {
            return new String(gzip.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

}
