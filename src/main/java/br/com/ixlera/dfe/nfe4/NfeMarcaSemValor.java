/*
 * Draws a gray "SEM VALOR FISCAL" watermark on each page of a PDF; once registered as a page event
 * on a PdfWriter, iText calls onEndPage as each page ends.
 */
package br.com.ixlera.dfe.nfe4;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

/**
 * Classe para inserir marca d'agua de SEM VALOR FISCAL em cima da DANFE
 */
class NfeMarcaSemValor extends PdfPageEventHelper {
    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // The under-content layer places the text beneath what the page drew, so it does not cover
        // the DANFE fields.
        PdfContentByte canvas = writer.getDirectContentUnder();
        Phrase phrase = new Phrase("SEM VALOR FISCAL", new Font(Font.FontFamily.HELVETICA, 50, 0, BaseColor.GRAY));
        // Centered at x 360, y 430 points and rotated 90 degrees, so it runs vertically.
        ColumnText.showTextAligned(canvas, Element.ALIGN_CENTER, phrase, 360, 430, 90);
    }
}
