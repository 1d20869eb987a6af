/*
 * Static entry points for NF-e 4.00 operations, all taking a Config and a RespostaSefaz. Most
 * methods forward both objects unchanged to one class in the nfe4 package and return that class's
 * result, usually the same response object filled with the service's answer. Exceptions from the
 * delegates propagate to the caller as they are.
 */
package br.com.ixlera.dfe;

import br.com.ixlera.dfe.nfe4.Autorizacao;
import br.com.ixlera.dfe.nfe4.Cancelamento;
import br.com.ixlera.dfe.nfe4.CartaCorrecao;
import br.com.ixlera.dfe.nfe4.ConsultaCadastro;
import br.com.ixlera.dfe.nfe4.ConsultaProtocolo;
import br.com.ixlera.dfe.nfe4.ConsultaRecibo;
import br.com.ixlera.dfe.nfe4.Inutilizacao;
import br.com.ixlera.dfe.nfe4.ManifestacaoDestinatario;
import br.com.ixlera.dfe.nfe4.StatusServico;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;

public class Nfe4 {

    public static RespostaSefaz autorizacao(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return Autorizacao.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz consultaRecibo(Config config, RespostaSefaz respostaSefaz) throws Exception {
        // The receipt query and the protocol query below go to two separate classes, each called
        // through a method named after the query rather than enviar.
        return ConsultaRecibo.consultaRecibo(config, respostaSefaz);
    }

    public static RespostaSefaz consultaProtocolo(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return ConsultaProtocolo.consultaProtocolo(config, respostaSefaz);
    }

    public static RespostaSefaz cancelamento(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return Cancelamento.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz inutilizacao(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return Inutilizacao.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz statusServico(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return StatusServico.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz consultaCadastro(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return ConsultaCadastro.enviar(config, respostaSefaz);
    }

    /**
     * Unlike the CT-e version, this call takes no separate correction list, so whatever the
     * correction needs has to travel inside config or respostaSefaz.
     */
    public static RespostaSefaz cartaCorrecao(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return CartaCorrecao.enviar(config, respostaSefaz);
    }

    public static RespostaSefaz distribuicaoDfe(Config config, RespostaSefaz respostaSefaz) throws Exception {
        // Document distribution has no class of its own here; it is served by
        // ManifestacaoDestinatario, the same class that backs manifestacaoNfe below.
        return ManifestacaoDestinatario.distribuicaoDfe(config, respostaSefaz);
    }

    public static RespostaSefaz manifestacaoNfe(Config config, RespostaSefaz respostaSefaz) throws Exception {
        return ManifestacaoDestinatario.manifestacaoNfe(config, respostaSefaz);
    }

    public static RespostaSefaz epec(Config config, RespostaSefaz respostaSefaz) throws Exception {
        // TODO implementar Epec nfe4
        return null;
    }

}
