/*
 * Binds tcDeclaracaoPrestacaoServico to a holder pairing a TcInfDeclaracaoPrestacaoServico body
 * with an optional XML Digital Signature. JAXB reads and writes both fields directly, body first
 * and signature second.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB ignores the accessors; only the field values reach the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDeclaracaoPrestacaoServico", propOrder = {
    "infDeclaracaoPrestacaoServico",
    "signature"
})
public class TcDeclaracaoPrestacaoServico
{
    // Required in the mapping, though nothing here enforces it. A null body is omitted when
    // marshalled.
    @XmlElement(name = "InfDeclaracaoPrestacaoServico", required = true)
    protected TcInfDeclaracaoPrestacaoServico infDeclaracaoPrestacaoServico;
    // Kept in the XML Signature namespace so the Signature element carries its standard qualified
    // name, not the schema's own namespace.
    @XmlElement(name = "Signature", namespace = "http://www.w3.org/2000/09/xmldsig#")
    protected SignatureType signature;

    public TcDeclaracaoPrestacaoServico()
    {
    }

    public TcInfDeclaracaoPrestacaoServico getInfDeclaracaoPrestacaoServico()
    {
        return infDeclaracaoPrestacaoServico;
    }

    public void setInfDeclaracaoPrestacaoServico(TcInfDeclaracaoPrestacaoServico value)
    {
        infDeclaracaoPrestacaoServico = value;
    }

    public SignatureType getSignature()
    {
        return signature;
    }

    public void setSignature(SignatureType value)
    {
        signature = value;
    }
}
