/*
 * Maps a full CTe document as a tree of JAXB classes. TCTe holds infCte, an optional infCTeSupl
 * and an XML Signature element, and each nested static class mirrors one nested XML element.
 * Callers create the nodes and fill single children through setters, storing references rather
 * than copies. Repeated children are added to the live lists that the getters create on first
 * call. The root is marshalled wrapped by ObjectFactory.createCTe, since TCTe declares no root
 * element. Every class reads through its fields and writes its children in propOrder, and null
 * fields and empty lists produce no XML.
 */
package br.com.ixlera.dfe.cte4.schema.cte;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>Java class for TCTe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCTe", propOrder = {
    "infCte",
    "infCTeSupl",
    "signature"
})
public class TCTe {

    // infCte comes first and carries the whole document body. It has to be set before marshalling,
    // because JAXB writes nothing for a null field.
    @XmlElement(required = true)
    protected TCTe.InfCte infCte;
    // This field is optional; left null, no infCTeSupl element is written.
    protected TCTe.InfCTeSupl infCTeSupl;
    // The Signature element sits in the XML Signature namespace, unlike its siblings. There is no
    // setter, so it is filled by unmarshalling or by code in this package.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#", required = true)
    protected SignatureType signature;

    // The value is stored by reference, so changes made to the InfCte after this call still show
    // up when the document is marshalled.
    public void setInfCte(TCTe.InfCte value) {
        this.infCte = value;
    }

