/*
 * Registry that JAXB reads when a context is built for this package. Each method returns a new,
 * empty instance of one bound type, with nothing set. Each method only calls the no-argument
 * constructor, so callers can use it or plain constructors interchangeably.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * XmlRegistry marks this class so that JAXB finds it under the package's ObjectFactory name when a
 * context is created from the package.
 */
@XmlRegistry
public class ObjectFactory {

    public EnviarLoteRpsEnvio createEnviarLoteRpsEnvio() {
        return new EnviarLoteRpsEnvio();
    }

    public EnviarLoteRpsSincronoEnvio createEnviarLoteRpsSincronoEnvio() {
        return new EnviarLoteRpsSincronoEnvio();
    }

    public GerarNfseEnvio createGerarNfseEnvio() {
        return new GerarNfseEnvio();
    }

    public TcContato createTcContato() {
        return new TcContato();
    }

    public TcCpfCnpj createTcCpfCnpj() {
        return new TcCpfCnpj();
    }

    public TcDadosServico createTcDadosServico() {
        return new TcDadosServico();
    }

    public TcDadosTomador createTcDadosTomador() {
        return new TcDadosTomador();
    }

    public TcDeclaracaoPrestacaoServico createTcDeclaracaoPrestacaoServico() {
        return new TcDeclaracaoPrestacaoServico();
    }

    public TcEndereco createTcEndereco() {
        return new TcEndereco();
    }

    public TcIdentificacaoPessoaEmpresa createTcIdentificacaoPessoaEmpresa() {
        return new TcIdentificacaoPessoaEmpresa();
    }

    public TcIdentificacaoRps createTcIdentificacaoRps() {
        return new TcIdentificacaoRps();
    }

    public TcInfRps createTcInfRps() {
        return new TcInfRps();
    }

    public TcLoteRps createTcLoteRps() {
        return new TcLoteRps();
    }

    /**
     * ListaRps is nested in TcLoteRps, so its factory method name joins the outer and inner class
     * names.
     */
    public TcLoteRps.ListaRps createTcLoteRpsListaRps() {
        return new TcLoteRps.ListaRps();
    }

    public TcValoresDeclaracaoServico createTcValoresDeclaracaoServico() {
        return new TcValoresDeclaracaoServico();
    }

}
