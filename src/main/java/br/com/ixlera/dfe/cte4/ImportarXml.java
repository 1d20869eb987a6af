/*
 * Reads a CT-e processing XML file, unmarshals it into the schema tree rooted at CteProc, and
 * copies that tree field by field into a new CteCabecalho with its child entities, which
 * importarCte returns. Every child entity gets a reference back to its parent, and each list is
 * filled completely before it is handed to the parent. Text values pass through emInteger and
 * emBigDecimal, which return null for text they cannot parse instead of failing. Dates go through
 * two SimpleDateFormat patterns whose parse errors propagate to the caller. The one-to-one
 * children are created and linked before any XML section is read, so they are present even when
 * their sections are absent.
 */
package br.com.ixlera.dfe.cte4;

import br.com.ixlera.core.util.Biblioteca;
import br.com.ixlera.dfe.cte4.modelo.CteAereo;
import br.com.ixlera.dfe.cte4.modelo.CteAquaviario;
import br.com.ixlera.dfe.cte4.modelo.CteCabecalho;
import br.com.ixlera.dfe.cte4.modelo.CteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDestinatario;
import br.com.ixlera.dfe.cte4.modelo.CteDocAnteriorEletronico;
import br.com.ixlera.dfe.cte4.modelo.CteDocAnteriorPapel;
import br.com.ixlera.dfe.cte4.modelo.CteDocNf;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfCargaLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporte;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporteCargaLac;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfTransporteLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfe;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeCargaLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransCargaLac;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporte;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporteLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutros;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosCargaLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransCargaLac;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransLacres;
import br.com.ixlera.dfe.cte4.modelo.CteDocOutrosTransporte;
import br.com.ixlera.dfe.cte4.modelo.CteDocumentoAnterior;
import br.com.ixlera.dfe.cte4.modelo.CteDuplicata;
import br.com.ixlera.dfe.cte4.modelo.CteDutoviario;
import br.com.ixlera.dfe.cte4.modelo.CteEmitente;
import br.com.ixlera.dfe.cte4.modelo.CteExpedidor;
import br.com.ixlera.dfe.cte4.modelo.CteFatura;
import br.com.ixlera.dfe.cte4.modelo.CteFerroviario;
import br.com.ixlera.dfe.cte4.modelo.CteMultimodal;
import br.com.ixlera.dfe.cte4.modelo.CtePassagem;
import br.com.ixlera.dfe.cte4.modelo.CteRecebedor;
import br.com.ixlera.dfe.cte4.modelo.CteRemetente;
import br.com.ixlera.dfe.cte4.modelo.CteRodoviario;
import br.com.ixlera.dfe.cte4.modelo.CteRodoviarioOcc;
import br.com.ixlera.dfe.cte4.modelo.CteServicos;
import br.com.ixlera.dfe.cte4.modelo.CteTomador;
import br.com.ixlera.dfe.cte4.modelo.CteVeiculoNovo;
import br.com.ixlera.dfe.cte4.schema.cteModalRodoviario.Rodo;
import br.com.ixlera.dfe.cte4.schema.procCTe.CteProc;
import br.com.ixlera.dfe.cte4.schema.procCTe.TCIBS;
import br.com.ixlera.dfe.cte4.schema.procCTe.TCTe;
import br.com.ixlera.dfe.cte4.schema.procCTe.TDevTrib;
import br.com.ixlera.dfe.cte4.schema.procCTe.TDif;
import br.com.ixlera.dfe.cte4.schema.procCTe.TEndeEmi;
import br.com.ixlera.dfe.cte4.schema.procCTe.TEndereco;
import br.com.ixlera.dfe.cte4.schema.procCTe.TEstornoCred;
import br.com.ixlera.dfe.cte4.schema.procCTe.TImp;
import br.com.ixlera.dfe.cte4.schema.procCTe.TRed;
import br.com.ixlera.dfe.cte4.schema.procCTe.TTribCTe;
import br.com.ixlera.dfe.cte4.schema.procCTe.TTribCompraGov;
import br.com.ixlera.dfe.cte4.schema.procCTe.TTribRegular;
import br.com.ixlera.dfe.cte4.schema.procCTe.TUnidCarga;
import br.com.ixlera.dfe.cte4.schema.procCTe.TUnidadeTransp;
import br.com.ixlera.dfe.util.Cte4Util;
import br.com.ixlera.dfe.util.ObjetoUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no fields. Each call to importarCte builds its own formatters and its own result graph, so
 * one instance can be reused for any number of files without results leaking between calls.
 */
public class ImportarXml {

