/*
 * Registry that JAXB scans to build TConsultaConfigUf and its nested Receita, each method
 * returning a new empty instance.
 */
package br.com.ixlera.dfe.gnre2.schema.consulta_config_uf_v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public TConsultaConfigUf createTConsultaConfigUf() {
		return new TConsultaConfigUf();
	}

	public TConsultaConfigUf.Receita createTConsultaConfigUfReceita() {
		return new TConsultaConfigUf.Receita();
	}
}
