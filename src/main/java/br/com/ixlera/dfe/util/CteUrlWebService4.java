/*
 * Maps a state code and an environment code to the host names and endpoint addresses of the CTe
 * web services, with one lookup method per service. Callers set both fields through the setters
 * and then call any lookup. The lookups read these shared fields but never change them, so one
 * instance can be reused after resetting uf or ambiente. Each lookup starts from an empty result,
 * runs a chain of independent checks that choose between the ambiente "2" value and the value for
 * any other ambiente, and returns what the last matching check assigned.
 */
package br.com.ixlera.dfe.util;

public class CteUrlWebService4 {

	/**
	 * Environment selector read by every lookup. Only the exact string "2" takes the first branch
	 * of each check; "1" or any other non-null value takes the else branch.
	 */
	private String ambiente;
	/**
	 * Two-letter state code read by every lookup except ServidorDistribuicaoSefaz and
	 * CTeDistribuicaoDFe. Comparisons are case-sensitive, so "ms" matches no check.
	 */
	private String uf;
	
	/**
	 * Must be called before any lookup. While ambiente is null, ambiente.equals throws a
	 * NullPointerException, which each lookup rethrows as a plain Exception.
	 */
	public void setAmbiente(String ambiente) {
        this.ambiente = ambiente;
    }

    /**
     * Must be called before any lookup that reads uf. A null uf makes matrix1.contains or
     * uf.equals throw, and the lookup rethrows that as a plain Exception.
     */
    public void setUf(String uf) {
        this.uf = uf;
    }
    
