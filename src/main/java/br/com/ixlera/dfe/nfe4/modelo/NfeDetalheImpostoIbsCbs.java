/*
 * Holds the IBS and CBS values attached to one NfeDetalhe as a plain mutable record: each field is
 * a nullable String, Integer or BigDecimal that starts as null and changes only through its own
 * setter. No method computes, rounds or checks anything, so totals such as ibsV, monoVTotIbsItem
 * or monoVTotCbsItem hold exactly what a caller stored and are never derived from the other
 * fields. Fields fall into the groups marked by the block comments, and the nfeDetalhe reference
 * ties a record back to its item. Any order of setter calls gives the same final state, because no
 * setter reads or changes another field.
 */
package br.com.ixlera.dfe.nfe4.modelo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No equals or hashCode is declared, so two instances are equal only when they are the same
 * object, even if every field matches; a HashSet of these keeps both copies.
 */
public class NfeDetalheImpostoIbsCbs implements Serializable {

    /**
     * Kept at 1 so a stream written by this class can still be read after a compatible change such
     * as an added field. Under standard Java serialization, fields missing from the stream come
     * back as their defaults, null for every field here.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The only value the one-argument constructor sets and the only one toString prints. Nothing
     * here generates it, so after the no-argument constructor it stays null until setCodigo runs.
     */
    private Integer codigo;
    /**
     * Held as a String, so whatever text is given is stored character for character, with no
     * parsing, trimming or padding.
     */
    private String cst;
    private String cct;
    /* Informações – IBS e CBS */
    private BigDecimal baseCalculo;

    /**
     * Every BigDecimal in this group is stored as given, scale included, so 5 and 5.00 stay
     * distinct values. BigDecimal is immutable, so sharing an instance with the caller cannot
     * change it afterwards.
     */
    private BigDecimal ibsPUf;
    private BigDecimal ibsVUf;
    private BigDecimal ibsPDifUf;
    private BigDecimal ibsVDifUf;
    private BigDecimal ibsVDevTribUf;
    private BigDecimal ibsPRedAliqUf;
    private BigDecimal ibsPAliqEfetUf;

    /**
     * This group repeats the seven suffixes of the Uf group above (P, V, PDif, VDif, VDevTrib,
     * PRedAliq, PAliqEfet) with Mun in place of Uf, and the cbs group below uses the same seven
     * with no suffix. A change to one group usually has a counterpart in the other two.
     */
    private BigDecimal ibsPMun;
    private BigDecimal ibsVMun;
    private BigDecimal ibsPDifMun;
    private BigDecimal ibsVDifMun;
    private BigDecimal ibsVDevTribMun;
    private BigDecimal ibsPRedAliqMun;
    private BigDecimal ibsPAliqEfetMun;

    /**
     * Not derived from ibsVUf or ibsVMun. If those are 10.00 and 5.00 and setIbsV was never
     * called, this is still null.
     */
    private BigDecimal ibsV;

    private BigDecimal cbsP;
    private BigDecimal cbsV;
    private BigDecimal cbsPDif;
    private BigDecimal cbsVDif;
    private BigDecimal cbsVDevTrib;
    private BigDecimal cbsPRedAliq;
    private BigDecimal cbsPAliqEfet;

    /* Informações – regime Específico de Tributação */
    private String regCst;
    /**
     * Like cst and cct, these two codes are kept as Strings exactly as set. The four BigDecimal
     * fields that follow pair a P value with a V value for IBS Uf, IBS Mun and CBS, in that order.
     */
    private String regCct;
    private BigDecimal regPAliqEfetIbsUf;
    private BigDecimal regVTribIbsUf;
    private BigDecimal regPAliqEfetIbsMun;
    private BigDecimal regVTribIbsMun;
    private BigDecimal regPAliqEfetCbs;
    private BigDecimal regVTribCbs;

    /* Informações – Crédito Presumido */
    private Integer credPresC;
    /**
     * credPresC, declared just above, is an Integer that can be null. A caller that unboxes it to
     * int before it is set throws NullPointerException.
     */
    private BigDecimal credPresBc;

    /**
     * The IBS and CBS credit fields mirror each other one for one: P, V and VCondSus. Each one is
     * set on its own, so setting ibsVCredPres leaves cbsVCredPres unchanged.
     */
    private BigDecimal ibsPCredPres;
    private BigDecimal ibsVCredPres;
    private BigDecimal ibsVCredPresCondSus;

