/*
 * Draws a fixed invoice header as a PDF page event: each time a page starts, it builds a three-row
 * table from a processed NF-e and writes it at an absolute position above the page body. The top
 * row holds the issuer's logo and address, the number, series and "page X / total" block, and a
 * Code 128 barcode with the access key printed under it. The middle row holds the operation nature
 * and the authorization protocol, and the bottom row holds the state registrations and the CNPJ or
 * CPF. The page total is not known while pages are written, so one shared template is created when
 * the document opens, placed in every header, and filled with the page number when the document
 * closes.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNfeProc;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.Barcode;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.text.MaskFormatter;

import org.joda.time.DateTime;

/**
 * iText calls these event methods on the writer it is registered with, and the same nfeProc and
 * logo are reused for every page of that document.
 */
class HeaderTable extends PdfPageEventHelper {

    /**
     * Every header value is read from this object again on each page start, so it must stay
     * unchanged while the document is written.
     */
    protected TNfeProc nfeProc;
    protected Image logotipo;
    /**
     * The same template is referenced by every page's header and filled only once, in
     * onCloseDocument; because every page points to this one object, they all show the same final
     * number.
     */
    protected PdfTemplate total;

    public HeaderTable(TNfeProc nfeProc, Image logotipo) {
        this.nfeProc = nfeProc;
        this.logotipo = logotipo;
    }

    /**
     * Must run before the first onStartPage, because each header wraps this template in an Image.
     */
    public void onOpenDocument(PdfWriter writer, Document document) {
        // The template is 20 by 10 points, which bounds how many digits of the total fit at the
        // 10-point font used in onCloseDocument.
        total = writer.getDirectContent().createTemplate(20, 10);
    }

