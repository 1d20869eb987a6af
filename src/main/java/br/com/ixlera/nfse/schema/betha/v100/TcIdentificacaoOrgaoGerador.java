/*
 * Binds the tcIdentificacaoOrgaoGerador type, a pair of strings (CodigoMunicipio and Uf) that
 * TcInfNfse carries as its OrgaoGerador element.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcIdentificacaoOrgaoGerador", propOrder = {
})
public class TcIdentificacaoOrgaoGerador {

	// Required is schema metadata only, and the setters store whatever they are given. Keeping the
	// code as a String keeps any leading zeros.
	@XmlElement(name = "CodigoMunicipio", required = true)
	protected String codigoMunicipio;
	@XmlElement(name = "Uf", required = true)
	protected String uf;

	public String getCodigoMunicipio() {
		return codigoMunicipio;
	}

	public void setCodigoMunicipio(String value) {
		this.codigoMunicipio = value;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String value) {
		this.uf = value;
	}

}
