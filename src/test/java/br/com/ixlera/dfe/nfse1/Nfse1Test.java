/*
 * Integration tests of the national NFS-e flow. They receive a DPS, query by DPS and NFS-e keys,
 * cancel by event and fetch the DANFSE. Each test starts from a fresh DPS built by Nfse1Teste.
 */
package br.com.ixlera.dfe.nfse1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.dfe.Nfse1;
import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;

class Nfse1Test {

    @Test
    void recepcionaDpsAutorizaANfse() throws Exception {
        RespostaSefaz resposta = Nfse1Teste.nfseAutorizada();
        assertTrue(resposta.isAutorizada(), resposta.getRespostaServidor());
        // The key has 50 digits, and its first 23 characters are the 7-digit municipality, "22"
        // and the CNPJ.
        assertTrue(resposta.getChNfse().matches("\\d{50}"), resposta.getChNfse());
        assertEquals(Nfse1Teste.MUNICIPIO + "22" + AmbienteTeste.CNPJ, resposta.getChNfse().substring(0, 23));
        assertEquals("100", resposta.getcStat());
        assertTrue(resposta.getNumeroNfse().matches("\\d+"));
    }

    @Test
    void dpsEnviadaDuasVezesVoltaComErros() throws Exception {
        RespostaSefaz dps = Nfse1Teste.novaDps();
        // The same dps object is sent twice. The second attempt must fail with exactly one error
        // whose description says the DPS is already used.
        assertTrue(Nfse1.recepcionaDps(Nfse1Teste.config(), dps).isAutorizada());
        RespostaSefaz resposta = Nfse1.recepcionaDps(Nfse1Teste.config(), dps);
        assertFalse(resposta.isAutorizada());
        assertEquals(1, resposta.getTotalErros());
        assertTrue(resposta.getListaErros().get(0).get("descricao").toString().contains("já utilizada"));
    }

    @Test
    void consultaDpsENfsePorChaveAcesso() throws Exception {
        RespostaSefaz emitida = Nfse1Teste.nfseAutorizada();
        RespostaSefaz dps = new RespostaSefaz();
        // The query takes the DPS key prefixed with "DPS", and the same prefixed id must appear in
        // the NFS-e XML.
        dps.setChDps("DPS" + emitida.getNfseCabecalho().getChaveAcessoDps());
        assertEquals(emitida.getChNfse(), Nfse1.consultarDpsPorChaveAcesso(Nfse1Teste.config(), dps).getChNfse());
        RespostaSefaz nfse = new RespostaSefaz();
        nfse.setChNfse(emitida.getChNfse());
        // The return value is ignored here; the results are read from nfse, which the call fills.
        Nfse1.consultarNfsePorChaveAcesso(Nfse1Teste.config(), nfse);
        assertTrue(nfse.isAutorizada());
        assertEquals(emitida.getNumeroNfse(), nfse.getNumeroNfse());
        assertTrue(nfse.getXmlNfse().contains(dps.getChDps()));
        // Replacing every '0' with '9' always yields a different key, because the municipality
        // prefix 5002704 contains zeros. That key must not be found and must produce exactly one
        // error.
        nfse.setChNfse(emitida.getChNfse().replace('0', '9'));
        assertFalse(Nfse1.consultarNfsePorChaveAcesso(Nfse1Teste.config(), nfse).isAutorizada());
        assertEquals(1, nfse.getTotalErros());
    }

    @Test
    void cancelamentoPorEventoEConsultaDoEvento() throws Exception {
        RespostaSefaz resposta = Nfse1Teste.nfseAutorizada();
        resposta.setTipoEvento("101101");
        resposta.setCodigoJustificativa("1");
        resposta.setJustificativa("Erro na emissão da NFS-e");
        // Sends event 101101 with justification code 1. Afterwards the response must report the
        // NFS-e as cancelled and its XML must hold an e101101 element. Sending the same event
        // again must be flagged as a duplicate.
        Nfse1.enviarEvento(Nfse1Teste.config(), resposta);
        assertTrue(resposta.isCancelada(), resposta.getRespostaServidor());
        assertTrue(resposta.getXmlNfse().contains("<e101101>"));
        assertTrue(Nfse1.enviarEvento(Nfse1Teste.config(), resposta).isDuplicidadeEvento());

        RespostaSefaz consulta = new RespostaSefaz();
        consulta.setChNfse(resposta.getChNfse());
        consulta.setTipoEvento("101101");
        // Event number 1 selects the first event of this type. The returned XML id joins "PRE",
        // the NFS-e key and the event type.
        consulta.setNumeroEvento(1);
        Nfse1.consultarEvento(Nfse1Teste.config(), consulta);
        assertTrue(consulta.isCancelada());
        assertTrue(consulta.getXmlNfse().contains("PRE" + resposta.getChNfse() + "101101"));
    }

    @Test
    void obterDanfseDaNfse() throws Exception {
        RespostaSefaz resposta = Nfse1Teste.nfseAutorizada();
        Nfse1.obterDanfse(Nfse1Teste.config(), resposta);
        try (InputStream pdf = resposta.getRespostaArquivo()) {
            // ISO-8859-1 maps every byte to exactly one character, so the binary PDF can be
            // searched as text without decoding errors.
            String conteudo = new String(pdf.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(conteudo.startsWith("%PDF-"));
            assertTrue(conteudo.contains(resposta.getChNfse()));
        }
    }

}
