/*
 * Lists the same two-letter codes as TUf but without EX, so a field of this type cannot hold that
 * code. value() returns the constant name used in XML.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TUfEmi.
 * 
 */
@XmlType(name = "TUfEmi")
@XmlEnum
public enum TUfEmi {

    AC, AL, AM, AP, BA, CE, DF, ES, GO, MA, MG, MS, MT, PA, PB, PE, PI, PR, RJ, RN, RO, RR, RS, SC, SE, SP, TO;

    public String value() {
        return name();
    }

}
