/*
 * Binding for a person block, in this order: optional CNPJ, CPF, CAEPF and IM; the required xNome;
 * then optional end, fone and email.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfoPessoa complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfoPessoa", propOrder = {
    "cnpj",
    "cpf",
    "caepf",
    "im",
    "xNome",
    "end",
    "fone",
    "email"
})
public class TCInfoPessoa {

    // The identifier fields are independent, and nothing here stops both CNPJ and CPF being set.
    // Each non-null value is written in propOrder order, with CNPJ before CPF.
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    @XmlElement(name = "CAEPF")
    protected String caepf;
    @XmlElement(name = "IM")
    protected String im;
    @XmlElement(required = true)
    protected String xNome;
    // A nested TCEndereco element. A null omits the whole end element.
    protected TCEndereco end;
    protected String fone;
    protected String email;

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

    public void setXNome(String value) {
        this.xNome = value;
    }

    public void setEnd(TCEndereco value) {
        this.end = value;
    }

    public void setFone(String value) {
        this.fone = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
