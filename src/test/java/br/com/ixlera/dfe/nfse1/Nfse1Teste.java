/*
 * Builds the NFS-e test config and DPS fixtures. novaDps increments a shared counter and uses it
 * both as the RPS number and as the tail of the DPS access key. nfseAutorizada sends a new DPS
 * through Nfse1.recepcionaDps with a fresh config.
 */
package br.com.ixlera.dfe.nfse1;

import java.math.BigDecimal;
import java.util.Date;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.dfe.Nfse1;
import br.com.ixlera.dfe.nfse1.modelo.NfseCabecalho;
import br.com.ixlera.dfe.nfse1.modelo.NfsePrestador;
import br.com.ixlera.dfe.nfse1.modelo.NfseServicos;
import br.com.ixlera.dfe.nfse1.modelo.NfseTomador;
import br.com.ixlera.dfe.nfse1.modelo.RespostaSefaz;
import br.com.ixlera.dfe.util.Config;

/**
 * Configuração e DPS de teste da NFS-e nacional (prestador em Campo Grande/MS, homologação)
 */
class Nfse1Teste {

    static final int MUNICIPIO = 5002704;
    /**
     * Starts at 0 when the class loads, so the first DPS of a run gets number 1.
     */
    private static int numeroDps = 0;

    static Config config() throws Exception {
        Config config = new Config();
        config.setCertificadoUtil(AmbienteTeste.certificado());
        config.setAmbiente(2);
        config.setCpfCnpj(AmbienteTeste.CNPJ);
        config.setVersaoAplicativo("TESTE");
        config.setDebug(false);
        config.setUrlRecepcionaDps("https://localhost/SefinNacional");
        return config;
    }

    /** Nova DPS, com a chave de acesso da DPS montada como o chamador deve montar */
    static RespostaSefaz novaDps() {
        NfsePrestador prestador = new NfsePrestador();
        prestador.setCpfCnpj(AmbienteTeste.CNPJ);
        prestador.setCodigoMunicipioIbge(MUNICIPIO);
        prestador.setCrt("3");
        prestador.setRegimeEspecialTributacao(0);
        NfseTomador tomador = new NfseTomador();
        // The tomador's CPF is given with punctuation, unlike the prestador's CNPJ.
        tomador.setCpfCnpj("123.456.789-09");
        tomador.setRazaoSocial("TOMADOR TESTE");
        tomador.setEndereco("RUA TESTE");
        tomador.setNumeroEndereco("100");
        tomador.setBairro("CENTRO");
        tomador.setCep("79002000");
        tomador.setCodigoMunicipioIbge(MUNICIPIO);
        NfseServicos servicos = new NfseServicos();
        servicos.setNbsNacional("010101");
        servicos.setDiscriminacao("Análise de sistemas");
        servicos.setCodigoMunicipioIncidencia(MUNICIPIO);
        servicos.setExigibilidadeIss(1);
        servicos.setIssRetido(2);
        servicos.setValorServicos(new BigDecimal("100.00"));
        servicos.setAliquota(new BigDecimal("2.00"));
        NfseCabecalho dps = new NfseCabecalho();
        dps.setAmbiente(2);
        dps.setVersaoAplicativo("TESTE");
        dps.setDataEmissaoRps(new Date());
        dps.setSerieRps("1");
        dps.setNumeroRps(String.valueOf(++numeroDps));
        // The base of calculation reuses the 100.00 service value set above.
        dps.setBaseCalculo(servicos.getValorServicos());
        // The key is built from the 7-digit municipality, "2", the CNPJ, "00001", and the number
        // padded to 15 digits. Both this key and the RPS number read numeroDps after the same
        // increment, so they match; numeroDps 3 ends the key in fourteen zeros and a 3. Nfse1Test
        // prepends "DPS" when it queries by this key.
        dps.setChaveAcessoDps(MUNICIPIO + "2" + AmbienteTeste.CNPJ + "00001" + String.format("%015d", numeroDps));
        dps.setPrestador(prestador);
        dps.setTomador(tomador);
        dps.setServicos(servicos);
        RespostaSefaz resposta = new RespostaSefaz();
        resposta.setNfseCabecalho(dps);
        return resposta;
    }

    /** Envia uma nova DPS e devolve a resposta com a NFS-e autorizada */
    static RespostaSefaz nfseAutorizada() throws Exception {
        return Nfse1.recepcionaDps(config(), novaDps());
    }

}
