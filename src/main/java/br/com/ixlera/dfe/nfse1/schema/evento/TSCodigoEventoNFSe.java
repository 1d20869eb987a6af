/*
 * Enum of five event codes. JAXB writes and reads the @XmlEnumValue text, so E_101101 appears in
 * XML as e101101, not as its constant name.
 */
package br.com.ixlera.dfe.nfse1.schema.evento;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TSCodigoEventoNFSe")
@XmlEnum
public enum TSCodigoEventoNFSe {

    @XmlEnumValue("e101101")
    E_101101,
    @XmlEnumValue("e105102")
    E_105102,
    @XmlEnumValue("e105104")
    E_105104,
    @XmlEnumValue("e105105")
    E_105105,
    @XmlEnumValue("e305101")
    E_305101;

}
