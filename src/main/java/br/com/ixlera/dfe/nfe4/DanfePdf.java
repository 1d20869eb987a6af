/*
 * Renders an invoice held in a TNfeProc, the invoice plus its processing protocol, into an A4 PDF
 * written to a temporary file. gerar creates the document and writer and registers page events
 * picked from the environment code, the protocol status and the protocol number, plus a header and
 * a footer built from the same TNfeProc. It then opens the document and calls the section builders
 * in a fixed order. Each builder appends iText tables to the shared Document, so the call order is
 * the top-to-bottom order of the body. Helpers apply digit masks, parse decimals with a zero
 * fallback and build fonts.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.dfe.nfe4.schema.enviNFe.TIpi;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TLocal;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNfeProc;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TVeiculo;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.swing.text.MaskFormatter;
import javax.xml.bind.JAXBElement;

import org.joda.time.DateTime;

/**
 * Has no fields, so each call to gerar works only on its own Document, writer and temporary file.
 * One instance can be reused for many invoices.
 */
public class DanfePdf {

    /**
     * Builds the whole PDF and returns the temporary file that holds it; deleting that file is
     * left to the caller. urlImgPrestador is used as a local file path, not fetched as a URL. It
     * may be null or empty, and then the header gets no image. Any exception from iText, from a
     * digit mask or from a non-numeric amount propagates out of this method. In that case the
     * temporary file may already exist, holding a partial document.
     */
    public File gerar(TNfeProc nfeProc, String urlImgPrestador) throws IOException, Exception {
        // The current time in milliseconds becomes the temp file prefix. That string is always
        // longer than the three characters createTempFile requires, and the JDK appends its own
        // random part, so two calls in the same millisecond still get distinct files.
        long dateTime = new Date().getTime();
        File file = File.createTempFile(String.valueOf(dateTime), ".pdf");
        // Margins are in points: 20 left and right, 151 at the top and 190 at the bottom. On an A4
        // page, about 842 points tall, that leaves roughly 501 points of height for the body
        // tables. Everything the section builders add flows only inside that area.
        Document pdf = new Document(PageSize.A4, 20, 20, 151, 190);
        // The writer is tied to the Document before open, which iText requires. It owns the
        // FileOutputStream, and closing the Document later also closes that stream.
        PdfWriter writer = PdfWriter.getInstance(pdf, new FileOutputStream(file));

        // homologação
        if (nfeProc.getNFe().getInfNFe().getIde().getTpAmb().equals("2")) {
            // setPageEvent adds to the events already registered; it does not replace them. So
            // when several of these conditions hold, every matching event runs on each page. A
            // cancelled invoice in the test environment, for example, registers NfeMarcaSemValor
            // twice.
            writer.setPageEvent(new NfeMarcaSemValor());
        }
        // cancelada
        if (nfeProc.getProtNFe().getInfProt().getCStat().equals("101")) {
            // Status code 101 adds two page events here, NfeMarcaCancelada and NfeMarcaSemValor.
            writer.setPageEvent(new NfeMarcaCancelada());
            writer.setPageEvent(new NfeMarcaSemValor());
        }
        //pré-visualização = sem o protocolo
        if (nfeProc.getProtNFe().getInfProt().getNProt().equals("")) {
            // An empty protocol number adds the PreVisualizacao event and another
            // NfeMarcaSemValor. The check compares with the empty string only, so the protocol
            // element and its info must be present even for a preview.
            writer.setPageEvent(new PreVisualizacao());
            writer.setPageEvent(new NfeMarcaSemValor());
        }

        //Carrega logomarca da nota
        Image imgPrestador = null;
        // The logo is loaded only when the path names an existing file. Any failure inside the
        // try, such as an unreadable or unsupported image, is swallowed, so imgPrestador stays
        // null and the PDF is still produced without a logo.
        if (urlImgPrestador != null && !urlImgPrestador.equals("")) {
            try {
                if (new File(urlImgPrestador).exists()) {
                    imgPrestador = Image.getInstance(urlImgPrestador);
                    // The 70 percent width and the centred alignment are stored on the Image. How
                    // they are applied is up to HeaderTable, which receives the image below.
                    imgPrestador.setWidthPercentage(70);
                    imgPrestador.setAlignment(Image.ALIGN_CENTER);
                }
            } catch (Exception ex) {

            }

        }
        // Both events are registered before pdf.open so that they are already in place when the
        // first page starts. Registering them after content has been added could leave the first
        // page without them.
        writer.setPageEvent(new HeaderTable(nfeProc, imgPrestador));
        writer.setPageEvent(new FooterTable(nfeProc));

        // open must come before any add call, because iText rejects content added to a document
        // that is not open. Every page event above is therefore already attached when the first
        // page begins.
        pdf.open();
        // Each builder returns the same Document it was given, so reassigning pdf changes nothing.
        // The sequence itself sets the layout: recipient, pickup place, delivery place,
        // installments, tax totals, carrier and then the item table, which may run over several
        // pages.
        pdf = this.setDestinatario(pdf, nfeProc);
        pdf = this.setLocalRetirada(pdf, nfeProc);
        pdf = this.setLocalEntrega(pdf, nfeProc);
        pdf = this.setFatura(pdf, nfeProc);
        pdf = this.setCalculoImposto(pdf, nfeProc);
        pdf = this.setTransportador(pdf, nfeProc);
        pdf = this.setProdutosServicos(pdf, nfeProc);
        // Closing writes the final pages and the PDF trailer and closes the output stream. Until
        // this call the file on disk is incomplete.
        pdf.close();

        // The caller receives the path of the finished PDF. It lives in the system temp directory
        // under a name that starts with the timestamp and ends in .pdf.
        return file;
    }

    /**
     * Adds the recipient block: a bold title row, then three rows of labelled fields. Every field
     * cell is a nested one-column table holding a small 5-point label above a 9-point bold value.
     * The outer tables all span the full page width, so each row lines up with the rows of the
     * other sections.
     */
    private Document setDestinatario(Document pdf, TNfeProc nfeProc) throws IOException, Exception {
        TNFe.InfNFe.Ide ide = nfeProc.getNFe().getInfNFe().getIde();
        TNFe.InfNFe.Dest dest = nfeProc.getNFe().getInfNFe().getDest();
        // The section title gets a single-column, borderless table of its own. It is added to the
        // document before the field rows are built.
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);

        PdfPCell celTitulo = new PdfPCell(new Paragraph("DESTINATÁRIO / REMETENTE", fonte(7, Font.BOLD)));
        celTitulo.setBorder(0);
        celTitulo.setPadding(2f);
        table.addCell(celTitulo);
        pdf.add(table);

