/*
 * Builds the ABRASF 2.04 request XML for seven NFS-e operations: cancellation, lookup by batch
 * protocol, lookup by RPS, single generation, batch and synchronous batch submission, and
 * substitution. Each method fills schema objects from a Config plus either a RespostaProvedor
 * (numbers and protocols from earlier exchanges) or an NfseCabecalho (the invoice). It then
 * marshals them with Abrasf204Util.objetoEmXml under the standard ABRASF namespace and optionally
 * validates against a schema. Next it rewrites the default namespace to config.getXmlNameSpace().
 * Methods that sign do so only after that rewrite, so signatures cover the final text, and every
 * method logs the result when debug is on. No state is shared between calls; each method builds
 * its own object tree.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.abrasf.v204.CancelarNfseEnvio;
import br.com.ixlera.nfse.schema.abrasf.v204.ConsultarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v204.ConsultarNfseRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v204.EnviarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v204.EnviarLoteRpsSincronoEnvio;
import br.com.ixlera.nfse.schema.abrasf.v204.ObjectFactory;
import br.com.ixlera.nfse.schema.abrasf.v204.SubstituirNfseEnvio;
import br.com.ixlera.nfse.schema.abrasf.v204.TcContato;
import br.com.ixlera.nfse.schema.abrasf.v204.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v204.TcDadosServico;
import br.com.ixlera.nfse.schema.abrasf.v204.TcDadosTomador;
import br.com.ixlera.nfse.schema.abrasf.v204.TcDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v204.TcEndereco;
import br.com.ixlera.nfse.schema.abrasf.v204.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.abrasf.v204.TcIdentificacaoPessoaEmpresa;
import br.com.ixlera.nfse.schema.abrasf.v204.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.abrasf.v204.TcInfDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v204.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v204.TcInfRps;
import br.com.ixlera.nfse.schema.abrasf.v204.TcLoteRps;
import br.com.ixlera.nfse.schema.abrasf.v204.TcPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v204.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.schema.abrasf.v204.TsUf;
import br.com.ixlera.nfse.util.Abrasf204Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.commons.lang3.StringUtils;

/**
 * Declares no fields, so the instance methods here keep no state between calls and can be invoked
 * on any instance in any order.
 */
public class GerarXmlAbrasf204 {
	
