/*
 * Computes the tax values of one NF-e item in place on a CalculoImposto: `calculo` first copies
 * the issuer's regime (CRT), the customer data and every rate, CST and amount of the item into it.
 * It then branches on CRT 1 (by CSOSN) or CRT 2/3 (by the ICMS, PIS and COFINS CSTs). The static
 * helpers all read and write that same object. The ICMS and ICMS-ST bases come from the two base
 * methods, steered by Config flags. Partilha, FCP and FCP-ST are worked out afterwards from the
 * bases already stored, so each branch must set its bases before calling them.
 */
package br.com.ixlera.dfe.util;

import br.com.ixlera.dfe.nfe4.modelo.CalculoImposto;
import br.com.ixlera.dfe.nfe4.modelo.NfeDestinatario;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalhe;
import br.com.ixlera.dfe.nfe4.modelo.NfeEmitente;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stateless holder of static methods. All results are written into the CalculoImposto argument, so
 * callers own that object and must not share one instance between concurrent items.
 */
public class NfeCalcularImpostoUtil {

    /**
     * Splits the interstate ICMS difference (DIFAL) between origin and destination states and adds
     * the destination FCP. It does nothing when no partilha percentage is set, or when CRT is
     * outside 1 to 3. It needs a non-null ICMS base and FCP, destination and interstate
     * percentages. Example: base 1000, destination 18 %, interstate 12 %, partilha 60 %, FCP 2 %:
     * DIFAL 60, destination 36.00, origin 24.00, FCP 20.00.
     */
    public static void calculoIcmsPartilha(CalculoImposto imp) {
        if ((imp.getPercentualIcmsPartilha() != null) && ((imp.getCrtEmissor() == 1) || (imp.getCrtEmissor() == 2) || (imp.getCrtEmissor() == 3))) {

            BigDecimal base = imp.getBaseCalculoIcms();
            // A plain divide(100) is exact because dividing by 100 always terminates, so no
            // MathContext is needed here or in the lines below.
            BigDecimal fcp = base.multiply(imp.getPercentualFcpUfDestino().divide(BigDecimal.valueOf(100)));
            // DIFAL is the base times the gap between the destination internal rate and the
            // interstate rate. A destination rate below the interstate rate yields a negative
            // value.
            BigDecimal dfal = base.multiply((imp.getPercentualIcmsUfDestino().subtract(imp.getPercentualIcmsInterestadual())).divide(BigDecimal.valueOf(100)));                    
            // The origin state's share is the complement of the partilha percentage. With partilha
            // 100 it is zero and all of the DIFAL goes to the destination.
            BigDecimal ufOrigem = dfal.multiply((BigDecimal.valueOf(100).subtract(imp.getPercentualIcmsPartilha())).divide(BigDecimal.valueOf(100)));
            BigDecimal ufDestino = dfal.multiply(imp.getPercentualIcmsPartilha().divide(BigDecimal.valueOf(100)));

            // Both destination bases are reported equal to the ICMS base, with no separate
            // reduction.
            imp.setValorBcUfDestino(base);
            imp.setValorBcFcpUfDestino(base);
            // HALF_DOWN rounds an exact half toward zero, so 20.125 becomes 20.12. The unrounded
            // fcp, dfal and shares are only local.
            imp.setValorFcpUfDestino(fcp.setScale(2, RoundingMode.HALF_DOWN));
            imp.setValorIcmsUfDestino(ufDestino.setScale(2, RoundingMode.HALF_DOWN));
            imp.setValorIcmsUfRemetente(ufOrigem.setScale(2, RoundingMode.HALF_DOWN));
        }
    }

