package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;

public class ConsultarNfsePorRps {

    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor) throws Exception {
        respostaProvedor.setEnviada(false);
        String xmlRetorno = "";
        return respostaProvedor;
    }
}
