/*
 * Sends SOAP requests to NFS-e web services and prepares the XML on both sides. envelopeDinamico
 * builds the request envelope from Config templates and flags, cliente1 or cliente2 posts it to
 * the given URL and returns the response body as a string, and removerEnvelopeSoap strips
 * configured snippets, namespace prefixes and some escaped entities from a response. cliente1 goes
 * through Commons HttpClient and can present a client certificate; cliente2 uses the JDK
 * HttpURLConnection with no certificate setup. The methods are static and keep no fields, though
 * cliente1 registers an https protocol globally.
 */
package br.com.ixlera.nfse.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.protocol.Protocol;

public class SoapUtil {

	public static String cliente1(Config config, String servico, String envelope, String urlWs) throws Exception {
		PostMethod post = new PostMethod(urlWs);
		byte[] envelopeBytes = envelope.getBytes("UTF-8");
		post.setRequestEntity( new InputStreamRequestEntity(new ByteArrayInputStream(envelopeBytes), envelopeBytes.length));
		// A Config soap value of 1 selects the SOAP 1.1 content type and 2 the SOAP 1.2 one; any
		// other value sends no Content-type header. getSoap must not be null, since intValue is
		// called on it directly.
		if(config.getSoap().intValue() == 1){
			post.setRequestHeader("Content-type", "text/xml; charset=utf-8");
		}else if(config.getSoap().intValue() == 2){
			post.setRequestHeader("Content-type", "application/soap+xml; charset=utf-8");
		}
		post.setRequestHeader("Cache-Control", "no-cache; no-store; must-revalidate");
		post.setRequestHeader("Pragma", "no-cache");
		post.setRequestHeader("Expires", "0");
		// The service name passed in is sent verbatim as the SOAPAction header.
		post.setRequestHeader("SOAPAction", servico);
		
		HttpClient httpclient = new HttpClient();	
			
		if(config.getSoapSslHabilitar() != null && config.getSoapSslHabilitar().intValue() == 1){
			// The certificate and the private key are read from the configured keystore under the
			// same alias; the key also needs the keystore password.
			X509Certificate certificate = (X509Certificate) config.getCertificado().getCertificate(config.getCertificadoAlias());
			PrivateKey privatekey = (PrivateKey)config.getCertificado().getKey(config.getCertificadoAlias(), config.getCertificadoSenha());
			SocketFactoryDinamico socketFactory = new SocketFactoryDinamico(certificate, privatekey, config.getSoapSslProtocolo());
			// Trusted CA certificates come from a file named Cacerts, resolved against the process
			// working directory.
			socketFactory.setFileCacerts(new FileInputStream(new File("Cacerts")));	
			Protocol protocol = new Protocol("https", socketFactory, config.getSoapSslPorta());
			// registerProtocol is static in Commons HttpClient, so this replaces the https handler
			// for every HttpClient in the JVM, not only this one.
			Protocol.registerProtocol("https", protocol);
			httpclient.getHostConfiguration().setHost(urlWs, config.getSoapSslPorta(), protocol);	
		}
		
		if(config.getTimeoutConexao().intValue() > 0){
			// The timeout is configured in seconds and applied to both connecting and reading; 30
			// becomes 30000 ms, and 0 or less leaves the library defaults.
			int timeOutMilissegundo = config.getTimeoutConexao().intValue() * 1000;
			httpclient.getParams().setParameter("http.connection.timeout", timeOutMilissegundo);
			httpclient.getParams().setParameter("http.socket.timeout", timeOutMilissegundo);
		}		
		
		httpclient.executeMethod(post);
		// The body is buffered into a string before releaseConnection frees the underlying
		// connection.
		String xmlRetorno = post.getResponseBodyAsString();
		post.releaseConnection();		
		return xmlRetorno;	
	}
	
	
	public static String cliente2(Config config, String nomeServico, String envelope, String urlWs) throws Exception {

		URL url = new URL(urlWs);
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
		
		if(config.getTimeoutConexao().intValue() > 0){
			int timeOutMilissegundo = config.getTimeoutConexao().intValue() * 1000;
			// Only the connect timeout is set here; reading the response uses the connection's own
			// read timeout setting.
			con.setConnectTimeout(timeOutMilissegundo);
		}
		
		if(config.getSoap().intValue() == 1){
			con.setRequestProperty("Content-type", "text/xml; charset=utf-8");
			
		}else if(config.getSoap().intValue() == 2){
			con.setRequestProperty("Content-type", "application/soap+xml; charset=utf-8");
		}

		con.setRequestProperty("SOAPAction", nomeServico);
		con.setRequestMethod("POST");
		// doOutput must be true before getOutputStream is called, or HttpURLConnection refuses to
		// open a request body.
		con.setDoOutput(true);
		con.setDoInput(true);
		
		//Send request
		OutputStream reqStream = con.getOutputStream();
		reqStream.write(envelope.getBytes("UTF-8"));
		reqStream.close();
		
		//Get Response
		StringBuilder retorno = new StringBuilder();
		// getInputStream throws an IOException for HTTP error statuses, so a SOAP fault sent with
		// status 500 arrives as an exception rather than as the returned string.
		BufferedReader retornoWs = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
		String line = "";
		
		while ((line = retornoWs.readLine()) != null) {
			// Lines are joined with no separator, so line breaks in the response are dropped and
			// text split across lines is glued together.
			retorno.append(line);
		}	
		
		retornoWs.close();
		con.disconnect();
		
		return retorno.toString();
	}	
	
