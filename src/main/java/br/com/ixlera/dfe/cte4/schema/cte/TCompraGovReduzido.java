package br.com.ixlera.dfe.cte4.schema.cte;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCompraGovReduzido complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <complexType name="TCompraGovReduzido">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="tpEnteGov" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="pRedutor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCompraGovReduzido", propOrder = {
	"tpEnteGov",
	"pRedutor"
})
public class TCompraGovReduzido {

	// required only shapes the schema. Marshalling a null value does not fail; it leaves the
	// element out, so callers must set both fields.
	@XmlElement(required = true)
	protected String tpEnteGov;
	// Kept as String, so the text is written exactly as set and any decimal format is up to the
	// caller.
	@XmlElement(required = true)
	protected String pRedutor;

	/**
	 * Gets the value of the tpEnteGov property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getTpEnteGov() {
		return tpEnteGov;
	}

	/**
	 * Sets the value of the tpEnteGov property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setTpEnteGov(String value) {
		this.tpEnteGov = value;
	}

	/**
	 * Gets the value of the pRedutor property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getPRedutor() {
		return pRedutor;
	}

	/**
	 * Sets the value of the pRedutor property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setPRedutor(String value) {
		this.pRedutor = value;
	}

}
