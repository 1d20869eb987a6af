/*
 * Runs one DPS through submission, status query and cancellation event against the provider
 * configured at path bethadps, asserting each outcome and the rejection of each repeated step.
 */
package br.com.ixlera.nfse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import br.com.ixlera.nfse.modelo.RespostaSefaz;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.enums.ProvedorEnum;

/**
 * DPS da Betha (Nfse1): recepção, status e evento de cancelamento, contra o stand-in
 */
class Nfse1Test {

    @Test
    void dpsEmitidaConsultadaCancelada() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.BETHA_V202.getValor(), "bethadps");
        RespostaSefaz dps = new RespostaSefaz();
        dps.setNfseCabecalho(NfseTeste.rps(601));
        Nfse1.recepcionaDps(config, dps);
        assertTrue(dps.isAutorizada(), dps.getxMotivo1());
        // The returned NFS-e key is expected to be 50 characters, and the DPS id is the access key
        // from the RPS prefixed with "DPS".
        assertEquals(50, dps.getChNfse().length());
        assertEquals("DPS" + dps.getNfseCabecalho().getChaveAcessoDps(), dps.getChDps());

        RespostaSefaz repetida = new RespostaSefaz();
        // Resubmitting the same cabeçalho, and so the same access key, must be refused as already
        // received.
        repetida.setNfseCabecalho(dps.getNfseCabecalho());
        Nfse1.recepcionaDps(config, repetida);
        assertFalse(repetida.isAutorizada());
        assertTrue(repetida.getxMotivo1().contains("DPS já recebida"), repetida.getxMotivo1());

        assertTrue(Nfse1.consultarStatusDps(config, dps).isAutorizada());

        dps.setCodigoJustificativa("1");
        dps.setJustificativa("Erro na emissao");
        dps.setNumeroEvento(1);
        Nfse1.recepcionarEventoCancelamento(config, dps);
        assertTrue(dps.isCancelada(), dps.getxMotivo1());
        // A second cancel on the same object must clear isCancelada and report the note as already
        // cancelled.
        Nfse1.recepcionarEventoCancelamento(config, dps);
        assertFalse(dps.isCancelada());
        assertTrue(dps.getxMotivo1().contains("já cancelada"), dps.getxMotivo1());
    }

}
