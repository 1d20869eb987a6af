/*
 * Stand-in das APIs REST: consulta de CNPJ (BrasilAPI, na falta minhareceita.org) e de CEP (OpenCEP, na falta
 * BrasilAPI), com os cadastros abaixo; token OAuth (client credentials) da Thomson Reuters e API Onvio da Domínio
 * (dados e chave de ativação do cliente, envio de lote de XML e consulta do lote).
 */
package stubs;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;

class ApisRest {

    static final String CLIENT_ID = "ixlera-erp";
    static final String CLIENT_SECRET = "segredo-do-erp";
    static final String AUDIENCE = "api.onvio.com.br";
    static final int EXPIRA_SEGUNDOS = 86400;

    private static final Map<String, Map<String, Object>> EMPRESAS = new HashMap<>();
    private static final Map<String, String[]> ENDERECOS = new HashMap<>();
    /** Cadastros que só a segunda API tem (a primeira responde 404) */
    private static final Set<String> SO_NA_SEGUNDA = Set.of("11222333000181", "79002000");
    /** Clientes do escritório na Domínio: chave de integração do cliente -> nome e CNPJ */
    private static final Map<String, String[]> CLIENTES = Map.of("chave-cliente-teste", new String[] { "EMPRESA TESTE LTDA", "12345678000195" });

    private static final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private static final Map<String, String> chavesIntegracao = new ConcurrentHashMap<>();
    private static final Map<String, Lote> lotes = new ConcurrentHashMap<>();

    static {
        EMPRESAS.put("12345678000195", empresa("12345678000195", "EMPRESA TESTE LTDA", "TESTE", "6733214567", false, true, "2010-03-15",
                5002704, "MS", "CAMPO GRANDE", "79002000", "AVENIDA", "AFONSO PENA", "1200", "CENTRO", "SALA 3", 4751201,
                "Comércio varejista especializado de equipamentos e suprimentos de informática"));
        EMPRESAS.put("11222333000181", empresa("11222333000181", "NOVA EMPRESA COMERCIO LTDA", "", null, true, true, "2026-01-05",
                3550308, "SP", "SAO PAULO", "01001000", "PRACA", "DA SE", "10", "SE", null, 4712100,
                "Comércio varejista de mercadorias em geral"));
        EMPRESAS.put("44555666000172", empresa("44555666000172", "EMPRESA SEM MUNICIPIO LTDA", "", null, false, false, "2026-02-10",
                null, "MS", "CAMPO GRANDE", "79002000", "RUA", "DOM AQUINO", "50", "CENTRO", null, 4751201, "Comércio varejista"));
        ENDERECOS.put("01001000", new String[] { "SP", "São Paulo", "Sé", "Praça da Sé", "3550308", "lado ímpar" });
        ENDERECOS.put("79002000", new String[] { "MS", "Campo Grande", "Centro", "Avenida Afonso Pena", "5002704", "" });
    }

    static void registrar() {
        Servidor.registrar("brasilapi.com.br/api/cnpj/v1/", troca -> cnpj(troca, true));
        Servidor.registrar("minhareceita.org/", troca -> cnpj(troca, false));
        Servidor.registrar("opencep.com/v1/", troca -> cep(troca, true));
        Servidor.registrar("brasilapi.com.br/api/cep/v1/", troca -> cep(troca, false));
        Servidor.registrar("auth.thomsonreuters.com/oauth/token", ApisRest::token);
        Servidor.registrar("api.onvio.com.br/dominio/", ApisRest::onvio);
    }

    private static Map<String, Object> empresa(Object... valores) {
        String[] nomes = { "cnpj", "razao_social", "nome_fantasia", "ddd_telefone_1", "opcao_pelo_mei", "opcao_pelo_simples",
                "data_inicio_atividade", "codigo_municipio_ibge", "uf", "municipio", "cep", "descricao_tipo_de_logradouro",
                "logradouro", "numero", "bairro", "complemento", "cnae_fiscal", "cnae_fiscal_descricao" };
        Map<String, Object> empresa = new LinkedHashMap<>();
        for (int i = 0; i < nomes.length; i++) {
            empresa.put(nomes[i], valores[i]);
        }
        empresa.put("ddd_telefone_2", "");
        empresa.put("email", null);
        return empresa;
    }

