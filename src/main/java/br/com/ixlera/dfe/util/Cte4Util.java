/*
 * Thin CT-e facade. Marshalling, unmarshalling and GZip encoding delegate to NfeUtil and
 * ObjetoUtil, and criaCteProc joins a CT-e and its protocol into one cteProc document.
 */
package br.com.ixlera.dfe.util;

import br.com.ixlera.dfe.cte4.schema.cte.TCTe;
import br.com.ixlera.dfe.cte4.schema.cte.TProtCTe;

/**
 * Conversões entre os objetos do schema do CT-e e XML
 */
public class Cte4Util {

    public static String objetoEmXml(Object objeto) throws Exception {
        return NfeUtil.objetoEmXml(objeto);
    }

    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        return ObjetoUtil.xmlEmObjeto(xml, classe);
    }

    public static String xmlToGZip(String xml) throws Exception {
        return ObjetoUtil.xmlToGZip(xml);
    }

    public static String criaCteProc(TCTe cte, TProtCTe protCTe) throws Exception {
        String xmlProtCTe = ObjetoUtil.elementToString(ObjetoUtil.objectToElement(protCTe, TProtCTe.class, "protCTe"));
        // Built by plain string assembly: the CT-e comes first, then the protocol, inside a
        // cteProc root with version 4.00 in the CT-e namespace.
        return "<cteProc versao=\"4.00\" xmlns=\"http://www.portalfiscal.inf.br/cte\">" + objetoEmXml(cte) + xmlProtCTe + "</cteProc>";
    }

}
