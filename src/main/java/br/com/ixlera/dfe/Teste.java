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
			certificado.setCaminhoArquivo("D:\\Projetos\\java\\Sistema\\branches\\v1-9-013\\certificado.pfx");
			certificado.setSenha("SENHA_CERTIFICADO".toCharArray());
			
			Config config = new Config();
			config.setAmbiente(2);
			config.setCertificadoUtil(certificado);
			config.setCodigoUf(50);
			config.setSiglaUf("MS");
			
			statusServico(config);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private static void statusServico(Config config) throws Exception {
		RespostaSefaz respostaSefaz = new RespostaSefaz();
		Nfe4.statusServico(config, respostaSefaz);
	}
}
