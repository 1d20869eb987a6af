/*
 * Binds a TDeducoes element through JAXB field access. It holds two optional BigDecimal values,
 * written as pDR and vDR, followed by a nested TDocumentosDeducao group.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDeducoes", propOrder = {
    "pdr",
    "vdr",
    "documentos"
})
public class TDeducoes {

    // The explicit names pDR and vDR differ from the lower-case fields, so getPDR and getVDR reach
    // pdr and vdr.
    @XmlElement(name = "pDR")
    protected BigDecimal pdr;
    @XmlElement(name = "vDR")
    protected BigDecimal vdr;
    // A null value leaves the nested documents group out of the output. When set, the group
    // carries its own list of entries.
    protected TDocumentosDeducao documentos;

    public BigDecimal getPDR() {
        return pdr;
    }

    public void setPDR(BigDecimal value) {
        pdr = value;
    }

    public BigDecimal getVDR() {
        return vdr;
    }

    public void setVDR(BigDecimal value) {
        vdr = value;
    }

    public TDocumentosDeducao getDocumentos() {
        return documentos;
    }

    public void setDocumentos(TDocumentosDeducao value) {
        documentos = value;
    }
}
