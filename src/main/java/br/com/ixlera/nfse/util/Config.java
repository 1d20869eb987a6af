/*
 * Holds the settings for an NFS-e client as one mutable bean: provider and environment selection,
 * timeouts, per-operation endpoint addresses, SOAP action and envelope options, XML layout and
 * signing switches, schema names, issuer and city-hall details, and certificate material. Most
 * members are plain getter and setter pairs with no validation, so any boxed field that was never
 * set reads back as null. The constructor sets only the debug flag and the two timeouts, while
 * field initializers preset validarSchema and assinarXml. Three setters carry logic: the two
 * issuer-identity setters ignore null or blank input, and setCertificadoUtil copies a keystore, an
 * alias and a password out of a CertificadoUtil into the separate certificate fields. toString
 * renders the settings as one string with senhaProvedor and certificadoSenha masked.
 */
package br.com.ixlera.nfse.util;

import br.com.ixlera.core.util.CertificadoUtil;

import java.security.KeyStore;

/**
 * All state is plain instance fields changed only through the setters below, with no locking.
 * Objects and arrays passed in are stored by reference, so every holder of the same instance sees
 * each later change.
 */
public class Config {

    /**
     * Selector and environment codes are kept as Integer with no range check. Until they are set
     * they are null, so unboxing either of them into an int would throw NullPointerException.
     */
    private Integer provedorServico;
    private Integer ambiente;

    /**
     * Both timeouts get non-null defaults in the constructor, 60 and 10. The unit is not fixed by
     * this class, and a later setter call can still store null, zero or a negative number in place
     * of the default.
     */
    private Integer timeoutConexao;
    private Integer timeoutConsultarRps;

    /**
     * Initialized to false at declaration, unlike most Boolean fields here, which start null. It
     * is independent of the Integer schemaValidar further down, and nothing in this class keeps
     * the two in step.
     */
    private Boolean validarSchema = false;
    private String urlSchema;

    /**
     * Provider address and login pair. In toString, senhaProvedor is replaced by a mask while the
     * address and user name print as stored.
     */
    private String urlIniProvedor;
    private String usuarioProvedor;
    private String senhaProvedor;

    /**
     * Left null by the declaration and then set to false by the constructor, so a freshly built
     * instance returns false from getDebug rather than null.
     */
    private Boolean debug;

    /**
     * Preset to true. Nothing in this class links it to the per-operation xmlAssinar* Integer
     * fields, so setting one leaves the others unchanged.
     */
    private Boolean assinarXml = true;

    private String versaoAplicativo;
    
    /**
     * One endpoint per operation. The same seven operation suffixes recur in the soapAction* and
     * schema* groups, so adding an operation means adding a field to each group, its accessors,
     * and its entry in toString.
     */
    private String urlWsCancelarNfse;
    private String urlWsConsultarLoteRps;
    private String urlWsConsultarNfsePorRps;
    private String urlWsGerarNfseEnvio;
    private String urlWsRecepcionarLoteRps;
    private String urlWsRecepcionarLoteRpsSincrono;
    private String urlWsSubstituirNfse;

    /**
     * Issuer identity. The CPF/CNPJ and municipal registration setters filter their input, while
     * the logo address and the municipality code are stored exactly as passed.
     */
    private String urlLogotipoEmitente;
    private String cpfCnpjEmitente;
    private String inscricaoMunicipalEmitente;
    private Integer codigoMunicipioEmitente;

    /**
     * City-hall display and verification data, stored without any check.
     */
    private String urlLogotipoPrefeitura;
    private String nomePrefeitura;
    private String urlVerificacaoPrefeitura;

    /**
     * Password, alias and keystore are normally filled together by setCertificadoUtil, but each
     * also has its own setter. Calling those setters afterwards lets these values differ from what
     * certificadoUtil holds.
     */
    private char[] certificadoSenha;
    private String certificadoAlias;
    private KeyStore certificado;

    private String urlCacert;

    /**
     * Kept only so getCertificadoUtil can return it. Reads of the keystore, alias and password go
     * through the three fields above, not through this object.
     */
    private CertificadoUtil certificadoUtil;

    /**
     * Integer switches and texts for the SOAP envelope. None has a range check, so any value,
     * including null, is accepted and stored.
     */
    private Integer soap;

    private String soapNameSpace;
    private Integer soapCdata;
    private Integer soapCabecMsg;
    private String soapTextoCabecMsg;
    private Integer soapDadosMsg;
    private String soapTextoDadosMsg;

