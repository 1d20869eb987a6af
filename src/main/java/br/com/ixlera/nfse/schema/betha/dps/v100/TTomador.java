/*
 * JAXB binding for a party's identifiers, name, address and contact data, written as elements in
 * the propOrder sequence. cnpj, cpf, nif and cNaoNIF are each optional, and nothing here checks
 * how many of them are set. xNome is the one member marked required, and every null field is left
 * out of the XML.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTomador", propOrder = {
    "cnpj",
    "cpf",
    "nif",
    "cNaoNIF",
    "caepf",
    "im",
    "xNome",
    "end",
    "fone",
    "email"
})
public class TTomador {

    // The name attribute sets the upper-case element name, but propOrder must keep listing the
    // field name, cnpj.
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    @XmlElement(name = "NIF")
    protected String nif;
    // Integer, so that null omits the element rather than writing 0.
    protected Integer cNaoNIF;
    @XmlElement(name = "CAEPF")
    protected String caepf;
    @XmlElement(name = "IM")
    protected String im;
    // required changes the generated schema only; a null still marshals as a missing element
    // unless a schema is set on the Marshaller.
    @XmlElement(required = true)
    protected String xNome;
    // Optional nested address, and a null omits the whole subtree.
    protected TEndereco end;
    protected String fone;
    protected String email;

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

}
