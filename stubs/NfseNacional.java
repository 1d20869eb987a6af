/*
 * Stand-in da API nacional da NFS-e: Sefin Nacional (recepção da DPS, consultas de DPS e NFS-e, registro e
 * consulta de eventos) em localhost/SefinNacional e o DANFSE do ADN (adn.nfse.gov.br/danfse/{chave}).
 */
package stubs;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

class NfseNacional {

    static final String NFSE = "http://www.sped.fazenda.gov.br/nfse";

    /**
     * Notes, keys and events live only in these maps, so they vanish when the process ends, unlike
     * the national API, which keeps the notes it has issued.
     */
    private static final Map<String, String> chavePorDps = new HashMap<>();
    private static final Map<String, String> notas = new HashMap<>();
    private static final Map<String, List<String[]>> eventos = new HashMap<>();
    private static int numero = 0;

    static void registrar() {
        Servidor.registrar("localhost/SefinNacional/", NfseNacional::atender);
        Servidor.registrar("adn.nfse.gov.br/danfse/", NfseNacional::danfse);
    }

    static synchronized void atender(HttpExchange troca) throws Exception {
        String[] partes = troca.getRequestURI().getPath().substring("/SefinNacional/".length()).split("/");
        boolean post = troca.getRequestMethod().equals("POST");
        if (post && partes.length == 1 && partes[0].equals("nfse")) {
            recepcionarDps(troca, valorJson(troca, "dpsXmlGZipB64"));
        } else if (!post && partes.length == 2 && partes[0].equals("dps")) {
            String chave = chavePorDps.get(partes[1]);
            json(troca, chave == null ? 404 : 200, chave == null ? erro("E404", "DPS não localizada") : "\"idDps\":\"" + partes[1] + "\",\"chaveAcesso\":\"" + chave + "\"");
        } else if (!post && partes.length == 2 && partes[0].equals("nfse")) {
            String nota = notas.get(partes[1]);
            json(troca, nota == null ? 404 : 200, nota == null ? erro("E404", "NFS-e não localizada") : "\"chaveAcesso\":\"" + partes[1] + "\",\"nfseXmlGZipB64\":\"" + Xml.gzip(nota) + "\"");
        } else if (post && partes.length == 3 && partes[2].equals("eventos")) {
            registrarEvento(troca, partes[1], valorJson(troca, "pedidoRegistroEventoXmlGZipB64"));
        } else if (!post && partes.length == 5 && partes[2].equals("eventos")) {
            consultarEvento(troca, partes[1], partes[3], partes[4]);
        } else {
            json(troca, 404, erro("E404", "Recurso não encontrado"));
        }
    }

    private static void recepcionarDps(HttpExchange troca, String dpsGzip) throws Exception {
        Element dps = ler(dpsGzip);
        Element inf = dps == null ? null : Xml.elemento(dps, "infDPS");
        String id = inf == null ? "" : inf.getAttribute("Id");
        String cnpj = Xml.texto(inf, "CNPJ");
        String inscricao = cnpj != null ? "2" + cnpj : "1" + String.format("%14s", Xml.texto(inf, "CPF")).replace(' ', '0');
        String codigo = null;
        String descricao = null;
        if (inf == null || !dps.getLocalName().equals("DPS") || !NFSE.equals(dps.getNamespaceURI())) {
            codigo = "E001";
            descricao = "XML da DPS inválido";
        } else if (!Xml.assinaturaValida(dps)) {
            codigo = "E002";
            descricao = "Assinatura da DPS inválida";
        } else if (!id.equals("DPS" + Xml.texto(inf, "cLocEmi") + inscricao + String.format("%5s", Xml.texto(inf, "serie")).replace(' ', '0')
                + String.format("%15s", Xml.texto(inf, "nDPS")).replace(' ', '0'))) {
            codigo = "E003";
            descricao = "Identificador da DPS não confere com o seu conteúdo";
        } else if (chavePorDps.containsKey(id)) {
            codigo = "E004";
            descricao = "DPS já utilizada para gerar a NFS-e " + chavePorDps.get(id);
        }
        if (codigo != null) {
            json(troca, 400, "\"idDPS\":\"" + id + "\",\"erros\":[{\"Codigo\":\"" + codigo + "\",\"Descricao\":\"" + descricao + "\",\"Complemento\":\"\"}]");
            return;
        }
        numero++;
        String dhProc = Xml.agora();
        String chave = Xml.texto(inf, "cLocEmi") + "2" + inscricao + String.format("%013d", numero)
                + dhProc.substring(2, 4) + dhProc.substring(5, 7) + String.format("%09d", (id.hashCode() & 0x7fffffff) % 1000000000);
        chave += digito(chave);
        String nota = "<NFSe xmlns=\"" + NFSE + "\" versao=\"1.01\"><infNFSe Id=\"NFS" + chave + "\"><nNFSe>" + numero + "</nNFSe>"
                + "<verAplic>STANDIN</verAplic><ambGer>2</ambGer><tpEmis>1</tpEmis><cStat>100</cStat><dhProc>" + dhProc + "</dhProc>"
                + "<nDFSe>" + numero + "</nDFSe><emit>" + (cnpj != null ? "<CNPJ>" + cnpj + "</CNPJ>" : "<CPF>" + Xml.texto(inf, "CPF") + "</CPF>")
                + "</emit><valores><vLiq>" + Xml.texto(inf, "vServ") + "</vLiq></valores>" + Xml.escrever(dps) + "</infNFSe></NFSe>";
        chavePorDps.put(id, chave);
        notas.put(chave, nota);
        eventos.put(chave, new ArrayList<>());
        json(troca, 201, "\"idDps\":\"" + id + "\",\"chaveAcesso\":\"" + chave + "\",\"nfseXmlGZipB64\":\"" + Xml.gzip(nota) + "\"");
    }

