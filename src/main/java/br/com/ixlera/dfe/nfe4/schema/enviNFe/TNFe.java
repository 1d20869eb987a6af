/*
 * Binds a whole document tree for JAXB. TNFe wraps an InfNFe, an optional InfNFeSupl and a
 * signature element in a separate namespace, and InfNFe nests Ide, Emit, Dest, the Det item list,
 * Total, Transp, Cobr, Pag and InfAdic as static classes, which in turn hold the tax, transport
 * and payment sub-blocks. With field access, JAXB reads and writes the protected fields directly
 * in each class's propOrder order, so the accessors exist only for callers building or reading the
 * tree. Callers fill the tree top-down through setters and the lazily created lists and then
 * marshal TNFe. A null field is left out, and an empty list writes no elements.
 */
package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import java.util.ArrayList;
import java.util.List;

import br.com.ixlera.dfe.nfe4.schema.leiauteNFe.TIBSCBSMonoTot;
import br.com.ixlera.dfe.nfe4.schema.xmldsigCoreSchema.SignatureType;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNFe", propOrder = {
    "infNFe",
    "infNFeSupl",
    "signature"
})
public class TNFe {

    // infNFe and signature are flagged required, but JAXB keeps that only as metadata. A null
    // field is still marshalled by omitting the element, unless the Marshaller validates against a
    // schema.
    @XmlElement(required = true)
    protected InfNFe infNFe;
    // This optional block has no name override, so it is written as infNFeSupl after infNFe,
    // following propOrder.
    protected InfNFeSupl infNFeSupl;
    // This is written as a Signature element in the XML signature namespace instead of the
    // document's own, which makes it the one TNFe child with its namespace set explicitly. No
    // accessor is declared for it, so JAXB fills it through the field when unmarshalling.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;

    // Returns the live InfNFe instance, so changes made through the result show up in this TNFe
    // without calling the setter again.
    public InfNFe getInfNFe() {
        return infNFe;
    }

    // Replaces the whole block. Passing null removes infNFe from the marshalled output.
    public void setInfNFe(InfNFe value) {
        this.infNFe = value;
    }

