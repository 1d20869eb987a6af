/*
 * Stand-in dos webservices da NF-e e da NFC-e 4.00 (SEFAZ MS): responde a cada serviço
 * pelo namespace do nfeDadosMsg recebido, com o ambiente do host chamado. Guarda em memória
 * as notas que autorizou (pela chave de acesso) e os lotes recebidos (pelo número do recibo).
 */
package stubs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

class SefazNfe {

    static final String NFE = "http://www.portalfiscal.inf.br/nfe";
    static final String WSDL = "http://www.portalfiscal.inf.br/nfe/wsdl/";

    /** Nota autorizada: chave de acesso, protocolo, NF-e assinada e protNFe devolvido */
    static class Autorizada {
        final String chave;
        final String protocolo;
        final String nfe;
        final String protNFe;

        Autorizada(String chave, String protocolo, String nfe, String protNFe) {
            this.chave = chave;
            this.protocolo = protocolo;
            this.nfe = nfe;
            this.protNFe = protNFe;
        }
    }

    static final Map<String, Autorizada> autorizadas = new ConcurrentHashMap<>();
    private static final Map<String, String> recibos = new ConcurrentHashMap<>();
    private static final AtomicLong sequencia = new AtomicLong();

    /** Número novo de 15 dígitos (protocolo, recibo) que começa pelo prefixo */
    static String numero(String prefixo) {
        String seq = String.valueOf(sequencia.incrementAndGet());
        return prefixo + "0".repeat(15 - prefixo.length() - seq.length()) + seq;
    }

    static void registrar() {
        for (String host : new String[] { "hom.nfe.sefaz.ms.gov.br", "nfe.sefaz.ms.gov.br", "hom.nfce.sefaz.ms.gov.br", "nfce.sefaz.ms.gov.br" }) {
            Servidor.registrar(host + "/", SefazNfe::atender);
        }
    }

    static void atender(HttpExchange troca) throws Exception {
        Element dadosMsg = Xml.corpoSoap(troca);
        String servico = dadosMsg.getNamespaceURI().substring(WSDL.length());
        String ambiente = Servidor.ambiente(troca);
        String resposta;
        switch (servico) {
        case "NFeStatusServico4":
            resposta = statusServico(dadosMsg, ambiente);
            break;
        case "NFeAutorizacao4":
            resposta = autorizacao(dadosMsg, ambiente);
            break;
        case "NFeRetAutorizacao4":
            resposta = retAutorizacao(dadosMsg, ambiente);
            break;
        case "NFeConsultaProtocolo4":
            resposta = SefazNfeEventos.consultaProtocolo(dadosMsg, ambiente);
            break;
        case "NFeRecepcaoEvento4":
            resposta = SefazNfeEventos.recepcaoEvento(dadosMsg, ambiente);
            break;
        case "NFeInutilizacao4":
            resposta = SefazNfeEventos.inutilizacao(dadosMsg, ambiente);
            break;
        case "CadConsultaCadastro4":
            resposta = SefazNfeEventos.consultaCadastro(dadosMsg, ambiente);
            break;
        default:
            Servidor.responder(troca, 404, "text/plain", ("Serviço desconhecido: " + servico).getBytes());
            return;
        }
        Xml.responderSoap(troca, "<nfeResultMsg xmlns=\"" + dadosMsg.getNamespaceURI() + "\">" + resposta + "</nfeResultMsg>");
    }

    private static String statusServico(Element dadosMsg, String ambiente) {
        String tpAmb = Xml.texto(dadosMsg, "tpAmb");
        String cStat = ambiente.equals(tpAmb) ? "107" : "252";
        String xMotivo = cStat.equals("107") ? "Servico em Operacao" : "Rejeicao: Ambiente informado diverge do Ambiente de recebimento";
        return "<retConsStatServ versao=\"4.00\" xmlns=\"" + NFE + "\"><tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic>"
                + "<cStat>" + cStat + "</cStat><xMotivo>" + xMotivo + "</xMotivo><cUF>" + Xml.texto(dadosMsg, "cUF") + "</cUF>"
                + "<dhRecbto>" + Xml.agora() + "</dhRecbto><tMed>1</tMed></retConsStatServ>";
    }

