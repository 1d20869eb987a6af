/*
 * Walks the accounting API client through its required order: obtain a token, confirm the client
 * behind the integration key, create a new integration key, send one NF-e XML and query the sent
 * batch. The test reads each result from the config object. A second test covers a rejected secret
 * and a token the server does not accept.
 */
package br.com.ixlera.restclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.restclient.util.ConfigApiDominio;

class ApiDominioTest {

    /**
     * Starts the test environment, then sets the same client id and secret both as separate values
     * and as the Base64 "id:secret" string for the auth field.
     */
    private static ConfigApiDominio config(String segredo) throws Exception {
        AmbienteTeste.iniciar();
        ConfigApiDominio config = new ConfigApiDominio();
        config.setClientId("ixlera-erp");
        config.setClientSecret(segredo);
        config.setAuth(Base64.getEncoder().encodeToString(("ixlera-erp:" + segredo).getBytes()));
        config.setAudience("api.onvio.com.br");
        config.setIntegrationKeyCliente("chave-cliente-teste");
        return config;
    }

    @Test
    void tokenClienteChaveEnvioEConsulta(@TempDir Path pasta) throws Exception {
        ConfigApiDominio config = ApiDominio.gerarToken(config("segredo-do-erp"));
        assertFalse(config.getTokenExpirado());
        assertTrue(config.getTokenDataExpira().after(new Date()));

        ApiDominio.confirmarCliente(config);
        assertEquals("EMPRESA TESTE LTDA", config.getNomeCliente());
        assertEquals(AmbienteTeste.CNPJ, config.getCpfCnpjCliente());

        ApiDominio.gerarKeyIntegracao(config);
        assertNotNull(config.getIntegrationKey());

        Path xml = Files.writeString(pasta.resolve("nfe.xml"), "<nfeProc xmlns=\"http://www.portalfiscal.inf.br/nfe\" versao=\"4.00\"/>");
        ApiDominio.envioXml(config, xml.toString());
        assertEquals(201, config.getStatusCodigo());
        // The send date must be within two minutes (120000 ms) of the clock.
        assertTrue(Math.abs(config.getDataEnvio().getTime() - System.currentTimeMillis()) < 120000);

        ApiDominio.consultaEnvio(config);
        // The query answers for the same batch id that the send returned.
        assertEquals(config.getIdEnvio(), config.getIdConsulta());
        assertEquals("Arquivo processado com sucesso.", config.getMsgConsulta());
    }

    @Test
    void segredoErradoNaoGeraTokenETokenInvalidoExpira() throws Exception {
        ConfigApiDominio config = ApiDominio.gerarToken(config("segredo-errado"));
        assertEquals(401, config.getStatusCodigo());
        assertNull(config.getTokenAccess());

        config.setTokenAccess("token-invalido");
        // A token the server refuses must show up as an expired token after confirmarCliente.
        assertTrue(ApiDominio.confirmarCliente(config).getTokenExpirado());
    }

}
