/*
 * SOAP client for the consultaCadastro operation, configured through StubSefaz with the given
 * endpoint and this service's namespace. Its request and result types are empty Mensagem
 * subclasses that carry one element each.
 */
package br.com.ixlera.dfe.nfe4.wsdl.CadConsultaCadastro4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice CadConsultaCadastro4
 */
public class CadConsultaCadastro4Stub extends StubSefaz {

    public CadConsultaCadastro4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/CadConsultaCadastro4");
    }

    /**
     * Wraps the request element in nfeDadosMsg, sends it as consultaCadastro and keeps the reply's
     * first element. A null argument throws NullPointerException before sending.
     */
    public NfeResultMsg consultaCadastro(NfeDadosMsg nfeDadosMsg) throws java.rmi.RemoteException {
        NfeResultMsg nfeResultMsg = new NfeResultMsg();
        nfeResultMsg.setExtraElement(enviar("consultaCadastro", elemento("nfeDadosMsg", nfeDadosMsg.getExtraElement())).getFirstElement());
        return nfeResultMsg;
    }

    public static class NfeDadosMsg extends Mensagem {
    }

    public static class NfeResultMsg extends Mensagem {
    }

}
