/*
 * Stand-in dos demais webservices da NF-e/NFC-e 4.00: consulta do protocolo, recepção de eventos (cancelamento,
 * carta de correção, manifestação do destinatário), inutilização e consulta do cadastro, e o ambiente nacional
 * (hom1/www/www1.nfe.fazenda.gov.br: recepção de eventos e distribuição de DF-e).
 */
package stubs;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpExchange;

class SefazNfeEventos {

    private static final String NFE = SefazNfe.NFE;
    private static final String UFS = "RO11AC12AM13RR14PA15AP16TO17MA21PI22CE23RN24PB25PE26AL27SE28BA29MG31ES32RJ33SP35PR41SC42RS43MS50MT51GO52DF53";

    /** Documentos da distribuição, na ordem do NSU: {chave, schema, xml, tpEvento, nSeqEvento} */
    private static final List<String[]> documentos = new ArrayList<>();
    /** Faixas inutilizadas: {cUF + ano + CNPJ + mod + serie, nNFIni, nNFFin} */
    private static final List<String[]> faixas = new ArrayList<>();

    static void registrar() {
        for (String host : new String[] { "hom1.nfe.fazenda.gov.br", "www.nfe.fazenda.gov.br", "www1.nfe.fazenda.gov.br" }) {
            Servidor.registrar(host + "/", SefazNfeEventos::atender);
        }
    }

    /** Inclui na distribuição a NF-e que o SefazNfe autorizou */
    static synchronized void autorizada(SefazNfe.Autorizada nota) {
        documentos.add(new String[] { nota.chave, "procNFe_v4.00.xsd", "<nfeProc versao=\"4.00\" xmlns=\"" + NFE + "\">" + nota.nfe + nota.protNFe + "</nfeProc>", null, null });
    }

    /** Ambiente nacional: recepção de eventos e distribuição de DF-e */
    static void atender(HttpExchange troca) throws Exception {
        Element corpo = Xml.corpoSoap(troca);
        String ambiente = Servidor.ambiente(troca);
        if (corpo.getLocalName().equals("nfeDistDFeInteresse")) {
            Xml.responderSoap(troca, "<nfeDistDFeInteresseResponse xmlns=\"" + corpo.getNamespaceURI() + "\"><nfeDistDFeInteresseResult>"
                    + distribuicao(Xml.elemento(corpo, "distDFeInt"), ambiente) + "</nfeDistDFeInteresseResult></nfeDistDFeInteresseResponse>");
        } else {
            Xml.responderSoap(troca, "<nfeResultMsg xmlns=\"" + corpo.getNamespaceURI() + "\">" + recepcaoEvento(corpo, ambiente) + "</nfeResultMsg>");
        }
    }

    static synchronized String consultaProtocolo(Element dadosMsg, String ambiente) throws Exception {
        String chave = Xml.texto(dadosMsg, "chNFe");
        SefazNfe.Autorizada nota = SefazNfe.autorizadas.get(chave);
        String cStat = nota == null ? "217" : evento(chave, "110111", null) != null ? "101" : "100";
        String xMotivo = nota == null ? "Rejeicao: NF-e nao consta na base de dados da SEFAZ"
                : cStat.equals("101") ? "Cancelamento de NF-e homologado" : "Autorizado o uso da NF-e";
        StringBuilder xml = new StringBuilder("<retConsSitNFe versao=\"4.00\" xmlns=\"" + NFE + "\"><tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic><cStat>"
                + cStat + "</cStat><xMotivo>" + xMotivo + "</xMotivo><cUF>" + chave.substring(0, 2) + "</cUF><dhRecbto>" + Xml.agora()
                + "</dhRecbto><chNFe>" + chave + "</chNFe>");
        if (nota != null) {
            xml.append(nota.protNFe);
            for (String[] documento : documentos) {
                if (documento[0].equals(chave) && documento[3] != null) {
                    xml.append(documento[2]);
                }
            }
        }
        return xml.append("</retConsSitNFe>").toString();
    }

