package br.com.ixlera.nfse.util;

import br.com.ixlera.dfe.util.NfeUtil;

/**
 * Conversões entre XML e os objetos do schema Betha DPS 1.00 (namespace e-nota-dps)
 */
public class BethaDps100Util {

    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        return Abrasf202Util.xmlEmObjeto(xml, classe);
    }

    public static String objetoEmXml(Object objeto) throws Exception {
        return NfeUtil.objetoEmXml(objeto);
    }

}
