/*
 * RPS batch holding a batch number, the provider, a declared count and a nested ListaRps of
 * declarations, plus an optional Id attribute and a required versao attribute. There is no getter
 * for the list. Callers create a ListaRps, add declarations through its getRps, and pass it to
 * setListaRps. The finished batch is then wrapped in EnviarLoteRpsEnvio or
 * EnviarLoteRpsSincronoEnvio.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcLoteRps complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcLoteRps", propOrder = {
    "numeroLote",
    "prestador",
    "quantidadeRps",
    "listaRps"
})
public class TcLoteRps {

    @XmlElement(name = "NumeroLote", required = true)
    protected BigInteger numeroLote;
    @XmlElement(name = "Prestador", required = true)
    protected TcIdentificacaoPessoaEmpresa prestador;
    // Set separately from the list, and nothing here keeps the two in step. A batch with three
    // entries in ListaRps needs setQuantidadeRps(3) to report 3, and an unset count is written as
    // 0.
    @XmlElement(name = "QuantidadeRps", required = true)
    protected int quantidadeRps;
    @XmlElement(name = "ListaRps", required = true)
    protected ListaRps listaRps;
    @XmlAttribute(name = "Id")
    protected String id;
    // Required in the mapping, but nothing in this class checks that setVersao was called.
    @XmlAttribute(name = "versao", required = true)
    protected String versao;

    // Only the batch number and the Id can be read back once the batch is built; the other fields
    // have setters only.
    public BigInteger getNumeroLote() {
        return numeroLote;
    }

    public void setNumeroLote(BigInteger value) {
        this.numeroLote = value;
    }

    public void setPrestador(TcIdentificacaoPessoaEmpresa value) {
        this.prestador = value;
    }

    public void setQuantidadeRps(int value) {
        this.quantidadeRps = value;
    }

    public void setListaRps(ListaRps value) {
        this.listaRps = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "rps"
    })
    public static class ListaRps {

        @XmlElement(name = "Rps", required = true)
        protected List<TcDeclaracaoPrestacaoServico> rps;

        // Creates the list on first call, so it never returns null. It returns the live list, so
        // entries added to it are what gets marshalled, in insertion order.
        public List<TcDeclaracaoPrestacaoServico> getRps() {
            if (rps == null) {
                rps = new ArrayList<TcDeclaracaoPrestacaoServico>();
            }
            return this.rps;
        }

    }

}
