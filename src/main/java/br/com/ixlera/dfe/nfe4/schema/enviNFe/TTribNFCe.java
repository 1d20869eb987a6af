/*
 * Binds the TTribNFCe XML type through JAXB field access, writing CST, cClassTrib, indDoacao,
 * gIBSCBS and gIBSCBSMono in propOrder sequence. It has the same first four members as the
 * agriculture and communication variants, but ends with a monophase group instead of credit
 * reversal.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import br.com.ixlera.dfe.nfe4.schema.leiauteNFe.TMonofasia;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTribNFCe", propOrder = {
        "cst",
        "cClassTrib",
        "indDoacao",
        "gibscbs",
        "gibscbsMono"
})
public class TTribNFCe {

    @XmlElement(name = "CST", required = true)
    protected String cst;

    @XmlElement(required = true)
    protected String cClassTrib;

    protected String indDoacao;

    @XmlElement(name = "gIBSCBS")
    protected TCIBS gibscbs;

    // TMonofasia comes from the leiauteNFe package. The gIBSCBSMono element itself is still named
    // and qualified by this class and package.
    @XmlElement(name = "gIBSCBSMono")
    protected TMonofasia gibscbsMono;

    public String getCST() {
        return cst;
    }

    public void setCST(String value) {
        this.cst = value;
    }

    public String getCClassTrib() {
        return cClassTrib;
    }

    public void setCClassTrib(String value) {
        this.cClassTrib = value;
    }

    public String getIndDoacao() {
        return indDoacao;
    }

    public void setIndDoacao(String value) {
        this.indDoacao = value;
    }

    public TCIBS getGIBSCBS() {
        return gibscbs;
    }

    public void setGIBSCBS(TCIBS value) {
        this.gibscbs = value;
    }

    public TMonofasia getGIBSCBSMono() {
        return gibscbsMono;
    }

    public void setGIBSCBSMono(TMonofasia value) {
        this.gibscbsMono = value;
    }
}
