/*
 * Binds tcParcelas, a single installment entry made of its number, due timestamp and amount, none
 * of them required.
 */
package br.com.ixlera.nfse.schema.betha.v100;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcParcelas", propOrder = {
})
public class TcParcelas {

	// BigInteger means an installment number never overflows. The nonNegativeInteger tag names the
	// schema type only, and no sign check happens here.
	@XmlElement(name = "Parcela")
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger parcela;
	@XmlElement(name = "DataVencimento")
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dataVencimento;
	// Valor is printed from the BigDecimal with its scale intact, so new BigDecimal("100.0") is
	// written as 100.0, not 100.
	@XmlElement(name = "Valor")
	protected BigDecimal valor;

	public BigInteger getParcela() {
		return parcela;
	}

	public void setParcela(BigInteger value) {
		this.parcela = value;
	}

	public XMLGregorianCalendar getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(XMLGregorianCalendar value) {
		this.dataVencimento = value;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal value) {
		this.valor = value;
	}

}
