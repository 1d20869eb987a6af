/*
 * Maps a configured environment flag and a state code to the host name or full web-service URL for
 * each kind of request, keeping no other state and calling nothing outside java.lang. Callers set
 * both values through the two setters, then call any lookup method; each lookup reads the fields
 * afresh, so changing a setting affects only later calls. Exactly "2" picks the homologation
 * address and every other value picks production. State-dependent lookups test a shared group
 * list, then individual state codes, and return an empty string when nothing matches. Each lookup
 * turns any failure into a checked Exception whose message starts with a fixed Portuguese prefix.
 */
package br.com.ixlera.dfe.util;

/**
 * No constructor is declared, so a new instance starts with both fields null, and every lookup
 * that reaches a null field fails through its catch block.
 */
public class NfeUrlWebService {

    /**
     * Environment flag, compared with equals against the literal "2"; the test is exact and case-
     * and whitespace-sensitive, so "2" means homologation while "1", "02", " 2" or "" all fall to
     * the production branch.
     */
    private String ambiente;
    /**
     * Two-letter state code read by the state-dependent lookups; ServidorDistribuicaoSefaz,
     * NfeConsultaDest, RecepcaoEventoDfe, RecepcaoEvento4Dfe, NFeDistribuicaoDFe and
     * RecepcaoEventoDfeRt never read it. Matching is case-sensitive, so "sp" matches no branch and
     * yields an empty string.
     */
    private String uf;

    /**
     * Stores the value without checking it; a bad value only shows up later, as a production
     * fallback or as a wrapped exception from a lookup.
     */
    public void setAmbiente(String ambiente){
        this.ambiente = ambiente;
    }

    /**
     * Stores the code as given, without trimming or upper-casing, so callers must pass the exact
     * uppercase form the lookups compare against.
     */
    public void setUf(String uf){
        this.uf = uf;
    }

