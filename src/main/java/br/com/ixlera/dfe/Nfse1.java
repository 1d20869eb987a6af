/*
 * Static entry points for NFS-e operations, covering DPS submission, DPS and NFS-e lookups by
 * access key, sending and querying events, and fetching the DANFSE. Every method forwards the
 * Config and RespostaSefaz it receives to the enviar method of one nfse1 class and returns that
 * result unchanged, with any exception propagating.
 */
package br.com.ixlera.dfe;

import br.com.ixlera.dfe.nfse1.ConsultarDpsPorChaveAcesso;
import br.com.ixlera.dfe.nfse1.ConsultarEvento;
import br.com.ixlera.dfe.nfse1.ConsultarNfsePorChaveAcesso;
import br.com.ixlera.dfe.nfse1.EnviarEvento;
import br.com.ixlera.dfe.nfse1.ObterDanfse;
import br.com.ixlera.dfe.nfse1.RecepcionaDps;
import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;

public class Nfse1 {

    public static RespostaSefaz recepcionaDps(Config config, RespostaSefaz respostaSefaz) throws Exception {
        // The same RespostaSefaz type carries both the request data in and the service's answer
        // out for all six operations.
        return RecepcionaDps.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz consultarDpsPorChaveAcesso(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return ConsultarDpsPorChaveAcesso.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz consultarNfsePorChaveAcesso(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return ConsultarNfsePorChaveAcesso.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz enviarEvento(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return EnviarEvento.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz consultarEvento(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return ConsultarEvento.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz obterDanfse(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return ObterDanfse.enviar(config, respostaSefaz);
    }

}
