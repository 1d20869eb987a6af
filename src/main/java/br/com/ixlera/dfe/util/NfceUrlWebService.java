/*
 * Resolves, for one configured state code and environment code, the fixed address of each NFC-e
 * web service and of two kinds of consultation page. Callers set both fields through the setters
 * and then call any lookup, and every lookup reads the same two fields, so one instance answers
 * for one state and environment at a time. Each lookup starts from an empty result and runs a
 * series of independent if blocks, where a matching block picks one address of a pair: the first
 * when ambiente is exactly "2", the second otherwise. The seven web-service lookups send eighteen
 * states to one shared address pair through a single list test and give the other nine states
 * blocks of their own, while the two consultation lookups test all twenty-seven codes one by one.
 * A null field that gets read becomes a NullPointerException, which is rethrown as a plain
 * Exception.
 */
package br.com.ixlera.dfe.util;

/**
 * Classe para retornar a URL dos servicos da Nfce, incluindo as de consulta por qrCode, conforme o Estado e o ambiente
 */
public class NfceUrlWebService {

    /**
     * Environment selector read by every lookup. Only the exact text "2" picks the first address
     * of a pair, and any other non-null text, such as "1", " 2" or "02", picks the second. It
     * stays null until setAmbiente is called, and it is read only after a block has matched the
     * state code.
     */
    private String ambiente;
    /**
     * State code read by every lookup. It is compared case-sensitively and is never trimmed or
     * validated, so "sp" or "SP " match no block and the lookups return their initial value. A
     * null value makes the first comparison in any lookup throw.
     */
    private String uf;

    /**
     * Stores the value unchecked. It must be set before any lookup whose state code matches a
     * block, because the matching branch calls ambiente.equals and a null value there ends in the
     * wrapped exception.
     */
    public void setAmbiente(String ambiente) {
        this.ambiente = ambiente;
    }

    /**
     * Stores the code as given. Every lookup dereferences it in its first comparison, so it must
     * be set first; the value stays in place for all later calls until it is set again.
     */
    public void setUf(String uf) {
        this.uf = uf;
    }

