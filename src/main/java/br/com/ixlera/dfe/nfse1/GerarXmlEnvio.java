/*
 * Builds the national NFS-e DPS document from an NfseCabecalho, serializes it to XML and signs it.
 * gerarXmlDps fills one object tree (TCDPS, TCInfDPS and their children) in a single pass:
 * identification, provider, customer, service, optional construction data, values and taxes. The
 * private helpers turn the model's codes into the schema's code strings and format decimals as
 * text. The Id given to infDPS is "DPS" plus the access key, and the signing step at the end
 * points to that same Id. Any exception while building or signing is printed, and the method then
 * returns null.
 */
package br.com.ixlera.dfe.nfse1;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfse1.modelo.NfseCabecalho;
import br.com.ixlera.dfe.nfse1.schema.dps.ObjectFactory;
import br.com.ixlera.dfe.nfse1.schema.dps.TCCServ;
import br.com.ixlera.dfe.nfse1.schema.dps.TCDPS;
import br.com.ixlera.dfe.nfse1.schema.dps.TCEnderNac;
import br.com.ixlera.dfe.nfse1.schema.dps.TCEnderObraEvento;
import br.com.ixlera.dfe.nfse1.schema.dps.TCEndereco;
import br.com.ixlera.dfe.nfse1.schema.dps.TCInfDPS;
import br.com.ixlera.dfe.nfse1.schema.dps.TCInfoObra;
import br.com.ixlera.dfe.nfse1.schema.dps.TCInfoPessoa;
import br.com.ixlera.dfe.nfse1.schema.dps.TCInfoPrestador;
import br.com.ixlera.dfe.nfse1.schema.dps.TCInfoTributacao;
import br.com.ixlera.dfe.nfse1.schema.dps.TCInfoValores;
import br.com.ixlera.dfe.nfse1.schema.dps.TCLocPrest;
import br.com.ixlera.dfe.nfse1.schema.dps.TCRegTrib;
import br.com.ixlera.dfe.nfse1.schema.dps.TCServ;
import br.com.ixlera.dfe.nfse1.schema.dps.TCTribFederal;
import br.com.ixlera.dfe.nfse1.schema.dps.TCTribMunicipal;
import br.com.ixlera.dfe.nfse1.schema.dps.TCTribOutrosPisCofins;
import br.com.ixlera.dfe.nfse1.schema.dps.TCTribTotal;
import br.com.ixlera.dfe.nfse1.schema.dps.TCVDescCondIncond;
import br.com.ixlera.dfe.nfse1.schema.dps.TCVServPrest;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.Nfse1Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;

public class GerarXmlEnvio {

	/**
	 * Always writes two decimals with a dot, whatever the default locale, and with no grouping
	 * because the pattern has none: 1234.5 becomes "1234.50". DecimalFormat rounds half-even by
	 * default, so 0.125 becomes "0.12". A null input returns null, so the target field stays
	 * unset.
	 */
	private String formatoValor(BigDecimal valor) {
		DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
		simboloDecimal.setDecimalSeparator('.');
		DecimalFormat formatoValor = new DecimalFormat("0.00", simboloDecimal);
		if (valor != null) {
			return formatoValor.format(valor);
		}
		return null;
	}

	/**
	 * Works like formatoValor but with four decimals: 2.5 becomes "2.5000", and null returns null.
	 */
	private String formatoValor4(BigDecimal valor) {
		DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
		simboloDecimal.setDecimalSeparator('.');
		DecimalFormat formatoValor = new DecimalFormat("0.0000", simboloDecimal);
		if (valor != null) {
			return formatoValor.format(valor);
		}
		return null;
	}

