/*
 * Runs the NF-e 4.00 services of Nfe4 end to end and checks the status codes, reasons and XML they
 * return. Three of the four tests first authorize a fresh note. They then pass its key and
 * protocol into cancellation, correction letter, recipient manifestation, DF-e distribution or
 * registry queries. Requests and results share one RespostaSefaz, and Config carries per-call
 * options such as event sequence, event type, query type and number range. For that reason each
 * test sets those options just before the call that reads them. Inutilization needs no note at
 * all.
 */
package br.com.ixlera.dfe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.dfe.nfe4.NotaTeste;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.consCad.TRetConsCad;
import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TProcEvento;
import br.com.ixlera.dfe.nfe4.schema.retDistDFeInt.RetDistDFeInt;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfeUtil;

class Nfe4Test {

    /**
     * Set as Config's CPF/CNPJ before the manifestation call. The same Config then also drives the
     * distribution query that follows.
     */
    private static final String DESTINATARIO = "11222333000181";

    /** Autoriza a nota e devolve a resposta com a chave e o protocolo, pronta para os demais serviços */
    private static RespostaSefaz autorizada(Config config, int numero) throws Exception {
        RespostaSefaz autorizacao = new RespostaSefaz();
        autorizacao.setNfeCabecalho(NotaTeste.nota(config.getModelo(), numero));
        // The call fills the object it receives, so its return value is not needed here, unlike
        // the cancellation calls below.
        Nfe4.autorizacao(config, autorizacao);
        assertTrue(autorizacao.isAutorizada(), autorizacao.getxMotivo1());
        // Copies only the key from the map and the protocol into a new object. Later calls
        // therefore start without the authorization's XML or status.
        return chave((String) autorizacao.getMap().get("chNFe"), autorizacao.getnProt());
    }

    /**
     * Every request built here carries the same justification text, so one helper serves
     * consultations, cancellations and distribution alike. The correction letter overwrites the
     * text where it needs its own.
     */
    private static RespostaSefaz chave(String chave, String nProt) {
        RespostaSefaz resposta = new RespostaSefaz();
        resposta.setChNfe(chave);
        resposta.setnProt(nProt);
        resposta.setJustificativa("Cancelamento por erro na emissao da nota");
        return resposta;
    }

    @Test
    void consultaProtocoloECancelamento() throws Exception {
        Config config = NotaTeste.config("55", "1");
        RespostaSefaz nota = autorizada(config, 41);

        // A null protocol is enough for the consultation, which must return the protocol issued at
        // authorization.
        RespostaSefaz consulta = Nfe4.consultaProtocolo(config, chave(nota.getChNfe(), null));
        assertTrue(consulta.isAutorizada(), consulta.getxMotivo1());
        assertEquals(nota.getnProt(), consulta.getnProt());

        RespostaSefaz cancelamento = Nfe4.cancelamento(config, chave(nota.getChNfe(), nota.getnProt()));
        assertTrue(cancelamento.isCancelada(), cancelamento.getxMotivo2());
        // The contains check requires descEvento to be followed directly by the original nProt, so
        // any element placed between them makes the assertion fail.
        assertTrue(cancelamento.getXml().startsWith("<procEventoNFe ") && cancelamento.getXml().contains("<descEvento>Cancelamento</descEvento>"
                + "<nProt>" + nota.getnProt() + "</nProt>") && cancelamento.getXml().contains("<cStat>135</cStat>"), cancelamento.getXml());

        // After the cancellation, the same key must read back with status 101, isCancelada true
        // and isAutorizada false.
        consulta = Nfe4.consultaProtocolo(config, chave(nota.getChNfe(), null));
        assertEquals("101", consulta.getcStat());
        assertTrue(consulta.isCancelada() && !consulta.isAutorizada());

        // Repeating the cancellation for the same key must be rejected with status 573 and the
        // duplicate-event reason.
        RespostaSefaz segundo = Nfe4.cancelamento(config, chave(nota.getChNfe(), nota.getnProt()));
        assertFalse(segundo.isCancelada());
        assertEquals("Rejeicao: Duplicidade de evento", segundo.getxMotivo2());
        assertEquals("573", segundo.getcStat());

        // Keeps the first 25 characters and appends 19 nines, giving 25 + 19 = 44 characters, a
        // key of the same length that matches no issued note. Both the query and the cancellation
        // for it are then expected to fail.
        String desconhecida = nota.getChNfe().substring(0, 25) + "9999999999999999999";
        consulta = Nfe4.consultaProtocolo(config, chave(desconhecida, null));
        assertEquals("217", consulta.getcStat());
        assertFalse(consulta.isAutorizada());
        RespostaSefaz semNota = Nfe4.cancelamento(config, chave(desconhecida, nota.getnProt()));
        assertFalse(semNota.isCancelada());
        assertEquals("Rejeicao: NF-e nao consta na base de dados da SEFAZ", semNota.getxMotivo2());
    }

