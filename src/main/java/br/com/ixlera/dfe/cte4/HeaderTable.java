/*
 * Builds the header of a DACTE transport document as an iText page event, drawing it above the top
 * margin of every page from the data in a CteProc. onOpenDocument creates a small shared template
 * first, and onStartPage needs it because every page's "page x / y" cell embeds that template.
 * onStartPage builds four row tables from the CT-e: emitter block, identification with barcode and
 * QR code, service type row, globalized info row, and CFOP with protocol. It stacks them into one
 * fixed-width table and writes it at an absolute position. onCloseDocument fills the shared
 * template once, so all pages show the same text in the total slot.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.dfe.cte4.schema.procCTe.CteProc;
import br.com.ixlera.dfe.cte4.schema.procCTe.TCTe;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

import java.awt.image.BufferedImage;
import java.text.ParseException;

import javax.swing.text.MaskFormatter;

import org.joda.time.DateTime;

/**
 * Page event helper that holds the document data and logo for the whole PDF and redraws the same
 * header layout on each page; only the page number cell and the template contents differ between
 * pages.
 */
class HeaderTable extends PdfPageEventHelper {

    /**
     * Source of every header value; read again at each page start, so it must stay populated for
     * the life of the document.
     */
    protected CteProc cteProc;
    /**
     * Shared 5x5 pt template placed on every page as the page total; it is empty until
     * onCloseDocument writes into it, and it stays null until onOpenDocument runs.
     */
    protected PdfTemplate total;
    /**
     * Logo placed in the top-left cell; the same Image instance is added on every page.
     */
    protected Image logotipo;

    /**
     * Only stores the inputs; nothing is drawn until the writer fires the page events.
     */
    public HeaderTable(CteProc cteProc, Image logo) {
        this.cteProc = cteProc;
        logotipo = logo;
    }

    /**
     * Runs before the first onStartPage, which is why the template is created here: the first page
     * already wraps it in an Image for its total-pages cell.
     */
    public void onOpenDocument(PdfWriter writer, Document document) {
        total = writer.getDirectContent().createTemplate(5f, 5f);
    }

