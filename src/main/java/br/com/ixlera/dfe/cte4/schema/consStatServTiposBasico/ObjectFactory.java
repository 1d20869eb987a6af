/*
 * Acts, through @XmlRegistry, as the factory JAXB uses to create this package's three bound types;
 * each method returns a fresh, unpopulated instance.
 */
package br.com.ixlera.dfe.cte4.schema.consStatServTiposBasico;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public TRSAKeyValueType createTRSAKeyValueType() {
        return new TRSAKeyValueType();
    }

    public TConsStatServ createTConsStatServ() {
        return new TConsStatServ();
    }

    public TRetConsStatServ createTRetConsStatServ() {
        return new TRetConsStatServ();
    }

}
