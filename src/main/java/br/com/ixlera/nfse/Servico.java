/*
 * Routes each NFS-e operation to a provider-specific sender class chosen from
 * config.getProvedorServico(), then returns that sender's RespostaProvedor unchanged. Every
 * operation method follows the same chain: providers with a dedicated class are matched first,
 * some operations reject a provider outright, and anything unmatched falls back to a generic
 * sender. Before that generic sender runs, provider settings are loaded from an .ini file. Nothing
 * is cached, so each call re-reads the .ini file and builds new sender objects.
 */
package br.com.ixlera.nfse;

import br.com.ixlera.nfse.danfse.modelo1;
import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.provedor.fiorilli.GerarNfseEnvio;
import br.com.ixlera.nfse.provedor.fiorilli.RecepcionarLoteRpsSincrono;
import br.com.ixlera.nfse.provedor.fiorilli.SubstituirNfse;
import br.com.ixlera.nfse.provedor.issnet.CancelarNfse;
import br.com.ixlera.nfse.provedor.issnet.ConsultarLoteRps;
import br.com.ixlera.nfse.provedor.issnet.ConsultarNfsePorRps;
import br.com.ixlera.nfse.provedor.issnet.RecepcionarLoteRps;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.IniUtil;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.enums.ProvedorEnum;

import java.io.File;

public class Servico {
	
	/**
	 * Recepcionar lote rps
	 * 
	 * @param config
	 * @param resposta
	 * @param rps
	 */
	public static RespostaProvedor recepcionarLoteRps(Config config, final RespostaProvedor resposta, final NfseCabecalho rps) throws Exception {
		// Branch order matters: a provider value that matches none of these constants reaches the
		// generic .ini fallback at the end rather than failing here.
		if(config.getProvedorServico() == ProvedorEnum.ISSNET.getValor()){	
			return new RecepcionarLoteRps().enviar(config, resposta, rps);
		}else if(config.getProvedorServico() == ProvedorEnum.FIORILLI.getValor()){	
			if(config.getCodigoMunicipioEmitente() == 5006002){
			}
			return new br.com.ixlera.nfse.provedor.fiorilli.RecepcionarLoteRps().enviar(config, resposta, rps);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V100.getValor()){	
			return new br.com.ixlera.nfse.provedor.betha100.RecepcionarLoteRps().enviar(config, resposta, rps);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V202.getValor()){	
			// For this municipality code the CNAE is cleared on the caller's rps before sending,
			// so the caller still sees it as null after the call returns.
			if(config.getCodigoMunicipioEmitente() == 5003702){
				rps.getServicos().setCnae(null);
			}
			return new br.com.ixlera.nfse.provedor.betha202.RecepcionarLoteRps().enviar(config, resposta, rps);
		}else if(config.getProvedorServico() == ProvedorEnum.QUALITYSISTEMAS.getValor()){	
			return new br.com.ixlera.nfse.provedor.qualitysistemas.RecepcionarLoteRps().enviar(config, resposta, rps);
		}else{	
			// The .ini path is urlIniProvedor, the provider name and ".ini" joined directly, with
			// no separator added. For example, "/cfg/" with name "X" gives "/cfg/X.ini", but
			// "/cfg" would give "/cfgX.ini", so the configured directory must end with a
			// separator.
			String provedor = ProvedorEnum.getByValor(config.getProvedorServico()).getNome();
			String nomeArquivoIni  = config.getUrlIniProvedor()+provedor+".ini";
			File file = new File(nomeArquivoIni);
			if(file.exists()){
				// The loaded provider settings are passed on through the reassigned local config.
				// Whether the caller's own Config object changes depends on what carregarProvedor
				// returns.
				config = IniUtil.carregarProvedor(config, nomeArquivoIni);
				return new br.com.ixlera.nfse.provedor.generico.RecepcionarLoteRps().enviar(config, resposta, rps);
			}else{
				// A provider with no dedicated class and no .ini file cannot be served at all, so
				// the call fails here instead of sending.
				throw new Exception("O Provedor solicitado não está configurado!");
			}
		}
	}
	
