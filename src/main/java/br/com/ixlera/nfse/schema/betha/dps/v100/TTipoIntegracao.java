/*
 * XML values equal the constant names, since no XmlEnumValue overrides them.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TTipoIntegracao")
@XmlEnum
public enum TTipoIntegracao {

    EMISSAO,
    CANCELAMENTO,
    CANCELAMENTO_POR_SUBSTITUICAO;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException on unknown text and NullPointerException on null.
     */
    public static TTipoIntegracao fromValue(String v) {
        return valueOf(v);
    }

}
