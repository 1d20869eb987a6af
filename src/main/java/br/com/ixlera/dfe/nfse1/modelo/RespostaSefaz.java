/*
 * Holds the results of one request as a mutable, serializable bean: status and reason strings,
 * keys, event data, the XML text of two documents, six boolean flags, an error count with a list
 * of error maps, raw server text, an optional stream and an attached NfseCabecalho. It does no
 * parsing or logic of its own; callers fill it through setters and read it through getters, and
 * toString gives a one-line dump for logging.
 */
package br.com.ixlera.dfe.nfse1.modelo;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RespostaSefaz implements Serializable {
    
    private String cStat;
    private String xMotivo1;
    private String xMotivo2;
    private String dhProc;
    private String chNfse;
    private String chNfseSubstituta;
    private String chDps;
    private String numeroNfse;
    private String codigoJustificativa;
    private String justificativa;
    private String tipoEvento;
    private String tipoEventoRejeitado;
    /**
     * Primitive int, so it reads 0 until set and is never null; a caller cannot tell an unset
     * event number from a real 0.
     */
    private int numeroEvento;
    private String cpfAgenteAdm;
    private String numeroProcessoAdm;
    private String idEvento;
    private String xmlDps;
    private String xmlNfse;
    /**
     * The flags are independent; the class enforces no combination, so autorizada and cancelada
     * can both be true if a caller sets them.
     */
    private boolean enviada;
    private boolean processando;
    private boolean autorizada;
    private boolean duplicidade;
    private boolean duplicidadeEvento;
    private boolean cancelada;
    
    
    /**
     * Not linked to listaErros; adding two maps to the list leaves this at 0 until
     * setTotalErros(2) is called, so callers must keep both in step.
     */
    private int totalErros = 0;
    /**
     * Raw Map type, so keys and values are unchecked; getListaErros returns this same list, and
     * items added through it become part of this object.
     */
    private List<Map> listaErros = new ArrayList<>();
    private String respostaServidor;
    /**
     * Only the reference is held; this class never reads, rewinds or closes the stream, so whoever
     * sets it is responsible for closing it.
     */
    private InputStream respostaArquivo;
    private NfseCabecalho nfseCabecalho;
    
    /**
     * After construction the six flags are false, numeroEvento and totalErros are 0, listaErros is
     * an empty list and every other field is null.
     */
    public RespostaSefaz() {
        // inicializar status
        this.enviada = false;
        this.processando = false;
        this.autorizada = false;
        this.duplicidade = false;
        this.duplicidadeEvento = false;
        this.cancelada = false;
        
    }

    public String getTipoEventoRejeitado() {
        return tipoEventoRejeitado;
    }

    public void setTipoEventoRejeitado(String tipoEventoRejeitado) {
        this.tipoEventoRejeitado = tipoEventoRejeitado;
    }
    
    public String getCpfAgenteAdm() {
        return cpfAgenteAdm;
    }

    public void setCpfAgenteAdm(String cpfAgenteAdm) {
        this.cpfAgenteAdm = cpfAgenteAdm;
    }

    public String getNumeroProcessoAdm() {
        return numeroProcessoAdm;
    }

    public void setNumeroProcessoAdm(String numeroProcessoAdm) {
        this.numeroProcessoAdm = numeroProcessoAdm;
    }

    public String getChNfseSubstituta() {
        return chNfseSubstituta;
    }

    public void setChNfseSubstituta(String chNfseSubstituta) {
        this.chNfseSubstituta = chNfseSubstituta;
    }

    public String getCodigoJustificativa() {
        return codigoJustificativa;
    }

    public void setCodigoJustificativa(String codigoJustificativa) {
        this.codigoJustificativa = codigoJustificativa;
    }

    
    public int getNumeroEvento() {
        return numeroEvento;
    }

    public void setNumeroEvento(int numeroEvento) {
        this.numeroEvento = numeroEvento;
    }

    public String getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(String tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public String getNumeroNfse() {
        return numeroNfse;
    }

    public void setNumeroNfse(String numeroNfse) {
        this.numeroNfse = numeroNfse;
    }

    public String getRespostaServidor() {
        return respostaServidor;
    }

    public void setRespostaServidor(String respostaServidor) {
        this.respostaServidor = respostaServidor;
    }

    public int getTotalErros() {
        return totalErros;
    }

    public void setTotalErros(int totalErros) {
        this.totalErros = totalErros;
    }

    public List<Map> getListaErros() {
        return listaErros;
    }

    /**
     * Replaces the list reference outright; passing null makes getListaErros return null while
     * totalErros keeps its old value.
     */
    public void setListaErros(List<Map> listaErros) {
        this.listaErros = listaErros;
    }

    
    /**
     * Keeping the lowercase letter after get makes bean introspection report the property as
     * cStat, matching the field; the same holds for getxMotivo1 and getxMotivo2.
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

    public String getDhProc() {
        return dhProc;
    }

    public void setDhProc(String dhProc) {
        this.dhProc = dhProc;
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

    public String getJustificativa() {
        return justificativa;
    }

    public void setJustificativa(String justificativa) {
        this.justificativa = justificativa;
    }

    public String getChNfse() {
        return chNfse;
    }

    public void setChNfse(String chNfse) {
        this.chNfse = chNfse;
    }

    /**
     * Returns the attached header itself, not a copy; it stays null unless setNfseCabecalho was
     * called.
     */
    public NfseCabecalho getNfseCabecalho() {
        return nfseCabecalho;
    }

    public void setNfseCabecalho(NfseCabecalho nfseCabecalho) {
        this.nfseCabecalho = nfseCabecalho;
    }

    public String getXmlDps() {
        return xmlDps;
    }

    public void setXmlDps(String xmlDps) {
        this.xmlDps = xmlDps;
    }

    public String getXmlNfse() {
        return xmlNfse;
    }

    public void setXmlNfse(String xmlNfse) {
        this.xmlNfse = xmlNfse;
    }

    public String getChDps() {
        return chDps;
    }

    public void setChDps(String chDps) {
        this.chDps = chDps;
    }

    public InputStream getRespostaArquivo() {
        return respostaArquivo;
    }

    public void setRespostaArquivo(InputStream respostaArquivo) {
        this.respostaArquivo = respostaArquivo;
    }

    public String getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(String idEvento) {
        this.idEvento = idEvento;
    }

    public boolean isDuplicidadeEvento() {
        return duplicidadeEvento;
    }

    public void setDuplicidadeEvento(boolean duplicidadeEvento) {
        this.duplicidadeEvento = duplicidadeEvento;
    }

    /**
     * Leaves out tipoEvento, tipoEventoRejeitado, numeroEvento, idEvento, duplicidadeEvento,
     * chDps, chNfseSubstituta, codigoJustificativa, cpfAgenteAdm, numeroProcessoAdm and
     * respostaArquivo. Null values print as the text null, the XML and server text appear in full,
     * and nfseCabecalho shows as a class name and hash because NfseCabecalho declares no toString.
     */
    @Override
    public String toString() {
        return "RespostaSefaz{" + "cStat=" + cStat + ", xMotivo1=" + xMotivo1 + ", xMotivo2=" + xMotivo2 + ", dhProc=" + dhProc + ", chNfse=" + chNfse + ", numeroNfse=" + numeroNfse + ", justificativa=" + justificativa + ", xmlDps=" + xmlDps + ", xmlNfse=" + xmlNfse + ", enviada=" + enviada + ", processando=" + processando + ", autorizada=" + autorizada + ", duplicidade=" + duplicidade + ", cancelada=" + cancelada + ", totalErros=" + totalErros + ", listaErros=" + listaErros + ", respostaServidor=" + respostaServidor + ", nfseCabecalho=" + nfseCabecalho + '}';
    }

}
