/*
 * Integration tests that authorize NF-e and NFC-e fixtures from NotaTeste through
 * Autorizacao.enviar and check the returned key, protocol, receipt and processed XML.
 * NotaTeste.nota fixes the date and numeric code, so the key depends only on model and number.
 * Each test therefore uses its own number, and a number is reused only where a duplicate is
 * wanted.
 */
package br.com.ixlera.dfe.nfe4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import br.com.ixlera.dfe.nfe4.modelo.NfeDestinatario;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEnviNFe;
import br.com.ixlera.dfe.util.Config;

class AutorizacaoTest {

    /**
     * The model is read from the config, so the note and the config always name the same model.
     */
    private static RespostaSefaz enviar(Config config, int numero) throws Exception {
        RespostaSefaz resposta = new RespostaSefaz();
        resposta.setNfeCabecalho(NotaTeste.nota(config.getModelo(), numero));
        return Autorizacao.enviar(config, resposta);
    }

    @Test
    void nfeSincronaAutorizadaEDepoisDuplicada() throws Exception {
        Config config = NotaTeste.config("55", "1");
        RespostaSefaz resposta = enviar(config, 16);
        assertTrue(resposta.isAutorizada(), resposta.getxMotivo1());
        // resto 1 no módulo 11: dígito verificador 0
        assertEquals("50250112345678000195550010000000161123456780", resposta.getMap().get("chNFe"));
        assertEquals(15, resposta.getnProt().length());
        String nfeProc = (String) resposta.getMap().get("xmlProcNfe");
        assertTrue(nfeProc.startsWith("<nfeProc versao=\"4.00\" xmlns=\"http://www.portalfiscal.inf.br/nfe\"><NFe><infNFe"), nfeProc);
        assertTrue(nfeProc.contains("<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\">") && nfeProc.contains("<nProt>" + resposta.getnProt()));
        // 17.5% ICMS on the 100.00 item is 17.50.
        assertTrue(nfeProc.contains("<vICMS>17.50</vICMS>") && nfeProc.contains("<vNF>100.00</vNF>"), nfeProc);

        // The same number produces the same key, so the second send must report duplicity and
        // return the first send's protocol.
        RespostaSefaz duplicada = enviar(config, 16);
        assertTrue(duplicada.isDuplicidade());
        assertEquals(resposta.getnProt(), duplicada.getnProt());
    }

    @Test
    void nfeAssincronaPeloRecibo() throws Exception {
        // With indSinc "0" the send is receipt-based, so a 15-character receipt number is
        // expected. The protocol is then fetched by that receipt alone.
        RespostaSefaz resposta = enviar(NotaTeste.config("55", "0"), 17);
        assertTrue(resposta.isAutorizada(), resposta.getxMotivo1());
        assertEquals(15, resposta.getnRec().length());

        RespostaSefaz consulta = new RespostaSefaz();
        consulta.setnRec(resposta.getnRec());
        consulta = ConsultaRecibo.consultaRecibo(NotaTeste.config("55", "0"), consulta);
        assertTrue(consulta.isAutorizada());
        assertEquals(resposta.getnProt(), consulta.getnProt());
    }

    @Test
    void nfceComQrCode() throws Exception {
        RespostaSefaz resposta = enviar(NotaTeste.config("65", "1"), 18);
        assertTrue(resposta.isAutorizada(), resposta.getxMotivo1());
        String chave = (String) resposta.getMap().get("chNFe");
        String nfeProc = (String) resposta.getMap().get("xmlProcNfe");
        // The QR text must start with the consultation link, the key and the fixed parameters that
        // follow it.
        assertTrue(nfeProc.contains("<infNFeSupl><qrCode>http://www.dfe.ms.gov.br/nfce/qrcode?p=" + chave + "|2|2|1|"), nfeProc);
        assertTrue(nfeProc.contains("<urlChave>http://www.dfe.ms.gov.br/nfce/consulta</urlChave></infNFeSupl><Signature"), nfeProc);

        // consumidor identificado só pelo CPF, sem endereço
        NfeDestinatario consumidor = new NfeDestinatario();
        // A consumer with only a CPF and indicadorIe 9 replaces the null destinatário that nota
        // sets for model 65. Number 20 keeps this key apart from the other tests.
        consumidor.setCpfCnpj("12345678909");
        consumidor.setIndicadorIe(9);
        RespostaSefaz cpf = new RespostaSefaz();
        cpf.setNfeCabecalho(NotaTeste.nota("65", 20));
        cpf.getNfeCabecalho().setNfeDestinatario(consumidor);
        cpf = Autorizacao.enviar(NotaTeste.config("65", "1"), cpf);
        assertTrue(cpf.isAutorizada(), cpf.getxMotivo1());
        assertTrue(((String) cpf.getMap().get("xmlProcNfe")).contains("<dest><CPF>12345678909</CPF>"));
    }

    @Test
    void nfceAlteradaDepoisDeAssinadaRejeitada() throws Exception {
        Config config = NotaTeste.config("65", "1");
        // gerarXmlNfce returns the finished envelope. natOp is changed afterwards and the envelope
        // is passed through setEnviNFe, so it is sent without being regenerated and the server
        // must reject it with cStat 297.
        TEnviNFe enviNFe = new GerarXmlEnvio().gerarXmlNfce(config, NotaTeste.nota("65", 19));
        enviNFe.getNFe().get(0).getInfNFe().getIde().setNatOp("OUTRA NATUREZA");
        RespostaSefaz resposta = new RespostaSefaz();
        resposta.setEnviNFe(enviNFe);
        resposta = Autorizacao.enviar(config, resposta);
        assertFalse(resposta.isAutorizada());
        assertEquals("297", resposta.getMap().get("cStat"));
    }

}