    private static String ultimoSegmento(HttpExchange troca) {
        String caminho = troca.getRequestURI().getPath();
        return caminho.substring(caminho.lastIndexOf('/') + 1);
    }

    private static void cnpj(HttpExchange troca, boolean primeira) throws Exception {
        String cnpj = ultimoSegmento(troca).replaceAll("\\D", "");
        if (!EMPRESAS.containsKey(cnpj) || (primeira && SO_NA_SEGUNDA.contains(cnpj))) {
            responderJson(troca, 404, objeto("message", "CNPJ " + cnpj + " não encontrado."));
            return;
        }
        responderJson(troca, 200, EMPRESAS.get(cnpj));
    }

    private static void cep(HttpExchange troca, boolean primeira) throws Exception {
        String cep = ultimoSegmento(troca).replaceAll("\\D", "");
        String[] e = ENDERECOS.get(cep);
        if (e == null || (primeira && SO_NA_SEGUNDA.contains(cep))) {
            responderJson(troca, 404, objeto("message", "CEP " + cep + " não encontrado."));
        } else if (primeira) {
            responderJson(troca, 200, objeto("cep", cep.substring(0, 5) + "-" + cep.substring(5), "logradouro", e[3], "complemento", e[5],
                    "bairro", e[2], "localidade", e[1], "uf", e[0], "ibge", e[4]));
        } else {
            // service is a fixed text here, whereas BrasilAPI's CEP lookup names the provider that
            // answered.
            responderJson(troca, 200, objeto("cep", cep, "state", e[0], "city", e[1], "neighborhood", e[2], "street", e[3], "service", "stand-in"));
        }
    }

