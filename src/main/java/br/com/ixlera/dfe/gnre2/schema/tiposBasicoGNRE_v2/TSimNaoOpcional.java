package br.com.ixlera.dfe.gnre2.schema.tiposBasicoGNRE_v2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TSimNaoOpcional.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * <p>
 * <pre>{@code
 * <simpleType name="TSimNaoOpcional">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="S"/>
 *     <enumeration value="N"/>
 *     <enumeration value="O"/>
 *   </restriction>
 * </simpleType>
 * }</pre>
 * 
 */
@XmlType(name = "TSimNaoOpcional")
@XmlEnum
public enum TSimNaoOpcional {

    S,
    N,
    O;

    public String value() {
        return name();
    }

    /**
     * Lookup is exact and case-sensitive. Unknown text raises IllegalArgumentException, and null
     * raises NullPointerException.
     */
    public static TSimNaoOpcional fromValue(String v) {
        return valueOf(v);
    }

}
