/*
 * Holds the same kind of connection settings as Config, but as a separate class without idCsc and
 * csc, the ICMS base flags, the DPS URL, the application version or the static path constants.
 * Setters store their arguments unchecked and getters return them as stored. The class does not
 * extend or share state with Config, so a change to one class is not carried over to the other.
 */
package br.com.ixlera.dfe.util;

import br.com.ixlera.core.util.CertificadoUtil;

public class CteConfig {

    /**
     * The setter keeps the passed reference, so the certificate holder may be shared with other
     * objects, including a Config.
     */
    private CertificadoUtil certificadoUtil;

    /**
     * Starts at 15, not the 30 used by Config. Code that fills both classes from one source should
     * set the value explicitly to keep them equal.
     */
    private Integer timeoutConexao = 15;

    private String indSinc;

    private Integer codigoUf;

    private String siglaUf;

    private Integer ambiente;

    private String cpfCnpj;

    private String modelo;

    private String serie;

    /**
     * Like numeroFinal and numeroSequencial, it is stored as given, and no ordering between the
     * three is checked.
     */
    private Integer numeroInicial;

    private Integer numeroFinal;

    private Integer numeroSequencial;

    private Integer tipoConsulta;

    private Integer tipoEvento;

    private String schema;

    /**
     * debug and validarSchema default to null, so unboxing their getters before they are set
     * throws NullPointerException.
     */
    private Boolean debug;

    private Boolean validarSchema;

    private String proxyServidor;

    /**
     * Starts at 0 so the port can be unboxed even when no proxy server is set. Passing null to the
     * setter removes that guarantee.
     */
    private Integer proxyPorta = 0;

    private String proxyUsuario;

    private String proxySenha;

    private String shCnpj;

    private String shContato;

    private String shEmail;

    private String shFone;

    /**
     * Returns the stored reference, or null if setCertificadoUtil was never called.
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
     * Any Integer is accepted, including null or non-positive values.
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

    /**
     * Like every setter in this class, it assigns without checks, so null clears the value and
     * later reads return null.
     */
    public void setValidarSchema(Boolean validarSchema) {
        this.validarSchema = validarSchema;
    }

}
