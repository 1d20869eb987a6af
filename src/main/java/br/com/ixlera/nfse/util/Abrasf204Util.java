package br.com.ixlera.nfse.util;

import javax.xml.namespace.QName;

/**
 * Conversões entre XML e os objetos do schema ABRASF 2.04, como Abrasf202Util
 */
public class Abrasf204Util {

    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        return Abrasf202Util.xmlEmObjeto(xml, classe);
    }

    public static String objetoEmXml(Object objeto, QName qName) throws Exception {
        return Abrasf202Util.objetoEmXml(objeto, qName);
    }

}
