/*
 * Binds a TDestinatario element through JAXB field access. It writes the identifier fields CNPJ,
 * CPF, NIF and cNaoNIF first, then the name, an optional TEndereco, phone and e-mail. Only xNome
 * is marked required. The accessors do not check which identifier fields are set, so any mix of
 * them, including none, can be marshalled.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDestinatario", propOrder = {
    "cnpj",
    "cpf",
    "nif",
    "cNaoNIF",
    "xNome",
    "end",
    "fone",
    "email"
})
public class TDestinatario {

    // The upper-case element names differ from the field names, so getCNPJ, getCPF and getNIF
    // reach cnpj, cpf and nif.
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    @XmlElement(name = "NIF")
    protected String nif;
    // Integer rather than int lets this field be null and therefore absent from the output. The
    // int fields in the sibling classes, by contrast, read 0 when unset and are always written.
    protected Integer cNaoNIF;
    @XmlElement(required = true)
    protected String xNome;
    protected TEndereco end;
    protected String fone;
    protected String email;

    public String getCNPJ() {
        return cnpj;
    }

    public void setCNPJ(String value) {
        cnpj = value;
    }

    public String getCPF() {
        return cpf;
    }

    public void setCPF(String value) {
        cpf = value;
    }

    public String getNIF() {
        return nif;
    }

    public void setNIF(String value) {
        nif = value;
    }

    public Integer getCNaoNIF() {
        return cNaoNIF;
    }

    public void setCNaoNIF(Integer value) {
        cNaoNIF = value;
    }

    public String getXNome() {
        return xNome;
    }

    public void setXNome(String value) {
        xNome = value;
    }

    public TEndereco getEnd() {
        return end;
    }

    public void setEnd(TEndereco value) {
        end = value;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String value) {
        fone = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        email = value;
    }
}
