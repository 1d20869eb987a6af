/*
 * JAXB binding for three integer codes in fixed order. Two are primitives and one is a nullable
 * Integer, and that type choice decides which elements can be omitted.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRegimeTributario", propOrder = {
    "opSimpNac",
    "regApTribSN",
    "regEspTrib"
})
public class TRegimeTributario {

    // Primitive int, so it is always written, as 0 when never set. An absent element also
    // unmarshals as 0, so absence and 0 can't be told apart; regEspTrib behaves the same way.
    protected int opSimpNac;
    // Integer, so null leaves this element out.
    protected Integer regApTribSN;
    protected int regEspTrib;

    public int getOpSimpNac() {
        return opSimpNac;
    }

    public void setOpSimpNac(int value) {
        this.opSimpNac = value;
    }

    public Integer getRegApTribSN() {
        return regApTribSN;
    }

    public void setRegApTribSN(Integer value) {
        this.regApTribSN = value;
    }

    public int getRegEspTrib() {
        return regEspTrib;
    }

    public void setRegEspTrib(int value) {
        this.regEspTrib = value;
    }

}
