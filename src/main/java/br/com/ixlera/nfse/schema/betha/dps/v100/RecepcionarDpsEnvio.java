/*
 * JAXB root element RecepcionarDpsEnvio wrapping one TDPS value as its only child.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dps"
})
@XmlRootElement(name = "RecepcionarDpsEnvio")
public class RecepcionarDpsEnvio {

    // The name DPS overrides the field name, so the XML element is DPS while the Java field is
    // dps. getDPS and setDPS follow the element spelling.
    @XmlElement(name = "DPS", required = true)
    protected TDPS dps;

    public TDPS getDPS() {
        return dps;
    }

    public void setDPS(TDPS value) {
        this.dps = value;
    }

}
