/*
 * Binding for an obra block with three optional children, written in this order: inscImobFisc,
 * cObra, and an end address of type TCEnderObraEvento.
 */
package br.com.ixlera.dfe.nfse1.schema.dps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCInfoObra complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCInfoObra", propOrder = {
    "inscImobFisc",
    "cObra",
    "end"
})
public class TCInfoObra {

    // Nothing here checks how many of the three are set. Each non-null one is written.
    protected String inscImobFisc;
    protected String cObra;
    protected TCEnderObraEvento end;

    public void setInscImobFisc(String value) {
        this.inscImobFisc = value;
    }

    public void setCObra(String value) {
        this.cObra = value;
    }

    public void setEnd(TCEnderObraEvento value) {
        this.end = value;
    }

}
