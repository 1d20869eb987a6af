/*
 * Command-line check that builds a certificate and a Config from optional arguments, then runs
 * Nfe4.statusServico and prints the two reason messages left in the response.
 */
package br.com.ixlera.dfe;

import br.com.ixlera.core.util.CertificadoUtil;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;

public class Teste {
	@SuppressWarnings("all")
	public static void main(String[] args) {				
		try {

			CertificadoUtil certificado = new CertificadoUtil();
			certificado.setTipo(2);
			// The first and second arguments override the built-in certificate file path and
			// password; if either is missing, its default is used.
			certificado.setCaminhoArquivo(args.length > 0 ? args[0] : "D:\\Projetos\\java\\Sistema\\branches\\v1-9-013\\certificado.pfx");
			certificado.setSenha((args.length > 1 ? args[1] : "SENHA_CERTIFICADO").toCharArray());
			
			Config config = new Config();
			config.setAmbiente(2);
			config.setCertificadoUtil(certificado);
			config.setCodigoUf(50);
			config.setSiglaUf("MS");
			config.setModelo("55");
			config.setDebug(true);
			
			statusServico(config);
			
		} catch (Exception e) {
			// Any failure is only printed, so main still returns normally.
			e.printStackTrace();
		}
	}
	
	private static void statusServico(Config config) throws Exception {
		RespostaSefaz respostaSefaz = new RespostaSefaz();
		Nfe4.statusServico(config, respostaSefaz);
		System.out.println(respostaSefaz.getxMotivo1() + " " + respostaSefaz.getxMotivo2());
	}
}
