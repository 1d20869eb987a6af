/*
 * Identifies an NFS-e by number, CNPJ, optional municipal registration and municipality code,
 * which JAXB writes in that order from the fields.
 */
package br.com.ixlera.nfse.schema.betha.v100;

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
    "cnpj",
    "inscricaoMunicipal",
    "codigoMunicipio"
})
public class TcIdentificacaoNfse {

    // BigInteger allows note numbers of any length without overflow.
    @XmlElement(name = "Numero", required = true)
    protected BigInteger numero;
    @XmlElement(name = "Cnpj", required = true)
    protected String cnpj;
    @XmlElement(name = "InscricaoMunicipal")
    protected String inscricaoMunicipal;
    // The municipality code is a String here, so leading zeros are kept as given, and nothing
    // checks that it is numeric.
    @XmlElement(name = "CodigoMunicipio", required = true)
    protected String codigoMunicipio;

    public void setNumero(BigInteger value) {
        this.numero = value;
    }

    public void setCnpj(String value) {
        this.cnpj = value;
    }

    public void setInscricaoMunicipal(String value) {
        this.inscricaoMunicipal = value;
    }

    public void setCodigoMunicipio(String value) {
        this.codigoMunicipio = value;
    }

}
