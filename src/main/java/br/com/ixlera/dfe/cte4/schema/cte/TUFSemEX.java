/*
 * Enumeration whose constants JAXB writes and reads by their own names, since no @XmlEnumValue
 * overrides any of them.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TUF_sem_EX.
 * 
 */
@XmlType(name = "TUF_sem_EX")
@XmlEnum
public enum TUFSemEX {

    AC, AL, AM, AP, BA, CE, DF, ES, GO, MA, MG, MS, MT, PA, PB, PE, PI, PR, RJ, RN, RO, RR, RS, SC, SE, SP, TO;

}
