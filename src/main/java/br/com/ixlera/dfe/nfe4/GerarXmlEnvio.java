/*
 * Builds a signed NF-e or NFC-e submission (TEnviNFe) from the application's model objects.
 * gerarXml fills the JAXB objects in schema order: header, emitter, recipient, each item with its
 * taxes, then totals, transport, payment and additional data. Each item's tax figures come from
 * NfeCalcularImpostoUtil. Item values that feed a total pass through somar, which records the
 * printed value in the totais map. The totals section reads that map, so the items must be built
 * first. Finally the object is marshalled, signed over infNFe and parsed back, so the returned
 * object includes the signature.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.CalculoImposto;
import br.com.ixlera.dfe.nfe4.modelo.NfeCabecalho;
import br.com.ixlera.dfe.nfe4.modelo.NfeDestinatario;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalhe;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalheImpostoIbsCbs;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalheImpostoIcms;
import br.com.ixlera.dfe.nfe4.modelo.NfeEmitente;
import br.com.ixlera.dfe.nfe4.modelo.NfeFormaPagamento;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.ObjectFactory;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TAjusteCompet;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TCIBS;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TCredPres;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TCredPresIBSZFM;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TCredPresOper;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TDif;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEnderEmi;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEndereco;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEnviNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEstornoCred;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TInfRespTec;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TIpi;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TLocal;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNFe.InfNFe.Det.Imposto;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNFe.InfNFe.Det.Imposto.ICMS;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRed;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TTransfCred;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TTribCompraGov;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TTribNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TTribRegular;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TUf;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TUfEmi;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TVeiculo;
import br.com.ixlera.dfe.nfe4.schema.leiauteNFe.TDevTrib;
import br.com.ixlera.dfe.nfe4.schema.leiauteNFe.TIBSCBSMonoTot;
import br.com.ixlera.dfe.nfe4.schema.leiauteNFe.TMonofasia;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfceUrlWebService;
import br.com.ixlera.dfe.util.NfceUtil;
import br.com.ixlera.dfe.util.Nfe4XsdUtil;
import br.com.ixlera.dfe.util.NfeCalcularImpostoUtil;
import br.com.ixlera.dfe.util.NfeUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An instance keeps running totals in a field while it builds a document, so calls on the same
 * instance must not overlap.
 */
public class GerarXmlEnvio {

	/**
	 * Keyed by the XML name of the total, such as vProd, vICMS or vCredPresIBS. A key exists only
	 * if some item passed a non-null value through somar, and several optional total groups are
	 * written only when their key exists.
	 */
	private final Map<String, BigDecimal> totais = new HashMap<>();

	/**
	 * Uses a dot as the decimal separator whatever the default locale, and DecimalFormat's default
	 * half-even rounding. A null value gives null, so an absent value leaves the XML element
	 * unset. For example, 1234.5 with "0.00" gives "1234.50" even where the locale uses a comma.
	 */
	private String formatarValor(BigDecimal valor, String formato) {
		DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
		simboloDecimal.setDecimalSeparator('.');
		DecimalFormat formatoValor = new DecimalFormat(formato, simboloDecimal);
		String valorNovo = null;
		if (valor != null) {
			valorNovo = formatoValor.format(valor);
		}
		return valorNovo;
	}

	private String formatarValor(BigDecimal valor) {
		return formatarValor(valor, "0.00");
	}

	/**
	 * Four decimal places, used for rates, percentages and quantities; 18 becomes "18.0000".
	 */
	private String formatarValor4(BigDecimal valor) {
		return formatarValor(valor, "0.0000");
	}

	// valor do item que também compõe o total do campo
	private String somar(String campo, BigDecimal valor) {
		// The value is rounded to two places first, and the rounded value is what gets added. This
		// keeps each total equal to the sum of the printed item values. Two items of 1.236 print
		// "1.24" each and total 2.48, whereas summing the raw values would give 2.47. A null value
		// adds nothing and creates no key.
		String valorNovo = formatarValor(valor);
		if (valorNovo != null) {
			totais.merge(campo, new BigDecimal(valorNovo), BigDecimal::add);
		}
		return valorNovo;
	}

	/**
	 * A missing key reads as zero, so a total that no item touched still prints as "0.00".
	 */
	private BigDecimal total(String campo) {
		return totais.getOrDefault(campo, BigDecimal.ZERO);
	}

	/**
	 * Used to drop optional fields: null, zero and negative values all count as absent.
	 */
	private boolean positivo(BigDecimal valor) {
		return valor != null && valor.compareTo(BigDecimal.ZERO) > 0;
	}

	// dígito verificador da chave de acesso (módulo 11, pesos de 2 a 9 da direita para a esquerda)
	private String digitoChaveAcesso(String chave) {
		// A remainder below 2 gives digit 0; otherwise the digit is 11 minus the remainder. For
		// "123" the sum is 3*2 + 2*3 + 1*4 = 16, the remainder is 5, and the digit is 6.
		int soma = 0;
		int peso = 2;
		for (int i = chave.length() - 1; i >= 0; i--) {
			soma += Character.getNumericValue(chave.charAt(i)) * peso;
			// After weight 9 the cycle restarts, so the ninth digit from the right is weighted 2
			// again.
			peso = peso == 9 ? 2 : peso + 1;
		}
		int resto = soma % 11;
		return String.valueOf(resto < 2 ? 0 : 11 - resto);
	}

	/**
	 * Both public entry points share gerarXml and differ only in the model code. That code is part
	 * of the access key and switches on the NFC-e-only branches.
	 */
	public TEnviNFe gerarXmlNfe(Config config, NfeCabecalho nfeCabecalho) throws Exception {
		return gerarXml(config, nfeCabecalho, "55");
	}

	public TEnviNFe gerarXmlNfce(Config config, NfeCabecalho nfeCabecalho) throws Exception {
		return gerarXml(config, nfeCabecalho, "65");
	}

