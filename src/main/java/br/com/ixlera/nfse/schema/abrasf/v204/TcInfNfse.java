/*
 * Read-only data of an issued NFS-e, filled by JAXB when it unmarshals: number, verification code,
 * issue date, replaced note and extra text. There are no setters, and fields are bound directly,
 * so values come only from parsed XML.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for tcInfNfse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfNfse", propOrder = {
    "numero",
    "codigoVerificacao",
    "dataEmissao",
    "nfseSubstituida",
    "outrasInformacoes"
})
public class TcInfNfse {

    // The numbers are BigInteger, so values of any length parse without overflow.
    @XmlElement(name = "Numero", required = true)
    protected BigInteger numero;
    @XmlElement(name = "CodigoVerificacao", required = true)
    protected String codigoVerificacao;
    @XmlElement(name = "DataEmissao", required = true)
    protected XMLGregorianCalendar dataEmissao;
    // Optional: it stays null when the response has no NfseSubstituida element, so callers must
    // check it before use.
    @XmlElement(name = "NfseSubstituida")
    protected BigInteger nfseSubstituida;
    @XmlElement(name = "OutrasInformacoes")
    protected String outrasInformacoes;

    public BigInteger getNumero() {
        return numero;
    }

    public String getCodigoVerificacao() {
        return codigoVerificacao;
    }

    public XMLGregorianCalendar getDataEmissao() {
        return dataEmissao;
    }

    public BigInteger getNfseSubstituida() {
        return nfseSubstituida;
    }

    public String getOutrasInformacoes() {
        return outrasInformacoes;
    }

}