    /**
     * Rebuilds the whole header from scratch on each page; any exception inside, including a
     * ParseException from a phone, CEP or key that does not fit its mask, ends in the outer catch
     * and is rethrown unchecked.
     */
    @Override
    public void onStartPage(PdfWriter writer, Document document) {

        try {
            // These getter chains have no null checks, so the CT-e, its infCte, ide, emit and
            // infCTeSupl are assumed present.
            TCTe.InfCte.Ide ide = cteProc.getCTe().getInfCte().getIde();
            TCTe.InfCte.Emit emit = cteProc.getCTe().getInfCte().getEmit();
            TCTe.InfCTeSupl infCTeSupl = cteProc.getCTe().getInfCTeSupl();

            Image imagemCode128 = null;
            // Any exception while building the barcode leaves imagemCode128 null and does not stop
            // the rest of the header from being built.
            try {
                // Inicio de adicao do Codigo 128
                int larguraCodigo128 = 210;
                int alturaCodigo128 = 150;
                // Encodes the protocol's access key as Code 128; the empty alt text removes the
                // human-readable line under the bars, and both colours are black.
                Barcode128 code128 = new Barcode128();
                code128.setCodeType(Barcode128.CODE128);
                code128.setCode(cteProc.getProtCTe().getInfProt().getChCTe());
                code128.setAltText("");
                code128.setBaseline(1f);
                imagemCode128 = code128.createImageWithBarcode(writer.getDirectContent(), BaseColor.BLACK, BaseColor.BLACK);
                // scaleToFit keeps the aspect ratio, so the bars shrink or grow until they fit
                // within 210 x 150 pt.
                imagemCode128.scaleToFit(larguraCodigo128, alturaCodigo128);
            } catch (Exception e) {
            }

            // Top row, three relative columns: emitter (40), identification plus barcode (45),
            // modal plus QR code (15); setWidths expects exactly as many entries as columns.
            PdfPTable table1 = new PdfPTable(3);
            table1.setWidthPercentage(100);
            table1.setWidths(new int[]{40, 45, 15});

            {
                // Emitter block: logo on the left quarter, centred text lines on the right three
                // quarters.
                PdfPTable table2 = new PdfPTable(2);
                table2.setWidthPercentage(100);
                table2.setWidths(new int[]{25, 75});

                {
                    PdfPCell cell1 = new PdfPCell();
                    cell1.addElement(logotipo);
                    cell1.setBorder(Rectangle.NO_BORDER);
                    table2.addCell(cell1);
                }

                {
                    // Ten-digit phones become "(##) ####-####", e.g. "1133334444" gives "(11)
                    // 3333-4444"; eleven digits use a five-digit prefix, e.g. "11999998888" gives
                    // "(11) 99999-8888"; other lengths are printed raw and a null phone stays
                    // empty.
                    String fone = "";
                    if (emit.getEnderEmit().getFone() != null) {
                        if (emit.getEnderEmit().getFone().length() == 10) {
                            fone = formatarString(emit.getEnderEmit().getFone(), "(##) ####-####");
                        } else if (emit.getEnderEmit().getFone().length() == 11) {
                            fone = formatarString(emit.getEnderEmit().getFone(), "(##) #####-####");
                        } else {
                            fone = emit.getEnderEmit().getFone();
                        }
                    }

                    // One-column stack of emitter lines: legal name in bold, trade name, street
                    // with number and district, city with UF, then CEP and phone, each centred
                    // with 1 pt padding.
                    PdfPTable table3 = new PdfPTable(1);
                    table3.setWidthPercentage(100);
                    {
                        PdfPCell cell3 = new PdfPCell(new Paragraph(emit.getXNome(), fonte(12, Font.BOLD)));
                        cell3.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        cell3.setBorder(Rectangle.NO_BORDER);
                        cell3.setPadding(1f);
                        table3.addCell(cell3);

                        cell3 = new PdfPCell(new Paragraph(emit.getXFant(), fonte(8, Font.NORMAL)));
                        cell3.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        cell3.setBorder(Rectangle.NO_BORDER);
                        cell3.setPadding(1f);
                        table3.addCell(cell3);

                        cell3 = new PdfPCell(new Paragraph(emit.getEnderEmit().getXLgr() + ", " + emit.getEnderEmit().getNro() + " - " + emit.getEnderEmit().getXBairro(), fonte(8, Font.NORMAL)));
                        cell3.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        cell3.setBorder(Rectangle.NO_BORDER);
                        cell3.setPadding(1f);
                        table3.addCell(cell3);

                        cell3 = new PdfPCell(new Paragraph(emit.getEnderEmit().getXMun() + " - " + emit.getEnderEmit().getUF().value(), fonte(8, Font.NORMAL)));
                        cell3.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        cell3.setBorder(Rectangle.NO_BORDER);
                        cell3.setPadding(1f);
                        table3.addCell(cell3);

                        // An eight-digit CEP such as "01310100" becomes "01310-100"; a null CEP
                        // prints nothing after the label while the phone part is still appended.
                        cell3 = new PdfPCell(new Paragraph("CEP: " + ((emit.getEnderEmit().getCEP() != null)
                                ? formatarString(emit.getEnderEmit().getCEP(), "#####-###") : "")
                                + "    FONE: " + fone, fonte(8, Font.NORMAL)));
                        cell3.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        cell3.setBorder(Rectangle.NO_BORDER);
                        cell3.setPadding(1f);
                        table3.addCell(cell3);
                    }

                    // The text stack is wrapped in a borderless cell so it sits beside the logo
                    // without drawing an inner frame.
                    PdfPCell cell1 = new PdfPCell(table3);
                    cell1.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
                    cell1.setBorder(Rectangle.NO_BORDER);
                    table2.addCell(cell1);
                }

                table1.addCell(table2);
            }

            {
                // Middle column: title, subtitle, a six-cell identification row and, last, the
                // barcode.
                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    {
                        PdfPCell cell1 = new PdfPCell(new Paragraph("DACTE", fonte(12, Font.BOLD)));
                        cell1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        // Only the top edge is drawn, giving a rule above the title.
                        cell1.setBorder(Rectangle.TOP);
                        cell1.setPadding(0f);
                        table2.addCell(cell1);
                    }
                    {
                        PdfPCell cell1 = new PdfPCell(new Paragraph("Documento Auxiliar do Conhecimento de Transporte Eletrônico", fonte(6, Font.BOLD)));
                        cell1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                        cell1.setBorder(Rectangle.NO_BORDER);
                        cell1.setPadding(2f);
                        table2.addCell(cell1);
                    }
                }

                {
                    // Identification row with relative widths for model, series, number, page,
                    // emission date and SUFRAMA; each cell is a small label-over-value table.
                    PdfPTable table3 = new PdfPTable(6);
                    table3.setWidthPercentage(100);
                    table3.setWidths(new int[]{15, 10, 15, 10, 30, 20});
                    {
                        {
                            PdfPTable table4 = new PdfPTable(1);
                            table4.setWidthPercentage(100);
                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph("MODELO", fonte(5, Font.BOLD)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph(ide.getMod(), fonte(6, Font.NORMAL)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            table3.addCell(table4);
                        }

                        {
                            PdfPTable table4 = new PdfPTable(1);
                            table4.setWidthPercentage(100);
                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph("SÉRIE", fonte(5, Font.BOLD)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph(ide.getSerie(), fonte(6, Font.NORMAL)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            table3.addCell(table4);
                        }

                        {
                            PdfPTable table4 = new PdfPTable(1);
                            table4.setWidthPercentage(100);
                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph("NÚMERO", fonte(5, Font.BOLD)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph(ide.getNCT(), fonte(6, Font.NORMAL)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            table3.addCell(table4);
                        }

                        {
                            PdfPTable table4 = new PdfPTable(1);
                            table4.setWidthPercentage(100);
                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph("FL", fonte(5, Font.BOLD)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            {
                                // Page counter split into three cells so the current number is
                                // right-aligned against the slash and the total template is
                                // left-aligned after it.
                                PdfPTable table5 = new PdfPTable(3);
                                table5.setWidthPercentage(100);
                                table5.setWidths(new int[]{25, 10, 25});
                                {
                                    // getPageNumber here is the number of the page being started,
                                    // so it differs on every page, unlike the template next to it.
                                    PdfPCell cell5 = new PdfPCell(new Paragraph(String.valueOf(writer.getPageNumber()), fonte(6, Font.NORMAL)));
                                    cell5.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
                                    cell5.setBorder(Rectangle.NO_BORDER);
                                    cell5.setPadding(0f);
                                    table5.addCell(cell5);
                                }

                                {
                                    PdfPCell cell5 = new PdfPCell(new Paragraph("/", fonte(6, Font.NORMAL)));
                                    cell5.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                    cell5.setBorder(Rectangle.NO_BORDER);
                                    cell5.setPadding(0f);
                                    table5.addCell(cell5);
                                }

                                {
                                    // Total de paginas, preenchido ao fechar o documento
                                    PdfPCell cell5 = new PdfPCell(Image.getInstance(total));
                                    // The template is wrapped as an Image, so the cell holds a
                                    // reference whose contents are drawn later, not a snapshot.
                                    cell5.setHorizontalAlignment(PdfPCell.ALIGN_LEFT);
                                    cell5.setBorder(Rectangle.NO_BORDER);
                                    cell5.setPadding(0f);
                                    table5.addCell(cell5);
                                }

                                PdfPCell cell4 = new PdfPCell(table5);
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            table3.addCell(table4);
                        }

                        {
                            // Only the first 19 characters, the date and time without the zone
                            // offset, are parsed, so the time is read in the default zone and
                            // printed with the same hour it was written with; a null value leaves
                            // the cell empty.
                            DateTime dataHoraEmissao = (ide.getDhEmi() != null ? new DateTime(ide.getDhEmi().substring(0, 19)) : null);
                            PdfPTable table4 = new PdfPTable(1);
                            table4.setWidthPercentage(100);
                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph("DATA E HORA DE EMISSÃO", fonte(5, Font.BOLD)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            {
                                // Printed as day/month/year and 24-hour time with seconds.
                                PdfPCell cell4 = new PdfPCell(new Paragraph(dataHoraEmissao != null ? dataHoraEmissao.toString("dd/MM/yyyy HH:mm:ss") : "", fonte(6, Font.NORMAL)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            table3.addCell(table4);
                        }

                        {
                            String inscSuframa = "";
                            // A missing recipient or any other failure on this path is caught,
                            // leaving the SUFRAMA value as an empty string.
                            try {
                                inscSuframa = cteProc.getCTe().getInfCte().getDest().getISUF();
                            } catch (Exception ignored) {
                            }
                            PdfPTable table4 = new PdfPTable(1);
                            table4.setWidthPercentage(100);
                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph("INSC. SUFRAMA", fonte(5, Font.BOLD)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            {
                                PdfPCell cell4 = new PdfPCell(new Paragraph(inscSuframa, fonte(6, Font.NORMAL)));
                                cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                                cell4.setBorder(Rectangle.NO_BORDER);
                                cell4.setPadding(1f);
                                table4.addCell(cell4);
                            }

                            table3.addCell(table4);
                        }

                        {
                            PdfPCell cell1 = new PdfPCell(table3);
                            cell1.setBorder(Rectangle.NO_BORDER);
                            cell1.setPadding(0f);
                            table2.addCell(cell1);
                        }

                    }
                }

                {
                    // The barcode goes in its own row under the identification row, with 2 pt of
                    // space above it.
                    PdfPCell cell1 = new PdfPCell(imagemCode128);
                    cell1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                    cell1.setBorder(Rectangle.NO_BORDER);
                    cell1.setPaddingTop(2f);
                    table2.addCell(cell1);
                }

                PdfPCell cell1 = new PdfPCell(table2);
                cell1.setBorder(Rectangle.NO_BORDER);
                cell1.setPadding(0f);
                table1.addCell(cell1);
            }

            {
                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {

                    // Only modal code "01" is mapped, to the road label; any other code leaves the
                    // value cell blank.
                    String modalidade = "";
                    if (ide.getModal().equals("01")) {
                        modalidade = "RODOVIÁRIO";
                    }

                    {
                        PdfPTable table4 = new PdfPTable(1);
                        table4.setWidthPercentage(100);
                        {
                            PdfPCell cell4 = new PdfPCell(new Paragraph("MODAL", fonte(5, Font.BOLD)));
                            cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                            cell4.setBorder(Rectangle.NO_BORDER);
                            cell4.setPadding(1f);
                            table4.addCell(cell4);
                        }

                        {
                            PdfPCell cell4 = new PdfPCell(new Paragraph(modalidade, fonte(6, Font.NORMAL)));
                            cell4.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                            cell4.setBorder(Rectangle.NO_BORDER);
                            cell4.setPadding(1f);
                            table4.addCell(cell4);
                        }

                        PdfPCell cell1 = new PdfPCell(table4);
                        cell1.setBorder(Rectangle.NO_BORDER);
                        cell1.setPadding(0f);
                        table2.addCell(cell1);
                    }
                }

                // The QR payload from infCTeSupl is encoded into a 100x100 bitmap, turned into an
                // iText image at full quality and scaled to fit 53x53 pt, keeping its square
                // shape.
                BufferedImage imgQrCode = MatrixToImageWriter.toBufferedImage(new QRCodeWriter().encode(infCTeSupl.getQrCodCTe(), BarcodeFormat.QR_CODE, 100, 100));
                PdfContentByte pdfCB = new PdfContentByte(writer);
                Image qrCode = Image.getInstance(pdfCB, imgQrCode, 1);
                qrCode.scaleToFit(53, 53);
                PdfPCell cell1 = new PdfPCell(qrCode);
                cell1.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                cell1.setBorder(Rectangle.NO_BORDER);
                cell1.setPadding(0f);
                table2.addCell(cell1);

                table1.addCell(table2);
            }

            // table8 keeps the finished top row; table1 is then reused to build the next row, and
            // the same hand-off repeats for table5, table6 and table7.
            PdfPTable table8 = table1;

            table1 = new PdfPTable(4);
            table1.setWidthPercentage(100);
            // Second row, relative widths for CT-e type, service type, service taker and access
            // key.
            table1.setWidths(new int[]{15, 15, 40, 30});

            {
                // The ifs are independent, but only one can match; type codes 0 to 3 map to
                // labels, and any other code leaves the cell blank.
                String tipoCte = "";
                if (ide.getTpCTe().equals("0")) {
                    tipoCte = "Normal";
                }
                if (ide.getTpCTe().equals("1")) {
                    tipoCte = "Complemento de Valores";
                }
                if (ide.getTpCTe().equals("2")) {
                    tipoCte = "Anulação";
                }
                if (ide.getTpCTe().equals("3")) {
                    tipoCte = "Substituto";
                }

                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("TIPO D0 CT-E", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph(tipoCte, fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            {
                // Service type codes 0 to 4 map to labels as above; an unknown code prints an
                // empty value.
                String tipoServico = "";
                if (ide.getTpServ().equals("0")) {
                    tipoServico = "Normal";
                }
                if (ide.getTpServ().equals("1")) {
                    tipoServico = "Subcontratação";
                }
                if (ide.getTpServ().equals("2")) {
                    tipoServico = "Redespacho";
                }
                if (ide.getTpServ().equals("3")) {
                    tipoServico = "Redespacho Intermediário";
                }
                if (ide.getTpServ().equals("4")) {
                    tipoServico = "Serviço Vinculado a Multimodal";
                }

                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("TIPO DO SERVIÇO", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph(tipoServico, fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            {
                // toma3 is checked first and its code picks the name of the sender (0), shipper
                // (1), receiver (2) or recipient (3); otherwise toma4 carries its own name; with
                // neither, or an unknown code, the cell is blank.
                String tomadorServico = "";
                if (ide.getToma3() != null) {
                    if (ide.getToma3().getToma().equals("0")) {
                        tomadorServico = cteProc.getCTe().getInfCte().getRem().getXNome();
                    } else if (ide.getToma3().getToma().equals("1")) {
                        tomadorServico = cteProc.getCTe().getInfCte().getExped().getXNome();
                    } else if (ide.getToma3().getToma().equals("2")) {
                        tomadorServico = cteProc.getCTe().getInfCte().getReceb().getXNome();
                    } else if (ide.getToma3().getToma().equals("3")) {
                        tomadorServico = cteProc.getCTe().getInfCte().getDest().getXNome();
                    }
                } else if (ide.getToma4() != null) {
                    tomadorServico = ide.getToma4().getXNome();
                }

                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("TOMADOR DO SERVIÇO", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph(tomadorServico, fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            {
                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("CHAVE DE ACESSO", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    // The mask has eleven groups of four digits, so a 44-digit key prints as
                    // eleven space-separated blocks; the barcode above encodes the same key
                    // without spaces.
                    PdfPCell cell2 = new PdfPCell(new Paragraph(formatarString(cteProc.getProtCTe().getInfProt().getChCTe(), "#### #### #### #### #### #### #### #### #### #### ####"), fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            PdfPTable table5 = table1;

            table1 = new PdfPTable(3);
            table1.setWidthPercentage(100);
            table1.setWidths(new int[]{25, 25, 50});

            {
                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("INDICADOR DO CT-E GLOBALIZADO", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    // Shows "SIM" whenever the indGlobalizado element is present, whatever its
                    // value, and "NÃO" when it is null.
                    PdfPCell cell2 = new PdfPCell(new Paragraph((ide.getIndGlobalizado() != null ? "SIM" : "NÃO"), fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            {
                String infGlobalizado = "";
                // When InfCTeNorm or InfGlobalizado is absent, the exception is swallowed and the
                // observation prints empty.
                try {
                    infGlobalizado = cteProc.getCTe().getInfCte().getInfCTeNorm().getInfGlobalizado().getXObs();
                } catch (Exception e) {
                }

                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("INFORMAÇÕES DO CT-E GLOBALIZADO", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph(infGlobalizado, fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            {
                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    // The consultation notice is the only centred text in this row and uses a
                    // larger 7 pt bold font than the other labels.
                    PdfPCell cell2 = new PdfPCell(new Paragraph("Consulta de autenticidade no portal do CT-e, no site da Sefaz Autorizadora, ou em http://www.cte.fazenda.gov.br", fonte(7, Font.BOLD)));
                    cell2.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            PdfPTable table6 = table1;

            table1 = new PdfPTable(2);
            table1.setWidthPercentage(100);
            // Last row: CFOP with operation nature on the wider left side, authorization protocol
            // on the right.
            table1.setWidths(new int[]{70, 30});

            {
                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("CFOP - NATUREZA DA OPERAÇÃO", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    // CFOP and nature are joined with " - " without null checks, so each must be
                    // set.
                    PdfPCell cell2 = new PdfPCell(new Paragraph(ide.getCFOP() + " - " + ide.getNatOp(), fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            {
                // Receipt time is parsed like the emission time, from its first 19 characters; a
                // null protocol number becomes an empty string, so with both missing the cell
                // shows only " - ".
                DateTime dataHoraAutorizacao = (cteProc.getProtCTe().getInfProt().getDhRecbto() != null ? new DateTime(cteProc.getProtCTe().getInfProt().getDhRecbto().substring(0, 19)) : null);
                String nProt = (cteProc.getProtCTe().getInfProt().getNProt() != null ? cteProc.getProtCTe().getInfProt().getNProt() : "");
                PdfPTable table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph("PROTOCOLO DE AUTORIZAÇÃO DE USO", fonte(5, Font.BOLD)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                {
                    PdfPCell cell2 = new PdfPCell(new Paragraph(nProt + " - " + (dataHoraAutorizacao != null ? dataHoraAutorizacao.toString("dd/MM/yyyy HH:mm:ss") : ""), fonte(6, Font.NORMAL)));
                    cell2.setBorder(Rectangle.NO_BORDER);
                    cell2.setPadding(1f);
                    table2.addCell(cell2);
                }

                table1.addCell(table2);
            }

            PdfPTable table7 = table1;

            table1 = new PdfPTable(1);
            table1.setWidthPercentage(100);
            // An absolute width is required because writeSelectedRows draws outside the document
            // flow, and getTotalHeight below is computed against this width.
            table1.setTotalWidth(555);
            
            {

                // Rows are stacked in this fixed order: top block, type and key row, globalized
                // row, then CFOP and protocol.
                PdfPCell cell1 = new PdfPCell(table8);
                cell1.setBorder(Rectangle.NO_BORDER);
                table1.addCell(cell1);

                cell1 = new PdfPCell(table5);
                cell1.setBorder(Rectangle.NO_BORDER);
                table1.addCell(cell1);

                cell1 = new PdfPCell(table6);
                cell1.setBorder(Rectangle.NO_BORDER);
                table1.addCell(cell1);

                cell1 = new PdfPCell(table7);
                cell1.setBorder(Rectangle.NO_BORDER);
                table1.addCell(cell1);
            }

            // The y value is the table's top edge: with a 150 pt top margin and a 100 pt table it
            // is top + 115, so the table ends 15 pt above the content area and leaves 35 pt above
            // the page edge; a table taller than the margin minus 20 pt reaches down into the
            // content area. Rows 0 to -1 mean all rows.
            table1.writeSelectedRows(0, -1, document.left(), (document.top() + ((document.topMargin() + table1.getTotalHeight()) / 2) - 10), writer.getDirectContent());
        } catch (Exception ex) {
            // Page events cannot throw checked exceptions, so any failure is wrapped unchecked,
            // which stops the document from being produced.
            throw new ExceptionConverter(ex);
        }
    }

    /**
     * Runs once after the last page; the number is written at the template origin, and since every
     * page embeds this one template, they all show the same value.
     */
    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        ColumnText.showTextAligned(total, Element.ALIGN_LEFT,
                new Paragraph(String.valueOf(writer.getPageNumber()), fonte(6, Font.NORMAL)),
                0, 0, 0);
    }

    /**
     * Returns a fresh Times Roman font of the given point size and style, e.g. (5, BOLD) for
     * labels and (6, NORMAL) for values.
     */
    private Font fonte(int tamanho, int estilo) {
        return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
    }

    /**
     * With literal characters excluded, the input supplies only the # positions and the mask
     * inserts the rest, e.g. "01310100" with "#####-###" gives "01310-100"; a non-digit in a #
     * position makes MaskFormatter throw ParseException to the caller.
     */
    private String formatarString(String string, String mask) throws ParseException {
        MaskFormatter mf = new MaskFormatter(mask);
        mf.setValueContainsLiteralCharacters(false);
        return mf.valueToString(string);
    }
}
