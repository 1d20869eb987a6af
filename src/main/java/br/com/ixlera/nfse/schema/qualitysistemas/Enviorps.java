/*
 * Binds the enviorps XML root element to nested Java classes that JAXB fills and reads through
 * their fields. The tree runs from the root to Cabecalho and Rps, from Rps to one Recibo, from
 * Recibo to an Itens wrapper, and from there to a list of Item entries. Each nested class is an
 * anonymous type inside its parent. No @XmlElement here gives a name, so every element is named
 * after its field, and renaming a field renames its element and must be matched in propOrder.
 * Callers build a document by creating each level, through ObjectFactory or new, and linking it
 * with the setters; only the item list is created on demand.
 */
package br.com.ixlera.nfse.schema.qualitysistemas;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cabecalho",
    "rps"
})
@XmlRootElement(name = "enviorps")
public class Enviorps {

    // required=true marks the element as mandatory in the generated schema; the setter does not
    // enforce it, and a null field is simply left out of the output.
    @XmlElement(required = true)
    protected Enviorps.Cabecalho cabecalho;
    @XmlElement(required = true)
    protected Enviorps.Rps rps;

    public Enviorps.Cabecalho getCabecalho() {
        return cabecalho;
    }

    // Stores the reference as given, so later changes to the same Cabecalho object appear in the
    // next marshalled document.
    public void setCabecalho(Enviorps.Cabecalho value) {
        this.cabecalho = value;
    }

    public Enviorps.Rps getRps() {
        return rps;
    }

    public void setRps(Enviorps.Rps value) {
        this.rps = value;
    }

