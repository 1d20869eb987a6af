/*
 * Draws a footer for the PDF of a processed CT-e as an iText page event, so it runs once at the
 * end of every page. On the first page it builds six section tables: an ISSQN heading, four blank
 * ISSQN value boxes, a "DADOS ADICIONAIS" heading, a complementary-info and fiscal block, and a
 * receipt stub with the issuer name, issue date, total value and formatted number and series. On
 * any other page those sections stay as the empty one-column tables created at the top. The
 * sections are then stacked into one 555-wide table and written at a fixed height. All data comes
 * from the cteProc passed to the constructor, which is read again on each call.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.dfe.cte4.schema.procCTe.CteProc;
import br.com.ixlera.dfe.cte4.schema.procCTe.TCTe;

import com.itextpdf.text.Document;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.text.MaskFormatter;

import org.joda.time.DateTime;

class FooterTable extends PdfPageEventHelper
{
    /**
     * Read on every page end; getCTe() and getInfCte() must return non-null values, or the call
     * fails and the error is rethrown as ExceptionConverter.
     */
    protected CteProc cteProc;

    public FooterTable(CteProc cteProc)
    {
        this.cteProc = cteProc;
    }

    /**
     * Runs for every page, but fills content only when writer.getPageNumber() is 1; the assembly
     * and writing steps below run on every page.
     */
    @Override
    public void onEndPage(PdfWriter writer, Document document)
    {
        try
        {            
            // These are created before the page check so that the assembly below never wraps a
            // null table. They are replaced with filled tables only on the first page.
            PdfPTable calculoIssqn       = new PdfPTable(1);
            PdfPTable valoresIssqn       = new PdfPTable(1);
            PdfPTable dadosAdicionaisTit = new PdfPTable(1);
            PdfPTable dadosAdicionais    = new PdfPTable(1);
            PdfPTable receiver           = new PdfPTable(1);
            PdfPTable destimentatore     = new PdfPTable(1);
            
            // df3 pads to three digits (serie "7" becomes "007") and df9 pads to nine digits (nCT
            // "1234" becomes "000001234").
            DecimalFormat df3 = new DecimalFormat("000");
            DecimalFormat df9 = new DecimalFormat("000000000");
            // Fetched on every page, even those where none of its data is used.
            TCTe.InfCte infCte = cteProc.getCTe().getInfCte();
            
            /**
             * parte 1
             */
            if (writer.getPageNumber() == 1)
            {
                calculoIssqn = new PdfPTable(1);
                calculoIssqn.setWidthPercentage(100f);

                PdfPCell cell = new PdfPCell(new Paragraph("CÁLCULO DO ISSQN", fonte(7, Font.BOLD)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(2f);
                calculoIssqn.addCell(cell);

                /**
                 * parte 2
                 */
                valoresIssqn = new PdfPTable(4);
                valoresIssqn.setWidthPercentage(100f);

                PdfPTable partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                 cell = new PdfPCell(new Paragraph("INSCRIÇÃO MUNICIPAL", fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                // The empty bold paragraph keeps a value row under the label, so all four boxes
                // share the same label-and-value layout.
                cell = new PdfPCell(new Paragraph("", fonte(9, Font.BOLD)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                valoresIssqn.addCell(partes);

                partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("VALOR TOTAL DOS SERVIÇOS", fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                cell = new PdfPCell(new Paragraph("", fonte(9, Font.BOLD)));
                cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                valoresIssqn.addCell(partes);

                partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("BASE DE CÁLCULO DO ISSQN", fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                cell = new PdfPCell(new Paragraph("", fonte(9, Font.BOLD)));
                cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                valoresIssqn.addCell(partes);

                partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("VALOR TOTAL DO ISSQN", fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                cell = new PdfPCell(new Paragraph("", fonte(9, Font.BOLD)));
                cell.setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                partes.addCell(cell);

                valoresIssqn.addCell(partes);

                /**
                 * parte 3
                 */
                dadosAdicionaisTit = new PdfPTable(1);
                dadosAdicionaisTit.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("DADOS ADICIONAIS", fonte(7, Font.BOLD)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(2f);
                dadosAdicionaisTit.addCell(cell);

                /**
                 * parte 4
                 */
                dadosAdicionais = new PdfPTable(2);
                dadosAdicionais.setWidthPercentage(100f);
                // Relative widths give 70% to the complementary information and 30% to the fiscal
                // area.
                dadosAdicionais.setWidths(new int[]
                {
                    70, 30
                });
                
                // Stays empty unless both compl and xObs are present; <br> markers in xObs become
                // newlines through replacesDescricao.
                String infCpl = "";
                if (infCte.getCompl() != null && infCte.getCompl().getXObs() != null) {
                    infCpl = replacesDescricao(infCte.getCompl().getXObs());
                }

                /**
                 * celula 1
                 */
                partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("INFORMAÇÕES COMPLEMENTARES", fonte(4, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                partes.addCell(cell);

                cell = new PdfPCell(new Paragraph(infCpl, fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                partes.addCell(cell);

                cell = new PdfPCell(partes);
                cell.setPadding(2f);
                // Fixes the block at 80 points whatever the length of infCpl, so long observations
                // do not make the footer taller.
                cell.setFixedHeight(80f);
                dadosAdicionais.addCell(cell);

                /**
                 * celula 2
                 */
                String infAdFisco =  "";

                partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("RESERVADO AO FISCO", fonte(4, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                partes.addCell(cell);

                cell = new PdfPCell(new Paragraph(infAdFisco, fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                partes.addCell(cell);

                cell = new PdfPCell(partes);
                cell.setPadding(2f);
                cell.setFixedHeight(80f);

                dadosAdicionais.addCell(cell);

                /**
                 * parte 5
                 */
                receiver = new PdfPTable(2);
                receiver.setWidthPercentage(100f);
                receiver.setWidths(new int[]
                {
                    85, 15
                });

                /**
                 * celula 1
                 */
                partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                String descricao = "RECEBEMOS DE " + infCte.getEmit().getXNome() + " "
                        + "OS PRODUTOS " + "E/OU SERVIÇOS " + "CONSTANTES DO CONHECIMENTO DE TRANSPORTE ELETRÔNICO INDICADO ACIMA.\n";
                // Only the first 19 characters of dhEmi, the local date and time without the zone
                // offset, are parsed by Joda DateTime and printed as day/month/year. A value
                // shorter than 19 characters throws StringIndexOutOfBoundsException, which the
                // catch below wraps.
                descricao += "EMISSÃO: " + new DateTime(infCte.getIde().getDhEmi().substring(0, 19)).toString("dd/MM/yyyy") + " ";
                // "%,.2f" uses the default locale for grouping and decimal marks; for example
                // vTPrest "1234.5" prints as "1,234.50" in an English locale.
                descricao += "VALOR TOTAL: " + String.format("%,.2f", new BigDecimal(infCte.getVPrest().getVTPrest())) + " ";

                cell = new PdfPCell(new Paragraph(descricao, fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.BOTTOM);
                partes.addCell(cell);

                PdfPTable datas = new PdfPTable(2);
                datas.setWidthPercentage(100f);
                datas.setWidths(new int[]
                {
                    20, 80
                });

                PdfPTable data = new PdfPTable(1);
                data.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("DATA DO RECEBIMENTO", fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                data.addCell(cell);

                // A single space at 10-point bold leaves blank height under the label for a
                // handwritten entry.
                cell = new PdfPCell(new Paragraph(" ", fonte(10, Font.BOLD)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(0f);
                data.addCell(cell);

                cell = new PdfPCell(data);
                cell.setBorder(PdfPCell.RIGHT);
                datas.addCell(cell);

                data = new PdfPTable(1);
                data.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph("IDENTIFICAÇÃO E ASSINATURA DO RECEBEDOR", fonte(5, Font.NORMAL)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(1f);
                data.addCell(cell);

                cell = new PdfPCell(new Paragraph(" ", fonte(10, Font.BOLD)));
                cell.setBorder(PdfPCell.NO_BORDER);
                cell.setPadding(0f);
                data.addCell(cell);

                cell = new PdfPCell(data);
                cell.setBorder(PdfPCell.NO_BORDER);
                datas.addCell(cell);

                cell = new PdfPCell(datas);
                cell.setBorder(PdfPCell.NO_BORDER);
                partes.addCell(cell);

                receiver.addCell(partes);

                /**
                 * celula 2
                 */
                String nroNfe = "CT-e";
                nroNfe += "\n";
                // nCT is parsed as an int, padded to nine digits, then given the mask. For
                // example, "1234" becomes "000001234" and then "000.001.234". A value that is not
                // numeric throws NumberFormatException.
                nroNfe += "Nº " + formatarString(df9.format(Integer.parseInt(infCte.getIde().getNCT())), "###.###.###");
                nroNfe += "\n";
                // The series is zero-padded to three digits, so "1" prints as "001".
                nroNfe += "SÉRIE: " + df3.format(Integer.parseInt(infCte.getIde().getSerie()));

                partes = new PdfPTable(1);
                partes.setWidthPercentage(100f);

                cell = new PdfPCell(new Paragraph(nroNfe, fonte(8, Font.BOLD)));
                cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                cell.setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
                cell.setBorder(PdfPCell.NO_BORDER);
                partes.addCell(cell);

                receiver.addCell(partes);
            }

            /**
             * JUNTANDO TUDO
             */
            PdfPTable tabela = new PdfPTable(1);
            tabela.setWidthPercentage(100f);
            tabela.setTotalWidth(555);

            PdfPCell cell = new PdfPCell(calculoIssqn);
            cell.setBorder(0);
            tabela.addCell(cell);            

            cell = new PdfPCell(valoresIssqn);
            cell.setBorder(0);
            tabela.addCell(cell);            

            cell = new PdfPCell(dadosAdicionaisTit);
            cell.setBorder(0);
            tabela.addCell(cell);            

            cell = new PdfPCell(dadosAdicionais);
            cell.setBorder(0);
            tabela.addCell(cell);            

            // The dashed line is added only on the first page; it separates the receipt stub,
            // added next, from the sections above it.
            if (writer.getPageNumber() == 1)
            {
                cell = new PdfPCell(new Paragraph("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -", fonte(8, Font.BOLD)));
                cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
                cell.setVerticalAlignment(PdfPCell.ALIGN_TOP);
                cell.setBorder(PdfPCell.NO_BORDER);
                tabela.addCell(cell);            
            }

            cell = new PdfPCell(receiver);
            cell.setBorder(0);
            tabela.addCell(cell);            

            // write the rows to the direct content
            tabela.writeSelectedRows(0, -1, document.left(), 190, writer.getDirectContent());
        }
        catch (Exception ex)
        {
            // onEndPage cannot declare checked exceptions, so failures such as ParseException from
            // the mask or DocumentException from setWidths are wrapped in this runtime exception.
            throw new ExceptionConverter(ex);
        }
    }

    /**
     * Returns a new Times Roman Font with the given point size and iText style constant on each
     * call.
     */
    private Font fonte(int tamanho, int estilo)
    {
        return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
    }

    /**
     * Formata a String de acordo com o pattern que for convenincente
     *
     * @param string A String sem caracteres especiais
     * @param pattern A mascara que deve ser aplicada para formatar a String
     */
    private String formatarString(String string, String pattern) throws ParseException
    {
        // In the mask, each '#' accepts one digit, and the dots are literals inserted by the
        // formatter.
        MaskFormatter mf = new MaskFormatter(pattern);
        // With this set to false, the input must hold only the digits and the formatter inserts
        // the dots itself.
        mf.setValueContainsLiteralCharacters(false);
        return mf.valueToString(string);
    }

    /**
     * Substitui algumas strings para representar quebras de linhas caso tenha
     * no xml o caracter especial "<br>" ou "<br />"
     */
    private String replacesDescricao(String campo)
    {
        // replaceAll treats its first argument as a regular expression, but these patterns hold no
        // special characters and so match literally. Only these exact lowercase spellings are
        // replaced.
        campo = campo.replaceAll("<br>", "\n");
        campo = campo.replaceAll("<br />", "\n");
        return campo;
    }
}
