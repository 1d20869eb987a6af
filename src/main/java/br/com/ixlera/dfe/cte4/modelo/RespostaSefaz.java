/*
 * Mutable holder for a response, made of four parts: cStat, xMotivo1, xMotivo2, dhRecbto, chCte,
 * nProt, justificativa and xml strings; eight boolean flags; a raw Map; and optional schema
 * objects (TCTe, TRetConsSitCTe, RetDistDFeInt) plus a CteCabecalho. Callers fill only the parts
 * that apply, and every other field stays null or false. The accessors only read and write fields.
 */
package br.com.ixlera.dfe.cte4.modelo;

import br.com.ixlera.dfe.cte4.schema.cte.TCTe;
import br.com.ixlera.dfe.cte4.schema.retConsSitCTe.TRetConsSitCTe;
import br.com.ixlera.dfe.cte4.schema.retDistDFeInt.RetDistDFeInt;

import java.io.Serializable;
import java.util.Map;

public class RespostaSefaz implements Serializable {

    private static final long serialVersionUID = 1L;


    /**
     * Kept as a String, so comparisons go by exact text, with equals rather than ==, and " 1"
     * differs from "1".
     */
    private String cStat;
    /**
     * xMotivo1 and xMotivo2 are separate slots; nothing here fills or merges them.
     */
    private String xMotivo1;
    private String xMotivo2;
    /**
     * A String, not a Date, so it is returned exactly as stored, with no parsing or time-zone
     * handling.
     */
    private String dhRecbto;
    private String chCte;
    private String nProt;
    private String justificativa;
    private String xml;
    /**
     * The eight flags are primitive booleans, so they default to false and cannot be null. None of
     * them is derived from cStat, and nothing stops several from being true at once.
     */
    private boolean enviada;
    private boolean processando;
    private boolean autorizada;
    private boolean duplicidade;
    private boolean cancelada;
    private boolean corrigida;
    private boolean denegada;
    private boolean statusServico;
    /**
     * A raw Map with no type parameters, so reads need casts and the compiler cannot check key or
     * value types.
     */
    private Map map;
    /**
     * These schema objects are null unless a caller stores one, and nothing checks them against
     * cStat or chCte. Because the class is Serializable, each of them, and the Map, must be
     * serializable when non-null, or serialization throws.
     */
    private TCTe tCTe;
    private TRetConsSitCTe retConsSitCTe;
    private RetDistDFeInt retDistDFeInt;
    private CteCabecalho cteCabecalho;

    /**
     * Names such as getcStat and gettCTe keep the lowercase letter after get. Renaming them to
     * getCStat would change the JavaBeans property name that introspection reports, from cStat to
     * CStat.
     */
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

    public String getChCte() {
        return chCte;
    }

    public void setChCte(String chCte) {
        this.chCte = chCte;
    }

    public String getnProt() {
        return nProt;
    }

    public void setnProt(String nProt) {
        this.nProt = nProt;
    }

    public String getJustificativa() {
        return justificativa;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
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

    public boolean isCorrigida() {
        return corrigida;
    }

    public void setCorrigida(boolean corrigida) {
        this.corrigida = corrigida;
    }

    public boolean isDenegada() {
        return denegada;
    }

    public void setDenegada(boolean denegada) {
        this.denegada = denegada;
    }

    public boolean isStatusServico() {
        return statusServico;
    }

    public void setStatusServico(boolean statusServico) {
        this.statusServico = statusServico;
    }

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public TCTe gettCTe() {
        return tCTe;
    }

    public void settCTe(TCTe tCTe) {
        this.tCTe = tCTe;
    }

    public TRetConsSitCTe getRetConsSitCTe() {
        return retConsSitCTe;
    }

    public void setRetConsSitCTe(TRetConsSitCTe retConsSitCTe) {
        this.retConsSitCTe = retConsSitCTe;
    }

    public RetDistDFeInt getRetDistDFeInt() {
        return retDistDFeInt;
    }

    public void setRetDistDFeInt(RetDistDFeInt retDistDFeInt) {
        this.retDistDFeInt = retDistDFeInt;
    }

    public CteCabecalho getCteCabecalho() {
        return cteCabecalho;
    }

    public void setCteCabecalho(CteCabecalho cteCabecalho) {
        this.cteCabecalho = cteCabecalho;
    }

}
