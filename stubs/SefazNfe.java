/*
 * Stand-in dos webservices da NF-e e da NFC-e 4.00 (SEFAZ MS): responde a cada serviço
 * pelo namespace do nfeDadosMsg recebido, com o ambiente do host chamado.
 */
package stubs;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

class SefazNfe {

    static final String NFE = "http://www.portalfiscal.inf.br/nfe";
    static final String WSDL = "http://www.portalfiscal.inf.br/nfe/wsdl/";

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

}
