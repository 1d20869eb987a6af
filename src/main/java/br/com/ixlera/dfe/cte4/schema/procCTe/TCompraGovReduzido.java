package br.com.ixlera.dfe.cte4.schema.procCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCompraGovReduzido complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCompraGovReduzido")
public class TCompraGovReduzido {

}
