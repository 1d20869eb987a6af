/*
 * Binding for the prest block: optional CNPJ, CPF, CAEPF, IM, fone and email, then the required
 * regTrib block. Unlike TCInfoPessoa it has no xNome or end children.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfoPrestador complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfoPrestador", propOrder = {
    "cnpj",
    "cpf",
    "caepf",
    "im",
    "fone",
    "email",
    "regTrib"
})
public class TCInfoPrestador {

    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    @XmlElement(name = "CAEPF")
    protected String caepf;
    @XmlElement(name = "IM")
    protected String im;
    protected String fone;
    protected String email;
    // TCInfDPS.prest is required too, so a complete DPS needs both objects, linked through
    // setRegTrib and setPrest.
    @XmlElement(required = true)
    protected TCRegTrib regTrib;

    public void setCNPJ(String value) {
        this.cnpj = value;
    }

    public void setCPF(String value) {
        this.cpf = value;
    }

    public void setCAEPF(String value) {
        this.caepf = value;
    }

    public void setIM(String value) {
        this.im = value;
    }

    public void setFone(String value) {
        this.fone = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public void setRegTrib(TCRegTrib value) {
        this.regTrib = value;
    }

}