    @Test
    void cartaCorrecaoManifestacaoEDistribuicao() throws Exception {
        Config config = NotaTeste.config("55", "1");
        RespostaSefaz nota = autorizada(config, 42);

        // The sequence set here is what the returned event carries, as the nSeqEvento check of "2"
        // below shows.
        config.setNumeroSequencial(2);
        RespostaSefaz correcao = chave(nota.getChNfe(), null);
        correcao.setJustificativa("Endereco de entrega: Rua Tres, 300");
        Nfe4.cartaCorrecao(config, correcao);
        assertTrue(correcao.isCorrigida(), correcao.getxMotivo2());
        // Parses the returned procEvento back so that the correction text sent and the protocol
        // returned are both checked, not only the status flag.
        TProcEvento procEvento = NfeUtil.xmlEmObjeto(correcao.getXml(), TProcEvento.class);
        assertEquals("Endereco de entrega: Rua Tres, 300", procEvento.getEvento().getInfEvento().getDetEvento().getXCorrecao());
        assertEquals("2", procEvento.getRetEvento().getInfEvento().getNSeqEvento());
        assertEquals(correcao.getnProt(), procEvento.getRetEvento().getInfEvento().getNProt());

        config.setCpfCnpj(DESTINATARIO);
        config.setTipoEvento(2);
        // The manifestation result is read from its own response object, getRetEnvEventoMan, and
        // not from getcStat.
        RespostaSefaz manifestacao = Nfe4.manifestacaoNfe(config, chave(nota.getChNfe(), null));
        assertEquals("135", manifestacao.getRetEnvEventoMan().getRetEvento().get(0).getInfEvento().getCStat());

        config.setTipoConsulta(1);
        // The NSU travels in the key field: "0" here, and the last NSU for the follow-up query
        // below.
        RespostaSefaz distribuicao = Nfe4.distribuicaoDfe(config, chave("0", null));
        RetDistDFeInt retorno = distribuicao.getRetDistDFeInt();
        assertEquals("138", retorno.getCStat());
        List<String> documentos = new ArrayList<>();
        for (RetDistDFeInt.LoteDistDFeInt.DocZip docZip : retorno.getLoteDistDFeInt().getDocZip()) {
            // Each docZip value holds gzip-compressed XML, which is inflated and decoded as UTF-8
            // before the key is searched for.
            String xml = new String(new GZIPInputStream(new ByteArrayInputStream(docZip.getValue())).readAllBytes(), "UTF-8");
            if (xml.contains(nota.getChNfe())) {
                // Keeps the schema name plus the root start tag up to the first '>', for example
                // "procNFe_v4.00.xsd <nfeProc ...>", so the comparison ignores the document
                // bodies.
                documentos.add(docZip.getSchema() + " " + xml.substring(0, xml.indexOf('>') + 1));
            }
        }
        // Exactly three documents mentioning this key are expected, in this order. Documents for
        // other keys were dropped by the filter above.
        assertEquals(List.of("procNFe_v4.00.xsd <nfeProc versao=\"4.00\" xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "procEventoNFe_v1.00.xsd <procEventoNFe versao=\"1.00\" xmlns=\"http://www.portalfiscal.inf.br/nfe\">",
                "procEventoNFe_v1.00.xsd <procEventoNFe versao=\"1.00\" xmlns=\"http://www.portalfiscal.inf.br/nfe\">"), documentos);

        // Long.parseLong drops leading zeros, so an ultNSU such as "000000000000123" is sent as
        // "123". The follow-up from that NSU expects status 137 instead of 138.
        distribuicao = Nfe4.distribuicaoDfe(config, chave(String.valueOf(Long.parseLong(retorno.getUltNSU())), null));
        assertEquals("137", distribuicao.getRetDistDFeInt().getCStat());
    }

    @Test
    void inutilizacaoEFaixaJaInutilizada() throws Exception {
        Config config = NotaTeste.config("55", "1");
        config.setSerie("1");
        config.setNumeroInicial(900);
        // The range is inclusive, from 900 to 910.
        config.setNumeroFinal(910);
        RespostaSefaz inutilizacao = Nfe4.inutilizacao(config, chave(null, null));
        assertTrue(inutilizacao.isInutilizada(), inutilizacao.getxMotivo1());
        assertTrue(inutilizacao.getXml().startsWith("<ProcInutNFe ") && inutilizacao.getXml().contains("<serie>1</serie><nNFIni>900</nNFIni>"), inutilizacao.getXml());
        // The inutilization protocol is expected to be exactly 15 characters long.
        assertEquals(15, inutilizacao.getnProt().length());

        // The new range 905 to 920 overlaps 905 to 910 of the range just inutilized, so it must be
        // rejected with the reason below.
        config.setNumeroInicial(905);
        config.setNumeroFinal(920);
        RespostaSefaz repetida = Nfe4.inutilizacao(config, chave(null, null));
        assertFalse(repetida.isInutilizada());
        assertEquals("Rejeicao: Uma NF-e da faixa ja esta inutilizada na Base de dados da SEFAZ", repetida.getxMotivo1());
    }

    @Test
    void consultaCadastroDoEmitente() throws Exception {
        Config config = NotaTeste.config("55", "1");
        autorizada(config, 43);
        RespostaSefaz consulta = new RespostaSefaz();
        // The query is keyed by person type, CPF/CNPJ and state, all set on the response object
        // itself and not on Config.
        consulta.setPessoaTipo(2);
        consulta.setCpfCnpj(AmbienteTeste.CNPJ);
        consulta.setEstado("MS");
        Nfe4.consultaCadastro(config, consulta);
        assertEquals("111", consulta.getcStat(), consulta.getxMotivo1());
        TRetConsCad.InfCons.InfCad cadastro = consulta.getRetConsCad().getInfCons().getInfCad().get(0);
        assertEquals("283456789 EMPRESA TESTE LTDA MS", cadastro.getIE() + " " + cadastro.getXNome() + " " + cadastro.getUF());

        // Reuses the same object, so the earlier status is overwritten. A CNPJ with no registry
        // entry is expected to give 259.
        consulta.setCpfCnpj("99888777000166");
        Nfe4.consultaCadastro(config, consulta);
        assertEquals("259", consulta.getcStat());
    }

}
