/*
 * Builds one signed RPS batch from an NfseCabecalho, sends it synchronously as a SOAP call, and
 * maps the reply onto a RespostaProvedor. enviar drives the flow: gerarXml marshals and signs the
 * request, enviar wraps it in a hand-built envelope and hands it to SoapUtil.cliente1,
 * removerEnvelopeSoap peels the reply down to the bare response XML, and enviar unmarshals it. The
 * payload travels in the provider's own namespace, while the JAXB classes and nfse.xsd use the
 * ABRASF namespace, so the namespace is swapped before signing and swapped back before parsing.
 * Any failure while building, sending or unwrapping is reported as not sent rather than thrown.
 */
package br.com.ixlera.nfse.provedor.generico;

import br.com.ixlera.nfse.modelo.NfseCabecalho;
import br.com.ixlera.nfse.modelo.NfseServicos;
import br.com.ixlera.nfse.schema.abrasf.v202.EnviarLoteRpsSincronoEnvio;
import br.com.ixlera.nfse.schema.abrasf.v202.EnviarLoteRpsSincronoResposta;
import br.com.ixlera.nfse.schema.abrasf.v202.ObjectFactory;
import br.com.ixlera.nfse.schema.abrasf.v202.TcContato;
import br.com.ixlera.nfse.schema.abrasf.v202.TcCompNfse;
import br.com.ixlera.nfse.schema.abrasf.v202.TcCpfCnpj;
import br.com.ixlera.nfse.schema.abrasf.v202.TcDadosServico;
import br.com.ixlera.nfse.schema.abrasf.v202.TcDadosTomador;
import br.com.ixlera.nfse.schema.abrasf.v202.TcDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v202.TcEndereco;
import br.com.ixlera.nfse.schema.abrasf.v202.TcIdentificacaoPrestador;
import br.com.ixlera.nfse.schema.abrasf.v202.TcIdentificacaoRps;
import br.com.ixlera.nfse.schema.abrasf.v202.TcIdentificacaoTomador;
import br.com.ixlera.nfse.schema.abrasf.v202.TcInfDeclaracaoPrestacaoServico;
import br.com.ixlera.nfse.schema.abrasf.v202.TcInfRps;
import br.com.ixlera.nfse.schema.abrasf.v202.TcLoteRps;
import br.com.ixlera.nfse.schema.abrasf.v202.TcMensagemRetorno;
import br.com.ixlera.nfse.schema.abrasf.v202.TcValoresDeclaracaoServico;
import br.com.ixlera.nfse.util.Abrasf202Util;
import br.com.ixlera.nfse.util.Biblioteca;
import br.com.ixlera.nfse.util.Config;
import br.com.ixlera.nfse.util.RespostaProvedor;
import br.com.ixlera.nfse.util.SoapUtil;
import br.com.ixlera.nfse.util.ValidarXml;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Holds no fields, so one instance can serve repeated calls; all state lives in the Config, the
 * NfseCabecalho and the RespostaProvedor passed in.
 */
public class RecepcionarLoteRpsSincrono {

