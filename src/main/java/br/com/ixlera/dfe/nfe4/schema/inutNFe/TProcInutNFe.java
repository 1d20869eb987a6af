/*
 * Pairs the sent TInutNFe with the returned TRetInutNFe under a single versao attribute, written
 * in that element order. It is built through setters for marshalling.
 */
package br.com.ixlera.dfe.nfe4.schema.inutNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TProcInutNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProcInutNFe", namespace = "http://www.portalfiscal.inf.br/nfe", propOrder = {
    "inutNFe",
    "retInutNFe"
})
public class TProcInutNFe {

    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TInutNFe inutNFe;
    // TRetInutNFe exposes only getters, so its content can come only from unmarshalling or from
    // code in the same package.
    @XmlElement(namespace = "http://www.portalfiscal.inf.br/nfe", required = true)
    protected TRetInutNFe retInutNFe;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setInutNFe(TInutNFe value) {
        this.inutNFe = value;
    }

    public void setRetInutNFe(TRetInutNFe value) {
        this.retInutNFe = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
