/*
 * Test fixtures for NF-e (model 55) and NFC-e (model 65). config adds the sending mode,
 * software-house contact, CSC and ICMS base flags to the environment config. nota assembles a
 * one-item note from emitente, destinatario and item, with a single cash payment. Date, numeric
 * code and series are fixed, so two notes with the same model and number share an access key.
 */
package br.com.ixlera.dfe.nfe4;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.dfe.nfe4.modelo.NfeCabecalho;
import br.com.ixlera.dfe.nfe4.modelo.NfeDestinatario;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalhe;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalheImpostoCofins;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalheImpostoIcms;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalheImpostoIpi;
import br.com.ixlera.dfe.nfe4.modelo.NfeDetalheImpostoPis;
import br.com.ixlera.dfe.nfe4.modelo.NfeEmitente;
import br.com.ixlera.dfe.nfe4.modelo.NfeFormaPagamento;
import br.com.ixlera.dfe.util.Config;

/**
 * Configuração e notas de teste (emitente de Campo Grande/MS, regime normal)
 */
public class NotaTeste {

    /**
     * indSinc is a string; the tests pass "1" for synchronous sending and "0" for receipt-based
     * sending.
     */
    public static Config config(String modelo, String indSinc) throws Exception {
        Config config = AmbienteTeste.configNfe(modelo);
        config.setIndSinc(indSinc);
        config.setVersaoAplicativo("1.0");
        config.setShCnpj(AmbienteTeste.CNPJ);
        config.setShContato("Suporte");
        config.setShEmail("suporte@teste.com.br");
        config.setShFone("67999999999");
        config.setIdCsc("000001");
        config.setCsc("CSCTESTE");
        // Each flag is 1 or 0 and covers one component (freight, insurance, expenses, IPI,
        // discount) of the ICMS and ICMS-ST bases. The totals the tests assert come from notes
        // built with these settings.
        config.setIcmsIncluirFreteBc(1);
        config.setIcmsIncluirSeguroBc(1);
        config.setIcmsIncluirDespesasBc(1);
        config.setIcmsIncluirIpiBc(0);
        config.setIcmsIncluirDescontoBc(0);
        config.setIcmsStIncluirFreteBc(1);
        config.setIcmsStIncluirSeguroBc(1);
        config.setIcmsStIncluirDespesasBc(1);
        config.setIcmsStIncluirIpiBc(1);
        config.setIcmsStIncluirDescontoBc(0);
        return config;
    }

    /**
     * The CRT is passed as a string; nota always passes "3".
     */
    public static NfeEmitente emitente(String crt) {
        NfeEmitente emitente = new NfeEmitente();
        emitente.setCpfCnpj(AmbienteTeste.CNPJ);
        emitente.setNome("EMPRESA TESTE LTDA");
        emitente.setLogradouro("RUA UM");
        emitente.setNumero("100");
        emitente.setBairro("CENTRO");
        emitente.setCodigoMunicipio(5002704);
        emitente.setNomeMunicipio("CAMPO GRANDE");
        emitente.setUf("MS");
        emitente.setCep("79002000");
        emitente.setIe("283456789");
        emitente.setCrt(crt);
        return emitente;
    }

    /**
     * Used only for model 55; the DANFE test looks for this CNPJ in punctuated form.
     */
    public static NfeDestinatario destinatario() {
        NfeDestinatario destinatario = new NfeDestinatario();
        destinatario.setCpfCnpj("11222333000181");
        destinatario.setNome("CLIENTE TESTE");
        destinatario.setLogradouro("AVENIDA DOIS");
        destinatario.setNumero("200");
        destinatario.setBairro("JARDIM");
        destinatario.setCodigoMunicipio(5003702);
        destinatario.setNomeMunicipio("DOURADOS");
        destinatario.setUf("MS");
        destinatario.setCep("79800000");
        destinatario.setIndicadorIe(1);
        destinatario.setIe("283000001");
        return destinatario;
    }

