/*
 * Write-side JAXB binding for tcIdentificacaoTomador, holding an optional CpfCnpj block and a
 * municipal registration. They are emitted in that order, and each is left out when null.
 */
package br.com.ixlera.nfse.schema.abrasf.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcIdentificacaoTomador complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoTomador", propOrder = {
    "cpfCnpj",
    "inscricaoMunicipal"
})
public class TcIdentificacaoTomador {

    @XmlElement(name = "CpfCnpj")
    protected TcCpfCnpj cpfCnpj;
    @XmlElement(name = "InscricaoMunicipal")
    protected String inscricaoMunicipal;

    // Stores the reference, so later changes to the same TcCpfCnpj object appear when this is
    // marshalled.
    public void setCpfCnpj(TcCpfCnpj value) {
        this.cpfCnpj = value;
    }

    public void setInscricaoMunicipal(String value) {
        this.inscricaoMunicipal = value;
    }

}
