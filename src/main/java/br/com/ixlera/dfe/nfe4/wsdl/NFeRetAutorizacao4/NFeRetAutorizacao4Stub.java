/*
 * SOAP client for the nfeRetAutorizacaoLote operation; the constructor gives StubSefaz the
 * endpoint and the service namespace. Request and result are empty Mensagem subclasses carrying
 * one element.
 */
package br.com.ixlera.dfe.nfe4.wsdl.NFeRetAutorizacao4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice NFeRetAutorizacao4
 */
public class NFeRetAutorizacao4Stub extends StubSefaz {

    public NFeRetAutorizacao4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/NFeRetAutorizacao4");
    }

    /**
     * Sends the request element inside an nfeDadosMsg wrapper as nfeRetAutorizacaoLote and stores
     * the reply's first element in the result. A null nfeDadosMsg throws NullPointerException
     * before sending.
     */
    public NfeResultMsg nfeRetAutorizacaoLote(NfeDadosMsg nfeDadosMsg) throws java.rmi.RemoteException {
        NfeResultMsg nfeResultMsg = new NfeResultMsg();
        nfeResultMsg.setExtraElement(enviar("nfeRetAutorizacaoLote", elemento("nfeDadosMsg", nfeDadosMsg.getExtraElement())).getFirstElement());
        return nfeResultMsg;
    }

    public static class NfeDadosMsg extends Mensagem {
    }

    public static class NfeResultMsg extends Mensagem {
    }

}