    /**
     * Sets own-operation FCP when a percentage is present: base times percent. Example: base 1000
     * at 2 % gives 20.000000. The result is not rounded, so its scale is the base's plus six. A
     * zero or negative percentage clears both fields. A null percentage leaves whatever values imp
     * already held.
     */
    public static void calculoFcp(CalculoImposto imp) {
        if (imp.getPercentualFcp() != null) {
            if (imp.getPercentualFcp().compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal base = imp.getBaseCalculoIcms();
                // The percentage is reduced to a six-decimal fraction first, so 2 % becomes
                // 0.020000 before multiplying.
                BigDecimal fcp = base.multiply(imp.getPercentualFcp().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN));

                imp.setValorBcFcp(base);
                imp.setValorFcp(fcp);
            } else {
                imp.setValorBcFcp(BigDecimal.ZERO);
                imp.setValorFcp(BigDecimal.ZERO);
            }
        }
    }

    /**
     * Sets FCP-ST as the FCP on the ST base minus the own-operation FCP on the ICMS base. Example:
     * ST base 1400 at 2 % is 28, ICMS base 1000 at 2 % is 20, so FCP-ST is 8. It needs both bases
     * to be non-null in imp before the call. Branches that zero the ICMS base first get no
     * deduction.
     */
    public static void calculoFcpSt(CalculoImposto imp) {
        if (imp.getPercentualFcpSt() != null) {
            if (imp.getPercentualFcpSt().compareTo(BigDecimal.ZERO) > 0) {

                // The own FCP rate falls back to zero when it is absent or not positive, so only
                // the ST portion is charged.
                BigDecimal percFcp = BigDecimal.ZERO;

                if ((imp.getPercentualFcp() != null) && imp.getPercentualFcp().compareTo(BigDecimal.ZERO) > 0) {
                    percFcp = imp.getPercentualFcp();
                }

                // This reads the ICMS base already stored in imp, not a freshly computed one, so
                // the order of the caller's setters decides the deduction.
                BigDecimal base = imp.getBaseCalculoIcms();
                BigDecimal fcp = base.multiply(percFcp.divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN));

                // The local is reused for the ST base, so the value saved as the FCP-ST base below
                // is the ST base.
                base = imp.getBaseCalculoIcmsSt();
                BigDecimal fcpst = base.multiply(imp.getPercentualFcpSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)).subtract(fcp);

                imp.setValorBcFcpSt(base);
                imp.setValorFcpSt(fcpst);
            } else {
                imp.setValorBcFcpSt(BigDecimal.ZERO);
                imp.setValorFcpSt(BigDecimal.ZERO);
            }
        }
    }

    /**
     * Builds the ICMS base from the gross product value, adding freight, insurance, other expenses
     * and IPI only when the matching Config flag equals 1; any other value skips it. Example:
     * gross 1000, freight 50 (flag 1), IPI 100 (flag 0), discount 20 gives 1030. IPI must already
     * be set in imp, which is why `calculo` computes IPI before any ICMS branch.
     */
    public static BigDecimal baseCalculoIcms(Config config, CalculoImposto imp) {
        BigDecimal base = BigDecimal.ZERO;
        base = base.add(imp.getValorBrutoProdutos());

        if (config.getIcmsIncluirFreteBc() == 1) {
            base = base.add(imp.getValorFrete());
        }
        if (config.getIcmsIncluirSeguroBc() == 1) {
            base = base.add(imp.getValorSeguro());
        }
        if (config.getIcmsIncluirDespesasBc() == 1) {
            base = base.add(imp.getValorOutrasDespesas());
        }
        if (config.getIcmsIncluirIpiBc() == 1) {
            base = base.add(imp.getValorIpi());
        }
        if (config.getIcmsIncluirDescontoBc() == 1) {
            base = base.subtract(imp.getValorDesconto());
        } else {
            base = base.subtract(imp.getValorDesconto());
        }
        return base;
    }

    /**
     * Same construction as baseCalculoIcms, but driven by the separate ICMS-ST flags in Config, so
     * freight or IPI can enter the ST base while staying out of the ICMS base. The MVA is applied
     * by the caller, not here.
     */
    public static BigDecimal baseCalculoIcmsSt(Config config, CalculoImposto imp) {
        BigDecimal base = BigDecimal.ZERO;
        base = base.add(imp.getValorBrutoProdutos());

        if (config.getIcmsStIncluirFreteBc() == 1) {
            base = base.add(imp.getValorFrete());
        }
        if (config.getIcmsStIncluirSeguroBc() == 1) {
            base = base.add(imp.getValorSeguro());
        }
        if (config.getIcmsStIncluirDespesasBc() == 1) {
            base = base.add(imp.getValorOutrasDespesas());
        }
        if (config.getIcmsStIncluirIpiBc() == 1) {
            base = base.add(imp.getValorIpi());
        }
        if (config.getIcmsStIncluirDescontoBc() == 1) {
            base = base.subtract(imp.getValorDesconto());
        } else {
            base = base.subtract(imp.getValorDesconto());
        }
        return base;
    }

    /**
     * Fills imp from the item, issuer and customer, computes every tax for the issuer's regime and
     * returns the same imp instance. A CRT other than 1, 2 or 3 leaves only the copied inputs, and
     * an unmatched CSOSN or CST leaves the earlier ICMS fields unchanged. The CST and rate getters
     * are used without null checks, so missing values raise NullPointerException.
     */
    public static CalculoImposto calculo(Config config, CalculoImposto imp, 
            NfeDetalhe item, NfeEmitente emitente, NfeDestinatario destinatario) throws Exception {
               
        // CRT is kept as text on the issuer. A non-numeric value throws NumberFormatException
        // before anything else is computed.
        imp.setCrtEmissor(Integer.parseInt(emitente.getCrt()));
        imp.setUfEmissor(config.getCodigoUf());
        // An 11-character document is treated as an individual ("F"). Any other length, including
        // a 14-character one, counts as a company ("J").
        imp.setTipoCliente(destinatario.getCpfCnpj().length() == 11 ? "F" : "J");        
        imp.setUfCliente(destinatario.getUf());
        // The state code is the first two characters of the municipality code. A code whose text
        // starts with 35 yields 35, and text shorter than two characters throws
        // StringIndexOutOfBoundsException.
        imp.setUfClienteCod(Integer.valueOf(String.valueOf(destinatario.getCodigoMunicipio()).substring(0, 2)));
        // These amounts feed the IPI, ICMS, PIS and COFINS bases below, so each must be non-null
        // for the branches that add them.
        imp.setValorBrutoProdutos(item.getValorBrutoProduto());        
        imp.setValorFrete(item.getValorFrete());
        imp.setValorSeguro(item.getValorSeguro());
        imp.setValorOutrasDespesas(item.getValorOutrasDespesas());
        imp.setValorDesconto(item.getValorDesconto());        
        imp.setCstIcms(item.getNfeDetalheImpostoIcms().getCstIcms());
        imp.setCsosn(item.getNfeDetalheImpostoIcms().getCsosn());        
        imp.setModalidadeBcIcms(item.getNfeDetalheImpostoIcms().getModalidadeBcIcms());
        imp.setTaxaReducaoBcIcms(item.getNfeDetalheImpostoIcms().getTaxaReducaoBcIcms());
        imp.setAliquotaIcms(item.getNfeDetalheImpostoIcms().getAliquotaIcms());
        imp.setPercentualDiferimento(item.getNfeDetalheImpostoIcms().getPercentualDiferimento());
        imp.setModalidadeBcIcmsSt(item.getNfeDetalheImpostoIcms().getModalidadeBcIcmsSt());
        imp.setPercentualMvaIcmsSt(item.getNfeDetalheImpostoIcms().getPercentualMvaIcmsSt());
        imp.setReducaoBcIcmsSt(item.getNfeDetalheImpostoIcms().getPercentualReducaoBcIcmsSt());
        imp.setAliquotaIcmsSt(item.getNfeDetalheImpostoIcms().getAliquotaIcmsSt());
        imp.setAliquotaCreditoIcmsSn(item.getNfeDetalheImpostoIcms().getAliquotaCreditoIcmsSn());
        imp.setCstIpi(item.getNfeDetalheImpostoIpi().getCstIpi());
        imp.setAliquotaIpi(item.getNfeDetalheImpostoIpi().getAliquotaIpi());
        imp.setReducaoBcIpi(item.getNfeDetalheImpostoIpi().getPorcentoReducaoBc());
        imp.setCstPis(item.getNfeDetalheImpostoPis().getCstPis());
        imp.setAliquotaPis(item.getNfeDetalheImpostoPis().getAliquotaPisPercentual());
        imp.setAliquotaPisReais(item.getNfeDetalheImpostoPis().getAliquotaPisReais());        
        imp.setReducaoBcPis(item.getNfeDetalheImpostoPis().getPorcentoReducaoBc());
        imp.setCstCofins(item.getNfeDetalheImpostoCofins().getCstCofins());
        imp.setAliquotaCofins(item.getNfeDetalheImpostoCofins().getAliquotaCofinsPercentual());
        imp.setAliquotaCofinsReais(item.getNfeDetalheImpostoCofins().getAliquotaCofinsReais());
        imp.setReducaoBcCofins(item.getNfeDetalheImpostoCofins().getPorcentoReducaoBc());        
        // The partilha, FCP and FCP-ST percentages may stay null. The helper methods test for that
        // and skip their work, unlike the rates above.
        imp.setPercentualFcpUfDestino(item.getNfeDetalheImpostoIcms().getPercentualFcpUfDestino());
        imp.setPercentualIcmsUfDestino(item.getNfeDetalheImpostoIcms().getPercentualIcmsUfDestino());
        imp.setPercentualIcmsInterestadual(item.getNfeDetalheImpostoIcms().getPercentualIcmsInterestadual());
        imp.setPercentualIcmsPartilha(item.getNfeDetalheImpostoIcms().getPercentualIcmsPartilha());
        imp.setPercentualFcp(item.getNfeDetalheImpostoIcms().getPercentualFcp());
        imp.setPercentualFcpSt(item.getNfeDetalheImpostoIcms().getPercentualFcpSt());
              
        //cálculo pelo regime tributário do emissor
        if (imp.getCrtEmissor() == 1) {            
            // IPI starts at zero so that any CST or rate outside the test below still leaves
            // definite values. The ICMS base may include this IPI through Config.
            imp.setBaseCalculoIpi(BigDecimal.ZERO);
            imp.setValorIpi(BigDecimal.ZERO);

            // In this regime IPI is charged only for CST 00, 49, 50 or 99 with a positive rate.
            if ((imp.getCstIpi().equals("00") || imp.getCstIpi().equals("49") || imp.getCstIpi().equals("50") || imp.getCstIpi().equals("99")) && imp.getAliquotaIpi().compareTo(BigDecimal.ZERO) > 0) {
                // The IPI base always includes freight, insurance and other expenses minus
                // discount, independent of the Config flags. Example: 1000 + 50 − 20 = 1030.
                imp.setBaseCalculoIpi(imp.getValorBrutoProdutos().add((imp.getValorFrete().add(imp.getValorSeguro()).add(imp.getValorOutrasDespesas()))).subtract(imp.getValorDesconto()));

                if (imp.getReducaoBcIpi().compareTo(BigDecimal.ZERO) > 0) {
                    // The reduction removes a share of the base. With 10 %, 1030 becomes
                    // 927.000000, and at a 10 % rate the IPI rounds to 92.70.
                    imp.setBaseCalculoIpi(imp.getBaseCalculoIpi().subtract(imp.getBaseCalculoIpi().multiply(imp.getReducaoBcIpi().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                imp.setValorIpi(imp.getBaseCalculoIpi().multiply(imp.getAliquotaIpi().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorIpi(imp.getValorIpi().setScale(2, RoundingMode.HALF_DOWN));
            }
            
            //cálculo para CSOSN
            if (imp.getCsosn().equals("101")) { // Simples NACIONAL com permissão de crédito
                // Base and credit are computed only to derive the Simples Nacional credit, for
                // example 1000 at 1.25 % gives 12.50. The base is zeroed right after, so no ICMS
                // base remains reported for this CSOSN.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                imp.setValorCreditoIcmsSn(imp.getBaseCalculoIcms().multiply(imp.getAliquotaCreditoIcmsSn().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorCreditoIcmsSn(imp.getValorCreditoIcmsSn().setScale(2, RoundingMode.HALF_DOWN));

                imp.setBaseCalculoIcms(BigDecimal.ZERO);
            } 
            else if (imp.getCsosn().equals("102")) { // Simples NACIONAL sem permissão de crédito / Isenção
                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);
                // Partilha runs only when a partilha percentage is present and reads whatever ICMS
                // base is stored at this point.
                calculoIcmsPartilha(imp);                
            }
            else if (imp.getCsosn().equals("103")) { // Isenção do ICMS no Simples Nacional para faixa de receita bruta
                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);
            }
            else if (imp.getCsosn().equals("201")) { // Simples NACIONAL com permissão de crédito e com cobrança do ICMSST
                // Own ICMS is computed here only so it can be deducted from the ICMS-ST. It and
                // its base are zeroed once the ST value is known.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    // Unlike the CRT 2/3 branches, this reduction uses an exact divide(100)
                    // without a fixed scale.
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100)))));
                }

                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorIcms(imp.getValorIcms().setScale(2, RoundingMode.HALF_DOWN));

                // The credit uses the reduced base, so a base reduction also lowers the credit.
                imp.setValorCreditoIcmsSn(imp.getBaseCalculoIcms().multiply(imp.getAliquotaCreditoIcmsSn().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorCreditoIcmsSn(imp.getValorCreditoIcmsSn().setScale(2, RoundingMode.HALF_DOWN));

                //cálculo do ICMS-ST
                BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                // The MVA raises the ST base. Example: ST base 1000 with MVA 40 % becomes 1400.00
                // after the rounding below. A null MVA throws here.
                baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100))));
                baseCalculoIcmsSt = baseCalculoIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                //se houver valor de redução do ICMS-ST
                if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    // The ST reduction is applied after the base was rounded to two places, so the
                    // reduced base may carry more decimals.
                    baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100))));
                }

                BigDecimal valorIcmsSt = BigDecimal.ZERO;
                valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100)));
                // ICMS-ST is the ST rate on the ST base minus own ICMS. Example: 1400 at 18 % is
                // 252, minus 1000 at 12 % = 120, gives 132.00.
                valorIcmsSt = valorIcmsSt.subtract(imp.getValorIcms());
                valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);

                imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                imp.setValorIcmsSt(valorIcmsSt);

                // Own FCP is cleared. calculoFcpSt then reads the ICMS base just zeroed, so it
                // deducts nothing from the FCP-ST.
                imp.setValorFcp(BigDecimal.ZERO);
                calculoFcpSt(imp);
            } 
            else if (imp.getCsosn().equals("202")) { // Simples NACIONAL sem permissão de crédito e com cobrança do ICMSST
                // Same flow as CSOSN 201 but without the Simples Nacional credit. Own ICMS exists
                // only to be deducted from ICMS-ST.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100)))));
                }

                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorIcms(imp.getValorIcms().setScale(2, RoundingMode.HALF_DOWN));

                //cálculo do ICMS-ST
                BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                // Uses the ST-specific Config flags, then applies MVA and rounds to two places
                // before any reduction.
                baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100))));
                baseCalculoIcmsSt = baseCalculoIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                //se houver valor de redução do ICMS-ST
                if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100))));
                }

                BigDecimal valorIcmsSt = BigDecimal.ZERO;
                valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100)));
                // Deducting own ICMS can give a negative ST value when the ST rate on the MVA base
                // falls below the own ICMS.
                valorIcmsSt = valorIcmsSt.subtract(imp.getValorIcms());
                valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);

                imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                imp.setValorIcmsSt(valorIcmsSt);

                imp.setValorFcp(BigDecimal.ZERO);
                calculoFcpSt(imp);
            } 
            else if (imp.getCsosn().equals("203")) { // Isenção do ICMS do SN para faixa de receita bruta e com cobrança do ICMS-ST
                // Same flow as CSOSN 202. Own ICMS is computed, deducted from ICMS-ST and then
                // zeroed.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100)))));
                }

                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorIcms(imp.getValorIcms().setScale(2, RoundingMode.HALF_DOWN));

                //cálculo do ICMS-ST
                BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                // This ST base is rounded to two places before the reduction, just as in the other
                // Simples Nacional branches.
                baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100))));
                baseCalculoIcmsSt = baseCalculoIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                //se houver valor de redução do ICMS-ST
                if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100))));
                }

                BigDecimal valorIcmsSt = BigDecimal.ZERO;
                valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100)));
                valorIcmsSt = valorIcmsSt.subtract(imp.getValorIcms());
                valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);

                imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                imp.setValorIcmsSt(valorIcmsSt);

                imp.setValorFcp(BigDecimal.ZERO);
                calculoFcpSt(imp);
            } 
            else if (imp.getCsosn().equals("300")) { // Imune
                // Immune, not taxed, and ST-already-paid CSOSNs only clear ICMS. Other fields,
                // such as the ICMS-ST ones, keep their prior values.
                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);
            } 
            else if (imp.getCsosn().equals("400")) { // Não tributada pelo Simples Nacional
                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);
            } 
            else if (imp.getCsosn().equals("500")) { // ICMS cobrado anteriormente por substituição tributária ou por antecipação
                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);
                // Partilha runs only when a partilha percentage is present and reads the ICMS base
                // stored at this point.
                calculoIcmsPartilha(imp);                
            } 
            else if (imp.getCsosn().equals("900")) { // Outros
                // Every ICMS and ST field is reset first, so a zero ST rate below leaves ST at
                // zero instead of an older value.
                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);

                imp.setValorCreditoIcmsSn(BigDecimal.ZERO);
                imp.setBaseCalculoIcmsSt(BigDecimal.ZERO);
                imp.setValorIcmsSt(BigDecimal.ZERO);

                // Unlike 201–203, CSOSN 900 keeps its base and own ICMS in imp, so the partilha
                // and FCP-ST calls below see a non-zero base.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));
                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100)))));
                }

                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorIcms(imp.getValorIcms().setScale(2, RoundingMode.HALF_DOWN));

                imp.setValorCreditoIcmsSn(imp.getBaseCalculoIcms().multiply(imp.getAliquotaCreditoIcmsSn().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                imp.setValorCreditoIcmsSn(imp.getValorCreditoIcmsSn().setScale(2, RoundingMode.HALF_DOWN));

                //cálculo do ICMS-ST
                if (imp.getAliquotaIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                    baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                    baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100))));
                    baseCalculoIcmsSt = baseCalculoIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                    //se houver valor de redução do ICMS-ST
                    if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                        baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100))));
                    }

                    BigDecimal valorIcmsSt = BigDecimal.ZERO;
                    valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100)));
                    valorIcmsSt = valorIcmsSt.subtract(imp.getValorIcms());
                    valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                    imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                    imp.setValorIcmsSt(valorIcmsSt);
                }
                
                // Partilha and then FCP-ST both read the ICMS base kept by this branch, so FCP-ST
                // deducts the own FCP on that base.
                calculoIcmsPartilha(imp);
                calculoFcpSt(imp);
            }
        } else if ((imp.getCrtEmissor() == 2) || (imp.getCrtEmissor() == 3)) { //cálculo para Simples Nacional com excesso de sublimite ou Regime Normal

            //** CÁLCULO DE TRIBUTOS INTEGRAIS **///
            if (!(imp.getCstIpi().equals("00") || imp.getCstIpi().equals("49") || imp.getCstIpi().equals("50") || imp.getCstIpi().equals("99"))) {
                imp.setBaseCalculoIpi(BigDecimal.ZERO);
                imp.setValorIpi(BigDecimal.ZERO);
            } else {
                imp.setBaseCalculoIpi(BigDecimal.ZERO);
                // The IPI base always includes freight, insurance and other expenses minus
                // discount, independent of the Config flags.
                imp.setBaseCalculoIpi(imp.getValorBrutoProdutos().add((imp.getValorFrete().add(imp.getValorSeguro()).add(imp.getValorOutrasDespesas()))).subtract(imp.getValorDesconto()));

                //se houver valor de redução do IPI
                if (imp.getReducaoBcIpi().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIpi(imp.getBaseCalculoIpi().subtract(imp.getBaseCalculoIpi().multiply(imp.getReducaoBcIpi().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                //cálcula o IPI
                imp.setValorIpi(imp.getBaseCalculoIpi().multiply(imp.getAliquotaIpi().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
            }
            //ICMS
            if (imp.getCstIcms().equals("00")) {
                // Own ICMS for CST 00 is kept unrounded, for example 1030 at 18 % is 185.400000.
                // Partilha and FCP then read this base.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));
                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                calculoIcmsPartilha(imp);
                calculoFcp(imp);
            } else if (imp.getCstIcms().equals("10")) {
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));
                // Own ICMS is kept for CST 10 and also deducted from the ICMS-ST below.
                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));

                //cálculo do ICMS-ST
                BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                // In CRT 2/3 the MVA fraction has six decimals and the ST base is not rounded to
                // two places, unlike the Simples Nacional branches.
                baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));

                //se houver valor de redução do ICMS-ST
                if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                }

                BigDecimal valorIcmsSt = BigDecimal.ZERO;
                valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN));
                // ST minus own ICMS. Example: 1400 at 18 % = 252 less 1000 at 18 % = 180 gives
                // 72.00.
                valorIcmsSt = valorIcmsSt.subtract(imp.getValorIcms());
                valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                imp.setValorIcmsSt(valorIcmsSt);

                // FCP runs before FCP-ST, and FCP-ST then deducts the own FCP on the ICMS base set
                // above.
                calculoFcp(imp);
                calculoFcpSt(imp);
            } else if (imp.getCstIcms().equals("20")) {
                // CST 20 reduces the base before applying the rate. Example: 1000 with 33.33 %
                // reduction gives 666.70, and at 18 % the ICMS is 120.006000.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                
                calculoIcmsPartilha(imp);
                calculoFcp(imp);
            } else if (imp.getCstIcms().equals("30")) {
                //cálculo do ICMS-ST
                BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                // CST 30 computes no own ICMS, so the ST value below is not reduced by any own
                // tax.
                baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));

                //se houver valor de redução do ICMS-ST
                if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                }

                BigDecimal valorIcmsSt = BigDecimal.ZERO;
                valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN));
                valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                imp.setValorIcmsSt(valorIcmsSt);

                // Own FCP is cleared. calculoFcpSt then reads whatever ICMS base imp already
                // holds, because this branch does not set one.
                imp.setValorFcp(BigDecimal.ZERO);
                calculoFcpSt(imp);
            } else if (imp.getCstIcms().equals("40") || imp.getCstIcms().equals("41") || imp.getCstIcms().equals("50")) {
                // sem cálculo de ICMS para estes CSTs
            } else if (imp.getCstIcms().equals("51")) {
                // Deferred ICMS stays zero unless a positive deferral percentage is given.
                BigDecimal vICMSDif = BigDecimal.ZERO; //Valor do ICMS diferido
                BigDecimal vICMS = BigDecimal.ZERO; //Valor do ICMS

                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                // The full operation ICMS is rounded to cents before the deferral, so the deferred
                // amount is derived from a rounded value.
                BigDecimal vICMSOp = (imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))).setScale(2, RoundingMode.HALF_DOWN);

                if (imp.getPercentualDiferimento().compareTo(BigDecimal.ZERO) > 0) {
                    // Example: operation ICMS 180.00 with a 33.33 % deferral gives 59.994, rounded
                    // to 59.99.
                    vICMSDif = (vICMSOp.multiply(imp.getPercentualDiferimento().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))).setScale(2, RoundingMode.HALF_DOWN);
                }

                // The payable ICMS is what is left after deferral, for example 180.00 − 59.99 =
                // 120.01.
                vICMS = (vICMSOp.subtract(vICMSDif)).setScale(2, RoundingMode.HALF_DOWN);

                imp.setValorIcmsOperacao(vICMSOp);
                imp.setValorIcmsDiferido(vICMSDif);
                imp.setValorIcms(vICMS);
                
                // FCP uses the reduced base and does not apply the deferral percentage.
                calculoFcp(imp);
            } else if (imp.getCstIcms().equals("60")) {
                // ICMS already paid by ST clears own ICMS and then lets partilha run when a
                // partilha percentage is present.
                imp.setBaseCalculoIcms(BigDecimal.ZERO);
                imp.setValorIcms(BigDecimal.ZERO);
                
                calculoIcmsPartilha(imp);                
            } else if (imp.getCstIcms().equals("70")) {
                // CST 70 combines the base reduction of CST 20 with the ST calculation of CST 10.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));

                //cálculo do ICMS-ST
                BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));

                //se houver valor de redução do ICMS-ST
                if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                }

                BigDecimal valorIcmsSt = BigDecimal.ZERO;
                valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN));
                // Own ICMS is taken from the reduced base, so a larger reduction raises the
                // ICMS-ST left to pay.
                valorIcmsSt = valorIcmsSt.subtract(imp.getValorIcms());
                valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                imp.setValorIcmsSt(valorIcmsSt);

                calculoFcp(imp);
                calculoFcpSt(imp);
            } else if (imp.getCstIcms().equals("90")) {
                // CST 90 follows the CST 70 flow. The reduction and ST apply only to the extent
                // the rates are non-zero, and ST still deducts own ICMS.
                imp.setBaseCalculoIcms(baseCalculoIcms(config, imp));

                if (imp.getTaxaReducaoBcIcms().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoIcms(imp.getBaseCalculoIcms().subtract(imp.getBaseCalculoIcms().multiply(imp.getTaxaReducaoBcIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                imp.setValorIcms(imp.getBaseCalculoIcms().multiply(imp.getAliquotaIcms().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));

                //cálculo do ICMS-ST
                BigDecimal baseCalculoIcmsSt = BigDecimal.ZERO;
                baseCalculoIcmsSt = baseCalculoIcmsSt(config, imp);
                baseCalculoIcmsSt = baseCalculoIcmsSt.multiply(BigDecimal.ONE.add(imp.getPercentualMvaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));

                //se houver valor de redução do ICMS-ST
                if (imp.getReducaoBcIcmsSt().compareTo(BigDecimal.ZERO) > 0) {
                    baseCalculoIcmsSt = baseCalculoIcmsSt.subtract(baseCalculoIcmsSt.multiply(imp.getReducaoBcIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                }

                BigDecimal valorIcmsSt = BigDecimal.ZERO;
                valorIcmsSt = baseCalculoIcmsSt.multiply(imp.getAliquotaIcmsSt().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN));
                valorIcmsSt = valorIcmsSt.subtract(imp.getValorIcms());
                valorIcmsSt = valorIcmsSt.setScale(2, RoundingMode.HALF_DOWN);

                imp.setBaseCalculoIcmsSt(baseCalculoIcmsSt);
                imp.setValorIcmsSt(valorIcmsSt);

                // FCP first, then FCP-ST deducting the own FCP on the base from this branch.
                calculoFcp(imp);
                calculoFcpSt(imp);
            }
            //PIS
            if (imp.getCstPis().equals("01") || imp.getCstPis().equals("02")) {
                // PIS for CST 01/02 uses the fixed base of gross value plus freight, insurance and
                // expenses minus discount, never IPI.
                imp.setBaseCalculoPis(imp.getValorBrutoProdutos().add(imp.getValorFrete().add(imp.getValorSeguro()).add(imp.getValorOutrasDespesas())).subtract(imp.getValorDesconto()));

                if (imp.getReducaoBcPis().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoPis(imp.getBaseCalculoPis().subtract(imp.getBaseCalculoPis().multiply(imp.getReducaoBcPis().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                // The percentage PIS is kept unrounded, for example 1030 at 1.65 % is 16.99500000.
                imp.setValorPis(imp.getBaseCalculoPis().multiply(imp.getAliquotaPis().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
            }
            if (imp.getCstPis().equals("03")) {
                // Quantity-based PIS also writes the sold quantity back into the item's PIS
                // detail, so this method changes the item as well as imp.
                item.getNfeDetalheImpostoPis().setQuantidadeVendida(item.getQuantidadeComercial());

                // Quantity times the amount per unit, for example 10 units at 0.50 gives 5.00.
                imp.setValorPis(item.getQuantidadeComercial().multiply(imp.getAliquotaPisReais()));
                imp.setValorPis(imp.getValorPis().setScale(2, RoundingMode.HALF_DOWN));
            }
            //COFINS
            if (imp.getCstCofins().equals("01") || imp.getCstCofins().equals("02")) {
                // COFINS uses the same base rule as PIS, with its own reduction and rate.
                imp.setBaseCalculoCofins(imp.getValorBrutoProdutos().add(imp.getValorFrete().add(imp.getValorSeguro()).add(imp.getValorOutrasDespesas())).subtract(imp.getValorDesconto()));

                if (imp.getReducaoBcCofins().compareTo(BigDecimal.ZERO) > 0) {
                    imp.setBaseCalculoCofins(imp.getBaseCalculoCofins().subtract(imp.getBaseCalculoCofins().multiply(imp.getReducaoBcCofins().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN))));
                }

                imp.setValorCofins(imp.getBaseCalculoCofins().multiply(imp.getAliquotaCofins().divide(BigDecimal.valueOf(100), 6, RoundingMode.HALF_DOWN)));
                // Unlike PIS, the percentage COFINS is rounded, for example 1030 at 7.6 % gives
                // 78.28.
                imp.setValorCofins(imp.getValorCofins().setScale(2, RoundingMode.HALF_DOWN));
            }
            if (imp.getCstCofins().equals("03")) {
                // Quantity-based COFINS also stores the sold quantity on the item's COFINS detail.
                item.getNfeDetalheImpostoCofins().setQuantidadeVendida(item.getQuantidadeComercial());
                
                imp.setValorCofins(item.getQuantidadeComercial().multiply(imp.getAliquotaCofinsReais()));
                imp.setValorCofins(imp.getValorCofins().setScale(2, RoundingMode.HALF_DOWN));
            }
        }

        // The same instance that was passed in is returned, now holding every value the regime and
        // CST branches set.
        return imp;
    }

}
