/*
 * JAXB binding for a SignedInfo element: CanonicalizationMethod, SignatureMethod and Reference, in
 * that order. Both method children are nested types that keep only their Algorithm attribute as a
 * plain string, with no check against any set of values. No accessors are declared, so the bound
 * values are reachable only through the protected fields.
 */
package br.com.ixlera.dfe.nfe4.schema.xmldsigCoreSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignedInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignedInfoType", propOrder = {
    "canonicalizationMethod",
    "signatureMethod",
    "reference"
})
public class SignedInfoType {

    @XmlElement(name = "CanonicalizationMethod", required = true)
    protected CanonicalizationMethod canonicalizationMethod;
    @XmlElement(name = "SignatureMethod", required = true)
    protected SignatureMethod signatureMethod;
    // Typed as one ReferenceType rather than a List, so this binding models a single Reference
    // element.
    @XmlElement(name = "Reference", required = true)
    protected ReferenceType reference;

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CanonicalizationMethod {

        @XmlAttribute(name = "Algorithm", required = true)
        protected String algorithm;

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class SignatureMethod {

        @XmlAttribute(name = "Algorithm", required = true)
        protected String algorithm;

    }

}
