/*
 * Turns a fully loaded CteCabecalho into a signed CT-e layout 4.00 document and returns it as a
 * TCTe object. The single public method reads the parties, values, taxes and document lists from
 * the header. It fills a JAXB tree made through the schema ObjectFactory in a fixed sequence: ide,
 * compl, emit, the optional parties, vPrest, imp, then the normal or complementary block. The road
 * modal is marshalled separately and embedded as an element. The tree is then written as XML by
 * Cte4Util, signed over the infCte Id with the certificate held in CteConfig, optionally logged
 * and checked against the XSD, and parsed back into a new TCTe. Two private helpers produce
 * locale-independent decimal text with two or four places and pass null through, while formatters
 * created inside the call handle dates, quantities and weights.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.cte4.modelo.CteCabecalho;
import br.com.ixlera.dfe.cte4.modelo.CteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDestinatario;
import br.com.ixlera.dfe.cte4.modelo.CteDocAnteriorEletronico;
import br.com.ixlera.dfe.cte4.modelo.CteDocAnteriorPapel;
import br.com.ixlera.dfe.cte4.modelo.CteDocNf;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfCargaLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporte;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporteCargaLac;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporteLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfe;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeCargaLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransCargaLac;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporte;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporteLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutros;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosCargaLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransCargaLac;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransporte;
import br.com.ixlera.dfe.cte4.modelo.CteDocumentoAnterior;
import br.com.ixlera.dfe.cte4.modelo.CteDuplicata;
import br.com.ixlera.dfe.cte4.modelo.CteEmitente;
import br.com.ixlera.dfe.cte4.modelo.CteExpedidor;
import br.com.ixlera.dfe.cte4.modelo.CteFatura;
import br.com.ixlera.dfe.cte4.modelo.CtePassagem;
import br.com.ixlera.dfe.cte4.modelo.CteRecebedor;
import br.com.ixlera.dfe.cte4.modelo.CteRemetente;
import br.com.ixlera.dfe.cte4.modelo.CteRodoviario;
import br.com.ixlera.dfe.cte4.modelo.CteRodoviarioOcc;
import br.com.ixlera.dfe.cte4.modelo.CteServicos;
import br.com.ixlera.dfe.cte4.modelo.CteTomador;
import br.com.ixlera.dfe.cte4.modelo.CteVeiculoNovo;
import br.com.ixlera.dfe.cte4.schema.cte.ObjectFactory;
import br.com.ixlera.dfe.cte4.schema.cte.TCIBS;
import br.com.ixlera.dfe.cte4.schema.cte.TCTe;
import br.com.ixlera.dfe.cte4.schema.cte.TEndeEmi;
import br.com.ixlera.dfe.cte4.schema.cte.TEndereco;
import br.com.ixlera.dfe.cte4.schema.cte.TImp;
import br.com.ixlera.dfe.cte4.schema.cte.TRed;
import br.com.ixlera.dfe.cte4.schema.cte.TRespTec;
import br.com.ixlera.dfe.cte4.schema.cte.TTribCTe;
import br.com.ixlera.dfe.cte4.schema.cte.TTribCompraGov;
import br.com.ixlera.dfe.cte4.schema.cte.TUFSemEX;
import br.com.ixlera.dfe.cte4.schema.cte.TUf;
import br.com.ixlera.dfe.cte4.schema.cte.TUnidCarga;
import br.com.ixlera.dfe.cte4.schema.cte.TUnidadeTransp;
import br.com.ixlera.dfe.cte4.schema.cteModalRodoviario.Rodo;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.CteConfig;
import br.com.ixlera.dfe.util.ObjetoUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Holds no fields, so one instance can be reused: every formatter and factory is a local of the
 * call that needs it, which keeps each SimpleDateFormat and DecimalFormat instance, neither of
 * which is thread-safe, inside a single invocation.
 */
public class GerarXmlEnvio {


	/**
	 * Renders a monetary value with exactly two decimals and a dot as separator, whatever the
	 * default locale. For example, 7 becomes "7.00" and 1234.5 becomes "1234.50", with no grouping
	 * because the pattern has none. DecimalFormat rounds half-even by default, so 0.125 gives
	 * "0.12" and 0.135 gives "0.14". A null value yields null instead of throwing, which is why
	 * the optional fields below use this helper rather than the inline formatoValor.
	 */
	private String formatarValor(BigDecimal valor) {
		// Starts from the default locale's symbols and overrides only the decimal separator, so a
		// locale that uses a comma still produces "10.50" rather than "10,50".
		DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
		simboloDecimal.setDecimalSeparator('.');
		DecimalFormat formatoValor = new DecimalFormat("0.00", simboloDecimal);
		String valorNovo = null;
		// This guard lets callers pass optional amounts: DecimalFormat.format throws
		// IllegalArgumentException on a null argument, while this method returns null and the XML
		// setter simply receives null.
		if (valor != null) {
			valorNovo = formatoValor.format(valor);
		}
		return valorNovo;
	}

	/**
	 * Four-decimal twin of formatarValor, used for the IBS, CBS and government-purchase rates. For
	 * example, 0.9 becomes "0.9000" and 17.5 becomes "17.5000". It follows the same rules for the
	 * dot separator, half-even rounding and null pass-through.
	 */
	private String formatarValor4(BigDecimal valor) {
		DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
		simboloDecimal.setDecimalSeparator('.');
		DecimalFormat formatoValor = new DecimalFormat("0.0000", simboloDecimal);
		String valorNovo = null;
		if (valor != null) {
			valorNovo = formatoValor.format(valor);
		}
		return valorNovo;
	}


