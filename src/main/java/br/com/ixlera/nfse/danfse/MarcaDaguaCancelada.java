/*
 * Draws a fixed watermark text in large light-gray Helvetica on each page, as a page event that
 * the PDF writer fires when every page ends.
 */
package br.com.ixlera.nfse.danfse;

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
 * Inclui a marca d'água NFS-E CANCELADA em todas as páginas do DANFSE
 *
 */
class MarcaDaguaCancelada extends PdfPageEventHelper{

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // The under-content layer puts the watermark beneath the page content, so the content
        // stays readable on top of it.
        PdfContentByte cb = writer.getDirectContentUnder();
        String texto = "NFS-E CANCELADA";
        Font f = new Font(Font.FontFamily.HELVETICA, 50f, Font.NORMAL, BaseColor.LIGHT_GRAY);
        Phrase p = new Phrase(texto, f);
        // The text is centered at x 320, y 430 in PDF points and rotated 90 degrees
        // counterclockwise, so it reads from bottom to top.
        ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, 320, 430, 90);
    }

}
