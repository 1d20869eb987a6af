package br.com.ixlera.dfe.cte4.schema.retInutCTe;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Retorno do Pedido de Inutilização do CT-e
 * 
 * <p>Classe Java de anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "retInutCTe", namespace = "http://www.portalfiscal.inf.br/cte")
public class RetInutCTe
    extends TRetInutCTe
{


}
