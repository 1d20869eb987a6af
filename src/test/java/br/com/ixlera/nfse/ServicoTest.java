/*
 * Drives Servico against each provider selected through ProvedorEnum, with NfseTeste building the
 * configurations, RPS and follow-up requests. The helpers chain the calls a provider supports:
 * lote emits and queries a batch and checks that a repeated RPS is refused, and cancelar cancels
 * twice. sincronoGerarSubstituirCancelar covers synchronous batches, direct generation,
 * substitution and cancellation. Each call's response is passed through NfseTeste.pedido to build
 * the next request. Every provider test picks the helpers that apply to it, and the remaining
 * tests check INI configuration errors and the DANFSE PDF.
 */
package br.com.ixlera.nfse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import br.com.ixlera.nfse.modelo.NfseCabecalho;

import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.enums.ProvedorEnum;

/**
 * Jobs da NFS-e municipal por Servico, para cada provedor despachado, contra o stand-in
 */
class ServicoTest {

    /** Lote recebido (já consultado), consultas do lote e por RPS e o RPS repetido */
    private RespostaProvedor lote(Config config, int numeroRps) throws Exception {
        // A new RespostaProvedor per call keeps the responses apart. Emission must be authorized
        // and return a non-empty verification code.
        RespostaProvedor emitida = Servico.recepcionarLoteRps(config, new RespostaProvedor(), NfseTeste.rps(numeroRps));
        assertTrue(emitida.isAutorizada(), emitida.getMotivo1());
        assertTrue(emitida.getCodigoVerificacao().length() > 0);

        // The query is built from the emitted response and the same RPS number, and it must return
        // the NFS-e number issued above.
        RespostaProvedor lote = Servico.consultarLoteRps(config, NfseTeste.pedido(emitida, numeroRps));
        assertTrue(lote.isAutorizada(), lote.getMotivo1());
        assertEquals(emitida.getNumeroNfse(), lote.getNumeroNfse());

        RespostaProvedor porRps = Servico.consultarNfsePorRps(config, NfseTeste.pedido(emitida, numeroRps));
        assertTrue(porRps.isAutorizada(), porRps.getMotivo1());
        assertEquals(emitida.getCodigoVerificacao(), porRps.getCodigoVerificacao());

        // Sending the same RPS number again must fail with a reason containing "E10".
        RespostaProvedor repetido = Servico.recepcionarLoteRps(config, new RespostaProvedor(), NfseTeste.rps(numeroRps));
        assertFalse(repetido.isAutorizada());
        assertTrue(repetido.getMotivo1().contains("E10"), repetido.getMotivo1());
        return lote;
    }

    /** Cancelamento da NFS-e e o pedido repetido, que o provedor responde como já cancelada */
    private RespostaProvedor cancelar(Config config, RespostaProvedor emitida) throws Exception {
        RespostaProvedor cancelada = Servico.cancelarNfse(config, NfseTeste.pedido(emitida, 0));
        assertTrue(cancelada.isCancelada(), cancelada.getMotivo1());
        // A second identical cancellation is still expected to report isCancelada, with a reason
        // mentioning "cancelada".
        RespostaProvedor outraVez = Servico.cancelarNfse(config, NfseTeste.pedido(emitida, 0));
        assertTrue(outraVez.isCancelada() && outraVez.getMotivo1().contains("cancelada"), outraVez.getMotivo1());
        return cancelada;
    }

