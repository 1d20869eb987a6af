package br.com.ixlera.nfse.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import br.com.ixlera.dfe.util.NfeUtil;

/**
 * Conversões entre XML e os objetos dos schemas ISSNet (raiz no namespace do serviço, tipos com o prefixo tc)
 */
public class IssnetUtil {

    public static <T> T xmlEmObjeto(String xml, Class<T> classe) throws Exception {
        return NfeUtil.xmlEmObjeto(xml, classe);
    }

    /**
     * A raiz sai sem prefixo, com o namespace do serviço como padrão (o CancelarNfse troca depois por p1)
     */
    public static String objetoEmXml(Object objeto, QName qName) throws Exception {
        String xml = Abrasf202Util.marshal(objeto, qName);
        Matcher prefixo = Pattern.compile("<(\\w+):" + qName.getLocalPart() + " ").matcher(xml);
        if (prefixo.find()) {
            String p = prefixo.group(1);
            xml = xml.replace(p + ":" + qName.getLocalPart(), qName.getLocalPart()).replace("xmlns:" + p + "=", "xmlns=");
        }
        return xml;
    }

    /**
     * Põe o prefixo nas tags exatas &lt;tag&gt; e &lt;/tag&gt;
     */
    public static String substituirTag(String xml, String tag, String prefixo) {
        return xml.replace("<" + tag + ">", "<" + prefixo + ":" + tag + ">").replace("</" + tag + ">", "</" + prefixo + ":" + tag + ">");
    }

}
