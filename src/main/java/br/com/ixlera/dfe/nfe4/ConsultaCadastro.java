/*
 * Looks up a taxpayer registration at the tax service selected by the UF in the request. The
 * method resolves the endpoint, builds a consCad message from the RespostaSefaz fields and sends
 * it through the generated stub. It writes the parsed reply back into the same RespostaSefaz and
 * returns it. With the debug flag set in Config, both the request XML and the reply XML are
 * logged.
 */
package br.com.ixlera.dfe.nfe4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.nfe4.schema.consCad.TConsCad;
import br.com.ixlera.dfe.nfe4.schema.consCad.TRetConsCad;
import br.com.ixlera.dfe.nfe4.wsdl.CadConsultaCadastro4.CadConsultaCadastro4Stub;
import br.com.ixlera.dfe.util.Config;
import br.com.ixlera.dfe.util.NfeUrlWebService;
import br.com.ixlera.dfe.util.NfeUtil;
import br.com.ixlera.dfe.util.enums.PessoaTipoEnum;

import org.apache.axiom.om.util.AXIOMUtil;

/**
 * Consulta do cadastro de contribuintes do ICMS na sefaz da UF consultada
 */
public class ConsultaCadastro {

    /**
     * @param config        Objeto com as configuracoes
     * @param respostaSefaz Objeto com o tipo de pessoa, o CPF ou CNPJ e a UF consultados
     *
     * @return RespostaSefaz
     */
    public static RespostaSefaz enviar(Config config, RespostaSefaz respostaSefaz) throws Exception {

        NfeUrlWebService ws = new NfeUrlWebService();
        ws.setAmbiente(String.valueOf(config.getAmbiente()));
        ws.setUf(respostaSefaz.getEstado());
        String url = ws.NfeConsultaCadastro();

        // An empty URL means no endpoint is known for that UF and ambiente. The method fails here,
        // before any XML is built or sent.
        if (url.equals("")) {
            throw new Exception("URL da sefaz não definida para a UF = " + respostaSefaz.getEstado());
        }

        TConsCad consCad = new TConsCad();
        consCad.setVersao("2.00");
        TConsCad.InfCons infCons = new TConsCad.InfCons();
        infCons.setXServ("CONS-CAD");
        infCons.setUF(respostaSefaz.getEstado());
        // Any pessoaTipo other than the FISICA code, including null, sends the document number as
        // CNPJ.
        if (PessoaTipoEnum.FISICA.getCodigo().equals(respostaSefaz.getPessoaTipo())) {
            infCons.setCPF(respostaSefaz.getCpfCnpj());
        } else {
            infCons.setCNPJ(respostaSefaz.getCpfCnpj());
        }
        consCad.setInfCons(infCons);

        String xml = NfeUtil.objetoEmXml(consCad);

        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xml, "consCad", true);
        }

        CadConsultaCadastro4Stub.NfeDadosMsg dadosMsg = new CadConsultaCadastro4Stub.NfeDadosMsg();
        dadosMsg.setExtraElement(AXIOMUtil.stringToOM(xml));
        CadConsultaCadastro4Stub stub = new CadConsultaCadastro4Stub(url);
        // The stub is configured from config before the request is sent.
        stub.configurar(config);

        String xmlRet = stub.consultaCadastro(dadosMsg).getExtraElement().toString();

        if (config.getDebug()) {
            Biblioteca.mostrarLogDfe(xmlRet, "retConsCad", true);
        }

        // Status and reason come from the reply's infCons. The raw reply text is kept as well, so
        // callers can store it.
        TRetConsCad retorno = NfeUtil.xmlEmObjeto(xmlRet, TRetConsCad.class);
        respostaSefaz.setRetConsCad(retorno);
        respostaSefaz.setcStat(retorno.getInfCons().getCStat());
        respostaSefaz.setxMotivo1(retorno.getInfCons().getXMotivo());
        respostaSefaz.setXml(xmlRet);

        return respostaSefaz;
    }

}