    /**
     * Returns a bare host name with no scheme or path, chosen only by ambiente. For example, "2"
     * gives "hom1.cte.fazenda.gov.br" and "1" gives "cte.fazenda.gov.br".
     */
    public String ServidorDistribuicaoSefaz() throws Exception {
		try {
			String url = "";

				if (ambiente.equals("2")) {
					url = "hom1.cte.fazenda.gov.br";
				} else {
					url = "cte.fazenda.gov.br";
				}

			return url;
		} catch (Exception e) {
			throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
		}
	}
    
    
    /**
     * Returns a bare host name, not a full URL. For example, uf "MS" with ambiente "2" gives
     * "homologacao.cte.ms.gov.br", and uf "SP" with ambiente "1" gives "nfe.fazenda.sp.gov.br".
     */
    public String ServidorSefaz() throws Exception {
		try {
			String url = "";
		
			
			
			// Membership here is a substring test on a comma-separated string, not a list lookup.
			// For example, "PA".contains check on "MA, PA" succeeds for uf "PA" and fails for
			// "MS".
			String matrix1 = "MA, PA";
			// The states in matrix1 and matrix2 share one result per ambiente, unlike the other
			// states, which each get their own check below.
			if (matrix1.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			// None of the two-letter codes checked individually below occurs as a substring of
			// this list, so a valid code reaches at most one assigning block.
			String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
			if (matrix2.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			// The checks are not chained with else. Every block is evaluated, and a later match
			// would overwrite an earlier assignment.
			if (this.uf.equals("AM")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("BA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("CE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("GO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MG")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			// This is the only state in this method whose "2" branch is distinct from its else
			// branch. Trace: uf "MS", ambiente "2" yields "homologacao.cte.ms.gov.br"; any other
			// ambiente yields "producao.cte.ms.gov.br".
			if (this.uf.equals("MS")) {
				if (ambiente.equals("2")) {
					url = "homologacao.cte.ms.gov.br";
				} else {
					url = "producao.cte.ms.gov.br";
				}
			}

			if (this.uf.equals("MT")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PR")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RS")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("SP")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "nfe.fazenda.sp.gov.br";
				}
			}

			// When uf matches no check, the initial value assigned before the checks is returned
			// unchanged.
			return url;
		} catch (Exception e) {
			throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
		}
	}
    
    
    
    /**
     * Same state-and-ambiente structure as ServidorSefaz, but it returns full https endpoint
     * addresses that include the service path.
     */
    public String CteConsulta() throws Exception {
		try {
			String url = "";
		
			
			
			String matrix1 = "MA, PA";
			if (matrix1.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
			if (matrix2.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("AM")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("BA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("CE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("GO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MG")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MS")) {
				if (ambiente.equals("2")) {
					url = "https://homologacao.cte.ms.gov.br/ws/CTeConsultaV4";
				} else {
					url = "https://producao.cte.ms.gov.br/ws/CTeConsultaV4";
				}
			}

			if (this.uf.equals("MT")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PR")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RS")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			// For SP only the else branch holds an address, which is an .asmx endpoint on the same
			// host that ServidorSefaz returns for SP.
			if (this.uf.equals("SP")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "https://nfe.fazenda.sp.gov.br/CTeWS/WS/CTeConsultaV4.asmx";
				}
			}

			return url;
		} catch (Exception e) {
			throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
		}
	}
    
      
    /**
     * Same lookup chain as CteConsulta. Only the service name at the end of each MS and SP address
     * differs.
     */
    public String CteStatusServico() throws Exception {
		try {
			String url = "";
		
			
			
			String matrix1 = "MA, PA";
			if (matrix1.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
			if (matrix2.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("AM")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("BA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("CE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("GO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MG")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MS")) {
				if (ambiente.equals("2")) {
					url = "https://homologacao.cte.ms.gov.br/ws/CTeStatusServicoV4";
				} else {
					url = "https://producao.cte.ms.gov.br/ws/CTeStatusServicoV4";
				}
			}

			if (this.uf.equals("MT")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PR")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RS")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("SP")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "https://nfe.fazenda.sp.gov.br/CTeWS/WS/CTeStatusServicoV4.asmx";
				}
			}

			return url;
		} catch (Exception e) {
			throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
		}
	}
    
    
    /**
     * Same lookup chain as the other per-state methods. The MS and SP addresses end in the
     * synchronous reception service name.
     */
    public String CteRecepcao() throws Exception {
		try {
			String url = "";  	  
			
			
			String matrix1 = "MA, PA";
			if (matrix1.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
			if (matrix2.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("AM")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("BA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("CE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("GO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MG")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MS")) {
				if (ambiente.equals("2")) {
					url = "https://homologacao.cte.ms.gov.br/ws/CTeRecepcaoSincV4";
				} else {
					url = "https://producao.cte.ms.gov.br/ws/CTeRecepcaoSincV4";
				}
			}
			
			if (this.uf.equals("MT")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PR")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RS")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			// Here both SP branches hold addresses. Ambiente "2" uses the
			// homologacao.nfe.fazenda.sp.gov.br host, and any other ambiente uses
			// nfe.fazenda.sp.gov.br.
			if (this.uf.equals("SP")) {
				if (ambiente.equals("2")) {
					url = "https://homologacao.nfe.fazenda.sp.gov.br/CTeWS/WS/CTeRecepcaoSincV4.asmx";
				} else {
					url = "https://nfe.fazenda.sp.gov.br/CTeWS/WS/CTeRecepcaoSincV4.asmx";
				}
			}

			return url;
		} catch (Exception e) {
			throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
		}
	}
    
    
    /**
     * Same lookup chain as CteConsulta, returning the event-reception endpoint for the chosen
     * state and ambiente.
     */
    public String CteRecepcaoEvento() throws Exception {
		try {
			String url = "";
		
			
			
			String matrix1 = "MA, PA";
			if (matrix1.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			String matrix2 = "AC, AL, AP, DF, ES, PB, PI, RJ, RN, RO, RR, SC, SE, TO";
			if (matrix2.contains(this.uf)) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("AM")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("BA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("CE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("GO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MG")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MS")) {
				if (ambiente.equals("2")) {
					url = "https://homologacao.cte.ms.gov.br/ws/CTeRecepcaoEventoV4";
				} else {
					url = "https://producao.cte.ms.gov.br/ws/CTeRecepcaoEventoV4";
				}
			}

			if (this.uf.equals("MT")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}
			
			if (this.uf.equals("PE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PR")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RS")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("SP")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "https://nfe.fazenda.sp.gov.br/CTeWS/WS/CTeRecepcaoEventoV4.asmx";
				}
			}

			return url;
		} catch (Exception e) {
			throw new Exception("Erro ao pegar Url do WebService: " + e.getMessage());
		}
	}
    
    
    
    
    /**
     * Unlike the other per-state lookups, this one checks every state with its own equals test
     * instead of grouping codes in substring lists. Each code therefore needs an exact,
     * case-sensitive match.
     */
    public String consultaQrCode() throws Exception {
		try {
		
	    	String url = "";		
			// Because the grouped lists are not used here, a uf such as "A" that would pass a
			// contains test elsewhere matches no block in this method.
			if (this.uf.equals("MA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}		
			if (this.uf.equals("AC")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("AL")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("AP")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}
						
			if (this.uf.equals("DF")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("ES")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}	
			
			if (this.uf.equals("PB")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PI")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}
				
			if (this.uf.equals("RJ")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RN")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}	
			
			if (this.uf.equals("RO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RR")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}
							
			if (this.uf.equals("SC")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("SE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}	
			
			if (this.uf.equals("TO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}
			
			
			if (this.uf.equals("AM")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("BA")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("CE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("GO")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("MG")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			// Both branches assign the same http address. For uf "MS" the result does not depend
			// on ambiente, as long as ambiente is non-null.
			if (this.uf.equals("MS")) {
				if (ambiente.equals("2")) {
					url = "http://www.dfe.ms.gov.br/cte/qrcode";
				} else {
					url = "http://www.dfe.ms.gov.br/cte/qrcode";
				}
			}

			if (this.uf.equals("MT")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PE")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("PR")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("RS")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "";
				}
			}

			if (this.uf.equals("SP")) {
				if (ambiente.equals("2")) {
					url = "";
				} else {
					url = "https://nfe.fazenda.sp.gov.br/CTeConsulta/qrCode";
				}
			}
			
			return url;
		} catch (Exception e) {
			// Rethrows with the same wrapping as the other lookups, so callers get the fixed
			// prefix followed by the caught message.
			throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
		}
		
	}
    
    
    
 /**
  * Returns the full distribution-service address, chosen only by ambiente, so uf need not be set.
  * With ambiente "2" the host matches ServidorDistribuicaoSefaz. With any other ambiente it is
  * "www1.cte.fazenda.gov.br", while ServidorDistribuicaoSefaz returns "cte.fazenda.gov.br".
  */
 public String CTeDistribuicaoDFe() throws Exception
 {
	 try {
			String url = "";

				if (ambiente.equals("2")) {
					url = "https://hom1.cte.fazenda.gov.br/CTeDistribuicaoDFe/CTeDistribuicaoDFe.asmx";
				} else {
					url = "https://www1.cte.fazenda.gov.br/CTeDistribuicaoDFe/CTeDistribuicaoDFe.asmx";
				}

			return url;
		} catch (Exception e) {
			throw new Exception("Erro ao pegar Url WebService: " + e.getMessage());
		}
		
 }    
 
 
}
