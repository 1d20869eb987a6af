/*
 * Stamps a fixed light-gray watermark text on each page when the PDF writer ends that page.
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
 * Inclui a marca d'água SEM VALOR FISCAL em todas as páginas do DANFSE
 *
 */
class MarcaDaguaSemValor extends PdfPageEventHelper{

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // Drawing on the under-content layer keeps the watermark behind the page content.
        PdfContentByte cb = writer.getDirectContentUnder();
        String texto = "SEM VALOR FISCAL";
        Font f = new Font(Font.FontFamily.HELVETICA, 50f, Font.NORMAL, BaseColor.LIGHT_GRAY);
        Phrase p = new Phrase(texto, f);
        // The placement matches the canceled watermark except x, which is 370 instead of 320. With
        // a 90-degree rotation the text runs vertically, bottom to top.
        ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, 370, 430, 90);
    }

}