        //========================
        table = new PdfPTable(3);
        table.setWidthPercentage(100);
        // setWidths takes relative weights, not points. 65, 20 and 15 add up to 100, so the name,
        // document and issue date columns take 65, 20 and 15 percent of the row.
        int[] medidaCelulas3 = {65, 20, 15};
        table.setWidths(medidaCelulas3);

        //--NOME / RAZÃO SOCIAL
        PdfPTable tabelaInner = new PdfPTable(1);
        // A nested one-column table stacks the label above the value inside one outer cell. Both
        // inner cells have border 0, so the only visible frame is the outer cell's default border
        // around the pair.
        tabelaInner.setWidthPercentage(100);
        //--
        PdfPCell celulaTitulo = new PdfPCell(new Paragraph("NOME / RAZÃO SOCIAL", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        PdfPCell celulaConteudo = new PdfPCell(new Paragraph(dest.getXNome(), fonte(9, Font.BOLD)));
        // The name is shown as given. A long name wraps inside the 65 percent column and makes
        // this whole row taller.
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--CNPJ / CPF
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("CNPJ / CPF", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String documento = (dest.getCNPJ() != null)
                ? this.formatarString(dest.getCNPJ(), "##.###.###/####-##") : this.formatarString(dest.getCPF(), "###.###.###-##");
        // documento uses the CNPJ when it is present and the CPF otherwise. The mask adds
        // punctuation to bare digits: 12345678000195 becomes 12.345.678/0001-95, and 12345678901
        // becomes 123.456.789-01. A non-digit character makes formatarString throw ParseException.
        celulaConteudo = new PdfPCell(new Paragraph(documento, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--DATA EMISSAO
        DateTime dataEmissao = (ide.getDhEmi() != null) ? new DateTime(ide.getDhEmi().substring(0, 19)) : null;
        // dhEmi is cut to its first 19 characters, date and time down to the seconds. This drops a
        // trailing UTC offset such as -03:00, so Joda parses what is left in the JVM default time
        // zone. The string must have at least 19 characters or substring throws.
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("DATA EMISSÃO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(dataEmissao.toString("dd/MM/yyyy"), fonte(9, Font.BOLD)));
        // The issue date shows only day, month and year. The time read from dhEmi is not printed
        // anywhere in this section.
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);
        // Each row table is added as soon as it is complete. iText lays it out right away, below
        // the previous row, inside the page margins.
        pdf.add(table);
        //========================

        //========================
        table = new PdfPTable(4);
        table.setWidthPercentage(100);
        // These weights sum to 100: address 45 percent, district 25, postal code 15 and exit date
        // 15.
        int[] medidaCelulas = {45, 25, 15, 15};
        table.setWidths(medidaCelulas);

        //--ENDEREÇO
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("ENDEREÇO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(dest.getEnderDest().getXLgr() + ", " + dest.getEnderDest().getNro(), fonte(9, Font.BOLD)));
        // Street and number are joined with a comma. If either getter returned null, Java's string
        // concatenation would print the word null in that spot.
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--BAIRRO / DISTRITO
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("BAIRRO / DISTRITO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(dest.getEnderDest().getXBairro(), fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--CEP
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("CEP", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String cep = (dest.getEnderDest().getCEP() != null) ? this.formatarString(dest.getEnderDest().getCEP(), "#####-###") : "";
        // CEP is masked as #####-###, so 12345678 becomes 12345-678. When it is absent the cell
        // stays empty.
        celulaConteudo = new PdfPCell(new Paragraph(cep, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--DATA SAIDA
        DateTime dataSaida = (ide.getDhSaiEnt() != null) ? new DateTime(ide.getDhSaiEnt().substring(0, 19)) : null;
        // dhSaiEnt is optional, so dataSaida may be null. It is parsed once here and used twice:
        // for the date in this row and for the exit time in the next row.
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("DATA SAÍDA", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph((dataSaida != null) ? dataSaida.toString("dd/MM/yyyy") : "", fonte(9, Font.BOLD)));
        // With no exit date/time the cell holds an empty string. The label still prints, so the
        // layout stays the same either way.
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);
        pdf.add(table);
        //========================

        //========================
        table = new PdfPTable(5);
        table.setWidthPercentage(100);
        // The weights 40, 20, 5, 20 and 15 sum to 100. The 5 percent slot is the two-letter state
        // code, kept narrow because that value never needs more room.
        int[] medidaCelulas5 = {40, 20, 5, 20, 15};
        table.setWidths(medidaCelulas5);

        //--MUNICIPIO
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("MUNICÍPIO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(dest.getEnderDest().getXMun(), fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--FONE / FAX
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("FONE / FAX", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String fone = "";
        // The mask is chosen by digit count. Ten digits, as in 1133334444, give (11) 3333-4444.
        // Eleven digits, as in 11933334444, give (11) 9 3333-4444. Any other length is printed
        // unchanged, and a missing phone leaves the cell empty.
        if (dest.getEnderDest().getFone() != null) {
            if (dest.getEnderDest().getFone().length() == 10) {
                fone = this.formatarString(dest.getEnderDest().getFone(), "(##) ####-####");
            } else if (dest.getEnderDest().getFone().length() == 11) {
                fone = this.formatarString(dest.getEnderDest().getFone(), "(##) # ####-####");
            } else {
                fone = dest.getEnderDest().getFone();
            }
        }
        celulaConteudo = new PdfPCell(new Paragraph(fone, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--UF
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("UF", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(dest.getEnderDest().getUF().value(), fonte(9, Font.BOLD)));
        // getUF returns an enum; value() gives the state code string stored in the XML.
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--INSCRIÇÃO ESTADUAL
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("INSCRIÇÃO ESTADUAL", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(dest.getIE(), fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--HORA SAIDA
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("HORA SAÍDA", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph((dataSaida != null) ? dataSaida.toString("HH:mm:ss") : "", fonte(9, Font.BOLD)));
        // Shows the time part of the same parsed exit date/time, formatted as HH:mm:ss on a
        // 24-hour clock. It is empty when no exit date/time was given.
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);
        pdf.add(table);
        //========================
        return pdf;
    }

    /**
     * Adds a pickup-location block only when the invoice has a retirada element, and otherwise
     * returns the document untouched. The layout follows the recipient block, minus the dates and
     * with IE moved to the first row.
     */
    private Document setLocalRetirada(Document pdf, TNfeProc nfeProc) throws IOException, Exception {
        TLocal localRetirada = nfeProc.getNFe().getInfNFe().getRetirada();
        // A null pickup location skips the whole block, title included, so no empty section
        // appears on the page.
        if (localRetirada != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);

            PdfPCell celTitulo = new PdfPCell(new Paragraph("INFORMAÇÕES DO LOCAL DE RETIRADA", fonte(7, Font.BOLD)));
            celTitulo.setBorder(0);
            celTitulo.setPadding(2f);
            table.addCell(celTitulo);
            pdf.add(table);

            //========================
            table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // Name, document and state registration take 65, 20 and 15 percent, the same split as
            // the first recipient row.
            int[] medidaCelulas3 = {65, 20, 15};
            table.setWidths(medidaCelulas3);

            //--NOME / RAZÃO SOCIAL
            PdfPTable tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            PdfPCell celulaTitulo = new PdfPCell(new Paragraph("NOME / RAZÃO SOCIAL", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            PdfPCell celulaConteudo = new PdfPCell(new Paragraph(localRetirada.getXNome(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--CNPJ / CPF
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("CNPJ / CPF", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            String documento = (localRetirada.getCNPJ() != null)
                    ? this.formatarString(localRetirada.getCNPJ(), "##.###.###/####-##") : this.formatarString(localRetirada.getCPF(), "###.###.###-##");
            // The same CNPJ-first choice and masks as in the recipient block. A location with
            // neither document hands null to formatarString.
            celulaConteudo = new PdfPCell(new Paragraph(documento, fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--INSCRIÇÃO ESTADUAL
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("INSCRIÇÃO ESTADUAL", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localRetirada.getIE(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);
            pdf.add(table);
            //========================

            //========================
            table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // Address, district and postal code take 55, 30 and 15 percent of the row.
            int[] medidaCelulas23 = {55, 30, 15};
            table.setWidths(medidaCelulas23);

            //--ENDEREÇO
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("ENDEREÇO", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localRetirada.getXLgr() + ", " + localRetirada.getNro(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--BAIRRO / DISTRITO
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("BAIRRO / DISTRITO", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localRetirada.getXBairro(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--CEP
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("CEP", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            String cep = (localRetirada.getCEP() != null) ? this.formatarString(localRetirada.getCEP(), "#####-###") : "";
            celulaConteudo = new PdfPCell(new Paragraph(cep, fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);
            pdf.add(table);
            //========================

            //========================
            table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // Municipality gets 75 percent, UF 10 and phone 15. Phone has no separate column
            // elsewhere in this block, so it shares this last row.
            int[] medidaCelulas33 = {75, 10, 15};
            table.setWidths(medidaCelulas33);

            //--MUNICIPIO
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("MUNICÍPIO", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localRetirada.getXMun(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--UF
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("UF", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localRetirada.getUF().value(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--FONE
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("FONE / FAX", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            String fone = "";
            // The same phone rule as for the recipient: 10 digits get the landline mask, 11 digits
            // get the mask with the extra leading digit, and any other length is printed raw.
            if (localRetirada.getFone() != null) {
                if (localRetirada.getFone().length() == 10) {
                    fone = this.formatarString(localRetirada.getFone(), "(##) ####-####");
                } else if (localRetirada.getFone().length() == 11) {
                    fone = this.formatarString(localRetirada.getFone(), "(##) # ####-####");
                } else {
                    fone = localRetirada.getFone();
                }
            }
            celulaConteudo = new PdfPCell(new Paragraph(fone, fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);
            // This last row closes the pickup block. Control returns to gerar, which goes on to
            // the delivery location.
            pdf.add(table);
            //========================
        }
        return pdf;
    }

    /**
     * Builds the delivery-location block from the entrega element, with exactly the same rows,
     * widths and masks as the pickup block. A change to one of these two methods usually has to be
     * made in the other too.
     */
    private Document setLocalEntrega(Document pdf, TNfeProc nfeProc) throws IOException, Exception {
        TLocal localEntrega = nfeProc.getNFe().getInfNFe().getEntrega();
        // Without an entrega element nothing is added, and the method returns the document as it
        // was.
        if (localEntrega != null) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);

            PdfPCell celTitulo = new PdfPCell(new Paragraph("INFORMAÇÕES DO LOCAL DE ENTREGA", fonte(7, Font.BOLD)));
            celTitulo.setBorder(0);
            celTitulo.setPadding(2f);
            table.addCell(celTitulo);
            pdf.add(table);

            //========================
            table = new PdfPTable(3);
            table.setWidthPercentage(100);
            int[] medidaCelulas3 = {65, 20, 15};
            table.setWidths(medidaCelulas3);

            //--NOME / RAZÃO SOCIAL
            PdfPTable tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            PdfPCell celulaTitulo = new PdfPCell(new Paragraph("NOME / RAZÃO SOCIAL", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            PdfPCell celulaConteudo = new PdfPCell(new Paragraph(localEntrega.getXNome(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--CNPJ / CPF
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("CNPJ / CPF", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            String documento = (localEntrega.getCNPJ() != null)
                    ? this.formatarString(localEntrega.getCNPJ(), "##.###.###/####-##") : this.formatarString(localEntrega.getCPF(), "###.###.###-##");
            celulaConteudo = new PdfPCell(new Paragraph(documento, fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--INSCRIÇÃO ESTADUAL
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("INSCRIÇÃO ESTADUAL", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localEntrega.getIE(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);
            pdf.add(table);
            //========================

            //========================
            table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // The weights 55, 30 and 15 match the pickup block, so the two sections line up when
            // both are printed.
            int[] medidaCelulas23 = {55, 30, 15};
            table.setWidths(medidaCelulas23);

            //--ENDEREÇO
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("ENDEREÇO", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localEntrega.getXLgr() + ", " + localEntrega.getNro(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--BAIRRO / DISTRITO
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("BAIRRO / DISTRITO", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localEntrega.getXBairro(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--CEP
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("CEP", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            String cep = (localEntrega.getCEP() != null) ? this.formatarString(localEntrega.getCEP(), "#####-###") : "";
            celulaConteudo = new PdfPCell(new Paragraph(cep, fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);
            pdf.add(table);
            //========================

            //========================
            table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // Municipality, UF and phone split 75, 10 and 15, the same as in the pickup block.
            int[] medidaCelulas33 = {75, 10, 15};
            table.setWidths(medidaCelulas33);

            //--MUNICIPIO
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("MUNICÍPIO", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localEntrega.getXMun(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--UF
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("UF", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            celulaConteudo = new PdfPCell(new Paragraph(localEntrega.getUF().value(), fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);

            //--FONE
            tabelaInner = new PdfPTable(1);
            tabelaInner.setWidthPercentage(100);
            //--
            celulaTitulo = new PdfPCell(new Paragraph("FONE / FAX", fonte(5, Font.NORMAL)));
            celulaTitulo.setBorder(0);
            celulaTitulo.setPadding(1f);
            tabelaInner.addCell(celulaTitulo);
            //--
            String fone = "";
            // A 10-digit phone gets (##) ####-####, an 11-digit one gets (##) # ####-####, and any
            // other length is printed as stored.
            if (localEntrega.getFone() != null) {
                if (localEntrega.getFone().length() == 10) {
                    fone = this.formatarString(localEntrega.getFone(), "(##) ####-####");
                } else if (localEntrega.getFone().length() == 11) {
                    fone = this.formatarString(localEntrega.getFone(), "(##) # ####-####");
                } else {
                    fone = localEntrega.getFone();
                }
            }
            celulaConteudo = new PdfPCell(new Paragraph(fone, fonte(9, Font.BOLD)));
            celulaConteudo.setBorder(0);
            celulaConteudo.setPadding(1f);
            tabelaInner.addCell(celulaConteudo);
            //--
            table.addCell(tabelaInner);
            pdf.add(table);
            //========================
        }
        return pdf;
    }

    /**
     * Lists the billing installments side by side. Each installment is a small stacked block
     * showing its number, due date and amount, and all of them sit inside one framed cell.
     */
    private Document setFatura(Document pdf, TNfeProc nfeProc) throws IOException, Exception {
        // A missing cobr element gives null instead of calling getDup on null. The next check then
        // covers both a missing element and an empty list.
        List<TNFe.InfNFe.Cobr.Dup> dup = nfeProc.getNFe().getInfNFe().getCobr() != null
                ? nfeProc.getNFe().getInfNFe().getCobr().getDup() : null;


        // When there are no installments, the title and the table are both skipped.
        if (dup != null && dup.size() > 0) {
            PdfPTable table = new PdfPTable(1);
            table.setWidthPercentage(100);

            PdfPCell celTitulo = new PdfPCell(new Paragraph("FATURA / DUPLICATA", fonte(7, Font.BOLD)));
            celTitulo.setBorder(0);
            celTitulo.setPadding(2f);
            table.addCell(celTitulo);
            pdf.add(table);

            PdfPTable tbDuplicata = new PdfPTable(1);
            tbDuplicata.setWidthPercentage(100);

            // One column per installment, all of equal width. With four installments, for example,
            // each block takes a quarter of the row. Many installments make each column narrow,
            // and the text wraps inside it.
            PdfPTable tblFaturas = new PdfPTable(dup.size());
            // Installments appear left to right in list order.
            for (TNFe.InfNFe.Cobr.Dup fatura : dup) {
                // Null entries add no cell. The column count was still taken from the full list
                // size.
                if (fatura != null) {
                    // dVenc holds a date with no time, so Joda parses it to midnight in the
                    // default zone. Only day, month and year are printed.
                    DateTime dVenc = (fatura.getDVenc() != null) ? new DateTime(fatura.getDVenc()) : null;
                    PdfPCell celFatura;

                    // The inner table stacks number, due date and amount with zero padding, so
                    // each installment block stays compact.
                    PdfPTable tableFatura = new PdfPTable(1);

                    //Numero da Fatura
                    celFatura = new PdfPCell(new Paragraph(fatura.getNDup(), fonte(7, Font.NORMAL)));
                    celFatura.setHorizontalAlignment(Element.ALIGN_CENTER);
                    celFatura.setBorder(0);
                    celFatura.setPadding(0f);
                    tableFatura.addCell(celFatura);

                    //Data
                    celFatura = new PdfPCell(new Paragraph((dVenc != null) ? dVenc.toString("dd/MM/yyyy") : "", fonte(7, Font.NORMAL)));
                    celFatura.setHorizontalAlignment(Element.ALIGN_CENTER);
                    celFatura.setBorder(0);
                    celFatura.setPadding(0f);
                    tableFatura.addCell(celFatura);

                    //Valor
                    celFatura = new PdfPCell(new Paragraph(String.format("%,.2f", new BigDecimal(fatura.getVDup())), fonte(7, Font.BOLD)));
                    // The amount goes through new BigDecimal and %,.2f in the JVM default locale.
                    // 1234.5 prints as 1,234.50 in an English locale and as 1.234,50 in a
                    // Brazilian one. A non-numeric vDup throws NumberFormatException.
                    celFatura.setHorizontalAlignment(Element.ALIGN_CENTER);
                    celFatura.setBorder(0);
                    celFatura.setPadding(0f);
                    tableFatura.addCell(celFatura);

                    // Wrapping the inner table in a borderless cell leaves no frame around each
                    // installment. The only frame is the one around all the installments together.
                    PdfPCell celula = new PdfPCell(tableFatura);
                    celula.setHorizontalAlignment(Element.ALIGN_LEFT);
                    celula.setBorder(0);
                    tblFaturas.addCell(celula);
                }
            }
            // The row of installments goes into the single cell of tbDuplicata with 2 points of
            // padding. That cell's default border draws one box around every installment.
            PdfPCell celFaturas = new PdfPCell(tblFaturas);
            celFaturas.setPadding(2f);
            tbDuplicata.addCell(celFaturas);
            pdf.add(tbDuplicata);
        }
        return pdf;
    }

    /**
     * Prints the invoice totals in two rows of equal-width cells. The first row has five ICMS and
     * product values, and the second has six charges, ending with the highlighted invoice total. A
     * missing value prints as 0.00.
     */
    private Document setCalculoImposto(Document pdf, TNfeProc nfeProc) throws IOException, Exception {
        // The total element and its ICMSTot are assumed to be present; this method does not check
        // them for null.
        TNFe.InfNFe.Total.ICMSTot icmsTot = nfeProc.getNFe().getInfNFe().getTotal().getICMSTot();
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);

        PdfPCell celTitulo = new PdfPCell(new Paragraph("CÁLCULO DO IMPOSTO", fonte(7, Font.BOLD)));
        celTitulo.setBorder(0);
        celTitulo.setPadding(2f);
        table.addCell(celTitulo);
        pdf.add(table);

        //========================
        table = new PdfPTable(5);
        // No setWidths is called here, so the five cells share the row equally at 20 percent each.
        table.setWidthPercentage(100);

        //--BC_ICMS
        PdfPTable tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        PdfPCell celulaTitulo = new PdfPCell(new Paragraph("BASE DE CÁLCULO DO ICMS", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        PdfPCell celulaConteudo = new PdfPCell(
                new Paragraph((icmsTot.getVBC() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVBC())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        // The numbers are right-aligned so that their decimal places line up between rows. A null
        // value is formatted from BigDecimal.ZERO in the default locale, showing 0.00 or 0,00.
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--V_ICMS
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("VALOR DO ICMS", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVICMS() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVICMS())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--BC_ICMS_ST
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("BASE DE CÁLCULO DO ICMS SUBSTITUIÇÃO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVBCST() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVBCST())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--V_ICMS_ST
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("VALOR DO ICMS SUBSTITUIÇÃO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVST() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVST())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--V_TOTAL_PROD
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("VALOR TOTAL DOS PRODUTOS", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVProd() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVProd())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);
        pdf.add(table);
        //========================

        //========================
        table = new PdfPTable(6);
        // Six equal columns, about 16.7 percent each: freight, insurance, discount, other charges,
        // IPI and the invoice total.
        table.setWidthPercentage(100);

        //--V_FRETE
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("VALOR DO FRETE", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVFrete() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVFrete())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //-- V_SEG
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("VALOR DO SEGURO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVSeg() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVSeg())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--V_DESC
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("DESCONTO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVDesc() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVDesc())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--V_OUT
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("OUTRAS DESPESAS ACESSÓRIAS", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVOutro() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVOutro())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--V_IPI
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("VALOR DO IPI", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVIPI() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVIPI())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //-- V_NF
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("VALOR TOTAL DA NOTA", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        // Unlike the other labels, this one has no padding apart from 2 points below it. Its
        // spacing comes from the padding on the grey outer cell instead.
        celulaTitulo.setPadding(0f);
        celulaTitulo.setPaddingBottom(2f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(
                (icmsTot.getVNF() != null)
                        ? String.format("%,.2f", new BigDecimal(icmsTot.getVNF())) : String.format("%,.2f", BigDecimal.ZERO), fonte(9, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(0f);
        tabelaInner.addCell(celulaConteudo);
        //--
        PdfPCell celula = new PdfPCell(tabelaInner);
        // Only the invoice total is wrapped in an explicit cell, so that it can get the light grey
        // background and 3-point padding on the top and sides. The other cells in this row are
        // added straight from their nested tables.
        celula.setBackgroundColor(BaseColor.LIGHT_GRAY);
        celula.setPaddingTop(3f);
        celula.setPaddingBottom(0f);
        celula.setPaddingRight(3f);
        celula.setPaddingLeft(3f);
        table.addCell(celula);
        pdf.add(table);
        //========================
        return pdf;
    }

    /**
     * Adds the carrier and volumes block in three rows: carrier identity and vehicle, carrier
     * address, and the first volume's details. Every optional part falls back to a single space
     * when it is missing.
     */
    private Document setTransportador(Document pdf, TNfeProc nfeProc) throws IOException, Exception {
        TNFe.InfNFe.Transp transp = nfeProc.getNFe().getInfNFe().getTransp();
        TNFe.InfNFe.Transp.Transporta transporta = null;
        // Each lookup sits in its own try, so a null transp or a missing part sets only that
        // variable to null and does not stop the PDF.
        try {
            transporta = transp.getTransporta();
        } catch (Exception ex) {
            transporta = null;
        }
        TNFe.InfNFe.Transp.Vol vol = null;
        // Only the first volume is read. An empty list throws IndexOutOfBoundsException here,
        // which is caught, so vol becomes null and the volume cells show blanks.
        try {
            vol = transp.getVol().get(0);
        } catch (Exception ex) {
            vol = null;
        }
        TVeiculo veicTransp = null;
        // getVeicTransp is read the same way. Without a vehicle, the ANTT code, plate and vehicle
        // state cells fall back to a single space.
        try {
            veicTransp = transp.getVeicTransp();
        } catch (Exception ex) {
            veicTransp = null;
        }

        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);

        PdfPCell celTitulo = new PdfPCell(new Paragraph("TRANSPORTADOR / VOLUMES TRANSPORTADOS", fonte(7, Font.BOLD)));
        celTitulo.setBorder(0);
        celTitulo.setPadding(2f);
        table.addCell(celTitulo);
        pdf.add(table);

        //========================
        table = new PdfPTable(6);
        table.setWidthPercentage(100);
        // The weights sum to 200, so the name column takes 85/200, or 42.5 percent. The narrow 10
        // goes to the vehicle state.
        int[] medidaCelulas6 = {85, 35, 20, 20, 10, 30};
        table.setWidths(medidaCelulas6);

        //--RAZÃO SOCIAL
        PdfPTable tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        PdfPCell celulaTitulo = new PdfPCell(new Paragraph("NOME / RAZÃO SOCIAL", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String nome = (transporta != null && transporta.getXNome() != null) ? transporta.getXNome() : " ";
        // nome is the carrier name. It falls back to a single space when there is no carrier or no
        // name.
        PdfPCell celulaConteudo = new PdfPCell(new Paragraph(nome, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--FRETE POR CONTA
        String frete = "";
        // modFrete is mapped to a code plus label. A code outside 0, 1, 2, 3, 4 and 9 leaves the
        // cell empty. This line reads transp without the try used above, so it needs transp to be
        // present.
        if (transp.getModFrete().equals("0")) {
            frete = "0 - REMETENTE";
        } else if (transp.getModFrete().equals("1")) {
            frete = "1 - DESTINATÁRIO";
        } else if (transp.getModFrete().equals("2")) {
            frete = "2 - TERCEIROS";
        } else if (transp.getModFrete().equals("3")) {
            frete = "3 - REMETENTE";
        } else if (transp.getModFrete().equals("4")) {
            frete = "4 - DESTINATÁRIO";
        } else if (transp.getModFrete().equals("9")) {
            frete = "9 - SEM FRETE";
        }

        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("FRETE POR CONTA", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        celulaConteudo = new PdfPCell(new Paragraph(frete, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--ANTT
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("CÓDIGO ANTT", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String rntc = (veicTransp != null) ? veicTransp.getRNTC() : " ";
        // With a vehicle present, RNTC is printed exactly as returned, even when it is null.
        celulaConteudo = new PdfPCell(new Paragraph(rntc, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--PLACA VEICULO
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("PLACA DO VEÍCULO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String placa = (veicTransp != null) ? veicTransp.getPlaca() : " ";
        celulaConteudo = new PdfPCell(new Paragraph(placa, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--UF VEICULO
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("UF", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String uf = (veicTransp != null) ? veicTransp.getUF().value() : " ";
        // The vehicle's UF comes from its enum value(). This branch needs getUF to be non-null
        // whenever a vehicle exists.
        celulaConteudo = new PdfPCell(new Paragraph(uf, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--CNPJ TRANSPORTADORA
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("CNPJ / CPF", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String cnpj = (transp.getTransporta() != null) ? ((transp.getTransporta().getCNPJ() != null)
                ? this.formatarString(transp.getTransporta().getCNPJ(), "##.###.###/####-##")
                : this.formatarString(transp.getTransporta().getCPF(), "###.###.###-##")) : " ";
        // cnpj calls transp.getTransporta again instead of using the local transporta. With a
        // carrier it holds the masked CNPJ, or the masked CPF when there is no CNPJ; with no
        // carrier it is a single space.
        celulaConteudo = new PdfPCell(new Paragraph(Optional.of(cnpj).orElse(" "), fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);
        pdf.add(table);
        //========================

        //========================
        table = new PdfPTable(4);
        table.setWidthPercentage(100);
        // Address and municipality get 80 each out of 200, which is 40 percent apiece. UF gets 5
        // percent and state registration 15.
        int[] medidaCelulas4 = {80, 80, 10, 30};
        table.setWidths(medidaCelulas4);

        //--ENDEREÇO TRANSPORTADORA
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("ENDEREÇO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String xEnder = (transporta != null && transporta.getXEnder() != null) ? transporta.getXEnder() : " ";
        // The carrier address is one free-text field, printed as given, so it gets no comma
        // joining like the recipient address.
        celulaConteudo = new PdfPCell(new Paragraph(xEnder, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--MUNICIPIO TRANSPORTADORA
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("MUNICÍPIO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String xMun = (transporta != null && transporta.getXMun() != null) ? transporta.getXMun() : " ";
        celulaConteudo = new PdfPCell(new Paragraph(xMun, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--UF TRANSPORTADORA
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("UF", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String ufTransp = (transporta != null && transporta.getUF() != null) ? transporta.getUF().value() : " ";
        celulaConteudo = new PdfPCell(new Paragraph(ufTransp, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--IE TRANSPORTADORA
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("INSCRIÇÃO ESTADUAL", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String ie = (transporta != null && transporta.getIE() != null) ? transporta.getIE() : " ";
        celulaConteudo = new PdfPCell(new Paragraph(ie, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);
        pdf.add(table);
        //========================

        //========================
        table = new PdfPTable(6);
        // No setWidths here either, so the six volume fields share the row equally.
        table.setWidthPercentage(100);

        //--VOLUME TRANSPORTADO
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("QUANTIDADE", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String quantidade = (vol != null && vol.getQVol() != null) ? String.format("%,.3f", new BigDecimal(vol.getQVol())) : " ";
        // qVol is printed with three decimals and grouping, so 12 becomes 12.000 in an English
        // locale. A missing volume or quantity leaves a single space.
        celulaConteudo = new PdfPCell(new Paragraph(quantidade, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--ESPECIE TRANSPORTADO
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("ESPÉCIE", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String esp = (vol != null) ? transp.getVol().get(0).getEsp() : " ";
        // esp is read again through transp.getVol().get(0), the same object as vol. So whenever
        // vol exists, the species is printed as stored, null included.
        celulaConteudo = new PdfPCell(new Paragraph(esp, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--MARCA 
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("MARCA", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String marca = (vol != null) ? transp.getVol().get(0).getMarca() : " ";
        celulaConteudo = new PdfPCell(new Paragraph(marca, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--NUMERAÇÃO 
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("NUMERAÇÃO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String nVol = " ";
        // nVol starts as a space and is replaced inside the try. Any exception while reading it is
        // swallowed, so the space stays.
        try {
            nVol = transp.getVol().get(0).getNVol();
        } catch (Exception ex) {

        }
        celulaConteudo = new PdfPCell(new Paragraph(nVol, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--PESO BRUTO 
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("PESO BRUTO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String pesoB = " ";
        // The gross weight uses the same three-decimal format as the quantity. A missing volume, a
        // null weight or a non-numeric value throws inside the try, and the cell shows a single
        // space.
        try {
            pesoB = String.format("%,.3f", new BigDecimal(transp.getVol().get(0).getPesoB()));
        } catch (Exception ex) {

        }
        celulaConteudo = new PdfPCell(new Paragraph(pesoB, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        table.addCell(tabelaInner);

        //--PESO LIQUIDO 
        tabelaInner = new PdfPTable(1);
        tabelaInner.setWidthPercentage(100);
        //--
        celulaTitulo = new PdfPCell(new Paragraph("PESO LÍQUIDO", fonte(5, Font.NORMAL)));
        celulaTitulo.setBorder(0);
        celulaTitulo.setPadding(1f);
        tabelaInner.addCell(celulaTitulo);
        //--
        String pesoL = " ";
        try {
            pesoL = String.format("%,.3f", new BigDecimal(transp.getVol().get(0).getPesoL()));
        } catch (Exception ex) {

        }
        celulaConteudo = new PdfPCell(new Paragraph(pesoL, fonte(9, Font.BOLD)));
        celulaConteudo.setBorder(0);
        celulaConteudo.setPadding(1f);
        tabelaInner.addCell(celulaConteudo);
        //--
        PdfPCell celula = new PdfPCell(tabelaInner);
        // Only this last cell is an explicit PdfPCell with zero padding. The other cells come from
        // addCell(PdfPTable), which takes the table's default cell padding, so the net weight sits
        // a little tighter than its neighbours.
        celula.setPadding(0f);
        table.addCell(celula);
        pdf.add(table);
        //========================
        return pdf;
    }

    /**
     * Builds the item table, one row per det element, with a header row that repeats on each page.
     * For each item it gets the tax situation code, the base, the ICMS value and rate from
     * whichever ICMS group is present, and the IPI value and rate from the IPI taxed group. Absent
     * figures print as 0.00.
     */
    private Document setProdutosServicos(Document pdf, TNfeProc nfeProc) throws IOException, Exception {
        TNFe.InfNFe.Emit emit = nfeProc.getNFe().getInfNFe().getEmit();
        List<TNFe.InfNFe.Det> lista = nfeProc.getNFe().getInfNFe().getDet();
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);

        PdfPCell celTitulo = new PdfPCell(new Paragraph("DADOS DOS PRODUTOS / SERVIÇOS", fonte(7, Font.BOLD)));
        celTitulo.setBorder(0);
        celTitulo.setPadding(2f);
        table.addCell(celTitulo);
        pdf.add(table);

        //========================
        table = new PdfPTable(14);
        // One header row means iText repeats the first row at the top of every page this table
        // spills onto. The header cells must therefore be added before any item cell.
        table.setHeaderRows(1);
        table.setWidthPercentage(100);
        // The weights sum to 200, so the description column gets 60/200, or 30 percent, and each
        // numeric column gets about 5.5 percent.
        int[] medidaCelulas6 = {12, 60, 11, 10, 10, 9, 11, 11, 11, 11, 11, 11, 11, 11};
        table.setWidths(medidaCelulas6);

        //--HEADER DETALHE
        //--CODIGO
        PdfPCell celulaConteudo = new PdfPCell(new Paragraph("CÓDIGO", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--DESCRICAO
        celulaConteudo = new PdfPCell(new Paragraph("DESCRIÇÃO DO PRODUTO / SERVIÇO", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--NCM/SH
        celulaConteudo = new PdfPCell(new Paragraph("NCM/SH", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--C_CST
        celulaConteudo = new PdfPCell(new Paragraph((emit.getCRT().equals("1")) ? "CSOSN" : "CST", fonte(5, Font.BOLD)));
        // Emitters with CRT 1 get the header CSOSN; every other value gets CST. The row cells
        // below hold whichever code the item's ICMS group carries, so this label decides only the
        // header text.
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--CFOP
        celulaConteudo = new PdfPCell(new Paragraph("CFOP", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--U_U_COM
        celulaConteudo = new PdfPCell(new Paragraph("UNID.", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--Q_COM
        celulaConteudo = new PdfPCell(new Paragraph("QUANT.", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--V_UN_COM
        celulaConteudo = new PdfPCell(new Paragraph("VALOR UNITÁRIO", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--V_TOTAL
        celulaConteudo = new PdfPCell(new Paragraph("VALOR TOTAL", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--BC_ICMS
        celulaConteudo = new PdfPCell(new Paragraph("B. CALC. ICMS", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--V_ICMS
        celulaConteudo = new PdfPCell(new Paragraph("VALOR ICMS", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--V_IPI
        celulaConteudo = new PdfPCell(new Paragraph("VALOR IPI", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--P_ICMS
        celulaConteudo = new PdfPCell(new Paragraph("ALÍQ. ICMS", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);
        //--P_IPI
        celulaConteudo = new PdfPCell(new Paragraph("ALÍQ. IPI", fonte(5, Font.BOLD)));
        celulaConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
        celulaConteudo.setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.addCell(celulaConteudo);

        //--CORPO DETALHE
        for (TNFe.InfNFe.Det det : lista) {
            // The description starts from xProd. When there is extra product text, a blank line is
            // added and then that text, with its br tags turned into newlines.
            String xProd = det.getProd().getXProd();
            String infAdProd = det.getInfAdProd();
            // Both null and empty infAdProd leave the description unchanged, so no trailing blank
            // line is added.
            if (infAdProd != null && !infAdProd.equals("")) {
                xProd += "\n\n";
                xProd += this.replacesDescricao(infAdProd);
            }

            // These defaults stay in place for groups that have no base or value fields. Such
            // items print an empty code and 0.00 amounts unless a group below fills them in.
            String cstCsosn = "";
            String orig = "";
            BigDecimal baseCalculo = BigDecimal.ZERO;
            BigDecimal valorIcms = BigDecimal.ZERO;
            BigDecimal aliqIcms = BigDecimal.ZERO;
            BigDecimal valorIpi = BigDecimal.ZERO;
            BigDecimal aliqIpi = BigDecimal.ZERO;

            // imposto content is a list of mixed JAXBElements. The loop takes the first one whose
            // value is an ICMS object and stops there, so a second ICMS element would be ignored.
            TNFe.InfNFe.Det.Imposto.ICMS icms = null;
            if (det.getImposto().getContent() != null) {
                for (JAXBElement e : det.getImposto().getContent()) {
                    if (e.getValue() instanceof TNFe.InfNFe.Det.Imposto.ICMS) {
                        icms = (TNFe.InfNFe.Det.Imposto.ICMS) e.getValue();
                        break;
                    }
                }
            }

            // Every group is checked with its own if, not else-if. If more than one were present,
            // the last one in this order would win. Each group fills only the fields it has, so
            // values set by an earlier group can survive.
            if (icms != null) {
                // The groups 00, 10, 20, 51, 70, 90, Part and SN900 also set base, value and rate.
                // emBigDecimal turns a missing or malformed string into zero and never throws.
                if (icms.getICMS00() != null) {
                    cstCsosn = icms.getICMS00().getCST();
                    orig = icms.getICMS00().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMS00().getVBC());
                    valorIcms = emBigDecimal(icms.getICMS00().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMS00().getPICMS());
                }
                if (icms.getICMS10() != null) {
                    cstCsosn = icms.getICMS10().getCST();
                    orig = icms.getICMS10().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMS10().getVBC());
                    valorIcms = emBigDecimal(icms.getICMS10().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMS10().getPICMS());
                }
                if (icms.getICMS20() != null) {
                    cstCsosn = icms.getICMS20().getCST();
                    orig = icms.getICMS20().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMS20().getVBC());
                    valorIcms = emBigDecimal(icms.getICMS20().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMS20().getPICMS());
                }
                // Group 30 gives only origin and CST here, so base, value and rate stay at zero
                // for such items.
                if (icms.getICMS30() != null) {
                    cstCsosn = icms.getICMS30().getCST();
                    orig = icms.getICMS30().getOrig();
                }
                if (icms.getICMS40() != null) {
                    cstCsosn = icms.getICMS40().getCST();
                    orig = icms.getICMS40().getOrig();
                }
                if (icms.getICMS51() != null) {
                    cstCsosn = icms.getICMS51().getCST();
                    orig = icms.getICMS51().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMS51().getVBC());
                    valorIcms = emBigDecimal(icms.getICMS51().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMS51().getPICMS());
                }
                if (icms.getICMS60() != null) {
                    cstCsosn = icms.getICMS60().getCST();
                    orig = icms.getICMS60().getOrig();
                }
                if (icms.getICMS61() != null) {
                    cstCsosn = icms.getICMS61().getCST();
                    orig = icms.getICMS61().getOrig();
                }
                if (icms.getICMS70() != null) {
                    cstCsosn = icms.getICMS70().getCST();
                    orig = icms.getICMS70().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMS70().getVBC());
                    valorIcms = emBigDecimal(icms.getICMS70().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMS70().getPICMS());
                }
                if (icms.getICMS90() != null) {
                    cstCsosn = icms.getICMS90().getCST();
                    orig = icms.getICMS90().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMS90().getVBC());
                    valorIcms = emBigDecimal(icms.getICMS90().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMS90().getPICMS());
                }
                if (icms.getICMSPart() != null) {
                    cstCsosn = icms.getICMSPart().getCST();
                    orig = icms.getICMSPart().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMSPart().getVBC());
                    valorIcms = emBigDecimal(icms.getICMSPart().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMSPart().getPICMS());
                }
                if (icms.getICMSST() != null) {
                    cstCsosn = icms.getICMSST().getCST();
                    orig = icms.getICMSST().getOrig();
                }
                // The SN groups set cstCsosn from getCSOSN instead of getCST. Apart from SN900,
                // they leave base, ICMS value and rate at zero.
                if (icms.getICMSSN101() != null) {
                    cstCsosn = icms.getICMSSN101().getCSOSN();
                    orig = icms.getICMSSN101().getOrig();
                }
                if (icms.getICMSSN102() != null) {
                    cstCsosn = icms.getICMSSN102().getCSOSN();
                    orig = icms.getICMSSN102().getOrig();
                }
                if (icms.getICMSSN201() != null) {
                    cstCsosn = icms.getICMSSN201().getCSOSN();
                    orig = icms.getICMSSN201().getOrig();
                }
                if (icms.getICMSSN202() != null) {
                    cstCsosn = icms.getICMSSN202().getCSOSN();
                    orig = icms.getICMSSN202().getOrig();
                }
                if (icms.getICMSSN500() != null) {
                    cstCsosn = icms.getICMSSN500().getCSOSN();
                    orig = icms.getICMSSN500().getOrig();
                }
                // SN900 is the only CSOSN group read here that also fills base, value and rate.
                if (icms.getICMSSN900() != null) {
                    cstCsosn = icms.getICMSSN900().getCSOSN();
                    orig = icms.getICMSSN900().getOrig();
                    baseCalculo = emBigDecimal(icms.getICMSSN900().getVBC());
                    valorIcms = emBigDecimal(icms.getICMSSN900().getVICMS());
                    aliqIcms = emBigDecimal(icms.getICMSSN900().getPICMS());
                }
            }

            // IPI is found by scanning the content for the first TIpi. ipiTrib stays null when
            // there is no IPI or when the IPI has no taxed group, and then value and rate stay
            // zero.
            TIpi ipi = null;
            TIpi.IPITrib ipiTrib = null;
            if (det.getImposto().getContent() != null) {
                for (JAXBElement e : det.getImposto().getContent()) {
                    if (e.getValue() instanceof TIpi) {
                        ipi = (TIpi) e.getValue();
                        ipiTrib = ipi.getIPITrib();
                        break;
                    }
                }
            }

            // Missing or non-numeric IPI value or rate strings become zero through emBigDecimal.
            if (ipiTrib != null) {
                valorIpi = emBigDecimal(ipiTrib.getVIPI());
                aliqIpi = emBigDecimal(ipiTrib.getPIPI());
            }

            //--INICIO LINHA
            PdfPCell celConteudo = new PdfPCell(new Paragraph(det.getProd().getCProd(), fonte(6, Font.NORMAL)));
            // Cells here have default borders and 6-point text, unlike the borderless labelled
            // fields in the earlier sections. Each item row gets the same 14 cells in the same
            // order as the header.
            celConteudo.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(xProd, fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_LEFT);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(det.getProd().getNCM(), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(celConteudo);

            // The origin digit goes first, then the code. Origin 0 with CST 00 shows 000, and
            // origin 0 with CSOSN 102 shows 0102. If no ICMS group is found, the cell is empty.
            celConteudo = new PdfPCell(new Paragraph(orig + cstCsosn, fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(det.getProd().getCFOP(), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(det.getProd().getUCom(), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(celConteudo);

            // Quantity has three decimals. Unlike the tax figures it goes through new BigDecimal
            // directly, so a null or non-numeric qCom throws and stops gerar.
            celConteudo = new PdfPCell(new Paragraph(String.format("%,.3f", new BigDecimal(det.getProd().getQCom())), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);

            // The unit price keeps four decimals, so 1.5 prints as 1.5000 in an English locale.
            // The line total below uses two.
            celConteudo = new PdfPCell(new Paragraph(String.format("%,.4f", new BigDecimal(det.getProd().getVUnCom())), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(String.format("%,.2f", new BigDecimal(det.getProd().getVProd())), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);

            // The base, the values and the rates are formatted straight from BigDecimal with two
            // decimals. An ICMS rate of 18 prints as 18.00.
            celConteudo = new PdfPCell(new Paragraph(String.format("%,.2f", baseCalculo), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(String.format("%,.2f", valorIcms), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(String.format("%,.2f", valorIpi), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(String.format("%,.2f", aliqIcms), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);

            celConteudo = new PdfPCell(new Paragraph(String.format("%,.2f", aliqIpi), fonte(6, Font.NORMAL)));
            celConteudo.setHorizontalAlignment(Element.ALIGN_RIGHT);
            table.addCell(celConteudo);
        }

        // The table is added once, after all its rows. iText splits it across pages and repeats
        // the header row on each one. An invoice with no items prints only the header row.
        pdf.add(table);
        return pdf;
    }

    /**
     * A new MaskFormatter is built for each call. Each # in the mask accepts one digit, and every
     * other mask character is inserted as a literal. A non-digit in the input makes valueToString
     * throw ParseException, which propagates to gerar.
     */
    private String formatarString(String string, String mask) throws ParseException {
        MaskFormatter mf = new MaskFormatter(mask);
        // false means the input holds only the characters that fill the placeholders, with no
        // punctuation. So 12345678 with #####-### gives 12345-678.
        mf.setValueContainsLiteralCharacters(false);
        return mf.valueToString(string);
    }

    /**
     * Converts a decimal string to BigDecimal. Any exception, from null input or from a
     * non-numeric string, yields zero, so only values that are missing show as 0.00.
     */
    private BigDecimal emBigDecimal(String valor) {
        try {
            return (new BigDecimal(valor));
        } catch (Exception ex) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Returns a new Times Roman font, one of the built-in PDF fonts, at the given size in points
     * with a Font style flag such as BOLD or NORMAL. Callers use 5 for labels, 6 for item rows, 7
     * for titles and 9 for values.
     */
    private Font fonte(int tamanho, int estilo) {
        return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
    }

    /**
     * Turns two spellings of an HTML line-break tag into newlines, so the extra product text wraps
     * inside its cell.
     */
    private String replacesDescricao(String campo) {
        // replaceAll treats its pattern as a regex, but these tags contain no special characters,
        // so they match literally. The match is case-sensitive, so variants such as <BR> or <br/>
        // pass through unchanged.
        campo = campo.replaceAll("<br>", "\n");
        campo = campo.replaceAll("<br />", "\n");
        return campo;
    }
}
