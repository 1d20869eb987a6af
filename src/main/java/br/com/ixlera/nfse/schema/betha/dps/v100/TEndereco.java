/*
 * Binds a TEndereco element through JAXB field access. It holds an optional national part and an
 * optional foreign part, then the street, number, optional complement and district strings.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEndereco", propOrder = {
    "endNac",
    "endExt",
    "xLgr",
    "nro",
    "xCpl",
    "xBairro"
})
public class TEndereco {

    // endNac and endExt can both be set or both left null. The class does not require exactly one
    // of them, and each is written when non-null, endNac first.
    protected TEnderecoNacional endNac;
    protected TEnderecoExterior endExt;
    // xLgr, nro and xBairro are marked required in the schema only, and their setters accept null.
    @XmlElement(required = true)
    protected String xLgr;
    // nro is a String, so values mixing digits and letters are kept exactly as given.
    @XmlElement(required = true)
    protected String nro;
    protected String xCpl;
    @XmlElement(required = true)
    protected String xBairro;

    public TEnderecoNacional getEndNac() {
        return endNac;
    }

    public void setEndNac(TEnderecoNacional value) {
        endNac = value;
    }

    public TEnderecoExterior getEndExt() {
        return endExt;
    }

    public void setEndExt(TEnderecoExterior value) {
        endExt = value;
    }

    public String getXLgr() {
        return xLgr;
    }

    public void setXLgr(String value) {
        xLgr = value;
    }

    public String getNro() {
        return nro;
    }

    public void setNro(String value) {
        nro = value;
    }

    public String getXCpl() {
        return xCpl;
    }

    public void setXCpl(String value) {
        xCpl = value;
    }

    public String getXBairro() {
        return xBairro;
    }

    public void setXBairro(String value) {
        xBairro = value;
    }
}
