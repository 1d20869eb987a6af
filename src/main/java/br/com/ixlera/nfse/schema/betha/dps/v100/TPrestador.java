/*
 * JAXB binding for a party's identifiers, names, address, contact data and tax regime, written as
 * elements in the propOrder sequence. cnpj, cpf, nif and cNaoNIF are each optional, and nothing
 * here checks how many of them are set, so the caller decides which to fill. regTrib is the one
 * member marked required; every other element is left out when its field is null.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPrestador", propOrder = {
    "cnpj",
    "cpf",
    "nif",
    "cNaoNIF",
    "caepf",
    "im",
    "xNome",
    "xFant",
    "end",
    "fone",
    "email",
    "regTrib"
})
public class TPrestador {

    // The upper-case element names come from the name attribute, while propOrder still lists the
    // lower-case field names.
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    @XmlElement(name = "NIF")
    protected String nif;
    // Integer, so a null leaves the element out instead of writing 0.
    protected Integer cNaoNIF;
    @XmlElement(name = "CAEPF")
    protected String caepf;
    @XmlElement(name = "IM")
    protected String im;
    protected String xNome;
    protected String xFant;
    // The nested TEndereco is bound as its own element tree, and a null omits the whole address.
    protected TEndereco end;
    protected String fone;
    protected String email;
    // required affects the generated schema only. A null here is still omitted on marshal unless a
    // schema is set on the Marshaller, so the element appears only when the caller sets it.
    @XmlElement(required = true)
    protected TRegimeTributario regTrib;

    public String getCNPJ() {
        return cnpj;
    }

    public void setCNPJ(String value) {
        this.cnpj = value;
    }

    public String getCPF() {
        return cpf;
    }

    public void setCPF(String value) {
        this.cpf = value;
    }

    public String getNIF() {
        return nif;
    }

    public void setNIF(String value) {
        this.nif = value;
    }

    public Integer getCNaoNIF() {
        return cNaoNIF;
    }

    public void setCNaoNIF(Integer value) {
        this.cNaoNIF = value;
    }

    public String getCAEPF() {
        return caepf;
    }

    public void setCAEPF(String value) {
        this.caepf = value;
    }

    public String getIM() {
        return im;
    }

    public void setIM(String value) {
        this.im = value;
    }

    public String getXNome() {
        return xNome;
    }

    public void setXNome(String value) {
        this.xNome = value;
    }

    public String getXFant() {
        return xFant;
    }

    public void setXFant(String value) {
        this.xFant = value;
    }

    public TEndereco getEnd() {
        return end;
    }

    public void setEnd(TEndereco value) {
        this.end = value;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String value) {
        this.fone = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public TRegimeTributario getRegTrib() {
        return regTrib;
    }

    public void setRegTrib(TRegimeTributario value) {
        this.regTrib = value;
    }

}