    /**
     * The upper-case field names are used as they stand. The accessors below read and write them,
     * and toString prints them under these same names.
     */
    private Integer SoapSslHabilitar;
    private String SoapSslProtocolo;
    private Integer SoapSslPorta;

    private Integer soapSenhaAutenticar;
    private String soapSenhaTexto1;
    private String soapSenhaTexto2;

    /**
     * Seven SOAP action strings carrying the same operation suffixes as the urlWs* and schema*
     * fields.
     */
    private String soapActionRecepcionarLoteRps;
    private String soapActionRecepcionarLoteRpsSincrono;
    private String soapActionGerarNfseEnvio;
    private String soapActionConsultarLoteRps;
    private String soapActionConsultarNfsePorRps;
    private String soapActionCancelarNfse;
    private String soapActionSubstituirNfse;
    
    /**
     * A single action address held apart from the seven per-operation actions.
     */
    private String soapActionUrl;    

    /**
     * XML layout, version, namespace and identifier settings. xmlCabecalhoXml is an Integer switch
     * with no range check.
     */
    private String xmlLayout;
    private String xmlVersaoDados;
    private String xmlVersaoXml;
    private String xmlNameSpace;
    private Integer xmlCabecalhoXml;
    private String xmlIdentificador;
    
    /**
     * Integer flag kept separately from the Boolean validarSchema. Setting one of them does not
     * change the other.
     */
    private Integer schemaValidar;

    /**
     * Schema names per operation, matching the same seven operation suffixes used by the endpoint
     * and action groups.
     */
    private String schemaRecepcionarLoteRps;
    private String schemaRecepcionarLoteRpsSincrono;
    private String schemaGerarNfseEnvio;
    private String schemaConsultarLoteRps;
    private String schemaConsultarNfsePorRps;
    private String schemaCancelarNfse;
    private String schemaSubstituirNfse;

    /**
     * Nine signing switches: one for each of the seven operations, plus xmlAssinarRps and
     * xmlAssinarLote. All of them start null.
     */
    private Integer xmlAssinarRps;
    private Integer xmlAssinarLote;
    private Integer xmlAssinarRecepcionarLoteRps;
    private Integer xmlAssinarRecepcionarLoteRpsSincrono;
    private Integer xmlAssinarGerarNfseEnvio;
    private Integer xmlAssinarConsultarLoteRps;
    private Integer xmlAssinarConsultarNfsePorRps;
    private Integer xmlAssinarCancelarNfse;
    private Integer xmlAssinarSubstituirNfse;

    /**
     * Two strings tied to the ConsultarLoteRps operation, stored as given.
     */
    private String soapConsultarLoteRpsRemover1;
    private String soapConsultarLoteRpsRemover2;

    /**
     * Only debug and the two timeouts are set here. validarSchema and assinarXml get their values
     * from field initializers, which run before this body, and every other field stays null.
     */
    public Config() {
        this.debug = false;
        this.timeoutConexao = 60;
        this.timeoutConsultarRps = 10;
    }

    public Integer getProvedorServico() {
        return provedorServico;
    }

    public void setProvedorServico(Integer provedorServico) {
        this.provedorServico = provedorServico;
    }

    public Integer getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(Integer ambiente) {
        this.ambiente = ambiente;
    }

    public String getUrlWsCancelarNfse() {
        return urlWsCancelarNfse;
    }

    public void setUrlWsCancelarNfse(String urlWsCancelarNfse) {
        this.urlWsCancelarNfse = urlWsCancelarNfse;
    }

    public String getUrlWsConsultarLoteRps() {
        return urlWsConsultarLoteRps;
    }

    public void setUrlWsConsultarLoteRps(String urlWsConsultarLoteRps) {
        this.urlWsConsultarLoteRps = urlWsConsultarLoteRps;
    }

    public String getUrlWsConsultarNfsePorRps() {
        return urlWsConsultarNfsePorRps;
    }

    public void setUrlWsConsultarNfsePorRps(String urlWsConsultarNfsePorRps) {
        this.urlWsConsultarNfsePorRps = urlWsConsultarNfsePorRps;
    }

    public String getUrlWsGerarNfseEnvio() {
        return urlWsGerarNfseEnvio;
    }

    public void setUrlWsGerarNfseEnvio(String urlWsGerarNfseEnvio) {
        this.urlWsGerarNfseEnvio = urlWsGerarNfseEnvio;
    }

