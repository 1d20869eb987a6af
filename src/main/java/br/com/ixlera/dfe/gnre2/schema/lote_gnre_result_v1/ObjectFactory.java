/*
 * JAXB registry for TResultLoteGNRE and its nested SituacaoProcess, each method returning a new
 * empty instance.
 */
package br.com.ixlera.dfe.gnre2.schema.lote_gnre_result_v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TResultLoteGNRE createTResultLoteGNRE() {
		return new TResultLoteGNRE();
	}

	public TResultLoteGNRE.SituacaoProcess createTResultLoteGNRESituacaoProcess() {
		return new TResultLoteGNRE.SituacaoProcess();
	}
}
