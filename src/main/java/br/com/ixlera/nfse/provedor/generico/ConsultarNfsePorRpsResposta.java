/*
 * Turns the XML answer to an NFS-e lookup by RPS into the flags and fields of a RespostaProvedor,
 * choosing the parsing path from the configured ABRASF layout. The public entry point switches on
 * the layout text and hands the same RespostaProvedor and raw XML to one private converter per
 * schema version. Each converter deserializes the XML with its version's util class, resets the
 * status flags, collects every return message into one text, and fills the invoice fields when a
 * CompNfse element is present. The caller's object is changed in place and then returned.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.schema.abrasf.v200.ConsultarNfseRpsResposta;
import br.com.ixlera.nfse.schema.abrasf.v200.TcCompNfse;
import br.com.ixlera.nfse.schema.abrasf.v200.TcMensagemRetorno;
import br.com.ixlera.nfse.util.Abrasf200Util;
import br.com.ixlera.nfse.util.Abrasf201Util;
import br.com.ixlera.nfse.util.Abrasf202Util;
import br.com.ixlera.nfse.util.Abrasf203Util;
import br.com.ixlera.nfse.util.Abrasf204Util;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;

/**
 * Stateless holder of static methods; the five converters share no fields and differ only in the
 * schema package and util class they use.
 */
public class ConsultarNfsePorRpsResposta {
    /**
     * The layout must be one of the five exact lowercase texts; any other value reaches the
     * default branch, and a null layout makes the String switch throw NullPointerException before
     * any branch runs.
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
            // No conversion is attempted for an unknown layout, so respostaProvedor is left
            // exactly as the caller passed it.
            default: throw new Exception("Objeto não mapeado em: ConsultarNfsePorRpsResposta");
        }
        // Each converter returns the instance it received, so this is the caller's own object, now
        // modified.
        return respostaProvedor;
    }

    /**
     * Layout abrasf200 uses the v200 types imported at the top of the file; the other converters
     * repeat this logic with fully qualified names for their own versions.
     */
    private static RespostaProvedor abrasf200(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {

        // If deserialization throws, the exception propagates before any flag below is touched, so
        // respostaProvedor keeps its prior values.
        ConsultarNfseRpsResposta consultarNfseRpsResposta = Abrasf200Util.xmlEmObjeto(xmlRetorno, ConsultarNfseRpsResposta.class);

        //ERROS
        respostaProvedor.setAutorizada(false);
        // The three flags are cleared first because the object may come back from an earlier call;
        // without this, a stale processando or duplicidade would survive. Duplicidade is never set
        // true anywhere in this class.
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);

        // Starts empty so that motivo1 ends up as "" rather than null when the answer carries no
        // messages.
        String msgRetorno = "";
        // Both the list wrapper and its inner list may be absent; checking only the outer one
        // would risk a NullPointerException on the loop.
        if (consultarNfseRpsResposta.getListaMensagemRetorno() != null && consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            // A message list does not make the result final: if the same answer also has a
            // CompNfse, the success block below sets autorizada back to true.
            respostaProvedor.setAutorizada(false);
            //Mensagem de Retorno
            for (TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                // Each message adds two or three lines; for example code E10 and text "RPS not
                // found" give "Código: E10\nMensagem: RPS not found\n". A null code or text is
                // concatenated as the word null.
                msgRetorno += "Código: "+m.getCodigo()+"\n";
                msgRetorno += "Mensagem: "+m.getMensagem()+"\n";
                // The correction line is written only when it has content, so empty corrections
                // add no blank line.
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: "+m.getCorrecao()+"\n";
                }
            }
            // The substring test runs over the joined text of all messages, so a match in any
            // code, message or correction marks the result as still processing; for example a
            // message with code E178 sets processando true while autorizada stays false.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) respostaProvedor.setProcessando(true);
        }


