/*
 * Binds one TDocumentoDeducao entry through JAXB field access; TDocumentosDeducao holds a list of
 * these entries. The first six fields in propOrder (chNFSe, chNFe, NFSeMun, NFNFS, nDocFisc, nDoc)
 * are each optional and are not checked against one another, so any number of them can be set. The
 * entry then carries an int type code, an optional description, a required issue date, two
 * required BigDecimal amounts and an optional nested TFornecedor.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDocumentoDeducao", propOrder = {
    "chNFSe",
    "chNFe",
    "nfSeMun",
    "nfnfs",
    "nDocFisc",
    "nDoc",
    "tpDedRed",
    "xDescOutDed",
    "dtEmiDoc",
    "vDedutivelRedutivel",
    "vDeducaoReducao",
    "fornec"
})
public class TDocumentoDeducao {

    protected String chNFSe;
    protected String chNFe;
    // NFSeMun and NFNFS are upper-case element names bound to lower-case fields, reached through
    // getNFSeMun and getNFNFS.
    @XmlElement(name = "NFSeMun")
    protected TNFSeMunicipal nfSeMun;
    @XmlElement(name = "NFNFS")
    protected TNFNFS nfnfs;
    protected String nDocFisc;
    protected String nDoc;
    // As a primitive int, this field reads 0 when never set and is always written, so an unset
    // code cannot be told apart from an explicit 0.
    protected int tpDedRed;
    protected String xDescOutDed;
    // The xs:date schema type applies to this calendar. setDtEmiDoc stores whatever
    // XMLGregorianCalendar it receives and does not reject null, despite required.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dtEmiDoc;
    // Both amounts are marked required but are stored as given, with no null, sign or scale check.
    // Neither amount is derived from the other.
    @XmlElement(required = true)
    protected BigDecimal vDedutivelRedutivel;
    @XmlElement(required = true)
    protected BigDecimal vDeducaoReducao;
    protected TFornecedor fornec;

    public String getChNFSe() {
        return chNFSe;
    }

    public void setChNFSe(String value) {
        chNFSe = value;
    }

    public String getChNFe() {
        return chNFe;
    }

    public void setChNFe(String value) {
        chNFe = value;
    }

    public TNFSeMunicipal getNFSeMun() {
        return nfSeMun;
    }

    public void setNFSeMun(TNFSeMunicipal value) {
        nfSeMun = value;
    }

    public TNFNFS getNFNFS() {
        return nfnfs;
    }

    public void setNFNFS(TNFNFS value) {
        nfnfs = value;
    }

    public String getNDocFisc() {
        return nDocFisc;
    }

    public void setNDocFisc(String value) {
        nDocFisc = value;
    }

    public String getNDoc() {
        return nDoc;
    }

    public void setNDoc(String value) {
        nDoc = value;
    }

    public int getTpDedRed() {
        return tpDedRed;
    }

    public void setTpDedRed(int value) {
        tpDedRed = value;
    }

    public String getXDescOutDed() {
        return xDescOutDed;
    }

    public void setXDescOutDed(String value) {
        xDescOutDed = value;
    }

    public XMLGregorianCalendar getDtEmiDoc() {
        return dtEmiDoc;
    }

    public void setDtEmiDoc(XMLGregorianCalendar value) {
        dtEmiDoc = value;
    }

    public BigDecimal getVDedutivelRedutivel() {
        return vDedutivelRedutivel;
    }

    public void setVDedutivelRedutivel(BigDecimal value) {
        vDedutivelRedutivel = value;
    }

    public BigDecimal getVDeducaoReducao() {
        return vDeducaoReducao;
    }

    public void setVDeducaoReducao(BigDecimal value) {
        vDeducaoReducao = value;
    }

    public TFornecedor getFornec() {
        return fornec;
    }

    public void setFornec(TFornecedor value) {
        fornec = value;
    }
}
