/*
 * Holds civil construction data as an ordered list of JAXBElement<String> entries, each an Art or
 * a CodigoObra element. The element name carried by each entry says which of the two its string
 * is.
 */
package br.com.ixlera.nfse.schema.abrasf.v204;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcDadosConstrucaoCivil", propOrder = {
    "content"
})
public class TcDadosConstrucaoCivil
{
    // Because the content is a reference list, duplicates or any ordering of Art and CodigoObra
    // can be built here. Nothing in this class limits them.
    @XmlElementRefs({
        @XmlElementRef(name = "Art", namespace = "http://www.abrasf.org.br/nfse.xsd", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "CodigoObra", namespace = "http://www.abrasf.org.br/nfse.xsd", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<String>> content;

    public TcDadosConstrucaoCivil()
    {
    }

    // Creates the list on first use and always returns that same instance. Modify it in place,
    // since there is no setter.
    public List<JAXBElement<String>> getContent()
    {
        if(content == null)
            content = new ArrayList<JAXBElement<String>>();
        return content;
    }
}
