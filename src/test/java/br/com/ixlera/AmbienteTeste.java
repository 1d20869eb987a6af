/*
 * Prepares the shared test environment. It starts the Servidor stub and, the first time, creates a
 * self-signed PKCS12 certificate with the JDK's keytool. It also builds the CertificadoUtil and
 * NF-e Config objects that point to that certificate. certificado calls iniciar itself, and
 * configNfe calls certificado, so tests need no setup call of their own.
 */
package br.com.ixlera;

import java.io.File;
import java.nio.file.Paths;

import br.com.ixlera.core.util.CertificadoUtil;
import br.com.ixlera.dfe.util.Config;
import stubs.Servidor;

/**
 * Inicia o stand-in (uma vez por JVM) e cria o certificado A1 de teste
 */
public class AmbienteTeste {

    /**
     * Written into the certificate CN after the colon, and used as the issuer's cpfCnpj in
     * configNfe.
     */
    public static final String CNPJ = "12345678000195";
    public static final String SENHA = "123456";
    private static final File CERTIFICADO = new File("target/stubs/cliente.pfx");

    /**
     * synchronized so concurrent tests cannot run keytool on the same file at once. The existence
     * check means the key pair is generated only when the file is missing, and later runs reuse
     * it.
     */
    public static synchronized void iniciar() throws Exception {
        Servidor.iniciar();
        if (!CERTIFICADO.exists()) {
            // keytool is run from the running JVM's java.home. The key is RSA 2048-bit, valid for
            // 3650 days, and the store and key share the password SENHA.
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "cliente", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=EMPRESA TESTE:" + CNPJ, "-storetype", "PKCS12", "-keystore", CERTIFICADO.getPath(),
                    "-storepass", SENHA, "-keypass", SENHA).inheritIO().start();
            // A non-zero exit code means no usable keystore was written, so setup fails here
            // instead of failing later with a confusing error.
            if (keytool.waitFor() != 0) {
                throw new Exception("keytool falhou");
            }
        }
    }

    public static CertificadoUtil certificado() throws Exception {
        iniciar();
        CertificadoUtil certificado = new CertificadoUtil();
        certificado.setTipo(2);
        certificado.setCaminhoArquivo(CERTIFICADO.getPath());
        certificado.setSenha(SENHA.toCharArray());
        return certificado;
    }

    /** Configuração da NF-e (modelo 55) ou NFC-e (65) em homologação no MS */
    public static Config configNfe(String modelo) throws Exception {
        Config config = new Config();
        config.setCertificadoUtil(certificado());
        config.setAmbiente(2);
        config.setCodigoUf(50);
        config.setSiglaUf("MS");
        config.setCpfCnpj(CNPJ);
        config.setModelo(modelo);
        config.setDebug(false);
        config.setValidarSchema(false);
        return config;
    }

}
