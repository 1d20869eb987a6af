/*
 * Maps one address-style block to XML through JAXB field access, with propOrder fixing the element
 * order. The getters and setters only move values in and out of the fields, and JAXB never calls
 * them. Any field left null is omitted from the output.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TLocal complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TLocal", propOrder = {
    "cnpj",
    "cpf",
    "xNome",
    "xLgr",
    "nro",
    "xCpl",
    "xBairro",
    "cMun",
    "xMun",
    "uf",
    "cep",
    "fone",
    "email",
    "ie"
})
public class TLocal {

    // CNPJ and CPF are separate optional fields, and nothing here makes them exclusive, so each
    // non-null one is written, CNPJ first.
    @XmlElement(name = "CNPJ")
    protected String cnpj;
    @XmlElement(name = "CPF")
    protected String cpf;
    // With no name attribute the element takes the field name. Renaming this field therefore
    // changes the XML, and the new name must also go into propOrder, which lists field names;
    // otherwise JAXB rejects the class when the context is built.
    protected String xNome;
    @XmlElement(required = true)
    protected String xLgr;
    @XmlElement(required = true)
    protected String nro;
    protected String xCpl;
    @XmlElement(required = true)
    protected String xBairro;
    @XmlElement(required = true)
    protected String cMun;
    @XmlElement(required = true)
    protected String xMun;
    // Typed as TUf rather than String, so the written text comes from that type's own XML binding.
    @XmlElement(name = "UF", required = true)
    protected TUf uf;
    @XmlElement(name = "CEP")
    protected String cep;
    // fone, email and IE are optional and, like every String here, are written exactly as set,
    // with no trimming or formatting.
    protected String fone;
    protected String email;
    @XmlElement(name = "IE")
    protected String ie;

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

    public String getXNome() {
        return xNome;
    }

    public void setXNome(String value) {
        this.xNome = value;
    }

    public String getXLgr() {
        return xLgr;
    }

    public void setXLgr(String value) {
        this.xLgr = value;
    }

    public String getNro() {
        return nro;
    }

    public void setNro(String value) {
        this.nro = value;
    }

    public void setXCpl(String value) {
        this.xCpl = value;
    }

    public String getXBairro() {
        return xBairro;
    }

    public void setXBairro(String value) {
        this.xBairro = value;
    }

    public void setCMun(String value) {
        this.cMun = value;
    }

    public String getXMun() {
        return xMun;
    }

    public void setXMun(String value) {
        this.xMun = value;
    }

    public TUf getUF() {
        return uf;
    }

    public void setUF(TUf value) {
        this.uf = value;
    }

    public String getCEP() {
        return cep;
    }

    public void setCEP(String value) {
        this.cep = value;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String value) {
        this.fone = value;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getIE() {
        return ie;
    }

    public void setIE(String value) {
        this.ie = value;
    }

}