    /** Um evento por lote: cancelamento (110111), carta de correção (110110) e manifestação do destinatário (2102xx) */
    static synchronized String recepcaoEvento(Element dadosMsg, String ambiente) throws Exception {
        Element evento = documento(dadosMsg, "evento");
        Element inf = Xml.elemento(evento, "infEvento");
        String chave = Xml.texto(inf, "chNFe");
        String tipo = Xml.texto(inf, "tpEvento");
        String sequencia = Xml.texto(inf, "nSeqEvento");
        String cOrgao = Xml.texto(inf, "cOrgao");
        SefazNfe.Autorizada nota = SefazNfe.autorizadas.get(chave);
        String cStat = "135";
        String xMotivo = "Evento registrado e vinculado a NF-e";
        if (!Xml.assinaturaValida(evento)) {
            cStat = "297";
            xMotivo = "Rejeicao: Assinatura difere do calculado";
        } else if (nota == null) {
            cStat = "217";
            xMotivo = "Rejeicao: NF-e nao consta na base de dados da SEFAZ";
        } else if (evento(chave, tipo, sequencia) != null) {
            cStat = "573";
            xMotivo = "Rejeicao: Duplicidade de evento";
        } else if (tipo.equals("110111") && !nota.protocolo.equals(Xml.texto(inf, "nProt"))) {
            cStat = "222";
            xMotivo = "Rejeicao: Protocolo de Autorizacao de Uso difere do cadastrado";
        }
        String retEvento = "<retEvento versao=\"1.00\"><infEvento><tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic><cOrgao>" + cOrgao
                + "</cOrgao><cStat>" + cStat + "</cStat><xMotivo>" + xMotivo + "</xMotivo><chNFe>" + chave + "</chNFe><tpEvento>" + tipo
                + "</tpEvento><xEvento>" + Xml.texto(inf, "descEvento") + "</xEvento><nSeqEvento>" + sequencia + "</nSeqEvento><dhRegEvento>"
                + Xml.agora() + "</dhRegEvento>" + (cStat.equals("135") ? "<nProt>" + SefazNfe.numero("1" + cOrgao) + "</nProt>" : "") + "</infEvento></retEvento>";
        if (cStat.equals("135")) {
            documentos.add(new String[] { chave, "procEventoNFe_v1.00.xsd",
                    "<procEventoNFe versao=\"1.00\" xmlns=\"" + NFE + "\">" + Xml.escrever(evento) + retEvento + "</procEventoNFe>", tipo, sequencia });
        }
        return "<retEnvEvento versao=\"1.00\" xmlns=\"" + NFE + "\"><idLote>" + Xml.texto(dadosMsg, "idLote") + "</idLote><tpAmb>" + ambiente
                + "</tpAmb><verAplic>STANDIN</verAplic><cOrgao>" + cOrgao + "</cOrgao><cStat>128</cStat><xMotivo>Lote de evento processado</xMotivo>"
                + retEvento + "</retEnvEvento>";
    }

    static synchronized String inutilizacao(Element dadosMsg, String ambiente) throws Exception {
        Element inutNFe = documento(dadosMsg, "inutNFe");
        Element inf = Xml.elemento(inutNFe, "infInut");
        String cuf = Xml.texto(inf, "cUF");
        long inicial = Long.parseLong(Xml.texto(inf, "nNFIni"));
        long fim = Long.parseLong(Xml.texto(inf, "nNFFin"));
        String serie = String.format("%03d", Integer.valueOf(Xml.texto(inf, "serie")));
        String faixa = cuf + Xml.texto(inf, "ano") + Xml.texto(inf, "CNPJ") + Xml.texto(inf, "mod") + serie;
        String cStat = "102";
        String xMotivo = "Inutilizacao de numero homologado";
        if (!Xml.assinaturaValida(inutNFe)) {
            cStat = "297";
            xMotivo = "Rejeicao: Assinatura difere do calculado";
        } else if (!inf.getAttribute("Id").equals("ID" + faixa + String.format("%09d%09d", inicial, fim))) {
            cStat = "225";
            xMotivo = "Rejeicao: Falha no Schema XML da inutilizacao (Id)";
        } else {
            // Only ranges inutilized before are compared; SEFAZ also rejects a range containing a
            // number already used by an authorized NF-e, which this stub accepts.
            for (String[] usada : faixas) {
                if (usada[0].equals(faixa) && inicial <= Long.parseLong(usada[2]) && fim >= Long.parseLong(usada[1])) {
                    cStat = "256";
                    xMotivo = "Rejeicao: Uma NF-e da faixa ja esta inutilizada na Base de dados da SEFAZ";
                }
            }
        }
        if (cStat.equals("102")) {
            faixas.add(new String[] { faixa, String.valueOf(inicial), String.valueOf(fim) });
        }
        return "<retInutNFe versao=\"4.00\" xmlns=\"" + NFE + "\"><infInut><tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic><cStat>" + cStat
                + "</cStat><xMotivo>" + xMotivo + "</xMotivo><cUF>" + cuf + "</cUF><ano>" + Xml.texto(inf, "ano") + "</ano><CNPJ>" + Xml.texto(inf, "CNPJ")
                + "</CNPJ><mod>" + Xml.texto(inf, "mod") + "</mod><serie>" + Xml.texto(inf, "serie") + "</serie><nNFIni>" + inicial + "</nNFIni><nNFFin>"
                + fim + "</nNFFin><dhRecbto>" + Xml.agora() + "</dhRecbto>" + (cStat.equals("102") ? "<nProt>" + SefazNfe.numero("1" + cuf) + "</nProt>" : "")
                + "</infInut></retInutNFe>";
    }

