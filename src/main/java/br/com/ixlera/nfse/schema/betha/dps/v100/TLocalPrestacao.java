/*
 * Holds the service-location code as a single cLocPrestacao element with no annotation, which is
 * omitted when null. The setter only stores the value, and JAXB reads the field directly.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TLocalPrestacao complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TLocalPrestacao", propOrder = {
    "cLocPrestacao"
})
public class TLocalPrestacao {

    protected String cLocPrestacao;

    public void setCLocPrestacao(String value) {
        this.cLocPrestacao = value;
    }

}
