package br.com.ixlera.nfse.util;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Carrega na Config o arquivo INI do provedor: linhas chave=valor, a chave é o nome da propriedade da Config
 * (ex.: soapNameSpace=...); seções [..] e comentários (; ou #) são ignorados. As propriedades do provedor (soap*, xml*,
 * schema*, urlWs*) que nem o arquivo nem quem chama informou dão erro com o nome das chaves ausentes
 */
public class IniUtil {

    public static Config carregarProvedor(Config config, String caminhoIni) throws Exception {
        for (String linha : Files.readAllLines(Paths.get(caminhoIni), StandardCharsets.UTF_8)) {
            int igual = linha.indexOf('=');
            if (linha.trim().startsWith(";") || linha.trim().startsWith("#") || linha.trim().startsWith("[") || igual < 0) {
                continue;
            }
            String chave = linha.substring(0, igual).trim();
            String valor = linha.substring(igual + 1).trim();
            for (Method metodo : Config.class.getMethods()) {
                if (metodo.getName().equalsIgnoreCase("set" + chave) && metodo.getParameterCount() == 1) {
                    Class<?> tipo = metodo.getParameterTypes()[0];
                    metodo.invoke(config, tipo == Integer.class ? Integer.valueOf(valor) : tipo == Boolean.class ? Boolean.valueOf(valor) : valor);
                }
            }
        }
        List<String> ausentes = new ArrayList<>();
        for (Method metodo : Config.class.getMethods()) {
            if (metodo.getName().matches("get(Soap|Xml|Schema|UrlWs).*") && metodo.invoke(config) == null) {
                ausentes.add(Character.toLowerCase(metodo.getName().charAt(3)) + metodo.getName().substring(4));
            }
        }
        if (!ausentes.isEmpty()) {
            throw new Exception("Chaves ausentes no arquivo " + caminhoIni + ": " + String.join(", ", ausentes));
        }
        return config;
    }

}
