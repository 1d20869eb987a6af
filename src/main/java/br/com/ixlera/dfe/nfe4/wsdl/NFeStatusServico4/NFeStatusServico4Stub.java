/*
 * SOAP client for the nfeStatusServicoNF operation, built on StubSefaz with the given endpoint and
 * this service's namespace. NfeDadosMsg and NfeResultMsg add nothing to Mensagem.
 */
package br.com.ixlera.dfe.nfe4.wsdl.NFeStatusServico4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice NFeStatusServico4
 */
public class NFeStatusServico4Stub extends StubSefaz {

    public NFeStatusServico4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/NFeStatusServico4");
    }

    /**
     * Wraps the request element in nfeDadosMsg, sends it as nfeStatusServicoNF and keeps the first
     * element of the reply. Passing null throws NullPointerException before anything is sent.
     */
    public NfeResultMsg nfeStatusServicoNF(NfeDadosMsg nfeDadosMsg) throws java.rmi.RemoteException {
        NfeResultMsg nfeResultMsg = new NfeResultMsg();
        nfeResultMsg.setExtraElement(enviar("nfeStatusServicoNF", elemento("nfeDadosMsg", nfeDadosMsg.getExtraElement())).getFirstElement());
        return nfeResultMsg;
    }

    public static class NfeDadosMsg extends Mensagem {
    }

    public static class NfeResultMsg extends Mensagem {
    }

}
