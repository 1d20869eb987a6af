/*
 * Binds an intermediary identification for JAXB: an optional CpfCnpj element followed by an
 * optional municipal registration string. Neither element is required and no value is checked, so
 * either may be null. propOrder fixes CpfCnpj ahead of InscricaoMunicipal when marshalling.
 */
package br.com.ixlera.nfse.schema.betha.v202;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoIntermediario", propOrder = {
    "cpfCnpj",
    "inscricaoMunicipal"
})
public class TcIdentificacaoIntermediario {

    @XmlElement(name = "CpfCnpj")
    protected TcCpfCnpj cpfCnpj;
    // Kept as plain text, so any format rules for the registration number are left to the caller.
    @XmlElement(name = "InscricaoMunicipal")
    protected String inscricaoMunicipal;

    public TcCpfCnpj getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(TcCpfCnpj value) {
        this.cpfCnpj = value;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String value) {
        this.inscricaoMunicipal = value;
    }

}
