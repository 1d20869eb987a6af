/*
 * JAXB registry for TRetLoteGNRE and its nested SituacaoRecepcao and Recibo types, each method
 * returning a new empty instance.
 */
package br.com.ixlera.dfe.gnre2.schema.lote_gnre_recibo_v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TRetLoteGNRE createTRetLoteGNRE() {
		return new TRetLoteGNRE();
	}

	public TRetLoteGNRE.SituacaoRecepcao createTRetLoteGNRESituacaoRecepcao() {
		return new TRetLoteGNRE.SituacaoRecepcao();
	}

	public TRetLoteGNRE.Recibo createTRetLoteGNRERecibo() {
		return new TRetLoteGNRE.Recibo();
	}
}
