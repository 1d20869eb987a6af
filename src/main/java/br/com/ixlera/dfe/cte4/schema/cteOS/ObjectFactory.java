/*
 * Builds empty instances of the JAXB-bound CT-e schema classes of this package, and wraps a TCTeOS
 * or a SignatureType in the global elements named CTeOS and Signature. Every create method returns
 * a new object from a no-arg constructor; nothing is cached, pooled or pre-filled. The factory
 * holds no instance state, and its only fields are two static QName constants, so calls can come
 * in any order. Callers build a document tree by creating each node here and attaching it to its
 * parent. They then hand the root to createCTeOS so a marshaller knows which element name to
 * write.
 */
package br.com.ixlera.dfe.cte4.schema.cteOS;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _CTeOS_QNAME = new QName("http://www.portalfiscal.inf.br/cte", "CTeOS");
    /**
     * The element name for Signature in the XML Digital Signature namespace. It is a different
     * namespace from the CT-e elements, so a signature is matched on this namespace and local-name
     * pair, not on the local name alone.
     */
    private final static QName _Signature_QNAME = new QName("http://www.w3.org/2000/09/xmldsig#", "Signature");

    /**
     * JAXB may instantiate the registry reflectively, so this constructor must stay public and
     * parameterless. It sets nothing, because the factory has no per-instance state.
     */
    public ObjectFactory() {
    }

    /**
     * The signature types (ReferenceType, SignedInfoType and the others further down) live in this
     * same package and registry. One JAXBContext built here therefore covers both the fiscal
     * document and its embedded signature.
     */
    public ReferenceType createReferenceType() {
        return new ReferenceType();
    }

    public SignedInfoType createSignedInfoType() {
        return new SignedInfoType();
    }

    /**
     * The TImp object comes back empty. Its ICMS variants are separate nested classes produced by
     * createTImpICMS00 through createTImpICMSSN, and the caller attaches the chosen one.
     */
    public TImp createTImp() {
        return new TImp();
    }

    /**
     * The fully qualified return type names this same package, so it is the same class that the
     * simple name TProtCTe in the constructor call resolves to.
     */
    public br.com.ixlera.dfe.cte4.schema.cteOS.TProtCTe createTProtCTe() {
        return new TProtCTe();
    }

    /**
     * Nested classes such as TCTeSimp.InfCte are created in this factory without an enclosing
     * instance. The language only allows that for static nested classes, so a child carries no
     * link to a parent until the caller stores it there.
     */
    public TCTeSimp createTCTeSimp() {
        return new TCTeSimp();
    }

    /**
     * The returned InfCte is independent of any TCTeSimp. It becomes part of a document only once
     * the caller assigns it inside a TCTeSimp.
     */
    public TCTeSimp.InfCte createTCTeSimpInfCte() {
        return new TCTeSimp.InfCte();
    }

    public TCTeSimp.InfCte.InfPAA createTCTeSimpInfCteInfPAA() {
        return new TCTeSimp.InfCte.InfPAA();
    }

    public TCTeSimp.InfCte.Imp createTCTeSimpInfCteImp() {
        return new TCTeSimp.InfCte.Imp();
    }

    public TCTeSimp.InfCte.Cobr createTCTeSimpInfCteCobr() {
        return new TCTeSimp.InfCte.Cobr();
    }

    public TCTeSimp.InfCte.Det createTCTeSimpInfCteDet() {
        return new TCTeSimp.InfCte.Det();
    }

    /**
     * InfDocAnt sits three levels below TCTeSimp. Its own child InfNFeTranspParcial comes from
     * createTCTeSimpInfCteDetInfDocAntInfNFeTranspParcial, one level deeper again.
     */
    public TCTeSimp.InfCte.Det.InfDocAnt createTCTeSimpInfCteDetInfDocAnt() {
        return new TCTeSimp.InfCte.Det.InfDocAnt();
    }

    public TCTeSimp.InfCte.InfCarga createTCTeSimpInfCteInfCarga() {
        return new TCTeSimp.InfCte.InfCarga();
    }

    public TCTeSimp.InfCte.Compl createTCTeSimpInfCteCompl() {
        return new TCTeSimp.InfCte.Compl();
    }

    public TCTeSimp.InfCte.Compl.Fluxo createTCTeSimpInfCteComplFluxo() {
        return new TCTeSimp.InfCte.Compl.Fluxo();
    }

    /**
     * TIBSCBSMonoTot and TIBSCBSTot each declare a nested class with the simple name GIBS, and
     * these are distinct types. For that reason the method names spell out the outer class:
     * createTIBSCBSMonoTotGIBS versus createTIBSCBSTotGIBS.
     */
    public TIBSCBSMonoTot createTIBSCBSMonoTot() {
        return new TIBSCBSMonoTot();
    }

    public TIBSCBSMonoTot.GIBS createTIBSCBSMonoTotGIBS() {
        return new TIBSCBSMonoTot.GIBS();
    }

    /**
     * Its nested LacUnidTransp has its own factory method, createTUnidadeTranspLacUnidTransp. The
     * outer object is returned with no such entries attached.
     */
    public TUnidadeTransp createTUnidadeTransp() {
        return new TUnidadeTransp();
    }

    /**
     * TProtCTe, TProtCTeOS and TProtGTVe each own separate InfProt and InfFisco nested classes. A
     * TProtCTe.InfProt is a different type and cannot be placed where a TProtCTeOS.InfProt is
     * expected.
     */
    public TProtCTeOS createTProtCTeOS() {
        return new TProtCTeOS();
    }

    public TProtGTVe createTProtGTVe() {
        return new TProtGTVe();
    }

    public TIBSCBSTot createTIBSCBSTot() {
        return new TIBSCBSTot();
    }

    public TIBSCBSTot.GIBS createTIBSCBSTotGIBS() {
        return new TIBSCBSTot.GIBS();
    }

    /**
     * The TCTe tree is the deepest in this factory.
     * TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap sits six nesting levels below
     * TCTe, and every level needs its own create call before the next can be attached.
     */
    public TCTe createTCTe() {
        return new TCTe();
    }

    /**
     * The qualified name points into this package, so it is the same TCTe.InfCte that the
     * simple-name methods nearby use.
     */
    public br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte createTCTeInfCte() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte();
    }

    public TCTe.InfCte.InfPAA createTCTeInfCteInfPAA() {
        return new TCTe.InfCte.InfPAA();
    }

    public TCTe.InfCte.InfCTeNorm createTCTeInfCteInfCTeNorm() {
        return new TCTe.InfCte.InfCTeNorm();
    }

    public TCTe.InfCte.InfCTeNorm.InfServVinc createTCTeInfCteInfCTeNormInfServVinc() {
        return new TCTe.InfCte.InfCTeNorm.InfServVinc();
    }

    public TCTe.InfCte.InfCTeNorm.Cobr createTCTeInfCteInfCTeNormCobr() {
        return new TCTe.InfCte.InfCTeNorm.Cobr();
    }

    public TCTe.InfCte.InfCTeNorm.DocAnt createTCTeInfCteInfCTeNormDocAnt() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt();
    }

    /**
     * The EmiDocAnt returned here holds no IdDocAnt. That child and its paper or electronic
     * variants come from the three methods that extend this name.
     */
    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt createTCTeInfCteInfCTeNormDocAntEmiDocAnt() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt();
    }

    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAnt() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt();
    }

    public TCTe.InfCte.InfCTeNorm.InfDoc createTCTeInfCteInfCTeNormInfDoc() {
        return new TCTe.InfCte.InfCTeNorm.InfDoc();
    }

    public TCTe.InfCte.InfCTeNorm.InfCarga createTCTeInfCteInfCTeNormInfCarga() {
        return new TCTe.InfCte.InfCTeNorm.InfCarga();
    }

    /**
     * This Imp belongs to TCTe.InfCte. TCTeSimp.InfCte.Imp and TCTeOS.InfCte.Imp are separate
     * classes with their own create methods, so the three are not interchangeable.
     */
    public br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte.Imp createTCTeInfCteImp() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte.Imp();
    }

    public TCTe.InfCte.VPrest createTCTeInfCteVPrest() {
        return new TCTe.InfCte.VPrest();
    }

    public TCTe.InfCte.Compl createTCTeInfCteCompl() {
        return new TCTe.InfCte.Compl();
    }

    /**
     * Entrega comes back empty. Its variants SemData, ComData, NoPeriodo, SemHora, ComHora and
     * NoInter are separate nested classes with their own create methods further down.
     */
    public TCTe.InfCte.Compl.Entrega createTCTeInfCteComplEntrega() {
        return new TCTe.InfCte.Compl.Entrega();
    }

    public TCTe.InfCte.Compl.Fluxo createTCTeInfCteComplFluxo() {
        return new TCTe.InfCte.Compl.Fluxo();
    }

    public TCTe.InfCte.Ide createTCTeInfCteIde() {
        return new TCTe.InfCte.Ide();
    }

    /**
     * Its nested groups GMonoPadrao, GMonoReten, GMonoRet and GMonoDif are produced by the
     * createTMonofasiaGMono methods.
     */
    public TMonofasia createTMonofasia() {
        return new TMonofasia();
    }

    /**
     * In TCIBS, GIBSUF, GIBSMun and GCBS are direct children of TCIBS. In TIBSCBSTot, GIBSUF and
     * GIBSMun nest one level lower, inside GIBS.
     */
    public TCIBS createTCIBS() {
        return new TCIBS();
    }

    /**
     * TImpOS has its own ICMS nested classes, which are not TImp's. The variants offered here for
     * TImpOS are ICMS00, ICMS20, ICMS45, ICMS90, ICMSOutraUF and ICMSSN.
     */
    public TImpOS createTImpOS() {
        return new TImpOS();
    }

    public TUnidCarga createTUnidCarga() {
        return new TUnidCarga();
    }

    public TGTVe createTGTVe() {
        return new TGTVe();
    }

    /**
     * TGTVe.InfCte is a class of its own, distinct from the InfCte nested in TCTe, TCTeSimp and
     * TCTeOS, even though all four share the simple name.
     */
    public TGTVe.InfCte createTGTVeInfCte() {
        return new TGTVe.InfCte();
    }

    public TGTVe.InfCte.DetGTV createTGTVeInfCteDetGTV() {
        return new TGTVe.InfCte.DetGTV();
    }

    public TGTVe.InfCte.Compl createTGTVeInfCteCompl() {
        return new TGTVe.InfCte.Compl();
    }

    public TGTVe.InfCte.Ide createTGTVeInfCteIde() {
        return new TGTVe.InfCte.Ide();
    }

    /**
     * TCTeOS is the value type that createCTeOS wraps as the CTeOS element. An instance from here
     * is empty and must be filled before it is marshalled through that wrapper.
     */
    public TCTeOS createTCTeOS() {
        return new TCTeOS();
    }

    public TCTeOS.InfCte createTCTeOSInfCte() {
        return new TCTeOS.InfCte();
    }

    public TCTeOS.InfCte.InfCTeNorm createTCTeOSInfCteInfCTeNorm() {
        return new TCTeOS.InfCte.InfCTeNorm();
    }

    /**
     * The InfGTVe returned here has no Comp entries. Those come from
     * createTCTeOSInfCteInfCTeNormInfGTVeComp, one level further down.
     */
    public TCTeOS.InfCte.InfCTeNorm.InfGTVe createTCTeOSInfCteInfCTeNormInfGTVe() {
        return new TCTeOS.InfCte.InfCTeNorm.InfGTVe();
    }

    public TCTeOS.InfCte.InfCTeNorm.Cobr createTCTeOSInfCteInfCTeNormCobr() {
        return new TCTeOS.InfCte.InfCTeNorm.Cobr();
    }

    public TCTeOS.InfCte.InfCTeNorm.InfServico createTCTeOSInfCteInfCTeNormInfServico() {
        return new TCTeOS.InfCte.InfCTeNorm.InfServico();
    }

    public TCTeOS.InfCte.Imp createTCTeOSInfCteImp() {
        return new TCTeOS.InfCte.Imp();
    }

    public TCTeOS.InfCte.VPrest createTCTeOSInfCteVPrest() {
        return new TCTeOS.InfCte.VPrest();
    }

    public TCTeOS.InfCte.Compl createTCTeOSInfCteCompl() {
        return new TCTeOS.InfCte.Compl();
    }

    public TCTeOS.InfCte.Ide createTCTeOSInfCteIde() {
        return new TCTeOS.InfCte.Ide();
    }

    /**
     * The standalone types from here on have no nested-class factory methods in this registry, so
     * a single create call yields the whole object for the caller to populate.
     */
    public TCompraGov createTCompraGov() {
        return new TCompraGov();
    }

    public TRSAKeyValueType createTRSAKeyValueType() {
        return new TRSAKeyValueType();
    }

    public TTribCompraGov createTTribCompraGov() {
        return new TTribCompraGov();
    }

    public TTribNFCom createTTribNFCom() {
        return new TTribNFCom();
    }

    public TCredPresOper createTCredPresOper() {
        return new TCredPresOper();
    }

    public TEndereco createTEndereco() {
        return new TEndereco();
    }

    public TTribCTe createTTribCTe() {
        return new TTribCTe();
    }

    public TCredPresIBSZFM createTCredPresIBSZFM() {
        return new TCredPresIBSZFM();
    }

    /**
     * Like the other fully qualified signatures here, this resolves to the class of the same
     * simple name in this package; the qualification does not select a different type.
     */
    public br.com.ixlera.dfe.cte4.schema.cteOS.TAjusteCompet createTAjusteCompet() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TAjusteCompet();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TRetCTeOS createTRetCTeOS() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TRetCTeOS();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TTransfCred createTTransfCred() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TTransfCred();
    }

    public TISTot createTISTot() {
        return new TISTot();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TRetCTe createTRetCTe() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TRetCTe();
    }

    public TEndReEnt createTEndReEnt() {
        return new TEndReEnt();
    }

    public TIS createTIS() {
        return new TIS();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TTribBPe createTTribBPe() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TTribBPe();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TRetCTeSimp createTRetCTeSimp() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TRetCTeSimp();
    }

    public TTribNFAg createTTribNFAg() {
        return new TTribNFAg();
    }

    /**
     * The return type is fully qualified while the constructor uses the simple name. Both refer to
     * the same class in this package.
     */
    public br.com.ixlera.dfe.cte4.schema.cteOS.TCompraGovReduzido createTCompraGovReduzido() {
        return new TCompraGovReduzido();
    }

    public TTribNFe createTTribNFe() {
        return new TTribNFe();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TDif createTDif() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TDif();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TRespTec createTRespTec() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TRespTec();
    }

    public TRed createTRed() {
        return new TRed();
    }

    public TTribNFGas createTTribNFGas() {
        return new TTribNFGas();
    }

    public TEndernac createTEndernac() {
        return new TEndernac();
    }

    public TTribNF3E createTTribNF3E() {
        return new TTribNF3E();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TLocal createTLocal() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TLocal();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TDevTrib createTDevTrib() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TDevTrib();
    }

    public TTribNFCe createTTribNFCe() {
        return new TTribNFCe();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TRetGTVe createTRetGTVe() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TRetGTVe();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TEndeEmi createTEndeEmi() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TEndeEmi();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TTribRegular createTTribRegular() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TTribRegular();
    }

    public TEstornoCred createTEstornoCred() {
        return new TEstornoCred();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TCredPres createTCredPres() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TCredPres();
    }

    public TEndOrg createTEndOrg() {
        return new TEndOrg();
    }

    /**
     * SignatureType is also the value type that createSignature wraps. KeyInfoType, X509DataType,
     * SignatureValueType and the transform types created below are its building blocks.
     */
    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    public X509DataType createX509DataType() {
        return new X509DataType();
    }

    public SignatureValueType createSignatureValueType() {
        return new SignatureValueType();
    }

    public TransformsType createTransformsType() {
        return new TransformsType();
    }

    public TransformType createTransformType() {
        return new TransformType();
    }

    public KeyInfoType createKeyInfoType() {
        return new KeyInfoType();
    }

    /**
     * DigestMethod is nested in ReferenceType, while CanonicalizationMethod and SignatureMethod
     * are nested in SignedInfoType. Each is created empty and attached to its own parent.
     */
    public ReferenceType.DigestMethod createReferenceTypeDigestMethod() {
        return new ReferenceType.DigestMethod();
    }

    public SignedInfoType.CanonicalizationMethod createSignedInfoTypeCanonicalizationMethod() {
        return new SignedInfoType.CanonicalizationMethod();
    }

    public SignedInfoType.SignatureMethod createSignedInfoTypeSignatureMethod() {
        return new SignedInfoType.SignatureMethod();
    }

    /**
     * The TImp ICMS variants are distinct nested classes. Which one is attached to a TImp is
     * decided by the caller; this factory does no selection.
     */
    public TImp.ICMS00 createTImpICMS00() {
        return new TImp.ICMS00();
    }

    public TImp.ICMS20 createTImpICMS20() {
        return new TImp.ICMS20();
    }

    public TImp.ICMS45 createTImpICMS45() {
        return new TImp.ICMS45();
    }

    public TImp.ICMS60 createTImpICMS60() {
        return new TImp.ICMS60();
    }

    public TImp.ICMS90 createTImpICMS90() {
        return new TImp.ICMS90();
    }

    public TImp.ICMSOutraUF createTImpICMSOutraUF() {
        return new TImp.ICMSOutraUF();
    }

    public TImp.ICMSSN createTImpICMSSN() {
        return new TImp.ICMSSN();
    }

    public TProtCTe.InfProt createTProtCTeInfProt() {
        return new TProtCTe.InfProt();
    }

    public TProtCTe.InfFisco createTProtCTeInfFisco() {
        return new TProtCTe.InfFisco();
    }

    /**
     * InfCTeSupl is nested directly in TCTeSimp, as a sibling of InfCte rather than inside it. The
     * same holds for TCTe, TGTVe and TCTeOS, each of which has its own InfCTeSupl.
     */
    public TCTeSimp.InfCTeSupl createTCTeSimpInfCTeSupl() {
        return new TCTeSimp.InfCTeSupl();
    }

    public TCTeSimp.InfCte.Ide createTCTeSimpInfCteIde() {
        return new TCTeSimp.InfCte.Ide();
    }

    public TCTeSimp.InfCte.Emit createTCTeSimpInfCteEmit() {
        return new TCTeSimp.InfCte.Emit();
    }

    public TCTeSimp.InfCte.Toma createTCTeSimpInfCteToma() {
        return new TCTeSimp.InfCte.Toma();
    }

    public TCTeSimp.InfCte.InfModal createTCTeSimpInfCteInfModal() {
        return new TCTeSimp.InfCte.InfModal();
    }

    public TCTeSimp.InfCte.InfCteSub createTCTeSimpInfCteInfCteSub() {
        return new TCTeSimp.InfCte.InfCteSub();
    }

    public TCTeSimp.InfCte.Total createTCTeSimpInfCteTotal() {
        return new TCTeSimp.InfCte.Total();
    }

    public TCTeSimp.InfCte.AutXML createTCTeSimpInfCteAutXML() {
        return new TCTeSimp.InfCte.AutXML();
    }

    public TCTeSimp.InfCte.InfSolicNFF createTCTeSimpInfCteInfSolicNFF() {
        return new TCTeSimp.InfCte.InfSolicNFF();
    }

    /**
     * PAASignature sits inside InfPAA, so a caller builds InfPAA first and attaches this object to
     * it.
     */
    public TCTeSimp.InfCte.InfPAA.PAASignature createTCTeSimpInfCteInfPAAPAASignature() {
        return new TCTeSimp.InfCte.InfPAA.PAASignature();
    }

    public TCTeSimp.InfCte.Imp.ICMSUFFim createTCTeSimpInfCteImpICMSUFFim() {
        return new TCTeSimp.InfCte.Imp.ICMSUFFim();
    }

    public TCTeSimp.InfCte.Cobr.Fat createTCTeSimpInfCteCobrFat() {
        return new TCTeSimp.InfCte.Cobr.Fat();
    }

    public TCTeSimp.InfCte.Cobr.Dup createTCTeSimpInfCteCobrDup() {
        return new TCTeSimp.InfCte.Cobr.Dup();
    }

    public TCTeSimp.InfCte.Det.Comp createTCTeSimpInfCteDetComp() {
        return new TCTeSimp.InfCte.Det.Comp();
    }

    public TCTeSimp.InfCte.Det.InfNFe createTCTeSimpInfCteDetInfNFe() {
        return new TCTeSimp.InfCte.Det.InfNFe();
    }

    public TCTeSimp.InfCte.Det.InfDocAnt.InfNFeTranspParcial createTCTeSimpInfCteDetInfDocAntInfNFeTranspParcial() {
        return new TCTeSimp.InfCte.Det.InfDocAnt.InfNFeTranspParcial();
    }

    public TCTeSimp.InfCte.InfCarga.InfQ createTCTeSimpInfCteInfCargaInfQ() {
        return new TCTeSimp.InfCte.InfCarga.InfQ();
    }

    public TCTeSimp.InfCte.Compl.ObsCont createTCTeSimpInfCteComplObsCont() {
        return new TCTeSimp.InfCte.Compl.ObsCont();
    }

    public TCTeSimp.InfCte.Compl.ObsFisco createTCTeSimpInfCteComplObsFisco() {
        return new TCTeSimp.InfCte.Compl.ObsFisco();
    }

    public TCTeSimp.InfCte.Compl.Fluxo.Pass createTCTeSimpInfCteComplFluxoPass() {
        return new TCTeSimp.InfCte.Compl.Fluxo.Pass();
    }

    public TIBSCBSMonoTot.GCBS createTIBSCBSMonoTotGCBS() {
        return new TIBSCBSMonoTot.GCBS();
    }

    public TIBSCBSMonoTot.GMono createTIBSCBSMonoTotGMono() {
        return new TIBSCBSMonoTot.GMono();
    }

    public TIBSCBSMonoTot.GEstornoCred createTIBSCBSMonoTotGEstornoCred() {
        return new TIBSCBSMonoTot.GEstornoCred();
    }

    /**
     * GIBSUF here is nested inside TIBSCBSMonoTot.GIBS. It is a different class from
     * TIBSCBSTot.GIBS.GIBSUF and from TCIBS.GIBSUF.
     */
    public TIBSCBSMonoTot.GIBS.GIBSUF createTIBSCBSMonoTotGIBSGIBSUF() {
        return new TIBSCBSMonoTot.GIBS.GIBSUF();
    }

    public TIBSCBSMonoTot.GIBS.GIBSMun createTIBSCBSMonoTotGIBSGIBSMun() {
        return new TIBSCBSMonoTot.GIBS.GIBSMun();
    }

    public TUnidadeTransp.LacUnidTransp createTUnidadeTranspLacUnidTransp() {
        return new TUnidadeTransp.LacUnidTransp();
    }

    public TProtCTeOS.InfProt createTProtCTeOSInfProt() {
        return new TProtCTeOS.InfProt();
    }

    public TProtCTeOS.InfFisco createTProtCTeOSInfFisco() {
        return new TProtCTeOS.InfFisco();
    }

    public TProtGTVe.InfProt createTProtGTVeInfProt() {
        return new TProtGTVe.InfProt();
    }

    public TProtGTVe.InfFisco createTProtGTVeInfFisco() {
        return new TProtGTVe.InfFisco();
    }

    public TIBSCBSTot.GCBS createTIBSCBSTotGCBS() {
        return new TIBSCBSTot.GCBS();
    }

    public TIBSCBSTot.GEstornoCred createTIBSCBSTotGEstornoCred() {
        return new TIBSCBSTot.GEstornoCred();
    }

    public TIBSCBSTot.GIBS.GIBSUF createTIBSCBSTotGIBSGIBSUF() {
        return new TIBSCBSTot.GIBS.GIBSUF();
    }

    public TIBSCBSTot.GIBS.GIBSMun createTIBSCBSTotGIBSGIBSMun() {
        return new TIBSCBSTot.GIBS.GIBSMun();
    }

    /**
     * TCTe.InfCTeSupl is distinct from the InfCTeSupl classes of TCTeSimp, TGTVe and TCTeOS.
     */
    public TCTe.InfCTeSupl createTCTeInfCTeSupl() {
        return new TCTe.InfCTeSupl();
    }

    public br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte.Emit createTCTeInfCteEmit() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte.Emit();
    }

    public TCTe.InfCte.Rem createTCTeInfCteRem() {
        return new TCTe.InfCte.Rem();
    }

    public TCTe.InfCte.Exped createTCTeInfCteExped() {
        return new TCTe.InfCte.Exped();
    }

    public TCTe.InfCte.Receb createTCTeInfCteReceb() {
        return new TCTe.InfCte.Receb();
    }

    public TCTe.InfCte.Dest createTCTeInfCteDest() {
        return new TCTe.InfCte.Dest();
    }

    public TCTe.InfCte.InfCteComp createTCTeInfCteInfCteComp() {
        return new TCTe.InfCte.InfCteComp();
    }

    public TCTe.InfCte.AutXML createTCTeInfCteAutXML() {
        return new TCTe.InfCte.AutXML();
    }

    public TCTe.InfCte.InfSolicNFF createTCTeInfCteInfSolicNFF() {
        return new TCTe.InfCte.InfSolicNFF();
    }

    /**
     * PAASignature here belongs to TCTe.InfCte.InfPAA and is separate from the one under TCTeSimp.
     */
    public TCTe.InfCte.InfPAA.PAASignature createTCTeInfCteInfPAAPAASignature() {
        return new TCTe.InfCte.InfPAA.PAASignature();
    }

    public TCTe.InfCte.InfCTeNorm.InfModal createTCTeInfCteInfCTeNormInfModal() {
        return new TCTe.InfCte.InfCTeNorm.InfModal();
    }

    public TCTe.InfCte.InfCTeNorm.VeicNovos createTCTeInfCteInfCTeNormVeicNovos() {
        return new TCTe.InfCte.InfCTeNorm.VeicNovos();
    }

    public TCTe.InfCte.InfCTeNorm.InfCteSub createTCTeInfCteInfCTeNormInfCteSub() {
        return new TCTe.InfCte.InfCTeNorm.InfCteSub();
    }

    public TCTe.InfCte.InfCTeNorm.InfGlobalizado createTCTeInfCteInfCTeNormInfGlobalizado() {
        return new TCTe.InfCte.InfCTeNorm.InfGlobalizado();
    }

    public TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal createTCTeInfCteInfCTeNormInfServVincInfCTeMultimodal() {
        return new TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal();
    }

    public TCTe.InfCte.InfCTeNorm.Cobr.Fat createTCTeInfCteInfCTeNormCobrFat() {
        return new TCTe.InfCte.InfCTeNorm.Cobr.Fat();
    }

    public TCTe.InfCte.InfCTeNorm.Cobr.Dup createTCTeInfCteInfCTeNormCobrDup() {
        return new TCTe.InfCte.InfCTeNorm.Cobr.Dup();
    }

    /**
     * IdDocAntPap is the deepest class reached by this factory. It must be attached to an
     * IdDocAnt, which in turn sits under EmiDocAnt, DocAnt, InfCTeNorm and InfCte of a TCTe.
     */
    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntPap() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap();
    }

    public TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle createTCTeInfCteInfCTeNormDocAntEmiDocAntIdDocAntIdDocAntEle() {
        return new TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle();
    }

    public TCTe.InfCte.InfCTeNorm.InfDoc.InfNF createTCTeInfCteInfCTeNormInfDocInfNF() {
        return new TCTe.InfCte.InfCTeNorm.InfDoc.InfNF();
    }

    public TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe createTCTeInfCteInfCTeNormInfDocInfNFe() {
        return new TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe();
    }

    public TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros createTCTeInfCteInfCTeNormInfDocInfOutros() {
        return new TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros();
    }

    public TCTe.InfCte.InfCTeNorm.InfDoc.InfDCe createTCTeInfCteInfCTeNormInfDocInfDCe() {
        return new TCTe.InfCte.InfCTeNorm.InfDoc.InfDCe();
    }

    public TCTe.InfCte.InfCTeNorm.InfCarga.InfQ createTCTeInfCteInfCTeNormInfCargaInfQ() {
        return new TCTe.InfCte.InfCTeNorm.InfCarga.InfQ();
    }

    /**
     * The qualified return and constructor names resolve to TCTe.InfCte.Imp.ICMSUFFim in this
     * package. The other ICMSUFFim classes under TCTeSimp and TCTeOS are separate types.
     */
    public br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte.Imp.ICMSUFFim createTCTeInfCteImpICMSUFFim() {
        return new br.com.ixlera.dfe.cte4.schema.cteOS.TCTe.InfCte.Imp.ICMSUFFim();
    }

    public TCTe.InfCte.VPrest.Comp createTCTeInfCteVPrestComp() {
        return new TCTe.InfCte.VPrest.Comp();
    }

    public TCTe.InfCte.Compl.ObsCont createTCTeInfCteComplObsCont() {
        return new TCTe.InfCte.Compl.ObsCont();
    }

    public TCTe.InfCte.Compl.ObsFisco createTCTeInfCteComplObsFisco() {
        return new TCTe.InfCte.Compl.ObsFisco();
    }

    public TCTe.InfCte.Compl.Entrega.SemData createTCTeInfCteComplEntregaSemData() {
        return new TCTe.InfCte.Compl.Entrega.SemData();
    }

    public TCTe.InfCte.Compl.Entrega.ComData createTCTeInfCteComplEntregaComData() {
        return new TCTe.InfCte.Compl.Entrega.ComData();
    }

    public TCTe.InfCte.Compl.Entrega.NoPeriodo createTCTeInfCteComplEntregaNoPeriodo() {
        return new TCTe.InfCte.Compl.Entrega.NoPeriodo();
    }

    public TCTe.InfCte.Compl.Entrega.SemHora createTCTeInfCteComplEntregaSemHora() {
        return new TCTe.InfCte.Compl.Entrega.SemHora();
    }

    public TCTe.InfCte.Compl.Entrega.ComHora createTCTeInfCteComplEntregaComHora() {
        return new TCTe.InfCte.Compl.Entrega.ComHora();
    }

    public TCTe.InfCte.Compl.Entrega.NoInter createTCTeInfCteComplEntregaNoInter() {
        return new TCTe.InfCte.Compl.Entrega.NoInter();
    }

    public TCTe.InfCte.Compl.Fluxo.Pass createTCTeInfCteComplFluxoPass() {
        return new TCTe.InfCte.Compl.Fluxo.Pass();
    }

    /**
     * Toma3 and Toma4 are two separate nested classes of TCTe.InfCte.Ide. Each gets its own
     * factory method and is returned empty.
     */
    public TCTe.InfCte.Ide.Toma3 createTCTeInfCteIdeToma3() {
        return new TCTe.InfCte.Ide.Toma3();
    }

    public TCTe.InfCte.Ide.Toma4 createTCTeInfCteIdeToma4() {
        return new TCTe.InfCte.Ide.Toma4();
    }

    public TMonofasia.GMonoPadrao createTMonofasiaGMonoPadrao() {
        return new TMonofasia.GMonoPadrao();
    }

    public TMonofasia.GMonoReten createTMonofasiaGMonoReten() {
        return new TMonofasia.GMonoReten();
    }

    public TMonofasia.GMonoRet createTMonofasiaGMonoRet() {
        return new TMonofasia.GMonoRet();
    }

    public TMonofasia.GMonoDif createTMonofasiaGMonoDif() {
        return new TMonofasia.GMonoDif();
    }

    public TCIBS.GIBSUF createTCIBSGIBSUF() {
        return new TCIBS.GIBSUF();
    }

    public TCIBS.GIBSMun createTCIBSGIBSMun() {
        return new TCIBS.GIBSMun();
    }

    public TCIBS.GCBS createTCIBSGCBS() {
        return new TCIBS.GCBS();
    }

    /**
     * These TImpOS variants share simple names with the TImp ones but are nested in TImpOS, so a
     * TImp.ICMS00 cannot be used in their place.
     */
    public TImpOS.ICMS00 createTImpOSICMS00() {
        return new TImpOS.ICMS00();
    }

    public TImpOS.ICMS20 createTImpOSICMS20() {
        return new TImpOS.ICMS20();
    }

    public TImpOS.ICMS45 createTImpOSICMS45() {
        return new TImpOS.ICMS45();
    }

    public TImpOS.ICMS90 createTImpOSICMS90() {
        return new TImpOS.ICMS90();
    }

    public TImpOS.ICMSOutraUF createTImpOSICMSOutraUF() {
        return new TImpOS.ICMSOutraUF();
    }

    public TImpOS.ICMSSN createTImpOSICMSSN() {
        return new TImpOS.ICMSSN();
    }

    public TUnidCarga.LacUnidCarga createTUnidCargaLacUnidCarga() {
        return new TUnidCarga.LacUnidCarga();
    }

    public TGTVe.InfCTeSupl createTGTVeInfCTeSupl() {
        return new TGTVe.InfCTeSupl();
    }

    public TGTVe.InfCte.Emit createTGTVeInfCteEmit() {
        return new TGTVe.InfCte.Emit();
    }

    public TGTVe.InfCte.Rem createTGTVeInfCteRem() {
        return new TGTVe.InfCte.Rem();
    }

    public TGTVe.InfCte.Dest createTGTVeInfCteDest() {
        return new TGTVe.InfCte.Dest();
    }

    public TGTVe.InfCte.AutXML createTGTVeInfCteAutXML() {
        return new TGTVe.InfCte.AutXML();
    }

    public TGTVe.InfCte.DetGTV.InfEspecie createTGTVeInfCteDetGTVInfEspecie() {
        return new TGTVe.InfCte.DetGTV.InfEspecie();
    }

    public TGTVe.InfCte.DetGTV.InfVeiculo createTGTVeInfCteDetGTVInfVeiculo() {
        return new TGTVe.InfCte.DetGTV.InfVeiculo();
    }

    public TGTVe.InfCte.Compl.ObsCont createTGTVeInfCteComplObsCont() {
        return new TGTVe.InfCte.Compl.ObsCont();
    }

    public TGTVe.InfCte.Compl.ObsFisco createTGTVeInfCteComplObsFisco() {
        return new TGTVe.InfCte.Compl.ObsFisco();
    }

    /**
     * TGTVe.InfCte.Ide has two nested classes, Toma and TomaTerceiro. Each has its own create
     * method here.
     */
    public TGTVe.InfCte.Ide.Toma createTGTVeInfCteIdeToma() {
        return new TGTVe.InfCte.Ide.Toma();
    }

    public TGTVe.InfCte.Ide.TomaTerceiro createTGTVeInfCteIdeTomaTerceiro() {
        return new TGTVe.InfCte.Ide.TomaTerceiro();
    }

    /**
     * TCTeOS.InfCTeSupl sits beside InfCte directly under TCTeOS, not inside InfCte.
     */
    public TCTeOS.InfCTeSupl createTCTeOSInfCTeSupl() {
        return new TCTeOS.InfCTeSupl();
    }

    public TCTeOS.InfCte.Emit createTCTeOSInfCteEmit() {
        return new TCTeOS.InfCte.Emit();
    }

    public TCTeOS.InfCte.Toma createTCTeOSInfCteToma() {
        return new TCTeOS.InfCte.Toma();
    }

    public TCTeOS.InfCte.InfCteComp createTCTeOSInfCteInfCteComp() {
        return new TCTeOS.InfCte.InfCteComp();
    }

    public TCTeOS.InfCte.AutXML createTCTeOSInfCteAutXML() {
        return new TCTeOS.InfCte.AutXML();
    }

    public TCTeOS.InfCte.InfCTeNorm.InfDocRef createTCTeOSInfCteInfCTeNormInfDocRef() {
        return new TCTeOS.InfCte.InfCTeNorm.InfDocRef();
    }

    public TCTeOS.InfCte.InfCTeNorm.Seg createTCTeOSInfCteInfCTeNormSeg() {
        return new TCTeOS.InfCte.InfCTeNorm.Seg();
    }

    public TCTeOS.InfCte.InfCTeNorm.InfModal createTCTeOSInfCteInfCTeNormInfModal() {
        return new TCTeOS.InfCte.InfCTeNorm.InfModal();
    }

    public TCTeOS.InfCte.InfCTeNorm.InfCteSub createTCTeOSInfCteInfCTeNormInfCteSub() {
        return new TCTeOS.InfCte.InfCTeNorm.InfCteSub();
    }

    /**
     * Comp nested in InfGTVe is a different class from TCTeOS.InfCte.VPrest.Comp, created by
     * createTCTeOSInfCteVPrestComp.
     */
    public TCTeOS.InfCte.InfCTeNorm.InfGTVe.Comp createTCTeOSInfCteInfCTeNormInfGTVeComp() {
        return new TCTeOS.InfCte.InfCTeNorm.InfGTVe.Comp();
    }

    public TCTeOS.InfCte.InfCTeNorm.Cobr.Fat createTCTeOSInfCteInfCTeNormCobrFat() {
        return new TCTeOS.InfCte.InfCTeNorm.Cobr.Fat();
    }

    public TCTeOS.InfCte.InfCTeNorm.Cobr.Dup createTCTeOSInfCteInfCTeNormCobrDup() {
        return new TCTeOS.InfCte.InfCTeNorm.Cobr.Dup();
    }

    public TCTeOS.InfCte.InfCTeNorm.InfServico.InfQ createTCTeOSInfCteInfCTeNormInfServicoInfQ() {
        return new TCTeOS.InfCte.InfCTeNorm.InfServico.InfQ();
    }

    public TCTeOS.InfCte.Imp.ICMSUFFim createTCTeOSInfCteImpICMSUFFim() {
        return new TCTeOS.InfCte.Imp.ICMSUFFim();
    }

    /**
     * In this factory, InfTribFed appears only under TCTeOS.InfCte.Imp. The Imp classes of TCTe
     * and TCTeSimp get no such child here.
     */
    public TCTeOS.InfCte.Imp.InfTribFed createTCTeOSInfCteImpInfTribFed() {
        return new TCTeOS.InfCte.Imp.InfTribFed();
    }

    public TCTeOS.InfCte.VPrest.Comp createTCTeOSInfCteVPrestComp() {
        return new TCTeOS.InfCte.VPrest.Comp();
    }

    public TCTeOS.InfCte.Compl.ObsCont createTCTeOSInfCteComplObsCont() {
        return new TCTeOS.InfCte.Compl.ObsCont();
    }

    public TCTeOS.InfCte.Compl.ObsFisco createTCTeOSInfCteComplObsFisco() {
        return new TCTeOS.InfCte.Compl.ObsFisco();
    }

    public TCTeOS.InfCte.Ide.InfPercurso createTCTeOSInfCteIdeInfPercurso() {
        return new TCTeOS.InfCte.Ide.InfPercurso();
    }

    /**
     * The annotation tells the JAXBContext that a global CTeOS element in the CT-e namespace maps
     * to TCTeOS. Without it, such an element would not be bound to that class on input.
     */
    @XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/cte", name = "CTeOS")
    public JAXBElement<TCTeOS> createCTeOS(TCTeOS value) {
        // The scope argument is null, which declares CTeOS as a global element rather than one
        // local to an enclosing type. A null value is accepted by JAXBElement, and isNil then
        // reports true.
        return new JAXBElement<TCTeOS>(_CTeOS_QNAME, TCTeOS.class, null, value);
    }

    /**
     * The declaration binds the Signature element in the XML Digital Signature namespace to
     * SignatureType, so a signature can be marshalled or unmarshalled on its own as well as inside
     * a document.
     */
    @XmlElementDecl(namespace = "http://www.w3.org/2000/09/xmldsig#", name = "Signature")
    public JAXBElement<SignatureType> createSignature(SignatureType value) {
        // The same null scope as createCTeOS makes Signature a global element. The element name
        // comes from the shared static QName, so the annotation and the wrapper stay in step as
        // long as both name the same namespace and local part.
        return new JAXBElement<SignatureType>(_Signature_QNAME, SignatureType.class, null, value);
    }

}
