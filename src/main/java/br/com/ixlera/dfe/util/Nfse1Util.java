package br.com.ixlera.dfe.util;

/**
 * Conversões entre os objetos do schema da NFS-e nacional e XML
 */
public class Nfse1Util {

    public static String objetoEmXml(Object objeto) throws Exception {
        return NfeUtil.objetoEmXml(objeto);
    }

}
