/*
 * SOAP client for the nfeRecepcaoEvento operation, configured via StubSefaz with the caller's
 * endpoint and this service's namespace. Its two message classes are empty Mensagem subclasses.
 */
package br.com.ixlera.dfe.nfe4.wsdl.NFeRecepcaoEvento4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice NFeRecepcaoEvento4
 */
public class NFeRecepcaoEvento4Stub extends StubSefaz {

    public NFeRecepcaoEvento4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/NFeRecepcaoEvento4");
    }

    /**
     * Reads the request element first, so a null argument throws NullPointerException before
     * sending. The element is then wrapped in nfeDadosMsg, sent as nfeRecepcaoEvento, and the
     * reply's first element goes into a new result.
     */
    public NfeResultMsg nfeRecepcaoEvento(NfeDadosMsg nfeDadosMsg) throws java.rmi.RemoteException {
        NfeResultMsg nfeResultMsg = new NfeResultMsg();
        nfeResultMsg.setExtraElement(enviar("nfeRecepcaoEvento", elemento("nfeDadosMsg", nfeDadosMsg.getExtraElement())).getFirstElement());
        return nfeResultMsg;
    }

    public static class NfeDadosMsg extends Mensagem {
    }

    public static class NfeResultMsg extends Mensagem {
    }

}
