/*
 * Binds a TDadosEmissao element through JAXB field access, writing six String fields in the
 * propOrder sequence. Only idDps is marked required. The getters and setters are plain stores with
 * no checks.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDadosEmissao", propOrder = {
    "idDps",
    "chaveAcesso",
    "numeroDps",
    "serieDps",
    "numeroNotaFiscal",
    "linkPdf"
})
public class TDadosEmissao {

    // required affects the schema contract only, and setIdDps accepts null and an empty String
    // alike.
    @XmlElement(required = true)
    protected String idDps;
    protected String chaveAcesso;
    // numeroDps and serieDps are Strings, so leading zeros and non-digit characters survive a
    // round trip unchanged.
    protected String numeroDps;
    protected String serieDps;
    protected String numeroNotaFiscal;
    // anyURI is the schema type only, and the String is never parsed as a URI.
    @XmlSchemaType(name = "anyURI")
    protected String linkPdf;

    public String getIdDps() {
        return idDps;
    }

    public void setIdDps(String value) {
        idDps = value;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String value) {
        chaveAcesso = value;
    }

    public String getNumeroDps() {
        return numeroDps;
    }

    public void setNumeroDps(String value) {
        numeroDps = value;
    }

    public String getSerieDps() {
        return serieDps;
    }

    public void setSerieDps(String value) {
        serieDps = value;
    }

    public String getNumeroNotaFiscal() {
        return numeroNotaFiscal;
    }

    public void setNumeroNotaFiscal(String value) {
        numeroNotaFiscal = value;
    }

    public String getLinkPdf() {
        return linkPdf;
    }

    public void setLinkPdf(String value) {
        linkPdf = value;
    }
}
