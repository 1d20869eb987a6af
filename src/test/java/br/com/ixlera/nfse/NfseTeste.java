package br.com.ixlera.nfse;

import java.math.BigDecimal;
import java.util.Date;

import br.com.ixlera.AmbienteTeste;
import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfsePrestador;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.modelo.NfseTomador;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;

/**
 * Configuração dos provedores municipais apontada para o stand-in e RPS de teste
 */
public class NfseTeste {

    /** Config do provedor em homologação, com as URLs https://localhost/<provedor>/<operação> */
    public static Config config(int provedor, String caminho) throws Exception {
        // Ambiente 2 and a zero RPS consult timeout are fixed here; the certificate and emitter
        // CNPJ come from AmbienteTeste.
        Config config = new Config();
        config.setCertificadoUtil(AmbienteTeste.certificado());
        config.setProvedorServico(provedor);
        config.setAmbiente(2);
        // Only the path "issnet" gets SOAP mode 2; every other path gets 1.
        config.setSoap(caminho.equals("issnet") ? 2 : 1);
        config.setTimeoutConsultarRps(0);
        config.setCpfCnpjEmitente(AmbienteTeste.CNPJ);
        config.setInscricaoMunicipalEmitente("123456");
        config.setCodigoMunicipioEmitente(5002704);
        config.setUsuarioProvedor("usuario");
        config.setSenhaProvedor("senha");
        config.setVersaoAplicativo("1.0");
        // Folder where the provider INI file is looked up; the ServicoTest cases that need an INI
        // replace it, and provedorNaoConfigurado expects this folder to leave DOMINIOSISTEMAS
        // unconfigured.
        config.setUrlIniProvedor("target/");
        String url = "https://localhost/" + caminho + "/";
        config.setUrlWsRecepcionarLoteRps(url + "RecepcionarLoteRps");
        config.setUrlWsRecepcionarLoteRpsSincrono(url + "RecepcionarLoteRpsSincrono");
        config.setUrlWsGerarNfseEnvio(url + "GerarNfse");
        config.setUrlWsConsultarLoteRps(url + "ConsultarLoteRps");
        config.setUrlWsConsultarNfsePorRps(url + "ConsultarNfsePorRps");
        config.setUrlWsCancelarNfse(url + "CancelarNfse");
        config.setUrlWsSubstituirNfse(url + "SubstituirNfse");
        return config;
    }

    /** RPS de serviço de R$ 1.000,00 com ISS de 2% para o tomador de São Paulo */
    public static NfseCabecalho rps(int numero) {
        NfsePrestador prestador = new NfsePrestador();
        prestador.setCpfCnpj(AmbienteTeste.CNPJ);
        prestador.setInscricaoMunicipal("123456");
        prestador.setRazaoSocial("EMPRESA TESTE LTDA");
        prestador.setEndereco("RUA DAS FLORES");
        prestador.setNumeroEndereco("100");
        prestador.setBairro("CENTRO");
        prestador.setCodigoMunicipioIbge(5002704);
        prestador.setNomeMunicipio("CAMPO GRANDE");
        prestador.setUf("MS");
        prestador.setCep("79002000");
        prestador.setTelefone("6733334444");
        prestador.setEmail("prestador@teste.com.br");
        prestador.setCrt("1");
        prestador.setOptanteSimplesNacional(1);
        prestador.setIncentivoFiscal(2);
        prestador.setRegimeEspecialTributacao(6);

        NfseTomador tomador = new NfseTomador();
        tomador.setCpfCnpj("11222333000181");
        tomador.setRazaoSocial("CLIENTE TESTE SA");
        tomador.setEndereco("AVENIDA PAULISTA");
        tomador.setNumeroEndereco("1000");
        tomador.setComplemento("SALA 1");
        tomador.setBairro("BELA VISTA");
        tomador.setCodigoMunicipioIbge(3550308);
        tomador.setNomeMunicipio("SAO PAULO");
        tomador.setUf("SP");
        tomador.setCep("01310100");
        tomador.setTelefone("1133334444");
        tomador.setEmail("cliente@teste.com.br");

        NfseServicos servicos = new NfseServicos();
        servicos.setCodigo(numero);
        servicos.setItemLc("0105");
        servicos.setCnae("620910000");
        servicos.setCodigoTributacaoMunicipio("0105");
        servicos.setNbsNacional("010501");
        servicos.setCodigoNbs("115021000");
        servicos.setDiscriminacao("Licenciamento de programa de computador");
        servicos.setCodigoMunicipioIbge(5002704);
        servicos.setCodigoMunicipioIncidencia(5002704);
        servicos.setNomeMunicipioIncidencia("CAMPO GRANDE");
        servicos.setUfMunicipioIncidencia("MS");
        servicos.setExigibilidadeIss(1);
        servicos.setIssRetido(2);
        servicos.setValorServicos(new BigDecimal("1000.00"));
        servicos.setValorDeducoes(BigDecimal.ZERO);
        servicos.setDescontoIncondicionado(BigDecimal.ZERO);
        servicos.setDescontoCondicionado(BigDecimal.ZERO);
        servicos.setValorPis(BigDecimal.ZERO);
        servicos.setValorCofins(BigDecimal.ZERO);
        servicos.setValorInss(BigDecimal.ZERO);
        servicos.setValorIr(BigDecimal.ZERO);
        servicos.setValorCsll(BigDecimal.ZERO);
        servicos.setValorIssRetido(BigDecimal.ZERO);
        servicos.setValorOutrasRetencoes(BigDecimal.ZERO);
        // The amounts agree with each other: 2% of the 1000.00 base is the 20.00 ISS. With every
        // retention and deduction zero and ISS not retained, the net value stays 1000.00.
        servicos.setBaseCalculo(new BigDecimal("1000.00"));
        servicos.setAliquota(new BigDecimal("2.00"));
        servicos.setValorIss(new BigDecimal("20.00"));
        servicos.setValorLiquidoNfse(new BigDecimal("1000.00"));

        NfseCabecalho rps = new NfseCabecalho();
        rps.setAmbiente(2);
        rps.setNumeroLote(String.valueOf(numero));
        rps.setNumeroRps(String.valueOf(numero));
        rps.setSerieRps("00001");
        rps.setTipoRps(1);
        rps.setStatusRps(1);
        rps.setNaturezaOperacao(1);
        // The emission date is the current time, so the tests check dates by format, not value.
        rps.setDataEmissaoRps(new Date());
        rps.setValorLiquidoNfse(new BigDecimal("1000.00"));
        rps.setVersaoAplicativo("1.0");
        // A fixed prefix plus the RPS number, which Nfse1Test expects back inside the DPS id.
        rps.setChaveAcessoDps("50027042123456780001950000100000000000" + numero);
        rps.setSituacaoNfse(1);
        rps.setPrestador(prestador);
        rps.setTomador(tomador);
        rps.setServicos(servicos);
        return rps;
    }

    /** Pedido de consulta, cancelamento ou substituição da NFS-e emitida para o RPS */
    public static RespostaProvedor pedido(RespostaProvedor emitida, int numeroRps) {
        RespostaProvedor pedido = new RespostaProvedor();
        pedido.setProtocoloEnvio(emitida.getProtocoloEnvio());
        pedido.setNumeroNfse(emitida.getNumeroNfse());
        pedido.setNfseSubstituida(emitida.getNumeroNfse());
        pedido.setXmlAutorizado(emitida.getXml());
        pedido.setNumeroRps(numeroRps);
        pedido.setSerieRps("00001");
        pedido.setTipoRps(1);
        return pedido;
    }

}