	/**
	 * The totais map is cleared first, so values from an earlier call on this instance never reach
	 * this document. Numeric strings such as the emitter's CPF/CNPJ and the série are parsed, so
	 * non-numeric input throws.
	 */
	private TEnviNFe gerarXml(Config config, NfeCabecalho nfeCabecalho, String modelo) throws Exception {
		NfeEmitente nfeEmitente = nfeCabecalho.getNfeEmitente();
		NfeDestinatario nfeDestinatario = nfeCabecalho.getNfeDestinatario();
		List<NfeDetalhe> listaNfeDetalhe = nfeCabecalho.getListaNfeDetalhe();
		List<NfeFormaPagamento> listaNfeFormaPagamento = nfeCabecalho.getListaNfeFormaPagamento();
		// nfce replaces the first item's description in homologação, skips IPI, and adds the QR
		// Code supplement.
		boolean nfce = modelo.equals("65");
		// Ambiente 2 is treated as homologação. In that case the recipient name is replaced by a
		// fixed text, and for an NFC-e so is the first item's description.
		boolean homologacao = config.getAmbiente() == 2;
		totais.clear();

		String versaoDados = "4.00";
		// The XXX pattern writes the zone offset with a colon, such as -03:00.
		SimpleDateFormat formatoDataHora = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy-MM-dd");

		// chave de acesso: cUF, AAMM, CNPJ/CPF, modelo, série, número, tipo de emissão e código numérico
		String chaveAcesso = config.getCodigoUf().toString()
				+ new SimpleDateFormat("yyMM").format(nfeCabecalho.getDataHoraEmissao())
				+ String.format("%014d", Long.parseLong(nfeEmitente.getCpfCnpj()))
				+ modelo
				+ String.format("%03d", Integer.valueOf(nfeCabecalho.getSerie()))
				+ String.format("%09d", nfeCabecalho.getNumero())
				+ nfeCabecalho.getTipoEmissao()
				+ nfeCabecalho.getCodigoNumerico();
		// The key body is fixed-width: the document number is zero-padded to 14 digits, the série
		// to 3 and the número to 9. An 11-digit CPF gains three leading zeros, and série "1"
		// becomes "001". The check digit is computed over this body and appended wherever the full
		// key is needed.
		String digitoChaveAcesso = digitoChaveAcesso(chaveAcesso);

		// factory do modelo de dados 4.00
		ObjectFactory factory = new ObjectFactory();

		TNFe.InfNFe infNFe = new TNFe.InfNFe();
		infNFe.setVersao(versaoDados);
		// The Id is "NFe" plus the full key with its check digit. The signature step later
		// references the same value prefixed with "#", so both must be built identically.
		infNFe.setId("NFe" + chaveAcesso + digitoChaveAcesso);

		// identificação
		TNFe.InfNFe.Ide ide = new TNFe.InfNFe.Ide();
		infNFe.setIde(ide);
		ide.setCUF(config.getCodigoUf().toString());
		ide.setCNF(nfeCabecalho.getCodigoNumerico());
		ide.setNatOp(nfeCabecalho.getNaturezaOperacao());
		ide.setMod(modelo);
		// The série passes through Integer.valueOf here, so leading zeros are dropped ("001"
		// becomes "1"), while the key keeps the padded form.
		ide.setSerie(Integer.valueOf(nfeCabecalho.getSerie()).toString());
		ide.setNNF(nfeCabecalho.getNumero().toString());
		ide.setDhEmi(formatoDataHora.format(nfeCabecalho.getDataHoraEmissao()));
		// dhSaiEnt is optional and stays unset when no entry or exit time is given.
		if (nfeCabecalho.getDataHoraEntradaSaida() != null) {
			ide.setDhSaiEnt(formatoDataHora.format(nfeCabecalho.getDataHoraEntradaSaida()));
		}
		ide.setTpNF(nfeCabecalho.getTipoOperacao().toString());
		ide.setIdDest(nfeCabecalho.getLocalDestino().toString());
		ide.setCMunFG(nfeEmitente.getCodigoMunicipio().toString());
		ide.setTpImp(nfeCabecalho.getFormatoImpressaoDanfe().toString());
		ide.setTpEmis(nfeCabecalho.getTipoEmissao().toString());
		ide.setCDV(digitoChaveAcesso);
		ide.setTpAmb(config.getAmbiente().toString());
		ide.setFinNFe(nfeCabecalho.getFinalidadeEmissao().toString());
		ide.setIndFinal(nfeCabecalho.getConsumidorOperacao().toString());
		ide.setIndPres(nfeCabecalho.getConsumidorPresenca().toString());
		ide.setProcEmi("0");
		ide.setVerProc(config.getVersaoAplicativo());

		// dados do EMITENTE
		TNFe.InfNFe.Emit emit = new TNFe.InfNFe.Emit();
		infNFe.setEmit(emit);
		// An 11-character document is taken as CPF and anything else as CNPJ. The same length rule
		// applies to the recipient, the transporter and the pickup and delivery locations.
		if (nfeEmitente.getCpfCnpj().length() == 11) {
			emit.setCPF(nfeEmitente.getCpfCnpj());
		} else {
			emit.setCNPJ(nfeEmitente.getCpfCnpj());
		}
		emit.setXNome(nfeEmitente.getNome());
		emit.setXFant(nfeEmitente.getFantasia());
		TEnderEmi enderEmit = new TEnderEmi();
		emit.setEnderEmit(enderEmit);
		enderEmit.setXLgr(nfeEmitente.getLogradouro());
		enderEmit.setNro(nfeEmitente.getNumero());
		enderEmit.setXCpl(nfeEmitente.getComplemento());
		enderEmit.setXBairro(nfeEmitente.getBairro());
		enderEmit.setCMun(nfeEmitente.getCodigoMunicipio().toString());
		enderEmit.setXMun(nfeEmitente.getNomeMunicipio());
		// The emitter's UF must match a TUfEmi constant name exactly, or valueOf throws
		// IllegalArgumentException.
		enderEmit.setUF(TUfEmi.valueOf(nfeEmitente.getUf()));
		enderEmit.setCEP(nfeEmitente.getCep());
		enderEmit.setFone(nfeEmitente.getTelefone());
		emit.setIE(nfeEmitente.getIe());
		emit.setIEST(nfeEmitente.getIeSt());
		emit.setIM(nfeEmitente.getIm());
		emit.setCNAE(nfeEmitente.getCnae());
		emit.setCRT(nfeEmitente.getCrt());

		// dados do DESTINATARIO (opcional na NFC-e)
		NfeDestinatario destinatarioCalculo = nfeDestinatario;
		// The recipient group is written only when a recipient is given. destinatarioCalculo
		// separately decides which recipient the tax calculation sees.
		if (nfeDestinatario != null) {
			TNFe.InfNFe.Dest dest = new TNFe.InfNFe.Dest();
			infNFe.setDest(dest);
			if (nfeDestinatario.getCpfCnpj().length() == 11) {
				dest.setCPF(nfeDestinatario.getCpfCnpj());
			} else {
				dest.setCNPJ(nfeDestinatario.getCpfCnpj());
			}
			// In homologação the real name is not written; the fixed no-fiscal-value text takes
			// its place.
			if (homologacao) {
				dest.setXNome("NF-E EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
			} else {
				dest.setXNome(nfeDestinatario.getNome());
			}
			// The address group is written only when a street is given. The municipality code must
			// then be set, since toString is called on it.
			if (nfeDestinatario.getLogradouro() != null) {
				TEndereco enderDest = new TEndereco();
				dest.setEnderDest(enderDest);
				enderDest.setXLgr(nfeDestinatario.getLogradouro());
				enderDest.setNro(nfeDestinatario.getNumero());
				enderDest.setXCpl(nfeDestinatario.getComplemento());
				enderDest.setXBairro(nfeDestinatario.getBairro());
				enderDest.setCMun(nfeDestinatario.getCodigoMunicipio().toString());
				enderDest.setXMun(nfeDestinatario.getNomeMunicipio());
				enderDest.setUF(TUf.valueOf(nfeDestinatario.getUf()));
				enderDest.setCEP(nfeDestinatario.getCep());
				enderDest.setFone(nfeDestinatario.getTelefone());
			}
			dest.setIndIEDest(nfeDestinatario.getIndicadorIe().toString());
			dest.setIE(nfeDestinatario.getIe());
			dest.setEmail(nfeDestinatario.getEmail());
		}
		// In this case a new NfeDestinatario carrying the emitter's UF and municipality is given
		// to the tax calculation, while the document still shows the real recipient, if there is
		// one.
		if (nfeDestinatario == null || nfeDestinatario.getCodigoMunicipio() == null) {
			// consumidor não identificado ou sem endereço: impostos calculados como operação interna na UF do emitente
			destinatarioCalculo = new NfeDestinatario();
			// The recipient's CPF/CNPJ is kept when there is one; with no recipient an empty
			// string is passed.
			destinatarioCalculo.setCpfCnpj(nfeDestinatario != null ? nfeDestinatario.getCpfCnpj() : "");
			destinatarioCalculo.setUf(nfeEmitente.getUf());
			destinatarioCalculo.setCodigoMunicipio(nfeEmitente.getCodigoMunicipio());
		}

		// locais de retirada e de entrega
		infNFe.setRetirada(local(nfeCabecalho.getLocalRetirada()));
		// local returns null for an absent location, so the pickup and delivery groups are omitted
		// rather than written empty.
		infNFe.setEntrega(local(nfeCabecalho.getLocalEntrega()));

		// itens
		boolean ibsCbs = false;
		// ibsCbs becomes true at the first item that has an IBS/CBS group, and only then is the
		// IBS/CBS total group written.
		for (NfeDetalhe nfeDetalhe : listaNfeDetalhe) {
			// Each item gets a fresh CalculoImposto. The calculation uses destinatarioCalculo, not
			// the recipient printed in the document.
			CalculoImposto calculo = NfeCalcularImpostoUtil.calculo(config, new CalculoImposto(), nfeDetalhe, nfeEmitente, destinatarioCalculo);

			TNFe.InfNFe.Det det = new TNFe.InfNFe.Det();
			infNFe.getDet().add(det);
			// nItem is the list size just after the add, so items are numbered from 1 in input
			// order.
			det.setNItem(String.valueOf(infNFe.getDet().size()));

			TNFe.InfNFe.Det.Prod prod = new TNFe.InfNFe.Det.Prod();
			det.setProd(prod);
			// A missing GTIN becomes the literal "SEM GTIN", used for both cEAN and cEANTrib.
			String gtin = nfeDetalhe.getGtin() != null ? nfeDetalhe.getGtin() : "SEM GTIN";
			String qCom = formatarValor4(nfeDetalhe.getQuantidadeComercial());
			// The unit value keeps four to ten decimals: 2.5 prints "2.5000" and 1.23456789 prints
			// "1.23456789". Quantity and unit value are reused for qTrib and vUnTrib, so the
			// taxable fields always match the commercial ones.
			String vUnCom = formatarValor(nfeDetalhe.getValorUnitarioComercial(), "0.0000######");
			prod.setCProd(nfeDetalhe.getCodigoProduto());
			prod.setCEAN(gtin);
			// Only the first item of an NFC-e in homologação has its description replaced; later
			// items keep their names.
			if (nfce && homologacao && infNFe.getDet().size() == 1) {
				prod.setXProd("NOTA FISCAL EMITIDA EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
			} else {
				prod.setXProd(nfeDetalhe.getNomeProduto());
			}
			prod.setNCM(nfeDetalhe.getNcm());
			prod.setCEST(nfeDetalhe.getCest());
			prod.setCFOP(nfeDetalhe.getCfop().toString());
			prod.setUCom(nfeDetalhe.getUnidadeComercial());
			prod.setQCom(qCom);
			prod.setVUnCom(vUnCom);
			// vProd goes through somar, so it counts toward the note's vProd total.
			prod.setVProd(somar("vProd", nfeDetalhe.getValorBrutoProduto()));
			prod.setCEANTrib(gtin);
			prod.setUTrib(nfeDetalhe.getUnidadeComercial());
			prod.setQTrib(qCom);
			prod.setVUnTrib(vUnCom);
			// Freight, insurance, discount and other expenses appear, and count toward the totals,
			// only when positive. Zero or null leaves the element out.
			prod.setVFrete(positivo(nfeDetalhe.getValorFrete()) ? somar("vFrete", nfeDetalhe.getValorFrete()) : null);
			prod.setVSeg(positivo(nfeDetalhe.getValorSeguro()) ? somar("vSeg", nfeDetalhe.getValorSeguro()) : null);
			prod.setVDesc(positivo(nfeDetalhe.getValorDesconto()) ? somar("vDesc", nfeDetalhe.getValorDesconto()) : null);
			prod.setVOutro(positivo(nfeDetalhe.getValorOutrasDespesas()) ? somar("vOutro", nfeDetalhe.getValorOutrasDespesas()) : null);
			prod.setIndTot("1");

			// impostos do item
			Imposto imposto = new Imposto();
			// Imposto holds a content list, so the order of the adds below is the order of the
			// elements in the XML: vTotTrib, ICMS, IPI, PIS, COFINS, ICMSUFDest, then IBS/CBS.
			det.setImposto(imposto);
			// vTotTrib is written only when given. It is totaled, and that total decides whether
			// the note-level vTotTrib appears.
			if (nfeDetalhe.getValorTotalTributos() != null) {
				imposto.getContent().add(factory.createTNFeInfNFeDetImpostoVTotTrib(somar("vTotTrib", nfeDetalhe.getValorTotalTributos())));
			}
			imposto.getContent().add(factory.createTNFeInfNFeDetImpostoICMS(icms(calculo, nfeDetalhe.getNfeDetalheImpostoIcms())));
			// IPI is never written for an NFC-e. For an NF-e it needs a CST, and
			// getNfeDetalheImpostoIpi() must not be null.
			if (!nfce && nfeDetalhe.getNfeDetalheImpostoIpi().getCstIpi() != null) {
				imposto.getContent().add(factory.createTNFeInfNFeDetImpostoIPI(ipi(calculo)));
			}
			imposto.getContent().add(factory.createTNFeInfNFeDetImpostoPIS(pis(calculo, nfeDetalhe)));
			imposto.getContent().add(factory.createTNFeInfNFeDetImpostoCOFINS(cofins(calculo, nfeDetalhe)));
			// The interstate destination group appears only with a positive destination base. Its
			// three values are totaled, and the presence of vICMSUFDest in the map later adds the
			// matching total fields.
			if (positivo(calculo.getValorBcUfDestino())) {
				Imposto.ICMSUFDest icmsUfDest = new Imposto.ICMSUFDest();
				icmsUfDest.setVBCUFDest(formatarValor(calculo.getValorBcUfDestino()));
				icmsUfDest.setVBCFCPUFDest(formatarValor(calculo.getValorBcFcpUfDestino()));
				icmsUfDest.setPFCPUFDest(formatarValor4(calculo.getPercentualFcpUfDestino()));
				icmsUfDest.setPICMSUFDest(formatarValor4(calculo.getPercentualIcmsUfDestino()));
				// pICMSInter is printed with two decimals, unlike the other rates in this group,
				// which use four.
				icmsUfDest.setPICMSInter(formatarValor(calculo.getPercentualIcmsInterestadual()));
				icmsUfDest.setPICMSInterPart(formatarValor4(calculo.getPercentualIcmsPartilha()));
				icmsUfDest.setVFCPUFDest(somar("vFCPUFDest", calculo.getValorFcpUfDestino()));
				icmsUfDest.setVICMSUFDest(somar("vICMSUFDest", calculo.getValorIcmsUfDestino()));
				icmsUfDest.setVICMSUFRemet(somar("vICMSUFRemet", calculo.getValorIcmsUfRemetente()));
				imposto.getContent().add(factory.createTNFeInfNFeDetImpostoICMSUFDest(icmsUfDest));
			}
			if (nfeDetalhe.getNfeDetalheImpostoIbsCbs() != null) {
				ibsCbs = true;
				// This group is created through the factory held in Nfe4XsdUtil.ibsCbs rather than
				// the local ObjectFactory.
				imposto.getContent().add(Nfe4XsdUtil.ibsCbs.createTTribNFe(ibsCbs(nfeDetalhe.getNfeDetalheImpostoIbsCbs())));
			}
			det.setInfAdProd(nfeDetalhe.getInformacoesAdicionais());
		}

		// totais
		TNFe.InfNFe.Total total = new TNFe.InfNFe.Total();
		infNFe.setTotal(total);
		TNFe.InfNFe.Total.ICMSTot icmsTot = new TNFe.InfNFe.Total.ICMSTot();
		total.setICMSTot(icmsTot);
		// Each total reads the map built while the items were written, so it equals the sum of the
		// printed item values. Fields that no item touched print "0.00".
		icmsTot.setVBC(formatarValor(total("vBC")));
		icmsTot.setVICMS(formatarValor(total("vICMS")));
		// vICMSDeson, vFCPSTRet, vII and vIPIDevol are always written as 0.00.
		icmsTot.setVICMSDeson(formatarValor(BigDecimal.ZERO));
		// The three destination totals appear only if some item wrote the interstate destination
		// group.
		if (totais.containsKey("vICMSUFDest")) {
			icmsTot.setVFCPUFDest(formatarValor(total("vFCPUFDest")));
			icmsTot.setVICMSUFDest(formatarValor(total("vICMSUFDest")));
			icmsTot.setVICMSUFRemet(formatarValor(total("vICMSUFRemet")));
		}
		icmsTot.setVFCP(formatarValor(total("vFCP")));
		icmsTot.setVBCST(formatarValor(total("vBCST")));
		icmsTot.setVST(formatarValor(total("vST")));
		icmsTot.setVFCPST(formatarValor(total("vFCPST")));
		icmsTot.setVFCPSTRet(formatarValor(BigDecimal.ZERO));
		icmsTot.setVProd(formatarValor(total("vProd")));
		icmsTot.setVFrete(formatarValor(total("vFrete")));
		icmsTot.setVSeg(formatarValor(total("vSeg")));
		icmsTot.setVDesc(formatarValor(total("vDesc")));
		icmsTot.setVII(formatarValor(BigDecimal.ZERO));
		icmsTot.setVIPI(formatarValor(total("vIPI")));
		icmsTot.setVIPIDevol(formatarValor(BigDecimal.ZERO));
		icmsTot.setVPIS(formatarValor(total("vPIS")));
		icmsTot.setVCOFINS(formatarValor(total("vCOFINS")));
		icmsTot.setVOutro(formatarValor(total("vOutro")));
		// vNF = vProd - vDesc + vST + vFCPST + vFrete + vSeg + vOutro + vIPI. With vProd 100.00,
		// vDesc 10.00, vFrete 5.00 and the rest zero, vNF is 95.00. ICMS, PIS and COFINS are not
		// added.
		icmsTot.setVNF(formatarValor(total("vProd").subtract(total("vDesc")).add(total("vST")).add(total("vFCPST")).add(total("vFrete"))
				.add(total("vSeg")).add(total("vOutro")).add(total("vIPI"))));
		// vTotTrib is written only if at least one item provided it.
		if (totais.containsKey("vTotTrib")) {
			icmsTot.setVTotTrib(formatarValor(total("vTotTrib")));
		}
		// ibsCbsTot reads the same map, so it must run here, after every item's IBS/CBS values
		// have been totaled.
		if (ibsCbs) {
			total.setIBSCBSTot(ibsCbsTot());
		}

		// transporte
		TNFe.InfNFe.Transp transp = new TNFe.InfNFe.Transp();
		infNFe.setTransp(transp);
		// getModalidadeFrete() must be set, since toString is called on it.
		transp.setModFrete(nfeCabecalho.getModalidadeFrete().toString());
		// The transporter group depends only on its CPF/CNPJ. A null UF leaves the element unset
		// instead of failing in valueOf.
		if (nfeCabecalho.getTransportadoraCpfCnpj() != null) {
			TNFe.InfNFe.Transp.Transporta transporta = new TNFe.InfNFe.Transp.Transporta();
			transp.setTransporta(transporta);
			if (nfeCabecalho.getTransportadoraCpfCnpj().length() == 11) {
				transporta.setCPF(nfeCabecalho.getTransportadoraCpfCnpj());
			} else {
				transporta.setCNPJ(nfeCabecalho.getTransportadoraCpfCnpj());
			}
			transporta.setXNome(nfeCabecalho.getTransportadoraNome());
			transporta.setIE(nfeCabecalho.getTransportadoraIe());
			transporta.setXEnder(nfeCabecalho.getTransportadoraEndereco());
			transporta.setXMun(nfeCabecalho.getTransportadoraMunicipio());
			transporta.setUF(nfeCabecalho.getTransportadoraUf() != null ? TUf.valueOf(nfeCabecalho.getTransportadoraUf()) : null);
		}
		// The vehicle group is keyed on the plate, and the volume group below on the quantity. The
		// volume weights are printed with three decimals.
		if (nfeCabecalho.getVeiculoPlaca() != null) {
			TVeiculo veiculo = new TVeiculo();
			transp.setVeicTransp(veiculo);
			veiculo.setPlaca(nfeCabecalho.getVeiculoPlaca());
			veiculo.setUF(nfeCabecalho.getVeiculoUf() != null ? TUf.valueOf(nfeCabecalho.getVeiculoUf()) : null);
			veiculo.setRNTC(nfeCabecalho.getVeiculoRntc());
		}
		if (nfeCabecalho.getVolumeQuantidade() != null) {
			TNFe.InfNFe.Transp.Vol vol = new TNFe.InfNFe.Transp.Vol();
			transp.getVol().add(vol);
			vol.setQVol(nfeCabecalho.getVolumeQuantidade().toString());
			vol.setEsp(nfeCabecalho.getVolumeEspecie());
			vol.setMarca(nfeCabecalho.getVolumeMarca());
			vol.setNVol(nfeCabecalho.getVolumeNumeracao());
			vol.setPesoL(formatarValor(nfeCabecalho.getVolumePesoLiquido(), "0.000"));
			vol.setPesoB(formatarValor(nfeCabecalho.getVolumePesoBruto(), "0.000"));
		}

		// pagamento
		TNFe.InfNFe.Pag pag = new TNFe.InfNFe.Pag();
		infNFe.setPag(pag);
		// One detPag is written per payment, in input order; the list must not be null.
		for (NfeFormaPagamento nfeFormaPagamento : listaNfeFormaPagamento) {
			TNFe.InfNFe.Pag.DetPag detPag = new TNFe.InfNFe.Pag.DetPag();
			pag.getDetPag().add(detPag);
			detPag.setTPag(nfeFormaPagamento.getForma());
			detPag.setXPag(nfeFormaPagamento.getDescricaoForma());
			detPag.setVPag(formatarValor(nfeFormaPagamento.getValor()));
			// The payment date uses the date-only format.
			detPag.setDPag(nfeFormaPagamento.getDataPagamento() != null ? formatoData.format(nfeFormaPagamento.getDataPagamento()) : null);
			detPag.setCNPJPag(nfeFormaPagamento.getCnpjPagamento());
			detPag.setUFPag(nfeFormaPagamento.getUfPagamento() != null ? TUfEmi.valueOf(nfeFormaPagamento.getUfPagamento()) : null);
			// The card group is added only when an integration type is given.
			if (nfeFormaPagamento.getTipoIntegracaoPagamento() != null) {
				TNFe.InfNFe.Pag.DetPag.Card card = new TNFe.InfNFe.Pag.DetPag.Card();
				detPag.setCard(card);
				card.setTpIntegra(nfeFormaPagamento.getTipoIntegracaoPagamento().toString());
				card.setCNPJ(nfeFormaPagamento.getCnpjOperadoraCartao());
				card.setTBand(nfeFormaPagamento.getBandeira());
				card.setCAut(nfeFormaPagamento.getNumeroAutorizacao());
				card.setCNPJReceb(nfeFormaPagamento.getCnpjBeneficiario());
				card.setIdTermPag(nfeFormaPagamento.getIdentificadorTerminal());
			}
		}
		// vTroco is null when no change amount is given, which leaves the element unset.
		pag.setVTroco(formatarValor(nfeCabecalho.getValorTroco()));

		// informações adicionais
		if (nfeCabecalho.getInformacoesAddFisco() != null || nfeCabecalho.getInformacoesAddContribuinte() != null) {
			// infAdic appears when either text is present; the other may stay null.
			TNFe.InfNFe.InfAdic infAdic = new TNFe.InfNFe.InfAdic();
			infNFe.setInfAdic(infAdic);
			infAdic.setInfAdFisco(nfeCabecalho.getInformacoesAddFisco());
			infAdic.setInfCpl(nfeCabecalho.getInformacoesAddContribuinte());
		}

		// responsável técnico
		if (config.getShCnpj() != null) {
			// The technical-responsible group is written only when a CNPJ is configured.
			TInfRespTec respTec = new TInfRespTec();
			respTec.setCNPJ(config.getShCnpj());
			respTec.setXContato(config.getShContato());
			respTec.setEmail(config.getShEmail());
			respTec.setFone(config.getShFone());
			infNFe.setInfRespTec(respTec);
		}

		TNFe nfe = new TNFe();
		nfe.setInfNFe(infNFe);

		// informações suplementares da NFC-e (QR Code)
		if (nfce) {
			// The QR Code URL and urlChave come from NfceUrlWebService for the configured UF and
			// ambiente.
			NfceUrlWebService ws = new NfceUrlWebService();
			ws.setAmbiente(String.valueOf(config.getAmbiente()));
			ws.setUf(config.getSiglaUf());
			TNFe.InfNFeSupl infNFeSupl = new TNFe.InfNFeSupl();
			// idCsc goes through Integer.parseInt, so leading zeros are removed: "000001" becomes
			// "1". The full key including its check digit is passed.
			infNFeSupl.setQrCode(NfceUtil.getQRCodeOnline(chaveAcesso + digitoChaveAcesso, "2", config.getAmbiente().toString(),
					String.valueOf(Integer.parseInt(config.getIdCsc())), config.getCsc(), ws.consultaQrCode()));
			infNFeSupl.setUrlChave(ws.consultaNFCe());
			nfe.setInfNFeSupl(infNFeSupl);
		}

		TEnviNFe enviNFe = new TEnviNFe();
		enviNFe.setVersao(versaoDados);
		// idLote reuses the note number; each lot built here holds only this one note.
		enviNFe.setIdLote(nfeCabecalho.getNumero().toString());
		// indSinc is taken from config as is.
		enviNFe.setIndSinc(config.getIndSinc());
		enviNFe.getNFe().add(nfe);

		// assinaXML works on XML text, so the object is marshalled first, and its reference must
		// match the infNFe Id set above. The signed text is then parsed back, so the returned
		// TEnviNFe includes the signature.
		String xml = NfeUtil.objetoEmXml(enviNFe);
		// assinatura digital
		xml = Biblioteca.assinaXML(xml, config.getCertificadoUtil(), "#NFe" + chaveAcesso + digitoChaveAcesso, "NFe", "infNFe", "Id");
		if (config.getDebug()) {
			Biblioteca.mostrarLogDfe(xml, "nfe", true);
		}
		return NfeUtil.xmlEmObjeto(xml, TEnviNFe.class);
	}

	/**
	 * Maps a pickup or delivery location from an NfeDestinatario, returning null for null input.
	 * cpfCnpj, codigoMunicipio and UF must be set, since each is dereferenced or passed to
	 * valueOf.
	 */
	private TLocal local(NfeDestinatario nfeLocal) {
		if (nfeLocal == null) {
			return null;
		}
		TLocal local = new TLocal();
		if (nfeLocal.getCpfCnpj().length() == 11) {
			local.setCPF(nfeLocal.getCpfCnpj());
		} else {
			local.setCNPJ(nfeLocal.getCpfCnpj());
		}
		local.setXNome(nfeLocal.getNome());
		local.setXLgr(nfeLocal.getLogradouro());
		local.setNro(nfeLocal.getNumero());
		local.setXCpl(nfeLocal.getComplemento());
		local.setXBairro(nfeLocal.getBairro());
		local.setCMun(nfeLocal.getCodigoMunicipio().toString());
		local.setXMun(nfeLocal.getNomeMunicipio());
		local.setUF(TUf.valueOf(nfeLocal.getUf()));
		local.setCEP(nfeLocal.getCep());
		local.setFone(nfeLocal.getTelefone());
		local.setEmail(nfeLocal.getEmail());
		local.setIE(nfeLocal.getIe());
		return local;
	}

	// grupo do ICMS pelo CSOSN (Simples Nacional) ou pelo CST
	private ICMS icms(CalculoImposto calculo, NfeDetalheImpostoIcms nfeIcms) {
		// At most one group is set. CRT 1 routes by CSOSN and any other CRT by CST; a code that
		// matches no branch returns an ICMS with no group.
		ICMS icms = new ICMS();
		String orig = nfeIcms.getOrigemMercadoria();
		String modBC = nfeIcms.getModalidadeBcIcms();
		String modBCST = nfeIcms.getModalidadeBcIcmsSt();
		// These optional ST and reduction fields become null unless positive, so a group omits
		// them when the calculation gives zero.
		String pMVAST = positivo(calculo.getPercentualMvaIcmsSt()) ? formatarValor4(calculo.getPercentualMvaIcmsSt()) : null;
		String pRedBCST = positivo(calculo.getReducaoBcIcmsSt()) ? formatarValor4(calculo.getReducaoBcIcmsSt()) : null;
		String pRedBC = positivo(calculo.getTaxaReducaoBcIcms()) ? formatarValor4(calculo.getTaxaReducaoBcIcms()) : null;
		// fcp and fcpSt gate the FCP sub-fields inside every group that carries them.
		boolean fcp = positivo(calculo.getValorFcp());
		boolean fcpSt = positivo(calculo.getValorFcpSt());
		// This branch returns right after the CSOSN groups, so the CST is never consulted for CRT
		// 1.
		if (calculo.getCrtEmissor() == 1) {
			String csosn = calculo.getCsosn();
			if (csosn.equals("101")) {
				ICMS.ICMSSN101 icmsSn101 = new ICMS.ICMSSN101();
				icms.setICMSSN101(icmsSn101);
				icmsSn101.setOrig(orig);
				icmsSn101.setCSOSN(csosn);
				icmsSn101.setPCredSN(formatarValor4(calculo.getAliquotaCreditoIcmsSn()));
				icmsSn101.setVCredICMSSN(formatarValor(calculo.getValorCreditoIcmsSn()));
			} else if (Arrays.asList("102", "103", "300", "400").contains(csosn)) {
				ICMS.ICMSSN102 icmsSn102 = new ICMS.ICMSSN102();
				icms.setICMSSN102(icmsSn102);
				icmsSn102.setOrig(orig);
				icmsSn102.setCSOSN(csosn);
			} else if (csosn.equals("201")) {
				ICMS.ICMSSN201 icmsSn201 = new ICMS.ICMSSN201();
				icms.setICMSSN201(icmsSn201);
				icmsSn201.setOrig(orig);
				icmsSn201.setCSOSN(csosn);
				icmsSn201.setModBCST(modBCST);
				icmsSn201.setPMVAST(pMVAST);
				icmsSn201.setPRedBCST(pRedBCST);
				// The ST base and value go through somar and feed the vBCST and vST totals. The
				// credit rate and value below are formatted but not totaled.
				icmsSn201.setVBCST(somar("vBCST", calculo.getBaseCalculoIcmsSt()));
				icmsSn201.setPICMSST(formatarValor4(calculo.getAliquotaIcmsSt()));
				icmsSn201.setVICMSST(somar("vST", calculo.getValorIcmsSt()));
				if (fcpSt) {
					icmsSn201.setVBCFCPST(formatarValor(calculo.getValorBcFcpSt()));
					icmsSn201.setPFCPST(formatarValor4(calculo.getPercentualFcpSt()));
					icmsSn201.setVFCPST(somar("vFCPST", calculo.getValorFcpSt()));
				}
				icmsSn201.setPCredSN(formatarValor4(calculo.getAliquotaCreditoIcmsSn()));
				icmsSn201.setVCredICMSSN(formatarValor(calculo.getValorCreditoIcmsSn()));
			} else if (csosn.equals("202") || csosn.equals("203")) {
				ICMS.ICMSSN202 icmsSn202 = new ICMS.ICMSSN202();
				icms.setICMSSN202(icmsSn202);
				icmsSn202.setOrig(orig);
				icmsSn202.setCSOSN(csosn);
				icmsSn202.setModBCST(modBCST);
				icmsSn202.setPMVAST(pMVAST);
				icmsSn202.setPRedBCST(pRedBCST);
				icmsSn202.setVBCST(somar("vBCST", calculo.getBaseCalculoIcmsSt()));
				icmsSn202.setPICMSST(formatarValor4(calculo.getAliquotaIcmsSt()));
				icmsSn202.setVICMSST(somar("vST", calculo.getValorIcmsSt()));
				if (fcpSt) {
					icmsSn202.setVBCFCPST(formatarValor(calculo.getValorBcFcpSt()));
					icmsSn202.setPFCPST(formatarValor4(calculo.getPercentualFcpSt()));
					icmsSn202.setVFCPST(somar("vFCPST", calculo.getValorFcpSt()));
				}
			} else if (csosn.equals("500")) {
				ICMS.ICMSSN500 icmsSn500 = new ICMS.ICMSSN500();
				icms.setICMSSN500(icmsSn500);
				icmsSn500.setOrig(orig);
				icmsSn500.setCSOSN(csosn);
			} else if (csosn.equals("900")) {
				ICMS.ICMSSN900 icmsSn900 = new ICMS.ICMSSN900();
				icms.setICMSSN900(icmsSn900);
				icmsSn900.setOrig(orig);
				icmsSn900.setCSOSN(csosn);
				icmsSn900.setModBC(modBC);
				// For 900 the item's own ICMS base and value are totaled.
				icmsSn900.setVBC(somar("vBC", calculo.getBaseCalculoIcms()));
				icmsSn900.setPRedBC(pRedBC);
				icmsSn900.setPICMS(formatarValor4(calculo.getAliquotaIcms()));
				icmsSn900.setVICMS(somar("vICMS", calculo.getValorIcms()));
				// The ST fields appear only with a positive ST base.
				if (positivo(calculo.getBaseCalculoIcmsSt())) {
					icmsSn900.setModBCST(modBCST);
					icmsSn900.setPMVAST(pMVAST);
					icmsSn900.setPRedBCST(pRedBCST);
					icmsSn900.setVBCST(somar("vBCST", calculo.getBaseCalculoIcmsSt()));
					icmsSn900.setPICMSST(formatarValor4(calculo.getAliquotaIcmsSt()));
					icmsSn900.setVICMSST(somar("vST", calculo.getValorIcmsSt()));
				}
				if (fcpSt) {
					icmsSn900.setVBCFCPST(formatarValor(calculo.getValorBcFcpSt()));
					icmsSn900.setPFCPST(formatarValor4(calculo.getPercentualFcpSt()));
					icmsSn900.setVFCPST(somar("vFCPST", calculo.getValorFcpSt()));
				}
				icmsSn900.setPCredSN(formatarValor4(calculo.getAliquotaCreditoIcmsSn()));
				icmsSn900.setVCredICMSSN(formatarValor(calculo.getValorCreditoIcmsSn()));
			}
			return icms;
		}
		// getCstIcms() must be non-null for items outside CRT 1, since equals is called on it.
		String cst = calculo.getCstIcms();
		if (cst.equals("00")) {
			ICMS.ICMS00 icms00 = new ICMS.ICMS00();
			icms.setICMS00(icms00);
			icms00.setOrig(orig);
			icms00.setCST(cst);
			icms00.setModBC(modBC);
			icms00.setVBC(somar("vBC", calculo.getBaseCalculoIcms()));
			icms00.setPICMS(formatarValor4(calculo.getAliquotaIcms()));
			icms00.setVICMS(somar("vICMS", calculo.getValorIcms()));
			if (fcp) {
				icms00.setPFCP(formatarValor4(calculo.getPercentualFcp()));
				icms00.setVFCP(somar("vFCP", calculo.getValorFcp()));
			}
		} else if (cst.equals("10")) {
			ICMS.ICMS10 icms10 = new ICMS.ICMS10();
			icms.setICMS10(icms10);
			icms10.setOrig(orig);
			icms10.setCST(cst);
			icms10.setModBC(modBC);
			icms10.setVBC(somar("vBC", calculo.getBaseCalculoIcms()));
			icms10.setPICMS(formatarValor4(calculo.getAliquotaIcms()));
			icms10.setVICMS(somar("vICMS", calculo.getValorIcms()));
			if (fcp) {
				icms10.setVBCFCP(formatarValor(calculo.getValorBcFcp()));
				icms10.setPFCP(formatarValor4(calculo.getPercentualFcp()));
				icms10.setVFCP(somar("vFCP", calculo.getValorFcp()));
			}
			icms10.setModBCST(modBCST);
			icms10.setPMVAST(pMVAST);
			icms10.setPRedBCST(pRedBCST);
			icms10.setVBCST(somar("vBCST", calculo.getBaseCalculoIcmsSt()));
			icms10.setPICMSST(formatarValor4(calculo.getAliquotaIcmsSt()));
			icms10.setVICMSST(somar("vST", calculo.getValorIcmsSt()));
			if (fcpSt) {
				icms10.setVBCFCPST(formatarValor(calculo.getValorBcFcpSt()));
				icms10.setPFCPST(formatarValor4(calculo.getPercentualFcpSt()));
				icms10.setVFCPST(somar("vFCPST", calculo.getValorFcpSt()));
			}
		} else if (cst.equals("20")) {
			ICMS.ICMS20 icms20 = new ICMS.ICMS20();
			icms.setICMS20(icms20);
			icms20.setOrig(orig);
			icms20.setCST(cst);
			icms20.setModBC(modBC);
			// In CST 20 and 70, pRedBC is always written from the rate, even when it is zero. CST
			// 51 and 90 use the value already filtered by positivo.
			icms20.setPRedBC(formatarValor4(calculo.getTaxaReducaoBcIcms()));
			icms20.setVBC(somar("vBC", calculo.getBaseCalculoIcms()));
			icms20.setPICMS(formatarValor4(calculo.getAliquotaIcms()));
			icms20.setVICMS(somar("vICMS", calculo.getValorIcms()));
			if (fcp) {
				icms20.setVBCFCP(formatarValor(calculo.getValorBcFcp()));
				icms20.setPFCP(formatarValor4(calculo.getPercentualFcp()));
				icms20.setVFCP(somar("vFCP", calculo.getValorFcp()));
			}
		} else if (cst.equals("30")) {
			ICMS.ICMS30 icms30 = new ICMS.ICMS30();
			icms.setICMS30(icms30);
			icms30.setOrig(orig);
			icms30.setCST(cst);
			icms30.setModBCST(modBCST);
			icms30.setPMVAST(pMVAST);
			icms30.setPRedBCST(pRedBCST);
			icms30.setVBCST(somar("vBCST", calculo.getBaseCalculoIcmsSt()));
			icms30.setPICMSST(formatarValor4(calculo.getAliquotaIcmsSt()));
			icms30.setVICMSST(somar("vST", calculo.getValorIcmsSt()));
			if (fcpSt) {
				icms30.setVBCFCPST(formatarValor(calculo.getValorBcFcpSt()));
				icms30.setPFCPST(formatarValor4(calculo.getPercentualFcpSt()));
				icms30.setVFCPST(somar("vFCPST", calculo.getValorFcpSt()));
			}
		} else if (cst.equals("40") || cst.equals("41") || cst.equals("50")) {
			ICMS.ICMS40 icms40 = new ICMS.ICMS40();
			icms.setICMS40(icms40);
			icms40.setOrig(orig);
			icms40.setCST(cst);
		} else if (cst.equals("51")) {
			ICMS.ICMS51 icms51 = new ICMS.ICMS51();
			icms.setICMS51(icms51);
			icms51.setOrig(orig);
			icms51.setCST(cst);
			icms51.setModBC(modBC);
			icms51.setPRedBC(pRedBC);
			icms51.setVBC(somar("vBC", calculo.getBaseCalculoIcms()));
			icms51.setPICMS(formatarValor4(calculo.getAliquotaIcms()));
			// vICMSOp and vICMSDif are printed but not totaled; only vICMS feeds the vICMS total.
			icms51.setVICMSOp(formatarValor(calculo.getValorIcmsOperacao()));
			icms51.setPDif(formatarValor4(calculo.getPercentualDiferimento()));
			icms51.setVICMSDif(formatarValor(calculo.getValorIcmsDiferido()));
			icms51.setVICMS(somar("vICMS", calculo.getValorIcms()));
			if (fcp) {
				icms51.setVBCFCP(formatarValor(calculo.getValorBcFcp()));
				icms51.setPFCP(formatarValor4(calculo.getPercentualFcp()));
				icms51.setVFCP(somar("vFCP", calculo.getValorFcp()));
			}
		} else if (cst.equals("60")) {
			ICMS.ICMS60 icms60 = new ICMS.ICMS60();
			icms.setICMS60(icms60);
			icms60.setOrig(orig);
			icms60.setCST(cst);
		} else if (cst.equals("70")) {
			ICMS.ICMS70 icms70 = new ICMS.ICMS70();
			icms.setICMS70(icms70);
			icms70.setOrig(orig);
			icms70.setCST(cst);
			icms70.setModBC(modBC);
			icms70.setPRedBC(formatarValor4(calculo.getTaxaReducaoBcIcms()));
			icms70.setVBC(somar("vBC", calculo.getBaseCalculoIcms()));
			icms70.setPICMS(formatarValor4(calculo.getAliquotaIcms()));
			icms70.setVICMS(somar("vICMS", calculo.getValorIcms()));
			if (fcp) {
				icms70.setVBCFCP(formatarValor(calculo.getValorBcFcp()));
				icms70.setPFCP(formatarValor4(calculo.getPercentualFcp()));
				icms70.setVFCP(somar("vFCP", calculo.getValorFcp()));
			}
			icms70.setModBCST(modBCST);
			icms70.setPMVAST(pMVAST);
			icms70.setPRedBCST(pRedBCST);
			icms70.setVBCST(somar("vBCST", calculo.getBaseCalculoIcmsSt()));
			icms70.setPICMSST(formatarValor4(calculo.getAliquotaIcmsSt()));
			icms70.setVICMSST(somar("vST", calculo.getValorIcmsSt()));
			if (fcpSt) {
				icms70.setVBCFCPST(formatarValor(calculo.getValorBcFcpSt()));
				icms70.setPFCPST(formatarValor4(calculo.getPercentualFcpSt()));
				icms70.setVFCPST(somar("vFCPST", calculo.getValorFcpSt()));
			}
		} else if (cst.equals("90")) {
			ICMS.ICMS90 icms90 = new ICMS.ICMS90();
			icms.setICMS90(icms90);
			icms90.setOrig(orig);
			icms90.setCST(cst);
			icms90.setModBC(modBC);
			icms90.setVBC(somar("vBC", calculo.getBaseCalculoIcms()));
			icms90.setPRedBC(pRedBC);
			icms90.setPICMS(formatarValor4(calculo.getAliquotaIcms()));
			icms90.setVICMS(somar("vICMS", calculo.getValorIcms()));
			if (fcp) {
				icms90.setVBCFCP(formatarValor(calculo.getValorBcFcp()));
				icms90.setPFCP(formatarValor4(calculo.getPercentualFcp()));
				icms90.setVFCP(somar("vFCP", calculo.getValorFcp()));
			}
			// In CST 90 the ST block is optional and keyed on a positive ST base, while FCP-ST is
			// keyed separately on fcpSt.
			if (positivo(calculo.getBaseCalculoIcmsSt())) {
				icms90.setModBCST(modBCST);
				icms90.setPMVAST(pMVAST);
				icms90.setPRedBCST(pRedBCST);
				icms90.setVBCST(somar("vBCST", calculo.getBaseCalculoIcmsSt()));
				icms90.setPICMSST(formatarValor4(calculo.getAliquotaIcmsSt()));
				icms90.setVICMSST(somar("vST", calculo.getValorIcmsSt()));
			}
			if (fcpSt) {
				icms90.setVBCFCPST(formatarValor(calculo.getValorBcFcpSt()));
				icms90.setPFCPST(formatarValor4(calculo.getPercentualFcpSt()));
				icms90.setVFCPST(somar("vFCPST", calculo.getValorFcpSt()));
			}
		}
		return icms;
	}

	private TIpi ipi(CalculoImposto calculo) {
		// cEnq is the same for every item.
		TIpi ipi = new TIpi();
		ipi.setCEnq("999");
		// CST 00, 49, 50 and 99 produce the taxed group with base, rate and value, and the value
		// is totaled as vIPI. Any other code, including null, produces the non-taxed group with
		// only the code.
		if (Arrays.asList("00", "49", "50", "99").contains(calculo.getCstIpi())) {
			TIpi.IPITrib ipiTrib = new TIpi.IPITrib();
			ipi.setIPITrib(ipiTrib);
			ipiTrib.setCST(calculo.getCstIpi());
			ipiTrib.setVBC(formatarValor(calculo.getBaseCalculoIpi()));
			ipiTrib.setPIPI(formatarValor4(calculo.getAliquotaIpi()));
			ipiTrib.setVIPI(somar("vIPI", calculo.getValorIpi()));
		} else {
			TIpi.IPINT ipint = new TIpi.IPINT();
			ipi.setIPINT(ipint);
			ipint.setCST(calculo.getCstIpi());
		}
		return ipi;
	}

	private Imposto.PIS pis(CalculoImposto calculo, NfeDetalhe nfeDetalhe) {
		// CST 01 and 02 use base and percentage. 03 uses a quantity and a rate in money. 04 to 09
		// carry only the code. Any other code falls to PISOutr with base and percentage. Every
		// branch that carries a value adds it to vPIS.
		Imposto.PIS pis = new Imposto.PIS();
		String cst = calculo.getCstPis();
		if (cst.equals("01") || cst.equals("02")) {
			Imposto.PIS.PISAliq pisAliq = new Imposto.PIS.PISAliq();
			pis.setPISAliq(pisAliq);
			pisAliq.setCST(cst);
			pisAliq.setVBC(formatarValor(calculo.getBaseCalculoPis()));
			pisAliq.setPPIS(formatarValor4(calculo.getAliquotaPis()));
			pisAliq.setVPIS(somar("vPIS", calculo.getValorPis()));
		} else if (cst.equals("03")) {
			Imposto.PIS.PISQtde pisQtde = new Imposto.PIS.PISQtde();
			pis.setPISQtde(pisQtde);
			pisQtde.setCST(cst);
			// The quantity comes from the item's PIS data, not from the calculation result; the
			// rate comes from the calculation.
			pisQtde.setQBCProd(formatarValor4(nfeDetalhe.getNfeDetalheImpostoPis().getQuantidadeVendida()));
			pisQtde.setVAliqProd(formatarValor4(calculo.getAliquotaPisReais()));
			pisQtde.setVPIS(somar("vPIS", calculo.getValorPis()));
		} else if (Arrays.asList("04", "05", "06", "07", "08", "09").contains(cst)) {
			Imposto.PIS.PISNT pisNt = new Imposto.PIS.PISNT();
			pis.setPISNT(pisNt);
			pisNt.setCST(cst);
		} else {
			Imposto.PIS.PISOutr pisOutr = new Imposto.PIS.PISOutr();
			pis.setPISOutr(pisOutr);
			pisOutr.setCST(cst);
			pisOutr.setVBC(formatarValor(calculo.getBaseCalculoPis()));
			pisOutr.setPPIS(formatarValor4(calculo.getAliquotaPis()));
			pisOutr.setVPIS(somar("vPIS", calculo.getValorPis()));
		}
		return pis;
	}

	private Imposto.COFINS cofins(CalculoImposto calculo, NfeDetalhe nfeDetalhe) {
		// Follows the same CST ranges and branch shapes as pis, using the COFINS figures and the
		// vCOFINS total.
		Imposto.COFINS cofins = new Imposto.COFINS();
		String cst = calculo.getCstCofins();
		if (cst.equals("01") || cst.equals("02")) {
			Imposto.COFINS.COFINSAliq cofinsAliq = new Imposto.COFINS.COFINSAliq();
			cofins.setCOFINSAliq(cofinsAliq);
			cofinsAliq.setCST(cst);
			cofinsAliq.setVBC(formatarValor(calculo.getBaseCalculoCofins()));
			cofinsAliq.setPCOFINS(formatarValor4(calculo.getAliquotaCofins()));
			cofinsAliq.setVCOFINS(somar("vCOFINS", calculo.getValorCofins()));
		} else if (cst.equals("03")) {
			Imposto.COFINS.COFINSQtde cofinsQtde = new Imposto.COFINS.COFINSQtde();
			cofins.setCOFINSQtde(cofinsQtde);
			cofinsQtde.setCST(cst);
			cofinsQtde.setQBCProd(formatarValor4(nfeDetalhe.getNfeDetalheImpostoCofins().getQuantidadeVendida()));
			cofinsQtde.setVAliqProd(formatarValor4(calculo.getAliquotaCofinsReais()));
			cofinsQtde.setVCOFINS(somar("vCOFINS", calculo.getValorCofins()));
		} else if (Arrays.asList("04", "05", "06", "07", "08", "09").contains(cst)) {
			Imposto.COFINS.COFINSNT cofinsNt = new Imposto.COFINS.COFINSNT();
			cofins.setCOFINSNT(cofinsNt);
			cofinsNt.setCST(cst);
		} else {
			Imposto.COFINS.COFINSOutr cofinsOutr = new Imposto.COFINS.COFINSOutr();
			cofins.setCOFINSOutr(cofinsOutr);
			cofinsOutr.setCST(cst);
			cofinsOutr.setVBC(formatarValor(calculo.getBaseCalculoCofins()));
			cofinsOutr.setPCOFINS(formatarValor4(calculo.getAliquotaCofins()));
			cofinsOutr.setVCOFINS(somar("vCOFINS", calculo.getValorCofins()));
		}
		return cofins;
	}

	private TDif dif(BigDecimal pDif, BigDecimal vDif, String campo) {
		// Returns null when there is no deferred value, so the group is omitted. Otherwise the
		// percentage is printed with four places and the value is added under the given key, which
		// ibsCbsTot reads back.
		if (vDif == null) {
			return null;
		}
		TDif dif = new TDif();
		dif.setPDif(formatarValor4(pDif));
		dif.setVDif(somar(campo, vDif));
		return dif;
	}

	private TDevTrib devTrib(BigDecimal vDevTrib, String campo) {
		// Returns null when no return value is given. Otherwise the value is printed and added
		// under the given key.
		if (vDevTrib == null) {
			return null;
		}
		TDevTrib devTrib = new TDevTrib();
		devTrib.setVDevTrib(somar(campo, vDevTrib));
		return devTrib;
	}

	private TRed red(BigDecimal pRedAliq, BigDecimal pAliqEfet) {
		// The group appears when either rate is present; a missing rate prints as null and its
		// element stays unset. Nothing here is totaled.
		if (pRedAliq == null && pAliqEfet == null) {
			return null;
		}
		TRed red = new TRed();
		red.setPRedAliq(formatarValor4(pRedAliq));
		red.setPAliqEfet(formatarValor4(pAliqEfet));
		return red;
	}

	private TCredPres credPres(BigDecimal pCredPres, BigDecimal vCredPres, BigDecimal vCredPresCondSus, String tributo) {
		// Keyed on the percentage: if pCredPres is null the group is skipped even when values are
		// given. Total keys get the tribute name as a suffix, for example "vCredPresIBS", matching
		// the names ibsCbsTot reads.
		if (pCredPres == null) {
			return null;
		}
		TCredPres credPres = new TCredPres();
		credPres.setPCredPres(formatarValor4(pCredPres));
		credPres.setVCredPres(vCredPres != null ? somar("vCredPres" + tributo, vCredPres) : null);
		credPres.setVCredPresCondSus(vCredPresCondSus != null ? somar("vCredPresCondSus" + tributo, vCredPresCondSus) : null);
		return credPres;
	}

	// tributação do IBS e da CBS (reforma tributária)
	private TTribNFe ibsCbs(NfeDetalheImpostoIbsCbs nfeIbsCbs) {
		// Builds one item's IBS/CBS group from values already computed; nothing is calculated
		// here. Values with a note-level total go through somar under the key ibsCbsTot reads. The
		// regular-taxation, government-purchase, transfer and adjustment figures are only
		// formatted.
		TTribNFe tribNFe = new TTribNFe();
		tribNFe.setCST(nfeIbsCbs.getCst());
		tribNFe.setCClassTrib(nfeIbsCbs.getCct());
		// A null indDoacao leaves the element unset.
		tribNFe.setIndDoacao(nfeIbsCbs.getIndDoacao() != null ? nfeIbsCbs.getIndDoacao().toString() : null);
		// gIBSCBS is written only when a base is given. Inside it, the UF, municipal and CBS
		// subgroups are always created, and their deferral, return and reduction subgroups appear
		// only when their values exist.
		if (nfeIbsCbs.getBaseCalculo() != null) {
			TCIBS cibs = new TCIBS();
			tribNFe.setGIBSCBS(cibs);
			cibs.setVBC(somar("vBCIBSCBS", nfeIbsCbs.getBaseCalculo()));
			TCIBS.GIBSUF gIBSUF = new TCIBS.GIBSUF();
			cibs.setGIBSUF(gIBSUF);
			gIBSUF.setPIBSUF(formatarValor4(nfeIbsCbs.getIbsPUf()));
			gIBSUF.setGDif(dif(nfeIbsCbs.getIbsPDifUf(), nfeIbsCbs.getIbsVDifUf(), "vDifIBSUF"));
			gIBSUF.setGDevTrib(devTrib(nfeIbsCbs.getIbsVDevTribUf(), "vDevTribIBSUF"));
			gIBSUF.setGRed(red(nfeIbsCbs.getIbsPRedAliqUf(), nfeIbsCbs.getIbsPAliqEfetUf()));
			// somar on a null value returns null and adds nothing, so a missing item value leaves
			// out both the element and its contribution to the total.
			gIBSUF.setVIBSUF(somar("vIBSUF", nfeIbsCbs.getIbsVUf()));
			TCIBS.GIBSMun gIBSMun = new TCIBS.GIBSMun();
			cibs.setGIBSMun(gIBSMun);
			gIBSMun.setPIBSMun(formatarValor4(nfeIbsCbs.getIbsPMun()));
			gIBSMun.setGDif(dif(nfeIbsCbs.getIbsPDifMun(), nfeIbsCbs.getIbsVDifMun(), "vDifIBSMun"));
			gIBSMun.setGDevTrib(devTrib(nfeIbsCbs.getIbsVDevTribMun(), "vDevTribIBSMun"));
			gIBSMun.setGRed(red(nfeIbsCbs.getIbsPRedAliqMun(), nfeIbsCbs.getIbsPAliqEfetMun()));
			gIBSMun.setVIBSMun(somar("vIBSMun", nfeIbsCbs.getIbsVMun()));
			cibs.setVIBS(somar("vIBS", nfeIbsCbs.getIbsV()));
			TCIBS.GCBS gCBS = new TCIBS.GCBS();
			cibs.setGCBS(gCBS);
			gCBS.setPCBS(formatarValor4(nfeIbsCbs.getCbsP()));
			gCBS.setGDif(dif(nfeIbsCbs.getCbsPDif(), nfeIbsCbs.getCbsVDif(), "vDifCBS"));
			gCBS.setGDevTrib(devTrib(nfeIbsCbs.getCbsVDevTrib(), "vDevTribCBS"));
			gCBS.setGRed(red(nfeIbsCbs.getCbsPRedAliq(), nfeIbsCbs.getCbsPAliqEfet()));
			gCBS.setVCBS(somar("vCBS", nfeIbsCbs.getCbsV()));
			// tributação regular
			if (nfeIbsCbs.getRegCst() != null) {
				TTribRegular tribRegular = new TTribRegular();
				cibs.setGTribRegular(tribRegular);
				tribRegular.setCSTReg(nfeIbsCbs.getRegCst());
				tribRegular.setCClassTribReg(nfeIbsCbs.getRegCct());
				tribRegular.setPAliqEfetRegIBSUF(formatarValor4(nfeIbsCbs.getRegPAliqEfetIbsUf()));
				tribRegular.setVTribRegIBSUF(formatarValor(nfeIbsCbs.getRegVTribIbsUf()));
				tribRegular.setPAliqEfetRegIBSMun(formatarValor4(nfeIbsCbs.getRegPAliqEfetIbsMun()));
				tribRegular.setVTribRegIBSMun(formatarValor(nfeIbsCbs.getRegVTribIbsMun()));
				tribRegular.setPAliqEfetRegCBS(formatarValor4(nfeIbsCbs.getRegPAliqEfetCbs()));
				tribRegular.setVTribRegCBS(formatarValor(nfeIbsCbs.getRegVTribCbs()));
			}
			// tributação da compra governamental
			if (nfeIbsCbs.getGovVTribCbs() != null) {
				TTribCompraGov tribCompraGov = new TTribCompraGov();
				cibs.setGTribCompraGov(tribCompraGov);
				tribCompraGov.setPAliqIBSUF(formatarValor4(nfeIbsCbs.getGovPAliqIbsUf()));
				tribCompraGov.setVTribIBSUF(formatarValor(nfeIbsCbs.getGovVTribIbsUf()));
				tribCompraGov.setPAliqIBSMun(formatarValor4(nfeIbsCbs.getGovPAliqIbsMun()));
				tribCompraGov.setVTribIBSMun(formatarValor(nfeIbsCbs.getGovVTribIbsMun()));
				tribCompraGov.setPAliqCBS(formatarValor4(nfeIbsCbs.getGovPAliqCbs()));
				tribCompraGov.setVTribCBS(formatarValor(nfeIbsCbs.getGovVTribCbs()));
			}
		}
		// tributação monofásica
		if (nfeIbsCbs.getMonoVTotIbsItem() != null) {
			TMonofasia monofasia = new TMonofasia();
			tribNFe.setGIBSCBSMono(monofasia);
			// Only the standard, withholding and retained sub-blocks feed totals, under keys that
			// ibsCbsTot checks to decide whether to write gMono.
			if (nfeIbsCbs.getMonoQBc() != null) {
				TMonofasia.GMonoPadrao padrao = new TMonofasia.GMonoPadrao();
				monofasia.setGMonoPadrao(padrao);
				padrao.setQBCMono(formatarValor4(nfeIbsCbs.getMonoQBc()));
				padrao.setAdRemIBS(formatarValor4(nfeIbsCbs.getMonoAdRemIbs()));
				padrao.setAdRemCBS(formatarValor4(nfeIbsCbs.getMonoAdRemCbs()));
				padrao.setVIBSMono(somar("vIBSMono", nfeIbsCbs.getMonoVIbs()));
				padrao.setVCBSMono(somar("vCBSMono", nfeIbsCbs.getMonoVCbs()));
			}
			if (nfeIbsCbs.getMonoQBcReten() != null) {
				TMonofasia.GMonoReten reten = new TMonofasia.GMonoReten();
				monofasia.setGMonoReten(reten);
				reten.setQBCMonoReten(formatarValor4(nfeIbsCbs.getMonoQBcReten()));
				reten.setAdRemIBSReten(formatarValor4(nfeIbsCbs.getMonoAdRemIbsReten()));
				reten.setVIBSMonoReten(somar("vIBSMonoReten", nfeIbsCbs.getMonoVIbsReten()));
				reten.setAdRemCBSReten(formatarValor4(nfeIbsCbs.getMonoAdRemCbsReten()));
				reten.setVCBSMonoReten(somar("vCBSMonoReten", nfeIbsCbs.getMonoVCbsReten()));
			}
			if (nfeIbsCbs.getMonoQBcRet() != null) {
				TMonofasia.GMonoRet ret = new TMonofasia.GMonoRet();
				monofasia.setGMonoRet(ret);
				ret.setQBCMonoRet(formatarValor4(nfeIbsCbs.getMonoQBcRet()));
				ret.setAdRemIBSRet(formatarValor4(nfeIbsCbs.getMonoAdRemIbsRet()));
				ret.setVIBSMonoRet(somar("vIBSMonoRet", nfeIbsCbs.getMonoVIbsRet()));
				ret.setAdRemCBSRet(formatarValor4(nfeIbsCbs.getMonoAdRemCbsRet()));
				ret.setVCBSMonoRet(somar("vCBSMonoRet", nfeIbsCbs.getMonoVCbsRet()));
			}
			if (nfeIbsCbs.getMonoPDifIbs() != null) {
				TMonofasia.GMonoDif monoDif = new TMonofasia.GMonoDif();
				monofasia.setGMonoDif(monoDif);
				monoDif.setPDifIBS(formatarValor4(nfeIbsCbs.getMonoPDifIbs()));
				monoDif.setVIBSMonoDif(formatarValor(nfeIbsCbs.getMonoVIbsDif()));
				monoDif.setPDifCBS(formatarValor4(nfeIbsCbs.getMonoPDifCbs()));
				monoDif.setVCBSMonoDif(formatarValor(nfeIbsCbs.getMonoVDifCbs()));
			}
			monofasia.setVTotIBSMonoItem(formatarValor(nfeIbsCbs.getMonoVTotIbsItem()));
			monofasia.setVTotCBSMonoItem(formatarValor(nfeIbsCbs.getMonoVTotCbsItem()));
		}
		// transferência de crédito
		if (nfeIbsCbs.getTransfVIbs() != null) {
			TTransfCred transfCred = new TTransfCred();
			tribNFe.setGTransfCred(transfCred);
			transfCred.setVIBS(formatarValor(nfeIbsCbs.getTransfVIbs()));
			transfCred.setVCBS(formatarValor(nfeIbsCbs.getTransfVCbs()));
		}
		// ajuste de competência
		if (nfeIbsCbs.getAjustCompetApur() != null) {
			TAjusteCompet ajusteCompet = new TAjusteCompet();
			tribNFe.setGAjusteCompet(ajusteCompet);
			ajusteCompet.setCompetApur(nfeIbsCbs.getAjustCompetApur());
			ajusteCompet.setVIBS(formatarValor(nfeIbsCbs.getAjustCompetVIbs()));
			ajusteCompet.setVCBS(formatarValor(nfeIbsCbs.getAjustCompetVCbs()));
		}
		// estorno de crédito
		if (nfeIbsCbs.getEstCredVIbs() != null) {
			TEstornoCred estornoCred = new TEstornoCred();
			tribNFe.setGEstornoCred(estornoCred);
			estornoCred.setVIBSEstCred(somar("vIBSEstCred", nfeIbsCbs.getEstCredVIbs()));
			estornoCred.setVCBSEstCred(somar("vCBSEstCred", nfeIbsCbs.getEstCredVCbs()));
		}
		// crédito presumido da operação
		if (nfeIbsCbs.getCredPresC() != null) {
			// The group is keyed on the credit code. Its IBS and CBS parts each appear only when
			// their own percentage is present.
			TCredPresOper credPresOper = new TCredPresOper();
			tribNFe.setGCredPresOper(credPresOper);
			credPresOper.setVBCCredPres(formatarValor(nfeIbsCbs.getCredPresBc()));
			credPresOper.setCCredPres(nfeIbsCbs.getCredPresC().toString());
			credPresOper.setGIBSCredPres(credPres(nfeIbsCbs.getIbsPCredPres(), nfeIbsCbs.getIbsVCredPres(), nfeIbsCbs.getIbsVCredPresCondSus(), "IBS"));
			credPresOper.setGCBSCredPres(credPres(nfeIbsCbs.getCbsPCredPres(), nfeIbsCbs.getCbsVCredPres(), nfeIbsCbs.getCbsVCredPresCondSus(), "CBS"));
		}
		// crédito presumido do IBS na Zona Franca de Manaus
		if (nfeIbsCbs.getZfmTpCredPresIbs() != null) {
			// The Zona Franca de Manaus group is keyed on the credit type. The competence value is
			// passed through unformatted.
			TCredPresIBSZFM credPresIBSZFM = new TCredPresIBSZFM();
			tribNFe.setGCredPresIBSZFM(credPresIBSZFM);
			credPresIBSZFM.setCompetApur(nfeIbsCbs.getZfmCompetAput());
			credPresIBSZFM.setTpCredPresIBSZFM(nfeIbsCbs.getZfmTpCredPresIbs().toString());
			credPresIBSZFM.setVCredPresIBSZFM(formatarValor(nfeIbsCbs.getZfmVCredPresIbs()));
		}
		return tribNFe;
	}

	// totais do IBS e da CBS somados dos itens
	private TIBSCBSMonoTot ibsCbsTot() {
		// Reads every IBS/CBS total with a zero default, so the base fields always print, even
		// when no item used them. Only the monophase and credit-reversal subgroups depend on
		// whether their keys exist. This must run after every item has gone through ibsCbs.
		TIBSCBSMonoTot ibsCbsTot = new TIBSCBSMonoTot();
		ibsCbsTot.setVBCIBSCBS(formatarValor(total("vBCIBSCBS")));
		TIBSCBSMonoTot.GIBS gIBS = new TIBSCBSMonoTot.GIBS();
		ibsCbsTot.setGIBS(gIBS);
		TIBSCBSMonoTot.GIBS.GIBSUF gIBSUF = new TIBSCBSMonoTot.GIBS.GIBSUF();
		gIBS.setGIBSUF(gIBSUF);
		gIBSUF.setVDif(formatarValor(total("vDifIBSUF")));
		gIBSUF.setVDevTrib(formatarValor(total("vDevTribIBSUF")));
		gIBSUF.setVIBSUF(formatarValor(total("vIBSUF")));
		TIBSCBSMonoTot.GIBS.GIBSMun gIBSMun = new TIBSCBSMonoTot.GIBS.GIBSMun();
		gIBS.setGIBSMun(gIBSMun);
		gIBSMun.setVDif(formatarValor(total("vDifIBSMun")));
		gIBSMun.setVDevTrib(formatarValor(total("vDevTribIBSMun")));
		gIBSMun.setVIBSMun(formatarValor(total("vIBSMun")));
		gIBS.setVIBS(formatarValor(total("vIBS")));
		gIBS.setVCredPres(formatarValor(total("vCredPresIBS")));
		gIBS.setVCredPresCondSus(formatarValor(total("vCredPresCondSusIBS")));
		TIBSCBSMonoTot.GCBS gCBS = new TIBSCBSMonoTot.GCBS();
		ibsCbsTot.setGCBS(gCBS);
		gCBS.setVDif(formatarValor(total("vDifCBS")));
		gCBS.setVDevTrib(formatarValor(total("vDevTribCBS")));
		gCBS.setVCBS(formatarValor(total("vCBS")));
		gCBS.setVCredPres(formatarValor(total("vCredPresCBS")));
		gCBS.setVCredPresCondSus(formatarValor(total("vCredPresCondSusCBS")));
		// Any one of the three IBS monophase keys enables the whole group. The CBS counterparts
		// then print from their own totals, or 0.00 if absent.
		if (totais.containsKey("vIBSMono") || totais.containsKey("vIBSMonoReten") || totais.containsKey("vIBSMonoRet")) {
			TIBSCBSMonoTot.GMono gMono = new TIBSCBSMonoTot.GMono();
			ibsCbsTot.setGMono(gMono);
			gMono.setVIBSMono(formatarValor(total("vIBSMono")));
			gMono.setVCBSMono(formatarValor(total("vCBSMono")));
			gMono.setVIBSMonoReten(formatarValor(total("vIBSMonoReten")));
			gMono.setVCBSMonoReten(formatarValor(total("vCBSMonoReten")));
			gMono.setVIBSMonoRet(formatarValor(total("vIBSMonoRet")));
			gMono.setVCBSMonoRet(formatarValor(total("vCBSMonoRet")));
		}
		// Keyed on the IBS reversal total alone; the CBS value prints 0.00 if no item gave one.
		if (totais.containsKey("vIBSEstCred")) {
			TIBSCBSMonoTot.GEstornoCred gEstornoCred = new TIBSCBSMonoTot.GEstornoCred();
			ibsCbsTot.setGEstornoCred(gEstornoCred);
			gEstornoCred.setVIBSEstCred(formatarValor(total("vIBSEstCred")));
			gEstornoCred.setVCBSEstCred(formatarValor(total("vCBSEstCred")));
		}
		return ibsCbsTot;
	}

}
