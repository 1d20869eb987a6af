package br.com.ixlera.nfse.schema.issnet.consultarLoteRpsEnvio;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcInfSubstituicaoNfse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcInfSubstituicaoNfse", propOrder = {})
public class TcInfSubstituicaoNfse {

    // There is no fixed order among elements. nonNegativeInteger is not checked by the setter, so
    // a negative BigInteger is marshalled as given.
    @XmlElement(name = "NfseSubstituidora", required = true)
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger nfseSubstituidora;
    // This is an optional attribute. It stays null when id is absent and is then omitted from the
    // output.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the nfseSubstituidora property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getNfseSubstituidora() {
        return nfseSubstituidora;
    }

    /**
     * Sets the value of the nfseSubstituidora property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setNfseSubstituidora(BigInteger value) {
        this.nfseSubstituidora = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

}