	public static String envelopeDinamico(Config config, String nomeServico, String xmlEnvio) throws Exception{		
		StringBuilder pacoteSoap = new StringBuilder();	
		
		pacoteSoap.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		// The envelope is always SOAP 1.1, whatever getSoap selects for the HTTP headers; the ws
		// prefix is bound to the configured namespace.
		pacoteSoap.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:ws=\"" + config.getSoapNameSpace() + "\">");
		pacoteSoap.append("<soapenv:Header/>");
		pacoteSoap.append("<soapenv:Body>");
		// The operation element is named after the service and is not escaped; for example,
		// nomeServico Foo gives <ws:Foo> here and </ws:Foo> at the end.
		pacoteSoap.append("<ws:" + nomeServico + ">");
		
		// CabecMsg		
		if(config.getSoapCabecMsg().intValue() == 1){
			// The header block carries the data version twice, as the versao attribute and as the
			// versaoDados element, and replaces the %CabecMsg% placeholder in the configured
			// template.
			StringBuilder cabecalhoSoap = new StringBuilder();	
			cabecalhoSoap.append("<cabecalho xmlns=\"" + config.getSoapNameSpace() + "\" versao=\"" + config.getXmlVersaoDados() + "\">");
			cabecalhoSoap.append("<versaoDados>" + config.getXmlVersaoDados() + "</versaoDados>");			
			cabecalhoSoap.append("</cabecalho>");			
			
			if(config.getSoapCdata().intValue() == 1){
				// With CDATA on, the header goes in as text, so the service receives it unparsed
				// inside the template.
				pacoteSoap.append(config.getSoapTextoCabecMsg().replace("%CabecMsg%", "<![CDATA[" + cabecalhoSoap.toString() + "]]>"));
			}else{	
				pacoteSoap.append(config.getSoapTextoCabecMsg().replace("%CabecMsg%", cabecalhoSoap.toString()));
			}	
		}
		
		// Dados
		if(config.getSoapDadosMsg().intValue() == 1){	
			
			// The payload replaces %DadosMsg% in the configured template; with CDATA on it is
			// wrapped so its markup is not parsed as part of the envelope.
			if(config.getSoapCdata().intValue() == 1){
				pacoteSoap.append(config.getSoapTextoDadosMsg().replace("%DadosMsg%", "<![CDATA[" + xmlEnvio + "]]>"));
			}else{	
				pacoteSoap.append(config.getSoapTextoDadosMsg().replace("%DadosMsg%", xmlEnvio));
			}
		}
		
		// Sem texto cabecMsg e dados
		if(config.getSoapCabecMsg().intValue() == 0 && config.getSoapDadosMsg().intValue() == 0){
			
			// This runs only when both the header and data templates are off, and the payload then
			// goes straight inside the operation element. With header 1 and data 0, the payload is
			// not appended at all.
			if(config.getSoapCdata().intValue() == 1){
				pacoteSoap.append("<![CDATA[" + xmlEnvio + "]]>");
			}else{	
				pacoteSoap.append(xmlEnvio);
			}
		}
		
		if(config.getSoapSenhaAutenticar().intValue() == 1){
			// The user and password are XML-escaped before substitution, unlike the payload and
			// header text, so characters such as < or & in them cannot break the envelope.
			pacoteSoap.append(config.getSoapSenhaTexto1().replace("%Usuario%",Biblioteca.escaparXml(config.getUsuarioProvedor())));
			pacoteSoap.append(config.getSoapSenhaTexto2().replace("%Senha%",Biblioteca.escaparXml(config.getSenhaProvedor())));
		}
		
		pacoteSoap.append("</ws:" + nomeServico + ">");		
		pacoteSoap.append("</soapenv:Body>");
		pacoteSoap.append("</soapenv:Envelope>");
		
		return pacoteSoap.toString();
	}
	
	
	public static String removerEnvelopeSoap(Config config, String xml) {		
		 // Remove os trechos configurados, os prefixos de namespace e desfaz o escape das entidades
		 if(xml != null && !xml.equals("")){
			 
			try {
				// Any exception here, such as from a null configured snippet, is swallowed; if the
				// first replace fails, the second is skipped and processing continues.
				xml = xml.replace(config.getSoapConsultarLoteRpsRemover1(), ""); 	
				xml = xml.replace(config.getSoapConsultarLoteRpsRemover2(), ""); 
			}catch (Exception e) {
			}
				
						
			// replaceAll takes a regex, but these patterns have no metacharacters, so they act as
			// literal replacements. Removing both forms turns <ns1:Nfse xmlns:ns1="u"> into <Nfse
			// xmlns="u">, which moves elements into the default namespace; matches inside text
			// content are removed as well.
			xml = xml.replaceAll("ns1:", "");
			xml = xml.replaceAll(":ns1", "");
			xml = xml.replaceAll("ns2:", "");	
			xml = xml.replaceAll(":ns2", "");
			xml = xml.replaceAll("ns3:", "");	
			xml = xml.replaceAll(":ns3", "");
			xml = xml.replaceAll("ns4:", "");	
			xml = xml.replaceAll(":ns4", "");
			// Unescaping runs after prefix removal, so an escaped payload inside the body becomes
			// real markup; &amp; and &apos; are left as they are.
			xml = xml.replaceAll("&lt;", "<");
			xml = xml.replaceAll("&gt;", ">");
			xml = xml.replaceAll("&quot;", "\"");				 
		 }
		 
		// Null or empty input comes back unchanged.
		return xml;
	}	
}
