/*
 * Builds an A4 PDF in a temporary file that shows an NF-e correction-letter event (TProcEvento).
 * gerar opens one iText Document and passes it through five section builders in a fixed order:
 * header, NF-e identification, event and registration data, fixed conditions-of-use text, and the
 * correction text. Each builder appends its tables to the same Document and returns it. Most
 * blocks are a narrow bold label above a larger centred value, nested inside an outer table row.
 * The NF-e section takes model, series, number and month/year from fixed positions in the access
 * key and adds a Code 128 barcode of the key, which needs the PdfWriter's direct content.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TProcEvento;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.Barcode;
import com.itextpdf.text.pdf.Barcode128;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.text.MaskFormatter;
import javax.xml.parsers.ParserConfigurationException;

import org.joda.time.DateTime;
import org.xml.sax.SAXException;

public class DaccePdf {
	
	/**
	 * Font of size 3 used by the blank " " paragraph that each of the first four sections adds at
	 * its end, giving a small fixed gap before the next section.
	 */
	private Font espaco;
	private SimpleDateFormat formatoDataHora;
	
	public DaccePdf() {
		espaco = fonte(3, Font.NORMAL);
		formatoDataHora = new SimpleDateFormat("dd/MM/yyyy HH:mm");
	}
	

	/**
	 * Returns the finished PDF file. Sections must be added between open and close, and in this
	 * order, because iText lays content out top to bottom as it is added. Any exception from a
	 * section propagates to the caller.
	 */
	public File gerar(
		TProcEvento procEvento
	)
		throws ParserConfigurationException, SAXException, IOException, Exception {

		long dateTime = new Date().getTime();
		File file = null;

		// The current time in milliseconds is only a prefix. createTempFile adds its own unique
		// characters before the ".pdf" suffix and creates the file in the system temp directory,
		// so two calls in the same millisecond still get different files.
		file = File.createTempFile(dateTime + "", ".pdf");;

		Document pdf = new Document(PageSize.A4, 20, 20, 20, 20);
		// The writer is bound to the document and the output stream before open(). It is passed
		// into setNfe because the barcode image is drawn through its direct content.
		PdfWriter writer = PdfWriter.getInstance(pdf, new FileOutputStream(file)); 
		pdf.open();
		pdf = setCabecalho(pdf);
		pdf = setNfe(pdf, procEvento, writer);
		pdf = setCce(pdf, procEvento);
		pdf = setCondicoesUso(pdf);
		pdf = setCorrecao(pdf, procEvento);
		// close() flushes the remaining content and finishes the PDF. The returned file is only
		// complete after this call.
		pdf.close();


		return file;
	}
	
	/**
	 * Builds a framed title block. The inner table holds three centred, borderless lines. It is
	 * added to the outer one-column table through the default cell, which keeps its border, so the
	 * three lines share a single outer box.
	 */
	private Document setCabecalho(
			Document pdf
	)
			throws DocumentException, BadElementException, IOException, ParseException {
			
			PdfPTable table1 = new PdfPTable(1);
			table1.setWidthPercentage(100);
			
			PdfPTable table2 = new PdfPTable(1);
			table2.setWidthPercentage(100);
			PdfPCell cell2 = new PdfPCell(new Paragraph("CARTA DE CORREÇÃO ELETRÔNICA", fonte(14, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph("Não possui valor fiscal, Simples representação do evento indicado abaixo.", fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph("CONSULTE A AUTENTICIDADE NO SITE DA SEFAZ AUTORIZADORA.", fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);		
			pdf.add(table1);
			
			Paragraph p = new Paragraph(" ", espaco);
			pdf.add(p);
			
	        return pdf;
}
	
	/**
	 * Reads every value in this section from the access key of the event, so the key must be at
	 * least 34 characters here. The full-key mask further down needs all 44 digits, or it throws a
	 * ParseException. A shorter key makes substring throw StringIndexOutOfBoundsException.
	 */
	private Document setNfe(
			Document pdf,
			TProcEvento procEvento,
			PdfWriter writer
	)
			throws DocumentException, BadElementException, IOException, ParseException {
			
			
			// modelo, série, número e mês/ano (MMAA) vêm de posições fixas da chave de acesso
			String chaveAcesso = procEvento.getEvento().getInfEvento().getChNFe();
			String modelo = chaveAcesso.substring(20, 22);
			String serie = chaveAcesso.substring(22, 25);
			// Takes the nine characters at positions 25 to 33 and groups them in threes. For
			// example, "000012345" becomes "000.012.345".
			String numero = formatarString(chaveAcesso.substring(25, 34), "###.###.###");
			// The key stores year before month. Positions 4 to 5 (month) are therefore placed
			// before positions 2 to 3 (year). If those four characters are "2403", the value
			// becomes "03"+"24" = "0324", which the mask turns into "03/24".
			String mesAno = formatarString((chaveAcesso.substring(4, 6) + chaveAcesso.substring(2, 4)), "##/##");
			
			PdfPTable table1 = new PdfPTable(1);
			table1.setWidthPercentage(100);	
			PdfPCell cell1 = new PdfPCell(new Paragraph("NOTA FISCAL ELETRÔNICA", fonte(10, Font.BOLD)));
			cell1.setBorder(0);
			cell1.setPadding(2f);
			table1.addCell(cell1);
			pdf.add(table1);
				
			table1 = new PdfPTable(1);
			table1.setWidthPercentage(100);
			PdfPTable table2 = new PdfPTable(1);
			// gerarBarcode128 returns null when barcode generation fails, so this cell receives
			// whatever image the helper could produce.
			PdfPCell cell2 = new PdfPCell(gerarBarcode128(writer, chaveAcesso));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);		
			pdf.add(table1);
			
			table1 = new PdfPTable(1);
			table1.setWidthPercentage(100);
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("CHAVE DE ACESSO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			// The mask has eleven groups of four '#' slots, matching 44 digits, and shows the key
			// as space-separated blocks of four.
			cell2 = new PdfPCell(new Paragraph(formatarString(chaveAcesso, "#### #### #### #### #### #### #### #### #### #### ####"), fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);		
			pdf.add(table1);
			
			// The four label/value blocks share the row in equal widths, because no setWidths call
			// is made here.
			table1 = new PdfPTable(4);
			table1.setWidthPercentage(100);
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("MODELO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(modelo, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);			
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("SÉRIE", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(serie, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("NÚMERO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(numero, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("MÊS/ANO DA EMISSÃO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(mesAno, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			pdf.add(table1);
			
			Paragraph p = new Paragraph(" ", espaco);
			pdf.add(p);
			
	        return pdf;
	}
	
	/**
	 * The event date, and later the correction text, come from the submitted event (getEvento).
	 * The organ, environment, event type and name, sequence, version, status, protocol and
	 * registration date come from the authority's return (getRetEvento).
	 */
	private Document setCce(
			Document pdf,
			TProcEvento procEvento
	)
			throws DocumentException, BadElementException, IOException, ParseException {

			String orgao = procEvento.getRetEvento().getInfEvento().getCOrgao();
			// Only the exact string "1" gives the production label. Any other value is shown as
			// homologação.
			String ambiente = (procEvento.getRetEvento().getInfEvento().getTpAmb().equals("1") ? "1 - PRODUÇÃO" : "2 - HOMOLOGAÇÃO");
			// Joda's object constructor converts the value into a DateTime in the JVM's default
			// time zone. The time printed below therefore follows that zone, not the offset in the
			// source value. An unsupported value type raises IllegalArgumentException.
			DateTime dataEmissao = new DateTime(procEvento.getEvento().getInfEvento().getDhEvento());
			String evento = procEvento.getRetEvento().getInfEvento().getTpEvento();
			String nomeEvento = procEvento.getRetEvento().getInfEvento().getXEvento();
			String sequencia = procEvento.getRetEvento().getInfEvento().getNSeqEvento();
			String versao = procEvento.getRetEvento().getVersao();
			
			DateTime dataRegistro = new DateTime(procEvento.getRetEvento().getInfEvento().getDhRegEvento());
			// Joins the return code and its reason text with " - " into one display string.
			String status = procEvento.getRetEvento().getInfEvento().getCStat() + " - " + procEvento.getRetEvento().getInfEvento().getXMotivo();
			String protocolo = procEvento.getRetEvento().getInfEvento().getNProt();

			PdfPTable table1 = new PdfPTable(1);
			table1.setWidthPercentage(100);	
			PdfPCell cell1 = new PdfPCell(new Paragraph("CARTA DE CORREÇÃO ELETRÔNICA", fonte(10, Font.BOLD)));
			cell1.setBorder(0);
			cell1.setPadding(2f);
			table1.addCell(cell1);
			pdf.add(table1);
			
			table1 = new PdfPTable(3);
			table1.setWidthPercentage(100);
			PdfPTable table2 = new PdfPTable(1);
			PdfPCell cell2 = new PdfPCell(new Paragraph("ORGÃO EMISSOR", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(orgao, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);			
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("AMBIENTE", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(ambiente, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("DATA/HORA DO EVENTO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(dataEmissao.toString("dd/MM/yyyy HH:mm:ss"), fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			pdf.add(table1);
			
			table1 = new PdfPTable(4);
			table1.setWidthPercentage(100);
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("EVENTO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(evento, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);		
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("DESCRIÇÃO DO EVENTO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(nomeEvento, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("SEQUÊNCIA DO EVENTO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(sequencia, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("VERSÃO DO EVENTO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(versao, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);
			pdf.add(table1);
			
			table1 = new PdfPTable(3);
			table1.setWidthPercentage(100);
			// Relative widths give the status block half the row and the protocol and
			// registration-date blocks a quarter each, because the status text is the longest
			// value in the row.
			table1.setWidths(new int[]{50,25,25});
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("STATUS", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(status, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);			
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("PROTOCOLO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(protocolo, fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);	
			
			table2 = new PdfPTable(1);
			cell2 = new PdfPCell(new Paragraph("DATA/HORA DO REGISTRO", fonte(8, Font.BOLD)));
			cell2.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell2.setBorder(0);
			cell2.setPadding(0f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph(dataRegistro.toString("dd/MM/yyyy HH:mm:ss"), fonte(12, Font.NORMAL)));
			cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);			
			pdf.add(table1);
			
			Paragraph p = new Paragraph(" ", espaco);
			pdf.add(p);
			
	        return pdf;		
	}
	
	private Document setCondicoesUso(
			Document pdf
	)
			throws DocumentException, BadElementException, IOException, ParseException {

			PdfPTable table1 = new PdfPTable(1);
			table1.setWidthPercentage(100);
			PdfPCell cell1 = new PdfPCell(new Paragraph("CONDIÇÕES DE USO", fonte(10, Font.BOLD)));
			cell1.setBorder(0);
			cell1.setPadding(2f);
			table1.addCell(cell1);
			pdf.add(table1);			
			
			table1 = new PdfPTable(1);
			table1.setWidthPercentage(100);			
			PdfPTable table2 = new PdfPTable(1);
			table2.setWidthPercentage(100);
			PdfPCell cell2 = new PdfPCell(new Paragraph("A Carta de Correção e disciplinada pelo paragrafo 1o-A do art. 7o do Convenio S/N, de 15 de dezembro de 1970\n"
					+ "e pode ser utilizada para regularização de erro ocorrido na emissão de documento fiscal, desde que o erro\n"
					+ "não esteja relacionado com:", fonte(11, Font.NORMAL)));
			cell2.setBorder(0);
			cell2.setPadding(1f);
			cell2.setPaddingBottom(6f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph("I - as variáveis que determinam o valor do imposto tais como: base de calculo, alíquota, diferença de preço,\n"
					+ "quantidade, valor da operação ou da prestação;", fonte(11, Font.NORMAL)));
			cell2.setBorder(0);
			cell2.setPadding(1f);
			cell2.setPaddingBottom(4f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph("II - a correção de dados cadastrais que implique mudança do remetente ou do destinatário;", fonte(11, Font.NORMAL)));
			cell2.setBorder(0);
			cell2.setPadding(1f);
			cell2.setPaddingBottom(4f);
			table2.addCell(cell2);
			cell2 = new PdfPCell(new Paragraph("III - a data de emissão ou de saída.", fonte(11, Font.NORMAL)));
			cell2.setBorder(0);
			cell2.setPadding(1f);
			table2.addCell(cell2);
			table1.addCell(table2);		
			pdf.add(table1);
			
			Paragraph p = new Paragraph(" ", espaco);
			pdf.add(p);
			
	        return pdf;
	}
	
	/**
	 * Prints the free-text correction from the event's detail. The cell has a fixed height of 390
	 * points, so the box keeps the same size whatever the length of the text. This is the last
	 * section, so no spacer paragraph follows it.
	 */
	private Document setCorrecao(
		Document pdf,
		TProcEvento procEvento
	) 
		throws DocumentException, BadElementException, IOException, ParseException {

		PdfPTable table1 = new PdfPTable(1);
		table1.setWidthPercentage(100);
		PdfPCell cell1 = new PdfPCell(new Paragraph("CORREÇÃO", fonte(10, Font.BOLD)));
		cell1.setBorder(0);
		cell1.setPadding(2f);
		table1.addCell(cell1);
		pdf.add(table1);		
		
		table1 = new PdfPTable(1);
		table1.setWidthPercentage(100);			
		PdfPTable table2 = new PdfPTable(1);
		PdfPCell cell2 = new PdfPCell(new Paragraph(procEvento.getEvento().getInfEvento().getDetEvento().getXCorrecao(), fonte(12, Font.NORMAL)));
		cell2.setBorder(0);
		cell2.setPadding(1f);
		cell2.setFixedHeight(390);
		table2.addCell(cell2);
		table1.addCell(table2);		
		pdf.add(table1);
		
		return pdf;
	}
	
	/**
	 * In a MaskFormatter, '#' accepts only a digit, and every other mask character is a literal
	 * that is inserted. With setValueContainsLiteralCharacters(false), the input must hold only
	 * the digits, filled into the '#' slots in order. For example, "0324" with "##/##" gives
	 * "03/24". A non-digit in a '#' position raises ParseException.
	 */
	private String formatarString(
			String string,
			String mask
	)
			throws ParseException {
		
			 MaskFormatter mf = new MaskFormatter(mask);
			 mf.setValueContainsLiteralCharacters(false);
			 return mf.valueToString(string);
	}

	/**
	 * Encodes the whole access key as Code 128 and returns it as an image scaled to fit a 300 by
	 * 200 point box, keeping its aspect ratio. Any exception during creation is caught and
	 * discarded, and the method then returns null.
	 */
	private Image gerarBarcode128(
			PdfWriter writer,
			String codigoBarras
	) {
		
		int largura = 300;
		int altura = 200;
		Image image = null;

		try {
			Barcode128 code128 = new Barcode128();
			code128.setCodeType(Barcode.CODE128);
			code128.setCode(codigoBarras);
			// The alternative text replaces the encoded digits as the caption drawn with the bars,
			// so the key itself is not printed under the barcode. The key appears separately in
			// the CHAVE DE ACESSO block.
			code128.setAltText("CONTROLE DO FISCO");
			// In iText a baseline of zero or less places the caption above the bars, at that
			// distance.
			code128.setBaseline(0f);
			// Both the bar colour and the caption colour are black.
			image = code128.createImageWithBarcode(writer.getDirectContent(), BaseColor.BLACK, BaseColor.BLACK);
			image.scaleToFit(largura, altura);
		}
		catch (Exception e) {
		}
		return image;
	}
	
	/**
	 * Creates a new Times Roman font for every call, with the size in points and a style taken
	 * from the Font constants, for example Font.BOLD or Font.NORMAL.
	 */
	private Font fonte(
			int tamanho,
			int estilo
	) {
		return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
	}
	
}
