/*
 * Builds the request XML for ABRASF 2.00 NFS-e operations: cancelling a note, querying a lot or
 * the note made from an RPS, issuing a note, sending a lot (asynchronous or synchronous) and
 * replacing a note. Each method fills schema objects from Config, RespostaProvedor or
 * NfseCabecalho and serializes the root with Abrasf200Util.objetoEmXml under the ABRASF namespace.
 * The string then goes through the same steps in order: optional schema validation, a swap of the
 * default xmlns for config.getXmlNameSpace(), optional signing through Biblioteca.assinaXML, and
 * optional debug logging. The methods keep no fields and do not call each other, so they can be
 * used in any order.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.abrasf.v200.CancelarNfseEnvio;
import br.com.ixlera.nfse.schema.abrasf.v200.ConsultarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v200.ConsultarNfseRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v200.EnviarLoteRpsEnvio;
import br.com.ixlera.nfse.schema.abrasf.v200.EnviarLoteRpsSincronoEnvio;
import br.com.ixlera.nfse.schema.abrasf.v200.ObjectFactory;
import br.com.ixlera.nfse.schema.abrasf.v200.SubstituirNfseEnvio;
import br.com.ixlera.nfse.schema.abrasf.v200.TcContato;
import br.com.ixlera.nfse.schema.abrasf.v200.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v200.TcDadosServico;
import br.com.ixlera.nfse.schema.abrasf.v200.TcDadosTomador;
import br.com.ixlera.nfse.schema.abrasf.v200.TcDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v200.TcEndereco;
import br.com.ixlera.nfse.schema.abrasf.v200.TcIdentificacaoNfse;
import br.com.ixlera.nfse.schema.abrasf.v200.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.abrasf.v200.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.abrasf.v200.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.abrasf.v200.TcInfDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v200.TcInfPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v200.TcInfRps;
import br.com.ixlera.nfse.schema.abrasf.v200.TcLoteRps;
import br.com.ixlera.nfse.schema.abrasf.v200.TcPedidoCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v200.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Abrasf200Util;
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
 * Classe que gera o XML padrão ABRASF v2.00
 *
 */
