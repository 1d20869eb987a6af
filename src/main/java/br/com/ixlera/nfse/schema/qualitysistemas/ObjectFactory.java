/*
 * Serves as the JAXB registry for this package: a context built from the package name finds this
 * class and learns the bound types from its factory methods. Each method returns a new instance
 * whose fields are all unset.
 */
package br.com.ixlera.nfse.schema.qualitysistemas;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * The public no-argument constructor lets JAXB instantiate the registry.
     */
    public ObjectFactory() {
    }

    public Enviorps createEnviorps() {
        return new Enviorps();
    }

    public Enviorps.Rps createEnviorpsRps() {
        return new Enviorps.Rps();
    }

    public Enviorps.Rps.Recibo createEnviorpsRpsRecibo() {
        return new Enviorps.Rps.Recibo();
    }

    public Enviorps.Rps.Recibo.Itens createEnviorpsRpsReciboItens() {
        return new Enviorps.Rps.Recibo.Itens();
    }

    public Enviorps.Cabecalho createEnviorpsCabecalho() {
        return new Enviorps.Cabecalho();
    }

    public Enviorps.Rps.Recibo.Itens.Item createEnviorpsRpsReciboItensItem() {
        return new Enviorps.Rps.Recibo.Itens.Item();
    }

}
