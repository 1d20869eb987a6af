/*
 * JAXB binding whose element text is bound through @XmlValue to a byte array, so the signature
 * value is base64-decoded on read and encoded on write.
 */
package br.com.ixlera.dfe.nfe4.schema.xmldsigCoreSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for SignatureValueType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureValueType", propOrder = {
    "value"
})
public class SignatureValueType {

    @XmlValue
    protected byte[] value;

}
