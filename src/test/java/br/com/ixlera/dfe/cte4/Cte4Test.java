/*
 * Exercises the CT-e 4.00 services of Cte4 and the helpers around them. These cover status;
 * reception of normal, replacement and other-state documents; duplicate and wrong-check-digit
 * rejections; situation query; cancellation; correction letter; DF-e distribution; DACTE PDF; and
 * XML import. Most tests start from CteTeste.autorizar, then copy the key and protocol from its
 * map into a new RespostaSefaz. Each service reads its inputs from that object, and the returned
 * object is reassigned before the checks. Map entries chCTe, nProt, digVal and xmlProcCte carry
 * the authorization outputs from one step to the next.
 */
package br.com.ixlera.dfe.cte4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import br.com.ixlera.dfe.Cte4;
import br.com.ixlera.dfe.cte4.modelo.CteCabecalho;
import br.com.ixlera.dfe.cte4.modelo.CteCceCorrecao;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.cte4.schema.cte.TCTe;
import br.com.ixlera.dfe.cte4.schema.procCTe.CteProc;
import br.com.ixlera.dfe.cte4.schema.retDistDFeInt.RetDistDFeInt;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.ObjetoUtil;

class Cte4Test {

    @Test
    void statusServico() throws Exception {
        RespostaSefaz resposta = Cte4.statusServico(CteTeste.config(), new RespostaSefaz());
        assertTrue(resposta.isStatusServico());
        // The reason is compared exactly, accent included, so the reply must reach the object with
        // its characters decoded intact.
        assertEquals("Serviço em Operação", resposta.getxMotivo1());
    }

    @Test
    void recepcaoAutorizaOCteGeradoDoModelo() throws Exception {
        RespostaSefaz resposta = CteTeste.autorizar();
        Map<?, ?> mapa = resposta.getMap();
        assertTrue(resposta.isAutorizada(), resposta.getxMotivo1());
        assertEquals("100", resposta.getcStat());
        // The map's chCTe is expected to be the header's access key with its check digit appended.
        String chave = resposta.getCteCabecalho().getChaveAcesso() + resposta.getCteCabecalho().getDigitoChaveAcesso();
        assertEquals(chave, mapa.get("chCTe"));
        assertEquals(resposta.getnProt(), mapa.get("nProt"));
        // The digest value stored in the map must match the DigestValue in the signed XML.
        assertTrue(resposta.getXml().contains("<DigestValue>" + mapa.get("digVal") + "</DigestValue>"));
        // Parses the process XML back to confirm it joins the protocol returned with the signed
        // CT-e, whose Id is "CTe" followed by the key.
        CteProc cteProc = Cte4Util.xmlEmObjeto((String) mapa.get("xmlProcCte"), CteProc.class);
        assertEquals(resposta.getnProt(), cteProc.getProtCTe().getInfProt().getNProt());
        assertEquals("CTe" + chave, cteProc.getCTe().getInfCte().getId());

        RespostaSefaz substituto = new RespostaSefaz();
        substituto.setCteCabecalho(CteTeste.cabecalho());
        // With tipoCte 3 and the earlier key set, the generated XML is expected to carry infCteSub
        // holding exactly that key.
        substituto.getCteCabecalho().setTipoCte(3);
        substituto.getCteCabecalho().setChaveCteSubstituido(chave);
        substituto.getCteCabecalho().setIndicadorTomadorAlterado(0);
        // Reassigned because the assertions read the object returned by recepcao.
        substituto = Cte4.recepcao(CteTeste.config(), substituto);
        assertTrue(substituto.isAutorizada(), substituto.getxMotivo1());
        assertTrue(((String) substituto.getMap().get("xmlProcCte")).contains("<infCteSub><chCte>" + chave + "</chCte></infCteSub>"));

        CteConfig saoPaulo = CteTeste.config();
        // Only the state differs from the default config, so this checks that a CteConfig for SP
        // still leads to authorization.
        saoPaulo.setSiglaUf("SP");
        RespostaSefaz paulista = new RespostaSefaz();
        paulista.setCteCabecalho(CteTeste.cabecalho());
        paulista = Cte4.recepcao(saoPaulo, paulista);
        assertTrue(paulista.isAutorizada(), paulista.getxMotivo1());
    }

