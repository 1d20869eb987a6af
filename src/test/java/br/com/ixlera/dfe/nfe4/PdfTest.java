/*
 * Authorizes notes in homologação, renders the DANFE, DANFC-e and correction-letter PDFs, and
 * checks the text that iText extracts from them. The NFC-e test also decodes the QR image with
 * ZXing and compares it with the QR text in the authorized XML. Each test uses its own number, so
 * keys never collide.
 */
package br.com.ixlera.dfe.nfe4;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;

import br.com.ixlera.dfe.Nfe4;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TProcEvento;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfeUtil;

class PdfTest {

    private static RespostaSefaz autorizar(Config config, int numero) throws Exception {
        RespostaSefaz resposta = new RespostaSefaz();
        resposta.setNfeCabecalho(NotaTeste.nota(config.getModelo(), numero));
        // The return value is ignored; the outcome is read from the same resposta object, which
        // autorizacao fills.
        Nfe4.autorizacao(config, resposta);
        assertTrue(resposta.isAutorizada(), resposta.getxMotivo1());
        return resposta;
    }

    private static String texto(File pdf) throws Exception {
        // iText numbers pages from 1, so the loop runs up to getNumberOfPages inclusive. A newline
        // separates the text of consecutive pages.
        PdfReader leitor = new PdfReader(pdf.getPath());
        StringBuilder texto = new StringBuilder();
        for (int pagina = 1; pagina <= leitor.getNumberOfPages(); pagina++) {
            texto.append(PdfTextExtractor.getTextFromPage(leitor, pagina)).append('\n');
        }
        return texto.toString();
    }

    private static String blocos(String chave) {
        // The PDFs print keys in groups of four digits. The lookahead adds a space only when
        // another digit follows, so "123456789" becomes "1234 5678 9" with no trailing space.
        return chave.replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    private static List<BufferedImage> imagens(File pdf) throws Exception {
        List<BufferedImage> imagens = new ArrayList<>();
        // Scans page 1 only and collects the images in the order they are drawn.
        new PdfReaderContentParser(new PdfReader(pdf.getPath())).processContent(1, new RenderListener() {
            public void renderImage(ImageRenderInfo info) {
                try {
                    imagens.add(info.getImage().getBufferedImage());
                } catch (Exception e) {
                    // renderImage cannot throw checked exceptions, so any failure is wrapped and
                    // surfaces from processContent.
                    throw new IllegalStateException(e);
                }
            }
            public void renderText(TextRenderInfo info) {}
            public void beginTextBlock() {}
            public void endTextBlock() {}
        });
        return imagens;
    }

    @Test
    void danfeDaNfeAutorizadaEmHomologacao() throws Exception {
        RespostaSefaz resposta = autorizar(NotaTeste.config("55", "1"), 51);
        String chave = (String) resposta.getMap().get("chNFe");
        // The DANFE takes the enviNFe schema's TNfeProc, while the DANFC-e test below binds the
        // procNFe one.
        br.com.ixlera.dfe.nfe4.schema.enviNFe.TNfeProc nfeProc = NfeUtil.xmlEmObjeto((String) resposta.getMap().get("xmlProcNfe"),
                br.com.ixlera.dfe.nfe4.schema.enviNFe.TNfeProc.class);
        String texto = texto(new DanfePdf().gerar(nfeProc, null));
        assertTrue(texto.contains(blocos(chave)), texto);
        assertTrue(texto.contains("EMPRESA TESTE LTDA") && texto.contains("11.222.333/0001-81") && texto.contains(resposta.getnProt()), texto);
        assertTrue(texto.contains("PRODUTO TESTE") && texto.contains("17.50") && texto.contains("100.00"), texto);
        // The banner must stand on a line of its own in the extracted text.
        assertTrue(texto.contains("\nSEM VALOR FISCAL\n"), texto);
    }

    @Test
    void danfceDaNfceAutorizadaComQrCode() throws Exception {
        Config config = NotaTeste.config("65", "1");
        RespostaSefaz resposta = autorizar(config, 52);
        String xml = (String) resposta.getMap().get("xmlProcNfe");
        // 8 is the length of "<qrCode>", so the substring is exactly the element's text; this
        // assumes the XML holds one qrCode element.
        String qrCode = xml.substring(xml.indexOf("<qrCode>") + 8, xml.indexOf("</qrCode>"));
        br.com.ixlera.dfe.nfe4.schema.procNFe.TNfeProc nfeProc = NfeUtil.xmlEmObjeto(xml, br.com.ixlera.dfe.nfe4.schema.procNFe.TNfeProc.class);
        File pdf = new DanfcePdf().gerar(config, nfeProc, DanfcePdf.VIA_CONSUMIDOR, qrCode, 4, null);
        String texto = texto(pdf);
        assertTrue(texto.contains(blocos((String) resposta.getMap().get("chNFe"))) && texto.contains("nfce/consulta"), texto);
        // The quantity 2 prints with three decimals and the prices with two: 2.000 × 50.00 =
        // 100.00.
        assertTrue(texto.contains("EMPRESA TESTE LTDA") && texto.contains("2.000 UN X 50.00 = 100.00") && texto.contains("Valor a pagar R$: 100.00"), texto);
        assertTrue(texto.contains("EMITIDA EM AMBIENTE DE HOMOLOGAÇÃO - SEM VALOR FISCAL") && texto.contains("Protocolo de Autorização: " + resposta.getnProt()), texto);
        // The first image on page 1 is taken to be the QR code, and its decoded text must equal
        // the QR string from the XML exactly.
        BufferedImage imagem = imagens(pdf).get(0);
        assertEquals(qrCode, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(imagem)))).getText());
    }

    @Test
    void dacceDaCartaCorrecao() throws Exception {
        Config config = NotaTeste.config("55", "1");
        // Sequence 1 is what appears in the printed event line "Carta de Correcao 1".
        config.setNumeroSequencial(1);
        RespostaSefaz correcao = new RespostaSefaz();
        correcao.setChNfe((String) autorizar(config, 53).getMap().get("chNFe"));
        correcao.setJustificativa("Endereco de entrega: Rua Tres, 300");
        // cartaCorrecao fills correcao in place; its XML is then bound to TProcEvento to feed the
        // PDF.
        Nfe4.cartaCorrecao(config, correcao);
        assertTrue(correcao.isCorrigida(), correcao.getxMotivo2());
        String texto = texto(new DaccePdf().gerar(NfeUtil.xmlEmObjeto(correcao.getXml(), TProcEvento.class)));
        assertTrue(texto.contains(blocos(correcao.getChNfe())) && texto.contains("110110 Carta de Correcao 1 1.00"), texto);
        assertTrue(texto.contains("135 - Evento registrado e vinculado a NF-e " + correcao.getnProt()) && texto.contains("\nEndereco de entrega: Rua Tres, 300"), texto);
    }

}