    public void setInfCTeSupl(TCTe.InfCTeSupl value) {
        this.infCTeSupl = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "qrCodCTe"
    })
    public static class InfCTeSupl {

        // qrCodCTe is the single required child, and the string becomes the element text
        // unchanged.
        @XmlElement(required = true)
        protected String qrCodCTe;

        public void setQrCodCTe(String value) {
            this.qrCodCTe = value;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "ide",
        "compl",
        "emit",
        "rem",
        "exped",
        "receb",
        "dest",
        "vPrest",
        "imp",
        "infCTeNorm",
        "infCteComp",
        "infRespTec"
    })
    public static class InfCte {

        // The children of infCte are written in propOrder, whatever order the setters were called
        // in. For example, calling setImp before setIde still writes ide first and imp ninth. ide,
        // emit, vPrest and imp are required; the rest are optional.
        @XmlElement(required = true)
        protected TCTe.InfCte.Ide ide;
        protected TCTe.InfCte.Compl compl;
        @XmlElement(required = true)
        protected TCTe.InfCte.Emit emit;
        protected TCTe.InfCte.Rem rem;
        protected TCTe.InfCte.Exped exped;
        protected TCTe.InfCte.Receb receb;
        protected TCTe.InfCte.Dest dest;
        @XmlElement(required = true)
        protected TCTe.InfCte.VPrest vPrest;
        @XmlElement(required = true)
        protected TCTe.InfCte.Imp imp;
        // infCTeNorm and infCteComp are independent fields. If both are filled, both are written,
        // with infCTeNorm first.
        protected TCTe.InfCte.InfCTeNorm infCTeNorm;
        // This is a repeated element. There is no setter, so entries are added to the list
        // returned by getInfCteComp.
        protected List<TCTe.InfCte.InfCteComp> infCteComp;
        // infRespTec uses the top-level TRespTec type and is written last among the children.
        protected TRespTec infRespTec;
        // versao and Id are attributes of infCte, so they sit outside propOrder. Both are marked
        // required, and JAXB writes no attribute for a null value.
        @XmlAttribute(name = "versao", required = true)
        protected String versao;
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        public void setIde(TCTe.InfCte.Ide value) {
            this.ide = value;
        }

        public void setCompl(TCTe.InfCte.Compl value) {
            this.compl = value;
        }

        public void setEmit(TCTe.InfCte.Emit value) {
            this.emit = value;
        }

        public void setRem(TCTe.InfCte.Rem value) {
            this.rem = value;
        }

        public void setExped(TCTe.InfCte.Exped value) {
            this.exped = value;
        }

        public void setReceb(TCTe.InfCte.Receb value) {
            this.receb = value;
        }

        public void setDest(TCTe.InfCte.Dest value) {
            this.dest = value;
        }

        public void setVPrest(TCTe.InfCte.VPrest value) {
            this.vPrest = value;
        }

        public void setImp(TCTe.InfCte.Imp value) {
            this.imp = value;
        }

        public void setInfCTeNorm(TCTe.InfCte.InfCTeNorm value) {
            this.infCTeNorm = value;
        }

        // Creates an empty list on the first call and returns that same list on later calls. The
        // class offers no other way to add entries. For example, adding two InfCteComp objects
        // writes two infCteComp elements, and leaving the list empty writes none.
        public List<TCTe.InfCte.InfCteComp> getInfCteComp() {
            if (infCteComp == null) {
                infCteComp = new ArrayList<TCTe.InfCte.InfCteComp>();
            }
            return this.infCteComp;
        }

        public void setInfRespTec(TRespTec value) {
            this.infRespTec = value;
        }

        public void setVersao(String value) {
            this.versao = value;
        }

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
            "cct",
            "cfop",
            "natOp",
            "mod",
            "serie",
            "nct",
            "dhEmi",
            "tpImp",
            "tpEmis",
            "cdv",
            "tpAmb",
            "tpCTe",
            "procEmi",
            "verProc",
            "indGlobalizado",
            "cMunEnv",
            "xMunEnv",
            "ufEnv",
            "modal",
            "tpServ",
            "cMunIni",
            "xMunIni",
            "ufIni",
            "cMunFim",
            "xMunFim",
            "ufFim",
            "retira",
            "xDetRetira",
            "indIEToma",
            "toma3",
            "toma4"
        })
        public static class Ide {

            // Ide has thirty-two children written in propOrder. Only indGlobalizado, xDetRetira,
            // toma3 and toma4 are optional. Java field names are lower case, so cUF, cCT, CFOP,
            // nCT and cDV get explicit XML names, while unannotated or unnamed fields such as
            // natOp use the field name as the element name.
            @XmlElement(name = "cUF", required = true)
            protected String cuf;
            @XmlElement(name = "cCT", required = true)
            protected String cct;
            @XmlElement(name = "CFOP", required = true)
            protected String cfop;
            @XmlElement(required = true)
            protected String natOp;
            @XmlElement(required = true)
            protected String mod;
            @XmlElement(required = true)
            protected String serie;
            @XmlElement(name = "nCT", required = true)
            protected String nct;
            // dhEmi is a plain string, so the text is written exactly as given; nothing here
            // formats or parses it.
            @XmlElement(required = true)
            protected String dhEmi;
            @XmlElement(required = true)
            protected String tpImp;
            @XmlElement(required = true)
            protected String tpEmis;
            @XmlElement(name = "cDV", required = true)
            protected String cdv;
            @XmlElement(required = true)
            protected String tpAmb;
            @XmlElement(required = true)
            protected String tpCTe;
            @XmlElement(required = true)
            protected String procEmi;
            @XmlElement(required = true)
            protected String verProc;
            // indGlobalizado has no XmlElement annotation, so it is optional and named after the
            // field; left null, it is skipped between verProc and cMunEnv.
            protected String indGlobalizado;
            @XmlElement(required = true)
            protected String cMunEnv;
            @XmlElement(required = true)
            protected String xMunEnv;
            // UFEnv, UFIni and UFFim use the TUf type rather than String, and their names are
            // given explicitly because they start with upper-case letters.
            @XmlElement(name = "UFEnv", required = true)
            protected TUf ufEnv;
            @XmlElement(required = true)
            protected String modal;
            @XmlElement(required = true)
            protected String tpServ;
            @XmlElement(required = true)
            protected String cMunIni;
            @XmlElement(required = true)
            protected String xMunIni;
            @XmlElement(name = "UFIni", required = true)
            protected TUf ufIni;
            @XmlElement(required = true)
            protected String cMunFim;
            @XmlElement(required = true)
            protected String xMunFim;
            @XmlElement(name = "UFFim", required = true)
            protected TUf ufFim;
            @XmlElement(required = true)
            protected String retira;
            // This field is optional; when set, it is written between retira and indIEToma.
            protected String xDetRetira;
            @XmlElement(required = true)
            protected String indIEToma;
            // toma3 and toma4 are both optional, and nothing here keeps them exclusive. If both
            // are set, both are written, toma3 first, as the last two children of ide.
            protected TCTe.InfCte.Ide.Toma3 toma3;
            protected TCTe.InfCte.Ide.Toma4 toma4;

            public void setCUF(String value) {
                this.cuf = value;
            }

            public void setCCT(String value) {
                this.cct = value;
            }

            public void setCFOP(String value) {
                this.cfop = value;
            }

            public void setNatOp(String value) {
                this.natOp = value;
            }

            public void setMod(String value) {
                this.mod = value;
            }

            public void setSerie(String value) {
                this.serie = value;
            }

            public void setNCT(String value) {
                this.nct = value;
            }

            public void setDhEmi(String value) {
                this.dhEmi = value;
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

            public void setTpAmb(String value) {
                this.tpAmb = value;
            }

            public void setTpCTe(String value) {
                this.tpCTe = value;
            }

            public void setProcEmi(String value) {
                this.procEmi = value;
            }

            public void setVerProc(String value) {
                this.verProc = value;
            }

            public void setIndGlobalizado(String value) {
                this.indGlobalizado = value;
            }

            public void setCMunEnv(String value) {
                this.cMunEnv = value;
            }

            public void setXMunEnv(String value) {
                this.xMunEnv = value;
            }

            public void setUFEnv(TUf value) {
                this.ufEnv = value;
            }

            public void setModal(String value) {
                this.modal = value;
            }

            public void setTpServ(String value) {
                this.tpServ = value;
            }

            public void setCMunIni(String value) {
                this.cMunIni = value;
            }

            public void setXMunIni(String value) {
                this.xMunIni = value;
            }

            public void setUFIni(TUf value) {
                this.ufIni = value;
            }

            public void setCMunFim(String value) {
                this.cMunFim = value;
            }

            public void setXMunFim(String value) {
                this.xMunFim = value;
            }

            public void setUFFim(TUf value) {
                this.ufFim = value;
            }

            public void setRetira(String value) {
                this.retira = value;
            }

            public void setXDetRetira(String value) {
                this.xDetRetira = value;
            }

            public void setIndIEToma(String value) {
                this.indIEToma = value;
            }

            // Stores the reference as is, and passing null removes the toma3 element from the
            // output.
            public void setToma3(TCTe.InfCte.Ide.Toma3 value) {
                this.toma3 = value;
            }

            public void setToma4(TCTe.InfCte.Ide.Toma4 value) {
                this.toma4 = value;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "toma"
            })
            public static class Toma3 {

                // Toma3 holds one required toma element and nothing else.
                @XmlElement(required = true)
                protected String toma;

                public void setToma(String value) {
                    this.toma = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "toma",
                "cnpj",
                "cpf",
                "ie",
                "xNome",
                "xFant",
                "fone",
                "enderToma",
                "email"
            })
            public static class Toma4 {

                // Toma4 has nine children. toma, xNome and enderToma are required, and CNPJ, CPF
                // and IE are optional with explicit upper-case names.
                @XmlElement(required = true)
                protected String toma;
                // CNPJ and CPF are separate optional fields, and the class does not choose between
                // them. Whichever of them are non-null are written, CNPJ first.
                @XmlElement(name = "CNPJ")
                protected String cnpj;
                @XmlElement(name = "CPF")
                protected String cpf;
                @XmlElement(name = "IE")
                protected String ie;
                @XmlElement(required = true)
                protected String xNome;
                protected String xFant;
                protected String fone;
                // enderToma takes a TEndereco, the same address type that Rem, Exped, Receb and
                // Dest use.
                @XmlElement(required = true)
                protected TEndereco enderToma;
                protected String email;

                public void setToma(String value) {
                    this.toma = value;
                }

                public void setCNPJ(String value) {
                    this.cnpj = value;
                }

                public void setCPF(String value) {
                    this.cpf = value;
                }

                public void setIE(String value) {
                    this.ie = value;
                }

                public void setXNome(String value) {
                    this.xNome = value;
                }

                public void setXFant(String value) {
                    this.xFant = value;
                }

                public void setFone(String value) {
                    this.fone = value;
                }

                public void setEnderToma(TEndereco value) {
                    this.enderToma = value;
                }

                public void setEmail(String value) {
                    this.email = value;
                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "xCaracAd",
            "xCaracSer",
            "xEmi",
            "fluxo",
            "entrega",
            "origCalc",
            "destCalc",
            "xObs"
        })
        public static class Compl {

            // Every child of Compl is optional, so a Compl with nothing set marshals as an empty
            // element. Leave compl null on InfCte to leave the element out entirely.
            protected String xCaracAd;
            protected String xCaracSer;
            protected String xEmi;
            protected TCTe.InfCte.Compl.Fluxo fluxo;
            // Only entrega is renamed, to the upper-case Entrega element; the other fields keep
            // their own names as element names.
            @XmlElement(name = "Entrega")
            protected TCTe.InfCte.Compl.Entrega entrega;
            protected String origCalc;
            protected String destCalc;
            protected String xObs;

            public void setXCaracAd(String value) {
                this.xCaracAd = value;
            }

            public void setXCaracSer(String value) {
                this.xCaracSer = value;
            }

            public void setXEmi(String value) {
                this.xEmi = value;
            }

            public void setFluxo(TCTe.InfCte.Compl.Fluxo value) {
                this.fluxo = value;
            }

            public void setEntrega(TCTe.InfCte.Compl.Entrega value) {
                this.entrega = value;
            }

            public void setOrigCalc(String value) {
                this.origCalc = value;
            }

            public void setDestCalc(String value) {
                this.destCalc = value;
            }

            public void setXObs(String value) {
                this.xObs = value;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "xOrig",
                "pass",
                "xDest",
                "xRota"
            })
            public static class Fluxo {

                // xOrig, the pass entries, xDest and xRota are all optional and written in that
                // order.
                protected String xOrig;
                // These are repeated pass elements, filled through getPass because the class has
                // no setter for them.
                protected List<TCTe.InfCte.Compl.Fluxo.Pass> pass;
                protected String xDest;
                protected String xRota;

                public void setXOrig(String value) {
                    this.xOrig = value;
                }

                // Creates the list on the first call, then returns the same instance, so the
                // entries added to it are what JAXB writes. With three Pass entries, three pass
                // elements are written between xOrig and xDest.
                public List<TCTe.InfCte.Compl.Fluxo.Pass> getPass() {
                    if (pass == null) {
                        pass = new ArrayList<TCTe.InfCte.Compl.Fluxo.Pass>();
                    }
                    return this.pass;
                }

                public void setXDest(String value) {
                    this.xDest = value;
                }

                public void setXRota(String value) {
                    this.xRota = value;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "xPass"
                })
                public static class Pass {

                    // Pass wraps one optional xPass string; with it unset, the Pass marshals as an
                    // empty element.
                    protected String xPass;

                    public void setXPass(String value) {
                        this.xPass = value;
                    }

                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "semData",
                "comData",
                "noPeriodo",
                "semHora",
                "comHora",
                "noInter"
            })
            public static class Entrega {

                // Entrega has six optional variants in two groups. SemData, ComData and NoPeriodo
                // carry tpPer, while SemHora, ComHora and NoInter carry tpHor. The class does not
                // keep any of them exclusive, and each non-null field is written in propOrder.
                protected TCTe.InfCte.Compl.Entrega.SemData semData;
                protected TCTe.InfCte.Compl.Entrega.ComData comData;
                protected TCTe.InfCte.Compl.Entrega.NoPeriodo noPeriodo;
                protected TCTe.InfCte.Compl.Entrega.SemHora semHora;
                protected TCTe.InfCte.Compl.Entrega.ComHora comHora;
                protected TCTe.InfCte.Compl.Entrega.NoInter noInter;

                // Stores the reference; setting a variant does not clear any of the others.
                public void setSemData(TCTe.InfCte.Compl.Entrega.SemData value) {
                    this.semData = value;
                }

                public void setComData(TCTe.InfCte.Compl.Entrega.ComData value) {
                    this.comData = value;
                }

                public void setNoPeriodo(TCTe.InfCte.Compl.Entrega.NoPeriodo value) {
                    this.noPeriodo = value;
                }

                public void setSemHora(TCTe.InfCte.Compl.Entrega.SemHora value) {
                    this.semHora = value;
                }

                public void setComHora(TCTe.InfCte.Compl.Entrega.ComHora value) {
                    this.comHora = value;
                }

                public void setNoInter(TCTe.InfCte.Compl.Entrega.NoInter value) {
                    this.noInter = value;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpPer"
                })
                public static class SemData {

                    // SemData holds only the required tpPer.
                    @XmlElement(required = true)
                    protected String tpPer;

                    public void setTpPer(String value) {
                        this.tpPer = value;
                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpPer",
                    "dProg"
                })
                public static class ComData {

                    // ComData puts a required dProg string after a required tpPer.
                    @XmlElement(required = true)
                    protected String tpPer;
                    @XmlElement(required = true)
                    protected String dProg;

                    public void setTpPer(String value) {
                        this.tpPer = value;
                    }

                    public void setDProg(String value) {
                        this.dProg = value;
                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpPer",
                    "dIni",
                    "dFim"
                })
                public static class NoPeriodo {

                    // NoPeriodo holds tpPer followed by a dIni and dFim pair; all three are
                    // required and written in that order.
                    @XmlElement(required = true)
                    protected String tpPer;
                    @XmlElement(required = true)
                    protected String dIni;
                    @XmlElement(required = true)
                    protected String dFim;

                    public void setTpPer(String value) {
                        this.tpPer = value;
                    }

                    public void setDIni(String value) {
                        this.dIni = value;
                    }

                    public void setDFim(String value) {
                        this.dFim = value;
                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpHor"
                })
                public static class SemHora {

                    // SemHora holds only the required tpHor.
                    @XmlElement(required = true)
                    protected String tpHor;

                    public void setTpHor(String value) {
                        this.tpHor = value;
                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpHor",
                    "hProg"
                })
                public static class ComHora {

                    // ComHora puts a required hProg after a required tpHor.
                    @XmlElement(required = true)
                    protected String tpHor;
                    @XmlElement(required = true)
                    protected String hProg;

                    public void setTpHor(String value) {
                        this.tpHor = value;
                    }

                    public void setHProg(String value) {
                        this.hProg = value;
                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpHor",
                    "hIni",
                    "hFim"
                })
                public static class NoInter {

                    // NoInter holds tpHor followed by hIni and hFim; all three are required.
                    @XmlElement(required = true)
                    protected String tpHor;
                    @XmlElement(required = true)
                    protected String hIni;
                    @XmlElement(required = true)
                    protected String hFim;

                    public void setTpHor(String value) {
                        this.tpHor = value;
                    }

                    public void setHIni(String value) {
                        this.hIni = value;
                    }

                    public void setHFim(String value) {
                        this.hFim = value;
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
            "cnpj",
            "ie",
            "iest",
            "xNome",
            "xFant",
            "enderEmit",
            "crt"
        })
        public static class Emit {

            // Emit's CNPJ, IE and IEST are optional and carry explicit upper-case names, while
            // xNome, enderEmit and CRT are required. xFant is optional and takes its name from the
            // field.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(name = "IEST")
            protected String iest;
            @XmlElement(required = true)
            protected String xNome;
            protected String xFant;
            // enderEmit uses TEndeEmi, unlike the other parties, which use TEndereco.
            @XmlElement(required = true)
            protected TEndeEmi enderEmit;
            // CRT is required and written last, after enderEmit.
            @XmlElement(name = "CRT", required = true)
            protected String crt;

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public void setIEST(String value) {
                this.iest = value;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public void setXFant(String value) {
                this.xFant = value;
            }

            public void setEnderEmit(TEndeEmi value) {
                this.enderEmit = value;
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
            "ie",
            "xNome",
            "xFant",
            "fone",
            "enderReme",
            "email"
        })
        public static class Rem {

            // Rem has eight children: CNPJ, CPF, IE, xNome, xFant, fone, enderReme and email. Only
            // xNome and enderReme are required.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            // CPF follows CNPJ in the output. Both may be set, since nothing here checks that only
            // one is.
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(required = true)
            protected String xNome;
            protected String xFant;
            protected String fone;
            // The address is stored by reference, so a TEndereco shared between parties shows the
            // same values in each.
            @XmlElement(required = true)
            protected TEndereco enderReme;
            protected String email;

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public void setCPF(String value) {
                this.cpf = value;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public void setXFant(String value) {
                this.xFant = value;
            }

            public void setFone(String value) {
                this.fone = value;
            }

            public void setEnderReme(TEndereco value) {
                this.enderReme = value;
            }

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
            "cnpj",
            "cpf",
            "ie",
            "xNome",
            "fone",
            "enderExped",
            "email"
        })
        public static class Exped {

            // Exped has the same children as Rem except xFant: seven in all, with xNome and
            // enderExped required.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(required = true)
            protected String xNome;
            protected String fone;
            @XmlElement(required = true)
            protected TEndereco enderExped;
            protected String email;

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public void setCPF(String value) {
                this.cpf = value;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public void setFone(String value) {
                this.fone = value;
            }

            public void setEnderExped(TEndereco value) {
                this.enderExped = value;
            }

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
            "cnpj",
            "cpf",
            "ie",
            "xNome",
            "fone",
            "enderReceb",
            "email"
        })
        public static class Receb {

            // Receb has the same seven children and rules as Exped, and its address element is
            // named enderReceb.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(required = true)
            protected String xNome;
            protected String fone;
            @XmlElement(required = true)
            protected TEndereco enderReceb;
            protected String email;

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public void setCPF(String value) {
                this.cpf = value;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public void setFone(String value) {
                this.fone = value;
            }

            public void setEnderReceb(TEndereco value) {
                this.enderReceb = value;
            }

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
            "cnpj",
            "cpf",
            "ie",
            "xNome",
            "fone",
            "isuf",
            "enderDest",
            "email"
        })
        public static class Dest {

            // Dest adds an optional ISUF element between fone and enderDest, making eight
            // children; xNome and enderDest are required.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(required = true)
            protected String xNome;
            protected String fone;
            // The name is given explicitly because the XML element ISUF is upper case.
            @XmlElement(name = "ISUF")
            protected String isuf;
            @XmlElement(required = true)
            protected TEndereco enderDest;
            protected String email;

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public void setCPF(String value) {
                this.cpf = value;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public void setFone(String value) {
                this.fone = value;
            }

            public void setISUF(String value) {
                this.isuf = value;
            }

            public void setEnderDest(TEndereco value) {
                this.enderDest = value;
            }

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
            "vtPrest",
            "vRec",
            "comp"
        })
        public static class VPrest {

            // The field vtPrest maps to the element vTPrest. It and vRec are required, and both
            // are strings written verbatim.
            @XmlElement(name = "vTPrest", required = true)
            protected String vtPrest;
            @XmlElement(required = true)
            protected String vRec;
            // Each list entry becomes one Comp element, placed after vRec; an empty list writes
            // none.
            @XmlElement(name = "Comp")
            protected List<TCTe.InfCte.VPrest.Comp> comp;

            public void setVTPrest(String value) {
                this.vtPrest = value;
            }

            public void setVRec(String value) {
                this.vRec = value;
            }

            // Creates the list on the first call and returns the same list afterwards. Callers add
            // Comp entries to it, since there is no setter.
            public List<TCTe.InfCte.VPrest.Comp> getComp() {
                if (comp == null) {
                    comp = new ArrayList<TCTe.InfCte.VPrest.Comp>();
                }
                return this.comp;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "xNome",
                "vComp"
            })
            public static class Comp {

                // Comp pairs a required xNome with a required vComp, in that order.
                @XmlElement(required = true)
                protected String xNome;
                @XmlElement(required = true)
                protected String vComp;

                public void setXNome(String value) {
                    this.xNome = value;
                }

                public void setVComp(String value) {
                    this.vComp = value;
                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "icms",
            "vTotTrib",
            "infAdFisco",
            "icmsufFim",
            "ibscbs",
            "vTotDFe"
        })
        public static class Imp {

            // The required ICMS element takes a TImp; the remaining five children of Imp are
            // optional.
            @XmlElement(name = "ICMS", required = true)
            protected TImp icms;
            protected String vTotTrib;
            protected String infAdFisco;
            // The field is renamed to the upper-case ICMSUFFim element; left null, no such element
            // is written.
            @XmlElement(name = "ICMSUFFim")
            protected TCTe.InfCte.Imp.ICMSUFFim icmsufFim;
            // IBSCBS uses the top-level TTribCTe type and is written after ICMSUFFim.
            @XmlElement(name = "IBSCBS")
            protected TTribCTe ibscbs;
            // This optional value is written last, after IBSCBS.
            protected String vTotDFe;

            public void setICMS(TImp value) {
                this.icms = value;
            }

            public void setVTotTrib(String value) {
                this.vTotTrib = value;
            }

            public void setInfAdFisco(String value) {
                this.infAdFisco = value;
            }

            public void setICMSUFFim(TCTe.InfCte.Imp.ICMSUFFim value) {
                this.icmsufFim = value;
            }

            public void setIBSCBS(TTribCTe value) {
                this.ibscbs = value;
            }

            public void setVTotDFe(String value) {
                this.vTotDFe = value;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "vbcufFim",
                "pfcpufFim",
                "picmsufFim",
                "picmsInter",
                "vfcpufFim",
                "vicmsufFim",
                "vicmsufIni"
            })
            public static class ICMSUFFim {

                // All seven children are required strings whose upper-case XML names are given
                // explicitly. They are written in propOrder, from vBCUFFim to vICMSUFIni.
                @XmlElement(name = "vBCUFFim", required = true)
                protected String vbcufFim;
                @XmlElement(name = "pFCPUFFim", required = true)
                protected String pfcpufFim;
                @XmlElement(name = "pICMSUFFim", required = true)
                protected String picmsufFim;
                @XmlElement(name = "pICMSInter", required = true)
                protected String picmsInter;
                @XmlElement(name = "vFCPUFFim", required = true)
                protected String vfcpufFim;
                @XmlElement(name = "vICMSUFFim", required = true)
                protected String vicmsufFim;
                @XmlElement(name = "vICMSUFIni", required = true)
                protected String vicmsufIni;

                public void setVBCUFFim(String value) {
                    this.vbcufFim = value;
                }

                public void setPFCPUFFim(String value) {
                    this.pfcpufFim = value;
                }

                public void setPICMSUFFim(String value) {
                    this.picmsufFim = value;
                }

                public void setPICMSInter(String value) {
                    this.picmsInter = value;
                }

                public void setVFCPUFFim(String value) {
                    this.vfcpufFim = value;
                }

                public void setVICMSUFFim(String value) {
                    this.vicmsufFim = value;
                }

                public void setVICMSUFIni(String value) {
                    this.vicmsufIni = value;
                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "infCarga",
            "infDoc",
            "docAnt",
            "infModal",
            "veicNovos",
            "cobr",
            "infCteSub",
            "infGlobalizado",
            "infServVinc"
        })
        public static class InfCTeNorm {

            // infCarga and infModal are required; every other child of InfCTeNorm is optional.
            @XmlElement(required = true)
            protected TCTe.InfCte.InfCTeNorm.InfCarga infCarga;
            // InfDoc and DocAnt are independent optional fields, and both are written if both are
            // set.
            protected TCTe.InfCte.InfCTeNorm.InfDoc infDoc;
            protected TCTe.InfCte.InfCTeNorm.DocAnt docAnt;
            @XmlElement(required = true)
            protected TCTe.InfCte.InfCTeNorm.InfModal infModal;
            // This repeated element is filled through getVeicNovos, because there is no setter.
            protected List<TCTe.InfCte.InfCTeNorm.VeicNovos> veicNovos;
            protected TCTe.InfCte.InfCTeNorm.Cobr cobr;
            protected TCTe.InfCte.InfCTeNorm.InfCteSub infCteSub;
            protected TCTe.InfCte.InfCTeNorm.InfGlobalizado infGlobalizado;
            protected TCTe.InfCte.InfCTeNorm.InfServVinc infServVinc;

            public void setInfCarga(TCTe.InfCte.InfCTeNorm.InfCarga value) {
                this.infCarga = value;
            }

            public void setInfDoc(TCTe.InfCte.InfCTeNorm.InfDoc value) {
                this.infDoc = value;
            }

            public void setDocAnt(TCTe.InfCte.InfCTeNorm.DocAnt value) {
                this.docAnt = value;
            }

            public void setInfModal(TCTe.InfCte.InfCTeNorm.InfModal value) {
                this.infModal = value;
            }

            // Creates the list on the first call and returns the same live list on later calls.
            public List<TCTe.InfCte.InfCTeNorm.VeicNovos> getVeicNovos() {
                if (veicNovos == null) {
                    veicNovos = new ArrayList<TCTe.InfCte.InfCTeNorm.VeicNovos>();
                }
                return this.veicNovos;
            }

            public void setCobr(TCTe.InfCte.InfCTeNorm.Cobr value) {
                this.cobr = value;
            }

            public void setInfCteSub(TCTe.InfCte.InfCTeNorm.InfCteSub value) {
                this.infCteSub = value;
            }

            public void setInfGlobalizado(TCTe.InfCte.InfCTeNorm.InfGlobalizado value) {
                this.infGlobalizado = value;
            }

            public void setInfServVinc(TCTe.InfCte.InfCTeNorm.InfServVinc value) {
                this.infServVinc = value;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "vCarga",
                "proPred",
                "xOutCat",
                "infQ",
                "vCargaAverb"
            })
            public static class InfCarga {

                // vCarga, xOutCat and vCargaAverb are optional strings, while proPred is required
                // and written second.
                protected String vCarga;
                @XmlElement(required = true)
                protected String proPred;
                protected String xOutCat;
                // infQ is marked required, but the list starts empty; an empty list writes no infQ
                // element, so callers add at least one entry through getInfQ.
                @XmlElement(required = true)
                protected List<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ> infQ;
                protected String vCargaAverb;

                public void setVCarga(String value) {
                    this.vCarga = value;
                }

                public void setProPred(String value) {
                    this.proPred = value;
                }

                public void setXOutCat(String value) {
                    this.xOutCat = value;
                }

                // A lazy getter: each entry added to the returned list becomes one infQ element,
                // placed between xOutCat and vCargaAverb.
                public List<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ> getInfQ() {
                    if (infQ == null) {
                        infQ = new ArrayList<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ>();
                    }
                    return this.infQ;
                }

                public void setVCargaAverb(String value) {
                    this.vCargaAverb = value;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "cUnid",
                    "tpMed",
                    "qCarga"
                })
                public static class InfQ {

                    // InfQ has three required strings, cUnid, tpMed and qCarga, in that order.
                    @XmlElement(required = true)
                    protected String cUnid;
                    @XmlElement(required = true)
                    protected String tpMed;
                    @XmlElement(required = true)
                    protected String qCarga;

                    public void setCUnid(String value) {
                        this.cUnid = value;
                    }

                    public void setTpMed(String value) {
                        this.tpMed = value;
                    }

                    public void setQCarga(String value) {
                        this.qCarga = value;
                    }

                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "infNF",
                "infNFe",
                "infOutros"
            })
            public static class InfDoc {

                // InfDoc has three optional repeated elements written in propOrder: every infNF
                // entry first, then infNFe, then infOutros. For example, adding one InfNFe and
                // then one InfNF still writes infNF before infNFe.
                protected List<TCTe.InfCte.InfCTeNorm.InfDoc.InfNF> infNF;
                protected List<TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe> infNFe;
                protected List<TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros> infOutros;

                // Each of the three getters creates its list on the first call and returns it
                // live; there are no setters.
                public List<TCTe.InfCte.InfCTeNorm.InfDoc.InfNF> getInfNF() {
                    if (infNF == null) {
                        infNF = new ArrayList<TCTe.InfCte.InfCTeNorm.InfDoc.InfNF>();
                    }
                    return this.infNF;
                }

                public List<TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe> getInfNFe() {
                    if (infNFe == null) {
                        infNFe = new ArrayList<TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe>();
                    }
                    return this.infNFe;
                }

                public List<TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros> getInfOutros() {
                    if (infOutros == null) {
                        infOutros = new ArrayList<TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros>();
                    }
                    return this.infOutros;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "nRoma",
                    "nPed",
                    "mod",
                    "serie",
                    "nDoc",
                    "dEmi",
                    "vbc",
                    "vicms",
                    "vbcst",
                    "vst",
                    "vProd",
                    "vnf",
                    "ncfop",
                    "nPeso",
                    "pin",
                    "dPrev",
                    "infUnidCarga",
                    "infUnidTransp"
                })
                public static class InfNF {

                    // InfNF has eighteen children. nRoma, nPed, nPeso, PIN, dPrev and the two unit
                    // lists are optional, and the other eleven are required.
                    protected String nRoma;
                    protected String nPed;
                    @XmlElement(required = true)
                    protected String mod;
                    @XmlElement(required = true)
                    protected String serie;
                    @XmlElement(required = true)
                    protected String nDoc;
                    @XmlElement(required = true)
                    protected String dEmi;
                    // vBC, vICMS, vBCST, vST, vNF and nCFOP need explicit names because the field
                    // names are lower-cased.
                    @XmlElement(name = "vBC", required = true)
                    protected String vbc;
                    @XmlElement(name = "vICMS", required = true)
                    protected String vicms;
                    @XmlElement(name = "vBCST", required = true)
                    protected String vbcst;
                    @XmlElement(name = "vST", required = true)
                    protected String vst;
                    @XmlElement(required = true)
                    protected String vProd;
                    @XmlElement(name = "vNF", required = true)
                    protected String vnf;
                    @XmlElement(name = "nCFOP", required = true)
                    protected String ncfop;
                    protected String nPeso;
                    // PIN is upper case in the XML, hence the explicit name; it is optional here
                    // and in InfNFe.
                    @XmlElement(name = "PIN")
                    protected String pin;
                    protected String dPrev;
                    // Both lists hold top-level types shared with InfNFe and InfOutros, and their
                    // entries are written after dPrev.
                    protected List<TUnidCarga> infUnidCarga;
                    protected List<TUnidadeTransp> infUnidTransp;

                    public void setNRoma(String value) {
                        this.nRoma = value;
                    }

                    public void setNPed(String value) {
                        this.nPed = value;
                    }

                    public void setMod(String value) {
                        this.mod = value;
                    }

                    public void setSerie(String value) {
                        this.serie = value;
                    }

                    public void setNDoc(String value) {
                        this.nDoc = value;
                    }

                    public void setDEmi(String value) {
                        this.dEmi = value;
                    }

                    public void setVBC(String value) {
                        this.vbc = value;
                    }

                    public void setVICMS(String value) {
                        this.vicms = value;
                    }

                    public void setVBCST(String value) {
                        this.vbcst = value;
                    }

                    public void setVST(String value) {
                        this.vst = value;
                    }

                    public void setVProd(String value) {
                        this.vProd = value;
                    }

                    public void setVNF(String value) {
                        this.vnf = value;
                    }

                    public void setNCFOP(String value) {
                        this.ncfop = value;
                    }

                    public void setNPeso(String value) {
                        this.nPeso = value;
                    }

                    public void setPIN(String value) {
                        this.pin = value;
                    }

                    public void setDPrev(String value) {
                        this.dPrev = value;
                    }

                    // A lazy getter: the list is created on the first call and returned live, the
                    // same way as getInfUnidTransp below and the matching getters in InfNFe and
                    // InfOutros.
                    public List<TUnidCarga> getInfUnidCarga() {
                        if (infUnidCarga == null) {
                            infUnidCarga = new ArrayList<TUnidCarga>();
                        }
                        return this.infUnidCarga;
                    }

                    public List<TUnidadeTransp> getInfUnidTransp() {
                        if (infUnidTransp == null) {
                            infUnidTransp = new ArrayList<TUnidadeTransp>();
                        }
                        return this.infUnidTransp;
                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "chave",
                    "pin",
                    "dPrev",
                    "infUnidCarga",
                    "infUnidTransp"
                })
                public static class InfNFe {

                    // InfNFe requires only chave; PIN, dPrev and the two unit lists are optional.
                    @XmlElement(required = true)
                    protected String chave;
                    @XmlElement(name = "PIN")
                    protected String pin;
                    protected String dPrev;
                    protected List<TUnidCarga> infUnidCarga;
                    protected List<TUnidadeTransp> infUnidTransp;

                    public void setChave(String value) {
                        this.chave = value;
                    }

                    public void setPIN(String value) {
                        this.pin = value;
                    }

                    public void setDPrev(String value) {
                        this.dPrev = value;
                    }

                    public List<TUnidCarga> getInfUnidCarga() {
                        if (infUnidCarga == null) {
                            infUnidCarga = new ArrayList<TUnidCarga>();
                        }
                        return this.infUnidCarga;
                    }

                    public List<TUnidadeTransp> getInfUnidTransp() {
                        if (infUnidTransp == null) {
                            infUnidTransp = new ArrayList<TUnidadeTransp>();
                        }
                        return this.infUnidTransp;
                    }

                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "tpDoc",
                    "descOutros",
                    "nDoc",
                    "dEmi",
                    "vDocFisc",
                    "dPrev",
                    "infUnidCarga",
                    "infUnidTransp"
                })
                public static class InfOutros {

                    // Only tpDoc is required; descOutros, nDoc, dEmi, vDocFisc and dPrev are
                    // optional strings, followed by the two unit lists.
                    @XmlElement(required = true)
                    protected String tpDoc;
                    protected String descOutros;
                    protected String nDoc;
                    protected String dEmi;
                    protected String vDocFisc;
                    protected String dPrev;
                    protected List<TUnidCarga> infUnidCarga;
                    protected List<TUnidadeTransp> infUnidTransp;

                    public void setTpDoc(String value) {
                        this.tpDoc = value;
                    }

                    public void setDescOutros(String value) {
                        this.descOutros = value;
                    }

                    public void setNDoc(String value) {
                        this.nDoc = value;
                    }

                    public void setDEmi(String value) {
                        this.dEmi = value;
                    }

                    public void setVDocFisc(String value) {
                        this.vDocFisc = value;
                    }

                    public void setDPrev(String value) {
                        this.dPrev = value;
                    }

                    public List<TUnidCarga> getInfUnidCarga() {
                        if (infUnidCarga == null) {
                            infUnidCarga = new ArrayList<TUnidCarga>();
                        }
                        return this.infUnidCarga;
                    }

                    public List<TUnidadeTransp> getInfUnidTransp() {
                        if (infUnidTransp == null) {
                            infUnidTransp = new ArrayList<TUnidadeTransp>();
                        }
                        return this.infUnidTransp;
                    }

                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "emiDocAnt"
            })
            public static class DocAnt {

                // DocAnt holds only the repeated emiDocAnt element, which is marked required;
                // entries are added through getEmiDocAnt.
                @XmlElement(required = true)
                protected List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt> emiDocAnt;

                public List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt> getEmiDocAnt() {
                    if (emiDocAnt == null) {
                        emiDocAnt = new ArrayList<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt>();
                    }
                    return this.emiDocAnt;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "cnpj",
                    "ie",
                    "uf",
                    "cpf",
                    "xNome",
                    "idDocAnt"
                })
                public static class EmiDocAnt {

                    // The output order is CNPJ, IE, UF, CPF, then xNome and idDocAnt. Only xNome
                    // and idDocAnt are required.
                    @XmlElement(name = "CNPJ")
                    protected String cnpj;
                    @XmlElement(name = "IE")
                    protected String ie;
                    // UF uses TUf and is optional.
                    @XmlElement(name = "UF")
                    protected TUf uf;
                    @XmlElement(name = "CPF")
                    protected String cpf;
                    @XmlElement(required = true)
                    protected String xNome;
                    // The list is marked required but starts empty, and an empty list writes no
                    // idDocAnt element.
                    @XmlElement(required = true)
                    protected List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt> idDocAnt;

                    public void setCNPJ(String value) {
                        this.cnpj = value;
                    }

                    public void setIE(String value) {
                        this.ie = value;
                    }

                    public void setUF(TUf value) {
                        this.uf = value;
                    }

                    public void setCPF(String value) {
                        this.cpf = value;
                    }

                    public void setXNome(String value) {
                        this.xNome = value;
                    }

                    // A lazy getter for the idDocAnt list: it is created on the first call and
                    // returned live afterwards.
                    public List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt> getIdDocAnt() {
                        if (idDocAnt == null) {
                            idDocAnt = new ArrayList<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt>();
                        }
                        return this.idDocAnt;
                    }

                    /**
                     * <p>Java class for anonymous complex type.
                     * 
                     */
                    @XmlAccessorType(XmlAccessType.FIELD)
                    @XmlType(name = "", propOrder = {
                        "idDocAntPap",
                        "idDocAntEle"
                    })
                    public static class IdDocAnt {

                        // IdDocAnt holds two optional lists. All idDocAntPap entries are written
                        // before any idDocAntEle entry, whatever order they were added in.
                        protected List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap> idDocAntPap;
                        protected List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle> idDocAntEle;

                        public List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap> getIdDocAntPap() {
                            if (idDocAntPap == null) {
                                idDocAntPap = new ArrayList<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap>();
                            }
                            return this.idDocAntPap;
                        }

                        public List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle> getIdDocAntEle() {
                            if (idDocAntEle == null) {
                                idDocAntEle = new ArrayList<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle>();
                            }
                            return this.idDocAntEle;
                        }

                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "tpDoc",
                            "serie",
                            "subser",
                            "nDoc",
                            "dEmi"
                        })
                        public static class IdDocAntPap {

                            // tpDoc, serie, nDoc and dEmi are required; subser is optional and
                            // sits between serie and nDoc.
                            @XmlElement(required = true)
                            protected String tpDoc;
                            @XmlElement(required = true)
                            protected String serie;
                            protected String subser;
                            @XmlElement(required = true)
                            protected String nDoc;
                            @XmlElement(required = true)
                            protected String dEmi;

                            public void setTpDoc(String value) {
                                this.tpDoc = value;
                            }

                            public void setSerie(String value) {
                                this.serie = value;
                            }

                            public void setSubser(String value) {
                                this.subser = value;
                            }

                            public void setNDoc(String value) {
                                this.nDoc = value;
                            }

                            public void setDEmi(String value) {
                                this.dEmi = value;
                            }

                        }

                        /**
                         * <p>Java class for anonymous complex type.
                         * 
                         */
                        @XmlAccessorType(XmlAccessType.FIELD)
                        @XmlType(name = "", propOrder = {
                            "chCTe"
                        })
                        public static class IdDocAntEle {

                            // IdDocAntEle holds one required chCTe string.
                            @XmlElement(required = true)
                            protected String chCTe;

                            public void setChCTe(String value) {
                                this.chCTe = value;
                            }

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
                "any"
            })
            public static class InfModal {

                // XmlAnyElement lets this field hold any DOM element, which is written as given.
                // On unmarshalling, the element inside infModal is kept as a DOM Element rather
                // than bound to a class.
                @XmlAnyElement
                protected Element any;
                // versaoModal is an attribute of infModal and is marked required.
                @XmlAttribute(name = "versaoModal", required = true)
                protected String versaoModal;

                // The caller builds the embedded XML as a DOM Element and passes it in; this class
                // does not check its content.
                public void setAny(Element value) {
                    this.any = value;
                }

                public void setVersaoModal(String value) {
                    this.versaoModal = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "chassi",
                "cCor",
                "xCor",
                "cMod",
                "vUnit",
                "vFrete"
            })
            public static class VeicNovos {

                // All six children are required strings, written from chassi to vFrete.
                @XmlElement(required = true)
                protected String chassi;
                @XmlElement(required = true)
                protected String cCor;
                @XmlElement(required = true)
                protected String xCor;
                @XmlElement(required = true)
                protected String cMod;
                @XmlElement(required = true)
                protected String vUnit;
                @XmlElement(required = true)
                protected String vFrete;

                public void setChassi(String value) {
                    this.chassi = value;
                }

                public void setCCor(String value) {
                    this.cCor = value;
                }

                public void setXCor(String value) {
                    this.xCor = value;
                }

                public void setCMod(String value) {
                    this.cMod = value;
                }

                public void setVUnit(String value) {
                    this.vUnit = value;
                }

                public void setVFrete(String value) {
                    this.vFrete = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "fat",
                "dup"
            })
            public static class Cobr {

                // fat is a single optional group and dup a repeated one; dup entries are added
                // through getDup and written after fat.
                protected TCTe.InfCte.InfCTeNorm.Cobr.Fat fat;
                protected List<TCTe.InfCte.InfCTeNorm.Cobr.Dup> dup;

                public void setFat(TCTe.InfCte.InfCTeNorm.Cobr.Fat value) {
                    this.fat = value;
                }

                // Creates the list on the first call and returns the same list afterwards; an
                // empty list writes no dup element.
                public List<TCTe.InfCte.InfCTeNorm.Cobr.Dup> getDup() {
                    if (dup == null) {
                        dup = new ArrayList<TCTe.InfCte.InfCTeNorm.Cobr.Dup>();
                    }
                    return this.dup;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "nFat",
                    "vOrig",
                    "vDesc",
                    "vLiq"
                })
                public static class Fat {

                    // All four children of Fat are optional strings, so a Fat with nothing set
                    // marshals as an empty element.
                    protected String nFat;
                    protected String vOrig;
                    protected String vDesc;
                    protected String vLiq;

                    public void setNFat(String value) {
                        this.nFat = value;
                    }

                    public void setVOrig(String value) {
                        this.vOrig = value;
                    }

                    public void setVDesc(String value) {
                        this.vDesc = value;
                    }

                    public void setVLiq(String value) {
                        this.vLiq = value;
                    }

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

                    // nDup, dVenc and vDup are all optional and written in that order.
                    protected String nDup;
                    protected String dVenc;
                    protected String vDup;

                    public void setNDup(String value) {
                        this.nDup = value;
                    }

                    public void setDVenc(String value) {
                        this.dVenc = value;
                    }

                    public void setVDup(String value) {
                        this.vDup = value;
                    }

                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "chCte",
                "indAlteraToma"
            })
            public static class InfCteSub {

                // chCte is required and written before the optional indAlteraToma. The field is
                // spelled chCte, with a lower-case e, unlike chCTe elsewhere, and the element name
                // follows the field.
                @XmlElement(required = true)
                protected String chCte;
                protected String indAlteraToma;

                public void setChCte(String value) {
                    this.chCte = value;
                }

                public void setIndAlteraToma(String value) {
                    this.indAlteraToma = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "xObs"
            })
            public static class InfGlobalizado {

                // InfGlobalizado holds one required xObs string.
                @XmlElement(required = true)
                protected String xObs;

                public void setXObs(String value) {
                    this.xObs = value;
                }

            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "infCTeMultimodal"
            })
            public static class InfServVinc {

                // The list is marked required and is filled through getInfCTeMultimodal; each
                // entry becomes one infCTeMultimodal element.
                @XmlElement(required = true)
                protected List<TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal> infCTeMultimodal;

                // Creates the list on the first call and returns the same live list on later
                // calls.
                public List<TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal> getInfCTeMultimodal() {
                    if (infCTeMultimodal == null) {
                        infCTeMultimodal = new ArrayList<TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal>();
                    }
                    return this.infCTeMultimodal;
                }

                /**
                 * <p>Java class for anonymous complex type.
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "", propOrder = {
                    "chCTeMultimodal"
                })
                public static class InfCTeMultimodal {

                    // Each entry holds one required chCTeMultimodal string.
                    @XmlElement(required = true)
                    protected String chCTeMultimodal;

                    public void setChCTeMultimodal(String value) {
                        this.chCTeMultimodal = value;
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
            "chCTe"
        })
        public static class InfCteComp {

            // Each InfCteComp holds one required chCTe, and InfCte keeps these objects in its
            // infCteComp list.
            @XmlElement(required = true)
            protected String chCTe;

            public void setChCTe(String value) {
                this.chCTe = value;
            }

        }

    }

}
