/*
 * SOAP client for the nfeInutilizacaoNF operation, set up through StubSefaz with the given
 * endpoint and service namespace. The message classes only inherit Mensagem's element slot.
 */
package br.com.ixlera.dfe.nfe4.wsdl.NFeInutilizacao4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice NFeInutilizacao4
 */
public class NFeInutilizacao4Stub extends StubSefaz {

    public NFeInutilizacao4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/NFeInutilizacao4");
    }

    /**
     * Wraps the request element as nfeDadosMsg and sends it as nfeInutilizacaoNF, keeping the
     * reply's first element. A null nfeDadosMsg throws NullPointerException before sending.
     */
    public NfeResultMsg nfeInutilizacaoNF(NfeDadosMsg nfeDadosMsg) throws java.rmi.RemoteException {
        NfeResultMsg nfeResultMsg = new NfeResultMsg();
        nfeResultMsg.setExtraElement(enviar("nfeInutilizacaoNF", elemento("nfeDadosMsg", nfeDadosMsg.getExtraElement())).getFirstElement());
        return nfeResultMsg;
    }

    public static class NfeDadosMsg extends Mensagem {
    }

    public static class NfeResultMsg extends Mensagem {
    }

}
