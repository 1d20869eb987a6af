/*
 * Static entry points for CT-e 4.00 operations. Most methods pass the caller's CteConfig and
 * RespostaSefaz straight to the matching class in the cte4 package and return whatever that class
 * returns. The RespostaSefaz object goes in carrying request data, such as the access key, and is
 * read back for the service's answer. No validation or exception handling is added here.
 */
package br.com.ixlera.dfe;

import br.com.ixlera.dfe.cte4.Cancelamento;
import br.com.ixlera.dfe.cte4.CartaCorrecao;
import br.com.ixlera.dfe.cte4.ConsultaSituacao;
import br.com.ixlera.dfe.cte4.DistribuicaoDfe;
import br.com.ixlera.dfe.cte4.Recepcao;
import br.com.ixlera.dfe.cte4.StatusServico;
import br.com.ixlera.dfe.cte4.modelo.CteCceCorrecao;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.CteConfig;

import java.util.List;

public class Cte4 {

    public static RespostaSefaz recepcao(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        // Any exception from Recepcao.enviar reaches the caller unchanged, because this method
        // neither catches nor wraps it.
        return Recepcao.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz consultaSituacao(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        return ConsultaSituacao.consultar(config, respostaSefaz);
    }

    public static RespostaSefaz cancelamento(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        return Cancelamento.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz statusServico(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        return StatusServico.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz consultaCadastro(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        // TODO implementar ConsultaCadastro cte4
        return null;
    }

    /**
     * The correction list is the only extra argument in this class. It is handed unchanged to
     * CartaCorrecao, which builds one correction element per entry and sends them all in a single
     * event.
     */
    public static RespostaSefaz cartaCorrecao(CteConfig config, RespostaSefaz respostaSefaz, List<CteCceCorrecao> listaCorrecao) throws Exception {
        return CartaCorrecao.enviar(config, respostaSefaz, listaCorrecao);
    }

    public static RespostaSefaz distribuicaoDfe(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        return DistribuicaoDfe.distribuicaoDfe(config, respostaSefaz);
    }

    public static RespostaSefaz manifestacaoCte(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        // TODO implementar ManifestacaoCte cte4
        return null;
    }

    public static RespostaSefaz epec(CteConfig config, RespostaSefaz respostaSefaz) throws Exception {
        // TODO implementar Epec cte4
        return null;
    }

}
