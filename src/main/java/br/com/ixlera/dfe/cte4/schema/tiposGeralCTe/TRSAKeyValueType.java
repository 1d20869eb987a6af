package br.com.ixlera.dfe.cte4.schema.tiposGeralCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TRSAKeyValueType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRSAKeyValueType")
public class TRSAKeyValueType {

}
