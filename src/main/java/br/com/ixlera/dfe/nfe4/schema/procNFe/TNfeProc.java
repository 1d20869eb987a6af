/*
 * JAXB binding that pairs one TNFe document with its TProtNFe protocol. Both are filled from XML
 * through field access and read through the two getters.
 */
package br.com.ixlera.dfe.nfe4.schema.procNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TNfeProc complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNfeProc", propOrder = {
    "nFe",
    "protNFe"
})
public class TNfeProc {

    // The name attribute makes the XML element NFe match this field, whose Java name differs in
    // case.
    @XmlElement(name = "NFe", required = true)
    protected TNFe nFe;
    @XmlElement(required = true)
    protected TProtNFe protNFe;

    public TNFe getNFe() {
        return nFe;
    }

    public TProtNFe getProtNFe() {
        return protNFe;
    }

}
