package br.com.ixlera.dfe.nfe4.schema.enviNFe;

import br.com.ixlera.dfe.nfe4.schema.leiauteNFe.TMonofasia;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de TTribNFe complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)@XmlType(name = "TTribNFe", propOrder = {
"cst",
"cClassTrib",
"indDoacao",
"gibscbs",
"gibscbsMono",
"gTransfCred",
"gAjusteCompet",
"gEstornoCred",
"gCredPresOper",
"gCredPresIBSZFM"
})
public class TTribNFe {

// Only CST and cClassTrib are marked required. Every element after them is optional and is omitted
// when its field is null. The required flag feeds schema generation; JAXB itself does not reject a
// null here when marshalling.
@XmlElement(name = "CST", required = true)
protected String cst;
@XmlElement(required = true)
protected String cClassTrib;
// No annotation, so the element name equals the field name and the element is optional.
protected String indDoacao;
@XmlElement(name = "gIBSCBS")
protected TCIBS gibscbs;
// Written immediately after gIBSCBS. This class does nothing to stop both groups from being set at
// once; when both are set, both are emitted.
@XmlElement(name = "gIBSCBSMono")
protected TMonofasia gibscbsMono;
// These five fields need no @XmlElement because their field names already match the element names.
// Adding a differing name attribute would change the XML. Output sequence follows propOrder, not
// the order the fields are declared in.
protected TTransfCred gTransfCred;
protected TAjusteCompet gAjusteCompet;
// Uses the same element name and the same TEstornoCred type as TTribNFAg and TTribNFCom.
protected TEstornoCred gEstornoCred;
protected TCredPresOper gCredPresOper;
protected TCredPresIBSZFM gCredPresIBSZFM;

/**
 * Obtém o valor da propriedade cst.
 *
 * @return
 *     possible object is
 *     {@link String }
 *
 */
public String getCST() {
// The getter is spelled getCST while the field is "cst". With field access, only the field and its
// annotation shape the XML; getter names play no part.
return cst;
}

/**
 * Define o valor da propriedade cst.
 *
 * @param value
 *     allowed object is
 *     {@link String }
 *
 */
public void setCST(String value) {
this.cst = value;
}

/**
 * Obtém o valor da propriedade cClassTrib.
 *
 * @return
 *     possible object is
 *     {@link String }
 *
 */
public String getCClassTrib() {
return cClassTrib;
}

/**
 * Define o valor da propriedade cClassTrib.
 *
 * @param value
 *     allowed object is
 *     {@link String }
 *
 */
public void setCClassTrib(String value) {
this.cClassTrib = value;
}

/**
 * Obtém o valor da propriedade indDoacao.
 *
 * @return
 *     possible object is
 *     {@link String }
 *
 */
public String getIndDoacao() {
return indDoacao;
}

/**
 * Define o valor da propriedade indDoacao.
 *
 * @param value
 *     allowed object is
 *     {@link String }
 *
 */
public void setIndDoacao(String value) {
this.indDoacao = value;
}

/**
 * Obtém o valor da propriedade gIBSCBS.
 *
 * @return
 *     possible object is
 *     {@link TCIBS }
 *
 */
public TCIBS getGIBSCBS() {
return gibscbs;
}

/**
 * Define o valor da propriedade gIBSCBS.
 *
 * @param value
 *     allowed object is
 *     {@link TCIBS }
 *
 */
public void setGIBSCBS(TCIBS value) {
this.gibscbs = value;
}

/**
 * Obtém o valor da propriedade gIBSCBSMono.
 *
 * @return
 *     possible object is
 *     {@link TMonofasia }
 *
 */
public TMonofasia getGIBSCBSMono() {
return gibscbsMono;
}

/**
 * Define o valor da propriedade gIBSCBSMono.
 *
 * @param value
 *     allowed object is
 *     {@link TMonofasia }
 *
 */
public void setGIBSCBSMono(TMonofasia value) {
this.gibscbsMono = value;
}

/**
 * Obtém o valor da propriedade gTransfCred.
 *
 * @return
 *     possible object is
 *     {@link TTransfCred }
 *
 */
public TTransfCred getGTransfCred() {
return gTransfCred;
}

/**
 * Define o valor da propriedade gTransfCred.
 *
 * @param value
 *     allowed object is
 *     {@link TTransfCred }
 *
 */
public void setGTransfCred(TTransfCred value) {
this.gTransfCred = value;
}

/**
 * Obtém o valor da propriedade gAjusteCompet.
 *
 * @return
 *     possible object is
 *     {@link TAjusteCompet }
 *
 */
public TAjusteCompet getGAjusteCompet() {
return gAjusteCompet;
}

/**
 * Define o valor da propriedade gAjusteCompet.
 *
 * @param value
 *     allowed object is
 *     {@link TAjusteCompet }
 *
 */
public void setGAjusteCompet(TAjusteCompet value) {
this.gAjusteCompet = value;
}

/**
 * Obtém o valor da propriedade gEstornoCred.
 *
 * @return
 *     possible object is
 *     {@link TEstornoCred }
 *
 */
public TEstornoCred getGEstornoCred() {
return gEstornoCred;
}

/**
 * Define o valor da propriedade gEstornoCred.
 *
 * @param value
 *     allowed object is
 *     {@link TEstornoCred }
 *
 */
public void setGEstornoCred(TEstornoCred value) {
this.gEstornoCred = value;
}

/**
 * Obtém o valor da propriedade gCredPresOper.
 *
 * @return
 *     possible object is
 *     {@link TCredPresOper }
 *
 */
public TCredPresOper getGCredPresOper() {
return gCredPresOper;
}

/**
 * Define o valor da propriedade gCredPresOper.
 *
 * @param value
 *     allowed object is
 *     {@link TCredPresOper }
 *
 */
public void setGCredPresOper(TCredPresOper value) {
this.gCredPresOper = value;
}

/**
 * Obtém o valor da propriedade gCredPresIBSZFM.
 *
 * @return
 *     possible object is
 *     {@link TCredPresIBSZFM }
 *
 */
public TCredPresIBSZFM getGCredPresIBSZFM() {
return gCredPresIBSZFM;
}

/**
 * Define o valor da propriedade gCredPresIBSZFM.
 *
 * @param value
 *     allowed object is
 *     {@link TCredPresIBSZFM }
 *
 */
public void setGCredPresIBSZFM(TCredPresIBSZFM value) {
this.gCredPresIBSZFM = value;
}

}
