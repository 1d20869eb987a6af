package br.com.ixlera.dfe.cte4;

import br.com.ixlera.dfe.cte4.schema.procCTe.CteProc;

import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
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
		
		long time = new Date().getTime(); 

        File pdfFile = File.createTempFile(String.valueOf(time), ".pdf");

        Document doc = new Document(PageSize.A4, 20, 20, 151, 190);
		PdfWriter pdfWriter = PdfWriter.getInstance(doc, new FileOutputStream(pdfFile));
		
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
		
		doc.open();
		doc.close();
		
		return pdfFile;
	}
	
	
	
	private String formatarString(String string,String mask) throws ParseException{
		MaskFormatter mf = new MaskFormatter(mask);
		mf.setValueContainsLiteralCharacters(false);

		return mf.valueToString(string);		
	}
	
	private BigDecimal emBigDecimal(String valor)
	{
		return new BigDecimal(valor);
	}
	
	private Font fonte(int tamanho, int estilo)
	{
		return new Font(Font.FontFamily.TIMES_ROMAN, tamanho, estilo);
	}
	
	private String replacesDescricao(String campo)
	{
		campo = campo.replaceAll("<br>", "\n");
		campo = campo.replaceAll("<br />", "\n");
		return campo;
	}
}
