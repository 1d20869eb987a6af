/*
 * Maps one request to XML through JAXB, with ConsultarNfseEnvio as the root element: a caller
 * fills it through setters and marshals it with the provider identification plus optional filters
 * by number, issue period, taker and intermediary. Fields are bound directly (FIELD access), so
 * the Lombok-generated accessors serve only Java callers and do not shape the XML. The nested
 * PeriodoEmissao holds the date range and has its own hand-written accessors.
 */
package br.com.ixlera.nfse.schema.issnet.consultarNfseEnvio;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok's class-level Getter and Setter cover only this class's own fields, not those of the
 * nested PeriodoEmissao.
 */
@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    
})
@XmlRootElement(name = "ConsultarNfseEnvio", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd")
public class ConsultarNfseEnvio {

    // The only required element here; JAXB does not itself reject a null value on marshalling
    // unless a schema is set on the marshaller.
    @XmlElement(name = "Prestador", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd", required = true)
    protected TcIdentificacaoPrestador prestador;
    // Optional filter; a null value is left out of the output.
    @XmlElement(name = "NumeroNfse", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger numeroNfse;
    @XmlElement(name = "PeriodoEmissao", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd")
    protected PeriodoEmissao periodoEmissao;
    @XmlElement(name = "Tomador", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd")
    protected TcIdentificacaoTomador tomador;
    @XmlElement(name = "IntermediarioServico", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd")
    protected TcIdentificacaoIntermediarioServico intermediarioServico;

    // The empty propOrder leaves the element order unspecified. Both dates inside are marked
    // required, so a period that is set should carry both.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        
    })
    public static class PeriodoEmissao {

        // Written in xs:date form, so only the date fields and any timezone set on the calendar
        // appear in the element.
        @XmlElement(name = "DataInicial", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd", required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dataInicial;
        @XmlElement(name = "DataFinal", namespace = "http://www.issnetonline.com.br/webserviceabrasf/vsd/servico_consultar_nfse_envio.xsd", required = true)
        @XmlSchemaType(name = "date")
        protected XMLGregorianCalendar dataFinal;
        
        /**
         * Gets the value of the dataInicial property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getDataInicial() {
            // Returns the field as held, which is null until set or unmarshalled.
            return dataInicial;
        }

        /**
         * Sets the value of the dataInicial property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setDataInicial(XMLGregorianCalendar value) {
            this.dataInicial = value;
        }

        /**
         * Gets the value of the dataFinal property.
         * 
         * @return
         *     possible object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public XMLGregorianCalendar getDataFinal() {
            return dataFinal;
        }

        /**
         * Sets the value of the dataFinal property.
         * 
         * @param value
         *     allowed object is
         *     {@link XMLGregorianCalendar }
         *     
         */
        public void setDataFinal(XMLGregorianCalendar value) {
            this.dataFinal = value;
        }

    }

}
