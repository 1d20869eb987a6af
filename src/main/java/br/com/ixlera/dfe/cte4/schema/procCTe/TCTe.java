/*
 * Binds the XML type TCTe to a tree of nested static Java classes that JAXB fills through field
 * access. Unmarshalling walks the document element by element and creates one nested object per
 * child element. Text values are kept as Strings, some subtrees use shared types such as TUf or
 * TEndereco, and the modal block stays a raw DOM Element. Readers go top down: getInfCte, then the
 * section getters, then the leaf values. No class here declares setters. Each list getter creates
 * an empty ArrayList on its first call and returns that live list, so items added to it before
 * marshalling are written out.
 */
package br.com.ixlera.dfe.cte4.schema.procCTe;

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
    "infCTeSupl"
})
public class TCTe {

    // The required flag only affects the generated schema. Without schema validation, JAXB's
    // unmarshaller still accepts a document that lacks this element, and getInfCte then returns
    // null. Callers walking down the tree should check for null before calling getters on the
    // result.
    @XmlElement(required = true)
    protected TCTe.InfCte infCte;
    // This optional child is written after infCte, as propOrder sets. When the input has no such
    // element the field stays null; JAXB does not create an empty InfCTeSupl for it.
    protected TCTe.InfCTeSupl infCTeSupl;

    // Returns the stored reference itself, not a copy. Changes made through the lists of the
    // returned object become part of this TCTe the next time it is marshalled.
    public TCTe.InfCte getInfCte() {
        return infCte;
    }

    // Returns null when the optional element was absent. When present, the only content it carries
    // is the qrCodCTe text.
    public TCTe.InfCTeSupl getInfCTeSupl() {
        return infCTeSupl;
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

        // The value is held as raw text, with no format or length check in this class. JAXB leaves
        // it null if an unvalidated document omits the element.
        @XmlElement(required = true)
        protected String qrCodCTe;

        public String getQrCodCTe() {
            return qrCodCTe;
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
        "infCteComp"
    })
    public static class InfCte {

        // InfCte marks four child elements as required: ide, emit, vPrest and imp. Like the other
        // required flags here, this matters only for schema generation or a validating
        // unmarshaller. A document read without validation may leave any of these four fields
        // null.
        @XmlElement(required = true)
        protected TCTe.InfCte.Ide ide;
        // This optional block stays null when absent. propOrder places it between ide and emit on
        // output, so moving it in the list changes the element order JAXB writes.
        protected TCTe.InfCte.Compl compl;
        @XmlElement(required = true)
        protected TCTe.InfCte.Emit emit;
        // rem, exped, receb and dest follow emit in this order. All four carry a name,
        // identification numbers and a TEndereco address, but they are separate classes with
        // slightly different members. Code that treats them alike must call each class's own
        // getters.
        protected TCTe.InfCte.Rem rem;
        protected TCTe.InfCte.Exped exped;
        protected TCTe.InfCte.Receb receb;
        protected TCTe.InfCte.Dest dest;
        @XmlElement(required = true)
        protected TCTe.InfCte.VPrest vPrest;
        @XmlElement(required = true)
        protected TCTe.InfCte.Imp imp;
        // infCTeNorm and infCteComp are both optional. Nothing in this class stops a document from
        // carrying both or neither, so the caller has to decide which branch applies by testing
        // for null and for an empty list.
        protected TCTe.InfCte.InfCTeNorm infCTeNorm;
        // This is a repeated element. JAXB adds one InfCteComp per matching child, in document
        // order. The field stays null until the first item is read or getInfCteComp is first
        // called.
        protected List<TCTe.InfCte.InfCteComp> infCteComp;
        // Bound to the Id attribute of this element rather than to a child element, which is why
        // it does not appear in propOrder. The required flag again matters only for schema
        // generation or validation.
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        public TCTe.InfCte.Ide getIde() {
            return ide;
        }

        public TCTe.InfCte.Compl getCompl() {
            return compl;
        }

        public TCTe.InfCte.Emit getEmit() {
            return emit;
        }

        public TCTe.InfCte.Rem getRem() {
            return rem;
        }

        public TCTe.InfCte.Exped getExped() {
            return exped;
        }

        public TCTe.InfCte.Receb getReceb() {
            return receb;
        }

        public TCTe.InfCte.Dest getDest() {
            return dest;
        }

        public TCTe.InfCte.VPrest getVPrest() {
            return vPrest;
        }

        public TCTe.InfCte.Imp getImp() {
            return imp;
        }