    /**
     * Returns a bare host name with no scheme or path, chosen only from the environment flag. For
     * "2" it matches the host in NFeDistribuicaoSefaz's homologation URL; for production it
     * differs from that method's production host.
     */
    public String ServidorDistribuicaoSefaz() throws Exception {
        // The try block exists so a null environment surfaces as a checked Exception with the
        // shared message prefix, not as an unchecked NullPointerException.
        try{
            String url = "";

            // Calling equals on the field is what throws when setAmbiente was never called; any
            // non-null value other than "2" goes to the else branch.
            if (ambiente.equals("2")){
                url = "hom1.nfe.fazenda.gov.br";
            }
            else{
                url = "nfe.fazenda.gov.br";
            }
            return url;
        }
        catch(Exception e){
            // The original is not attached as a cause, so only its message text reaches the caller
            // and the first stack trace is lost.
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns a bare host name, with no scheme or path, for the configured state and environment.
     * The group lists and per-state checks match those of the URL lookups that follow, so state
     * coverage is the same; only the form of the result differs.
     */
    public String ServidorSefaz() throws Exception {
        try{
            // Starts empty so that a state matching no branch returns "" rather than null.
            String url = "";

            // Membership is a substring test on a comma-and-space separated list. Letter pairs
            // never span a separator, so a two-letter uppercase code matches only a code listed
            // here; for example "MA" matches while "AM" does not.
            String matrix1 = "MA, PA";
            // Calling contains with a null state throws before the environment is read, so the
            // catch block reports a missing state even when the environment was set.
            if (matrix1.contains(uf)){
                // The environment is read only inside a matched branch. With an unmatched state
                // and a null environment, the method returns "" without raising anything.
                if (ambiente.equals("2")){
                    url = "hom.sefazvirtual.fazenda.gov.br";
                }
                else{
                    url = "www.sefazvirtual.fazenda.gov.br";
                }
            }

            // The second group lists fourteen codes that all share one host per environment. None
            // of them appears in the first group or among the single-state checks below.
            String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
            // These tests are independent ifs rather than an else-if chain, so a later match would
            // overwrite an earlier one. The lists are disjoint, so at most one branch assigns for
            // any two-letter code.
            if (matrix2.contains(uf)){
                if (ambiente.equals("2")){
                    url = "nfe-homologacao.svrs.rs.gov.br";
                }
                else{
                    url = "nfe.svrs.rs.gov.br";
                }
            }

            // From here on each state gets its own equals test, which is exact, unlike the
            // substring group tests above.
            if (uf.equals("AM")){
                if (ambiente.equals("2")){
                    url = "homnfe.sefaz.am.gov.br";
                }
                else{
                    url = "nfe.sefaz.am.gov.br";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "hnfe.sefaz.ba.gov.br";
                }
                else{
                    url = "nfe.sefaz.ba.gov.br";
                }
            }

            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "nfeh.sefaz.ce.gov.br";
                }
                else{
                    url = "nfe.sefaz.ce.gov.br";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "homolog.sefaz.go.gov.br";
                }
                else{
                    url = "nfe.sefaz.go.gov.br";
                }
            }

            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "hnfe.fazenda.mg.gov.br";
                }
                else{
                    url = "nfe.fazenda.mg.gov.br";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "hom.nfe.sefaz.ms.gov.br";
                }
                else{
                    url = "nfe.sefaz.ms.gov.br";
                }
            }

            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "homologacao.sefaz.mt.gov.br";
                }
                else{
                    url = "nfe.sefaz.mt.gov.br";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "nfehomolog.sefaz.pe.gov.br";
                }
                else{
                    url = "nfe.sefaz.pe.gov.br";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "homologacao.nfe.sefa.pr.gov.br";
                }
                else{
                    url = "nfe.sefa.pr.gov.br";
                }
            }

            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "nfe-homologacao.sefazrs.rs.gov.br";
                }
                else{
                    url = "nfe.sefazrs.rs.gov.br";
                }
            }

            // Trace: state "SP", environment "2" fails both group tests and every earlier equals,
            // matches here, and takes the homologation host; "SP" with "1" takes the production
            // host instead.
            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "homologacao.nfe.fazenda.sp.gov.br";
                }
                else{
                    url = "nfe.fazenda.sp.gov.br";
                }
            }

            // Reached with "" when the state matched nothing, so a caller has to treat an empty
            // result as an unsupported state, because no exception is raised for that case.
            return url;
        }
        catch (Exception e)
        {
            // The message text is the prefix followed by the original message. Callers that parse
            // messages should note that the later single-endpoint methods use a slightly different
            // prefix.
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns a full https URL for the protocol-query service. Path shapes differ by state (some
     * end in .asmx, some in a servlet path, some with a WSDL query string), so each branch holds
     * the whole literal rather than joining a host and a common path.
     */
    public String NfeConsultaProtocolo() throws Exception {
        try{
            String url = "";

            // The group lists are declared again inside each method instead of being shared, so
            // adding a state to a group means editing every lookup method separately.
            String matrix1 = "MA, PA";
            if (matrix1.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://hom.sefazvirtual.fazenda.gov.br/NFeConsultaProtocolo4/NFeConsultaProtocolo4.asmx";
                }
                else{
                    url = "https://www.sefazvirtual.fazenda.gov.br/NFeConsultaProtocolo4/NFeConsultaProtocolo4.asmx";
                }
            }

            String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
            // In this method the second group's path names the service NfeConsulta, unlike the
            // first group's NFeConsultaProtocolo4, so the service name cannot be derived from the
            // method name.
            if (matrix2.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.svrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                }
                else{
                    url = "https://nfe.svrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                }
            }

            if (uf.equals("AM")){
                if (ambiente.equals("2")){
                    url = "https://homnfe.sefaz.am.gov.br/services2/services/NfeConsulta4";
                }
                else{
                    url = "https://nfe.sefaz.am.gov.br/services2/services/NfeConsulta4";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.sefaz.ba.gov.br/webservices/NFeConsultaProtocolo4/NFeConsultaProtocolo4.asmx";
                }
                else{
                    url = "https://nfe.sefaz.ba.gov.br/webservices/NFeConsultaProtocolo4/NFeConsultaProtocolo4.asmx";
                }
            }

            // The homologation literal for this state ends in an uppercase WSDL query and the
            // production literal in a lowercase one; any comparison on the returned string must
            // allow for that.
            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "https://nfeh.sefaz.ce.gov.br/nfe4/services/NFeConsultaProtocolo4?WSDL";
                }
                else{
                    url = "https://nfe.sefaz.ce.gov.br/nfe4/services/NFeConsultaProtocolo4?wsdl";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeConsultaProtocolo4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeConsultaProtocolo4?wsdl";
                }
            }

            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.fazenda.mg.gov.br/nfe2/services/NFeConsultaProtocolo4";
                }
                else{
                    url = "https://nfe.fazenda.mg.gov.br/nfe2/services/NFeConsultaProtocolo4";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "https://hom.nfe.sefaz.ms.gov.br/ws/NFeConsultaProtocolo4";
                }
                else{
                    url = "https://nfe.sefaz.ms.gov.br/ws/NFeConsultaProtocolo4";
                }
            }

            // This state's paths carry a version segment and a WSDL query, and the service is
            // named NfeConsulta4, so this branch follows neither group's pattern.
            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.sefaz.mt.gov.br/nfews/v2/services/NfeConsulta4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.mt.gov.br/nfews/v2/services/NfeConsulta4?wsdl";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "https://nfehomolog.sefaz.pe.gov.br/nfe-service/services/NFeConsultaProtocolo4";
                }
                else{
                    url = "https://nfe.sefaz.pe.gov.br/nfe-service/services/NFeConsultaProtocolo4";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.sefa.pr.gov.br/nfe/NFeConsultaProtocolo4?wsdl";
                }
                else{
                    url = "https://nfe.sefa.pr.gov.br/nfe/NFeConsultaProtocolo4?wsdl";
                }
            }

            // This state has its own branch separate from the second group; its path has the same
            // shape as that group's but sits on a different host, so it is not listed there.
            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.sefazrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                }
                else{
                    url = "https://nfe.sefazrs.rs.gov.br/ws/NfeConsulta/NfeConsulta4.asmx";
                }
            }

            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.fazenda.sp.gov.br/ws/nfeconsultaprotocolo4.asmx";
                }
                else{
                    url = "https://nfe.fazenda.sp.gov.br/ws/nfeconsultaprotocolo4.asmx";
                }
            }

            // As in every state lookup, an uncovered or wrongly cased state yields "" here instead
            // of an error.
            return url;
        }
        catch(Exception e){
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns the status-service URL, chosen by the same group-then-state order. Trace: state
     * "DF", environment "1" misses the first group, matches the second, takes the production
     * branch, and passes every later equals test unchanged.
     */
    public String NfeStatusServico() throws Exception {
        try{
            String url = "";

            String matrix1 = "MA, PA";
            // A null state throws here, on the first group test, whatever the environment is.
            if (matrix1.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://hom.sefazvirtual.fazenda.gov.br/NFeStatusServico4/NFeStatusServico4.asmx";
                }
                else{
                    url = "https://www.sefazvirtual.fazenda.gov.br/NFeStatusServico4/NFeStatusServico4.asmx";
                }
            }

            String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
            if (matrix2.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.svrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                }
                else{
                    url = "https://nfe.svrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                }
            }

            // Each of the single-state branches below sets both environments, so the chosen state
            // alone decides which literal pair is used.
            if (uf.equals("AM")){
                if (ambiente.equals("2")){
                    url = "https://homnfe.sefaz.am.gov.br/services2/services/NfeStatusServico4";
                }
                else{
                    url = "https://nfe.sefaz.am.gov.br/services2/services/NfeStatusServico4";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.sefaz.ba.gov.br/webservices/NFeStatusServico4/NFeStatusServico4.asmx";
                }
                else{
                    url = "https://nfe.sefaz.ba.gov.br/webservices/NFeStatusServico4/NFeStatusServico4.asmx";
                }
            }

            // As in the other lookups, the homologation literal for this state uses an uppercase
            // WSDL query and the production one a lowercase query.
            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "https://nfeh.sefaz.ce.gov.br/nfe4/services/NFeStatusServico4?WSDL";
                }
                else{
                    url = "https://nfe.sefaz.ce.gov.br/nfe4/services/NFeStatusServico4?wsdl";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeStatusServico4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeStatusServico4?wsdl";
                }
            }

            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.fazenda.mg.gov.br/nfe2/services/NFeStatusServico4";
                }
                else{
                    url = "https://nfe.fazenda.mg.gov.br/nfe2/services/NFeStatusServico4";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "https://hom.nfe.sefaz.ms.gov.br/ws/NFeStatusServico4";
                }
                else{
                    url = "https://nfe.sefaz.ms.gov.br/ws/NFeStatusServico4";
                }
            }

            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.sefaz.mt.gov.br/nfews/v2/services/NfeStatusServico4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.mt.gov.br/nfews/v2/services/NfeStatusServico4?wsdl";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "https://nfehomolog.sefaz.pe.gov.br/nfe-service/services/NFeStatusServico4";
                }
                else{
                    url = "https://nfe.sefaz.pe.gov.br/nfe-service/services/NFeStatusServico4";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.sefa.pr.gov.br/nfe/NFeStatusServico4?wsdl";
                }
                else{
                    url = "https://nfe.sefa.pr.gov.br/nfe/NFeStatusServico4?wsdl";
                }
            }

            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.sefazrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                }
                else{
                    url = "https://nfe.sefazrs.rs.gov.br/ws/NfeStatusServico/NfeStatusServico4.asmx";
                }
            }

            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.fazenda.sp.gov.br/ws/nfestatusservico4.asmx";
                }
                else{
                    url = "https://nfe.fazenda.sp.gov.br/ws/nfestatusservico4.asmx";
                }
            }
            // No blank line separates the last branch from the return, but the flow is the same:
            // the value assigned by the single matching branch, or "".
            return url;
        }
        catch(Exception e){
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns the authorization-service URL. Group membership and per-state branches match the
     * other URL lookups, so a state supported here is supported by the status, protocol, return,
     * inutilization and event lookups as well.
     */
    public String NFeAutorizacao() throws Exception {
        try{
            String url = "";

            String matrix1 = "MA, PA";
            // Trace: state "PA", environment "2" matches this first group and takes its
            // homologation URL; none of the later tests match "PA", so that value is returned.
            if (matrix1.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://hom.sefazvirtual.fazenda.gov.br/NFeAutorizacao4/NFeAutorizacao4.asmx";
                }
                else{
                    url = "https://www.sefazvirtual.fazenda.gov.br/NFeAutorizacao4/NFeAutorizacao4.asmx";
                }
            }

            String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
            if (matrix2.contains(uf)){
                if (ambiente.equals("2")){
                    // The second group's directory segment here is NfeAutorizacao while the file
                    // is NFeAutorizacao4.asmx; the case difference is kept exactly as written,
                    // because path case can matter on the server side.
                    url = "https://nfe-homologacao.svrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                }
                else{
                    url = "https://nfe.svrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                }
            }

            if (uf.equals("AM")){
                if (ambiente.equals("2")){
                    url = "https://homnfe.sefaz.am.gov.br/services2/services/NfeAutorizacao4";
                }
                else{
                    url = "https://nfe.sefaz.am.gov.br/services2/services/NfeAutorizacao4";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.sefaz.ba.gov.br/webservices/NFeAutorizacao4/NFeAutorizacao4.asmx";
                }
                else{
                    url = "https://nfe.sefaz.ba.gov.br/webservices/NFeAutorizacao4/NFeAutorizacao4.asmx";
                }
            }

            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "https://nfeh.sefaz.ce.gov.br/nfe4/services/NFeAutorizacao4?WSDL";
                }
                else{
                    url = "https://nfe.sefaz.ce.gov.br/nfe4/services/NFeAutorizacao4?wsdl";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeAutorizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeAutorizacao4?wsdl";
                }
            }

            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.fazenda.mg.gov.br/nfe2/services/NFeAutorizacao4";
                }
                else{
                    url = "https://nfe.fazenda.mg.gov.br/nfe2/services/NFeAutorizacao4";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "https://hom.nfe.sefaz.ms.gov.br/ws/NFeAutorizacao4";
                }
                else{
                    url = "https://nfe.sefaz.ms.gov.br/ws/NFeAutorizacao4";
                }
            }

            // Here this state's service segment is NfeAutorizacao4, unlike the NFe prefix used by
            // several other states; each literal has to be copied exactly.
            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.sefaz.mt.gov.br/nfews/v2/services/NfeAutorizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.mt.gov.br/nfews/v2/services/NfeAutorizacao4?wsdl";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "https://nfehomolog.sefaz.pe.gov.br/nfe-service/services/NFeAutorizacao4";
                }
                else{
                    url = "https://nfe.sefaz.pe.gov.br/nfe-service/services/NFeAutorizacao4";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.sefa.pr.gov.br/nfe/NFeAutorizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefa.pr.gov.br/nfe/NFeAutorizacao4?wsdl";
                }
            }

            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.sefazrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                }
                else{
                    url = "https://nfe.sefazrs.rs.gov.br/ws/NfeAutorizacao/NFeAutorizacao4.asmx";
                }
            }

            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.fazenda.sp.gov.br/ws/nfeautorizacao4.asmx";
                }
                else{
                    url = "https://nfe.fazenda.sp.gov.br/ws/nfeautorizacao4.asmx";
                }
            }
            return url;
        }
        catch(Exception e){
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns the authorization-return URL with the same selection order. Each state's literal
     * follows that state's pattern in NFeAutorizacao, with RetAutorizacao in place of Autorizacao.
     */
    public String NFeRetAutorizacao() throws Exception {
        try{
            String url = "";

            String matrix1 = "MA, PA";
            // The first group test here repeats the one in every other lookup; the group lists
            // must be kept identical across methods for states to resolve consistently.
            if (matrix1.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://hom.sefazvirtual.fazenda.gov.br/NFeRetAutorizacao4/NFeRetAutorizacao4.asmx";
                }
                else{
                    url = "https://www.sefazvirtual.fazenda.gov.br/NFeRetAutorizacao4/NFeRetAutorizacao4.asmx";
                }
            }

            String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
            if (matrix2.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.svrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                }
                else{
                    url = "https://nfe.svrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                }
            }

            if (uf.equals("AM")){
                if (ambiente.equals("2")){
                    url = "https://homnfe.sefaz.am.gov.br/services2/services/NfeRetAutorizacao4";
                }
                else{
                    url = "https://nfe.sefaz.am.gov.br/services2/services/NfeRetAutorizacao4";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.sefaz.ba.gov.br/webservices/NFeRetAutorizacao4/NFeRetAutorizacao4.asmx";
                }
                else{
                    url = "https://nfe.sefaz.ba.gov.br/webservices/NFeRetAutorizacao4/NFeRetAutorizacao4.asmx";
                }
            }

            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "https://nfeh.sefaz.ce.gov.br/nfe4/services/NFeRetAutorizacao4?WSDL";
                }
                else{
                    url = "https://nfe.sefaz.ce.gov.br/nfe4/services/NFeRetAutorizacao4?wsdl";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeRetAutorizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeRetAutorizacao4?wsdl";
                }
            }

            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.fazenda.mg.gov.br/nfe2/services/NFeRetAutorizacao4";
                }
                else{
                    url = "https://nfe.fazenda.mg.gov.br/nfe2/services/NFeRetAutorizacao4";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "https://hom.nfe.sefaz.ms.gov.br/ws/NFeRetAutorizacao4";
                }
                else{
                    url = "https://nfe.sefaz.ms.gov.br/ws/NFeRetAutorizacao4";
                }
            }

            // Service segments for this state use the Nfe prefix with a WSDL query, as in its
            // other branches.
            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.sefaz.mt.gov.br/nfews/v2/services/NfeRetAutorizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.mt.gov.br/nfews/v2/services/NfeRetAutorizacao4?wsdl";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "https://nfehomolog.sefaz.pe.gov.br/nfe-service/services/NFeRetAutorizacao4";
                }
                else{
                    url = "https://nfe.sefaz.pe.gov.br/nfe-service/services/NFeRetAutorizacao4";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.sefa.pr.gov.br/nfe/NFeRetAutorizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefa.pr.gov.br/nfe/NFeRetAutorizacao4?wsdl";
                }
            }

            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.sefazrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                }
                else{
                    url = "https://nfe.sefazrs.rs.gov.br/ws/NfeRetAutorizacao/NFeRetAutorizacao4.asmx";
                }
            }

            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.fazenda.sp.gov.br/ws/nferetautorizacao4.asmx";
                }
                else{
                    url = "https://nfe.fazenda.sp.gov.br/ws/nferetautorizacao4.asmx";
                }
            }
            // Returns the matched URL, or "" for a state outside every list.
            return url;
        }
        catch(Exception e){
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns the inutilization-service URL with the same group and state selection as the other
     * lookups.
     */
    public String NfeInutilizacao() throws Exception {
        try{
            String url = "";

            String matrix1 = "MA, PA";
            if(matrix1.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://hom.sefazvirtual.fazenda.gov.br/NFeInutilizacao4/NFeInutilizacao4.asmx";
                }
                else{
                    url = "https://www.sefazvirtual.fazenda.gov.br/NFeInutilizacao4/NFeInutilizacao4.asmx";
                }
            }

            String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
            // For the second group and for RS, the paths here are fully lowercase, unlike the
            // mixed case in the other lookups; the literals are kept exactly as written.
            if(matrix2.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.svrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                }
                else{
                    url = "https://nfe.svrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                }
            }

            if (uf.equals("AM")){
                if (ambiente.equals("2")){
                    url = "https://homnfe.sefaz.am.gov.br/services2/services/NfeInutilizacao4";
                }
                else{
                    url = "https://nfe.sefaz.am.gov.br/services2/services/NfeInutilizacao4";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.sefaz.ba.gov.br/webservices/NFeInutilizacao4/NFeInutilizacao4.asmx";
                }
                else{
                    url = "https://nfe.sefaz.ba.gov.br/webservices/NFeInutilizacao4/NFeInutilizacao4.asmx";
                }
            }

            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "https://nfeh.sefaz.ce.gov.br/nfe4/services/NFeInutilizacao4?WSDL";
                }
                else{
                    url = "https://nfe.sefaz.ce.gov.br/nfe4/services/NFeInutilizacao4?wsdl";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeInutilizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeInutilizacao4?wsdl";
                }
            }

            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.fazenda.mg.gov.br/nfe2/services/NFeInutilizacao4";
                }
                else{
                    url = "https://nfe.fazenda.mg.gov.br/nfe2/services/NFeInutilizacao4";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "https://hom.nfe.sefaz.ms.gov.br/ws/NFeInutilizacao4";
                }
                else{
                    url = "https://nfe.sefaz.ms.gov.br/ws/NFeInutilizacao4";
                }
            }

            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.sefaz.mt.gov.br/nfews/v2/services/NfeInutilizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.mt.gov.br/nfews/v2/services/NfeInutilizacao4?wsdl";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "https://nfehomolog.sefaz.pe.gov.br/nfe-service/services/NFeInutilizacao4";
                }
                else{
                    url = "https://nfe.sefaz.pe.gov.br/nfe-service/services/NFeInutilizacao4";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.sefa.pr.gov.br/nfe/NFeInutilizacao4?wsdl";
                }
                else{
                    url = "https://nfe.sefa.pr.gov.br/nfe/NFeInutilizacao4?wsdl";
                }
            }

            // This branch shares the lowercase path shape of the second group but sits on this
            // state's own host.
            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.sefazrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                }
                else{
                    url = "https://nfe.sefazrs.rs.gov.br/ws/nfeinutilizacao/nfeinutilizacao4.asmx";
                }
            }

            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.fazenda.sp.gov.br/ws/nfeinutilizacao4.asmx";
                }
                else{
                    url = "https://nfe.fazenda.sp.gov.br/ws/nfeinutilizacao4.asmx";
                }
            }
            // Empty result for an unmatched state, as in the other lookups.
            return url;
        }
        catch(Exception e){
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns the event-reception URL for the configured state. For any state in the second group
     * it yields the same pair of URLs that RecepcaoEventoDfeRt returns regardless of state.
     */
    public String RecepcaoEvento() throws Exception {
        try{
            String url = "";

            String matrix1 = "MA, PA";
            if (matrix1.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://hom.sefazvirtual.fazenda.gov.br/NFeRecepcaoEvento4/NFeRecepcaoEvento4.asmx";
                }
                else{
                    url = "https://www.sefazvirtual.fazenda.gov.br/NFeRecepcaoEvento4/NFeRecepcaoEvento4.asmx";
                }
            }

            String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
            // These are the same two literals RecepcaoEventoDfeRt returns, so the two must be
            // changed together if either changes.
            if (matrix2.contains(uf)){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.svrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                }
                else{
                    url = "https://nfe.svrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                }
            }

            // This state's service segment has no NFe prefix here (RecepcaoEvento4), unlike its
            // segments in the other lookups.
            if (uf.equals("AM")){
                if (ambiente.equals("2")){
                    url = "https://homnfe.sefaz.am.gov.br/services2/services/RecepcaoEvento4";
                }
                else{
                    url = "https://nfe.sefaz.am.gov.br/services2/services/RecepcaoEvento4";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.sefaz.ba.gov.br/webservices/NFeRecepcaoEvento4/NFeRecepcaoEvento4.asmx";
                }
                else{
                    url = "https://nfe.sefaz.ba.gov.br/webservices/NFeRecepcaoEvento4/NFeRecepcaoEvento4.asmx";
                }
            }

            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "https://nfeh.sefaz.ce.gov.br/nfe4/services/NFeRecepcaoEvento4?WSDL";
                }
                else{
                    url = "https://nfe.sefaz.ce.gov.br/nfe4/services/NFeRecepcaoEvento4?wsdl";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/NFeRecepcaoEvento4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/NFeRecepcaoEvento4?wsdl";
                }
            }

            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.fazenda.mg.gov.br/nfe2/services/NFeRecepcaoEvento4";
                }
                else{
                    url = "https://nfe.fazenda.mg.gov.br/nfe2/services/NFeRecepcaoEvento4";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "https://hom.nfe.sefaz.ms.gov.br/ws/NFeRecepcaoEvento4";
                }
                else{
                    url = "https://nfe.sefaz.ms.gov.br/ws/NFeRecepcaoEvento4";
                }
            }

            // This state's event path also drops the Nfe prefix and keeps the version segment and
            // WSDL query.
            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.sefaz.mt.gov.br/nfews/v2/services/RecepcaoEvento4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.mt.gov.br/nfews/v2/services/RecepcaoEvento4?wsdl";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "https://nfehomolog.sefaz.pe.gov.br/nfe-service/services/NFeRecepcaoEvento4";
                }
                else{
                    url = "https://nfe.sefaz.pe.gov.br/nfe-service/services/NFeRecepcaoEvento4";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.sefa.pr.gov.br/nfe/NFeRecepcaoEvento4?wsdl";
                }
                else{
                    url = "https://nfe.sefa.pr.gov.br/nfe/NFeRecepcaoEvento4?wsdl";
                }
            }

            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "https://nfe-homologacao.sefazrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                }
                else{
                    url = "https://nfe.sefazrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
                }
            }

            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.fazenda.sp.gov.br/ws/nferecepcaoevento4.asmx";
                }
                else{
                    url = "https://nfe.fazenda.sp.gov.br/ws/nferecepcaoevento4.asmx";
                }
            }
            // Returns the selected URL or "" when no list or equals test matched.
            return url;
        }
        catch(Exception e){
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns the registry-query URL. Unlike the other lookups it first rejects a set of states by
     * throwing, uses different groupings, and gives some states the same URL in both environments.
     */
    public String NfeConsultaCadastro() throws Exception {
        try{
            String url = "";

            // Checked before any assignment, so a listed state never reaches the branches below.
            // The list holds ten codes and includes PA and AM, which other lookups do support.
            String matrix0 = "PA, AM, AL, AP, DF, PI, RJ, RO, SE, TO";
            if (matrix0.contains(uf)){
                // Thrown inside the try, so it is caught by this method's own catch and rethrown
                // with the prefix, giving a message of the prefix followed by this sentence.
                throw new Exception("Estado não possui Consulta Cadastro.");
            }

            // This group is unrelated to the second group of the other lookups: it holds four
            // codes that share one registry host, and the other codes of that second group are
            // either rejected above or handled individually.
            String matrix1 = "AC, RN, PB, SC";
            if (matrix1.contains(uf)){
                // For this group the homologation path ends in cadconsultacadastro2 and the
                // production path in cadconsultacadastro4, so the environment changes the service
                // version as well as the URL.
                if (ambiente.equals("2")){
                    url = "https://cad.svrs.rs.gov.br/ws/cadconsultacadastro/cadconsultacadastro2.asmx";
                }
                else{
                    url = "https://cad.svrs.rs.gov.br/ws/cadconsultacadastro/cadconsultacadastro4.asmx";
                }
            }

            if (uf.equals("BA")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.sefaz.ba.gov.br/webservices/CadConsultaCadastro4/CadConsultaCadastro4.asmx";
                }
                else{
                    url = "https://nfe.sefaz.ba.gov.br/webservices/CadConsultaCadastro4/CadConsultaCadastro4.asmx";
                }
            }

            if (uf.equals("CE")){
                if (ambiente.equals("2")){
                    url = "https://nfeh.sefaz.ce.gov.br/nfe4/services/CadConsultaCadastro4?WSDL";
                }
                else{
                    url = "https://nfe.sefaz.ce.gov.br/nfe4/services/CadConsultaCadastro4?wsdl";
                }
            }

            // Both branches assign the same literal, so for this state the environment flag has no
            // effect on the result.
            if (uf.equals("ES")){
                if (ambiente.equals("2")){
                    url = "https://app.sefaz.es.gov.br/ConsultaCadastroService/CadConsultaCadastro2.asmx";
                }
                else{
                    url = "https://app.sefaz.es.gov.br/ConsultaCadastroService/CadConsultaCadastro2.asmx";
                }
            }

            if (uf.equals("GO")){
                if (ambiente.equals("2")){
                    url = "https://homolog.sefaz.go.gov.br/nfe/services/CadConsultaCadastro4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.go.gov.br/nfe/services/CadConsultaCadastro4?wsdl";
                }
            }

            // Both branches hold identical URLs here too, so for this state the environment flag
            // has no effect on the result.
            if (uf.equals("MA")){
                if (ambiente.equals("2")){
                    url = "https://sistemas.sefaz.ma.gov.br/wscadastro/CadConsultaCadastro2?wsdl";
                }
                else{
                    url = "https://sistemas.sefaz.ma.gov.br/wscadastro/CadConsultaCadastro2?wsdl";
                }
            }

            // This state's paths end in a lowercase cadconsultacadastro2 in both environments,
            // unlike its version-4 segments in the other lookups.
            if (uf.equals("MG")){
                if (ambiente.equals("2")){
                    url = "https://hnfe.fazenda.mg.gov.br/nfe2/services/cadconsultacadastro2";
                }
                else{
                    url = "https://nfe.fazenda.mg.gov.br/nfe2/services/cadconsultacadastro2";
                }
            }

            if (uf.equals("MS")){
                if (ambiente.equals("2")){
                    url = "https://hom.nfe.sefaz.ms.gov.br/ws/CadConsultaCadastro4";
                }
                else{
                    url = "https://nfe.sefaz.ms.gov.br/ws/CadConsultaCadastro4";
                }
            }

            if (uf.equals("MT")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.sefaz.mt.gov.br/nfews/v2/services/CadConsultaCadastro4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.mt.gov.br/nfews/v2/services/CadConsultaCadastro4?wsdl";
                }
            }

            if (uf.equals("PE")){
                if (ambiente.equals("2")){
                    url = "https://nfehomolog.sefaz.pe.gov.br/nfe-service/services/CadConsultaCadastro4?wsdl";
                }
                else{
                    url = "https://nfe.sefaz.pe.gov.br/nfe-service/services/CadConsultaCadastro4?wsdl";
                }
            }

            if (uf.equals("PR")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.sefa.pr.gov.br/nfe/CadConsultaCadastro4?wsdl";
                }
                else{
                    url = "https://nfe.sefa.pr.gov.br/nfe/CadConsultaCadastro4?wsdl";
                }
            }

            // Like the four-state group, this state uses a version-2 path in homologation and a
            // version-4 path in production.
            if (uf.equals("RS")){
                if (ambiente.equals("2")){
                    url = "https://cad.sefazrs.rs.gov.br/ws/cadconsultacadastro/cadconsultacadastro2.asmx";
                }
                else{
                    url = "https://cad.sefazrs.rs.gov.br/ws/cadconsultacadastro/cadconsultacadastro4.asmx";
                }
            }

            if (uf.equals("SP")){
                if (ambiente.equals("2")){
                    url = "https://homologacao.nfe.fazenda.sp.gov.br/ws/cadconsultacadastro4.asmx";
                }
                else{
                    url = "https://nfe.fazenda.sp.gov.br/ws/cadconsultacadastro4.asmx";
                }
            }
            // A state that is neither rejected above nor matched by any branch, such as RR, falls
            // through to "" here without an exception.
            return url;
        }
        catch(Exception e){
            // For a rejected state the final message holds the prefix followed by the rejection
            // text.
            throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
        }
    }

    /**
     * Returns one of two fixed URLs chosen only by the environment flag; the state is not read, so
     * this lookup works even when setUf was never called.
     */
    public String NfeConsultaDest() throws Exception {
        try {
            String url = "";

            if (ambiente.equals("2")){
                url = "https://hom.nfe.fazenda.gov.br/NFeConsultaDest/NFeConsultaDest.asmx";
            }
            else{
                url = "https://www.nfe.fazenda.gov.br/NFeConsultaDest/NFeConsultaDest.asmx";
            }
            return url;
        }
        catch (Exception e){
            // This prefix omits "do", unlike the state lookups above, so message checks must allow
            // for both forms.
            throw new Exception("Erro ao pegar Url WebService: " + e.getMessage());
        }
    }

    /**
     * Fixed pair of URLs chosen by the environment flag alone. With a null environment, equals
     * throws and the catch rethrows with the short prefix.
     */
    public String RecepcaoEventoDfe() throws Exception {
        try {
            String url = "";

            if (ambiente.equals("2")){
                url = "https://hom.nfe.fazenda.gov.br/RecepcaoEvento/RecepcaoEvento.asmx";
            }
            else{
                url = "https://www.nfe.fazenda.gov.br/RecepcaoEvento/RecepcaoEvento.asmx";
            }
            return url;
        }
        catch (Exception e){
            throw new Exception("Erro ao pegar Url WebService: " + e.getMessage());
        }
    }

    /**
     * Environment-only lookup for the version-4 event service. Its homologation host matches the
     * one ServidorDistribuicaoSefaz returns for "2".
     */
    public String RecepcaoEvento4Dfe() throws Exception {
        try {
            String url = "";

            if (ambiente.equals("2")){
                url = "https://hom1.nfe.fazenda.gov.br/NFeRecepcaoEvento4/NFeRecepcaoEvento4.asmx";
            }
            else{
                url = "https://www.nfe.fazenda.gov.br/NFeRecepcaoEvento4/NFeRecepcaoEvento4.asmx";
            }
            // The blank line before the closing brace changes nothing; the URL picked above is
            // returned directly.
            return url;

        }
        catch (Exception e){
            throw new Exception("Erro ao pegar Url WebService: " + e.getMessage());
        }
    }

    /**
     * Environment-only lookup for the distribution service. The homologation URL's host equals
     * what ServidorDistribuicaoSefaz returns for "2"; the production host differs from that
     * method's production result.
     */
    public String NFeDistribuicaoDFe() throws Exception {
        try {
            String url = "";

            if (ambiente.equals("2")){
                url = "https://hom1.nfe.fazenda.gov.br/NFeDistribuicaoDFe/NFeDistribuicaoDFe.asmx";
            }
            else{
                url = "https://www1.nfe.fazenda.gov.br/NFeDistribuicaoDFe/NFeDistribuicaoDFe.asmx";
            }
            return url;
        }
        catch (Exception e){
            throw new Exception("Erro ao pegar Url WebService: " + e.getMessage());
        }
    }

    /**
     * Always returns the second-group event URLs from RecepcaoEvento, ignoring the configured
     * state. Trace: environment "2" with any state, even "SP", gives the same URL RecepcaoEvento
     * gives for "DF" with "2".
     */
    public String RecepcaoEventoDfeRt() throws Exception {
        try {
            String url = "";

            if (ambiente.equals("2")){
                url = "https://nfe-homologacao.svrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
            }
            else{
                url = "https://nfe.svrs.rs.gov.br/ws/recepcaoevento/recepcaoevento4.asmx";
            }

            // No empty-string case exists here, because one of the two branches always assigns
            // when the environment is non-null.
            return url;
        }
        catch (Exception e){
            throw new Exception("Erro ao pegar Url WebService: " + e.getMessage());
        }
    }
}
