/*
 * Maps NF-e 4 root element names to their schema types so that JAXB can marshal or unmarshal them
 * as top-level elements. Seven QName constants, all in one namespace, hold the element names. Each
 * nested interface holds one static factory, annotated with @XmlElementDecl, that wraps a schema
 * object in a JAXBElement under its QName. The factories share no state besides these constants
 * and can be called in any order.
 */
package br.com.ixlera.dfe.util;

import br.com.ixlera.dfe.nfe4.schema.consSitNFe.TRetConsSitNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TNfeProc;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TProtNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRetConsReciNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TRetEnviNFe;
import br.com.ixlera.dfe.nfe4.schema.enviNFe.TTribNFe;
import br.com.ixlera.dfe.nfe4.schema.inutNFe.TProcInutNFe;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class Nfe4XsdUtil
{
	/**
	 * Local parts must match the XML element names exactly, including case, and the annotation on
	 * each factory repeats the same namespace and name.
	 */
	private final static QName _NfeProc_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "nfeProc");
	private final static QName _ProtNFe_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "protNFe");
	private final static QName _RetConsReciNFe_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "retConsReciNFe");
	private final static QName _RetEnviNFe_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "retEnviNFe");
	/**
	 * The IBSCBS element is typed as TTribNFe, so the element name and the class name differ here.
	 */
	private final static QName _IBSCBS_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "IBSCBS");
	private final static QName _RetConsSitNFe_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "retConsSitNFe");
	/**
	 * This local part starts with an uppercase P, unlike the other six.
	 */
	private final static QName _ProcInutNFe_QNAME = new QName("http://www.portalfiscal.inf.br/nfe", "ProcInutNFe");

	/**
	 * Each interface only groups one static factory, and static interface methods need Java 8 or
	 * later.
	 */
	public interface nfeProc
	{
		@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "nfeProc")
		public static JAXBElement<TNfeProc> createNfeProc(TNfeProc value)
		{
			// The null scope declares a global element, and the value is wrapped as given; every
			// factory below follows the same pattern.
			return new JAXBElement<>(_NfeProc_QNAME, TNfeProc.class, null, value);
		}
	}

	public interface protNFe
	{
		@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "protNFe")
		public static JAXBElement<TProtNFe> createTProtNFe(TProtNFe value)
		{
			return new JAXBElement<>(_ProtNFe_QNAME, TProtNFe.class, null, value);
		}
	}

	public interface retConsReciNFe
	{
		@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "retConsReciNFe")
		public static JAXBElement<TRetConsReciNFe> createRetConsReciNFe(TRetConsReciNFe value)
		{
			return new JAXBElement<>(_RetConsReciNFe_QNAME, TRetConsReciNFe.class, null, value);
		}
	}

	public interface retEnviNFe
	{
		@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "retEnviNFe")
		public static JAXBElement<TRetEnviNFe> createRetEnviNFe(TRetEnviNFe value)
		{
			return new JAXBElement<>(_RetEnviNFe_QNAME, TRetEnviNFe.class, null, value);
		}
	}

	public interface ibsCbs
	{
		@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "IBSCBS")
		public static JAXBElement<TTribNFe> createTTribNFe(TTribNFe value)
		{
			return new JAXBElement<>(_IBSCBS_QNAME, TTribNFe.class, null, value);
		}
	}

	public interface retConsSitNFe
	{
		@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "retConsSitNFe")
		public static JAXBElement<TRetConsSitNFe> createRetConsSitNFe(TRetConsSitNFe value)
		{
			return new JAXBElement<>(_RetConsSitNFe_QNAME, TRetConsSitNFe.class, null, value);
		}
	}

	public interface procInutNFe
	{
		@XmlElementDecl(namespace = "http://www.portalfiscal.inf.br/nfe", name = "ProcInutNFe")
		public static JAXBElement<TProcInutNFe> createProcInutNFe(TProcInutNFe value)
		{
			return new JAXBElement<>(_ProcInutNFe_QNAME, TProcInutNFe.class, null, value);
		}
	}
}
