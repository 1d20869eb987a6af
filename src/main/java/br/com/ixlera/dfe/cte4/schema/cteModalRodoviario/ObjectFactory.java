/*
 * JAXB registry that creates empty Rodo, Occ and EmiOcc instances, through which JAXBContext can
 * find this package's classes.
 */
package br.com.ixlera.dfe.cte4.schema.cteModalRodoviario;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Rodo createRodo() {
        return new Rodo();
    }

    public Rodo.Occ createRodoOcc() {
        return new Rodo.Occ();
    }

    public Rodo.Occ.EmiOcc createRodoOccEmiOcc() {
        return new Rodo.Occ.EmiOcc();
    }

}
