/*
 * SOAP client for the nfeConsultaNF operation; the constructor passes the endpoint and this
 * service's namespace to StubSefaz. NfeDadosMsg and NfeResultMsg are plain Mensagem subclasses.
 */
package br.com.ixlera.dfe.nfe4.wsdl.NFeConsultaProtocolo4;

import org.apache.axis2.AxisFault;

import br.com.ixlera.dfe.util.StubSefaz;

/**
 * Cliente do webservice NFeConsultaProtocolo4
 */
public class NFeConsultaProtocolo4Stub extends StubSefaz {

    public NFeConsultaProtocolo4Stub(String targetEndpoint) throws AxisFault {
        super(targetEndpoint, "http://www.portalfiscal.inf.br/nfe/wsdl/NFeConsultaProtocolo4");
    }

    /**
     * Puts the request element inside an nfeDadosMsg wrapper and sends it as nfeConsultaNF. The
     * result holds the reply's first element; a null argument fails with NullPointerException
     * before any send.
     */
    public NfeResultMsg nfeConsultaNF(NfeDadosMsg nfeDadosMsg) throws java.rmi.RemoteException {
        NfeResultMsg nfeResultMsg = new NfeResultMsg();
        nfeResultMsg.setExtraElement(enviar("nfeConsultaNF", elemento("nfeDadosMsg", nfeDadosMsg.getExtraElement())).getFirstElement());
        return nfeResultMsg;
    }

    public static class NfeDadosMsg extends Mensagem {
    }

    public static class NfeResultMsg extends Mensagem {
    }

}
