/*
 * Builds a CT-e test configuration and a complete road-transport CT-e header, then sends it for
 * reception. cabecalho takes a fresh number from the shared counter. From that number it derives
 * the numeric code, the 43-digit access key and its check digit. It then fills in the emitter,
 * sender, recipient, values, taxes, cargo, NF-e document, road data and invoice. autorizar pairs
 * that header with a new config and passes both to Cte4.recepcao.
 */
package br.com.ixlera.dfe.cte4;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.dfe.Cte4;
import br.com.ixlera.dfe.cte4.modelo.CteCabecalho;
import br.com.ixlera.dfe.cte4.modelo.CteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDestinatario;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfe;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransCargaLac;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporte;
import br.com.ixlera.dfe.cte4.modelo.CteDocNfeTransporteCarga;
import br.com.ixlera.dfe.cte4.modelo.CteDuplicata;
import br.com.ixlera.dfe.cte4.modelo.CteEmitente;
import br.com.ixlera.dfe.cte4.modelo.CteFatura;
import br.com.ixlera.dfe.cte4.modelo.CteRemetente;
import br.com.ixlera.dfe.cte4.modelo.CteRodoviario;
import br.com.ixlera.dfe.cte4.modelo.CteServicos;
import br.com.ixlera.dfe.cte4.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.CteConfig;

/**
 * Configuração do CT-e em homologação no MS e CT-e rodoviário de teste
 */
public class CteTeste {

    /**
     * Seeds the counter from the clock so separate runs start at different numbers. At
     * 1,700,000,123,456 ms this is 1,700,000,123 s, and the remainder by 1,000,000 gives 123. The
     * remainder keeps the start below 1,000,000, so the incremented value fits the nine-digit
     * field of the key.
     */
    private static int numero = (int) (System.currentTimeMillis() / 1000 % 1000000);

    /**
     * A new config is built on every call; ambiente 2 and the UF code 50 agree with the ambiente,
     * setUfEmitente(50) and the leading "50" of the key that cabecalho writes.
     */
    public static CteConfig config() throws Exception {
        CteConfig config = new CteConfig();
        config.setCertificadoUtil(AmbienteTeste.certificado());
        config.setAmbiente(2);
        config.setCodigoUf(50);
        config.setSiglaUf("MS");
        config.setCpfCnpj(AmbienteTeste.CNPJ);
        config.setNumeroSequencial(1);
        config.setTipoConsulta(1);
        config.setDebug(false);
        config.setValidarSchema(false);
        config.setShCnpj(AmbienteTeste.CNPJ);
        config.setShContato("SUPORTE TESTE");
        config.setShEmail("suporte@teste.com.br");
        config.setShFone("6733334444");
        return config;
    }

    /** Envia um CT-e novo e devolve a resposta da recepção */
    public static RespostaSefaz autorizar() throws Exception {
        // Each call goes through cabecalho and so consumes a new number, which means repeated
        // calls send distinct documents.
        RespostaSefaz resposta = new RespostaSefaz();
        resposta.setCteCabecalho(cabecalho());
        return Cte4.recepcao(config(), resposta);
    }