    /** enviNFe: síncrono (indSinc 1) devolve o protNFe; assíncrono devolve o recibo do lote */
    private static String autorizacao(Element dadosMsg, String ambiente) throws Exception {
        Element nfe = Xml.ler(Xml.escrever(Xml.elemento(dadosMsg, "NFe"))).getDocumentElement();
        String cUF = Xml.texto(nfe, "cUF");
        String protNFe = protNFe(nfe, ambiente);
        String cStat;
        String resultado;
        if ("1".equals(Xml.texto(dadosMsg, "indSinc"))) {
            cStat = "104";
            resultado = protNFe;
        } else {
            // The lot is authorized before its receipt is issued, so retAutorizacao never answers
            // that the lot is still in processing, which SEFAZ can do with cStat 105.
            cStat = "103";
            String recibo = numero(cUF);
            recibos.put(recibo, protNFe);
            resultado = "<infRec><nRec>" + recibo + "</nRec><tMed>1</tMed></infRec>";
        }
        return "<retEnviNFe versao=\"4.00\" xmlns=\"" + NFE + "\"><tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic><cStat>" + cStat
                + "</cStat><xMotivo>" + (cStat.equals("104") ? "Lote processado" : "Lote recebido com sucesso") + "</xMotivo><cUF>" + cUF
                + "</cUF><dhRecbto>" + Xml.agora() + "</dhRecbto>" + resultado + "</retEnviNFe>";
    }

    /** consReciNFe: resultado do lote recebido com o recibo */
    private static String retAutorizacao(Element dadosMsg, String ambiente) {
        String recibo = Xml.texto(dadosMsg, "nRec");
        String protNFe = recibo == null ? null : recibos.get(recibo);
        return "<retConsReciNFe versao=\"4.00\" xmlns=\"" + NFE + "\"><tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic><nRec>" + recibo
                + "</nRec><cStat>" + (protNFe == null ? "106</cStat><xMotivo>Lote nao localizado" : "104</cStat><xMotivo>Lote processado")
                + "</xMotivo><cUF>" + (protNFe == null ? "" : recibo.substring(0, 2)) + "</cUF><dhRecbto>" + Xml.agora() + "</dhRecbto>" + (protNFe == null ? "" : protNFe)
                + "</retConsReciNFe>";
    }

    /** Processa uma NF-e: confere ambiente, assinatura e duplicidade; autoriza e guarda a nota */
    private static String protNFe(Element nfe, String ambiente) throws Exception {
        String chave = Xml.elemento(nfe, "infNFe").getAttribute("Id").substring(3);
        String digVal = Xml.texto(nfe, "DigestValue");
        String dhRecbto = Xml.agora();
        String protocolo = null;
        String cStat;
        String xMotivo;
        Autorizada anterior = autorizadas.get(chave);
        // The check digit of the access key is never verified, whereas SEFAZ rejects a key whose
        // last digit does not match the others.
        if (!ambiente.equals(Xml.texto(nfe, "tpAmb"))) {
            cStat = "252";
            xMotivo = "Rejeicao: Ambiente informado diverge do Ambiente de recebimento";
        } else if (!Xml.assinaturaValida(nfe)) {
            cStat = "297";
            xMotivo = "Rejeicao: Assinatura difere do calculado";
        } else if (anterior != null) {
            cStat = "204";
            xMotivo = "Rejeicao: Duplicidade de NF-e [nProt:" + anterior.protocolo + "]";
        } else {
            cStat = "100";
            xMotivo = "Autorizado o uso da NF-e";
            protocolo = numero("1" + chave.substring(0, 2));
        }
        String protNFe = "<protNFe versao=\"4.00\"><infProt" + (protocolo == null ? "" : " Id=\"ID" + protocolo + "\"") + "><tpAmb>" + ambiente
                + "</tpAmb><verAplic>STANDIN</verAplic><chNFe>" + chave + "</chNFe><dhRecbto>" + dhRecbto + "</dhRecbto>"
                + (protocolo == null ? "" : "<nProt>" + protocolo + "</nProt>") + (digVal == null ? "" : "<digVal>" + digVal + "</digVal>")
                + "<cStat>" + cStat + "</cStat><xMotivo>" + xMotivo + "</xMotivo></infProt></protNFe>";
        if (protocolo != null) {
            autorizadas.put(chave, new Autorizada(chave, protocolo, Xml.escrever(nfe), protNFe));
            SefazNfeEventos.autorizada(autorizadas.get(chave));
        }
        return protNFe;
    }

}