    /** O cadastro conhecido é o do emitente ou destinatário contribuinte das NF-e autorizadas */
    static synchronized String consultaCadastro(Element dadosMsg, String ambiente) throws Exception {
        Element inf = Xml.elemento(dadosMsg, "infCons");
        String uf = Xml.texto(inf, "UF");
        String tipo = Xml.texto(inf, "CNPJ") != null ? "CNPJ" : "CPF";
        String documento = Xml.texto(inf, tipo);
        Element cadastro = null;
        for (String chave : SefazNfe.autorizadas.keySet()) {
            Element parte = parte(chave, documento);
            if (parte != null && uf.equals(Xml.texto(parte, "UF")) && Xml.texto(parte, "IE") != null) {
                cadastro = parte;
            }
        }
        // cSit, indCredNFe and indCredCTe are fixed values here, while SEFAZ returns the
        // taxpayer's registered situation and credentials.
        String infCad = cadastro == null ? "" : "<infCad><IE>" + Xml.texto(cadastro, "IE") + "</IE><" + tipo + ">" + documento + "</" + tipo + "><UF>" + uf
                + "</UF><cSit>1</cSit><indCredNFe>1</indCredNFe><indCredCTe>4</indCredCTe><xNome>" + Xml.texto(cadastro, "xNome") + "</xNome></infCad>";
        return "<retConsCad versao=\"2.00\" xmlns=\"" + NFE + "\"><infCons><verAplic>STANDIN</verAplic><cStat>" + (cadastro == null ? "259" : "111")
                + "</cStat><xMotivo>" + (cadastro == null ? "Rejeicao: CNPJ da consulta nao cadastrado como contribuinte na UF" : "Consulta cadastro com uma ocorrencia")
                + "</xMotivo><UF>" + uf + "</UF><" + tipo + ">" + documento + "</" + tipo + "><dhCons>" + Xml.agora() + "</dhCons><cUF>"
                + UFS.substring(UFS.indexOf(uf) + 2, UFS.indexOf(uf) + 4) + "</cUF>" + infCad + "</infCons></retConsCad>";
    }

    /** NF-e e eventos em que o CNPJ/CPF é emitente ou destinatário, após o ultNSU pedido (ou da chave pedida) */
    static synchronized String distribuicao(Element distDFeInt, String ambiente) throws Exception {
        String documento = Xml.texto(distDFeInt, "CNPJ") != null ? Xml.texto(distDFeInt, "CNPJ") : Xml.texto(distDFeInt, "CPF");
        String chave = Xml.texto(distDFeInt, "chNFe");
        long ultimo = chave != null ? 0 : Long.parseLong(Xml.texto(distDFeInt, "ultNSU"));
        long maximo = 0;
        StringBuilder lote = new StringBuilder();
        // Every matching document past ultNSU goes into one batch, with no cap, whereas the
        // national distribution returns at most 50 documents per call.
        for (int i = 0; i < documentos.size(); i++) {
            String[] doc = documentos.get(i);
            if (parte(doc[0], documento) == null) {
                continue;
            }
            maximo = i + 1;
            if (chave != null ? doc[0].equals(chave) : i + 1 > ultimo) {
                // The complete procNFe is given to the destinatário as well; the national service
                // gives a destinatário only a summary of the NF-e until it registers a
                // manifestation.
                lote.append("<docZip NSU=\"" + String.format("%015d", i + 1) + "\" schema=\"" + doc[1] + "\">" + Xml.gzip(doc[2]) + "</docZip>");
                ultimo = i + 1;
            }
        }
        return "<retDistDFeInt versao=\"1.01\" xmlns=\"" + NFE + "\"><tpAmb>" + ambiente + "</tpAmb><verAplic>STANDIN</verAplic><cStat>"
                + (lote.length() == 0 ? "137</cStat><xMotivo>Nenhum documento localizado" : "138</cStat><xMotivo>Documento localizado") + "</xMotivo><dhResp>"
                + Xml.agora() + "</dhResp><ultNSU>" + String.format("%015d", ultimo) + "</ultNSU><maxNSU>" + String.format("%015d", Math.max(maximo, ultimo))
                + "</maxNSU>" + (lote.length() == 0 ? "" : "<loteDistDFeInt>" + lote + "</loteDistDFeInt>") + "</retDistDFeInt>";
    }

    /** Evento registrado para a chave, do tipo e sequência informados (sequência null = qualquer) */
    private static String[] evento(String chave, String tipo, String sequencia) {
        for (String[] documento : documentos) {
            if (documento[0].equals(chave) && tipo.equals(documento[3]) && (sequencia == null || sequencia.equals(documento[4]))) {
                return documento;
            }
        }
        return null;
    }

    /** Emitente ou destinatário da NF-e com o CNPJ/CPF informado */
    private static Element parte(String chave, String documento) throws Exception {
        Element nota = Xml.ler(SefazNfe.autorizadas.get(chave).nfe).getDocumentElement();
        for (String papel : new String[] { "emit", "dest" }) {
            Element parte = Xml.elemento(nota, papel);
            if (parte != null && (documento.equals(Xml.texto(parte, "CNPJ")) || documento.equals(Xml.texto(parte, "CPF")))) {
                return parte;
            }
        }
        return null;
    }

    /** Cópia do elemento assinado num documento próprio, sem os namespaces do envelope SOAP */
    private static Element documento(Element pai, String nome) throws Exception {
        return Xml.ler(Xml.escrever(Xml.elemento(pai, nome))).getDocumentElement();
    }

}
