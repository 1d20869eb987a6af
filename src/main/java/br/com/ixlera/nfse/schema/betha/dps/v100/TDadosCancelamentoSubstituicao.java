/*
 * Binds a TDadosCancelamentoSubstituicao element through JAXB field access. It holds one id field,
 * then two parallel triples of access key, note number and PDF link: the Substituida fields, then
 * the Substituta fields. propOrder writes the whole Substituida triple before the Substituta one.
 * The accessors only store and return values.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDadosCancelamentoSubstituicao", propOrder = {
    "idCancelamentoSubstituicao",
    "chaveAcessoSubstituida",
    "numeroNotaFiscalSubstituida",
    "linkPdfSubstituida",
    "chaveAcessoSubstituta",
    "numeroNotaFiscalSubstituta",
    "linkPdfSubstituta"
})
public class TDadosCancelamentoSubstituicao {

    // This is the only field marked required. The accessor does not enforce that, so a null id
    // reaches marshalling unchecked.
    @XmlElement(required = true)
    protected String idCancelamentoSubstituicao;
    // Setting a Substituida value never touches its Substituta counterpart of the same type, so
    // callers fill each triple separately.
    protected String chaveAcessoSubstituida;
    protected String numeroNotaFiscalSubstituida;
    // Both link fields carry the anyURI schema type but are stored as plain Strings, and the
    // setters do no URI parsing.
    @XmlSchemaType(name = "anyURI")
    protected String linkPdfSubstituida;
    protected String chaveAcessoSubstituta;
    protected String numeroNotaFiscalSubstituta;
    @XmlSchemaType(name = "anyURI")
    protected String linkPdfSubstituta;

    public String getIdCancelamentoSubstituicao() {
        return idCancelamentoSubstituicao;
    }

    public void setIdCancelamentoSubstituicao(String value) {
        idCancelamentoSubstituicao = value;
    }

    public String getChaveAcessoSubstituida() {
        return chaveAcessoSubstituida;
    }

    public void setChaveAcessoSubstituida(String value) {
        chaveAcessoSubstituida = value;
    }

    public String getNumeroNotaFiscalSubstituida() {
        return numeroNotaFiscalSubstituida;
    }

    public void setNumeroNotaFiscalSubstituida(String value) {
        numeroNotaFiscalSubstituida = value;
    }

    public String getLinkPdfSubstituida() {
        return linkPdfSubstituida;
    }

    public void setLinkPdfSubstituida(String value) {
        linkPdfSubstituida = value;
    }

    public String getChaveAcessoSubstituta() {
        return chaveAcessoSubstituta;
    }

    public void setChaveAcessoSubstituta(String value) {
        chaveAcessoSubstituta = value;
    }

    public String getNumeroNotaFiscalSubstituta() {
        return numeroNotaFiscalSubstituta;
    }

    public void setNumeroNotaFiscalSubstituta(String value) {
        numeroNotaFiscalSubstituta = value;
    }

    public String getLinkPdfSubstituta() {
        return linkPdfSubstituta;
    }

    public void setLinkPdfSubstituta(String value) {
        linkPdfSubstituta = value;
    }
}