        // SUCESSO
        if (consultarNfseRpsResposta.getCompNfse() != null) {
            // A present CompNfse is treated as success regardless of any messages collected above.
            respostaProvedor.setAutorizada(true);
            // The whole raw answer is stored, not only the CompNfse fragment.
            respostaProvedor.setXml(xmlRetorno);

            //TcCompNfse
            TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();

            //Nfse
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            // Nfse, InfNfse and CodigoVerificacao must all be present here; a missing one throws
            // NullPointerException, leaving autorizada already true and enviada unchanged.
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            // The date object is turned into text through its own toString, so the format is
            // whatever that type produces.
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            // A missing substituted NFS-e becomes an empty string, while missing other information
            // below becomes null; readers of RespostaProvedor must handle both.
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            String outrasInformacoes = tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes();
            respostaProvedor.setOutrasInformacoesNfse(outrasInformacoes != null ? outrasInformacoes.trim() : null);


        }

        // Marked as sent on every path that gets this far, whether the answer was a success, an
        // error or still processing.
        respostaProvedor.setEnviada(true);
        // Written even on success, so an answer carrying both a CompNfse and messages keeps those
        // messages in motivo1.
        respostaProvedor.setMotivo1(msgRetorno);
        return respostaProvedor;
    }

    /**
     * Same steps as abrasf200, bound to the v201 schema types and Abrasf201Util.
     */
    private static RespostaProvedor abrasf201(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {

        // Fully qualified names are needed because the simple names ConsultarNfseRpsResposta,
        // TcCompNfse and TcMensagemRetorno are taken by the v200 imports.
        br.com.ixlera.nfse.schema.abrasf.v201.ConsultarNfseRpsResposta consultarNfseRpsResposta = Abrasf201Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v201.ConsultarNfseRpsResposta.class);

        //ERROS
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);

        String msgRetorno = "";
        if (consultarNfseRpsResposta.getListaMensagemRetorno() != null && consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            //Mensagem de Retorno
            for (br.com.ixlera.nfse.schema.abrasf.v201.TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: "+m.getCodigo()+"\n";
                msgRetorno += "Mensagem: "+m.getMensagem()+"\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: "+m.getCorrecao()+"\n";
                }
            }
            // The same two markers as in every other version decide processando, over the full
            // concatenated message text.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) respostaProvedor.setProcessando(true);
        }


        // SUCESSO
        if (consultarNfseRpsResposta.getCompNfse() != null) {
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);

            //TcCompNfse
            br.com.ixlera.nfse.schema.abrasf.v201.TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();

            //Nfse
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            String outrasInformacoes = tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes();
            respostaProvedor.setOutrasInformacoesNfse(outrasInformacoes != null ? outrasInformacoes.trim() : null);


        }

        respostaProvedor.setEnviada(true);
        respostaProvedor.setMotivo1(msgRetorno);
        return respostaProvedor;
    }

    /**
     * Layout abrasf202: identical flow to the other converters, using the v202 types and
     * Abrasf202Util.
     */
    private static RespostaProvedor abrasf202(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {

        br.com.ixlera.nfse.schema.abrasf.v202.ConsultarNfseRpsResposta consultarNfseRpsResposta = Abrasf202Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v202.ConsultarNfseRpsResposta.class);

        //ERROS
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);

        String msgRetorno = "";
        // Null checks on both list levels keep an answer without messages from failing before the
        // success block is reached.
        if (consultarNfseRpsResposta.getListaMensagemRetorno() != null && consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            //Mensagem de Retorno
            for (br.com.ixlera.nfse.schema.abrasf.v202.TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: "+m.getCodigo()+"\n";
                msgRetorno += "Mensagem: "+m.getMensagem()+"\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: "+m.getCorrecao()+"\n";
                }
            }
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) respostaProvedor.setProcessando(true);
        }


        // SUCESSO
        if (consultarNfseRpsResposta.getCompNfse() != null) {
            // Success overrides the false set earlier, even when messages were also present.
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);

            //TcCompNfse
            br.com.ixlera.nfse.schema.abrasf.v202.TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();

            //Nfse
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            String outrasInformacoes = tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes();
            respostaProvedor.setOutrasInformacoesNfse(outrasInformacoes != null ? outrasInformacoes.trim() : null);


        }

        // Enviada and motivo1 are set after both blocks, so they reflect the whole answer.
        respostaProvedor.setEnviada(true);
        respostaProvedor.setMotivo1(msgRetorno);
        return respostaProvedor;
    }

    /**
     * Layout abrasf203: same flow, with the v203 types and Abrasf203Util.
     */
    private static RespostaProvedor abrasf203(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {

        br.com.ixlera.nfse.schema.abrasf.v203.ConsultarNfseRpsResposta consultarNfseRpsResposta = Abrasf203Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v203.ConsultarNfseRpsResposta.class);

        //ERROS
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);

        String msgRetorno = "";
        if (consultarNfseRpsResposta.getListaMensagemRetorno() != null && consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            //Mensagem de Retorno
            for (br.com.ixlera.nfse.schema.abrasf.v203.TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: "+m.getCodigo()+"\n";
                msgRetorno += "Mensagem: "+m.getMensagem()+"\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: "+m.getCorrecao()+"\n";
                }
            }
            // Only these two exact substrings count as processing; any other error leaves
            // processando false.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) respostaProvedor.setProcessando(true);
        }


        // SUCESSO
        if (consultarNfseRpsResposta.getCompNfse() != null) {
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);

            //TcCompNfse
            br.com.ixlera.nfse.schema.abrasf.v203.TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();

            //Nfse
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            // Trimming removes surrounding whitespace from the verification code; a null code
            // would throw here.
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            String outrasInformacoes = tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes();
            respostaProvedor.setOutrasInformacoesNfse(outrasInformacoes != null ? outrasInformacoes.trim() : null);


        }

        respostaProvedor.setEnviada(true);
        respostaProvedor.setMotivo1(msgRetorno);
        return respostaProvedor;
    }

    /**
     * Layout abrasf204: same flow, with the v204 types and Abrasf204Util.
     */
    private static RespostaProvedor abrasf204(RespostaProvedor respostaProvedor, String xmlRetorno) throws Exception {

        br.com.ixlera.nfse.schema.abrasf.v204.ConsultarNfseRpsResposta consultarNfseRpsResposta = Abrasf204Util.xmlEmObjeto(xmlRetorno, br.com.ixlera.nfse.schema.abrasf.v204.ConsultarNfseRpsResposta.class);

        //ERROS
        respostaProvedor.setAutorizada(false);
        respostaProvedor.setProcessando(false);
        respostaProvedor.setDuplicidade(false);

        String msgRetorno = "";
        if (consultarNfseRpsResposta.getListaMensagemRetorno() != null && consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno() != null) {
            respostaProvedor.setAutorizada(false);
            //Mensagem de Retorno
            for (br.com.ixlera.nfse.schema.abrasf.v204.TcMensagemRetorno m : consultarNfseRpsResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                msgRetorno += "Código: "+m.getCodigo()+"\n";
                msgRetorno += "Mensagem: "+m.getMensagem()+"\n";
                if (m.getCorrecao() != null && !m.getCorrecao().equals("")) {
                    msgRetorno += "Correção: "+m.getCorrecao()+"\n";
                }
            }
            // Processing detection is case-sensitive, so a lowercase e178 would not match.
            if (msgRetorno.contains("E178") || msgRetorno.contains("Lote aguardando processamento")) respostaProvedor.setProcessando(true);
        }


        // SUCESSO
        if (consultarNfseRpsResposta.getCompNfse() != null) {
            respostaProvedor.setAutorizada(true);
            respostaProvedor.setXml(xmlRetorno);

            //TcCompNfse
            br.com.ixlera.nfse.schema.abrasf.v204.TcCompNfse tcCompNfse = consultarNfseRpsResposta.getCompNfse();

            //Nfse
            respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
            respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
            respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
            respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
            String outrasInformacoes = tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes();
            // Surrounding whitespace is trimmed, while a null value is kept as null rather than
            // turned into an empty string.
            respostaProvedor.setOutrasInformacoesNfse(outrasInformacoes != null ? outrasInformacoes.trim() : null);


        }

        respostaProvedor.setEnviada(true);
        // Holds every collected message, or "" when the answer carried none.
        respostaProvedor.setMotivo1(msgRetorno);
        return respostaProvedor;
    }

}
