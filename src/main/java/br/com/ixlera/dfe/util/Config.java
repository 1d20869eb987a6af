/*
 * Holds the connection and issuance settings that the fiscal document code reads. These cover a
 * certificate holder, timeout, state codes, environment, numbering range, schema and debug
 * switches, proxy details, the fields prefixed sh, idCsc and csc, integer ICMS base flags and a
 * DPS reception URL. Each setter stores its argument as given and each getter returns the stored
 * value, with no validation or derived state. Only timeoutConexao and proxyPorta start with
 * values. Every other instance field stays null until set, and two static constants give the path
 * separator and the working directory.
 */
package br.com.ixlera.dfe.util;

import br.com.ixlera.core.util.CertificadoUtil;

/**
 * Armazena as configurações de conexão dos documentos fiscais
 *
 */
public class Config {

    /**
     * The setter keeps the reference it receives and the getter returns that same object, so
     * changes made through it are seen by every holder of this Config.
     */
    private CertificadoUtil certificadoUtil;

    /**
     * Starts at 30 and keeps that value until setTimeoutConexao is called. Passing null replaces
     * it with null, and a caller that unboxes the result would then throw NullPointerException.
     */
    private Integer timeoutConexao = 30;

    /**
     * Kept as a String rather than a number, so callers handle it as text.
     */
    private String indSinc;

    /**
     * codigoUf and siglaUf are set independently, and nothing here keeps the two consistent with
     * each other.
     */
    private Integer codigoUf;

    private String siglaUf;

    private Integer ambiente;

    private String cpfCnpj;

    private String modelo;

    private String serie;

    /**
     * numeroInicial, numeroFinal and numeroSequencial are stored as given. No relation between
     * them, such as the start not exceeding the end, is checked in this class.
     */
    private Integer numeroInicial;

    private Integer numeroFinal;

    private Integer numeroSequencial;

    private Integer tipoConsulta;

    private Integer tipoEvento;

    private String schema;

    /**
     * debug and validarSchema are Boolean wrappers with no default, so they read null until set.
     * Using the getter's result directly in an if unboxes it and throws NullPointerException when
     * it is null.
     */
    private Boolean debug;

    private Boolean validarSchema;

    private String versaoAplicativo;

    private String proxyServidor;

    /**
     * Starts at 0 rather than null, so a reader can unbox the port even when proxyServidor was
     * never set.
     */
    private Integer proxyPorta = 0;

    private String proxyUsuario;

    private String proxySenha;

    /**
     * shCnpj, shContato, shEmail and shFone are four independent text fields with no format
     * checks.
     */
    private String shCnpj;

    private String shContato;

    private String shEmail;

    private String shFone;

    /**
     * idCsc and csc are separate fields set one at a time. This class does not require both to be
     * present together.
     */
    private String idCsc;

    private String csc;

    //Indica se inclui o desconto na vBC do ICMS
    private Integer icmsIncluirDescontoBc;

    //Indica se inclui o frete na vBC do ICMS
    private Integer icmsIncluirFreteBc;

    //Indica se inclui o seguro na vBC do ICMS
    private Integer icmsIncluirSeguroBc;

    //Indica se inclui as despesas na vBC do ICMS
    private Integer icmsIncluirDespesasBc;

    //Indica se inclui o IPI na vBC do ICMS
    private Integer icmsIncluirIpiBc;

    //Indica se inclui o desconto na vBC do ICMS ST
    private Integer icmsStIncluirDescontoBc;

    //Indica se inclui o frete na vBC do ICMS ST
    private Integer icmsStIncluirFreteBc;

    //Indica se inclui o seguro na vBC do ICMS ST
    private Integer icmsStIncluirSeguroBc;

    //Indica se inclui as despesas na vBC do ICMS ST
    private Integer icmsStIncluirDespesasBc;

    //Indica se inclui o IPI na vBC do ICMS ST
    private Integer icmsStIncluirIpiBc;


    /**
     * Read once, when the class is initialized, from the platform's path separator property, for
     * example "/" on Linux or "\" on Windows.
     */
    public static final String FILE_SEPARADOR = System.getProperty("file.separator");

