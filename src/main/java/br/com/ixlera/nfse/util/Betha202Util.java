package br.com.ixlera.nfse.util;

import javax.xml.namespace.QName;

/**
 * Conversões entre XML e os objetos do schema Betha 2.02 (namespace e-nota-contribuinte-ws), como Abrasf202Util
 */
public class Betha202Util {

    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        return Abrasf202Util.xmlEmObjeto(xml, classe);
    }

    public static String objetoEmXml(Object objeto, QName qName) throws Exception {
        return Abrasf202Util.objetoEmXml(objeto, qName);
    }

}
