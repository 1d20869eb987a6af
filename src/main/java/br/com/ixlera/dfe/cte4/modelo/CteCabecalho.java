/*
 * Mutable holder for one CTe header. It has String, Integer, Date and BigDecimal fields, thirteen
 * references to other model objects and ten lists of child records, each reached through a plain
 * getter and setter. No method checks, converts or derives anything, so which fields are filled,
 * and how totals relate to their parts, is decided entirely by the code that fills and reads the
 * object. Every field starts null except the ten lists, which start empty and writable.
 */
package br.com.ixlera.dfe.cte4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Default Java serialization writes every field and follows nested objects and list elements, so
 * each object reachable from a header must be serializable at run time or writeObject throws
 * NotSerializableException.
 */
public class CteCabecalho implements Serializable {

    /**
     * The fixed version lets a stream written before a field was added still read back. The new
     * field then holds null, because field initializers do not run on deserialization, and that
     * includes the lists, which would come back null rather than empty.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The key, its digit and the numeric code are stored as given with no length or digit checks,
     * and the digit is neither derived from the key nor compared with it.
     */
    private String chaveAcesso;
    private String digitoChaveAcesso;
    private String codigoNumerico;
    /**
     * Integer codes are boxed so that null can mean unset; any int is accepted, with no range
     * check.
     */
    private Integer ufEmitente;
    private Integer cfop;
    private String naturezaOperacao;
    /**
     * These are kept as text, so leading zeros survive: "001" stays "001", whereas parsing it into
     * an Integer would give 1.
     */
    private String modelo;
    private String serie;
    private String numero;
    /**
     * Date is mutable and is stored by reference, so the setter and getter share one object with
     * the caller.
     */
    private Date dataHoraEmissao;
    private Integer formatoImpressaoDacte;
    /**
     * tipoEmissao, ambiente and tipoCte are plain numbers; an unexpected value such as 9 is stored
     * without complaint.
     */
    private Integer tipoEmissao;
    private Integer ambiente;
    private Integer tipoCte;
    /**
     * The process number is an Integer while its version beside it is text, so a version like
     * "1.0" is not rounded or reformatted.
     */
    private Integer processoEmissao;
    private String versaoProcessoEmissao;
    private Integer indicadorGlobalizado;
    /**
     * Unlike the name beside it, this code is an Integer, so leading zeros in source text are
     * lost: Integer.valueOf("0012") gives 12.
     */
    private Integer codigoMunicipioEnvio;
    private String nomeMunicipioEnvio;
    private String ufEnvio;
    private String modal;
    private Integer tipoServico;
    private Integer codigoMunicipioIniPrestacao;
    private String nomeMunicipioIniPrestacao;
    private String ufIniPrestacao;
    private Integer codigoMunicipioFimPrestacao;
    private String nomeMunicipioFimPrestacao;
    private String ufFimPrestacao;
    /**
     * The flag and its detail text are independent fields; setting one does not set or clear the
     * other.
     */
    private Integer retira;
    private String retiraDetalhe;
    /**
     * These are two separate Integers; nothing ties their values to whether cteTomador is set.
     */
    private Integer tomadorIndicadorIe;
    private Integer tomadorServico;
    /**
     * Held as a plain String of any length; nothing here builds or checks it.
     */
    private String qrCode;
    private String caracAdicionalTransporte;
    private String caracAdicionalServico;
    /**
     * Text fields from here on are held unchanged, with no trimming and no length limit.
     */
    private String funcionarioEmissor;
    private String municipioOrigemCalculo;
    private String municipioDestinoCalculo;
    private String observacoesGerais;
    private String codigoRotaEntrega;
    private String fluxoOrigem;
    private String fluxoDestino;
    /**
     * The entrega type, date and hour fields are all independent. Nothing enforces that the
     * initial date precedes the final one, or that the type matches which of them are filled.
     */
    private Integer entregaTipoPeriodo;
    private Date entregaDataProgramada;
    private Date entregaDataInicial;
    private Date entregaDataFinal;
    private Integer entregaTipoHora;
    /**
     * Hours are kept as text in whatever format the caller passes, so "8:00" and "08:00" are both
     * stored and are not equal.
     */
    private String entregaHoraProgramada;
    private String entregaHoraInicial;
    private String entregaHoraFinal;
    /**
     * The four tipo fields are independent of cteRemetente and the other matching references; a
     * tipo of 1 with a null reference is stored as is.
     */
    private Integer tipoRemetente;
    private Integer tipoExpedidor;
    private Integer tipoRecebedor;
    private Integer tipoDestinatario;
    /**
     * BigDecimal keeps the scale it was given: 10.5 and 10.50 are stored distinctly, equals treats
     * them as different, and compareTo returns 0 for them.
     */
    private BigDecimal valorReceber;
    private BigDecimal valorTotalServico;
    /**
     * Held as a String, so a code such as "00" keeps both digits.
     */
    private String cst;
    private Integer simplesNacionalIndicador;
    /**
     * aliquotaIcms, baseCalculoIcms and valorIcms are separate inputs and nothing recomputes one
     * from the others, so a base of 100.00 at 12 with a value of 15.00 is stored unchanged.
     */
    private BigDecimal aliquotaIcms;
    private BigDecimal baseCalculoIcms;
    private BigDecimal valorIcms;
    private BigDecimal percentualReducaoBcIcms;
    /**
     * The three StRetido fields are independent of each other and of the main Icms fields.
     */
    private BigDecimal aliquotaIcmsStRetido;
    private BigDecimal valorBcIcmsStRetido;
    private BigDecimal valorIcmsStRetido;
    private BigDecimal valorCreditoPresumidoIcms;
    /**
     * The four OutraUf fields are independent inputs; the value is never computed from the base
     * and the percentage.
     */
    private BigDecimal percentualRedBcOutraUf;
    private BigDecimal percentualIcmsOutraUf;
    private BigDecimal valorBcOutraUf;
    private BigDecimal valorIcmsOutraUf;
    /**
     * Stored as set; it is not a sum of the other tax values held here.
     */
    private BigDecimal valorTotalTributos;
    private String informacoesAddFisco;
    /**
     * Two code strings stored as given, with no list of allowed values.
     */
    private String ibsCbsCst;
    private String ibsCbsCct;
    private Integer indDoacao;
    /**
     * For these amounts null and BigDecimal.ZERO differ: null means never set, while ZERO is a set
     * value, so callers that need the distinction test for null first.
     */
    private BigDecimal ibsCbsBc;
    private BigDecimal ibsPUf;
    private BigDecimal ibsPDifUf;
    private BigDecimal ibsVDifUf;
    private BigDecimal ibsVDevTribUf;
    private BigDecimal ibsPRedAliqUf;
    /**
     * BigDecimal values here are stored as given, so 17.5 stays 17.5 and is not converted to 0.175
     * or rescaled.
     */
    private BigDecimal ibsPAliqEfetUf;
    private BigDecimal ibsVUf;
    private BigDecimal ibsPMun;
    private BigDecimal ibsPDifMun;
    private BigDecimal ibsVDifMun;
    private BigDecimal ibsVDevTribMun;
    private BigDecimal ibsPRedAliqMun;
    private BigDecimal ibsPAliqEfetMun;
    private BigDecimal ibsVMun;
    /**
     * Not derived from the Uf and Mun values above it; it holds only what a caller sets.
     */
    private BigDecimal ibsV;
    private BigDecimal cbsP;
    private BigDecimal cbsPDif;
    private BigDecimal cbsVDif;
    private BigDecimal cbsVDevTrib;
    private BigDecimal cbsPRedAliq;
    private BigDecimal cbsPAliqEfet;
    private BigDecimal cbsV;
    private BigDecimal pRedutorGov;
    /**
     * The reg fields form a separate group of codes and amounts; setting them does not touch the
     * ibs or cbs fields above.
     */
    private String regCst;
    private String regCct;
    private BigDecimal regPAliqEfetIbsUf;
    private BigDecimal regVTribIbsUf;
    private BigDecimal regPAliqEfetIbsMun;
    private BigDecimal regVTribIbsMun;
    private BigDecimal regPAliqEfetCbs;
    private BigDecimal regVTribCbs;
    /**
     * The gov fields likewise stand alone and are never filled from pRedutorGov or any other
     * field.
     */
    private BigDecimal govPAliqIbsUf;
    private BigDecimal govVTribIbsUf;
    private BigDecimal govPAliqIbsMun;
    private BigDecimal govVTribIbsMun;
    private BigDecimal govPAliqCbs;
    private BigDecimal govVTribCbs;
    private BigDecimal ibsVEstCred;
    private BigDecimal cbsVEstCred;
    private BigDecimal vTotDfe;
    /**
     * An Integer flag held apart from the BigDecimal fields after it; setting it to any value
     * neither fills nor clears those amounts.
     */
    private Integer indicadorIcmsInterestadual;
    private BigDecimal percentualIcmsFcpUfTermino;
    private BigDecimal aliquotaIcmsInterestadual;
    private BigDecimal aliquotaIcmsInternaUfTermino;
    private BigDecimal valorBcIcmsUfFim;
    private BigDecimal valorIcmsFcpUfTermino;
    private BigDecimal valorIcmsPartilhaUfTermino;
    private BigDecimal valorIcmsPartilhaUfInicio;
    /**
     * The two carga amounts are independent; neither is capped by or copied from the other.
     */
    private BigDecimal valorTotalCarga;
    private BigDecimal valorCargaAverbacao;
    private String produtoPredominante;
    private String cargaOutrasCaracteristicas;
    /**
     * Each referenced key is a free-form String; several may be set at once, and nothing here
     * makes them exclusive.
     */
    private String chaveCteSubstituido;
    private String chaveCteAnulacao;
    private Integer indicadorTomadorAlterado;
    private String informacoesCteGlobalizado;
    private String chaveCteMultimodal;
    private String chaveCteComplemento;
    /**
     * These six references start null and stay null unless set. More than one may be set at the
     * same time, because nothing here keeps only one.
     */
    private CteRodoviario cteRodoviario;
    private CteAquaviario cteAquaviario;
    private CteAereo cteAereo;
    private CteDutoviario cteDutoviario;
    private CteFerroviario cteFerroviario;
    private CteMultimodal cteMultimodal;
    /**
     * cteFatura and listaDuplicata are held separately; nothing links the duplicata entries to
     * this fatura object.
     */
    private CteFatura cteFatura;
    /**
     * These references are held as the caller's objects, so changes made to one after setting it
     * show through this header.
     */
    private CteEmitente cteEmitente;
    private CteTomador cteTomador;
    private CteRemetente cteRemetente;
    private CteExpedidor cteExpedidor;
    private CteRecebedor cteRecebedor;
    private CteDestinatario cteDestinatario;
    /**
     * The lists start empty, so a fresh header can be filled with getListaServicos().add(...)
     * without calling a setter first.
     */
    private List<CteServicos> listaServicos = new ArrayList<>();
    private List<CteCarga> listaCteCarga = new ArrayList<>();
    private List<CteDocNf> listaDocNf = new ArrayList<>();
    private List<CteDocNfe> listaDocNfe = new ArrayList<>();
    private List<CteDocOutros> listaDocOutros = new ArrayList<>();
    private List<CtePassagem> listaPassagem = new ArrayList<>();
    private List<CteDocumentoAnterior> listaDocumentoAnterior = new ArrayList<>();
    /**
     * Typed with Object elements, so the compiler accepts any value here and readers must cast
     * each element.
     */
    private List<Object> listaPerigoso = new ArrayList<>();
    private List<CteVeiculoNovo> listaVeiculoNovo = new ArrayList<>();
    private List<CteDuplicata> listaDuplicata = new ArrayList<>();

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    /**
     * Overwrites the key with no checks; passing null clears it.
     */
    public void setChaveAcesso(String chaveAcesso) {
        this.chaveAcesso = chaveAcesso;
    }