    /**
     * Builds the whole entity graph in one pass, in the order of the XML groups: ide, compl, the
     * parties, vPrest, imp, infCTeNorm and infCteComp. Read, unmarshalling and date parsing errors
     * are not caught and abort the import with no partial result. Numeric conversion errors only
     * null out the affected field.
     */
    public CteCabecalho importarCte(String arquivoXml) throws Exception {
        // The XXX pattern parses an ISO 8601 offset such as -03:00 or Z after the seconds. This
        // formatter is used only for dhEmi. A new instance is made per call because
        // SimpleDateFormat keeps mutable state while parsing.
        SimpleDateFormat formatoDataHora = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        // Date-only pattern used for every optional date below, such as dProg, dEmi, dPrev, dVenc
        // and the paper and road document dates. Each use is guarded by a null check, but text
        // that does not match throws ParseException and stops the whole import.
        SimpleDateFormat formatoData = new SimpleDateFormat("yyyy-MM-dd");

        // The arquivoXml argument goes to Biblioteca.lerArquivo, and its result is unmarshalled by
        // Cte4Util.xmlEmObjeto before anything is built. Only the CT-e inside this wrapper is read
        // afterwards; nothing else from cteProc is copied into the result.
        CteProc cteProc = Cte4Util.xmlEmObjeto(Biblioteca.lerArquivo(arquivoXml), CteProc.class);
        TCTe cte = cteProc.getCTe();
        // Every section below reads its group from infCte and checks that group for null before
        // copying. Each group therefore fills its fields independently of the others.
        TCTe.InfCte infCte = cte.getInfCte();

        // The header is the root that importarCte returns. Each one-to-one child below is linked
        // in both directions right away, so a caller can walk from the header to a child and back.
        // Because they always exist, callers cannot use a null child to detect a missing XML
        // section.
        CteCabecalho cteCabecalho = new CteCabecalho();
        // The road-modal entity is filled only when the infModal content can be read as a Rodo.
        // Otherwise it keeps just its link to the header.
        CteRodoviario cteRodoviario = new CteRodoviario();
        cteRodoviario.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteRodoviario(cteRodoviario);

        // The waterway, air, pipeline, rail and multimodal entities are created and linked here,
        // but nothing later in importarCte writes any of their fields. They reach the caller
        // holding only the back-reference.
        CteAquaviario cteAquaviario = new CteAquaviario();
        cteAquaviario.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteAquaviario(cteAquaviario);

        CteAereo cteAereo = new CteAereo();
        cteAereo.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteAereo(cteAereo);

        CteDutoviario cteDutoviario = new CteDutoviario();
        cteDutoviario.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteDutoviario(cteDutoviario);

        CteFerroviario cteFerroviario = new CteFerroviario();
        cteFerroviario.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteFerroviario(cteFerroviario);

        CteMultimodal cteMultimodal = new CteMultimodal();
        cteMultimodal.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteMultimodal(cteMultimodal);

        // The invoice entity is linked here and linked again inside the cobr/fat block. When the
        // XML has no fat group it stays attached with its number and amounts unset.
        CteFatura cteFatura = new CteFatura();
        cteFatura.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteFatura(cteFatura);

        CteEmitente cteEmitente = new CteEmitente();
        cteEmitente.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteEmitente(cteEmitente);

        // The taker entity receives data only from toma4 below. When the taker role comes from
        // toma3, this entity stays empty and only tomadorServico on the header records which party
        // takes the service.
        CteTomador cteTomador = new CteTomador();
        cteTomador.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteTomador(cteTomador);

        CteRemetente cteRemetente = new CteRemetente();
        cteRemetente.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteRemetente(cteRemetente);

        CteExpedidor cteExpedidor = new CteExpedidor();
        cteExpedidor.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteExpedidor(cteExpedidor);

        CteRecebedor cteRecebedor = new CteRecebedor();
        cteRecebedor.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteRecebedor(cteRecebedor);

        CteDestinatario cteDestinatario = new CteDestinatario();
        cteDestinatario.setCteCabecalho(cteCabecalho);
        cteCabecalho.setCteDestinatario(cteDestinatario);

        // IDE (Identificação)
        TCTe.InfCte.Ide ide = infCte.getIde();
        // Every identification field, including the access key, is copied only inside this block,
        // so a document without ide leaves all of them unset. Code fields such as cUF, CFOP, tpAmb
        // and cMun go through emInteger. A non-numeric code becomes null instead of stopping the
        // import.
        if (ide != null) {
            cteCabecalho.setUfEmitente(emInteger(ide.getCUF()));
            cteCabecalho.setCodigoNumerico(ide.getCCT());
            cteCabecalho.setCfop(emInteger(ide.getCFOP()));
            cteCabecalho.setNaturezaOperacao(ide.getNatOp());
            cteCabecalho.setModelo(ide.getMod());
            cteCabecalho.setSerie(ide.getSerie());
            cteCabecalho.setNumero(ide.getNCT());
            // dhEmi is parsed with no null guard, unlike the optional dates further down. Text
            // that does not match the offset pattern throws ParseException out of importarCte
            // before any later section is read.
            cteCabecalho.setDataHoraEmissao(formatoDataHora.parse(ide.getDhEmi()));
            cteCabecalho.setFormatoImpressaoDacte(emInteger(ide.getTpImp()));
            cteCabecalho.setTipoEmissao(emInteger(ide.getTpEmis()));
            cteCabecalho.setDigitoChaveAcesso(ide.getCDV());
            cteCabecalho.setAmbiente(emInteger(ide.getTpAmb()));
            cteCabecalho.setTipoCte(emInteger(ide.getTpCTe()));
            cteCabecalho.setProcessoEmissao(emInteger(ide.getProcEmi()));
            cteCabecalho.setVersaoProcessoEmissao(ide.getVerProc());
            cteCabecalho.setIndicadorGlobalizado(emInteger(ide.getIndGlobalizado()));
            cteCabecalho.setCodigoMunicipioEnvio(emInteger(ide.getCMunEnv()));
            cteCabecalho.setNomeMunicipioEnvio(ide.getXMunEnv());
            // The same .value() call on the UF enum is used for the send, start and end states and
            // for every address below. The header stores the string that value() returns, not an
            // enum.
            cteCabecalho.setUfEnvio(ide.getUFEnv().value());
            // Modal is copied as raw text, not through emInteger. It does not control which modal
            // entity gets filled; the Rodo conversion attempt below runs regardless of this value.
            cteCabecalho.setModal(ide.getModal());
            cteCabecalho.setTipoServico(emInteger(ide.getTpServ()));
            cteCabecalho.setCodigoMunicipioIniPrestacao(emInteger(ide.getCMunIni()));
            cteCabecalho.setNomeMunicipioIniPrestacao(ide.getXMunIni());
            cteCabecalho.setUfIniPrestacao(ide.getUFIni().value());
            cteCabecalho.setCodigoMunicipioFimPrestacao(emInteger(ide.getCMunFim()));
            cteCabecalho.setNomeMunicipioFimPrestacao(ide.getXMunFim());
            cteCabecalho.setUfFimPrestacao(ide.getUFFim().value());
            cteCabecalho.setRetira(emInteger(ide.getRetira()));
            cteCabecalho.setRetiraDetalhe(ide.getXDetRetira());
            cteCabecalho.setTomadorIndicadorIe(emInteger(ide.getIndIEToma()));

            // The key comes from the Id attribute of infCte, not from ide, yet it is computed only
            // when ide exists. Biblioteca.somenteNumeros is applied first, and its result is what
            // gets trimmed on the next line.
            String chaveAcesso = Biblioteca.somenteNumeros(infCte.getId());
            // Drops the last character of the digit string; for example, a result of 12345 is
            // stored as 1234. The cDV value is kept separately through setDigitoChaveAcesso. An
            // empty string here would make substring throw StringIndexOutOfBoundsException and
            // abort the import.
            chaveAcesso = chaveAcesso.substring(0, chaveAcesso.length() - 1);
            cteCabecalho.setChaveAcesso(chaveAcesso);

            // TOMADOR 3
            TCTe.InfCte.Ide.Toma3 toma3 = ide.getToma3();
            // toma3 carries only the role code, so no party data is copied. If toma4 is also
            // present it runs next and overwrites tomadorServico, so the toma4 code is the one
            // kept.
            if (toma3 != null) {
                cteCabecalho.setTomadorServico(emInteger(toma3.getToma()));
            }

            // TOMADOR 4
            TCTe.InfCte.Ide.Toma4 toma4 = ide.getToma4();
            if (toma4 != null) {
                cteCabecalho.setTomadorServico(emInteger(toma4.getToma()));

                // The two document numbers are copied only when present. The remaining taker
                // fields below are copied even when they are null.
                if (toma4.getCNPJ() != null) {
                    cteTomador.setCnpj(toma4.getCNPJ());
                }
                if (toma4.getCPF() != null) {
                    cteTomador.setCpf(toma4.getCPF());
                }
                cteTomador.setIe(toma4.getIE());
                cteTomador.setNome(toma4.getXNome());
                cteTomador.setFantasia(toma4.getXFant());
                cteTomador.setTelefone(toma4.getFone());
                cteTomador.setEmail(toma4.getEmail());

                // The taker address is optional. Without it, the address fields of cteTomador are
                // never written, while name, IE and contact data are still copied above.
                TEndereco endereco = toma4.getEnderToma();
                if (endereco != null) {
                    cteTomador.setLogradouro(endereco.getXLgr());
                    cteTomador.setNumero(endereco.getNro());
                    cteTomador.setComplemento(endereco.getXCpl());
                    cteTomador.setBairro(endereco.getXBairro());
                    cteTomador.setCodigoMunicipio(emInteger(endereco.getCMun()));
                    cteTomador.setNomeMunicipio(endereco.getXMun());
                    cteTomador.setCep(endereco.getCEP());
                    cteTomador.setUf(endereco.getUF().value());
                    cteTomador.setCodigoPais(emInteger(endereco.getCPais()));
                    cteTomador.setNomePais(endereco.getXPais());
                }
            }

            // GRUPO COMPRA GOV (lido, mas não aproveitado)
            ide.getGCompraGov();
        }

        // COMPLEMENTO
        TCTe.InfCte.Compl compl = infCte.getCompl();
        // Complementary data fills header fields directly, except for the passage list. The
        // sub-blocks for fluxo and entrega are each guarded, so either one can be missing without
        // affecting the other.
        if (compl != null) {
            cteCabecalho.setCaracAdicionalTransporte(compl.getXCaracAd());
            cteCabecalho.setCaracAdicionalServico(compl.getXCaracSer());
            cteCabecalho.setFuncionarioEmissor(compl.getXEmi());

            TCTe.InfCte.Compl.Fluxo fluxo = compl.getFluxo();
            if (fluxo != null) {
                cteCabecalho.setFluxoDestino(fluxo.getXDest());
                cteCabecalho.setFluxoOrigem(fluxo.getXOrig());
                cteCabecalho.setCodigoRotaEntrega(fluxo.getXRota());
                // When pass is null or empty, setListaPassagem is never called and the header
                // keeps whatever passage list it started with. Otherwise each pass entry becomes
                // one CtePassagem, in XML order, pointing back to the header.
                if (fluxo.getPass() != null && fluxo.getPass().size() > 0) {
                    List<CtePassagem> listaPassagem = new ArrayList<>();
                    for (TCTe.InfCte.Compl.Fluxo.Pass pass : fluxo.getPass()) {
                        CtePassagem passagem = new CtePassagem();
                        passagem.setCteCabecalho(cteCabecalho);
                        passagem.setSiglaPassagem(pass.getXPass());
                        listaPassagem.add(passagem);
                    }
                    cteCabecalho.setListaPassagem(listaPassagem);
                }
            }

            TCTe.InfCte.Compl.Entrega entrega = compl.getEntrega();
            if (entrega != null) {

                // entregaTipoPeriodo is written by comData, noPeriodo and semData in that order.
                // If more than one is present, the last one read wins. Each subgroup writes only
                // its own date fields: comData the programmed date, noPeriodo the start and end
                // dates.
                TCTe.InfCte.Compl.Entrega.ComData comData = entrega.getComData();
                if (comData != null) {
                    cteCabecalho.setEntregaTipoPeriodo(emInteger(comData.getTpPer()));
                    // Passes null through instead of parsing when dProg is absent. Present text
                    // must match yyyy-MM-dd or the import fails with ParseException.
                    cteCabecalho.setEntregaDataProgramada((comData.getDProg() != null) ? formatoData.parse(comData.getDProg()) : null);
                }

                TCTe.InfCte.Compl.Entrega.NoPeriodo noPeriodo = entrega.getNoPeriodo();
                if (noPeriodo != null) {
                    cteCabecalho.setEntregaTipoPeriodo(emInteger(noPeriodo.getTpPer()));
                    cteCabecalho.setEntregaDataInicial((noPeriodo.getDIni() != null) ? formatoData.parse(noPeriodo.getDIni()) : null);
                    cteCabecalho.setEntregaDataFinal((noPeriodo.getDFim() != null) ? formatoData.parse(noPeriodo.getDFim()) : null);
                }

                TCTe.InfCte.Compl.Entrega.SemData semData = entrega.getSemData();
                if (semData != null) {
                    cteCabecalho.setEntregaTipoPeriodo(emInteger(semData.getTpPer()));
                }

                // entregaTipoHora follows the same last-wins order across comHora, noInter and
                // semHora. The programmed, start and end times are copied as text with no parsing,
                // so their format is not checked here.
                TCTe.InfCte.Compl.Entrega.ComHora comHora = entrega.getComHora();
                if (comHora != null) {
                    cteCabecalho.setEntregaTipoHora(emInteger(comHora.getTpHor()));
                    cteCabecalho.setEntregaHoraProgramada(comHora.getHProg());
                }

                TCTe.InfCte.Compl.Entrega.NoInter noInter = entrega.getNoInter();
                if (noInter != null) {
                    cteCabecalho.setEntregaTipoHora(emInteger(noInter.getTpHor()));
                    cteCabecalho.setEntregaHoraInicial(noInter.getHIni());
                    cteCabecalho.setEntregaHoraFinal(noInter.getHFim());
                }

                TCTe.InfCte.Compl.Entrega.SemHora semHora = entrega.getSemHora();
                if (semHora != null) {
                    cteCabecalho.setEntregaTipoHora(emInteger(semHora.getTpHor()));
                }
            }

            // These three fields are copied whenever compl exists, whether or not fluxo or entrega
            // were present.
            cteCabecalho.setMunicipioOrigemCalculo(compl.getOrigCalc());
            cteCabecalho.setMunicipioDestinoCalculo(compl.getDestCalc());
            cteCabecalho.setObservacoesGerais(compl.getXObs());
        }

        // EMITENTE
        TCTe.InfCte.Emit emit = infCte.getEmit();
        // The emitter record mixes text fields copied as-is with CRT and the municipality code,
        // which go through emInteger. The address block is skipped when enderEmit is absent,
        // leaving only the identification fields filled.
        if (emit != null) {
            TEndeEmi endeEmi = emit.getEnderEmit();

            cteEmitente.setCnpj(emit.getCNPJ());
            cteEmitente.setIe(emit.getIE());
            cteEmitente.setIeSt(emit.getIEST());
            cteEmitente.setNome(emit.getXNome());
            cteEmitente.setFantasia(emit.getXFant());
            cteEmitente.setCrt(emInteger(emit.getCRT()));

            if (endeEmi != null) {
                cteEmitente.setLogradouro(endeEmi.getXLgr());
                cteEmitente.setNumero(endeEmi.getNro());
                cteEmitente.setComplemento(endeEmi.getXCpl());
                cteEmitente.setBairro(endeEmi.getXBairro());
                cteEmitente.setCodigoMunicipio(emInteger(endeEmi.getCMun()));
                cteEmitente.setNomeMunicipio(endeEmi.getXMun());
                cteEmitente.setUf(endeEmi.getUF().value());
                cteEmitente.setCep(endeEmi.getCEP());
                cteEmitente.setTelefone(endeEmi.getFone());
            }
        }

        // REMETENTE
        TCTe.InfCte.Rem rem = infCte.getRem();
        // CNPJ and CPF are both copied as given, so whichever one the XML omits is stored as null.
        // The address is optional and includes country code and name, which the emitter address
        // above lacks.
        if (rem != null) {
            TEndereco endeRem = rem.getEnderReme();

            cteRemetente.setCnpj(rem.getCNPJ());
            cteRemetente.setCpf(rem.getCPF());
            cteRemetente.setIe(rem.getIE());
            cteRemetente.setNome(rem.getXNome());
            cteRemetente.setFantasia(rem.getXFant());
            cteRemetente.setTelefone(rem.getFone());
            cteRemetente.setEmail(rem.getEmail());

            if (endeRem != null) {
                cteRemetente.setLogradouro(endeRem.getXLgr());
                cteRemetente.setNumero(endeRem.getNro());
                cteRemetente.setComplemento(endeRem.getXCpl());
                cteRemetente.setBairro(endeRem.getXBairro());
                cteRemetente.setCodigoMunicipio(emInteger(endeRem.getCMun()));
                cteRemetente.setNomeMunicipio(endeRem.getXMun());
                cteRemetente.setUf(endeRem.getUF().value());
                cteRemetente.setCep(endeRem.getCEP());
                cteRemetente.setCodigoPais(emInteger(endeRem.getCPais()));
                cteRemetente.setNomePais(endeRem.getXPais());
            }
        }

        // EXPEDIDOR
        TCTe.InfCte.Exped exped = infCte.getExped();
        // Same mapping as the sender, applied to the expedidor group and its enderExped address.
        // The fields are copied into cteExpedidor, which exists even when this group is absent.
        if (exped != null) {
            TEndereco endeExped = exped.getEnderExped();

            cteExpedidor.setCnpj(exped.getCNPJ());
            cteExpedidor.setCpf(exped.getCPF());
            cteExpedidor.setIe(exped.getIE());
            cteExpedidor.setNome(exped.getXNome());
            cteExpedidor.setFantasia(exped.getXNome());
            cteExpedidor.setTelefone(exped.getFone());
            cteExpedidor.setEmail(exped.getEmail());

            if (endeExped != null) {
                cteExpedidor.setLogradouro(endeExped.getXLgr());
                cteExpedidor.setNumero(endeExped.getNro());
                cteExpedidor.setComplemento(endeExped.getXCpl());
                cteExpedidor.setBairro(endeExped.getXBairro());
                cteExpedidor.setCodigoMunicipio(emInteger(endeExped.getCMun()));
                cteExpedidor.setNomeMunicipio(endeExped.getXMun());
                cteExpedidor.setUf(endeExped.getUF().value());
                cteExpedidor.setCep(endeExped.getCEP());
                cteExpedidor.setCodigoPais(emInteger(endeExped.getCPais()));
                cteExpedidor.setNomePais(endeExped.getXPais());
            }
        }

        // RECEBEDOR
        TCTe.InfCte.Receb receb = infCte.getReceb();
        // Same mapping as the sender, applied to the receb group and its enderReceb address. cMun
        // and cPais go through emInteger, so a non-numeric code becomes null instead of failing.
        if (receb != null) {
            TEndereco endeReceb = receb.getEnderReceb();

            cteRecebedor.setCnpj(receb.getCNPJ());
            cteRecebedor.setCpf(receb.getCPF());
            cteRecebedor.setIe(receb.getIE());
            cteRecebedor.setNome(receb.getXNome());
            cteRecebedor.setFantasia(receb.getXNome());
            cteRecebedor.setTelefone(receb.getFone());
            cteRecebedor.setEmail(receb.getEmail());

            if (endeReceb != null) {
                cteRecebedor.setLogradouro(endeReceb.getXLgr());
                cteRecebedor.setNumero(endeReceb.getNro());
                cteRecebedor.setComplemento(endeReceb.getXCpl());
                cteRecebedor.setBairro(endeReceb.getXBairro());
                cteRecebedor.setCodigoMunicipio(emInteger(endeReceb.getCMun()));
                cteRecebedor.setNomeMunicipio(endeReceb.getXMun());
                cteRecebedor.setUf(endeReceb.getUF().value());
                cteRecebedor.setCep(endeReceb.getCEP());
                cteRecebedor.setCodigoPais(emInteger(endeReceb.getCPais()));
                cteRecebedor.setNomePais(endeReceb.getXPais());
            }
        }

        // DESTINATARIO
        TCTe.InfCte.Dest dest = infCte.getDest();
        // Same mapping as the sender, applied to the dest group and its enderDest address, filling
        // cteDestinatario.
        if (dest != null) {
            TEndereco endeDest = dest.getEnderDest();

            cteDestinatario.setCnpj(dest.getCNPJ());
            cteDestinatario.setCpf(dest.getCPF());
            cteDestinatario.setIe(dest.getIE());
            cteDestinatario.setNome(dest.getXNome());
            cteDestinatario.setFantasia(dest.getXNome());
            cteDestinatario.setTelefone(dest.getFone());
            cteDestinatario.setEmail(dest.getEmail());

            if (endeDest != null) {
                cteDestinatario.setLogradouro(endeDest.getXLgr());
                cteDestinatario.setNumero(endeDest.getNro());
                cteDestinatario.setComplemento(endeDest.getXCpl());
                cteDestinatario.setBairro(endeDest.getXBairro());
                cteDestinatario.setCodigoMunicipio(emInteger(endeDest.getCMun()));
                cteDestinatario.setNomeMunicipio(endeDest.getXMun());
                cteDestinatario.setUf(endeDest.getUF().value());
                cteDestinatario.setCep(endeDest.getCEP());
                cteDestinatario.setCodigoPais(emInteger(endeDest.getCPais()));
                cteDestinatario.setNomePais(endeDest.getXPais());
            }
        }

        // VALORES DA PRESTAÇÃO DO SERVIÇO
        TCTe.InfCte.VPrest vPrest = infCte.getVPrest();
        // vRec and vTPrest go through emBigDecimal, so an unparsable amount becomes null on the
        // header rather than stopping the import.
        if (vPrest != null) {
            cteCabecalho.setValorReceber(emBigDecimal(vPrest.getVRec()));
            cteCabecalho.setValorTotalServico(emBigDecimal(vPrest.getVTPrest()));

            // INSTANCIAR A LISTA
            List<CteServicos> listaServicos = new ArrayList<>();
            // The service list is set on the header even when there is no comp, so whenever vPrest
            // exists callers get an empty list rather than the header's original list. Each comp
            // becomes one CteServicos in XML order.
            if (vPrest.getComp() != null && vPrest.getComp().size() > 0) {
                for (TCTe.InfCte.VPrest.Comp comp : vPrest.getComp()) {
                    CteServicos servico = new CteServicos();
                    servico.setCteCabecalho(cteCabecalho);
                    servico.setDescricao(comp.getXNome());
                    // For example, a vComp of 150.5 becomes BigDecimal 150.5 and 80 becomes 80.0.
                    // Text with no leading number becomes null for that component only.
                    servico.setValor(emBigDecimal(comp.getVComp()));
                    listaServicos.add(servico);
                }
            }
            cteCabecalho.setListaServicos(listaServicos);
        }

        // IMPOSTOS
        TCTe.InfCte.Imp imp = infCte.getImp();
        // The tax group fills flat header fields, so nothing is a list here. Within the ICMS
        // variants, several setters are shared, and the variant read last overwrites values set
        // earlier.
        if (imp != null) {
            // IBS CBS
            TTribCTe tribCTe = imp.getIBSCBS();
            // The IBS/CBS group is optional. CST and cClassTrib are stored as text, and indDoacao
            // goes through emInteger.
            if (tribCTe != null) {
                cteCabecalho.setIbsCbsCst(tribCTe.getCST());
                cteCabecalho.setIbsCbsCct(tribCTe.getCClassTrib());
                cteCabecalho.setIndDoacao(emInteger(tribCTe.getIndDoacao()));

                // The base value vBC is read only through this sub-group. When gIBSCBS is absent,
                // every IBS, CBS, regular and government field below stays unset, while the credit
                // reversal group can still be read.
                TCIBS cIbs = tribCTe.getGIBSCBS();
                if (cIbs != null) {
                    cteCabecalho.setIbsCbsBc(emBigDecimal(cIbs.getVBC()));

                    // The state share of IBS: rate and amount, then the optional deferral, return
                    // and reduction groups. Each of these is checked separately, so having one
                    // does not require the others.
                    TCIBS.GIBSUF gIbsUf = cIbs.getGIBSUF();
                    if (gIbsUf != null) {
                        cteCabecalho.setIbsPUf(emBigDecimal(gIbsUf.getPIBSUF()));
                        cteCabecalho.setIbsVUf(emBigDecimal(gIbsUf.getVIBSUF()));

                        TDif ibsUfDif = gIbsUf.getGDif();
                        if (ibsUfDif != null) {
                            cteCabecalho.setIbsPDifUf(emBigDecimal(ibsUfDif.getPDif()));
                            cteCabecalho.setIbsVDifUf(emBigDecimal(ibsUfDif.getVDif()));
                        }

                        TDevTrib ibsUfDevTrib = gIbsUf.getGDevTrib();
                        if (ibsUfDevTrib != null) {
                            cteCabecalho.setIbsVDevTribUf(emBigDecimal(ibsUfDevTrib.getVDevTrib()));
                        }

                        TRed ibsUfRed = gIbsUf.getGRed();
                        if (ibsUfRed != null) {
                            cteCabecalho.setIbsPRedAliqUf(emBigDecimal(ibsUfRed.getPRedAliq()));
                            cteCabecalho.setIbsPAliqEfetUf(emBigDecimal(ibsUfRed.getPAliqEfet()));
                        }
                    }

                    // The municipal share mirrors the state share, field for field, and writes to
                    // the *Mun setters.
                    TCIBS.GIBSMun gIbsMun = cIbs.getGIBSMun();
                    if (gIbsMun != null) {
                        cteCabecalho.setIbsPMun(emBigDecimal(gIbsMun.getPIBSMun()));
                        cteCabecalho.setIbsVMun(emBigDecimal(gIbsMun.getVIBSMun()));

                        TDif ibsMunDif = gIbsMun.getGDif();
                        if (ibsMunDif != null) {
                            cteCabecalho.setIbsPDifMun(emBigDecimal(ibsMunDif.getPDif()));
                            cteCabecalho.setIbsVDifMun(emBigDecimal(ibsMunDif.getVDif()));
                        }

                        TDevTrib ibsMunDevTrib = gIbsMun.getGDevTrib();
                        if (ibsMunDevTrib != null) {
                            cteCabecalho.setIbsVDevTribMun(emBigDecimal(ibsMunDevTrib.getVDevTrib()));
                        }

                        TRed ibsMunRed = gIbsMun.getGRed();
                        if (ibsMunRed != null) {
                            cteCabecalho.setIbsPRedAliqMun(emBigDecimal(ibsMunRed.getPRedAliq()));
                            cteCabecalho.setIbsPAliqEfetMun(emBigDecimal(ibsMunRed.getPAliqEfet()));
                        }
                    }
                    // The total IBS value comes straight from vIBS after both shares are read. It
                    // is not computed from the state and municipal amounts, so it may differ from
                    // their sum if the XML says so.
                    cteCabecalho.setIbsV(emBigDecimal(cIbs.getVIBS()));

                    // The CBS group has the same shape as the two IBS shares, with rate, amount,
                    // deferral, return and reduction. Its values go to the Cbs-prefixed setters.
                    TCIBS.GCBS gCbs = cIbs.getGCBS();
                    if (gCbs != null) {
                        cteCabecalho.setCbsP(emBigDecimal(gCbs.getPCBS()));
                        cteCabecalho.setCbsV(emBigDecimal(gCbs.getVCBS()));

                        TDif cbsDif = gCbs.getGDif();
                        if (cbsDif != null) {
                            cteCabecalho.setCbsPDif(emBigDecimal(cbsDif.getPDif()));
                            cteCabecalho.setCbsVDif(emBigDecimal(cbsDif.getVDif()));
                        }

                        TDevTrib cbsDevTrib = gCbs.getGDevTrib();
                        if (cbsDevTrib != null) {
                            cteCabecalho.setCbsVDevTrib(emBigDecimal(cbsDevTrib.getVDevTrib()));
                        }

                        TRed cbsRed = gCbs.getGRed();
                        if (cbsRed != null) {
                            cteCabecalho.setCbsPRedAliq(emBigDecimal(cbsRed.getPRedAliq()));
                            cteCabecalho.setCbsPAliqEfet(emBigDecimal(cbsRed.getPAliqEfet()));
                        }
                    }

                    // The regular taxation group keeps its own CST and class code in separate reg
                    // fields, so the main ibsCbsCst/ibsCbsCct above are not overwritten. Its six
                    // rates and amounts go to the Reg-prefixed setters.
                    TTribRegular tribRegular = cIbs.getGTribRegular();
                    if (tribRegular != null) {
                        cteCabecalho.setRegCst(tribRegular.getCSTReg());
                        cteCabecalho.setRegCct(tribRegular.getCClassTribReg());
                        cteCabecalho.setRegPAliqEfetIbsUf(emBigDecimal(tribRegular.getPAliqEfetRegIBSUF()));
                        cteCabecalho.setRegVTribIbsUf(emBigDecimal(tribRegular.getVTribRegIBSUF()));
                        cteCabecalho.setRegPAliqEfetIbsMun(emBigDecimal(tribRegular.getPAliqEfetRegIBSMun()));
                        cteCabecalho.setRegVTribIbsMun(emBigDecimal(tribRegular.getVTribRegIBSMun()));
                        cteCabecalho.setRegPAliqEfetCbs(emBigDecimal(tribRegular.getPAliqEfetRegCBS()));
                        cteCabecalho.setRegVTribCbs(emBigDecimal(tribRegular.getVTribRegCBS()));
                    }

                    // Government-purchase rates and amounts for IBS UF, IBS municipal and CBS go
                    // to the Gov-prefixed setters.
                    TTribCompraGov tribCompraGov = cIbs.getGTribCompraGov();
                    if (tribCompraGov != null) {
                        cteCabecalho.setGovPAliqIbsUf(emBigDecimal(tribCompraGov.getPAliqIBSUF()));
                        cteCabecalho.setGovVTribIbsUf(emBigDecimal(tribCompraGov.getVTribIBSUF()));
                        cteCabecalho.setGovPAliqIbsMun(emBigDecimal(tribCompraGov.getPAliqIBSMun()));
                        cteCabecalho.setGovVTribIbsMun(emBigDecimal(tribCompraGov.getVTribIBSMun()));
                        cteCabecalho.setGovPAliqCbs(emBigDecimal(tribCompraGov.getPAliqCBS()));
                        cteCabecalho.setGovVTribCbs(emBigDecimal(tribCompraGov.getVTribCBS()));
                    }
                }

                // Credit reversal belongs to tribCTe, not to gIBSCBS, so it is read even when the
                // gIBSCBS sub-group is missing.
                TEstornoCred estornoCred = tribCTe.getGEstornoCred();
                if (estornoCred != null) {
                    cteCabecalho.setIbsVEstCred(emBigDecimal(estornoCred.getVIBSEstCred()));
                    cteCabecalho.setCbsVEstCred(emBigDecimal(estornoCred.getVCBSEstCred()));
                }
            }

            // These totals and the fiscal note are copied whenever imp exists, independent of the
            // IBS/CBS group.
            cteCabecalho.setvTotDfe(emBigDecimal(imp.getVTotDFe()));
            cteCabecalho.setValorTotalTributos(emBigDecimal(imp.getVTotTrib()));
            cteCabecalho.setInformacoesAddFisco(imp.getInfAdFisco());

            // ICMS UF FIM
            TCTe.InfCte.Imp.ICMSUFFim icmsUfFim = imp.getICMSUFFim();
            // The interstate ICMS indicator is set to 1 only when ICMSUFFim is present. Otherwise
            // it is never written and keeps the header's initial value.
            if (icmsUfFim != null) {
                cteCabecalho.setIndicadorIcmsInterestadual(1);
                cteCabecalho.setPercentualIcmsFcpUfTermino(emBigDecimal(icmsUfFim.getPFCPUFFim()));
                cteCabecalho.setAliquotaIcmsInterestadual(emBigDecimal(icmsUfFim.getPICMSInter()));
                cteCabecalho.setAliquotaIcmsInternaUfTermino(emBigDecimal(icmsUfFim.getPICMSUFFim()));
                cteCabecalho.setValorBcIcmsUfFim(emBigDecimal(icmsUfFim.getVBCUFFim()));
                cteCabecalho.setValorIcmsFcpUfTermino(emBigDecimal(icmsUfFim.getVFCPUFFim()));
                cteCabecalho.setValorIcmsPartilhaUfTermino(emBigDecimal(icmsUfFim.getVICMSUFFim()));
                cteCabecalho.setValorIcmsPartilhaUfInicio(emBigDecimal(icmsUfFim.getVICMSUFIni()));
            }

            TImp icms = imp.getICMS();
            // CST is written by each ICMS variant present, in the order 00, 20, 45, 60, 90,
            // OutraUF, SN. The last one present wins. A variant that sets fewer fields leaves
            // those already written by an earlier variant.
            if (icms != null) {
                TImp.ICMS00 icms00 = icms.getICMS00();
                if (icms00 != null) {
                    // CST stays text as read, keeping any leading zero, such as 00.
                    cteCabecalho.setCst(icms00.getCST());
                    cteCabecalho.setAliquotaIcms(emBigDecimal(icms00.getPICMS()));
                    cteCabecalho.setBaseCalculoIcms(emBigDecimal(icms00.getVBC()));
                    cteCabecalho.setValorIcms(emBigDecimal(icms00.getVICMS()));
                }

                TImp.ICMS20 icms20 = icms.getICMS20();
                if (icms20 != null) {
                    cteCabecalho.setCst(icms20.getCST());
                    cteCabecalho.setAliquotaIcms(emBigDecimal(icms20.getPICMS()));
                    cteCabecalho.setBaseCalculoIcms(emBigDecimal(icms20.getVBC()));
                    cteCabecalho.setValorIcms(emBigDecimal(icms20.getVICMS()));
                    // Only this variant and ICMS90 fill the base-reduction percentage.
                    cteCabecalho.setPercentualReducaoBcIcms(emBigDecimal(icms20.getPRedBC()));
                }

                TImp.ICMS45 icms45 = icms.getICMS45();
                if (icms45 != null) {
                    // ICMS45 carries only the CST here, so rate, base and amount stay unset unless
                    // another variant wrote them.
                    cteCabecalho.setCst(icms45.getCST());
                }

                TImp.ICMS60 icms60 = icms.getICMS60();
                if (icms60 != null) {
                    cteCabecalho.setCst(icms60.getCST());
                    // The ST-retained fields and the presumed credit are filled only by ICMS60,
                    // plus vCred from ICMS90.
                    cteCabecalho.setAliquotaIcmsStRetido(emBigDecimal(icms60.getPICMSSTRet()));
                    cteCabecalho.setValorBcIcmsStRetido(emBigDecimal(icms60.getVBCSTRet()));
                    cteCabecalho.setValorIcmsStRetido(emBigDecimal(icms60.getVICMSSTRet()));
                    cteCabecalho.setValorCreditoPresumidoIcms(emBigDecimal(icms60.getVCred()));
                }

                TImp.ICMS90 icms90 = icms.getICMS90();
                if (icms90 != null) {
                    cteCabecalho.setCst(icms90.getCST());
                    cteCabecalho.setAliquotaIcms(emBigDecimal(icms90.getPICMS()));
                    cteCabecalho.setPercentualReducaoBcIcms(emBigDecimal(icms90.getPRedBC()));
                    cteCabecalho.setValorCreditoPresumidoIcms(emBigDecimal(icms90.getVCred()));
                    cteCabecalho.setBaseCalculoIcms(emBigDecimal(icms90.getVBC()));
                    cteCabecalho.setValorIcms(emBigDecimal(icms90.getVICMS()));
                }

                TImp.ICMSOutraUF icmsOutra = icms.getICMSOutraUF();
                if (icmsOutra != null) {
                    // Other-state ICMS has no CST read here; the literal 99 is stored. Its rates
                    // and amounts go to the OutraUf fields, separate from aliquotaIcms and
                    // valorIcms.
                    cteCabecalho.setCst("99");
                    cteCabecalho.setPercentualRedBcOutraUf(emBigDecimal(icmsOutra.getPRedBCOutraUF()));
                    cteCabecalho.setPercentualIcmsOutraUf(emBigDecimal(icmsOutra.getPICMSOutraUF()));
                    cteCabecalho.setValorBcOutraUf(emBigDecimal(icmsOutra.getVBCOutraUF()));
                    cteCabecalho.setValorIcmsOutraUf(emBigDecimal(icmsOutra.getVICMSOutraUF()));
                }

                TImp.ICMSSN icmsSn = icms.getICMSSN();
                if (icmsSn != null) {
                    cteCabecalho.setCst(icmsSn.getCST());
                    // indSN goes through emInteger, so non-numeric text becomes null instead of
                    // failing.
                    cteCabecalho.setSimplesNacionalIndicador(emInteger(icmsSn.getIndSN()));
                }
            }
        }

        // INFORMACOES NORMAIS
        TCTe.InfCte.InfCTeNorm infCTeNorm = infCte.getInfCTeNorm();
        // Normal CT-e data holds cargo, documents, previous documents, modal, new vehicles,
        // billing, substitution, globalized and linked service data. None of it is read when the
        // document has no infCTeNorm.
        if (infCTeNorm != null) {
            // INFORMAÇÕES DA CARGA
            TCTe.InfCte.InfCTeNorm.InfCarga infCarga = infCTeNorm.getInfCarga();
            if (infCarga != null) {
                // Cargo values go through emBigDecimal, and proPred and xOutCat are copied as
                // text.
                cteCabecalho.setValorTotalCarga(emBigDecimal(infCarga.getVCarga()));
                cteCabecalho.setValorCargaAverbacao(emBigDecimal(infCarga.getVCargaAverb()));
                cteCabecalho.setProdutoPredominante(infCarga.getProPred());
                cteCabecalho.setCargaOutrasCaracteristicas(infCarga.getXOutCat());

                List<CteCarga> listaCarga = new ArrayList<>();
                // Like the services list, the cargo list is set even when empty whenever infCarga
                // exists. Each infQ becomes one CteCarga with its unit code, quantity and measure
                // type.
                if (infCarga.getInfQ() != null && infCarga.getInfQ().size() > 0) {
                    for (TCTe.InfCte.InfCTeNorm.InfCarga.InfQ infQ : infCarga.getInfQ()) {
                        CteCarga carga = new CteCarga();
                        carga.setCteCabecalho(cteCabecalho);
                        carga.setCodigoUnidadeMedida(infQ.getCUnid());
                        carga.setQuantidade(emBigDecimal(infQ.getQCarga()));
                        carga.setTipoMedida(infQ.getTpMed());
                        listaCarga.add(carga);
                    }
                }
                cteCabecalho.setListaCteCarga(listaCarga);
            }

            // INFORMAÇÕES DOS DOCUMENTOS
            TCTe.InfCte.InfCTeNorm.InfDoc infDoc = infCTeNorm.getInfDoc();
            // Three independent lists are built here, one each for paper notes (NF), electronic
            // notes (NF-e) and other documents. Each is set on the header, possibly empty,
            // whenever infDoc exists. All three use the same nested layout of cargo units,
            // transport units and seals.
            if (infDoc != null) {
                // Nota Fiscal - NF
                List<CteDocNf> listaDocNf = new ArrayList<>();
                // Each infNF becomes a CteDocNf whose dates, amounts and codes are converted
                // individually. Any unparsable date stops the import, while an unparsable number
                // becomes null.
                if (infDoc.getInfNF() != null && infDoc.getInfNF().size() > 0) {
                    for (TCTe.InfCte.InfCTeNorm.InfDoc.InfNF infNf : infDoc.getInfNF()) {
                        CteDocNf docNf = new CteDocNf();
                        docNf.setCteCabecalho(cteCabecalho);
                        docNf.setNumeroRomaneio(infNf.getNRoma());
                        docNf.setNumeroPedido(infNf.getNPed());
                        docNf.setModelo(infNf.getMod());
                        docNf.setSerie(infNf.getSerie());
                        docNf.setNumero(infNf.getNDoc());
                        // Both dates are optional and guarded. Present text must be yyyy-MM-dd.
                        docNf.setDataEmissao((infNf.getDEmi() != null) ? formatoData.parse(infNf.getDEmi()) : null);
                        docNf.setDataPrevistaEntrega((infNf.getDPrev() != null) ? formatoData.parse(infNf.getDPrev()) : null);
                        docNf.setValorBcIcms(emBigDecimal(infNf.getVBC()));
                        docNf.setValorTotalIcms(emBigDecimal(infNf.getVICMS()));
                        docNf.setValorBcIcmsSt(emBigDecimal(infNf.getVBCST()));
                        docNf.setValorTotalIcmsSt(emBigDecimal(infNf.getVST()));
                        docNf.setValorTotalProdutos(emBigDecimal(infNf.getVProd()));
                        docNf.setValorTotalNf(emBigDecimal(infNf.getVNF()));
                        docNf.setCfopPredominante(emInteger(infNf.getNCFOP()));
                        docNf.setPesoTotalKg(emBigDecimal(infNf.getNPeso()));
                        // PIN goes through emInteger; a PIN that is not an int becomes null.
                        docNf.setPinSuframa(emInteger(infNf.getPIN()));

                        // Unidade de Carga
                        List<CteDocNfCarga> listaCarga = new ArrayList<>();
                        // tipoUnidade is set to 2 when cargo units exist. The transport-unit block
                        // below sets 1 afterwards, so a note with both kinds ends with 1, and a
                        // note with neither never has tipoUnidade written.
                        if (infNf.getInfUnidCarga() != null && infNf.getInfUnidCarga().size() > 0) {
                            docNf.setTipoUnidade(2);
                            for (TUnidCarga unidCarga : infNf.getInfUnidCarga()) {
                                CteDocNfCarga docNfCarga = new CteDocNfCarga();
                                // Each cargo unit points back to its note, and each seal below
                                // points back to its cargo unit, forming a three-level chain from
                                // the note down to the seal.
                                docNfCarga.setCteDocNf(docNf);
                                docNfCarga.setIdUnidadeCarga(unidCarga.getIdUnidCarga());
                                docNfCarga.setQuantidadeRateada(emBigDecimal(unidCarga.getQtdRat()));
                                docNfCarga.setTipoUnidadeCarga(emInteger(unidCarga.getTpUnidCarga()));

                                List<CteDocNfCargaLacres> listaLacres = new ArrayList<>();
                                // The seal list is set on every cargo unit, possibly empty. Each
                                // lacUnidCarga adds one entry holding only the seal number.
                                if (unidCarga.getLacUnidCarga() != null && unidCarga.getLacUnidCarga().size() > 0) {
                                    for (TUnidCarga.LacUnidCarga lacUnidCarga : unidCarga.getLacUnidCarga()) {
                                        CteDocNfCargaLacres docNfCargaLacres = new CteDocNfCargaLacres();
                                        docNfCargaLacres.setCteDocNfCarga(docNfCarga);
                                        docNfCargaLacres.setNumeroLacre(lacUnidCarga.getNLacre());
                                        listaLacres.add(docNfCargaLacres);
                                    }
                                }
                                docNfCarga.setListaLacres(listaLacres);
                                listaCarga.add(docNfCarga);
                            }
                        }
                        docNf.setListaCarga(listaCarga);

                        // Unidade de Transporte
                        List<CteDocNfTransporte> listaTransporte = new ArrayList<>();
                        // Transport units overwrite tipoUnidade with 1. Each unit carries its own
                        // cargo units and its own seals, built by the two loops below.
                        if (infNf.getInfUnidTransp() != null && infNf.getInfUnidTransp().size() > 0) {
                            docNf.setTipoUnidade(1);
                            for (TUnidadeTransp unidadeTransp : infNf.getInfUnidTransp()) {
                                CteDocNfTransporte docNfTransporte = new CteDocNfTransporte();
                                docNfTransporte.setCteDocNf(docNf);
                                docNfTransporte.setIdUnidadeTransporte(unidadeTransp.getIdUnidTransp());
                                docNfTransporte.setQuantidadeRateada(emBigDecimal(unidadeTransp.getQtdRat()));
                                docNfTransporte.setTipoUnidadeTransporte(emInteger(unidadeTransp.getTpUnidTransp()));

                                // Cargo units nested under a transport unit use separate entity
                                // types from the note-level ones above and point back to the
                                // transport unit, not to the note.
                                List<CteDocNfTransporteCarga> transpListaCarga = new ArrayList<>();
                                if (unidadeTransp.getInfUnidCarga() != null && unidadeTransp.getInfUnidCarga().size() > 0) {
                                    for (TUnidCarga unidCarga : unidadeTransp.getInfUnidCarga()) {
                                        CteDocNfTransporteCarga docNfTransporteCarga = new CteDocNfTransporteCarga();
                                        docNfTransporteCarga.setCteDocNfTransporte(docNfTransporte);
                                        docNfTransporteCarga.setIdUnidadeCarga(unidCarga.getIdUnidCarga());
                                        docNfTransporteCarga.setQuantidadeRateada(emBigDecimal(unidCarga.getQtdRat()));
                                        docNfTransporteCarga.setTipoUnidadeCarga(emInteger(unidCarga.getTpUnidCarga()));

                                        List<CteDocNfTransporteCargaLac> listaDocNfTransporteCargaLac = new ArrayList<>();
                                        if (unidCarga.getLacUnidCarga() != null && unidCarga.getLacUnidCarga().size() > 0) {
                                            for (TUnidCarga.LacUnidCarga lacUnidCarga : unidCarga.getLacUnidCarga()) {
                                                CteDocNfTransporteCargaLac docNfTransporteCargaLac = new CteDocNfTransporteCargaLac();
                                                docNfTransporteCargaLac.setCteDocNfTransporteCarga(docNfTransporteCarga);
                                                docNfTransporteCargaLac.setNumeroLacre(lacUnidCarga.getNLacre());
                                                listaDocNfTransporteCargaLac.add(docNfTransporteCargaLac);
                                            }
                                        }
                                        docNfTransporteCarga.setListaLacres(listaDocNfTransporteCargaLac);
                                        transpListaCarga.add(docNfTransporteCarga);
                                    }
                                }
                                docNfTransporte.setListaCarga(transpListaCarga);

                                // Seals of the transport unit itself, kept apart from the seals of
                                // the cargo units it contains.
                                List<CteDocNfTransporteLacres> listaDocNfTransporteLacres = new ArrayList<>();
                                if (unidadeTransp.getLacUnidTransp() != null && unidadeTransp.getLacUnidTransp().size() > 0) {
                                    for (TUnidadeTransp.LacUnidTransp lacUnidTransp : unidadeTransp.getLacUnidTransp()) {
                                        CteDocNfTransporteLacres docNfTransporteLacres = new CteDocNfTransporteLacres();
                                        docNfTransporteLacres.setCteDocNfTransporte(docNfTransporte);
                                        docNfTransporteLacres.setNumeroLacre(lacUnidTransp.getNLacre());
                                        listaDocNfTransporteLacres.add(docNfTransporteLacres);
                                    }
                                }
                                docNfTransporte.setListaLacres(listaDocNfTransporteLacres);
                                listaTransporte.add(docNfTransporte);
                            }
                        }
                        docNf.setListaTransporte(listaTransporte);
                        // The note is added only after both its cargo and transport lists are set,
                        // so each note in the list is complete.
                        listaDocNf.add(docNf);
                    }
                }
                cteCabecalho.setListaDocNf(listaDocNf);

                // Nota Fiscal Eletronica - NF-e
                List<CteDocNfe> listaDocNfe = new ArrayList<>();
                // NF-e handling mirrors the NF block, with the same tipoUnidade rule (2 for cargo,
                // 1 for transport, transport last). It copies only the key, the expected delivery
                // date and the PIN from the note itself.
                if (infDoc.getInfNFe() != null && infDoc.getInfNFe().size() > 0) {
                    for (TCTe.InfCte.InfCTeNorm.InfDoc.InfNFe infNfe : infDoc.getInfNFe()) {
                        CteDocNfe docNfe = new CteDocNfe();
                        docNfe.setCteCabecalho(cteCabecalho);
                        // The NF-e key is stored exactly as read, with no digit filtering or
                        // trimming, unlike the CT-e's own key above.
                        docNfe.setChaveAcesso(infNfe.getChave());
                        docNfe.setDataPrevistaEntrega((infNfe.getDPrev() != null) ? formatoData.parse(infNfe.getDPrev()) : null);
                        docNfe.setPinSuframa(emInteger(infNfe.getPIN()));

                        List<CteDocNfeCarga> listaDocNfeCarga = new ArrayList<>();
                        if (infNfe.getInfUnidCarga() != null && infNfe.getInfUnidCarga().size() > 0) {
                            docNfe.setTipoUnidade(2);
                            for (TUnidCarga unidCarga : infNfe.getInfUnidCarga()) {
                                CteDocNfeCarga docNfeCarga = new CteDocNfeCarga();
                                docNfeCarga.setCteDocNfe(docNfe);
                                docNfeCarga.setIdUnidadeCarga(unidCarga.getIdUnidCarga());
                                docNfeCarga.setQuantidadeRateada(emBigDecimal(unidCarga.getQtdRat()));
                                docNfeCarga.setTipoUnidadeCarga(emInteger(unidCarga.getTpUnidCarga()));

                                List<CteDocNfeCargaLacres> listaDocNfeCargaLacres = new ArrayList<>();
                                if (unidCarga.getLacUnidCarga() != null && unidCarga.getLacUnidCarga().size() > 0) {
                                    for (TUnidCarga.LacUnidCarga lacUnidCarga : unidCarga.getLacUnidCarga()) {
                                        CteDocNfeCargaLacres docNfeCargaLacres = new CteDocNfeCargaLacres();
                                        docNfeCargaLacres.setCteDocNfeCarga(docNfeCarga);
                                        docNfeCargaLacres.setNumeroLacre(lacUnidCarga.getNLacre());
                                        listaDocNfeCargaLacres.add(docNfeCargaLacres);
                                    }
                                }
                                docNfeCarga.setListaLacres(listaDocNfeCargaLacres);
                                listaDocNfeCarga.add(docNfeCarga);
                            }
                        }
                        docNfe.setListaCarga(listaDocNfeCarga);

                        List<CteDocNfeTransporte> listaDocNfeTransporte = new ArrayList<>();
                        if (infNfe.getInfUnidTransp() != null && infNfe.getInfUnidTransp().size() > 0) {
                            docNfe.setTipoUnidade(1);
                            for (TUnidadeTransp unidadeTransp : infNfe.getInfUnidTransp()) {
                                CteDocNfeTransporte docNfeTransporte = new CteDocNfeTransporte();
                                docNfeTransporte.setCteDocNfe(docNfe);
                                docNfeTransporte.setIdUnidadeTransporte(unidadeTransp.getIdUnidTransp());
                                docNfeTransporte.setTipoUnidadeTransporte(emInteger(unidadeTransp.getTpUnidTransp()));
                                // Setting the quantity after the type has no effect on the result;
                                // the two setters are independent.
                                docNfeTransporte.setQuantidadeRateada(emBigDecimal(unidadeTransp.getQtdRat()));

                                List<CteDocNfeTransporteCarga> listaDocNfeTransporteCarga = new ArrayList<>();
                                if (unidadeTransp.getInfUnidCarga() != null && unidadeTransp.getInfUnidCarga().size() > 0) {
                                    for (TUnidCarga unidCarga : unidadeTransp.getInfUnidCarga()) {
                                        CteDocNfeTransporteCarga docNfeTransporteCarga = new CteDocNfeTransporteCarga();
                                        docNfeTransporteCarga.setCteDocNfeTransporte(docNfeTransporte);
                                        docNfeTransporteCarga.setIdUnidadeCarga(unidCarga.getIdUnidCarga());
                                        docNfeTransporteCarga.setQuantidadeRateada(emBigDecimal(unidCarga.getQtdRat()));
                                        docNfeTransporteCarga.setTipoUnidadeCarga(emInteger(unidCarga.getTpUnidCarga()));

                                        // Seals of cargo units inside an NF-e transport unit point
                                        // to the transport-cargo entity, giving the chain NF-e,
                                        // transport unit, cargo unit, seal.
                                        List<CteDocNfeTransCargaLac> listaDocNfeTransCargaLac = new ArrayList<>();
                                        if (unidCarga.getLacUnidCarga() != null && unidCarga.getLacUnidCarga().size() > 0) {
                                            for (TUnidCarga.LacUnidCarga lacUnidCarga : unidCarga.getLacUnidCarga()) {
                                                CteDocNfeTransCargaLac docNfeTransCargaLac = new CteDocNfeTransCargaLac();
                                                docNfeTransCargaLac.setCteDocNfeTransporteCarga(docNfeTransporteCarga);
                                                docNfeTransCargaLac.setNumeroLacre(lacUnidCarga.getNLacre());
                                                listaDocNfeTransCargaLac.add(docNfeTransCargaLac);
                                            }
                                        }
                                        docNfeTransporteCarga.setListaLacres(listaDocNfeTransCargaLac);
                                        listaDocNfeTransporteCarga.add(docNfeTransporteCarga);
                                    }
                                }
                                docNfeTransporte.setListaCarga(listaDocNfeTransporteCarga);

                                List<CteDocNfeTransporteLacres> listaDocNfeTransporteLacres = new ArrayList<>();
                                if (unidadeTransp.getLacUnidTransp() != null && unidadeTransp.getLacUnidTransp().size() > 0) {
                                    for (TUnidadeTransp.LacUnidTransp lacUnidTransp : unidadeTransp.getLacUnidTransp()) {
                                        CteDocNfeTransporteLacres docNfeTransporteLacres = new CteDocNfeTransporteLacres();
                                        docNfeTransporteLacres.setCteDocNfeTransporte(docNfeTransporte);
                                        docNfeTransporteLacres.setNumeroLacre(lacUnidTransp.getNLacre());
                                        listaDocNfeTransporteLacres.add(docNfeTransporteLacres);
                                    }
                                }
                                docNfeTransporte.setListaLacres(listaDocNfeTransporteLacres);
                                listaDocNfeTransporte.add(docNfeTransporte);
                            }
                        }
                        docNfe.setListaTransporte(listaDocNfeTransporte);
                        listaDocNfe.add(docNfe);
                    }
                }
                cteCabecalho.setListaDocNfe(listaDocNfe);

                // Outros Documentos - OUTROS
                List<CteDocOutros> listaDocOutros = new ArrayList<>();
                // Other documents follow the same nested layout and the same tipoUnidade rule as
                // NF and NF-e. They add a description, a document number, a type and a value.
                if (infDoc.getInfOutros() != null && infDoc.getInfOutros().size() > 0) {
                    for (TCTe.InfCte.InfCTeNorm.InfDoc.InfOutros infOutros : infDoc.getInfOutros()) {
                        CteDocOutros docOutros = new CteDocOutros();
                        docOutros.setCteCabecalho(cteCabecalho);
                        docOutros.setDataEmissao((infOutros.getDEmi() != null) ? formatoData.parse(infOutros.getDEmi()) : null);
                        docOutros.setDataPrevistaEntrega((infOutros.getDPrev() != null) ? formatoData.parse(infOutros.getDPrev()) : null);
                        docOutros.setDescricao(infOutros.getDescOutros());
                        docOutros.setNumero(infOutros.getNDoc());
                        // tpDoc is stored as text without conversion, while the document value
                        // goes through emBigDecimal.
                        docOutros.setTipoDocumentoOriginario(infOutros.getTpDoc());
                        docOutros.setValorDocumento(emBigDecimal(infOutros.getVDocFisc()));

                        List<CteDocOutrosCarga> listaDocOutrosCarga = new ArrayList<>();
                        if (infOutros.getInfUnidCarga() != null && infOutros.getInfUnidCarga().size() > 0) {
                            docOutros.setTipoUnidade(2);
                            for (TUnidCarga unidCarga : infOutros.getInfUnidCarga()) {
                                CteDocOutrosCarga docOutrosCarga = new CteDocOutrosCarga();
                                docOutrosCarga.setCteDocOutros(docOutros);
                                docOutrosCarga.setIdUnidadeCarga(unidCarga.getIdUnidCarga());
                                docOutrosCarga.setQuantidadeRateada(emBigDecimal(unidCarga.getQtdRat()));
                                docOutrosCarga.setTipoUnidadeCarga(emInteger(unidCarga.getTpUnidCarga()));

                                List<CteDocOutrosCargaLacres> listaDocOutrosCargaLacres = new ArrayList<>();
                                if (unidCarga.getLacUnidCarga() != null && unidCarga.getLacUnidCarga().size() > 0) {
                                    for (TUnidCarga.LacUnidCarga lacUnidCarga : unidCarga.getLacUnidCarga()) {
                                        CteDocOutrosCargaLacres docOutrosCargaLacres = new CteDocOutrosCargaLacres();
                                        docOutrosCargaLacres.setCteDocOutrosCarga(docOutrosCarga);
                                        docOutrosCargaLacres.setNumeroLacre(lacUnidCarga.getNLacre());
                                        listaDocOutrosCargaLacres.add(docOutrosCargaLacres);
                                    }
                                }
                                docOutrosCarga.setListaLacres(listaDocOutrosCargaLacres);
                                listaDocOutrosCarga.add(docOutrosCarga);
                            }
                        }
                        docOutros.setListaCarga(listaDocOutrosCarga);

                        List<CteDocOutrosTransporte> listaDocOutrosTransporte = new ArrayList<>();
                        if (infOutros.getInfUnidTransp() != null && infOutros.getInfUnidTransp().size() > 0) {
                            docOutros.setTipoUnidade(1);
                            for (TUnidadeTransp unidadeTransp : infOutros.getInfUnidTransp()) {
                                CteDocOutrosTransporte docOutrosTransporte = new CteDocOutrosTransporte();
                                docOutrosTransporte.setCteDocOutros(docOutros);
                                docOutrosTransporte.setIdUnidadeTransporte(unidadeTransp.getIdUnidTransp());
                                docOutrosTransporte.setQuantidadeRateada(emBigDecimal(unidadeTransp.getQtdRat()));
                                docOutrosTransporte.setTipoUnidadeTransporte(emInteger(unidadeTransp.getTpUnidTransp()));

                                List<CteDocOutrosTransCarga> listaDocOutrosTransCarga = new ArrayList<>();
                                if (unidadeTransp.getInfUnidCarga() != null && unidadeTransp.getInfUnidCarga().size() > 0) {
                                    for (TUnidCarga unidCarga : unidadeTransp.getInfUnidCarga()) {
                                        CteDocOutrosTransCarga docOutrosTransCarga = new CteDocOutrosTransCarga();
                                        docOutrosTransCarga.setCteDocOutrosTransporte(docOutrosTransporte);
                                        docOutrosTransCarga.setIdUnidadeCarga(unidCarga.getIdUnidCarga());
                                        docOutrosTransCarga.setQuantidadeRateada(emBigDecimal(unidCarga.getQtdRat()));
                                        docOutrosTransCarga.setTipoUnidadeCarga(emInteger(unidCarga.getTpUnidCarga()));

                                        List<CteDocOutrosTransCargaLac> listaDocOutrosTransCargaLac = new ArrayList<>();
                                        if (unidCarga.getLacUnidCarga() != null && unidCarga.getLacUnidCarga().size() > 0) {
                                            for (TUnidCarga.LacUnidCarga lacUnidCarga : unidCarga.getLacUnidCarga()) {
                                                CteDocOutrosTransCargaLac docOutrosTransCargaLac = new CteDocOutrosTransCargaLac();
                                                docOutrosTransCargaLac.setCteDocOutrosTransCarga(docOutrosTransCarga);
                                                docOutrosTransCargaLac.setNumeroLacre(lacUnidCarga.getNLacre());
                                                listaDocOutrosTransCargaLac.add(docOutrosTransCargaLac);
                                            }
                                        }
                                        docOutrosTransCarga.setListaLacres(listaDocOutrosTransCargaLac);
                                        listaDocOutrosTransCarga.add(docOutrosTransCarga);
                                    }
                                }
                                docOutrosTransporte.setListaCarga(listaDocOutrosTransCarga);

                                List<CteDocOutrosTransLacres> listaDocOutrosTransLacres = new ArrayList<>();
                                if (unidadeTransp.getLacUnidTransp() != null && unidadeTransp.getLacUnidTransp().size() > 0) {
                                    for (TUnidadeTransp.LacUnidTransp lacUnidTransp : unidadeTransp.getLacUnidTransp()) {
                                        CteDocOutrosTransLacres docOutrosTransLacres = new CteDocOutrosTransLacres();
                                        docOutrosTransLacres.setCteDocOutrosTransporte(docOutrosTransporte);
                                        docOutrosTransLacres.setNumeroLacre(lacUnidTransp.getNLacre());
                                        listaDocOutrosTransLacres.add(docOutrosTransLacres);
                                    }
                                }
                                docOutrosTransporte.setListaLacres(listaDocOutrosTransLacres);
                                listaDocOutrosTransporte.add(docOutrosTransporte);
                            }
                        }
                        docOutros.setListaTransporte(listaDocOutrosTransporte);
                        listaDocOutros.add(docOutros);
                    }
                }
                cteCabecalho.setListaDocOutros(listaDocOutros);
            }

            // DOCUMENTOS ANTERIORES
            TCTe.InfCte.InfCTeNorm.DocAnt docAnt = infCTeNorm.getDocAnt();
            // Previous documents are grouped by emitter. Each emiDocAnt becomes one
            // CteDocumentoAnterior that owns its electronic and paper document lists.
            if (docAnt != null) {

                List<CteDocumentoAnterior> listaDocumentoAnterior = new ArrayList<>();
                if (docAnt.getEmiDocAnt() != null && docAnt.getEmiDocAnt().size() > 0) {
                    for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt emiDocAnt : docAnt.getEmiDocAnt()) {

                        CteDocumentoAnterior documentoAnterior = new CteDocumentoAnterior();
                        // CNPJ and CPF are both copied, so the one absent from the XML is stored
                        // as null.
                        documentoAnterior.setCnpj(emiDocAnt.getCNPJ());
                        documentoAnterior.setCpf(emiDocAnt.getCPF());
                        documentoAnterior.setCteCabecalho(cteCabecalho);
                        documentoAnterior.setIe(emiDocAnt.getIE());
                        documentoAnterior.setNome(emiDocAnt.getXNome());
                        documentoAnterior.setTipoDocumento(Integer.MIN_VALUE);
                        documentoAnterior.setUf(emiDocAnt.getUF().value());

                        // The two lists gather entries from every idDocAnt group of this emitter,
                        // so an emitter with two groups gets a single merged list of each kind.
                        // Both lists are set even when empty.
                        List<CteDocAnteriorEletronico> listaDocAnteriorEletronico = new ArrayList<>();
                        List<CteDocAnteriorPapel> listaDocAnteriorPapel = new ArrayList<>();

                        if (emiDocAnt.getIdDocAnt() != null && emiDocAnt.getIdDocAnt().size() > 0) {
                            for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt idDocAnt : emiDocAnt.getIdDocAnt()) {

                                // Each electronic previous document contributes only its chCTe
                                // key.
                                if (idDocAnt.getIdDocAntEle() != null && idDocAnt.getIdDocAntEle().size() > 0) {
                                    for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntEle idDocAntEle : idDocAnt.getIdDocAntEle()) {
                                        CteDocAnteriorEletronico docAnteriorEletronico = new CteDocAnteriorEletronico();
                                        docAnteriorEletronico.setCteDocumentoAnterior(documentoAnterior);
                                        docAnteriorEletronico.setChaveAcesso(idDocAntEle.getChCTe());
                                        listaDocAnteriorEletronico.add(docAnteriorEletronico);
                                    }
                                }

                                // Paper previous documents keep number, series, subseries and type
                                // as text. The guarded emission date must match yyyy-MM-dd when
                                // present.
                                if (idDocAnt.getIdDocAntPap() != null && idDocAnt.getIdDocAntPap().size() > 0) {
                                    for (TCTe.InfCte.InfCTeNorm.DocAnt.EmiDocAnt.IdDocAnt.IdDocAntPap idDocAntPap : idDocAnt.getIdDocAntPap()) {
                                        CteDocAnteriorPapel docAnteriorPapel = new CteDocAnteriorPapel();
                                        docAnteriorPapel.setCteDocumentoAnterior(documentoAnterior);
                                        docAnteriorPapel.setDataEmissao((idDocAntPap.getDEmi() != null) ? formatoData.parse(idDocAntPap.getDEmi()) : null);
                                        docAnteriorPapel.setNumero(idDocAntPap.getNDoc());
                                        docAnteriorPapel.setSerie(idDocAntPap.getSerie());
                                        docAnteriorPapel.setSubserie(idDocAntPap.getSubser());
                                        docAnteriorPapel.setTipo(idDocAntPap.getTpDoc());
                                        listaDocAnteriorPapel.add(docAnteriorPapel);
                                    }
                                }
                            }
                        }

                        documentoAnterior.setListaDocEletronico(listaDocAnteriorEletronico);
                        documentoAnterior.setListaDocPapel(listaDocAnteriorPapel);
                        listaDocumentoAnterior.add(documentoAnterior);
                    }
                }
                // Set even when no emitter exists, so the header gets an empty list whenever
                // docAnt is present.
                cteCabecalho.setListaDocumentoAnterior(listaDocumentoAnterior);
            }

            // INFORMAÇÕES DO MODAL
            TCTe.InfCte.InfCTeNorm.InfModal infModal = infCTeNorm.getInfModal();
            if (infModal != null) {

                // Modal Rodoviário
                Rodo rodo = ObjetoUtil.elementToObject(infModal.getAny(), Rodo.class);
                // ObjetoUtil.elementToObject reads the untyped infModal content as a Rodo. Only a
                // non-null result fills the road entity, so a non-road modal leaves cteRodoviario
                // holding only its link.
                if (rodo != null) {

                    cteRodoviario.setRntrc(rodo.getRNTRC());

                    List<CteRodoviarioOcc> listaOcc = new ArrayList<>();
                    // Each occ entry becomes a CteRodoviarioOcc pointing back to the road entity,
                    // not to the header. The list is set whenever a Rodo was read, even if it has
                    // no occ.
                    if (rodo.getOcc() != null && rodo.getOcc().size() > 0) {
                        for (Rodo.Occ rodoOcc : rodo.getOcc()) {
                            CteRodoviarioOcc occ = new CteRodoviarioOcc();
                            occ.setCteRodoviario(cteRodoviario);
                            occ.setDataEmissao((rodoOcc.getDEmi() != null) ? formatoData.parse(rodoOcc.getDEmi()) : null);
                            // nOcc goes through emInteger, so a value outside int range or
                            // non-numeric text becomes null, while serie is kept as text.
                            occ.setNumero(emInteger(rodoOcc.getNOcc()));
                            occ.setSerie(rodoOcc.getSerie());

                            // The issuer group is optional. Without it the occ keeps only its
                            // date, number and series.
                            Rodo.Occ.EmiOcc emiOcc = rodoOcc.getEmiOcc();
                            if (emiOcc != null) {
                                occ.setCnpj(emiOcc.getCNPJ());
                                occ.setCodigoInterno(emiOcc.getCInt());
                                occ.setIe(emiOcc.getIE());
                                occ.setTelefone(emiOcc.getFone());
                                occ.setUf(emiOcc.getUF().value());
                            }
                            listaOcc.add(occ);
                        }
                    }
                    cteRodoviario.setListaCteRodoviarioOcc(listaOcc);
                }
            }

            // VEICULOS NOVOS
            if (infCTeNorm.getVeicNovos() != null && infCTeNorm.getVeicNovos().size() > 0) {
                // Unlike most lists here, this one is set only when at least one vehicle exists.
                // With none, the header keeps whatever new-vehicle list it started with.
                List<CteVeiculoNovo> listaVeiculoNovo = new ArrayList<>();
                for (TCTe.InfCte.InfCTeNorm.VeicNovos veicNovo : infCTeNorm.getVeicNovos()) {
                    CteVeiculoNovo veiculoNovo = new CteVeiculoNovo();
                    veiculoNovo.setCteCabecalho(cteCabecalho);
                    veiculoNovo.setChassi(veicNovo.getChassi());
                    veiculoNovo.setCodigoMarcaModelo(veicNovo.getCMod());
                    veiculoNovo.setCor(veicNovo.getCCor());
                    veiculoNovo.setDescricaoCor(veicNovo.getXCor());
                    // Freight and unit values go through emBigDecimal; chassi and colour fields
                    // are copied as text.
                    veiculoNovo.setValorFrete(emBigDecimal(veicNovo.getVFrete()));
                    veiculoNovo.setValorUnitario(emBigDecimal(veicNovo.getVUnit()));
                    listaVeiculoNovo.add(veiculoNovo);
                }
                cteCabecalho.setListaVeiculoNovo(listaVeiculoNovo);
            }

            // COBRANCA
            TCTe.InfCte.InfCTeNorm.Cobr cobr = infCTeNorm.getCobr();
            // Billing fills the invoice entity created at the start and, when duplicates exist, a
            // list on the header. Either part may be missing independently.
            if (cobr != null) {
                // FATURA
                TCTe.InfCte.InfCTeNorm.Cobr.Fat fat = cobr.getFat();
                if (fat != null) {
                    // Relinking here repeats the link made when cteFatura was created and does not
                    // change the graph.
                    cteFatura.setCteCabecalho(cteCabecalho);
                    cteFatura.setNumero(fat.getNFat());
                    cteFatura.setValorOriginal(emBigDecimal(fat.getVOrig()));
                    cteFatura.setValorDesconto(emBigDecimal(fat.getVDesc()));
                    cteFatura.setValorLiquido(emBigDecimal(fat.getVLiq()));
                }

                // DUPLICATAS
                if (cobr.getDup() != null && cobr.getDup().size() > 0) {
                    // The duplicate list is set only when at least one dup exists. Each due date
                    // is guarded and must match yyyy-MM-dd.
                    List<CteDuplicata> listaDuplicata = new ArrayList<>();
                    for (TCTe.InfCte.InfCTeNorm.Cobr.Dup dup : cobr.getDup()) {
                        CteDuplicata duplicata = new CteDuplicata();
                        duplicata.setCteCabecalho(cteCabecalho);
                        duplicata.setNumero(dup.getNDup());
                        duplicata.setDataVencimento((dup.getDVenc() != null) ? formatoData.parse(dup.getDVenc()) : null);
                        duplicata.setValor(emBigDecimal(dup.getVDup()));
                        listaDuplicata.add(duplicata);
                    }
                    cteCabecalho.setListaDuplicata(listaDuplicata);
                }
            }

            // INFO CTE SUBSTITUIDO
            TCTe.InfCte.InfCTeNorm.InfCteSub infCteSub = infCTeNorm.getInfCteSub();
            // The substitution key is copied as text, and indAlteraToma goes through emInteger.
            if (infCteSub != null) {
                cteCabecalho.setChaveCteSubstituido(infCteSub.getChCte());
                cteCabecalho.setIndicadorTomadorAlterado(emInteger(infCteSub.getIndAlteraToma()));
            }

            // INFO GLOBALIZADO
            TCTe.InfCte.InfCTeNorm.InfGlobalizado infGlobalizado = infCTeNorm.getInfGlobalizado();
            // Only the free-text observation of the globalized group is kept.
            if (infGlobalizado != null) {
                cteCabecalho.setInformacoesCteGlobalizado(infGlobalizado.getXObs());
            }

            // INFORMAÇÕES DO SERVICO VINCULADO
            TCTe.InfCte.InfCTeNorm.InfServVinc infServVinc = infCTeNorm.getInfServVinc();
            if (infServVinc != null) {
                if (infServVinc.getInfCTeMultimodal() != null && infServVinc.getInfCTeMultimodal().size() > 0) {

                    // SETA APENAS O PRIMEIRO REGISTRO
                    for (TCTe.InfCte.InfCTeNorm.InfServVinc.InfCTeMultimodal infCTeMultimodal : infServVinc.getInfCTeMultimodal()) {
                        // Loops with break after the first entry, which matches reading element
                        // zero of a non-empty list. A null or empty list leaves chaveCteMultimodal
                        // unset.
                        cteCabecalho.setChaveCteMultimodal(infCTeMultimodal.getChCTeMultimodal());
                        break;
                    }
                }
            }
        }

        // COMPLEMENTAR
        if (infCte.getInfCteComp() != null && infCte.getInfCteComp().size() > 0) {
            // SETA APENAS O PRIMEIRO REGISTRO
            for (TCTe.InfCte.InfCteComp infCteComp : infCte.getInfCteComp()) {
                // As with the multimodal key, a null or empty infCteComp list never reaches this
                // line, so chaveCteComplemento stays unset.
                cteCabecalho.setChaveCteComplemento(infCteComp.getChCTe());
                break;
            }
        }

        // Returns the same graph built above. Sections missing from the XML show up as unset
        // fields or unlinked lists, never as an exception.
        return cteCabecalho;
    }

    // CONVERTE TEXTO EM BIGDECIMAL; RETORNA NULL SE INVALIDO
    private BigDecimal emBigDecimal(String valor) {
        // The symbols start from the JVM default locale. Only the decimal separator is forced to a
        // point, matching how amounts are written in the XML.
        DecimalFormatSymbols simboloDecimal = DecimalFormatSymbols.getInstance();
        simboloDecimal.setDecimalSeparator('.');
        // The 0.00 pattern affects formatting only. Parsing still accepts any number of fraction
        // digits, so 1.234 parses as 1.234 and is not rounded to two places.
        DecimalFormat formatoValor = new DecimalFormat("0.00", simboloDecimal);
        try {
            // parse yields a Long for whole numbers and a Double otherwise. doubleValue followed
            // by BigDecimal.valueOf goes through the double's string form, so 10 becomes 10.0 and
            // 123.45 stays 123.45. Parsing stops at the first character it cannot use, so trailing
            // text after a leading number is dropped without an error.
            return BigDecimal.valueOf(formatoValor.parse(valor).doubleValue());
        } catch (Exception e) {
            // Every exception raised by parsing lands here, so callers cannot tell absent text
            // from malformed text: both give null.
            return null;
        }
    }

    /**
     * Integer.parseInt accepts only an optional sign followed by decimal digits. For example, 007
     * gives 7, while null, text with spaces, 7.0 or values beyond int range such as 2147483648
     * throw. The catch turns each of those into null, so every code field that uses it can end up
     * null without stopping the import.
     */
    private Integer emInteger(String valor) {
        try {
            return Integer.parseInt(valor);
        } catch (Exception e) {
            return null;
        }
    }
}
