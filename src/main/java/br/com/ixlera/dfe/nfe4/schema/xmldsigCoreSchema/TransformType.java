/*
 * JAXB binding for a Transform element that keeps only its required Algorithm attribute as a
 * string; no child content of the element is bound by this class.
 */
package br.com.ixlera.dfe.nfe4.schema.xmldsigCoreSchema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransformType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransformType")
public class TransformType {

    @XmlAttribute(name = "Algorithm", required = true)
    protected String algorithm;

}
