/*
 * Named complex type TCodigoServico with required cTribNac, xDescServ and cNBS and optional
 * cTribMun and cIntContrib, all as plain strings. This class checks no format or length.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCodigoServico", propOrder = {
    "cTribNac",
    "cTribMun",
    "xDescServ",
    "cnbs",
    "cIntContrib"
})
public class TCodigoServico {

    @XmlElement(required = true)
    protected String cTribNac;
    // cTribMun is optional and sits between two required elements. propOrder keeps it in that
    // place when written, and it is skipped while null.
    protected String cTribMun;
    @XmlElement(required = true)
    protected String xDescServ;
    // The element cNBS maps to the field cnbs. The other elements use their field names unchanged.
    @XmlElement(name = "cNBS", required = true)
    protected String cnbs;
    // Optional and last in order. It stays null when absent from the parsed XML.
    protected String cIntContrib;

    public String getCTribNac() {
        return cTribNac;
    }

    public void setCTribNac(String value) {
        this.cTribNac = value;
    }

    public String getCTribMun() {
        return cTribMun;
    }

    public void setCTribMun(String value) {
        this.cTribMun = value;
    }

    public String getXDescServ() {
        return xDescServ;
    }

    public void setXDescServ(String value) {
        this.xDescServ = value;
    }

    public String getCNBS() {
        return cnbs;
    }

    public void setCNBS(String value) {
        this.cnbs = value;
    }

    public String getCIntContrib() {
        return cIntContrib;
    }

    public void setCIntContrib(String value) {
        this.cIntContrib = value;
    }

}
