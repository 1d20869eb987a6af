/*
 * JAXB binding with one required child, held as a TGrupoIBSCBS.
 */
package br.com.ixlera.nfse.schema.betha.dps.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TTributacaoIBSCBS", propOrder = {
    "gibscbs"
})
public class TTributacaoIBSCBS {

    // The element is written as gIBSCBS, but propOrder refers to the field name gibscbs.
    @XmlElement(name = "gIBSCBS", required = true)
    protected TGrupoIBSCBS gibscbs;

    public TGrupoIBSCBS getGIBSCBS() {
        return gibscbs;
    }

    public void setGIBSCBS(TGrupoIBSCBS value) {
        this.gibscbs = value;
    }

}