	/**
	 * Same dispatch as recepcionarLoteRps, but fewer providers have a dedicated synchronous class.
	 * The _V100 and quality-systems constants are not matched here, so they fall through to the
	 * generic .ini path.
	 */
	public static RespostaProvedor recepcionarLoteRpsSincrono(Config config, final RespostaProvedor resposta, final NfseCabecalho rps) throws Exception {
		// This provider is rejected before the fallback, so it never reaches the generic sender
		// even if an .ini file exists for it.
		if(config.getProvedorServico() == ProvedorEnum.ISSNET.getValor()){	
			throw new Exception("O Serviço não existe para o provedor solicitado!");
		}else if(config.getProvedorServico() == ProvedorEnum.FIORILLI.getValor()){	
			if(config.getCodigoMunicipioEmitente() == 5006002){
			}
			return new RecepcionarLoteRpsSincrono().enviar(config, resposta, rps);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V202.getValor()){	
			// This repeats the CNAE clearing from recepcionarLoteRps, so the synchronous path
			// sends the same data for this municipality.
			if(config.getCodigoMunicipioEmitente() == 5003702){
				rps.getServicos().setCnae(null);
			}
			return new br.com.ixlera.nfse.provedor.betha202.RecepcionarLoteRpsSincrono().enviar(config, resposta, rps);
		}else{
			String provedor = ProvedorEnum.getByValor(config.getProvedorServico()).getNome();
			String nomeArquivoIni  = config.getUrlIniProvedor()+provedor+".ini";
			File file = new File(nomeArquivoIni);
			if(file.exists()){
				config = IniUtil.carregarProvedor(config, nomeArquivoIni);
				return new br.com.ixlera.nfse.provedor.generico.RecepcionarLoteRpsSincrono().enviar(config, resposta, rps);
			}else{
				throw new Exception("O Provedor solicitado não está configurado!");
			}
		}
	}
	
	/**
	 * Direct generation uses the same provider split as the synchronous lot method: one provider
	 * is rejected, two have dedicated classes, and the rest go to the generic .ini sender.
	 */
	public static RespostaProvedor gerarNfseEnvio(Config config, final RespostaProvedor resposta, final NfseCabecalho rps) throws Exception {
		if(config.getProvedorServico() == ProvedorEnum.ISSNET.getValor()){	
			throw new Exception("O Serviço não existe para o provedor solicitado!");
		}else if(config.getProvedorServico() == ProvedorEnum.FIORILLI.getValor()){	
			if(config.getCodigoMunicipioEmitente() == 5006002){
			}
			return new GerarNfseEnvio().enviar(config, resposta, rps);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V202.getValor()){	
			if(config.getCodigoMunicipioEmitente() == 5003702){
				rps.getServicos().setCnae(null);
			}
			return new br.com.ixlera.nfse.provedor.betha202.GerarNfseEnvio().enviar(config, resposta, rps);
		}else{
			String provedor = ProvedorEnum.getByValor(config.getProvedorServico()).getNome();
			String nomeArquivoIni  = config.getUrlIniProvedor()+provedor+".ini";
			File file = new File(nomeArquivoIni);
			if(file.exists()){
				config = IniUtil.carregarProvedor(config, nomeArquivoIni);
				return new br.com.ixlera.nfse.provedor.generico.GerarNfseEnvio().enviar(config, resposta, rps);
			}else{
				throw new Exception("O Provedor solicitado não está configurado!");
			}
		}
	}
	
	/**
	 * Queries take no rps, only the response object, so nothing is modified on outgoing data
	 * before dispatch.
	 */
	public static RespostaProvedor consultarLoteRps(Config config, final RespostaProvedor resposta) throws Exception {
		if(config.getProvedorServico() == ProvedorEnum.ISSNET.getValor()){	
			return new ConsultarLoteRps().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.FIORILLI.getValor()){
			return new br.com.ixlera.nfse.provedor.fiorilli.ConsultarLoteRps().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V100.getValor()){
			return new br.com.ixlera.nfse.provedor.betha100.ConsultarLoteRps().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V202.getValor()){	
			return new br.com.ixlera.nfse.provedor.betha202.ConsultarLoteRps().enviar(config, resposta);
		}else{
			String provedor = ProvedorEnum.getByValor(config.getProvedorServico()).getNome();
			String nomeArquivoIni  = config.getUrlIniProvedor()+provedor+".ini";
			File file = new File(nomeArquivoIni);
			if(file.exists()){
				config = IniUtil.carregarProvedor(config, nomeArquivoIni);
				return new br.com.ixlera.nfse.provedor.generico.ConsultarLoteRps().enviar(config, resposta);
			}else{
				throw new Exception("O Provedor solicitado não está configurado!");
			}
		}
	}
	
