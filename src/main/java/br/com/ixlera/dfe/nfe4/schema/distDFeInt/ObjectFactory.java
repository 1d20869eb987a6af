/*
 * Registry that JAXB scans for this package; createDistDFeInt returns a new, empty DistDFeInt.
 */
package br.com.ixlera.dfe.nfe4.schema.distDFeInt;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public DistDFeInt createDistDFeInt() {
        return new DistDFeInt();
    }

}
