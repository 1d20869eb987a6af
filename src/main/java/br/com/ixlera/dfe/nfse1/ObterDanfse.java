/*
 * Downloads the DANFSE for the key in getChNfse with an HTTP GET and stores the returned stream in
 * the same RespostaSefaz. On any exception, enviada stays false and xMotivo1 gets a connection
 * message instead of an error being thrown.
 */
package br.com.ixlera.dfe.nfse1;

import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.HttpUtil;

import java.io.InputStream;

public class ObterDanfse {
	public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {
		String url = "https://adn.nfse.gov.br/danfse/" + respostaSefaz.getChNfse();
		respostaSefaz.setEnviada(false);
		InputStream retorno = null;
		try {			
			retorno = HttpUtil.clienteGet2(config, url);
			respostaSefaz.setEnviada(true);
			respostaSefaz.setRespostaArquivo(retorno);
		} catch (Exception e) {
			respostaSefaz.setEnviada(false);
			respostaSefaz.setxMotivo1("Erro ao realizar a consulta, possível erro de conexão...");
		}
		return respostaSefaz;
	}
}
