/*
 * Wraps the list of TDocumentoDeducao entries for a deduction group, bound through JAXB field
 * access.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDocumentosDeducao", propOrder = {
    "docDedRed"
})
public class TDocumentosDeducao {

    @XmlElement(required = true)
    protected List<TDocumentoDeducao> docDedRed;

    // Creates the list on the first call and returns the live list itself, so callers add entries
    // to it directly; there is no setter. An empty list produces no entries, despite required.
    public List<TDocumentoDeducao> getDocDedRed() {
        if (docDedRed == null) {
            docDedRed = new ArrayList<>();
        }
        return this.docDedRed;
    }
}
