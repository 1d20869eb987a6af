/*
 * Registry JAXB uses to create the ISSNet batch submission types. Each method returns a new empty
 * instance with no fields set, and callers fill them through the setters.
 */
package br.com.ixlera.nfse.schema.issnet.enviarLoteRpsEnvio;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A JAXBContext built for a class in this package finds the types through these factory methods.
 */
@XmlRegistry
public class ObjectFactory {

    public EnviarLoteRpsEnvio createEnviarLoteRpsEnvio() {
        return new EnviarLoteRpsEnvio();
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

    public TcEndereco createTcEndereco() {
        return new TcEndereco();
    }

    public TcIdentificacaoPrestador createTcIdentificacaoPrestador() {
        return new TcIdentificacaoPrestador();
    }

    public TcIdentificacaoRps createTcIdentificacaoRps() {
        return new TcIdentificacaoRps();
    }

    public TcIdentificacaoTomador createTcIdentificacaoTomador() {
        return new TcIdentificacaoTomador();
    }

    public TcInfRps createTcInfRps() {
        return new TcInfRps();
    }

    public TcLoteRps createTcLoteRps() {
        return new TcLoteRps();
    }

    /**
     * ListaRps is a static nested class of TcLoteRps, hence the combined method name.
     */
    public TcLoteRps.ListaRps createTcLoteRpsListaRps() {
        return new TcLoteRps.ListaRps();
    }

    public TcRps createTcRps() {
        return new TcRps();
    }

    public TcValores createTcValores() {
        return new TcValores();
    }

}
