package br.com.ixlera.nfse.schema.issnet.consultarNfseRpsEnvio;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tcMensagemRetorno complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tcMensagemRetorno")
public class TcMensagemRetorno {

}
