/*
 * Stand-in dos servidores externos (webservices da SEFAZ, API nacional e webservices
 * municipais da NFS-e, APIs públicas de CNPJ/CEP e API Domínio/Onvio), que não podem ser
 * alcançados daqui. Um servidor HTTPS em 127.0.0.1:443, com certificado autoassinado gerado
 * pelo keytool a cada início, cujos nomes são os hosts de stubs/hosts. Grava o trust store
 * em target/stubs/cacerts e o arquivo Cacerts lido pelo HttpUtil e pelo SoapUtil.
 * Uso: java stubs.Servidor [classe args...] (com uma classe, executa o main dela e termina).
 */
package stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public class Servidor {

    static final String SENHA = "changeit";
    static final Path PASTA = Paths.get("target", "stubs");

    private static HttpsServer servidor;
    private static final Map<String, Servico> servicos = new TreeMap<>();

    /** Um serviço atendido pelo stand-in */
    interface Servico {
        void atender(HttpExchange troca) throws Exception;
    }

    public static void main(String[] args) throws Exception {
        iniciar();
        System.out.println("Stand-in em https://127.0.0.1:443");
        if (args.length > 0) {
            Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
            servidor.stop(0);
            System.exit(0);
        }
    }

    public static synchronized void iniciar() throws Exception {
        if (servidor != null) {
            return;
        }
        SefazNfe.registrar();
        SefazNfeEventos.registrar();
        ApisRest.registrar();
        NfseNacional.registrar();
        SefazCte.registrar();
        NfseMunicipal.registrar();
        NfseMunicipalDps.registrar();

        Files.createDirectories(PASTA);
        Path chaves = PASTA.resolve("servidor.p12");
        Path certificado = PASTA.resolve("servidor.cer");
        Path cacerts = PASTA.resolve("cacerts");
        for (Path arquivo : List.of(chaves, certificado, cacerts)) {
            Files.deleteIfExists(arquivo);
        }
        keytool("-genkeypair", "-alias", "servidor", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in", "-ext", "SAN=" + nomes(), "-storetype", "PKCS12",
                "-keystore", chaves.toString(), "-storepass", SENHA, "-keypass", SENHA);
        keytool("-exportcert", "-alias", "servidor", "-keystore", chaves.toString(), "-storepass", SENHA, "-file", certificado.toString());
        keytool("-importcert", "-noprompt", "-alias", "servidor", "-file", certificado.toString(), "-storetype", "JKS",
                "-keystore", cacerts.toString(), "-storepass", SENHA);
        Files.copy(cacerts, Paths.get("Cacerts"), StandardCopyOption.REPLACE_EXISTING);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream arquivo = new FileInputStream(chaves.toFile())) {
            keyStore.load(arquivo, SENHA.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, SENHA.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.setExecutor(Executors.newCachedThreadPool());
        https.createContext("/", Servidor::atender);
        https.start();
        servidor = https;
    }

    /** Registra o serviço para um host ou para um host seguido do início do caminho */
    static void registrar(String hostCaminho, Servico servico) {
        servicos.put(hostCaminho, servico);
    }

    /** Ambiente do host chamado: 2 (homologação) quando o primeiro nome contém "hom" */
    static String ambiente(HttpExchange troca) {
        return host(troca).split("\\.")[0].contains("hom") ? "2" : "1";
    }

    static String host(HttpExchange troca) {
        String host = troca.getRequestHeaders().getFirst("Host");
        return host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
    }

    static void responder(HttpExchange troca, int status, String tipo, byte[] corpo) throws java.io.IOException {
        troca.getResponseHeaders().set("Content-Type", tipo);
        troca.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
        troca.getResponseBody().write(corpo);
        troca.close();
    }

    private static void atender(HttpExchange troca) throws java.io.IOException {
        String endereco = host(troca) + troca.getRequestURI().getPath();
        Servico escolhido = null;
        int tamanho = -1;
        for (Map.Entry<String, Servico> servico : servicos.entrySet()) {
            if (endereco.startsWith(servico.getKey()) && servico.getKey().length() > tamanho) {
                escolhido = servico.getValue();
                tamanho = servico.getKey().length();
            }
        }
        try {
            if (escolhido == null) {
                responder(troca, 404, "text/plain; charset=UTF-8", ("Sem serviço para " + endereco).getBytes(StandardCharsets.UTF_8));
            } else {
                escolhido.atender(troca);
            }
        } catch (Exception e) {
            e.printStackTrace();
            responder(troca, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String nomes() throws Exception {
        List<String> nomes = new ArrayList<>();
        for (String linha : Files.readAllLines(Paths.get("stubs", "hosts"))) {
            String[] partes = linha.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < partes.length; i++) {
                nomes.add("dns:" + partes[i]);
            }
        }
        nomes.add("ip:127.0.0.1");
        return String.join(",", nomes);
    }

    private static void keytool(String... argumentos) throws Exception {
        List<String> comando = new ArrayList<>();
        comando.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        comando.addAll(Arrays.asList(argumentos));
        Process processo = new ProcessBuilder(comando).redirectErrorStream(true).redirectOutput(new File(PASTA.toFile(), "keytool.log")).start();
        if (processo.waitFor() != 0) {
            throw new Exception("keytool falhou: " + String.join(" ", argumentos));
        }
    }

}
