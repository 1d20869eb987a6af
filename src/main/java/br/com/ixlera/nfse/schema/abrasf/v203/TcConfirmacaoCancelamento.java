/*
 * JAXB binding for a single DataHora element. Field access lets JAXB fill and write the field
 * directly, and no accessor is declared here.
 */
package br.com.ixlera.nfse.schema.abrasf.v203;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for tcConfirmacaoCancelamento complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcConfirmacaoCancelamento", propOrder = {
    "dataHora"
})
public class TcConfirmacaoCancelamento {

    // Holds whatever timezone and fractional-second precision the XML text carried.
    @XmlElement(name = "DataHora", required = true)
    protected XMLGregorianCalendar dataHora;

}
