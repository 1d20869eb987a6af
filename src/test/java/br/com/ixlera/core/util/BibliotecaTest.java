/*
 * Tests core Biblioteca helpers. It checks that assinaXML produces an XML-DSig signature that
 * verifies with the certificate's public key and stops verifying once the signed content changes.
 * It also checks that replacesNfe normalizes namespace prefixes, and that somenteNumeros strips
 * punctuation and accepts null.
 */
package br.com.ixlera.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import br.com.ixlera.AmbienteTeste;

class BibliotecaTest {

    @Test
    void assinaOElementoPeloIdEIncluiAAssinaturaNoPai() throws Exception {
        CertificadoUtil certificado = AmbienteTeste.certificado();
        // There are two infEvento elements with different Ids and only ID1 is referenced, so the
        // test can check that the signature lands under evento and not under retEvento.
        String xml = "<procEventoNFe xmlns=\"http://www.portalfiscal.inf.br/nfe\"><evento><infEvento Id=\"ID1\"><xJust>teste</xJust></infEvento></evento>"
                + "<retEvento><infEvento Id=\"ID2\"><cStat>135</cStat></infEvento></retEvento></procEventoNFe>";

        String assinado = Biblioteca.assinaXML(xml, certificado, "#ID1", "evento", "infEvento", "Id");

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document documento = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(assinado.getBytes(StandardCharsets.UTF_8)));
        Element assinatura = (Element) documento.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
        assertEquals("evento", assinatura.getParentNode().getLocalName());
        // The Signature must be appended as the last child of evento.
        assertEquals(assinatura, ((Element) assinatura.getParentNode()).getLastChild());
        // item(0) is the first infEvento in document order, the one with Id ID1. It must be marked
        // as an ID attribute because a DOM parsed without a schema does not know Id is an ID, and
        // the "#ID1" reference could not be resolved.
        Element evento = (Element) documento.getElementsByTagNameNS("*", "infEvento").item(0);
        evento.setIdAttribute("Id", true);

        X509Certificate x509 = (X509Certificate) certificado.getCertificado().getCertificate(certificado.getAlias());
        DOMValidateContext contexto = new DOMValidateContext(x509.getPublicKey(), assinatura);
        // Secure validation is switched off so its extra restrictions do not take part in this
        // check.
        contexto.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
        assertTrue(XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(contexto).validate(contexto));

        // Changing the xJust text after signing must break the digest. validate returns false
        // rather than throwing.
        evento.getFirstChild().setTextContent("alterado");
        assertEquals(false, XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(contexto).validate(contexto));
    }

    @Test
    void replacesNfeRetiraPrefixosEMantemAssinaturaNoNamespaceXmldsig() {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><procInutNFe xmlns=\"http://www.portalfiscal.inf.br/nfe\" "
                + "xmlns:ns2=\"http://www.w3.org/2000/09/xmldsig#\"><inutNFe><ns2:Signature><ns2:SignedInfo/></ns2:Signature></inutNFe></procInutNFe>";

        // The expected output drops standalone and the ns2 declaration on the root, removes the
        // ns2 prefixes, and gives Signature its own default xmldsig namespace.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><procInutNFe xmlns=\"http://www.portalfiscal.inf.br/nfe\"><inutNFe>"
                + "<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\"><SignedInfo/></Signature></inutNFe></procInutNFe>", Biblioteca.replacesNfe(xml));
    }

    @Test
    void somenteNumerosAceitaNulo() {
        // Dots, slash and hyphen are removed. Null is returned as null.
        assertEquals("12345678000195", Biblioteca.somenteNumeros("12.345.678/0001-95"));
        assertNull(Biblioteca.somenteNumeros(null));
    }

}
