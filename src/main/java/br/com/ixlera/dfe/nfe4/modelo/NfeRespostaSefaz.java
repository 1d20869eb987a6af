/*
 * Carries the outcome of a SEFAZ exchange as a serializable bean: string fields such as cStat,
 * xMotivo1, nRec and nProt, the reply XML as text, seven boolean state flags and an untyped Map.
 * Every accessor is a plain read or write with no checks or conversion, so values such as dhRecbto
 * stay as strings. Nothing links the fields to one another; whoever fills an instance decides
 * which flags to raise and which fields to set.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.util.Map;

public class NfeRespostaSefaz implements Serializable{
    
    /**
     * Fixed stream version for Java serialization; while it stays 1L, streams written before
     * fields were added still deserialize, with the missing fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;
    
    private String tpAmb;
    private String cStat;
    private String xMotivo1;
    private String xMotivo2;
    private String cUf;
    private String dhRecbto;
    private String nRec;
    private String chNfe;
    private String nProt;
    private String xml;
    
    /**
     * Both start false and are set only from outside; neither setter touches the other flag or any
     * outcome flag below.
     */
    private boolean enviada;
    private boolean processando;
    
    /**
     * Independent booleans, all false on a new instance; nothing here stops more than one being
     * true at once, so readers must decide which one wins.
     */
    private boolean autorizada;
    private boolean duplicidade;
    private boolean cancelada;
    private boolean inutilizada;
    private boolean corrigida;
    
    /**
     * Raw Map, so keys and values are unchecked and need casts when read; if non-null at
     * serialization time, its entries must be serializable or writing fails.
     */
    private Map map;

    public String getTpAmb() {
        return tpAmb;
    }

    public void setTpAmb(String tpAmb) {
        this.tpAmb = tpAmb;
    }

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

    public String getcUf() {
        return cUf;
    }

    public void setcUf(String cUf) {
        this.cUf = cUf;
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
}