    /**
     * Built at class initialization from user.dir plus the separator, so it always ends with a
     * separator. For a working directory of /opt/app on Linux the value is "/opt/app/". Later
     * changes to user.dir are not reflected here.
     */
    public static final String DIRETORIO_APLICACAO = System.getProperty("user.dir") + FILE_SEPARADOR;

    /**
     * Like the other instance fields without an initializer, it starts null.
     */
    private String urlRecepcionaDps;

    /**
     * Returns the stored reference itself, not a copy, and returns null when no certificate holder
     * was set.
     */
    public CertificadoUtil getCertificadoUtil() {
        return certificadoUtil;
    }

    public void setCertificadoUtil(CertificadoUtil certificadoUtil) {
        this.certificadoUtil = certificadoUtil;
    }

    public String getIndSinc() {
        return indSinc;
    }

    public void setIndSinc(String indSinc) {
        this.indSinc = indSinc;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public Integer getTimeoutConexao() {
        return timeoutConexao;
    }

    /**
     * Accepts any Integer, including null, zero or negative values, without clamping.
     */
    public void setTimeoutConexao(Integer timeoutConexao) {
        this.timeoutConexao = timeoutConexao;
    }

    public String getProxyServidor() {
        return proxyServidor;
    }

    public void setProxyServidor(String proxyServidor) {
        this.proxyServidor = proxyServidor;
    }

    public Integer getProxyPorta() {
        return proxyPorta;
    }

    /**
     * A null argument replaces the 0 default, so later unboxing of getProxyPorta would fail.
     */
    public void setProxyPorta(Integer proxyPorta) {
        this.proxyPorta = proxyPorta;
    }

    public String getProxyUsuario() {
        return proxyUsuario;
    }

    public void setProxyUsuario(String proxyUsuario) {
        this.proxyUsuario = proxyUsuario;
    }

    public String getProxySenha() {
        return proxySenha;
    }

    public void setProxySenha(String proxySenha) {
        this.proxySenha = proxySenha;
    }

    public Integer getCodigoUf() {
        return codigoUf;
    }

    public void setCodigoUf(Integer codigoUf) {
        this.codigoUf = codigoUf;
    }

    public String getSiglaUf() {
        return siglaUf;
    }

    public void setSiglaUf(String siglaUf) {
        this.siglaUf = siglaUf;
    }

    public Integer getAmbiente() {
        return ambiente;
    }

    /**
     * Stored as is. No range of allowed environment values is enforced here.
     */
    public void setAmbiente(Integer ambiente) {
        this.ambiente = ambiente;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Integer getNumeroInicial() {
        return numeroInicial;
    }

    public void setNumeroInicial(Integer numeroInicial) {
        this.numeroInicial = numeroInicial;
    }

    public Integer getNumeroFinal() {
        return numeroFinal;
    }

    public void setNumeroFinal(Integer numeroFinal) {
        this.numeroFinal = numeroFinal;
    }

    public Integer getNumeroSequencial() {
        return numeroSequencial;
    }

    public void setNumeroSequencial(Integer numeroSequencial) {
        this.numeroSequencial = numeroSequencial;
    }

    public Integer getTipoConsulta() {
        return tipoConsulta;
    }

    public void setTipoConsulta(Integer tipoConsulta) {
        this.tipoConsulta = tipoConsulta;
    }

    public Integer getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(Integer tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public String getShCnpj() {
        return shCnpj;
    }

    public void setShCnpj(String shCnpj) {
        this.shCnpj = shCnpj;
    }

    public String getShContato() {
        return shContato;
    }

    public void setShContato(String shContato) {
        this.shContato = shContato;
    }

    public String getShEmail() {
        return shEmail;
    }

    public void setShEmail(String shEmail) {
        this.shEmail = shEmail;
    }

    public String getShFone() {
        return shFone;
    }

    public void setShFone(String shFone) {
        this.shFone = shFone;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Boolean getDebug() {
        return debug;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public Boolean getValidarSchema() {
        return validarSchema;
    }

    public void setValidarSchema(Boolean validarSchema) {
        this.validarSchema = validarSchema;
    }

    /**
     * Returns the flag as stored, or null when never set. The other nine ICMS and ICMS ST getters
     * below behave the same way.
     */
    public Integer getIcmsIncluirDescontoBc() {
        return icmsIncluirDescontoBc;
    }

    public void setIcmsIncluirDescontoBc(Integer icmsIncluirDescontoBc) {
        this.icmsIncluirDescontoBc = icmsIncluirDescontoBc;
    }

    public Integer getIcmsIncluirFreteBc() {
        return icmsIncluirFreteBc;
    }

    public void setIcmsIncluirFreteBc(Integer icmsIncluirFreteBc) {
        this.icmsIncluirFreteBc = icmsIncluirFreteBc;
    }

    public Integer getIcmsIncluirSeguroBc() {
        return icmsIncluirSeguroBc;
    }

    public void setIcmsIncluirSeguroBc(Integer icmsIncluirSeguroBc) {
        this.icmsIncluirSeguroBc = icmsIncluirSeguroBc;
    }

    public Integer getIcmsIncluirDespesasBc() {
        return icmsIncluirDespesasBc;
    }

    public void setIcmsIncluirDespesasBc(Integer icmsIncluirDespesasBc) {
        this.icmsIncluirDespesasBc = icmsIncluirDespesasBc;
    }

    public Integer getIcmsIncluirIpiBc() {
        return icmsIncluirIpiBc;
    }

    public void setIcmsIncluirIpiBc(Integer icmsIncluirIpiBc) {
        this.icmsIncluirIpiBc = icmsIncluirIpiBc;
    }

    /**
     * The ST flags mirror the ICMS ones but are separate fields, so setting one group leaves the
     * other unchanged.
     */
    public Integer getIcmsStIncluirDescontoBc() {
        return icmsStIncluirDescontoBc;
    }

    public void setIcmsStIncluirDescontoBc(Integer icmsStIncluirDescontoBc) {
        this.icmsStIncluirDescontoBc = icmsStIncluirDescontoBc;
    }

    public Integer getIcmsStIncluirFreteBc() {
        return icmsStIncluirFreteBc;
    }

    public void setIcmsStIncluirFreteBc(Integer icmsStIncluirFreteBc) {
        this.icmsStIncluirFreteBc = icmsStIncluirFreteBc;
    }

    public Integer getIcmsStIncluirSeguroBc() {
        return icmsStIncluirSeguroBc;
    }

    public void setIcmsStIncluirSeguroBc(Integer icmsStIncluirSeguroBc) {
        this.icmsStIncluirSeguroBc = icmsStIncluirSeguroBc;
    }

    public Integer getIcmsStIncluirDespesasBc() {
        return icmsStIncluirDespesasBc;
    }

    public void setIcmsStIncluirDespesasBc(Integer icmsStIncluirDespesasBc) {
        this.icmsStIncluirDespesasBc = icmsStIncluirDespesasBc;
    }

    public Integer getIcmsStIncluirIpiBc() {
        return icmsStIncluirIpiBc;
    }

    public void setIcmsStIncluirIpiBc(Integer icmsStIncluirIpiBc) {
        this.icmsStIncluirIpiBc = icmsStIncluirIpiBc;
    }

    public String getUrlRecepcionaDps() {
        return urlRecepcionaDps;
    }

    /**
     * The string is stored without being parsed or checked as a URL.
     */
    public void setUrlRecepcionaDps(String urlRecepcionaDps) {
        this.urlRecepcionaDps = urlRecepcionaDps;
    }

    public String getVersaoAplicativo() {
        return versaoAplicativo;
    }

    /**
     * Free text stored as given, and null until set.
     */
    public void setVersaoAplicativo(String versaoAplicativo) {
        this.versaoAplicativo = versaoAplicativo;
    }

    public String getIdCsc() {
        return idCsc;
    }

    public void setIdCsc(String idCsc) {
        this.idCsc = idCsc;
    }

    public String getCsc() {
        return csc;
    }

    /**
     * Stored and returned as a plain String, with no copy or transformation.
     */
    public void setCsc(String csc) {
        this.csc = csc;
    }
}