	/**
	 * Returns the signed DPS XML, or null when any step throws, so callers get no exception and
	 * must check for null. The model must have non-null prestador, tomador and servicos, and the
	 * discount values must not be null, or the build fails into the null result.
	 */
	@SuppressWarnings("unchecked")
	public String gerarXmlDps(Config config, NfseCabecalho dps) {
		try {
			// The XXX pattern writes the zone offset in the ±hh:mm form, taken from the JVM
			// default time zone. The emission timestamp and the competence date are both derived
			// from getDataEmissaoRps.
			SimpleDateFormat formatoDataHora = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
			SimpleDateFormat formatoData = new SimpleDateFormat("yyyy-MM-dd");
			ObjectFactory objectFactory = new ObjectFactory();
			// The layout version goes into the root versao attribute, and the emitter type is
			// fixed at "1" for every DPS built here.
			String vesaoDados = "1.01";
			String tpEmit = "1";
			TCDPS tcDps = objectFactory.createTCDPS();
			tcDps.setVersao(vesaoDados);
			TCInfDPS tcInfDPS = new TCInfDPS();
			tcDps.setInfDPS(tcInfDPS);
			// The signature reference passed to assinaXML is "#DPS" plus this same key, so the two
			// must stay in step.
			tcInfDPS.setId("DPS" + dps.getChaveAcessoDps());
			tcInfDPS.setTpAmb(String.valueOf(dps.getAmbiente()));
			tcInfDPS.setDhEmi(formatoDataHora.format(dps.getDataEmissaoRps()));
			tcInfDPS.setVerAplic(dps.getVersaoAplicativo());
			tcInfDPS.setSerie(dps.getSerieRps());
			tcInfDPS.setNDPS(dps.getNumeroRps());
			tcInfDPS.setDCompet(formatoData.format(dps.getDataEmissaoRps()));
			tcInfDPS.setTpEmit(tpEmit);
			tcInfDPS.setCLocEmi(String.valueOf(dps.getPrestador().getCodigoMunicipioIbge()));
			TCInfoPrestador tcInfoPrestador = new TCInfoPrestador();
			tcInfDPS.setPrest(tcInfoPrestador);
			// Non-digits are removed first. Exactly 14 digits are treated as a CNPJ, and any other
			// length is written as a CPF. The length of this value is checked again later to
			// decide whether the federal tax group is written.
			String cpfCnpjPrestador = Biblioteca.somenteNumeros(dps.getPrestador().getCpfCnpj());
			if (cpfCnpjPrestador.length() == 14) {
				tcInfoPrestador.setCNPJ(cpfCnpjPrestador);
			} else {
				tcInfoPrestador.setCPF(cpfCnpjPrestador);
			}
			tcInfoPrestador.setCAEPF(dps.getPrestador().getCaePf());
			tcInfoPrestador.setIM(dps.getPrestador().getInscricaoMunicipal());
			tcInfoPrestador.setFone(dps.getPrestador().getTelefone());
			tcInfoPrestador.setEmail(dps.getPrestador().getEmail());			
			TCRegTrib tcRegTrib = new TCRegTrib();
			tcInfoPrestador.setRegTrib(tcRegTrib);
			tcRegTrib.setOpSimpNac(opSimpNac(dps));
			tcRegTrib.setRegEspTrib(regEspTrib(dps));
			
			TCInfoPessoa tomador = new TCInfoPessoa();
			tcInfDPS.setToma(tomador);
			String cpfCnpjTomador = Biblioteca.somenteNumeros(dps.getTomador().getCpfCnpj());
			if (cpfCnpjTomador.length() == 14) {
				tomador.setCNPJ(cpfCnpjTomador);
			} else {
				tomador.setCPF(cpfCnpjTomador);
			}
			tomador.setCAEPF(dps.getTomador().getCaepf());
			tomador.setIM(dps.getTomador().getInscricaoMunicipal());
			tomador.setXNome(dps.getTomador().getRazaoSocial());
			tomador.setFone(dps.getTomador().getTelefone());
			tomador.setEmail(dps.getTomador().getEmail());
			// The customer address is always written as a national address, using the IBGE
			// municipality code and the CEP.
			TCEndereco enderecoTomador = new TCEndereco();			
			tomador.setEnd(enderecoTomador);			
			TCEnderNac enderNacTomador = new TCEnderNac();
			enderecoTomador.setEndNac(enderNacTomador);
			enderNacTomador.setCMun(String.valueOf(dps.getTomador().getCodigoMunicipioIbge()));
			enderNacTomador.setCEP(dps.getTomador().getCep());			
			enderecoTomador.setXLgr(dps.getTomador().getEndereco());
			enderecoTomador.setNro(dps.getTomador().getNumeroEndereco());
			enderecoTomador.setXCpl(dps.getTomador().getComplemento());
			enderecoTomador.setXBairro(dps.getTomador().getBairro());
			
			TCServ tcServ = new TCServ();
			tcInfDPS.setServ(tcServ);
			TCLocPrest tcLocPrest = new TCLocPrest();
			tcServ.setLocPrest(tcLocPrest);
			tcLocPrest.setCLocPrestacao(String.valueOf(dps.getServicos().getCodigoMunicipioIncidencia()));
			
			TCCServ tcCServ = new TCCServ();
			tcServ.setCServ(tcCServ);
			tcCServ.setCTribNac(dps.getServicos().getNbsNacional());
			tcCServ.setXDescServ(dps.getServicos().getDiscriminacao());
			tcCServ.setCNBS(dps.getServicos().getCodigoNbs());
			
			// Dados da obra ou evento
			String nbsObra = "070201, 070202, 070401, 070501, 070502, 070601, 070602, 070701, 070801, 071701, 071901, 141403, 141404";
			// The construction (obra) group is added only when the national tax code is found in
			// this comma-separated list. Membership is tested with String.contains on the whole
			// joined string.
			if (nbsObra.contains(dps.getServicos().getNbsNacional())) {
				TCInfoObra tcInfoObra = new TCInfoObra();
				tcServ.setObra(tcInfoObra);
				
				// Null or empty codes become null, so the field is left unset rather than written
				// empty.
				tcInfoObra.setCObra((dps.getCodigoObra() != null && ! dps.getCodigoObra().equals("") ? dps.getCodigoObra() : null));
				tcInfoObra.setInscImobFisc((dps.getCodigoArt() != null && ! dps.getCodigoArt().equals("") ? dps.getCodigoArt() : null));
				TCEnderObraEvento tcEnderObraEvento = new TCEnderObraEvento();
				tcInfoObra.setEnd(tcEnderObraEvento);
				// The construction address is copied from the customer's address fields.
				tcEnderObraEvento.setXLgr(dps.getTomador().getEndereco());
				tcEnderObraEvento.setNro(dps.getTomador().getNumeroEndereco());
				tcEnderObraEvento.setXCpl(dps.getTomador().getComplemento());
				tcEnderObraEvento.setXBairro(dps.getTomador().getBairro());
				tcEnderObraEvento.setCEP(dps.getTomador().getCep());
				
			}
			
			TCInfoValores tcInfoValores = new TCInfoValores();
			tcInfDPS.setValores(tcInfoValores);
			TCVServPrest tcVServPrest = new TCVServPrest();
			tcInfoValores.setVServPrest(tcVServPrest);
			tcVServPrest.setVServ(formatoValor(dps.getServicos().getValorServicos()));
			
			// The discount group is created only when at least one discount is greater than zero.
			// Each value is then set only if it is positive, so with an unconditional discount of
			// 10 and a conditional discount of 0, only vDescIncond is written.
			if (dps.getServicos().getDescontoIncondicionado().compareTo(BigDecimal.ZERO) > 0 || dps.getServicos().getDescontoCondicionado().compareTo(BigDecimal.ZERO) > 0) {
				TCVDescCondIncond tcVDescCondIncond = new TCVDescCondIncond();
				tcInfoValores.setVDescCondIncond(tcVDescCondIncond);
				if (dps.getServicos().getDescontoIncondicionado().compareTo(BigDecimal.ZERO) > 0) {
					tcVDescCondIncond.setVDescIncond(formatoValor(dps.getServicos().getDescontoIncondicionado()));
				}
				if (dps.getServicos().getDescontoCondicionado().compareTo(BigDecimal.ZERO) > 0) {
					tcVDescCondIncond.setVDescCond(formatoValor(dps.getServicos().getDescontoCondicionado()));
				}
			}
			
			TCInfoTributacao tcInfoTributacao = new TCInfoTributacao();
			tcInfoValores.setTrib(tcInfoTributacao);
			TCTribMunicipal tcTribMunicipal = new TCTribMunicipal();
			tcInfoTributacao.setTribMun(tcTribMunicipal);
			// tribISSQN, tpRetISSQN and pAliq each map model values to schema codes. pAliq can
			// return null, which leaves the rate unset.
			tcTribMunicipal.setTribISSQN(tribISSQN(dps));
			tcTribMunicipal.setTpRetISSQN(tpRetISSQN(dps));
			tcTribMunicipal.setPAliq(pAliq(dps));
			// The federal group (PIS/COFINS, IRRF and CSLL) is written only when the CRT is not
			// "4" and the provider's document has 14 digits. The CST is fixed at "00", and every
			// amount uses the two-decimal format.
			if (! dps.getPrestador().getCrt().equals("4") && cpfCnpjPrestador.length() == 14) {
				TCTribFederal tcTribFederal = new TCTribFederal();
				tcInfoTributacao.setTribFed(tcTribFederal);
				TCTribOutrosPisCofins tcTribOutrosPisCofins = new TCTribOutrosPisCofins();
				tcTribFederal.setPiscofins(tcTribOutrosPisCofins);
				tcTribOutrosPisCofins.setCST("00");
				tcTribOutrosPisCofins.setVBCPisCofins(formatoValor(dps.getBaseCalculo()));
				tcTribOutrosPisCofins.setPAliqPis(formatoValor(dps.getServicos().getPercentualPis()));
				tcTribOutrosPisCofins.setPAliqCofins(formatoValor(dps.getServicos().getPercentualCofins()));
				tcTribOutrosPisCofins.setVPis(formatoValor(dps.getServicos().getValorPis()));
				tcTribOutrosPisCofins.setVCofins(formatoValor(dps.getServicos().getValorCofins()));				
				tcTribFederal.setVRetIRRF(formatoValor(dps.getServicos().getValorIr()));
				tcTribFederal.setVRetCSLL(formatoValor(dps.getServicos().getValorCsll()));
			}
			TCTribTotal tcTribTotal = new TCTribTotal();
			tcInfoTributacao.setTotTrib(tcTribTotal);
			// The total-taxes indicator is always "0".
			tcTribTotal.setIndTotTrib("0");
			String xmlDps = Nfse1Util.objetoEmXml(tcDps);
			// Signing uses the certificate held in config and targets the infDPS element inside
			// DPS through its Id attribute.
			xmlDps = Biblioteca.assinaXML(xmlDps, config.getCertificadoUtil(), "#DPS" + dps.getChaveAcessoDps(), "DPS", "infDPS", "Id");
			return xmlDps;
		} catch (Exception e) {
			// The error is only printed, and control falls through to return null.
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Maps the provider's CRT to the Simples Nacional option code. "1" or "2" gives "3", "3" gives
	 * "1", "4" gives "2", and any other value gives an empty string. A null CRT throws, which
	 * gerarXmlDps turns into a null result.
	 */
	private String opSimpNac(NfseCabecalho dps) throws Exception {
		String retorno = "";
		if (	! dps.getPrestador().getCrt().equals("1") 
				&& ! dps.getPrestador().getCrt().equals("2") ) {
			if (dps.getPrestador().getCrt().equals("3")) {
				retorno = "1";
			} else if (dps.getPrestador().getCrt().equals("4")) {
				// mei
				retorno = "2";
			}
		} else {
			retorno = "3";
		}		
		return retorno;
	}
	
	/**
	 * Maps the special tax regime number to the schema code. 1 gives "3", 2 gives "2", 3 gives
	 * "6", 4 gives "1", and 5, 6 or any other value give "0". Exceptions are printed here and the
	 * default "0" is returned, so this helper never aborts the build.
	 */
	private String regEspTrib (NfseCabecalho dps) {
		String retorno = "0";
		try {
			if (dps.getPrestador().getRegimeEspecialTributacao() == 1) {
				// microempresa municipal
				retorno = "3";
			} else if (dps.getPrestador().getRegimeEspecialTributacao() == 2) {
				// estimativa
				retorno = "2";
			} else if (dps.getPrestador().getRegimeEspecialTributacao() == 3) {
				// sociedade de profissionais
				retorno = "6";
			} else if (dps.getPrestador().getRegimeEspecialTributacao() == 4) {
				// cooperativa
				retorno = "1";
			} else if (dps.getPrestador().getRegimeEspecialTributacao() == 5) {
				// microempreendedor ind
				retorno = "0";
			} else if (dps.getPrestador().getRegimeEspecialTributacao() == 6) {
				// microempresa ou empresa de pequeno porte (ITBI)
				retorno = "0";
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}		
		return retorno;
	}
	
	/**
	 * Maps the ISS exigibility number to the tribISSQN code. 1 gives "1", 2 and 3 give "4", 4
	 * gives "3", and 5, 6 and 7 give "2". Any other value returns an empty string.
	 */
	private String tribISSQN(NfseCabecalho dps) throws Exception {
		String retorno = "";
		if (dps.getServicos().getExigibilidadeIss() == 1) {
			// Operação tributável
			retorno = "1";
		} else if (dps.getServicos().getExigibilidadeIss() == 2) {
			// Importação de serviço
			retorno = "4";
		} else if (dps.getServicos().getExigibilidadeIss() == 3) {
			// operação tributável com isenção
			retorno = "4";
		} else if (dps.getServicos().getExigibilidadeIss() == 4) {
			// tributável com exportação
			retorno = "3";
		} else if (dps.getServicos().getExigibilidadeIss() == 5) {
			// não incidência
			retorno = "2";
		} else if (dps.getServicos().getExigibilidadeIss() == 6) {
			// operação tributável com imunidade
			retorno = "2";
		} else if (dps.getServicos().getExigibilidadeIss() == 7) {
			// operação tributável exigibilidade suspensa judicial
			retorno = "2";
		}
		return retorno;
	}
	
	/**
	 * Retention is reported only when issRetido is 1. The responsible party then selects the code:
	 * 1 gives "2" and 2 gives "3". A retained ISS with any other responsible party still reports
	 * "1".
	 */
	private String tpRetISSQN(NfseCabecalho dps) throws Exception {
		String retorno = "1"; // não retido
		if (dps.getServicos().getIssRetido() == 1 ) {
			if (dps.getServicos().getResponsavelRetencao() == 1) {
				// o tomador do serviço
				retorno = "2";
			} else if (dps.getServicos().getResponsavelRetencao() == 2) {
				// o intermediário do serviço
				retorno = "3";
			}
		}
		return retorno;		
	}
	
	/**
	 * The rate is written only when the aliquota is positive, the CRT is not "4" and the
	 * exigibility is 1. In that case it uses two decimals, so 5 becomes "5.00". Every other case
	 * returns null and leaves the rate unset.
	 */
	private String pAliq(NfseCabecalho dps) throws Exception {
		String retorno = null;
		if (dps.getServicos().getAliquota() != null && dps.getServicos().getAliquota().compareTo(BigDecimal.ZERO) > 0) {
			if (dps.getPrestador().getCrt().equals("4")) {
				// MEI, não informa
				retorno = null;
			} else {
				if (dps.getServicos().getExigibilidadeIss() == 1) {
					// Operação tributável
					return formatoValor(dps.getServicos().getAliquota());
				}				
			}			
		}
		return retorno;
	}
	
}