    private static void registrarEvento(HttpExchange troca, String chave, String pedidoGzip) throws Exception {
        Element pedido = ler(pedidoGzip);
        Element inf = pedido == null ? null : Xml.elemento(pedido, "infPedReg");
        String tipo = "";
        for (org.w3c.dom.Node filho = inf == null ? null : inf.getLastChild(); filho != null && tipo.isEmpty(); filho = filho.getPreviousSibling()) {
            if (filho instanceof Element && filho.getLocalName().matches("e\\d{6}")) {
                tipo = filho.getLocalName().substring(1);
            }
        }
        String descricao = null;
        if (inf == null || tipo.isEmpty() || !pedido.getLocalName().equals("pedRegEvento")) {
            descricao = "XML do pedido de registro de evento inválido";
        } else if (!Xml.assinaturaValida(pedido)) {
            descricao = "Assinatura do pedido de registro de evento inválida";
        } else if (!chave.equals(Xml.texto(inf, "chNFSe")) || !inf.getAttribute("Id").equals("PRE" + chave + tipo)) {
            descricao = "Chave de acesso do pedido não confere com a chave informada";
        } else if (!notas.containsKey(chave)) {
            descricao = "NFS-e não localizada";
        } else if (evento(chave, tipo, "1") != null) {
            descricao = "Evento " + tipo + " já está vinculado à NFS-e";
        }
        if (descricao != null) {
            json(troca, 400, "\"erro\":[{\"codigo\":\"E400\",\"descricao\":\"" + descricao + "\",\"complemento\":\"\",\"mensagem\":\"\"}]");
            return;
        }
        numero++;
        String dhProc = Xml.agora();
        String xml = "<evento xmlns=\"" + NFSE + "\" versao=\"1.01\"><infEvento Id=\"EVT" + chave + tipo + "001\"><verAplic>STANDIN</verAplic>"
                + "<ambGer>2</ambGer><nSeqEvento>1</nSeqEvento><dhProc>" + dhProc + "</dhProc><nDFSe>" + numero + "</nDFSe>"
                + Xml.escrever(pedido) + "</infEvento></evento>";
        eventos.get(chave).add(new String[] { tipo, "1", dhProc, xml });
        json(troca, 201, "\"eventoXmlGZipB64\":\"" + Xml.gzip(xml) + "\"");
    }

    private static void consultarEvento(HttpExchange troca, String chave, String tipo, String seq) throws Exception {
        String[] evento = evento(chave, tipo, seq);
        if (evento == null) {
            json(troca, 404, erro("E404", "Evento não localizado"));
            return;
        }
        String arquivo = Xml.gzip(evento[3]);
        json(troca, 200, "\"eventos\":[{\"chaveAcesso\":\"" + chave + "\",\"tipoEvento\":" + tipo + ",\"numeroPedidoRegistroEvento\":" + seq
                + ",\"dataHoraRecebimento\":\"" + evento[2] + "\",\"arquivoXml\":\"" + arquivo + "\"}]");
    }

    /**
     * The DANFSE here is a one-page PDF holding only the note number, a CANCELADA mark when event
     * 101101 is recorded, and the access key, whereas the real DANFSE lays out the whole note.
     */
    static synchronized void danfse(HttpExchange troca) throws Exception {
        String chave = troca.getRequestURI().getPath().substring("/danfse/".length());
        String nota = notas.get(chave);
        if (nota == null) {
            json(troca, 404, erro("E404", "NFS-e não localizada"));
            return;
        }
        String texto = "(DANFSE - NFS-e " + Xml.texto(Xml.ler(nota).getDocumentElement(), "nNFSe") + (evento(chave, "101101", "1") != null ? " CANCELADA" : "")
                + ") Tj 0 -20 Td (Chave de acesso " + chave + ") Tj";
        String[] objetos = { "<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + (texto.length() + 26) + ">>\nstream\nBT /F1 12 Tf 40 800 Td " + texto + " ET\nendstream",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>" };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objetos.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objetos[i]).append("\nendobj\n");
        }
        int inicioXref = pdf.length();
        pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(inicioXref).append("\n%%EOF\n");
        Servidor.responder(troca, 200, "application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static String[] evento(String chave, String tipo, String seq) {
        for (String[] evento : eventos.getOrDefault(chave, new ArrayList<>())) {
            if (evento[0].equals(tipo) && evento[1].equals(seq)) {
                return evento;
            }
        }
        return null;
    }

    private static String valorJson(HttpExchange troca, String nome) throws Exception {
        Matcher valor = Pattern.compile("\"" + nome + "\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return valor.find() ? valor.group(1) : "";
    }

    private static Element ler(String gzipBase64) {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(gzipBase64)))) {
            return Xml.ler(gzip).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
    }

    private static int digito(String chave) {
        int soma = 0;
        for (int i = chave.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
            soma += (chave.charAt(i) - '0') * peso;
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }

    private static String erro(String codigo, String descricao) {
        return "\"erro\":{\"codigo\":\"" + codigo + "\",\"descricao\":\"" + descricao + "\",\"complemento\":\"\",\"mensagem\":\"\"}";
    }

    private static void json(HttpExchange troca, int status, String campos) throws Exception {
        // Every reply reports tipoAmbiente 2 and versaoAplicativo STANDIN, whatever the request,
        // where the real API reports its own environment and application version.
        String corpo = "{\"tipoAmbiente\":2,\"versaoAplicativo\":\"STANDIN\",\"dataHoraProcessamento\":\"" + Xml.agora() + "\"," + campos + "}";
        Servidor.responder(troca, status, "application/json; charset=UTF-8", corpo.getBytes(StandardCharsets.UTF_8));
    }

}
