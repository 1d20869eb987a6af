/*
 * Maps XML Signature SignedInfo: CanonicalizationMethod, SignatureMethod and one Reference, in
 * that order, with an optional Id. The two method elements are anonymous nested types that carry
 * only a required Algorithm attribute. There are no accessors, so every value enters through JAXB
 * field access.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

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
@XmlType(name = "SignedInfoType", namespace = "http://www.w3.org/2000/09/xmldsig#", propOrder = {
    "canonicalizationMethod",
    "signatureMethod",
    "reference"
})
public class SignedInfoType {

    @XmlElement(name = "CanonicalizationMethod", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignedInfoType.CanonicalizationMethod canonicalizationMethod;
    @XmlElement(name = "SignatureMethod", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignedInfoType.SignatureMethod signatureMethod;
    // Reference uses the top-level ReferenceType, while the two method elements use the nested
    // classes below.
    @XmlElement(name = "Reference", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected ReferenceType reference;
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CanonicalizationMethod {

        /**
         * Algorithm holds the identifier as a plain string, written as an attribute of an
         * otherwise empty element; SignatureMethod below has the same shape.
         */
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