    /**
     * Fills and returns the same respostaProvedor it receives. Only unmarshalling the reply can
     * throw out of this method; earlier failures become enviada=false with a fixed motive.
     */
    public RespostaProvedor enviar(Config config, RespostaProvedor respostaProvedor, NfseCabecalho rps) throws Exception {
        // Reset first, so a caller reusing the object sees enviada=false unless the whole try
        // block below completes.
        respostaProvedor.setEnviada(false);

        String xmlRetorno = "";

        try {

            String versaoDados = "2.02";
            String nomeServico = "RecepcionarLoteRpsSincrono";
            
            String xmlEnvio = gerarXml(config, rps);
            // The payload goes inside a CDATA section in the middle of the envelope, so it must
            // not carry its own XML declaration.
            xmlEnvio = Biblioteca.removerHeaderXml(xmlEnvio);

            StringBuilder cabecalhoSoap = new StringBuilder();
            // The header and data messages are XML documents sent as text inside CDATA, so their
            // markup is not parsed as part of the envelope.
            cabecalhoSoap.append("<cabecalho xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\" versao=\"" + versaoDados + "\">");
            cabecalhoSoap.append("<versaoDados>" + versaoDados + "</versaoDados>");
            cabecalhoSoap.append("</cabecalho>");

            StringBuilder pacoteSoap = new StringBuilder();
            pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"http://www.betha.com.br/e-nota-contribuinte-ws\">");
            pacoteSoap.append("<soapenv:Header/>");
            pacoteSoap.append("<soapenv:Body>");
            pacoteSoap.append("<ws:" + nomeServico + ">");
            pacoteSoap.append("<nfseCabecMsg><![CDATA[" + cabecalhoSoap.toString() + "]]></nfseCabecMsg>");
            pacoteSoap.append("<nfseDadosMsg><![CDATA[" + xmlEnvio + "]]></nfseDadosMsg>");
            pacoteSoap.append("</ws:" + nomeServico + ">");
            pacoteSoap.append("</soapenv:Body>");
            pacoteSoap.append("</soapenv:Envelope>");

            // The operation name and the endpoint taken from config for this service go with the
            // envelope; the returned text is what the rest of the method parses.
            xmlRetorno = SoapUtil.cliente1(config, nomeServico, pacoteSoap.toString(), config.getUrlWsRecepcionarLoteRpsSincrono());

            // Reduces the SOAP reply to the bare EnviarLoteRpsSincronoResposta document before
            // logging, validating and parsing it.
            xmlRetorno = removerEnvelopeSoap(xmlRetorno);

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlRetorno, "EnviarLoteRpsSincronoResposta", Boolean.TRUE);
            }

            // Undoes the namespace swap made in gerarXml, so the JAXB classes bound to the ABRASF
            // namespace recognise the response elements.
            xmlRetorno = xmlRetorno.replaceAll(" xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"", " xmlns=\"http://www.abrasf.org.br/nfse.xsd\"");

            // Schema errors on the reply are only printed; the reply is still marked as sent and
            // parsed.
            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlRetorno, config.getUrlSchema() + "nfse.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached only when building, sending and unwrapping all succeeded without an
            // exception.
            respostaProvedor.setEnviada(true);
        } catch (Exception e) {
            // Any exception above, including a RuntimeException thrown by gerarXml, ends up here
            // with the same motive text.
            e.printStackTrace();
            respostaProvedor.setEnviada(false);
            respostaProvedor.setMotivo1("Erro: Sem conexão!");
        }

        if (respostaProvedor.isEnviada() == true) {

            // Parsing sits outside the try, so a reply that cannot be unmarshalled throws to the
            // caller instead of being reported as no connection.
            EnviarLoteRpsSincronoResposta enviarLoteRpsSincronoResposta = Abrasf202Util.xmlEmObjeto(xmlRetorno, EnviarLoteRpsSincronoResposta.class);

            // Flags are cleared before the reply is read; processing and duplicate are only ever
            // set to false in this method.
            respostaProvedor.setAutorizada(false);
            respostaProvedor.setProcessando(false);
            respostaProvedor.setDuplicidade(false);

            // Each message adds a Código line and a Mensagem line, plus a Correção line only when
            // a correction is present and not empty; for example, one message with no correction
            // yields two lines.
            String msgRetorno = "";

            if ((enviarLoteRpsSincronoResposta.getListaMensagemRetorno() != null) && (enviarLoteRpsSincronoResposta.getListaMensagemRetorno().getMensagemRetorno() != null)) {
                for (TcMensagemRetorno m : enviarLoteRpsSincronoResposta.getListaMensagemRetorno().getMensagemRetorno()) {
                    msgRetorno = msgRetorno + "Código: " + m.getCodigo() + "\n";
                    msgRetorno = msgRetorno + "Mensagem: " + m.getMensagem() + "\n";
                    if ((m.getCorrecao() != null) && (!m.getCorrecao().equals(""))) {
                        msgRetorno = msgRetorno + "Correção: " + m.getCorrecao() + "\n";
                    }
                }
            }

            // Authorization is decided only by the presence of a NFS-e list in the reply, not by
            // the absence of error messages.
            if (enviarLoteRpsSincronoResposta.getListaNfse() != null && enviarLoteRpsSincronoResposta.getListaNfse().getCompNfse() != null) {
                respostaProvedor.setAutorizada(true);
                respostaProvedor.setXml(xmlRetorno);
                // Only the first NFS-e of the list is read, matching the single RPS that gerarXml
                // puts in the batch.
                TcCompNfse tcCompNfse = enviarLoteRpsSincronoResposta.getListaNfse().getCompNfse().get(0);
                respostaProvedor.setNumeroNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getNumero()));
                respostaProvedor.setCodigoVerificacao(tcCompNfse.getNfse().getInfNfse().getCodigoVerificacao().trim());
                respostaProvedor.setDataEmissaoNfse(String.valueOf(tcCompNfse.getNfse().getInfNfse().getDataEmissao()));
                // Null optional fields are stored as empty strings, so the caller does not have to
                // test them for null.
                respostaProvedor.setNfseSubstituida(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida() != null ? String.valueOf(tcCompNfse.getNfse().getInfNfse().getNfseSubstituida()) : "");
                respostaProvedor.setOutrasInformacoesNfse(tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes() != null ? tcCompNfse.getNfse().getInfNfse().getOutrasInformacoes().trim() : "");
            }
            // Set whether or not the NFS-e was authorized; it is an empty string when the reply
            // carries no messages.
            respostaProvedor.setMotivo1(msgRetorno);

        } else {
            return respostaProvedor;
        }

        return respostaProvedor;
    }

    /**
     * Null or empty input is returned unchanged.
     */
    private String removerEnvelopeSoap(String xml) {

        if ((xml != null) && (!xml.equals(""))) {
            // Prefixes ns1 to ns4 are removed both from element names and from their declarations,
            // so "<ns2:Foo xmlns:ns2=...>" becomes "<Foo xmlns=...>" and the element falls into a
            // default namespace.
            xml = xml.replaceAll("ns1:", "");
            xml = xml.replaceAll(":ns1", "");
            xml = xml.replaceAll("ns2:", "");
            xml = xml.replaceAll(":ns2", "");
            xml = xml.replaceAll("ns3:", "");
            xml = xml.replaceAll(":ns3", "");
            xml = xml.replaceAll("ns4:", "");
            xml = xml.replaceAll(":ns4", "");
            // The response document arrives escaped inside the return element; unescaping these
            // three entities turns it back into markup before the wrapper is cut away.
            xml = xml.replaceAll("&lt;", "<");
            xml = xml.replaceAll("&gt;", ">");
            xml = xml.replaceAll("&quot;", "\"");
            // Removes the envelope only when it matches this exact text, quoting included; the
            // string is used as a regular expression, where each "." matches any character.
            xml = xml.replaceAll("<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'><env:Header></env:Header><env:Body><RecepcionarLoteRpsSincronoResponse xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"><return>", "");
            xml = xml.replaceAll("</return></RecepcionarLoteRpsSincronoResponse></env:Body></env:Envelope>", "");
        }

        return xml;

    }

    /**
     * Returns the signed request XML in the provider's namespace; any failure is printed and
     * rethrown unchecked.
     */
    private String gerarXml(Config config, NfseCabecalho nfse) {

        try {
            String versaoDados = "2.02";
            // Each call builds batch number 1, so the batch Id produced below is always "lote1".
            BigInteger lote = BigInteger.valueOf(new Long(1));
            // Clears the CNAE on the caller's own services object, not on a copy made here.
            nfse.getServicos().setCnae(null);
           
            ObjectFactory factory = new ObjectFactory();
            List<String> listaRpsAssinar = new ArrayList<>();

            //EnviarLoteRpsSincronoEnvio
            EnviarLoteRpsSincronoEnvio enviarLoteRpsEnvio = factory.createEnviarLoteRpsSincronoEnvio();

            // LoteRps
            TcLoteRps tcLoteRps = factory.createTcLoteRps();
            enviarLoteRpsEnvio.setLoteRps(tcLoteRps);
            tcLoteRps.setNumeroLote(lote);
            tcLoteRps.setId("lote" + tcLoteRps.getNumeroLote());
            tcLoteRps.setVersao(versaoDados);

            // CpfCnpj
            TcCpfCnpj tcCpfCnpjLote = factory.createTcCpfCnpj();
            // An 11-character document goes into the Cpf element; any other length, such as a
            // 14-digit number, goes into Cnpj.
            if (nfse.getPrestador().getCpfCnpj().length() == 11) {
                tcCpfCnpjLote.setCpf(nfse.getPrestador().getCpfCnpj());
            } else {
                tcCpfCnpjLote.setCnpj(nfse.getPrestador().getCpfCnpj());
            }
            tcLoteRps.setCpfCnpj(tcCpfCnpjLote);

            tcLoteRps.setInscricaoMunicipal(Biblioteca.somenteNumeros(nfse.getPrestador().getInscricaoMunicipal()));
            // Matches the single declaration added to ListaRps below.
            tcLoteRps.setQuantidadeRps(1);

            // ListaRps
            TcLoteRps.ListaRps listaRps = factory.createTcLoteRpsListaRps();
            tcLoteRps.setListaRps(listaRps);

            // DeclaracaoPrestacaoServico
            NfseServicos nfseServico = nfse.getServicos();

            TcDeclaracaoPrestacaoServico tcDeclaracaoPrestacaoServico
                    = factory.createTcDeclaracaoPrestacaoServico();
            listaRps.getRps().add(tcDeclaracaoPrestacaoServico);

            // InfDeclaracaoPrestacaoServico
            TcInfDeclaracaoPrestacaoServico tcInfDeclaracaoPrestacaoServico
                    = new TcInfDeclaracaoPrestacaoServico();
            // For a service code of 57 the Id is "rps57"; the Id is kept so the loop near the end
            // can sign this element by reference.
            tcInfDeclaracaoPrestacaoServico.setId("rps" + nfseServico.getCodigo());
            listaRpsAssinar.add(tcInfDeclaracaoPrestacaoServico.getId());

            tcDeclaracaoPrestacaoServico.setInfDeclaracaoPrestacaoServico(
                    tcInfDeclaracaoPrestacaoServico);
            // Competência and the RPS issue date below both come from dataEmissaoRps.
            tcInfDeclaracaoPrestacaoServico.setCompetencia(Biblioteca.dataXml(nfse.getDataEmissaoRps()));
            // These values are narrowed with byteValue; a null here throws, and the outer catch
            // turns that into a RuntimeException.
            tcInfDeclaracaoPrestacaoServico.setIncentivoFiscal(nfse.getPrestador().getIncentivoFiscal().byteValue());
            tcInfDeclaracaoPrestacaoServico.setOptanteSimplesNacional(nfse.getPrestador().getOptanteSimplesNacional().byteValue());
            // A missing special tax regime leaves the field null instead of failing.
            tcInfDeclaracaoPrestacaoServico.setRegimeEspecialTributacao(nfse.getPrestador().getRegimeEspecialTributacao() != null ? nfse.getPrestador().getRegimeEspecialTributacao().byteValue() : null);

            // IdentificacaoPrestador
            TcIdentificacaoPrestador tcIdentificacaoPrestador
                    = factory.createTcIdentificacaoPrestador();
            TcCpfCnpj tcCpfCnpjPrestador = factory.createTcCpfCnpj();
            if (nfse.getPrestador().getCpfCnpj().length() == 11) {
                tcCpfCnpjPrestador.setCpf(nfse.getPrestador().getCpfCnpj());
            } else {
                tcCpfCnpjPrestador.setCnpj(nfse.getPrestador().getCpfCnpj());
            }
            tcIdentificacaoPrestador.setCpfCnpj(tcCpfCnpjPrestador);

            // Reuses the batch's municipal registration, so the batch and the provider
            // identification always carry the same value.
            tcIdentificacaoPrestador.setInscricaoMunicipal(tcLoteRps.getInscricaoMunicipal());

            // Prestador
            tcInfDeclaracaoPrestacaoServico.setPrestador(tcIdentificacaoPrestador);

            // Rps
            TcInfRps tcInfRps = factory.createTcInfRps();

            // IdentificacaoRps
            TcIdentificacaoRps tcIdentificacaoRps = factory.createTcIdentificacaoRps();
            // Throws NumberFormatException when the RPS number string is not an integer.
            tcIdentificacaoRps.setNumero(new BigInteger(nfse.getNumeroRps()));
            tcIdentificacaoRps.setSerie(nfse.getSerieRps());
            tcIdentificacaoRps.setTipo(nfse.getTipoRps().byteValue());
            tcInfRps.setIdentificacaoRps(tcIdentificacaoRps);

            tcInfRps.setDataEmissao(Biblioteca.dataXml(nfse.getDataEmissaoRps()));

            tcInfRps.setStatus(nfse.getStatusRps().byteValue());

            tcInfDeclaracaoPrestacaoServico.setRps(tcInfRps);

            // Servicos
            TcDadosServico tcDadosServico = factory.createTcDadosServico();

            // Valores
            TcValoresDeclaracaoServico tcValores = factory.createTcValoresDeclaracaoServico();
            // Every amount goes through Biblioteca.formatarValor before being set on the values
            // block.
            tcValores.setValorServicos(Biblioteca.formatarValor(nfseServico.getValorServicos()));
            tcValores.setValorDeducoes(Biblioteca.formatarValor(nfseServico.getValorDeducoes()));
            tcValores.setValorPis(Biblioteca.formatarValor(nfseServico.getValorPis()));
            tcValores.setValorCofins(Biblioteca.formatarValor(nfseServico.getValorCofins()));
            tcValores.setValorInss(Biblioteca.formatarValor(nfseServico.getValorInss()));
            tcValores.setValorIr(Biblioteca.formatarValor(nfseServico.getValorIr()));
            tcValores.setValorCsll(Biblioteca.formatarValor(nfseServico.getValorCsll()));
            tcValores.setValorIss(Biblioteca.formatarValor(nfseServico.getValorIss()));
            tcValores.setOutrasRetencoes(Biblioteca.formatarValor(nfseServico.getValorOutrasRetencoes()));
            tcValores.setAliquota(Biblioteca.formatarValor(nfseServico.getAliquota()));
            tcValores.setDescontoIncondicionado(Biblioteca.formatarValor(nfseServico.getDescontoIncondicionado()));
            tcValores.setDescontoCondicionado(Biblioteca.formatarValor(nfseServico.getDescontoCondicionado()));
            tcDadosServico.setValores(tcValores);

            tcDadosServico.setIssRetido(nfseServico.getIssRetido().byteValue());

            tcDadosServico.setResponsavelRetencao(nfseServico.getResponsavelRetencao() != null ? nfseServico.getResponsavelRetencao().byteValue() : null);
            tcDadosServico.setExigibilidadeISS(nfseServico.getExigibilidadeIss().byteValue());
            // Parses the CNAE string as an integer when present, otherwise leaves it null.
            tcDadosServico.setCodigoCnae(nfseServico.getCnae() != null ? Integer.parseInt(nfseServico.getCnae()) : null);
            tcDadosServico.setItemListaServico(nfseServico.getItemLc() != null ? nfseServico.getItemLc() : null);
            tcDadosServico.setCodigoTributacaoMunicipio(nfseServico.getCodigoTributacaoMunicipio() != null ? String.valueOf(nfseServico.getCodigoTributacaoMunicipio()) : null);
            tcDadosServico.setDiscriminacao(nfseServico.getDiscriminacao());
            tcDadosServico.setMunicipioIncidencia(nfseServico.getCodigoMunicipioIncidencia() != null ? nfseServico.getCodigoMunicipioIncidencia() : null);
            tcDadosServico.setCodigoMunicipio(nfseServico.getCodigoMunicipioIbge());
            // The service and the customer address below use the same fixed country code.
            tcDadosServico.setCodigoPais("1058");

            // Servico
            tcInfDeclaracaoPrestacaoServico.setServico(tcDadosServico);

            //Tomador
            TcDadosTomador tcDadosTomador = factory.createTcDadosTomador();

            // IdentificacaoTomador
            TcIdentificacaoTomador tcIdentificacaoTomador = factory.createTcIdentificacaoTomador();
            TcCpfCnpj tcCpfCnpj = factory.createTcCpfCnpj();
            if (nfse.getTomador().getCpfCnpj().length() == 11) {
                tcCpfCnpj.setCpf(nfse.getTomador().getCpfCnpj());
            } else {
                tcCpfCnpj.setCnpj(nfse.getTomador().getCpfCnpj());
            }
            tcIdentificacaoTomador.setCpfCnpj(tcCpfCnpj);

            // An empty registration is turned into null, the same as a missing one.
            tcIdentificacaoTomador.setInscricaoMunicipal(
                    nfse.getTomador().getInscricaoMunicipal() != null
                    && !nfse.getTomador().getInscricaoMunicipal().equals("") ? nfse.getTomador().getInscricaoMunicipal() : null);
            tcDadosTomador.setIdentificacaoTomador(tcIdentificacaoTomador);

            tcDadosTomador.setRazaoSocial(nfse.getTomador().getRazaoSocial());

            // Endereco
            TcEndereco tcEndereco = null;
            // The address block is created only when a street is present; otherwise null is set.
            if (nfse.getTomador().getEndereco() != null) {
                tcEndereco = factory.createTcEndereco();
                tcEndereco.setEndereco(nfse.getTomador().getEndereco());
                tcEndereco.setNumero(nfse.getTomador().getNumeroEndereco());
                tcEndereco.setComplemento(nfse.getTomador().getComplemento());
                tcEndereco.setBairro(nfse.getTomador().getBairro());
                tcEndereco.setCep(Biblioteca.somenteNumeros(nfse.getTomador().getCep()));
                tcEndereco.setUf(nfse.getTomador().getUf());
                tcEndereco.setCodigoMunicipio(nfse.getTomador().getCodigoMunicipioIbge());
                tcEndereco.setCodigoPais("1058");
            }
            tcDadosTomador.setEndereco(tcEndereco);

            // Contato
            TcContato tcContato = null;
            // The contact block is created only when a phone or an email exists, and each of the
            // two fields is filled only when it is present.
            if ((nfse.getTomador().getTelefone() != null) || (nfse.getTomador().getEmail() != null)) {
                tcContato = factory.createTcContato();
                if (nfse.getTomador().getTelefone() != null) {
                    tcContato.setTelefone(Biblioteca.somenteNumeros(nfse.getTomador().getTelefone()));
                }
                if (nfse.getTomador().getEmail() != null) {
                    tcContato.setEmail(nfse.getTomador().getEmail());
                }
            }
            tcDadosTomador.setContato(tcContato);

            tcInfDeclaracaoPrestacaoServico.setTomador(tcDadosTomador);

            // Marshalled with the ABRASF namespace root element, matching nfse.xsd, so schema
            // validation runs before the namespace swap below.
            String xmlNfse = Abrasf202Util.objetoEmXml(enviarLoteRpsEnvio, new QName("http://www.abrasf.org.br/nfse.xsd", "EnviarLoteRpsSincronoEnvio"));

            if (config.getValidarSchema()) {
                try {
                    new ValidarXml().validar(xmlNfse, config.getUrlSchema() + "nfse.xsd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The swap must come before signing: the signature digests cover the namespace, so
            // changing it afterwards would break them.
            xmlNfse = xmlNfse.replaceAll(" xmlns=\"http://www.abrasf.org.br/nfse.xsd\"", " xmlns=\"http://www.betha.com.br/e-nota-contribuinte-ws\"");
            // Each RPS declaration is signed first and the batch last, so the batch signature
            // covers the inner signatures as well.
            for (String s : listaRpsAssinar) {
                xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + s, "Rps", "InfDeclaracaoPrestacaoServico", "Id");
            }

            xmlNfse = Biblioteca.assinaXML(xmlNfse, config.getCertificadoAlias(), config.getCertificado(), config.getCertificadoSenha(), "#" + tcLoteRps.getId(), "EnviarLoteRpsSincronoEnvio", "LoteRps", "Id");

            if (config.getDebug() == Boolean.TRUE) {
                Biblioteca.mostrarLogDfe(xmlNfse, "EnviarLoteRpsSincronoEnvio", Boolean.TRUE);
            }

            return xmlNfse;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

}
