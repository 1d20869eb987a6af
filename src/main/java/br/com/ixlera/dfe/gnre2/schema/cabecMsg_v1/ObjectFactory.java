/*
 * JAXB registry whose one factory method returns a new, empty CabecMsg.
 */
package br.com.ixlera.dfe.gnre2.schema.cabecMsg_v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public CabecMsg createCabecMsg() {
		return new CabecMsg();
	}

}
