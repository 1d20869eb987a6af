/*
 * Static helpers for fiscal XML. assinaXML parses a document, finds one element by an id attribute
 * under a required parent, signs it with the key and certificate taken from a CertificadoUtil, and
 * serializes the document back to text. replacesNfe removes namespace prefixes from element tags
 * and keeps the signature in the xmldsig namespace. The other methods print a log line, keep only
 * digits, or read a file; no state is shared between calls.
 */
package br.com.ixlera.core.util;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Funções comuns aos documentos fiscais
 */
public class Biblioteca {

    /**
     * Assina o elemento tagAssinada cujo atributo atributoId é igual ao referenceUri,
     * incluindo a assinatura como último filho do elemento tagPai
     */
    public static String assinaXML(String xml, CertificadoUtil certificadoUtil, String referenceUri, String tagPai, String tagAssinada, String atributoId) throws Exception {

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required: without it getLocalName returns null, so the parent
        // check below would reject every element, and getElementsByTagNameNS would find nothing.
        dbf.setNamespaceAware(true);
        Document document = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        // The id is accepted with or without a leading hash, so "#X1" and "X1" both give "X1"; the
        // reference below adds the hash back.
        String id = referenceUri.startsWith("#") ? referenceUri.substring(1) : referenceUri;
        Element assinado = null;
        // The "*" namespace matches the tag in any namespace; the loop keeps the first element in
        // document order whose attribute equals the id and ignores any later duplicates.
        NodeList elementos = document.getElementsByTagNameNS("*", tagAssinada);
        for (int i = 0; i < elementos.getLength(); i++) {
            Element elemento = (Element) elementos.item(i);
            if (id.equals(elemento.getAttribute(atributoId))) {
                assinado = elemento;
                break;
            }
        }
        // Only the direct parent is checked, and only by local name, so an element nested deeper
        // under tagPai ends in this exception just like a missing one.
        if (assinado == null || !(assinado.getParentNode() instanceof Element) || !tagPai.equals(assinado.getParentNode().getLocalName())) {
            throw new Exception("Elemento " + tagAssinada + " com " + atributoId + "=" + id + " não encontrado em " + tagPai);
        }
        // Declaring the attribute as an XML ID lets the signer resolve the "#id" reference to this
        // element; without it the reference URI cannot be dereferenced during sign.
        assinado.setIdAttribute(atributoId, true);
        Element pai = (Element) assinado.getParentNode();

        String alias = certificadoUtil.getAlias();
        PrivateKey chave = (PrivateKey) certificadoUtil.getCertificado().getKey(alias, certificadoUtil.getSenha());
        X509Certificate certificado = (X509Certificate) certificadoUtil.getCertificado().getCertificate(alias);

        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");
        List<Transform> transformacoes = new ArrayList<>();
        // Transforms run in list order, enveloped first and inclusive canonicalization second,
        // before the SHA-1 digest of the referenced element is taken.
        transformacoes.add(fac.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null));
        transformacoes.add(fac.newTransform(CanonicalizationMethod.INCLUSIVE, (TransformParameterSpec) null));
        Reference referencia = fac.newReference("#" + id, fac.newDigestMethod(DigestMethod.SHA1, null), transformacoes, null, null);
        SignedInfo signedInfo = fac.newSignedInfo(
                fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                fac.newSignatureMethod(SignatureMethod.RSA_SHA1, null),
                Collections.singletonList(referencia));

        KeyInfoFactory kif = fac.getKeyInfoFactory();
        X509Data x509Data = kif.newX509Data(Collections.singletonList(certificado));
        KeyInfo keyInfo = kif.newKeyInfo(Collections.singletonList(x509Data));

        XMLSignature assinatura = fac.newXMLSignature(signedInfo, keyInfo);
        // The Signature is appended as the last child of the parent, after the signed element, and
        // the digest is fixed at this moment, so any later change to the signed element
        // invalidates it.
        assinatura.sign(new DOMSignContext(chave, pai));

        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        StringWriter sw = new StringWriter();
        transformer.transform(new DOMSource(document), new StreamResult(sw));
        // Every literal &#13; sequence is removed from the serialized text, so "ab&#13;\ncd"
        // becomes "ab\ncd".
        return sw.toString().replace("&#13;", "");
    }

    public static void mostrarLogDfe(String conteudo, String nome, boolean mostrar) {
        if (mostrar) {
            System.out.println("[" + nome + "] " + conteudo);
        }
    }

    /**
     * Null stays null; otherwise every non-digit is dropped, so "12.345/0001-9" becomes
     * "1234500019".
     */
    public static String somenteNumeros(String valor) {
        if (valor == null) {
            return null;
        }
        return valor.replaceAll("[^0-9]", "");
    }

    /**
     * Retira os prefixos de namespace gerados pelo JAXB, mantendo a assinatura no namespace xmldsig
     */
    public static String replacesNfe(String xml) {
        xml = xml.replace(" standalone=\"yes\"", "");
        // All prefixed declarations are collected as prefix and URI pairs before any editing takes
        // place. Default xmlns declarations have no prefix and never match.
        Matcher declaracao = Pattern.compile(" xmlns:(\\w+)=\"([^\"]*)\"").matcher(xml);
        List<String[]> prefixos = new ArrayList<>();
        while (declaracao.find()) {
            prefixos.add(new String[] { declaracao.group(1), declaracao.group(2) });
        }
        for (String[] prefixo : prefixos) {
            xml = xml.replace(" xmlns:" + prefixo[0] + "=\"" + prefixo[1] + "\"", "");
            String inicio = "<" + prefixo[0] + ":";
            // For the xmldsig URI, the opening Signature tag loses its prefix and gains a default
            // xmlns for that URI. Both the bare tag and a tag followed by attributes are covered,
            // so <ds:Signature Id="a"> becomes <Signature xmlns=(xmldsig URI) Id="a">.
            if (prefixo[1].equals("http://www.w3.org/2000/09/xmldsig#")) {
                xml = xml.replace(inicio + "Signature>", "<Signature xmlns=\"" + prefixo[1] + "\">");
                xml = xml.replace(inicio + "Signature ", "<Signature xmlns=\"" + prefixo[1] + "\" ");
            }
            // Remaining opening and closing tags with this prefix lose it, while prefixed
            // attribute names such as p:attr are left as they are.
            xml = xml.replace(inicio, "<").replace("</" + prefixo[0] + ":", "</");
        }
        return xml;
    }

    public static String lerArquivo(String caminho) throws Exception {
        return new String(Files.readAllBytes(Paths.get(caminho)), StandardCharsets.UTF_8);
    }

}
