/*
 * JAXB registry for this package whose single factory method returns a new, empty TIdentificacao2.
 */
package br.com.ixlera.dfe.gnre2.schema.dados_gnre_v2;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TIdentificacao2 createTIdentificacao2() {
		return new TIdentificacao2();
	}
}