    public String getDigitoChaveAcesso() {
        return digitoChaveAcesso;
    }

    public void setDigitoChaveAcesso(String digitoChaveAcesso) {
        this.digitoChaveAcesso = digitoChaveAcesso;
    }

    public String getCodigoNumerico() {
        return codigoNumerico;
    }

    /**
     * Accepts any text; no code is generated here, so it stays null until a caller sets it.
     */
    public void setCodigoNumerico(String codigoNumerico) {
        this.codigoNumerico = codigoNumerico;
    }

    public Integer getUfEmitente() {
        return ufEmitente;
    }

    public void setUfEmitente(Integer ufEmitente) {
        this.ufEmitente = ufEmitente;
    }

    public Integer getCfop() {
        return cfop;
    }

    public void setCfop(Integer cfop) {
        this.cfop = cfop;
    }

    public String getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public void setNaturezaOperacao(String naturezaOperacao) {
        this.naturezaOperacao = naturezaOperacao;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getNumero() {
        return numero;
    }

    /**
     * Stored as text, so "000123" and "123" are different values here.
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * header's value too.
     */
    public Date getDataHoraEmissao() {
        return dataHoraEmissao;
    }

    /**
     * Keeps the caller's Date instance; later changes the caller makes to it are seen here.
     */
    public void setDataHoraEmissao(Date dataHoraEmissao) {
        this.dataHoraEmissao = dataHoraEmissao;
    }

    public Integer getFormatoImpressaoDacte() {
        return formatoImpressaoDacte;
    }

    public void setFormatoImpressaoDacte(Integer formatoImpressaoDacte) {
        this.formatoImpressaoDacte = formatoImpressaoDacte;
    }

    public Integer getTipoEmissao() {
        return tipoEmissao;
    }

    public void setTipoEmissao(Integer tipoEmissao) {
        this.tipoEmissao = tipoEmissao;
    }

    /**
     * Returns a boxed Integer. Comparing two such results with == tests identity, which autoboxing
     * only guarantees inside the cached range -128 to 127, so equals is the reliable comparison.
     */
    public Integer getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(Integer ambiente) {
        this.ambiente = ambiente;
    }

    public Integer getTipoCte() {
        return tipoCte;
    }

    public void setTipoCte(Integer tipoCte) {
        this.tipoCte = tipoCte;
    }

    public Integer getProcessoEmissao() {
        return processoEmissao;
    }

    public void setProcessoEmissao(Integer processoEmissao) {
        this.processoEmissao = processoEmissao;
    }

    public String getVersaoProcessoEmissao() {
        return versaoProcessoEmissao;
    }

    public void setVersaoProcessoEmissao(String versaoProcessoEmissao) {
        this.versaoProcessoEmissao = versaoProcessoEmissao;
    }

    public Integer getIndicadorGlobalizado() {
        return indicadorGlobalizado;
    }

    public void setIndicadorGlobalizado(Integer indicadorGlobalizado) {
        this.indicadorGlobalizado = indicadorGlobalizado;
    }

    public Integer getCodigoMunicipioEnvio() {
        return codigoMunicipioEnvio;
    }

    /**
     * Accepts null, which clears the code; any int, negative values included, is stored.
     */
    public void setCodigoMunicipioEnvio(Integer codigoMunicipioEnvio) {
        this.codigoMunicipioEnvio = codigoMunicipioEnvio;
    }

    public String getNomeMunicipioEnvio() {
        return nomeMunicipioEnvio;
    }

    public void setNomeMunicipioEnvio(String nomeMunicipioEnvio) {
        this.nomeMunicipioEnvio = nomeMunicipioEnvio;
    }

    public String getUfEnvio() {
        return ufEnvio;
    }

    public void setUfEnvio(String ufEnvio) {
        this.ufEnvio = ufEnvio;
    }

    public String getModal() {
        return modal;
    }

    public void setModal(String modal) {
        this.modal = modal;
    }

    public Integer getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(Integer tipoServico) {
        this.tipoServico = tipoServico;
    }

    public Integer getCodigoMunicipioIniPrestacao() {
        return codigoMunicipioIniPrestacao;
    }

    public void setCodigoMunicipioIniPrestacao(Integer codigoMunicipioIniPrestacao) {
        this.codigoMunicipioIniPrestacao = codigoMunicipioIniPrestacao;
    }

    public String getNomeMunicipioIniPrestacao() {
        return nomeMunicipioIniPrestacao;
    }

    public void setNomeMunicipioIniPrestacao(String nomeMunicipioIniPrestacao) {
        this.nomeMunicipioIniPrestacao = nomeMunicipioIniPrestacao;
    }

    public String getUfIniPrestacao() {
        return ufIniPrestacao;
    }

    public void setUfIniPrestacao(String ufIniPrestacao) {
        this.ufIniPrestacao = ufIniPrestacao;
    }

    public Integer getCodigoMunicipioFimPrestacao() {
        return codigoMunicipioFimPrestacao;
    }

    public void setCodigoMunicipioFimPrestacao(Integer codigoMunicipioFimPrestacao) {
        this.codigoMunicipioFimPrestacao = codigoMunicipioFimPrestacao;
    }

    public String getNomeMunicipioFimPrestacao() {
        return nomeMunicipioFimPrestacao;
    }

    public void setNomeMunicipioFimPrestacao(String nomeMunicipioFimPrestacao) {
        this.nomeMunicipioFimPrestacao = nomeMunicipioFimPrestacao;
    }

    public String getUfFimPrestacao() {
        return ufFimPrestacao;
    }

    public void setUfFimPrestacao(String ufFimPrestacao) {
        this.ufFimPrestacao = ufFimPrestacao;
    }

    /**
     * Assigning the result to an int unboxes it, which throws NullPointerException when retira was
     * never set.
     */
    public Integer getRetira() {
        return retira;
    }

    public void setRetira(Integer retira) {
        this.retira = retira;
    }

    public String getRetiraDetalhe() {
        return retiraDetalhe;
    }

    public void setRetiraDetalhe(String retiraDetalhe) {
        this.retiraDetalhe = retiraDetalhe;
    }

    public Integer getTomadorIndicadorIe() {
        return tomadorIndicadorIe;
    }

    public void setTomadorIndicadorIe(Integer tomadorIndicadorIe) {
        this.tomadorIndicadorIe = tomadorIndicadorIe;
    }

    public Integer getTomadorServico() {
        return tomadorServico;
    }

    public void setTomadorServico(Integer tomadorServico) {
        this.tomadorServico = tomadorServico;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * Overwrites any earlier text completely; nothing is appended.
     */
    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getCaracAdicionalTransporte() {
        return caracAdicionalTransporte;
    }

    public void setCaracAdicionalTransporte(String caracAdicionalTransporte) {
        this.caracAdicionalTransporte = caracAdicionalTransporte;
    }

    public String getCaracAdicionalServico() {
        return caracAdicionalServico;
    }

    public void setCaracAdicionalServico(String caracAdicionalServico) {
        this.caracAdicionalServico = caracAdicionalServico;
    }

    public String getFuncionarioEmissor() {
        return funcionarioEmissor;
    }

    public void setFuncionarioEmissor(String funcionarioEmissor) {
        this.funcionarioEmissor = funcionarioEmissor;
    }

    public String getMunicipioOrigemCalculo() {
        return municipioOrigemCalculo;
    }

    public void setMunicipioOrigemCalculo(String municipioOrigemCalculo) {
        this.municipioOrigemCalculo = municipioOrigemCalculo;
    }

    public String getMunicipioDestinoCalculo() {
        return municipioDestinoCalculo;
    }

    public void setMunicipioDestinoCalculo(String municipioDestinoCalculo) {
        this.municipioDestinoCalculo = municipioDestinoCalculo;
    }

    public String getObservacoesGerais() {
        return observacoesGerais;
    }

    public void setObservacoesGerais(String observacoesGerais) {
        this.observacoesGerais = observacoesGerais;
    }

    public String getCodigoRotaEntrega() {
        return codigoRotaEntrega;
    }

    public void setCodigoRotaEntrega(String codigoRotaEntrega) {
        this.codigoRotaEntrega = codigoRotaEntrega;
    }

    public String getFluxoOrigem() {
        return fluxoOrigem;
    }

    public void setFluxoOrigem(String fluxoOrigem) {
        this.fluxoOrigem = fluxoOrigem;
    }

    public String getFluxoDestino() {
        return fluxoDestino;
    }

    public void setFluxoDestino(String fluxoDestino) {
        this.fluxoDestino = fluxoDestino;
    }

    public Integer getEntregaTipoPeriodo() {
        return entregaTipoPeriodo;
    }

    public void setEntregaTipoPeriodo(Integer entregaTipoPeriodo) {
        this.entregaTipoPeriodo = entregaTipoPeriodo;
    }

    /**
     * Same shared-reference rule as getDataHoraEmissao: the returned Date is the stored object.
     */
    public Date getEntregaDataProgramada() {
        return entregaDataProgramada;
    }

    public void setEntregaDataProgramada(Date entregaDataProgramada) {
        this.entregaDataProgramada = entregaDataProgramada;
    }

    public Date getEntregaDataInicial() {
        return entregaDataInicial;
    }

    public void setEntregaDataInicial(Date entregaDataInicial) {
        this.entregaDataInicial = entregaDataInicial;
    }

    public Date getEntregaDataFinal() {
        return entregaDataFinal;
    }

    /**
     * No check against entregaDataInicial, so a final date earlier than the initial one is
     * accepted.
     */
    public void setEntregaDataFinal(Date entregaDataFinal) {
        this.entregaDataFinal = entregaDataFinal;
    }

    public Integer getEntregaTipoHora() {
        return entregaTipoHora;
    }

    public void setEntregaTipoHora(Integer entregaTipoHora) {
        this.entregaTipoHora = entregaTipoHora;
    }

    /**
     * Returns the raw text; no parsing into a time happens here.
     */
    public String getEntregaHoraProgramada() {
        return entregaHoraProgramada;
    }

    public void setEntregaHoraProgramada(String entregaHoraProgramada) {
        this.entregaHoraProgramada = entregaHoraProgramada;
    }

    public String getEntregaHoraInicial() {
        return entregaHoraInicial;
    }

    public void setEntregaHoraInicial(String entregaHoraInicial) {
        this.entregaHoraInicial = entregaHoraInicial;
    }

    public String getEntregaHoraFinal() {
        return entregaHoraFinal;
    }

    public void setEntregaHoraFinal(String entregaHoraFinal) {
        this.entregaHoraFinal = entregaHoraFinal;
    }

    public Integer getTipoRemetente() {
        return tipoRemetente;
    }

    public void setTipoRemetente(Integer tipoRemetente) {
        this.tipoRemetente = tipoRemetente;
    }

    public Integer getTipoExpedidor() {
        return tipoExpedidor;
    }

    public void setTipoExpedidor(Integer tipoExpedidor) {
        this.tipoExpedidor = tipoExpedidor;
    }

    public Integer getTipoRecebedor() {
        return tipoRecebedor;
    }

    public void setTipoRecebedor(Integer tipoRecebedor) {
        this.tipoRecebedor = tipoRecebedor;
    }

    public Integer getTipoDestinatario() {
        return tipoDestinatario;
    }

    public void setTipoDestinatario(Integer tipoDestinatario) {
        this.tipoDestinatario = tipoDestinatario;
    }

    /**
     * BigDecimal is immutable, so a caller cannot change the stored amount through the returned
     * object. add or multiply on it return new objects and leave this field as it was until it is
     * set again.
     */
    public BigDecimal getValorReceber() {
        return valorReceber;
    }

    public void setValorReceber(BigDecimal valorReceber) {
        this.valorReceber = valorReceber;
    }

    public BigDecimal getValorTotalServico() {
        return valorTotalServico;
    }

    /**
     * Stores the value with its own scale and applies no rounding, so 150.005 stays 150.005.
     */
    public void setValorTotalServico(BigDecimal valorTotalServico) {
        this.valorTotalServico = valorTotalServico;
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public Integer getSimplesNacionalIndicador() {
        return simplesNacionalIndicador;
    }

    public void setSimplesNacionalIndicador(Integer simplesNacionalIndicador) {
        this.simplesNacionalIndicador = simplesNacionalIndicador;
    }

    public BigDecimal getAliquotaIcms() {
        return aliquotaIcms;
    }

    public void setAliquotaIcms(BigDecimal aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    /**
     * Not checked against baseCalculoIcms and aliquotaIcms; their product is never computed here.
     */
    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getPercentualReducaoBcIcms() {
        return percentualReducaoBcIcms;
    }

    public void setPercentualReducaoBcIcms(BigDecimal percentualReducaoBcIcms) {
        this.percentualReducaoBcIcms = percentualReducaoBcIcms;
    }

    public BigDecimal getAliquotaIcmsStRetido() {
        return aliquotaIcmsStRetido;
    }

    public void setAliquotaIcmsStRetido(BigDecimal aliquotaIcmsStRetido) {
        this.aliquotaIcmsStRetido = aliquotaIcmsStRetido;
    }

    public BigDecimal getValorBcIcmsStRetido() {
        return valorBcIcmsStRetido;
    }

    public void setValorBcIcmsStRetido(BigDecimal valorBcIcmsStRetido) {
        this.valorBcIcmsStRetido = valorBcIcmsStRetido;
    }

    public BigDecimal getValorIcmsStRetido() {
        return valorIcmsStRetido;
    }

    public void setValorIcmsStRetido(BigDecimal valorIcmsStRetido) {
        this.valorIcmsStRetido = valorIcmsStRetido;
    }

    public BigDecimal getValorCreditoPresumidoIcms() {
        return valorCreditoPresumidoIcms;
    }

    public void setValorCreditoPresumidoIcms(BigDecimal valorCreditoPresumidoIcms) {
        this.valorCreditoPresumidoIcms = valorCreditoPresumidoIcms;
    }

    public BigDecimal getPercentualRedBcOutraUf() {
        return percentualRedBcOutraUf;
    }

    public void setPercentualRedBcOutraUf(BigDecimal percentualRedBcOutraUf) {
        this.percentualRedBcOutraUf = percentualRedBcOutraUf;
    }

    public BigDecimal getPercentualIcmsOutraUf() {
        return percentualIcmsOutraUf;
    }

    public void setPercentualIcmsOutraUf(BigDecimal percentualIcmsOutraUf) {
        this.percentualIcmsOutraUf = percentualIcmsOutraUf;
    }

    public BigDecimal getValorBcOutraUf() {
        return valorBcOutraUf;
    }

    public void setValorBcOutraUf(BigDecimal valorBcOutraUf) {
        this.valorBcOutraUf = valorBcOutraUf;
    }

    public BigDecimal getValorIcmsOutraUf() {
        return valorIcmsOutraUf;
    }

    public void setValorIcmsOutraUf(BigDecimal valorIcmsOutraUf) {
        this.valorIcmsOutraUf = valorIcmsOutraUf;
    }

    /**
     * Returns whatever was set; it is never recalculated from the Icms or ibs/cbs fields.
     */
    public BigDecimal getValorTotalTributos() {
        return valorTotalTributos;
    }

    public void setValorTotalTributos(BigDecimal valorTotalTributos) {
        this.valorTotalTributos = valorTotalTributos;
    }

    public String getInformacoesAddFisco() {
        return informacoesAddFisco;
    }

    public void setInformacoesAddFisco(String informacoesAddFisco) {
        this.informacoesAddFisco = informacoesAddFisco;
    }

    public String getIbsCbsCst() {
        return ibsCbsCst;
    }

    /**
     * Accepts any String, including one of unexpected length.
     */
    public void setIbsCbsCst(String ibsCbsCst) {
        this.ibsCbsCst = ibsCbsCst;
    }

    public String getIbsCbsCct() {
        return ibsCbsCct;
    }

    public void setIbsCbsCct(String ibsCbsCct) {
        this.ibsCbsCct = ibsCbsCct;
    }

    public Integer getIndDoacao() {
        return indDoacao;
    }

    public void setIndDoacao(Integer indDoacao) {
        this.indDoacao = indDoacao;
    }

    /**
     * Stays null until set, even when the related ibs and cbs amounts are filled.
     */
    public BigDecimal getIbsCbsBc() {
        return ibsCbsBc;
    }

    public void setIbsCbsBc(BigDecimal ibsCbsBc) {
        this.ibsCbsBc = ibsCbsBc;
    }

    public BigDecimal getIbsPUf() {
        return ibsPUf;
    }

    public void setIbsPUf(BigDecimal ibsPUf) {
        this.ibsPUf = ibsPUf;
    }

    public BigDecimal getIbsPDifUf() {
        return ibsPDifUf;
    }

    public void setIbsPDifUf(BigDecimal ibsPDifUf) {
        this.ibsPDifUf = ibsPDifUf;
    }

    public BigDecimal getIbsVDifUf() {
        return ibsVDifUf;
    }

    public void setIbsVDifUf(BigDecimal ibsVDifUf) {
        this.ibsVDifUf = ibsVDifUf;
    }

    public BigDecimal getIbsVDevTribUf() {
        return ibsVDevTribUf;
    }

    public void setIbsVDevTribUf(BigDecimal ibsVDevTribUf) {
        this.ibsVDevTribUf = ibsVDevTribUf;
    }

    public BigDecimal getIbsPRedAliqUf() {
        return ibsPRedAliqUf;
    }

    public void setIbsPRedAliqUf(BigDecimal ibsPRedAliqUf) {
        this.ibsPRedAliqUf = ibsPRedAliqUf;
    }

    public BigDecimal getIbsPAliqEfetUf() {
        return ibsPAliqEfetUf;
    }

    public void setIbsPAliqEfetUf(BigDecimal ibsPAliqEfetUf) {
        this.ibsPAliqEfetUf = ibsPAliqEfetUf;
    }

    public BigDecimal getIbsVUf() {
        return ibsVUf;
    }

    /**
     * Setting this does not update ibsV; that total has to be set on its own.
     */
    public void setIbsVUf(BigDecimal ibsVUf) {
        this.ibsVUf = ibsVUf;
    }

    public BigDecimal getIbsPMun() {
        return ibsPMun;
    }

    public void setIbsPMun(BigDecimal ibsPMun) {
        this.ibsPMun = ibsPMun;
    }

    public BigDecimal getIbsPDifMun() {
        return ibsPDifMun;
    }

    public void setIbsPDifMun(BigDecimal ibsPDifMun) {
        this.ibsPDifMun = ibsPDifMun;
    }

    public BigDecimal getIbsVDifMun() {
        return ibsVDifMun;
    }

    public void setIbsVDifMun(BigDecimal ibsVDifMun) {
        this.ibsVDifMun = ibsVDifMun;
    }

    public BigDecimal getIbsVDevTribMun() {
        return ibsVDevTribMun;
    }

    public void setIbsVDevTribMun(BigDecimal ibsVDevTribMun) {
        this.ibsVDevTribMun = ibsVDevTribMun;
    }

    /**
     * Returns the stored value only; ibsPAliqEfetMun is never derived from this and ibsPMun here.
     */
    public BigDecimal getIbsPRedAliqMun() {
        return ibsPRedAliqMun;
    }

    public void setIbsPRedAliqMun(BigDecimal ibsPRedAliqMun) {
        this.ibsPRedAliqMun = ibsPRedAliqMun;
    }

    public BigDecimal getIbsPAliqEfetMun() {
        return ibsPAliqEfetMun;
    }

    public void setIbsPAliqEfetMun(BigDecimal ibsPAliqEfetMun) {
        this.ibsPAliqEfetMun = ibsPAliqEfetMun;
    }

    public BigDecimal getIbsVMun() {
        return ibsVMun;
    }

    public void setIbsVMun(BigDecimal ibsVMun) {
        this.ibsVMun = ibsVMun;
    }

    /**
     * Not computed from getIbsVUf and getIbsVMun: with 3.00 and 1.00 set there and nothing set
     * here, this still returns null.
     */
    public BigDecimal getIbsV() {
        return ibsV;
    }

    public void setIbsV(BigDecimal ibsV) {
        this.ibsV = ibsV;
    }

    public BigDecimal getCbsP() {
        return cbsP;
    }

    public void setCbsP(BigDecimal cbsP) {
        this.cbsP = cbsP;
    }

    public BigDecimal getCbsPDif() {
        return cbsPDif;
    }

    public void setCbsPDif(BigDecimal cbsPDif) {
        this.cbsPDif = cbsPDif;
    }

    public BigDecimal getCbsVDif() {
        return cbsVDif;
    }

    public void setCbsVDif(BigDecimal cbsVDif) {
        this.cbsVDif = cbsVDif;
    }

    public BigDecimal getCbsVDevTrib() {
        return cbsVDevTrib;
    }

    public void setCbsVDevTrib(BigDecimal cbsVDevTrib) {
        this.cbsVDevTrib = cbsVDevTrib;
    }

    public BigDecimal getCbsPRedAliq() {
        return cbsPRedAliq;
    }

    public void setCbsPRedAliq(BigDecimal cbsPRedAliq) {
        this.cbsPRedAliq = cbsPRedAliq;
    }

    public BigDecimal getCbsPAliqEfet() {
        return cbsPAliqEfet;
    }

    public void setCbsPAliqEfet(BigDecimal cbsPAliqEfet) {
        this.cbsPAliqEfet = cbsPAliqEfet;
    }

    /**
     * Likewise returns only the stored value; cbsP is not applied to any base here.
     */
    public BigDecimal getCbsV() {
        return cbsV;
    }

    public void setCbsV(BigDecimal cbsV) {
        this.cbsV = cbsV;
    }

    /**
     * The lowercase p after get keeps the JavaBeans property name equal to the field name.
     * Introspector reads getpRedutorGov as property pRedutorGov, while getPRedutorGov would give
     * PRedutorGov, because a name starting with two capitals is left unchanged.
     */
    public BigDecimal getpRedutorGov() {
        return pRedutorGov;
    }

    /**
     * This must keep the same lowercase p as the getter. Otherwise introspection sees a read-only
     * pRedutorGov and a separate write-only PRedutorGov property.
     */
    public void setpRedutorGov(BigDecimal pRedutorGov) {
        this.pRedutorGov = pRedutorGov;
    }

    public String getRegCst() {
        return regCst;
    }

    public void setRegCst(String regCst) {
        this.regCst = regCst;
    }

    public String getRegCct() {
        return regCct;
    }

    public void setRegCct(String regCct) {
        this.regCct = regCct;
    }

    public BigDecimal getRegPAliqEfetIbsUf() {
        return regPAliqEfetIbsUf;
    }

    public void setRegPAliqEfetIbsUf(BigDecimal regPAliqEfetIbsUf) {
        this.regPAliqEfetIbsUf = regPAliqEfetIbsUf;
    }

    /**
     * Returns null until set; it is independent of regPAliqEfetIbsUf and of any base held here.
     */
    public BigDecimal getRegVTribIbsUf() {
        return regVTribIbsUf;
    }

    public void setRegVTribIbsUf(BigDecimal regVTribIbsUf) {
        this.regVTribIbsUf = regVTribIbsUf;
    }

    public BigDecimal getRegPAliqEfetIbsMun() {
        return regPAliqEfetIbsMun;
    }

    public void setRegPAliqEfetIbsMun(BigDecimal regPAliqEfetIbsMun) {
        this.regPAliqEfetIbsMun = regPAliqEfetIbsMun;
    }

    public BigDecimal getRegVTribIbsMun() {
        return regVTribIbsMun;
    }

    public void setRegVTribIbsMun(BigDecimal regVTribIbsMun) {
        this.regVTribIbsMun = regVTribIbsMun;
    }

    public BigDecimal getRegPAliqEfetCbs() {
        return regPAliqEfetCbs;
    }

    public void setRegPAliqEfetCbs(BigDecimal regPAliqEfetCbs) {
        this.regPAliqEfetCbs = regPAliqEfetCbs;
    }

    public BigDecimal getRegVTribCbs() {
        return regVTribCbs;
    }

    public void setRegVTribCbs(BigDecimal regVTribCbs) {
        this.regVTribCbs = regVTribCbs;
    }

    /**
     * Returns the stored value only; no reduction from pRedutorGov is applied.
     */
    public BigDecimal getGovPAliqIbsUf() {
        return govPAliqIbsUf;
    }

    public void setGovPAliqIbsUf(BigDecimal govPAliqIbsUf) {
        this.govPAliqIbsUf = govPAliqIbsUf;
    }

    public BigDecimal getGovVTribIbsUf() {
        return govVTribIbsUf;
    }

    public void setGovVTribIbsUf(BigDecimal govVTribIbsUf) {
        this.govVTribIbsUf = govVTribIbsUf;
    }

    public BigDecimal getGovPAliqIbsMun() {
        return govPAliqIbsMun;
    }

    public void setGovPAliqIbsMun(BigDecimal govPAliqIbsMun) {
        this.govPAliqIbsMun = govPAliqIbsMun;
    }

    public BigDecimal getGovVTribIbsMun() {
        return govVTribIbsMun;
    }

    public void setGovVTribIbsMun(BigDecimal govVTribIbsMun) {
        this.govVTribIbsMun = govVTribIbsMun;
    }

    public BigDecimal getGovPAliqCbs() {
        return govPAliqCbs;
    }

    public void setGovPAliqCbs(BigDecimal govPAliqCbs) {
        this.govPAliqCbs = govPAliqCbs;
    }

    public BigDecimal getGovVTribCbs() {
        return govVTribCbs;
    }

    public void setGovVTribCbs(BigDecimal govVTribCbs) {
        this.govVTribCbs = govVTribCbs;
    }

    public BigDecimal getIbsVEstCred() {
        return ibsVEstCred;
    }

    public void setIbsVEstCred(BigDecimal ibsVEstCred) {
        this.ibsVEstCred = ibsVEstCred;
    }

    public BigDecimal getCbsVEstCred() {
        return cbsVEstCred;
    }

    public void setCbsVEstCred(BigDecimal cbsVEstCred) {
        this.cbsVEstCred = cbsVEstCred;
    }

    /**
     * Same naming rule as getpRedutorGov: the lowercase v yields property vTotDfe, matching the
     * field.
     */
    public BigDecimal getvTotDfe() {
        return vTotDfe;
    }

    public void setvTotDfe(BigDecimal vTotDfe) {
        this.vTotDfe = vTotDfe;
    }

    /**
     * Null when unset, so check for null before unboxing to int.
     */
    public Integer getIndicadorIcmsInterestadual() {
        return indicadorIcmsInterestadual;
    }

    public void setIndicadorIcmsInterestadual(Integer indicadorIcmsInterestadual) {
        this.indicadorIcmsInterestadual = indicadorIcmsInterestadual;
    }

    public BigDecimal getPercentualIcmsFcpUfTermino() {
        return percentualIcmsFcpUfTermino;
    }

    public void setPercentualIcmsFcpUfTermino(BigDecimal percentualIcmsFcpUfTermino) {
        this.percentualIcmsFcpUfTermino = percentualIcmsFcpUfTermino;
    }

    /**
     * Stored as given and not related by code to aliquotaIcmsInternaUfTermino; no difference
     * between the two is computed.
     */
    public BigDecimal getAliquotaIcmsInterestadual() {
        return aliquotaIcmsInterestadual;
    }

    public void setAliquotaIcmsInterestadual(BigDecimal aliquotaIcmsInterestadual) {
        this.aliquotaIcmsInterestadual = aliquotaIcmsInterestadual;
    }

    public BigDecimal getAliquotaIcmsInternaUfTermino() {
        return aliquotaIcmsInternaUfTermino;
    }

    public void setAliquotaIcmsInternaUfTermino(BigDecimal aliquotaIcmsInternaUfTermino) {
        this.aliquotaIcmsInternaUfTermino = aliquotaIcmsInternaUfTermino;
    }

    public BigDecimal getValorBcIcmsUfFim() {
        return valorBcIcmsUfFim;
    }

    public void setValorBcIcmsUfFim(BigDecimal valorBcIcmsUfFim) {
        this.valorBcIcmsUfFim = valorBcIcmsUfFim;
    }

    public BigDecimal getValorIcmsFcpUfTermino() {
        return valorIcmsFcpUfTermino;
    }

    public void setValorIcmsFcpUfTermino(BigDecimal valorIcmsFcpUfTermino) {
        this.valorIcmsFcpUfTermino = valorIcmsFcpUfTermino;
    }

    public BigDecimal getValorIcmsPartilhaUfTermino() {
        return valorIcmsPartilhaUfTermino;
    }

    public void setValorIcmsPartilhaUfTermino(BigDecimal valorIcmsPartilhaUfTermino) {
        this.valorIcmsPartilhaUfTermino = valorIcmsPartilhaUfTermino;
    }

    public BigDecimal getValorIcmsPartilhaUfInicio() {
        return valorIcmsPartilhaUfInicio;
    }

    public void setValorIcmsPartilhaUfInicio(BigDecimal valorIcmsPartilhaUfInicio) {
        this.valorIcmsPartilhaUfInicio = valorIcmsPartilhaUfInicio;
    }

    /**
     * Returns the stored total; it is not summed from the listaCteCarga entries.
     */
    public BigDecimal getValorTotalCarga() {
        return valorTotalCarga;
    }

    public void setValorTotalCarga(BigDecimal valorTotalCarga) {
        this.valorTotalCarga = valorTotalCarga;
    }

    /**
     * Nothing compares this with valorTotalCarga, so it may be larger, smaller or equal.
     */
    public BigDecimal getValorCargaAverbacao() {
        return valorCargaAverbacao;
    }

    public void setValorCargaAverbacao(BigDecimal valorCargaAverbacao) {
        this.valorCargaAverbacao = valorCargaAverbacao;
    }

    public String getProdutoPredominante() {
        return produtoPredominante;
    }

    public void setProdutoPredominante(String produtoPredominante) {
        this.produtoPredominante = produtoPredominante;
    }

    public String getCargaOutrasCaracteristicas() {
        return cargaOutrasCaracteristicas;
    }

    public void setCargaOutrasCaracteristicas(String cargaOutrasCaracteristicas) {
        this.cargaOutrasCaracteristicas = cargaOutrasCaracteristicas;
    }

    /**
     * Returns the key text as set; it is not validated against chaveAcesso or any other key field.
     */
    public String getChaveCteSubstituido() {
        return chaveCteSubstituido;
    }

    public void setChaveCteSubstituido(String chaveCteSubstituido) {
        this.chaveCteSubstituido = chaveCteSubstituido;
    }

    public String getChaveCteAnulacao() {
        return chaveCteAnulacao;
    }

    public void setChaveCteAnulacao(String chaveCteAnulacao) {
        this.chaveCteAnulacao = chaveCteAnulacao;
    }

    /**
     * Returns the stored flag; setting it does not change cteTomador or tomadorServico.
     */
    public Integer getIndicadorTomadorAlterado() {
        return indicadorTomadorAlterado;
    }

    public void setIndicadorTomadorAlterado(Integer indicadorTomadorAlterado) {
        this.indicadorTomadorAlterado = indicadorTomadorAlterado;
    }

    public String getInformacoesCteGlobalizado() {
        return informacoesCteGlobalizado;
    }

    public void setInformacoesCteGlobalizado(String informacoesCteGlobalizado) {
        this.informacoesCteGlobalizado = informacoesCteGlobalizado;
    }

    public String getChaveCteMultimodal() {
        return chaveCteMultimodal;
    }

    public void setChaveCteMultimodal(String chaveCteMultimodal) {
        this.chaveCteMultimodal = chaveCteMultimodal;
    }

    public String getChaveCteComplemento() {
        return chaveCteComplemento;
    }

    public void setChaveCteComplemento(String chaveCteComplemento) {
        this.chaveCteComplemento = chaveCteComplemento;
    }

    /**
     * Returns null when no such object was attached, which holds for each of the six references of
     * this kind.
     */
    public CteRodoviario getCteRodoviario() {
        return cteRodoviario;
    }

    public void setCteRodoviario(CteRodoviario cteRodoviario) {
        this.cteRodoviario = cteRodoviario;
    }

    public CteAquaviario getCteAquaviario() {
        return cteAquaviario;
    }

    public void setCteAquaviario(CteAquaviario cteAquaviario) {
        this.cteAquaviario = cteAquaviario;
    }

    public CteAereo getCteAereo() {
        return cteAereo;
    }

    public void setCteAereo(CteAereo cteAereo) {
        this.cteAereo = cteAereo;
    }

    public CteDutoviario getCteDutoviario() {
        return cteDutoviario;
    }

    public void setCteDutoviario(CteDutoviario cteDutoviario) {
        this.cteDutoviario = cteDutoviario;
    }

    public CteFerroviario getCteFerroviario() {
        return cteFerroviario;
    }

    public void setCteFerroviario(CteFerroviario cteFerroviario) {
        this.cteFerroviario = cteFerroviario;
    }

    public CteMultimodal getCteMultimodal() {
        return cteMultimodal;
    }

    public void setCteMultimodal(CteMultimodal cteMultimodal) {
        this.cteMultimodal = cteMultimodal;
    }

    public CteFatura getCteFatura() {
        return cteFatura;
    }

    public void setCteFatura(CteFatura cteFatura) {
        this.cteFatura = cteFatura;
    }

    /**
     * Returns the attached object itself, so edits made through it change what this header holds.
     */
    public CteEmitente getCteEmitente() {
        return cteEmitente;
    }

    public void setCteEmitente(CteEmitente cteEmitente) {
        this.cteEmitente = cteEmitente;
    }

    public CteTomador getCteTomador() {
        return cteTomador;
    }

    /**
     * Replaces the reference and detaches the previous object; passing null removes it.
     */
    public void setCteTomador(CteTomador cteTomador) {
        this.cteTomador = cteTomador;
    }

    public CteRemetente getCteRemetente() {
        return cteRemetente;
    }

    public void setCteRemetente(CteRemetente cteRemetente) {
        this.cteRemetente = cteRemetente;
    }

    public CteExpedidor getCteExpedidor() {
        return cteExpedidor;
    }

    public void setCteExpedidor(CteExpedidor cteExpedidor) {
        this.cteExpedidor = cteExpedidor;
    }

    public CteRecebedor getCteRecebedor() {
        return cteRecebedor;
    }

    public void setCteRecebedor(CteRecebedor cteRecebedor) {
        this.cteRecebedor = cteRecebedor;
    }

    public CteDestinatario getCteDestinatario() {
        return cteDestinatario;
    }

    /**
     * Does not set tipoDestinatario; the two fields are filled independently.
     */
    public void setCteDestinatario(CteDestinatario cteDestinatario) {
        this.cteDestinatario = cteDestinatario;
    }

    /**
     * Returns the live list, not a copy: adding or removing through it changes this header
     * directly.
     */
    public List<CteServicos> getListaServicos() {
        return listaServicos;
    }

    /**
     * Keeps the caller's list object. After setListaServicos(null) the getter returns null, and
     * after passing List.of() any add through the getter throws UnsupportedOperationException.
     */
    public void setListaServicos(List<CteServicos> listaServicos) {
        this.listaServicos = listaServicos;
    }

    public List<CteCarga> getListaCteCarga() {
        return listaCteCarga;
    }

    /**
     * Replaces the whole list; entries in the old list are not carried over.
     */
    public void setListaCteCarga(List<CteCarga> listaCteCarga) {
        this.listaCteCarga = listaCteCarga;
    }

    public List<CteDocNf> getListaDocNf() {
        return listaDocNf;
    }

    public void setListaDocNf(List<CteDocNf> listaDocNf) {
        this.listaDocNf = listaDocNf;
    }

    /**
     * A new header returns an empty list here, not null, until a setter stores something else.
     */
    public List<CteDocNfe> getListaDocNfe() {
        return listaDocNfe;
    }

    public void setListaDocNfe(List<CteDocNfe> listaDocNfe) {
        this.listaDocNfe = listaDocNfe;
    }

    /**
     * The three document lists are separate; an entry in listaDocNfe is not mirrored into
     * listaDocNf or listaDocOutros.
     */
    public List<CteDocOutros> getListaDocOutros() {
        return listaDocOutros;
    }

    public void setListaDocOutros(List<CteDocOutros> listaDocOutros) {
        this.listaDocOutros = listaDocOutros;
    }

    public List<CtePassagem> getListaPassagem() {
        return listaPassagem;
    }

    public void setListaPassagem(List<CtePassagem> listaPassagem) {
        this.listaPassagem = listaPassagem;
    }

    /**
     * With the initial ArrayList, elements come back in insertion order; a list set by a caller
     * keeps whatever order that list has.
     */
    public List<CteDocumentoAnterior> getListaDocumentoAnterior() {
        return listaDocumentoAnterior;
    }

    public void setListaDocumentoAnterior(List<CteDocumentoAnterior> listaDocumentoAnterior) {
        this.listaDocumentoAnterior = listaDocumentoAnterior;
    }

    /**
     * Elements come back as Object, so readers cast each one to the type they expect; a wrong cast
     * fails with ClassCastException at run time.
     */
    public List<Object> getListaPerigoso() {
        return listaPerigoso;
    }

    public void setListaPerigoso(List<Object> listaPerigoso) {
        this.listaPerigoso = listaPerigoso;
    }

    public List<CteVeiculoNovo> getListaVeiculoNovo() {
        return listaVeiculoNovo;
    }

    public void setListaVeiculoNovo(List<CteVeiculoNovo> listaVeiculoNovo) {
        this.listaVeiculoNovo = listaVeiculoNovo;
    }

    /**
     * Like the other list getters, this returns the stored list itself, so two headers given the
     * same list by their setters share every change.
     */
    public List<CteDuplicata> getListaDuplicata() {
        return listaDuplicata;
    }

    /**
     * No copy is made, so a list passed here and later cleared by the caller empties this header's
     * duplicata list too.
     */
    public void setListaDuplicata(List<CteDuplicata> listaDuplicata) {
        this.listaDuplicata = listaDuplicata;
    }

}
