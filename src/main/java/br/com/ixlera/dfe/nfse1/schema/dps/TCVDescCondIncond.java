/*
 * Binding with two optional text values, written in order: vDescIncond, then vDescCond.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCVDescCondIncond complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCVDescCondIncond", propOrder = {
    "vDescIncond",
    "vDescCond"
})
public class TCVDescCondIncond {

    // A null value is omitted. If both are null but the object is set on TCInfoValores, an empty
    // vDescCondIncond element is still written.
    protected String vDescIncond;
    protected String vDescCond;

    public void setVDescIncond(String value) {
        this.vDescIncond = value;
    }

    public void setVDescCond(String value) {
        this.vDescCond = value;
    }

}