    @Test
    void recepcaoRejeitaDuplicidadeEChaveComDigitoErrado() throws Exception {
        RespostaSefaz primeira = CteTeste.autorizar();
        RespostaSefaz repetida = new RespostaSefaz();
        // Reusing the first header resends the same key. This is expected to give status 204,
        // isDuplicidade true and the first protocol in the map.
        repetida.setCteCabecalho(primeira.getCteCabecalho());
        repetida = Cte4.recepcao(CteTeste.config(), repetida);
        assertEquals("204", repetida.getcStat());
        assertTrue(repetida.isDuplicidade());
        assertEquals(primeira.getnProt(), repetida.getMap().get("nProt"));

        RespostaSefaz errada = new RespostaSefaz();
        errada.setCteCabecalho(CteTeste.cabecalho());
        // Shifts the check digit by one modulo 10, so 9 becomes 0 and 3 becomes 4; the digit stays
        // a single character and never matches the original.
        errada.getCteCabecalho().setDigitoChaveAcesso(String.valueOf((Integer.parseInt(errada.getCteCabecalho().getDigitoChaveAcesso()) + 1) % 10));
        errada = Cte4.recepcao(CteTeste.config(), errada);
        assertEquals("253", errada.getcStat());
        assertFalse(errada.isAutorizada());
        // A rejected reception leaves nProt in the map as an empty string, not as null.
        assertEquals("", errada.getMap().get("nProt"));
    }

    @Test
    void consultaSituacao() throws Exception {
        RespostaSefaz autorizada = CteTeste.autorizar();
        RespostaSefaz consulta = new RespostaSefaz();
        consulta.setChCte((String) autorizada.getMap().get("chCTe"));
        // The signed XML returned by authorization is parsed into a TCTe and passed along with the
        // key for the query.
        consulta.settCTe(Cte4Util.xmlEmObjeto(autorizada.getXml(), TCTe.class));
        consulta = Cte4.consultaSituacao(CteTeste.config(), consulta);
        assertTrue(consulta.isAutorizada());
        assertEquals(autorizada.getnProt(), consulta.getnProt());
        assertTrue(((String) consulta.getMap().get("xmlProcCte")).contains("<nProt>" + autorizada.getnProt() + "</nProt>"));

        RespostaSefaz desconhecida = new RespostaSefaz();
        // A key with no issued CT-e behind it is expected to return 217 and not be authorized.
        desconhecida.setChCte("50000000000000000000570000000000001000000000");
        desconhecida = Cte4.consultaSituacao(CteTeste.config(), desconhecida);
        assertEquals("217", desconhecida.getcStat());
        assertFalse(desconhecida.isAutorizada());
    }

    @Test
    void cancelamento() throws Exception {
        RespostaSefaz autorizada = CteTeste.autorizar();
        RespostaSefaz cancelamento = new RespostaSefaz();
        cancelamento.setChCte((String) autorizada.getMap().get("chCTe"));
        cancelamento.setnProt(autorizada.getnProt());
        cancelamento.setJustificativa("CT-e emitido com erro no valor do frete");
        cancelamento = Cte4.cancelamento(CteTeste.config(), cancelamento);
        assertTrue(cancelamento.isCancelada(), cancelamento.getxMotivo1());
        // The cancellation output is a procEventoCTe document and not the bare event.
        assertTrue(cancelamento.getXml().startsWith("<procEventoCTe"));

        RespostaSefaz consulta = new RespostaSefaz();
        // A fresh object holding only the key is enough for the situation query, which must now
        // report isCancelada.
        consulta.setChCte(cancelamento.getChCte());
        assertTrue(Cte4.consultaSituacao(CteTeste.config(), consulta).isCancelada());
    }

    @Test
    void cartaCorrecao() throws Exception {
        RespostaSefaz autorizada = CteTeste.autorizar();
        RespostaSefaz carta = new RespostaSefaz();
        carta.setChCte((String) autorizada.getMap().get("chCTe"));
        // A single correction entry; its last argument is expected verbatim in valorAlterado of
        // the returned XML.
        CteCceCorrecao correcao = new CteCceCorrecao(1, "compl", "xObs", "Entrega no periodo da manha");
        carta = Cte4.cartaCorrecao(CteTeste.config(), carta, List.of(correcao));
        assertTrue(carta.isCorrigida(), carta.getxMotivo1());
        assertEquals("135", carta.getcStat());
        assertTrue(carta.getXml().contains("<valorAlterado>Entrega no periodo da manha</valorAlterado>"));
    }

    @Test
    void distribuicaoDfe() throws Exception {
        String chave = (String) CteTeste.autorizar().getMap().get("chCTe");
        CteConfig config = CteTeste.config();
        RespostaSefaz consulta = new RespostaSefaz();
        // The NSU is passed through the key field: "0" for the first query, and maxNSU for the
        // follow-up.
        consulta.setChCte("0");
        RetDistDFeInt retorno = Cte4.distribuicaoDfe(config, consulta).getRetDistDFeInt();
        assertEquals("138", retorno.getCStat());
        boolean achou = false;
        for (RetDistDFeInt.LoteDistDFeInt.DocZip doc : retorno.getLoteDistDFeInt().getDocZip()) {
            // The |= operator keeps achou true once any document contains the Id, so one match
            // anywhere in the batch is enough.
            achou |= ObjetoUtil.gZipToXml(doc.getValue()).contains("Id=\"CTe" + chave + "\"");
        }
        assertTrue(achou);

        // Asking again from maxNSU is expected to give status 137 instead of 138.
        consulta.setChCte(retorno.getMaxNSU());
        assertEquals("137", Cte4.distribuicaoDfe(config, consulta).getRetDistDFeInt().getCStat());
    }

