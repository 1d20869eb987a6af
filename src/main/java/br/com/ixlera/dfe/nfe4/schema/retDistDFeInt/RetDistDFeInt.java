package br.com.ixlera.dfe.nfe4.schema.retDistDFeInt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "retDistDFeInt")
public class RetDistDFeInt {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class LoteDistDFeInt {

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class DocZip {

        }

    }

}
