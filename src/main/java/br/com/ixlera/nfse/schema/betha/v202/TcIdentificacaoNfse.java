/*
 * Identifies an issued note in Betha 2.02 XML by number, CPF/CNPJ, optional municipal registration
 * and municipality code, written in that order. The class has setters only, so it is filled before
 * marshalling.
 */
package br.com.ixlera.nfse.schema.betha.v202;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcIdentificacaoNfse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoNfse", propOrder = {
    "numero",
    "cpfCnpj",
    "inscricaoMunicipal",
    "codigoMunicipio"
})
public class TcIdentificacaoNfse {

    // BigInteger holds note numbers of any length without overflow.
    @XmlElement(name = "Numero", required = true)
    protected BigInteger numero;
    @XmlElement(name = "CpfCnpj", required = true)
    protected TcCpfCnpj cpfCnpj;
    @XmlElement(name = "InscricaoMunicipal")
    protected String inscricaoMunicipal;
    // Boxed Integer: if left null, the element is omitted even though it is marked required.
    @XmlElement(name = "CodigoMunicipio", required = true)
    protected Integer codigoMunicipio;

    public void setNumero(BigInteger value) {
        this.numero = value;
    }

    public void setCpfCnpj(TcCpfCnpj value) {
        this.cpfCnpj = value;
    }

    public void setInscricaoMunicipal(String value) {
        this.inscricaoMunicipal = value;
    }

    public void setCodigoMunicipio(Integer value) {
        this.codigoMunicipio = value;
    }

}
