/*
 * JAXB binding for a signature Reference: Transforms, DigestMethod and DigestValue children in
 * that order, plus a URI attribute. DigestMethod is reduced to its Algorithm attribute as a plain
 * string. No accessors are declared, so values live only in the protected fields.
 */
package br.com.ixlera.dfe.nfe4.schema.xmldsigCoreSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferenceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceType", propOrder = {
    "transforms",
    "digestMethod",
    "digestValue"
})
public class ReferenceType {

    @XmlElement(name = "Transforms", required = true)
    protected TransformsType transforms;
    @XmlElement(name = "DigestMethod", required = true)
    protected DigestMethod digestMethod;
    // Mapped as byte[], so JAXB base64-decodes the DigestValue text on read and encodes it on
    // write.
    @XmlElement(name = "DigestValue", required = true)
    protected byte[] digestValue;
    @XmlAttribute(name = "URI", required = true)
    protected String uri;

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class DigestMethod {

        @XmlAttribute(name = "Algorithm", required = true)
        protected String algorithm;

    }

}