    /**
     * Synchronized so that the increment and every later read of numero within one header see the
     * same value when several threads build headers.
     */
    public static synchronized CteCabecalho cabecalho() {
        // Drops the milliseconds so the emission date is in whole seconds. The same instant feeds
        // the yyMM part of the key, the emission date and the duplicata due date, so these always
        // agree.
        Date emissao = new Date(System.currentTimeMillis() / 1000 * 1000);
        CteCabecalho cte = new CteCabecalho();
        cte.setNumero(String.valueOf(++numero));
        // Example: numero 124 gives 868, padded to "00000868". The product stays within eight
        // digits while numero is below 14,285,715.
        cte.setCodigoNumerico(String.format("%08d", numero * 7));
        // Key layout: "50", yyMM of the emission, the CNPJ, "57001" (model 57 plus series 1 as
        // 001), the number in nine digits, "1" for emission type 1, and the eight-digit numeric
        // code. With a 14-digit CNPJ that is 2+4+14+5+9+1+8 = 43 digits, the length digito works
        // on. Changing the model, series or emission type below without changing this string makes
        // the key disagree with the header.
        cte.setChaveAcesso("50" + new SimpleDateFormat("yyMM").format(emissao) + AmbienteTeste.CNPJ + "57001" + String.format("%09d", numero) + "1" + cte.getCodigoNumerico());
        // The check digit is kept apart from the 43-digit key; the QR line appends it to form the
        // full key.
        cte.setDigitoChaveAcesso(String.valueOf(digito(cte.getChaveAcesso())));
        // tpAmb=2 in the link agrees with the ambiente 2 set on both the header and the config.
        cte.setQrCode("http://www.dfe.ms.gov.br/cte/qrcode?chCTe=" + cte.getChaveAcesso() + cte.getDigitoChaveAcesso() + "&tpAmb=2");
        cte.setUfEmitente(50);
        cte.setCfop(5353);
        cte.setNaturezaOperacao("PRESTACAO DE SERVICO DE TRANSPORTE");
        cte.setModelo("57");
        cte.setSerie("1");
        cte.setDataHoraEmissao(emissao);
        cte.setFormatoImpressaoDacte(1);
        cte.setTipoEmissao(1);
        cte.setAmbiente(2);
        cte.setTipoCte(0);
        cte.setProcessoEmissao(0);
        cte.setVersaoProcessoEmissao("1.0");
        cte.setIndicadorGlobalizado(0);
        cte.setCodigoMunicipioEnvio(5002704);
        cte.setNomeMunicipioEnvio("CAMPO GRANDE");
        cte.setUfEnvio("MS");
        cte.setModal("01");
        cte.setTipoServico(0);
        cte.setCodigoMunicipioIniPrestacao(5002704);
        cte.setNomeMunicipioIniPrestacao("CAMPO GRANDE");
        cte.setUfIniPrestacao("MS");
        cte.setCodigoMunicipioFimPrestacao(5003702);
        cte.setNomeMunicipioFimPrestacao("DOURADOS");
        cte.setUfFimPrestacao("MS");
        cte.setRetira(1);
        cte.setTomadorIndicadorIe(1);
        cte.setTomadorServico(0);
        cte.setTipoRemetente(1);
        cte.setTipoExpedidor(0);
        cte.setTipoRecebedor(0);
        cte.setTipoDestinatario(1);
        cte.setIndicadorIcmsInterestadual(0);
        cte.setObservacoesGerais("ENTREGAR PELA MANHA<br>CARGA FRAGIL");

        CteEmitente emitente = new CteEmitente();
        emitente.setCnpj(AmbienteTeste.CNPJ);
        emitente.setIe("283000000");
        emitente.setNome("TRANSPORTADORA TESTE LTDA");
        emitente.setFantasia("TRANSPORTE TESTE");
        emitente.setLogradouro("RUA DAS FLORES");
        emitente.setNumero("100");
        emitente.setBairro("CENTRO");
        emitente.setCodigoMunicipio(5002704);
        emitente.setNomeMunicipio("CAMPO GRANDE");
        emitente.setUf("MS");
        emitente.setCep("79002000");
        emitente.setTelefone("6733334444");
        emitente.setCrt(3);
        cte.setCteEmitente(emitente);

        CteRemetente remetente = new CteRemetente();
        remetente.setCnpj("11222333000181");
        remetente.setIe("283111111");
        remetente.setLogradouro("AVENIDA AFONSO PENA");
        remetente.setNumero("2000");
        remetente.setBairro("CENTRO");
        remetente.setCodigoMunicipio(5002704);
        remetente.setNomeMunicipio("CAMPO GRANDE");
        remetente.setUf("MS");
        remetente.setCodigoPais(1058);
        remetente.setNomePais("BRASIL");
        cte.setCteRemetente(remetente);

        CteDestinatario destinatario = new CteDestinatario();
        destinatario.setCpf("12345678909");
        destinatario.setLogradouro("RUA MARCELINO PIRES");
        destinatario.setNumero("50");
        destinatario.setBairro("CENTRO");
        destinatario.setCodigoMunicipio(5003702);
        destinatario.setNomeMunicipio("DOURADOS");
        destinatario.setUf("MS");
        destinatario.setCep("79800000");
        destinatario.setCodigoPais(1058);
        destinatario.setNomePais("BRASIL");
        cte.setCteDestinatario(destinatario);

        // The service total, the amount to receive and the single service line are all 1500.00.
        // ICMS at 12.00% on a 1500.00 base gives the 180.00 set below.
        cte.setValorTotalServico(new BigDecimal("1500.00"));
        cte.setValorReceber(new BigDecimal("1500.00"));
        CteServicos servico = new CteServicos();
        servico.setDescricao("FRETE PESO");
        servico.setValor(new BigDecimal("1500.00"));
        cte.getListaServicos().add(servico);
        cte.setCst("00");
        cte.setAliquotaIcms(new BigDecimal("12.00"));
        cte.setBaseCalculoIcms(new BigDecimal("1500.00"));
        cte.setValorIcms(new BigDecimal("180.00"));

        cte.setValorTotalCarga(new BigDecimal("25000.00"));
        cte.setProdutoPredominante("SOJA EM GRAOS");
        CteCarga carga = new CteCarga();
        carga.setCodigoUnidadeMedida("01");
        carga.setTipoMedida("PESO BRUTO");
        carga.setQuantidade(new BigDecimal("12000"));
        cte.getListaCteCarga().add(carga);

        // Nested chain: the seal sits in a cargo unit, the unit in a transport unit, and the
        // transport unit in the NF-e document. List.of makes these inner lists immutable, while
        // the transport unit's own seal list is an empty ArrayList.
        CteDocNfeTransCargaLac lacre = new CteDocNfeTransCargaLac();
        lacre.setNumeroLacre("LACRE01");
        CteDocNfeTransporteCarga unidadeCarga = new CteDocNfeTransporteCarga();
        unidadeCarga.setTipoUnidadeCarga(1);
        unidadeCarga.setIdUnidadeCarga("CONT1234567");
        unidadeCarga.setListaLacres(List.of(lacre));
        CteDocNfeTransporte transporte = new CteDocNfeTransporte();
        transporte.setTipoUnidadeTransporte(1);
        transporte.setIdUnidadeTransporte("ABC1D23");
        transporte.setListaCarga(List.of(unidadeCarga));
        transporte.setListaLacres(new ArrayList<>());
        CteDocNfe nfe = new CteDocNfe();
        nfe.setChaveAcesso("50250611222333000181550010000012341000012345");
        nfe.setTipoUnidade(1);
        nfe.setListaTransporte(List.of(transporte));
        cte.getListaDocNfe().add(nfe);

        CteRodoviario rodoviario = new CteRodoviario();
        rodoviario.setRntrc("12345678");
        cte.setCteRodoviario(rodoviario);

        // The invoice of 1500.00 minus the 100.00 discount leaves 1400.00 net. That is the amount
        // of the single duplicata, due on the emission date. The invoice number reuses numero, so
        // it changes with each header.
        CteFatura fatura = new CteFatura();
        fatura.setNumero("FAT" + numero);
        fatura.setValorOriginal(new BigDecimal("1500.00"));
        fatura.setValorDesconto(new BigDecimal("100.00"));
        fatura.setValorLiquido(new BigDecimal("1400.00"));
        cte.setCteFatura(fatura);
        CteDuplicata duplicata = new CteDuplicata();
        duplicata.setNumero("001");
        duplicata.setDataVencimento(emissao);
        duplicata.setValor(new BigDecimal("1400.00"));
        cte.getListaDuplicata().add(duplicata);
        return cte;
    }

    /** Dígito verificador (módulo 11) da chave de acesso de 43 dígitos */
    public static int digito(String chave) {
        // Walks the key from its last character leftwards with weights 2, 3, …, 9, then back to 2.
        // Every character must be a digit, because its value is taken as the char minus '0'.
        int soma = 0;
        for (int i = chave.length() - 1, peso = 2; i >= 0; i--, peso = peso == 9 ? 2 : peso + 1) {
            soma += (chave.charAt(i) - '0') * peso;
        }
        // A remainder of 0 or 1 gives 0; otherwise the digit is 11 minus the remainder. Example
        // "12": 2×2 + 1×3 = 7, remainder 7, digit 4. An empty string sums to 0 and gives 0.
        return soma % 11 < 2 ? 0 : 11 - soma % 11;
    }

}
