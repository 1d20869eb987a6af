/*
 * Carries a TComercioExterior element as a JAXB-bound bean. The runtime reads and writes the
 * fields directly, in the propOrder sequence, and the accessors only store and return values
 * without checking them. Six of the ten fields are primitive int, so they default to 0 and are
 * always written. The String and BigDecimal fields can be null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the fields, not the get/set pairs, so renaming an accessor leaves the XML
 * unchanged. propOrder lists field names, though, so a renamed field must also be renamed there or
 * JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TComercioExterior", propOrder = {
    "mdPrestacao",
    "vincPrest",
    "tpMoeda",
    "vServMoeda",
    "mecAFComexP",
    "mecAFComexT",
    "movTempBens",
    "ndi",
    "nre",
    "mdic"
})
public class TComercioExterior {

    // These int fields read 0 when never set, so an unset value and an explicit 0 produce the same
    // output.
    protected int mdPrestacao;
    protected int vincPrest;
    // required only marks the element as mandatory in the schema. setTpMoeda accepts null, and
    // nothing here checks the value before marshalling.
    @XmlElement(required = true)
    protected String tpMoeda;
    @XmlElement(required = true)
    protected BigDecimal vServMoeda;
    protected int mecAFComexP;
    protected int mecAFComexT;
    protected int movTempBens;
    // The element name nDI differs from the field name, so getNDI and setNDI reach the field ndi.
    // The same holds for nRE and nre below.
    @XmlElement(name = "nDI")
    protected String ndi;
    @XmlElement(name = "nRE")
    protected String nre;
    protected int mdic;

    public int getMdPrestacao() {
        return mdPrestacao;
    }

    public void setMdPrestacao(int value) {
        mdPrestacao = value;
    }

    public int getVincPrest() {
        return vincPrest;
    }

    public void setVincPrest(int value) {
        vincPrest = value;
    }

    public String getTpMoeda() {
        return tpMoeda;
    }

    public void setTpMoeda(String value) {
        tpMoeda = value;
    }

    public BigDecimal getVServMoeda() {
        return vServMoeda;
    }

    public void setVServMoeda(BigDecimal value) {
        vServMoeda = value;
    }

    public int getMecAFComexP() {
        return mecAFComexP;
    }

    public void setMecAFComexP(int value) {
        mecAFComexP = value;
    }

    public int getMecAFComexT() {
        return mecAFComexT;
    }

    public void setMecAFComexT(int value) {
        mecAFComexT = value;
    }

    public int getMovTempBens() {
        return movTempBens;
    }

    public void setMovTempBens(int value) {
        movTempBens = value;
    }

    public String getNDI() {
        return ndi;
    }

    public void setNDI(String value) {
        ndi = value;
    }

    public String getNRE() {
        return nre;
    }

    public void setNRE(String value) {
        nre = value;
    }

    public int getMdic() {
        return mdic;
    }

    public void setMdic(int value) {
        mdic = value;
    }
}
