package br.com.ixlera.dfe.nfe4.schema.retDistDFeInt;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the br.com.ixlera.dfe.nfe4.schema.retDistDFeInt package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: br.com.ixlera.dfe.nfe4.schema.retDistDFeInt
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RetDistDFeInt }
     * 
     */
    public RetDistDFeInt createRetDistDFeInt() {
        // Building a JAXBContext from this package's name loads this registry and the types its
        // methods return. Each method only calls the no-arg constructor and sets no fields.
        return new RetDistDFeInt();
    }

    /**
     * Create an instance of {@link RetDistDFeInt.LoteDistDFeInt }
     * 
     */
    public RetDistDFeInt.LoteDistDFeInt createRetDistDFeIntLoteDistDFeInt() {
        // Nested types get their own factory methods, named by joining the outer class names in
        // order.
        return new RetDistDFeInt.LoteDistDFeInt();
    }

    /**
     * Create an instance of {@link RetDistDFeInt.LoteDistDFeInt.DocZip }
     * 
     */
    public RetDistDFeInt.LoteDistDFeInt.DocZip createRetDistDFeIntLoteDistDFeIntDocZip() {
        return new RetDistDFeInt.LoteDistDFeInt.DocZip();
    }

}
