/*
 * Enumerates Brazilian state codes; with no XmlEnumValue, JAXB reads and writes each constant's
 * own name as the XML text.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tsUf.
 * 
 */
@XmlType(name = "tsUf")
@XmlEnum
public enum TsUf {

    AC, AL, AM, AP, BA, CE, DF, ES, GO, MA, MG, MS, MT, PA, PB, PE, PI, PR, RJ, RN, RO, RR, RS, SC, SE, SP, TO;

}