	/**
	 * Builds a cancellation request for the NFS-e number held in respostaProvedor, identifying the
	 * issuer from config, and returns it signed over InfPedidoCancelamento. Any exception,
	 * including a non-numeric NFS-e number or a signing failure, propagates to the caller.
	 */
	public static String cancelarNfseEnvio(Config config, RespostaProvedor respostaProvedor) throws Exception {
		CancelarNfseEnvio  cancelarNfseEnvio  = new CancelarNfseEnvio ();
		TcPedidoCancelamento pedidoCancelamento = new TcPedidoCancelamento();
		TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
		// The Id "1" must match the "#1" reference passed to assinaXML below; changing one without
		// the other leaves the signature pointing at no element.
		infPedidoCancelamento.setId("1");
		// The cancellation code is fixed at 2 for every request; byteValue() keeps it as 2 because
		// it fits in a byte.
		Integer codigoCancelamento = 2;
		infPedidoCancelamento.setCodigoCancelamento(codigoCancelamento.byteValue());
		TcIdentificacaoNfse  identificacaoNfse = new TcIdentificacaoNfse();
		TcCpfCnpj tcCpfCnpj = new TcCpfCnpj();
		// Chooses the document type by length: 11 characters go to Cpf, 14 to Cnpj. Any other
		// length, for example a formatted "12.345.678/0001-90" with 18 characters, sets neither,
		// so the CpfCnpj element stays empty. A null value throws NullPointerException.
		if( config.getCpfCnpjEmitente().length() == 11 ) {
			tcCpfCnpj.setCpf(config.getCpfCnpjEmitente());
		} else if ( config.getCpfCnpjEmitente().length() == 14) {
			tcCpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		}
		identificacaoNfse.setCpfCnpj(tcCpfCnpj);
		// Municipality and municipal registration come from config, not from any invoice data, so
		// they must describe the same issuer as the CPF/CNPJ above.
		identificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
		identificacaoNfse.setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
		// new BigInteger needs a plain decimal string: "123" works, while "" or "12A" throws
		// NumberFormatException out of this method.
		identificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNumeroNfse()));
		infPedidoCancelamento.setIdentificacaoNfse(identificacaoNfse);
		pedidoCancelamento.setInfPedidoCancelamento(infPedidoCancelamento);
		cancelarNfseEnvio.setPedido(pedidoCancelamento);
		// Marshals under the standard ABRASF namespace so the schema validation that follows sees
		// the element names it expects.
		String xml = Abrasf204Util.objetoEmXml(cancelarNfseEnvio , new QName("http://www.abrasf.org.br/nfse.xsd", "CancelarNfseEnvio"));
		// Validation failures are printed and swallowed, so an invalid document is still
		// rewritten, signed and returned.
		if (config.getValidarSchema()) {
			try {
				new ValidarXml().validar(xml, config.getUrlSchema());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Rewrites the default namespace declaration to the configured one. This must come after
		// validation, which checks the standard namespace, and before signing, because any text
		// change after signing would no longer match the signed digest.
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");
		// Signs the element referenced as "#1" under Pedido. The Id attribute name "Id" is passed
		// directly here, while the other signing calls take it from config.getXmlIdentificador().
		xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(),config.getCertificado(), config.getCertificadoSenha(), "#1", "Pedido", "InfPedidoCancelamento", "Id");

		// Logging happens after signing, so the logged text is exactly the text returned.
		if (config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "CancelarNfseEnvio", Boolean.TRUE);
		}

		return xml;
	}
	
	/**
	 * Builds the query for a previously submitted batch, identified by the protocol stored in
	 * respostaProvedor and by the issuer from config. Nothing is signed, and exceptions propagate
	 * to the caller.
	 */
	public static String consultarLoteRpsEnvio(Config config, RespostaProvedor respostaProvedor) throws Exception{
		ConsultarLoteRpsEnvio consultarLoteRpsEnvio = new ConsultarLoteRpsEnvio();
		TcIdentificacaoPessoaEmpresa identificacaoPrestador = new TcIdentificacaoPessoaEmpresa();
		TcCpfCnpj cpfCnpj = new TcCpfCnpj();
		// Only exactly 11 characters mean Cpf; every other length, including formatted values, is
		// sent as Cnpj.
		if (config.getCpfCnpjEmitente().length() == 11) {
			cpfCnpj.setCpf(config.getCpfCnpjEmitente());
		}
		else {
			cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		}
		identificacaoPrestador.setCpfCnpj(cpfCnpj);
		// An empty municipal registration becomes null, so the element is left unset.
		// getInscricaoMunicipalEmitente() must not return null, since equals is called on it.
		identificacaoPrestador.setInscricaoMunicipal(!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null);
		consultarLoteRpsEnvio.setPrestador(identificacaoPrestador);
		// The protocol is copied as given from the earlier submission's response.
		consultarLoteRpsEnvio.setProtocolo(respostaProvedor.getProtocoloEnvio());
		String xml = Abrasf204Util.objetoEmXml(consultarLoteRpsEnvio , new QName("http://www.abrasf.org.br/nfse.xsd", "ConsultarLoteRpsEnvio"));
		if (config.getValidarSchema()) {
			try {
				// The schema location is the configured base URL joined with the batch-query
				// schema file name; validation errors are only printed.
				new ValidarXml().validar(xml, config.getUrlSchema() + config.getSchemaConsultarLoteRps());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Same namespace rewrite as the other builders; here it is the last change made before the
		// text is returned.
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");

		if (config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "ConsultarLoteRpsEnvio", Boolean.TRUE);
		}

		return xml;
	}
	
	/**
	 * Builds a lookup of an NFS-e by the RPS number, series and type held in respostaProvedor,
	 * with the issuer identified from config. This is an instance method, the result is not
	 * signed, and exceptions propagate.
	 */
	public String consultarNfseRpsEnvio(Config config, RespostaProvedor respostaProvedor) throws Exception {
		ConsultarNfseRpsEnvio consultarNfseRpsEnvio = new ConsultarNfseRpsEnvio();
		TcIdentificacaoPessoaEmpresa identificacaoPrestador = new TcIdentificacaoPessoaEmpresa();
		TcCpfCnpj cpfCnpj = new TcCpfCnpj();
		if( config.getCpfCnpjEmitente().length() == 11 ) {
			cpfCnpj.setCpf(config.getCpfCnpjEmitente());
		}
		else {
			cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		}
		identificacaoPrestador.setCpfCnpj(cpfCnpj);
		identificacaoPrestador.setInscricaoMunicipal(!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null);
		
		TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
		// String.valueOf accepts either a numeric or a string RPS number. If getNumeroRps()
		// returns a null object, the text "null" reaches BigInteger and throws
		// NumberFormatException.
		identificacaoRps.setNumero(new BigInteger(String.valueOf(respostaProvedor.getNumeroRps())));
		identificacaoRps.setSerie(respostaProvedor.getSerieRps());
		// getTipoRps() must be non-null. byteValue() narrows the value, so a type of 1 stays 1,
		// while a value above 127 would wrap to a negative byte.
		identificacaoRps.setTipo(respostaProvedor.getTipoRps().byteValue());
		consultarNfseRpsEnvio.setIdentificacaoRps(identificacaoRps);
		consultarNfseRpsEnvio.setPrestador(identificacaoPrestador);
		
		// Marshals under the standard namespace before validation, exactly as the other lookups
		// do.
		String xml = Abrasf204Util.objetoEmXml(consultarNfseRpsEnvio , new QName("http://www.abrasf.org.br/nfse.xsd", "ConsultarNfseRpsEnvio"));
		
		if (config.getValidarSchema()) {
			try {
				new ValidarXml().validar(xml, config.getUrlSchema());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");

		if (config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "ConsultarNfseRpsEnvio", Boolean.TRUE);
		}

		return xml;
	
	}
	
	/**
	 * Builds a single-RPS generation request from the invoice and signs the RPS when both the
	 * generation flag and the RPS flag are 1. Any exception anywhere, from a missing field to a
	 * signing failure, is printed and turned into an empty string, so callers must test for ""
	 * rather than catch.
	 */
	public static String gerarNfseEnvio(Config config, NfseCabecalho nfse) {
		try {
			ObjectFactory factory = new ObjectFactory();
			// Collects the Id of every RPS to be signed. This builder adds exactly one, and the
			// signing loop at the end walks this list.
			List<String> listaRpsAssinar = new ArrayList<>();

			br.com.ixlera.nfse.schema.abrasf.v204.GerarNfseEnvio gerarNfseEnvio = factory.createGerarNfseEnvio();
			NfseServicos nfseServico = nfse.getServicos();

			/* RPS */
			TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			// The empty RPS wrapper is attached before it is filled. The tree holds references, so
			// values set later still appear in the marshalled output.
			gerarNfseEnvio.setRps(tcDeclaracaoPrestacaoServico);

			/* INFDECLARACAOPRESTACAOSERVICO */
			TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
			// The Id is "rps" followed by the service code, so code 15 gives "rps15" and the
			// signature below references "#rps15". A null code object would give "rpsnull".
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);

			// Competencia and the RPS DataEmissao below are both derived from the RPS issue date
			// through Biblioteca.dataXml.
			tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			// IncentivoFiscal and OptanteSimplesNacional are required: a null value throws
			// NullPointerException, which ends in the empty-string return.
			// RegimeEspecialTributacao is optional and stays unset when null.
			tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
			tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);
			
			/* PRESTADOR */
			TcIdentificacaoPessoaEmpresa tcIdentificacaoPrestador = factory.createTcIdentificacaoPessoaEmpresa();
			TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
			// The provider's document follows the 11-character rule: exactly 11 gives Cpf, and
			// anything else gives Cnpj.
			if( nfse.getPrestador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpjPrestador.setCpf( nfse.getPrestador().getCpfCnpj());
			}
			else {
				tcCpfCnpjPrestador.setCnpj( nfse.getPrestador().getCpfCnpj());
			}
			tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
			// The provider's municipal registration is copied as is, even when empty, unlike the
			// tomador's registration below.
			tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
			
			/* RPS */
			TcInfRps tcInfRps = factory.createTcInfRps();
			TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			// NumeroRps is parsed to BigInteger, so leading zeros are dropped: "0042" is sent as
			// 42. A non-numeric value throws and yields "".
			tcIdentificacaoRps.setNumero( new BigInteger(nfse.getNumeroRps()) );
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			// StatusRps and TipoRps must be non-null; both are narrowed with byteValue().
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);

			/* SERVICOS */
			TcDadosServico tcDadosServico = factory.createTcDadosServico();
			TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
			// All twelve values, including Aliquota and both discounts, go through
			// Biblioteca.formatarValor, so they share one formatting rule.
			tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
			tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
			tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
			tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
			tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
			tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
			tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
			tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
			tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
			tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
			tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
			tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
			tcDadosServico.setValores(tcValores);
			
			// IssRetido and ExigibilidadeIss are required and narrowed to byte.
			// ResponsavelRetencao is left unset when null.
			tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
			tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			// The CNAE string is parsed to an int, so "0123456" is sent as 123456. A non-numeric
			// code throws NumberFormatException and the method returns "".
			tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
			// The service-list item is left-padded with zeros to four characters and then passed
			// to Biblioteca.formatarString with the mask "##.##". For example, "107" becomes
			// "0107" before masking, while "1401" is unchanged by padding. leftPad never shortens
			// a value, so longer input reaches the mask as is.
			tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? Biblioteca.formatarString(StringUtils.leftPad(nfseServico.getItemLc(),4,"0"),"##.##") : null);
			// Both null and empty codes become null, leaving the element unset.
			tcDadosServico.setCodigoTributacaoMunicipio(nfseServico.getCodigoTributacaoMunicipio() != null && !nfseServico.getCodigoTributacaoMunicipio().equals("") ? nfseServico.getCodigoTributacaoMunicipio() : null);
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			// MunicipioIncidencia and CodigoMunicipio are both filled from the incidence
			// municipality code.
			tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
			
			/* TOMADOR DE SERVICO */
			TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
			TcIdentificacaoPessoaEmpresa tcIdentificacaoTomador = factory.createTcIdentificacaoPessoaEmpresa();
			TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
			// The tomador's document uses the same 11-character Cpf rule. A null document throws,
			// and the method returns "".
			if( nfse.getTomador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpj.setCpf( nfse.getTomador().getCpfCnpj());
			}
			else {
				tcCpfCnpj.setCnpj( nfse.getTomador().getCpfCnpj());
			}
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
			// The tomador's registration is dropped when null or empty, so the element is emitted
			// only with a real value.
			tcIdentificacaoTomador.setInscricaoMunicipal(
				nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") 
					? nfse.getTomador().getInscricaoMunicipal()
					: null
			);
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			
			/* ENDERECO */
			TcEndereco tcEndereco = null;
			// The address block is built only when a street is present. Once it is, the UF must
			// match a TsUf constant name exactly for TsUf.valueOf to accept it, for example "SP"
			// rather than "sp".
			if (nfse.getTomador().getEndereco() != null) {
				tcEndereco = factory.createTcEndereco();
				tcEndereco.setEndereco(nfse.getTomador().getEndereco());
				tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
				tcEndereco.setComplemento(nfse.getTomador().getComplemento());
				tcEndereco.setBairro(nfse.getTomador().getBairro());
				tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
				tcEndereco.setUf(TsUf.valueOf(nfse.getTomador().getUf()));
				tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
			}
			tcDadosTomador.setEndereco(tcEndereco);

			/* CONTATO */
			TcContato tcContato = null;
			if (nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
				tcContato = factory.createTcContato();
				if (nfse.getTomador().getTelefone() != null) {
				}
				if (nfse.getTomador().getEmail() != null) {
				}
			}
			tcDadosTomador.setContato(tcContato);

			tcInfDeclaracaoPrestacaoServico.setTomadorServico(tcDadosTomador);
			
			// Marshals the whole tree built above. Validation uses the base URL joined with the
			// generation schema file name and only prints failures.
			String xmlNfse = Abrasf204Util.objetoEmXml(gerarNfseEnvio,
					new QName("http://www.abrasf.org.br/nfse.xsd", "GerarNfseEnvio"));
			if (config.getValidarSchema()) {
				try {
					new ValidarXml().validar(xmlNfse, config.getUrlSchema() + config.getSchemaGerarNfseEnvio());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"",
					" xmlns=\"" + config.getXmlNameSpace() + "\"");

			// Signing needs both flags equal to 1, the generation flag and the RPS flag. Any other
			// value, such as 0 or 2, returns the document unsigned.
			if (config.getXmlAssinarGerarNfseEnvio() == 1) {
				if (config.getXmlAssinarRps() == 1) {
					for (String s : listaRpsAssinar) {
						// Each pass signs the current text and feeds the result to the next pass.
						// It references InfDeclaracaoPrestacaoServico by "#" plus its Id and uses
						// config.getXmlIdentificador() as the Id attribute name.
						xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(),
								config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps",
								"InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
					}
				}
			}

			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlNfse, "GerarNfseEnvio", Boolean.TRUE);
			}

			return xmlNfse;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	
	/**
	 * Wraps one RPS from the invoice in a batch request and optionally signs the RPS and then the
	 * batch. As in gerarNfseEnvio, any exception is printed and returned as an empty string.
	 */
	public String recepcionarLoteRpsEnvio(Config config,NfseCabecalho nfse) {
		try {
			
			// The batch version is fixed at "2.01" and the batch number at 1 for every call.
			String versaoDados = "2.01";		
			BigInteger lote = BigInteger.valueOf(new Long(1));
			
			ObjectFactory factory = new ObjectFactory();
			List<String> listaRpsAssinar = new ArrayList<>();
			
			/* ENVIARLOTERPSENVIO */
			EnviarLoteRpsEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsEnvio();
			
			/* LOTERPS */
			TcLoteRps tcLoteRps = factory.createTcLoteRps();
			enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
			tcLoteRps.setNumeroLote(lote);
			// The batch Id is derived from the number already set, so batch 1 gives "lote1". This
			// line must follow setNumeroLote. The same Id becomes the "#lote1" signature
			// reference.
			tcLoteRps.setId("lote"+ tcLoteRps.getNumeroLote());
			tcLoteRps.setVersao(versaoDados);
			
			// The provider appears twice, once at batch level here and once inside the RPS. Each
			// appearance has its own CpfCnpj object built by the same length rule.
			TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
			if( nfse.getPrestador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpjLote.setCpf( nfse.getPrestador().getCpfCnpj());
			}
			else {
				tcCpfCnpjLote.setCnpj( nfse.getPrestador().getCpfCnpj());
			}
			TcIdentificacaoPessoaEmpresa tcPrestadorLote = factory.createTcIdentificacaoPessoaEmpresa();
			tcPrestadorLote.setCpfCnpj(tcCpfCnpjLote);
			tcPrestadorLote.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
			tcLoteRps.setPrestador(tcPrestadorLote);
			
			// QuantidadeRps is fixed at 1, matching the single RPS added to ListaRps below.
			tcLoteRps.setQuantidadeRps(1);
			TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
			tcLoteRps.setListaRps(listaRps);
			
			// NfseServicos supplies the RPS Id, the values and the service data below, and must be
			// non-null.
			NfseServicos nfseServico = nfse.getServicos();

			/* RPS */
			TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			listaRps.getRps().add(tcDeclaracaoPrestacaoServico);

			/* INFDECLARACAOPRESTACAOSERVICO */
			TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
			// Uses the same "rps" plus service-code Id scheme as gerarNfseEnvio, so both requests
			// for one invoice carry the same RPS Id.
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);

			tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
			tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);
			
			/* PRESTADOR */
			TcIdentificacaoPessoaEmpresa tcIdentificacaoPrestador = factory.createTcIdentificacaoPessoaEmpresa();
			TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
			if( nfse.getPrestador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpjPrestador.setCpf( nfse.getPrestador().getCpfCnpj());
			}
			else {
				tcCpfCnpjPrestador.setCnpj( nfse.getPrestador().getCpfCnpj());
			}
			tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
			tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
			
			
			/* RPS */
			TcInfRps tcInfRps = factory.createTcInfRps();
			TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			tcIdentificacaoRps.setNumero( new BigInteger(nfse.getNumeroRps()) );
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);


			/* SERVICOS */
			TcDadosServico tcDadosServico = factory.createTcDadosServico();
			TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
			tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
			tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
			tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
			tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
			tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
			tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
			tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
			tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
			tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
			tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
			tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
			tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
			tcDadosServico.setValores(tcValores);

			tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
			tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
			tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? Biblioteca.formatarString(StringUtils.leftPad(nfseServico.getItemLc(),4,"0"),"##.##") : null);
			// Unlike gerarNfseEnvio, an empty CodigoTributacaoMunicipio is kept:
			// String.valueOf("") gives "", so the element is emitted empty. Only null leaves it
			// unset.
			tcDadosServico.setCodigoTributacaoMunicipio(nfseServico.getCodigoTributacaoMunicipio() != null ? String.valueOf(nfseServico.getCodigoTributacaoMunicipio()) : null);
			
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
			
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

			/* TOMADOR DE SERVICO */
			TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
			TcIdentificacaoPessoaEmpresa tcIdentificacaoTomador = factory.createTcIdentificacaoPessoaEmpresa();
			TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
			if( nfse.getTomador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpj.setCpf( nfse.getTomador().getCpfCnpj());
			}
			else {
				tcCpfCnpj.setCnpj( nfse.getTomador().getCpfCnpj());
			}
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
			tcIdentificacaoTomador.setInscricaoMunicipal(
				nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") 
					? nfse.getTomador().getInscricaoMunicipal()
					: null
			);
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			
			
			/* ENDERECO */
			TcEndereco tcEndereco = null;
			if (nfse.getTomador().getEndereco() != null) {
				tcEndereco = factory.createTcEndereco();
				tcEndereco.setEndereco(nfse.getTomador().getEndereco());
				tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
				tcEndereco.setComplemento(nfse.getTomador().getComplemento());
				tcEndereco.setBairro(nfse.getTomador().getBairro());
				tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
				tcEndereco.setUf(TsUf.valueOf(nfse.getTomador().getUf()));
				tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
			}
			tcDadosTomador.setEndereco(tcEndereco);

			/* CONTATO */
			TcContato tcContato = null;
			if (nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
				tcContato = factory.createTcContato();
				if (nfse.getTomador().getTelefone() != null) {
				}
				if (nfse.getTomador().getEmail() != null) {
				}
			}
			tcDadosTomador.setContato(tcContato);

			tcInfDeclaracaoPrestacaoServico.setTomadorServico(tcDadosTomador);
			
			
			// The RPS is reached through LoteRps and ListaRps, so in the output it sits inside the
			// batch element that is signed last.
			String xmlNfse = Abrasf204Util.objetoEmXml(enviarLoteRpsEnvio,
					new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsEnvio"));
			if (config.getValidarSchema()) {
				try {
					// Validation uses the base URL joined with the batch-submission schema file;
					// failures are only printed.
					new ValidarXml().validar(xmlNfse, config.getUrlSchema() + config.getSchemaRecepcionarLoteRps());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"",
					" xmlns=\"" + config.getXmlNameSpace() + "\"");

			// The batch flag gates all signing here. RPS signatures are applied first and the
			// LoteRps signature last, because LoteRps encloses the RPS. Its digest then covers the
			// signatures already inserted; applying an RPS signature afterwards would change text
			// under the batch signature.
			if (config.getXmlAssinarRecepcionarLoteRps() == 1) {
				if (config.getXmlAssinarRps() == 1) {
					for (String s : listaRpsAssinar) {
						xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(),
								config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps",
								"InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
					}
				}
				// Batch signing targets "#" plus the batch Id, for example "#lote1", with
				// EnviarLoteRpsEnvio as the parent element name.
				if (config.getXmlAssinarLote() == 1) {
					xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(),
							config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsEnvio",
							"LoteRps", config.getXmlIdentificador());
				}
			}

			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsEnvio", Boolean.TRUE);
			}

			return xmlNfse;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}
	
	/**
	 * Follows the same construction as recepcionarLoteRpsEnvio, but under the
	 * EnviarLoteRpsSincronoEnvio root, with its own schema file and signing flag. Exceptions are
	 * printed and returned as "".
	 */
	public String recepcionarLoteRpsSincronoEnvio(Config config, NfseCabecalho nfse) {
		try {
			
			String versaoDados = "2.01";		
			BigInteger lote = BigInteger.valueOf(new Long(1));
			
			ObjectFactory factory = new ObjectFactory();
			List<String> listaRpsAssinar = new ArrayList<>();
			
			/* ENVIARLOTERPSENVIO */
			EnviarLoteRpsSincronoEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsSincronoEnvio();
			
			/* LOTERPS */
			TcLoteRps tcLoteRps = factory.createTcLoteRps();
			enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
			tcLoteRps.setNumeroLote(lote);
			tcLoteRps.setId("lote"+ tcLoteRps.getNumeroLote());
			tcLoteRps.setVersao(versaoDados);
			
			TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
			if( nfse.getPrestador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpjLote.setCpf( nfse.getPrestador().getCpfCnpj());
			}
			else {
				tcCpfCnpjLote.setCnpj( nfse.getPrestador().getCpfCnpj());
			}
			TcIdentificacaoPessoaEmpresa tcPrestadorLote = factory.createTcIdentificacaoPessoaEmpresa();
			tcPrestadorLote.setCpfCnpj(tcCpfCnpjLote);
			tcPrestadorLote.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
			tcLoteRps.setPrestador(tcPrestadorLote);
			
			tcLoteRps.setQuantidadeRps(1);
			TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
			tcLoteRps.setListaRps(listaRps);
			
			NfseServicos nfseServico = nfse.getServicos();

			/* RPS */
			TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			listaRps.getRps().add(tcDeclaracaoPrestacaoServico);

			/* INFDECLARACAOPRESTACAOSERVICO */
			TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);

			tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
			tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);
			
			/* PRESTADOR */
			TcIdentificacaoPessoaEmpresa tcIdentificacaoPrestador = factory.createTcIdentificacaoPessoaEmpresa();
			TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
			if( nfse.getPrestador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpjPrestador.setCpf( nfse.getPrestador().getCpfCnpj());
			}
			else {
				tcCpfCnpjPrestador.setCnpj( nfse.getPrestador().getCpfCnpj());
			}
			tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
			tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
			
			
			/* RPS */
			TcInfRps tcInfRps = factory.createTcInfRps();
			TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			tcIdentificacaoRps.setNumero( new BigInteger(nfse.getNumeroRps()) );
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);


			/* SERVICOS */
			TcDadosServico tcDadosServico = factory.createTcDadosServico();
			TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
			tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
			tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
			tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
			tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
			tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
			tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
			tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
			tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
			tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
			tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
			tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
			tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
			tcDadosServico.setValores(tcValores);
			
			tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
			tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
			// Here the service-list item is passed as stored, with no zero padding or "##.##"
			// mask, so "107" is sent as "107".
			tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? nfseServico.getItemLc() : null);
			// As in the asynchronous batch, an empty code is kept as an empty string, and only
			// null leaves the element unset.
			tcDadosServico.setCodigoTributacaoMunicipio(nfseServico.getCodigoTributacaoMunicipio() != null ? String.valueOf(nfseServico.getCodigoTributacaoMunicipio()) : null);
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia() != null ? nfseServico.getCodigoMunicipioIncidencia() : null);
			// CodigoMunicipio comes from the service's IBGE municipality code here, while the
			// other builders use the incidence code.
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIbge());
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
			
			/* TOMADOR DE SERVICO */
			TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
			TcIdentificacaoPessoaEmpresa tcIdentificacaoTomador = factory.createTcIdentificacaoPessoaEmpresa();
			TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
			if( nfse.getTomador().getCpfCnpj().length() == 11 ) {
				tcCpfCnpj.setCpf( nfse.getTomador().getCpfCnpj());
			}
			else {
				tcCpfCnpj.setCnpj( nfse.getTomador().getCpfCnpj());
			}
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
			tcIdentificacaoTomador.setInscricaoMunicipal(
				nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") 
					? nfse.getTomador().getInscricaoMunicipal()
					: null
			);
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			
			
			/* ENDERECO */
			TcEndereco tcEndereco = null;
			if (nfse.getTomador().getEndereco() != null) {
				tcEndereco = factory.createTcEndereco();
				tcEndereco.setEndereco(nfse.getTomador().getEndereco());
				tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
				tcEndereco.setComplemento(nfse.getTomador().getComplemento());
				tcEndereco.setBairro(nfse.getTomador().getBairro());
				tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
				tcEndereco.setUf(TsUf.valueOf(nfse.getTomador().getUf()));
				tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
			}
			tcDadosTomador.setEndereco(tcEndereco);

			/* CONTATO */
			TcContato tcContato = null;
			if (nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
				tcContato = factory.createTcContato();
				if (nfse.getTomador().getTelefone() != null) {
				}
				if (nfse.getTomador().getEmail() != null) {
				}
			}
			tcDadosTomador.setContato(tcContato);

			tcInfDeclaracaoPrestacaoServico.setTomadorServico(tcDadosTomador);
			
			// The root element name must match the synchronous type. Validation uses the
			// synchronous-batch schema file.
			String xmlNfse = Abrasf204Util.objetoEmXml(enviarLoteRpsEnvio,
					new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsSincronoEnvio"));
			if (config.getValidarSchema()) {
				try {
					new ValidarXml().validar(xmlNfse, config.getUrlSchema() + config.getSchemaRecepcionarLoteRpsSincrono());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"",
					" xmlns=\"" + config.getXmlNameSpace() + "\"");

			// Gated by the synchronous-batch flag, with the same order as the asynchronous batch:
			// RPS signatures first, then LoteRps.
			if (config.getXmlAssinarRecepcionarLoteRpsSincrono() == 1) {
				if (config.getXmlAssinarRps() == 1) {
					for (String s : listaRpsAssinar) {
						xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(),
								config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps",
								"InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
					}
				}
				if (config.getXmlAssinarLote() == 1) {
					xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(),
							config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsSincronoEnvio",
							"LoteRps", config.getXmlIdentificador());
				}
			}

			if (config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsSincronoEnvio", Boolean.TRUE);
			}

			return xmlNfse;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}
	
	/**
	 * Builds a substitution request that pairs a cancellation of the NFS-e in
	 * respostaProvedor.getNfseSubstituida() with a new RPS from the invoice, then optionally signs
	 * up to three elements. Unlike the batch builders, it lets exceptions propagate.
	 */
	public String substituirNfseEnvio( Config config, RespostaProvedor respostaProvedor, NfseCabecalho nfse ) throws Exception{
		
		NfseServicos nfseServico = nfse.getServicos();

		ObjectFactory factory = new ObjectFactory();
		
		// One CpfCnpj object is shared by the cancellation's NFS-e identification and the RPS
		// provider, so both carry the same document.
		TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
		if( nfse.getPrestador().getCpfCnpj().length() == 11 ) {
			tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
		}
		else {
			tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
		}

		SubstituirNfseEnvio substituirNfseEnvio = new SubstituirNfseEnvio();

		SubstituirNfseEnvio.SubstituicaoNfse substituicaoNfse = new SubstituirNfseEnvio.SubstituicaoNfse();
		// The fixed Ids "substituicao1", "cancelamento1" and "rps1" are the targets of the "#..."
		// references in the signing block. Renaming one means changing its reference too.
		substituicaoNfse.setId("substituicao1");

		TcPedidoCancelamento tcPedidoCancelamento = new TcPedidoCancelamento();

		TcInfPedidoCancelamento tcInfPedidoCancelamento = new TcInfPedidoCancelamento();
		tcInfPedidoCancelamento.setId("cancelamento1");
		// The cancellation code is fixed at 1 here, while cancelarNfseEnvio uses 2.
		tcInfPedidoCancelamento.setCodigoCancelamento(Integer.valueOf(1).byteValue());

		TcIdentificacaoNfse tcIdentificacaoNfse = new TcIdentificacaoNfse();
		// The municipality comes from config, while the document and registration come from the
		// invoice's provider.
		tcIdentificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
		tcIdentificacaoNfse.setCpfCnpj(tcCpfCnpjPrestador);
		tcIdentificacaoNfse.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
		// getNfseSubstituida() must be a plain decimal string; otherwise BigInteger throws
		// NumberFormatException out of this method.
		tcIdentificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNfseSubstituida()));
		tcInfPedidoCancelamento.setIdentificacaoNfse(tcIdentificacaoNfse);

		tcPedidoCancelamento.setInfPedidoCancelamento(tcInfPedidoCancelamento);

		substituicaoNfse.setPedido(tcPedidoCancelamento);

		TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
		TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
		// The RPS Id is fixed at "rps1" rather than built from the service code as in the other
		// builders.
		tcInfDeclaracaoPrestacaoServico.setId("rps1");
		tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);

		tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
		tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
		tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
		tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);

		TcIdentificacaoPessoaEmpresa tcIdentificacaoPrestador = factory.createTcIdentificacaoPessoaEmpresa();
		tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
		tcIdentificacaoPrestador.setInscricaoMunicipal (nfse.getPrestador().getInscricaoMunicipal());
		tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);


		/* RPS */
		TcInfRps tcInfRps = factory.createTcInfRps();
		TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
		tcIdentificacaoRps.setNumero( new BigInteger(nfse.getNumeroRps()));
		tcIdentificacaoRps.setSerie(nfse.getSerieRps());
		tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
		tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
		tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
		tcInfRps.setStatus(nfse.getStatusRps().byteValue());
		tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);


		/* SERVICOS */
		TcDadosServico tcDadosServico = factory.createTcDadosServico();
		TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
		tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
		tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
		tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
		tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
		tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
		tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
		tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
		tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
		tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
		tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
		tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
		tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
		tcDadosServico.setValores(tcValores);

		tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());
		tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
		tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
		tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
		// Uses the same zero-padding and "##.##" mask as gerarNfseEnvio, so "107" is padded to
		// "0107" before masking.
		tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? Biblioteca.formatarString(StringUtils.leftPad(nfseServico.getItemLc(),4,"0"),"##.##") : null);
		tcDadosServico.setCodigoTributacaoMunicipio(nfseServico.getCodigoTributacaoMunicipio() != null && !nfseServico.getCodigoTributacaoMunicipio().equals("") ? nfseServico.getCodigoTributacaoMunicipio() : null);
		tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
		tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
		tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
		tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

		/* TOMADOR DE SERVICO */
		TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
		TcIdentificacaoPessoaEmpresa tcIdentificacaoTomador = factory.createTcIdentificacaoPessoaEmpresa();
		TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
		if( nfse.getTomador().getCpfCnpj().length() == 11 ) {
			tcCpfCnpj.setCpf( nfse.getTomador().getCpfCnpj());
		}
		else {
			tcCpfCnpj.setCnpj( nfse.getTomador().getCpfCnpj());
		}
		tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
		tcIdentificacaoTomador.setInscricaoMunicipal(
			nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") 
				? nfse.getTomador().getInscricaoMunicipal()
				: null
		);
		tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);

		tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

		TcEndereco tcEndereco = null;
		if (nfse.getTomador().getEndereco() != null) {
			tcEndereco = factory.createTcEndereco();
			tcEndereco.setEndereco(nfse.getTomador().getEndereco());
			tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
			tcEndereco.setComplemento(nfse.getTomador().getComplemento());
			tcEndereco.setBairro(nfse.getTomador().getBairro());
			tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
			tcEndereco.setUf(TsUf.valueOf(nfse.getTomador().getUf()));
			tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
		}
		tcDadosTomador.setEndereco(tcEndereco);

		/* CONTATO */
		TcContato tcContato = null;
		if (nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
			tcContato = factory.createTcContato();
			if (nfse.getTomador().getTelefone() != null) {
			}
			if (nfse.getTomador().getEmail() != null) {
			}
		}
		tcDadosTomador.setContato(tcContato);

		tcInfDeclaracaoPrestacaoServico.setTomadorServico(tcDadosTomador);

		substituicaoNfse.setRps(tcDeclaracaoPrestacaoServico);

		substituirNfseEnvio.setSubstituicaoNfse(substituicaoNfse);

		// Validation uses the base URL joined with the substitution schema file; failures are only
		// printed.
		String xml = Abrasf204Util.objetoEmXml(substituirNfseEnvio,
				new QName("http://www.abrasf.org.br/nfse.xsd", "SubstituirNfseEnvio"));
		if (config.getValidarSchema()) {
			try {
				new ValidarXml().validar(xml, config.getUrlSchema() + config.getSchemaSubstituirNfse());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The namespace rewrite comes before all three signatures, so each of them covers the
		// configured namespace.
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"",
				" xmlns=\"" + config.getXmlNameSpace() + "\"");

		// All signing depends on the substitution flag. The order is cancellation, then RPS, then
		// the enclosing SubstituicaoNfse, so the outer signature is computed over text that
		// already holds both inner ones. The cancellation is signed only when the cancel flag is
		// 1.
		if (config.getXmlAssinarSubstituirNfse() == 1) {
			if (config.getXmlAssinarCancelarNfse() == 1) {
				xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(),
						config.getCertificado(), config.getCertificadoSenha(), "#cancelamento1", "Pedido",
						"InfPedidoCancelamento", config.getXmlIdentificador());
			}
			// References "#rps1" with parent Rps, matching the fixed Id set on
			// InfDeclaracaoPrestacaoServico.
			if (config.getXmlAssinarRps() == 1) {
				xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(),
						config.getCertificado(), config.getCertificadoSenha(), "#rps1", "Rps",
						"InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
			}
			// The outer signature targets "#substituicao1" inside SubstituirNfseEnvio and is gated
			// by the batch signing flag, not by a substitution-specific one.
			if (config.getXmlAssinarLote() == 1) {
				xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(),
						config.getCertificado(), config.getCertificadoSenha(), "#substituicao1", "SubstituirNfseEnvio",
						"SubstituicaoNfse", config.getXmlIdentificador());
			}
		}

		if (config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml,"SubstituirNfseEnvio", Boolean.TRUE);
		}

		return xml;
	}



}