    private BigDecimal cbsPCredPres;
    private BigDecimal cbsVCredPres;
    private BigDecimal cbsVCredPresCondSus;

    /* Informações de destino – Tributação da Compra Governamental */
    private BigDecimal govPAliqIbsUf;
    /**
     * Like the reg group, the gov fields pair a P value with a V value for IBS Uf, IBS Mun and
     * CBS. The V value is never computed from the P value and a base.
     */
    private BigDecimal govVTribIbsUf;
    private BigDecimal govPAliqIbsMun;
    private BigDecimal govVTribIbsMun;
    private BigDecimal govPAliqCbs;
    private BigDecimal govVTribCbs;

    /* Informações – Tributação Monofásica */
    private BigDecimal monoQBc;
    /**
     * The mono fields form three parallel sets of five: the plain one, one ending in Reten and one
     * ending in Ret. Each set has QBc, AdRemIbs, VIbs, AdRemCbs and VCbs. Then come the Dif fields
     * and the two per-item totals.
     */
    private BigDecimal monoAdRemIbs;
    private BigDecimal monoAdRemCbs;
    private BigDecimal monoVIbs;
    private BigDecimal monoVCbs;
    private BigDecimal monoQBcReten;
    private BigDecimal monoAdRemIbsReten;
    private BigDecimal monoVIbsReten;
    private BigDecimal monoAdRemCbsReten;
    private BigDecimal monoVCbsReten;
    private BigDecimal monoQBcRet;
    private BigDecimal monoAdRemIbsRet;
    private BigDecimal monoVIbsRet;
    private BigDecimal monoAdRemCbsRet;
    private BigDecimal monoVCbsRet;
    private BigDecimal monoPDifIbs;
    /**
     * The word order in the names differs between the two difference values, monoVIbsDif and
     * monoVDifCbs, so a search for one pattern finds only one of them.
     */
    private BigDecimal monoVIbsDif;
    private BigDecimal monoPDifCbs;
    private BigDecimal monoVDifCbs;
    /**
     * Like ibsV, these two totals are stored, not summed. For example, monoVIbs 3.00 plus
     * monoVIbsRet 2.00 leaves this field null until setMonoVTotIbsItem is called.
     */
    private BigDecimal monoVTotIbsItem;
    private BigDecimal monoVTotCbsItem;


    /* Informações – Tributação Transferência de Crédito */
    private BigDecimal transfVIbs;
    private BigDecimal transfVCbs;

    /* Ajustes de Competência */
    private String ajustCompetApur;
    /**
     * ajustCompetApur, declared just above, is a String, while these two amounts are BigDecimal.
     * Each of the three is set independently.
     */
    private BigDecimal ajustCompetVIbs;
    private BigDecimal ajustCompetVCbs;

    /* Estorno de Crédito */
    private BigDecimal estCredVIbs;
    private BigDecimal estCredVCbs;

    /* Informações – Tributação Zona Franca de Manaus */
    private Integer zfmTpCredPresIbs;
    /**
     * zfmTpCredPresIbs, declared just above, is a nullable Integer, and the ZFM competence text is
     * a separate String field, zfmCompetAput, further down.
     */
    private BigDecimal zfmVCredPresIbs;

    /* Indicador de doação */
    private Integer indDoacao;

    /* Informações – Tributação Zona Franca de Manaus */
    private String zfmCompetAput;

    /**
     * Back-reference to the owning item. Its setter stores only this side of the link. When an
     * instance is serialized, this object is written too, and Java serialization throws
     * NotSerializableException if the referenced object's class does not implement Serializable.
     */
    private NfeDetalhe nfeDetalhe;

    /**
     * Leaves every field null, codigo included.
     */
    public NfeDetalheImpostoIbsCbs() {
    }

