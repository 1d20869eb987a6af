/*
 * Models a top-level response document carrying a ListaNfse page of TcCompNfse entries, a
 * ListaMensagemRetorno, or both. JAXB unmarshals the root into this class. Callers then read
 * getListaNfse for the entries and page number, or getListaMensagemRetorno. Either getter returns
 * null when its element was absent.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type, existing only as the content of the root
 * element declared below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "listaNfse",
    "listaMensagemRetorno"
})
@XmlRootElement(name = "ConsultarNfseServicoPrestadoResposta")
public class ConsultarNfseServicoPrestadoResposta
{
    @XmlElement(name = "ListaNfse")
    protected ListaNfse listaNfse;
    @XmlElement(name = "ListaMensagemRetorno")
    protected ListaMensagemRetorno listaMensagemRetorno;

    public ConsultarNfseServicoPrestadoResposta()
    {
    }

    public ListaNfse getListaNfse()
    {
        return listaNfse;
    }

    public void setListaNfse(ListaNfse value)
    {
        listaNfse = value;
    }

    public ListaMensagemRetorno getListaMensagemRetorno()
    {
        return listaMensagemRetorno;
    }

    public void setListaMensagemRetorno(ListaMensagemRetorno value)
    {
        listaMensagemRetorno = value;
    }

    // Nested anonymous type for the ListaNfse element. It has no setter for its list, so entries
    // go through the live list returned by getCompNfse.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
		"compNfse",
		"pagina"
	})
    public static class ListaNfse
    {
        @XmlElement(name = "CompNfse", required = true)
        protected List<TcCompNfse> compNfse;
        // Primitive int, so Pagina is always written, as 0 when never set. The nonNegativeInteger
        // schema type expects callers to keep it at 0 or above.
        @XmlElement(name = "Pagina")
        @XmlSchemaType(name = "nonNegativeInteger")
        protected int pagina;

        public ListaNfse()
        {
        }

        // Creates the list on first call and returns that same instance afterwards, so additions
        // to it become the marshalled CompNfse elements.
        public List<TcCompNfse> getCompNfse()
        {
            if(compNfse == null)
                compNfse = new ArrayList<TcCompNfse>();
            return compNfse;
        }

        public int getPagina()
        {
            return pagina;
        }

        public void setPagina(int value)
        {
            pagina = value;
        }
    }
}
