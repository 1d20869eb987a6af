/*
 * Sends one correction event for a single NF-e key and copies the outcome into the caller's
 * RespostaSefaz, which is mutated and returned. enviar runs in a fixed order. It resolves the
 * event URL, builds TEnvEvento, TEvento, InfEvento and DetEvento, marshals with NfeUtil, signs
 * infEvento and posts through NFeRecepcaoEvento4Stub. It then unmarshals TRetEnvEvento and, for
 * status 135 or 136, wraps the sent event and its reply into a signed TProcEvento. Config supplies
 * environment, UF, certificate, document number and sequence; RespostaSefaz supplies the key and
 * correction text.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TEnvEvento;
import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TEvento;
import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TProcEvento;
import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TRetEnvEvento;
import br.com.ixlera.dfe.nfe4.schema.procCCeNFe.TRetEvento;
import br.com.ixlera.dfe.nfe4.wsdl.NFeRecepcaoEvento4.NFeRecepcaoEvento4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;

import java.text.DecimalFormat;

import org.apache.axiom.om.util.AXIOMUtil;
import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Carta de correcao eletronica (CC-e) da NF-e
 */
public class CartaCorrecao {

    /**
     * @param config        Objeto com as configuracoes (numeroSequencial = sequencia do evento)
     * @param respostaSefaz Objeto com a chave da nota e o texto da correcao em justificativa
     *
     * @return RespostaSefaz
     */
    public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {

        // ws is given environment and UF first; RecepcaoEvento() then returns the address later
        // handed to the stub.
        NfeUrlWebService ws = new NfeUrlWebService();
        ws.setAmbiente(String.valueOf(config.getAmbiente()));
        ws.setUf(config.getSiglaUf());
        String url = ws.RecepcaoEvento();

        // An empty URL stops here with an exception, before any XML is built, signed or sent.
        if (url.equals("")) {
            throw new Exception("URL da sefaz não definida para o código de UF = " + config.getCodigoUf());
        }

        DecimalFormat formatoSequencia = new DecimalFormat("00");
        String versaoDados = "1.00";
        String tpEvento = "110110";
        // Id is "ID" + event type + key + sequence padded to at least two digits. For example,
        // sequence 1 gives "ID110110" + key + "01". The same value is the signature reference
        // below.
        String tagId = "ID" + tpEvento + respostaSefaz.getChNfe() + formatoSequencia.format(config.getNumeroSequencial());

        TEnvEvento envEvento = new TEnvEvento();
        envEvento.setVersao(versaoDados);
        // Batch id is fixed at "1", and the batch holds just this one event.
        envEvento.setIdLote("1");
        TEvento evento = new TEvento();
        evento.setVersao(versaoDados);
        TEvento.InfEvento infEvento = new TEvento.InfEvento();
        infEvento.setId(tagId);
        infEvento.setCOrgao(String.valueOf(config.getCodigoUf()));
        infEvento.setTpAmb(String.valueOf(config.getAmbiente()));
        // Exactly 11 characters selects the CPF element; any other length, such as 14, goes to
        // CNPJ.
        if (config.getCpfCnpj().length() == 11) {
            infEvento.setCPF(config.getCpfCnpj());
        } else {
            infEvento.setCNPJ(config.getCpfCnpj());
        }
        infEvento.setChNFe(respostaSefaz.getChNfe());
        // Current moment in the default time zone, to the second, with UTC offset and no
        // milliseconds.
        infEvento.setDhEvento(ISODateTimeFormat.dateTimeNoMillis().print(new DateTime()));
        infEvento.setTpEvento(tpEvento);
        // nSeqEvento carries the unpadded number ("1") while the Id above uses the padded form
        // ("01").
        infEvento.setNSeqEvento(String.valueOf(config.getNumeroSequencial()));
        infEvento.setVerEvento(versaoDados);
        TEvento.InfEvento.DetEvento detEvento = new TEvento.InfEvento.DetEvento();
        detEvento.setVersao(versaoDados);
        detEvento.setDescEvento("Carta de Correcao");
        detEvento.setXCorrecao(respostaSefaz.getJustificativa());
        detEvento.setXCondUso("A Carta de Correcao e disciplinada pelo paragrafo 1o-A do art. 7o do Convenio S/N, de 15 de dezembro de 1970 "
                + "e pode ser utilizada para regularizacao de erro ocorrido na emissao de documento fiscal, desde que o erro nao esteja "
                + "relacionado com: I - as variaveis que determinam o valor do imposto tais como: base de calculo, aliquota, diferenca "
                + "de preco, quantidade, valor da operacao ou da prestacao; II - a correcao de dados cadastrais que implique mudanca do "
                + "remetente ou do destinatario; III - a data de emissao ou de saida.");
        infEvento.setDetEvento(detEvento);
        evento.setInfEvento(infEvento);
        envEvento.getEvento().add(evento);

        String xmlEnvio = NfeUtil.objetoEmXml(envEvento);
        // Signed only after marshalling; the reference "#" + tagId must match the Id attribute set
        // on infEvento, so the two stay identical.
        xmlEnvio = Biblioteca.assinaXML(xmlEnvio, config.getCertificadoUtil(), "#" + tagId, "evento", "infEvento", "Id");

        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlEnvio, "envEventoCCe", true);
        }

        NFeRecepcaoEvento4Stub.NfeDadosMsg dadosMsg = new NFeRecepcaoEvento4Stub.NfeDadosMsg();
        // AXIOMUtil parses the signed XML string into an element that becomes the message body;
        // configurar(config) is applied to the stub before the call.
        dadosMsg.setExtraElement(AXIOMUtil.stringToOM(xmlEnvio));
        NFeRecepcaoEvento4Stub stub = new NFeRecepcaoEvento4Stub(url);
        stub.configurar(config);

        String xmlRet = stub.nfeRecepcaoEvento(dadosMsg).getExtraElement().toString();

        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlRet, "retEnvEventoCCe", true);
        }

        // No retEvento in the reply: only batch cStat and xMotivo are copied, corrigida is false,
        // and nProt, xMotivo2 and xml are left untouched.
        TRetEnvEvento retEnvEvento = NfeUtil.xmlEmObjeto(xmlRet, TRetEnvEvento.class);
        if (retEnvEvento.getRetEvento().isEmpty()) {
            respostaSefaz.setCorrigida(false);
            respostaSefaz.setcStat(retEnvEvento.getCStat());
            respostaSefaz.setxMotivo1(retEnvEvento.getXMotivo());
            return respostaSefaz;
        }
        // Only the first retEvento is read, matching the single event sent.
        TRetEvento retEvento = retEnvEvento.getRetEvento().get(0);
        String cStat = retEvento.getInfEvento().getCStat();

        // Only 135 or 136 counts as accepted here; any other code sets corrigida false and builds
        // no processed XML.
        if (cStat.equals("135") || cStat.equals("136")) {
            TProcEvento procEvento = new TProcEvento();
            procEvento.setVersao(versaoDados);
            procEvento.setEvento(evento);
            procEvento.setRetEvento(retEvento);

            String xmlProcEvento = NfeUtil.objetoEmXml(procEvento);
            // evento is the same object that was sent, and the resulting XML is signed with the
            // same reference before setXml stores it.
            xmlProcEvento = Biblioteca.assinaXML(xmlProcEvento, config.getCertificadoUtil(), "#" + tagId, "evento", "infEvento", "Id");

            respostaSefaz.setnProt(retEvento.getInfEvento().getNProt());
            // Both dhRecbto and dhRegEvento receive the reply's dhRegEvento value.
            respostaSefaz.setDhRecbto(retEvento.getInfEvento().getDhRegEvento());
            respostaSefaz.setDhRegEvento(retEvento.getInfEvento().getDhRegEvento());
            respostaSefaz.setCorrigida(true);
            respostaSefaz.setXml(xmlProcEvento);
        } else {
            respostaSefaz.setCorrigida(false);
        }

        // Runs on both branches: cStat comes from the event reply, xMotivo1 from the batch and
        // xMotivo2 from the event.
        respostaSefaz.setcStat(cStat);
        respostaSefaz.setxMotivo1(retEnvEvento.getXMotivo());
        respostaSefaz.setxMotivo2(retEvento.getInfEvento().getXMotivo());

        return respostaSefaz;
    }

}
