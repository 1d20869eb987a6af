/*
 * Holds three static operations that each ignore their config and response arguments and return
 * null.
 */
package br.com.ixlera.dfe;

import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;

public class Gnre2 {

	/**
	 * Callers get null here, not the respostaSefaz they passed in, so results must not be read
	 * from the return value.
	 */
	public static RespostaSefaz LoteRecepcao(Config config, RespostaSefaz respostaSefaz) throws Exception {

		return null;
	}

	public static RespostaSefaz ResultadoLote(Config config, RespostaSefaz respostaSefaz) throws Exception {

		return null;
	}

	public static RespostaSefaz ConfigUF(Config config, RespostaSefaz respostaSefaz) throws Exception {

		return null;
	}
}
