/*
 * Holds the Cpf and Cnpj elements of the tcCpfCnpj type. With field access, JAXB writes only the
 * non-null fields, Cpf before Cnpj.
 */
package br.com.ixlera.nfse.schema.abrasf.v200;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcCpfCnpj complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcCpfCnpj", propOrder = {
    "cpf",
    "cnpj"
})
public class TcCpfCnpj {

    @XmlElement(name = "Cpf")
    protected String cpf;
    @XmlElement(name = "Cnpj")
    protected String cnpj;

    // Setting one value does not clear the other, so if both are set, both elements are emitted.
    public void setCpf(String value) {
        this.cpf = value;
    }

    public void setCnpj(String value) {
        this.cnpj = value;
    }

}