public class GerarXmlAbrasf200 {
	/**
	 * Builds the cancellation request for the NFS-e number held in respostaProvedor. The CPF/CNPJ,
	 * municipality and municipal registration come from config, not from an NfseCabecalho. It
	 * signs without checking any config signing flag. It has no catch around serialization or
	 * signing, so those failures reach the caller; only validation errors are caught.
	 */
	public static String cancelarNfseEnvio(final Config config, final RespostaProvedor respostaProvedor) throws Exception {
		final CancelarNfseEnvio cancelarNfseEnvio = new CancelarNfseEnvio();
		final TcPedidoCancelamento pedidoCancelamento = new TcPedidoCancelamento();
		final TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
		// ID
		infPedidoCancelamento.setId("1");
		// Código de cancelamento
		Integer codigoCancelamento = 2;
		// The cancellation code is fixed at 2 and byteValue narrows it to the byte the schema
		// field takes. substituirNfseEnvio sends 1 in the same field.
		infPedidoCancelamento.setCodigoCancelamento(codigoCancelamento.byteValue());
		// Dados da Nota
		final TcIdentificacaoNfse identificacaoNfse = new TcIdentificacaoNfse();
		// CPF/CNPJ
		final TcCpfCnpj tcCpfCnpj = new TcCpfCnpj();
		// Only two lengths set a field here: 11 characters go to Cpf and 14 go to Cnpj. Any other
		// length, such as an 18-character punctuated CNPJ, leaves both unset, so the
		// identification carries no document number. A null value throws NullPointerException at
		// length().
		if(config.getCpfCnpjEmitente().length() == 11) {
			tcCpfCnpj.setCpf(config.getCpfCnpjEmitente());
		} else if(config.getCpfCnpjEmitente().length() == 14) {
			tcCpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		}
		identificacaoNfse.setCpfCnpj(tcCpfCnpj);
		// Código do município
		identificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
		// Inscrição municipal
		identificacaoNfse.setInscricaoMunicipal(config.getInscricaoMunicipalEmitente());
		// Número da NFS-e
		identificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNumeroNfse()));
		// The note number was parsed from respostaProvedor text with new BigInteger just above. A
		// null value therefore throws NullPointerException, and any non-digit character throws
		// NumberFormatException, before any XML exists.
		infPedidoCancelamento.setIdentificacaoNfse(identificacaoNfse);
		pedidoCancelamento.setInfPedidoCancelamento(infPedidoCancelamento);
		// Completes the nesting identification → InfPedidoCancelamento → Pedido →
		// CancelarNfseEnvio. The last is the root passed to objetoEmXml with the CancelarNfseEnvio
		// QName.
		cancelarNfseEnvio.setPedido(pedidoCancelamento);
		// Gerando XML
		String xml = Abrasf200Util.objetoEmXml(cancelarNfseEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "CancelarNfseEnvio"));
		// Validando XML
		if(config.getValidarSchema()) {
			// A validation failure is only printed, so an invalid document still goes on to be
			// signed and returned. This request is checked against config.getUrlSchema() alone,
			// while most other methods append an operation-specific schema name.
			try {
				new ValidarXml().validar(xml, config.getUrlSchema());
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		// Validation ran under the ABRASF namespace, and only now is the default xmlns replaced
		// with the provider's, so the schema check and the provider's namespace never conflict.
		// Signing comes next and is given this final text. Its "#1" reference points at the Id "1"
		// set on InfPedidoCancelamento, and "Pedido" and "InfPedidoCancelamento" name the elements
		// that assinaXML receives.
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");
		// Assinando Pedido
		xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#1", "Pedido", "InfPedidoCancelamento", config.getXmlIdentificador());
		// Logging uses the XML as returned, after the namespace swap and signing, so the log
		// matches what is sent.
		if(config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "CancelarNfseEnvio", Boolean.TRUE);
		}
		// Retorno
		return xml;
	}

	/**
	 * Consulta o protocolo do <code>lote</code> enviado
	 */
	public static String consultarLoteRpsEnvio(final Config config, final RespostaProvedor respostaProvedor) throws Exception {
		// Builds the query for a lot the provider has already received. It sends the prestador
		// identification from config and the protocol stored in
		// respostaProvedor.getProtocoloEnvio(). The method has no signing step, so the XML is
		// returned unsigned. Exceptions outside validation reach the caller.
		final ConsultarLoteRpsEnvio consultarLoteRpsEnvio = new ConsultarLoteRpsEnvio();
		// Prestador de serviço
		final TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
		// CPF e CNPJ
		final TcCpfCnpj cpfCnpj = new TcCpfCnpj();
		// Unlike cancelarNfseEnvio, every length other than 11 is sent as Cnpj. A 14-digit value
		// and a malformed one both end up in Cnpj, and a null value throws NullPointerException.
		if(config.getCpfCnpjEmitente().length() == 11) {
			cpfCnpj.setCpf(config.getCpfCnpjEmitente());
		} else {
			cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		}
		// The municipal registration set just below is turned from "" into null, so the element is
		// left unset instead of being sent empty. A null registration throws NullPointerException
		// at equals.
		identificacaoPrestador.setCpfCnpj(cpfCnpj);
		// Inscricao Municipal
		identificacaoPrestador.setInscricaoMunicipal((!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null));
		// Montando xml
		consultarLoteRpsEnvio.setPrestador(identificacaoPrestador);
		// Adicionando protocolo do envio do lote ao provedor
		consultarLoteRpsEnvio.setProtocolo(respostaProvedor.getProtocoloEnvio());
		// Gerando XML
		String xml = Abrasf200Util.objetoEmXml(consultarLoteRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "ConsultarLoteRpsEnvio"));
		// Validando XML
		if(config.getValidarSchema()) {
			try {
				// The schema path is plain string concatenation of getUrlSchema() and
				// getSchemaConsultarLoteRps(). The first must therefore end with the separator the
				// location needs, for example a base ending in "/" followed by a file name.
				new ValidarXml().validar(xml, config.getUrlSchema() + config.getSchemaConsultarLoteRps());
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		// Namespace replacement is the last change to the text, because nothing is signed in this
		// request.
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");
		if(config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "ConsultarLoteRpsEnvio", Boolean.TRUE);
		}
		// Retorno
		return xml;
	}

	/**
	 * An instance method, unlike the two static ones above. It builds the query for the NFS-e
	 * produced from one RPS, identified by number, series and type from respostaProvedor plus the
	 * prestador data from config. The result is unsigned and exceptions outside validation
	 * propagate.
	 */
	public String consultarNfseRpsEnvio(final Config config, final RespostaProvedor respostaProvedor) throws Exception {
		final ConsultarNfseRpsEnvio consultarNfseRpsEnvio = new ConsultarNfseRpsEnvio();
		// Prestador de serviço
		final TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
		// CPF e CNPJ
		final TcCpfCnpj cpfCnpj = new TcCpfCnpj();
		// As in consultarLoteRpsEnvio, only length 11 selects Cpf and everything else becomes
		// Cnpj.
		if(config.getCpfCnpjEmitente().length() == 11) {
			cpfCnpj.setCpf(config.getCpfCnpjEmitente());
		} else {
			cpfCnpj.setCnpj(config.getCpfCnpjEmitente());
		}
		identificacaoPrestador.setCpfCnpj(cpfCnpj);
		// Inscrição municipal
		identificacaoPrestador.setInscricaoMunicipal((!config.getInscricaoMunicipalEmitente().equals("") ? config.getInscricaoMunicipalEmitente() : null));
		// Número do RPS
		final TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
		// The RPS number goes through String.valueOf before BigInteger parsing, so any type
		// getNumeroRps returns is accepted as long as its text is all digits. For example, 42
		// becomes "42" and then BigInteger 42.
		identificacaoRps.setNumero(new BigInteger(String.valueOf(respostaProvedor.getNumeroRps())));
		identificacaoRps.setSerie(respostaProvedor.getSerieRps());
		// byteValue keeps only the low 8 bits, so the type code is kept intact only from -128 to
		// 127; 300 would become 44. A null type throws NullPointerException.
		identificacaoRps.setTipo(respostaProvedor.getTipoRps().byteValue());
		// Montando xml
		consultarNfseRpsEnvio.setIdentificacaoRps(identificacaoRps);
		// The RPS identification and the prestador are attached to the same root before
		// serialization. Either can be set first, because nothing is read back from the root.
		consultarNfseRpsEnvio.setPrestador(identificacaoPrestador);
		// Gerando XML
		String xml = Abrasf200Util.objetoEmXml(consultarNfseRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "ConsultarNfseRpsEnvio"));
		// Validando XML
		if(config.getValidarSchema()) {
			try {
				// Like the cancellation request, this validates against getUrlSchema() with no
				// schema name appended.
				new ValidarXml().validar(xml, config.getUrlSchema());
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");
		if(config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "ConsultarNfseRpsEnvio", Boolean.TRUE);
		}
		// Retorno
		return xml;
	}

	/**
	 * Builds a GerarNfseEnvio request that holds exactly one RPS declaration built from nfse, then
	 * optionally validates and signs it. Every exception, from a bad number to a signing failure,
	 * is caught, printed and returned as "". Callers must therefore treat an empty string as
	 * failure, because no exception ever reaches them.
	 */
	public static String gerarNfseEnvio(final Config config, final NfseCabecalho nfse) {
		try {
			final ObjectFactory factory = new ObjectFactory();
			// Collects the Id of each InfDeclaracaoPrestacaoServico to sign. Only one Id is added
			// in this method, so the signing loop runs once.
			final List<String> listaRpsAssinar = new ArrayList<String>();
			// Montando XML
			final br.com.ixlera.nfse.schema.abrasf.v200.GerarNfseEnvio gerarNfseEnvio = factory.createGerarNfseEnvio();
			final NfseServicos nfseServico = nfse.getServicos();
			final TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			// The declaration is attached to the root before it is filled. Later setters on the
			// same objects still appear when the root is serialized, because the root holds
			// references, not snapshots.
			gerarNfseEnvio.setRps(tcDeclaracaoPrestacaoServico);
			final TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
			// Both Competencia and the RPS DataEmissao further down come from getDataEmissaoRps,
			// so the competence date always equals the RPS emission date.
			tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
			tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
			// RegimeEspecialTributacao is optional and a null value stays null. IncentivoFiscal
			// and OptanteSimplesNacional just above must be non-null, or byteValue throws and the
			// method returns "".
			tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao((nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null));

			// Prestador
			final TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
			final TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
			// Only length 11 selects Cpf; every other length, including a malformed or punctuated
			// value, is written as Cnpj.
			if(nfse.getPrestador().getCpfCnpj().length() == 11) {
				tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
			} else {
				tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
			}
			tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
			// The prestador's municipal registration goes in as given, with no null-to-empty or
			// digit handling. The two lot methods strip it through somenteNumeros first.
			tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);

			// RPS
			final TcInfRps tcInfRps = factory.createTcInfRps();

			// ID do RPS
			final TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			// numeroRps must parse as a BigInteger here. The same text is reused later to build
			// the declaration Id, so it appears in two places in the document.
			tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);

			// Data e status do RPS
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			// Status is narrowed with byteValue like the RPS type, so only values from -128 to 127
			// survive unchanged, and null throws.
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);

			final TcDadosServico tcDadosServico = factory.createTcDadosServico();

			// Valores
			final TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
			// The twelve value fields all pass through Biblioteca.formatarValor. That includes
			// Aliquota, which is a rate rather than an amount, so it gets the same formatting as
			// the monetary fields.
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

			// IssRetido and ExigibilidadeIss are required, and null for either throws
			// NullPointerException at byteValue. ResponsavelRetencao, two lines down, is optional
			// and keeps null.
			tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());

			tcDadosServico.setResponsavelRetencao((nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null));
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			// Cnae text is parsed with Integer.parseInt. Any punctuation, or a value above
			// 2147483647, throws NumberFormatException, which the outer catch turns into an empty
			// result.
			tcDadosServico.setCodigoCnae((nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null));

			// Item LC
			tcDadosServico.setItemListaServico((nfseServico.getItemLc() != null ? Biblioteca.formatarString(StringUtils.leftPad(nfseServico.getItemLc(), 4, "0"), "##.##") : null));

			// The item code set just above is left-padded with zeros to 4 characters, so "105"
			// becomes "0105", before formatarString applies the "##.##" mask. Longer text is not
			// truncated. Any dots in the raw value are padded as they are, whereas
			// recepcionarLoteRpsEnvio strips them first. The municipal taxation code below turns
			// both null and "" into null.
			tcDadosServico.setCodigoTributacaoMunicipio((nfseServico.getCodigoTributacaoMunicipio() != null && !nfseServico.getCodigoTributacaoMunicipio().equals("") ? nfseServico.getCodigoTributacaoMunicipio() : null));
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			// MunicipioIncidencia and CodigoMunicipio both take getCodigoMunicipioIncidencia, so
			// the place of service always equals the incidence municipality here.
			tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());

			// Código do municipio definido como prestacao do servico
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

			final TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
			final TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
			final TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
			// The tomador follows the same rule: 11 characters select Cpf, anything else Cnpj, and
			// null throws.
			if(nfse.getTomador().getCpfCnpj().length() == 11) {
				tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
			} else {
				tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
			}
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
			// A null or empty tomador registration becomes null, so the element is left unset
			// instead of being sent empty.
			tcIdentificacaoTomador.setInscricaoMunicipal((nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null));
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			TcEndereco tcEndereco = null;
			// The address block exists only when the street is non-null. Without a street,
			// Endereco stays null even if CEP or UF are filled. With a street, the other fields
			// are copied as they are, and only the CEP passes through somenteNumeros.
			if(nfse.getTomador().getEndereco() != null) {
				tcEndereco = factory.createTcEndereco();
				tcEndereco.setEndereco(nfse.getTomador().getEndereco());
				tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
				tcEndereco.setComplemento(nfse.getTomador().getComplemento());
				tcEndereco.setBairro(nfse.getTomador().getBairro());
				tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
				tcEndereco.setUf(nfse.getTomador().getUf());
				tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
			}
			tcDadosTomador.setEndereco(tcEndereco);
			TcContato tcContato = null;

			// Telfone e Email para contato
			if(nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
				tcContato = factory.createTcContato();
				if(nfse.getTomador().getTelefone() != null) {
					tcContato.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
				}
				if(nfse.getTomador().getEmail() != null) {
					tcContato.setEmail(nfse.getTomador().getEmail());
				}
			}
			tcDadosTomador.setContato(tcContato);
			tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);

			// Gerando XML
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfse.getNumeroRps());
			// The Id is "rps" followed by numeroRps, so RPS 15 gives "rps15". Recording it here
			// lets the signing loop build the reference "#rps15". It must be set before
			// objetoEmXml so that the attribute is in the serialized text the signature refers to.
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			String xmlNfse = Abrasf200Util.objetoEmXml(gerarNfseEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "GerarNfseEnvio"));

			// Validando XML
			if(config.getValidarSchema()) {
				try {
					// The schema location is getUrlSchema() concatenated with
					// getSchemaGerarNfseEnvio(). A validation failure is printed and processing
					// continues.
					new ValidarXml().validar(xmlNfse, config.getUrlSchema() + config.getSchemaGerarNfseEnvio());
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			// The namespace is swapped only after validation, so validation runs against the
			// ABRASF namespace and signing, done below, works on the provider's final namespace.
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");

			// Assinando RPS
			if(config.getXmlAssinarGerarNfseEnvio() == 1 && config.getXmlAssinarRps() == 1) {
				for(final String s : listaRpsAssinar) {
					xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps", "InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
				}
			}
			// Logging happens after signing, so the logged text is exactly what is returned.
			if(config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlNfse, "GerarNfseEnvio", Boolean.TRUE);
			}
			// Retorno
			return xmlNfse;
		} catch(Exception e) {
			// Returning "" instead of rethrowing means the caller sees only an empty string; the
			// cause is only in the printed stack trace.
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Wraps one RPS declaration in an asynchronous EnviarLoteRpsEnvio lot and returns the text, or
	 * "" after printing any exception. The lot number is fixed at 1, its Id at "lote1", its Versao
	 * at "2.01" and QuantidadeRps at 1. Together these match the single RPS added to ListaRps. The
	 * declaration body mirrors gerarNfseEnvio apart from the item-code and taxation-code handling
	 * noted below.
	 */
	public String recepcionarLoteRpsEnvio(final Config config, final NfseCabecalho nfse) {
		try {
			final String versaoDados = "2.01";
			// The lot number is always 1, so every lot this method builds carries the same number
			// and the same Id.
			final BigInteger lote = BigInteger.valueOf(new Long(1));
			final ObjectFactory factory = new ObjectFactory();
			final List<String> listaRpsAssinar = new ArrayList<String>();
			// Montando XML
			final br.com.ixlera.nfse.schema.abrasf.v200.EnviarLoteRpsEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsEnvio();
			final TcLoteRps tcLoteRps = factory.createTcLoteRps();
			enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
			tcLoteRps.setNumeroLote(lote);
			// The Id is built from the BigInteger's text, giving "lote1". The signing step reuses
			// this value as the reference "#lote1", so the attribute and the reference cannot
			// drift apart.
			tcLoteRps.setId("lote" + tcLoteRps.getNumeroLote());
			// Versão 2.01
			tcLoteRps.setVersao(versaoDados);
			final TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
			if(nfse.getPrestador().getCpfCnpj().length() == 11) {
				tcCpfCnpjLote.setCpf(nfse.getPrestador().getCpfCnpj());
			} else {
				tcCpfCnpjLote.setCnpj(nfse.getPrestador().getCpfCnpj());
			}
			tcLoteRps.setCpfCnpj(tcCpfCnpjLote);
			// The lot's registration is passed through somenteNumeros. The prestador block below
			// reads it back from tcLoteRps, so both places always carry the same cleaned value.
			tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
			// QuantidadeRps is hard-coded to 1 and agrees with the single add to ListaRps below.
			// Adding more RPS would require changing this count as well.
			tcLoteRps.setQuantidadeRps(1);
			final TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
			tcLoteRps.setListaRps(listaRps);
			final NfseServicos nfseServico = nfse.getServicos();
			final TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			// The declaration is added to the live list returned by getRps(), which is how it ends
			// up inside ListaRps when serialized.
			listaRps.getRps().add(tcDeclaracaoPrestacaoServico);
			final TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
			tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
			tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao((nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null));
			final TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
			final TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
			if(nfse.getPrestador().getCpfCnpj().length() == 11) {
				tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
			} else {
				tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
			}
			tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
			// Reuses the lot's already-stripped registration instead of reading nfse again, unlike
			// gerarNfseEnvio, which sends the raw value.
			tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
			final TcInfRps tcInfRps = factory.createTcInfRps();
			final TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);
			final TcDadosServico tcDadosServico = factory.createTcDadosServico();
			final TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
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
			tcDadosServico.setResponsavelRetencao((nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null));
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			tcDadosServico.setCodigoCnae((nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null));
			// Unlike gerarNfseEnvio, the item code goes through somenteNumeros before being
			// zero-padded to 4 characters and masked with "##.##". Punctuation in the source
			// therefore does not take up padding positions.
			tcDadosServico.setItemListaServico((nfseServico.getItemLc() != null ? Biblioteca.formatarString(StringUtils.leftPad(Biblioteca.somenteNumeros(nfseServico.getItemLc()), 4, "0"), "##.##") : null));
			// Any non-null taxation code is converted with String.valueOf and sent, including "".
			// gerarNfseEnvio and substituirNfseEnvio turn "" into null instead.
			tcDadosServico.setCodigoTributacaoMunicipio((nfseServico.getCodigoTributacaoMunicipio() != null ? String.valueOf(nfseServico.getCodigoTributacaoMunicipio()) : null));
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
			// Código do municipio definido como prestacao do servico
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
			final TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
			final TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
			final TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
			if(nfse.getTomador().getCpfCnpj().length() == 11) {
				tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
			} else {
				tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
			}
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
			tcIdentificacaoTomador.setInscricaoMunicipal((nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null));
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			TcEndereco tcEndereco = null;
			if(nfse.getTomador().getEndereco() != null) {
				tcEndereco = factory.createTcEndereco();
				tcEndereco.setEndereco(nfse.getTomador().getEndereco());
				tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
				tcEndereco.setComplemento(nfse.getTomador().getComplemento());
				tcEndereco.setBairro(nfse.getTomador().getBairro());
				tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
				tcEndereco.setUf(nfse.getTomador().getUf());
				tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
			}
			tcDadosTomador.setEndereco(tcEndereco);
			TcContato tcContato = null;
			if(nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
				tcContato = factory.createTcContato();
				if(nfse.getTomador().getTelefone() != null) {
					tcContato.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
				}
				if(nfse.getTomador().getEmail() != null) {
					tcContato.setEmail(nfse.getTomador().getEmail());
				}
			}
			tcDadosTomador.setContato(tcContato);
			tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);
			// Gerando XML
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfse.getNumeroRps());
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			// The root QName is EnviarLoteRpsEnvio, matching the object built at the top of the
			// method.
			String xmlNfse = Abrasf200Util.objetoEmXml(enviarLoteRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsEnvio"));
			// Validando XML
			if(config.getValidarSchema()) {
				try {
					// Validation uses the schema name from getSchemaRecepcionarLoteRps() appended
					// to getUrlSchema(); failures are printed and the flow continues.
					new ValidarXml().validar(xmlNfse, config.getUrlSchema() + config.getSchemaRecepcionarLoteRps());
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			// The namespace is replaced after validation and before either signature, so both
			// signatures are computed over the provider's namespace.
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");

			// Assinando RPS
			if(config.getXmlAssinarRecepcionarLoteRps() == 1) {
				if(config.getXmlAssinarRps() == 1) {
					for(final String s : listaRpsAssinar) {
						xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps", "InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
					}
				}
				if(config.getXmlAssinarLote() == 1) {
					// The lot signature refers to "#lote1" and names EnviarLoteRpsEnvio and
					// LoteRps as the elements passed to assinaXML.
					xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsEnvio", "LoteRps", config.getXmlIdentificador());
				}
			}
			if(config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsEnvio", Boolean.TRUE);
			}
			// Retorno
			return xmlNfse;
		} catch(Exception e) {
			// As in gerarNfseEnvio, every failure ends here and the caller receives "".
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Builds the same one-RPS lot as recepcionarLoteRpsEnvio, but under the
	 * EnviarLoteRpsSincronoEnvio root, with its own schema name and signing flag. Three service
	 * fields differ from that method: the item code is sent raw, the incidence municipality goes
	 * through a null check that yields the same value, and CodigoMunicipio comes from
	 * getCodigoMunicipioIbge. Failures are printed and give "".
	 */
	public String recepcionarLoteRpsSincronoEnvio(final Config config, final NfseCabecalho nfse) {
		try {
			final String versaoDados = "2.01";
			final BigInteger lote = BigInteger.valueOf(new Long(1));
			final ObjectFactory factory = new ObjectFactory();
			final List<String> listaRpsAssinar = new ArrayList<String>();
			// Montando XML
			final br.com.ixlera.nfse.schema.abrasf.v200.EnviarLoteRpsSincronoEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsSincronoEnvio();
			final TcLoteRps tcLoteRps = factory.createTcLoteRps();
			enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
			tcLoteRps.setNumeroLote(lote);
			// The Id again comes from the fixed lot number 1 as "lote1", and the lot signature
			// below refers to "#lote1".
			tcLoteRps.setId("lote" + tcLoteRps.getNumeroLote());
			// Versão 2.01
			tcLoteRps.setVersao(versaoDados);
			final TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
			if(nfse.getPrestador().getCpfCnpj().length() == 11) {
				tcCpfCnpjLote.setCpf(nfse.getPrestador().getCpfCnpj());
			} else {
				tcCpfCnpjLote.setCnpj(nfse.getPrestador().getCpfCnpj());
			}
			tcLoteRps.setCpfCnpj(tcCpfCnpjLote);
			// The registration is cleaned once here and reused for the prestador inside the RPS,
			// as in the asynchronous lot.
			tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
			tcLoteRps.setQuantidadeRps(1);
			final TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
			tcLoteRps.setListaRps(listaRps);
			final NfseServicos nfseServico = nfse.getServicos();
			final TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
			listaRps.getRps().add(tcDeclaracaoPrestacaoServico);
			final TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
			tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
			tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
			tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao((nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null));
			final TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
			final TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
			if(nfse.getPrestador().getCpfCnpj().length() == 11) {
				tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
			} else {
				tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
			}
			tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
			tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());
			tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
			final TcInfRps tcInfRps = factory.createTcInfRps();
			final TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
			tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
			tcIdentificacaoRps.setSerie(nfse.getSerieRps());
			tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
			tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
			tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
			tcInfRps.setStatus(nfse.getStatusRps().byteValue());
			tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);
			final TcDadosServico tcDadosServico = factory.createTcDadosServico();
			final TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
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
			tcDadosServico.setResponsavelRetencao((nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null));
			tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
			tcDadosServico.setCodigoCnae((nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null));
			// The item code is copied as is, with no zero padding, digit stripping or "##.##"
			// mask. The ternary yields the same value as a direct copy, because null stays null.
			tcDadosServico.setItemListaServico((nfseServico.getItemLc() != null ? nfseServico.getItemLc() : null));
			tcDadosServico.setCodigoTributacaoMunicipio((nfseServico.getCodigoTributacaoMunicipio() != null ? String.valueOf(nfseServico.getCodigoTributacaoMunicipio()) : null));
			tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
			// This null check also returns the value unchanged. The place of service set next uses
			// getCodigoMunicipioIbge, so here it can differ from the incidence municipality,
			// unlike in the other builders.
			tcDadosServico.setMunicipioIncidencia((nfseServico.getCodigoMunicipioIncidencia() != null ? nfseServico.getCodigoMunicipioIncidencia() : null));
			// Código do municipio definido como prestacao do servico
			tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIbge());
			tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
			final TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
			final TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
			final TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
			if(nfse.getTomador().getCpfCnpj().length() == 11) {
				tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
			} else {
				tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
			}
			tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
			tcIdentificacaoTomador.setInscricaoMunicipal((nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null));
			tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
			tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
			TcEndereco tcEndereco = null;
			if(nfse.getTomador().getEndereco() != null) {
				tcEndereco = factory.createTcEndereco();
				tcEndereco.setEndereco(nfse.getTomador().getEndereco());
				tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
				tcEndereco.setComplemento(nfse.getTomador().getComplemento());
				tcEndereco.setBairro(nfse.getTomador().getBairro());
				tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
				tcEndereco.setUf(nfse.getTomador().getUf());
				tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
			}
			tcDadosTomador.setEndereco(tcEndereco);
			TcContato tcContato = null;
			if(nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
				tcContato = factory.createTcContato();
				if(nfse.getTomador().getTelefone() != null) {
					tcContato.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
				}
				if(nfse.getTomador().getEmail() != null) {
					tcContato.setEmail(nfse.getTomador().getEmail());
				}
			}
			tcDadosTomador.setContato(tcContato);
			tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);
			// Gerando XML
			tcInfDeclaracaoPrestacaoServico.setId("rps" + nfse.getNumeroRps());
			listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());
			// The root QName is EnviarLoteRpsSincronoEnvio; it is the only element name that
			// separates this document from the asynchronous one.
			String xmlNfse = Abrasf200Util.objetoEmXml(enviarLoteRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsSincronoEnvio"));
			// Validando XML
			if(config.getValidarSchema()) {
				try {
					// Validation uses getSchemaRecepcionarLoteRpsSincrono() appended to
					// getUrlSchema(), and failures are only printed.
					new ValidarXml().validar(xmlNfse, config.getUrlSchema() + config.getSchemaRecepcionarLoteRpsSincrono());
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");

			// Assinando RPS
			if(config.getXmlAssinarRecepcionarLoteRpsSincrono() == 1) {
				if(config.getXmlAssinarRps() == 1) {
					for(final String s : listaRpsAssinar) {
						xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps", "InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
					}
				}
				if(config.getXmlAssinarLote() == 1) {
					// The lot signature names EnviarLoteRpsSincronoEnvio as the root element,
					// matching the QName used for serialization.
					xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsSincronoEnvio", "LoteRps", config.getXmlIdentificador());
				}
			}
			if(config.getDebug() == Boolean.TRUE) {
				Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsSincronoEnvio", Boolean.TRUE);
			}
			// Retorno
			return xmlNfse;
		} catch(Exception e) {
			// Any failure, including a bad Cnae or RPS number, ends up as "" for the caller.
			e.printStackTrace();
			return "";
		}

	}

	/**
	 * Builds a substitution request. It combines a cancellation Pedido for the note number from
	 * respostaProvedor.getNfseSubstituida() with a new RPS declaration from nfse, both wrapped in
	 * SubstituicaoNfse. All three Ids are fixed ("substituicao1", "cancelamento1", "rps1") and
	 * match the references passed to assinaXML. Exceptions outside validation propagate to the
	 * caller.
	 */
	public String substituirNfseEnvio(final Config config, final RespostaProvedor respostaProvedor, final NfseCabecalho nfse) throws Exception {
		final NfseServicos nfseServico = nfse.getServicos();
		final ObjectFactory factory = new ObjectFactory();
		// This single TcCpfCnpj instance is attached both to the cancelled note's identification
		// and to the new RPS prestador. Both places always show the same document, and changing
		// one object would change both.
		final TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
		if(nfse.getPrestador().getCpfCnpj().length() == 11) {
			tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
		} else {
			tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
		}
		final SubstituirNfseEnvio substituirNfseEnvio = new SubstituirNfseEnvio();
		final SubstituirNfseEnvio.SubstituicaoNfse substituicaoNfse = new SubstituirNfseEnvio.SubstituicaoNfse();
		substituicaoNfse.setId("substituicao1");
		final TcPedidoCancelamento tcPedidoCancelamento = new TcPedidoCancelamento();
		final TcInfPedidoCancelamento tcInfPedidoCancelamento = new TcInfPedidoCancelamento();
		tcInfPedidoCancelamento.setId("cancelamento1");
		// The cancellation code here is 1, while cancelarNfseEnvio sends 2. Both are narrowed to
		// byte.
		tcInfPedidoCancelamento.setCodigoCancelamento(((Integer) 1).byteValue());
		final TcIdentificacaoNfse tcIdentificacaoNfse = new TcIdentificacaoNfse();
		// The municipality comes from config, while the CPF/CNPJ and registration of the cancelled
		// note come from nfse. The cancelled note's identification therefore mixes both sources.
		tcIdentificacaoNfse.setCodigoMunicipio(config.getCodigoMunicipioEmitente());
		tcIdentificacaoNfse.setCpfCnpj(tcCpfCnpjPrestador);
		tcIdentificacaoNfse.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
		// The replaced note's number is parsed with new BigInteger. Null throws
		// NullPointerException and non-digit text throws NumberFormatException, and either one
		// reaches the caller.
		tcIdentificacaoNfse.setNumero(new BigInteger(respostaProvedor.getNfseSubstituida()));
		tcInfPedidoCancelamento.setIdentificacaoNfse(tcIdentificacaoNfse);
		tcPedidoCancelamento.setInfPedidoCancelamento(tcInfPedidoCancelamento);
		substituicaoNfse.setPedido(tcPedidoCancelamento);
		// Montando Rps
		final TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico = factory.createTcDeclaracaoPrestacaoServico();
		final TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico = new TcInfDeclaracaoPrestacaoServico();
		tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(tcInfDeclaracaoPrestacaoServico);
		tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
		tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
		tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
		tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao((nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null));
		final TcIdentificacaoPrestador tcIdentificacaoPrestador = factory.createTcIdentificacaoPrestador();
		tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);
		// The registration is copied as given, without the somenteNumeros step the lot methods
		// apply.
		tcIdentificacaoPrestador.setInscricaoMunicipal(nfse.getPrestador().getInscricaoMunicipal());
		tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);
		final TcInfRps tcInfRps = factory.createTcInfRps();
		final TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
		tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
		tcIdentificacaoRps.setSerie(nfse.getSerieRps());
		tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
		tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);
		tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
		tcInfRps.setStatus(nfse.getStatusRps().byteValue());
		tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);
		final TcDadosServico tcDadosServico = factory.createTcDadosServico();
		final TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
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
		tcDadosServico.setResponsavelRetencao((nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null));
		tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
		// Cnae follows the same Integer.parseInt rule as in gerarNfseEnvio. Here, though, a
		// NumberFormatException reaches the caller instead of being turned into "".
		tcDadosServico.setCodigoCnae((nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null));
		// Formatando item lc 0000
		tcDadosServico.setItemListaServico((nfseServico.getItemLc() != null ? Biblioteca.formatarString(StringUtils.leftPad(nfseServico.getItemLc(), 4, "0"), "##.##") : null));
		// As in gerarNfseEnvio, the item code above is zero-padded to 4 characters and masked with
		// "##.##", and a null or empty taxation code becomes null.
		tcDadosServico.setCodigoTributacaoMunicipio((nfseServico.getCodigoTributacaoMunicipio() != null && !nfseServico.getCodigoTributacaoMunicipio().equals("") ? nfseServico.getCodigoTributacaoMunicipio() : null));
		tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
		tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia());
		// Código do municipio definido como prestacao do servico
		tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIncidencia());
		tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);
		final TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();
		final TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
		final TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
		if(nfse.getTomador().getCpfCnpj().length() == 11) {
			tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
		} else {
			tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
		}
		tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);
		tcIdentificacaoTomador.setInscricaoMunicipal((nfse.getTomador().getInscricaoMunicipal() != null && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null));
		tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);
		tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());
		TcEndereco tcEndereco = null;
		if(nfse.getTomador().getEndereco() != null) {
			tcEndereco = factory.createTcEndereco();
			tcEndereco.setEndereco(nfse.getTomador().getEndereco());
			tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
			tcEndereco.setComplemento(nfse.getTomador().getComplemento());
			tcEndereco.setBairro(nfse.getTomador().getBairro());
			tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
			tcEndereco.setUf(nfse.getTomador().getUf());
			tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
		}
		tcDadosTomador.setEndereco(tcEndereco);
		TcContato tcContato = null;
		if(nfse.getTomador().getTelefone() != null || nfse.getTomador().getEmail() != null) {
			tcContato = factory.createTcContato();
			if(nfse.getTomador().getTelefone() != null) {
				tcContato.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
			}
			if(nfse.getTomador().getEmail() != null) {
				tcContato.setEmail(nfse.getTomador().getEmail());
			}
		}
		tcDadosTomador.setContato(tcContato);
		tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);
		// The RPS Id is the fixed "rps1" rather than "rps" plus the RPS number used by the other
		// builders. The signing reference "#rps1" depends on this exact value.
		tcInfDeclaracaoPrestacaoServico.setId("rps1");
		substituicaoNfse.setRps(tcDeclaracaoPrestacaoServico);
		substituirNfseEnvio.setSubstituicaoNfse(substituicaoNfse);
		// Gerando XML
		String xml = Abrasf200Util.objetoEmXml(substituirNfseEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "SubstituirNfseEnvio"));
		// Validando XML
		if(config.getValidarSchema()) {
			try {
				// Validation uses getSchemaSubstituirNfse() appended to getUrlSchema(), and
				// failures are printed without stopping.
				new ValidarXml().validar(xml, config.getUrlSchema() + config.getSchemaSubstituirNfse());
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
		xml = xml.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"" + config.getXmlNameSpace() + "\"");

		// Assinando XML
		if(config.getXmlAssinarSubstituirNfse() == 1) {
			// Under the outer getXmlAssinarSubstituirNfse() flag, three independent flags apply in
			// order: the cancellation Pedido first, then the RPS, then the outer SubstituicaoNfse.
			// Inner parts are therefore signed before the element that contains them.
			// getXmlAssinarLote() is the same flag the lot methods use for their lot signature.
			if(config.getXmlAssinarCancelarNfse() == 1) {
				xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#cancelamento1", "Pedido", "InfPedidoCancelamento", config.getXmlIdentificador());
			}
			if(config.getXmlAssinarRps() == 1) {
				xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#rps1", "Rps", "InfDeclaracaoPrestacaoServico", config.getXmlIdentificador());
			}
			// The outer signature is applied last, over a document that already holds the inner
			// signatures, with "#substituicao1" pointing at the Id set on SubstituicaoNfse.
			if(config.getXmlAssinarLote() == 1) {
				xml = Biblioteca.assinaXML(xml, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#substituicao1", "SubstituirNfseEnvio", "SubstituicaoNfse", config.getXmlIdentificador());
			}
		}
		// Logs the final text after every optional signature, under the SubstituirNfseEnvio label.
		if(config.getDebug() == Boolean.TRUE) {
			Biblioteca.mostrarLogDfe(xml, "SubstituirNfseEnvio", Boolean.TRUE);
		}
		// Retorno
		return xml;
	}
}
