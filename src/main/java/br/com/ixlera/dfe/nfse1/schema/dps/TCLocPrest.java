/*
 * Binding with a single element, cLocPrestacao, used as the required locPrest child of TCServ.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCLocPrest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCLocPrest", propOrder = {
    "cLocPrestacao"
})
public class TCLocPrest {

    // Optional within this type, so an instance whose value is null still writes an empty locPrest
    // element.
    protected String cLocPrestacao;

    public void setCLocPrestacao(String value) {
        this.cLocPrestacao = value;
    }

}