    @Test
    void dactePdfDoCteAutorizado() throws Exception {
        RespostaSefaz autorizada = CteTeste.autorizar();
        CteProc cteProc = Cte4Util.xmlEmObjeto((String) autorizada.getMap().get("xmlProcCte"), CteProc.class);
        // gerar returns the PDF as a File. Its first page is then read with iText and searched for
        // the header, parties, values, key and observations.
        File pdf = new DactePdf().gerar(cteProc, null);
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        assertTrue(texto.contains("DACTE"), texto);
        assertTrue(texto.contains("RUA DAS FLORES, 100 - CENTRO"), texto);
        assertTrue(texto.contains(autorizada.getnProt()), texto);
        assertTrue(texto.contains(cteProc.getCTe().getInfCte().getRem().getXNome()), texto);
        assertTrue(texto.contains("11.222.333/0001-81"), texto);
        assertTrue(texto.contains(cteProc.getCTe().getInfCte().getDest().getXNome()), texto);
        assertTrue(texto.contains("123.456.789-09"), texto);
        assertTrue(texto.contains("79800-000"), texto);
        assertTrue(texto.contains("FRETE PESO"), texto);
        // The expected amounts are formatted with the JVM default locale, for example 1500 as
        // "1,500.00" under an English locale and "1.500,00" under a Brazilian one. The assertions
        // therefore assume the PDF writes amounts in that same locale.
        assertTrue(texto.contains(String.format("%,.2f", new BigDecimal("1500"))), texto);
        // The row is matched as one space-separated run: "00", then 1500, 12 and 180 in that
        // order.
        assertTrue(texto.contains("00 " + String.format("%,.2f", new BigDecimal("1500")) + " " + String.format("%,.2f", new BigDecimal("12")) + " " + String.format("%,.2f", new BigDecimal("180"))), texto);
        assertTrue(texto.contains("50250611222333000181550010000012341000012345"), texto);
        // The two observation lines are expected on consecutive text lines, separated by a
        // newline.
        assertTrue(texto.contains("ENTREGAR PELA MANHA\nCARGA FRAGIL"), texto);
    }

    @Test
    void importarCteDevolveOsValoresDoModelo() throws Exception {
        RespostaSefaz autorizada = CteTeste.autorizar();
        CteCabecalho enviado = autorizada.getCteCabecalho();
        // Writes the process XML to a temporary file, because importarCte reads from a path.
        File arquivo = File.createTempFile("cteProc", ".xml");
        Files.write(arquivo.toPath(), ((String) autorizada.getMap().get("xmlProcCte")).getBytes(StandardCharsets.UTF_8));
        CteCabecalho importado = new ImportarXml().importarCte(arquivo.getPath());
        assertEquals(enviado.getChaveAcesso(), importado.getChaveAcesso());
        assertEquals(enviado.getNumero(), importado.getNumero());
        assertEquals(enviado.getDataHoraEmissao(), importado.getDataHoraEmissao());
        assertEquals(enviado.getCfop(), importado.getCfop());
        assertEquals(enviado.getCteEmitente().getNome(), importado.getCteEmitente().getNome());
        assertEquals(enviado.getCteRemetente().getCnpj(), importado.getCteRemetente().getCnpj());
        assertEquals(enviado.getCteDestinatario().getCpf(), importado.getCteDestinatario().getCpf());
        // A compareTo result of 0 ignores BigDecimal scale, so 100 and 100.00 match where equals
        // would not.
        assertEquals(0, enviado.getValorIcms().compareTo(importado.getValorIcms()));
        assertEquals("FRETE PESO", importado.getListaServicos().get(0).getDescricao());
        assertEquals(0, new BigDecimal("12000").compareTo(importado.getListaCteCarga().get(0).getQuantidade()));
        // Walks the NF-e document, transport, cargo and seal lists down to the first seal number.
        assertEquals("LACRE01", importado.getListaDocNfe().get(0).getListaTransporte().get(0).getListaCarga().get(0).getListaLacres().get(0).getNumeroLacre());
        assertEquals("12345678", importado.getCteRodoviario().getRntrc());
        assertEquals(0, new BigDecimal("100").compareTo(importado.getCteFatura().getValorDesconto()));
        // Values with no counterpart on the sent header are checked against fixed numbers instead.
        assertEquals(0, new BigDecimal("1400").compareTo(importado.getCteFatura().getValorLiquido()));
    }

}