    /**
     * The method builds three row tables (top, middle, base), stacks them in a one-column table
     * and draws it on the direct content, outside the normal document flow.
     */
    public void onStartPage(PdfWriter writer, Document document) {

        try {
            // Variáveis
            TNFe.InfNFe.Ide ide = nfeProc.getNFe().getInfNFe().getIde();
            TNFe.InfNFe.Emit emit = nfeProc.getNFe().getInfNFe().getEmit();
            // Numbers are zero-padded before masking; for example, a series of "1" becomes "001",
            // and a number of "42" becomes "000000042".
            DecimalFormat formatoSerie = new DecimalFormat("000");
            DecimalFormat formatoNumero = new DecimalFormat("000000000");

            Image imagemCode128 = null;
            // The barcode is built only for a non-null, non-empty access key, and any failure is
            // swallowed. Either way imagemCode128 stays null, and the barcode cell is left empty
            // instead of aborting the page.
            try {
                if (nfeProc.getProtNFe().getInfProt().getChNFe() != null && !nfeProc.getProtNFe().getInfProt().getChNFe().equals("")) {
                    // scaleToFit keeps the aspect ratio, so the barcode ends up at most 210 points
                    // wide and 150 points high.
                    int largura = 210;
                    int altura = 150;

                    Barcode128 code128 = new Barcode128();
                    code128.setCodeType(Barcode.CODE128);
                    code128.setCode(nfeProc.getProtNFe().getInfProt().getChNFe());
                    // With empty alternate text, no readable digits are drawn inside the barcode
                    // image; the key is printed as text further down instead.
                    code128.setAltText("");
                    code128.setBaseline(0);

                    imagemCode128 = code128.createImageWithBarcode(writer.getDirectContent(), BaseColor.BLACK, BaseColor.BLACK);
                    imagemCode128.scaleToFit(largura, altura);
                }
            } catch (Exception ex) {
            }


            // The top row uses relative column widths 40/20/40 for the issuer block, the number
            // and page block, and the access-key block.
            PdfPTable tabelaPrincipal = new PdfPTable(3);
            PdfPCell celula;

            tabelaPrincipal.setWidthPercentage(100f);
            tabelaPrincipal.setWidths(new int[]{40, 20, 40});

            // Seção logo + dados do emitente
            PdfPTable tabelaSecao = new PdfPTable(2);

            tabelaSecao.setWidthPercentage(100f);
            // Within the issuer block, the logo takes a quarter of the width and the text lines
            // take the rest.
            tabelaSecao.setWidths(new int[]{25, 75});

            celula = new PdfPCell();

            celula.addElement(logotipo);
            celula.setBorder(Rectangle.NO_BORDER);

            tabelaSecao.addCell(celula);

            // The phone stays empty when null. Ten digits such as "1133334444" become "(11)
            // 3333-4444", eleven digits get the extra single digit "(11) 9 3333-4444", and any
            // other length is shown as stored.
            String fone = "";
            if (emit.getEnderEmit().getFone() != null) {
                if (emit.getEnderEmit().getFone().length() == 10) {
                    fone = formatarString(emit.getEnderEmit().getFone(), "(##) ####-####");
                } else if (emit.getEnderEmit().getFone().length() == 11) {
                    fone = formatarString(emit.getEnderEmit().getFone(), "(##) # ####-####");
                } else {
                    fone = emit.getEnderEmit().getFone();
                }
            }

            PdfPTable tabelaInterna = new PdfPTable(1);
            PdfPCell celulaTexto;

            tabelaInterna.setWidthPercentage(100f);

            celulaTexto = new PdfPCell(new Paragraph(emit.getXNome(), fonte(12, Font.BOLD)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_CENTER);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(1);
            tabelaInterna.addCell(celulaTexto);

            celulaTexto = new PdfPCell(new Paragraph(emit.getXFant(), fonte(8, Font.NORMAL)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_CENTER);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(1);
            tabelaInterna.addCell(celulaTexto);

            celulaTexto = new PdfPCell(new Paragraph(emit.getEnderEmit().getXLgr() + ", " + emit.getEnderEmit().getNro() + " - " + emit.getEnderEmit().getXBairro(), fonte(8, Font.NORMAL)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_CENTER);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(1);
            tabelaInterna.addCell(celulaTexto);

            celulaTexto = new PdfPCell(new Paragraph(emit.getEnderEmit().getXMun() + " - " + emit.getEnderEmit().getUF().value(), fonte(8, Font.NORMAL)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_CENTER);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(1);
            tabelaInterna.addCell(celulaTexto);

            // The postal code is masked only when present; for example, "01310100" becomes
            // "01310-100". A null value leaves only the label.
            celulaTexto = new PdfPCell(new Paragraph("CEP: " + (emit.getEnderEmit().getCEP() != null ? formatarString(emit.getEnderEmit().getCEP(), "#####-###") : "") + "    FONE: " + fone, fonte(8, Font.NORMAL)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_CENTER);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(1);
            tabelaInterna.addCell(celulaTexto);

            celula = new PdfPCell(tabelaInterna);
            celula.setHorizontalAlignment(Element.ALIGN_LEFT);
            celula.setBorder(Rectangle.NO_BORDER);

            tabelaSecao.addCell(celula);
            tabelaPrincipal.addCell(tabelaSecao);

            // Seção DANFE
            tabelaSecao = new PdfPTable(1);

            tabelaSecao.setWidthPercentage(100f);

            celula = new PdfPCell(new Paragraph("DANFE", fonte(12, Font.BOLD)));
            celula.setHorizontalAlignment(Element.ALIGN_CENTER);
            celula.setBorder(Rectangle.NO_BORDER);

            tabelaSecao.addCell(celula);

            celula = new PdfPCell(new Paragraph("DOCUMENTO AUXILIAR DE NOTA FISCAL ELETRÔNICA", fonte(6, Font.BOLD)));
            celula.setHorizontalAlignment(Element.ALIGN_CENTER);
            celula.setBorder(Rectangle.NO_BORDER);

            tabelaSecao.addCell(celula);

            // Only the value "0" is labelled as entrada; any other tpNF value prints the saída
            // label.
            celula = new PdfPCell(new Paragraph(ide.getTpNF().equals("0") ? "0 - ENTRADA" : "1 - SAÍDA", fonte(8, Font.BOLD)));
            celula.setHorizontalAlignment(Element.ALIGN_CENTER);
            celula.setBorder(Rectangle.NO_BORDER);

            tabelaSecao.addCell(celula);

            // Integer.parseInt throws on a non-numeric number, and that exception reaches the
            // outer catch and stops this page's header. A value of "1234" is padded to "000001234"
            // and shown as "000.001.234".
            celula = new PdfPCell(new Paragraph("Nº " + formatarString(formatoNumero.format(Integer.parseInt(ide.getNNF())), "###.###.###"), fonte(10, Font.BOLD)));
            celula.setHorizontalAlignment(Element.ALIGN_LEFT);
            celula.setBorder(Rectangle.NO_BORDER);

            tabelaSecao.addCell(celula);

            celula = new PdfPCell(new Paragraph("SÉRIE: " + formatoSerie.format(Integer.parseInt(ide.getSerie())), fonte(10, Font.BOLD)));
            celula.setHorizontalAlignment(Element.ALIGN_LEFT);
            celula.setBorder(Rectangle.NO_BORDER);

            tabelaSecao.addCell(celula);

            // The page counter row has four cells (label, current page, slash, total) with
            // relative widths 40/25/10/25.
            tabelaInterna = new PdfPTable(4);

            tabelaInterna.setWidthPercentage(100f);
            tabelaInterna.setWidths(new int[]{40, 25, 10, 25});

            celulaTexto = new PdfPCell(new Paragraph("FOLHA:", fonte(10, Font.BOLD)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_LEFT);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(0);
            tabelaInterna.addCell(celulaTexto);

            // During onStartPage this is the number of the page being started.
            celulaTexto = new PdfPCell(new Paragraph(String.valueOf(writer.getPageNumber()), fonte(10, Font.BOLD)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_RIGHT);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(0);
            tabelaInterna.addCell(celulaTexto);

            celulaTexto = new PdfPCell(new Paragraph("/", fonte(10, Font.BOLD)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_CENTER);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(0);
            tabelaInterna.addCell(celulaTexto);

            // The cell holds only a reference to the template, so the digits written later in
            // onCloseDocument appear here on every page.
            celulaTexto = new PdfPCell(Image.getInstance(total));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_LEFT);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(0);
            tabelaInterna.addCell(celulaTexto);

            celula = new PdfPCell(tabelaInterna);
            celula.setPaddingLeft(2);
            celula.setHorizontalAlignment(Element.ALIGN_CENTER);
            celula.setBorder(Rectangle.NO_BORDER);
            tabelaSecao.addCell(celula);

            tabelaPrincipal.addCell(tabelaSecao);

            // Seção chave de acesso
            tabelaSecao = new PdfPTable(1);

            tabelaSecao.setWidthPercentage(100f);

            // The empty paragraph keeps the column's structure when no barcode could be made.
            if (imagemCode128 != null) {
                celula = new PdfPCell(imagemCode128);
            } else {
                celula = new PdfPCell(new Paragraph(""));
            }

            celula.setHorizontalAlignment(Element.ALIGN_CENTER);
            celula.setBorder(Rectangle.NO_BORDER);
            celula.setPadding(2);

            tabelaSecao.addCell(celula);

            tabelaInterna = new PdfPTable(1);

            tabelaInterna.setWidthPercentage(100f);

            celulaTexto = new PdfPCell(new Paragraph("CHAVE DE ACESSO", fonte(5, Font.NORMAL)));
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(0);
            tabelaInterna.addCell(celulaTexto);

            // The mask splits the 44-character key into eleven groups of four.
            celulaTexto = new PdfPCell(new Paragraph(formatarString(nfeProc.getProtNFe().getInfProt().getChNFe(), "#### #### #### #### #### #### #### #### #### #### ####"), fonte(7, Font.BOLD)));
            celulaTexto.setHorizontalAlignment(Element.ALIGN_CENTER);
            celulaTexto.setBorder(0);
            celulaTexto.setPadding(5);
            tabelaInterna.addCell(celulaTexto);

            celula = new PdfPCell(tabelaInterna);
            celula.setHorizontalAlignment(Element.ALIGN_CENTER);
            celula.setBorder(0);
            celula.setPadding(2);

            tabelaSecao.addCell(celula);

            celula = new PdfPCell(new Paragraph("Consulta de autenticidade no portal nacional da NF-e www.nfe.fazenda.gov.br/portal ou no site da Sefaz Autorizadora.", fonte(7, Font.NORMAL)));
            celula.setHorizontalAlignment(Element.ALIGN_CENTER);
            celula.setBorder(0);
            celula.setPadding(2);

            tabelaSecao.addCell(celula);

            tabelaPrincipal.addCell(tabelaSecao);

            // The finished first row is kept here so that tabelaPrincipal can be reused to build
            // the next row.
            PdfPTable tabelaTopo = tabelaPrincipal;

            // Seção Segunda linha
            tabelaPrincipal = new PdfPTable(2);

            tabelaPrincipal.setWidthPercentage(100);
            // The second row gives 60 percent to the operation nature and 40 percent to the
            // protocol.
            tabelaPrincipal.setWidths(new int[]{60, 40});

            // Campo Natureza da Operação
            tabelaSecao = new PdfPTable(1);

            tabelaSecao.setWidthPercentage(100);

            PdfPCell celulaCampo = new PdfPCell(new Paragraph("NATUREZA DA OPERAÇÃO", fonte(5, Font.NORMAL)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            celulaCampo = new PdfPCell(new Paragraph(ide.getNatOp(), fonte(9, Font.BOLD)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            tabelaPrincipal.addCell(tabelaSecao);

            // Campo Protocolo de Autorização
            DateTime dhRecbto = null;
            try {
                // Only the first 19 characters (date and time without any offset) are parsed, so
                // the time is shown as stated. A shorter or unparsable value throws, the exception
                // is ignored, and the date part is left blank.
                dhRecbto = nfeProc.getProtNFe().getInfProt().getDhRecbto() != null ? new DateTime(nfeProc.getProtNFe().getInfProt().getDhRecbto().substring(0, 19)) : null;
            } catch (Exception ex) {
            }
            // A missing protocol number becomes an empty string so that the concatenation below
            // never prints "null".
            String nProt = nfeProc.getProtNFe().getInfProt().getNProt() != null ? nfeProc.getProtNFe().getInfProt().getNProt() : "";

            tabelaSecao = new PdfPTable(1);

            tabelaSecao.setWidthPercentage(100f);

            celulaCampo = new PdfPCell(new Paragraph("PROTOCOLO DE AUTORIZAÇÃO DE USO", fonte(5, Font.NORMAL)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            // The result reads "number - dd/MM/yyyy HH:mm:ss". When both parts are missing, only "
            // - " remains.
            celulaCampo = new PdfPCell(new Paragraph(nProt + " - " + (dhRecbto != null ? dhRecbto.toString("dd/MM/yyyy HH:mm:ss") : ""), fonte(9, Font.BOLD)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            tabelaPrincipal.addCell(tabelaSecao);

            PdfPTable tabelaMeio = tabelaPrincipal;

            // Seção terceira linha
            tabelaPrincipal = new PdfPTable(3);

            tabelaPrincipal.setWidthPercentage(100);

            // Campo Inscrição Estadual
            tabelaSecao = new PdfPTable(1);

            tabelaSecao.setWidthPercentage(100);

            celulaCampo = new PdfPCell(new Paragraph("INSCRIÇÃO ESTADUAL", fonte(5, Font.NORMAL)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            celulaCampo = new PdfPCell(new Paragraph(emit.getIE(), fonte(9, Font.BOLD)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            tabelaPrincipal.addCell(tabelaSecao);

            // Campo Inscrição Estadual do Subst. Tribut.
            tabelaSecao = new PdfPTable(1);

            tabelaSecao.setWidthPercentage(100);

            celulaCampo = new PdfPCell(new Paragraph("INSCRIÇÃO ESTADUAL DE SUBST.", fonte(5, Font.NORMAL)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            celulaCampo = new PdfPCell(new Paragraph(emit.getIEST(), fonte(9, Font.BOLD)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            tabelaPrincipal.addCell(tabelaSecao);

            // Campo CNPJ/CPF
            tabelaSecao = new PdfPTable(1);

            tabelaSecao.setWidthPercentage(100);

            celulaCampo = new PdfPCell(new Paragraph("CNPJ / CPF", fonte(5, Font.NORMAL)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            // A CNPJ takes precedence. When it is null, the CPF is masked instead, so one of the
            // two is expected to be filled.
            celulaCampo = new PdfPCell(new Paragraph(emit.getCNPJ() != null ? formatarString(emit.getCNPJ(), "##.###.###/####-##") : formatarString(emit.getCPF(), "###.###.###-##"), fonte(9, Font.BOLD)));

            celulaCampo.setBorder(0);
            celulaCampo.setPadding(1);

            tabelaSecao.addCell(celulaCampo);

            tabelaPrincipal.addCell(tabelaSecao);

            PdfPTable tabelaBase = tabelaPrincipal;

            // This outer table stacks the three rows as borderless cells, so they line up at the
            // same full width.
            tabelaPrincipal = new PdfPTable(1);

            tabelaPrincipal.setWidthPercentage(100);
            // A fixed total width is required for absolute drawing: writeSelectedRows and
            // getTotalHeight lay out rows against this 555-point width.
            tabelaPrincipal.setTotalWidth(555);

            celula = new PdfPCell(tabelaTopo);

            celula.setBorder(0);

            tabelaPrincipal.addCell(celula);

            celula = new PdfPCell(tabelaMeio);

            celula.setBorder(0);

            tabelaPrincipal.addCell(celula);

            celula = new PdfPCell(tabelaBase);

            celula.setBorder(0);

            tabelaPrincipal.addCell(celula);

            // Rows 0 to -1 means all rows. The y value is the table's top edge: the body top plus
            // half of the top margin and table height, less 10. For example, top 800, margin 150
            // and height 130 give 800 + 140 - 10 = 930.
            tabelaPrincipal.writeSelectedRows(0, -1, document.left(), document.top() + (document.topMargin() + tabelaPrincipal.getTotalHeight()) / 2 - 10, writer.getDirectContent());
        } catch (Exception ex) {
            // ExceptionConverter is unchecked, which lets checked iText and parsing exceptions
            // leave an event method that cannot declare them.
            throw new ExceptionConverter(ex);
        }
    }

    /**
     * The method writes the writer's current page number into the shared template at its
     * lower-left origin. Every header that embeds the template then shows this value as the total.
     */
    public void onCloseDocument(PdfWriter writer, Document document) {
        ColumnText.showTextAligned(total, Element.ALIGN_LEFT, new Paragraph(String.valueOf(writer.getPageNumber()), fonte(10, Font.BOLD)), 0, 0, 0);
    }

    /**
     * A new Times Roman font is built on every call, so size and style apply only to the text
     * element they are passed with.
     */
    private Font fonte(int tamanho, int estilo) {
        return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
    }

    /**
     * The input is raw characters and the mask supplies the literals. For example, "12345678" with
     * "#####-###" gives "12345-678". A '#' position accepts only digits, so any other character
     * raises ParseException, which reaches onStartPage's catch.
     */
    private String formatarString(String string, String mask) throws ParseException {
        MaskFormatter mf = new MaskFormatter(mask);
        mf.setValueContainsLiteralCharacters(false);
        return mf.valueToString(string);

    }
}
