/*
 * Queries the situation of an NF-e or NFC-e by its access key. The model in Config picks the
 * endpoint table, then a consSitNFe request is built and sent. The reply is parsed into flags,
 * protocol fields and a map on the same RespostaSefaz that was passed in. When the note counts as
 * authorized and the caller supplied the original enviNFe, the document is also assembled together
 * with its protocol.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.consSitNFe.TConsSitNFe;
import br.com.ixlera.dfe.nfe4.schema.consSitNFe.TRetConsSitNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TProtNFe;
import br.com.ixlera.dfe.nfe4.wsdl.NFeConsultaProtocolo4.NFeConsultaProtocolo4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.apache.axiom.om.util.AXIOMUtil;

/**
 * Consulta da situacao da NF-e ou NFC-e pela chave de acesso
 */
public class ConsultaProtocolo {

	public static RespostaSefaz consultaProtocolo(Config config, RespostaSefaz respostaSefaz) throws Exception {

		String versaoDados = "4.00";
		String url = "";

		// Only models 55 and 65 resolve a URL. Any other model leaves it empty and ends in the
		// exception below.
		if (config.getModelo().equals("55")) {
			NfeUrlWebService ws = new NfeUrlWebService();
			ws.setAmbiente(String.valueOf(config.getAmbiente()));
			ws.setUf(config.getSiglaUf());
			url = ws.NfeConsultaProtocolo();
		} else if (config.getModelo().equals("65")) {
			NfceUrlWebService ws = new NfceUrlWebService();
			ws.setAmbiente(String.valueOf(config.getAmbiente()));
			ws.setUf(config.getSiglaUf());
			url = ws.NfeConsultaProtocolo();
		}

		if (url.equals("")) {
			throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
		}

		TConsSitNFe consSitNFe = new TConsSitNFe();
		consSitNFe.setVersao(versaoDados);
		consSitNFe.setTpAmb(String.valueOf(config.getAmbiente()));
		consSitNFe.setXServ("CONSULTAR");
		consSitNFe.setChNFe(respostaSefaz.getChNfe());

		String xmlConsulta = NfeUtil.objetoEmXml(consSitNFe);

		if (config.getDebug()) {
			Biblioteca.mostrarLogDfe(xmlConsulta, "consSitNFe", true);
		}

		NFeConsultaProtocolo4Stub.NfeDadosMsg dadosMsg = new NFeConsultaProtocolo4Stub.NfeDadosMsg();
		dadosMsg.setExtraElement(AXIOMUtil.stringToOM(xmlConsulta));
		NFeConsultaProtocolo4Stub stub = new NFeConsultaProtocolo4Stub(url);
		stub.configurar(config);

		String xmlRetConsSitNFe = stub.nfeConsultaNF(dadosMsg).getExtraElement().toString();

		if (config.getDebug()) {
			Biblioteca.mostrarLogDfe(xmlRetConsSitNFe, "retConsSitNFe", true);
		}

		TRetConsSitNFe retorno = NfeUtil.xmlEmObjeto(xmlRetConsSitNFe, TRetConsSitNFe.class);
		TProtNFe protNFe = retorno.getProtNFe();
		String cStat = retorno.getCStat();

		// 100 and 150 are the codes this method counts as authorized. They set the autorizado flag
		// and decide whether xmlProcNfe is built.
		boolean autorizado = cStat.equals("100") || cStat.equals("150");

		// The map is a raw type and is always returned. It is empty when the reply carries no
		// protNFe.
		Map mapaAutorizado = new HashMap();

		if (protNFe != null) {
			// Building the proc document needs the enviNFe that was sent. Without it, an
			// authorized reply still fills the other map entries.
			if (autorizado && respostaSefaz.getEnviNFe() != null) {
				mapaAutorizado.put("xmlProcNfe", NfeUtil.criaNfeProc(respostaSefaz.getEnviNFe(), protNFe));
			}
			mapaAutorizado.put("chNFe", protNFe.getInfProt().getChNFe());
			mapaAutorizado.put("dhRecbto", protNFe.getInfProt().getDhRecbto());
			mapaAutorizado.put("nProt", protNFe.getInfProt().getNProt());
			// digVal is held as bytes in the bound object, so it is encoded back to base64 text. A
			// missing digest becomes an empty string.
			mapaAutorizado.put("digVal", protNFe.getInfProt().getDigVal() != null ? Base64.getEncoder().encodeToString(protNFe.getInfProt().getDigVal()) : "");
			mapaAutorizado.put("cStat", protNFe.getInfProt().getCStat());
			mapaAutorizado.put("xMotivo", protNFe.getInfProt().getXMotivo());

			// Protocol number, receipt time and protocol reason are copied only when protNFe
			// exists; otherwise those RespostaSefaz fields keep their earlier values.
			respostaSefaz.setnProt(protNFe.getInfProt().getNProt());
			respostaSefaz.setDhRecbto(protNFe.getInfProt().getDhRecbto());
			respostaSefaz.setxMotivo2(protNFe.getInfProt().getXMotivo());
		}

		respostaSefaz.setRetConsSitNFe(retorno);
		respostaSefaz.setcStat(cStat);
		respostaSefaz.setxMotivo1(retorno.getXMotivo());
		respostaSefaz.setXml(xmlRetConsSitNFe);
		respostaSefaz.setAutorizada(autorizado);
		// The cancelled and denied flags are set from the reply-level cStat, not from the
		// protocol's own status.
		respostaSefaz.setCancelada(cStat.equals("101") || cStat.equals("151") || cStat.equals("155"));
		respostaSefaz.setDenegada(cStat.equals("110") || cStat.equals("301") || cStat.equals("302") || cStat.equals("303"));
		respostaSefaz.setMap(mapaAutorizado);

		return respostaSefaz;
	}

}
