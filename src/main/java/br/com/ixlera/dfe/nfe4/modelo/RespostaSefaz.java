/*
 * Gathers what a SEFAZ operation produced into one serializable result: status and reason strings,
 * timestamps kept as text, identifiers, a justification, a person type, a CPF/CNPJ and estado, the
 * XML text, nine boolean state flags, an untyped Map, seven typed schema objects and an
 * NfeCabecalho. Callers fill and read it only through its accessors, which assign and return
 * fields directly except setCpfCnpj, the one setter that transforms its input. No field depends on
 * another and no call order is required. toString renders every field into a single string.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.nfe4.schema.consCad.TRetConsCad;
import br.com.ixlera.dfe.nfe4.schema.consSitNFe.TRetConsSitNFe;
import br.com.ixlera.dfe.nfe4.schema.envConfRecebto.TRetEnvEvento;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TEnviNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRetConsReciNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRetEnviNFe;
import br.com.ixlera.dfe.nfe4.schema.retDistDFeInt.RetDistDFeInt;

import java.io.Serializable;
import java.util.Map;

public class RespostaSefaz implements Serializable {

    /**
     * Fixed stream version for Java serialization; keeping 1L lets streams written before fields
     * were added still deserialize, with absent fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String cStat;
    private String xMotivo1;
    private String xMotivo2;
    
    /**
     * Both timestamps are kept as unparsed text, so no format is checked here and callers must
     * parse them if they need dates.
     */
    private String dhRecbto;
    private String dhRegEvento;
    
    private String nRec;
    private String chNfe;
    private String nProt;
    private String justificativa;
    
    /**
     * Boxed Integer, null until set; no range or allowed values are checked.
     */
    private Integer pessoaTipo;
    
    private String cpfCnpj;
    
    private String estado;
    
    private String xml;

    private boolean enviada;
    private boolean processando;

    /**
     * All nine flags start false and are independent; no setter changes another flag, so several
     * can be true together and callers decide their meaning.
     */
    private boolean autorizada;
    private boolean duplicidade;
    private boolean cancelada;
    private boolean inutilizada;
    private boolean corrigida;
    private boolean denegada;
    private boolean statusServico;

    /**
     * Raw Map, so entries are unchecked and need casts when read; when the object is serialized a
     * non-null map and every entry in it must be serializable, or writing fails with
     * NotSerializableException.
     */
    private Map map;
    
    //crud schema
    private TEnviNFe enviNFe;
    /**
     * Typed schema objects are held only by reference, with nothing copied; apart from their
     * accessors, only toString reads them. Serializing a RespostaSefaz also writes each non-null
     * one, so each must be serializable at that time.
     */
    private TRetEnviNFe retEnviNFe;
    private TRetConsReciNFe retConsReciNFe;
    private TRetConsSitNFe retConsSitNFe;
    private TRetConsCad retConsCad;
    private RetDistDFeInt retDistDFeInt;
    private TRetEnvEvento retEnvEventoMan;
    
    
    //crud entity
    private NfeCabecalho nfeCabecalho;

    public String getcStat() {
        return cStat;
    }

    public void setcStat(String cStat) {
        this.cStat = cStat;
    }

    public String getxMotivo1() {
        return xMotivo1;
    }

    public void setxMotivo1(String xMotivo1) {
        this.xMotivo1 = xMotivo1;
    }

    public String getxMotivo2() {
        return xMotivo2;
    }

    public void setxMotivo2(String xMotivo2) {
        this.xMotivo2 = xMotivo2;
    }

    public String getDhRecbto() {
        return dhRecbto;
    }

    public void setDhRecbto(String dhRecbto) {
        this.dhRecbto = dhRecbto;
    }

    public String getnRec() {
        return nRec;
    }

    public void setnRec(String nRec) {
        this.nRec = nRec;
    }

    public String getChNfe() {
        return chNfe;
    }

    public void setChNfe(String chNfe) {
        this.chNfe = chNfe;
    }

    public String getnProt() {
        return nProt;
    }

    public void setnProt(String nProt) {
        this.nProt = nProt;
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    public boolean isAutorizada() {
        return autorizada;
    }

    public void setAutorizada(boolean autorizada) {
        this.autorizada = autorizada;
    }

    public boolean isDuplicidade() {
        return duplicidade;
    }

    public void setDuplicidade(boolean duplicidade) {
        this.duplicidade = duplicidade;
    }

    public boolean isCancelada() {
        return cancelada;
    }

    public void setCancelada(boolean cancelada) {
        this.cancelada = cancelada;
    }

    public boolean isInutilizada() {
        return inutilizada;
    }

    public void setInutilizada(boolean inutilizada) {
        this.inutilizada = inutilizada;
    }

    public boolean isCorrigida() {
        return corrigida;
    }

    public void setCorrigida(boolean corrigida) {
        this.corrigida = corrigida;
    }

    public boolean isEnviada() {
        return enviada;
    }

    public void setEnviada(boolean enviada) {
        this.enviada = enviada;
    }

    public boolean isProcessando() {
        return processando;
    }

    public void setProcessando(boolean processando) {
        this.processando = processando;
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public boolean isStatusServico() {
        return statusServico;
    }

    public void setStatusServico(boolean statusServico) {
        this.statusServico = statusServico;
    }

    public String getDhRegEvento() {
        return dhRegEvento;
    }

    public void setDhRegEvento(String dhRegEvento) {
        this.dhRegEvento = dhRegEvento;
    }

    public boolean isDenegada() {
        return denegada;
    }

    public void setDenegada(boolean denegada) {
        this.denegada = denegada;
    }

    public String getJustificativa() {
        return justificativa;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

    public TEnviNFe getEnviNFe() {
        return enviNFe;
    }

    public void setEnviNFe(TEnviNFe enviNFe) {
        this.enviNFe = enviNFe;
    }

    public TRetEnviNFe getRetEnviNFe() {
        return retEnviNFe;
    }

    public void setRetEnviNFe(TRetEnviNFe retEnviNFe) {
        this.retEnviNFe = retEnviNFe;
    }

    public TRetConsReciNFe getRetConsReciNFe() {
        return retConsReciNFe;
    }

    public void setRetConsReciNFe(TRetConsReciNFe retConsReciNFe) {
        this.retConsReciNFe = retConsReciNFe;
    }
    
    public NfeCabecalho getNfeCabecalho() {
        return nfeCabecalho;
    }

    public void setNfeCabecalho(NfeCabecalho nfeCabecalho) {
        this.nfeCabecalho = nfeCabecalho;
    }

    public TRetConsSitNFe getRetConsSitNFe() {
        return retConsSitNFe;
    }

    public void setRetConsSitNFe(TRetConsSitNFe retConsSitNFe) {
        this.retConsSitNFe = retConsSitNFe;
    }

    public Integer getPessoaTipo() {
        return pessoaTipo;
    }

    public void setPessoaTipo(Integer pessoaTipo) {
        this.pessoaTipo = pessoaTipo;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    /**
     * A null argument is ignored and the earlier value kept; any other value, even "", goes
     * through Biblioteca.somenteNumeros and that result is stored. Unlike the payment-class CNPJ
     * setter, the empty string is not skipped here.
     */
    public void setCpfCnpj(String cpfCnpj) {
        if(cpfCnpj != null){
            this.cpfCnpj = Biblioteca.somenteNumeros(cpfCnpj);
        }
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public TRetConsCad getRetConsCad() {
        return retConsCad;
    }

    public void setRetConsCad(TRetConsCad retConsCad) {
        this.retConsCad = retConsCad;
    }

    public RetDistDFeInt getRetDistDFeInt() {
        return retDistDFeInt;
    }

    public void setRetDistDFeInt(RetDistDFeInt retDistDFeInt) {
        this.retDistDFeInt = retDistDFeInt;
    }

    public TRetEnvEvento getRetEnvEventoMan() {
        return retEnvEventoMan;
    }

    public void setRetEnvEventoMan(TRetEnvEvento retEnvEventoMan) {
        this.retEnvEventoMan = retEnvEventoMan;
    }

    @Override
    public String toString() {
        // Concatenates every field, each rendered through String.valueOf, so null fields print as
        // "null" and nested schema objects, the map and nfeCabecalho print through their own
        // toString. The full xml text is included, so the result grows with the XML size.
        return "RespostaSefaz{" + "cStat=" + cStat + ", xMotivo1=" + xMotivo1 + ", xMotivo2=" + xMotivo2 + ", dhRecbto=" + dhRecbto + ", dhRegEvento=" + dhRegEvento + ", nRec=" + nRec + ", chNfe=" + chNfe + ", nProt=" + nProt + ", justificativa=" + justificativa + ", pessoaTipo=" + pessoaTipo + ", cpfCnpj=" + cpfCnpj + ", estado=" + estado + ", xml=" + xml + ", enviada=" + enviada + ", processando=" + processando + ", autorizada=" + autorizada + ", duplicidade=" + duplicidade + ", cancelada=" + cancelada + ", inutilizada=" + inutilizada + ", corrigida=" + corrigida + ", denegada=" + denegada + ", statusServico=" + statusServico + ", map=" + map + ", enviNFe=" + enviNFe + ", retEnviNFe=" + retEnviNFe + ", retConsReciNFe=" + retConsReciNFe + ", retConsSitNFe=" + retConsSitNFe + ", retConsCad=" + retConsCad + ", retDistDFeInt=" + retDistDFeInt + ", retEnvEventoMan=" + retEnvEventoMan + ", nfeCabecalho=" + nfeCabecalho + '}';
    }

}
