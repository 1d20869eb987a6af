/*
 * Reads a parsed document into nested classes that mirror its XML. TNFe holds one infNFe, which in
 * turn holds ide, emit, an optional dest, a list of det items, total and pag, plus an Id
 * attribute. Every class exposes only getters, so JAXB fills the fields directly when
 * unmarshalling, and callers walk down the tree, for example
 * getInfNFe().getTotal().getICMSTot().getVNF(). The det and detPag lists are created lazily and
 * are never null. All amounts and quantities stay as the strings found in the XML, so any
 * arithmetic requires parsing by the caller.
 */
package br.com.ixlera.dfe.nfe4.schema.procNFe;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TNFe complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNFe", propOrder = {
    "infNFe"
})
public class TNFe {

    // Marked required, but JAXB does not validate on its own. A document without infNFe still
    // parses, leaving this field null, so getInfNFe can return null.
    @XmlElement(required = true)
    protected InfNFe infNFe;

    public InfNFe getInfNFe() {
        return infNFe;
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
        "det",
        "total",
        "pag"
    })
    public static class InfNFe {

        // Each nested type is declared inside InfNFe, so the parts are named TNFe.InfNFe.Ide,
        // TNFe.InfNFe.Emit and so on. The other required parts can also be null if the XML omits
        // them.
        @XmlElement(required = true)
        protected Ide ide;
        @XmlElement(required = true)
        protected Emit emit;
        // dest is optional and null when absent, so code that reads it must check for null first.
        protected Dest dest;
        @XmlElement(required = true)
        protected List<Det> det;
        @XmlElement(required = true)
        protected Total total;
        @XmlElement(required = true)
        protected Pag pag;
        // Id attribute of infNFe, exposed through getId. It is read as given, with no check
        // against the other fields.
        @XmlAttribute(name = "Id", required = true)
        protected String id;

        public Ide getIde() {
            return ide;
        }

        public Emit getEmit() {
            return emit;
        }

        public Dest getDest() {
            return dest;
        }

        // Returns the live list, creating an empty one if the XML had no det element, and changes
        // to it change this object. Items keep document order, so index 0 is the first det.
        public List<Det> getDet() {
            if (det == null) {
                det = new ArrayList<Det>();
            }
            return this.det;
        }

        public Total getTotal() {
            return total;
        }

        public Pag getPag() {
            return pag;
        }

        public String getId() {
            return id;
        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "serie",
            "nnf",
            "dhEmi",
            "tpEmis",
            "tpAmb"
        })
        public static class Ide {

            // serie and nNF are strings, so leading zeros survive parsing. Comparing them as
            // numbers requires parsing, since "001" and "1" differ as strings.
            @XmlElement(required = true)
            protected String serie;
            @XmlElement(name = "nNF", required = true)
            protected String nnf;
            // dhEmi is kept as raw text, with no date parsing or time zone handling here.
            @XmlElement(required = true)
            protected String dhEmi;
            @XmlElement(required = true)
            protected String tpEmis;
            @XmlElement(required = true)
            protected String tpAmb;

            public String getSerie() {
                return serie;
            }

            public String getNNF() {
                return nnf;
            }

            public String getDhEmi() {
                return dhEmi;
            }

            public String getTpEmis() {
                return tpEmis;
            }

            public String getTpAmb() {
                return tpAmb;
            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "cnpj",
            "xNome",
            "enderEmit",
            "ie"
        })
        public static class Emit {

            // CNPJ is optional while xNome, enderEmit and IE are required, so getCNPJ can return
            // null.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(required = true)
            protected String xNome;
            // The address is typed as TEnderEmi, whose UF uses TUfEmi.
            @XmlElement(required = true)
            protected TEnderEmi enderEmit;
            @XmlElement(name = "IE", required = true)
            protected String ie;

            public String getCNPJ() {
                return cnpj;
            }

            public String getXNome() {
                return xNome;
            }

            public TEnderEmi getEnderEmit() {
                return enderEmit;
            }

            public String getIE() {
                return ie;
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
            "idEstrangeiro",
            "xNome",
            "enderDest"
        })
        public static class Dest {

            // Every Dest field is optional. CNPJ, CPF and idEstrangeiro are separate fields, so
            // callers test each one for null to find which identifier the document carries.
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "CPF")
            protected String cpf;
            protected String idEstrangeiro;
            protected String xNome;
            // Typed as TEndereco, whose UF uses TUf and therefore also accepts EX.
            protected TEndereco enderDest;

            public String getCNPJ() {
                return cnpj;
            }

            public String getCPF() {
                return cpf;
            }

            public String getIdEstrangeiro() {
                return idEstrangeiro;
            }

            public String getXNome() {
                return xNome;
            }

            public TEndereco getEnderDest() {
                return enderDest;
            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "prod",
            "infAdProd"
        })
        public static class Det {

            // prod is required, while infAdProd is optional text and may be null.
            @XmlElement(required = true)
            protected Prod prod;
            protected String infAdProd;

            public Prod getProd() {
                return prod;
            }

            public String getInfAdProd() {
                return infAdProd;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "cProd",
                "xProd",
                "uCom",
                "qCom",
                "vUnCom",
                "vProd"
            })
            public static class Prod {

                // Quantity, unit price and total are separate strings, and this class does not
                // compute vProd from qCom and vUnCom. For example, qCom 2.0000 and vUnCom 5.00 are
                // returned as given and are not compared with vProd 10.00.
                @XmlElement(required = true)
                protected String cProd;
                @XmlElement(required = true)
                protected String xProd;
                @XmlElement(required = true)
                protected String uCom;
                @XmlElement(required = true)
                protected String qCom;
                @XmlElement(required = true)
                protected String vUnCom;
                @XmlElement(required = true)
                protected String vProd;

                public String getCProd() {
                    return cProd;
                }

                public String getXProd() {
                    return xProd;
                }

                public String getUCom() {
                    return uCom;
                }

                public String getQCom() {
                    return qCom;
                }

                public String getVUnCom() {
                    return vUnCom;
                }

                public String getVProd() {
                    return vProd;
                }

            }

        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "icmsTot"
        })
        public static class Total {

            // Holds only the ICMSTot block, and getICMSTot returns null if the XML omitted it.
            @XmlElement(name = "ICMSTot", required = true)
            protected ICMSTot icmsTot;

            public ICMSTot getICMSTot() {
                return icmsTot;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "vProd",
                "vFrete",
                "vSeg",
                "vDesc",
                "vOutro",
                "vnf",
                "vTotTrib"
            })
            public static class ICMSTot {

                // Totals are strings exactly as written in the XML, and vNF maps to the field vnf.
                // propOrder uses the field name, so a rename must change both places.
                @XmlElement(required = true)
                protected String vProd;
                @XmlElement(required = true)
                protected String vFrete;
                @XmlElement(required = true)
                protected String vSeg;
                @XmlElement(required = true)
                protected String vDesc;
                @XmlElement(required = true)
                protected String vOutro;
                @XmlElement(name = "vNF", required = true)
                protected String vnf;
                // The only optional total, so getVTotTrib may return null while the others are
                // set.
                protected String vTotTrib;

                public String getVProd() {
                    return vProd;
                }

                public String getVFrete() {
                    return vFrete;
                }

                public String getVSeg() {
                    return vSeg;
                }

                public String getVDesc() {
                    return vDesc;
                }

                public String getVOutro() {
                    return vOutro;
                }

                public String getVNF() {
                    return vnf;
                }

                public String getVTotTrib() {
                    return vTotTrib;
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

            // Holds one entry per payment element, in document order. The getter creates an empty
            // list if none were present, so it never returns null.
            @XmlElement(required = true)
            protected List<DetPag> detPag;
            // vTroco is optional and null when absent.
            protected String vTroco;

            public List<DetPag> getDetPag() {
                if (detPag == null) {
                    detPag = new ArrayList<DetPag>();
                }
                return this.detPag;
            }

            public String getVTroco() {
                return vTroco;
            }

            /**
             * <p>Java class for anonymous complex type.
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "tPag",
                "vPag"
            })
            public static class DetPag {

                // tPag and vPag are both required strings and are read without conversion.
                @XmlElement(required = true)
                protected String tPag;
                @XmlElement(required = true)
                protected String vPag;

                public String getTPag() {
                    return tPag;
                }

                public String getVPag() {
                    return vPag;
                }

            }

        }

    }

}
