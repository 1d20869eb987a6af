/*
 * Static entry points for the DPS flow. Each method builds a fresh DPS sender and returns whatever
 * that sender's enviar yields for the given Config and RespostaSefaz, so no state is shared
 * between calls.
 */
package br.com.ixlera.nfse;

import br.com.ixlera.nfse.modelo.RespostaSefaz;
import br.com.ixlera.nfse.provedor.betha.dps100.ConsultarStatusDps;
import br.com.ixlera.nfse.provedor.betha.dps100.RecepcionarDps;
import br.com.ixlera.nfse.provedor.betha.dps100.RecepcionarEventoCancelamento;
import br.com.ixlera.nfse.util.Config;

public class Nfse1 {
	
	/**
	 * DPS Emissão de NFSE por documento de prestacao de servicos
	 * 
	 * @param config
	 * @param respostaSefaz
	 */
	public static RespostaSefaz recepcionaDps(final Config config, final RespostaSefaz respostaSefaz) throws Exception {
		return new RecepcionarDps().enviar(config, respostaSefaz);
	}
	
	/**
	 * A new sender is created on each call, so a status query carries nothing over from an earlier
	 * emission in this class.
	 */
	public static RespostaSefaz consultarStatusDps(final Config config, final RespostaSefaz respostaSefaz) throws Exception {
		return new ConsultarStatusDps().enviar(config, respostaSefaz);
	}
	
	
	
	public static RespostaSefaz recepcionarEventoCancelamento(final Config config, final RespostaSefaz respostaSefaz) throws Exception {
		return new RecepcionarEventoCancelamento().enviar(config, respostaSefaz);
	}
	
	
	
}