        public TCTe.InfCte.InfCTeNorm getInfCTeNorm() {
            return infCTeNorm;
        }

        // Creates the list lazily so callers never see null. For a document with no infCteComp
        // elements, the first call stores and returns an empty ArrayList, and later calls return
        // that same instance. Adding to it changes what marshalling writes. Marshalling an empty
        // list writes no elements, the same output as a null field.
        public List<TCTe.InfCte.InfCteComp> getInfCteComp() {
            if (infCteComp == null) {
                infCteComp = new ArrayList<TCTe.InfCte.InfCteComp>();
            }
            return this.infCteComp;
        }

        // Returns the attribute text unchanged; no parsing, trimming or prefix handling is applied
        // in this class.
        public String getId() {
            return id;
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
            "toma4",
            "gCompraGov"
        })
        public static class Ide {

            // propOrder lists Java field names, not XML names. This field therefore appears there
            // as cuf, while the explicit name makes it read and write the element cUF. If a field
            // is renamed without updating propOrder, JAXB fails when the context is built, because
            // the listed property no longer exists.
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
            // The date and time value is kept as a plain String. No time zone or format parsing
            // happens here, so a caller needing a temporal value must parse it and handle
            // malformed text itself.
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
            // With xDetRetira, this is one of only two optional text fields in Ide; every other
            // String field here is marked required. It stays null when the document omits it.
            protected String indGlobalizado;
            @XmlElement(required = true)
            protected String cMunEnv;
            @XmlElement(required = true)
            protected String xMunEnv;
            // UFEnv, UFIni and UFFim all use the shared TUf type, so how their text is mapped is
            // decided by TUf, not by this class. The explicit element names keep the upper-case
            // XML spelling while the Java fields stay lower camel case.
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
            protected String xDetRetira;
            @XmlElement(required = true)
            protected String indIEToma;
            // toma3 and toma4 are independent optional fields. JAXB fills whichever element the
            // document holds, and nothing here checks that exactly one is present. Readers should
            // test both for null rather than assume one is set.
            protected TCTe.InfCte.Ide.Toma3 toma3;
            protected TCTe.InfCte.Ide.Toma4 toma4;
            // Uses the shared TCompraGovReduzido type. It is the last child of Ide in propOrder,
            // so it is written after toma4 when present.
            protected TCompraGovReduzido gCompraGov;

            // Getter names follow the XML spelling (getCUF for cUF), while JAXB reads and writes
            // the fields directly because of field access. Renaming a getter does not change the
            // XML mapping, but renaming a field does.
            public String getCUF() {
                return cuf;
            }

            public String getCCT() {
                return cct;
            }

            public String getCFOP() {
                return cfop;
            }

            public String getNatOp() {
                return natOp;
            }

            public String getMod() {
                return mod;
            }

            public String getSerie() {
                return serie;
            }

            public String getNCT() {
                return nct;
            }

            public String getDhEmi() {
                return dhEmi;
            }

            public String getTpImp() {
                return tpImp;
            }

            public String getTpEmis() {
                return tpEmis;
            }

            public String getCDV() {
                return cdv;
            }

            public String getTpAmb() {
                return tpAmb;
            }

            public String getTpCTe() {
                return tpCTe;
            }

            public String getProcEmi() {
                return procEmi;
            }

            public String getVerProc() {
                return verProc;
            }

            public String getIndGlobalizado() {
                return indGlobalizado;
            }

            public String getCMunEnv() {
                return cMunEnv;
            }

            public String getXMunEnv() {
                return xMunEnv;
            }

            public TUf getUFEnv() {
                return ufEnv;
            }

            public String getModal() {
                return modal;
            }

            public String getTpServ() {
                return tpServ;
            }

            public String getCMunIni() {
                return cMunIni;
            }

            public String getXMunIni() {
                return xMunIni;
            }

            public TUf getUFIni() {
                return ufIni;
            }

            public String getCMunFim() {
                return cMunFim;
            }

            public String getXMunFim() {
                return xMunFim;
            }

            public TUf getUFFim() {
                return ufFim;
            }

            public String getRetira() {
                return retira;
            }

            public String getXDetRetira() {
                return xDetRetira;
            }

            public String getIndIEToma() {
                return indIEToma;
            }

            // Returns null unless the document contained a toma3 element; a present toma3 carries
            // only the toma text.
            public TCTe.InfCte.Ide.Toma3 getToma3() {
                return toma3;
            }

