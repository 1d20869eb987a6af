/*
 * Turns the XML reply to a query of a lot of RPS into flags and fields on a RespostaProvedor,
 * picking the parser by the layout string in Config. retorno is the public entry and dispatches to
 * one of five private methods, one per layout. Those five run the same steps and differ only in
 * the schema package they parse into. Each one resets the status flags, folds any return messages
 * into one text, and, when an NFS-e list is present, copies the first NFS-e's data and marks the
 * reply authorized. The RespostaProvedor passed in is changed in place and returned.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.schema.abrasf.v200.TcCompNfse;
import br.com.ixlera.nfse.schema.abrasf.v200.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Abrasf200Util;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Abrasf202Util;
import br.com.ixlera.nfse.util.Abrasf203Util;
import br.com.ixlera.nfse.util.Abrasf204Util;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;

public class ConsultarLoteRpsResposta {
    /**
     * Dispatch is an exact, case-sensitive match on config.getXmlLayout(). Any other value throws
     * before the XML is touched, and a null layout makes the String switch throw
     * NullPointerException. Whatever the chosen method returns replaces the local reference and is
     * handed back to the caller.
     */
    public static RespostaProvedor retorno(Config config, RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        switch (config.getXmlLayout()) {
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
                throw new Exception("Objeto não mapeado em: ConsultarLoteRpsResposta");
        }
        return respostaProvedor;
    }
    
    /**
     * Parses the reply with the v200 schema classes and fills respostaProvedor. Messages are read
     * before the NFS-e list, so when a reply carries both, the NFS-e block wins for autorizada.
     * processando can still be true at the same time.
     */
    private static RespostaProvedor abrasf200(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        // Parsing comes before any flag is reset. If the XML cannot be parsed, the exception
        // propagates and the object keeps whatever flags the caller passed in.
        br.com.ixlera.nfse.schema.abrasf.v200.ConsultarLoteRpsResposta consultarLoteRpsResposta = Abrasf200Util.xmlEmObjeto(
                xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v200.ConsultarLoteRpsResposta.class);
        // Clears the three flags so values left on a reused RespostaProvedor do not carry over.
        // Nothing in this method ever sets duplicidade back to true.
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);
        
        // Starts empty and is written to Motivo1 on every successful path, so a reply without
        // messages clears any earlier reason text.
        String msgRetorno = "";
        // Tratar ListaMensagemRetorno
        if (consultarLoteRpsResposta.getListaMensagemRetorno() != null
                && consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            // Each message adds "Código: X\nMensagem: Y\n". For example, code E178 with text "Lote
            // aguardando processamento" becomes "Código: E178\nMensagem: Lote aguardando
            // processamento\n". Messages are joined in list order.
            for (TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: " + m.getCodigo() + "\n";
                msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                // A null or exactly empty correction is skipped. A correction made only of spaces
                // is still appended, because only equals("") is checked.
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                }
            }
            // The search runs over the whole joined text, not per code. So "E178" or the waiting
            // phrase found anywhere, in any code, message or correction, marks the lot as still
            // processing. autorizada stays false unless an NFS-e list follows.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                respostaProvedor.setProcessando(true);
            }
        }

        // Tratar ListaNfse
        if (consultarLoteRpsResposta.getListaNfse() != null
                && consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
            // Runs after the message block, so a non-null CompNfse list sets autorizada to true
            // even when error messages were also returned.
            respostaProvedor.setAutorizada(true);
            // Stores the full reply XML, with all listed NFS-e and any messages, not only the
            // first NFS-e.
            respostaProvedor.setXml(xmlRetorno);
            // Only the first CompNfse is read and any others are ignored. A present but empty list
            // throws IndexOutOfBoundsException out of retorno.
            TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            // The verification code is trimmed, so it must be present here; a null value throws
            // NullPointerException.
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            // An absent replaced NFS-e gives "" instead of the text "null" that String.valueOf
            // would produce.
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            // Extra information is trimmed when present and becomes "" when absent, matching the
            // handling of the replaced NFS-e.
            respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
        }
        
        respostaProvedor.setMotivo1(msgRetorno);
        // Set to true whenever parsing succeeded, whether the lot was authorized, rejected or
        // still waiting. Callers must read autorizada and processando to tell these apart.
        respostaProvedor.setEnviada(true);
        return respostaProvedor;
    }
    
    /**
     * Same steps and outcomes as abrasf200, but it parses into the v201 schema classes. A change
     * to the message or NFS-e handling has to be repeated in every per-layout method to keep them
     * alike.
     */
    private static RespostaProvedor abrasf201(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        br.com.ixlera.nfse.schema.abrasf.v201.ConsultarLoteRpsResposta consultarLoteRpsResposta = Abrasf201Util.xmlEmObjeto(
                xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v201.ConsultarLoteRpsResposta.class);
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);
        
        String msgRetorno = "";
        // Tratar ListaMensagemRetorno
        if (consultarLoteRpsResposta.getListaMensagemRetorno() != null
                && consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            for (br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: " + m.getCodigo() + "\n";
                msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                }
            }
            // Same E178 or waiting-phrase check over the joined text as the v200 path.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                respostaProvedor.setProcessando(true);
            }
        }

        // Tratar ListaNfse
        if (consultarLoteRpsResposta.getListaNfse() != null
                && consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);
            // v201 path: again only the first CompNfse is used, and an empty list throws.
            br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
        }
        
        respostaProvedor.setMotivo1(msgRetorno);
        respostaProvedor.setEnviada(true);
        return respostaProvedor;
    }
    
    /**
     * Same steps as abrasf200, run against the v202 schema classes.
     */
    private static RespostaProvedor abrasf202(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        br.com.ixlera.nfse.schema.abrasf.v202.ConsultarLoteRpsResposta consultarLoteRpsResposta = Abrasf202Util.xmlEmObjeto(
                xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v202.ConsultarLoteRpsResposta.class);
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);
        
        String msgRetorno = "";
        // Tratar ListaMensagemRetorno
        if (consultarLoteRpsResposta.getListaMensagemRetorno() != null
                && consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            for (br.com.ixlera.nfse.schema.abrasf.v202.TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: " + m.getCodigo() + "\n";
                msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                }
            }
            // Processing is detected by the same substring check on the joined message text.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                respostaProvedor.setProcessando(true);
            }
        }

        // Tratar ListaNfse
        if (consultarLoteRpsResposta.getListaNfse() != null
                && consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);
            // Only the first v202 CompNfse supplies the number, code, date, replaced note and
            // extra information.
            br.com.ixlera.nfse.schema.abrasf.v202.TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
        }
        
        respostaProvedor.setMotivo1(msgRetorno);
        respostaProvedor.setEnviada(true);
        return respostaProvedor;
    }
    
    /**
     * Same steps as abrasf200, run against the v203 schema classes.
     */
    private static RespostaProvedor abrasf203(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        br.com.ixlera.nfse.schema.abrasf.v203.ConsultarLoteRpsResposta consultarLoteRpsResposta = Abrasf203Util.xmlEmObjeto(
                xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v203.ConsultarLoteRpsResposta.class);
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);
        
        String msgRetorno = "";
        // Tratar ListaMensagemRetorno
        if (consultarLoteRpsResposta.getListaMensagemRetorno() != null
                && consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            for (br.com.ixlera.nfse.schema.abrasf.v203.TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: " + m.getCodigo() + "\n";
                msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                }
            }
            // Marks the lot as processing by the same substring check on the joined message text.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                respostaProvedor.setProcessando(true);
            }
        }

        // Tratar ListaNfse
        if (consultarLoteRpsResposta.getListaNfse() != null
                && consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);
            // First v203 CompNfse only; the raw XML has already been stored in full above.
            br.com.ixlera.nfse.schema.abrasf.v203.TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
        }
        
        respostaProvedor.setMotivo1(msgRetorno);
        respostaProvedor.setEnviada(true);
        return respostaProvedor;
    }
    
    /**
     * Same steps as abrasf200, run against the v204 schema classes.
     */
    private static RespostaProvedor abrasf204(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {
        br.com.ixlera.nfse.schema.abrasf.v204.ConsultarLoteRpsResposta consultarLoteRpsResposta = Abrasf204Util.xmlEmObjeto(
                xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v204.ConsultarLoteRpsResposta.class);
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);
        
        String msgRetorno = "";
        // Tratar ListaMensagemRetorno
        if (consultarLoteRpsResposta.getListaMensagemRetorno() != null
                && consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            for (br.com.ixlera.nfse.schema.abrasf.v204.TcMensagemRetorno m : consultarLoteRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: " + m.getCodigo() + "\n";
                msgRetorno += "Mensagem: " + m.getMensagem() + "\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: " + m.getCorrecao() + "\n";
                }
            }
            // Same processing check by substring on the joined message text.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) {
                respostaProvedor.setProcessando(true);
            }
        }

        // Tratar ListaNfse
        if (consultarLoteRpsResposta.getListaNfse() != null
                && consultarLoteRpsResposta.getListaNfse().getCompNfse() != null) {
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);
            // First v204 CompNfse only; a present but empty list throws IndexOutOfBoundsException.
            br.com.ixlera.nfse.schema.abrasf.v204.TcCompNfse tcCompNfse = consultarLoteRpsResposta.getListaNfse().getCompNfse().get(0);
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
        }
        
        respostaProvedor.setMotivo1(msgRetorno);
        // As in every layout, sent becomes true once parsing succeeds, whatever status was found.
        respostaProvedor.setEnviada(true);
        return respostaProvedor;
    }
    
}
