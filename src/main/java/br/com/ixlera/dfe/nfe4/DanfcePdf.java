/*
 * Renders an NFC-e processing record (TNfeProc) as a narrow receipt-style PDF in a temporary file,
 * with layout chosen either from a paper-size code or from explicit dimensions set beforehand.
 * gerar opens an iText Document and hands it through the fill methods in a fixed order: header,
 * items, totals, payments, tax total, note data, customer and QR code, each appending tables or
 * paragraphs and returning the same document. preencheItens sums item quantities into the instance
 * field quantidadeItens, which preencheTotais then prints, so items must be filled before totals.
 * The QR image comes from gerarQRCode and must be drawn through the same PdfWriter that writes the
 * file.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.dfe.nfe4.schema.procNFe.TEnderEmi;
import br.com.ixlera.dfe.nfe4.schema.procNFe.TEndereco;
import br.com.ixlera.dfe.nfe4.schema.procNFe.TNFe;
import br.com.ixlera.dfe.nfe4.schema.procNFe.TNfeProc;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.enums.ImpressaoFormatoPapelEnum;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.swing.text.MaskFormatter;
import javax.xml.parsers.ParserConfigurationException;

import org.joda.time.DateTime;
import org.xml.sax.SAXException;

/**
 * Instances carry layout settings and the running item count between fill steps, so two concurrent
 * gerar calls on one instance would mix their quantity totals.
 */
public class DanfcePdf {
    /**
     * Only VIA_ESTABELECIMENTO is compared in preencheDadosNota; any other via value, this one
     * included, prints the consumer copy label.
     */
    public static int VIA_CONSUMIDOR = 0;
    public static int VIA_ESTABELECIMENTO = 1;
    /**
     * Font fields below use style 0 for normal and 1 for bold, all Helvetica, sized from 5 to 8
     * points to fit narrow receipt paper.
     */
    private Font font8;
    private Font font7;
    private Font font6;
    private Font font5;
    private Font font5Bold;
    private Font font7Bold;
    /**
     * Running sum of every item's qCom, reset and filled by preencheItens and read by
     * preencheTotais; null until preencheItens first runs.
     */
    private BigDecimal quantidadeItens;
    private Font font6Bold;
    /**
     * Page height and width in millimetres, converted to points in gerar; when either is set, both
     * must be set together with all four margins, or gerar fails with a NullPointerException.
     */
    private Integer altura;
    private Integer largura;
    /**
     * Margins are passed to iText as they are, in points, without the millimetre conversion
     * applied to width and height.
     */
    private BigDecimal margemSuperior;
    private BigDecimal margemInferior;
    private BigDecimal margemEsquerda;
    private BigDecimal margemDireita;

    public DanfcePdf() {
        this.font8 = new Font(Font.FontFamily.HELVETICA, 8.0F, 0);
        this.font7 = new Font(Font.FontFamily.HELVETICA, 7.0F, 0);
        this.font6 = new Font(Font.FontFamily.HELVETICA, 6.0F, 0);
        this.font5 = new Font(Font.FontFamily.HELVETICA, 5.0F, 0);
        this.font5Bold = new Font(Font.FontFamily.HELVETICA, 5.0F, 1);
        this.font7Bold = new Font(Font.FontFamily.HELVETICA, 7.0F, 1);
        this.font6Bold = new Font(Font.FontFamily.HELVETICA, 6.0F, 1);
    }

    public void setAltura(Integer altura) {
        this.altura = altura;
    }

    public void setLargura(Integer largura) {
        this.largura = largura;
    }

    public void setMargemSuperior(BigDecimal margemSuperior) {
        this.margemSuperior = margemSuperior;
    }

    public void setMargemInferior(BigDecimal margemInferior) {
        this.margemInferior = margemInferior;
    }

    public void setMargemEsquerda(BigDecimal margemEsquerda) {
        this.margemEsquerda = margemEsquerda;
    }

    public void setMargemDireita(BigDecimal margemDireita) {
        this.margemDireita = margemDireita;
    }

