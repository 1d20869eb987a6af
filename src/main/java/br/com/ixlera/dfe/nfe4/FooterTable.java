/*
 * Draws a fixed footer block at the bottom of each page of a PDF for an electronic invoice (NF-e).
 * It runs as an iText page event, using only the processed note passed to the constructor. On page
 * 1 it builds, in order, the ISSQN totals, the additional-data boxes (complementary info, and
 * fiscal text plus protocol messages), a dashed cut line and the receipt stub with the note number
 * and series. On later pages each section is replaced by an empty one-column table, so the same
 * outer table can still be assembled. All sections are nested as cells of one 555-point-wide
 * table, drawn at a fixed height on the direct content; any exception is rethrown wrapped.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNfeProc;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.text.MaskFormatter;

import org.joda.time.DateTime;

/**
 * iText calls onEndPage once per finished page, and the instance keeps no state between calls
 * beyond the note, so one instance can serve a whole document.
 */
class FooterTable extends PdfPageEventHelper {

    /**
     * Read afresh on every page; onEndPage never modifies it.
     */
    protected TNfeProc nfeProc;
    public FooterTable(TNfeProc nfeProc) {
        this.nfeProc = nfeProc;
    }

    /**
     * Each section repeats the page-1 check on its own, so every section variable is assigned on
     * both branches before the final assembly.
     */
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try {

            // -----------------------------------
            // Variaveis
            // -----------------------------------
            TNFe.InfNFe.Ide ide = nfeProc.getNFe().getInfNFe().getIde();
            TNFe.InfNFe.Emit emit = nfeProc.getNFe().getInfNFe().getEmit();
            // Null when the note has no ISSQN totals; the three value cells below then print zero.
            TNFe.InfNFe.Total.ISSQNtot issqnTot = nfeProc.getNFe().getInfNFe().getTotal().getISSQNtot();
            // May be null; the try blocks around its use absorb the resulting exception and leave
            // the text empty.
            TNFe.InfNFe.InfAdic infAdic = nfeProc.getNFe().getInfNFe().getInfAdic();
            // Zero-pads the series to three digits, e.g. 1 becomes "001".
            DecimalFormat formatoSerie = new DecimalFormat("000");
            // Zero-pads the number to nine digits so the dotted mask always has nine digits to
            // fill, e.g. 1234 becomes "000001234".
            DecimalFormat formatoNumero = new DecimalFormat("000000000");
            //
            // --------------------------------------------------
            // Montagem do Rodape
            // --------------------------------------------------

            // ----------------------------------------------------
            // Estrutura na primeira pagina; nas demais as secoes ficam vazias
            // ----------------------------------------------------
            PdfPCell cell1, cell2, cell5, cell31, cell41;
            PdfPTable table, table1, table2, table3, table4;
            PdfPTable tituloIssqn, issqn, tituloDadosAdicionais, dadosAdicionais, canhoto;
            // getPageNumber is 1-based, so this is true only while the first page is being closed.
            if (writer.getPageNumber() == 1) {
                table = new PdfPTable(1);
                table.setWidthPercentage(100);
                cell5 = new PdfPCell(new Paragraph("CÁLCULO DO ISSQN", this.fonte(7, Font.BOLD)));
                cell5.setBorder(0);
                cell5.setPadding(2);
                table.addCell(cell5);
                tituloIssqn = table;
            } else {
                tituloIssqn = new PdfPTable(1);
            }

            if (writer.getPageNumber() == 1) {
                table = new PdfPTable(4);
                table.setWidthPercentage(100);
                table1 = new PdfPTable(1);
                table1.setWidthPercentage(100);
                cell5 = new PdfPCell(new Paragraph("INSCRIÇÃO MUNICIPAL", this.fonte(5, Font.NORMAL)));
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                // A missing municipal registration prints a single space instead of passing null
                // to the paragraph.
                cell5 = new PdfPCell(new Paragraph((emit.getIM() != null ? emit.getIM() : " "), this.fonte(9, Font.BOLD)));
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                table.addCell(table1);

                table1 = new PdfPTable(1);
                table1.setWidthPercentage(100);
                cell5 = new PdfPCell(new Paragraph("VALOR TOTAL DOS SERVIÇOS", this.fonte(5, Font.NORMAL)));
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                // The schema value is a string, parsed as BigDecimal and formatted with grouping
                // and two decimals in the default locale, e.g. "1234.5" becomes "1,234.50" under
                // an English locale.
                cell5 = new PdfPCell(new Paragraph((issqnTot != null && issqnTot.getVServ() != null ? String.format("%,.2f", new BigDecimal(issqnTot.getVServ())) : String.format("%,.2f", BigDecimal.ZERO)), this.fonte(9, Font.BOLD)));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                table.addCell(table1);

                table1 = new PdfPTable(1);
                table1.setWidthPercentage(100);
                cell5 = new PdfPCell(new Paragraph("BASE DE CÁLCULO DO ISSQN", this.fonte(5, Font.NORMAL)));
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                cell5 = new PdfPCell(new Paragraph((issqnTot != null && issqnTot.getVBC() != null ? String.format("%,.2f", new BigDecimal(issqnTot.getVBC())) : String.format("%,.2f", BigDecimal.ZERO)), this.fonte(9, Font.BOLD)));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                table.addCell(table1);

                table1 = new PdfPTable(1);
                table1.setWidthPercentage(100);
                cell5 = new PdfPCell(new Paragraph("VALOR TOTAL DO ISSQN", this.fonte(5, Font.NORMAL)));
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                cell5 = new PdfPCell(new Paragraph((issqnTot != null && issqnTot.getVISS() != null ? String.format("%,.2f", new BigDecimal(issqnTot.getVISS())) : String.format("%,.2f", BigDecimal.ZERO)), this.fonte(9, Font.BOLD)));
                cell5.setHorizontalAlignment(Element.ALIGN_RIGHT);
                cell5.setBorder(0);
                cell5.setPadding(1);
                table1.addCell(cell5);
                table.addCell(table1);
                issqn = table;

            } else {
                issqn = new PdfPTable(1);
            }
            //
            // Informacoes Adicionais
            //
            if (writer.getPageNumber() == 1) {
                table1 = new PdfPTable(1);
                table1.setWidthPercentage(100);
                cell5 = new PdfPCell(new Paragraph("DADOS ADICIONAIS", this.fonte(7, Font.BOLD)));
                cell5.setBorder(0);
                cell5.setPadding(2);
                table1.addCell(cell5);
                tituloDadosAdicionais = table1;
            } else {
                tituloDadosAdicionais = new PdfPTable(1);

            }
            if (writer.getPageNumber() == 1) {
                table = new PdfPTable(2);
                table.setWidthPercentage(100);
                // Relative widths: complementary info gets 70% of the row and the fiscal box 30%.
                int widthsTable[] = {70, 30};
                table.setWidths(widthsTable);

                String infCpl = "";
                try {
                    if (infAdic.getInfCpl() != null) {
                        // HTML-style line breaks in the text become real newlines before printing.
                        infCpl += replacesDescricao(infAdic.getInfCpl());
                    }
                } catch (Exception ex) {

                }

                table1 = new PdfPTable(1);
                table1.setWidthPercentage(100);
                cell5 = new PdfPCell(new Paragraph("INFORMAÇÕES COMPLEMENTARES", this.fonte(4, Font.NORMAL)));
                cell5.setBorder(0);
                table1.addCell(cell5);
                cell5 = new PdfPCell(new Paragraph(infCpl, this.fonte(5, Font.NORMAL)));
                cell5.setBorder(0);
                table1.addCell(cell5);
                cell5 = new PdfPCell(table1);
                cell5.setPadding(2);
                // Both boxes get the same fixed height of 80 points, however long their text is.
                cell5.setFixedHeight(80);
                table.addCell(cell5);

                String infAdFisco = "";
                try {
                    if (infAdic.getInfAdFisco() != null) {
                        infAdFisco += replacesDescricao(infAdic.getInfAdFisco());
                        // The trailing newline keeps the fiscal text apart from any protocol
                        // message appended next.
                        infAdFisco += "\n";

                    }
                    // Inclui as mensagens do protocolo da SEFAZ
                     if (nfeProc.getProtNFe().getInfProt().getCMsg() != null && !nfeProc.getProtNFe().getInfProt().getCMsg().equals("")) {
                        
                        // Messages separated by " | " are split onto separate lines.
                        infAdFisco += nfeProc.getProtNFe().getInfProt().getXMsg().replace(" | ","\n");
                        infAdFisco += "\n";
                        
                    }
                    
                } catch (Exception ex) {

                }

                table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);

                cell5 = new PdfPCell(new Paragraph("RESERVADO AO FISCO", this.fonte(4, Font.NORMAL)));
                cell5.setBorder(0);
                table2.addCell(cell5);
                cell5 = new PdfPCell(new Paragraph(infAdFisco, this.fonte(5, Font.NORMAL)));
                cell5.setBorder(0);
                table2.addCell(cell5);
                cell5 = new PdfPCell(table2);
                cell5.setPadding(2);
                cell5.setFixedHeight(80);
                table.addCell(cell5);
                dadosAdicionais = table;

            } else {
                dadosAdicionais = new PdfPTable(1);

            }
            //
            // Canhoto
            //
            if (writer.getPageNumber() == 1) {
                table = new PdfPTable(2);
                table.setWidthPercentage(100);
                int widthsTable[] = {85, 15};
                table.setWidths(widthsTable);

                table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                TNFe.InfNFe.Total.ICMSTot icmsTot = nfeProc.getNFe().getInfNFe().getTotal().getICMSTot();
                
                DateTime dt = null;
                if (ide.getDhEmi() != null) {
                  // The first 19 characters are the date and time without the zone offset, which
                  // Joda parses as a local ISO date-time.
                  String  dia = ide.getDhEmi().substring(0,19) ;
                  dt = new DateTime(dia);
                }
                String descricao = "RECEBEMOS DE " + emit.getXNome() + " OS PRODUTOS E/OU SERVIÇOS CONSTANTES DA NOTA FISCAL ELETRÔNICA INDICADA ACIMA.\n";
                // Only the day, month and year of the issue date are printed.
                descricao += "EMISSÃO: " + dt.toString("dd/MM/yyyy") + " ";
                // The note total vNF is a string in the schema and is formatted like the ISSQN
                // values.
                descricao += "VALOR TOTAL: " + String.format("%,.2f", new BigDecimal(icmsTot.getVNF())) + " ";
                cell5 = new PdfPCell(new Paragraph(descricao, this.fonte(5, Font.NORMAL)));
                cell5.setBorder(Rectangle.BOTTOM);
                table2.addCell(cell5);

                // Inner row of the stub: receipt date on the left (20%, with a right border as
                // separator) and recipient signature on the right (80%).
                table3 = new PdfPTable(2);
                table3.setWidthPercentage(100);
                int widthsTable3[] = {20, 80};
                table3.setWidths(widthsTable3);

                table4 = new PdfPTable(1);
                table4.setWidthPercentage(100);
                cell41 = new PdfPCell(new Paragraph("DATA DO RECEBIMENTO", this.fonte(5, Font.NORMAL)));
                cell41.setBorder(0);
                cell41.setPadding(1);
                table4.addCell(cell41);
                // A blank 10-point line leaves writing space under the label.
                cell41 = new PdfPCell(new Paragraph(" ", this.fonte(10, Font.BOLD)));
                cell41.setBorder(0);
                cell41.setPadding(0);
                table4.addCell(cell41);
                cell31 = new PdfPCell(table4);
                cell31.setBorder(Rectangle.RIGHT);
                table3.addCell(cell31);

                table4 = new PdfPTable(1);
                table4.setWidthPercentage(100);
                cell41 = new PdfPCell(new Paragraph("IDENTIFICAÇÃO E ASSINATURA DO RECEBEDOR", this.fonte(5, Font.NORMAL)));
                cell41.setBorder(0);
                cell41.setPadding(1);
                table4.addCell(cell41);
                cell41 = new PdfPCell(new Paragraph(" ", this.fonte(10, Font.BOLD)));
                cell41.setBorder(0);
                cell41.setPadding(0);
                table4.addCell(cell41);
                cell31 = new PdfPCell(table4);
                cell31.setBorder(0);
                table3.addCell(cell31);

                cell2 = new PdfPCell(table3);
                cell2.setBorder(0);
                table2.addCell(cell2);

                table.addCell(table2);

                String nroNfe = "NF-e";
                nroNfe += "\n";
                // The number is parsed, padded to nine digits and dotted by the mask, e.g. "1234"
                // gives "000001234" and then "000.001.234". A non-numeric value fails parseInt and
                // ends in the outer catch.
                nroNfe += "Nº " + this.formatarString(formatoNumero.format(Integer.parseInt(ide.getNNF())), "###.###.###");
                nroNfe += "\n";
                // The series is parsed and padded the same way, e.g. "1" gives "001".
                nroNfe += "SÉRIE: " + formatoSerie.format(Integer.parseInt(ide.getSerie()));

                table2 = new PdfPTable(1);
                table2.setWidthPercentage(100);
                cell2 = new PdfPCell(new Paragraph(nroNfe, this.fonte(8, Font.BOLD)));
                cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell2.setVerticalAlignment(Element.ALIGN_MIDDLE);
                cell2.setBorder(0);
                table2.addCell(cell2);
                table.addCell(table2);

                canhoto = table;
            } else {
                canhoto = new PdfPTable(1);

            }
            //
            // Montagem da tabela
            //
            table = new PdfPTable(1);
            table.setWidthPercentage(100);
            // writeSelectedRows draws at absolute coordinates and needs an explicit total width;
            // the width percentage does not apply there.
            table.setTotalWidth(555);
            cell1 = new PdfPCell(tituloIssqn);
            cell1.setBorder(0);
            table.addCell(cell1);