	/**
	 * Same routing as consultarLoteRps: four constants map to dedicated classes and all others
	 * need an .ini file.
	 */
	public static RespostaProvedor consultarNfsePorRps(Config config, final RespostaProvedor resposta) throws Exception {
		if(config.getProvedorServico() == ProvedorEnum.ISSNET.getValor()){	
			return new ConsultarNfsePorRps().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.FIORILLI.getValor()){	
			if(config.getCodigoMunicipioEmitente() == 5006002){
			}
			return new br.com.ixlera.nfse.provedor.fiorilli.ConsultarNfsePorRps().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V100.getValor()){	
			return new br.com.ixlera.nfse.provedor.betha100.ConsultarNfsePorRps().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V202.getValor()){	
			return new br.com.ixlera.nfse.provedor.betha202.ConsultarNfsePorRps().enviar(config, resposta);
		}else{
			String provedor = ProvedorEnum.getByValor(config.getProvedorServico()).getNome();
			String nomeArquivoIni  = config.getUrlIniProvedor()+provedor+".ini";
			File file = new File(nomeArquivoIni);
			if(file.exists()){
				config = IniUtil.carregarProvedor(config, nomeArquivoIni);
				return new br.com.ixlera.nfse.provedor.generico.ConsultarNfsePorRps().enviar(config, resposta);
			}else{
				throw new Exception("O Provedor solicitado não está configurado!");
			}
		}
	}
	
	public static RespostaProvedor cancelarNfse(Config config, final RespostaProvedor resposta) throws Exception {
		// This check has to come first because the later comparisons against int literals unbox
		// the municipality code. Without it, a null code would fail with an exception only in the
		// branches that make that comparison.
		if(config.getCodigoMunicipioEmitente() == null){
			throw new Exception("O código do município do emitente não foi informado!");
		}
		if(config.getProvedorServico() == ProvedorEnum.ISSNET.getValor()){	
			return new CancelarNfse().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.FIORILLI.getValor()){	
			if(config.getCodigoMunicipioEmitente() == 5006002){
			}
			return new br.com.ixlera.nfse.provedor.fiorilli.CancelarNfse().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V100.getValor()){	
			return new br.com.ixlera.nfse.provedor.betha100.CancelarNfse().enviar(config, resposta);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V202.getValor()){	
			return new br.com.ixlera.nfse.provedor.betha202.CancelarNfse().enviar(config, resposta);
		}else{
			String provedor = ProvedorEnum.getByValor(config.getProvedorServico()).getNome();
			String nomeArquivoIni  = config.getUrlIniProvedor()+provedor+".ini";
			File file = new File(nomeArquivoIni);
			if(file.exists()){
				config = IniUtil.carregarProvedor(config, nomeArquivoIni);
				return new br.com.ixlera.nfse.provedor.generico.CancelarNfse().enviar(config, resposta);
			}else{
				throw new Exception("O Provedor solicitado não está configurado!");
			}
		}
	}
	
	/**
	 * Substitution requires the municipality code just as cancellation does. Unlike emission, no
	 * CNAE clearing happens on rps here, even for the municipality code handled in the other
	 * methods.
	 */
	public static RespostaProvedor substituirNfse(Config config, final RespostaProvedor resposta, final NfseCabecalho rps) throws Exception {
		if(config.getCodigoMunicipioEmitente() == null){
			throw new Exception("O código do município do emitente não foi informado!");
		}
		// This provider is rejected explicitly, ahead of the generic fallback.
		if(config.getProvedorServico() == ProvedorEnum.ISSNET.getValor()){	
			throw new Exception("O Serviço não está disponível para o provedor solicitado!");
		}else if(config.getProvedorServico() == ProvedorEnum.FIORILLI.getValor()){	
			if(config.getCodigoMunicipioEmitente() == 5006002){
			}
			return new SubstituirNfse().enviar(config, resposta, rps);
		}else if(config.getProvedorServico() == ProvedorEnum.BETHA_V202.getValor()){	
			return new br.com.ixlera.nfse.provedor.betha202.SubstituirNfse().enviar(config, resposta, rps);
		}else{
			String provedor = ProvedorEnum.getByValor(config.getProvedorServico()).getNome();
			String nomeArquivoIni  = config.getUrlIniProvedor()+provedor+".ini";
			File file = new File(nomeArquivoIni);
			if(file.exists()){
				config = IniUtil.carregarProvedor(config, nomeArquivoIni);
				return new br.com.ixlera.nfse.provedor.generico.SubstituirNfse().enviar(config, resposta, rps);
			}else{
				throw new Exception("O Provedor solicitado não está configurado!");
			}
		}
	}
	
	/**
	 * PDF generation ignores the provider setting entirely: every rps is rendered by the single
	 * modelo1 layout, and the File it produces is returned as is.
	 */
	public static File  danfsePdf(final Config config, final NfseCabecalho rps) throws Exception {
		modelo1 modelo = new modelo1();		
		return modelo.gerar(config, rps);
	}
	
	
}
