/*
 * Checks NfeCalcularImpostoUtil.calculo on single items built by NotaTeste. The cases cover
 * normal-regime ICMS with plain, reduced-base and ST rates; Simples Nacional credit with IPI; and
 * deduction of a discount from the bases. Each call fills a new CalculoImposto, whose amounts are
 * compared as 2-decimal strings.
 */
package br.com.ixlera.dfe.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import br.com.ixlera.dfe.nfe4.NotaTeste;
import br.com.ixlera.dfe.nfe4.modelo.CalculoImposto;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalhe;

class NfeCalcularImpostoUtilTest {

    /**
     * Uses model 55, series 1 and the NotaTeste recipient throughout; only the emitter's CRT
     * varies between cases.
     */
    private static CalculoImposto calcular(String crt, NfeDetalhe item) throws Exception {
        return NfeCalcularImpostoUtil.calculo(NotaTeste.config("55", "1"), new CalculoImposto(), item, NotaTeste.emitente(crt), NotaTeste.destinatario());
    }

    private static String valor(BigDecimal valor) {
        // Rounding HALF_UP to 2 places and calling toPlainString let "17.5" and "17.50" compare
        // equal as text, without scientific notation.
        return valor.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    @Test
    void regimeNormalComAliquotasFracionadasEInteiras() throws Exception {
        CalculoImposto cst00 = calcular("3", NotaTeste.item("00", null, "17.5"));
        assertEquals("17.50", valor(cst00.getValorIcms()));
        // PIS 1,65 % e COFINS 7,6 % sobre os 100,00 dos produtos, sem o ICMS
        assertEquals("1.65", valor(cst00.getValorPis()));
        assertEquals("7.60", valor(cst00.getValorCofins()));

        NfeDetalhe item20 = NotaTeste.item("20", null, "18");
        item20.getNfeDetalheImpostoIcms().setTaxaReducaoBcIcms(new BigDecimal("10"));
        // A 10 % reduction leaves 100 × 0.90 = 90.00 as the base, and 18 % of that is 16.20.
        CalculoImposto cst20 = calcular("3", item20);
        assertEquals("90.00", valor(cst20.getBaseCalculoIcms()));
        assertEquals("16.20", valor(cst20.getValorIcms()));

        NfeDetalhe item10 = NotaTeste.item("10", null, "12");
        item10.getNfeDetalheImpostoIcms().setPercentualMvaIcmsSt(new BigDecimal("40"));
        item10.getNfeDetalheImpostoIcms().setAliquotaIcmsSt(new BigDecimal("18"));
        // An MVA of 40 % gives an ST base of 100 × 1.40 = 140.00. ST at 18 % is 25.20; subtracting
        // the item's own ICMS of 12 % on 100, which is 12.00, leaves 13.20.
        CalculoImposto cst10 = calcular("3", item10);
        assertEquals("140.00", valor(cst10.getBaseCalculoIcmsSt()));
        assertEquals("13.20", valor(cst10.getValorIcmsSt()));
    }

    @Test
    void simplesNacionalComCreditoEIpi() throws Exception {
        NfeDetalhe item = NotaTeste.item(null, "101", "0");
        item.getNfeDetalheImpostoIcms().setAliquotaCreditoIcmsSn(new BigDecimal("2.5"));
        item.getNfeDetalheImpostoIpi().setCstIpi("50");
        item.getNfeDetalheImpostoIpi().setAliquotaIpi(new BigDecimal("6.5"));
        // The credit is 2.5 % of 100 = 2.50 and IPI at 6.5 % is 6.50, while the ICMS base stays 0.
        CalculoImposto csosn101 = calcular("1", item);
        assertEquals("2.50", valor(csosn101.getValorCreditoIcmsSn()));
        assertEquals("0.00", valor(csosn101.getBaseCalculoIcms()));
        assertEquals("6.50", valor(csosn101.getValorIpi()));
    }

    @Test
    void descontoDeduzidoDasBasesDeIcmsEIpi() throws Exception {
        Config config = NotaTeste.config("55", "1");
        // With this flag at 1, the 10.00 discount is taken from the 100 before each base, giving
        // 90.00 for ICMS, IPI and COFINS alike.
        config.setIcmsIncluirDescontoBc(1);
        NfeDetalhe item = NotaTeste.item("00", null, "18");
        item.setValorDesconto(new BigDecimal("10.00"));
        item.getNfeDetalheImpostoIpi().setCstIpi("50");
        item.getNfeDetalheImpostoIpi().setAliquotaIpi(new BigDecimal("10"));
        CalculoImposto imp = NfeCalcularImpostoUtil.calculo(config, new CalculoImposto(), item, NotaTeste.emitente("3"), NotaTeste.destinatario());
        assertEquals("90.00", valor(imp.getBaseCalculoIcms()));
        assertEquals("90.00", valor(imp.getBaseCalculoIpi()));
        assertEquals("90.00", valor(imp.getBaseCalculoCofins()));
    }

}
