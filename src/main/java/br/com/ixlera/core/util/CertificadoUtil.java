/*
 * Holds certificate settings and opens a PKCS#12 keystore from caminhoArquivo and senha on the
 * first getCertificado call, caching it for all later calls. getAlias then caches the first key
 * entry it finds. The setters must run before that first load, because later changes are not
 * reloaded.
 */
package br.com.ixlera.core.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Enumeration;

/**
 * Armazena e carrega o certificado digital usado na assinatura e na conexão
 * tipo 2 = certificado A1 (arquivo PKCS#12 e senha)
 */
public class CertificadoUtil {

    private Integer tipo;
    private String caminhoArquivo;
    private char[] senha;
    private String alias;
    /**
     * With no setter, this always stays TLSv1.2.
     */
    private String sslProtocol = "TLSv1.2";
    private KeyStore certificado;

    public KeyStore getCertificado() throws Exception {
        if (certificado == null) {
            // Only tipo 2 is accepted; null or any other value throws before the file is opened.
            if (tipo == null || tipo != 2) {
                throw new Exception("Tipo de certificado não suportado: " + tipo);
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream arquivo = new FileInputStream(caminhoArquivo)) {
                keyStore.load(arquivo, senha);
            }
            certificado = keyStore;
        }
        return certificado;
    }

    public String getAlias() throws Exception {
        // When no entry holds a key, alias stays null and the scan repeats on every call.
        if (alias == null) {
            Enumeration<String> aliases = getCertificado().aliases();
            while (aliases.hasMoreElements()) {
                String nome = aliases.nextElement();
                if (getCertificado().isKeyEntry(nome)) {
                    alias = nome;
                    break;
                }
            }
        }
        return alias;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public void setCaminhoArquivo(String caminhoArquivo) {
        this.caminhoArquivo = caminhoArquivo;
    }

    public char[] getSenha() {
        return senha;
    }

    public void setSenha(char[] senha) {
        this.senha = senha;
    }

    public String getSslProtocol() {
        return sslProtocol;
    }

}
