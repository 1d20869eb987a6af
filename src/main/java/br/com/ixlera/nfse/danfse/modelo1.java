/*
 * Renders a service invoice, or its provisional receipt, as an A4 PDF in a temporary file. gerar
 * stores the config, invoice, provider and taker in fields and registers page events chosen by
 * ambiente and situacao. It then opens the document and calls the set* builders in a fixed
 * top-to-bottom order, with small spacers between them. Each builder reads those fields, appends
 * tables to the open Document and returns it, mostly as outer tables whose cells hold a one-column
 * inner table with a small label above a bold value. A non-null verification code switches titles
 * and closing text from receipt to invoice.
 */
package br.com.ixlera.nfse.danfse;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfsePrestador;
import br.com.ixlera.nfse.modelo.NfseTomador;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;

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
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Classe para gera&ccedil;&atilde;o do DANFSe em PDF.
 */
public class modelo1 {

	/**
	 * Fields hold the data of the current gerar call. The private builders read them instead of
	 * taking parameters, so they work only after gerar has assigned them, and each new call
	 * overwrites them.
	 */
	private Config config;
	private NfseCabecalho nfse;
	private NfsePrestador prestador;
	private NfseTomador tomador;
        
	/**
	 * One formatter is shared by both date cells: day/month/four-digit year followed by 24-hour
	 * time with seconds.
	 */
	private SimpleDateFormat formatoDataHora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        /**
         * Gera o DANFSe em um arquivo PDF tempor&aacute;rio.
         */
	public File gerar(Config config, NfseCabecalho nfse) throws IOException, Exception {
		
		// Current epoch milliseconds become the temp file's name prefix, which easily meets
		// createTempFile's three-character minimum. createTempFile adds its own random part, so
		// two calls in the same millisecond still get distinct files.
		long dateTime = new Date().getTime();
                
		this.config = config;
		this.nfse = nfse;

		// Provider and taker are read from the invoice once here. The builders dereference them
		// directly, so the invoice must carry both.
		this.prestador = nfse.getPrestador();
		this.tomador = nfse.getTomador();

		// The file is created in the default temporary directory and is not deleted here; it is
		// returned to the caller.
		File file = File.createTempFile(dateTime + "", ".pdf");
		// A4 page with 20-point margins on the left, right, top and bottom.
		Document pdf = new Document(PageSize.A4, 20, 20, 20, 20);
		
		Image imgPrestador = null;

		// equals is called on the logo URL, so it must not be null. An empty string means no logo
		// and leaves imgPrestador null for the header cell.
		if (!config.getUrlLogotipoEmitente().equals("")) {
			// Image.getInstance loads the picture from the configured location. An unreadable
			// source throws and aborts generation.
			imgPrestador = Image.getInstance(config.getUrlLogotipoEmitente());
			// A width of 45 percent scales the logo within its header cell, and left alignment
			// keeps it against the cell's left edge.
			imgPrestador.setWidthPercentage(45);
			imgPrestador.setAlignment(Image.LEFT);
		}

		Image imgPrefeitura = null;
		
		// Same rule as the provider logo: null is not allowed, and an empty string skips the
		// image.
		if (!config.getUrlLogotipoPrefeitura().equals("")) {
			imgPrefeitura = Image.getInstance(config.getUrlLogotipoPrefeitura());
			imgPrefeitura.setWidthPercentage(45);
			imgPrefeitura.setAlignment(Image.RIGHT);
		}
		
		// The writer ties the document to the temp file. It and the page events registered below
		// must be set before open so the first page receives them.
		PdfWriter writer = PdfWriter.getInstance(pdf, new FileOutputStream(file));
		
		// Marca de agua nota eh homologacao
                    if(nfse.getAmbiente() == 2) writer.setPageEvent(new MarcaDaguaSemValor());
                // Marca de agua nota cancelada
                    if(nfse.getSituacaoNfse() == 6) writer.setPageEvent(new MarcaDaguaCancelada());
		
		// Opening starts the first page, and the builders below depend on the document being open.
		pdf.open();

		// Each builder returns the same Document it received, so reassigning pdf keeps the chain
		// uniform without changing the object.
		pdf = setCabecalho(pdf, imgPrestador, imgPrefeitura);
		// A one-space paragraph in 3-point type acts as a small vertical gap. The same spacer
		// follows every block except the footer.
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));

		pdf = setPrestador(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));

		pdf = setIdentificacaoNfse(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));

		pdf = setTomador(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));
		
		pdf = setLocalServicos(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));

		pdf = setDescricaoServicos(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));

		pdf = setDetalheIssqn(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));
		
		pdf = setRetencoes(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));
		
		pdf = setValorLiquido(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));
		
		pdf = setInformacoesComplementares(pdf);
		pdf.add(new Paragraph(" ", fonte(3, Font.NORMAL)));
		
		pdf = setRodape(pdf);
		
		// Closing finishes the last page and writes the PDF out; the file is complete only after
		// this call.
		pdf.close();

		return file;
	}
	
	/**
	 * Configura a primeira parte do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @param imgPrestador Imagem do logotipo do prestador.
	 * @param imgPrefeitura Imagem do logotipo da prefeitura.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setCabecalho(Document pdf, Image imgPrestador, Image imgPrefeitura) throws IOException, Exception {
		// Outer single-column table at full width. Adding the inner table to it puts a bordered
		// frame around the header.
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		
		PdfPTable tabelaInterna = new PdfPTable(3);
		// Relative widths 20, 80 and 20 sum to 120. The title column gets 80/120, about 66.7
		// percent, and each logo column about 16.7 percent.
		tabelaInterna.setWidths(new int[] { 20, 80, 20 });
		
		PdfPCell celula  = new PdfPCell();
		// imgPrestador is null when gerar found no provider logo URL.
		celula.addElement(imgPrestador);
		// Border 0 removes the cell outline, so only the outer frame is drawn around the header.
		celula.setBorder(0);
		celula.setPadding(2f);
		
		// Logotipo prestador.
		tabelaInterna.addCell(celula);
		
		// A nested one-column table stacks the three title lines in the middle column.
		PdfPTable tabelaTitulo = new PdfPTable(1);
		tabelaTitulo.setWidthPercentage(100);
		
		// The municipality name comes from the config, in 10-point bold, centered.
		celula = new PdfPCell(new Paragraph(config.getNomePrefeitura(), fonte(10, Font.BOLD)));
		celula.setHorizontalAlignment(Element.ALIGN_CENTER);
		celula.setBorder(0);
		celula.setPadding(2f);
		
		tabelaTitulo.addCell(celula);
		
		celula = new PdfPCell(new Paragraph("SECRETARIA MUNICIPAL DE FAZENDA", fonte(10, Font.NORMAL)));
		celula.setHorizontalAlignment(Element.ALIGN_CENTER);
		celula.setBorder(0);
		celula.setPadding(2f);

		tabelaTitulo.addCell(celula);
		
		// A non-null verification code selects the electronic invoice title, and null selects the
		// provisional receipt title. The same test chooses the text in
		// setInformacoesComplementares.
		celula = new PdfPCell(new Paragraph(((nfse.getCodigoVerificacao() != null) ? "NOTA FISCAL DE SERVIÇOS ELETRÔNICA - NFS-e" : "RECIBO PROVISÓRIO DE PRESTAÇÃO DE SERVIÇOS"), fonte(10, Font.BOLD)));
		celula.setHorizontalAlignment(Element.ALIGN_CENTER);
		celula.setBorder(0);
		celula.setPadding(2f);

		tabelaTitulo.addCell(celula);

		// Wrapping the title table in a cell lets its border be set to 0 before it becomes the
		// middle column.
		celula = new PdfPCell(tabelaTitulo);
		celula.setBorder(0);

		tabelaInterna.addCell(celula);
		
		celula = new PdfPCell();
		// imgPrefeitura is null when no municipality logo URL was configured.
		celula.addElement(imgPrefeitura);
		// Right alignment places the municipality logo against the right edge, mirroring the
		// provider logo on the left.
		celula.setHorizontalAlignment(Element.ALIGN_RIGHT);
		celula.setBorder(0);
		celula.setPadding(2f);

		// Logotipo prefeitura.
		tabelaInterna.addCell(celula);
		
		// The inner table is added through the outer table's default cell. That cell keeps its
		// border and so frames all three columns.
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		return pdf;
	}

	/**
	 * Configura o bloco nfse.prestador do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setPrestador(Document pdf) throws IOException, Exception {
		// Heading row: a full-width table holding an inner table with the section title, the same
		// pattern the other blocks use.
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		// Section titles use 10-point bold. Field labels below use 6-point normal, and values
		// 9-point bold.
		PdfPCell celula = new PdfPCell(new Paragraph("Prestador de Serviços", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		// Zero padding keeps label and value tight inside the inner table.
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		
		tabela.addCell(tabelaInterna);
		
		// Each row is a separate table added straight to the document. Rows stack vertically, and
		// each can have its own column count and widths.
		pdf.add(tabela);
		// Two columns with no widths set split the page equally, 50 percent each.
		tabela = new PdfPTable(2);
		tabela.setWidthPercentage(100);

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		// Each field is an inner one-column table with a label cell above a value cell; the inner
		// table then becomes one cell of the row.
		celula = new PdfPCell(new Paragraph("CPF/CNPJ", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		// The value goes straight into a Paragraph, with no placeholder substituted as some
		// identification fields get.
		celula = new PdfPCell(new Paragraph(prestador.getCpfCnpj(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		
		tabela.addCell(tabelaInterna);

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		celula = new PdfPCell(new Paragraph("Inscrição Municipal", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);

		celula = new PdfPCell(new Paragraph(prestador.getInscricaoMunicipal(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		tabela = new PdfPTable(2);
		tabela.setWidthPercentage(100);
		// Widths 50 and 50 are relative and give the same even split as the default.
		tabela.setWidths(new int[] { 50, 50 });

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Razão Social", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getRazaoSocial(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Nome Fantasia", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getNomeFantasia(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		tabela = new PdfPTable(4);
		tabela.setWidthPercentage(100);
		// Relative widths 50, 10, 15 and 25 sum to 100, so they read directly as percentages: half
		// the row goes to the street address.
		tabela.setWidths(new int[] { 50, 10, 15, 25 });

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Endereço", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getEndereco(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Número", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getNumeroEndereco(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Complemento", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getComplementoEndereco(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Bairro", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getBairro(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		tabela = new PdfPTable(4);
		tabela.setWidthPercentage(100);
		// CEP 10, city 30, phone 15 and e-mail 45 percent. Four cells fill the four columns
		// exactly.
		tabela.setWidths(new int[] { 10, 30, 15, 45 });

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("CEP", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getCep(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Cidade / UF", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		// City and state are joined with a slash. String concatenation writes a null part as the
		// text null.
		celula = new PdfPCell(new Paragraph(prestador.getNomeMunicipio() + " / " + prestador.getUf(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		celula = new PdfPCell(new Paragraph("Telefone", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getTelefone(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("E-mail", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(prestador.getEmail(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		// Last row of the block. The same Document is returned for gerar to reassign.
		pdf.add(tabela);
		
		return pdf;
	}

	/**
	 * Configura o bloco nfse.cabecalho do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setIdentificacaoNfse(Document pdf) throws IOException, Exception {
		// Heading row for the identification block, framed like the other section headings.
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		PdfPCell celula = new PdfPCell(new Paragraph("Identificação da Nota Fiscal Eletrônica", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);

		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		// Three equal columns for issue date, verification code and invoice number.
		tabela = new PdfPTable(3);
		tabela.setWidthPercentage(100);

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Data e Hora de Emissão da NFS-e", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		// A null issue date prints a single space instead of being formatted, since format would
		// throw on null.
		celula = new PdfPCell(new Paragraph(((nfse.getDataEmissaoNfse() != null) ? formatoDataHora.format(nfse.getDataEmissaoNfse()) : " "), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Código de Verificação", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		// A null verification code also falls back to a single space, matching the receipt case
		// chosen in the header.
		celula = new PdfPCell(new Paragraph(((nfse.getCodigoVerificacao() != null) ? nfse.getCodigoVerificacao() : " "), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Número da Nota Fiscal", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		// A null invoice number likewise becomes a single space.
		celula = new PdfPCell(new Paragraph(((nfse.getNumeroNfse() != null) ? nfse.getNumeroNfse() : " "), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);

		// Second row with receipt date, series and number in three equal columns.
		tabela = new PdfPTable(3);
		tabela.setWidthPercentage(100);

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Data e Hora de Emissão do RPS", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		// Unlike the invoice date, the receipt issue date is formatted directly, so it must be set
		// or format throws.
		celula = new PdfPCell(new Paragraph(formatoDataHora.format(nfse.getDataEmissaoRps()), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Série do RPS", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(nfse.getSerieRps(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Número do RPS", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(nfse.getNumeroRps(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		// A single full-width row appends the verification URL from the config to the fixed
		// prompt, centered in 7-point bold.
		tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Consulte a autenticidade deste documento acessando o site: " + config.getUrlVerificacaoPrefeitura(), fonte(7, Font.BOLD)));
		celula.setHorizontalAlignment(Element.ALIGN_CENTER);
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		return pdf;
	}

	/**
	 * Configura o bloco nfse.tomador do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setTomador(Document pdf) throws IOException, Exception {
		// Same layout as setPrestador, reading from the tomador field instead of the provider.
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		PdfPCell celula;

		celula = new PdfPCell(new Paragraph("Tomador de Serviços", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		// CPF/CNPJ and municipal registration sit side by side in two equal columns.
		tabela = new PdfPTable(2);
		tabela.setWidthPercentage(100);

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("CPF/CNPJ", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getCpfCnpj(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Inscrição Municipal", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getInscricaoMunicipal(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		tabela = new PdfPTable(2);
		tabela.setWidthPercentage(100);
		tabela.setWidths(new int[] { 50, 50 });

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		celula = new PdfPCell(new Paragraph("Razão Social", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getRazaoSocial(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		celula = new PdfPCell(new Paragraph("Nome Fantasia", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getNomeFantasia(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		tabela = new PdfPTable(4);
		tabela.setWidthPercentage(100);
		// Same 50/10/15/25 split as the provider address row, so both blocks line up.
		tabela.setWidths(new int[] { 50, 10, 15, 25 });

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Endereço", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getEndereco(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Número", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getNumeroEndereco(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Complemento", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getComplemento(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Bairro", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getBairro(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		tabela = new PdfPTable(4);
		tabela.setWidthPercentage(100);
		// Same 10/30/15/45 split as the provider's CEP row.
		tabela.setWidths(new int[] { 10, 30, 15, 45 });

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("CEP", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getCep(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Cidade / UF", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		// City and state are joined with a slash, as in the provider block.
		celula = new PdfPCell(new Paragraph(tomador.getNomeMunicipio() + " / " + tomador.getUf(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Telefone", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getTelefone(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("E-mail", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(tomador.getEmail(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		return pdf;
	}

	/**
	 * Configura o bloco nfse.servicos.MunicipioIncidencia do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setLocalServicos(Document pdf) throws IOException, Exception {
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		PdfPCell celula;

		// The label is 6-point here, and this block has no separate 10-point heading row.
		celula = new PdfPCell(new Paragraph("Local dos Serviços", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		// Municipality and state are joined with a hyphen, unlike the slash in the party blocks.
		// getServicos must return a value.
		celula = new PdfPCell(new Paragraph(nfse.getServicos().getNomeMunicipioIncidencia() + " - " + nfse.getServicos().getUfMunicipioIncidencia(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);

		pdf.add(tabela);
		
		return pdf;
	}
	
	/**
	 * Configura o bloco nfse.servicos do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setDescricaoServicos(Document pdf) throws IOException, Exception {
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		PdfPCell celula = new PdfPCell(new Paragraph("Descrição dos Serviços", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		// The description passes through replacesDescricao, so it must be non-null. Escaped tags
		// and break markers become real line breaks.
		celula = new PdfPCell(new Paragraph(replacesDescricao(nfse.getServicos().getDiscriminacao()), fonte(9, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		// A fixed 220-point height reserves the same space whatever the text length, so the blocks
		// below start at the same place on every document; the cell does not grow for longer text.
		celula.setFixedHeight(220f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);

		return pdf;
	}

	/**
	 * Configura o bloco nfse.servicos do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setDetalheIssqn(Document pdf) throws IOException, Exception {
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		// Heading row for the tax block, framed like the others.
		PdfPCell celula = new PdfPCell(new Paragraph("Imposto Sobre Serviços de Qualquer Natureza - ISSQN", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		// Four equal columns for municipal activity code, rate, service list item and economic
		// activity code.
		tabela = new PdfPTable(4);
		tabela.setWidthPercentage(100);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		celula = new PdfPCell(new Paragraph("Atividade do Município", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		// String.valueOf accepts any value type, and a null code prints as the text null.
		celula = new PdfPCell(new Paragraph(String.valueOf(nfse.getServicos().getCodigoTributacaoMunicipio()), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Alíquota (%)", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		// The helper is asked for two decimal places, and the same call formats every amount in
		// this block and the next two.
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getAliquota(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Item da Lista de Serviços", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(nfse.getServicos().getItemLc(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Cód. Nacional Atividade Econômica", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(nfse.getServicos().getCnae(), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		// Seven equal columns of about 14.3 percent each (100/7). Exactly seven cells follow,
		// since iText does not draw an incomplete row.
		tabela = new PdfPTable(7);
		tabela.setWidthPercentage(100);

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Valor Total", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorServicos(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Desconto Incondicionado", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getDescontoIncondicionado(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Deduções", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorDeducoes(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Base de Cálculo", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getBaseCalculo(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Total do ISSQN", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorIss(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		celula = new PdfPCell(new Paragraph("ISSQN Retido", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		
		// A retention flag of 1 prints Sim; any other value, such as 0 or 2, prints Não.
		celula = new PdfPCell(new Paragraph(((nfse.getServicos().getIssRetido() == 1) ? "Sim" : "Não"), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Desconto Condicionado", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getDescontoCondicionado(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		return pdf;
	}
	
	/**
	 * Configura o bloco nfse.servicos do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setRetencoes(Document pdf) throws IOException, Exception {
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		PdfPCell celula;

		// Heading row for the withholdings block.
		celula = new PdfPCell(new Paragraph("Retenções de Impostos", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		// Seven equal columns for the seven withheld amounts, each in the label-over-value
		// pattern.
		tabela = new PdfPTable(7);
		tabela.setWidthPercentage(100);

		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("PIS", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorPis(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("COFINS", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorCofins(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("INSS", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorInss(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("IRRF", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorIr(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("CSLL", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorCsll(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("Outras Retenções", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorOutrasRetencoes(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		celula = new PdfPCell(new Paragraph("ISSQN", fonte(6, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		// This column shows the withheld ISSQN amount, unlike the Sim/Não flag in the ISSQN block.
		celula = new PdfPCell(new Paragraph(Biblioteca.formatoDecimal(nfse.getServicos().getValorIssRetido(), 2), fonte(9, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);

		return pdf;
	}

	/**
	 * Configura o bloco nfse.servicos do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setValorLiquido(Document pdf) throws IOException, Exception {
		PdfPTable tabela = new PdfPTable(2);
		tabela.setWidthPercentage(100);
		// Widths 80 and 20: the title takes four fifths of the row and the amount the last fifth.
		tabela.setWidths(new int[] { 80, 20 });

		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		// Title and amount share one row, with no separate heading table.
		PdfPCell celula = new PdfPCell(new Paragraph("Valor Líquido da Nota Fiscal", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		
		// The net amount is formatted to two decimals with an R$ prefix, right-aligned in 10-point
		// bold to match the title.
		celula = new PdfPCell(new Paragraph("R$ " + Biblioteca.formatoDecimal(nfse.getServicos().getValorLiquidoNfse(), 2), fonte(10, Font.BOLD)));
		celula.setHorizontalAlignment(Element.ALIGN_RIGHT);
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		return pdf;
	}

	/**
	 * Configura o bloco nfse.servicos do DANFSe
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setInformacoesComplementares(Document pdf) throws IOException, Exception {
		// Fixed notice shown instead of the complementary information while the document is a
		// provisional receipt.
		String txtRps = "ESTE RECIBO NÃO É UM DOCUMENTO FISCAL E DEVERÁ OBRIGATORIAMENTE SER CONVERTIDO EM NOTA FISCAL DE SERVIÇOS ELETRÔNICA EM 10 DIAS.";

		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		PdfPTable tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);
		PdfPCell celula;

		// Heading row for the complementary information block.
		celula = new PdfPCell(new Paragraph("Informações Complementares", fonte(10, Font.BOLD)));
		celula.setBorder(0);
		celula.setPadding(0f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		tabelaInterna = new PdfPTable(1);
		tabelaInterna.setWidthPercentage(100);

		// Same switch as the header title. With a verification code, the other-information text
		// passes through replacesDescricao and must be non-null; without one, the fixed notice is
		// printed.
		celula = new PdfPCell(new Paragraph(((nfse.getCodigoVerificacao() != null) ? replacesDescricao(nfse.getOutrasInformacoes()) : txtRps), fonte(9, Font.NORMAL)));
		celula.setBorder(0);
		celula.setPadding(0f);
		// A fixed 80-point height keeps the block the same size regardless of text length.
		celula.setFixedHeight(80f);

		tabelaInterna.addCell(celula);
		tabela.addCell(tabelaInterna);
		pdf.add(tabela);
		
		return pdf;
	}

	/**
	 * Configura o r&oacute;dap&eacute; do DANFSe.
	 * 
	 * @param pdf Objeto.
	 * @return Objeto.
	 * @throws IOException
	 */
	private Document setRodape(Document pdf) throws IOException, Exception {
		// The footer is a single borderless full-width cell in 6-point type, centered, and no
		// spacer follows it in gerar.
		PdfPTable tabela = new PdfPTable(1);
		tabela.setWidthPercentage(100);
		PdfPCell celula;
		
		celula = new PdfPCell(new Paragraph("Emitido por Empresa Exemplo - https://www.emissor.example", fonte(6, Font.NORMAL)));
		celula.setHorizontalAlignment(Element.ALIGN_CENTER);
		celula.setBorder(0);
		celula.setPadding(0f);
		
		tabela.addCell(celula);
		pdf.add(tabela);

		return pdf;
	}

	/**
	 * A new Helvetica Font is built on each call. tamanho is the size in points, and estilo is an
	 * iText style constant such as Font.BOLD.
	 */
	private Font fonte(int tamanho, int estilo) {
		return new Font(Font.FontFamily.HELVETICA, tamanho, estilo);
	}
	
	/**
	 * Public helper that turns markup in free text into line breaks; campo must not be null.
	 */
	public String replacesDescricao(String campo) {
		// Unescaping runs first so escaped tags become literal tags that the next steps can match:
		// &lt;br&gt; becomes <br> and then a newline. replaceAll treats each pattern as a regular
		// expression.
		campo = campo.replaceAll("&lt;", "<");
		campo = campo.replaceAll("&gt;", ">");
		campo = campo.replaceAll("<br>", "\n");
		campo = campo.replaceAll("<br />", "\n");
		// The brackets are escaped because, left bare, they would form a character class. [br]
		// becomes a newline, and other tags such as <p> pass through unchanged.
		campo = campo.replaceAll("\\[br\\]", "\n");
		
		return campo;
	}
}