    /** RPS síncrono, GerarNfse, a substituição da NFS-e gerada e o cancelamento da substituta */
    private void sincronoGerarSubstituirCancelar(Config config, int numeroRps) throws Exception {
        NfseCabecalho rps = NfseTeste.rps(numeroRps);
        // The incidence municipality code must come back verbatim in MunicipioIncidencia of the
        // returned XML.
        rps.getServicos().setCodigoMunicipioIncidencia(3550308);
        RespostaProvedor sincrono = Servico.recepcionarLoteRpsSincrono(config, new RespostaProvedor(), rps);
        // A successful synchronous batch must leave motivo1 empty as well as being authorized.
        assertTrue(sincrono.isAutorizada() && sincrono.getMotivo1().isEmpty(), sincrono.getMotivo1());
        assertTrue(sincrono.getXml().contains("<MunicipioIncidencia>3550308</MunicipioIncidencia>"), sincrono.getXml());
        RespostaProvedor consultada = Servico.consultarNfsePorRps(config, NfseTeste.pedido(sincrono, numeroRps));
        assertTrue(consultada.isAutorizada());
        assertEquals(consultada.getNumeroNfse(), sincrono.getNumeroNfse());

        // Each step uses a new RPS number, from numeroRps to numeroRps + 3, so none is refused as
        // a repeat.
        rps = NfseTeste.rps(numeroRps + 1);
        rps.getServicos().setCodigoMunicipioIncidencia(3550308);
        RespostaProvedor gerada = Servico.gerarNfseEnvio(config, new RespostaProvedor(), rps);
        assertTrue(gerada.isAutorizada(), gerada.getMotivo1());
        assertTrue(gerada.getXml().contains("<MunicipioIncidencia>3550308</MunicipioIncidencia>"), gerada.getXml());

        RespostaProvedor substituta = Servico.substituirNfse(config, NfseTeste.pedido(gerada, 0), NfseTeste.rps(numeroRps + 2));
        assertTrue(substituta.isAutorizada(), substituta.getMotivo1());
        // The replacement must get the next NFS-e number; for example, replacing number 1234 gives
        // 1235.
        assertEquals(Integer.parseInt(gerada.getNumeroNfse()) + 1, Integer.parseInt(substituta.getNumeroNfse()));
        // Substituting the same generated NFS-e a second time must not be authorized.
        assertFalse(Servico.substituirNfse(config, NfseTeste.pedido(gerada, 0), NfseTeste.rps(numeroRps + 3)).isAutorizada());

        RespostaProvedor cancelada = cancelar(config, substituta);
        assertTrue(cancelada.getXml().contains("<NfseCancelamento>"), cancelada.getXml());
    }