    /**
     * Sets only codigo. All other fields stay null until their setters are called.
     */
    public NfeDetalheImpostoIbsCbs(Integer codigo) {
        this.codigo = codigo;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public String getCct() {
        return cct;
    }

    public void setCct(String cct) {
        this.cct = cct;
    }

    public BigDecimal getBaseCalculo() {
        return baseCalculo;
    }

    public void setBaseCalculo(BigDecimal baseCalculo) {
        this.baseCalculo = baseCalculo;
    }

    public BigDecimal getIbsPUf() {
        return ibsPUf;
    }

    /**
     * Accepts null, which clears the field, and has no range or sign check, so a negative or very
     * large number is stored as is. The same holds for every setter in the class.
     */
    public void setIbsPUf(BigDecimal ibsPUf) {
        this.ibsPUf = ibsPUf;
    }

    public BigDecimal getIbsVUf() {
        return ibsVUf;
    }

    public void setIbsVUf(BigDecimal ibsVUf) {
        this.ibsVUf = ibsVUf;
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

    public BigDecimal getIbsPMun() {
        return ibsPMun;
    }

    public void setIbsPMun(BigDecimal ibsPMun) {
        this.ibsPMun = ibsPMun;
    }

    public BigDecimal getIbsVMun() {
        return ibsVMun;
    }

    public void setIbsVMun(BigDecimal ibsVMun) {
        this.ibsVMun = ibsVMun;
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

    /**
     * Returns the stored value, which may be null even when ibsVUf and ibsVMun are set, because no
     * method combines them.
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

    public BigDecimal getCbsV() {
        return cbsV;
    }

    public void setCbsV(BigDecimal cbsV) {
        this.cbsV = cbsV;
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

    /**
     * Returns only what setCbsVDevTrib stored. The three cbs values around it, such as cbsV and
     * cbsVDif, are neither read nor updated here.
     */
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

    public BigDecimal getIbsPCredPres() {
        return ibsPCredPres;
    }

    public void setIbsPCredPres(BigDecimal ibsPCredPres) {
        this.ibsPCredPres = ibsPCredPres;
    }

    public BigDecimal getIbsVCredPres() {
        return ibsVCredPres;
    }

    public void setIbsVCredPres(BigDecimal ibsVCredPres) {
        this.ibsVCredPres = ibsVCredPres;
    }

    public BigDecimal getIbsVCredPresCondSus() {
        return ibsVCredPresCondSus;
    }

    public void setIbsVCredPresCondSus(BigDecimal ibsVCredPresCondSus) {
        this.ibsVCredPresCondSus = ibsVCredPresCondSus;
    }

    public BigDecimal getCbsPCredPres() {
        return cbsPCredPres;
    }

    public void setCbsPCredPres(BigDecimal cbsPCredPres) {
        this.cbsPCredPres = cbsPCredPres;
    }

    public BigDecimal getCbsVCredPres() {
        return cbsVCredPres;
    }

    public void setCbsVCredPres(BigDecimal cbsVCredPres) {
        this.cbsVCredPres = cbsVCredPres;
    }

    public BigDecimal getCbsVCredPresCondSus() {
        return cbsVCredPresCondSus;
    }

    public void setCbsVCredPresCondSus(BigDecimal cbsVCredPresCondSus) {
        this.cbsVCredPresCondSus = cbsVCredPresCondSus;
    }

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

    public BigDecimal getMonoQBc() {
        return monoQBc;
    }

    public void setMonoQBc(BigDecimal monoQBc) {
        this.monoQBc = monoQBc;
    }

    public BigDecimal getMonoAdRemIbs() {
        return monoAdRemIbs;
    }

    public void setMonoAdRemIbs(BigDecimal monoAdRemIbs) {
        this.monoAdRemIbs = monoAdRemIbs;
    }

    public BigDecimal getMonoAdRemCbs() {
        return monoAdRemCbs;
    }

    public void setMonoAdRemCbs(BigDecimal monoAdRemCbs) {
        this.monoAdRemCbs = monoAdRemCbs;
    }

    public BigDecimal getMonoVIbs() {
        return monoVIbs;
    }

    public void setMonoVIbs(BigDecimal monoVIbs) {
        this.monoVIbs = monoVIbs;
    }

    public BigDecimal getMonoVCbs() {
        return monoVCbs;
    }

    public void setMonoVCbs(BigDecimal monoVCbs) {
        this.monoVCbs = monoVCbs;
    }

    public BigDecimal getMonoQBcReten() {
        return monoQBcReten;
    }

    public void setMonoQBcReten(BigDecimal monoQBcReten) {
        this.monoQBcReten = monoQBcReten;
    }

    public BigDecimal getMonoAdRemIbsReten() {
        return monoAdRemIbsReten;
    }

    public void setMonoAdRemIbsReten(BigDecimal monoAdRemIbsReten) {
        this.monoAdRemIbsReten = monoAdRemIbsReten;
    }

    public BigDecimal getMonoVIbsReten() {
        return monoVIbsReten;
    }

    public void setMonoVIbsReten(BigDecimal monoVIbsReten) {
        this.monoVIbsReten = monoVIbsReten;
    }

    public BigDecimal getMonoAdRemCbsReten() {
        return monoAdRemCbsReten;
    }

    public void setMonoAdRemCbsReten(BigDecimal monoAdRemCbsReten) {
        this.monoAdRemCbsReten = monoAdRemCbsReten;
    }

    public BigDecimal getMonoVCbsReten() {
        return monoVCbsReten;
    }

    public void setMonoVCbsReten(BigDecimal monoVCbsReten) {
        this.monoVCbsReten = monoVCbsReten;
    }

    public BigDecimal getMonoQBcRet() {
        return monoQBcRet;
    }

    public void setMonoQBcRet(BigDecimal monoQBcRet) {
        this.monoQBcRet = monoQBcRet;
    }

    public BigDecimal getMonoAdRemIbsRet() {
        return monoAdRemIbsRet;
    }

    public void setMonoAdRemIbsRet(BigDecimal monoAdRemIbsRet) {
        this.monoAdRemIbsRet = monoAdRemIbsRet;
    }

    public BigDecimal getMonoVIbsRet() {
        return monoVIbsRet;
    }

    public void setMonoVIbsRet(BigDecimal monoVIbsRet) {
        this.monoVIbsRet = monoVIbsRet;
    }

    public BigDecimal getMonoAdRemCbsRet() {
        return monoAdRemCbsRet;
    }

    public void setMonoAdRemCbsRet(BigDecimal monoAdRemCbsRet) {
        this.monoAdRemCbsRet = monoAdRemCbsRet;
    }

    public BigDecimal getMonoVCbsRet() {
        return monoVCbsRet;
    }

    public void setMonoVCbsRet(BigDecimal monoVCbsRet) {
        this.monoVCbsRet = monoVCbsRet;
    }

    public BigDecimal getMonoPDifIbs() {
        return monoPDifIbs;
    }

    public void setMonoPDifIbs(BigDecimal monoPDifIbs) {
        this.monoPDifIbs = monoPDifIbs;
    }

    public BigDecimal getMonoVIbsDif() {
        return monoVIbsDif;
    }

    public void setMonoVIbsDif(BigDecimal monoVIbsDif) {
        this.monoVIbsDif = monoVIbsDif;
    }

    public BigDecimal getMonoPDifCbs() {
        return monoPDifCbs;
    }

    public void setMonoPDifCbs(BigDecimal monoPDifCbs) {
        this.monoPDifCbs = monoPDifCbs;
    }

    public BigDecimal getMonoVTotIbsItem() {
        return monoVTotIbsItem;
    }

    public void setMonoVTotIbsItem(BigDecimal monoVTotIbsItem) {
        this.monoVTotIbsItem = monoVTotIbsItem;
    }

    public BigDecimal getMonoVTotCbsItem() {
        return monoVTotCbsItem;
    }

    public void setMonoVTotCbsItem(BigDecimal monoVTotCbsItem) {
        this.monoVTotCbsItem = monoVTotCbsItem;
    }

    public BigDecimal getTransfVIbs() {
        return transfVIbs;
    }

    public void setTransfVIbs(BigDecimal transfVIbs) {
        this.transfVIbs = transfVIbs;
    }

    public BigDecimal getTransfVCbs() {
        return transfVCbs;
    }

    public void setTransfVCbs(BigDecimal transfVCbs) {
        this.transfVCbs = transfVCbs;
    }

    /**
     * Returns a nullable Integer. Code that compares it with == against an int, or assigns it to
     * an int, unboxes it and throws NullPointerException while it is unset.
     */
    public Integer getZfmTpCredPresIbs() {
        return zfmTpCredPresIbs;
    }

    public void setZfmTpCredPresIbs(Integer zfmTpCredPresIbs) {
        this.zfmTpCredPresIbs = zfmTpCredPresIbs;
    }

    public BigDecimal getZfmVCredPresIbs() {
        return zfmVCredPresIbs;
    }

    public void setZfmVCredPresIbs(BigDecimal zfmVCredPresIbs) {
        this.zfmVCredPresIbs = zfmVCredPresIbs;
    }

    /**
     * May return null when the record has not been linked to an item, for example right after
     * either constructor.
     */
    public NfeDetalhe getNfeDetalhe() {
        return nfeDetalhe;
    }

    /**
     * Replaces only this reference. It neither adds this record to the given item nor removes it
     * from a previously set one, so the caller must keep both sides consistent.
     */
    public void setNfeDetalhe(NfeDetalhe nfeDetalhe) {
        this.nfeDetalhe = nfeDetalhe;
    }

    /**
     * Pairs with getMonoPDifCbs above. As with the other fields, the difference value is stored
     * directly and is not computed from monoPDifCbs or monoVCbs.
     */
    public BigDecimal getMonoVDifCbs() {
        return monoVDifCbs;
    }

    public void setMonoVDifCbs(BigDecimal monoVDifCbs) {
        this.monoVDifCbs = monoVDifCbs;
    }

    /**
     * indDoacao is a nullable Integer with no default, so null here means it was never set, which
     * is different from any number. Unboxing it while null throws NullPointerException.
     */
    public Integer getIndDoacao() {
        return indDoacao;
    }

    public void setIndDoacao(Integer indDoacao) {
        this.indDoacao = indDoacao;
    }

    /**
     * Same nullable Integer rule as indDoacao: a caller that needs an int must check for null
     * first.
     */
    public Integer getCredPresC() {
        return credPresC;
    }

    public void setCredPresC(Integer credPresC) {
        this.credPresC = credPresC;
    }

    public BigDecimal getCredPresBc() {
        return credPresBc;
    }

    public void setCredPresBc(BigDecimal credPresBc) {
        this.credPresBc = credPresBc;
    }

    /**
     * Returns the text exactly as stored, with no parsing or format check, so any String,
     * including empty, round-trips unchanged.
     */
    public String getZfmCompetAput() {
        return zfmCompetAput;
    }

    public void setZfmCompetAput(String zfmCompetAput) {
        this.zfmCompetAput = zfmCompetAput;
    }

    /**
     * Like zfmCompetAput, this is free text kept as given. The paired amounts ajustCompetVIbs and
     * ajustCompetVCbs are separate fields with their own setters.
     */
    public String getAjustCompetApur() {
        return ajustCompetApur;
    }

    public void setAjustCompetApur(String ajustCompetApur) {
        this.ajustCompetApur = ajustCompetApur;
    }

    public BigDecimal getAjustCompetVIbs() {
        return ajustCompetVIbs;
    }

    public void setAjustCompetVIbs(BigDecimal ajustCompetVIbs) {
        this.ajustCompetVIbs = ajustCompetVIbs;
    }

    public BigDecimal getAjustCompetVCbs() {
        return ajustCompetVCbs;
    }

    public void setAjustCompetVCbs(BigDecimal ajustCompetVCbs) {
        this.ajustCompetVCbs = ajustCompetVCbs;
    }

    /**
     * estCredVIbs and estCredVCbs are independent values, and neither is subtracted from or added
     * to any other field in this class.
     */
    public BigDecimal getEstCredVIbs() {
        return estCredVIbs;
    }

    public void setEstCredVIbs(BigDecimal estCredVIbs) {
        this.estCredVIbs = estCredVIbs;
    }

    public BigDecimal getEstCredVCbs() {
        return estCredVCbs;
    }

    public void setEstCredVCbs(BigDecimal estCredVCbs) {
        this.estCredVCbs = estCredVCbs;
    }

    @Override
    public String toString() {
        // Prints only codigo, so logs show no amounts. With codigo 5 the result is
        // NfeDetalheImpostoIbsCbs{codigo=5}, and with codigo unset it reads codigo=null. It never
        // touches nfeDetalhe, so it cannot recurse into the parent item.
        return "NfeDetalheImpostoIbsCbs{" + "codigo=" + codigo + '}';
    }
}