    // Written before rps because propOrder lists it first; it holds one required string and one
    // optional small number.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "cnpjprestador",
        "lotexml"
    })
    public static class Cabecalho {

        // Kept as a String, so its text, including any leading zeros, is written exactly as set.
        @XmlElement(required = true)
        protected String cnpjprestador;
        // With no @XmlElement, the element takes the field name and is optional. Its schema type
        // unsignedByte spans 0 to 255, but the Integer field accepts any value, so 300, for
        // example, would be stored and written unchanged.
        @XmlSchemaType(name = "unsignedByte")
        protected Integer lotexml;

        public String getCnpjprestador() {
            return cnpjprestador;
        }

        public void setCnpjprestador(String value) {
            this.cnpjprestador = value;
        }

        public Integer getLotexml() {
            return lotexml;
        }

        // Passing null removes the element from the next marshalled output, since the field is
        // optional.
        public void setLotexml(Integer value) {
            this.lotexml = value;
        }

    }

    // Holds a single Recibo rather than a list, so one enviorps document carries exactly one
    // recibo element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "recibo"
    })
    public static class Rps {

        @XmlElement(required = true)
        protected Enviorps.Rps.Recibo recibo;

        // Returns null until setRecibo is called; Rps does not create a Recibo on its own.
        public Enviorps.Rps.Recibo getRecibo() {
            return recibo;
        }

        public void setRecibo(Enviorps.Rps.Recibo value) {
            this.recibo = value;
        }

        // propOrder fixes the output sequence of the forty-two children. A field added to this
        // class must also be added to this list by exact name, or the JAXB context fails to build.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "numerorps",
            "canceladorps",
            "motivocancelado",
            "dataemissaorps",
            "cpfcnpjtomador",
            "inscricaomunicipaltomador",
            "inscricaoestadualtomador",
            "razaosocialtomador",
            "estrangeirotomador",
            "tipologradourotomador",
            "logradourotomador",
            "numeroenderecotomador",
            "bairrotomador",
            "complementotomador",
            "cidadetomadordescricao",
            "estadotomadordescricao",
            "fonetomador",
            "ceptomador",
            "emailtomador",
            "tomadorpais",
            "tomadorresptribut",
            "codigoatividade",
            "aliquotaatividade",
            "tiporecolhimento",
            "valortotalrps",
            "valorservicosrps",
            "valoriss",
            "valorpis",
            "valorcofins",
            "valorinss",
            "valorir",
            "valorcsll",
            "aliquotapis",
            "aliquotacofins",
            "aliquotainss",
            "aliquotair",
            "aliquotacsll",
            "descricaorps",
            "tributacaorps",
            "localservico",
            "itemservico",
            "itens"
        })
        public static class Recibo {

            // A boxed Integer: an unset value stays null and the element is dropped despite
            // required=true, rather than being written as 0.
            @XmlElement(required = true)
            protected Integer numerorps;
            @XmlElement(required = true)
            protected Integer canceladorps;
            // required=false only makes the element optional in the schema; it is written whenever
            // the field is non-null, whatever canceladorps holds.
            @XmlElement(required = false)
            protected String motivocancelado;
            // Stored as plain text rather than a date type, so JAXB neither parses nor formats it;
            // the caller supplies the exact text that must appear.
            @XmlElement(required = true)
            protected String dataemissaorps;
            @XmlElement(required = true)
            protected String cpfcnpjtomador;
            // The optional fields from here to tomadorresptribut are left out when null, while an
            // empty string still produces an empty element.
            @XmlElement(required = false)
            protected String inscricaomunicipaltomador;
            @XmlElement(required = false)
            protected String inscricaoestadualtomador;
            @XmlElement(required = false)
            protected String razaosocialtomador;
            // An Integer, so whatever value the caller sets is written as a number; nothing in the
            // class restricts it.
            @XmlElement(required = false)
            protected Integer estrangeirotomador;
            @XmlElement(required = false)
            protected String tipologradourotomador;
            @XmlElement(required = false)
            protected String logradourotomador;
            @XmlElement(required = false)
            protected String numeroenderecotomador;
            @XmlElement(required = false)
            protected String bairrotomador;
            @XmlElement(required = false)
            protected String complementotomador;
            @XmlElement(required = false)
            protected String cidadetomadordescricao;
            @XmlElement(required = false)
            protected String estadotomadordescricao;
            @XmlElement(required = false)
            protected String fonetomador;
            @XmlElement(required = false)
            protected String ceptomador;
            @XmlElement(required = false)
            protected String emailtomador;
            @XmlElement(required = false)
            protected String tomadorpais;
            // Optional Integer: null leaves the element out, while 0 is written as 0.
            @XmlElement(required = false)
            protected Integer tomadorresptribut;
            // A primitive long, unlike the other numeric fields, so it can never be null. A Recibo
            // whose setter was never called still marshals this element with the value 0, and
            // unmarshalling a document without it also leaves 0.
            @XmlElement(required = true)
            protected long codigoatividade;
            // BigDecimal values are written in plain notation with their own scale, so 5 and 5.00
            // print differently, and a value such as 1E+1 is written as 10.
            @XmlElement(required = true)
            protected BigDecimal aliquotaatividade;
            @XmlElement(required = true)
            protected Integer tiporecolhimento;
            // Stored as given, not derived from the items. If it must equal the sum of the item
            // totals, for example 30.00 for items of 10.00 and 20.00, the caller computes and sets
            // it.
            @XmlElement(required = true)
            protected BigDecimal valortotalrps;
            // This amount and the amounts after it are independent stored values; none is computed
            // from another or from the rate fields, so any relation between them is set up by the
            // caller.
            @XmlElement(required = true)
            protected BigDecimal valorservicosrps;
            @XmlElement(required = true)
            protected BigDecimal valoriss;
            @XmlElement(required = true)
            protected BigDecimal valorpis;
            @XmlElement(required = true)
            protected BigDecimal valorcofins;
            @XmlElement(required = true)
            protected BigDecimal valorinss;
            @XmlElement(required = true)
            protected BigDecimal valorir;
            @XmlElement(required = true)
            protected BigDecimal valorcsll;
            // The rate fields keep whatever scale the caller chooses, and the class checks neither
            // their range nor their scale.
            @XmlElement(required = true)
            protected BigDecimal aliquotapis;
            @XmlElement(required = true)
            protected BigDecimal aliquotacofins;
            @XmlElement(required = true)
            protected BigDecimal aliquotainss;
            @XmlElement(required = true)
            protected BigDecimal aliquotair;
            @XmlElement(required = true)
            protected BigDecimal aliquotacsll;
            @XmlElement(required = false)
            protected String descricaorps;
            @XmlElement(required = true)
            protected Integer tributacaorps;
            @XmlElement(required = false)
            protected String localservico;
            // Kept as a String although required, so its text, including any separators or leading
            // zeros, passes through untouched.
            @XmlElement(required = true)
            protected String itemservico;
            // Must be created and set explicitly; the getter returns null until then, so calling
            // getItens().getItem() on a fresh Recibo throws NullPointerException.
            @XmlElement(required = true)
            protected Enviorps.Rps.Recibo.Itens itens;

            // Returns null both when the value was never set and when the element was absent from
            // a parsed document.
            public Integer getNumerorps() {
                return numerorps;
            }

            public void setNumerorps(Integer value) {
                this.numerorps = value;
            }

            public Integer getCanceladorps() {
                return canceladorps;
            }

            public void setCanceladorps(Integer value) {
                this.canceladorps = value;
            }

            public String getMotivocancelado() {
                return motivocancelado;
            }

            public void setMotivocancelado(String value) {
                this.motivocancelado = value;
            }

            public String getDataemissaorps() {
                return dataemissaorps;
            }

            public void setDataemissaorps(String value) {
                this.dataemissaorps = value;
            }

            public String getCpfcnpjtomador() {
                return cpfcnpjtomador;
            }

            public void setCpfcnpjtomador(String value) {
                this.cpfcnpjtomador = value;
            }

            public String getInscricaomunicipaltomador() {
                return inscricaomunicipaltomador;
            }

            public void setInscricaomunicipaltomador(String value) {
                this.inscricaomunicipaltomador = value;
            }

            public String getInscricaoestadualtomador() {
                return inscricaoestadualtomador;
            }

            public void setInscricaoestadualtomador(String value) {
                this.inscricaoestadualtomador = value;
            }

            public String getRazaosocialtomador() {
                return razaosocialtomador;
            }

            public void setRazaosocialtomador(String value) {
                this.razaosocialtomador = value;
            }

            public Integer getEstrangeirotomador() {
                return estrangeirotomador;
            }

            public void setEstrangeirotomador(Integer value) {
                this.estrangeirotomador = value;
            }

            public String getTipologradourotomador() {
                return tipologradourotomador;
            }

            public void setTipologradourotomador(String value) {
                this.tipologradourotomador = value;
            }

            public String getLogradourotomador() {
                return logradourotomador;
            }

            public void setLogradourotomador(String value) {
                this.logradourotomador = value;
            }

            public String getNumeroenderecotomador() {
                return numeroenderecotomador;
            }

            public void setNumeroenderecotomador(String value) {
                this.numeroenderecotomador = value;
            }

            public String getBairrotomador() {
                return bairrotomador;
            }

            public void setBairrotomador(String value) {
                this.bairrotomador = value;
            }

            public String getComplementotomador() {
                return complementotomador;
            }

            public void setComplementotomador(String value) {
                this.complementotomador = value;
            }

            public String getCidadetomadordescricao() {
                return cidadetomadordescricao;
            }

            public void setCidadetomadordescricao(String value) {
                this.cidadetomadordescricao = value;
            }

            public String getEstadotomadordescricao() {
                return estadotomadordescricao;
            }

            public void setEstadotomadordescricao(String value) {
                this.estadotomadordescricao = value;
            }

            public String getFonetomador() {
                return fonetomador;
            }

            public void setFonetomador(String value) {
                this.fonetomador = value;
            }

            public String getCeptomador() {
                return ceptomador;
            }

            public void setCeptomador(String value) {
                this.ceptomador = value;
            }

            public String getEmailtomador() {
                return emailtomador;
            }

            public void setEmailtomador(String value) {
                this.emailtomador = value;
            }

            public String getTomadorpais() {
                return tomadorpais;
            }

            public void setTomadorpais(String value) {
                this.tomadorpais = value;
            }

            public Integer getTomadorresptribut() {
                return tomadorresptribut;
            }

            public void setTomadorresptribut(Integer value) {
                this.tomadorresptribut = value;
            }

            // Returns 0 both when the value was never set and when it was set to 0, so the two
            // cases cannot be told apart.
            public long getCodigoatividade() {
                return codigoatividade;
            }

            public void setCodigoatividade(long value) {
                this.codigoatividade = value;
            }

            public BigDecimal getAliquotaatividade() {
                return aliquotaatividade;
            }

            public void setAliquotaatividade(BigDecimal value) {
                this.aliquotaatividade = value;
            }

            public Integer getTiporecolhimento() {
                return tiporecolhimento;
            }

            public void setTiporecolhimento(Integer value) {
                this.tiporecolhimento = value;
            }

            public BigDecimal getValortotalrps() {
                return valortotalrps;
            }

            public void setValortotalrps(BigDecimal value) {
                this.valortotalrps = value;
            }

            public BigDecimal getValorservicosrps() {
                return valorservicosrps;
            }

            public void setValorservicosrps(BigDecimal value) {
                this.valorservicosrps = value;
            }

            public BigDecimal getValoriss() {
                return valoriss;
            }

            public void setValoriss(BigDecimal value) {
                this.valoriss = value;
            }

            public BigDecimal getValorpis() {
                return valorpis;
            }

            public void setValorpis(BigDecimal value) {
                this.valorpis = value;
            }

            public BigDecimal getValorcofins() {
                return valorcofins;
            }

            public void setValorcofins(BigDecimal value) {
                this.valorcofins = value;
            }

            public BigDecimal getValorinss() {
                return valorinss;
            }

            public void setValorinss(BigDecimal value) {
                this.valorinss = value;
            }

            public BigDecimal getValorir() {
                return valorir;
            }

            public void setValorir(BigDecimal value) {
                this.valorir = value;
            }

            public BigDecimal getValorcsll() {
                return valorcsll;
            }

            public void setValorcsll(BigDecimal value) {
                this.valorcsll = value;
            }

            public BigDecimal getAliquotapis() {
                return aliquotapis;
            }

            public void setAliquotapis(BigDecimal value) {
                this.aliquotapis = value;
            }

            public BigDecimal getAliquotacofins() {
                return aliquotacofins;
            }

            public void setAliquotacofins(BigDecimal value) {
                this.aliquotacofins = value;
            }

            public BigDecimal getAliquotainss() {
                return aliquotainss;
            }

            public void setAliquotainss(BigDecimal value) {
                this.aliquotainss = value;
            }

            public BigDecimal getAliquotair() {
                return aliquotair;
            }

            public void setAliquotair(BigDecimal value) {
                this.aliquotair = value;
            }

            public BigDecimal getAliquotacsll() {
                return aliquotacsll;
            }

            public void setAliquotacsll(BigDecimal value) {
                this.aliquotacsll = value;
            }

            public String getDescricaorps() {
                return descricaorps;
            }

            public void setDescricaorps(String value) {
                this.descricaorps = value;
            }

            public Integer getTributacaorps() {
                return tributacaorps;
            }

            public void setTributacaorps(Integer value) {
                this.tributacaorps = value;
            }

            public String getLocalservico() {
                return localservico;
            }

            public void setLocalservico(String value) {
                this.localservico = value;
            }

            public String getItemservico() {
                return itemservico;
            }

            public void setItemservico(String value) {
                this.itemservico = value;
            }

            public Enviorps.Rps.Recibo.Itens getItens() {
                return itens;
            }

            public void setItens(Enviorps.Rps.Recibo.Itens value) {
                this.itens = value;
            }

            // Wrapper whose only content is the repeated item child; an Itens with an empty list
            // still marshals as an empty itens element.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "item"
            })
            public static class Itens {

                @XmlElement(required = true)
                protected List<Enviorps.Rps.Recibo.Itens.Item> item;

                // Creates and stores an empty list on the first call and returns the same live
                // list afterwards. There is no setter, so items are added through getItem().add,
                // and the order in which they are added is the order in which they are written.
                public List<Enviorps.Rps.Recibo.Itens.Item> getItem() {
                    if (item == null) {
                        item = new ArrayList<Enviorps.Rps.Recibo.Itens.Item>();
                    }
                    return this.item;
                }

                // One entry of the item list; its five children are all required in the schema and
                // are written in the listed order.
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "discriminacaoservico",
                    "quantidade",
                    "valorunitario",
                    "valortotal",
                    "recolheiss"
                })
                public static class Item {

                    @XmlElement(required = true)
                    protected String discriminacaoservico;
                    // An Integer, so fractional quantities cannot be stored; null leaves the
                    // element out.
                    @XmlElement(required = true)
                    protected Integer quantidade;
                    // Written in plain notation keeping its scale, so 10 and 10.00 appear
                    // differently in the output.
                    @XmlElement(required = true)
                    protected BigDecimal valorunitario;
                    // Not computed from quantidade and valorunitario; for 3 units at 10.00 the
                    // caller sets 30.00 itself.
                    @XmlElement(required = true)
                    protected BigDecimal valortotal;
                    // Required Integer with no range check; whatever value is set is written as a
                    // number.
                    @XmlElement(required = true)
                    protected Integer recolheiss;

                    public String getDiscriminacaoservico() {
                        return discriminacaoservico;
                    }

                    public void setDiscriminacaoservico(String value) {
                        this.discriminacaoservico = value;
                    }

                    public Integer getQuantidade() {
                        return quantidade;
                    }

                    public void setQuantidade(Integer value) {
                        this.quantidade = value;
                    }

                    public BigDecimal getValorunitario() {
                        return valorunitario;
                    }

                    public void setValorunitario(BigDecimal value) {
                        this.valorunitario = value;
                    }

                    public BigDecimal getValortotal() {
                        return valortotal;
                    }

                    public void setValortotal(BigDecimal value) {
                        this.valortotal = value;
                    }

                    public Integer getRecolheiss() {
                        return recolheiss;
                    }

                    public void setRecolheiss(Integer value) {
                        this.recolheiss = value;
                    }

                }

            }

        }

    }

}
