/*
 * JAXB registry for this package; it declares only a no-argument constructor and no factory
 * methods.
 */
package br.com.ixlera.dfe.cte4.schema.distDFeInt;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
