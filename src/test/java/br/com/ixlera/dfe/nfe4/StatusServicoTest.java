/*
 * Asks the status service for models 55 and 65 in turn and expects each one to report the service
 * in operation.
 */
package br.com.ixlera.dfe.nfe4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;

class StatusServicoTest {

    @Test
    void servicoEmOperacaoParaNfeENfce() throws Exception {
        for (String modelo : new String[] { "55", "65" }) {
            RespostaSefaz resposta = StatusServico.enviar(AmbienteTeste.configNfe(modelo), new RespostaSefaz());
            // The model is passed as the failure message, so a failure names the model that
            // failed.
            assertTrue(resposta.isStatusServico(), modelo);
            assertEquals("Serviço em Operação", resposta.getxMotivo1());
        }
    }

}
