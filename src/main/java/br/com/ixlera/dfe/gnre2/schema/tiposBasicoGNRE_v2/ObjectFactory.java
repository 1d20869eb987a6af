package br.com.ixlera.dfe.gnre2.schema.tiposBasicoGNRE_v2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the br.com.ixlera.dfe.gnre2.schema.tiposBasicoGNRE_v2 package.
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
     * Cria uma nova instancia da classe: {@link TIdentificacao2 }
     * 
     */
    public TIdentificacao2 createTIdentificacao2() {
        // Returns a new TIdentificacao2 of this package. It has the same fields as the class of
        // that name in lote_gnre_v2, but it is a distinct Java type.
        return new TIdentificacao2();
    }

}
