/*
 * JAXB registry for this package whose single factory method returns a new, empty TConsLoteGNRE.
 */
package br.com.ixlera.dfe.gnre2.schema.lote_gnre_consulta_v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TConsLoteGNRE createTConsLoteGNRE() {
		return new TConsLoteGNRE();
	}
}