    // Setting null drops the infNFeSupl element. There is no getter, so callers keep their own
    // reference if they need to read it back.
    public void setInfNFeSupl(InfNFeSupl value) {
        this.infNFeSupl = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "ide",
        "emit",
        "dest",
        "retirada",
        "entrega",
        "det",
        "total",
        "transp",
        "cobr",
        "pag",
        "infAdic",
        "infRespTec"
    })
    public static class InfNFe {

        // The twelve child elements of InfNFe are written in the propOrder sequence from ide to
        // infRespTec, whatever order the setters are called in. ide, emit, det, total, transp and
        // pag are flagged required, and the other six are optional.
        @XmlElement(required = true)
        protected Ide ide;
        @XmlElement(required = true)
        protected Emit emit;
        protected Dest dest;
        // retirada and entrega share the TLocal type but are separate fields. The same TLocal
        // instance set on both is written twice, once under each element name.
        protected TLocal retirada;
        protected TLocal entrega;
        // This is a repeated element. Each Det in the list becomes one det element, in list order,
        // and since there is no setter, items are added through getDet().
        @XmlElement(required = true)
        protected List<Det> det;
        @XmlElement(required = true)
        protected Total total;
        @XmlElement(required = true)
        protected Transp transp;
        // cobr has a getter but no setter, so it is filled by JAXB when a document is read, or
        // else stays null and no cobr element is written.
        protected Cobr cobr;
        // pag is flagged required but has only a setter, so code that needs the payment lines back
        // must keep the Pag it passed in.
        @XmlElement(required = true)
        protected Pag pag;
        protected InfAdic infAdic;
        // TInfRespTec is the last child in propOrder, and only a setter is declared for it.
        protected TInfRespTec infRespTec;
        // versao and Id are attributes of the infNFe element rather than child elements, and both
        // are plain Strings written as given.
        @XmlAttribute(name = "versao", required = true)
        protected String versao;
        // The attribute is spelled Id with a capital letter while the field is id. The name
        // attribute is what keeps the XML spelling, so renaming the field does not change the
        // output.
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        // Returns the stored Ide, or null until setIde is called or a document is unmarshalled
        // into this object.
        public Ide getIde() {
            return ide;
        }

        public void setIde(Ide value) {
            this.ide = value;
        }

        // Returns the live Emit, so a caller can keep filling its fields after setting it and the
        // changes still reach the output.
        public Emit getEmit() {
            return emit;
        }

        public void setEmit(Emit value) {
            this.emit = value;
        }

        // Dest is optional, so a null return means no dest element was set or read.
        public Dest getDest() {
            return dest;
        }

        public void setDest(Dest value) {
            this.dest = value;
        }

        // Returns null when no retirada block was set or read.
        public TLocal getRetirada() {
            return retirada;
        }

        // Stores the reference as passed, without copying. Passing the same object to setEntrega
        // makes both elements share it.
        public void setRetirada(TLocal value) {
            this.retirada = value;
        }

        public TLocal getEntrega() {
            return entrega;
        }

        public void setEntrega(TLocal value) {
            this.entrega = value;
        }

        // Creates an empty ArrayList on the first call and stores it, so every later call returns
        // the same live list. Adding to that list is the only way to add items. For example, on a
        // new InfNFe, getDet().add(a) followed by getDet().add(b) leaves a two-element list and
        // marshals two det elements, a then b. An empty list writes no det element, even though
        // the field is flagged required.
        public List<Det> getDet() {
            // The null check covers any instance where the field was never filled, so callers
            // never get null back.
            if (det == null) {
                det = new ArrayList<Det>();
            }
            return this.det;
        }

        // Returns the stored Total as set. Nothing here derives it from the det items.
        public Total getTotal() {
            return total;
        }

        public void setTotal(Total value) {
            this.total = value;
        }

        public Transp getTransp() {
            return transp;
        }

        public void setTransp(Transp value) {
            this.transp = value;
        }

        // Returns null unless a cobr element was read, because no setter is declared.
        public Cobr getCobr() {
            return cobr;
        }

        // Only a setter exists for pag. The payment block is written after cobr and before
        // infAdic.
        public void setPag(Pag value) {
            this.pag = value;
        }

        public InfAdic getInfAdic() {
            return infAdic;
        }

        public void setInfAdic(InfAdic value) {
            this.infAdic = value;
        }

        public void setInfRespTec(TInfRespTec value) {
            this.infRespTec = value;
        }

        // Fills the versao attribute. The value is written verbatim, with no format check.
        public void setVersao(String value) {
            this.versao = value;
        }

        // Fills the Id attribute of infNFe. No format check is made on the value, and nothing here
        // builds it from other fields.
        public void setId(String value) {
            this.id = value;
        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "cuf",
            "cnf",
            "natOp",
            "mod",
            "serie",
            "nnf",
            "dhEmi",
            "dhSaiEnt",
            "tpNF",
            "idDest",
            "cMunFG",
            "tpImp",
            "tpEmis",
            "cdv",
            "tpAmb",
            "finNFe",
            "indFinal",
            "indPres",
            "procEmi",
            "verProc"
        })
        public static class Ide {

            // Ide has twenty children, written in propOrder from cUF to verProc. Every field
            // except dhSaiEnt is flagged required, and all are plain Strings, so codes and dates
            // are written exactly as passed.
            @XmlElement(name = "cUF", required = true)
            protected String cuf;
            // The field names cuf, cnf, nnf and cdv differ from their XML names. propOrder
            // therefore uses the lowercase Java names, while the name attributes keep the
            // mixed-case element names.
            @XmlElement(name = "cNF", required = true)
            protected String cnf;
            @XmlElement(required = true)
            protected String natOp;
            @XmlElement(required = true)
            protected String mod;
            @XmlElement(required = true)
            protected String serie;
            @XmlElement(name = "nNF", required = true)
            protected String nnf;
            // dhEmi is a String rather than a date type, so no date parsing or time-zone handling
            // happens here. The text that is set is the text that is written.
            @XmlElement(required = true)
            protected String dhEmi;
            // This is the only optional Ide child. When it is null, no dhSaiEnt element appears
            // between dhEmi and tpNF.
            protected String dhSaiEnt;
            @XmlElement(required = true)
            protected String tpNF;
            @XmlElement(required = true)
            protected String idDest;
            // cMunFG keeps its mixed case without a name attribute, because the element name
            // defaults to the field name exactly.
            @XmlElement(required = true)
            protected String cMunFG;
            @XmlElement(required = true)
            protected String tpImp;
            @XmlElement(required = true)
            protected String tpEmis;
            // The cDV element is bound to the field cdv. The value is stored as given and is not
            // computed from any other field here.
            @XmlElement(name = "cDV", required = true)
            protected String cdv;
            @XmlElement(required = true)
            protected String tpAmb;
            @XmlElement(required = true)
            protected String finNFe;
            @XmlElement(required = true)
            protected String indFinal;
            @XmlElement(required = true)
            protected String indPres;
            @XmlElement(required = true)
            protected String procEmi;
            @XmlElement(required = true)
            protected String verProc;

            // setCUF and setCNF have no matching getters, so through the public accessors these
            // two values can be written but not read back.
            public void setCUF(String value) {
                this.cuf = value;
            }

            public void setCNF(String value) {
                this.cnf = value;
            }

            public String getNatOp() {
                return natOp;
            }

            public void setNatOp(String value) {
                this.natOp = value;
            }

            public void setMod(String value) {
                this.mod = value;
            }

            // Returns the serie text as stored, so any leading zeros the caller supplied are kept.
            public String getSerie() {
                return serie;
            }

            public void setSerie(String value) {
                this.serie = value;
            }

            // Returns the String exactly as set or unmarshalled, including any leading zeros,
            // since no number conversion is applied.
            public String getNNF() {
                return nnf;
            }

            public void setNNF(String value) {
                this.nnf = value;
            }

            // Returns the raw dhEmi text. Callers that need a date must parse it themselves.
            public String getDhEmi() {
                return dhEmi;
            }

            public void setDhEmi(String value) {
                this.dhEmi = value;
            }

            // Returns null when the optional dhSaiEnt element was absent or never set.
            public String getDhSaiEnt() {
                return dhSaiEnt;
            }

            public void setDhSaiEnt(String value) {
                this.dhSaiEnt = value;
            }

            public String getTpNF() {
                return tpNF;
            }

            public void setTpNF(String value) {
                this.tpNF = value;
            }

            public void setIdDest(String value) {
                this.idDest = value;
            }

            public void setCMunFG(String value) {
                this.cMunFG = value;
            }

            public void setTpImp(String value) {
                this.tpImp = value;
            }

            public void setTpEmis(String value) {
                this.tpEmis = value;
            }

            public void setCDV(String value) {
                this.cdv = value;
            }

            // Returns the tpAmb text as stored. It is one of the few Ide values with a getter.
            public String getTpAmb() {
                return tpAmb;
            }

            public void setTpAmb(String value) {
                this.tpAmb = value;
            }

            public void setFinNFe(String value) {
                this.finNFe = value;
            }

            public void setIndFinal(String value) {
                this.indFinal = value;
            }

            public void setIndPres(String value) {
                this.indPres = value;
            }

            public void setProcEmi(String value) {
                this.procEmi = value;
            }

            public void setVerProc(String value) {
                this.verProc = value;
            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "cnpj",
            "cpf",
            "xNome",
            "xFant",
            "enderEmit",
            "ie",
            "iest",
            "im",
            "cnae",
            "crt"
        })
        public static class Emit {

            // Emit's children follow propOrder from CNPJ to CRT. xNome, enderEmit, IE and CRT are
            // flagged required, while CNPJ, CPF, xFant, IEST, IM and CNAE are optional and omitted
            // when null.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            // If both CPF and CNPJ are set, both are written, CNPJ first, since nothing here
            // clears one when the other is set.
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(required = true)
            protected String xNome;
            protected String xFant;
            // enderEmit holds a TEnderEmi object that JAXB marshals as a nested element in place,
            // after xFant and before IE.
            @XmlElement(required = true)
            protected TEnderEmi enderEmit;
            @XmlElement(name = "IE", required = true)
            protected String ie;
            @XmlElement(name = "IEST")
            protected String iest;
            @XmlElement(name = "IM")
            protected String im;
            // CNAE has only a setter. The value is written after IM when it is non-null.
            @XmlElement(name = "CNAE")
            protected String cnae;
            // CRT is a String, so any text set here reaches the XML unchanged.
            @XmlElement(name = "CRT", required = true)
            protected String crt;

            // Returns null when only CPF was set or read.
            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getCPF() {
                return cpf;
            }

            public void setCPF(String value) {
                this.cpf = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public String getXFant() {
                return xFant;
            }

            public void setXFant(String value) {
                this.xFant = value;
            }

            public TEnderEmi getEnderEmit() {
                return enderEmit;
            }

            // Stores the reference passed in without copying, so later changes to that TEnderEmi
            // affect this Emit's output.
            public void setEnderEmit(TEnderEmi value) {
                this.enderEmit = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public String getIEST() {
                return iest;
            }

            public void setIEST(String value) {
                this.iest = value;
            }

            public String getIM() {
                return im;
            }

            public void setIM(String value) {
                this.im = value;
            }

            public void setCNAE(String value) {
                this.cnae = value;
            }

            public String getCRT() {
                return crt;
            }

            public void setCRT(String value) {
                this.crt = value;
            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "cnpj",
            "cpf",
            "xNome",
            "enderDest",
            "indIEDest",
            "ie",
            "email"
        })
        public static class Dest {

            // indIEDest is the only required child of Dest. CNPJ, CPF, xNome, enderDest, IE and
            // email are optional, and propOrder places indIEDest after enderDest.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            protected String xNome;
            // enderDest is typed TEndereco, not the TEnderEmi used by Emit, so the two address
            // blocks are bound by separate types.
            protected TEndereco enderDest;
            @XmlElement(required = true)
            protected String indIEDest;
            @XmlElement(name = "IE")
            protected String ie;
            protected String email;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getCPF() {
                return cpf;
            }

            public void setCPF(String value) {
                this.cpf = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            // Returns null when no enderDest element was set or read, since the field is optional.
            public TEndereco getEnderDest() {
                return enderDest;
            }

            public void setEnderDest(TEndereco value) {
                this.enderDest = value;
            }

            // indIEDest has a setter but no getter. It is written between enderDest and IE.
            public void setIndIEDest(String value) {
                this.indIEDest = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            // email is the last Dest child. A null value leaves it out.
            public void setEmail(String value) {
                this.email = value;
            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "prod",
            "imposto",
            "infAdProd"
        })
        public static class Det {

            // Each Det becomes one det element holding prod, imposto and an optional infAdProd, in
            // that order. prod and imposto are flagged required.
            @XmlElement(required = true)
            protected Prod prod;
            @XmlElement(required = true)
            protected Imposto imposto;
            protected String infAdProd;
            // nItem is an attribute on the det element, held as a String, so its numbering is
            // whatever the caller passes. Nothing here keeps it in step with the item's position
            // in the det list.
            @XmlAttribute(name = "nItem", required = true)
            protected String nItem;

            // Returns the live Prod, or null when none was set or read.
            public Prod getProd() {
                return prod;
            }

            public void setProd(Prod value) {
                this.prod = value;
            }

            public Imposto getImposto() {
                return imposto;
            }

            public void setImposto(Imposto value) {
                this.imposto = value;
            }

            // Returns null when no infAdProd was set or read.
            public String getInfAdProd() {
                return infAdProd;
            }

            public void setInfAdProd(String value) {
                this.infAdProd = value;
            }

            // Sets the nItem attribute. There is no getter, so callers track the item number
            // themselves.
            public void setNItem(String value) {
                this.nItem = value;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "cProd",
                "cean",
                "xProd",
                "ncm",
                "cest",
                "cfop",
                "uCom",
                "qCom",
                "vUnCom",
                "vProd",
                "ceanTrib",
                "uTrib",
                "qTrib",
                "vUnTrib",
                "vFrete",
                "vSeg",
                "vDesc",
                "vOutro",
                "indTot"
            })
            public static class Prod {

                // Prod has nineteen children, written in propOrder from cProd to indTot. CEST,
                // vFrete, vSeg, vDesc and vOutro are optional, and everything else is flagged
                // required.
                @XmlElement(required = true)
                protected String cProd;
                // cEAN and cEANTrib are separate fields, and each is written only when its own
                // setter was given a non-null value.
                @XmlElement(name = "cEAN", required = true)
                protected String cean;
                @XmlElement(required = true)
                protected String xProd;
                @XmlElement(name = "NCM", required = true)
                protected String ncm;
                @XmlElement(name = "CEST")
                protected String cest;
                @XmlElement(name = "CFOP", required = true)
                protected String cfop;
                @XmlElement(required = true)
                protected String uCom;
                // Quantities and prices are Strings, so vProd is not derived from qCom and vUnCom
                // here. For example, qCom "2" with vUnCom "10.00" leaves vProd untouched until
                // setVProd is called, and each value is written exactly as formatted by the
                // caller.
                @XmlElement(required = true)
                protected String qCom;
                @XmlElement(required = true)
                protected String vUnCom;
                @XmlElement(required = true)
                protected String vProd;
                @XmlElement(name = "cEANTrib", required = true)
                protected String ceanTrib;
                @XmlElement(required = true)
                protected String uTrib;
                @XmlElement(required = true)
                protected String qTrib;
                @XmlElement(required = true)
                protected String vUnTrib;
                // vFrete, vSeg, vDesc and vOutro have no annotation, so they are optional and keep
                // their field names as element names.
                protected String vFrete;
                protected String vSeg;
                protected String vDesc;
                protected String vOutro;
                // indTot is the last Prod child and is flagged required.
                @XmlElement(required = true)
                protected String indTot;

                public String getCProd() {
                    return cProd;
                }

                public void setCProd(String value) {
                    this.cProd = value;
                }

                public void setCEAN(String value) {
                    this.cean = value;
                }

                public String getXProd() {
                    return xProd;
                }

                public void setXProd(String value) {
                    this.xProd = value;
                }

                public String getNCM() {
                    return ncm;
                }

                public void setNCM(String value) {
                    this.ncm = value;
                }

                public void setCEST(String value) {
                    this.cest = value;
                }

                public String getCFOP() {
                    return cfop;
                }

                public void setCFOP(String value) {
                    this.cfop = value;
                }

                public String getUCom() {
                    return uCom;
                }

                public void setUCom(String value) {
                    this.uCom = value;
                }

                // Returns the quantity text as stored. For example, "2.0000" stays "2.0000", with
                // no numeric normalisation.
                public String getQCom() {
                    return qCom;
                }

                public void setQCom(String value) {
                    this.qCom = value;
                }

                public String getVUnCom() {
                    return vUnCom;
                }

                public void setVUnCom(String value) {
                    this.vUnCom = value;
                }

                // Returns the stored vProd. It is not recomputed from the quantity and unit price.
                public String getVProd() {
                    return vProd;
                }

                public void setVProd(String value) {
                    this.vProd = value;
                }

                public void setCEANTrib(String value) {
                    this.ceanTrib = value;
                }

                public void setUTrib(String value) {
                    this.uTrib = value;
                }

                public void setQTrib(String value) {
                    this.qTrib = value;
                }

                public void setVUnTrib(String value) {
                    this.vUnTrib = value;
                }

                public void setVFrete(String value) {
                    this.vFrete = value;
                }

                public void setVSeg(String value) {
                    this.vSeg = value;
                }

                public void setVDesc(String value) {
                    this.vDesc = value;
                }

                public void setVOutro(String value) {
                    this.vOutro = value;
                }

                public void setIndTot(String value) {
                    this.indTot = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "content"
            })
            public static class Imposto {

                // One list holds every tax child of Imposto. Each entry is wrapped in a
                // JAXBElement whose name must be one of the seven references below, all in the
                // namespace given in each reference. On marshal the entries are written in list
                // order, and on unmarshal each matching child is added in document order. Because
                // the wrapper carries the element name, one list can mix blocks of different
                // types.
                @XmlElementRefs({
                    // required = false on every reference means none of these names has to appear.
                    // An Imposto with an empty list still writes an imposto element, with no
                    // children.
                    @XmlElementRef(name = "vTotTrib", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "ICMS", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "IPI", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "PIS", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "COFINS", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "ICMSUFDest", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false),
                    @XmlElementRef(name = "IBSCBS", namespace = "http://www.portalfiscal.inf.br/nfe", type = JAXBElement.class, required = false)
                })
                protected List<JAXBElement<?>> content;

                // Creates and stores an empty list on the first call, then returns that same list
                // every time. Entries are added to it directly, since no setter exists. For
                // example, adding an element named ICMS and then one named PIS marshals ICMS
                // before PIS. Adding them the other way round writes PIS first, because list order
                // decides.
                public List<JAXBElement<?>> getContent() {
                    if (content == null) {
                        content = new ArrayList<JAXBElement<?>>();
                    }
                    return this.content;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "icms00",
                    "icms10",
                    "icms20",
                    "icms30",
                    "icms40",
                    "icms51",
                    "icms60",
                    "icms61",
                    "icms70",
                    "icms90",
                    "icmsPart",
                    "icmsst",
                    "icmssn101",
                    "icmssn102",
                    "icmssn201",
                    "icmssn202",
                    "icmssn500",
                    "icmssn900"
                })
                public static class ICMS {

                    // ICMS holds eighteen child slots, from ICMS00 to ICMSSN900, all optional.
                    // Every non-null slot is marshalled in propOrder sequence. On unmarshal, only
                    // the slot named by the child element is filled, and the rest stay null.
                    @XmlElement(name = "ICMS00")
                    protected ICMS00 icms00;
                    @XmlElement(name = "ICMS10")
                    protected ICMS10 icms10;
                    @XmlElement(name = "ICMS20")
                    protected ICMS20 icms20;
                    @XmlElement(name = "ICMS30")
                    protected ICMS30 icms30;
                    @XmlElement(name = "ICMS40")
                    protected ICMS40 icms40;
                    @XmlElement(name = "ICMS51")
                    protected ICMS51 icms51;
                    @XmlElement(name = "ICMS60")
                    protected ICMS60 icms60;
                    // ICMS61 has a getter but no setter in this class, so the field is filled
                    // through JAXB field access when a document is read.
                    @XmlElement(name = "ICMS61")
                    protected ICMS61 icms61;
                    @XmlElement(name = "ICMS70")
                    protected ICMS70 icms70;
                    @XmlElement(name = "ICMS90")
                    protected ICMS90 icms90;
                    // ICMSPart and ICMSST likewise have only getters here.
                    @XmlElement(name = "ICMSPart")
                    protected ICMSPart icmsPart;
                    @XmlElement(name = "ICMSST")
                    protected ICMSST icmsst;
                    @XmlElement(name = "ICMSSN101")
                    protected ICMSSN101 icmssn101;
                    @XmlElement(name = "ICMSSN102")
                    protected ICMSSN102 icmssn102;
                    @XmlElement(name = "ICMSSN201")
                    protected ICMSSN201 icmssn201;
                    @XmlElement(name = "ICMSSN202")
                    protected ICMSSN202 icmssn202;
                    @XmlElement(name = "ICMSSN500")
                    protected ICMSSN500 icmssn500;
                    @XmlElement(name = "ICMSSN900")
                    protected ICMSSN900 icmssn900;

                    // Returns null unless this slot was set or unmarshalled, so reading an ICMS
                    // means testing the getters for the non-null one.
                    public ICMS00 getICMS00() {
                        return icms00;
                    }

                    // Setting a slot does not clear the others. A second setter call on a
                    // different slot adds a second child rather than replacing the first.
                    public void setICMS00(ICMS00 value) {
                        this.icms00 = value;
                    }

                    public ICMS10 getICMS10() {
                        return icms10;
                    }

                    public void setICMS10(ICMS10 value) {
                        this.icms10 = value;
                    }

                    public ICMS20 getICMS20() {
                        return icms20;
                    }

                    public void setICMS20(ICMS20 value) {
                        this.icms20 = value;
                    }

                    public ICMS30 getICMS30() {
                        return icms30;
                    }

                    public void setICMS30(ICMS30 value) {
                        this.icms30 = value;
                    }

                    public ICMS40 getICMS40() {
                        return icms40;
                    }

                    public void setICMS40(ICMS40 value) {
                        this.icms40 = value;
                    }

                    public ICMS51 getICMS51() {
                        return icms51;
                    }

                    public void setICMS51(ICMS51 value) {
                        this.icms51 = value;
                    }

                    public ICMS60 getICMS60() {
                        return icms60;
                    }

                    public void setICMS60(ICMS60 value) {
                        this.icms60 = value;
                    }

                    public ICMS61 getICMS61() {
                        return icms61;
                    }

                    public ICMS70 getICMS70() {
                        return icms70;
                    }

                    public void setICMS70(ICMS70 value) {
                        this.icms70 = value;
                    }

                    public ICMS90 getICMS90() {
                        return icms90;
                    }

                    public void setICMS90(ICMS90 value) {
                        this.icms90 = value;
                    }

                    // The ICMSPart slot can only be read through the accessors, because it is
                    // filled through its field.
                    public ICMSPart getICMSPart() {
                        return icmsPart;
                    }

                    public ICMSST getICMSST() {
                        return icmsst;
                    }

                    // The ICMSSN slots have both getters and setters, unlike ICMSPart, ICMSST and
                    // ICMS61.
                    public ICMSSN101 getICMSSN101() {
                        return icmssn101;
                    }

                    public void setICMSSN101(ICMSSN101 value) {
                        this.icmssn101 = value;
                    }

                    public ICMSSN102 getICMSSN102() {
                        return icmssn102;
                    }

                    public void setICMSSN102(ICMSSN102 value) {
                        this.icmssn102 = value;
                    }

                    public ICMSSN201 getICMSSN201() {
                        return icmssn201;
                    }

                    public void setICMSSN201(ICMSSN201 value) {
                        this.icmssn201 = value;
                    }

                    public ICMSSN202 getICMSSN202() {
                        return icmssn202;
                    }

                    public void setICMSSN202(ICMSSN202 value) {
                        this.icmssn202 = value;
                    }

                    public ICMSSN500 getICMSSN500() {
                        return icmssn500;
                    }

                    public void setICMSSN500(ICMSSN500 value) {
                        this.icmssn500 = value;
                    }

                    public ICMSSN900 getICMSSN900() {
                        return icmssn900;
                    }

                    public void setICMSSN900(ICMSSN900 value) {
                        this.icmssn900 = value;
                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "modBC",
                        "vbc",
                        "picms",
                        "vicms",
                        "pfcp",
                        "vfcp"
                    })
                    public static class ICMS00 {

                        // ICMS00 writes orig, CST, modBC, vBC, pICMS and vICMS as required
                        // children, followed by the optional pFCP and vFCP.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(required = true)
                        protected String modBC;
                        // vICMS is not computed from vBC and pICMS here. For example, vBC "100.00"
                        // with pICMS "18.00" leaves vICMS null until setVICMS is called.
                        @XmlElement(name = "vBC", required = true)
                        protected String vbc;
                        @XmlElement(name = "pICMS", required = true)
                        protected String picms;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vicms;
                        // pFCP and vFCP are independent optional fields, so either may be written
                        // without the other.
                        @XmlElement(name = "pFCP")
                        protected String pfcp;
                        @XmlElement(name = "vFCP")
                        protected String vfcp;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        // Returns the CST text as stored. No check against any code list is made.
                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public String getVBC() {
                            return vbc;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public String getPICMS() {
                            return picms;
                        }

                        public void setPICMS(String value) {
                            this.picms = value;
                        }

                        public String getVICMS() {
                            return vicms;
                        }

                        public void setVICMS(String value) {
                            this.vicms = value;
                        }

                        // pFCP and vFCP have setters only, and they are written after vICMS.
                        public void setPFCP(String value) {
                            this.pfcp = value;
                        }

                        public void setVFCP(String value) {
                            this.vfcp = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "modBC",
                        "vbc",
                        "picms",
                        "vicms",
                        "vbcfcp",
                        "pfcp",
                        "vfcp",
                        "modBCST",
                        "pmvast",
                        "pRedBCST",
                        "vbcst",
                        "picmsst",
                        "vicmsst",
                        "vbcfcpst",
                        "pfcpst",
                        "vfcpst"
                    })
                    public static class ICMS10 {

                        // ICMS10 has the six children of ICMS00, then an optional vBCFCP, pFCP and
                        // vFCP trio, then a group starting at modBCST. In that group, modBCST,
                        // vBCST, pICMSST and vICMSST are required, and pMVAST, pRedBCST, vBCFCPST,
                        // pFCPST and vFCPST are optional.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(required = true)
                        protected String modBC;
                        @XmlElement(name = "vBC", required = true)
                        protected String vbc;
                        @XmlElement(name = "pICMS", required = true)
                        protected String picms;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vicms;
                        // vBCFCP comes before pFCP and vFCP in propOrder. ICMS00 has no vBCFCP
                        // field at all.
                        @XmlElement(name = "vBCFCP")
                        protected String vbcfcp;
                        @XmlElement(name = "pFCP")
                        protected String pfcp;
                        @XmlElement(name = "vFCP")
                        protected String vfcp;
                        @XmlElement(required = true)
                        protected String modBCST;
                        // pMVAST and pRedBCST are optional. pRedBCST has no annotation, so its
                        // element name is the field name unchanged.
                        @XmlElement(name = "pMVAST")
                        protected String pmvast;
                        protected String pRedBCST;
                        // vICMSST is not derived from vBCST and pICMSST in this class. Each is set
                        // separately and written as given.
                        @XmlElement(name = "vBCST", required = true)
                        protected String vbcst;
                        @XmlElement(name = "pICMSST", required = true)
                        protected String picmsst;
                        @XmlElement(name = "vICMSST", required = true)
                        protected String vicmsst;
                        @XmlElement(name = "vBCFCPST")
                        protected String vbcfcpst;
                        @XmlElement(name = "pFCPST")
                        protected String pfcpst;
                        @XmlElement(name = "vFCPST")
                        protected String vfcpst;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        // Returns the vBC text as set or read, or null.
                        public String getVBC() {
                            return vbc;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public String getPICMS() {
                            return picms;
                        }

                        public void setPICMS(String value) {
                            this.picms = value;
                        }

                        public String getVICMS() {
                            return vicms;
                        }

                        public void setVICMS(String value) {
                            this.vicms = value;
                        }

                        public void setVBCFCP(String value) {
                            this.vbcfcp = value;
                        }

                        public void setPFCP(String value) {
                            this.pfcp = value;
                        }

                        public void setVFCP(String value) {
                            this.vfcp = value;
                        }

                        // Fills the required child that comes right after the FCP trio in the
                        // output.
                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public void setPMVAST(String value) {
                            this.pmvast = value;
                        }

                        public void setPRedBCST(String value) {
                            this.pRedBCST = value;
                        }

                        public void setVBCST(String value) {
                            this.vbcst = value;
                        }

                        public void setPICMSST(String value) {
                            this.picmsst = value;
                        }

                        public void setVICMSST(String value) {
                            this.vicmsst = value;
                        }

                        public void setVBCFCPST(String value) {
                            this.vbcfcpst = value;
                        }

                        public void setPFCPST(String value) {
                            this.pfcpst = value;
                        }

                        public void setVFCPST(String value) {
                            this.vfcpst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "modBC",
                        "pRedBC",
                        "vbc",
                        "picms",
                        "vicms",
                        "vbcfcp",
                        "pfcp",
                        "vfcp"
                    })
                    public static class ICMS20 {

                        // ICMS20 follows the layout of ICMS00 plus a required pRedBC placed
                        // between modBC and vBC. Like ICMS10, it puts vBCFCP before pFCP and vFCP.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(required = true)
                        protected String modBC;
                        // pRedBC is a String and no reduced base is computed from it, so vBC is
                        // written as set whatever pRedBC holds. For example, pRedBC "40.00" beside
                        // vBC "100.00" is written unchanged.
                        @XmlElement(required = true)
                        protected String pRedBC;
                        @XmlElement(name = "vBC", required = true)
                        protected String vbc;
                        @XmlElement(name = "pICMS", required = true)
                        protected String picms;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vicms;
                        @XmlElement(name = "vBCFCP")
                        protected String vbcfcp;
                        @XmlElement(name = "pFCP")
                        protected String pfcp;
                        @XmlElement(name = "vFCP")
                        protected String vfcp;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        // pRedBC has a setter but no getter in this class.
                        public void setPRedBC(String value) {
                            this.pRedBC = value;
                        }

                        public String getVBC() {
                            return vbc;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public String getPICMS() {
                            return picms;
                        }

                        public void setPICMS(String value) {
                            this.picms = value;
                        }

                        public String getVICMS() {
                            return vicms;
                        }

                        public void setVICMS(String value) {
                            this.vicms = value;
                        }

                        public void setVBCFCP(String value) {
                            this.vbcfcp = value;
                        }

                        public void setPFCP(String value) {
                            this.pfcp = value;
                        }

                        public void setVFCP(String value) {
                            this.vfcp = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "modBCST",
                        "pmvast",
                        "pRedBCST",
                        "vbcst",
                        "picmsst",
                        "vicmsst",
                        "vbcfcpst",
                        "pfcpst",
                        "vfcpst"
                    })
                    public static class ICMS30 {

                        // ICMS30 has no modBC, vBC, pICMS or vICMS fields. After orig and CST it
                        // goes straight to modBCST, and modBCST, vBCST, pICMSST and vICMSST are
                        // flagged required.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(required = true)
                        protected String modBCST;
                        @XmlElement(name = "pMVAST")
                        protected String pmvast;
                        protected String pRedBCST;
                        @XmlElement(name = "vBCST", required = true)
                        protected String vbcst;
                        @XmlElement(name = "pICMSST", required = true)
                        protected String picmsst;
                        @XmlElement(name = "vICMSST", required = true)
                        protected String vicmsst;
                        // The three FCPST fields are optional and are written after vICMSST when
                        // set.
                        @XmlElement(name = "vBCFCPST")
                        protected String vbcfcpst;
                        @XmlElement(name = "pFCPST")
                        protected String pfcpst;
                        @XmlElement(name = "vFCPST")
                        protected String vfcpst;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        // Beyond orig and CST, every ICMS30 field has only a setter, so through
                        // the accessors these values can be written but not read back.
                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public void setPMVAST(String value) {
                            this.pmvast = value;
                        }

                        public void setPRedBCST(String value) {
                            this.pRedBCST = value;
                        }

                        public void setVBCST(String value) {
                            this.vbcst = value;
                        }

                        public void setPICMSST(String value) {
                            this.picmsst = value;
                        }

                        public void setVICMSST(String value) {
                            this.vicmsst = value;
                        }

                        public void setVBCFCPST(String value) {
                            this.vbcfcpst = value;
                        }

                        public void setPFCPST(String value) {
                            this.pfcpst = value;
                        }

                        public void setVFCPST(String value) {
                            this.vfcpst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst"
                    })
                    public static class ICMS40 {

                        // ICMS40 carries only orig and CST, both flagged required. An ICMS40 with
                        // neither set marshals as an empty element.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        // Stores the CST text unchanged.
                        public void setCST(String value) {
                            this.cst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "modBC",
                        "pRedBC",
                        "vbc",
                        "picms",
                        "vicmsOp",
                        "pDif",
                        "vicmsDif",
                        "vicms",
                        "vbcfcp",
                        "pfcp",
                        "vfcp"
                    })
                    public static class ICMS51 {

                        // In ICMS51 only orig and CST are required. The other eleven children,
                        // modBC through vFCP, are optional, and each is written only when
                        // non-null.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        protected String modBC;
                        protected String pRedBC;
                        @XmlElement(name = "vBC")
                        protected String vbc;
                        @XmlElement(name = "pICMS")
                        protected String picms;
                        // vICMSOp, pDif and vICMSDif sit between pICMS and vICMS in propOrder, and
                        // nothing here relates them numerically. For example, vICMSOp "18.00" with
                        // pDif "100" leaves vICMSDif and vICMS at whatever was set.
                        @XmlElement(name = "vICMSOp")
                        protected String vicmsOp;
                        // pDif has no annotation, so it is optional and named after the field.
                        protected String pDif;
                        @XmlElement(name = "vICMSDif")
                        protected String vicmsDif;
                        @XmlElement(name = "vICMS")
                        protected String vicms;
                        @XmlElement(name = "vBCFCP")
                        protected String vbcfcp;
                        @XmlElement(name = "pFCP")
                        protected String pfcp;
                        @XmlElement(name = "vFCP")
                        protected String vfcp;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public void setPRedBC(String value) {
                            this.pRedBC = value;
                        }

                        public String getVBC() {
                            return vbc;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public String getPICMS() {
                            return picms;
                        }

                        public void setPICMS(String value) {
                            this.picms = value;
                        }

                        public void setVICMSOp(String value) {
                            this.vicmsOp = value;
                        }

                        public void setPDif(String value) {
                            this.pDif = value;
                        }

                        public void setVICMSDif(String value) {
                            this.vicmsDif = value;
                        }

                        // Returns the vICMS text or null, since the field is optional in this
                        // variant.
                        public String getVICMS() {
                            return vicms;
                        }

                        public void setVICMS(String value) {
                            this.vicms = value;
                        }

                        public void setVBCFCP(String value) {
                            this.vbcfcp = value;
                        }

                        public void setPFCP(String value) {
                            this.pfcp = value;
                        }

                        public void setVFCP(String value) {
                            this.vfcp = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst"
                    })
                    public static class ICMS60 {

                        // ICMS60 has the same two required children as ICMS40 and ICMS61, orig and
                        // CST, with a getter and a setter for each.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst"
                    })
                    public static class ICMS61 {

                        // ICMS61 has orig and CST with getters only, so values reach these fields
                        // through JAXB field access.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;

                        public String getOrig() {
                            return orig;
                        }

                        // Returns the stored CST, or null.
                        public String getCST() {
                            return cst;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "modBC",
                        "pRedBC",
                        "vbc",
                        "picms",
                        "vicms",
                        "vbcfcp",
                        "pfcp",
                        "vfcp",
                        "modBCST",
                        "pmvast",
                        "pRedBCST",
                        "vbcst",
                        "picmsst",
                        "vicmsst",
                        "vbcfcpst",
                        "pfcpst",
                        "vfcpst"
                    })
                    public static class ICMS70 {

                        // ICMS70 combines the children of ICMS20 with the ST group of ICMS10.
                        // orig, CST, modBC, pRedBC, vBC, pICMS, vICMS, modBCST, vBCST, pICMSST and
                        // vICMSST are flagged required.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(required = true)
                        protected String modBC;
                        // pRedBC comes before vBC here, the reverse of ICMS90 and ICMSSN900.
                        // propOrder, not the order in which fields are declared, decides the XML
                        // order.
                        @XmlElement(required = true)
                        protected String pRedBC;
                        @XmlElement(name = "vBC", required = true)
                        protected String vbc;
                        @XmlElement(name = "pICMS", required = true)
                        protected String picms;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vicms;
                        @XmlElement(name = "vBCFCP")
                        protected String vbcfcp;
                        @XmlElement(name = "pFCP")
                        protected String pfcp;
                        @XmlElement(name = "vFCP")
                        protected String vfcp;
                        // modBCST is required here and opens the ST group after the optional FCP
                        // trio.
                        @XmlElement(required = true)
                        protected String modBCST;
                        @XmlElement(name = "pMVAST")
                        protected String pmvast;
                        protected String pRedBCST;
                        @XmlElement(name = "vBCST", required = true)
                        protected String vbcst;
                        @XmlElement(name = "pICMSST", required = true)
                        protected String picmsst;
                        @XmlElement(name = "vICMSST", required = true)
                        protected String vicmsst;
                        @XmlElement(name = "vBCFCPST")
                        protected String vbcfcpst;
                        @XmlElement(name = "pFCPST")
                        protected String pfcpst;
                        @XmlElement(name = "vFCPST")
                        protected String vfcpst;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public void setPRedBC(String value) {
                            this.pRedBC = value;
                        }

                        // Returns the vBC text, or null.
                        public String getVBC() {
                            return vbc;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public String getPICMS() {
                            return picms;
                        }

                        public void setPICMS(String value) {
                            this.picms = value;
                        }

                        public String getVICMS() {
                            return vicms;
                        }

                        public void setVICMS(String value) {
                            this.vicms = value;
                        }

                        public void setVBCFCP(String value) {
                            this.vbcfcp = value;
                        }

                        public void setPFCP(String value) {
                            this.pfcp = value;
                        }

                        public void setVFCP(String value) {
                            this.vfcp = value;
                        }

                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public void setPMVAST(String value) {
                            this.pmvast = value;
                        }

                        public void setPRedBCST(String value) {
                            this.pRedBCST = value;
                        }

                        public void setVBCST(String value) {
                            this.vbcst = value;
                        }

                        public void setPICMSST(String value) {
                            this.picmsst = value;
                        }

                        public void setVICMSST(String value) {
                            this.vicmsst = value;
                        }

                        public void setVBCFCPST(String value) {
                            this.vbcfcpst = value;
                        }

                        public void setPFCPST(String value) {
                            this.pfcpst = value;
                        }

                        public void setVFCPST(String value) {
                            this.vfcpst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "modBC",
                        "vbc",
                        "pRedBC",
                        "picms",
                        "vicms",
                        "vbcfcp",
                        "pfcp",
                        "vfcp",
                        "modBCST",
                        "pmvast",
                        "pRedBCST",
                        "vbcst",
                        "picmsst",
                        "vicmsst",
                        "vbcfcpst",
                        "pfcpst",
                        "vfcpst"
                    })
                    public static class ICMS90 {

                        // ICMS90 lists the same nineteen children as ICMS70, but only orig and CST
                        // are required. Every other field is optional and omitted when null.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        protected String modBC;
                        // vBC is placed before pRedBC in this class's propOrder, so swapping those
                        // two entries would change the XML order.
                        @XmlElement(name = "vBC")
                        protected String vbc;
                        protected String pRedBC;
                        @XmlElement(name = "pICMS")
                        protected String picms;
                        @XmlElement(name = "vICMS")
                        protected String vicms;
                        @XmlElement(name = "vBCFCP")
                        protected String vbcfcp;
                        @XmlElement(name = "pFCP")
                        protected String pfcp;
                        @XmlElement(name = "vFCP")
                        protected String vfcp;
                        // modBCST is optional here, unlike in ICMS10 and ICMS70, so an ICMS90 may
                        // carry the base fields with no ST fields at all.
                        protected String modBCST;
                        @XmlElement(name = "pMVAST")
                        protected String pmvast;
                        protected String pRedBCST;
                        @XmlElement(name = "vBCST")
                        protected String vbcst;
                        @XmlElement(name = "pICMSST")
                        protected String picmsst;
                        @XmlElement(name = "vICMSST")
                        protected String vicmsst;
                        @XmlElement(name = "vBCFCPST")
                        protected String vbcfcpst;
                        @XmlElement(name = "pFCPST")
                        protected String pfcpst;
                        @XmlElement(name = "vFCPST")
                        protected String vfcpst;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public String getVBC() {
                            return vbc;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public void setPRedBC(String value) {
                            this.pRedBC = value;
                        }

                        // Returns the pICMS text, or null when it was not set or read.
                        public String getPICMS() {
                            return picms;
                        }

                        public void setPICMS(String value) {
                            this.picms = value;
                        }

                        public String getVICMS() {
                            return vicms;
                        }

                        public void setVICMS(String value) {
                            this.vicms = value;
                        }

                        public void setVBCFCP(String value) {
                            this.vbcfcp = value;
                        }

                        public void setPFCP(String value) {
                            this.pfcp = value;
                        }

                        public void setVFCP(String value) {
                            this.vfcp = value;
                        }

                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public void setPMVAST(String value) {
                            this.pmvast = value;
                        }

                        public void setPRedBCST(String value) {
                            this.pRedBCST = value;
                        }

                        public void setVBCST(String value) {
                            this.vbcst = value;
                        }

                        public void setPICMSST(String value) {
                            this.picmsst = value;
                        }

                        public void setVICMSST(String value) {
                            this.vicmsst = value;
                        }

                        public void setVBCFCPST(String value) {
                            this.vbcfcpst = value;
                        }

                        public void setPFCPST(String value) {
                            this.pfcpst = value;
                        }

                        public void setVFCPST(String value) {
                            this.vfcpst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst",
                        "vbc",
                        "picms",
                        "vicms"
                    })
                    public static class ICMSPart {

                        // ICMSPart declares five required children, orig, CST, vBC, pICMS and
                        // vICMS, and exposes only getters, so its values come from fields filled
                        // by JAXB.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(name = "vBC", required = true)
                        protected String vbc;
                        @XmlElement(name = "pICMS", required = true)
                        protected String picms;
                        @XmlElement(name = "vICMS", required = true)
                        protected String vicms;

                        public String getOrig() {
                            return orig;
                        }

                        public String getCST() {
                            return cst;
                        }

                        public String getVBC() {
                            return vbc;
                        }

                        public String getPICMS() {
                            return picms;
                        }

                        // Returns the vICMS text as read. It is not checked against vBC and pICMS.
                        public String getVICMS() {
                            return vicms;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "cst"
                    })
                    public static class ICMSST {

                        // ICMSST binds orig and CST with getters only, and both are flagged
                        // required.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CST", required = true)
                        protected String cst;

                        public String getOrig() {
                            return orig;
                        }

                        public String getCST() {
                            return cst;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "csosn",
                        "pCredSN",
                        "vCredICMSSN"
                    })
                    public static class ICMSSN101 {

                        // ICMSSN101 uses CSOSN instead of CST. All four of its children, orig,
                        // CSOSN, pCredSN and vCredICMSSN, are flagged required.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CSOSN", required = true)
                        protected String csosn;
                        // pCredSN and vCredICMSSN keep their field names as element names.
                        // vCredICMSSN is not computed from pCredSN, so for example pCredSN "1.25"
                        // leaves it null until it is set.
                        @XmlElement(required = true)
                        protected String pCredSN;
                        @XmlElement(required = true)
                        protected String vCredICMSSN;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        // Returns the CSOSN text, or null.
                        public String getCSOSN() {
                            return csosn;
                        }

                        public void setCSOSN(String value) {
                            this.csosn = value;
                        }

                        public void setPCredSN(String value) {
                            this.pCredSN = value;
                        }

                        public void setVCredICMSSN(String value) {
                            this.vCredICMSSN = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "csosn"
                    })
                    public static class ICMSSN102 {

                        // ICMSSN102 has just orig and CSOSN, both required, with a getter and a
                        // setter for each.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CSOSN", required = true)
                        protected String csosn;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCSOSN() {
                            return csosn;
                        }

                        public void setCSOSN(String value) {
                            this.csosn = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "csosn",
                        "modBCST",
                        "pmvast",
                        "pRedBCST",
                        "vbcst",
                        "picmsst",
                        "vicmsst",
                        "vbcfcpst",
                        "pfcpst",
                        "vfcpst",
                        "pCredSN",
                        "vCredICMSSN"
                    })
                    public static class ICMSSN201 {

                        // ICMSSN201 joins an ST group to the credit fields of ICMSSN101. orig,
                        // CSOSN, modBCST, vBCST, pICMSST and vICMSST are required. pCredSN and
                        // vCredICMSSN come last and are optional here.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CSOSN", required = true)
                        protected String csosn;
                        @XmlElement(required = true)
                        protected String modBCST;
                        @XmlElement(name = "pMVAST")
                        protected String pmvast;
                        protected String pRedBCST;
                        @XmlElement(name = "vBCST", required = true)
                        protected String vbcst;
                        @XmlElement(name = "pICMSST", required = true)
                        protected String picmsst;
                        @XmlElement(name = "vICMSST", required = true)
                        protected String vicmsst;
                        @XmlElement(name = "vBCFCPST")
                        protected String vbcfcpst;
                        @XmlElement(name = "pFCPST")
                        protected String pfcpst;
                        @XmlElement(name = "vFCPST")
                        protected String vfcpst;
                        // These fields are unannotated, so they are optional here, while the same
                        // names are required in ICMSSN101.
                        protected String pCredSN;
                        protected String vCredICMSSN;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCSOSN() {
                            return csosn;
                        }

                        public void setCSOSN(String value) {
                            this.csosn = value;
                        }

                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public void setPMVAST(String value) {
                            this.pmvast = value;
                        }

                        public void setPRedBCST(String value) {
                            this.pRedBCST = value;
                        }

                        public void setVBCST(String value) {
                            this.vbcst = value;
                        }

                        public void setPICMSST(String value) {
                            this.picmsst = value;
                        }

                        public void setVICMSST(String value) {
                            this.vicmsst = value;
                        }

                        public void setVBCFCPST(String value) {
                            this.vbcfcpst = value;
                        }

                        public void setPFCPST(String value) {
                            this.pfcpst = value;
                        }

                        public void setVFCPST(String value) {
                            this.vfcpst = value;
                        }

                        public void setPCredSN(String value) {
                            this.pCredSN = value;
                        }

                        public void setVCredICMSSN(String value) {
                            this.vCredICMSSN = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "csosn",
                        "modBCST",
                        "pmvast",
                        "pRedBCST",
                        "vbcst",
                        "picmsst",
                        "vicmsst",
                        "vbcfcpst",
                        "pfcpst",
                        "vfcpst"
                    })
                    public static class ICMSSN202 {

                        // ICMSSN202 is ICMSSN201 without the credit fields, so its output ends at
                        // vFCPST.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CSOSN", required = true)
                        protected String csosn;
                        @XmlElement(required = true)
                        protected String modBCST;
                        @XmlElement(name = "pMVAST")
                        protected String pmvast;
                        protected String pRedBCST;
                        @XmlElement(name = "vBCST", required = true)
                        protected String vbcst;
                        @XmlElement(name = "pICMSST", required = true)
                        protected String picmsst;
                        @XmlElement(name = "vICMSST", required = true)
                        protected String vicmsst;
                        @XmlElement(name = "vBCFCPST")
                        protected String vbcfcpst;
                        @XmlElement(name = "pFCPST")
                        protected String pfcpst;
                        @XmlElement(name = "vFCPST")
                        protected String vfcpst;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCSOSN() {
                            return csosn;
                        }

                        // Stores the CSOSN text as given.
                        public void setCSOSN(String value) {
                            this.csosn = value;
                        }

                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public void setPMVAST(String value) {
                            this.pmvast = value;
                        }

                        public void setPRedBCST(String value) {
                            this.pRedBCST = value;
                        }

                        public void setVBCST(String value) {
                            this.vbcst = value;
                        }

                        public void setPICMSST(String value) {
                            this.picmsst = value;
                        }

                        public void setVICMSST(String value) {
                            this.vicmsst = value;
                        }

                        public void setVBCFCPST(String value) {
                            this.vbcfcpst = value;
                        }

                        public void setPFCPST(String value) {
                            this.pfcpst = value;
                        }

                        public void setVFCPST(String value) {
                            this.vfcpst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "csosn"
                    })
                    public static class ICMSSN500 {

                        // ICMSSN500 binds only orig and CSOSN, both required.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CSOSN", required = true)
                        protected String csosn;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCSOSN() {
                            return csosn;
                        }

                        public void setCSOSN(String value) {
                            this.csosn = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "orig",
                        "csosn",
                        "modBC",
                        "vbc",
                        "pRedBC",
                        "picms",
                        "vicms",
                        "modBCST",
                        "pmvast",
                        "pRedBCST",
                        "vbcst",
                        "picmsst",
                        "vicmsst",
                        "vbcfcpst",
                        "pfcpst",
                        "vfcpst",
                        "pCredSN",
                        "vCredICMSSN"
                    })
                    public static class ICMSSN900 {

                        // ICMSSN900 has eighteen children, of which only orig and CSOSN are
                        // required. It has no vBCFCP, pFCP or vFCP, so it goes straight from vICMS
                        // to modBCST.
                        @XmlElement(required = true)
                        protected String orig;
                        @XmlElement(name = "CSOSN", required = true)
                        protected String csosn;
                        protected String modBC;
                        // As in ICMS90, vBC comes before pRedBC in propOrder.
                        @XmlElement(name = "vBC")
                        protected String vbc;
                        protected String pRedBC;
                        @XmlElement(name = "pICMS")
                        protected String picms;
                        @XmlElement(name = "vICMS")
                        protected String vicms;
                        protected String modBCST;
                        @XmlElement(name = "pMVAST")
                        protected String pmvast;
                        protected String pRedBCST;
                        @XmlElement(name = "vBCST")
                        protected String vbcst;
                        @XmlElement(name = "pICMSST")
                        protected String picmsst;
                        @XmlElement(name = "vICMSST")
                        protected String vicmsst;
                        @XmlElement(name = "vBCFCPST")
                        protected String vbcfcpst;
                        @XmlElement(name = "pFCPST")
                        protected String pfcpst;
                        @XmlElement(name = "vFCPST")
                        protected String vfcpst;
                        // pCredSN and vCredICMSSN are unannotated and optional, and they are
                        // written last, after the FCPST fields.
                        protected String pCredSN;
                        protected String vCredICMSSN;

                        public String getOrig() {
                            return orig;
                        }

                        public void setOrig(String value) {
                            this.orig = value;
                        }

                        public String getCSOSN() {
                            return csosn;
                        }

                        public void setCSOSN(String value) {
                            this.csosn = value;
                        }

                        public void setModBC(String value) {
                            this.modBC = value;
                        }

                        public String getVBC() {
                            return vbc;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public void setPRedBC(String value) {
                            this.pRedBC = value;
                        }

                        public String getPICMS() {
                            return picms;
                        }

                        public void setPICMS(String value) {
                            this.picms = value;
                        }

                        public String getVICMS() {
                            return vicms;
                        }

                        public void setVICMS(String value) {
                            this.vicms = value;
                        }

                        public void setModBCST(String value) {
                            this.modBCST = value;
                        }

                        public void setPMVAST(String value) {
                            this.pmvast = value;
                        }

                        public void setPRedBCST(String value) {
                            this.pRedBCST = value;
                        }

                        public void setVBCST(String value) {
                            this.vbcst = value;
                        }

                        public void setPICMSST(String value) {
                            this.picmsst = value;
                        }

                        public void setVICMSST(String value) {
                            this.vicmsst = value;
                        }

                        public void setVBCFCPST(String value) {
                            this.vbcfcpst = value;
                        }

                        public void setPFCPST(String value) {
                            this.pfcpst = value;
                        }

                        public void setVFCPST(String value) {
                            this.vfcpst = value;
                        }

                        public void setPCredSN(String value) {
                            this.pCredSN = value;
                        }

                        public void setVCredICMSSN(String value) {
                            this.vCredICMSSN = value;
                        }

                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "pisAliq",
                    "pisQtde",
                    "pisnt",
                    "pisOutr"
                })
                public static class PIS {

                    // PIS holds four slots, PISAliq, PISQtde, PISNT and PISOutr, all optional and
                    // with setters only. Each non-null slot is marshalled in that order, so
                    // setting two of them writes two children.
                    @XmlElement(name = "PISAliq")
                    protected PISAliq pisAliq;
                    @XmlElement(name = "PISQtde")
                    protected PISQtde pisQtde;
                    @XmlElement(name = "PISNT")
                    protected PISNT pisnt;
                    @XmlElement(name = "PISOutr")
                    protected PISOutr pisOutr;

                    public void setPISAliq(PISAliq value) {
                        this.pisAliq = value;
                    }

                    public void setPISQtde(PISQtde value) {
                        this.pisQtde = value;
                    }

                    public void setPISNT(PISNT value) {
                        this.pisnt = value;
                    }

                    public void setPISOutr(PISOutr value) {
                        this.pisOutr = value;
                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst",
                        "vbc",
                        "ppis",
                        "vpis"
                    })
                    public static class PISAliq {

                        // PISAliq flags all four of its children, CST, vBC, pPIS and vPIS, as
                        // required. vPIS is stored as given rather than computed, so vBC "100.00"
                        // with pPIS "1.65" leaves vPIS at whatever setVPIS received.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(name = "vBC", required = true)
                        protected String vbc;
                        @XmlElement(name = "pPIS", required = true)
                        protected String ppis;
                        @XmlElement(name = "vPIS", required = true)
                        protected String vpis;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public void setPPIS(String value) {
                            this.ppis = value;
                        }

                        public void setVPIS(String value) {
                            this.vpis = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst",
                        "qbcProd",
                        "vAliqProd",
                        "vpis"
                    })
                    public static class PISQtde {

                        // PISQtde has qBCProd and vAliqProd where PISAliq has vBC and pPIS. All
                        // four children are required, and each has only a setter.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(name = "qBCProd", required = true)
                        protected String qbcProd;
                        // vAliqProd has no name attribute, so the element name is the field name
                        // as written.
                        @XmlElement(required = true)
                        protected String vAliqProd;
                        @XmlElement(name = "vPIS", required = true)
                        protected String vpis;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setQBCProd(String value) {
                            this.qbcProd = value;
                        }

                        public void setVAliqProd(String value) {
                            this.vAliqProd = value;
                        }

                        public void setVPIS(String value) {
                            this.vpis = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst"
                    })
                    public static class PISNT {

                        // PISNT carries CST alone, flagged required.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst",
                        "vbc",
                        "ppis",
                        "vpis"
                    })
                    public static class PISOutr {

                        // PISOutr has the same four children as PISAliq, but only CST and vPIS are
                        // required. vBC and pPIS may be null and are then omitted.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(name = "vBC")
                        protected String vbc;
                        @XmlElement(name = "pPIS")
                        protected String ppis;
                        @XmlElement(name = "vPIS", required = true)
                        protected String vpis;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public void setPPIS(String value) {
                            this.ppis = value;
                        }

                        // vPIS is the last child and is flagged required in every PIS variant that
                        // has it.
                        public void setVPIS(String value) {
                            this.vpis = value;
                        }

                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "cofinsAliq",
                    "cofinsQtde",
                    "cofinsnt",
                    "cofinsOutr"
                })
                public static class COFINS {

                    // COFINS mirrors PIS, with four optional slots that have setters only. Each
                    // non-null slot is written in propOrder order.
                    @XmlElement(name = "COFINSAliq")
                    protected COFINSAliq cofinsAliq;
                    @XmlElement(name = "COFINSQtde")
                    protected COFINSQtde cofinsQtde;
                    @XmlElement(name = "COFINSNT")
                    protected COFINSNT cofinsnt;
                    @XmlElement(name = "COFINSOutr")
                    protected COFINSOutr cofinsOutr;

                    public void setCOFINSAliq(COFINSAliq value) {
                        this.cofinsAliq = value;
                    }

                    public void setCOFINSQtde(COFINSQtde value) {
                        this.cofinsQtde = value;
                    }

                    public void setCOFINSNT(COFINSNT value) {
                        this.cofinsnt = value;
                    }

                    public void setCOFINSOutr(COFINSOutr value) {
                        this.cofinsOutr = value;
                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst",
                        "vbc",
                        "pcofins",
                        "vcofins"
                    })
                    public static class COFINSAliq {

                        // The four children of COFINSAliq are all flagged required and are written
                        // as CST, vBC, pCOFINS, vCOFINS.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(name = "vBC", required = true)
                        protected String vbc;
                        @XmlElement(name = "pCOFINS", required = true)
                        protected String pcofins;
                        @XmlElement(name = "vCOFINS", required = true)
                        protected String vcofins;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public void setPCOFINS(String value) {
                            this.pcofins = value;
                        }

                        public void setVCOFINS(String value) {
                            this.vcofins = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst",
                        "qbcProd",
                        "vAliqProd",
                        "vcofins"
                    })
                    public static class COFINSQtde {

                        // COFINSQtde uses qBCProd and vAliqProd in place of vBC and pCOFINS, and
                        // all four children are required.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(name = "qBCProd", required = true)
                        protected String qbcProd;
                        @XmlElement(required = true)
                        protected String vAliqProd;
                        @XmlElement(name = "vCOFINS", required = true)
                        protected String vcofins;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setQBCProd(String value) {
                            this.qbcProd = value;
                        }

                        public void setVAliqProd(String value) {
                            this.vAliqProd = value;
                        }

                        public void setVCOFINS(String value) {
                            this.vcofins = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst"
                    })
                    public static class COFINSNT {

                        // COFINSNT carries CST alone, flagged required.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "cst",
                        "vbc",
                        "pcofins",
                        "vcofins"
                    })
                    public static class COFINSOutr {

                        // In COFINSOutr only CST and vCOFINS are required. For example, with vBC
                        // and pCOFINS left null, the output is CST then vCOFINS.
                        @XmlElement(name = "CST", required = true)
                        protected String cst;
                        @XmlElement(name = "vBC")
                        protected String vbc;
                        @XmlElement(name = "pCOFINS")
                        protected String pcofins;
                        @XmlElement(name = "vCOFINS", required = true)
                        protected String vcofins;

                        public void setCST(String value) {
                            this.cst = value;
                        }

                        public void setVBC(String value) {
                            this.vbc = value;
                        }

                        public void setPCOFINS(String value) {
                            this.pcofins = value;
                        }

                        public void setVCOFINS(String value) {
                            this.vcofins = value;
                        }

                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "vbcufDest",
                    "vbcfcpufDest",
                    "pfcpufDest",
                    "picmsufDest",
                    "picmsInter",
                    "picmsInterPart",
                    "vfcpufDest",
                    "vicmsufDest",
                    "vicmsufRemet"
                })
                public static class ICMSUFDest {

                    // ICMSUFDest has nine children, written from vBCUFDest to vICMSUFRemet.
                    // vBCFCPUFDest, pFCPUFDest and vFCPUFDest are optional, and the other six are
                    // required.
                    @XmlElement(name = "vBCUFDest", required = true)
                    protected String vbcufDest;
                    @XmlElement(name = "vBCFCPUFDest")
                    protected String vbcfcpufDest;
                    @XmlElement(name = "pFCPUFDest")
                    protected String pfcpufDest;
                    @XmlElement(name = "pICMSUFDest", required = true)
                    protected String picmsufDest;
                    @XmlElement(name = "pICMSInter", required = true)
                    protected String picmsInter;
                    @XmlElement(name = "pICMSInterPart", required = true)
                    protected String picmsInterPart;
                    @XmlElement(name = "vFCPUFDest")
                    protected String vfcpufDest;
                    // vICMSUFDest and vICMSUFRemet are set independently, and nothing here splits
                    // one amount between them.
                    @XmlElement(name = "vICMSUFDest", required = true)
                    protected String vicmsufDest;
                    @XmlElement(name = "vICMSUFRemet", required = true)
                    protected String vicmsufRemet;

                    public void setVBCUFDest(String value) {
                        this.vbcufDest = value;
                    }

                    public void setVBCFCPUFDest(String value) {
                        this.vbcfcpufDest = value;
                    }

                    public void setPFCPUFDest(String value) {
                        this.pfcpufDest = value;
                    }

                    public void setPICMSUFDest(String value) {
                        this.picmsufDest = value;
                    }

                    public void setPICMSInter(String value) {
                        this.picmsInter = value;
                    }

                    public void setPICMSInterPart(String value) {
                        this.picmsInterPart = value;
                    }

                    public void setVFCPUFDest(String value) {
                        this.vfcpufDest = value;
                    }

                    public void setVICMSUFDest(String value) {
                        this.vicmsufDest = value;
                    }

                    public void setVICMSUFRemet(String value) {
                        this.vicmsufRemet = value;
                    }

                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "icmsTot",
            "issqNtot",
            "ibscbsTot"
        })
        public static class Total {

            // Total's children follow propOrder: ICMSTot, then ISSQNtot, then IBSCBSTot, each
            // omitted when null. Only ICMSTot is flagged required.
            @XmlElement(name = "ICMSTot", required = true)
            protected ICMSTot icmsTot;
            @XmlElement(name = "ISSQNtot")
            protected ISSQNtot issqNtot;
            // IBSCBSTot is typed with TIBSCBSMonoTot, imported from another schema package, and
            // has only a setter here.
            @XmlElement(name = "IBSCBSTot")
            protected TIBSCBSMonoTot ibscbsTot;

            public ICMSTot getICMSTot() {
                return icmsTot;
            }

            public void setICMSTot(ICMSTot value) {
                this.icmsTot = value;
            }

            // ISSQNtot has a getter but no setter, so it is either filled by JAXB or stays null.
            public ISSQNtot getISSQNtot() {
                return issqNtot;
            }

            public void setIBSCBSTot(TIBSCBSMonoTot value) {
                this.ibscbsTot = value;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "vbc",
                "vicms",
                "vicmsDeson",
                "vfcpufDest",
                "vicmsufDest",
                "vicmsufRemet",
                "vfcp",
                "vbcst",
                "vst",
                "vfcpst",
                "vfcpstRet",
                "vProd",
                "vFrete",
                "vSeg",
                "vDesc",
                "vii",
                "vipi",
                "vipiDevol",
                "vpis",
                "vcofins",
                "vOutro",
                "vnf",
                "vTotTrib"
            })
            public static class ICMSTot {

                // ICMSTot holds twenty-three totals, written from vBC to vTotTrib. vFCPUFDest,
                // vICMSUFDest, vICMSUFRemet and vTotTrib are optional, and the rest are flagged
                // required.
                @XmlElement(name = "vBC", required = true)
                protected String vbc;
                @XmlElement(name = "vICMS", required = true)
                protected String vicms;
                @XmlElement(name = "vICMSDeson", required = true)
                protected String vicmsDeson;
                @XmlElement(name = "vFCPUFDest")
                protected String vfcpufDest;
                @XmlElement(name = "vICMSUFDest")
                protected String vicmsufDest;
                @XmlElement(name = "vICMSUFRemet")
                protected String vicmsufRemet;
                @XmlElement(name = "vFCP", required = true)
                protected String vfcp;
                @XmlElement(name = "vBCST", required = true)
                protected String vbcst;
                @XmlElement(name = "vST", required = true)
                protected String vst;
                @XmlElement(name = "vFCPST", required = true)
                protected String vfcpst;
                @XmlElement(name = "vFCPSTRet", required = true)
                protected String vfcpstRet;
                // None of these totals is summed from the det items or from the other totals in
                // this class. For example, vProd "30.00" and vFrete "5.00" leave vNF at whatever
                // setVNF received.
                @XmlElement(required = true)
                protected String vProd;
                @XmlElement(required = true)
                protected String vFrete;
                @XmlElement(required = true)
                protected String vSeg;
                @XmlElement(required = true)
                protected String vDesc;
                @XmlElement(name = "vII", required = true)
                protected String vii;
                @XmlElement(name = "vIPI", required = true)
                protected String vipi;
                @XmlElement(name = "vIPIDevol", required = true)
                protected String vipiDevol;
                @XmlElement(name = "vPIS", required = true)
                protected String vpis;
                @XmlElement(name = "vCOFINS", required = true)
                protected String vcofins;
                @XmlElement(required = true)
                protected String vOutro;
                // vNF is required and, like every total, is a String written as set.
                @XmlElement(name = "vNF", required = true)
                protected String vnf;
                // vTotTrib is unannotated, so it is optional, and it closes the ICMSTot block.
                protected String vTotTrib;

                public String getVBC() {
                    return vbc;
                }

                public void setVBC(String value) {
                    this.vbc = value;
                }

                public String getVICMS() {
                    return vicms;
                }

                public void setVICMS(String value) {
                    this.vicms = value;
                }

                public void setVICMSDeson(String value) {
                    this.vicmsDeson = value;
                }

                public void setVFCPUFDest(String value) {
                    this.vfcpufDest = value;
                }

                public void setVICMSUFDest(String value) {
                    this.vicmsufDest = value;
                }

                public void setVICMSUFRemet(String value) {
                    this.vicmsufRemet = value;
                }

                public void setVFCP(String value) {
                    this.vfcp = value;
                }

                public String getVBCST() {
                    return vbcst;
                }

                public void setVBCST(String value) {
                    this.vbcst = value;
                }

                public String getVST() {
                    return vst;
                }

                public void setVST(String value) {
                    this.vst = value;
                }

                public void setVFCPST(String value) {
                    this.vfcpst = value;
                }

                public void setVFCPSTRet(String value) {
                    this.vfcpstRet = value;
                }

                public String getVProd() {
                    return vProd;
                }

                public void setVProd(String value) {
                    this.vProd = value;
                }

                public String getVFrete() {
                    return vFrete;
                }

                public void setVFrete(String value) {
                    this.vFrete = value;
                }

                public String getVSeg() {
                    return vSeg;
                }

                public void setVSeg(String value) {
                    this.vSeg = value;
                }

                public String getVDesc() {
                    return vDesc;
                }

                public void setVDesc(String value) {
                    this.vDesc = value;
                }

                public void setVII(String value) {
                    this.vii = value;
                }

                public String getVIPI() {
                    return vipi;
                }

                public void setVIPI(String value) {
                    this.vipi = value;
                }

                public void setVIPIDevol(String value) {
                    this.vipiDevol = value;
                }

                public void setVPIS(String value) {
                    this.vpis = value;
                }

                public void setVCOFINS(String value) {
                    this.vcofins = value;
                }

                public String getVOutro() {
                    return vOutro;
                }

                public void setVOutro(String value) {
                    this.vOutro = value;
                }

                // Returns the vNF text, or null when it was not set or read.
                public String getVNF() {
                    return vnf;
                }

                public void setVNF(String value) {
                    this.vnf = value;
                }

                public void setVTotTrib(String value) {
                    this.vTotTrib = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "vServ",
                "vbc",
                "viss"
            })
            public static class ISSQNtot {

                // ISSQNtot binds vServ, vBC and vISS as optional Strings with getters only, so an
                // ISSQNtot read from XML can hold any subset of them.
                protected String vServ;
                @XmlElement(name = "vBC")
                protected String vbc;
                @XmlElement(name = "vISS")
                protected String viss;

                public String getVServ() {
                    return vServ;
                }

                public String getVBC() {
                    return vbc;
                }

                public String getVISS() {
                    return viss;
                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "modFrete",
            "transporta",
            "veicTransp",
            "vol"
        })
        public static class Transp {

            // modFrete is the only required child of Transp. transporta, veicTransp and the vol
            // list are optional and are written after it, in that order.
            @XmlElement(required = true)
            protected String modFrete;
            protected Transporta transporta;
            // veicTransp is a TVeiculo object marshalled as a nested element.
            protected TVeiculo veicTransp;
            // vol is a repeated element with no setter, so volumes are added through getVol().
            protected List<Vol> vol;

            public String getModFrete() {
                return modFrete;
            }

            public void setModFrete(String value) {
                this.modFrete = value;
            }

            public Transporta getTransporta() {
                return transporta;
            }

            public void setTransporta(Transporta value) {
                this.transporta = value;
            }

            public TVeiculo getVeicTransp() {
                return veicTransp;
            }

            public void setVeicTransp(TVeiculo value) {
                this.veicTransp = value;
            }

            // Creates and keeps an empty list on the first call and returns the same live list on
            // every call. For example, three add calls produce three vol elements in add order,
            // and an empty list writes no vol element.
            public List<Vol> getVol() {
                if (vol == null) {
                    vol = new ArrayList<Vol>();
                }
                return this.vol;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "cnpj",
                "cpf",
                "xNome",
                "ie",
                "xEnder",
                "xMun",
                "uf"
            })
            public static class Transporta {

                // Every Transporta child is optional, so a Transporta with all fields null
                // marshals as an empty transporta element.
                @XmlElement(name = "CNPJ")
                protected String cnpj;
                @XmlElement(name = "CPF")
                protected String cpf;
                protected String xNome;
                @XmlElement(name = "IE")
                protected String ie;
                protected String xEnder;
                protected String xMun;
                // UF is a TUf here, while DetPag uses TUfEmi for its UFPag field.
                @XmlElement(name = "UF")
                protected TUf uf;

                public String getCNPJ() {
                    return cnpj;
                }

                public void setCNPJ(String value) {
                    this.cnpj = value;
                }

                public String getCPF() {
                    return cpf;
                }

                public void setCPF(String value) {
                    this.cpf = value;
                }

                public String getXNome() {
                    return xNome;
                }

                public void setXNome(String value) {
                    this.xNome = value;
                }

                public String getIE() {
                    return ie;
                }

                public void setIE(String value) {
                    this.ie = value;
                }

                public String getXEnder() {
                    return xEnder;
                }

                public void setXEnder(String value) {
                    this.xEnder = value;
                }

                public String getXMun() {
                    return xMun;
                }

                public void setXMun(String value) {
                    this.xMun = value;
                }

                public TUf getUF() {
                    return uf;
                }

                public void setUF(TUf value) {
                    this.uf = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "qVol",
                "esp",
                "marca",
                "nVol",
                "pesoL",
                "pesoB"
            })
            public static class Vol {

                // Every Vol field is unannotated, so all six are optional and named after their
                // fields. Quantities and weights are Strings, so pesoL "1.500" is written exactly
                // as "1.500".
                protected String qVol;
                protected String esp;
                protected String marca;
                protected String nVol;
                protected String pesoL;
                protected String pesoB;

                public String getQVol() {
                    return qVol;
                }

                public void setQVol(String value) {
                    this.qVol = value;
                }

                public String getEsp() {
                    return esp;
                }

                public void setEsp(String value) {
                    this.esp = value;
                }

                public String getMarca() {
                    return marca;
                }

                public void setMarca(String value) {
                    this.marca = value;
                }

                public String getNVol() {
                    return nVol;
                }

                public void setNVol(String value) {
                    this.nVol = value;
                }

                public String getPesoL() {
                    return pesoL;
                }

                public void setPesoL(String value) {
                    this.pesoL = value;
                }

                public String getPesoB() {
                    return pesoB;
                }

                public void setPesoB(String value) {
                    this.pesoB = value;
                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "dup"
        })
        public static class Cobr {

            // The dup list is optional and unannotated. It has no setter and is read and extended
            // through getDup().
            protected List<Dup> dup;

            // Creates and stores an empty list on the first call, so repeated calls return one
            // shared list. An empty list writes no dup element.
            public List<Dup> getDup() {
                if (dup == null) {
                    dup = new ArrayList<Dup>();
                }
                return this.dup;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "nDup",
                "dVenc",
                "vDup"
            })
            public static class Dup {

                // nDup and dVenc are optional and vDup is required. All three have getters only,
                // so Dup values are filled through JAXB field access.
                protected String nDup;
                protected String dVenc;
                @XmlElement(required = true)
                protected String vDup;

                // Returns the nDup text, or null when the optional element was absent.
                public String getNDup() {
                    return nDup;
                }

                public String getDVenc() {
                    return dVenc;
                }

                public String getVDup() {
                    return vDup;
                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "detPag",
            "vTroco"
        })
        public static class Pag {

            // detPag is a required repeated element built through getDetPag(). vTroco is optional
            // and is written after all detPag entries.
            @XmlElement(required = true)
            protected List<DetPag> detPag;
            protected String vTroco;

            // Creates the list on the first call and returns the same live list afterwards. An
            // empty list writes no detPag element, even though the field is flagged required.
            public List<DetPag> getDetPag() {
                if (detPag == null) {
                    detPag = new ArrayList<DetPag>();
                }
                return this.detPag;
            }

            // Sets the optional vTroco. It is not derived from the detPag values.
            public void setVTroco(String value) {
                this.vTroco = value;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "tPag",
                "xPag",
                "vPag",
                "dPag",
                "cnpjPag",
                "ufPag",
                "card"
            })
            public static class DetPag {

                // DetPag requires tPag and vPag. xPag, dPag, CNPJPag, UFPag and card are optional
                // and are written in propOrder around and after them.
                @XmlElement(required = true)
                protected String tPag;
                protected String xPag;
                @XmlElement(required = true)
                protected String vPag;
                protected String dPag;
                @XmlElement(name = "CNPJPag")
                protected String cnpjPag;
                // UFPag is a TUfEmi, a different type from the TUf used by Transporta and TLocal.
                @XmlElement(name = "UFPag")
                protected TUfEmi ufPag;
                // card is a nested Card object, written last in detPag when it is non-null.
                protected Card card;

                public void setTPag(String value) {
                    this.tPag = value;
                }

                public void setXPag(String value) {
                    this.xPag = value;
                }

                public void setVPag(String value) {
                    this.vPag = value;
                }

                public void setDPag(String value) {
                    this.dPag = value;
                }

                public void setCNPJPag(String value) {
                    this.cnpjPag = value;
                }

                public void setUFPag(TUfEmi value) {
                    this.ufPag = value;
                }

                public void setCard(Card value) {
                    this.card = value;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpIntegra",
                    "cnpj",
                    "tBand",
                    "cAut",
                    "cnpjReceb",
                    "idTermPag"
                })
                public static class Card {

                    // Card requires only tpIntegra. CNPJ, tBand, cAut, CNPJReceb and idTermPag are
                    // optional, and every setter stores its String unchanged.
                    @XmlElement(required = true)
                    protected String tpIntegra;
                    @XmlElement(name = "CNPJ")
                    protected String cnpj;
                    protected String tBand;
                    protected String cAut;
                    @XmlElement(name = "CNPJReceb")
                    protected String cnpjReceb;
                    protected String idTermPag;

                    public void setTpIntegra(String value) {
                        this.tpIntegra = value;
                    }

                    public void setCNPJ(String value) {
                        this.cnpj = value;
                    }

                    public void setTBand(String value) {
                        this.tBand = value;
                    }

                    public void setCAut(String value) {
                        this.cAut = value;
                    }

                    public void setCNPJReceb(String value) {
                        this.cnpjReceb = value;
                    }

                    public void setIdTermPag(String value) {
                        this.idTermPag = value;
                    }

                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "infAdFisco",
            "infCpl"
        })
        public static class InfAdic {

            // Both InfAdic fields are optional Strings with a getter and a setter. JAXB escapes
            // XML special characters in them on marshal, so no manual escaping is needed.
            protected String infAdFisco;
            protected String infCpl;

            public String getInfAdFisco() {
                return infAdFisco;
            }

            public void setInfAdFisco(String value) {
                this.infAdFisco = value;
            }

            public String getInfCpl() {
                return infCpl;
            }

            public void setInfCpl(String value) {
                this.infCpl = value;
            }

        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "qrCode",
        "urlChave"
    })
    public static class InfNFeSupl {

        // qrCode and urlChave are both flagged required and have setters only. They are written in
        // that order inside infNFeSupl.
        @XmlElement(required = true)
        protected String qrCode;
        @XmlElement(required = true)
        protected String urlChave;

        // Stores the text as given. Nothing here builds it from other fields.
        public void setQrCode(String value) {
            this.qrCode = value;
        }

        public void setUrlChave(String value) {
            this.urlChave = value;
        }

    }

}