            cell1 = new PdfPCell(issqn);
            cell1.setBorder(0);
            table.addCell(cell1);

            cell1 = new PdfPCell(tituloDadosAdicionais);
            cell1.setBorder(0);
            table.addCell(cell1);

            cell1 = new PdfPCell(dadosAdicionais);
            cell1.setBorder(0);
            table.addCell(cell1);

            // The dashed cut line appears only on page 1, above the stub.
            if (writer.getPageNumber() == 1) {
                cell1 = new PdfPCell(new Paragraph("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -", this.fonte(8, Font.BOLD)));
                cell1.setHorizontalAlignment(Element.ALIGN_CENTER);
                cell1.setVerticalAlignment(Element.ALIGN_TOP);
                cell1.setBorder(0);
                table.addCell(cell1);
            }

            cell1 = new PdfPCell(canhoto);
            cell1.setBorder(0);
            table.addCell(cell1);
            // Rows 0 to -1 means all rows; the table's top-left corner sits at the left margin,
            // 190 points above the page bottom, and it grows downward.
            table.writeSelectedRows(0, -1, document.left(), 190, writer.getDirectContent());

        } catch (Exception de) {
            // onEndPage cannot throw checked exceptions, so failures are wrapped in iText's
            // unchecked ExceptionConverter and propagate to the document writer.
            throw new ExceptionConverter(de);
        }
    }

    /**
     * Builds a new Times Roman font on each call, with the given point size and iText style
     * constant (NORMAL or BOLD).
     */
    private Font fonte(int tamanho, int estilo) {
        return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
    }

    /**
     * Each '#' in the mask takes one digit, and literals such as '.' are inserted because the
     * input is declared not to contain them. Input that does not fit the mask makes valueToString
     * throw ParseException.
     */
    private String formatarString(String string, String mask) throws ParseException {
        MaskFormatter mf = new MaskFormatter(mask);
        mf.setValueContainsLiteralCharacters(false);
        return mf.valueToString(string);
    }

    /**
     * Only the exact lower-case forms "<br>" and "<br />" are replaced; neither contains regex
     * metacharacters, so replaceAll matches them literally.
     */
    private String replacesDescricao(String campo) {
        campo = campo.replaceAll("<br>", "\n");
        campo = campo.replaceAll("<br />", "\n");
        return campo;
    }
}
