/*
 * Empty JAXB registry for this package, with no factory methods.
 */
package br.com.ixlera.dfe.gnre2.schema.dados_gnre_v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}
}
