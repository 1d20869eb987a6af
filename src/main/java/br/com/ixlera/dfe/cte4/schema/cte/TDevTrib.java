package br.com.ixlera.dfe.cte4.schema.cte;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TDevTrib complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>{@code
 * <complexType name="TDevTrib">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="vDevTrib" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDevTrib", propOrder = {
	"vDevTrib"
})
public class TDevTrib {

	// Written as the given text with no numeric check. If left null, this required element is
	// simply omitted from the output, which no longer matches the sequence above.
	@XmlElement(required = true)
	protected String vDevTrib;

	/**
	 * Gets the value of the vDevTrib property.
	 *
	 * @return possible object is
	 * {@link String }
	 */
	public String getVDevTrib() {
		return vDevTrib;
	}

	/**
	 * Sets the value of the vDevTrib property.
	 *
	 * @param value allowed object is
	 *              {@link String }
	 */
	public void setVDevTrib(String value) {
		this.vDevTrib = value;
	}

}