    public String getUrlWsRecepcionarLoteRps() {
        return urlWsRecepcionarLoteRps;
    }

    public void setUrlWsRecepcionarLoteRps(String urlWsRecepcionarLoteRps) {
        this.urlWsRecepcionarLoteRps = urlWsRecepcionarLoteRps;
    }

    public String getUrlWsRecepcionarLoteRpsSincrono() {
        return urlWsRecepcionarLoteRpsSincrono;
    }

    public void setUrlWsRecepcionarLoteRpsSincrono(String urlWsRecepcionarLoteRpsSincrono) {
        this.urlWsRecepcionarLoteRpsSincrono = urlWsRecepcionarLoteRpsSincrono;
    }

    public String getUrlWsSubstituirNfse() {
        return urlWsSubstituirNfse;
    }

    public void setUrlWsSubstituirNfse(String urlWsSubstituirNfse) {
        this.urlWsSubstituirNfse = urlWsSubstituirNfse;
    }

    /**
     * Returns null until set, because the field has no default. A caller that unboxes it must
     * check for null first.
     */
    public Integer getSoap() {
        return soap;
    }

    public void setSoap(Integer soap) {
        this.soap = soap;
    }

    /**
     * Hands back the stored array itself, not a copy, so a caller that clears or edits it also
     * changes the password this config holds.
     */
    public char[] getCertificadoSenha() {
        return certificadoSenha;
    }

    /**
     * Stores the caller's array reference as is, so later edits to that array by the caller show
     * up here too.
     */
    public void setCertificadoSenha(char[] certificadoSenha) {
        this.certificadoSenha = certificadoSenha;
    }

    public String getCertificadoAlias() {
        return certificadoAlias;
    }

    public void setCertificadoAlias(String certificadoAlias) {
        this.certificadoAlias = certificadoAlias;
    }

    public KeyStore getCertificado() {
        return certificado;
    }

    public void setCertificado(KeyStore certificado) {
        this.certificado = certificado;
    }

    /**
     * Starts as false, but returns null if setValidarSchema(null) was called.
     */
    public Boolean getValidarSchema() {
        return validarSchema;
    }

    public void setValidarSchema(Boolean validarSchema) {
        this.validarSchema = validarSchema;
    }

    public String getUrlSchema() {
        return urlSchema;
    }

    public void setUrlSchema(String urlSchema) {
        this.urlSchema = urlSchema;
    }

    public String getUrlCacert() {
        return urlCacert;
    }

    public void setUrlCacert(String urlCacert) {
        this.urlCacert = urlCacert;
    }

    public String getUsuarioProvedor() {
        return usuarioProvedor;
    }

    public void setUsuarioProvedor(String usuarioProvedor) {
        this.usuarioProvedor = usuarioProvedor;
    }

    public String getSenhaProvedor() {
        return senhaProvedor;
    }

    public void setSenhaProvedor(String senhaProvedor) {
        this.senhaProvedor = senhaProvedor;
    }

    public String getCpfCnpjEmitente() {
        return cpfCnpjEmitente;
    }

    public void setCpfCnpjEmitente(String cpfCnpjEmitente) {
        // Null, empty or whitespace-only input is ignored and the previous value is kept, so this
        // setter can never clear the field. For example, after a call with "123" and then a call
        // with "  ", the field still holds what the first call produced.
        if (cpfCnpjEmitente != null && !cpfCnpjEmitente.trim().isEmpty()) {
            // Stores the result of Biblioteca.somenteNumeros rather than the raw input. The blank
            // check above runs on the raw input, before this conversion.
            this.cpfCnpjEmitente = Biblioteca.somenteNumeros(cpfCnpjEmitente);
        }
    }

    public String getInscricaoMunicipalEmitente() {
        return inscricaoMunicipalEmitente;
    }

    public void setInscricaoMunicipalEmitente(String inscricaoMunicipalEmitente) {
        // Uses the same blank filter as setCpfCnpjEmitente, but an accepted value is stored
        // unchanged and untrimmed, so " 123 " keeps its spaces.
        if (inscricaoMunicipalEmitente != null && !inscricaoMunicipalEmitente.trim().isEmpty()) {
            this.inscricaoMunicipalEmitente = inscricaoMunicipalEmitente;
        }
    }

    public Integer getCodigoMunicipioEmitente() {
        return codigoMunicipioEmitente;
    }