    /**
     * Returns the temp PDF file, which the caller owns and must delete; the file is complete only
     * after document.close() below, and an exception from any fill step leaves a partial file
     * behind.
     */
    public File gerar(Config config, TNfeProc nfeProc, int via, String qrCode, Integer tamanhoPapel, String urlImgEmitente) throws ParserConfigurationException, SAXException, IOException, Exception {
        long dateTime = (new Date()).getTime();
        File file = null;
        // The current epoch milliseconds give the temp file name prefix; createTempFile adds its
        // own random part, so equal timestamps still give distinct files.
        file = File.createTempFile("" + dateTime, ".pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        // millimetres to PDF points
        float pxValue = 2.8346F;
        // Paper-size path: tamanhoPapel is looked up in ImpressaoFormatoPapelEnum, for example a
        // width of 80 gives Math.round(80 × 2.8346) = Math.round(226.768) = 227 points; fixed
        // 15-point margins are used on every side.
        if (this.largura == null && this.altura == null) {
            int largura = Math.round(ImpressaoFormatoPapelEnum.getByCodigo(tamanhoPapel).getLargura().intValue() * pxValue);
            int altura = Math.round(ImpressaoFormatoPapelEnum.getByCodigo(tamanhoPapel).getAltura().intValue() * pxValue);
            document.setPageSize(new Rectangle((float)largura, (float)altura));
            document.setMargins(15.0F, 15.0F, 15.0F, 15.0F);
        } else {
            int larguraPdf = Math.round(this.largura.intValue() * pxValue);
            int alturaPdf = Math.round(this.altura.intValue() * pxValue);
            document.setPageSize(new Rectangle((float)larguraPdf, (float)alturaPdf));
            document.setMargins(this.margemEsquerda.floatValue(), this.margemDireita.floatValue(), this.margemSuperior.floatValue(), this.margemInferior.floatValue());
        }

        // The document must be open before any add; each fill method below appends in turn, so the
        // order of these calls is the order of sections on the page.
        document.open();
        document = this.preencheCabecalho(document, nfeProc.getNFe().getInfNFe().getEmit(), urlImgEmitente);
        document = this.preencheItens(document, nfeProc.getNFe().getInfNFe().getDet());
        document = this.preencheTotais(document, nfeProc.getNFe().getInfNFe().getTotal());
        document = this.preencheFormaPagamento(document, nfeProc.getNFe().getInfNFe().getPag());
        document = this.preencheImpostoTotal(document, nfeProc.getNFe().getInfNFe().getTotal());
        // The protocol number is null when the record has no protNFe, which preencheDadosNota uses
        // to choose the homologação banner under production ambiente.
        document = this.preencheDadosNota(config, document, nfeProc.getNFe().getInfNFe(), nfeProc.getProtNFe() == null ? null : nfeProc.getProtNFe().getInfProt().getNProt(), via);
        document = this.preencheDadosCliente(document, nfeProc.getNFe().getInfNFe().getDest());
        // The writer is passed along because the QR image is built against a PdfContentByte tied
        // to this writer.
        document = this.preencheQrCode(document, writer, nfeProc, qrCode);
        document.close();
        return file;
    }

    /**
     * Builds a one-column header table with optional logo, emitter name, CNPJ/IE, address and
     * phone, closed by an empty cell whose bottom border (2) draws a rule, then a second table
     * with the document title.
     */
    private Document preencheCabecalho(Document doc, TNFe.InfNFe.Emit emit, String urlImgEmitente) throws DocumentException, BadElementException, IOException, ParseException {
        PdfPCell cell = null;
        PdfPTable tb = new PdfPTable(1);
        tb.setWidthPercentage(100.0F);
        Image img = null;
        // The logo is loaded only when the path is non-empty and points to an existing file; any
        // load or scaling failure is swallowed, leaving img null and an empty first cell instead
        // of aborting the PDF.
        if (urlImgEmitente != null && !urlImgEmitente.equals("")) {
            try {
                if ((new File(urlImgEmitente)).exists()) {
                    img = Image.getInstance(urlImgEmitente);
                    img.setAbsolutePosition(5.0F, doc.getPageSize().getHeight() - img.getHeight() - 5.0F);
                    // scaleToFit keeps the aspect ratio within 54 × 50 points, so a 200 × 100
                    // image becomes 54 × 27.
                    img.scaleToFit(54.0F, 50.0F);
                    img.setWidthPercentage(100.0F);
                    img.setAlignment(12);
                }
            } catch (Exception e) {
            }
        }

        if (img == null) {
            cell = new PdfPCell(new Paragraph(""));
        } else {
            cell = new PdfPCell(img);
        }

        cell.setHorizontalAlignment(1);
        cell.setPaddingTop(5.0F);
        cell.setBorder(0);
        tb.addCell(cell);
        cell = new PdfPCell(new Paragraph(emit.getXNome(), this.font6Bold));
        cell.setHorizontalAlignment(1);
        cell.setBorder(0);
        tb.addCell(cell);
        // CNPJ digits are masked by formatarString, which throws ParseException if a character
        // doesn't fit the mask; the IE part is appended only when present.
        cell = new PdfPCell(new Paragraph("CNPJ: " + this.formatarString(emit.getCNPJ(), "##.###.###/####-##") + (emit.getIE() != null ? "  IE: " + emit.getIE() : ""), this.font6));
        cell.setHorizontalAlignment(1);
        cell.setBorder(0);
        tb.addCell(cell);
        TEnderEmi endEmit = emit.getEnderEmit();
        // The newline splits the address into street/number/district and city/UF lines inside one
        // cell; null parts print as the text "null".
        String endereco = endEmit.getXLgr() + ", " + endEmit.getNro() + " - " + endEmit.getXBairro() + "\n" + endEmit.getXMun() + " - " + endEmit.getUF().value();
        cell = new PdfPCell(new Paragraph(endereco, this.font6));
        cell.setHorizontalAlignment(1);
        cell.setBorder(0);
        tb.addCell(cell);
        cell = new PdfPCell(new Paragraph("Fone: " + endEmit.getFone(), this.font6));
        cell.setHorizontalAlignment(1);
        cell.setBorder(0);
        tb.addCell(cell);
        cell = new PdfPCell(new Paragraph("", this.font5));
        cell.setBorder(2);
        cell.setColspan(1);
        tb.addCell(cell);
        doc.add(tb);
        PdfPTable tbDanfe = new PdfPTable(1);
        tbDanfe.setWidthPercentage(100.0F);
        cell = new PdfPCell(new Phrase("DOCUMENTO AUXILIAR DA NOTA FISCAL DE CONSUMIDOR ELETRÔNICA", this.font5Bold));
        cell.setHorizontalAlignment(1);
        cell.setBorder(2);
        tbDanfe.addCell(cell);
        doc.add(tbDanfe);
        return doc;
    }

    /**
     * Each item yields two tables: code plus description, then quantity, unit, unit price and line
     * total laid out as "qty unit X price = total".
     */
    private Document preencheItens(Document doc, List<TNFe.InfNFe.Det> listaDet) throws DocumentException {
        // Reset here so repeated gerar calls on one instance don't add to the previous note's
        // quantity.
        this.quantidadeItens = BigDecimal.ZERO;

        for(int i = 0; i < listaDet.size(); ++i) {
            TNFe.InfNFe.Det det = listaDet.get(i);
            PdfPTable tbDesc = new PdfPTable(2);
            tbDesc.setWidthPercentage(100.0F);
            // Relative widths: 32 of 210 units, about 15%, goes to the product code and the rest
            // to the description.
            tbDesc.setWidths(new int[]{32, 178});
            PdfPCell cell = new PdfPCell(new Phrase(det.getProd().getCProd(), this.font6Bold));
            cell.setVerticalAlignment(5);
            cell.setBorder(0);
            tbDesc.addCell(cell);
            String texto = det.getProd().getXProd();
            // Extra product info is shown in parentheses after the description, e.g. "Coffee
            // (decaf)".
            if (det.getInfAdProd() != null) {
                texto = texto + " (" + det.getInfAdProd() + ")";
            }

            cell = new PdfPCell(new Phrase(texto, this.font6Bold));
            cell.setBorder(0);
            tbDesc.addCell(cell);
            doc.add(tbDesc);
            PdfPTable tbValor = new PdfPTable(6);
            tbValor.setWidthPercentage(100.0F);
            tbValor.setWidths(new int[]{49, 32, 7, 50, 7, 50});
            // qCom, vUnCom and vProd are parsed with new BigDecimal(String), so a null or
            // non-numeric value throws and stops the PDF.
            BigDecimal qtd = new BigDecimal(det.getProd().getQCom());
            this.quantidadeItens = this.quantidadeItens.add(qtd);
            // %,.3f uses the JVM default locale for grouping and decimal marks, e.g. 1234.5 prints
            // as "1,234.500" under an English locale; the other amounts here use two decimals the
            // same way.
            cell = new PdfPCell(new Phrase(String.format("%,.3f", qtd), this.font6Bold));
            cell.setHorizontalAlignment(2);
            cell.setBorder(0);
            cell.setPaddingTop(0.0F);
            tbValor.addCell(cell);
            cell = new PdfPCell(new Phrase(det.getProd().getUCom(), this.font6Bold));
            cell.setBorder(0);
            cell.setPaddingTop(0.0F);
            tbValor.addCell(cell);
            cell = new PdfPCell(new Phrase("X", this.font6Bold));
            cell.setHorizontalAlignment(1);
            cell.setBorder(0);
            cell.setPaddingTop(0.0F);
            tbValor.addCell(cell);
            cell = new PdfPCell(new Phrase(String.format("%,.2f", new BigDecimal(det.getProd().getVUnCom())), this.font6Bold));
            cell.setHorizontalAlignment(2);
            cell.setBorder(0);
            cell.setPaddingTop(0.0F);
            tbValor.addCell(cell);
            cell = new PdfPCell(new Phrase("=", this.font6Bold));
            cell.setHorizontalAlignment(1);
            cell.setBorder(0);
            cell.setPaddingTop(0.0F);
            tbValor.addCell(cell);
            cell = new PdfPCell(new Phrase(String.format("%,.2f", new BigDecimal(det.getProd().getVProd())), this.font6Bold));
            cell.setHorizontalAlignment(2);
            cell.setBorder(0);
            cell.setPaddingTop(0.0F);
            tbValor.addCell(cell);
            doc.add(tbValor);
        }

        return doc;
    }

    /**
     * Prints item count, product total, a net surcharge or discount row, and amount payable in a
     * two-column table whose first cell has a top border (1) to separate it from the items.
     */
    private Document preencheTotais(Document doc, TNFe.InfNFe.Total total) throws Exception {
        // The parser uses US symbols so the dot decimal separator in the XML values parses
        // regardless of the default locale; display formatting below still uses the default
        // locale.
        DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance(java.util.Locale.US);
        DecimalFormat formatoValor = new DecimalFormat("0.00", simboloDecimal);
        PdfPTable tbTotal = new PdfPTable(2);
        tbTotal.setWidthPercentage(100.0F);
        tbTotal.setWidths(new int[]{115, 80});
        PdfPCell cell = new PdfPCell(new Phrase("Qtd. total de itens:", this.font7Bold));
        cell.setBorder(1);
        tbTotal.addCell(cell);
        // Relies on preencheItens having run first; if it hasn't, quantidadeItens is null and
        // formatting prints "null".
        cell = new PdfPCell(new Phrase(String.format("%,.3f", this.quantidadeItens), this.font7Bold));
        cell.setBorder(1);
        cell.setHorizontalAlignment(2);
        tbTotal.addCell(cell);
        cell = new PdfPCell(new Phrase("Valor total R$:", this.font7Bold));
        cell.setBorder(0);
        tbTotal.addCell(cell);
        cell = new PdfPCell(new Phrase(String.format("%,.2f", total.getICMSTot().getVProd() == null ? BigDecimal.ZERO : new BigDecimal(total.getICMSTot().getVProd())), this.font7Bold));
        cell.setBorder(0);
        cell.setHorizontalAlignment(2);
        tbTotal.addCell(cell);
        BigDecimal acrescimoDesconto = BigDecimal.ZERO;
        // Each optional amount falls back to zero when absent; parsing goes through a double
        // before becoming BigDecimal.
        BigDecimal frete = total.getICMSTot().getVFrete() != null ? BigDecimal.valueOf(formatoValor.parse(total.getICMSTot().getVFrete()).doubleValue()) : BigDecimal.ZERO;
        BigDecimal seguro = total.getICMSTot().getVSeg() != null ? BigDecimal.valueOf(formatoValor.parse(total.getICMSTot().getVSeg()).doubleValue()) : BigDecimal.ZERO;
        BigDecimal despesas = total.getICMSTot().getVOutro() != null ? BigDecimal.valueOf(formatoValor.parse(total.getICMSTot().getVOutro()).doubleValue()) : BigDecimal.ZERO;
        BigDecimal desconto = total.getICMSTot().getVDesc() != null ? BigDecimal.valueOf(formatoValor.parse(total.getICMSTot().getVDesc()).doubleValue()) : BigDecimal.ZERO;
        // Net adjustment = freight + insurance + other charges − discount, e.g. 5.00 + 0 + 1.00 −
        // 10.00 = −4.00, which selects the "Desconto" row and prints −4.00 with its sign.
        acrescimoDesconto = acrescimoDesconto.add(frete).add(seguro).add(despesas).subtract(desconto);
        // Exactly zero adds neither row, so the table goes from product total straight to amount
        // payable.
        if (acrescimoDesconto.compareTo(BigDecimal.ZERO) == -1) {
            cell = new PdfPCell(new Phrase("Desconto R$:", this.font7Bold));
            cell.setBorder(0);
            tbTotal.addCell(cell);
            cell = new PdfPCell(new Phrase(String.format("%,.2f", acrescimoDesconto), this.font7Bold));
            cell.setBorder(0);
            cell.setHorizontalAlignment(2);
            tbTotal.addCell(cell);
        } else if (acrescimoDesconto.compareTo(BigDecimal.ZERO) == 1) {
            cell = new PdfPCell(new Phrase("Acréscimo R$:", this.font7Bold));
            cell.setBorder(0);
            tbTotal.addCell(cell);
            cell = new PdfPCell(new Phrase(String.format("%,.2f", acrescimoDesconto), this.font7Bold));
            cell.setBorder(0);
            cell.setHorizontalAlignment(2);
            tbTotal.addCell(cell);
        }

        cell = new PdfPCell(new Phrase("Valor a pagar R$:", this.font7Bold));
        cell.setBorder(0);
        tbTotal.addCell(cell);
        // vNF is printed as stored, not recomputed from the rows above.
        cell = new PdfPCell(new Phrase(String.format("%,.2f", total.getICMSTot().getVNF() == null ? BigDecimal.ZERO : new BigDecimal(total.getICMSTot().getVNF())), this.font7Bold));
        cell.setBorder(0);
        cell.setHorizontalAlignment(2);
        tbTotal.addCell(cell);
        doc.add(tbTotal);
        return doc;
    }

    /**
     * Lists each detPag with a label mapped from its tPag code and the paid value, then a final
     * change row; the header row uses no borders.
     */
    private Document preencheFormaPagamento(Document doc, TNFe.InfNFe.Pag pagamento) throws DocumentException {
        List<TNFe.InfNFe.Pag.DetPag> listaPag = pagamento.getDetPag();
        PdfPTable tbTotal = new PdfPTable(2);
        tbTotal.setWidthPercentage(100.0F);
        tbTotal.setWidths(new int[]{115, 80});
        PdfPCell cell = new PdfPCell(new Phrase("Forma de pagamento", this.font7));
        cell.setBorder(0);
        tbTotal.addCell(cell);
        cell = new PdfPCell(new Phrase("Valor pago R$", this.font7));
        cell.setBorder(0);
        cell.setHorizontalAlignment(2);
        tbTotal.addCell(cell);

        String desc;
        // An empty detPag list still prints the header and the change row.
        for(int i = 0; i < listaPag.size(); ++i) {
            TNFe.InfNFe.Pag.DetPag pag = listaPag.get(i);
            if ("01".equals(pag.getTPag())) {
                desc = "Dinheiro";
            } else if ("02".equals(pag.getTPag())) {
                desc = "Cheque";
            } else if ("03".equals(pag.getTPag())) {
                desc = "Cartão de Crédito";
            } else if ("04".equals(pag.getTPag())) {
                desc = "Cartão de Débito";
            } else if ("05".equals(pag.getTPag())) {
                desc = "Crédito Loja";
            } else if ("10".equals(pag.getTPag())) {
                desc = "Vale Alimentação";
            } else if ("11".equals(pag.getTPag())) {
                desc = "Vale Refeição";
            } else if ("12".equals(pag.getTPag())) {
                desc = "Vale Presente";
            } else if ("13".equals(pag.getTPag())) {
                desc = "Vale Combustível";
            } else if ("14".equals(pag.getTPag())) {
                desc = "Duplicata Mercantil";
            } else if ("15".equals(pag.getTPag())) {
                desc = "Boleto Bancário";
            } else if ("16".equals(pag.getTPag())) {
                desc = "Depósito Bancário";
            } else if ("17".equals(pag.getTPag())) {
                desc = "PIX";
            } else if ("18".equals(pag.getTPag())) {
                desc = "Transferência Bancária";
            } else if ("19".equals(pag.getTPag())) {
                desc = "Programa de Fidelidade";
            } else if ("99".equals(pag.getTPag())) {
                desc = "Outros";
            } else {
                desc = "Outros";
            }

            cell = new PdfPCell(new Phrase(desc, this.font7));
            cell.setBorder(0);
            tbTotal.addCell(cell);
            cell = new PdfPCell(new Phrase(String.format("%,.2f", pag.getVPag() == null ? BigDecimal.ZERO : new BigDecimal(pag.getVPag())), this.font7));
            cell.setBorder(0);
            cell.setHorizontalAlignment(2);
            tbTotal.addCell(cell);
        }

        cell = new PdfPCell(new Phrase("Troco", this.font7));
        cell.setBorder(0);
        tbTotal.addCell(cell);
        // A missing vTroco prints as 0.00 rather than omitting the row.
        cell = new PdfPCell(new Phrase(String.format("%,.2f", pagamento.getVTroco() == null ? BigDecimal.ZERO : new BigDecimal(pagamento.getVTroco())), this.font7));
        cell.setBorder(0);
        cell.setHorizontalAlignment(2);
        tbTotal.addCell(cell);
        doc.add(tbTotal);
        return doc;
    }

    /**
     * One row with the label and total tax value, both cells bordered top and bottom (3 = top +
     * bottom) and vertically centered (5).
     */
    private Document preencheImpostoTotal(Document doc, TNFe.InfNFe.Total total) throws DocumentException {
        PdfPTable tbImp = new PdfPTable(2);
        tbImp.setWidthPercentage(100.0F);
        tbImp.setWidths(new int[]{160, 35});
        PdfPCell cell = new PdfPCell(new Phrase("Informação dos Tributos Totais Incidentes (Lei Federal 12.741/2012)", this.font5));
        cell.setBorder(3);
        cell.setVerticalAlignment(5);
        tbImp.addCell(cell);
        cell = new PdfPCell(new Phrase(String.format("%,.2f", total.getICMSTot().getVTotTrib() == null ? BigDecimal.ZERO : new BigDecimal(total.getICMSTot().getVTotTrib())), this.font5));
        cell.setBorder(3);
        cell.setHorizontalAlignment(2);
        cell.setVerticalAlignment(5);
        tbImp.addCell(cell);
        doc.add(tbImp);
        return doc;
    }

    /**
     * Adds the fiscal banner, number/series/issue date, copy label, consultation URL and the
     * formatted access key.
     */
    private Document preencheDadosNota(Config config, Document doc, TNFe.InfNFe infNFe, String protocolo, int via) throws DocumentException, Exception {
        String tipoEmissao;
        // tpEmis "5" or "9" always gives the contingency banner; otherwise tpAmb "2" gives the
        // homologação banner, tpAmb "1" gives it too when there is no protocol number, and every
        // other case prints the fiscal message area title.
        if (!"5".equals(infNFe.getIde().getTpEmis()) && !"9".equals(infNFe.getIde().getTpEmis())) {
            if (!"2".equals(infNFe.getIde().getTpAmb()) && (!"1".equals(infNFe.getIde().getTpAmb()) || protocolo != null)) {
                tipoEmissao = "ÁREA DE MENSAGEM FISCAL";
            } else {
                tipoEmissao = "EMITIDA EM AMBIENTE DE HOMOLOGAÇÃO - SEM VALOR FISCAL";
            }
        } else {
            tipoEmissao = "EMITIDA EM CONTINGÊNCIA";
        }

        Paragraph p = new Paragraph(tipoEmissao, this.font6Bold);
        p.setAlignment(1);
        doc.add(p);
        // Only the first 19 characters of dhEmi are parsed, dropping any timezone offset, so the
        // date is read in the JVM default zone; a shorter or null value prints an empty date,
        // while a malformed 19-character value throws.
        String aux = infNFe.getIde().getDhEmi() != null && infNFe.getIde().getDhEmi().length() >= 19 ? (new DateTime(infNFe.getIde().getDhEmi().subSequence(0, 19))).toString("dd/MM/yyyy") : "";
        p = new Paragraph("Número: " + infNFe.getIde().getNNF() + " Série: " + infNFe.getIde().getSerie() + " Emissão: " + aux, this.font6Bold);
        p.setAlignment(1);
        doc.add(p);
        p = new Paragraph(via != VIA_ESTABELECIMENTO ? "Via Consumidor" : "Via Estabelecimento", this.font6);
        p.setAlignment(1);
        doc.add(p);
        // The consultation URL comes from NfceUrlWebService set up with the ambiente and UF from
        // Config, not from the note itself.
        NfceUrlWebService ws = new NfceUrlWebService();
        ws.setAmbiente(String.valueOf(config.getAmbiente()));
        ws.setUf(config.getSiglaUf());
        String urlConsulta = ws.consultaNFCe();
        p = new Paragraph("Consulte pela chave de acesso em " + urlConsulta, this.font6);
        p.setAlignment(1);
        doc.add(p);
        p = new Paragraph("CHAVE DE ACESSO", this.font6);
        p.setAlignment(1);
        doc.add(p);
        // skip the three-character prefix of the Id and print the key in groups of four digits
        aux = infNFe.getId().substring(3);
        aux = aux.substring(0, 4) + " " + aux.substring(4, 8) + " " + aux.substring(8, 12) + " " + aux.substring(12, 16) + " " + aux.substring(16, 20) + " " + aux.substring(20, 24) + " " + aux.substring(24, 28) + " " + aux.substring(28, 32) + " " + aux.substring(32, 36) + " " + aux.substring(36, 40) + " " + aux.substring(40, 44);
        PdfPTable tbChave = new PdfPTable(1);
        tbChave.setWidthPercentage(100.0F);
        PdfPCell cell = new PdfPCell(new Phrase(aux, this.font6Bold));
        cell.setHorizontalAlignment(1);
        // Border 2 draws only a bottom rule beneath the key, closing the note-data block.
        cell.setBorder(2);
        tbChave.addCell(cell);
        doc.add(tbChave);
        return doc;
    }

    /**
     * Prints the identified customer block when any of CNPJ, CPF or foreign ID exists, otherwise a
     * single "not identified" line.
     */
    private Document preencheDadosCliente(Document doc, TNFe.InfNFe.Dest dest) throws DocumentException, ParseException {
        if (dest != null && (dest.getCNPJ() != null || dest.getCPF() != null || dest.getIdEstrangeiro() != null)) {
            Paragraph p = new Paragraph("CONSUMIDOR", this.font6Bold);
            p.setAlignment(1);
            doc.add(p);
            String aux;
            // Precedence is CNPJ, then CPF, then foreign ID; only the first present one is
            // printed.
            if (dest.getCNPJ() != null) {
                aux = "CNPJ: " + this.formatarString(dest.getCNPJ(), "##.###.###/####-##");
            } else if (dest.getCPF() != null) {
                aux = "CPF: " + this.formatarString(dest.getCPF(), "###.###.###-##");
            } else {
                aux = "ID Estrangeiro: " + dest.getIdEstrangeiro();
            }

            p = new Paragraph(aux, this.font7);
            doc.add(p);
            if (dest.getXNome() != null) {
                p = new Paragraph(dest.getXNome(), this.font7);
                doc.add(p);
            }

            TEndereco end = dest.getEnderDest();
            if (end != null) {
                // Address parts are joined only when present, e.g. street "Rua A" and number "10"
                // alone give "Rua A, 10"; a value beginning with ". " appears when the street is
                // missing but later parts exist.
                aux = "";
                if (end.getXLgr() != null) {
                    aux = aux + end.getXLgr();
                }

                if (end.getNro() != null) {
                    aux = aux + ", " + end.getNro();
                }

                if (end.getXCpl() != null) {
                    aux = aux + ". " + end.getXCpl();
                }

                if (end.getXBairro() != null) {
                    aux = aux + ". " + end.getXBairro();
                }

                if (end.getCEP() != null) {
                    // The CEP must be eight digits for the "#####-###" mask, e.g. "12345678"
                    // becomes "12345-678"; anything else throws ParseException.
                    aux = aux + ". CEP: " + this.formatarString(end.getCEP(), "#####-###");
                }

                if (end.getXMun() != null) {
                    aux = aux + ". " + end.getXMun();
                }

                if (end.getUF() != null) {
                    aux = aux + "-" + end.getUF().value();
                }

                // With every part null the text stays empty and no address line is added.
                if (aux.length() > 1) {
                    p = new Paragraph(aux, this.font7);
                    doc.add(p);
                }
            }
        } else {
            Paragraph p = new Paragraph("CONSUMIDOR NÃO IDENTIFICADO", this.font6Bold);
            p.setAlignment(1);
            doc.add(p);
        }

        return doc;
    }

    /**
     * Adds a centered block with a caption, the QR image scaled to at most 100 × 100 points and,
     * when protocol data exists, the authorization number, receipt time and status message.
     */
    private Document preencheQrCode(Document doc, PdfWriter writer, TNfeProc nfeProc, String textoQrCode) throws BadElementException, IOException, DocumentException {
        PdfPCell cell = null;
        PdfPTable tbQrCode = new PdfPTable(1);
        tbQrCode.setWidthPercentage(100.0F);
        tbQrCode.setSpacingBefore(5.0F);
        cell = new PdfPCell(new Phrase("Consulta via leitor de QR code", this.font6));
        cell.setHorizontalAlignment(1);
        cell.setBorder(1);
        tbQrCode.addCell(cell);
        // gerarQRCode returns null when encoding fails, and that null is passed straight to
        // Image.getInstance.
        BufferedImage qrCode = gerarQRCode(textoQrCode);
        PdfContentByte pdfCB = new PdfContentByte(writer);
        Image image = Image.getInstance(pdfCB, qrCode, 1.0F);
        image.scaleToFit(100.0F, 100.0F);
        cell = new PdfPCell(image);
        cell.setBorder(0);
        cell.setHorizontalAlignment(1);
        tbQrCode.addCell(cell);
        // Protocol lines are only added when both protNFe and infProt are present.
        if (nfeProc.getProtNFe() != null && nfeProc.getProtNFe().getInfProt() != null) {
            if (nfeProc.getProtNFe().getInfProt().getNProt() != null) {
                cell = new PdfPCell(new Phrase("Protocolo de Autorização: " + nfeProc.getProtNFe().getInfProt().getNProt(), this.font6));
                cell.setBorder(0);
                cell.setHorizontalAlignment(1);
                tbQrCode.addCell(cell);

                // Receipt time uses the first 19 characters of dhRecbto in the default zone; a
                // parse failure is swallowed so only the time line is dropped, leaving the
                // protocol line in place.
                try {
                    DateTime data = nfeProc.getProtNFe().getInfProt().getDhRecbto() != null && nfeProc.getProtNFe().getInfProt().getDhRecbto().length() >= 19 ? new DateTime(nfeProc.getProtNFe().getInfProt().getDhRecbto().substring(0, 19)) : null;
                    if (data != null) {
                        cell = new PdfPCell(new Phrase(data.toString("dd/MM/yyyy HH:mm:ss"), this.font6));
                        cell.setBorder(0);
                        cell.setHorizontalAlignment(1);
                        tbQrCode.addCell(cell);
                    }
                } catch (Exception e) {
                }
            }

            // The cMsg check gates the row, while the text shown is xMsg with each "|" turned into
            // a line break.
            if (nfeProc.getProtNFe().getInfProt().getCMsg() != null && !nfeProc.getProtNFe().getInfProt().getCMsg().equals("")) {
                cell = new PdfPCell(new Phrase(nfeProc.getProtNFe().getInfProt().getXMsg().replace("|", "\n"), this.font6Bold));
                cell.setBorder(0);
                cell.setHorizontalAlignment(1);
                tbQrCode.addCell(cell);
            }
        }

        doc.add(tbQrCode);
        return doc;
    }

    /**
     * Applies a MaskFormatter mask where each # takes one digit and the literal characters are
     * inserted, e.g. "12345678901" with "###.###.###-##" gives "123.456.789-01"; throws
     * ParseException when the input doesn't fit.
     */
    private String formatarString(String string, String mask) throws ParseException {
        MaskFormatter mf = new MaskFormatter(mask);
        // false means the input holds only the digits, not the dots, slashes or dashes, which the
        // formatter adds itself.
        mf.setValueContainsLiteralCharacters(false);
        return mf.valueToString(string);
    }

    /**
     * Encodes the given text as a 200 × 200 pixel black-and-white QR image; any encoding failure,
     * such as null or unencodable text, prints the stack trace and returns null instead of
     * throwing.
     */
    public static BufferedImage gerarQRCode(String qrCode) {
        try {
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BufferedImage image = MatrixToImageWriter.toBufferedImage(qrCodeWriter.encode(qrCode, BarcodeFormat.QR_CODE, 200, 200));
            return image;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
