/*
 * Renders a processed CT-e into an A4 PDF written to a new temporary file, which is returned.
 * gerar first registers page events: watermarks chosen by environment and protocol status, then a
 * header and footer built from the same cteProc. It then appends body sections in a fixed order:
 * route, parties, cargo, service values, tax, source documents and road modal data. Each section
 * builds PdfPTables from the helpers titulo, campo and pessoa, where campo stacks a small label
 * over a bold value in one cell. Cargo, documents and modal return the document unchanged when
 * their data is absent.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.dfe.cte4.schema.cteModalRodoviario.Rodo;
import br.com.ixlera.dfe.cte4.schema.procCTe.CteProc;
import br.com.ixlera.dfe.cte4.schema.procCTe.TCTe;
import br.com.ixlera.dfe.cte4.schema.procCTe.TEndereco;
import br.com.ixlera.dfe.cte4.schema.procCTe.TImp;
import br.com.ixlera.dfe.util.ObjetoUtil;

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

import javax.swing.text.MaskFormatter;

public class DactePdf {
	
	public File gerar(CteProc cteProc, String urlImgPrestador) throws IOException, Exception {
		
		// The current time in milliseconds is the temp file prefix; createTempFile adds its own
		// unique part plus the .pdf suffix.
		long time = new Date().getTime(); 

        File pdfFile = File.createTempFile(String.valueOf(time), ".pdf");

        // Margins in points are left 20, right 20, top 151 and bottom 190, so body tables stay out
        // of the tall top and bottom bands.
        Document doc = new Document(PageSize.A4, 20, 20, 151, 190);
		PdfWriter pdfWriter = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
		
		// Environment "2" adds one watermark and protocol cStat "101" the other; when setPageEvent
		// is called more than once, the writer forwards each page event to all registered
		// handlers, so both watermarks, header and footer all run.
		if(cteProc.getCTe().getInfCte().getIde().getTpAmb().equals("2")) {
			CteMarcaSemValor marca = new CteMarcaSemValor();
			pdfWriter.setPageEvent(marca);
		}
		
		if(cteProc.getProtCTe().getInfProt().getCStat().equals("101")){
			CteMarcaCancelada marca = new CteMarcaCancelada();
			pdfWriter.setPageEvent(marca);
		}

        Image logomarca = null;
        
        
        //Logomarca
        if (urlImgPrestador != null && !urlImgPrestador.equals("")) {
        	
        	try {
				File imgPrestador = new File(urlImgPrestador);
				
				if (imgPrestador.exists())
				{
					logomarca = Image.getInstance(urlImgPrestador);
					logomarca.setWidthPercentage(70f);
					logomarca.setAlignment(Element.ALIGN_CENTER);
				}
        	}
        	catch(Exception e) {
        		
        	}
        }
		
		HeaderTable header = new HeaderTable(cteProc, logomarca);
		pdfWriter.setPageEvent(header);
		
		FooterTable footer = new FooterTable(cteProc);
		pdfWriter.setPageEvent(footer);
		
		// The events are registered before open, so they are in place from the first page; the
		// sections then flow across pages as needed.
		doc.open();
		doc = this.setPrestacao(doc, cteProc);
		doc = this.setParticipantes(doc, cteProc);
		doc = this.setCarga(doc, cteProc);
		doc = this.setValores(doc, cteProc);
		doc = this.setImposto(doc, cteProc);
		doc = this.setDocumentos(doc, cteProc);
		doc = this.setModal(doc, cteProc);
		doc.close();
		
		return pdfFile;
	}
	
	private Document setPrestacao(Document doc, CteProc cteProc) throws Exception {
		TCTe.InfCte.Ide ide = cteProc.getCTe().getInfCte().getIde();
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		// Each cell shows the municipality followed by " - " and the state code.
		campo(table, "INÍCIO DA PRESTAÇÃO", ide.getXMunIni() + " - " + ide.getUFIni().value(), 1);
		campo(table, "TÉRMINO DA PRESTAÇÃO", ide.getXMunFim() + " - " + ide.getUFFim().value(), 1);
		doc.add(table);
		return doc;
	}
	
	private Document setParticipantes(Document doc, CteProc cteProc) throws Exception {
		TCTe.InfCte infCte = cteProc.getCTe().getInfCte();
		TCTe.InfCte.Rem rem = infCte.getRem();
		TCTe.InfCte.Dest dest = infCte.getDest();
		TCTe.InfCte.Exped exped = infCte.getExped();
		TCTe.InfCte.Receb receb = infCte.getReceb();
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		// Sender and recipient cells always appear, blank when absent, so the first two-column row
		// is always full.
		table.addCell(rem != null ? pessoa("REMETENTE", rem.getXNome(), rem.getCNPJ(), rem.getCPF(), rem.getIE(), rem.getFone(), rem.getEnderReme())
				: pessoa("REMETENTE", null, null, null, null, null, null));
		table.addCell(dest != null ? pessoa("DESTINATÁRIO", dest.getXNome(), dest.getCNPJ(), dest.getCPF(), dest.getIE(), dest.getFone(), dest.getEnderDest())
				: pessoa("DESTINATÁRIO", null, null, null, null, null, null));
		// The expeditor/receiver row is added only when at least one of them exists; the missing
		// one gets a blank cell to keep the row at two cells.
		if (exped != null || receb != null) {
			table.addCell(exped != null ? pessoa("EXPEDIDOR", exped.getXNome(), exped.getCNPJ(), exped.getCPF(), exped.getIE(), exped.getFone(), exped.getEnderExped())
					: pessoa("EXPEDIDOR", null, null, null, null, null, null));
			table.addCell(receb != null ? pessoa("RECEBEDOR", receb.getXNome(), receb.getCNPJ(), receb.getCPF(), receb.getIE(), receb.getFone(), receb.getEnderReceb())
					: pessoa("RECEBEDOR", null, null, null, null, null, null));
		}
		PdfPTable tomador = null;
		TCTe.InfCte.Ide ide = infCte.getIde();
		// toma4 takes precedence; otherwise toma3's code picks an existing party: 0 sender, 1
		// expeditor, 2 receiver, 3 recipient. A code whose party is absent, or no code at all,
		// adds no payer row.
		String toma = ide.getToma3() != null ? ide.getToma3().getToma() : "";
		if (ide.getToma4() != null) {
			TCTe.InfCte.Ide.Toma4 toma4 = ide.getToma4();
			tomador = pessoa("TOMADOR DO SERVIÇO", toma4.getXNome(), toma4.getCNPJ(), toma4.getCPF(), toma4.getIE(), toma4.getFone(), toma4.getEnderToma());
		} else if (toma.equals("0") && rem != null) {
			tomador = pessoa("TOMADOR DO SERVIÇO", rem.getXNome(), rem.getCNPJ(), rem.getCPF(), rem.getIE(), rem.getFone(), rem.getEnderReme());
		} else if (toma.equals("1") && exped != null) {
			tomador = pessoa("TOMADOR DO SERVIÇO", exped.getXNome(), exped.getCNPJ(), exped.getCPF(), exped.getIE(), exped.getFone(), exped.getEnderExped());
		} else if (toma.equals("2") && receb != null) {
			tomador = pessoa("TOMADOR DO SERVIÇO", receb.getXNome(), receb.getCNPJ(), receb.getCPF(), receb.getIE(), receb.getFone(), receb.getEnderReceb());
		} else if (toma.equals("3") && dest != null) {
			tomador = pessoa("TOMADOR DO SERVIÇO", dest.getXNome(), dest.getCNPJ(), dest.getCPF(), dest.getIE(), dest.getFone(), dest.getEnderDest());
		}
		if (tomador != null) {
			// The payer table is wrapped in a cell spanning both columns, so it fills a full row.
			PdfPCell cell = new PdfPCell(tomador);
			cell.setColspan(2);
			table.addCell(cell);
		}
		doc.add(table);
		return doc;
	}
	
	private Document setCarga(Document doc, CteProc cteProc) throws Exception {
		TCTe.InfCte.InfCTeNorm infCTeNorm = cteProc.getCTe().getInfCte().getInfCTeNorm();
		// Without normal CT-e data or cargo info, the whole section, title included, is skipped.
		if (infCTeNorm == null || infCTeNorm.getInfCarga() == null) {
			return doc;
		}
		TCTe.InfCte.InfCTeNorm.InfCarga infCarga = infCTeNorm.getInfCarga();
		doc.add(titulo("INFORMAÇÕES DA CARGA"));
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		campo(table, "PRODUTO PREDOMINANTE", infCarga.getProPred(), 1);
		campo(table, "OUTRAS CARACTERÍSTICAS DA CARGA", infCarga.getXOutCat() != null ? replacesDescricao(infCarga.getXOutCat()) : "", 2);
		// Amounts use the default locale's grouping, so "1234.5" prints as 1,234.50 under an
		// English locale.
		campo(table, "VALOR TOTAL DA CARGA", infCarga.getVCarga() != null ? String.format("%,.2f", emBigDecimal(infCarga.getVCarga())) : "", 1);
		// Unit codes index this array: cUnid "01" parses to 1 and prints "KG", and "03" prints
		// "UNIDADE"; a code of 6 or more is printed as given.
		String[] unidades = {"M3", "KG", "TON", "UNIDADE", "LITROS", "MMBTU"};
		for (TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ : infCarga.getInfQ()) {
			int unidade = Integer.parseInt(infQ.getCUnid());
			campo(table, infQ.getTpMed(), String.format("%,.4f", emBigDecimal(infQ.getQCarga())) + " " + (unidade < unidades.length ? unidades[unidade] : infQ.getCUnid()), 1);
		}
		// completeRow pads a partial last row with empty cells so it is still rendered in the
		// four-column table.
		table.completeRow();
		doc.add(table);
		return doc;
	}
	
	private Document setValores(Document doc, CteProc cteProc) throws Exception {
		TCTe.InfCte.VPrest vPrest = cteProc.getCTe().getInfCte().getVPrest();
		doc.add(titulo("COMPONENTES DO VALOR DA PRESTAÇÃO DO SERVIÇO"));
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		// Components fill rows of four; completeRow closes the last partial row so the two totals
		// start a fresh row, each spanning two columns.
		for (TCTe.InfCte.VPrest.Comp comp : vPrest.getComp()) {
			campo(table, comp.getXNome(), String.format("%,.2f", emBigDecimal(comp.getVComp())), 1);
		}
		table.completeRow();
		campo(table, "VALOR TOTAL DO SERVIÇO", String.format("%,.2f", emBigDecimal(vPrest.getVTPrest())), 2);
		campo(table, "VALOR A RECEBER", String.format("%,.2f", emBigDecimal(vPrest.getVRec())), 2);
		doc.add(table);
		return doc;
	}
	
	private Document setImposto(Document doc, CteProc cteProc) throws Exception {
		TImp icms = cteProc.getCTe().getInfCte().getImp().getICMS();
		// cst starts empty, while the numeric fields start null and later become blank cells.
		String cst = "", baseCalculo = null, aliquota = null, valor = null, reducao = null;
		// Groups are checked in order, and each non-null one overwrites the values set before it,
		// so if several were present the last would win. ICMS45 sets only the CST, and ICMSSN
		// appends " - SIMPLES NACIONAL" to its CST without touching the amounts.
		if (icms.getICMS00() != null) {
			cst = icms.getICMS00().getCST();
			baseCalculo = icms.getICMS00().getVBC();
			aliquota = icms.getICMS00().getPICMS();
			valor = icms.getICMS00().getVICMS();
		}
		if (icms.getICMS20() != null) {
			cst = icms.getICMS20().getCST();
			reducao = icms.getICMS20().getPRedBC();
			baseCalculo = icms.getICMS20().getVBC();
			aliquota = icms.getICMS20().getPICMS();
			valor = icms.getICMS20().getVICMS();
		}
		if (icms.getICMS45() != null) {
			cst = icms.getICMS45().getCST();
		}
		if (icms.getICMS60() != null) {
			cst = icms.getICMS60().getCST();
			baseCalculo = icms.getICMS60().getVBCSTRet();
			aliquota = icms.getICMS60().getPICMSSTRet();
			valor = icms.getICMS60().getVICMSSTRet();
		}
		if (icms.getICMS90() != null) {
			cst = icms.getICMS90().getCST();
			reducao = icms.getICMS90().getPRedBC();
			baseCalculo = icms.getICMS90().getVBC();
			aliquota = icms.getICMS90().getPICMS();
			valor = icms.getICMS90().getVICMS();
		}
		if (icms.getICMSOutraUF() != null) {
			cst = icms.getICMSOutraUF().getCST();
			reducao = icms.getICMSOutraUF().getPRedBCOutraUF();
			baseCalculo = icms.getICMSOutraUF().getVBCOutraUF();
			aliquota = icms.getICMSOutraUF().getPICMSOutraUF();
			valor = icms.getICMSOutraUF().getVICMSOutraUF();
		}
		if (icms.getICMSSN() != null) {
			cst = icms.getICMSSN().getCST() + " - SIMPLES NACIONAL";
		}
		doc.add(titulo("INFORMAÇÕES RELATIVAS AO IMPOSTO"));
		PdfPTable table = new PdfPTable(5);
		table.setWidthPercentage(100);
		campo(table, "SITUAÇÃO TRIBUTÁRIA", cst, 1);
		campo(table, "BASE DE CÁLCULO", baseCalculo != null ? String.format("%,.2f", emBigDecimal(baseCalculo)) : "", 1);
		campo(table, "ALÍQ ICMS", aliquota != null ? String.format("%,.2f", emBigDecimal(aliquota)) : "", 1);
		campo(table, "VALOR ICMS", valor != null ? String.format("%,.2f", emBigDecimal(valor)) : "", 1);
		campo(table, "% RED. BC. CALC.", reducao != null ? String.format("%,.2f", emBigDecimal(reducao)) : "", 1);
		doc.add(table);
		return doc;
	}
	
	private Document setDocumentos(Document doc, CteProc cteProc) throws Exception {
		TCTe.InfCte.InfCTeNorm infCTeNorm = cteProc.getCTe().getInfCte().getInfCTeNorm();
		if (infCTeNorm == null || infCTeNorm.getInfDoc() == null) {
			return doc;
		}
		TCTe.InfCte.InfCTeNorm.InfDoc infDoc = infCTeNorm.getInfDoc();
		doc.add(titulo("DOCUMENTOS ORIGINÁRIOS"));
		PdfPTable table = new PdfPTable(2);
		table.setWidthPercentage(100);
		// NF-e keys, paper invoices and other documents are listed in that order, two per row.
		for (TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe infNFe : infDoc.getInfNFe()) {
			campo(table, "NF-E - CHAVE DE ACESSO", infNFe.getChave(), 1);
		}
		for (TCTe.InfCte.InfCTeNorm.InfDoc.InfNF infNF : infDoc.getInfNF()) {
			campo(table, "NOTA FISCAL MODELO " + infNF.getMod() + " - SÉRIE / NÚMERO", infNF.getSerie() + " / " + infNF.getNDoc(), 1);
		}
		for (TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros infOutros : infDoc.getInfOutros()) {
			// The description is added to the label only when present.
			campo(table, "OUTROS - TIPO " + infOutros.getTpDoc() + (infOutros.getDescOutros() != null ? " " + infOutros.getDescOutros() : ""), infOutros.getNDoc(), 1);
		}
		table.completeRow();
		doc.add(table);
		return doc;
	}
	
	private Document setModal(Document doc, CteProc cteProc) throws Exception {
		TCTe.InfCte.InfCTeNorm infCTeNorm = cteProc.getCTe().getInfCte().getInfCTeNorm();
		// Only modal "01" is rendered; its infModal content is parsed into Rodo, and a null result
		// prints an empty RNTRC.
		if (infCTeNorm == null || infCTeNorm.getInfModal() == null || !cteProc.getCTe().getInfCte().getIde().getModal().equals("01")) {
			return doc;
		}
		Rodo rodo = ObjetoUtil.elementToObject(infCTeNorm.getInfModal().getAny(), Rodo.class);
		doc.add(titulo("DADOS ESPECÍFICOS DO MODAL RODOVIÁRIO"));
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		campo(table, "RNTRC DA EMPRESA", rodo != null ? rodo.getRNTRC() : "", 1);
		doc.add(table);
		return doc;
	}
	
	/**
	 * Returns a full-width, one-column, borderless table holding the heading in bold 7-point text.
	 */
	private PdfPTable titulo(String titulo) {
		PdfPTable table = new PdfPTable(1);
		table.setWidthPercentage(100);
		PdfPCell celTitulo = new PdfPCell(new Paragraph(titulo, fonte(7, Font.BOLD)));
		celTitulo.setBorder(0);
		celTitulo.setPadding(2f);
		table.addCell(celTitulo);
		return table;
	}
	
	/**
	 * Adds one cell spanning colunas columns, holding a nested borderless table with the label in
	 * 5-point text above the value in bold 8-point; a null value prints as empty. Callers keep
	 * each row's spans summing to the table's column count, or close the row with completeRow.
	 */
	private void campo(PdfPTable table, String titulo, String valor, int colunas) {
		PdfPTable tabelaInner = new PdfPTable(1);
		tabelaInner.setWidthPercentage(100);
		PdfPCell celulaTitulo = new PdfPCell(new Paragraph(titulo, fonte(5, Font.NORMAL)));
		celulaTitulo.setBorder(0);
		celulaTitulo.setPadding(1f);
		tabelaInner.addCell(celulaTitulo);
		PdfPCell celulaConteudo = new PdfPCell(new Paragraph(valor != null ? valor : "", fonte(8, Font.BOLD)));
		celulaConteudo.setBorder(0);
		celulaConteudo.setPadding(1f);
		tabelaInner.addCell(celulaConteudo);
		PdfPCell cell = new PdfPCell(tabelaInner);
		cell.setColspan(colunas);
		table.addCell(cell);
	}
	
	/**
	 * Builds a four-column party block with relative widths 40/30/20/10; each row's spans sum to
	 * four: name, address, then municipality 2 + CEP 1 + UF 1, then document 1 + IE 1 + phone 2. A
	 * null address is replaced by a new TEndereco so the reads below hit an object, not null.
	 */
	private PdfPTable pessoa(String titulo, String nome, String cnpj, String cpf, String ie, String fone, TEndereco endereco) throws Exception {
		TEndereco ender = endereco != null ? endereco : new TEndereco();
		// CNPJ wins over CPF; for example "12345678000195" is masked to "12.345.678/0001-95".
		String documento = cnpj != null ? formatarString(cnpj, "##.###.###/####-##") : cpf != null ? formatarString(cpf, "###.###.###-##") : "";
		// Only 10- or 11-character phones are masked: "1133334444" gives "(11) 3333-4444" and
		// "11933334444" gives "(11) 93333-4444"; any other length prints as given.
		if (fone != null && fone.length() == 10) {
			fone = formatarString(fone, "(##) ####-####");
		} else if (fone != null && fone.length() == 11) {
			fone = formatarString(fone, "(##) #####-####");
		}
		PdfPTable table = new PdfPTable(4);
		table.setWidthPercentage(100);
		table.setWidths(new int[]{40, 30, 20, 10});
		campo(table, titulo, nome, 4);
		// The address line appears only when xLgr is set, followed by the number, the optional
		// complement and the district.
		campo(table, "ENDEREÇO", ender.getXLgr() != null ? ender.getXLgr() + ", " + ender.getNro() + (ender.getXCpl() != null ? " " + ender.getXCpl() : "") + " - " + ender.getXBairro() : "", 4);
		campo(table, "MUNICÍPIO", ender.getXMun(), 2);
		campo(table, "CEP", ender.getCEP() != null ? formatarString(ender.getCEP(), "#####-###") : "", 1);
		campo(table, "UF", ender.getUF() != null ? ender.getUF().value() : "", 1);
		campo(table, "CNPJ / CPF", documento, 1);
		campo(table, "INSCRIÇÃO ESTADUAL", ie, 1);
		campo(table, "FONE", fone, 2);
		return table;
	}
	
	
	
	/**
	 * With literal characters excluded, the input holds only what fills the # slots and the mask
	 * inserts the rest: "01310100" with "#####-###" gives "01310-100". Input that does not fit the
	 * mask throws ParseException.
	 */
	private String formatarString(String string,String mask) throws ParseException{
		MaskFormatter mf = new MaskFormatter(mask);
		mf.setValueContainsLiteralCharacters(false);

		return mf.valueToString(string);		
	}
	
	private BigDecimal emBigDecimal(String valor)
	{
		// The string must be a plain decimal such as "1234.50"; other text throws
		// NumberFormatException.
		return new BigDecimal(valor);
	}
	
	private Font fonte(int tamanho, int estilo)
	{
		return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
	}
	
	private String replacesDescricao(String campo)
	{
		// Turns both "<br>" and "<br />" into line breaks for the PDF text.
		campo = campo.replaceAll("<br>", "\n");
		campo = campo.replaceAll("<br />", "\n");
		return campo;
	}
}