    /** Item de 2 unidades a 50,00 com o CST (regime normal) ou CSOSN (Simples) e a alíquota de ICMS */
    public static NfeDetalhe item(String cstIcms, String csosn, String aliquotaIcms) {
        // Quantity 2 × unit price 50 = 100.00. The gross value is set directly rather than
        // computed here, so all three must change together. Pass a CST with a null csosn or the
        // reverse. nota passes "00", null and "17.5", which gives 17.50 ICMS on 100.00.
        NfeDetalhe item = new NfeDetalhe();
        item.setCodigoProduto("001");
        item.setNomeProduto("PRODUTO TESTE");
        item.setNcm("22030000");
        item.setCfop(5102);
        item.setUnidadeComercial("UN");
        item.setQuantidadeComercial(new BigDecimal("2"));
        item.setValorUnitarioComercial(new BigDecimal("50"));
        item.setValorBrutoProduto(new BigDecimal("100.00"));
        NfeDetalheImpostoIcms icms = new NfeDetalheImpostoIcms();
        icms.setOrigemMercadoria("0");
        icms.setCstIcms(cstIcms);
        icms.setCsosn(csosn);
        icms.setModalidadeBcIcms("3");
        icms.setModalidadeBcIcmsSt("4");
        icms.setAliquotaIcms(new BigDecimal(aliquotaIcms));
        item.setNfeDetalheImpostoIcms(icms);
        NfeDetalheImpostoIpi ipi = new NfeDetalheImpostoIpi();
        ipi.setCstIpi("53");
        item.setNfeDetalheImpostoIpi(ipi);
        NfeDetalheImpostoPis pis = new NfeDetalheImpostoPis();
        pis.setCstPis("01");
        // PIS at 1.65% and COFINS at 7.6%, both on the same item.
        pis.setAliquotaPisPercentual(new BigDecimal("1.65"));
        item.setNfeDetalheImpostoPis(pis);
        NfeDetalheImpostoCofins cofins = new NfeDetalheImpostoCofins();
        cofins.setCstCofins("01");
        cofins.setAliquotaCofinsPercentual(new BigDecimal("7.6"));
        item.setNfeDetalheImpostoCofins(cofins);
        return item;
    }

    /** NF-e (com destinatário) ou NFC-e (consumidor não identificado) emitida em 15/01/2025, pagamento em dinheiro */
    public static NfeCabecalho nota(String modelo, int numero) {
        NfeCabecalho nota = new NfeCabecalho();
        // A fixed numeric code; together with the fixed date and series, the key varies only with
        // model and number.
        nota.setCodigoNumerico("12345678");
        nota.setNaturezaOperacao("VENDA");
        nota.setSerie("1");
        nota.setNumero(numero);
        // 10:00 on 15 January 2025 in the Campo Grande zone, turned into an instant. The result
        // therefore ignores the machine's default zone, and the key's year-month is always 2501.
        nota.setDataHoraEmissao(Date.from(LocalDateTime.of(2025, 1, 15, 10, 0).atZone(ZoneId.of("America/Campo_Grande")).toInstant()));
        nota.setTipoOperacao(1);
        nota.setLocalDestino(1);
        // Model 55 gets print format 1, consumer flag 0 and the full destinatário; any other model
        // gets 4, 1 and no destinatário.
        nota.setFormatoImpressaoDanfe(modelo.equals("55") ? 1 : 4);
        nota.setTipoEmissao(1);
        nota.setFinalidadeEmissao(1);
        nota.setConsumidorOperacao(modelo.equals("55") ? 0 : 1);
        nota.setConsumidorPresenca(1);
        nota.setModalidadeFrete(9);
        nota.setNfeEmitente(emitente("3"));
        nota.setNfeDestinatario(modelo.equals("55") ? destinatario() : null);
        nota.getListaNfeDetalhe().add(item("00", null, "17.5"));
        // The single cash payment of 100.00 equals the item value, so payment and total agree.
        NfeFormaPagamento dinheiro = new NfeFormaPagamento();
        dinheiro.setForma("01");
        dinheiro.setValor(new BigDecimal("100.00"));
        nota.getListaNfeFormaPagamento().add(dinheiro);
        return nota;
    }

}