    private static void token(HttpExchange troca) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String par : new String(troca.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] partes = par.split("=", 2);
            form.put(URLDecoder.decode(partes[0], StandardCharsets.UTF_8), partes.length > 1 ? URLDecoder.decode(partes[1], StandardCharsets.UTF_8) : "");
        }
        String basic = troca.getRequestHeaders().getFirst("Authorization");
        String credenciais = CLIENT_ID + ":" + CLIENT_SECRET;
        if (!"client_credentials".equals(form.get("grant_type"))) {
            responderJson(troca, 400, objeto("error", "unsupported_grant_type", "error_description", "Grant type not allowed"));
        } else if (!credenciais.equals(form.get("client_id") + ":" + form.get("client_secret"))
                || (basic != null && !basic.equals("Basic " + Base64.getEncoder().encodeToString(credenciais.getBytes(StandardCharsets.UTF_8))))) {
            responderJson(troca, 401, objeto("error", "access_denied", "error_description", "Unauthorized"));
        } else if (!AUDIENCE.equals(form.get("audience"))) {
            responderJson(troca, 403, objeto("error", "access_denied", "error_description", "Service not enabled within domain: " + form.get("audience")));
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, System.currentTimeMillis() + EXPIRA_SEGUNDOS * 1000L);
            responderJson(troca, 200, objeto("access_token", token, "expires_in", EXPIRA_SEGUNDOS, "token_type", "Bearer"));
        }
    }

    private static void onvio(HttpExchange troca) throws Exception {
        String autorizacao = String.valueOf(troca.getRequestHeaders().getFirst("Authorization"));
        Long expira = autorizacao.startsWith("Bearer ") ? tokens.get(autorizacao.substring(7)) : null;
        if (expira == null || expira < System.currentTimeMillis()) {
            responderJson(troca, 401, objeto("message", "Unauthorized"));
            return;
        }
        String chave = String.valueOf(troca.getRequestHeaders().getFirst("x-integration-key"));
        String caminho = troca.getRequestURI().getPath().substring("/dominio/".length());
        String metodo = troca.getRequestMethod();
        String[] cliente = CLIENTES.get(caminho.startsWith("integration/") ? chave : chavesIntegracao.getOrDefault(chave, ""));
        if (cliente == null) {
            responderJson(troca, 400, objeto("message", "Chave de integração inválida."));
        } else if (caminho.equals("integration/v1/activation/info") && metodo.equals("GET")) {
            responderJson(troca, 200, objeto("clientName", cliente[0], "clientNationalIdentity", cliente[1]));
        } else if (caminho.equals("integration/v1/activation/enable") && metodo.equals("POST")) {
            String novaChave = UUID.randomUUID().toString();
            chavesIntegracao.put(novaChave, chave);
            responderJson(troca, 200, objeto("integrationKey", novaChave));
        } else if (caminho.equals("invoice/v3/batches") && metodo.equals("POST")) {
            enviarLote(troca, chave);
        } else if (caminho.startsWith("invoice/v3/batches/") && metodo.equals("GET")) {
            Lote lote = lotes.get(caminho.substring("invoice/v3/batches/".length()));
            if (lote == null || !lote.chave.equals(chave)) {
                responderJson(troca, 404, objeto("message", "Lote não encontrado."));
            } else {
                Map<String, Object> resposta = lote.resposta(lote.valido ? "Lote processado." : "Lote processado com erros.");
                resposta.put("filesExpanded", List.of(objeto("fileName", lote.arquivo, "apiStatus", objeto("code", lote.valido ? "SA2" : "EA1",
                        "message", lote.valido ? "Arquivo processado com sucesso." : "Arquivo XML inválido."), "lastApiStatusOn", lote.data)));
                responderJson(troca, 200, resposta);
            }
        } else {
            responderJson(troca, 404, objeto("message", "Recurso não encontrado."));
        }
    }

    private record Lote(String id, String chave, String arquivo, String xml, String data, boolean valido) {
        Map<String, Object> resposta(String situacao) {
            return objeto("id", id, "status", objeto("message", situacao), "lastStatusOn", data);
        }
    }

    /** Recebe o multipart com a parte query ({"boxeFile":...}) e a parte file[]; guarda o arquivo e responde o id do lote */
    private static void enviarLote(HttpExchange troca, String chave) throws Exception {
        Matcher limite = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(troca.getRequestHeaders().getFirst("Content-Type")));
        Map<String, String[]> partes = new HashMap<>();
        if (limite.find()) {
            String corpo = new String(troca.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            for (String parte : corpo.split("--" + Pattern.quote(limite.group(1)))) {
                int fim = parte.indexOf("\r\n\r\n");
                Matcher nome = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(fim < 0 ? "" : parte.substring(0, fim));
                if (nome.find()) {
                    partes.put(nome.group(1), new String[] { nome.group(3), parte.substring(fim + 4, parte.length() - 2) });
                }
            }
        }
        String[] arquivo = partes.get("file[]");
        if (arquivo == null || partes.get("query") == null || !partes.get("query")[1].matches("\\{\\s*\"boxeFile\"\\s*:\\s*(true|false)\\s*}")) {
            responderJson(troca, 400, objeto("message", "Informe a parte query {\"boxeFile\":true|false} e o arquivo em file[]."));
            return;
        }
        String xml = new String(arquivo[1].getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        boolean valido;
        try {
            Xml.ler(xml);
            valido = true;
        } catch (Exception e) {
            valido = false;
        }
        Lote lote = new Lote(UUID.randomUUID().toString(), chave, arquivo[0], xml, Xml.agora(), valido);
        lotes.put(lote.id, lote);
        responderJson(troca, 201, lote.resposta("Lote recebido."));
    }

    private static void responderJson(HttpExchange troca, int status, Object valor) throws java.io.IOException {
        Servidor.responder(troca, status, "application/json; charset=utf-8", json(valor).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> objeto(Object... pares) {
        Map<String, Object> mapa = new LinkedHashMap<>();
        for (int i = 0; i < pares.length; i += 2) {
            mapa.put((String) pares[i], pares[i + 1]);
        }
        return mapa;
    }

    /** JSON de mapas, listas, textos, números, booleanos e null */
    private static String json(Object valor) {
        StringBuilder json = new StringBuilder();
        if (valor instanceof Map) {
            for (Map.Entry<?, ?> campo : ((Map<?, ?>) valor).entrySet()) {
                json.append(json.length() == 0 ? "" : ",").append(json(campo.getKey())).append(':').append(json(campo.getValue()));
            }
            return "{" + json + "}";
        } else if (valor instanceof List) {
            for (Object item : (List<?>) valor) {
                json.append(json.length() == 0 ? "" : ",").append(json(item));
            }
            return "[" + json + "]";
        } else if (valor instanceof String) {
            return "\"" + ((String) valor).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\"";
        }
        return String.valueOf(valor);
    }

}