	/**
	 * Builds the complete CT-e tree from cteCabecalho, then marshals, signs and re-reads it. The
	 * emitter and road objects are dereferenced without checks, and so is the fatura object for
	 * types 0 and 3, so these must be present. Every list that is read must be non-null, because
	 * each is asked for size() or iterated directly. The header's type and indicator fields decide
	 * which parties, ICMS group and document blocks appear. Values sent through the inline
	 * formatters are required, while those passed to formatarValor or formatarValor4 may be null.
	 * Exceptions from marshalling, signing or parsing propagate to the caller.
	 */
	public TCTe gerarXmlCte(CteConfig config, CteCabecalho cteCabecalho) throws Exception {
		CteRodoviario cteRodoviario = cteCabecalho.getCteRodoviario();
		cteCabecalho.getCteAquaviario();
		cteCabecalho.getCteAereo();
		cteCabecalho.getCteDutoviario();
		cteCabecalho.getCteFerroviario();
		cteCabecalho.getCteMultimodal();
		CteFatura cteFatura = cteCabecalho.getCteFatura();
		CteEmitente cteEmitente = cteCabecalho.getCteEmitente();
		CteTomador cteTomador = cteCabecalho.getCteTomador();
		CteRemetente cteRemetente = cteCabecalho.getCteRemetente();
		CteExpedidor cteExpedidor = cteCabecalho.getCteExpedidor();
		CteRecebedor cteRecebedor = cteCabecalho.getCteRecebedor();
		CteDestinatario cteDestinatario = cteCabecalho.getCteDestinatario();
		// The lists are captured once here and reused below. None of them is null-checked later,
		// so an absent collection must be an empty list, which simply produces no repeated
		// elements.
		List<CteServicos> listaServicos = cteCabecalho.getListaServicos();
		List<CteCarga> listaCarga = cteCabecalho.getListaCteCarga();
		List<CteDocNf> listaDocNf = cteCabecalho.getListaDocNf();
		List<CteDocNfe> listaDocNfe = cteCabecalho.getListaDocNfe();
		List<CteDocOutros> listaDocOutros = cteCabecalho.getListaDocOutros();
		List<CtePassagem> listaPassagem = cteCabecalho.getListaPassagem();
		List<CteDocumentoAnterior> listaDocumentoAnterior = cteCabecalho.getListaDocumentoAnterior();
		cteCabecalho.getListaPerigoso();
		List<CteVeiculoNovo> listaVeiculoNovo = cteCabecalho.getListaVeiculoNovo();
		List<CteDuplicata> listaDuplicata = cteCabecalho.getListaDuplicata();
		// Dereferences cteRodoviario before the modal is looked at, so the header must carry a
		// road object even when the modal is not "01"; the list itself is iterated only inside the
		// road branch.
		List<CteRodoviarioOcc> listaOcc = cteRodoviario.getListaCteRodoviarioOcc();

		// Used both for the infCte version attribute and for versaoModal of infModal, so the two
		// always carry the same layout version.
		String versaoDados = "4.00";
		// The XXX pattern prints the zone offset with a colon, for instance "-03:00", and prints
		// "Z" when the offset is zero. The date-only format below serves delivery, document,
		// duplicate and occ dates.
		SimpleDateFormat formatoDataHora = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
		SimpleDateFormat formatoData = new SimpleDateFormat("yyyy-MM-dd");
		// These inline formatters share the dot separator but, unlike the helper methods, throw on
		// null, so every field formatted through them is required. Scales are two decimals for
		// money, four for cargo quantities (1500 gives "1500.0000") and three for NF weights (12.5
		// gives "12.500").
		DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
		simboloDecimal.setDecimalSeparator('.');
		DecimalFormat formatoValor = new DecimalFormat("0.00", simboloDecimal);
		DecimalFormat formatoQuantidade = new DecimalFormat("0.0000", simboloDecimal);
		DecimalFormat formatoPeso = new DecimalFormat("0.000", simboloDecimal);

		// factory do modelo de dados 4.00
		ObjectFactory factory = new ObjectFactory();

		// estrutura infCte do CTe
		TCTe.InfCte infCte = factory.createTCTeInfCte();
		infCte.setVersao(versaoDados);
		// The Id is "CTe" followed by the access key and its check digit. The signing step later
		// builds "#" plus exactly the same concatenation as its reference, so changing this format
		// without changing that reference leaves the signature pointing at no element.
		infCte.setId("CTe" + cteCabecalho.getChaveAcesso() + cteCabecalho.getDigitoChaveAcesso());

		// The technical-responsible data comes from the configuration, not from the header, so
		// every CT-e generated with the same CteConfig carries the same contact, CNPJ, e-mail and
		// phone.
		TRespTec respTec = factory.createTRespTec();
		respTec.setXContato(config.getShContato());
		respTec.setCNPJ(config.getShCnpj());
		respTec.setEmail(config.getShEmail());
		respTec.setFone(config.getShFone());
		infCte.setInfRespTec(respTec);

		// informações suplementares (QR Code)
		TCTe cte = factory.createTCTe();
		// The root receives the same infCte reference, so everything added to infCte afterwards
		// still ends up inside cte.
		cte.setInfCte(infCte);
		TCTe.InfCTeSupl infCTeSupl = factory.createTCTeInfCTeSupl();
		// The QR code text is stored exactly as supplied; nothing here builds or checks it, so it
		// must be complete before this method runs.
		String qrCode = cteCabecalho.getQrCode();
		infCTeSupl.setQrCodCTe(qrCode);

		// infCTeSupl is attached in every case, even when the QR code is null.
		cte.setInfCTeSupl(infCTeSupl);

		// ide is attached before being filled. The setters that follow convert numeric header
		// fields with toString() and parse UFs with TUf.valueOf, so each of those getters must
		// return a non-null value that matches an enum constant where one is parsed.
		TCTe.InfCte.Ide ide = factory.createTCTeInfCteIde();
		infCte.setIde(ide);

		// cUF
		ide.setCUF(cteCabecalho.getUfEmitente().toString());

		// cCT
		ide.setCCT(cteCabecalho.getCodigoNumerico());

		// CFOP
		ide.setCFOP(cteCabecalho.getCfop().toString());

		// natureza da operação
		ide.setNatOp(cteCabecalho.getNaturezaOperacao());

		// modelo
		ide.setMod(cteCabecalho.getModelo());

		// serie
		ide.setSerie(Integer.valueOf(cteCabecalho.getSerie()).toString());

		// numero
		ide.setNCT(Integer.valueOf(cteCabecalho.getNumero()).toString());

		// data e hora de emissão
		ide.setDhEmi(formatoDataHora.format(cteCabecalho.getDataHoraEmissao()));

		// tipo impressão
		ide.setTpImp(cteCabecalho.getFormatoImpressaoDacte().toString());

		// tipo emissão
		ide.setTpEmis(cteCabecalho.getTipoEmissao().toString());

		// digito verificador chave de acesso
		ide.setCDV(cteCabecalho.getDigitoChaveAcesso());

		// tipo ambiente
		ide.setTpAmb(cteCabecalho.getAmbiente().toString());

		// tipo cte
		ide.setTpCTe(cteCabecalho.getTipoCte().toString());

		// processo emissão
		ide.setProcEmi(cteCabecalho.getProcessoEmissao().toString());

		// versao do processo de emissao
		ide.setVerProc(cteCabecalho.getVersaoProcessoEmissao());

		// indicador globalizado
		ide.setIndGlobalizado(
				cteCabecalho.getIndicadorGlobalizado().intValue() == 1 ? cteCabecalho.getIndicadorGlobalizado().toString() : null);

		// codigo municipio emissão do CTe
		ide.setCMunEnv(cteCabecalho.getCodigoMunicipioEnvio().toString());

		// nome municipio emissao do CTe
		ide.setXMunEnv(cteCabecalho.getNomeMunicipioEnvio());

		// uf emissao do CTe
		ide.setUFEnv(TUf.valueOf(cteCabecalho.getUfEnvio()));

		// modal
		// 01 => transporte rodoviario e etc...
		ide.setModal(cteCabecalho.getModal());

		// 0- normal
		// 1- subcontratação
		// 2- redespacho intermediário
		// 3- serviço vinculado a multimodal
		// 4- transporte de pessoas
		// 5- transporte de valores
		ide.setTpServ(cteCabecalho.getTipoServico().toString());

		// municipio inicio da prestacao
		ide.setCMunIni(cteCabecalho.getCodigoMunicipioIniPrestacao().toString());

		// nome do municipio início da prestacao
		ide.setXMunIni(cteCabecalho.getNomeMunicipioIniPrestacao());

		// uf ini da prestacao
		ide.setUFIni(TUf.valueOf(cteCabecalho.getUfIniPrestacao()));

		// codigo municipio fim da prestacao
		ide.setCMunFim(cteCabecalho.getCodigoMunicipioFimPrestacao().toString());

		// nome municipio fim da prestacao
		ide.setXMunFim(cteCabecalho.getNomeMunicipioFimPrestacao());

		// uf fim da prestacao
		ide.setUFFim(TUf.valueOf(cteCabecalho.getUfFimPrestacao()));

		// retira
		ide.setRetira(cteCabecalho.getRetira().toString());

		// detalhe retira
		ide.setXDetRetira(cteCabecalho.getRetiraDetalhe());

		// indicador ie tomador
		ide.setIndIEToma(cteCabecalho.getTomadorIndicadorIe().toString());

		// verifica se o tomador é diferente de OUTROS
		if (cteCabecalho.getTomadorServico() != 4) {
			// Any service-taker code other than 4 is written as Toma3, carrying only the code and
			// no taker identity or address. The comparison unboxes the code, so a null code throws
			// NullPointerException.
			TCTe.InfCte.Ide.Toma3 toma3 = factory.createTCTeInfCteIdeToma3();
			toma3.setToma(cteCabecalho.getTomadorServico().toString());
			ide.setToma3(toma3);
		} else {
			// Code 4 writes Toma4 with the full identity and address taken from cteTomador, which
			// must therefore be non-null. A non-null CNPJ is preferred, otherwise the CPF is used.
			// The setter is then chosen by length: an 11-character value goes to CPF and anything
			// else, such as a 14-character CNPJ, goes to CNPJ. If both are null, the length check
			// throws NullPointerException.
			TCTe.InfCte.Ide.Toma4 toma4 = factory.createTCTeInfCteIdeToma4();
			toma4.setToma(cteCabecalho.getTomadorServico().toString());
			ide.setToma4(toma4);
			// priorizar CNPJ ao CPF
			String toma4CpfCnpj = cteTomador.getCnpj() != null ? cteTomador.getCnpj() : cteTomador.getCpf();
			// analisa se é CPF ou CNPJ
			if (toma4CpfCnpj.length() == 11) {
				// passar CPF
				toma4.setCPF(toma4CpfCnpj);
			} else {
				// passar CNPJ
				toma4.setCNPJ(toma4CpfCnpj);
			}
			// IE, fantasy name, phone and e-mail are copied as they are, nulls included, with no
			// defaulting.
			toma4.setIE(cteTomador.getIe());
			toma4.setXNome(cteTomador.getNome());
			toma4.setXFant(cteTomador.getFantasia());
			toma4.setFone(cteTomador.getTelefone());
			toma4.setEmail(cteTomador.getEmail());
			// endereço tomador
			TEndereco toma4Endereco = factory.createTEndereco();
			toma4.setEnderToma(toma4Endereco);
			toma4Endereco.setXLgr(cteTomador.getLogradouro());
			toma4Endereco.setNro(cteTomador.getNumero());
			toma4Endereco.setXCpl(cteTomador.getComplemento());
			toma4Endereco.setXBairro(cteTomador.getBairro());
			// Municipality and country codes are converted with toString() and the UF with
			// TUf.valueOf. Null codes therefore throw NullPointerException, and UF text matching
			// no enum constant throws IllegalArgumentException; the same holds for every party
			// address built below.
			toma4Endereco.setCMun(cteTomador.getCodigoMunicipio().toString());
			toma4Endereco.setXMun(cteTomador.getNomeMunicipio());
			toma4Endereco.setCEP(cteTomador.getCep());
			toma4Endereco.setUF(TUf.valueOf(cteTomador.getUf()));
			// The taker's country code is required, but no country name is written for this
			// address, unlike the other parties.
			toma4Endereco.setCPais(cteTomador.getCodigoPais().toString());
		}

		// dados complementares do CTe
		TCTe.InfCte.Compl compl = factory.createTCTeInfCteCompl();
		// compl is always present, even when every complementary text is null.
		infCte.setCompl(compl);
		compl.setXCaracAd(cteCabecalho.getCaracAdicionalTransporte());
		compl.setXCaracSer(cteCabecalho.getCaracAdicionalServico());
		compl.setXEmi(cteCabecalho.getFuncionarioEmissor());
		compl.setOrigCalc(cteCabecalho.getMunicipioOrigemCalculo());
		compl.setDestCalc(cteCabecalho.getMunicipioDestinoCalculo());
		compl.setXObs(cteCabecalho.getObservacoesGerais());
		// The flow group is emitted when the route, origin or destination is set, or when there is
		// at least one passage. For example, a header with only two passages still gets a fluxo
		// with null route, origin and destination and two pass entries.
		if (cteCabecalho.getCodigoRotaEntrega() != null || cteCabecalho.getFluxoOrigem() != null
				|| cteCabecalho.getFluxoDestino() != null || listaPassagem.size() > 0) {
			TCTe.InfCte.Compl.Fluxo fluxo = factory.createTCTeInfCteComplFluxo();
			compl.setFluxo(fluxo);
			fluxo.setXRota(cteCabecalho.getCodigoRotaEntrega());
			fluxo.setXOrig(cteCabecalho.getFluxoOrigem());
			fluxo.setXDest(cteCabecalho.getFluxoDestino());
			if (listaPassagem.size() > 0) {
				// Passages are appended in list order, one pass element per CtePassagem holding
				// its sigla.
				for (CtePassagem passagem : listaPassagem) {
					TCTe.InfCte.Compl.Fluxo.Pass pass = factory.createTCTeInfCteComplFluxoPass();
					pass.setXPass(passagem.getSiglaPassagem());
					fluxo.getPass().add(pass);
				}
			}
		}
		// entrega
		if (cteCabecalho.getEntregaTipoPeriodo() != null && cteCabecalho.getEntregaTipoHora() != null) {
			// Delivery is written only when both the period type and the hour type are non-null;
			// either one alone produces no entrega. Period 1 to 3 gives ComData, 4 gives NoPeriodo
			// and 0 gives SemData. Hour 1 to 3 gives ComHora, 4 gives NoInter and 0 gives SemHora.
			// A value outside 0 to 4 leaves that half empty, so period 5 with hour 0 yields an
			// entrega holding only SemHora.
			TCTe.InfCte.Compl.Entrega entrega = factory.createTCTeInfCteComplEntrega();
			compl.setEntrega(entrega);
			// com data definida ou periodo
			if (cteCabecalho.getEntregaTipoPeriodo() >= 1 && cteCabecalho.getEntregaTipoPeriodo() <= 3) {
				// com data definida
				TCTe.InfCte.Compl.Entrega.ComData comData = factory.createTCTeInfCteComplEntregaComData();
				entrega.setComData(comData);
				comData.setTpPer(cteCabecalho.getEntregaTipoPeriodo().toString());
				// The programmed date is required here, because formatting a null date throws. The
				// period type is echoed as tpPer, so the chosen child and its code stay
				// consistent.
				comData.setDProg(formatoData.format(cteCabecalho.getEntregaDataProgramada()));
			} else if (cteCabecalho.getEntregaTipoPeriodo() == 4) {
				// no periodo
				TCTe.InfCte.Compl.Entrega.NoPeriodo noPeriodo = factory.createTCTeInfCteComplEntregaNoPeriodo();
				entrega.setNoPeriodo(noPeriodo);
				noPeriodo.setTpPer(cteCabecalho.getEntregaTipoPeriodo().toString());
				// Both the start and end dates are required for period type 4. They are formatted
				// as yyyy-MM-dd with no check that the start precedes the end.
				noPeriodo.setDIni(formatoData.format(cteCabecalho.getEntregaDataInicial()));
				noPeriodo.setDFim(formatoData.format(cteCabecalho.getEntregaDataFinal()));
			} else if (cteCabecalho.getEntregaTipoPeriodo() == 0) {
				// sem data definida
				TCTe.InfCte.Compl.Entrega.SemData semData = factory.createTCTeInfCteComplEntregaSemData();
				entrega.setSemData(semData);
				semData.setTpPer(cteCabecalho.getEntregaTipoPeriodo().toString());
			}
			// horario limite ou intervalo
			// com horario definido ou intervalo
			if (cteCabecalho.getEntregaTipoHora() >= 1 && cteCabecalho.getEntregaTipoHora() <= 3) {
				// com horario definido - HH24:MM:SS
				TCTe.InfCte.Compl.Entrega.ComHora comHora = factory.createTCTeInfCteComplEntregaComHora();
				entrega.setComHora(comHora);
				comHora.setTpHor(cteCabecalho.getEntregaTipoHora().toString());
				// The programmed hour is passed through untouched, and no formatter is applied to
				// any delivery hour, so the caller must already supply it in the final text
				// layout.
				comHora.setHProg(cteCabecalho.getEntregaHoraProgramada());
			} else if (cteCabecalho.getEntregaTipoHora() == 4) {
				// no intervalo - HH24:MM:SS
				TCTe.InfCte.Compl.Entrega.NoInter noIntervalo = factory.createTCTeInfCteComplEntregaNoInter();
				entrega.setNoInter(noIntervalo);
				noIntervalo.setTpHor(cteCabecalho.getEntregaTipoHora().toString());
				// Start and end hours are copied verbatim for hour type 4, with no ordering or
				// format check.
				noIntervalo.setHIni(cteCabecalho.getEntregaHoraInicial());
				noIntervalo.setHFim(cteCabecalho.getEntregaHoraFinal());
			} else if (cteCabecalho.getEntregaTipoHora() == 0) {
				// sem horario definido
				TCTe.InfCte.Compl.Entrega.SemHora semHora = factory.createTCTeInfCteComplEntregaSemHora();
				entrega.setSemHora(semHora);
				semHora.setTpHor(cteCabecalho.getEntregaTipoHora().toString());
			}
		}

		// dados do EMITENTE
		TCTe.InfCte.Emit emit = factory.createTCTeInfCteEmit();
		// The emitter block is written for every CT-e type. cteEmitente must be non-null, and only
		// a CNPJ is written for the emitter.
		infCte.setEmit(emit);
		emit.setCNPJ(cteEmitente.getCnpj());
		emit.setIE(cteEmitente.getIe());
		emit.setIEST(cteEmitente.getIeSt());
		emit.setXFant(cteEmitente.getFantasia());
		emit.setXNome(cteEmitente.getNome());
		emit.setCRT(String.valueOf(cteEmitente.getCrt()));

		// endereço emitente
		TEndeEmi endeEmi = factory.createTEndeEmi();
		emit.setEnderEmit(endeEmi);
		endeEmi.setCEP(cteEmitente.getCep());
		endeEmi.setCMun(cteEmitente.getCodigoMunicipio().toString());
		endeEmi.setFone(cteEmitente.getTelefone());
		endeEmi.setNro(cteEmitente.getNumero());
		// The emitter UF goes through TUFSemEX rather than TUf, so the text must match a constant
		// of that enum or valueOf throws IllegalArgumentException.
		endeEmi.setUF(TUFSemEX.valueOf(cteEmitente.getUf()));
		endeEmi.setXBairro(cteEmitente.getBairro());
		endeEmi.setXCpl(cteEmitente.getComplemento());
		endeEmi.setXLgr(cteEmitente.getLogradouro());
		endeEmi.setXMun(cteEmitente.getNomeMunicipio());

		// dados do REMETENTE
		if (cteCabecalho.getTipoRemetente() == 1) {
			// The sender is included only when tipoRemetente equals 1. Any other value omits rem
			// entirely, and cteRemetente is then not read. A non-null CNPJ is preferred, otherwise
			// the CPF is copied, with no length check, unlike the Toma4 branch.
			TCTe.InfCte.Rem rem = factory.createTCTeInfCteRem();
			infCte.setRem(rem);
			if (cteRemetente.getCnpj() != null) {
				rem.setCNPJ(cteRemetente.getCnpj());
			} else {
				rem.setCPF(cteRemetente.getCpf());
			}
			rem.setEmail(cteRemetente.getEmail());
			rem.setFone(cteRemetente.getTelefone());
			rem.setIE(cteRemetente.getIe());
			rem.setXFant(cteRemetente.getFantasia());
			// When ambiente is 2, the real name is replaced by the fixed homologation text, and no
			// other field is altered. The same substitution is repeated for the expeditor,
			// receiver and recipient, while the emitter and the Toma4 taker keep their real names.
			if (cteCabecalho.getAmbiente() == 2) {
				rem.setXNome("CTE EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
			} else {
				rem.setXNome(cteRemetente.getNome());
			}
			// Party addresses carry both a country code and a country name. getCodigoPais() must
			// be non-null because it is converted with toString().
			TEndereco enderecoRem = factory.createTEndereco();
			rem.setEnderReme(enderecoRem);
			enderecoRem.setCEP(cteRemetente.getCep());
			enderecoRem.setCMun(cteRemetente.getCodigoMunicipio().toString());
			enderecoRem.setCPais(cteRemetente.getCodigoPais().toString());
			enderecoRem.setNro(cteRemetente.getNumero());
			enderecoRem.setUF(TUf.valueOf(cteRemetente.getUf()));
			enderecoRem.setXBairro(cteRemetente.getBairro());
			enderecoRem.setXCpl(cteRemetente.getComplemento());
			enderecoRem.setXLgr(cteRemetente.getLogradouro());
			enderecoRem.setXMun(cteRemetente.getNomeMunicipio());
			enderecoRem.setXPais(cteRemetente.getNomePais());
		}

		// dados do EXPEDIDOR
		if (cteCabecalho.getTipoExpedidor() == 1) {
			// The expeditor follows the sender's rules: present only when tipoExpedidor is 1, CNPJ
			// before CPF, and the homologation name substitution. No fantasy name is written for
			// this party.
			TCTe.InfCte.Exped exped = factory.createTCTeInfCteExped();
			infCte.setExped(exped);
			if (cteExpedidor.getCnpj() != null) {
				exped.setCNPJ(cteExpedidor.getCnpj());
			} else {
				exped.setCPF(cteExpedidor.getCpf());
			}
			exped.setEmail(cteExpedidor.getEmail());
			exped.setFone(cteExpedidor.getTelefone());
			exped.setIE(cteExpedidor.getIe());
			if (cteCabecalho.getAmbiente() == 2) {
				exped.setXNome("CTE EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
			} else {
				exped.setXNome(cteExpedidor.getNome());
			}
			TEndereco enderecoExped = factory.createTEndereco();
			exped.setEnderExped(enderecoExped);
			enderecoExped.setCEP(cteExpedidor.getCep());
			enderecoExped.setCMun(cteExpedidor.getCodigoMunicipio().toString());
			enderecoExped.setCPais(cteExpedidor.getCodigoPais().toString());
			enderecoExped.setNro(cteExpedidor.getNumero());
			enderecoExped.setUF(TUf.valueOf(cteExpedidor.getUf()));
			enderecoExped.setXBairro(cteExpedidor.getBairro());
			enderecoExped.setXCpl(cteExpedidor.getComplemento());
			enderecoExped.setXLgr(cteExpedidor.getLogradouro());
			enderecoExped.setXMun(cteExpedidor.getNomeMunicipio());
			enderecoExped.setXPais(cteExpedidor.getNomePais());
		}

		// dados do RECEBEDOR
		if (cteCabecalho.getTipoRecebedor() == 1) {
			// The receiver repeats the expeditor pattern, gated by tipoRecebedor equal to 1 and
			// built from cteRecebedor.
			TCTe.InfCte.Receb receb = factory.createTCTeInfCteReceb();
			infCte.setReceb(receb);
			if (cteRecebedor.getCnpj() != null) {
				receb.setCNPJ(cteRecebedor.getCnpj());
			} else {
				receb.setCPF(cteRecebedor.getCpf());
			}
			receb.setEmail(cteRecebedor.getEmail());
			receb.setFone(cteRecebedor.getTelefone());
			receb.setIE(cteRecebedor.getIe());
			if (cteCabecalho.getAmbiente() == 2) {
				receb.setXNome("CTE EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
			} else {
				receb.setXNome(cteRecebedor.getNome());
			}
			TEndereco enderecoReceb = factory.createTEndereco();
			receb.setEnderReceb(enderecoReceb);
			enderecoReceb.setCEP(cteRecebedor.getCep());
			enderecoReceb.setCMun(cteRecebedor.getCodigoMunicipio().toString());
			enderecoReceb.setCPais(cteRecebedor.getCodigoPais().toString());
			enderecoReceb.setNro(cteRecebedor.getNumero());
			enderecoReceb.setUF(TUf.valueOf(cteRecebedor.getUf()));
			enderecoReceb.setXBairro(cteRecebedor.getBairro());
			enderecoReceb.setXCpl(cteRecebedor.getComplemento());
			enderecoReceb.setXLgr(cteRecebedor.getLogradouro());
			enderecoReceb.setXMun(cteRecebedor.getNomeMunicipio());
			enderecoReceb.setXPais(cteRecebedor.getNomePais());
		}

		// dados do DESTINATARIO
		if (cteCabecalho.getTipoDestinatario() == 1) {
			// The recipient repeats the same pattern, gated by tipoDestinatario equal to 1 and
			// built from cteDestinatario.
			TCTe.InfCte.Dest dest = factory.createTCTeInfCteDest();
			infCte.setDest(dest);
			if (cteDestinatario.getCnpj() != null) {
				dest.setCNPJ(cteDestinatario.getCnpj());
			} else {
				dest.setCPF(cteDestinatario.getCpf());
			}
			dest.setEmail(cteDestinatario.getEmail());
			dest.setFone(cteDestinatario.getTelefone());
			dest.setIE(cteDestinatario.getIe());
			// ISUF is always set to null, so the recipient never carries an ISUF value taken from
			// the model.
			dest.setISUF(null);
			if (cteCabecalho.getAmbiente() == 2) {
				dest.setXNome("CTE EMITIDO EM AMBIENTE DE HOMOLOGACAO - SEM VALOR FISCAL");
			} else {
				dest.setXNome(cteDestinatario.getNome());
			}
			TEndereco enderecoDest = factory.createTEndereco();
			dest.setEnderDest(enderecoDest);
			enderecoDest.setCEP(cteDestinatario.getCep());
			enderecoDest.setCMun(cteDestinatario.getCodigoMunicipio().toString());
			enderecoDest.setCPais(cteDestinatario.getCodigoPais().toString());
			enderecoDest.setNro(cteDestinatario.getNumero());
			enderecoDest.setUF(TUf.valueOf(cteDestinatario.getUf()));
			enderecoDest.setXBairro(cteDestinatario.getBairro());
			enderecoDest.setXCpl(cteDestinatario.getComplemento());
			enderecoDest.setXLgr(cteDestinatario.getLogradouro());
			enderecoDest.setXMun(cteDestinatario.getNomeMunicipio());
			enderecoDest.setXPais(cteDestinatario.getNomePais());
		}

		// valores da prestação de servicos
		TCTe.InfCte.VPrest vPrest = factory.createTCTeInfCteVPrest();
		// Both totals are required, because they go through the inline formatoValor, whose format
		// call throws IllegalArgumentException on null. For example, valorReceber 150 and
		// valorTotalServico 150.5 become "150.00" and "150.50".
		infCte.setVPrest(vPrest);
		vPrest.setVRec(formatoValor.format(cteCabecalho.getValorReceber()));
		vPrest.setVTPrest(formatoValor.format(cteCabecalho.getValorTotalServico()));
		// componentes do valor da prestação
		if (listaServicos.size() > 0) {
			// Each service becomes one Comp, in list order. An empty list adds no components, but
			// vPrest is still written.
			for (CteServicos servico : listaServicos) {
				TCTe.InfCte.VPrest.Comp comp = factory.createTCTeInfCteVPrestComp();
				comp.setXNome(servico.getDescricao());
				// Each component value is required, since it uses the inline formatoValor rather
				// than formatarValor.
				comp.setVComp(formatoValor.format(servico.getValor()));
				vPrest.getComp().add(comp);
			}
		}

		// impostos do servico
		TCTe.InfCte.Imp imp = factory.createTCTeInfCteImp();
		// imp and its ICMS holder are always created. The single ICMS group placed inside is
		// chosen by comparing the header CST text with equals, so a null CST throws
		// NullPointerException.
		infCte.setImp(imp);
		TImp icms = factory.createTImp();
		imp.setICMS(icms);
		// "SN" selects the Simples Nacional group, with CST fixed to "90" and the indicator taken
		// from the header. "00" and "20" write rate, base and value, and "20" adds the base
		// reduction percentage. "40", "41" and "51" share ICMS45, which carries only the CST. A
		// CST matching none of the listed codes leaves the ICMS holder with no group.
		if (cteCabecalho.getCst().equals("SN")) {
			TImp.ICMSSN icmsSn = factory.createTImpICMSSN();
			icms.setICMSSN(icmsSn);
			icmsSn.setCST("90");
			icmsSn.setIndSN(cteCabecalho.getSimplesNacionalIndicador().toString());
		} else if (cteCabecalho.getCst().equals("00")) {
			// Groups 00 and 20 use the inline formatoValor, so the rate, base and ICMS value, plus
			// the reduction for 20, must all be non-null.
			TImp.ICMS00 icms00 = factory.createTImpICMS00();
			icms.setICMS00(icms00);
			icms00.setCST(cteCabecalho.getCst());
			icms00.setPICMS(formatoValor.format(cteCabecalho.getAliquotaIcms()));
			icms00.setVBC(formatoValor.format(cteCabecalho.getBaseCalculoIcms()));
			icms00.setVICMS(formatoValor.format(cteCabecalho.getValorIcms()));
		} else if (cteCabecalho.getCst().equals("20")) {
			TImp.ICMS20 icms20 = factory.createTImpICMS20();
			icms.setICMS20(icms20);
			icms20.setCST(cteCabecalho.getCst());
			icms20.setPICMS(formatoValor.format(cteCabecalho.getAliquotaIcms()));
			icms20.setVBC(formatoValor.format(cteCabecalho.getBaseCalculoIcms()));
			icms20.setVICMS(formatoValor.format(cteCabecalho.getValorIcms()));
			icms20.setPRedBC(formatoValor.format(cteCabecalho.getPercentualReducaoBcIcms()));
		} else if (cteCabecalho.getCst().equals("40") || cteCabecalho.getCst().equals("41") || cteCabecalho.getCst().equals("51")) {
			// One ICMS45 object serves three CSTs. The actual code is copied from the header, so
			// "41" in gives CST "41" out.
			TImp.ICMS45 icms45 = factory.createTImpICMS45();
			icms.setICMS45(icms45);
			icms45.setCST(cteCabecalho.getCst());
		} else if (cteCabecalho.getCst().equals("60")) {
			// CST 60 writes the retained-ST rate, base and value through formatarValor, so each
			// may be null. The presumed credit is written only when strictly positive, so zero or
			// a negative amount leaves vCred unset.
			TImp.ICMS60 icms60 = factory.createTImpICMS60();
			icms.setICMS60(icms60);
			icms60.setCST(cteCabecalho.getCst());
			icms60.setPICMSSTRet(formatarValor(cteCabecalho.getAliquotaIcmsStRetido()));
			icms60.setVBCSTRet(formatarValor(cteCabecalho.getValorBcIcmsStRetido()));
			icms60.setVICMSSTRet(formatarValor(cteCabecalho.getValorIcmsStRetido()));
			if (cteCabecalho.getValorCreditoPresumidoIcms() != null
					&& cteCabecalho.getValorCreditoPresumidoIcms().compareTo(BigDecimal.ZERO) > 0) {
				icms60.setVCred(formatarValor(cteCabecalho.getValorCreditoPresumidoIcms()));
			}
		} else if (cteCabecalho.getCst().equals("90")) {
			// CST 90 writes rate, base and value as given, nulls allowed. The base reduction and
			// the presumed credit are added only when each is greater than zero; for example,
			// reduction 0 and credit 12.5 produce no pRedBC and vCred "12.50".
			TImp.ICMS90 icms90 = factory.createTImpICMS90();
			icms.setICMS90(icms90);
			icms90.setCST(cteCabecalho.getCst());
			icms90.setPICMS(formatarValor(cteCabecalho.getAliquotaIcms()));
			if (cteCabecalho.getPercentualReducaoBcIcms() != null
					&& cteCabecalho.getPercentualReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
				icms90.setPRedBC(formatarValor(cteCabecalho.getPercentualReducaoBcIcms()));
			}
			if (cteCabecalho.getValorCreditoPresumidoIcms() != null
					&& cteCabecalho.getValorCreditoPresumidoIcms().compareTo(BigDecimal.ZERO) > 0) {
				icms90.setVCred(formatarValor(cteCabecalho.getValorCreditoPresumidoIcms()));
			}
			icms90.setVBC(formatarValor(cteCabecalho.getBaseCalculoIcms()));
			icms90.setVICMS(formatarValor(cteCabecalho.getValorIcms()));
		} else if (cteCabecalho.getCst().equals("99")) {
			// The header code "99" selects the other-UF group, but the CST written is "90", so the
			// stored code and the emitted one differ in this case. The reduction percentage is
			// added only when positive, while rate, base and value go through formatarValor and
			// may be null.
			TImp.ICMSOutraUF icmsOutraUf = factory.createTImpICMSOutraUF();
			icms.setICMSOutraUF(icmsOutraUf);
			// grupo TICMSOutraUF - demais
			icmsOutraUf.setCST("90");
			if (cteCabecalho.getPercentualRedBcOutraUf() != null
					&& cteCabecalho.getPercentualRedBcOutraUf().compareTo(BigDecimal.ZERO) > 0) {
				icmsOutraUf.setPRedBCOutraUF(formatarValor(cteCabecalho.getPercentualRedBcOutraUf()));
			}
			icmsOutraUf.setPICMSOutraUF(formatarValor(cteCabecalho.getPercentualIcmsOutraUf()));
			icmsOutraUf.setVBCOutraUF(formatarValor(cteCabecalho.getValorBcOutraUf()));
			icmsOutraUf.setVICMSOutraUF(formatarValor(cteCabecalho.getValorIcmsOutraUf()));
		}
		// The tax total and the additional notes for the tax authority are set whatever the CST; a
		// null total stays null through formatarValor.
		imp.setVTotTrib(formatarValor(cteCabecalho.getValorTotalTributos()));
		imp.setInfAdFisco(cteCabecalho.getInformacoesAddFisco());
		////////// REFORMA TRIBUTARIA //////////
		// grupo IBSCBS - Tributação CBS e IBS
	    // gera o grupo da Reforma Tributaria quando preenchido
	    if (cteCabecalho.getIbsCbsCst() != null && !cteCabecalho.getIbsCbsCst().equals("") && cteCabecalho.getIbsCbsCct() != null && !cteCabecalho.getIbsCbsCct().equals("")) {
		// The IBS/CBS group is created only when both the CST and the classification code are
		// non-null and non-empty. Otherwise imp carries neither this group nor vTotDFe, which is
		// set inside the same block. CSTs "000", "200" and "410" each build a gIBSCBS with
		// identical content, and any other CST writes only the CST, classification and donation
		// indicator. These groups are created with new rather than through the ObjectFactory.
		TTribCTe tribCTe = new TTribCTe();
		imp.setIBSCBS(tribCTe);
		
		tribCTe.setCST(cteCabecalho.getIbsCbsCst());
		tribCTe.setCClassTrib(cteCabecalho.getIbsCbsCct());
		// A null donation indicator writes nothing. Otherwise its String.valueOf text is used, so
		// 1 becomes "1".
		tribCTe.setIndDoacao(cteCabecalho.getIndDoacao() != null ? String.valueOf(cteCabecalho.getIndDoacao()) : null);
		// verifica o CST que foi preenchido
		if (cteCabecalho.getIbsCbsCst().equals("000")) {
			// tributação normal de IBS e CBS
			TCIBS cIBS = new TCIBS();
			// The base is written with two decimals and may be null, since formatarValor passes
			// null through.
			tribCTe.setGIBSCBS(cIBS);
			
			cIBS.setVBC(formatarValor(cteCabecalho.getIbsCbsBc()));
		
			// grupo IBS da UF
			TCIBS.GIBSUF gIBSUF = new TCIBS.GIBSUF();
			// Rates use four decimals and amounts two; for example, a UF rate of 0.1 and a value
			// of 12.3 become "0.1000" and "12.30". Each is written only when non-null.
			cIBS.setGIBSUF(gIBSUF);
			
			gIBSUF.setPIBSUF(cteCabecalho.getIbsPUf() != null ? formatarValor4(cteCabecalho.getIbsPUf()) : null);
			gIBSUF.setVIBSUF(cteCabecalho.getIbsVUf() != null ? formatarValor(cteCabecalho.getIbsVUf()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getIbsVDifUf() != null && cteCabecalho.getIbsVDifUf().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getIbsVDevTribUf() != null && cteCabecalho.getIbsVDevTribUf().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getIbsPRedAliqUf() != null && cteCabecalho.getIbsPRedAliqUf().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getIbsPAliqEfetUf() != null && cteCabecalho.getIbsPAliqEfetUf().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				// A gRed is created when the UF reduction percentage, the UF effective rate or
				// pRedutorGov is greater than zero. pRedutorGov only decides whether the group
				// exists and is never written into it. With pRedutorGov 50 and both UF fields
				// null, the group is still added, holding null pRedAliq and pAliqEfet.
				TRed redUf = new TRed();
				gIBSUF.setGRed(redUf);
				redUf.setPRedAliq(cteCabecalho.getIbsPRedAliqUf() != null ? formatarValor4(cteCabecalho.getIbsPRedAliqUf()) : null);
				redUf.setPAliqEfet(cteCabecalho.getIbsPAliqEfetUf() != null ? formatarValor4(cteCabecalho.getIbsPAliqEfetUf()) : null);
			}
			
			// grupo IBS do municipio
			TCIBS.GIBSMun gIBSMun = new TCIBS.GIBSMun();
			// The municipal group mirrors the UF group field for field using the Mun getters, with
			// the same four-decimal rates and two-decimal values.
			cIBS.setGIBSMun(gIBSMun);
			
			gIBSMun.setPIBSMun(cteCabecalho.getIbsPMun() != null ? formatarValor4(cteCabecalho.getIbsPMun()) : null);
			gIBSMun.setVIBSMun(cteCabecalho.getIbsVMun() != null ? formatarValor(cteCabecalho.getIbsVMun()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getIbsVDifMun() != null && cteCabecalho.getIbsVDifMun().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getIbsVDevTribMun() != null && cteCabecalho.getIbsVDevTribMun().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getIbsPRedAliqMun() != null && cteCabecalho.getIbsPRedAliqMun().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getIbsPAliqEfetMun() != null && cteCabecalho.getIbsPAliqEfetMun().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				// The trigger matches the UF reduction: the municipal percentage, the municipal
				// effective rate or pRedutorGov being greater than zero.
				TRed redMun = new TRed();
				gIBSMun.setGRed(redMun);
				redMun.setPRedAliq(cteCabecalho.getIbsPRedAliqMun() != null ? formatarValor4(cteCabecalho.getIbsPRedAliqMun()) : null);
				redMun.setPAliqEfet(cteCabecalho.getIbsPAliqEfetMun() != null ? formatarValor4(cteCabecalho.getIbsPAliqEfetMun()) : null);
			}
			
			// vIBS is the IBS total taken from the header as given. It is not summed here from the
			// UF and municipal values, so any consistency between them depends on the header.
			cIBS.setVIBS(cteCabecalho.getIbsV() != null ? formatarValor(cteCabecalho.getIbsV()) : null);
	
			// grupo CBS
			TCIBS.GCBS gCBS = new TCIBS.GCBS();
			// The CBS group follows the same layout with its own rate, value and reduction fields,
			// and pRedutorGov again only triggers the reduction group.
			cIBS.setGCBS(gCBS);
			
			gCBS.setPCBS(cteCabecalho.getCbsP() != null ? formatarValor4(cteCabecalho.getCbsP()) : null);
			gCBS.setVCBS(cteCabecalho.getCbsV() != null ? formatarValor(cteCabecalho.getCbsV()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getCbsVDif() != null && cteCabecalho.getCbsVDif().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getCbsVDevTrib() != null && cteCabecalho.getCbsVDevTrib().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getCbsPRedAliq() != null && cteCabecalho.getCbsPRedAliq().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getCbsPAliqEfet() != null && cteCabecalho.getCbsPAliqEfet().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				TRed redCbs = new TRed();
				gCBS.setGRed(redCbs);
				redCbs.setPRedAliq(cteCabecalho.getCbsPRedAliq() != null ? formatarValor4(cteCabecalho.getCbsPRedAliq()) : null);
				redCbs.setPAliqEfet(cteCabecalho.getCbsPAliqEfet() != null ? formatarValor4(cteCabecalho.getCbsPAliqEfet()) : null);
			}
			
			// regCct, se informado
			if (cteCabecalho.getRegCct() != null && !cteCabecalho.getRegCct().equals("")) {
			}

			// Tributação da compra governamental
			if (cteCabecalho.getGovVTribIbsUf() != null && cteCabecalho.getGovVTribIbsMun() != null && cteCabecalho.getGovVTribCbs() != null) {
				// The government-purchase group appears only when all three tax values (IBS UF,
				// IBS municipal and CBS) are non-null; the three rates are optional and written as
				// null when absent. With the CBS value missing, for example, the whole group is
				// skipped even if both IBS values are set.
				TTribCompraGov tribCompraGov = new TTribCompraGov();
				cIBS.setGTribCompraGov(tribCompraGov);
				
				tribCompraGov.setPAliqIBSUF(cteCabecalho.getGovPAliqIbsUf() != null ? formatarValor4(cteCabecalho.getGovPAliqIbsUf()) : null);
				tribCompraGov.setVTribIBSUF(cteCabecalho.getGovVTribIbsUf() != null ? formatarValor(cteCabecalho.getGovVTribIbsUf()) : null);
				tribCompraGov.setPAliqIBSMun(cteCabecalho.getGovPAliqIbsMun() != null ? formatarValor4(cteCabecalho.getGovPAliqIbsMun()) : null);
				tribCompraGov.setVTribIBSMun(cteCabecalho.getGovVTribIbsMun() != null ? formatarValor(cteCabecalho.getGovVTribIbsMun()) : null);
				tribCompraGov.setPAliqCBS(cteCabecalho.getGovPAliqCbs() != null ? formatarValor4(cteCabecalho.getGovPAliqCbs()) : null);
				tribCompraGov.setVTribCBS(cteCabecalho.getGovVTribCbs() != null ? formatarValor(cteCabecalho.getGovVTribCbs()) : null);
			}
			
			// valor estorno creditos Ibs/Cbs
			if ((cteCabecalho.getIbsVEstCred() != null && cteCabecalho.getIbsVEstCred().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getCbsVEstCred() == null) || (cteCabecalho.getCbsVEstCred().compareTo(BigDecimal.ZERO) > 0)) {
			}
		} else if (cteCabecalho.getIbsCbsCst().equals("200")) {
			// tributação com redução de IBS e CBS
			TCIBS cIBS = new TCIBS();
			// The "200" branch builds exactly the same structure as "000" from the same getters,
			// and only the matched CST differs. A change to one branch therefore has to be copied
			// into the others to keep the output aligned.
			tribCTe.setGIBSCBS(cIBS);
			
			cIBS.setVBC(formatarValor(cteCabecalho.getIbsCbsBc()));
		
			// grupo IBS da UF
			TCIBS.GIBSUF gIBSUF = new TCIBS.GIBSUF();
			cIBS.setGIBSUF(gIBSUF);
			
			gIBSUF.setPIBSUF(cteCabecalho.getIbsPUf() != null ? formatarValor4(cteCabecalho.getIbsPUf()) : null);
			gIBSUF.setVIBSUF(cteCabecalho.getIbsVUf() != null ? formatarValor(cteCabecalho.getIbsVUf()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getIbsVDifUf() != null && cteCabecalho.getIbsVDifUf().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getIbsVDevTribUf() != null && cteCabecalho.getIbsVDevTribUf().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getIbsPRedAliqUf() != null && cteCabecalho.getIbsPRedAliqUf().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getIbsPAliqEfetUf() != null && cteCabecalho.getIbsPAliqEfetUf().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				// Same reduction trigger as in the "000" branch, including pRedutorGov creating
				// the group without being written.
				TRed redUf = new TRed();
				gIBSUF.setGRed(redUf);
				redUf.setPRedAliq(cteCabecalho.getIbsPRedAliqUf() != null ? formatarValor4(cteCabecalho.getIbsPRedAliqUf()) : null);
				redUf.setPAliqEfet(cteCabecalho.getIbsPAliqEfetUf() != null ? formatarValor4(cteCabecalho.getIbsPAliqEfetUf()) : null);
			}
			
			// grupo IBS do municipio
			TCIBS.GIBSMun gIBSMun = new TCIBS.GIBSMun();
			cIBS.setGIBSMun(gIBSMun);
			
			gIBSMun.setPIBSMun(cteCabecalho.getIbsPMun() != null ? formatarValor4(cteCabecalho.getIbsPMun()) : null);
			gIBSMun.setVIBSMun(cteCabecalho.getIbsVMun() != null ? formatarValor(cteCabecalho.getIbsVMun()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getIbsVDifMun() != null && cteCabecalho.getIbsVDifMun().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getIbsVDevTribMun() != null && cteCabecalho.getIbsVDevTribMun().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getIbsPRedAliqMun() != null && cteCabecalho.getIbsPRedAliqMun().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getIbsPAliqEfetMun() != null && cteCabecalho.getIbsPAliqEfetMun().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				TRed redMun = new TRed();
				gIBSMun.setGRed(redMun);
				redMun.setPRedAliq(cteCabecalho.getIbsPRedAliqMun() != null ? formatarValor4(cteCabecalho.getIbsPRedAliqMun()) : null);
				redMun.setPAliqEfet(cteCabecalho.getIbsPAliqEfetMun() != null ? formatarValor4(cteCabecalho.getIbsPAliqEfetMun()) : null);
			}
			
			cIBS.setVIBS(cteCabecalho.getIbsV() != null ? formatarValor(cteCabecalho.getIbsV()) : null);
	
			// grupo CBS
			TCIBS.GCBS gCBS = new TCIBS.GCBS();
			cIBS.setGCBS(gCBS);
			
			gCBS.setPCBS(cteCabecalho.getCbsP() != null ? formatarValor4(cteCabecalho.getCbsP()) : null);
			gCBS.setVCBS(cteCabecalho.getCbsV() != null ? formatarValor(cteCabecalho.getCbsV()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getCbsVDif() != null && cteCabecalho.getCbsVDif().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getCbsVDevTrib() != null && cteCabecalho.getCbsVDevTrib().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getCbsPRedAliq() != null && cteCabecalho.getCbsPRedAliq().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getCbsPAliqEfet() != null && cteCabecalho.getCbsPAliqEfet().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				TRed redCbs = new TRed();
				gCBS.setGRed(redCbs);
				redCbs.setPRedAliq(cteCabecalho.getCbsPRedAliq() != null ? formatarValor4(cteCabecalho.getCbsPRedAliq()) : null);
				redCbs.setPAliqEfet(cteCabecalho.getCbsPAliqEfet() != null ? formatarValor4(cteCabecalho.getCbsPAliqEfet()) : null);
			}
			
			// regCct, se informado
			if (cteCabecalho.getRegCct() != null && !cteCabecalho.getRegCct().equals("")) {
			}

			// Tributação da compra governamental
			if (cteCabecalho.getGovVTribIbsUf() != null && cteCabecalho.getGovVTribIbsMun() != null && cteCabecalho.getGovVTribCbs() != null) {
				TTribCompraGov tribCompraGov = new TTribCompraGov();
				cIBS.setGTribCompraGov(tribCompraGov);
				
				tribCompraGov.setPAliqIBSUF(cteCabecalho.getGovPAliqIbsUf() != null ? formatarValor4(cteCabecalho.getGovPAliqIbsUf()) : null);
				tribCompraGov.setVTribIBSUF(cteCabecalho.getGovVTribIbsUf() != null ? formatarValor(cteCabecalho.getGovVTribIbsUf()) : null);
				tribCompraGov.setPAliqIBSMun(cteCabecalho.getGovPAliqIbsMun() != null ? formatarValor4(cteCabecalho.getGovPAliqIbsMun()) : null);
				tribCompraGov.setVTribIBSMun(cteCabecalho.getGovVTribIbsMun() != null ? formatarValor(cteCabecalho.getGovVTribIbsMun()) : null);
				tribCompraGov.setPAliqCBS(cteCabecalho.getGovPAliqCbs() != null ? formatarValor4(cteCabecalho.getGovPAliqCbs()) : null);
				tribCompraGov.setVTribCBS(cteCabecalho.getGovVTribCbs() != null ? formatarValor(cteCabecalho.getGovVTribCbs()) : null);
			}
			
			// valor estorno creditos Ibs/Cbs
			if ((cteCabecalho.getIbsVEstCred() != null && cteCabecalho.getIbsVEstCred().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getCbsVEstCred() == null) || (cteCabecalho.getCbsVEstCred().compareTo(BigDecimal.ZERO) > 0)) {
			}
		} else if (cteCabecalho.getIbsCbsCst().equals("410")) {
			// tributação de IBS e CBS - CST 410
			TCIBS cIBS = new TCIBS();
			// The "410" branch is a third copy of the same construction, again differing only in
			// the matched CST.
			tribCTe.setGIBSCBS(cIBS);
			
			cIBS.setVBC(formatarValor(cteCabecalho.getIbsCbsBc()));
		
			// grupo IBS da UF
			TCIBS.GIBSUF gIBSUF = new TCIBS.GIBSUF();
			cIBS.setGIBSUF(gIBSUF);
			
			gIBSUF.setPIBSUF(cteCabecalho.getIbsPUf() != null ? formatarValor4(cteCabecalho.getIbsPUf()) : null);
			gIBSUF.setVIBSUF(cteCabecalho.getIbsVUf() != null ? formatarValor(cteCabecalho.getIbsVUf()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getIbsVDifUf() != null && cteCabecalho.getIbsVDifUf().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getIbsVDevTribUf() != null && cteCabecalho.getIbsVDevTribUf().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getIbsPRedAliqUf() != null && cteCabecalho.getIbsPRedAliqUf().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getIbsPAliqEfetUf() != null && cteCabecalho.getIbsPAliqEfetUf().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				TRed redUf = new TRed();
				gIBSUF.setGRed(redUf);
				redUf.setPRedAliq(cteCabecalho.getIbsPRedAliqUf() != null ? formatarValor4(cteCabecalho.getIbsPRedAliqUf()) : null);
				redUf.setPAliqEfet(cteCabecalho.getIbsPAliqEfetUf() != null ? formatarValor4(cteCabecalho.getIbsPAliqEfetUf()) : null);
			}
			
			// grupo IBS do municipio
			TCIBS.GIBSMun gIBSMun = new TCIBS.GIBSMun();
			cIBS.setGIBSMun(gIBSMun);
			
			gIBSMun.setPIBSMun(cteCabecalho.getIbsPMun() != null ? formatarValor4(cteCabecalho.getIbsPMun()) : null);
			gIBSMun.setVIBSMun(cteCabecalho.getIbsVMun() != null ? formatarValor(cteCabecalho.getIbsVMun()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getIbsVDifMun() != null && cteCabecalho.getIbsVDifMun().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getIbsVDevTribMun() != null && cteCabecalho.getIbsVDevTribMun().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getIbsPRedAliqMun() != null && cteCabecalho.getIbsPRedAliqMun().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getIbsPAliqEfetMun() != null && cteCabecalho.getIbsPAliqEfetMun().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				TRed redMun = new TRed();
				gIBSMun.setGRed(redMun);
				redMun.setPRedAliq(cteCabecalho.getIbsPRedAliqMun() != null ? formatarValor4(cteCabecalho.getIbsPRedAliqMun()) : null);
				redMun.setPAliqEfet(cteCabecalho.getIbsPAliqEfetMun() != null ? formatarValor4(cteCabecalho.getIbsPAliqEfetMun()) : null);
			}
			
			cIBS.setVIBS(cteCabecalho.getIbsV() != null ? formatarValor(cteCabecalho.getIbsV()) : null);
	
			// grupo CBS
			TCIBS.GCBS gCBS = new TCIBS.GCBS();
			cIBS.setGCBS(gCBS);
			
			gCBS.setPCBS(cteCabecalho.getCbsP() != null ? formatarValor4(cteCabecalho.getCbsP()) : null);
			gCBS.setVCBS(cteCabecalho.getCbsV() != null ? formatarValor(cteCabecalho.getCbsV()) : null);
			// diferimento, se tiver
			if (cteCabecalho.getCbsVDif() != null && cteCabecalho.getCbsVDif().compareTo(BigDecimal.ZERO) > 0) {
			}
			// devolução, se tiver
			if (cteCabecalho.getCbsVDevTrib() != null && cteCabecalho.getCbsVDevTrib().compareTo(BigDecimal.ZERO) > 0) {
			}
			// adiciona o percentual de redução e aliquota efetiva, se tiver
			if ((cteCabecalho.getCbsPRedAliq() != null && cteCabecalho.getCbsPRedAliq().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getCbsPAliqEfet() != null && cteCabecalho.getCbsPAliqEfet().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getpRedutorGov() != null && cteCabecalho.getpRedutorGov().compareTo(BigDecimal.ZERO) > 0)) {
				TRed redCbs = new TRed();
				gCBS.setGRed(redCbs);
				redCbs.setPRedAliq(cteCabecalho.getCbsPRedAliq() != null ? formatarValor4(cteCabecalho.getCbsPRedAliq()) : null);
				redCbs.setPAliqEfet(cteCabecalho.getCbsPAliqEfet() != null ? formatarValor4(cteCabecalho.getCbsPAliqEfet()) : null);
			}
			
			// regCct, se informado
			if (cteCabecalho.getRegCct() != null && !cteCabecalho.getRegCct().equals("")) {
			}

			// Tributação da compra governamental
			if (cteCabecalho.getGovVTribIbsUf() != null && cteCabecalho.getGovVTribIbsMun() != null && cteCabecalho.getGovVTribCbs() != null) {
				TTribCompraGov tribCompraGov = new TTribCompraGov();
				cIBS.setGTribCompraGov(tribCompraGov);
				
				tribCompraGov.setPAliqIBSUF(cteCabecalho.getGovPAliqIbsUf() != null ? formatarValor4(cteCabecalho.getGovPAliqIbsUf()) : null);
				tribCompraGov.setVTribIBSUF(cteCabecalho.getGovVTribIbsUf() != null ? formatarValor(cteCabecalho.getGovVTribIbsUf()) : null);
				tribCompraGov.setPAliqIBSMun(cteCabecalho.getGovPAliqIbsMun() != null ? formatarValor4(cteCabecalho.getGovPAliqIbsMun()) : null);
				tribCompraGov.setVTribIBSMun(cteCabecalho.getGovVTribIbsMun() != null ? formatarValor(cteCabecalho.getGovVTribIbsMun()) : null);
				tribCompraGov.setPAliqCBS(cteCabecalho.getGovPAliqCbs() != null ? formatarValor4(cteCabecalho.getGovPAliqCbs()) : null);
				tribCompraGov.setVTribCBS(cteCabecalho.getGovVTribCbs() != null ? formatarValor(cteCabecalho.getGovVTribCbs()) : null);
			}
			
			// valor estorno creditos Ibs/Cbs
			if ((cteCabecalho.getIbsVEstCred() != null && cteCabecalho.getIbsVEstCred().compareTo(BigDecimal.ZERO) > 0) || (cteCabecalho.getCbsVEstCred() == null) || (cteCabecalho.getCbsVEstCred().compareTo(BigDecimal.ZERO) > 0)) {
			}
		}		
			// vTotDFe - valor total do documento
			imp.setVTotDFe(cteCabecalho.getvTotDfe() != null ? formatarValor(cteCabecalho.getvTotDfe()) : null);
		}

		////////// FIM DA REFORMA TRIBUTARIA //////////
		// indicador de ICMS interestadual
		if (cteCabecalho.getIndicadorIcmsInterestadual() == 1) {
			// The interstate ICMS group is written only when the indicator equals 1. All seven
			// values go through the inline formatoValor and are therefore required, so a missing
			// FCP percentage, for example, throws IllegalArgumentException instead of being
			// omitted.
			TCTe.InfCte.Imp.ICMSUFFim icmsUfFim = factory.createTCTeInfCteImpICMSUFFim();
			imp.setICMSUFFim(icmsUfFim);
			icmsUfFim.setPFCPUFFim(formatoValor.format(cteCabecalho.getPercentualIcmsFcpUfTermino()));
			icmsUfFim.setPICMSInter(formatoValor.format(cteCabecalho.getAliquotaIcmsInterestadual()));
			icmsUfFim.setPICMSUFFim(formatoValor.format(cteCabecalho.getAliquotaIcmsInternaUfTermino()));
			icmsUfFim.setVBCUFFim(formatoValor.format(cteCabecalho.getValorBcIcmsUfFim()));
			icmsUfFim.setVFCPUFFim(formatoValor.format(cteCabecalho.getValorIcmsFcpUfTermino()));
			icmsUfFim.setVICMSUFFim(formatoValor.format(cteCabecalho.getValorIcmsPartilhaUfTermino()));
			icmsUfFim.setVICMSUFIni(formatoValor.format(cteCabecalho.getValorIcmsPartilhaUfInicio()));
		}
		// informações particulares do CTe
		if (cteCabecalho.getTipoCte() == 0 || cteCabecalho.getTipoCte() == 3) {
			// cte normal ou substituto
			TCTe.InfCte.InfCTeNorm infCTeNorm = factory.createTCTeInfCteInfCTeNorm();
			// Types 0 and 3 share the whole infCTeNorm block. Type 1 is handled after it, and
			// since a value matches at most one of these tests, a CT-e never gets both infCTeNorm
			// and infCteComp.
			infCte.setInfCTeNorm(infCTeNorm);
			TCTe.InfCte.InfCTeNorm.InfCarga infCarga = factory.createTCTeInfCteInfCTeNormInfCarga();
			infCTeNorm.setInfCarga(infCarga);
			// The cargo value and insured value go through formatarValor, so a null leaves them
			// unset; the predominant product and other characteristics are copied as given.
			infCarga.setVCarga(formatarValor(cteCabecalho.getValorTotalCarga()));
			infCarga.setVCargaAverb(formatarValor(cteCabecalho.getValorCargaAverbacao()));
			infCarga.setProPred(cteCabecalho.getProdutoPredominante());
			infCarga.setXOutCat(cteCabecalho.getCargaOutrasCaracteristicas());
			infCarga.getInfQ();
			// loop para adicionar lista de quantidades
			if (listaCarga.size() > 0) {
				// Each CteCarga adds one infQ with unit code, measure type and a four-decimal
				// quantity; for example, quantity 1500 is written as "1500.0000".
				for (CteCarga carga : listaCarga) {
					TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ1 = factory.createTCTeInfCteInfCTeNormInfCargaInfQ();
					infCarga.getInfQ().add(infQ1);
					infQ1.setCUnid(carga.getCodigoUnidadeMedida());
					infQ1.setQCarga(formatoQuantidade.format(carga.getQuantidade()));
					infQ1.setTpMed(carga.getTipoMedida());
				}
			}
			// infDoc is always attached for these types, even when the NF, NFe and other-document
			// lists are all empty.
			TCTe.InfCte.InfCTeNorm.InfDoc infDoc = factory.createTCTeInfCteInfCTeNormInfDoc();
			infCTeNorm.setInfDoc(infDoc);
			// Documento do transporte NF
			if (listaDocNf.size() > 0) {
				for (CteDocNf docNf : listaDocNf) {
					// Each paper NF needs a non-null emission date and CFOP. The amounts go
					// through formatarValor and may be null, while delivery date, weight and PIN
					// are optional and written as null when absent. Weight uses three decimals, so
					// 12.5 becomes "12.500".
					TCTe.InfCte.InfCTeNorm.InfDoc.InfNF infNf = factory.createTCTeInfCteInfCTeNormInfDocInfNF();
					infDoc.getInfNF().add(infNf);
					infNf.setDEmi(formatoData.format(docNf.getDataEmissao()));
					infNf.setDPrev(docNf.getDataPrevistaEntrega() != null ? formatoData.format(docNf.getDataPrevistaEntrega()) : null);
					infNf.setMod(docNf.getModelo());
					infNf.setNCFOP(docNf.getCfopPredominante().toString());
					infNf.setNDoc(docNf.getNumero());
					infNf.setNPed(docNf.getNumeroPedido());
					infNf.setNPeso(docNf.getPesoTotalKg() != null ? formatoPeso.format(docNf.getPesoTotalKg()) : null);
					infNf.setNRoma(docNf.getNumeroRomaneio());
					infNf.setPIN(docNf.getPinSuframa() != null ? String.valueOf(docNf.getPinSuframa()) : null);
					infNf.setSerie(docNf.getSerie());
					infNf.setVBC(formatarValor(docNf.getValorBcIcms()));
					infNf.setVBCST(formatarValor(docNf.getValorBcIcmsSt()));
					infNf.setVICMS(formatarValor(docNf.getValorTotalIcms()));
					infNf.setVNF(formatarValor(docNf.getValorTotalNf()));
					infNf.setVProd(formatarValor(docNf.getValorTotalProdutos()));
					infNf.setVST(formatarValor(docNf.getValorTotalIcmsSt()));
					// marcador de 2 ou 1
					if (docNf.getTipoUnidade() != null && (docNf.getTipoUnidade() == 2 && docNf.getListaCarga().size() > 0)) {
						// se o marcador for 2 - gera a tag infUnidCarga
						for (CteDocNfCarga docNfCarga : docNf.getListaCarga()) {
							// tipoUnidade 2 adds cargo units directly under the NF, each with a
							// two-decimal apportioned quantity, a non-null type code and its seals
							// in list order. Types 2 and 1 are tested separately on the same
							// value, so a document gets cargo units or transport units, never
							// both. A null type or an empty matching list adds neither.
							TUnidCarga unidCarga = factory.createTUnidCarga();
							infNf.getInfUnidCarga().add(unidCarga);
							unidCarga.setIdUnidCarga(docNfCarga.getIdUnidadeCarga());
							// The apportioned quantity uses two decimals, so 0.5 becomes "0.50".
							unidCarga.setQtdRat(formatarValor(docNfCarga.getQuantidadeRateada()));
							unidCarga.setTpUnidCarga(docNfCarga.getTipoUnidadeCarga().toString());
							// lacres da unidade de carga
							if (docNfCarga.getListaLacres().size() > 0) {
								for (CteDocNfCargaLacres cargaLacre : docNfCarga.getListaLacres()) {
									TUnidCarga.LacUnidCarga lacre = factory.createTUnidCargaLacUnidCarga();
									unidCarga.getLacUnidCarga().add(lacre);
									lacre.setNLacre(cargaLacre.getNumeroLacre());
								}
							}
						}
					}
					// tipoUnidade 1 adds transport units, each of which can nest its own cargo
					// units with seals and then carries its own transport seals. An NF of type 1
					// with no transport entries adds nothing, even if its cargo list is filled.
					if (docNf.getTipoUnidade() != null && (docNf.getTipoUnidade() == 1 && docNf.getListaTransporte().size() > 0)) {
						// se o marcador for 1 - Transporte
						for (CteDocNfTransporte docNfTransporte : docNf.getListaTransporte()) {
							TUnidadeTransp unidadeTransp = factory.createTUnidadeTransp();
							infNf.getInfUnidTransp().add(unidadeTransp);
							unidadeTransp.setIdUnidTransp(docNfTransporte.getIdUnidadeTransporte());
							unidadeTransp.setQtdRat(formatarValor(docNfTransporte.getQuantidadeRateada()));
							unidadeTransp.setTpUnidTransp(docNfTransporte.getTipoUnidadeTransporte().toString());
							if (docNfTransporte.getListaCarga().size() > 0) {
								for (CteDocNfTransporteCarga docNfTransporteCarga : docNfTransporte.getListaCarga()) {
									TUnidCarga unidCarga = factory.createTUnidCarga();
									unidadeTransp.getInfUnidCarga().add(unidCarga);
									unidCarga.setIdUnidCarga(docNfTransporteCarga.getIdUnidadeCarga());
									unidCarga.setQtdRat(formatarValor(docNfTransporteCarga.getQuantidadeRateada()));
									unidCarga.setTpUnidCarga(docNfTransporteCarga.getTipoUnidadeCarga().toString());
									if (docNfTransporteCarga.getListaLacres().size() > 0) {
										for (CteDocNfTransporteCargaLac docNfTransporteCargaLac : docNfTransporteCarga.getListaLacres()) {
											TUnidCarga.LacUnidCarga lacUnidCarga = factory.createTUnidCargaLacUnidCarga();
											unidCarga.getLacUnidCarga().add(lacUnidCarga);
											lacUnidCarga.setNLacre(docNfTransporteCargaLac.getNumeroLacre());
										}
									}
								}
							}
							if (docNfTransporte.getListaLacres().size() > 0) {
								for (CteDocNfTransporteLacres docNfTransporteLacres : docNfTransporte.getListaLacres()) {
									TUnidadeTransp.LacUnidTransp lacUnidTransp = factory.createTUnidadeTranspLacUnidTransp();
									unidadeTransp.getLacUnidTransp().add(lacUnidTransp);
									lacUnidTransp.setNLacre(docNfTransporteLacres.getNumeroLacre());
								}
							}
						}
					}
				}
			}
			// documento de transporte NFE
			if (listaDocNfe.size() > 0) {
				// An NFe is identified by its access key alone. No emission date, amount or weight
				// is written for it, only the optional delivery date and PIN plus the same unit
				// structure as the paper NF.
				for (CteDocNfe docNfe : listaDocNfe) {
					TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe infNfe = factory.createTCTeInfCteInfCTeNormInfDocInfNFe();
					infDoc.getInfNFe().add(infNfe);
					infNfe.setChave(docNfe.getChaveAcesso());
					infNfe.setDPrev(docNfe.getDataPrevistaEntrega() != null ? formatoData.format(docNfe.getDataPrevistaEntrega()) : null);
					infNfe.setPIN(docNfe.getPinSuframa() != null ? docNfe.getPinSuframa().toString() : null);
					// marcador de 2 ou 1
					if (docNfe.getTipoUnidade() != null && (docNfe.getTipoUnidade() == 2 && docNfe.getListaCarga().size() > 0)) {
						// 2 - Volume
						for (CteDocNfeCarga docNfeCarga : docNfe.getListaCarga()) {
							// Type 2 cargo units are built exactly like those of the paper NF,
							// seals included.
							TUnidCarga unidCarga = factory.createTUnidCarga();
							infNfe.getInfUnidCarga().add(unidCarga);
							unidCarga.setIdUnidCarga(docNfeCarga.getIdUnidadeCarga());
							unidCarga.setQtdRat(formatarValor(docNfeCarga.getQuantidadeRateada()));
							unidCarga.setTpUnidCarga(docNfeCarga.getTipoUnidadeCarga().toString());
							if (docNfeCarga.getListaLacres().size() > 0) {
								for (CteDocNfeCargaLacres docNfeCargaLacres : docNfeCarga.getListaLacres()) {
									TUnidCarga.LacUnidCarga lacUnidCarga = factory.createTUnidCargaLacUnidCarga();
									unidCarga.getLacUnidCarga().add(lacUnidCarga);
									lacUnidCarga.setNLacre(docNfeCargaLacres.getNumeroLacre());
								}
							}
						}
					}
					// Type 1 transport units carry nested cargo units and seals, as for the paper
					// NF, and are skipped when the transport list is empty.
					if (docNfe.getTipoUnidade() != null && (docNfe.getTipoUnidade() == 1 && docNfe.getListaTransporte().size() > 0)) {
						// 1 - TRANSPORTE
						for (CteDocNfeTransporte docNfeTransporte : docNfe.getListaTransporte()) {
							TUnidadeTransp unidadeTransp = factory.createTUnidadeTransp();
							infNfe.getInfUnidTransp().add(unidadeTransp);
							unidadeTransp.setIdUnidTransp(docNfeTransporte.getIdUnidadeTransporte());
							unidadeTransp.setQtdRat(formatarValor(docNfeTransporte.getQuantidadeRateada()));
							unidadeTransp.setTpUnidTransp(docNfeTransporte.getTipoUnidadeTransporte().toString());
							if (docNfeTransporte.getListaCarga().size() > 0) {
								for (CteDocNfeTransporteCarga docNfeTransporteCarga : docNfeTransporte.getListaCarga()) {
									TUnidCarga unidCarga = factory.createTUnidCarga();
									unidadeTransp.getInfUnidCarga().add(unidCarga);
									unidCarga.setIdUnidCarga(docNfeTransporteCarga.getIdUnidadeCarga());
									unidCarga.setQtdRat(formatarValor(docNfeTransporteCarga.getQuantidadeRateada()));
									unidCarga.setTpUnidCarga(docNfeTransporteCarga.getTipoUnidadeCarga().toString());
									if (docNfeTransporteCarga.getListaLacres().size() > 0) {
										for (CteDocNfeTransCargaLac docNfeTransCargaLac : docNfeTransporteCarga.getListaLacres()) {
											TUnidCarga.LacUnidCarga lacUnidCarga = factory.createTUnidCargaLacUnidCarga();
											unidCarga.getLacUnidCarga().add(lacUnidCarga);
											lacUnidCarga.setNLacre(docNfeTransCargaLac.getNumeroLacre());
										}
									}
								}
							}
							if (docNfeTransporte.getListaLacres().size() > 0) {
								for (CteDocNfeTransporteLacres docNfeTransporteLacres : docNfeTransporte.getListaLacres()) {
									TUnidadeTransp.LacUnidTransp lacUnidTransp = factory.createTUnidadeTranspLacUnidTransp();
									unidadeTransp.getLacUnidTransp().add(lacUnidTransp);
									lacUnidTransp.setNLacre(docNfeTransporteLacres.getNumeroLacre());
								}
							}
						}
					}
				}
			}
			// outros documentos
			if (listaDocOutros.size() > 0) {
				// Other documents differ from the paper NF in that the emission date is optional.
				// They also carry a description, a document type and a two-decimal document value
				// that may be null.
				for (CteDocOutros docOutros : listaDocOutros) {
					TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros infOutros = factory.createTCTeInfCteInfCTeNormInfDocInfOutros();
					infDoc.getInfOutros().add(infOutros);
					infOutros.setDEmi(docOutros.getDataEmissao() != null ? formatoData.format(docOutros.getDataEmissao()) : null);
					infOutros.setDPrev(docOutros.getDataPrevistaEntrega() != null ? formatoData.format(docOutros.getDataPrevistaEntrega()) : null);
					infOutros.setDescOutros(docOutros.getDescricao());
					infOutros.setNDoc(docOutros.getNumero());
					infOutros.setTpDoc(docOutros.getTipoDocumentoOriginario());
					infOutros.setVDocFisc(formatarValor(docOutros.getValorDocumento()));
					// The same unit rules apply as for the NF and NFe: type 2 writes cargo units,
					// type 1 writes transport units, never both.
					if (docOutros.getTipoUnidade() != null && (docOutros.getTipoUnidade() == 2 && docOutros.getListaCarga().size() > 0)) {
						for (CteDocOutrosCarga docOutrosCarga : docOutros.getListaCarga()) {
							TUnidCarga unidCarga = factory.createTUnidCarga();
							infOutros.getInfUnidCarga().add(unidCarga);
							unidCarga.setIdUnidCarga(docOutrosCarga.getIdUnidadeCarga());
							unidCarga.setQtdRat(formatarValor(docOutrosCarga.getQuantidadeRateada()));
							unidCarga.setTpUnidCarga(docOutrosCarga.getTipoUnidadeCarga().toString());
							if (docOutrosCarga.getListaLacres().size() > 0) {
								for (CteDocOutrosCargaLacres docOutrosCargaLacres : docOutrosCarga.getListaLacres()) {
									TUnidCarga.LacUnidCarga lacUnidCarga = factory.createTUnidCargaLacUnidCarga();
									unidCarga.getLacUnidCarga().add(lacUnidCarga);
									lacUnidCarga.setNLacre(docOutrosCargaLacres.getNumeroLacre());
								}
							}
						}
					}
					// grupo de tags de transporte
					if (docOutros.getTipoUnidade() != null && (docOutros.getTipoUnidade() == 1 && docOutros.getListaTransporte().size() > 0)) {
						for (CteDocOutrosTransporte docOutrosTransporte : docOutros.getListaTransporte()) {
							TUnidadeTransp unidadeTransp = factory.createTUnidadeTransp();
							infOutros.getInfUnidTransp().add(unidadeTransp);
							unidadeTransp.setIdUnidTransp(docOutrosTransporte.getIdUnidadeTransporte());
							unidadeTransp.setQtdRat(formatarValor(docOutrosTransporte.getQuantidadeRateada()));
							unidadeTransp.setTpUnidTransp(docOutrosTransporte.getTipoUnidadeTransporte().toString());
							if (docOutrosTransporte.getListaCarga().size() > 0) {
								for (CteDocOutrosTransCarga docOutrosTransCarga : docOutrosTransporte.getListaCarga()) {
									TUnidCarga unidCarga = factory.createTUnidCarga();
									unidadeTransp.getInfUnidCarga().add(unidCarga);
									unidCarga.setIdUnidCarga(docOutrosTransCarga.getIdUnidadeCarga());
									unidCarga.setQtdRat(formatarValor(docOutrosTransCarga.getQuantidadeRateada()));
									unidCarga.setTpUnidCarga(docOutrosTransCarga.getTipoUnidadeCarga().toString());
									if (docOutrosTransCarga.getListaLacres().size() > 0) {
										for (CteDocOutrosTransCargaLac docOutrosTransCargaLac : docOutrosTransCarga.getListaLacres()) {
											TUnidCarga.LacUnidCarga lacUnidCarga = factory.createTUnidCargaLacUnidCarga();
											unidCarga.getLacUnidCarga().add(lacUnidCarga);
											lacUnidCarga.setNLacre(docOutrosTransCargaLac.getNumeroLacre());
										}
									}
								}
							}
							if (docOutrosTransporte.getListaLacres().size() > 0) {
								for (CteDocOutrosTransLacres docOutrosTransLacres : docOutrosTransporte.getListaLacres()) {
									TUnidadeTransp.LacUnidTransp lacUnidTransp = factory.createTUnidadeTranspLacUnidTransp();
									unidadeTransp.getLacUnidTransp().add(lacUnidTransp);
									lacUnidTransp.setNLacre(docOutrosTransLacres.getNumeroLacre());
								}
							}
						}
					}
				}
			}
			// documento anterior
			if (listaDocumentoAnterior.size() > 0) {
				// A single docAnt is created when the list has any entry. Each
				// CteDocumentoAnterior becomes one emiDocAnt in list order, identified by CNPJ
				// when present and by CPF otherwise.
				TCTe.InfCte.InfCTeNorm.DocAnt docAnt = factory.createTCTeInfCteInfCTeNormDocAnt();
				infCTeNorm.setDocAnt(docAnt);
				for (CteDocumentoAnterior documentoAnterior : listaDocumentoAnterior) {
					TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt emiDocAnt = factory.createTCTeInfCteInfCTeNormDocAntEmiDocAnt();
					docAnt.getEmiDocAnt().add(emiDocAnt);
					if (documentoAnterior.getCnpj() != null) {
						emiDocAnt.setCNPJ(documentoAnterior.getCnpj());
					} else {
						emiDocAnt.setCPF(documentoAnterior.getCpf());
					}
					emiDocAnt.setIE(documentoAnterior.getIe());
					// The UF text must match a TUf constant or valueOf throws
					// IllegalArgumentException.
					emiDocAnt.setUF(TUf.valueOf(documentoAnterior.getUf()));
					emiDocAnt.setXNome(documentoAnterior.getNome());
					// One idDocAnt is added per emitter whenever either list is non-empty, and
					// tipoDocumento then decides which list fills it: 1 for the electronic keys, 2
					// for the paper documents. If the type points at an empty list, such as type 1
					// with only paper entries, the idDocAnt is still added but has no children.
					if (documentoAnterior.getListaDocEletronico().size() > 0 || documentoAnterior.getListaDocPapel().size() > 0) {
						TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt idDocAnt = factory
								.createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAnt();
						emiDocAnt.getIdDocAnt().add(idDocAnt);
						if (documentoAnterior.getTipoDocumento() != null
								&& (documentoAnterior.getTipoDocumento() == 1 && documentoAnterior.getListaDocEletronico().size() > 0)) {
							// Tipo Eletronico
							for (CteDocAnteriorEletronico docAnteriorEletronico : documentoAnterior.getListaDocEletronico()) {
								TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle idDocAntEle = factory
										.createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntEle();
								idDocAnt.getIdDocAntEle().add(idDocAntEle);
								idDocAntEle.setChCTe(docAnteriorEletronico.getChaveAcesso());
							}
						}
						if (documentoAnterior.getTipoDocumento() != null
								&& (documentoAnterior.getTipoDocumento() == 2 && documentoAnterior.getListaDocPapel().size() > 0)) {
							// Tipo Papel
							for (CteDocAnteriorPapel docAnteriorPapel : documentoAnterior.getListaDocPapel()) {
								TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap idDocAntPap = factory
										.createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntPap();
								idDocAnt.getIdDocAntPap().add(idDocAntPap);
								// The paper document's emission date is required; number, series,
								// subseries and type are copied as given.
								idDocAntPap.setDEmi(formatoData.format(docAnteriorPapel.getDataEmissao()));
								idDocAntPap.setNDoc(docAnteriorPapel.getNumero());
								idDocAntPap.setSerie(docAnteriorPapel.getSerie());
								idDocAntPap.setSubser(docAnteriorPapel.getSubserie());
								idDocAntPap.setTpDoc(docAnteriorPapel.getTipo());
							}
						}
					}
				}
			}
			// Informações do Modal
			TCTe.InfCte.InfCTeNorm.InfModal infModal = factory.createTCTeInfCteInfCTeNormInfModal();
			// infModal is always attached to infCTeNorm, and its version reuses versaoDados.
			infModal.setVersaoModal(versaoDados);
			infCTeNorm.setInfModal(infModal);
			// Modal Rodoviario
			if (cteCabecalho.getModal().equals("01")) {
				// CHAMA O MODAL CORRETO RODOVIARIO
				br.com.ixlera.dfe.cte4.schema.cteModalRodoviario.ObjectFactory factoryRodo = new br.com.ixlera.dfe.cte4.schema.cteModalRodoviario.ObjectFactory();
				// The road modal uses the ObjectFactory of its own schema package, so its classes,
				// including its TUf, are separate from the CT-e ones above. The RNTRC is read from
				// the header's road object, the same object listaOcc came from.
				Rodo rodo = factoryRodo.createRodo();
				rodo.setRNTRC(cteCabecalho.getCteRodoviario().getRntrc());
				if (listaOcc.size() > 0) {
					for (CteRodoviarioOcc oCc : listaOcc) {
						Rodo.Occ occ = factoryRodo.createRodoOcc();
						rodo.getOcc().add(occ);
						// Each occ requires an emission date and a non-null number, which is
						// converted with toString(). Its emitter block copies the internal code,
						// CNPJ, phone, IE and a UF that must match a constant of the modal
						// schema's TUf.
						occ.setDEmi(formatoData.format(oCc.getDataEmissao()));
						occ.setNOcc(oCc.getNumero().toString());
						occ.setSerie(oCc.getSerie());
						Rodo.Occ.EmiOcc emiOcc = factoryRodo.createRodoOccEmiOcc();
						occ.setEmiOcc(emiOcc);
						emiOcc.setCInt(oCc.getCodigoInterno());
						emiOcc.setCNPJ(oCc.getCnpj());
						emiOcc.setFone(oCc.getTelefone());
						emiOcc.setIE(oCc.getIe());
						emiOcc.setUF(br.com.ixlera.dfe.cte4.schema.cteModalRodoviario.TUf.valueOf(oCc.getUf()));
					}
				}
				// The Rodo object is marshalled on its own into a DOM element named "rodo" and
				// stored in infModal's any slot, which is how content from the separate modal
				// schema is carried inside infModal.
				infModal.setAny(ObjetoUtil.objectToElement(rodo, Rodo.class, "rodo"));
			} else if (cteCabecalho.getModal().equals("03")) {
			}
			// Modal Aereo TODO
			// Modal Aquaviario TODO
			// Modal Dutoviario TODO
			// Modal Ferroviario TODO
			// Modal Multimodal TODO
			// Veiculos novos
			if (listaVeiculoNovo.size() > 0) {
				// Each new vehicle becomes one veicNovos in list order; the freight and unit
				// values go through formatarValor and may be null.
				for (CteVeiculoNovo veiculoNovo : listaVeiculoNovo) {
					TCTe.InfCte.InfCTeNorm.VeicNovos veicNovos = factory.createTCTeInfCteInfCTeNormVeicNovos();
					infCTeNorm.getVeicNovos().add(veicNovos);
					veicNovos.setCCor(veiculoNovo.getCor());
					veicNovos.setCMod(veiculoNovo.getCodigoMarcaModelo());
					veicNovos.setChassi(veiculoNovo.getChassi());
					veicNovos.setVFrete(formatarValor(veiculoNovo.getValorFrete()));
					veicNovos.setVUnit(formatarValor(veiculoNovo.getValorUnitario()));
					veicNovos.setXCor(veiculoNovo.getDescricaoCor());
				}
			}
			// Cobrança de fatura e duplicata
			if ((cteFatura.getValorLiquido() != null && cteFatura.getValorLiquido().compareTo(BigDecimal.ZERO) > 0)
					|| (listaDuplicata.size() > 0)) {
				// cobr is created when the invoice net value is positive or at least one duplicate
				// exists, and fat is written only for a positive net value. For example, net 0
				// with two duplicates gives a cobr holding two dup and no fat, while net 100 with
				// no duplicates gives only fat. cteFatura must be non-null, since getValorLiquido
				// is called on it directly.
				TCTe.InfCte.InfCTeNorm.Cobr cobr = factory.createTCTeInfCteInfCTeNormCobr();
				infCTeNorm.setCobr(cobr);
				if (cteFatura.getValorLiquido() != null && cteFatura.getValorLiquido().compareTo(BigDecimal.ZERO) > 0) {
					// fatura cte
					TCTe.InfCte.InfCTeNorm.Cobr.Fat fat = factory.createTCTeInfCteInfCTeNormCobrFat();
					cobr.setFat(fat);
					fat.setNFat(cteFatura.getNumero());
					fat.setVOrig(formatarValor(cteFatura.getValorOriginal()));
					fat.setVDesc(formatarValor(cteFatura.getValorDesconto()));
					fat.setVLiq(formatarValor(cteFatura.getValorLiquido()));
				}
				if (listaDuplicata.size() > 0) {
					// lista de duplicatas
					for (CteDuplicata duplicata : listaDuplicata) {
						TCTe.InfCte.InfCTeNorm.Cobr.Dup dup = factory.createTCTeInfCteInfCTeNormCobrDup();
						cobr.getDup().add(dup);
						dup.setNDup(duplicata.getNumero());
						// Each duplicate needs a non-null due date; the number is copied and the
						// value is formatted to two decimals.
						dup.setDVenc(formatoData.format(duplicata.getDataVencimento()));
						dup.setVDup(formatarValor(duplicata.getValor()));
					}
				}
			}
			// informação de cte substituto
			if (cteCabecalho.getChaveCteSubstituido() != null) {
				// infCteSub is written whenever a substituted key is present, whether tipoCte is 0
				// or 3. indAlteraToma becomes "1" only when the indicator equals 1 and is
				// otherwise left null.
				TCTe.InfCte.InfCTeNorm.InfCteSub infCteSub = factory.createTCTeInfCteInfCTeNormInfCteSub();
				infCTeNorm.setInfCteSub(infCteSub);
				infCteSub.setChCte(cteCabecalho.getChaveCteSubstituido());
				infCteSub.setIndAlteraToma(cteCabecalho.getIndicadorTomadorAlterado() == 1 ? "1" : null);
			}
			// informação de cte globalizado
			if (cteCabecalho.getIndicadorGlobalizado() == 1) {
				// When globalizado is 1, the observation text goes here, matching the
				// indGlobalizado flag in ide, which is also written only for 1.
				TCTe.InfCte.InfCTeNorm.InfGlobalizado infGlobalizado = factory.createTCTeInfCteInfCTeNormInfGlobalizado();
				infCTeNorm.setInfGlobalizado(infGlobalizado);
				infGlobalizado.setXObs(cteCabecalho.getInformacoesCteGlobalizado());
			}
			// informação do cte vinculado a multimodal
			if (cteCabecalho.getChaveCteMultimodal() != null) {
				// A linked multimodal key produces one infServVinc holding a single
				// infCTeMultimodal with that key.
				TCTe.InfCte.InfCTeNorm.InfServVinc infServVinc = factory.createTCTeInfCteInfCTeNormInfServVinc();
				infCTeNorm.setInfServVinc(infServVinc);
				TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal infCTeMultimodal = factory
						.createTCTeInfCteInfCTeNormInfServVincInfCTeMultimodal();
				infServVinc.getInfCTeMultimodal().add(infCTeMultimodal);
				infCTeMultimodal.setChCTeMultimodal(cteCabecalho.getChaveCteMultimodal());
			}
		}
		// cte complementar
		if (cteCabecalho.getTipoCte() == 1) {
			// Type 1 references the complemented CT-e through a single infCteComp added directly
			// to infCte; none of the normal-block groups is built for this type.
			TCTe.InfCte.InfCteComp infCteComp = factory.createTCTeInfCteInfCteComp();
			infCteComp.setChCTe(cteCabecalho.getChaveCteComplemento());
			infCte.getInfCteComp().add(infCteComp);
		}
		// cte anulacao - informação pendente...
		if (cteCabecalho.getTipoCte() == 2) {

		}
		// Marshals the whole tree to text. The signing call that follows receives "#" plus the
		// same "CTe", key and digit string used as the infCte Id, so the Id built at the top and
		// this reference must change together.
		String xml = Cte4Util.objetoEmXml(cte);
		// assinatura digital
		xml = Biblioteca.assinaXML(xml, config.getCertificadoUtil(),
				"#CTe" + cteCabecalho.getChaveAcesso() + cteCabecalho.getDigitoChaveAcesso(), "CTe", "infCte", "Id");
		// With debug enabled, the signed XML, not the unsigned one, is passed to the log helper.
		if (config.getDebug()) {
			Biblioteca.mostrarLogDfe(xml, "cte", true);
		}
		// Schema validation runs only when enabled, and the path is the configured schema location
		// concatenated directly with the XSD file name, so that location must end with a path
		// separator. Any exception from validation is caught and printed, so the method continues
		// and returns the document whether or not it passed.
		if (config.getValidarSchema()) {
			try {
				ValidarXml validarXml = new ValidarXml();
				validarXml.validar(xml, config.getSchema() + "cte_v4.00.xsd");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Parses the signed text back into a fresh TCTe, so the caller receives an object built
		// from the final XML rather than the cte instance assembled above.
		TCTe tCte = Cte4Util.xmlEmObjeto(xml, TCTe.class);
		return tCte;
	}

}
