/*
 * Body of a DPS: twelve child elements in fixed propOrder order, plus the Id attribute. Eight text
 * header values come first, then the prest, toma, serv and valores blocks. All scalar values are
 * Strings, so dates, codes and numbers must already be formatted as the schema expects. JAXB
 * writes them verbatim apart from XML escaping.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfDPS complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfDPS", propOrder = {
    "tpAmb",
    "dhEmi",
    "verAplic",
    "serie",
    "ndps",
    "dCompet",
    "tpEmit",
    "cLocEmi",
    "prest",
    "toma",
    "serv",
    "valores"
})
public class TCInfDPS {

    @XmlElement(required = true)
    protected String tpAmb;
    @XmlElement(required = true)
    protected String dhEmi;
    @XmlElement(required = true)
    protected String verAplic;
    @XmlElement(required = true)
    protected String serie;
    // The field ndps maps to element nDPS, and propOrder refers to the field name.
    @XmlElement(name = "nDPS", required = true)
    protected String ndps;
    @XmlElement(required = true)
    protected String dCompet;
    @XmlElement(required = true)
    protected String tpEmit;
    @XmlElement(required = true)
    protected String cLocEmi;
    @XmlElement(required = true)
    protected TCInfoPrestador prest;
    // This is the only child without required, so a null leaves the toma element out entirely.
    protected TCInfoPessoa toma;
    @XmlElement(required = true)
    protected TCServ serv;
    @XmlElement(required = true)
    protected TCInfoValores valores;
    // Id is an attribute on infDPS and is not in propOrder. Because the marshaller does not
    // enforce required, no Id is emitted unless setId is called before marshalling.
    @XmlAttribute(name = "Id", required = true)
    protected String id;

    public void setTpAmb(String value) {
        this.tpAmb = value;
    }

    public void setDhEmi(String value) {
        this.dhEmi = value;
    }

    public void setVerAplic(String value) {
        this.verAplic = value;
    }

    public void setSerie(String value) {
        this.serie = value;
    }

    public void setNDPS(String value) {
        this.ndps = value;
    }

    public void setDCompet(String value) {
        this.dCompet = value;
    }

    public void setTpEmit(String value) {
        this.tpEmit = value;
    }

    public void setCLocEmi(String value) {
        this.cLocEmi = value;
    }

    public void setPrest(TCInfoPrestador value) {
        this.prest = value;
    }

    public void setToma(TCInfoPessoa value) {
        this.toma = value;
    }

    public void setServ(TCServ value) {
        this.serv = value;
    }

    public void setValores(TCInfoValores value) {
        this.valores = value;
    }

    public void setId(String value) {
        this.id = value;
    }

}
