/*
 * Maps an XML Signature Reference: Transforms, DigestMethod and DigestValue in that order, with a
 * required URI attribute and optional Id and Type attributes. It has no accessors, so JAXB fills
 * the fields through field access when a signature is read, and it is reached through
 * SignedInfoType.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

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
@XmlType(name = "ReferenceType", namespace = "http://www.w3.org/2000/09/xmldsig#", propOrder = {
    "transforms",
    "digestMethod",
    "digestValue"
})
public class ReferenceType {

    @XmlElement(name = "Transforms", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected TransformsType transforms;
    @XmlElement(name = "DigestMethod", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected ReferenceType.DigestMethod digestMethod;
    // A byte[] field binds to base64 text, so the raw digest bytes are encoded when written and
    // decoded when read.
    @XmlElement(name = "DigestValue", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected byte[] digestValue;
    @XmlAttribute(name = "Id")
    protected String id;
    @XmlAttribute(name = "URI", required = true)
    protected String uri;
    @XmlAttribute(name = "Type")
    protected String type;

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class DigestMethod {

        /**
         * DigestMethod carries only this Algorithm attribute and no child content, so it marshals
         * as an empty element.
         */
        @XmlAttribute(name = "Algorithm", required = true)
        protected String algorithm;

    }

}