    /** ISSNet pela conexão SSL do SoapUtil, com o certificado do cliente */
    @Test
    void issnet() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.ISSNET.getValor(), "issnet");
        // Turns on SSL with TLSv1.2 on port 443 for this provider's SOAP calls.
        config.setSoapSslHabilitar(1);
        config.setSoapSslProtocolo("TLSv1.2");
        config.setSoapSslPorta(443);
        cancelar(config, lote(config, 101));
        // This provider has no GerarNfse service, so the call throws with the message below
        // instead of returning a response.
        Exception e = assertThrows(Exception.class, () -> Servico.gerarNfseEnvio(config, new RespostaProvedor(), NfseTeste.rps(102)));
        assertEquals("O Serviço não existe para o provedor solicitado!", e.getMessage());
    }

    @Test
    void fiorilli() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.FIORILLI.getValor(), "fiorilli");
        // Config's toString must not show the provider password value.
        assertFalse(config.toString().contains("senhaProvedor=senha"), config.toString());
        lote(config, 201);
        sincronoGerarSubstituirCancelar(config, 202);
    }

    @Test
    void betha100() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.BETHA_V100.getValor(), "betha100");
        RespostaProvedor cancelada = cancelar(config, lote(config, 301));
        assertTrue(cancelada.getXml().contains("<NfseCancelamento>"), cancelada.getXml());
    }

    @Test
    void betha202() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.BETHA_V202.getValor(), "betha202");
        lote(config, 401);
        sincronoGerarSubstituirCancelar(config, 402);
    }

    @Test
    void qualitySistemas() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.QUALITYSISTEMAS.getValor(), "quality");
        RespostaProvedor recebido = Servico.recepcionarLoteRps(config, new RespostaProvedor(), NfseTeste.rps(501));
        assertTrue(recebido.isRpsAutorizado(), recebido.getMotivo1());
        // This provider reports acceptance through isRpsAutorizado and a reason ending with the
        // receiving protocol.
        assertEquals("RPS Autorizado. Protocolo de recebimento: " + recebido.getProtocoloEnvio(), recebido.getMotivo1());
        RespostaProvedor repetido = Servico.recepcionarLoteRps(config, new RespostaProvedor(), NfseTeste.rps(501));
        assertFalse(repetido.isRpsAutorizado(), repetido.getMotivo1());
    }

    /** Provedor ABRASF genérico pelo arquivo INI que acompanha a biblioteca, com os endereços dele */
    @Test
    void abrasfGenerico() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.DOMINIOSISTEMAS.getValor(), "dominio");
        // Points Config at the INI folder under resources. Without this setting, the same provider
        // fails as provedorNaoConfigurado shows.
        config.setUrlIniProvedor("src/main/resources/provedores/");
        String xml = lote(config, 801).getXml();
        // The (?s) flag lets .* span lines. DataEmissao must follow IdentificacaoRps directly, and
        // both DataEmissao and Competencia must hold a yyyy-mm-dd date with no time part.
        assertTrue(xml.matches("(?s).*</IdentificacaoRps><DataEmissao>\\d{4}-\\d{2}-\\d{2}</DataEmissao>.*<Competencia>\\d{4}-\\d{2}-\\d{2}</Competencia>.*"), xml);
        sincronoGerarSubstituirCancelar(config, 802);
    }

    /** O INI sem uma chave do provedor dá erro com o nome dela */
    @Test
    void iniSemChave() throws Exception {
        Path pasta = Files.createDirectories(Paths.get("target/provedores"));
        // Copies the resource INI into target without its xmlLayout lines, so every key except
        // that one is still present.
        List<String> linhas = Files.readAllLines(Paths.get("src/main/resources/provedores/DOMINIOSISTEMAS.ini"));
        linhas.removeIf(linha -> linha.startsWith("xmlLayout="));
        Files.write(pasta.resolve("DOMINIOSISTEMAS.ini"), linhas);
        Config config = NfseTeste.config(ProvedorEnum.DOMINIOSISTEMAS.getValor(), "dominio");
        config.setUrlIniProvedor("target/provedores/");
        Exception e = assertThrows(Exception.class, () -> Servico.consultarLoteRps(config, new RespostaProvedor()));
        // The message names the file path as configured, followed by the missing key.
        assertEquals("Chaves ausentes no arquivo target/provedores/DOMINIOSISTEMAS.ini: xmlLayout", e.getMessage());
    }

    @Test
    void provedorNaoConfigurado() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.DOMINIOSISTEMAS.getValor(), "dominio");
        // Same provider as abrasfGenerico but with no INI folder set, so the call throws before
        // any request is built.
        Exception e = assertThrows(Exception.class, () -> Servico.consultarLoteRps(config, new RespostaProvedor()));
        assertEquals("O Provedor solicitado não está configurado!", e.getMessage());
    }

    /** DANFSE da NFS-e cancelada em homologação: dados da nota e marca d'água, lidos de volta do PDF */
    @Test
    void danfsePdf() throws Exception {
        Config config = NfseTeste.config(ProvedorEnum.BETHA_V202.getValor(), "betha202");
        config.setUrlLogotipoEmitente("");
        config.setUrlLogotipoPrefeitura("");
        config.setNomePrefeitura("PREFEITURA MUNICIPAL DE CAMPO GRANDE");
        config.setUrlVerificacaoPrefeitura("https://localhost/verificar");
        NfseCabecalho nfse = NfseTeste.rps(701);
        nfse.setNumeroNfse("4567");
        nfse.setCodigoVerificacao("AB12CD");
        nfse.setDataEmissaoNfse(new Date());
        // The expected texts include "NFS-E CANCELADA", so this situation value must make the PDF
        // print that mark.
        nfse.setSituacaoNfse(6);
        nfse.setOutrasInformacoes("Optante pelo Simples Nacional");
        // danfsePdf returns a File. Its first page is read back with iText, and the reader is
        // closed before the checks.
        PdfReader pdf = new PdfReader(Servico.danfsePdf(config, nfse).getPath());
        String texto = PdfTextExtractor.getTextFromPage(pdf, 1);
        pdf.close();
        // Each expected value is checked separately, so a failure names the missing text together
        // with the page text.
        for (String esperado : new String[] { "4567", "AB12CD", "EMPRESA TESTE LTDA", "CLIENTE TESTE SA", "1.000,00", "NFS-E CANCELADA" }) {
            assertTrue(texto.contains(esperado), esperado + " em " + texto);
        }
    }

}