            public TCTe.InfCte.Ide.Toma4 getToma4() {
                return toma4;
            }

            public TCompraGovReduzido getGCompraGov() {
                return gCompraGov;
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

                // The single required child of Toma3, stored as raw text with no range or code
                // check in this class.
                @XmlElement(required = true)
                protected String toma;

                public String getToma() {
                    return toma;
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

                // Only toma, xNome and enderToma are required in Toma4. cnpj, cpf and ie are all
                // optional, and nothing enforces that one of cnpj or cpf is present, so a reader
                // may find both null.
                @XmlElement(required = true)
                protected String toma;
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
                // Uses the same TEndereco type as the rem, exped, receb and dest addresses, so one
                // address-reading routine can serve all five.
                @XmlElement(required = true)
                protected TEndereco enderToma;
                protected String email;

                public String getToma() {
                    return toma;
                }

                public String getCNPJ() {
                    return cnpj;
                }

                public String getCPF() {
                    return cpf;
                }

                public String getIE() {
                    return ie;
                }

                public String getXNome() {
                    return xNome;
                }

                public String getXFant() {
                    return xFant;
                }

                public String getFone() {
                    return fone;
                }

                public TEndereco getEnderToma() {
                    return enderToma;
                }

                public String getEmail() {
                    return email;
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

            // Every field of Compl is optional. An empty compl element therefore yields an object
            // whose getters all return null, and callers must not assume any of these values
            // exists.
            protected String xCaracAd;
            protected String xCaracSer;
            protected String xEmi;
            protected TCTe.InfCte.Compl.Fluxo fluxo;
            // The Java field is lower case, but the element is Entrega with a capital E. Without
            // this explicit name, JAXB would look for an element spelled entrega, would not match
            // the real one, and the field would stay null.
            @XmlElement(name = "Entrega")
            protected TCTe.InfCte.Compl.Entrega entrega;
            protected String origCalc;
            protected String destCalc;
            protected String xObs;

            public String getXCaracAd() {
                return xCaracAd;
            }

            public String getXCaracSer() {
                return xCaracSer;
            }

            public String getXEmi() {
                return xEmi;
            }

            public TCTe.InfCte.Compl.Fluxo getFluxo() {
                return fluxo;
            }

            public TCTe.InfCte.Compl.Entrega getEntrega() {
                return entrega;
            }

            public String getOrigCalc() {
                return origCalc;
            }

            public String getDestCalc() {
                return destCalc;
            }

            public String getXObs() {
                return xObs;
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

                // On output, the repeated pass items are written between xOrig and xDest,
                // following propOrder. All four children are optional, so an empty fluxo element
                // unmarshals to nulls and an empty pass list.
                protected String xOrig;
                protected List<TCTe.InfCte.Compl.Fluxo.Pass> pass;
                protected String xDest;
                protected String xRota;

                public String getXOrig() {
                    return xOrig;
                }

                // Lazily stores an empty ArrayList on the first call when no pass elements were
                // read. The returned list is live, so adding Pass objects to it makes them part of
                // the next marshal.
                public List<TCTe.InfCte.Compl.Fluxo.Pass> getPass() {
                    if (pass == null) {
                        pass = new ArrayList<TCTe.InfCte.Compl.Fluxo.Pass>();
                    }
                    return this.pass;
                }

                public String getXDest() {
                    return xDest;
                }

                public String getXRota() {
                    return xRota;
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

                    // xPass is optional even inside a pass element, so a Pass object can exist
                    // while getXPass returns null.
                    protected String xPass;

                    public String getXPass() {
                        return xPass;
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

                // Six optional alternatives, each held in its own field. The class stores
                // whichever elements appear and does not limit how many are set, so readers should
                // test each getter for null instead of expecting exactly one.
                protected TCTe.InfCte.Compl.Entrega.SemData semData;
                protected TCTe.InfCte.Compl.Entrega.ComData comData;
                protected TCTe.InfCte.Compl.Entrega.NoPeriodo noPeriodo;
                protected TCTe.InfCte.Compl.Entrega.SemHora semHora;
                protected TCTe.InfCte.Compl.Entrega.ComHora comHora;
                protected TCTe.InfCte.Compl.Entrega.NoInter noInter;

                public TCTe.InfCte.Compl.Entrega.SemData getSemData() {
                    return semData;
                }

                public TCTe.InfCte.Compl.Entrega.ComData getComData() {
                    return comData;
                }

                public TCTe.InfCte.Compl.Entrega.NoPeriodo getNoPeriodo() {
                    return noPeriodo;
                }

                public TCTe.InfCte.Compl.Entrega.SemHora getSemHora() {
                    return semHora;
                }

                public TCTe.InfCte.Compl.Entrega.ComHora getComHora() {
                    return comHora;
                }

                public TCTe.InfCte.Compl.Entrega.NoInter getNoInter() {
                    return noInter;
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

                    // tpPer is the only content of this type. A semData element without it
                    // unmarshals with tpPer null when validation is off.
                    @XmlElement(required = true)
                    protected String tpPer;

                    public String getTpPer() {
                        return tpPer;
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

                    // Both children are marked required for schema purposes. dProg is stored as
                    // text, not as a date, so comparing or formatting it needs parsing by the
                    // caller.
                    @XmlElement(required = true)
                    protected String tpPer;
                    @XmlElement(required = true)
                    protected String dProg;

                    public String getTpPer() {
                        return tpPer;
                    }

                    public String getDProg() {
                        return dProg;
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

                    // dIni and dFim are independent strings. This class makes no check that the
                    // first precedes the second; a document with dIni after dFim unmarshals
                    // without complaint.
                    @XmlElement(required = true)
                    protected String tpPer;
                    @XmlElement(required = true)
                    protected String dIni;
                    @XmlElement(required = true)
                    protected String dFim;

                    public String getTpPer() {
                        return tpPer;
                    }

                    public String getDIni() {
                        return dIni;
                    }

                    public String getDFim() {
                        return dFim;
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

                    // tpHor is the only content of this type, kept as raw text with no check of
                    // its allowed codes.
                    @XmlElement(required = true)
                    protected String tpHor;

                    public String getTpHor() {
                        return tpHor;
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

                    // hProg is held as a String, so a time value such as one with or without
                    // seconds is kept exactly as written in the document.
                    @XmlElement(required = true)
                    protected String tpHor;
                    @XmlElement(required = true)
                    protected String hProg;

                    public String getTpHor() {
                        return tpHor;
                    }

                    public String getHProg() {
                        return hProg;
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

                    // hIni and hFim are stored separately as text. No ordering or format check
                    // between them exists in this class.
                    @XmlElement(required = true)
                    protected String tpHor;
                    @XmlElement(required = true)
                    protected String hIni;
                    @XmlElement(required = true)
                    protected String hFim;

                    public String getTpHor() {
                        return tpHor;
                    }

                    public String getHIni() {
                        return hIni;
                    }

                    public String getHFim() {
                        return hFim;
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

            // Emit has no CPF field, unlike Rem, Exped, Receb and Dest. It carries IEST and CRT
            // instead. cnpj, ie and iest are optional here, while xNome, enderEmit and CRT are
            // required.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(name = "IEST")
            protected String iest;
            @XmlElement(required = true)
            protected String xNome;
            protected String xFant;
            // This block uses TEndeEmi, not the TEndereco shared by the other party blocks.
            // Address handling written for TEndereco cannot take this value directly.
            @XmlElement(required = true)
            protected TEndeEmi enderEmit;
            // The explicit name maps the upper-case CRT element onto a lower-case field, and
            // propOrder refers to it as crt.
            @XmlElement(name = "CRT", required = true)
            protected String crt;

            public String getCNPJ() {
                return cnpj;
            }

            public String getIE() {
                return ie;
            }

            public String getIEST() {
                return iest;
            }

            public String getXNome() {
                return xNome;
            }

            public String getXFant() {
                return xFant;
            }

            public TEndeEmi getEnderEmit() {
                return enderEmit;
            }

            public String getCRT() {
                return crt;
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

            // Among the rem, exped, receb and dest blocks, Rem is the only one with an xFant
            // field, written between xNome and fone. cnpj, cpf and ie are optional, so a reader
            // should check each for null.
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
            // The address is marked required but still comes back null from an unvalidated
            // document that omits enderReme.
            @XmlElement(required = true)
            protected TEndereco enderReme;
            protected String email;

            public String getCNPJ() {
                return cnpj;
            }

            public String getCPF() {
                return cpf;
            }

            public String getIE() {
                return ie;
            }

            public String getXNome() {
                return xNome;
            }

            public String getXFant() {
                return xFant;
            }

            public String getFone() {
                return fone;
            }

            public TEndereco getEnderReme() {
                return enderReme;
            }

            public String getEmail() {
                return email;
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

            // Exped has the same children in the same order as Receb, differing only in the
            // address element name. Because they are distinct classes, a value of one cannot be
            // passed where the other is expected.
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

            public String getCNPJ() {
                return cnpj;
            }

            public String getCPF() {
                return cpf;
            }

            public String getIE() {
                return ie;
            }

            public String getXNome() {
                return xNome;
            }

            public String getFone() {
                return fone;
            }

            public TEndereco getEnderExped() {
                return enderExped;
            }

            public String getEmail() {
                return email;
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

            // Mirrors Exped field for field, except that the address element is enderReceb. The
            // same null checks on cnpj, cpf and ie apply.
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

            public String getCNPJ() {
                return cnpj;
            }

            public String getCPF() {
                return cpf;
            }

            public String getIE() {
                return ie;
            }

            public String getXNome() {
                return xNome;
            }

            public String getFone() {
                return fone;
            }

            public TEndereco getEnderReceb() {
                return enderReceb;
            }

            public String getEmail() {
                return email;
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

            // Dest follows the Exped layout but adds ISUF between fone and enderDest. It is the
            // only class in this type with that field.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(required = true)
            protected String xNome;
            protected String fone;
            // The explicit name binds the upper-case ISUF element. propOrder refers to this field
            // as isuf.
            @XmlElement(name = "ISUF")
            protected String isuf;
            @XmlElement(required = true)
            protected TEndereco enderDest;
            protected String email;

            public String getCNPJ() {
                return cnpj;
            }

            public String getCPF() {
                return cpf;
            }

            public String getIE() {
                return ie;
            }

            public String getXNome() {
                return xNome;
            }

            public String getFone() {
                return fone;
            }

            public String getISUF() {
                return isuf;
            }

            public TEndereco getEnderDest() {
                return enderDest;
            }

            public String getEmail() {
                return email;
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

            // Values here are kept as text. Summing the Comp vComp values needs each string
            // converted by the caller, and no check ties vTPrest or vRec to that sum. For example,
            // Comp values of 10.00 and 5.00 beside a vTPrest of 20.00 unmarshal unchanged.
            @XmlElement(name = "vTPrest", required = true)
            protected String vtPrest;
            @XmlElement(required = true)
            protected String vRec;
            // Each repeated Comp element (capital C in the XML) becomes one Comp object, in
            // document order. The field stays null until an item is read or getComp is called.
            @XmlElement(name = "Comp")
            protected List<TCTe.InfCte.VPrest.Comp> comp;

            public String getVTPrest() {
                return vtPrest;
            }

            public String getVRec() {
                return vRec;
            }

            // Returns the same live list on every call, creating it empty the first time if no
            // Comp elements were read.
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

                // Both xNome and vComp are required for schema purposes and are stored as raw text
                // with no numeric check.
                @XmlElement(required = true)
                protected String xNome;
                @XmlElement(required = true)
                protected String vComp;

                public String getXNome() {
                    return xNome;
                }

                public String getVComp() {
                    return vComp;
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

            // ICMS is the only required child of Imp and uses the shared TImp type. vTotTrib,
            // infAdFisco, ICMSUFFim, IBSCBS and vTotDFe may each be null.
            @XmlElement(name = "ICMS", required = true)
            protected TImp icms;
            protected String vTotTrib;
            protected String infAdFisco;
            // The nested ICMSUFFim class is bound to the element of the same name. The field uses
            // a lower-case name, and propOrder lists it as icmsufFim.
            @XmlElement(name = "ICMSUFFim")
            protected TCTe.InfCte.Imp.ICMSUFFim icmsufFim;
            // Uses the shared TTribCTe type; the explicit name binds the upper-case IBSCBS
            // element.
            @XmlElement(name = "IBSCBS")
            protected TTribCTe ibscbs;
            protected String vTotDFe;

            public TImp getICMS() {
                return icms;
            }

            public String getVTotTrib() {
                return vTotTrib;
            }

            public String getInfAdFisco() {
                return infAdFisco;
            }

            public TCTe.InfCte.Imp.ICMSUFFim getICMSUFFim() {
                return icmsufFim;
            }

            public TTribCTe getIBSCBS() {
                return ibscbs;
            }

            public String getVTotDFe() {
                return vTotDFe;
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

                // All seven values in ICMSUFFim are required for schema purposes and are stored as
                // text. Each field name is a lower-case form of its element, such as vbcufFim for
                // vBCUFFim, and propOrder must use those field names.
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

                public String getVBCUFFim() {
                    return vbcufFim;
                }

                public String getPFCPUFFim() {
                    return pfcpufFim;
                }

                public String getPICMSUFFim() {
                    return picmsufFim;
                }

                public String getPICMSInter() {
                    return picmsInter;
                }

                public String getVFCPUFFim() {
                    return vfcpufFim;
                }

                public String getVICMSUFFim() {
                    return vicmsufFim;
                }

                public String getVICMSUFIni() {
                    return vicmsufIni;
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

            // InfCTeNorm requires infCarga and infModal. Its other seven children may be null, or,
            // for veicNovos, an empty list once getVeicNovos has been called.
            @XmlElement(required = true)
            protected TCTe.InfCte.InfCTeNorm.InfCarga infCarga;
            protected TCTe.InfCte.InfCTeNorm.InfDoc infDoc;
            protected TCTe.InfCte.InfCTeNorm.DocAnt docAnt;
            @XmlElement(required = true)
            protected TCTe.InfCte.InfCTeNorm.InfModal infModal;
            // This is a repeated optional element. Each veicNovos child becomes one VeicNovos
            // object in document order, and the list is created lazily by its getter.
            protected List<TCTe.InfCte.InfCTeNorm.VeicNovos> veicNovos;
            protected TCTe.InfCte.InfCTeNorm.Cobr cobr;
            protected TCTe.InfCte.InfCTeNorm.InfCteSub infCteSub;
            protected TCTe.InfCte.InfCTeNorm.InfGlobalizado infGlobalizado;
            protected TCTe.InfCte.InfCTeNorm.InfServVinc infServVinc;

            public TCTe.InfCte.InfCTeNorm.InfCarga getInfCarga() {
                return infCarga;
            }

            public TCTe.InfCte.InfCTeNorm.InfDoc getInfDoc() {
                return infDoc;
            }

            public TCTe.InfCte.InfCTeNorm.DocAnt getDocAnt() {
                return docAnt;
            }

            public TCTe.InfCte.InfCTeNorm.InfModal getInfModal() {
                return infModal;
            }

            public List<TCTe.InfCte.InfCTeNorm.VeicNovos> getVeicNovos() {
                if (veicNovos == null) {
                    veicNovos = new ArrayList<TCTe.InfCte.InfCTeNorm.VeicNovos>();
                }
                return this.veicNovos;
            }

            public TCTe.InfCte.InfCTeNorm.Cobr getCobr() {
                return cobr;
            }

            public TCTe.InfCte.InfCTeNorm.InfCteSub getInfCteSub() {
                return infCteSub;
            }

            public TCTe.InfCte.InfCTeNorm.InfGlobalizado getInfGlobalizado() {
                return infGlobalizado;
            }

            public TCTe.InfCte.InfCTeNorm.InfServVinc getInfServVinc() {
                return infServVinc;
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

                // vCarga, xOutCat and vCargaAverb are optional, while proPred and infQ are
                // required. All text values are stored unparsed.
                protected String vCarga;
                @XmlElement(required = true)
                protected String proPred;
                protected String xOutCat;
                // infQ is a required repeated element. When none is present, the getter still
                // returns an empty list rather than null.
                @XmlElement(required = true)
                protected List<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ> infQ;
                protected String vCargaAverb;

                public String getVCarga() {
                    return vCarga;
                }

                public String getProPred() {
                    return proPred;
                }

                public String getXOutCat() {
                    return xOutCat;
                }

                public List<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ> getInfQ() {
                    if (infQ == null) {
                        infQ = new ArrayList<TCTe.InfCte.InfCTeNorm.InfCarga.InfQ>();
                    }
                    return this.infQ;
                }

                public String getVCargaAverb() {
                    return vCargaAverb;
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

                    // All three InfQ children are required for schema purposes. qCarga stays text,
                    // so quantities must be parsed before any arithmetic.
                    @XmlElement(required = true)
                    protected String cUnid;
                    @XmlElement(required = true)
                    protected String tpMed;
                    @XmlElement(required = true)
                    protected String qCarga;

                    public String getCUnid() {
                        return cUnid;
                    }

                    public String getTpMed() {
                        return tpMed;
                    }

                    public String getQCarga() {
                        return qCarga;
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

                // These are three independent lists. A document may fill any mix of them, and
                // nothing here enforces that only one kind of reference is used. Each list getter
                // creates its list on the first call.
                protected List<TCTe.InfCte.InfCTeNorm.InfDoc.InfNF> infNF;
                protected List<TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe> infNFe;
                protected List<TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros> infOutros;

                // Stores and returns an empty ArrayList when no infNF elements were read. Later
                // calls return that same list.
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

                    // nRoma and nPed come first and are optional. The eleven fields from mod
                    // through nCFOP are required, and nPeso, PIN, dPrev and the two unit lists are
                    // optional.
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
                    // The explicit names keep the upper-case element spellings (vBC, vICMS, vBCST,
                    // vST, vNF, nCFOP), while propOrder uses the lower-case field names.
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
                    @XmlElement(name = "PIN")
                    protected String pin;
                    protected String dPrev;
                    // infUnidCarga and infUnidTransp use TUnidCarga and TUnidadeTransp, the same
                    // types found in InfNFe and InfOutros. One handling routine can therefore read
                    // the unit lists of all three reference kinds.
                    protected List<TUnidCarga> infUnidCarga;
                    protected List<TUnidadeTransp> infUnidTransp;

                    public String getNRoma() {
                        return nRoma;
                    }

                    public String getNPed() {
                        return nPed;
                    }

                    public String getMod() {
                        return mod;
                    }

                    public String getSerie() {
                        return serie;
                    }

                    public String getNDoc() {
                        return nDoc;
                    }

                    public String getDEmi() {
                        return dEmi;
                    }

                    public String getVBC() {
                        return vbc;
                    }

                    public String getVICMS() {
                        return vicms;
                    }

                    public String getVBCST() {
                        return vbcst;
                    }

                    public String getVST() {
                        return vst;
                    }

                    public String getVProd() {
                        return vProd;
                    }

                    public String getVNF() {
                        return vnf;
                    }

                    public String getNCFOP() {
                        return ncfop;
                    }

                    public String getNPeso() {
                        return nPeso;
                    }

                    public String getPIN() {
                        return pin;
                    }

                    public String getDPrev() {
                        return dPrev;
                    }

                    // Returns the live unit list, creating it empty on the first call if the
                    // document had no infUnidCarga children.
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

                    // chave is the only required child of InfNFe. PIN, dPrev and both unit lists
                    // are optional and behave as they do in InfNF.
                    @XmlElement(required = true)
                    protected String chave;
                    @XmlElement(name = "PIN")
                    protected String pin;
                    protected String dPrev;
                    protected List<TUnidCarga> infUnidCarga;
                    protected List<TUnidadeTransp> infUnidTransp;

                    public String getChave() {
                        return chave;
                    }

                    public String getPIN() {
                        return pin;
                    }

                    public String getDPrev() {
                        return dPrev;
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

                    // tpDoc is the only required child of InfOutros. descOutros, nDoc, dEmi,
                    // vDocFisc and dPrev may all be null.
                    @XmlElement(required = true)
                    protected String tpDoc;
                    protected String descOutros;
                    protected String nDoc;
                    protected String dEmi;
                    protected String vDocFisc;
                    protected String dPrev;
                    protected List<TUnidCarga> infUnidCarga;
                    protected List<TUnidadeTransp> infUnidTransp;

                    public String getTpDoc() {
                        return tpDoc;
                    }

                    public String getDescOutros() {
                        return descOutros;
                    }

                    public String getNDoc() {
                        return nDoc;
                    }

                    public String getDEmi() {
                        return dEmi;
                    }

                    public String getVDocFisc() {
                        return vDocFisc;
                    }

                    public String getDPrev() {
                        return dPrev;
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

                // emiDocAnt is a required repeated element. The getter still yields an empty list,
                // not null, when a docAnt element holds none.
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

                    // Unlike the other party classes, propOrder here places cpf after ie and uf
                    // rather than directly after cnpj. Reordering the fields to match the other
                    // classes would change the element order JAXB writes.
                    @XmlElement(name = "CNPJ")
                    protected String cnpj;
                    @XmlElement(name = "IE")
                    protected String ie;
                    @XmlElement(name = "UF")
                    protected TUf uf;
                    @XmlElement(name = "CPF")
                    protected String cpf;
                    @XmlElement(required = true)
                    protected String xNome;
                    // idDocAnt is required and repeated. Each idDocAnt element becomes one
                    // IdDocAnt object, holding its own two lists.
                    @XmlElement(required = true)
                    protected List<TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt> idDocAnt;

                    public String getCNPJ() {
                        return cnpj;
                    }

                    public String getIE() {
                        return ie;
                    }

                    public TUf getUF() {
                        return uf;
                    }

                    public String getCPF() {
                        return cpf;
                    }

                    public String getXNome() {
                        return xNome;
                    }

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

                        // Two independent lists. An IdDocAnt may contain paper entries, electronic
                        // entries or both, and each getter creates its list on the first call.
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

                            // subser is the only optional child of IdDocAntPap. tpDoc, serie, nDoc
                            // and dEmi are marked required and kept as raw text.
                            @XmlElement(required = true)
                            protected String tpDoc;
                            @XmlElement(required = true)
                            protected String serie;
                            protected String subser;
                            @XmlElement(required = true)
                            protected String nDoc;
                            @XmlElement(required = true)
                            protected String dEmi;

                            public String getTpDoc() {
                                return tpDoc;
                            }

                            public String getSerie() {
                                return serie;
                            }

                            public String getSubser() {
                                return subser;
                            }

                            public String getNDoc() {
                                return nDoc;
                            }

                            public String getDEmi() {
                                return dEmi;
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

                            // The single required key text, with no length or digit check in this
                            // class.
                            @XmlElement(required = true)
                            protected String chCTe;

                            public String getChCTe() {
                                return chCTe;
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

                // Holds the single child element as an untyped DOM Element, because its content is
                // not bound to any class here. Without lax mode, JAXB keeps it as DOM even if a
                // matching class exists. Callers inspect its name and children through the DOM
                // API, and marshalling writes the Element back out.
                @XmlAnyElement
                protected Element any;

                public Element getAny() {
                    return any;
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

                // All six VeicNovos children are required for schema purposes. vUnit and vFrete
                // stay text, so totals across vehicles need parsing by the caller.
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

                public String getChassi() {
                    return chassi;
                }

                public String getCCor() {
                    return cCor;
                }

                public String getXCor() {
                    return xCor;
                }

                public String getCMod() {
                    return cMod;
                }

                public String getVUnit() {
                    return vUnit;
                }

                public String getVFrete() {
                    return vFrete;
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

                // fat is optional, and dup is a repeated optional element. An empty cobr element
                // yields a null fat and an empty dup list.
                protected TCTe.InfCte.InfCTeNorm.Cobr.Fat fat;
                protected List<TCTe.InfCte.InfCTeNorm.Cobr.Dup> dup;

                public TCTe.InfCte.InfCTeNorm.Cobr.Fat getFat() {
                    return fat;
                }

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

                    // All four Fat fields are optional text. vLiq is not computed from vOrig and
                    // vDesc: with vOrig of 100.00 and vDesc of 10.00, vLiq stays whatever the
                    // document holds, or null.
                    protected String nFat;
                    protected String vOrig;
                    protected String vDesc;
                    protected String vLiq;

                    public String getNFat() {
                        return nFat;
                    }

                    public String getVOrig() {
                        return vOrig;
                    }

                    public String getVDesc() {
                        return vDesc;
                    }

                    public String getVLiq() {
                        return vLiq;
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

                    // All three Dup fields are optional, so a Dup object can exist with every
                    // getter returning null.
                    protected String nDup;
                    protected String dVenc;
                    protected String vDup;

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
                "chCte",
                "indAlteraToma"
            })
            public static class InfCteSub {

                // The element name here is chCte, with a lower-case te, unlike chCTe in
                // IdDocAntEle and InfCteComp. JAXB matches names exactly, so the two spellings are
                // not interchangeable.
                @XmlElement(required = true)
                protected String chCte;
                // Optional flag text that stays null when absent. No allowed values are checked in
                // this class.
                protected String indAlteraToma;

                public String getChCte() {
                    return chCte;
                }

                public String getIndAlteraToma() {
                    return indAlteraToma;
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

                // The single required text of InfGlobalizado. It stays null if an unvalidated
                // document leaves it out.
                @XmlElement(required = true)
                protected String xObs;

                public String getXObs() {
                    return xObs;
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

                // A required repeated element. The getter gives an empty list, not null, when the
                // document has none.
                @XmlElement(required = true)
                protected List<TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal> infCTeMultimodal;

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

                    // The only child of InfCTeMultimodal, kept as raw key text with no check.
                    @XmlElement(required = true)
                    protected String chCTeMultimodal;

                    public String getChCTeMultimodal() {
                        return chCTeMultimodal;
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

            // The only content of each InfCteComp entry. Each entry is one item in the list that
            // getInfCteComp returns.
            @XmlElement(required = true)
            protected String chCTe;

            public String getChCTe() {
                return chCTe;
            }

        }

    }

}
