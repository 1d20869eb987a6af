/*
 * JAXB finds this registry when a context is built from the package. Each method returns a new,
 * empty instance with all fields null.
 */
package br.com.ixlera.dfe.nfe4.schema.leiauteConsStatServ;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public TConsStatServ createTConsStatServ() {
        return new TConsStatServ();
    }

    public TRetConsStatServ createTRetConsStatServ() {
        return new TRetConsStatServ();
    }
}
