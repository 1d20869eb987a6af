/*
 * Batch for sending. Set idLote, indSinc and versao, then add TNFe items through getNFe; JAXB
 * writes idLote, indSinc and the repeated NFe elements in that order.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TEnviNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEnviNFe", propOrder = {
    "idLote",
    "indSinc",
    "nFe"
})
public class TEnviNFe {

    @XmlElement(required = true)
    protected String idLote;
    @XmlElement(required = true)
    protected String indSinc;
    // The field nFe maps to the NFe element. The list is created on the first getNFe call, so the
    // getter never returns null.
    @XmlElement(name = "NFe", required = true)
    protected List<TNFe> nFe;
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    public void setIdLote(String value) {
        this.idLote = value;
    }

    public void setIndSinc(String value) {
        this.indSinc = value;
    }

    // There is no setter, so items go in through the returned live list.
    public List<TNFe> getNFe() {
        if (nFe == null) {
            nFe = new ArrayList<TNFe>();
        }
        return this.nFe;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

}
