/*
 * Mutable holder passed between API calls: access settings, the last response status and body,
 * token data, and the identifiers, dates and messages of the latest send and query. Every field
 * has a plain getter and setter with no checks. getDataExpira is the only derived value.
 */
package br.com.ixlera.restclient.util;

import java.util.Date;

import org.json.JSONObject;

/**
 * Armazena as configurações de acesso e os retornos das Apis da Domínio (Onvio)
 *
 */
public class ConfigApiDominio {

    /**
     * Primitive boolean, false until setAutorizacao is called.
     */
    private boolean autorizacao;

    private String tipoAutorizacao;

    private String auth;

    private String clientId;

    private String clientSecret;

    private String audience;

    private String integrationKeyCliente;

    /**
     * Primitive boolean, false until set.
     */
    private boolean usaBoxE;

    /**
     * Primitive int, so it is 0 until a status is stored, and 0 cannot be told apart from not set.
     */
    private int statusCodigo;

    /**
     * Set independently of rotornoJson; neither setter updates the other, so the two can disagree.
     */
    private String rotorno;

    private JSONObject rotornoJson;

    private String tokenAccess;

    /**
     * Lifetime in seconds, since getDataExpira multiplies it by 1000 to get milliseconds; null
     * means unknown.
     */
    private Integer tokenExpires;

    private String tokenType;

    /**
     * Stored as given; getDataExpira computes a fresh date and never writes this field.
     */
    private Date tokenDataExpira;

    /**
     * Only setTokenExpirado changes it; it is never compared with tokenDataExpira or the clock.
     */
    private boolean tokenExpirado;

    private String integrationKey;

    private String nomeCliente;

    private String cpfCnpjCliente;

    private String idEnvio;

    /**
     * Set only by callers; no method here stamps it with the current time.
     */
    private Date dataEnvio;

    private String msgEnvio;

    private String idConsulta;

    private Date dataConsulta;

    private String msgConsulta;

    /**
     * Computes expiry from the moment of the call, not from when the token was issued. With
     * tokenExpires 3600, a call at 10:00 gives 11:00, and the same call at 10:30 gives 11:30.
     * Returns null when tokenExpires is null. The 1000L makes the product a long, so large values
     * cannot overflow int.
     */
    public Date getDataExpira() {
        return tokenExpires == null ? null : new Date(System.currentTimeMillis() + tokenExpires * 1000L);
    }

    public boolean getAutorizacao() {
        return autorizacao;
    }

    public void setAutorizacao(boolean autorizacao) {
        this.autorizacao = autorizacao;
    }

    public String getTipoAutorizacao() {
        return tipoAutorizacao;
    }

    public void setTipoAutorizacao(String tipoAutorizacao) {
        this.tipoAutorizacao = tipoAutorizacao;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public String getIntegrationKeyCliente() {
        return integrationKeyCliente;
    }

    public void setIntegrationKeyCliente(String integrationKeyCliente) {
        this.integrationKeyCliente = integrationKeyCliente;
    }

    public boolean getUsaBoxE() {
        return usaBoxE;
    }

    public void setUsaBoxE(boolean usaBoxE) {
        this.usaBoxE = usaBoxE;
    }

    public int getStatusCodigo() {
        return statusCodigo;
    }

    public void setStatusCodigo(int statusCodigo) {
        this.statusCodigo = statusCodigo;
    }

    public String getRotorno() {
        return rotorno;
    }

    public void setRotorno(String rotorno) {
        this.rotorno = rotorno;
    }

    public JSONObject getRotornoJson() {
        return rotornoJson;
    }

    /**
     * Keeps the reference, so later changes to the JSONObject show through getRotornoJson.
     */
    public void setRotornoJson(JSONObject rotornoJson) {
        this.rotornoJson = rotornoJson;
    }

    public String getTokenAccess() {
        return tokenAccess;
    }

    public void setTokenAccess(String tokenAccess) {
        this.tokenAccess = tokenAccess;
    }

    public Integer getTokenExpires() {
        return tokenExpires;
    }

    /**
     * Changes what getDataExpira returns, but leaves tokenDataExpira and tokenExpirado untouched.
     */
    public void setTokenExpires(Integer tokenExpires) {
        this.tokenExpires = tokenExpires;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public Date getTokenDataExpira() {
        return tokenDataExpira;
    }

    public void setTokenDataExpira(Date tokenDataExpira) {
        this.tokenDataExpira = tokenDataExpira;
    }

    public boolean getTokenExpirado() {
        return tokenExpirado;
    }

    public void setTokenExpirado(boolean tokenExpirado) {
        this.tokenExpirado = tokenExpirado;
    }

    public String getIntegrationKey() {
        return integrationKey;
    }

    public void setIntegrationKey(String integrationKey) {
        this.integrationKey = integrationKey;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public String getCpfCnpjCliente() {
        return cpfCnpjCliente;
    }

    public void setCpfCnpjCliente(String cpfCnpjCliente) {
        this.cpfCnpjCliente = cpfCnpjCliente;
    }

    public String getIdEnvio() {
        return idEnvio;
    }

    public void setIdEnvio(String idEnvio) {
        this.idEnvio = idEnvio;
    }

    public Date getDataEnvio() {
        return dataEnvio;
    }

    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    public String getMsgEnvio() {
        return msgEnvio;
    }

    public void setMsgEnvio(String msgEnvio) {
        this.msgEnvio = msgEnvio;
    }

    public String getIdConsulta() {
        return idConsulta;
    }

    public void setIdConsulta(String idConsulta) {
        this.idConsulta = idConsulta;
    }

    public Date getDataConsulta() {
        return dataConsulta;
    }

    public void setDataConsulta(Date dataConsulta) {
        this.dataConsulta = dataConsulta;
    }

    public String getMsgConsulta() {
        return msgConsulta;
    }

    public void setMsgConsulta(String msgConsulta) {
        this.msgConsulta = msgConsulta;
    }

}
