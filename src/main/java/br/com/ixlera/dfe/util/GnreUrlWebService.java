package br.com.ixlera.dfe.util;

public class GnreUrlWebService {

    private String ambiente;

    /**
     * Leaves ambiente null, so calling a getter before setAmbiente throws, and each getter rewraps
     * that as a checked Exception without the cause.
     */
    public GnreUrlWebService() {
        
    }

    public void setAmbiente(String ambiente) {
        this.ambiente = ambiente;
    }
 
    
    public String GnreLoteRecepcao() throws Exception {
        try {

            String url = "";
                if (ambiente.equals("2")) {
                    url = "https://www.testegnre.pe.gov.br/gnreWS/services/GnreLoteRecepcao";
                } else {
                    url = "https://www.gnre.pe.gov.br/gnreWS/services/GnreLoteRecepcao";
                }           

            return url;
        } catch (Exception e) {
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }
    }

    public String GnreResultadoLote() throws Exception {
        try {

            String url = "";
            
                if (ambiente.equals("2")) {
                    url = "https://www.testegnre.pe.gov.br/gnreWS/services/GnreResultadoLote";
                } else {
                    url = "https://www.gnre.pe.gov.br/gnreWS/services/GnreResultadoLote";
                }             

            return url;
            
        } catch (Exception e) {
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }
    }

    
    public String GnreConfigUF() throws Exception {
        try {

            String url = "";

                if (ambiente.equals("2")) {
                    url = "https://www.testegnre.pe.gov.br/gnreWS/services/GnreConfigUF";
                } else {
                    url = "https://www.gnre.pe.gov.br/gnreWS/services/GnreConfigUF";
                }            

            return url;
        } catch (Exception e) {
            throw new Exception("Erro ao pegar Url do WebService:" + e.getMessage());
        }
    }
    
  
}
