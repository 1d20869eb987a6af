/*
 * SOAP client for the nfeAutorizacaoLote operation, built on StubSefaz with the caller's endpoint
 * and the service namespace. Request and result are empty Mensagem subclasses holding one element.
 */
package br.com.ixlera.dfe.nfe4.wsdl.NFeAutorizacao4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice NFeAutorizacao4
 */
public class NFeAutorizacao4Stub extends StubSefaz {

    public NFeAutorizacao4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/NFeAutorizacao4");
    }

    /**
     * The request element is read before enviar runs, so a null nfeDadosMsg throws
     * NullPointerException. Only the first element of the reply is kept in the new result.
     */
    public NfeResultMsg nfeAutorizacaoLote(NfeDadosMsg nfeDadosMsg) throws java.rmi.RemoteException {
        NfeResultMsg nfeResultMsg = new NfeResultMsg();
        nfeResultMsg.setExtraElement(enviar("nfeAutorizacaoLote", elemento("nfeDadosMsg", nfeDadosMsg.getExtraElement())).getFirstElement());
        return nfeResultMsg;
    }

    public static class NfeDadosMsg extends Mensagem {
    }

    public static class NfeResultMsg extends Mensagem {
    }

}