    /**
     * Returns only a bare host name, with no scheme or path. For every state and environment it is
     * the same host that appears in the address returned by each of the six other service lookups,
     * so the tables must be edited together. Example: uf "PE" with ambiente "1" passes the list
     * test and takes the else branch, giving the second shared host; no later block names PE, so
     * that host is returned.
     */
    public String ServidorSefaz() throws Exception {
        // The literals cannot fail, so the catch below is reached only through a
        // NullPointerException from a null uf or a null ambiente.
        try {
            // Value kept when no block matches, so an unknown code returns it instead of throwing.
            String url = "";
            // Membership text for the states served by the shared pair. It is searched as plain
            // text and not split into codes, and the same literal appears verbatim in the six
            // other service lookups, so an edit here has to be copied to all seven.
            String ufs = "MA, PA, AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO, BA, PE";

            // String.contains throws NullPointerException for a null uf, and the catch rewraps it.
            // For "BA" the search finds the code inside the text and enters this block; for "SP"
            // it finds nothing and control falls through to the per-state blocks.
            if (ufs.contains(uf)) {
                // Exact, case-sensitive comparison with the literal: "2" selects the first host
                // and every other value goes to the else branch.
                if (ambiente.equals("2")) {
                    url = "nfce-homologacao.svrs.rs.gov.br";
                } else {
                    url = "nfce.svrs.rs.gov.br";
                }
            }
            // From here on the blocks are separate ifs, not an else-if chain, so each one is
            // evaluated and a later match would overwrite url. None of the codes tested below
            // occurs inside the list text, so for an exact code at most one assignment runs.
            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "homnfce.sefaz.am.gov.br";
                } else {
                    url = "nfce.sefaz.am.gov.br";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "nfceh.sefaz.ce.gov.br";
                } else {
                    url = "nfce.sefaz.ce.gov.br";
                }
            }
            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "homolog.sefaz.go.gov.br";
                } else {
                    url = "nfe.sefaz.go.gov.br";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "hnfce.fazenda.mg.gov.br";
                } else {
                    url = "nfce.fazenda.mg.gov.br";
                }
            }

            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "hom.nfce.sefaz.ms.gov.br";
                } else {
                    url = "nfce.sefaz.ms.gov.br";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "homologacao.sefaz.mt.gov.br";
                } else {
                    url = "nfce.sefaz.mt.gov.br";
                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "homologacao.nfce.sefa.pr.gov.br";
                } else {
                    url = "nfce.sefa.pr.gov.br";
                }
            }
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "nfce-homologacao.sefazrs.rs.gov.br";
                } else {
                    url = "nfce.sefazrs.rs.gov.br";
                }
            }
            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "homologacao.nfce.fazenda.sp.gov.br";
                } else {
                    url = "nfce.fazenda.sp.gov.br";
                }
            }
            // Returns the single host that was assigned, or the initial value when neither the
            // list nor any named block matched. An unsupported code is reported only through this
            // unchanged result, never through an exception.
            return url;
        } catch (Exception e) {
            // Only the message text of the caught exception is kept after the fixed prefix; the
            // exception itself is not attached as the cause, and a message that is null is
            // appended as the text null.
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }
    }

    /**
     * Returns the full address of the protocol query service, chosen by the same list test and
     * named blocks as the host lookup. Example: uf "CE" with ambiente "2" misses the list, matches
     * the CE block and takes its first branch, whose address ends in a WSDL query suffix.
     */
    public String NfeConsultaProtocolo() throws Exception {

        try {
            String url = "";
            // The eighteen states in this text all get addresses on the shared pair, with one
            // common service path.
            String ufs = "MA, PA, AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO, BA, PE";

            if (ufs.contains(uf)) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.svrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                } else {
                    url = "https://nfce.svrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                }
            }
            // AM, MT, RS and the shared pair name this service with a segment ending in
            // NfeConsulta4, while CE, GO, MG, MS, PR and SP use NFeConsultaProtocolo4, so the path
            // pattern for one service differs from state to state.
            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://homnfce.sefaz.am.gov.br/nfce-services/services/NfeConsulta4";
                } else {
                    url = "https://nfce.sefaz.am.gov.br/nfce-services/services/NfeConsulta4";
                }
            }
            // CE, GO and PR addresses carry a WSDL query string, upper-case for CE and lower-case
            // for GO and PR, while the others end at the service path. The text is returned
            // unchanged.
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "https://nfceh.sefaz.ce.gov.br/nfce4/services/NFeConsultaProtocolo4?WSDL";
                } else {
                    url = "https://nfce.sefaz.ce.gov.br/nfce4/services/NFeConsultaProtocolo4?WSDL";
                }
            }

            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeConsultaProtocolo4?wsdl";
                } else {
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeConsultaProtocolo4?wsdl";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "https://hnfce.fazenda.mg.gov.br/nfce/services/NFeConsultaProtocolo4";
                } else {
                    url = "https://nfce.fazenda.mg.gov.br/nfce/services/NFeConsultaProtocolo4";
                }
            }

            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "https://hom.nfce.sefaz.ms.gov.br/ws/NFeConsultaProtocolo4";
                } else {
                    url = "https://nfce.sefaz.ms.gov.br/ws/NFeConsultaProtocolo4";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.sefaz.mt.gov.br/nfcews/services/NfeConsulta4";
                } else {
                    url = "https://nfce.sefaz.mt.gov.br/nfcews/services/NfeConsulta4";
                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeConsultaProtocolo4?wsdl";
                } else {
                    url = "https://nfce.sefa.pr.gov.br/nfce/NFeConsultaProtocolo4?wsdl";
                }
            }
            // RS uses the same folder layout as the shared pair, but on its own hosts.
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.sefazrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                } else {
                    url = "https://nfce.sefazrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                }
            }
            // As the last block, this one would override any earlier assignment; with the current
            // codes nothing earlier matches SP.
            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.fazenda.sp.gov.br/ws/NFeConsultaProtocolo4.asmx";
                } else {
                    url = "https://nfce.fazenda.sp.gov.br/ws/NFeConsultaProtocolo4.asmx";
                }
            }
            // Returns the chosen address, or the initial value for a code that is neither in the
            // list nor one of the nine named states.
            return url;
        } catch (Exception e) {
            // Callers get a checked Exception whose message is the fixed prefix followed by the
            // original message.
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }

    }

    /**
     * Returns the full address of the service-status endpoint. Example: uf "MG" with ambiente "1"
     * fails the list test, matches the MG block and takes its else branch; no later block matches
     * MG, so the second MG address is returned.
     */
    public String NfeStatusServico() throws Exception {

        try {
            String url = "";
            // This is one of seven identical copies of the list. If one copy changed on its own, a
            // state could resolve to the shared pair for one service and to nothing for another.
            String ufs = "MA, PA, AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO, BA, PE";

            // For a code such as "TO" this block matches, and nothing below overrides it, because
            // none of the later codes is a substring of the list text.
            if (ufs.contains(uf)) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.svrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                } else {
                    url = "https://nfce.svrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                }
            }

            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://homnfce.sefaz.am.gov.br/nfce-services/services/NfeStatusServico4";
                } else {
                    url = "https://nfce.sefaz.am.gov.br/nfce-services/services/NfeStatusServico4";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "https://nfceh.sefaz.ce.gov.br/nfce4/services/NFeStatusServico4?WSDL";
                } else {
                    url = "https://nfce.sefaz.ce.gov.br/nfce4/services/NFeStatusServico4?WSDL";
                }
            }
            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeStatusServico4?wsdl";
                } else {
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeStatusServico4?wsdl";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "https://hnfce.fazenda.mg.gov.br/nfce/services/NFeStatusServico4";
                } else {
                    url = "https://nfce.fazenda.mg.gov.br/nfce/services/NFeStatusServico4";
                }
            }

            // MS addresses have no file extension and no query suffix. For this service only the
            // shared pair, RS and SP end in .asmx.
            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "https://hom.nfce.sefaz.ms.gov.br/ws/NFeStatusServico4";
                } else {
                    url = "https://nfce.sefaz.ms.gov.br/ws/NFeStatusServico4";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.sefaz.mt.gov.br/nfcews/services/NfeStatusServico4";
                } else {
                    url = "https://nfce.sefaz.mt.gov.br/nfcews/services/NfeStatusServico4";
                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeStatusServico4?wsdl";
                } else {
                    url = "https://nfce.sefa.pr.gov.br/nfce/NFeStatusServico4?wsdl";
                }
            }
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.sefazrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                } else {
                    url = "https://nfce.sefazrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                }
            }
            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.fazenda.sp.gov.br/ws/NFeStatusServico4.asmx";
                } else {
                    url = "https://nfce.fazenda.sp.gov.br/ws/NFeStatusServico4.asmx";
                }
            }
            // Both branches of every matched block assign a non-empty address, so an empty result
            // here means the code matched nothing.
            return url;
        } catch (Exception e) {
            // The caught exception can only come from a null field, because every other step here
            // compares constants.
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }

    }

    /**
     * Returns the full address of the authorization service. It follows the same branch order as
     * the other service lookups, and for any state and environment its host is the one the host
     * lookup returns.
     */
    public String NFeAutorizacao() throws Exception {

        try {

            String url = "";
            String ufs = "MA, PA, AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO, BA, PE";

            // A list state takes the folder-and-file path on the shared pair; the named states
            // below each have their own path layout.
            if (ufs.contains(uf)) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.svrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                } else {
                    url = "https://nfce.svrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                }
            }

            // AM and MT spell the service segment with Nfe, while CE, GO, MG, MS, PR and SP use
            // NFe; the two spellings must be kept as written when an entry is edited.
            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://homnfce.sefaz.am.gov.br/nfce-services/services/NfeAutorizacao4";
                } else {
                    url = "https://nfce.sefaz.am.gov.br/nfce-services/services/NfeAutorizacao4";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "https://nfceh.sefaz.ce.gov.br/nfce4/services/NFeAutorizacao4?WSDL";
                } else {
                    url = "https://nfce.sefaz.ce.gov.br/nfce4/services/NFeAutorizacao4?WSDL";
                }
            }
            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeAutorizacao4?wsdl";
                } else {
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeAutorizacao4?wsdl";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "https://hnfce.fazenda.mg.gov.br/nfce/services/NFeAutorizacao4";
                } else {
                    url = "https://nfce.fazenda.mg.gov.br/nfce/services/NFeAutorizacao4";
                }
            }

            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "https://hom.nfce.sefaz.ms.gov.br/ws/NFeAutorizacao4";
                } else {
                    url = "https://nfce.sefaz.ms.gov.br/ws/NFeAutorizacao4";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.sefaz.mt.gov.br/nfcews/services/NfeAutorizacao4";
                } else {
                    url = "https://nfce.sefaz.mt.gov.br/nfcews/services/NfeAutorizacao4";
                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeAutorizacao4?wsdl";
                } else {
                    url = "https://nfce.sefa.pr.gov.br/nfce/NFeAutorizacao4?wsdl";
                }
            }
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.sefazrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                } else {
                    url = "https://nfce.sefazrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                }
            }
            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.fazenda.sp.gov.br/ws/NFeAutorizacao4.asmx";
                } else {
                    url = "https://nfce.fazenda.sp.gov.br/ws/NFeAutorizacao4.asmx";
                }
            }

            // For an exact code among the twenty-seven covered, url always holds an address here;
            // any other code gets the initial value.
            return url;
        } catch (Exception e) {
            // Rewrapping means a caller cannot catch NullPointerException directly and has to
            // catch Exception.
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }

    }

    /**
     * Returns the address of the RetAutorizacao service. Each address equals the matching
     * NFeAutorizacao address with Ret inserted into the service name, for the shared pair and for
     * every named state.
     */
    public String NFeRetAutorizacao() throws Exception {

        try {

            String url = "";
            String ufs = "MA, PA, AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO, BA, PE";

            // Example: uf "DF" with ambiente "2" is found in the list text and takes the first
            // shared address; DF has no block of its own below, so that address is returned.
            if (ufs.contains(uf)) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.svrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                } else {
                    url = "https://nfce.svrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                }
            }

            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://homnfce.sefaz.am.gov.br/nfce-services/services/NfeRetAutorizacao4";
                } else {
                    url = "https://nfce.sefaz.am.gov.br/nfce-services/services/NfeRetAutorizacao4";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "https://nfceh.sefaz.ce.gov.br/nfce4/services/NFeRetAutorizacao4?WSDL";
                } else {
                    url = "https://nfce.sefaz.ce.gov.br/nfce4/services/NFeRetAutorizacao4?WSDL";
                }
            }

            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeRetAutorizacao4?wsdl";
                } else {
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeRetAutorizacao4?wsdl";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "https://hnfce.fazenda.mg.gov.br/nfce/services/NFeRetAutorizacao4";
                } else {
                    url = "https://nfce.fazenda.mg.gov.br/nfce/services/NFeRetAutorizacao4";
                }
            }

            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "https://hom.nfce.sefaz.ms.gov.br/ws/NFeRetAutorizacao4";
                } else {
                    url = "https://nfce.sefaz.ms.gov.br/ws/NFeRetAutorizacao4";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.sefaz.mt.gov.br/nfcews/services/NfeRetAutorizacao4";
                } else {
                    url = "https://nfce.sefaz.mt.gov.br/nfcews/services/NfeRetAutorizacao4";
                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeRetAutorizacao4?wsdl";
                } else {
                    url = "https://nfce.sefa.pr.gov.br/nfce/NFeRetAutorizacao4?wsdl";
                }
            }
            // RS keeps the shared pair's two-level folder path for this service, but on its own
            // hosts.
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.sefazrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                } else {
                    url = "https://nfce.sefazrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                }
            }
            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.fazenda.sp.gov.br/ws/NFeRetAutorizacao4.asmx";
                } else {
                    url = "https://nfce.fazenda.sp.gov.br/ws/NFeRetAutorizacao4.asmx";
                }
            }
            // Returns the chosen address, or the initial value when nothing matched.
            return url;
        } catch (Exception e) {
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }

    }

    /**
     * Returns one of the literal addresses below, chosen by the same list test and named blocks as
     * the other service lookups; nothing is built at run time.
     */
    public String NfeInutilizacao() throws Exception {
        try {
            String url = "";

            String ufs = "MA, PA, AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO, BA, PE";
            // In this service the shared pair and RS write the folder and file names in lower
            // case, while the other named states use mixed case.
            if (ufs.contains(uf)) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.svrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                } else {
                    url = "https://nfce.svrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                }
            }

            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://homnfce.sefaz.am.gov.br/nfce-services/services/NfeInutilizacao4";
                } else {
                    url = "https://nfce.sefaz.am.gov.br/nfce-services/services/NfeInutilizacao4";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "https://nfceh.sefaz.ce.gov.br/nfce4/services/NFeInutilizacao4?WSDL";
                } else {
                    url = "https://nfce.sefaz.ce.gov.br/nfce4/services/NFeInutilizacao4?WSDL";
                }
            }

            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeInutilizacao4?wsdl";
                } else {
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeInutilizacao4?wsdl";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "https://hnfce.fazenda.mg.gov.br/nfce/services/NFeInutilizacao4";
                } else {
                    url = "https://nfce.fazenda.mg.gov.br/nfce/services/NFeInutilizacao4";
                }
            }

            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "https://hom.nfce.sefaz.ms.gov.br/ws/NFeInutilizacao4";
                } else {
                    url = "https://nfce.sefaz.ms.gov.br/ws/NFeInutilizacao4";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.sefaz.mt.gov.br/nfcews/services/NfeInutilizacao4";
                } else {
                    url = "https://nfce.sefaz.mt.gov.br/nfcews/services/NfeInutilizacao4";
                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeInutilizacao4?wsdl";
                } else {
                    url = "https://nfce.sefa.pr.gov.br/nfce/NFeInutilizacao4?wsdl";
                }
            }
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.sefazrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                } else {
                    url = "https://nfce.sefazrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                }
            }
            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.fazenda.sp.gov.br/ws/NFeInutilizacao4.asmx";
                } else {
                    url = "https://nfce.fazenda.sp.gov.br/ws/NFeInutilizacao4.asmx";
                }
            }
            // An empty result means the code is outside the list and the nine named states.
            return url;
        } catch (Exception e) {
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }

    }

    /**
     * Returns the address of the event-reception service. CE, GO, MG, MS, PR and SP use a segment
     * named NFeRecepcaoEvento4, AM and MT use RecepcaoEvento4, and the shared pair and RS use
     * lower-case recepcaoevento folders.
     */
    public String RecepcaoEvento() throws Exception {

        try {
            String url = "";
            String ufs = "MA, PA, AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO, BA, PE";

            // Example: uf "RJ" with ambiente "1" is found in the list, takes the else branch and
            // keeps the second shared address, because RJ has no block of its own.
            if (ufs.contains(uf)) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.svrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                } else {
                    url = "https://nfce.svrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                }
            }

            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://homnfce.sefaz.am.gov.br/nfce-services/services/RecepcaoEvento4";
                } else {
                    url = "https://nfce.sefaz.am.gov.br/nfce-services/services/RecepcaoEvento4";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "https://nfceh.sefaz.ce.gov.br/nfce4/services/NFeRecepcaoEvento4?WSDL";
                } else {
                    url = "https://nfce.sefaz.ce.gov.br/nfce4/services/NFeRecepcaoEvento4?WSDL";
                }
            }

            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeRecepcaoEvento4?wsdl";
                } else {
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeRecepcaoEvento4?wsdl";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "https://hnfce.fazenda.mg.gov.br/nfce/services/NFeRecepcaoEvento4";
                } else {
                    url = "https://nfce.fazenda.mg.gov.br/nfce/services/NFeRecepcaoEvento4";
                }
            }

            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "https://hom.nfce.sefaz.ms.gov.br/ws/NFeRecepcaoEvento4";
                } else {
                    url = "https://nfce.sefaz.ms.gov.br/ws/NFeRecepcaoEvento4";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.sefaz.mt.gov.br/nfcews/services/RecepcaoEvento4";
                } else {
                    url = "https://nfce.sefaz.mt.gov.br/nfcews/services/RecepcaoEvento4";
                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.sefa.pr.gov.br/nfce/NFeRecepcaoEvento4?wsdl";
                } else {
                    url = "https://nfce.sefa.pr.gov.br/nfce/NFeRecepcaoEvento4?wsdl";
                }
            }
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "https://nfce-homologacao.sefazrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                } else {
                    url = "https://nfce.sefazrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                }
            }
            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://homologacao.nfce.fazenda.sp.gov.br/ws/NFeRecepcaoEvento4.asmx";
                } else {
                    url = "https://nfce.fazenda.sp.gov.br/ws/NFeRecepcaoEvento4.asmx";
                }
            }
            // Returns the selected event-reception address, or the initial value for an unmatched
            // code.
            return url;
        } catch (Exception e) {
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }

    }

    /**
     * Returns a per-state web page address rather than a service endpoint, from hosts separate
     * from the service tables. There is no list test here: each of the twenty-seven codes has its
     * own block.
     */
    public String consultaQrCode() throws Exception {
        try {
            // Without a list test, a null uf fails at the first comparison below, and a null
            // ambiente is read only once a code has matched.
            String url = "";
            // The twenty-seven blocks test distinct codes, so for an exact code only one block
            // runs and the order of the blocks does not change the result.
            if (uf.equals("MA")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.ma.gov.br/nfce/consulta";
                } else {
                    url = "http://www.nfce.sefaz.ma.gov.br/portal/consultarNFCe.jsp";
                }
            }
            if (uf.equals("PA")) {
                if (ambiente.equals("2")) {
                    url = "https://appnfc.sefa.pa.gov.br/portal-homologacao/view/consultas/nfce/nfceForm.seam";
                } else {
                    url = "https://appnfc.sefa.pa.gov.br/portal/view/consultas/nfce/nfceForm.seam";
                }
            }
            if (uf.equals("AC")) {
                if (ambiente.equals("2")) {
                    url = "http://hml.sefaznet.ac.gov.br/nfce/qrcode";
                } else {
                    url = "http://www.sefaznet.ac.gov.br/nfce/qrcode";
                }
            }
            // For AL, DF, PI, RJ, RO, MG, MS, PR and RS both branches hold the same address in
            // this lookup, so ambiente has no effect on the result for those states.
            if (uf.equals("AL")) {
                if (ambiente.equals("2")) {
                    url = "http://nfce.sefaz.al.gov.br/QRCode/consultarNFCe.jsp";
                } else {
                    url = "http://nfce.sefaz.al.gov.br/QRCode/consultarNFCe.jsp";
                }
            }
            if (uf.equals("AP")) {
                if (ambiente.equals("2")) {
                    url = "https://www.sefaz.ap.gov.br/nfcehml/nfce.php";
                } else {
                    url = "https://www.sefaz.ap.gov.br/nfce/nfcep.php";
                }
            }
            if (uf.equals("DF")) {
                if (ambiente.equals("2")) {
                    url = "http://dec.fazenda.df.gov.br/ConsultarNFCe.aspx";
                } else {
                    url = "http://dec.fazenda.df.gov.br/ConsultarNFCe.aspx";
                }
            }
            if (uf.equals("ES")) {
                if (ambiente.equals("2")) {
                    url = "http://homologacao.sefaz.es.gov.br/ConsultaNFCe/qrcode.aspx";
                } else {
                    url = "http://app.sefaz.es.gov.br/ConsultaNFCe/qrcode.aspx";
                }
            }
            if (uf.equals("PB")) {
                if (ambiente.equals("2")) {
                    url = "http://www.receita.pb.gov.br/nfcehom";
                } else {
                    url = "http://www.receita.pb.gov.br/nfce";
                }
            }
            if (uf.equals("PI")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.pi.gov.br/nfce/qrcode";
                } else {
                    url = "http://www.sefaz.pi.gov.br/nfce/qrcode";
                }
            }
            if (uf.equals("RJ")) {
                if (ambiente.equals("2")) {
                    url = "http://www4.fazenda.rj.gov.br/consultaNFCe/QRCode";
                } else {
                    url = "http://www4.fazenda.rj.gov.br/consultaNFCe/QRCode";
                }
            }
            if (uf.equals("RN")) {
                if (ambiente.equals("2")) {
                    url = "http://hom.nfce.set.rn.gov.br/consultarNFCe.aspx";
                } else {
                    url = "http://nfce.set.rn.gov.br/consultarNFCe.aspx";
                }
            }
            if (uf.equals("RO")) {
                if (ambiente.equals("2")) {
                    url = "http://www.nfce.sefin.ro.gov.br/consultanfce/consulta.jsp";
                } else {
                    url = "http://www.nfce.sefin.ro.gov.br/consultanfce/consulta.jsp";
                }
            }
            if (uf.equals("RR")) {
                if (ambiente.equals("2")) {
                    url = "http://200.174.88.103:8080/nfce/servlet/qrcode";
                } else {
                    url = "https://www.sefaz.rr.gov.br/nfce/servlet/qrcode";
                }
            }
            // SC's block assigns the same value url already holds, so for either ambiente SC
            // returns the same result as an unknown code.
            if (uf.equals("SC")) {
                if (ambiente.equals("2")) {
                    url = "";
                } else {
                    url = "";
                }
            }
            if (uf.equals("SE")) {
                if (ambiente.equals("2")) {
                    url = "http://www.hom.nfe.se.gov.br/portal/consultarNFCe.jsp";
                } else {
                    url = "http://www.nfce.se.gov.br/portal/consultarNFCe.jsp";
                }
            }
            if (uf.equals("TO")) {
                if (ambiente.equals("2")) {
                    url = "http://homologacao.sefaz.to.gov.br/nfce/qrcode";
                } else {
                    url = "http://www.sefaz.to.gov.br/nfce/qrcode";
                }
            }

            // AM's two addresses differ in scheme as well as in path: the "2" address uses https
            // and the other uses http.
            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://sistemas.sefaz.am.gov.br/nfceweb-hom/consultarNFCe.jsp";
                } else {
                    url = "http://sistemas.sefaz.am.gov.br/nfceweb/consultarNFCe.jsp";
                }
            }
            if (uf.equals("BA")) {
                if (ambiente.equals("2")) {
                    url = "http://hnfe.sefaz.ba.gov.br/servicos/nfce/modulos/geral/NFCEC_consulta_chave_acesso.aspx";
                } else {
                    url = "http://nfe.sefaz.ba.gov.br/servicos/nfce/modulos/geral/NFCEC_consulta_chave_acesso.aspx";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "http://nfceh.sefaz.ce.gov.br/pages/ShowNFCe.html";
                } else {
                    url = "http://nfce.sefaz.ce.gov.br/pages/ShowNFCe.html";
                }
            }
            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "http://homolog.sefaz.go.gov.br/nfeweb/sites/nfce/danfeNFCe";
                } else {
                    url = "http://nfe.sefaz.go.gov.br/nfeweb/sites/nfce/danfeNFCe";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "https://nfce.fazenda.mg.gov.br/portalnfce/sistema/qrcode.xhtml";
                } else {
                    url = "https://nfce.fazenda.mg.gov.br/portalnfce/sistema/qrcode.xhtml";
                }
            }

            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "http://www.dfe.ms.gov.br/nfce/qrcode";
                } else {
                    url = "http://www.dfe.ms.gov.br/nfce/qrcode";
                }
            }
            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "http://homologacao.sefaz.mt.gov.br/nfce/consultanfce";
                } else {
                    url = "http://www.sefaz.mt.gov.br/nfce/consultanfce";
                }
            }
            // In both page lookups PE is tested by its own block; in the service lookups it is
            // served through the list.
            if (uf.equals("PE")) {
                if (ambiente.equals("2")) {
                    url = "http://nfcehomolog.sefaz.pe.gov.br/nfce/consulta";
                } else {
                    url = "http://nfce.sefaz.pe.gov.br/nfce/consulta";

                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "http://www.fazenda.pr.gov.br/nfce/qrcode/";
                } else {
                    url = "http://www.fazenda.pr.gov.br/nfce/qrcode/";
                }
            }
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "https://www.sefaz.rs.gov.br/NFCE/NFCE-COM.aspx";
                } else {
                    url = "https://www.sefaz.rs.gov.br/NFCE/NFCE-COM.aspx";
                }
            }

            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://www.homologacao.nfce.fazenda.sp.gov.br/qrcode";
                } else {
                    url = "https://www.nfce.fazenda.sp.gov.br/qrcode";
                }

            }
            // Returns the page address. For SC and for codes outside the twenty-seven tested, this
            // is the initial value.
            return url;
        } catch (Exception e) {
            // As in the other lookups, only the message of the caught exception survives in the
            // new one.
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }

    }

    /**
     * Returns a second per-state page address from its own table, tested code by code like the QR
     * lookup. The two tables share some entries, such as both MT addresses, so an edit to one does
     * not carry over to the other.
     */
    public String consultaNFCe() throws Exception {
        try {
            // Value returned for codes outside the twenty-seven tested below, and kept for SC.
            String url = "";

            // For eighteen of the twenty-seven codes both branches assign the same address, so
            // only PB, SE, TO, AM, BA, GO, MG, MT and SP depend on ambiente in this lookup.
            if (uf.equals("MA")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.ma.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.ma.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("PA")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefa.pa.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefa.pa.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("AC")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaznet.ac.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaznet.ac.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("AL")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.al.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.al.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("AP")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.ap.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.ap.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("DF")) {
                if (ambiente.equals("2")) {
                    url = "http://www.fazenda.df.gov.br/nfce/consulta";
                } else {
                    url = "http://www.fazenda.df.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("ES")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.es.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.es.gov.br/nfce/consulta";
                }
            }
            // PB's "2" address equals PB's "2" address in the QR lookup, while its other address
            // differs from the QR one.
            if (uf.equals("PB")) {
                if (ambiente.equals("2")) {
                    url = "http://www.receita.pb.gov.br/nfcehom";
                } else {
                    url = "http://www.receita.pb.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("PI")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.pi.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.pi.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("RJ")) {
                if (ambiente.equals("2")) {
                    url = "http://www.fazenda.rj.gov.br/nfce/consulta";
                } else {
                    url = "http://www.fazenda.rj.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("RN")) {
                if (ambiente.equals("2")) {
                    url = "http://www.set.rn.gov.br/nfce/consulta";
                } else {
                    url = "http://www.set.rn.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("RO")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefin.ro.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefin.ro.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("RR")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.rr.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.rr.gov.br/nfce/consulta";
                }
            }
            // As in the QR lookup, SC's block leaves url at its initial value for both
            // environments.
            if (uf.equals("SC")) {
                if (ambiente.equals("2")) {
                    url = "";
                } else {
                    url = "";
                }
            }

            if (uf.equals("SE")) {
                if (ambiente.equals("2")) {
                    url = "http://www.hom.nfe.se.gov.br/nfce/consulta";
                } else {
                    url = "http://www.nfce.se.gov.br/nfce/consulta";
                }
            }

            if (uf.equals("TO")) {
                if (ambiente.equals("2")) {
                    url = "http://homologacao.sefaz.to.gov.br/nfce/consulta.jsf";
                } else {
                    url = "http://www.sefaz.to.gov.br/nfce/consulta";
                }
            }

            // AM's "2" address uses https and its other address uses http, so the scheme changes
            // with ambiente here too.
            if (uf.equals("AM")) {
                if (ambiente.equals("2")) {
                    url = "https://sistemas.sefaz.am.gov.br/nfceweb-hom/formConsulta.do";
                } else {
                    url = "http://www.sefaz.am.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("BA")) {
                if (ambiente.equals("2")) {
                    url = "http://hinternet.sefaz.ba.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.ba.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("CE")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.ce.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.ce.gov.br/nfce/consulta";
                }
            }

            if (uf.equals("GO")) {
                if (ambiente.equals("2")) {
                    url = "http://www.nfce.go.gov.br/post/ver/214413/consulta-nfc-e-homologacao";
                } else {
                    url = "http://www.sefaz.go.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("MG")) {
                if (ambiente.equals("2")) {
                    url = "http://hnfce.fazenda.mg.gov.br/portalnfce";
                } else {
                    url = "http://nfce.fazenda.mg.gov.br/portalnfce";
                }
            }
            if (uf.equals("MS")) {
                if (ambiente.equals("2")) {
                    url = "http://www.dfe.ms.gov.br/nfce/consulta";
                } else {
                    url = "http://www.dfe.ms.gov.br/nfce/consulta";
                }
            }

            if (uf.equals("MT")) {
                if (ambiente.equals("2")) {
                    url = "http://homologacao.sefaz.mt.gov.br/nfce/consultanfce";
                } else {
                    url = "http://www.sefaz.mt.gov.br/nfce/consultanfce";
                }
            }
            // In this lookup both PE branches are equal, unlike in the QR lookup, where PE has two
            // different addresses.
            if (uf.equals("PE")) {
                if (ambiente.equals("2")) {
                    url = "http://nfce.sefaz.pe.gov.br/nfce/consulta";
                } else {
                    url = "http://nfce.sefaz.pe.gov.br/nfce/consulta";

                }
            }
            if (uf.equals("PR")) {
                if (ambiente.equals("2")) {
                    url = "http://www.fazenda.pr.gov.br/nfce/consulta";
                } else {
                    url = "http://www.fazenda.pr.gov.br/nfce/consulta";
                }
            }
            if (uf.equals("RS")) {
                if (ambiente.equals("2")) {
                    url = "http://www.sefaz.rs.gov.br/nfce/consulta";
                } else {
                    url = "http://www.sefaz.rs.gov.br/nfce/consulta";
                }
            }

            if (uf.equals("SP")) {
                if (ambiente.equals("2")) {
                    url = "https://www.homologacao.nfce.fazenda.sp.gov.br/consulta";
                } else {
                    url = "https://www.nfce.fazenda.sp.gov.br/consulta";
                }

            }
            // Returns the chosen page address, or the initial value for SC and for unknown codes;
            // neither case raises an exception.
            return url;
        } catch (Exception e) {
            // A NullPointerException from an unset field is rethrown as a plain Exception that
            // carries only the original message after the fixed prefix.
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }
    }
}
