/*
 * Root evCCeCTe payload, written in this order: a descEvento string, infCorrecao entries, and an
 * xCondUso string. Each InfCorrecao holds grupoAlterado, campoAlterado, valorAlterado and an
 * optional nroItemAlterado, and entries are appended to the live list from getInfCorrecao.
 */
package br.com.ixlera.dfe.cte4.schema.evCCeCTe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "descEvento",
    "infCorrecao",
    "xCondUso"
})
@XmlRootElement(name = "evCCeCTe")
public class EvCCeCTe {

    @XmlElement(required = true)
    protected String descEvento;
    // Each list item becomes one infCorrecao element in list order; the list is never replaced,
    // only filled through getInfCorrecao.
    @XmlElement(required = true)
    protected List<EvCCeCTe.InfCorrecao> infCorrecao;
    @XmlElement(required = true)
    protected String xCondUso;

    public void setDescEvento(String value) {
        this.descEvento = value;
    }

    // Creates the ArrayList on the first call; later calls return the same instance, so additions
    // made by one caller are seen by all.
    public List<EvCCeCTe.InfCorrecao> getInfCorrecao() {
        if (infCorrecao == null) {
            infCorrecao = new ArrayList<EvCCeCTe.InfCorrecao>();
        }
        return this.infCorrecao;
    }

    public void setXCondUso(String value) {
        this.xCondUso = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "grupoAlterado",
        "campoAlterado",
        "valorAlterado",
        "nroItemAlterado"
    })
    public static class InfCorrecao {

        @XmlElement(required = true)
        protected String grupoAlterado;
        @XmlElement(required = true)
        protected String campoAlterado;
        @XmlElement(required = true)
        protected String valorAlterado;
        // Optional: when null, nroItemAlterado is omitted from that entry's XML.
        protected String nroItemAlterado;

        public void setGrupoAlterado(String value) {
            this.grupoAlterado = value;
        }

        public void setCampoAlterado(String value) {
            this.campoAlterado = value;
        }

        public void setValorAlterado(String value) {
            this.valorAlterado = value;
        }

        public void setNroItemAlterado(String value) {
            this.nroItemAlterado = value;
        }

    }

}