    public void setCodigoMunicipioEmitente(Integer codigoMunicipioEmitente) {
        this.codigoMunicipioEmitente = codigoMunicipioEmitente;
    }

    /**
     * Non-null after construction, but returns null after setDebug(null).
     */
    public Boolean getDebug() {
        return debug;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public Integer getTimeoutConexao() {
        return timeoutConexao;
    }

    /**
     * Has no check, so null, zero or a negative value replaces the default of 60 as given.
     */
    public void setTimeoutConexao(Integer timeoutConexao) {
        this.timeoutConexao = timeoutConexao;
    }

    public Integer getTimeoutConsultarRps() {
        return timeoutConsultarRps;
    }

    /**
     * Has no check either, so any value replaces the default of 10 as given.
     */
    public void setTimeoutConsultarRps(Integer timeoutConsultarRps) {
        this.timeoutConsultarRps = timeoutConsultarRps;
    }

    /**
     * Returns null until set. Envelope options are plain stored values that nothing in this class
     * derives.
     */
    public String getSoapNameSpace() {
        return soapNameSpace;
    }

    public void setSoapNameSpace(String soapNameSpace) {
        this.soapNameSpace = soapNameSpace;
    }

    public Integer getSoapCdata() {
        return soapCdata;
    }

    public void setSoapCdata(Integer soapCdata) {
        this.soapCdata = soapCdata;
    }

    public Integer getSoapSenhaAutenticar() {
        return soapSenhaAutenticar;
    }

    public void setSoapSenhaAutenticar(Integer soapSenhaAutenticar) {
        this.soapSenhaAutenticar = soapSenhaAutenticar;
    }

    public String getSoapSenhaTexto1() {
        return soapSenhaTexto1;
    }

    public void setSoapSenhaTexto1(String soapSenhaTexto1) {
        this.soapSenhaTexto1 = soapSenhaTexto1;
    }

    public String getSoapSenhaTexto2() {
        return soapSenhaTexto2;
    }

    public void setSoapSenhaTexto2(String soapSenhaTexto2) {
        this.soapSenhaTexto2 = soapSenhaTexto2;
    }

    public String getSoapActionRecepcionarLoteRps() {
        return soapActionRecepcionarLoteRps;
    }

    public void setSoapActionRecepcionarLoteRps(String soapActionRecepcionarLoteRps) {
        this.soapActionRecepcionarLoteRps = soapActionRecepcionarLoteRps;
    }

    public String getSoapActionRecepcionarLoteRpsSincrono() {
        return soapActionRecepcionarLoteRpsSincrono;
    }

    public void setSoapActionRecepcionarLoteRpsSincrono(String soapActionRecepcionarLoteRpsSincrono) {
        this.soapActionRecepcionarLoteRpsSincrono = soapActionRecepcionarLoteRpsSincrono;
    }

    public String getSoapActionGerarNfseEnvio() {
        return soapActionGerarNfseEnvio;
    }

    public void setSoapActionGerarNfseEnvio(String soapActionGerarNfseEnvio) {
        this.soapActionGerarNfseEnvio = soapActionGerarNfseEnvio;
    }

    public String getSoapActionConsultarLoteRps() {
        return soapActionConsultarLoteRps;
    }

    public void setSoapActionConsultarLoteRps(String soapActionConsultarLoteRps) {
        this.soapActionConsultarLoteRps = soapActionConsultarLoteRps;
    }

    public String getSoapActionConsultarNfsePorRps() {
        return soapActionConsultarNfsePorRps;
    }

    public void setSoapActionConsultarNfsePorRps(String soapActionConsultarNfsePorRps) {
        this.soapActionConsultarNfsePorRps = soapActionConsultarNfsePorRps;
    }

    public String getSoapActionCancelarNfse() {
        return soapActionCancelarNfse;
    }

    public void setSoapActionCancelarNfse(String soapActionCancelarNfse) {
        this.soapActionCancelarNfse = soapActionCancelarNfse;
    }

    public String getSoapActionSubstituirNfse() {
        return soapActionSubstituirNfse;
    }

    public void setSoapActionSubstituirNfse(String soapActionSubstituirNfse) {
        this.soapActionSubstituirNfse = soapActionSubstituirNfse;
    }

    /**
     * The XML settings are plain stored strings, and none of them is preset.
     */
    public String getXmlLayout() {
        return xmlLayout;
    }

    public void setXmlLayout(String xmlLayout) {
        this.xmlLayout = xmlLayout;
    }

    public String getXmlVersaoDados() {
        return xmlVersaoDados;
    }

    public void setXmlVersaoDados(String xmlVersaoDados) {
        this.xmlVersaoDados = xmlVersaoDados;
    }

    public String getXmlVersaoXml() {
        return xmlVersaoXml;
    }

    public void setXmlVersaoXml(String xmlVersaoXml) {
        this.xmlVersaoXml = xmlVersaoXml;
    }

    public String getXmlNameSpace() {
        return xmlNameSpace;
    }

    public void setXmlNameSpace(String xmlNameSpace) {
        this.xmlNameSpace = xmlNameSpace;
    }

    public Integer getXmlCabecalhoXml() {
        return xmlCabecalhoXml;
    }

    public void setXmlCabecalhoXml(Integer xmlCabecalhoXml) {
        this.xmlCabecalhoXml = xmlCabecalhoXml;
    }

    public String getXmlIdentificador() {
        return xmlIdentificador;
    }

    public void setXmlIdentificador(String xmlIdentificador) {
        this.xmlIdentificador = xmlIdentificador;
    }

    /**
     * Reads the Integer flag, not validarSchema. The two can hold conflicting values at the same
     * time.
     */
    public Integer getSchemaValidar() {
        return schemaValidar;
    }

    public void setSchemaValidar(Integer schemaValidar) {
        this.schemaValidar = schemaValidar;
    }

    public String getSchemaRecepcionarLoteRps() {
        return schemaRecepcionarLoteRps;
    }

    public void setSchemaRecepcionarLoteRps(String schemaRecepcionarLoteRps) {
        this.schemaRecepcionarLoteRps = schemaRecepcionarLoteRps;
    }

    public String getSchemaRecepcionarLoteRpsSincrono() {
        return schemaRecepcionarLoteRpsSincrono;
    }

    public void setSchemaRecepcionarLoteRpsSincrono(String schemaRecepcionarLoteRpsSincrono) {
        this.schemaRecepcionarLoteRpsSincrono = schemaRecepcionarLoteRpsSincrono;
    }

    public String getSchemaGerarNfseEnvio() {
        return schemaGerarNfseEnvio;
    }

    public void setSchemaGerarNfseEnvio(String schemaGerarNfseEnvio) {
        this.schemaGerarNfseEnvio = schemaGerarNfseEnvio;
    }

    public String getSchemaConsultarLoteRps() {
        return schemaConsultarLoteRps;
    }

    public void setSchemaConsultarLoteRps(String schemaConsultarLoteRps) {
        this.schemaConsultarLoteRps = schemaConsultarLoteRps;
    }

    public String getSchemaConsultarNfsePorRps() {
        return schemaConsultarNfsePorRps;
    }

    public void setSchemaConsultarNfsePorRps(String schemaConsultarNfsePorRps) {
        this.schemaConsultarNfsePorRps = schemaConsultarNfsePorRps;
    }

    public String getSchemaCancelarNfse() {
        return schemaCancelarNfse;
    }

    public void setSchemaCancelarNfse(String schemaCancelarNfse) {
        this.schemaCancelarNfse = schemaCancelarNfse;
    }

    public String getSchemaSubstituirNfse() {
        return schemaSubstituirNfse;
    }

    public void setSchemaSubstituirNfse(String schemaSubstituirNfse) {
        this.schemaSubstituirNfse = schemaSubstituirNfse;
    }

    /**
     * Returns null until set. A caller that treats any xmlAssinar* value as a switch must handle
     * null before unboxing.
     */
    public Integer getXmlAssinarRps() {
        return xmlAssinarRps;
    }

    public void setXmlAssinarRps(Integer xmlAssinarRps) {
        this.xmlAssinarRps = xmlAssinarRps;
    }

    public Integer getXmlAssinarLote() {
        return xmlAssinarLote;
    }

    public void setXmlAssinarLote(Integer xmlAssinarLote) {
        this.xmlAssinarLote = xmlAssinarLote;
    }

    public Integer getXmlAssinarRecepcionarLoteRps() {
        return xmlAssinarRecepcionarLoteRps;
    }

    public void setXmlAssinarRecepcionarLoteRps(Integer xmlAssinarRecepcionarLoteRps) {
        this.xmlAssinarRecepcionarLoteRps = xmlAssinarRecepcionarLoteRps;
    }

    public Integer getXmlAssinarRecepcionarLoteRpsSincrono() {
        return xmlAssinarRecepcionarLoteRpsSincrono;
    }

    public void setXmlAssinarRecepcionarLoteRpsSincrono(Integer xmlAssinarRecepcionarLoteRpsSincrono) {
        this.xmlAssinarRecepcionarLoteRpsSincrono = xmlAssinarRecepcionarLoteRpsSincrono;
    }

    public Integer getXmlAssinarGerarNfseEnvio() {
        return xmlAssinarGerarNfseEnvio;
    }

    public void setXmlAssinarGerarNfseEnvio(Integer xmlAssinarGerarNfseEnvio) {
        this.xmlAssinarGerarNfseEnvio = xmlAssinarGerarNfseEnvio;
    }

    public Integer getXmlAssinarConsultarLoteRps() {
        return xmlAssinarConsultarLoteRps;
    }

    public void setXmlAssinarConsultarLoteRps(Integer xmlAssinarConsultarLoteRps) {
        this.xmlAssinarConsultarLoteRps = xmlAssinarConsultarLoteRps;
    }

    public Integer getXmlAssinarConsultarNfsePorRps() {
        return xmlAssinarConsultarNfsePorRps;
    }

    public void setXmlAssinarConsultarNfsePorRps(Integer xmlAssinarConsultarNfsePorRps) {
        this.xmlAssinarConsultarNfsePorRps = xmlAssinarConsultarNfsePorRps;
    }

    public Integer getXmlAssinarCancelarNfse() {
        return xmlAssinarCancelarNfse;
    }

    public void setXmlAssinarCancelarNfse(Integer xmlAssinarCancelarNfse) {
        this.xmlAssinarCancelarNfse = xmlAssinarCancelarNfse;
    }

    public Integer getXmlAssinarSubstituirNfse() {
        return xmlAssinarSubstituirNfse;
    }

    public void setXmlAssinarSubstituirNfse(Integer xmlAssinarSubstituirNfse) {
        this.xmlAssinarSubstituirNfse = xmlAssinarSubstituirNfse;
    }

    /**
     * Reads the standalone action address, not any of the seven per-operation actions.
     */
    public String getSoapActionUrl() {
        return soapActionUrl;
    }

    public void setSoapActionUrl(String soapActionUrl) {
        this.soapActionUrl = soapActionUrl;
    }

    public Integer getSoapCabecMsg() {
        return soapCabecMsg;
    }

    public void setSoapCabecMsg(Integer soapCabecMsg) {
        this.soapCabecMsg = soapCabecMsg;
    }

    public String getSoapTextoCabecMsg() {
        return soapTextoCabecMsg;
    }

    public void setSoapTextoCabecMsg(String soapTextoCabecMsg) {
        this.soapTextoCabecMsg = soapTextoCabecMsg;
    }

    public Integer getSoapDadosMsg() {
        return soapDadosMsg;
    }

    public void setSoapDadosMsg(Integer soapDadosMsg) {
        this.soapDadosMsg = soapDadosMsg;
    }

    public String getSoapTextoDadosMsg() {
        return soapTextoDadosMsg;
    }

    public void setSoapTextoDadosMsg(String soapTextoDadosMsg) {
        this.soapTextoDadosMsg = soapTextoDadosMsg;
    }

    /**
     * Returns the string exactly as stored, with no trimming or filtering.
     */
    public String getSoapConsultarLoteRpsRemover1() {
        return soapConsultarLoteRpsRemover1;
    }

    public void setSoapConsultarLoteRpsRemover1(String soapConsultarLoteRpsRemover1) {
        this.soapConsultarLoteRpsRemover1 = soapConsultarLoteRpsRemover1;
    }

    public String getSoapConsultarLoteRpsRemover2() {
        return soapConsultarLoteRpsRemover2;
    }

    public void setSoapConsultarLoteRpsRemover2(String soapConsultarLoteRpsRemover2) {
        this.soapConsultarLoteRpsRemover2 = soapConsultarLoteRpsRemover2;
    }

    /**
     * The accessor names start in lower case, while the fields they read and write start in upper
     * case.
     */
    public Integer getSoapSslHabilitar() {
        return SoapSslHabilitar;
    }

    public void setSoapSslHabilitar(Integer SoapSslHabilitar) {
        this.SoapSslHabilitar = SoapSslHabilitar;
    }

    public String getSoapSslProtocolo() {
        return SoapSslProtocolo;
    }

    public void setSoapSslProtocolo(String SoapSslProtocolo) {
        this.SoapSslProtocolo = SoapSslProtocolo;
    }

    public Integer getSoapSslPorta() {
        return SoapSslPorta;
    }

    public void setSoapSslPorta(Integer SoapSslPorta) {
        this.SoapSslPorta = SoapSslPorta;
    }

    /**
     * Plain stored address with no format check.
     */
    public String getUrlIniProvedor() {
        return urlIniProvedor;
    }

    public void setUrlIniProvedor(String urlIniProvedor) {
        this.urlIniProvedor = urlIniProvedor;
    }

    public String getUrlLogotipoEmitente() {
        return urlLogotipoEmitente;
    }

    public void setUrlLogotipoEmitente(String urlLogotipoEmitente) {
        this.urlLogotipoEmitente = urlLogotipoEmitente;
    }

    public String getUrlLogotipoPrefeitura() {
        return urlLogotipoPrefeitura;
    }

    public void setUrlLogotipoPrefeitura(String urlLogotipoPrefeitura) {
        this.urlLogotipoPrefeitura = urlLogotipoPrefeitura;
    }

    /**
     * Returns null until set, like the other city-hall fields.
     */
    public String getNomePrefeitura() {
        return nomePrefeitura;
    }

    public void setNomePrefeitura(String nomePrefeitura) {
        this.nomePrefeitura = nomePrefeitura;
    }

    public String getUrlVerificacaoPrefeitura() {
        return urlVerificacaoPrefeitura;
    }

    public void setUrlVerificacaoPrefeitura(String urlVerificacaoPrefeitura) {
        this.urlVerificacaoPrefeitura = urlVerificacaoPrefeitura;
    }

    /**
     * Returns true unless it was changed, because the field is preset at declaration.
     */
    public Boolean getAssinarXml() {
        return assinarXml;
    }

    public void setAssinarXml(Boolean assinarXml) {
        this.assinarXml = assinarXml;
    }

    public CertificadoUtil getCertificadoUtil() {
        return certificadoUtil;
    }

    /**
     * Assigns certificadoUtil first, then copies the keystore, alias and password in that order
     * through the normal setters. A null argument throws NullPointerException at the first getter
     * call, after the field has already been set to null. If a later getter throws, the values
     * copied before it keep their new content and the rest keep their old content. Callers must
     * catch or declare Exception.
     */
    public void setCertificadoUtil(CertificadoUtil certificadoUtil) throws Exception {
        this.certificadoUtil = certificadoUtil;
        setCertificado(certificadoUtil.getCertificado());
        setCertificadoAlias(certificadoUtil.getAlias());
        setCertificadoSenha(certificadoUtil.getSenha());
    }

    /**
     * Stored string that toString leaves out.
     */
    public String getVersaoAplicativo() {
        return versaoAplicativo;
    }

    public void setVersaoAplicativo(String versaoAplicativo) {
        this.versaoAplicativo = versaoAplicativo;
    }

    @Override
    public String toString() {
        // Concatenates the fields as name=value pairs in their declaration order. senhaProvedor
        // and certificadoSenha print as **** when set and as null when unset, so their content
        // never appears: a senhaProvedor of "abc" gives ", senhaProvedor=****". certificado prints
        // through KeyStore's own toString. versaoAplicativo and certificadoUtil are not part of
        // the output, and any new field has to be added to this string by hand.
        return "Config{" + "provedorServico=" + provedorServico + ", ambiente=" + ambiente + ", timeoutConexao=" + timeoutConexao + ", timeoutConsultarRps=" + timeoutConsultarRps + ", validarSchema=" + validarSchema + ", urlSchema=" + urlSchema + ", urlIniProvedor=" + urlIniProvedor + ", usuarioProvedor=" + usuarioProvedor + ", senhaProvedor=" + (senhaProvedor != null ? "****" : null) + ", debug=" + debug + ", assinarXml=" + assinarXml + ", urlWsCancelarNfse=" + urlWsCancelarNfse + ", urlWsConsultarLoteRps=" + urlWsConsultarLoteRps + ", urlWsConsultarNfsePorRps=" + urlWsConsultarNfsePorRps + ", urlWsGerarNfseEnvio=" + urlWsGerarNfseEnvio + ", urlWsRecepcionarLoteRps=" + urlWsRecepcionarLoteRps + ", urlWsRecepcionarLoteRpsSincrono=" + urlWsRecepcionarLoteRpsSincrono + ", urlWsSubstituirNfse=" + urlWsSubstituirNfse + ", urlLogotipoEmitente=" + urlLogotipoEmitente + ", cpfCnpjEmitente=" + cpfCnpjEmitente + ", inscricaoMunicipalEmitente=" + inscricaoMunicipalEmitente + ", codigoMunicipioEmitente=" + codigoMunicipioEmitente + ", urlLogotipoPrefeitura=" + urlLogotipoPrefeitura + ", nomePrefeitura=" + nomePrefeitura + ", urlVerificacaoPrefeitura=" + urlVerificacaoPrefeitura + ", certificadoSenha=" + (certificadoSenha != null ? "****" : null) + ", certificadoAlias=" + certificadoAlias + ", certificado=" + certificado + ", urlCacert=" + urlCacert + ", soap=" + soap + ", soapNameSpace=" + soapNameSpace + ", soapCdata=" + soapCdata + ", soapCabecMsg=" + soapCabecMsg + ", soapTextoCabecMsg=" + soapTextoCabecMsg + ", soapDadosMsg=" + soapDadosMsg + ", soapTextoDadosMsg=" + soapTextoDadosMsg + ", SoapSslHabilitar=" + SoapSslHabilitar + ", SoapSslProtocolo=" + SoapSslProtocolo + ", SoapSslPorta=" + SoapSslPorta + ", soapSenhaAutenticar=" + soapSenhaAutenticar + ", soapSenhaTexto1=" + soapSenhaTexto1 + ", soapSenhaTexto2=" + soapSenhaTexto2 + ", soapActionRecepcionarLoteRps=" + soapActionRecepcionarLoteRps + ", soapActionRecepcionarLoteRpsSincrono=" + soapActionRecepcionarLoteRpsSincrono + ", soapActionGerarNfseEnvio=" + soapActionGerarNfseEnvio + ", soapActionConsultarLoteRps=" + soapActionConsultarLoteRps + ", soapActionConsultarNfsePorRps=" + soapActionConsultarNfsePorRps + ", soapActionCancelarNfse=" + soapActionCancelarNfse + ", soapActionSubstituirNfse=" + soapActionSubstituirNfse + ", soapActionUrl=" + soapActionUrl + ", xmlLayout=" + xmlLayout + ", xmlVersaoDados=" + xmlVersaoDados + ", xmlVersaoXml=" + xmlVersaoXml + ", xmlNameSpace=" + xmlNameSpace + ", xmlCabecalhoXml=" + xmlCabecalhoXml + ", xmlIdentificador=" + xmlIdentificador + ", schemaValidar=" + schemaValidar + ", schemaRecepcionarLoteRps=" + schemaRecepcionarLoteRps + ", schemaRecepcionarLoteRpsSincrono=" + schemaRecepcionarLoteRpsSincrono + ", schemaGerarNfseEnvio=" + schemaGerarNfseEnvio + ", schemaConsultarLoteRps=" + schemaConsultarLoteRps + ", schemaConsultarNfsePorRps=" + schemaConsultarNfsePorRps + ", schemaCancelarNfse=" + schemaCancelarNfse + ", schemaSubstituirNfse=" + schemaSubstituirNfse + ", xmlAssinarRps=" + xmlAssinarRps + ", xmlAssinarLote=" + xmlAssinarLote + ", xmlAssinarRecepcionarLoteRps=" + xmlAssinarRecepcionarLoteRps + ", xmlAssinarRecepcionarLoteRpsSincrono=" + xmlAssinarRecepcionarLoteRpsSincrono + ", xmlAssinarGerarNfseEnvio=" + xmlAssinarGerarNfseEnvio + ", xmlAssinarConsultarLoteRps=" + xmlAssinarConsultarLoteRps + ", xmlAssinarConsultarNfsePorRps=" + xmlAssinarConsultarNfsePorRps + ", xmlAssinarCancelarNfse=" + xmlAssinarCancelarNfse + ", xmlAssinarSubstituirNfse=" + xmlAssinarSubstituirNfse + ", soapConsultarLoteRpsRemover1=" + soapConsultarLoteRpsRemover1 + ", soapConsultarLoteRpsRemover2=" + soapConsultarLoteRpsRemover2 + '}';
    }

    
}
