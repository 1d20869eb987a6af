/*
 * Mutable, serializable holder for the result of an NFS-e submission or event. It carries the
 * status code and reasons, keys and protocol numbers, the XML sent and returned, an error list,
 * and a set of boolean state flags. Every field is reached through a plain getter and setter with
 * no checks, so callers fill in whichever fields apply. Unset fields read as null, zero or false.
 * The error count and the error list are separate fields that no method keeps in step, and
 * toString joins most fields into a single line.
 */
package br.com.ixlera.nfse.modelo;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RespostaSefaz implements Serializable {


    /**
     * Código de status retornado
     */
    private String cStat;
    /**
     * Primeiro motivo retornado
     */
    private String xMotivo1;
    /**
     * Segundo motivo retornado
     */
    private String xMotivo2;
    /**
     * Data e hora de processamento
     */
    private String dhProc;
    /**
     * Chave da NFS-e
     */
    private String chNfse;
    /**
     * Chave da NFS-e substituta no processo de substituição
     */
    private String chNfseSubstituta;
    /**
     * Chave da DPS
     */
    private String chDps;
    /**
     * Número da NFS-e
     */
    private String numeroNfse;

    /**
     * Número do protocolo de autorização
     */

    private String nProt;
    /**
     * Protocolo de cancelamento da NFS-e
     */

    private String nProtCancelamento;
    /**
     * Código da justificativa no cancelamento
     */
    private String codigoJustificativa;
    /**
     * Texto da justificativa do cancelamento
     */
    private String justificativa;
    /**
     * Tipo do evento que gerou a autorização
     */
    private String tipoEvento;
    /**
     * Tipo do evento que foi rejeitado
     */
    private String tipoEventoRejeitado;
    /**
     * Número do evento que gerou a autorização
     */
    private int numeroEvento;

    /**
     * CPF do agente de administração
     */
    private String cpfAgenteAdm;

    /**
     * Número do processo administrativo
     */
    private String numeroProcessoAdm;

    /**
     * Identificador do evento
     */
    private String idEvento;

    /**
     * Stored and returned exactly as given. Nothing else in this class reads it, and toString
     * leaves it out.
     */
    private String bethaTipoIntegracao;

    /**
     * XML da DPS enviada
     */
    private String xmlDps;
    /**
     * XML autorizado
     */
    private String xmlNfse;
    /**
     * Define se a NFS-e já foi enviada
     */
    private boolean enviada;

    /**
     * Has no comment and no logic in this class beyond its accessors. It starts false and is
     * printed by toString.
     */
    private boolean processando;
    /**
     * Define se a NFS-e foi autorizada
     */
    private boolean autorizada;
    /**
     * Define se NFS-e foi rejeitada por duplicidade
     */
    private boolean duplicidade;
    /**
     * Define se o evento foi rejeitado por duplicidade
     */
    private boolean duplicidadeEvento;
    /**
     * Define se a NFS-e foi cancelada
     */
    private boolean cancelada;
    /**
     * Define se esta processando cancelamento
     */
    private boolean canceladaProcessando;
    /**
     * Define se esta foi substituida
     */
    private boolean substituida;
    /**
     * Define se esta rejeitada
     */
    private boolean rejeitada;
    /**
     * Número de erros retornados na NFS-e / Evento
     */
    private int totalErros = 0;
    /**
     * Lista de erros retornados na NFS-e / Evento
     */
    private List<Map> listaErros = new ArrayList<>();
    /**
     * Resposta do servidor de NFS
     */
    private String respostaServidor;
    /**
     * Arquivo da autorização
     */
    private InputStream respostaArquivo;

    /**
     * Link PDF
     */
    private String linkPdf;

    /**
     * Held by reference and null until setNfseCabecalho is called. toString prints it through the
     * object's own toString.
     */
    private NfseCabecalho nfseCabecalho;

    /**
     * Gives each listed flag an explicit false start. canceladaProcessando is not assigned here,
     * but it also starts false because that is Java's default for boolean fields. Keys, XML and
     * other reference fields stay null until their setters run.
     */
    public RespostaSefaz(){
        this.enviada = false;
        this.processando = false;
        this.autorizada = false;
        this.duplicidade = false;
        this.duplicidadeEvento = false;
        this.cancelada = false;
        this.rejeitada = false;
        this.substituida = false;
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

    /**
     * Because this is a primitive int, an unset event number reads as 0, not null. A caller cannot
     * tell "not set" from an actual zero.
     */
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

    /**
     * totalErros starts at 0 and is never derived from listaErros. For example, adding two maps to
     * the list leaves this getter returning 0 until setTotalErros is called.
     */
    public int getTotalErros() {
        return totalErros;
    }

    public void setTotalErros(int totalErros) {
        this.totalErros = totalErros;
    }

    /**
     * The getter keeps the field's lowercase first letter after "get", as getxMotivo1 and getnProt
     * also do. With this form, JavaBeans introspection reports the property names cStat, xMotivo1
     * and nProt, which match the fields.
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

    /**
     * Nothing in this class ties the flags together. For instance, autorizada and rejeitada can
     * both be true if a caller sets both.
     */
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

    /**
     * Returns the same stream object that was stored. Reading it consumes the data, so a second
     * reader gets only what remains unread.
     */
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

    public String getnProt() {
        return nProt;
    }

    public void setnProt(String nProt) {
        this.nProt = nProt;
    }

    public String getBethaTipoIntegracao() {
        return bethaTipoIntegracao;
    }

    public void setBethaTipoIntegracao(String bethaTipoIntegracao) {
        this.bethaTipoIntegracao = bethaTipoIntegracao;
    }

    public boolean isSubstituida() {
        return substituida;
    }

    public void setSubstituida(boolean substituida) {
        this.substituida = substituida;
    }

    /**
     * Returns the live list, not a copy. Adding or removing maps through the returned reference
     * changes this response directly.
     */
    public List<Map> getListaErros() {
        return listaErros;
    }

    /**
     * Replaces the initial empty ArrayList with the given list. Passing null makes getListaErros
     * return null, so later code that iterates the result must handle that case.
     */
    public void setListaErros(List<Map> listaErros) {
        this.listaErros = listaErros;
    }

    public String getLinkPdf() {
        return linkPdf;
    }

    public void setLinkPdf(String linkPdf) {
        this.linkPdf = linkPdf;
    }

    /**
     * This flag is not set in the constructor and relies on the default false. It is also not
     * included in toString.
     */
    public boolean isCanceladaProcessando() {
        return canceladaProcessando;
    }

    public void setCanceladaProcessando(boolean canceladaProcessando) {
        this.canceladaProcessando = canceladaProcessando;
    }

    public String getnProtCancelamento() {
        return nProtCancelamento;
    }

    public void setnProtCancelamento(String nProtCancelamento) {
        this.nProtCancelamento = nProtCancelamento;
    }

    public boolean isRejeitada() {
        return rejeitada;
    }

    public void setRejeitada(boolean rejeitada) {
        this.rejeitada = rejeitada;
    }

    @Override
    public String toString() {
        // Concatenates most fields in declaration order; a null field prints as "null". The full
        // DPS and NFS-e XML strings are included, so the output can be long. respostaArquivo
        // prints through the stream's own toString, not its contents. substituida, rejeitada,
        // canceladaProcessando, nProtCancelamento, bethaTipoIntegracao and linkPdf are not part of
        // the text.
        return "RespostaSefaz{" + "cStat=" + cStat + ", xMotivo1=" + xMotivo1 + ", xMotivo2=" + xMotivo2 + ", dhProc=" + dhProc + ", chNfse=" + chNfse + ", chNfseSubstituta=" + chNfseSubstituta + ", chDps=" + chDps + ", numeroNfse=" + numeroNfse + ", nProt=" + nProt + ", codigoJustificativa=" + codigoJustificativa + ", justificativa=" + justificativa + ", tipoEvento=" + tipoEvento + ", tipoEventoRejeitado=" + tipoEventoRejeitado + ", numeroEvento=" + numeroEvento + ", cpfAgenteAdm=" + cpfAgenteAdm + ", numeroProcessoAdm=" + numeroProcessoAdm + ", idEvento=" + idEvento + ", xmlDps=" + xmlDps + ", xmlNfse=" + xmlNfse + ", enviada=" + enviada + ", processando=" + processando + ", autorizada=" + autorizada + ", duplicidade=" + duplicidade + ", duplicidadeEvento=" + duplicidadeEvento + ", cancelada=" + cancelada + ", totalErros=" + totalErros + ", listaErros=" + listaErros + ", respostaServidor=" + respostaServidor + ", respostaArquivo=" + respostaArquivo + ", nfseCabecalho=" + nfseCabecalho + '}';
    }
}
