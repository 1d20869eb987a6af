/*
 * Binds a TDadosCancelamento element through JAXB field access, writing its four String fields in
 * the propOrder sequence. Only idCancelamento is marked required, and the other three may be null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDadosCancelamento", propOrder = {
    "idCancelamento",
    "chaveAcesso",
    "numeroNotaFiscal",
    "linkPdf"
})
public class TDadosCancelamento {

    // The required flag is not enforced by setIdCancelamento, which stores null or an empty String
    // as given.
    @XmlElement(required = true)
    protected String idCancelamento;
    protected String chaveAcesso;
    protected String numeroNotaFiscal;
    // anyURI sets the schema type only. The value stays a plain String, and setLinkPdf stores it
    // without parsing or checking it as a URI.
    @XmlSchemaType(name = "anyURI")
    protected String linkPdf;

    public String getIdCancelamento() {
        return idCancelamento;
    }

    public void setIdCancelamento(String value) {
        idCancelamento = value;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String value) {
        chaveAcesso = value;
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
