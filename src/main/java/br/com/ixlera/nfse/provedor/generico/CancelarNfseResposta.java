/*
 * Interprets the unwrapped reply to a cancellation request and records the outcome on
 * RespostaProvedor. retorno picks the handler for the configured abrasf layout. Each handler
 * parses the XML into that layout's response class and joins every returned message into readable
 * text. It marks the NFS-e as cancelled when a cancellation confirmation is present, or when the
 * reply reports it was already cancelled. The five handlers follow the same steps and differ only
 * in their schema classes and in abrasf200 reading the cancellation from a list.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.schema.abrasf.v200.RetCancelamento;
import br.com.ixlera.nfse.schema.abrasf.v200.TcCancelamentoNfse;
import br.com.ixlera.nfse.schema.abrasf.v200.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.abrasf.v201.TcRetCancelamento;
import br.com.ixlera.nfse.util.Abrasf200Util;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Abrasf202Util;
import br.com.ixlera.nfse.util.Abrasf203Util;
import br.com.ixlera.nfse.util.Abrasf204Util;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;

public class CancelarNfseResposta {

    /**
     * The layout must match the one used to build the request, since each handler parses with that
     * version's classes. An unknown layout throws, which CancelarNfse.enviar turns into its
     * connection error reply.
     */
    public static RespostaProvedor retorno(Config config, RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        switch (config.getXmlLayout()){
            case "abrasf200":
                respostaProvedor = abrasf200(respostaProvedor, xmlRetorno);
                break;
            case "abrasf201":
                respostaProvedor = abrasf201(respostaProvedor, xmlRetorno);
                break;
            case "abrasf202":
                respostaProvedor = abrasf202(respostaProvedor, xmlRetorno);
                break;
            case "abrasf203":
                respostaProvedor = abrasf203(respostaProvedor, xmlRetorno);
                break;
            case "abrasf204":
                respostaProvedor = abrasf204(respostaProvedor, xmlRetorno);
                break;
            default:
                throw new Exception("Objeto não mapeado em: CancelarNfseResposta");
        }
        return respostaProvedor;
    }

    public static RespostaProvedor abrasf200(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        // Reset first so a true left on the same object by an earlier call cannot survive; only
        // the two checks below can set it to true.
        respostaProvedor.setCancelada(false);

        br.com.ixlera.nfse.schema.abrasf.v200.CancelarNfseResposta cancelarNfseResposta = Abrasf200Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v200.CancelarNfseResposta.class);
        // Stays empty when the reply carries no messages, and motivo1 is then set to the empty
        // string.
        String msgRetorno = "";

        //Esta parte verifica se recebo as mensagens de retorno ou o retorno do cancelamento
        if (cancelarNfseResposta.getListaMensagemRetorno() != null) {

            if (cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                // Each message adds a code line and a text line, plus a correction line only when
                // the correction is neither null nor empty. For example, code C, text M and a null
                // correction give "Código: C\nMensagem: M\n".
                for (TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && m.getCorrecao().equals("") == false) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }

                // This check runs on the raw XML rather than the parsed messages, so E79 or the
                // already-cancelled phrase anywhere in the reply makes the outcome cancelled. A
                // repeated request on an NFS-e that was already cancelled is therefore reported as
                // a success.
                if (xmlRetorno.contains("E79") || xmlRetorno.contains("NFS-e já está cancelada")){
                    respostaProvedor.setCancelada(true);
                }

            }
        }

        // Checked independently of the messages, so a confirmation marks the NFS-e cancelled even
        // when messages were also returned.
        if (cancelarNfseResposta.getRetCancelamento() != null){
            RetCancelamento tcRetCancelamento = cancelarNfseResposta.getRetCancelamento();
            // In this layout the cancellation is a list, and only its first entry's confirmation
            // is read. The raw reply is stored in xml only on this confirmed path, not for the
            // already-cancelled case.
            if ((tcRetCancelamento.getNfseCancelamento().get(0)).getConfirmacao() != null){
                respostaProvedor.setCancelada(true);
                respostaProvedor.setXml(xmlRetorno);
            }
        }


        // Always overwrites motivo1, so a reply without messages clears any earlier text.
        respostaProvedor.setMotivo1(msgRetorno);

        return respostaProvedor;
    }

    /**
     * Same steps as abrasf200 with the v201 classes; here the cancellation holds a single
     * NfseCancelamento rather than a list.
     */
    public static RespostaProvedor abrasf201(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        respostaProvedor.setCancelada(false);

        br.com.ixlera.nfse.schema.abrasf.v201.CancelarNfseResposta cancelarNfseResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v201.CancelarNfseResposta.class);
        String msgRetorno = "";
        if (cancelarNfseResposta.getListaMensagemRetorno() != null) {
            if (cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && m.getCorrecao().equals("") == false) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }

                // Same raw-text test as in abrasf200, applied to the whole reply and not only to
                // the message fields.
                if (xmlRetorno.contains("E79") == true || xmlRetorno.contains("NFS-e já está cancelada")){
                    respostaProvedor.setCancelada(true);
                }
            }
        }

        if (cancelarNfseResposta.getRetCancelamento() != null){
            TcRetCancelamento tcRetCancelamento = cancelarNfseResposta.getRetCancelamento();
            // A non-null confirmation is the only evidence of a fresh cancellation, and only this
            // path stores the reply XML.
            if (tcRetCancelamento.getNfseCancelamento().getConfirmacao() != null){
                respostaProvedor.setCancelada(true);
                respostaProvedor.setXml(xmlRetorno);
            }
        }

        respostaProvedor.setMotivo1(msgRetorno);

        return respostaProvedor;

    }

    /**
     * Same steps as abrasf201 with the v202 classes, including the single NfseCancelamento.
     */
    public static RespostaProvedor abrasf202(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        respostaProvedor.setCancelada(false);

        br.com.ixlera.nfse.schema.abrasf.v202.CancelarNfseResposta cancelarNfseResposta = Abrasf202Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v202.CancelarNfseResposta.class);
        String msgRetorno = "";
        if (cancelarNfseResposta.getListaMensagemRetorno() != null) {

            if (cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (br.com.ixlera.nfse.schema.abrasf.v202.TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && m.getCorrecao().equals("") == false) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }
                // Runs only when a message list was present, so a reply with neither messages nor
                // confirmation stays not cancelled.
                if (xmlRetorno.contains("E79") == true || xmlRetorno.contains("NFS-e já está cancelada")){
                    respostaProvedor.setCancelada(true);
                }

            }
        }

        if (cancelarNfseResposta.getRetCancelamento() != null){
            br.com.ixlera.nfse.schema.abrasf.v202.TcRetCancelamento tcRetCancelamento = cancelarNfseResposta.getRetCancelamento();
            if (tcRetCancelamento.getNfseCancelamento().getConfirmacao() != null){
                respostaProvedor.setCancelada(true);
                respostaProvedor.setXml(xmlRetorno);
            }
        }


        // motivo1 receives the joined messages, or the empty string when there were none.
        respostaProvedor.setMotivo1(msgRetorno);

        return respostaProvedor;
    }

    /**
     * Same steps as abrasf201 with the v203 classes.
     */
    public static RespostaProvedor abrasf203(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        respostaProvedor.setCancelada(false);

        br.com.ixlera.nfse.schema.abrasf.v203.CancelarNfseResposta cancelarNfseResposta = Abrasf203Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v203.CancelarNfseResposta.class);
        String msgRetorno = "";
        if (cancelarNfseResposta.getListaMensagemRetorno() != null) {

            if (cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (br.com.ixlera.nfse.schema.abrasf.v203.TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && m.getCorrecao().equals("") == false) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }
                if (xmlRetorno.contains("E79") == true || xmlRetorno.contains("NFS-e já está cancelada")){
                    respostaProvedor.setCancelada(true);
                }

            }
        }

        // When both messages and a confirmation are present, both paths may set cancelled; the
        // result is true either way.
        if (cancelarNfseResposta.getRetCancelamento() != null){
            br.com.ixlera.nfse.schema.abrasf.v203.TcRetCancelamento tcRetCancelamento = cancelarNfseResposta.getRetCancelamento();
            if (tcRetCancelamento.getNfseCancelamento().getConfirmacao() != null){
                respostaProvedor.setCancelada(true);
                respostaProvedor.setXml(xmlRetorno);
            }
        }


        respostaProvedor.setMotivo1(msgRetorno);

        return respostaProvedor;
    }

    /**
     * Same steps as abrasf201 with the v204 classes.
     */
    public static RespostaProvedor abrasf204(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        respostaProvedor.setCancelada(false);

        br.com.ixlera.nfse.schema.abrasf.v204.CancelarNfseResposta cancelarNfseResposta = Abrasf204Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v204.CancelarNfseResposta.class);
        String msgRetorno = "";
        if (cancelarNfseResposta.getListaMensagemRetorno() != null) {
            if (cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
                for (br.com.ixlera.nfse.schema.abrasf.v204.TcMensagemRetorno m : cancelarNfseResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if (m.getCorrecao() != null && m.getCorrecao().equals("") == false) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }
                if (xmlRetorno.contains("E79") == true || xmlRetorno.contains("NFS-e já está cancelada")){
                    respostaProvedor.setCancelada(true);
                }

            }
        }

        if (cancelarNfseResposta.getRetCancelamento() != null){
            br.com.ixlera.nfse.schema.abrasf.v204.TcRetCancelamento tcRetCancelamento = cancelarNfseResposta.getRetCancelamento();
            if (tcRetCancelamento.getNfseCancelamento().getConfirmacao() != null){
                respostaProvedor.setCancelada(true);
                respostaProvedor.setXml(xmlRetorno);
            }
        }


        // Written last, after both checks, so motivo1 always reflects this reply alone.
        respostaProvedor.setMotivo1(msgRetorno);


        return respostaProvedor;
    }
}
